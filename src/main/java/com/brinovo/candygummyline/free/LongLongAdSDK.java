/*
 * Connects native game code to the ad SDK and to Umeng analytics through static entry points that
 * take plain ints and floats and return 1 or 0 instead of booleans. Almost every entry point first
 * checks the shared static _activity, which LongMainActivity.onCreate sets, and returns silently
 * while it is null. After that check, SDK view work is posted to the UI thread, while exit, rating
 * and video requests run on a new background thread. The one instance, registered in the
 * constructor as the SDK's ad listener, sends finished rewarded videos back to native code through
 * videoOK on the GL thread. Analytics calls use level strings padded to three digits.
 */
package com.brinovo.candygummyline.free;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.brinovo.lib.AdListener;
import com.brinovo.lib.ExitListener;
import com.brinovo.lib.SDKAgent;
import com.brinovo.lib.ads.model.AdBase;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

public class LongLongAdSDK extends AdListener {
    /**
     * Read from the UI thread, the GL thread and background threads; every posted runnable reads
     * it again when it runs, not when it is posted.
     */
    public static LongMainActivity _activity =null;	// 静态引用Activity
    // **************************************************//
    // * 接口初始化 *//
    // **************************************************//
    @Override
    public void onAdLoadSucceeded(AdBase ad) {

    }

    /**
     * The load, no-fill and error callbacks are empty, so these events are neither retried nor
     * reported to native code.
     */
    @Override
    public void onAdNoFound(AdBase ad) {

    }

    @Override
    public void onAdError(AdBase ad, String error, Exception e) {

    }

