/*
 * Starts the activity as a device would and checks what the start leaves behind: the application
 * class, and the activity held by both LongMainActivity and the bridge. It also checks for a
 * hidden banner as the content's last view, and for every ad check answering 1 while the activity
 * is attached. It then destroys the activity to see the checks drop to 0.
 */
package com.brinovo.candygummyline.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startSetsUpTheBridgeAndAHiddenBottomBanner() {
        ActivityController<LongMainActivity> controller = Robolectric.buildActivity(LongMainActivity.class).setup();
        LongMainActivity activity = controller.get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof LongApplication);
        assertEquals(activity, LongMainActivity._activity);
        assertEquals(activity, LongLongAdSDK.GetActivity());
        assertEquals("com.brinovo.candygummyline.free", LongLongAdSDK.GetPackageName());

        View banner = Game.lastView(activity);
        assertTrue(banner instanceof TextView);
        // The banner is a TextView pinned to the bottom, matching SDKAgent's showBanner with a
        // gravity argument.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(View.GONE, banner.getVisibility());

        // The bridge answers with ints, and SDKAgent reports each kind of ad as ready whenever an
        // activity is attached.
        assertEquals(1, LongLongAdSDK.hasIcon());
        assertEquals(1, LongLongAdSDK.hasNative());
        assertEquals(1, LongLongAdSDK.hasVideo());
        assertEquals(1, LongLongAdSDK.hasGif());
        assertEquals(1, LongLongAdSDK.hasMore());
        assertEquals(1, LongLongAdSDK.HasOffer());

        // onDestroy reaches the SDK, whose ads are no longer ready.
        controller.pause().stop().destroy();
        // SDKAgent's onDestroy clears its activity only when it is the one being destroyed, which
        // it is here.
        assertEquals(0, LongLongAdSDK.hasIcon());
    }
}
