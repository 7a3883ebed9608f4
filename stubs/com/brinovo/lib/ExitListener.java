/*
 * Stand-in for the ad SDK's exit dialog listener (an ad service, not rebuilt here).
 */
package com.brinovo.lib;

public interface ExitListener {
    void onNo();

    void onExit();
}
