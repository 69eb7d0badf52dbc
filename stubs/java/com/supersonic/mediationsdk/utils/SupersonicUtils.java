/* Stand-in for the Supersonic mediation SDK (can't be had here): only its version getter. */
package com.supersonic.mediationsdk.utils;

import standin.StandIn;

public class SupersonicUtils {
    public static String getSDKVersion() {
        return StandIn.VERSION;
    }
}
