package com.xi.adhandler.adapters;

import android.app.Activity;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.InterstitialAd;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.AdHandler;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

/**
 * This Amazon adapter implements {@link AdAdapter} (inherit) so that it is able to communicate with the
 * {@link AdHandler} to load, show and destroy both banner and interstitial.
 */
public final class AmazonAdapter extends AdAdapter {
    public static final String SDK_NAME = "Amazon";
    public static final String SDK_CLASS_NAME = "com.amazon.device.ads.AdLayout";

    private static final String TAG = "AmazonAdapter";

    private AdLayout mAdView = null;
    private InterstitialAd mInterstitialAd;

    /** Network Settings Constructor */
    public AmazonAdapter() {
        super();
    }

    /** Common Constructor */
    public AmazonAdapter(AdNetworkSettings networkSettings, Activity activity) {
        super(networkSettings, activity);
    }

    @Override
    public String getSdkName() {
        return SDK_NAME;
    }

    @Override
    public String getSdkVersion() {
        return "5.7.1.1";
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
        return new AmazonAdapter(networkSettings, activity);
    }

    /**
     * Only logging is set here; the app key is set again before each load.
     */
    @Override
    public void onCreate (Activity activity, AdNetworkSettings networkSettings) {
        AdRegistration.enableLogging(XILog.sdkLogEnabled());
    }

    /**
     * <p> Amazon Param2: ApplicationKey
     */
    @Override
    public boolean loadBannerAd(Activity activity) {
        AdNetworkSettings networkSettings = getNetworkSettings();

        mAdView = null;
        // Tablets get 728x90, all other devices 320x50.
        mAdView = new AdLayout(activity, isTablet() ? AdSize.SIZE_728x90 : AdSize.SIZE_320x50);
        mAdView.setLayoutParams(AdHandler.getBannerLayoutParams());
        mAdView.setListener(new AdListener() {
            @Override
            public void onAdCollapsed(Ad ad) {
                XILog.d(TAG, "onAdCollapsed");
            }

            @Override
            public void onAdDismissed(Ad ad) {
                XILog.d(TAG, "onAdDismissed");
                onBannerAdClosed();
            }

            @Override
            public void onAdExpanded(Ad ad) {
                XILog.d(TAG, "onAdExpanded");
            }

            @Override
            public void onAdFailedToLoad(Ad ad, AdError error) {
                XILog.w(TAG, "onAdFailedToLoad "+error.getMessage());
                onBannerAdLoadFailed();
            }

            @Override
            public void onAdLoaded(Ad ad, AdProperties adProperties) {
                XILog.d(TAG, "onAdLoaded");
                onBannerAdLoaded(mAdView);
            }
        });

        // Any exception from setAppKey ends the call before loadAd; the false result reports the
        // load failed.
        try {
            AdRegistration.setAppKey(networkSettings.param2);
        } catch (Exception e) {
            XILog.w(TAG, "loadBannerAd Exception: " + e);
            return false;
        }
        AdTargetingOptions adOptions = new AdTargetingOptions();
        mAdView.loadAd(adOptions);
        return true;
    }

    /**
     * <p> Amazon Param2: ApplicationKey
     */
    @Override
    public boolean loadInterstitialAd(Activity activity) {
        if (activity != null) {
            // Only IllegalArgumentException is caught here and in the nested try, and reported as a
            // failed load by the false result; other exceptions reach the caller.
            try {
                mInterstitialAd = new InterstitialAd(activity);
                mInterstitialAd.setListener(new AdListener() {
                    public void onAdLoaded(final Ad interstitialAd, final AdProperties adProperties) {
                        XILog.d(TAG, "Interstitial onAdLoaded");
                        onInterAdLoaded();
                    }

                    public void onAdFailedToLoad(final Ad interstitialAd, final AdError error) {
                        XILog.w(TAG, "Interstitial onAdFailedToLoad: "+error.getMessage());
                        onInterAdLoadFailed();
                    }

                    public void onAdExpanded(final Ad interstitialAd) {
                        XILog.d(TAG, "Interstitial onAdExpanded");
                    }

                    public void onAdCollapsed(final Ad interstitialAd) {
                        XILog.d(TAG, "Interstitial onAdCollapsed");
                    }

                    public void onAdDismissed(final Ad ad) {
                        XILog.d(TAG, "Interstitial onAdDismissed");
                        onInterAdClosed();
                    }
                });

                // If the app key is rejected, the call returns before loadAd and reports the load
                // failed.
                try {
                    AdRegistration.setAppKey(getNetworkSettings().param2);
                } catch (IllegalArgumentException e) {
                    XILog.e(TAG, "Interstitial Exception thrown: " + e.toString());
                    return false;
                }
                AdTargetingOptions adOptions = new AdTargetingOptions();
                // A false result is passed on, so the handler is told the load failed.
                if (!mInterstitialAd.loadAd(adOptions)) {
                    XILog.e(TAG, "loadAd failed");
                    return false;
                }
            } catch (IllegalArgumentException e) {
                XILog.w(TAG, "Interstitial Exception thrown: " + e.toString());
                return false;
            }
        }
        return true;
    }

    /**
     * Display is reported here when showAd returns true, because this listener has no display
     * callback. Always returns true.
     */
    @Override
    public boolean showInterstitialAd(Activity activity) {
        if (mInterstitialAd != null && mInterstitialAd.isReady()) {
            if (mInterstitialAd.showAd()) {
                onInterAdDisplayed();
            } else {
                XILog.w(TAG, "showInterstitialAd Failed to display Interstitial");
            }
        } else {
            XILog.w(TAG, "showInterstitialAd Interstitial is not Loaded");
        }
        return true;
    }

    /**
     * Listeners are removed before the references are dropped, so the SDK objects no longer point
     * back into this adapter; the banner is destroyed.
     */
    @Override
    public void releaseAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setListener(null);
            mInterstitialAd = null;
        }
        if (mAdView != null) {
            mAdView.setListener(null);
            mAdView.destroy();
            mAdView = null;
        }
    }

}
