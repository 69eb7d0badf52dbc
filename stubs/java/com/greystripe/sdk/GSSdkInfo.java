/* Stand-in for the Greystripe (Conversant) SDK (can't be had here): its version. */
package com.greystripe.sdk;

import standin.StandIn;

public final class GSSdkInfo {

    private GSSdkInfo() {
    }

    public static String getVersion() {
        return StandIn.VERSION;
    }
}
