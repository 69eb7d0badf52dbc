/* Stand-in for the Millennial Media SDK's log settings (can't be had here): the level is remembered. */
package com.millennialmedia;

import standin.StandIn;

public class MMLog {

    public static void setLogLevel(int level) {
        StandIn.remember("MMLog.setLogLevel " + level);
    }
}
