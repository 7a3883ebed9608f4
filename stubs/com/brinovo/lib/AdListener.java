/*
 * Stand-in for the ad SDK's listener (an ad service, not rebuilt here): the callbacks the game
 * overrides, doing nothing by default.
 */
package com.brinovo.lib;

import com.brinovo.lib.ads.model.AdBase;

public class AdListener {
    public void onAdLoadSucceeded(AdBase ad) {
    }

    public void onAdNoFound(AdBase ad) {
    }

    public void onAdError(AdBase ad, String error, Exception e) {
    }

    public void onRewarded(AdBase ad) {
    }
}
