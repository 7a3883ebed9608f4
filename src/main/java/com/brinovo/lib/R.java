package com.brinovo.lib;

public final class R {
    public static final class anim {
        public static final int brinovo_dialog_enter = 2131034122;
        public static final int brinovo_dialog_exit = 2131034123;
    }

    public static final class color {
        public static final int brinovo_color_gray = 2131361843;
        public static final int brinovo_color_primary = 2131361844;
        public static final int brinovo_color_secondary = 2131361845;
        public static final int brinovo_color_tertiary = 2131361846;
        public static final int brinovo_task_black = 2131361847;
        public static final int brinovo_task_colorAccent = 2131361848;
        public static final int brinovo_task_colorPrimary = 2131361849;
        public static final int brinovo_task_colorPrimaryDark = 2131361850;
        public static final int brinovo_task_dialog_button = 2131361851;
        public static final int brinovo_task_dialog_rule = 2131361852;
        public static final int brinovo_task_dialog_title = 2131361853;
        public static final int brinovo_task_font_blue = 2131361854;
        public static final int brinovo_task_font_cancel = 2131361855;
        public static final int brinovo_task_font_dialog_content = 2131361856;
        public static final int brinovo_task_gray_999999 = 2131361857;
        public static final int brinovo_task_gray_f4f4f4 = 2131361858;
        public static final int brinovo_task_read = 2131361859;
        public static final int brinovo_task_split_line_dialog = 2131361860;
        public static final int brinovo_task_white = 2131361861;
    }

    public static final class drawable {
        public static final int brinovo_banner_background = 2130837636;
        public static final int brinovo_banner_close = 2130837637;
        public static final int brinovo_bg_task_dialog = 2130837638;
        public static final int brinovo_button_close_1 = 2130837639;
        public static final int brinovo_button_close_2 = 2130837640;
        public static final int brinovo_button_close_3 = 2130837641;
        public static final int brinovo_button_gray = 2130837642;
        public static final int brinovo_button_gray_bg = 2130837643;
        public static final int brinovo_button_gray_ing = 2130837644;
        public static final int brinovo_button_green = 2130837645;
        public static final int brinovo_button_green_bg = 2130837646;
        public static final int brinovo_button_green_ing = 2130837647;
        public static final int brinovo_button_green_install = 2130837648;
        public static final int brinovo_button_green_install_bg = 2130837649;
        public static final int brinovo_button_green_install_ing = 2130837650;
        public static final int brinovo_button_yellow = 2130837651;
        public static final int brinovo_button_yellow_bg = 2130837652;
        public static final int brinovo_button_yellow_ing = 2130837653;
        public static final int brinovo_dialog_black_gb = 2130837654;
        public static final int brinovo_dialog_red_gb = 2130837655;
        public static final int brinovo_dialog_white_gb = 2130837656;
        public static final int brinovo_exit_ad_bg = 2130837657;
        public static final int brinovo_exit_no_ad_bg = 2130837658;
        public static final int brinovo_fb_icon_bg = 2130837659;
        public static final int brinovo_fbnative_bg = 2130837660;
        public static final int brinovo_frame_1 = 2130837661;
        public static final int brinovo_icon_bg = 2130837662;
        public static final int brinovo_interstitial_no_image_bg = 2130837663;
        public static final int brinovo_interstitial_title_bg = 2130837664;
        public static final int brinovo_native_border = 2130837665;
        public static final int brinovo_native_button_bg_1 = 2130837666;
        public static final int brinovo_native_button_bg_2 = 2130837667;
        public static final int brinovo_placeholder = 2130837668;
        public static final int brinovo_progress_webview = 2130837669;
        public static final int brinovo_star = 2130837670;
        public static final int brinovo_task_dialog_button_bg = 2130837671;
        public static final int brinovo_task_dialog_close = 2130837672;
        public static final int brinovo_task_dialog_close_ic = 2130837673;
        public static final int brinovo_task_dialog_jinbi = 2130837674;
        public static final int brinovo_triangle_1 = 2130837675;
        public static final int brinovo_triangle_2 = 2130837676;
        public static final int brinovo_triangle_3 = 2130837677;
    }

