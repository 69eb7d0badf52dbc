/* Stand-in for Google Mobile Ads (AdMob; the real SDK can't be had here): SDK start-up, remembered. */
package com.google.android.gms.ads;

import android.content.Context;

import standin.StandIn;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
        StandIn.remember("MobileAds.initialize " + applicationId);
    }
}
