/* Stand-in for the AppLovin SDK (the real SDK can't be had here): ad sizes. */
package com.applovin.sdk;

public enum AppLovinAdSize {
    INTERSTITIAL
}
