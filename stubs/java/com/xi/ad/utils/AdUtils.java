/* Stand-in for the Ximad house-network SDK (can't be had here): its version getter and the library version it is told. */
package com.xi.ad.utils;

import standin.StandIn;

public class AdUtils {
    public static String getVersion() {
        return StandIn.VERSION;
    }

    public static void setLibVersion(String version) {
        StandIn.remember("AdUtils.setLibVersion " + version);
    }
}
