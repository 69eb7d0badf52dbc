/* Stand-in for the Millennial Media SDK (can't be had here): initialization and the global app info
   are accepted and remembered. */
package com.millennialmedia;

import android.app.Application;

import standin.StandIn;

public class MMSDK {

    public static void initialize(Application application) throws MMException {
        StandIn.remember("MMSDK.initialize");
    }

    public static void setAppInfo(AppInfo appInfo) {
        StandIn.remember("MMSDK.setAppInfo");
    }
}
