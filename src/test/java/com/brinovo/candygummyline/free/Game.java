package com.brinovo.candygummyline.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays the game's C++ part in tests: its callbacks are recorded in calls, each marked if it came
 * off the GL thread, and the activity's rank and coin methods record that the bridge reached them.
 */
public class Game {
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    /** Records a call into the game's C++, which runs on the GL thread. */
    private static void enter(String call) {
        boolean onGLThread = Thread.currentThread().getName().equals("GLThread");
        calls.add(onGLThread ? call : call + " off the GL thread");
    }

    @Implements(LongLongAdSDK.class)
    public static class ShadowBridge {
        @Implementation
        protected static void videoOK() {
            enter("videoOK");
        }
    }

    @Implements(LongMainActivity.class)
    public static class ShadowMainActivity extends ShadowActivity {
        @Implementation
        protected static void BuyCoinSuccessd(int nCoins) {
            enter("BuyCoinSuccessd " + nCoins);
        }

        @Implementation
        protected void on_RankMain() {
            calls.add("on_RankMain");
        }

        @Implementation
        protected void Set_RankValue(int nLev) {
            calls.add("Set_RankValue " + nLev);
        }

        @Implementation
        protected void BuyCoin(int flag) {
            calls.add("BuyCoin " + flag);
        }
    }

    /** Starts the activity as Android does. */
    public static LongMainActivity start() {
        calls.clear();
        return Robolectric.buildActivity(LongMainActivity.class).setup().get();
    }

    /** The view added last to the activity's content, where the SDK puts its ads. */
    public static View lastView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** Runs the main looper until done holds, for work posted from the bridge's own threads. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
    }
}
