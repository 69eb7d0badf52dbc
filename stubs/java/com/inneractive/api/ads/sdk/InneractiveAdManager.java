/* Stand-in for the Inneractive SDK (can't be had here): its init and log level. */
package com.inneractive.api.ads.sdk;

import android.content.Context;

import standin.StandIn;

public final class InneractiveAdManager {

    private InneractiveAdManager() {
    }

    public static void initialize(Context context) {
        StandIn.remember("InneractiveAdManager.initialize");
    }

    public static void setLogLevel(int level) {
        StandIn.remember("InneractiveAdManager.setLogLevel " + level);
    }
}