    @Override
    public void onRewarded(AdBase ad) {
    	super.onRewarded(ad);
    	// Only rewards of type "video" reach native code. Other types get only the superclass
    	// handling, and putting the literal first means a null ad.type is simply skipped.
    	if ("video".equals(ad.type)){
			// The game's native code runs on its GL thread.
			_activity.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					videoOK();
				}
			});
			// The analytics event is logged on the callback's own thread and does not wait for
			// videoOK to run.
			MobclickAgent.onEvent(_activity, "playvideook");
    	}

    }

    /**
     * 初始化
     */
    public LongLongAdSDK() {
        // 初始化广告
        SDKAgent.setAdListener(this);
    }

    // **************************************************//
    // * JNI ——提供给cpp调用的接口 *//
    // **************************************************//

    /**
     * 显示Banner广告
     */
    public static void ShowBanner() {
        if (_activity == null) {
            return;
        }
        // Posting means the call returns before the banner is shown. The SDK gets the activity as
        // it stands when the runnable executes.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKAgent.showBanner(LongLongAdSDK._activity);
            }
        });
    }

    /**
     * 隐藏Banner广告
     */
    public static void HideBanner() {
        if (_activity == null) {
            return;
        }
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKAgent.hideBanner(LongLongAdSDK._activity);
            }
        });
    }

    /**
     * 显示全屏广告
     */
    public static void on_FullScreen() {

        if (_activity == null) {
            return;
        }
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                    // Uses the "home" placement, with no flag or count arguments, unlike the
                    // dialog variants below.
                    SDKAgent.showInterstitial("home");
            }
        });


    }

    /**
     * 显示暂停广告
     */
    public static void on_ShowPauseDlgAd0() {
        if (_activity == null) {
            return;
        }
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The pause, win and fail variants differ only in their placement string and in
                // the middle argument: 1 for the ...Ad0 methods and 2 for the ...Ad1 methods.
                SDKAgent.showInterstitial(true, 1, "pause");
            }
        });
    }

    public static void on_ShowPauseDlgAd1() {
        if (_activity == null) {
            return;
        }
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKAgent.showInterstitial(true, 2, "pause");
            }
        });
    }

    /**
     * 显示过关广告
     */
    public static void on_ShowWinDlgAd0() {
        if (_activity == null) {
            return;
        }
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKAgent.showInterstitial(true, 1, "success");

            }
        });
    }

    public static void on_ShowWinDlgAd1() {
        if (_activity == null) {
            return;
        }
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKAgent.showInterstitial(true, 2, "success");

            }
        });
    }

    /**
     * 显示失败广告
     */
    public static void on_ShowFailDlgAd0() {
        if (_activity == null) {
            return;
        }
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKAgent.showInterstitial(true, 1, "failed");

            }
        });
    }

    public static void on_ShowFailDlgAd1() {
        if (_activity == null) {
            return;
        }
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKAgent.showInterstitial(true, 2, "failed");
            }
        });
    }

    /**
     * 退出APP
     */
    public static void on_Exit() {
        if (_activity == null) {
            return;
        }
        // The exit dialog is requested from a new plain thread, not the UI thread. Declining does
        // nothing, so the game keeps running; confirming calls SDKAgent.exit.
        new Thread() {
            public void run() {
                SDKAgent.showExit(LongLongAdSDK._activity, new ExitListener() {

                    // 取消退出
                    @Override
                    public void onNo() {

                    }

                    // 确定退出
                    @Override
                    public void onExit() {
                        SDKAgent.exit(LongLongAdSDK._activity);
                    }
                });
            }
        }.start();
    }

    /**
     * 评价APP
     */
    public static void on_Rate() {
        if (_activity == null) {
            return;
        }
        new Thread() {
            public void run() {

                Uri uri = Uri.parse("market://details?id="
                        + _activity.getPackageName());
                Intent gotomarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    LongMainActivity.getContext().startActivity(gotomarket);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 排行榜
     */
    public static void on_Rank() {
        if (_activity == null) {
            return;
        }
        // Runs on whatever thread the caller is on, with no posting. The same holds for
        // Set_RankValue below.
        _activity.on_RankMain();
    }

    public static  void Set_RankValue(int nLev){
        if (_activity == null) {
            return;
        }
        _activity.Set_RankValue(nLev);
    }
    /**
     * 设置进入时是否显示插屏
     */
    public static void SetHomeShowInterstitial(int nValue) {
        // Only 0 disables the home interstitial; any other value, negatives included, enables it.
        // No activity is needed, so there is no null check.
        if (nValue == 0)
            SDKAgent.setHomeShowInterstitial(false);
        else
            SDKAgent.setHomeShowInterstitial(true);
    }

    /**
     * nCoins is captured by the runnable, so it must stay effectively final. The activity's
     * BuyCoin then runs on the UI thread.
     */
    public static void BuyCoins(int nCoins) {
        if (_activity == null) {
            return;
        }
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _activity.BuyCoin(nCoins);
            }
        });
    }

    /**
     * 是否有Icon广告
     */
    public static int hasIcon() {
        return SDKAgent.hasIcon() ? 1 : 0;
    }

    /**
     * 显示Icon广告
     */
    public static void on_ShowIcon(float flXpos, float flYpos, float flWidth, float flHeight) {
        if (_activity == null) {
            return;
        }
        // The arguments are copied into finals so the posted runnable can capture them.
        final float flXpos0 = flXpos;
        final float flYpos0 = flYpos;
        final float flWidth0 = flWidth;
        final float flHeight0 = flHeight;
        _activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    // Icon availability is checked again when the runnable runs; if none is
                    // available, nothing is shown.
                    if (!SDKAgent.hasIcon()) {
                        return;
                    }
                    float flScreenHeight = getScreenHeight(_activity);
                    float flScreenWidth = getScreenWidth(_activity);

                    // The inputs are fractions of the screen, and x/y give the icon's centre. On a
                    // 1080x1920 screen, args (0.5, 0.5, 0.2, 0.1) give a 216x192 icon placed at
                    // left 432 (540-108) and top 864 (960-96).
                    float flWidth = flWidth0 * flScreenWidth;
                    float flHeight = flHeight0 * flScreenHeight;
                    float flXpos = flXpos0 * flScreenWidth - flWidth / 2;
                    float flYpos = flYpos0 * flScreenHeight - flHeight / 2;
                    // The int casts truncate the fractional pixels.
                    SDKAgent.showIcon(_activity, (int) flWidth, (int) flHeight, (int) flXpos, (int) flYpos, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 隐藏Icon广告
     */
    public static void on_HideIconAd() {

        if (_activity == null) {
            return;
        }
        _activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    SDKAgent.hideIcon(_activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 是否有系统节点
     */
    public static int hasNative() {
        // The empty string asks about the default placement, the same one the SDK receives for
        // type 0.
        return SDKAgent.hasNative("") ? 1 : 0;
    }
    public static int hasNative( int nType) {
        String strAdType="";
        // Types 1–4 map to the placement names used by showNative. Any other value, 0 included,
        // leaves the string empty and so behaves like hasNative().
        switch (nType){
            case 1:strAdType="loading";break;
            case 2:strAdType="pause";break;
            case 3:strAdType="success";break;
            case 4:strAdType="failed";break;
        }
        return SDKAgent.hasNative(strAdType) ? 1 : 0;
    }
    /**
     * 显示系统节点
     */
    public static void on_ShowNativeAd(float flWidth, float flHeight, float flYpos) {
        // Delegates with type 0, which shows the ad under the default (empty) placement.
        on_ShowNativeAd(flWidth,flHeight,flYpos,0);
    }

    /**
     * Width, height and top edge are screen fractions. The horizontal position goes to the SDK as
     * -1, and the shown size is forced to a 320:250 ratio.
     */
    public static void on_ShowNativeAd(float flWidth, float flHeight, float flYpos,int nType) {
        if (_activity == null) {
            return;
        }
        final float nWidth = flWidth;
        final float nHeight = flHeight;
        final float nY = flYpos;
        _activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    // Availability is checked on the UI thread using the same type mapping. Types
                    // outside 0–4 pass this check through the default placement but match no case
                    // below, so nothing is shown.
                    if(hasNative(nType)!=1)
                        return;
                    // The context's activity is used only to measure the screen; showNative itself
                    // gets _activity.
                    Activity activity = (Activity) LongMainActivity.getContext();
                    float flScreenHeight = getScreenHeight(activity);
                    float flScreenWidth = getScreenWidth(activity);

                    float flWidth = nWidth * flScreenWidth;
                    float flHeight = nHeight * flScreenHeight;
                    float flYpos = nY * flScreenHeight;
                    // 根据宽高比例确定图片大小
                    float flWidth0 = (flHeight / 250) * 320;
                    float flHeight0 = flHeight;
                    // If that is wider than the screen, the requested width is used and the height
                    // is derived from it, and the top moves down by the height saved so the bottom
                    // edge stays put. Args (0.9, 0.6, 0.3) give 972x759.375 with the top moved
                    // from 576 to 968.625.
                    if (flWidth0 > flScreenWidth) {
                        flWidth0 = flWidth;
                        flHeight0 = (flWidth / 320) * 250;
                        flYpos = flYpos + (flHeight - flHeight0);
                    }
                    // If the box still runs past the screen bottom, its height is cut to the space
                    // left and the width is derived again, keeping the 320:250 ratio.
                    if (flYpos + flHeight0 > flScreenHeight) {
                        flHeight0 = flScreenHeight - flYpos;
                        flWidth0 = (flHeight0 / 250) * 320;
                    }

                    switch (nType){
                        case 0:
                            SDKAgent.showNative(_activity, (int) flWidth0, (int) flHeight0, -1, (int) flYpos, "");
                            break;
                        case 1:
                            SDKAgent.showNative(_activity, (int) flWidth0, (int) flHeight0, -1, (int) flYpos, "loading");
                            break;
                        case 2:
                            SDKAgent.showNative(_activity, (int) flWidth0, (int) flHeight0, -1, (int) flYpos, "pause");
                            break;
                        case 3:
                            SDKAgent.showNative(_activity, (int) flWidth0, (int) flHeight0, -1, (int) flYpos, "success");
                            break;
                        case 4:
                            SDKAgent.showNative(_activity, (int) flWidth0, (int) flHeight0, -1, (int) flYpos, "failed");
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 隐藏系统节点
     */
    public static void on_HideNativeAd() {

        if (_activity == null) {
            return;
        }
        _activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    SDKAgent.hideNative(_activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 判断是否有视频
     */
    public static int hasVideo() {
        // Checks the default (empty) video placement, the same one play_Video shows.
        return SDKAgent.hasVideo("") ? 1 : 0;
    }

    /**
     * 播放视频
     */
    public static void play_Video() {
        if (_activity == null) {
            return;
        }
        // The event is logged before the video is requested. The reward comes back later through
        // onRewarded, not through this method.
        new Thread() {
            @Override
            public void run() {
	        MobclickAgent.onEvent(_activity,"playvideo");
                SDKAgent.showVideo("");   // 播放视频
            }
        }.start();
    }

    /**
     * 屏幕尺寸
     */
    private static int getScreenWidth(Activity context) {
        // Pixel size of the activity's current display metrics, which the icon and native ad
        // layouts scale against.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    private static int getScreenHeight(Activity context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Implemented by the game's native library and called only from onRewarded, on the GL thread.
     */
    public static native void videoOK();
	public static int hasGif() {
        // Checks the "gift" placement, the same one ShowGiftAd shows.
        return SDKAgent.hasInterstitialGift("gift") ? 1 : 0;
    }
	/**
     * 显示Gif插屏广告
     */
    public static void ShowGiftAd()
    {

        if (_activity == null) {
            return;
        }
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    SDKAgent.showInterstitialGift("gift");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });


    }

	public static int hasMore() {
		// Returns 1 or 0 for the native caller, like HasOffer below.
		return  SDKAgent.hasMore()?1:0;
	}
	/**
     * 显示MORE广告
     */
    public static void ShowMoreAd()
    {

        if (_activity == null) {
            return;
        }
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    SDKAgent.showMore();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });


    }
	public static int  HasOffer(){
		return  SDKAgent.hasOffer()?1:0;
	}
	 /**
     * 显示Offer广告
     */
    public static void ShowOffer() {
        if (_activity == null) {
            return;
        }
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKAgent.showOffer();
            }
        });
    }
    public static void RunGameStart(int nLev){
        // Levels 1–9 become "00n" and 10–99 become "0n". From 100 the number is used as is, and
        // above 1000 the 1000 offset is dropped with no padding. So 7→Level_007, 42→Level_042,
        // 1000→Level_1000, 1005→Level_5.
        String strLev="00"+nLev;
        if(nLev>9)
            strLev="0"+nLev;
        if(nLev>99)
            strLev=""+nLev;
        if(nLev>1000)
            strLev=""+(nLev-1000);

        UMGameAgent.startLevel("Level_"+strLev);
        // The SDK gets the raw level, including any 1000 offset.
        SDKAgent.setLevel(nLev);

    }
    /**
     * Uses the same level formatting as RunGameStart. Levels above 1000 are logged only as a
     * "tiaozhan" event, never as failed or finished. Otherwise nType 0 records a failure and any
     * other value records a win. The return value is always 0.
     */
    public static int SetUmengWin(int nLev,int nType){

        String strLev="00"+nLev;
        if(nLev>9)
            strLev="0"+nLev;
        if(nLev>99)
            strLev=""+nLev;
        if(nLev>1000)
            strLev=""+(nLev-1000);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("Name", "Candy Line Burst");
        map.put("Level", "Level_"+strLev);
        // The map already holds the prefixed name, so this reassignment only affects the
        // failLevel/finishLevel calls.
        strLev="Level_"+strLev;

        if(nLev>1000) {	//挑战
            UMGameAgent.onEvent(_activity, "tiaozhan", map);
        }else{
            if(nType==0) {
                UMGameAgent.failLevel(strLev);
                UMGameAgent.onEvent(_activity,"failure",map);
            }
            else{

                UMGameAgent.finishLevel(strLev);
                UMGameAgent.onEvent(_activity, "win", map);
            }
        }
        return 0;
    }
	// 提供给cpp使用的
    public static Activity GetActivity() {
        // Returns null until LongMainActivity.onCreate has run.
        return _activity;
    }

    public static String GetPackageName() {
        // Unlike the other entry points it has no null guard, so it needs onCreate to have set
        // _activity first.
        return _activity.getPackageName();
    }
}
