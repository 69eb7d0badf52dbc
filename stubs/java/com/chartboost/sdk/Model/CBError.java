/* Stand-in for the Chartboost SDK (can't be had here): its load and click error codes. */
package com.chartboost.sdk.Model;

public final class CBError {

    public enum CBImpressionError {
        /** What the stand-in reports for a load without an app id or location. */
        NO_AD_FOUND,
        IMPRESSION_ALREADY_VISIBLE
    }

    public enum CBClickError {
    }
}
