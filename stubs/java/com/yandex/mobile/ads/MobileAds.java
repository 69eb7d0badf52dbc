/* Stand-in for Yandex Mobile Ads (can't be had here): its version getter and logging switch. */
package com.yandex.mobile.ads;

import standin.StandIn;

public class MobileAds {
    public static String getLibraryVersion() {
        return StandIn.VERSION;
    }

    public static void enableLogging(boolean enabled) {
        StandIn.remember("MobileAds.enableLogging " + enabled);
    }
}
