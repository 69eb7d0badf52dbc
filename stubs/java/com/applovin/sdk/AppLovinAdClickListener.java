/* Stand-in for the AppLovin SDK (the real SDK can't be had here): click events. */
package com.applovin.sdk;

public interface AppLovinAdClickListener {

    void adClicked(AppLovinAd ad);
}
