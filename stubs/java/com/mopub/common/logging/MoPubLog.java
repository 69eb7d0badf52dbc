/* Stand-in for the MoPub SDK's log settings (can't be had here): the handler level is remembered. */
package com.mopub.common.logging;

import java.util.logging.Level;

import standin.StandIn;

public class MoPubLog {

    public static void setSdkHandlerLevel(Level level) {
        StandIn.remember("MoPubLog.setSdkHandlerLevel " + level);
    }
}
