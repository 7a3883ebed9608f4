/*
 * Stand-in for the ad SDK's task reward listener (an ad service, not rebuilt here).
 */
package com.brinovo.lib;

import android.content.Context;

public interface TaskActiveListener {
    void onReward(Context context, int payType);
}
