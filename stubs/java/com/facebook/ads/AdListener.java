/* Stand-in for the Facebook Audience Network SDK (the real SDK can't be had here): the banner's event listener. */
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
