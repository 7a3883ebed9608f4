/*
 * Stand-in for the ad SDK's ad model (an ad service, not rebuilt here): only the field the game reads.
 */
package com.brinovo.lib.ads.model;

public class AdBase {
    public String type;
}
