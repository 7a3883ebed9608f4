/*
 * Drives LongLongAdSDK's ad entry points and checks what SDKAgent puts on screen. Dialogs are read
 * back through dialogShown as "title: message", and placed views are read as the last child of the
 * activity's content. Most tests call Game.start first, because SDKAgent shows ads only while an
 * activity is attached. Sizes and margins are pixels on the 400 by 800 mdpi screen set in the
 * config, where one dp is one pixel. Two tests swap SDKAgent for a static mock so they can count
 * calls into it or rule them out.
 */
package com.brinovo.candygummyline.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.times;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.brinovo.lib.SDKAgent;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 2, 3, 6, 7, 9, 10 and 11 on a 400 by 800 pixel screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class AdsTest {
    /**
     * Gives null when no dialog has been shown. A dialog with an empty message reads as "Title: ",
     * which is what the more-games and offers dialogs show.
     */
    private static String dialogShown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
    }

    @Test
    public void bannerShowsAndHides() {
        LongMainActivity activity = Game.start();
        // Right after the start, the last content view is the bottom banner, which the start adds
        // hidden.
        View banner = Game.lastView(activity);
        LongLongAdSDK.ShowBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        LongLongAdSDK.HideBanner();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void interstitialsShowTheirPlacementAndVariant() {
        Game.start();
        // Each call replaces the latest dialog, so each check reads the dialog from the call just
        // before it. The numbered titles come from SDKAgent's three-argument showInterstitial,
        // which puts n in the title.
        LongLongAdSDK.on_FullScreen();
        assertEquals("Interstitial: home", dialogShown());
        LongLongAdSDK.on_ShowPauseDlgAd0();
        assertEquals("Interstitial 1: pause", dialogShown());
        LongLongAdSDK.on_ShowPauseDlgAd1();
        assertEquals("Interstitial 2: pause", dialogShown());
        LongLongAdSDK.on_ShowWinDlgAd0();
        assertEquals("Interstitial 1: success", dialogShown());
        LongLongAdSDK.on_ShowWinDlgAd1();
        assertEquals("Interstitial 2: success", dialogShown());
        LongLongAdSDK.on_ShowFailDlgAd0();
        assertEquals("Interstitial 1: failed", dialogShown());
        LongLongAdSDK.on_ShowFailDlgAd1();
        assertEquals("Interstitial 2: failed", dialogShown());
    }

    @Test
    public void homeInterstitialShowsOnResumeOnlyWhileSetOn() {
        // setup runs create, start and resume. With the home flag still off, that first resume
        // shows no dialog.
        ActivityController<LongMainActivity> controller = Robolectric.buildActivity(LongMainActivity.class).setup();
        assertNull(dialogShown());
        try {
            // SDKAgent shows the home interstitial on each resume while its flag is on, so a pause
            // and resume is what brings it up.
            LongLongAdSDK.SetHomeShowInterstitial(1);
            controller.pause().resume();
            assertEquals("Interstitial: home", dialogShown());
            // Dismissing and resetting clear the latest dialog, so the null check after the second
            // resume sees only what that resume shows.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
            ShadowAlertDialog.reset();
        } finally {
            // The flag is static in SDKAgent, so it is switched off here even if an assertion
            // above fails.
            LongLongAdSDK.SetHomeShowInterstitial(0);
        }
        controller.pause().resume();
        assertNull(dialogShown());
    }

    @Test
    public void giftMoreGamesAndOffersShowTheirDialogs() {
        Game.start();
        LongLongAdSDK.ShowGiftAd();
        assertEquals("Gift interstitial: gift", dialogShown());
        LongLongAdSDK.ShowMoreAd();
        assertEquals("More games: ", dialogShown());
        LongLongAdSDK.ShowOffer();
        assertEquals("Offers: ", dialogShown());
    }

    @Test
    public void iconIsPlacedByItsCentreInFractionsOfTheScreen() {
        LongMainActivity activity = Game.start();
        // Worked example: 0.2 of 400 is 80 wide and 0.1 of 800 is 80 high. The centre at 0.5, 0.5
        // is 200, 400, so the top left corner sits half the size back, at 160, 360.
        LongLongAdSDK.on_ShowIcon(0.5f, 0.5f, 0.2f, 0.1f);
        View icon = Game.lastView(activity);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) icon.getLayoutParams();
        assertEquals(80, params.width);
        assertEquals(80, params.height);
        assertEquals(160, params.leftMargin);
        assertEquals(360, params.topMargin);
        // Hiding removes the view from the content rather than making it gone, so its parent
        // becomes null.
        LongLongAdSDK.on_HideIconAd();
        assertNull(icon.getParent());
    }

    /**
     * SDKAgent lays a native ad out centred across only when x is -1, so the top and
     * centre-horizontal gravity checked here shows the bridge passed -1. The returned params hold
     * the size and top the bridge worked out.
     */
    private static FrameLayout.LayoutParams nativeAd(LongMainActivity activity, float w, float h, float y) {
        LongLongAdSDK.on_ShowNativeAd(w, h, y);
        // SDKAgent removes the previous native ad before adding the new one, so the last child is
        // the one just shown.
        View view = Game.lastView(activity);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
        return params;
    }

    @Test
    public void nativeAdKeeps320To250AndStaysOnScreen() {
        LongMainActivity activity = Game.start();
        // Sized from the height: 200 high gives 256 wide.
        FrameLayout.LayoutParams params = nativeAd(activity, 0.5f, 0.25f, 0.5f);
        assertEquals(256, params.width);
        assertEquals(200, params.height);
        // The top is y times the screen height, 0.5 of 800.
        assertEquals(400, params.topMargin);
        // 400 high would be 512 wide, more than the screen: the requested 320 wide, 250 high, with
        // the bottom edge kept at 600.
        params = nativeAd(activity, 0.8f, 0.5f, 0.25f);
        // The requested top is 0.25 of 800, which is 200, so the requested 400-high box would end
        // at 600. 600 less 250 gives the top of 350.
        assertEquals(320, params.width);
        assertEquals(250, params.height);
        assertEquals(350, params.topMargin);
        // 200 high at 700 would pass the bottom: clipped to 100 high, 128 wide.
        params = nativeAd(activity, 0.5f, 0.25f, 0.875f);
        // 800 less the top of 700 leaves 100, and 100 times 320 over 250 is 128.
        assertEquals(128, params.width);
        assertEquals(100, params.height);
        assertEquals(700, params.topMargin);
        View shown = Game.lastView(activity);
        LongLongAdSDK.on_HideNativeAd();
        assertNull(shown.getParent());
    }

    @Test
    public void nativeAdPlacementsByType() {
        LongMainActivity activity = Game.start();
        String[] names = {"", "loading", "pause", "success", "failed"};
        // CALLS_REAL_METHODS keeps SDKAgent working, so the views are still placed, while the mock
        // records each call for counting.
        try (MockedStatic<SDKAgent> sdk = mockStatic(SDKAgent.class, CALLS_REAL_METHODS)) {
            for (int type = 0; type <= 5; type++) {
                LongLongAdSDK.on_ShowNativeAd(0.5f, 0.25f, 0.5f, type);
            }
            for (int type = 0; type <= 4; type++) {
                final String name = names[type];
                // The empty name is asked twice, once for type 0 and once for type 5. Every other
                // name is asked once.
                sdk.verify(() -> SDKAgent.hasNative(name), times(type == 0 ? 2 : 1));
                // eq(-1) checks that each native ad shown is centred across.
                sdk.verify(() -> SDKAgent.showNative(eq(activity), anyInt(), anyInt(), eq(-1), anyInt(), eq(name)));
            }
            // Type 5 asks with "" but shows nothing.
            sdk.verify(() -> SDKAgent.showNative(any(), anyInt(), anyInt(), anyInt(), anyInt(), any()), times(5));
        }
    }

    @Test
    public void beforeTheStartGuardedEntryPointsDoNothing() {
        // Clearing the bridge's activity makes it look as if the game has not started. These mocks
        // have no real methods, so they record any call into either SDK.
        LongLongAdSDK._activity = null;
        try (MockedStatic<SDKAgent> sdk = mockStatic(SDKAgent.class);
             MockedStatic<MobclickAgent> umeng = mockStatic(MobclickAgent.class)) {
            LongLongAdSDK.ShowBanner();
            LongLongAdSDK.HideBanner();
            LongLongAdSDK.on_FullScreen();
            LongLongAdSDK.on_ShowPauseDlgAd0();
            LongLongAdSDK.on_ShowPauseDlgAd1();
            LongLongAdSDK.on_ShowWinDlgAd0();
            LongLongAdSDK.on_ShowWinDlgAd1();
            LongLongAdSDK.on_ShowFailDlgAd0();
            LongLongAdSDK.on_ShowFailDlgAd1();
            LongLongAdSDK.on_Exit();
            LongLongAdSDK.on_Rate();
            LongLongAdSDK.on_Rank();
            LongLongAdSDK.Set_RankValue(3);
            LongLongAdSDK.BuyCoins(3);
            LongLongAdSDK.on_ShowIcon(0.5f, 0.5f, 0.2f, 0.1f);
            LongLongAdSDK.on_HideIconAd();
            LongLongAdSDK.on_ShowNativeAd(0.5f, 0.25f, 0.5f);
            LongLongAdSDK.on_ShowNativeAd(0.5f, 0.25f, 0.5f, 2);
            LongLongAdSDK.on_HideNativeAd();
            LongLongAdSDK.play_Video();
            LongLongAdSDK.ShowGiftAd();
            LongLongAdSDK.ShowMoreAd();
            LongLongAdSDK.ShowOffer();
            // With no call recorded, every entry point above must have stopped before reaching
            // SDKAgent or the analytics.
            sdk.verifyNoInteractions();
            umeng.verifyNoInteractions();
        }
        // None of the calls above sets the activity again.
        assertNull(LongLongAdSDK.GetActivity());
    }
}
