/*
 * Wraps the AdMarvel SDK so the ad handler can request, show and release banner and interstitial
 * ads through the AdAdapter callbacks. Each load method builds the SDK object, attaches a listener
 * that turns SDK events into the matching handler callbacks, and starts the request; its true
 * result only means the request was issued. For interstitials, the receive callback stores the ad
 * and its network in static fields. showInterstitialAd later hands those back to
 * displayInterstitial, so a load must succeed before a show can display anything. releaseAd
 * detaches listeners and drops the references.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;
import android.graphics.Color;

import com.admarvel.android.ads.AdMarvelActivity;
import com.admarvel.android.ads.AdMarvelAd;
import com.admarvel.android.ads.AdMarvelInterstitialAds;
import com.admarvel.android.ads.AdMarvelUtils;
import com.admarvel.android.ads.AdMarvelView;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

import java.util.HashMap;
import java.util.Map;

/**
 * This AdMarvel adapter implements {@link AdAdapter} (inherit) so that it is able to communicate with the
 * {@link com.xi.adhandler.AdHandler} to load, show and destroy both banner and interstitial.
 */
public final class AdMarvelAdapter extends AdAdapter {
    public static final String SDK_NAME = "AdMarvel";
    public static final String SDK_CLASS_NAME = "com.admarvel.android.ads.AdMarvelAd";
    private static final String TAG = "AdMarvelAdapter";

    private AdMarvelView mBannerAd = null;

    /**
     * Static, so this interstitial object and the two fields below are shared by every instance of
     * this class; a load or release on any instance replaces or clears them for all instances.
     */
    private static AdMarvelInterstitialAds mInterstitialAd = null;
    /**
     * Set by the interstitial receive callback and cleared after a display attempt or on release;
     * showInterstitialAd passes it to displayInterstitial together with the stored ad.
     */
    private static AdMarvelUtils.SDKAdNetwork mSdkAdNetwork = null;
    /**
     * Non-null only between a successful interstitial load and the next display attempt, release
     * or load; showInterstitialAd uses it as its loaded flag.
     */
    private static AdMarvelAd mAdMarvelAd = null;

    /** Network Settings Constructor */
    public AdMarvelAdapter() {
        super();
    }

    /** Common Constructor */
    public AdMarvelAdapter(AdNetworkSettings networkSettings, Activity activity) {
        super(networkSettings, activity);
    }

    @Override
    public String getSdkName() {
        return SDK_NAME;
    }

    @Override
    public String getSdkVersion() {
        return AdMarvelUtils.getSDKVersion();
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
        return new AdMarvelAdapter(networkSettings, activity);
    }

    @Override
    public void onCreate (Activity activity, AdNetworkSettings networkSettings) {
        // SDK logging follows the handler's own SDK log setting.
        AdMarvelUtils.enableLogging(XILog.sdkLogEnabled());

        // The map stays empty, so the SDK is initialized with no per-network publisher ids.
        Map<AdMarvelUtils.SDKAdNetwork, String> publisherIds = new HashMap<>();
        AdMarvelUtils.initialize(activity, publisherIds);
    }

    @Override
    public boolean loadBannerAd(Activity activity) {
        AdNetworkSettings networkSettings = getNetworkSettings();

        mBannerAd = null;
        mBannerAd = new AdMarvelView(activity);
        mBannerAd.setLayoutParams(getBannerLayoutParams());

        mBannerAd.setEnableFitToScreenForTablets(isTablet());
        // In test mode the view and its ad area get solid colors, and the container width is set
        // to the handler's banner width, so the banner bounds are visible on screen.
        if (isTestMode()) {
            mBannerAd.setBackgroundColor(Color.rgb(255, 0, 0));
            mBannerAd.setAdMarvelBackgroundColor(Color.rgb(0, 255, 100));
            mBannerAd.setAdContainerWidth(getBannerWidth());
        }

        // Disable auto scaling to the device screen size
        mBannerAd.setEnableAutoScaling(false);

        // SDK events map to handler callbacks: received, failed, closed and clicked are forwarded,
        // while request and expand are only logged.
        mBannerAd.setListener(new AdMarvelView.AdMarvelViewListener() {
            @Override
            public void onRequestAd(AdMarvelView view) {
                XILog.d(TAG, "onRequestAd");
            }

            @Override
            public void onReceiveAd(AdMarvelView view) {
                XILog.d(TAG, "onReceiveAd");

                // The view given by the SDK is handed to the handler, rather than the field.
                onBannerAdLoaded(view);
            }

            @Override
            public void onFailedToReceiveAd(AdMarvelView view, int arg1, AdMarvelUtils.ErrorReason reason) {
                XILog.w(TAG, "onFailedToReceiveAd: "+reason.toString());

                onBannerAdLoadFailed();
            }

            @Override
            public void onExpand(AdMarvelView view) {
                XILog.d(TAG, "onExpand");
            }

            @Override
            public void onClose(AdMarvelView view) {
                XILog.d(TAG, "onClose");
                onBannerAdClosed();
            }

            @Override
            public void onClickAd(AdMarvelView view, String url) {
                XILog.d(TAG, "onClickAd url = [" + url + "]");

                onBannerAdClicked();
            }
        });

        // No targeting values are sent, and param1 and param2 from the network settings are passed
        // in that order as the request's two id arguments. Returning true reports only that the
        // request was started; the outcome arrives through the listener.
        Map<String, Object> targetParams = new HashMap<>();
        mBannerAd.requestNewAd(targetParams,
            networkSettings.param1,
            networkSettings.param2);
        return true;
    }

