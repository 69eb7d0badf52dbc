/* Stand-in for the InMobi SDK (can't be had here): its init, log level and version. */
package com.inmobi.sdk;

import android.content.Context;

import standin.StandIn;

public final class InMobiSdk {

    public enum LogLevel {
        DEBUG,
        ERROR
    }

    private InMobiSdk() {
    }

    public static void init(Context context, String accountId) {
        StandIn.remember("InMobiSdk.init " + accountId);
    }

    public static void setLogLevel(LogLevel level) {
        StandIn.remember("InMobiSdk.setLogLevel " + level);
    }

    public static String getVersion() {
        return StandIn.VERSION;
    }
}
