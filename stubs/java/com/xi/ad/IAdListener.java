/* Stand-in for the Ximad house-network SDK (can't be had here): the banner callbacks. */
package com.xi.ad;

public interface IAdListener {
    void onAdClosed();
    void onAdClicked();
    void onAdDidLoad(AdLayout view);
    void onAdFailedToLoad(AdLayout view);
}
