/*
 * Stand-in for the ad SDK's SDKAgent. Ads, analytics and task rewards are an outside service that is
 * not rebuilt here: each ad is a plain placeholder that a person can see, always ready while an
 * activity is attached, with only the members that the game calls.
 */
package com.brinovo.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brinovo.lib.ads.model.AdBase;

import java.util.ArrayList;
import java.util.List;

public class SDKAgent {
    private static Context sContext = null;
    private static Activity sActivity = null;
    private static AdListener sAdListener = null;
    private static TaskActiveListener sTaskListener = null;
    // Pay types of completed tasks not yet handed to the listener. Nothing completes one by itself.
    private static final List<Integer> sCompletedTasks = new ArrayList<Integer>();
    private static boolean sHomeShowInterstitial = false;
    private static View sBanner = null;
    private static View sIcon = null;
    private static View sNative = null;
    private static int sLevel = 0;
    private static int sUmengAnalyticsType = 0;
    private static boolean sFacebookAnalytics = false;

    static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void onCreate(Activity activity) {
        // Placeholders belong to the attached activity.
        sActivity = activity;
        sBanner = null;
        sIcon = null;
        sNative = null;
    }

    public static void onResume(Activity activity) {
        if (sHomeShowInterstitial) {
            showInterstitial("home");
        }
    }

    public static void onPause(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
        if (sActivity == activity) {
            sActivity = null;
        }
    }

    public static void setAdListener(AdListener listener) {
        sAdListener = listener;
    }

    public static void setTaskActivedListener(TaskActiveListener listener) {
        sTaskListener = listener;
    }

    /**
     * Marks a task as completed. Only a caller of its own, such as a test, completes one.
     */
    public static void completeTask(int payType) {
        sCompletedTasks.add(payType);
    }

    public static void exeActiveTaskReward() {
        if (sTaskListener == null) {
            return;
        }
        while (!sCompletedTasks.isEmpty()) {
            sTaskListener.onReward(sContext, sCompletedTasks.remove(0));
        }
    }

    public static void setLevel(int level) {
        sLevel = level;
    }

    public static void setUmengAnalyticsType(int type) {
        sUmengAnalyticsType = type;
    }

    public static void setFacebookAnalytics(boolean on) {
        sFacebookAnalytics = on;
    }

    public static void setHomeShowInterstitial(boolean on) {
        sHomeShowInterstitial = on;
    }

    public static boolean hasIcon() {
        return sActivity != null;
    }

    public static boolean hasNative(String placement) {
        return sActivity != null;
    }

    public static boolean hasVideo(String placement) {
        return sActivity != null;
    }

    public static boolean hasInterstitialGift(String placement) {
        return sActivity != null;
    }

    public static boolean hasMore() {
        return sActivity != null;
    }

    public static boolean hasOffer() {
        return sActivity != null;
    }

    public static void showBanner(Activity activity, int gravity) {
        if (sBanner == null) {
            sBanner = placeholder(activity, "Ad", Color.rgb(0x15, 0x65, 0xC0));
            activity.addContentView(sBanner, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        }
        sBanner.setVisibility(View.VISIBLE);
    }

    public static void showBanner(Activity activity) {
        if (sBanner != null) {
            sBanner.setVisibility(View.VISIBLE);
        }
    }

    public static void hideBanner(Activity activity) {
        if (sBanner != null) {
            sBanner.setVisibility(View.GONE);
        }
    }

    public static void showIcon(Activity activity, int width, int height, int x, int y, String placement) {
        hideIcon(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.LEFT);
        params.leftMargin = x;
        params.topMargin = y;
        sIcon = placeholder(activity, "Icon", Color.rgb(0x2E, 0x7D, 0x32));
        activity.addContentView(sIcon, params);
    }

    public static void hideIcon(Activity activity) {
        remove(sIcon);
        sIcon = null;
    }

    /**
     * Shows a width by height native ad with its top at y, centred across when x is -1.
     */
    public static void showNative(Activity activity, int width, int height, int x, int y, String placement) {
        hideNative(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height,
                Gravity.TOP | (x == -1 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT));
        if (x != -1) {
            params.leftMargin = x;
        }
        params.topMargin = y;
        sNative = placeholder(activity, "Native ad " + placement, Color.rgb(0x6A, 0x1B, 0x9A));
        activity.addContentView(sNative, params);
    }

    public static void hideNative(Activity activity) {
        remove(sNative);
        sNative = null;
    }

    public static void showInterstitial(String placement) {
        dialog("Interstitial", placement);
    }

    public static void showInterstitial(boolean flag, int n, String placement) {
        dialog("Interstitial " + n, placement);
    }

    public static void showInterstitialGift(String placement) {
        dialog("Gift interstitial", placement);
    }

    public static void showMore() {
        dialog("More games", "");
    }

    public static void showOffer() {
        dialog("Offers", "");
    }

    /**
     * Called off the UI thread. Closing the video rewards the ad listener with a "video" ad.
     */
    public static void showVideo(final String placement) {
        final Activity activity = sActivity;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog video = dialog("Video", placement);
                video.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        AdBase ad = new AdBase();
                        ad.type = "video";
                        if (sAdListener != null) {
                            sAdListener.onRewarded(ad);
                        }
                    }
                });
            }
        });
    }

    /**
     * Called off the UI thread: posts the exit dialog, whose buttons reach the listener.
     */
    public static void showExit(final Activity activity, final ExitListener listener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setTitle("Exit")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onExit();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onNo();
                            }
                        })
                        .show();
            }
        });
    }

    public static void exit(Activity activity) {
        activity.finish();
    }

    private static AlertDialog dialog(String what, String placement) {
        if (sActivity == null) {
            return null;
        }
        return new AlertDialog.Builder(sActivity)
                .setTitle(what)
                .setMessage(placement)
                .setPositiveButton("Close", null)
                .show();
    }

    private static TextView placeholder(Activity activity, String word, int color) {
        TextView view = new TextView(activity);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        return view;
    }

    private static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
