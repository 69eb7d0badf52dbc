/*
 * Stand-in for the AdMarvel SDK (the real SDK can't be had here): version, logging switch and
 * start-up (both remembered), and the enums its listeners carry.
 */
package com.admarvel.android.ads;

import android.content.Context;

import java.util.Map;

import standin.StandIn;

public class AdMarvelUtils {

    /** The network that served an ad; here always AdMarvel itself. */
    public enum SDKAdNetwork {
        ADMARVEL
    }

    /** Why a request failed; here only a missing id. */
    public enum ErrorReason {
        MISSING_ID
    }

    public static String getSDKVersion() {
        return StandIn.VERSION;
    }

    public static void enableLogging(boolean enable) {
        StandIn.remember("AdMarvelUtils.enableLogging " + enable);
    }

    public static void initialize(Context context, Map<SDKAdNetwork, String> publisherIds) {
        StandIn.remember("AdMarvelUtils.initialize");
    }
}
