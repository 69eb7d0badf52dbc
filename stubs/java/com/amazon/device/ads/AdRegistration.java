/*
 * Stand-in for the Amazon Mobile Ads SDK (the real SDK can't be had here): logging switch and the
 * app key, both remembered; the key set last is the one the next load uses.
 */
package com.amazon.device.ads;

import standin.StandIn;

public class AdRegistration {

    /** Read by the loads. */
    static volatile String sAppKey = null;

    public static void enableLogging(boolean enable) {
        StandIn.remember("AdRegistration.enableLogging " + enable);
    }

    public static void setAppKey(String appKey) {
        StandIn.remember("AdRegistration.setAppKey " + appKey);
        sAppKey = appKey;
    }
}