    public static final class id {
        public static final int brinovo_actionLayout = 2131427485;
        public static final int brinovo_adAction = 2131427468;
        public static final int brinovo_adChoicesLayout = 2131427469;
        public static final int brinovo_adDesc = 2131427467;
        public static final int brinovo_adDescTextView = 2131427463;
        public static final int brinovo_adIcon = 2131427465;
        public static final int brinovo_adIconImageView = 2131427461;
        public static final int brinovo_adImageView = 2131427473;
        public static final int brinovo_adImageViewL = 2131427493;
        public static final int brinovo_adImageViewP = 2131427496;
        public static final int brinovo_adLayout = 2131427460;
        public static final int brinovo_adMedia = 2131427498;
        public static final int brinovo_adTag = 2131427470;
        public static final int brinovo_adTagLayout = 2131427492;
        public static final int brinovo_adTitle = 2131427466;
        public static final int brinovo_adTitleTextView = 2131427462;
        public static final int brinovo_bottomLayout = 2131427476;
        public static final int brinovo_buttonLayout = 2131427484;
        public static final int brinovo_closeBtn = 2131427488;
        public static final int brinovo_contentLayout = 2131427491;
        public static final int brinovo_exitContentTextView = 2131427471;
        public static final int brinovo_exitLayout = 2131427475;
        public static final int brinovo_installBtn = 2131427464;
        public static final int brinovo_leftCloseBtn = 2131427494;
        public static final int brinovo_mediaLayout = 2131427499;
        public static final int brinovo_mediaLayout_view = 2131427490;
        public static final int brinovo_moreBtn = 2131427478;
        public static final int brinovo_nativeAdCallToAction = 2131427487;
        public static final int brinovo_nativeAdClose = 2131427486;
        public static final int brinovo_nativeAdDesc = 2131427483;
        public static final int brinovo_nativeAdIcon = 2131427481;
        public static final int brinovo_nativeAdMedia = 2131427480;
        public static final int brinovo_nativeAdMediaBig = 2131427497;
        public static final int brinovo_nativeAdTitle = 2131427482;
        public static final int brinovo_nativeLayout = 2131427472;
        public static final int brinovo_noBtn = 2131427479;
        public static final int brinovo_rightCloseBtn = 2131427495;
        public static final int brinovo_rootLayout = 2131427489;
        public static final int brinovo_task_container = 2131427453;
        public static final int brinovo_task_copy = 2131427541;
        public static final int brinovo_task_default_browser = 2131427543;
        public static final int brinovo_task_default_clean = 2131427542;
        public static final int brinovo_task_dialog_close = 2131427500;
        public static final int brinovo_task_dialog_confirm = 2131427504;
        public static final int brinovo_task_dialog_icon = 2131427501;
        public static final int brinovo_task_dialog_rule = 2131427503;
        public static final int brinovo_task_dialog_title = 2131427502;
        public static final int brinovo_task_nonVideoLayout = 2131427456;
        public static final int brinovo_task_progress = 2131427459;
        public static final int brinovo_task_refresh = 2131427540;
        public static final int brinovo_task_toolbar = 2131427454;
        public static final int brinovo_task_toolbar_title = 2131427455;
        public static final int brinovo_task_videoLayout = 2131427458;
        public static final int brinovo_task_webView = 2131427457;
        public static final int brinovo_triangleImageView = 2131427474;
        public static final int brinovo_yesBtn = 2131427477;
    }

    public static final class layout {
        public static final int brinovo_activity_web = 2130968608;
        public static final int brinovo_banner = 2130968609;
        public static final int brinovo_banner_1 = 2130968610;
        public static final int brinovo_banner_2 = 2130968611;
        public static final int brinovo_banner_fb = 2130968612;
        public static final int brinovo_exit_1 = 2130968613;
        public static final int brinovo_exit_l_p_1 = 2130968614;
        public static final int brinovo_exit_noad_1 = 2130968615;
        public static final int brinovo_interstitial_l = 2130968616;
        public static final int brinovo_interstitial_l_fb = 2130968617;
        public static final int brinovo_interstitial_l_i_1 = 2130968618;
        public static final int brinovo_interstitial_l_i_2 = 2130968619;
        public static final int brinovo_interstitial_l_i_3 = 2130968620;
        public static final int brinovo_interstitial_l_i_4 = 2130968621;
        public static final int brinovo_interstitial_no_image = 2130968622;
        public static final int brinovo_interstitial_p = 2130968623;
        public static final int brinovo_interstitial_p_fb_1 = 2130968624;
        public static final int brinovo_interstitial_p_fb_2 = 2130968625;
        public static final int brinovo_interstitial_p_fb_3 = 2130968626;
        public static final int brinovo_interstitial_p_fb_4 = 2130968627;
        public static final int brinovo_interstitial_p_i_1 = 2130968628;
        public static final int brinovo_interstitial_p_i_2 = 2130968629;
        public static final int brinovo_interstitial_p_i_3 = 2130968630;
        public static final int brinovo_interstitial_p_i_4 = 2130968631;
        public static final int brinovo_interstitial_small = 2130968632;
        public static final int brinovo_native = 2130968633;
        public static final int brinovo_native_1 = 2130968634;
        public static final int brinovo_native_2 = 2130968635;
        public static final int brinovo_view_loading_video = 2130968636;
        public static final int brinovo_view_task_dialog = 2130968637;
    }

    public static final class menu {
        public static final int brinovo_task_toolbar_menu = 2131558400;
    }

    public static final class string {
        public static final int brinovo_adTag = 2131099750;
        public static final int brinovo_cancel = 2131099726;
        public static final int brinovo_close = 2131099727;
        public static final int brinovo_do_you_like = 2131099728;
        public static final int brinovo_download = 2131099729;
        public static final int brinovo_exit = 2131099730;
        public static final int brinovo_exit_app = 2131099731;
        public static final int brinovo_exit_tip_text = 2131099732;
        public static final int brinovo_follow = 2131099733;
        public static final int brinovo_install = 2131099734;
        public static final int brinovo_more = 2131099735;
        public static final int brinovo_more_app = 2131099736;
        public static final int brinovo_more_classic_apps = 2131099737;
        public static final int brinovo_no = 2131099738;
        public static final int brinovo_offer_complete_action = 2131099739;
        public static final int brinovo_offer_next = 2131099740;
        public static final int brinovo_offer_start = 2131099741;
        public static final int brinovo_offer_tip = 2131099742;
        public static final int brinovo_offer_tip_earn = 2131099743;
        public static final int brinovo_offer_tip_free = 2131099744;
        public static final int brinovo_offer_tip_title = 2131099745;
        public static final int brinovo_play_now = 2131099746;
        public static final int brinovo_start_now = 2131099747;
        public static final int brinovo_task_loading_video = 2131099766;
        public static final int brinovo_yes = 2131099748;
    }

    public static final class style {
        public static final int brinovo_activity = 2131231104;
        public static final int brinovo_activity_anim = 2131231105;
        public static final int brinovo_dialog = 2131231106;
        public static final int brinovo_dialog_anim = 2131231107;
        public static final int brinovo_taskLYJMenuStyle = 2131231108;
        public static final int brinovo_task_dialog = 2131231109;
        public static final int brinovo_task_theme = 2131231110;
    }
}
