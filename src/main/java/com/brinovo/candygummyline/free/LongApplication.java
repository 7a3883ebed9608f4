/*
 * Installs multidex support right after the base class attaches its context, so classes in
 * secondary dex files can be loaded.
 */
package com.brinovo.candygummyline.free;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.brinovo.lib.BaseApplication;

public class LongApplication extends BaseApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // multidex
        MultiDex.install(this);
    }
}
