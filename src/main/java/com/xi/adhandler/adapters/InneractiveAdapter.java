/*
 * Connects the Inneractive SDK to the AdAdapter contract for banner ads only. onCreate initialises
 * the SDK. loadBannerAd builds an InneractiveAdView from settings.param1 with a listener that
 * forwards events to the base class's onBanner* callbacks. releaseAd then detaches the listener
 * and destroys the view held in mIaAd.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;

import com.inneractive.api.ads.sdk.InneractiveAdManager;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

/**
 * Adapter for the Inneractive SDK.
 *
 */
public final class InneractiveAdapter extends AdAdapter {

    public static final String SDK_NAME = "Inneractive";

    public static final String SDK_CLASS_NAME = "com.inneractive.api.ads.sdk.InneractiveAdView";

    private static final String TAG = "InneractiveAdapter";

    /**
     * The single banner view, set by loadBannerAd and destroyed and nulled by releaseAd.
     */
    private InneractiveAdView mIaAd = null;

    public InneractiveAdapter() {
    }

    public InneractiveAdapter(AdNetworkSettings settings, Activity activity) {
        super(settings, activity);
    }

    @Override
    public String getSdkName() {
        return SDK_NAME;
    }

    @Override
    public String getSdkVersion() {
        // A fixed string rather than a value read from the SDK at run time.
        return "6.1.2";
    }

    @Override
    public String getSdkClassName() {
        return SDK_CLASS_NAME;
    }

    @Override
    public int getSupportedNetworkTypes() {
        // Only the banner flag is set, so this adapter advertises no interstitial support.
        return AD_NETWORK_BANNER;
    }

    @Override
    public AdAdapter createAdapter(AdNetworkSettings settings, Activity activity) {
        return new InneractiveAdapter(settings, activity);
    }

    @Override
    public void onCreate(Activity activity, AdNetworkSettings settings) {
        InneractiveAdManager.initialize(activity);
        // Verbose SDK logging is turned on only when XILog allows it; otherwise the SDK's log
        // level is left as it is.
        if (XILog.sdkLogEnabled()) {
            InneractiveAdManager.setLogLevel(android.util.Log.VERBOSE);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public boolean loadBannerAd(Activity activity) {
        AdNetworkSettings settings = getNetworkSettings();

        mIaAd = new InneractiveAdView(activity, settings.param1, InneractiveAdView.AdType.Banner);
        mIaAd.setLayoutParams(getBannerLayoutParams());

        // Set the listener to receive the callbacks that you need
        mIaAd.setBannerAdListener(new InneractiveAdView.InneractiveBannerAdListener() {
            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView inneractiveAdView) {
                XILog.d(TAG, "inneractiveAdWillOpenExternalApp");
            }

            @Override
            public void inneractiveBannerClicked(InneractiveAdView inneractiveAdView) {
                XILog.d(TAG, "inneractiveBannerClicked");
                onBannerAdClicked();
            }

            @Override
            public void inneractiveBannerCollapsed(InneractiveAdView inneractiveAdView) {
                XILog.d(TAG, "inneractiveBannerCollapsed");
                // A collapse of the banner is reported to the base class as the banner being
                // closed.
                onBannerAdClosed();
            }

            @Override
            public void inneractiveBannerExpanded(InneractiveAdView inneractiveAdView) {
                XILog.d(TAG, "inneractiveBannerExpanded");
            }

            @Override
            public void inneractiveBannerFailed(InneractiveAdView inneractiveAdView,
                                                InneractiveErrorCode inneractiveErrorCode) {
                XILog.w(TAG, "inneractiveBannerFailed: " + inneractiveErrorCode.toString());
                onBannerAdLoadFailed();
            }

            @Override
            public void inneractiveBannerLoaded(InneractiveAdView inneractiveAdView) {
                XILog.d(TAG, "inneractiveBannerLoaded");
                // The listener is cleared before the view is handed over. Only the first load
                // result from this view reaches onBannerAdLoaded, and later click, collapse or
                // failure events from it are no longer forwarded.
                mIaAd.setBannerAdListener(null);
                onBannerAdLoaded(mIaAd);
            }

            @Override
            public void inneractiveBannerResized(InneractiveAdView inneractiveAdView) {
                XILog.d(TAG, "inneractiveBannerResized");
            }

            @Override
            public void inneractiveDefaultBannerLoaded(InneractiveAdView inneractiveAdView) {
                XILog.d(TAG, "inneractiveDefaultBannerLoaded");
            }

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView inneractiveAdView) {
                XILog.d(TAG, "inneractiveInternalBrowserDismissed");
            }
        });

        mIaAd.loadAd();
        // Returns true as soon as the request starts; the outcome arrives only through the
        // listener.
        return true;
    }


    @Override
    public void releaseAd() {
        if (mIaAd != null) {
            // The listener is removed before destroy(), so the view sends no more events to this
            // adapter. The null check makes a repeated releaseAd call do nothing.
            mIaAd.setBannerAdListener(null);
            mIaAd.destroy();
            mIaAd = null;
        }
    }
}
