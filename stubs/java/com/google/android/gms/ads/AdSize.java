/* Stand-in for Google Mobile Ads (AdMob; the real SDK can't be had here): banner sizes. */
package com.google.android.gms.ads;

public enum AdSize {
    BANNER,
    LEADERBOARD
}
