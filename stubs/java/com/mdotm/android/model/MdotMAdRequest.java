/* Stand-in for the MdotM SDK (can't be had here): a load request carrying the app key. */
package com.mdotm.android.model;

public class MdotMAdRequest {

    private String mAppKey;

    public void setAppKey(String appKey) {
        mAppKey = appKey;
    }

    /** Read by the stand-in's interstitial. */
    public String getAppKey() {
        return mAppKey;
    }
}
