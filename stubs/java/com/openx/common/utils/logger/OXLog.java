/* Stand-in for the OpenX SDK's logger (can't be had here): the log level is remembered. */
package com.openx.common.utils.logger;

import standin.StandIn;

public class OXLog {

    public static void setLogLevel(int level) {
        StandIn.remember("OXLog.setLogLevel " + level);
    }
}
