package com.xi.adhandler.adapters;

import android.app.Activity;

import com.greystripe.sdk.GSAd;
import com.greystripe.sdk.GSAdErrorCode;
import com.greystripe.sdk.GSAdListener;
import com.greystripe.sdk.GSFullscreenAd;
import com.greystripe.sdk.GSLeaderboardAdView;
import com.greystripe.sdk.GSMobileBannerAdView;
import com.greystripe.sdk.GSSdkInfo;
import com.greystripe.sdk.core.BannerView;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

/**
 * Adapter for the Conversant SDK.
 *
 */
public final class GreystripeAdapter extends AdAdapter {

    public static final String SDK_NAME = "Conversant";

    public static final String SDK_CLASS_NAME = "com.greystripe.sdk.GSMobileBannerAdView";

    private static final String TAG = "GreystripeAdapter";

    /**
     * Banner listener and view pair, set together in loadBannerAd and cleared together in
     * releaseAd.
     */
    private GSAdListener mAdListener = null;
    private BannerView mAdBanner = null;
    /**
     * Interstitial listener and ad; showInterstitialAd needs mFullscreenAd to be non-null and
     * ready.
     */
    private GSAdListener mInterAdListener = null;
    private GSFullscreenAd mFullscreenAd = null;

    public GreystripeAdapter() {
    }

    public GreystripeAdapter(AdNetworkSettings settings, Activity activity) {
        super(settings, activity);
    }

    @Override
    public String getSdkName() {
        return SDK_NAME;
    }

    @Override
    public String getSdkVersion() {
        // Read from the SDK at run time rather than kept as a fixed string.
        return GSSdkInfo.getVersion();
    }

    @Override
    public String getSdkClassName() {
        return SDK_CLASS_NAME;
    }

    @Override
    public int getSupportedNetworkTypes() {
        // Bit flags joined with OR, so one int advertises both banner and interstitial support.
        return AD_NETWORK_BANNER | AD_NETWORK_INTER;
    }

    @Override
    public AdAdapter createAdapter(AdNetworkSettings settings, Activity activity) {
        return new GreystripeAdapter(settings, activity);
    }

    @Override
    public boolean loadBannerAd(final Activity activity) {
        final AdNetworkSettings settings = getNetworkSettings();

        // isTablet() picks the leaderboard view over the mobile banner view; both take
        // settings.param1, and from here on they are handled only through the common BannerView
        // type.
        mAdBanner = isTablet() ? new GSLeaderboardAdView(activity, settings.param1) :
                new GSMobileBannerAdView(activity, settings.param1);
        mAdBanner.setLayoutParams(getBannerLayoutParams());

        // Kept in a field so the same instance can be removed in releaseAd.
        mAdListener = new GSAdListener() {

            @Override
            public void onAdResize(GSAd gsAd, int i, int i1, int i2, int i3) {
                XILog.v(TAG, "onAdResize");
            }

            @Override
            public void onAdDismissal(GSAd gsAd) {
                XILog.v(TAG, "onAdDismissal");
                onBannerAdClosed();
            }

            @Override
            public void onAdCollapse(GSAd gsAd) {
                XILog.v(TAG, "onAdCollapse");
            }

            @Override
            public void onAdExpansion(GSAd gsAd) {
                XILog.v(TAG, "onAdExpansion");
            }

            @Override
            public void onAdClickthrough(GSAd gsAd) {
                XILog.v(TAG, "onAdClickthrough");
                onBannerAdClicked();
            }

            @Override
            public void onFetchedAd(GSAd gsAd) {
                XILog.v(TAG, "onFetchedAd");
                // Passes the stored field rather than the gsAd argument, so the base class
                // receives the BannerView built above.
                onBannerAdLoaded(mAdBanner);
            }

            @Override
            public void onFailedToFetchAd(GSAd gsAd, GSAdErrorCode gsAdErrorCode) {
                XILog.w(TAG, "onFailedToFetchAd " + gsAdErrorCode);
                // The error code is only logged; every failure maps to the same
                // onBannerAdLoadFailed call.
                onBannerAdLoadFailed();
            }

        };

        mAdBanner.addListener(mAdListener);
        // The listener is attached before refresh() so the result of this request reaches it. The
        // method returns true without waiting, so success or failure arrives only through the
        // callbacks.
        mAdBanner.refresh();
        return true;
    }

    @Override
    public boolean loadInterstitialAd(Activity activity) {
        final AdNetworkSettings settings = getNetworkSettings();

        mFullscreenAd = new GSFullscreenAd(activity, settings.param1);

        mInterAdListener = new GSAdListener() {

            @Override
            public void onAdResize(GSAd gsAd, int i, int i1, int i2, int i3) {
                XILog.v(TAG, "Interstitial onAdResize");
            }

            @Override
            public void onAdDismissal(GSAd gsAd) {
                XILog.v(TAG, "Interstitial onAdDismissal ");
                onInterAdClosed();
            }

            @Override
            public void onAdCollapse(GSAd gsAd) {
                XILog.v(TAG, "Interstitial onAdCollapse");
            }

            @Override
            public void onAdExpansion(GSAd gsAd) {
                XILog.v(TAG, "Interstitial onAdExpansion");
            }

            @Override
            public void onAdClickthrough(GSAd gsAd) {
                XILog.v(TAG, "Interstitial onAdClickthrough");
                onInterAdClicked();
            }

            @Override
            public void onFetchedAd(GSAd gsAd) {
                XILog.v(TAG, "Interstitial onFetchedAd");
                onInterAdLoaded();
            }

            @Override
            public void onFailedToFetchAd(GSAd gsAd, GSAdErrorCode gsAdErrorCode) {
                XILog.w(TAG, "Interstitial onFailedToFetchAd " + gsAdErrorCode);
                onInterAdLoadFailed();
            }
        };

        // Kept in a field so releaseAd can remove this exact instance. It is attached before
        // fetch() starts the request, so the fetch result reaches it.
        mFullscreenAd.addListener(mInterAdListener);
        mFullscreenAd.fetch();
        return true;
    }

    @Override
    public boolean showInterstitialAd(Activity activity) {
        // The field is null before any load and after releaseAd. isAdReady covers a fetch that has
        // not completed yet.
        if (mFullscreenAd != null && mFullscreenAd.isAdReady()) {
            mFullscreenAd.display();
            // Displayed is reported straight after display() is called, not from an SDK callback,
            // unlike closed and clicked, which come from the listener.
            onInterAdDisplayed();
        } else {
            XILog.w(TAG, "showInterstitialAd Interstitial is not Loaded");
        }
        // Returns true on both paths; an interstitial that is not ready is only logged.
        return true;
    }

    @Override
    public void releaseAd() {
        // Listeners are removed before the references are dropped, so SDK events for that ad stop
        // reaching this adapter's callbacks. The null checks make releaseAd do nothing before any
        // load or when called again.
        if (mFullscreenAd != null) {
            mFullscreenAd.removeListener(mInterAdListener);
            mInterAdListener = null;
            mFullscreenAd = null;
        }

        if (mAdBanner != null) {
            mAdBanner.removeListener(mAdListener);
            mAdListener = null;
            mAdBanner = null;
        }
    }
}
