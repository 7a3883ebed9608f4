/*
 * Checks the bridge's dialogs, rewards, task payouts, level analytics and activity calls, with the
 * game's C++ side played by Game's shadows. Those shadows add each callback to Game.calls and mark
 * any that did not run on the GLThread. Work the bridge posts from its own threads shows up only
 * after the main looper runs, so results are awaited through Game.idleUntil or waitForDialog, each
 * of which gives up after about five seconds. Analytics and SDK calls are checked through static
 * Mockito mocks, which record calls and do nothing while open unless told to call the real
 * methods.
 */
package com.brinovo.candygummyline.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.brinovo.lib.SDKAgent;
import com.brinovo.lib.ads.model.AdBase;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Jobs 4, 5, 8, 12, 13, 14 and 15, with the game's C++ played by Game's shadows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Game.ShadowBridge.class, Game.ShadowMainActivity.class})
public class GameTest {
    // Polls for the latest dialog because SDKAgent posts the exit and video dialogs with
    // runOnUiThread. The assertion fails the test if none appears within the wait.
    private static AlertDialog waitForDialog() {
        Game.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void exitFinishesOnYesOnly() {
        LongMainActivity activity = Game.start();
        LongLongAdSDK.on_Exit();
        // No reaches the listener's onNo, which must leave the activity running.
        waitForDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // Without the reset, the wait below would return the first dialog at once, and its buttons
        // have already been used.
        ShadowAlertDialog.reset();
        LongLongAdSDK.on_Exit();
        waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Finishing is waited for, because Yes goes through the listener's onExit before
        // SDKAgent.exit can finish the activity.
        Game.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageOfThisApp() throws InterruptedException {
        LongMainActivity activity = Game.start();
        LongLongAdSDK.on_Rate();
        Game.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue, so it is not seen again below.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.brinovo.candygummyline.free", intent.getDataString());

        // With no app for the store link, the rate thread does not die of it.
        shadowOf(activity.getApplication()).checkActivities(true);
        // checkActivities(true) makes Robolectric throw when no activity resolves an intent. The
        // replacement default handler then collects anything that kills a thread instead of
        // letting it pass unseen.
        List<Throwable> uncaught = new ArrayList<Throwable>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            LongLongAdSDK.on_Rate();
            // Threads whose class is named under LongLongAdSDK, such as its nested Thread
            // subclasses, are joined. This makes sure any uncaught exception has been handed to
            // the handler before the check.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getClass().getName().startsWith(LongLongAdSDK.class.getName())) {
                    thread.join();
                }
            }
        } finally {
            // The previous handler is put back so later tests keep the normal behaviour.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(Arrays.asList(), uncaught);
    }

    @Test
    public void onlyVideoRewardsReachTheGame() {
        Game.start();
        try (MockedStatic<MobclickAgent> umeng = mockStatic(MobclickAgent.class)) {
            AdBase ad = new AdBase();
            ad.type = "interstitial";
            // A reward for any ad type other than video must add nothing to calls and log no
            // event.
            new LongLongAdSDK().onRewarded(ad);
            assertEquals(Arrays.asList(), Game.calls);
            umeng.verify(() -> MobclickAgent.onEvent(any(), anyString()), never());

            ad.type = "video";
            new LongLongAdSDK().onRewarded(ad);
            Game.idleUntil(() -> !Game.calls.isEmpty());
            // The entry has no off-the-GL-thread mark, so videoOK ran on the thread named
            // GLThread, where Cocos2dxActivity runs queued game work.
            assertEquals(Arrays.asList("videoOK"), Game.calls);
            // The event is logged with the bridge's own activity as its context.
            umeng.verify(() -> MobclickAgent.onEvent(LongLongAdSDK._activity, "playvideook"));
        }
    }

    @Test
    public void playedVideoRewardsWhenClosed() {
        Game.start();
        LongLongAdSDK.play_Video();
        AlertDialog video = waitForDialog();
        assertEquals("Video", shadowOf(video).getTitle());
        // The reward comes only when the video closes, so calls stays empty while the dialog is
        // open.
        assertEquals(Arrays.asList(), Game.calls);
        // Dismissing runs SDKAgent's dismiss listener, which passes a video ad to the bridge's
        // onRewarded.
        video.dismiss();
        Game.idleUntil(() -> !Game.calls.isEmpty());
        assertEquals(Arrays.asList("videoOK"), Game.calls);
    }