    @Override
    public boolean loadInterstitialAd(Activity activity) {
        AdNetworkSettings networkSettings = getNetworkSettings();

        // Clearing the previous ad first means that a show call made while this request is pending
        // logs not-loaded instead of displaying the older ad.
        mAdMarvelAd = null;
        mSdkAdNetwork = null;

        mInterstitialAd = new AdMarvelInterstitialAds(activity,
            Color.TRANSPARENT, 7499117, 65280, 0);

        Map<String, Object> targetParams = new HashMap<>();
        mInterstitialAd.setListener(new AdMarvelInterstitialAds.AdMarvelInterstitialAdListener() {

            @Override
            public void onReceiveInterstitialAd(
                AdMarvelUtils.SDKAdNetwork sdkAdNetwork,
                AdMarvelInterstitialAds interstitialAds,
                AdMarvelAd admarvelAd) {
                XILog.d(TAG, "onReceiveInterstitialAd");

                // Both values are kept because displayInterstitial needs the network and the ad
                // from this callback. Storing them before onInterAdLoaded means a show triggered
                // from inside that callback already finds them.
                mSdkAdNetwork = sdkAdNetwork;
                mAdMarvelAd = admarvelAd;
                onInterAdLoaded();
            }

            @Override
            public void onRequestInterstitialAd(AdMarvelInterstitialAds interstitialAds) {
                XILog.d(TAG, "onRequestInterstitialAd");
            }

            @Override
            public void onFailedToReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork sdkAdNetwork,
                                                        AdMarvelInterstitialAds interstitialAds, int arg2, AdMarvelUtils.ErrorReason reason) {
                // A failed load leaves mAdMarvelAd null, so a later show only logs not-loaded.
                XILog.w(TAG, "onFailedToReceiveInterstitialAd: "+reason.toString());
                onInterAdLoadFailed();
            }

            @Override
            public void onCloseInterstitialAd(AdMarvelInterstitialAds interstitialAds) {
                XILog.d(TAG, "onCloseInterstitialAd");
                onInterAdClosed();
            }

            @Override
            public void onAdmarvelActivityLaunched(AdMarvelActivity activity, AdMarvelInterstitialAds interstitialAds) {
                XILog.d(TAG, "onAdmarvelActivityLaunched");
            }

            @Override
            public void onClickInterstitialAd(String url, AdMarvelInterstitialAds interstitialAds) {
                XILog.d(TAG, "onClickInterstitialAd url = [" + url + "]");
                onInterAdClicked();
            }

            @Override
            public void onInterstitialDisplayed(AdMarvelInterstitialAds interstitialAds) {
                XILog.d(TAG, "onInterstitialDisplayed");
                // Display is reported from this SDK callback, not from showInterstitialAd.
                onInterAdDisplayed();
            }
        });

        // As with banners, the request carries an empty targeting map plus param1 and param2, and
        // the true result only means the request was issued.
        mInterstitialAd.requestNewInterstitialAd(activity, targetParams,
            networkSettings.param1,
            networkSettings.param2);
        return true;
    }

    /**
     * Returns true unless displayInterstitial throws. A loaded ad is shown at most once: its fields
     * are cleared after the display attempt whether or not it succeeded. If displayInterstitial
     * throws, they stay set and a later call tries again.
     */
    @Override
    public boolean showInterstitialAd(Activity activity) {
        if (mAdMarvelAd != null)
        {
            try {
                if (! mInterstitialAd.displayInterstitial(activity, mSdkAdNetwork, null, mAdMarvelAd)) {
                    XILog.w(TAG, "showInterstitialAd Failed");
                }
                mAdMarvelAd = null;
                mSdkAdNetwork = null;

            } catch (Exception e) {
                XILog.e(TAG, "showInterstitialAd Exception: " + e);
                return false;
            }
        } else {
            XILog.w(TAG, "showInterstitialAd Interstitial is not Loaded");
        }
        return true;
    }

    @Override
    public void releaseAd() {
        // Listeners are detached before the references are dropped, so later SDK events no longer
        // reach this adapter. Clearing the stored ad makes showInterstitialAd log not-loaded until
        // the next successful load.
        if (mInterstitialAd != null) {
            mInterstitialAd.setListener(null);
            mInterstitialAd = null;
            mAdMarvelAd = null;
            mSdkAdNetwork = null;
        }
        if (mBannerAd != null) {
            mBannerAd.setListener(null);
            mBannerAd = null;
        }
    }

}
