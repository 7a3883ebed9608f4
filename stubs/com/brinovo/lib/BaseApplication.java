/*
 * Stand-in for the ad SDK's Application (an ad service, not rebuilt here): hands its context to
 * SDKAgent.
 */
package com.brinovo.lib;

import android.app.Application;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SDKAgent.init(this);
    }
}