    @Test
    public void taskRewardCompletedBeforeTheStartPaysOut() {
        // The pay type waits in SDKAgent's static queue until exeActiveTaskReward runs with a
        // listener set. The payout below therefore shows that the start both registers a listener
        // and then runs the queue.
        SDKAgent.completeTask(3);
        // UMGameAgent's onEvent is MobclickAgent's.
        try (MockedStatic<MobclickAgent> umeng = mockStatic(MobclickAgent.class)) {
            // The mock stays open across the start because the PayOk event is logged during it.
            // Pay type 3 is written as Type_03.
            LongMainActivity activity = Game.start();
            Map<String, String> map = new HashMap<String, String>();
            map.put("Name", "Candy Line Burst");
            map.put("PayType", "Type_03");
            umeng.verify(() -> MobclickAgent.onEvent(activity, "PayOk", map));
        }
        // The coin callback arrives later, marked as having run on the GL thread.
        Game.idleUntil(() -> !Game.calls.isEmpty());
        assertEquals(Arrays.asList("BuyCoinSuccessd 3"), Game.calls);
    }

    @Test
    public void levelLabels() {
        Game.start();
        try (MockedStatic<UMGameAgent> umeng = mockStatic(UMGameAgent.class);
             MockedStatic<SDKAgent> sdk = mockStatic(SDKAgent.class)) {
            // Levels under 1000 are padded to three digits, 1000 keeps four digits, and 1005 is
            // labelled Level_5. SDKAgent gets the raw number in each case.
            int[] levels = {7, 42, 123, 1000, 1005};
            String[] labels = {"Level_007", "Level_042", "Level_123", "Level_1000", "Level_5"};
            for (int i = 0; i < levels.length; i++) {
                final int level = levels[i];
                final String label = labels[i];
                LongLongAdSDK.RunGameStart(level);
                umeng.verify(() -> UMGameAgent.startLevel(label));
                sdk.verify(() -> SDKAgent.setLevel(level));
            }
        }
    }

    @Test
    public void levelResults() {
        LongMainActivity activity = Game.start();
        Map<String, String> map = new HashMap<String, String>();
        map.put("Name", "Candy Line Burst");
        try (MockedStatic<UMGameAgent> umeng = mockStatic(UMGameAgent.class);
             MockedStatic<MobclickAgent> events = mockStatic(MobclickAgent.class)) {
            // Level 1005 with a win logs only the tiaozhan event under Level_5, with no failLevel
            // or finishLevel.
            map.put("Level", "Level_5");
            assertEquals(0, LongLongAdSDK.SetUmengWin(1005, 1));
            events.verify(() -> MobclickAgent.onEvent(activity, "tiaozhan", map));
            umeng.verify(() -> UMGameAgent.failLevel(anyString()), never());
            umeng.verify(() -> UMGameAgent.finishLevel(anyString()), never());

            // The same map is changed before each step. Mockito compares it by equals at verify
            // time, so it must hold the level of the call being checked.
            map.put("Level", "Level_005");
            // A result of 0 fails Level_005 and logs failure.
            assertEquals(0, LongLongAdSDK.SetUmengWin(5, 0));
            umeng.verify(() -> UMGameAgent.failLevel("Level_005"));
            events.verify(() -> MobclickAgent.onEvent(activity, "failure", map));
            umeng.verify(() -> UMGameAgent.finishLevel(anyString()), never());

            // A result of 1 below level 1000 finishes the level and logs win.
            assertEquals(0, LongLongAdSDK.SetUmengWin(5, 1));
            umeng.verify(() -> UMGameAgent.finishLevel("Level_005"));
            events.verify(() -> MobclickAgent.onEvent(activity, "win", map));
        }
    }

    @Test
    public void rankAndCoinsReachTheActivity() {
        LongMainActivity activity = Game.start();
        // The activity shadow records the three calls in order, without the real methods running.
        LongLongAdSDK.on_Rank();
        LongLongAdSDK.Set_RankValue(12);
        LongLongAdSDK.BuyCoins(4);
        assertEquals(Arrays.asList("on_RankMain", "Set_RankValue 12", "BuyCoin 4"), Game.calls);
        assertEquals(activity, LongLongAdSDK.GetActivity());
        assertEquals("com.brinovo.candygummyline.free", activity.GetPackageName());
    }
}
