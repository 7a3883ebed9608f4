package com.brinovo.candygummyline.free;

import android.content.Context;
import android.support.multidex.MultiDex;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * MultiDex.install as on ART, the SDK 35 these tests run: it does nothing. The host JVM's version
 * is not one MultiDex knows, so the real one would go on to read the apk and install.
 */
@Implements(MultiDex.class)
public class ShadowMultiDex {
    @Implementation
    protected static void install(Context context) {
    }
}
