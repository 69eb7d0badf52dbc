/* Stand-in for the Chartboost SDK (can't be had here): its logging levels. */
package com.chartboost.sdk.Libraries;

public final class CBLogging {

    public enum Level {
        ALL
    }
}
