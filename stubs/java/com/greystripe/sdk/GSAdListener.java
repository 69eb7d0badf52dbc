/* Stand-in for the Greystripe (Conversant) SDK (can't be had here): the listener of its banners and full-screen ads. */
package com.greystripe.sdk;

public interface GSAdListener {
    void onAdResize(GSAd ad, int x, int y, int width, int height);
    void onAdDismissal(GSAd ad);
    void onAdCollapse(GSAd ad);
    void onAdExpansion(GSAd ad);
    void onAdClickthrough(GSAd ad);
    void onFetchedAd(GSAd ad);
    void onFailedToFetchAd(GSAd ad, GSAdErrorCode errorCode);
}
