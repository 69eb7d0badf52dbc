/* Stand-in for the OpenX SDK's ad events listener (can't be had here). */
package com.openx.view;

import com.openx.errors.AdError;

public interface AdEventsListener {
    void onAdDidLoad();
    void onAdFailedToLoad(AdError error);
    void onAdClicked();
    void onAdClosed();
}
