/*
 * Drives the Unity Ads SDK for interstitials and rewarded video, both through the static UnityAds
 * API and one shared listener. onCreate initialises the SDK with the key in param1 and registers
 * for app callbacks, and onResume hands the SDK the current activity. Each load or show first
 * selects a zone by name, one for interstitials and another for rewarded video, because canShow
 * and show are checked after that selection. Fetch results reach the base class through the
 * listener, which reports them as inter events for both ad types.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;

import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

/**
 * Implementation for Unity Ads
 */
public final class UnityAdsAdapter extends AdAdapter
{
    public static final String SDK_NAME = "UnityAds";
    private static final String TAG = "UnityAdsAdapter";
    public static final String SDK_CLASS_NAME = "com.unity3d.ads.android.UnityAds";

    @Override
    public String getSdkName()
    {
        return SDK_NAME;
    }

    @Override
    public String getSdkVersion()
    {
        return UnityAds.getSDKVersion();
    }

    @Override
    public String getSdkClassName()
    {
        return SDK_CLASS_NAME;
    }

    @Override
    public int getSupportedNetworkTypes()
    {
        return AD_NETWORK_INTER | AD_NETWORK_REWARDED;
    }

    @Override
    public AdAdapter createAdapter(AdNetworkSettings aAdNetworkSettings, Activity aActivity)
    {
        return new UnityAdsAdapter(aAdNetworkSettings, aActivity);
    }

    /**
     * Single listener passed to init and set again before every load and show, since releaseAd
     * sets the SDK listener to null; getNetworkType tells the handlers which ad type this instance
     * serves.
     */
    final IUnityAdsListener mUnityAdsListener = new IUnityAdsListener()
    {
        @Override
        public void onHide()
        {
            XILog.d(TAG, "onHide " + getNetworkTypeString());
            onInterAdClosed();
        }

        @Override
        public void onShow()
        {
            XILog.d(TAG, "onShow " + getNetworkTypeString());
            onInterAdDisplayed();
        }

        @Override
        public void onVideoStarted()
        {
            XILog.d(TAG, "onVideoStarted " + getNetworkTypeString());
        }

        @Override
        public void onVideoCompleted(String itemKey, boolean skipped)
        {
            XILog.d(TAG, "onVideoCompleted " + getNetworkTypeString() + " itemKey: " + itemKey + " skipped: " + skipped);
            // rewarded video watched to the end
            if (getNetworkType() == AD_NETWORK_REWARDED && !skipped)
            {
                onCustomEvent(45);
            }
        }

        @Override
        public void onFetchCompleted()
        {
            XILog.d(TAG, "onFetchCompleted " + getNetworkTypeString());
            // Fetch results are reported as inter load events whether this instance serves
            // interstitials or rewarded video.
            onInterAdLoaded();
        }

        @Override
        public void onFetchFailed()
        {
            XILog.w(TAG, "onFetchFailed " + getNetworkTypeString());
            onInterAdLoadFailed();
        }
    };

    public UnityAdsAdapter(AdNetworkSettings aAdNetworkSettings, Activity aActivity)
    {
        super(aAdNetworkSettings, aActivity);
    }

    public UnityAdsAdapter()
    {
    }

    @Override
    public void onCreate(Activity aActivity, AdNetworkSettings aAdNetworkSettings)
    {
        // Debug mode follows the library's SDK log switch and is set before init.
        UnityAds.setDebugMode(XILog.sdkLogEnabled());
        UnityAds.init(aActivity, aAdNetworkSettings.param1, mUnityAdsListener);
        registerForAppCallbacks();
    }

    @Override
    public void onResume(Activity aActivity)
    {
        XILog.d(TAG, "UnityAds.onResume");
        UnityAds.changeActivity(aActivity);
    }

    @Override
    public boolean loadInterstitialAd(Activity aActivity)
    {
        // The listener is restored here because releaseAd clears it.
        UnityAds.setListener(mUnityAdsListener);
        //Set default zone
        if (UnityAds.setZone("defaultZone")==true && UnityAds.canShow()) {
            XILog.i(TAG, "loadInterstitialAd Interstitial is already Loaded");
            onInterAdLoaded();
        }
        // Returns true even when nothing is ready yet.
        return true;
    }

    @Override
    public boolean showInterstitialAd(Activity aActivity)
    {
        // The zone is selected again before checking, since a rewarded call may have selected the
        // other zone in between.
        if (UnityAds.setZone("defaultZone") && UnityAds.canShow()) {
            UnityAds.setListener(mUnityAdsListener);
            // A failed show, or a zone that cannot show, is only logged; the method still returns
            // true and raises no base-class event.
            if (!UnityAds.show())XILog.w(TAG, "showInterstitialAd Failed to display Interstitial");
        } else XILog.w(TAG, "showInterstitialAd Interstitial is not Loaded");
        return true;
    }

    @Override
    public boolean loadRewardedVideoAd(Activity aActivity)
    {
        UnityAds.setListener(mUnityAdsListener);
        // Mirrors loadInterstitialAd with the rewarded zone; an ad that can already show is
        // reported through onInterAdLoaded.
        if (UnityAds.setZone("rewardedVideoZone")==true && UnityAds.canShow()) {
            XILog.i(TAG, "loadRewardedVideoAd Rewarded Video is already Loaded");
            onInterAdLoaded();
        }
        return true;
    }

    @Override
    public boolean showRewardedVideoAd(Activity aActivity)
    {
        if (UnityAds.setZone("rewardedVideoZone") && UnityAds.canShow()) {
            UnityAds.setListener(mUnityAdsListener);
            if (!UnityAds.show()) XILog.w(TAG, "showRewardedVideoAd Failed to display Rewared Video");
        } else XILog.w(TAG, "showRewardedVideoAd Rewared Video is not Loaded");
        return true;
    }

    @Override
    public void releaseAd()
    {
        // Only the listener is cleared; nothing here undoes the init call made in onCreate.
        UnityAds.setListener(null);
    }

}
