/* Stand-in for the Supersonic mediation SDK (can't be had here): its logger; the log-level call is remembered. */
package com.supersonic.mediationsdk.logger;

import standin.StandIn;

public class SupersonicLoggerManager {
    private static final SupersonicLoggerManager sLogger = new SupersonicLoggerManager();

    private SupersonicLoggerManager() {
    }

    public static SupersonicLoggerManager getLogger(int level) {
        StandIn.remember("SupersonicLoggerManager.getLogger " + level);
        return sLogger;
    }
}
