/*
 * Wraps the Google Mobile Ads SDK so the ad handler can load, show and release banner and
 * interstitial ads through the AdAdapter callbacks. onCreate initializes the SDK with param1. Each
 * load method builds an SDK object for the param1 ad unit, attaches a listener that forwards SDK
 * events to the handler, and starts the request. showInterstitialAd displays only an interstitial
 * the SDK reports as loaded, and releaseAd detaches listeners and drops both objects.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

/**
 * This AdMob adapter implements {@link AdAdapter} (inherit) so that it is able to communicate with the
 * {@link com.xi.adhandler.AdHandler} to load, show and destroy both banner and interstitial.
 */
public final class AdMobAdapter extends AdAdapter {
    public static final String SDK_NAME = "AdMob";
    public static final String SDK_CLASS_NAME = "com.google.android.gms.ads.AdView";
    private static final String TAG = "AdMobAdapter";

    private AdView mAdView = null;
    private InterstitialAd mInterstitialAd = null;

    /** Network Settings Constructor */
    public AdMobAdapter() {
        super();
    }

    /** Common Constructor */
    public AdMobAdapter(AdNetworkSettings networkSettings, Activity activity) {
        super(networkSettings, activity);
    }

    @Override
    public String getSdkName() {
        return SDK_NAME;
    }

    @Override
    public String getSdkVersion() {
        // The version is a fixed string, not read from the SDK at run time.
        return "9.2.1";
    }

    @Override
    public String getSdkClassName() {
        return SDK_CLASS_NAME;
    }

    @Override
    public int getSupportedNetworkTypes() {
        return AD_NETWORK_BANNER | AD_NETWORK_INTER;
    }

    @Override
    public AdAdapter createAdapter(AdNetworkSettings networkSettings, Activity activity) {
        return new AdMobAdapter(networkSettings, activity);
    }

    @Override
    public void onCreate (Activity activity, AdNetworkSettings networkSettings) {
        // param1 here is the same value the load methods use as the ad unit id.
        MobileAds.initialize(activity, networkSettings.param1);
    }

    /**
     * <p> AdMob Param1: Ad Unit Id
     */
    @Override
    public boolean loadBannerAd(Activity activity) {
        AdNetworkSettings networkSettings = getNetworkSettings();

        mAdView = new AdView(activity);
        mAdView.setLayoutParams(getBannerLayoutParams());
        // Tablets get the 728x90 leaderboard size and other devices the 320x50 banner.
        mAdView.setAdSize((isTablet() ? AdSize.LEADERBOARD : AdSize.BANNER));
        mAdView.setAdUnitId(networkSettings.param1);
        // Opening the ad is reported as a click, and leaving the app is only logged; load, failure
        // and close are forwarded to the matching handler callbacks.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                XILog.d(TAG, "onAdClosed");
                onBannerAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                XILog.w(TAG, "onAdFailedToLoad " + errorCode);
                onBannerAdLoadFailed();
            }

            @Override
            public void onAdLeftApplication() {
                XILog.d(TAG, "onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                XILog.d(TAG, "onAdOpened");
                onBannerAdClicked();
            }

            @Override
            public void onAdLoaded() {
                XILog.d(TAG, "onAdLoaded");
                // The field is passed because this listener method receives no view argument.
                onBannerAdLoaded(mAdView);
            }
        });

        // The request is a default one with no targeting. Returning true only means loading
        // started; the outcome comes through the listener.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        return true;
    }

    /**
     * <p> AdMob Param1: Ad Unit Id
     */
    @Override
    public boolean loadInterstitialAd(Activity activity) {
        AdNetworkSettings networkSettings = getNetworkSettings();

        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(networkSettings.param1);

        AdRequest adRequest = new AdRequest.Builder().build();
        // onAdOpened is reported as the interstitial being displayed, so showInterstitialAd does
        // not report display itself.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                XILog.d(TAG, "Interstitial onAdClosed");
                onInterAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                XILog.w(TAG, "Interstitial onAdFailedToLoad " + errorCode);
                onInterAdLoadFailed();
            }

            @Override
            public void onAdLeftApplication() {
                XILog.d(TAG, "Interstitial onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                XILog.d(TAG, "Interstitial onAdOpened");
                onInterAdDisplayed();
            }

            @Override
            public void onAdLoaded() {
                XILog.d(TAG, "Interstitial onAdLoaded");
                onInterAdLoaded();
            }
        });
        mInterstitialAd.loadAd(adRequest);

        return true;
    }

    @Override
    public boolean showInterstitialAd(Activity activity) {
        // Showing requires an interstitial the SDK reports as loaded; otherwise only a warning is
        // logged, and true is returned in both cases.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            XILog.w(TAG, "showInterstitialAd Interstitial is not Loaded");
        }
        return true;
    }

    @Override
    public void releaseAd() {
        // Listeners are removed first so late SDK events no longer call into this adapter. Only
        // the banner view gets a destroy call, and both references end up null.
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdListener(null);
            mInterstitialAd = null;
        }
        if (mAdView != null) {
            mAdView.setAdListener(null);
            mAdView.destroy();
            mAdView = null;
        }
    }

}
