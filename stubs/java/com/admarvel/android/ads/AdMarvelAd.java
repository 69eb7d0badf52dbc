/* Stand-in for the AdMarvel SDK (the real SDK can't be had here): a loaded interstitial ad, handed to the listener. */
package com.admarvel.android.ads;

public class AdMarvelAd {

    AdMarvelAd() {
    }
}
