package com.xi.adhandler.adapters;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

import java.util.Map;

/**
 * Adapter for the InMobi SDK.
 *
 */
public final class InmobiAdapter extends AdAdapter {

    public static final String SDK_NAME = "InMobi";

    public static final String SDK_CLASS_NAME = "com.inmobi.ads.InMobiBanner";

    private static final String TAG = "InmobiAdapter";

    /**
     * Package-private fields for the current banner and interstitial; null until a load builds
     * them and again after releaseAd.
     */
    InMobiBanner mBanner = null;
    InMobiInterstitial mInterstitial = null;

    public InmobiAdapter() {
    }

    public InmobiAdapter(AdNetworkSettings settings, Activity activity) {
        super(settings, activity);
    }

    @Override
    public String getSdkName() {
        return SDK_NAME;
    }

    @Override
    public String getSdkVersion() {
        return InMobiSdk.getVersion();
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
    public AdAdapter createAdapter(AdNetworkSettings settings, Activity activity) {
        return new InmobiAdapter(settings, activity);
    }

    @Override
    public void onCreate(Activity activity, AdNetworkSettings settings) {
        InMobiSdk.init(activity, settings.param1);
        // SDK debug output appears only when XILog allows SDK logging; otherwise the SDK logs
        // errors only.
        InMobiSdk.setLogLevel(XILog.sdkLogEnabled() ? InMobiSdk.LogLevel.DEBUG : InMobiSdk.LogLevel.ERROR);
    }

    /**
     * Convert to pixel units, using the device pixel ratio and the given dip value.
     *
     * @param dipUnit As a dip value
     * @return The same value, but as pixels
     */
    private int toPixelUnits(Activity activity, int dipUnit) {
        // Example: 50 dip at density 2.0 gives 100 px, and 320 dip at density 1.5 gives 480 px;
        // Math.round turns the float product into an int.
        float density = activity.getResources().getDisplayMetrics().density;
        return Math.round(dipUnit * density);
    }

    @Override
    public boolean loadBannerAd(Activity activity) {
        final AdNetworkSettings settings = getNetworkSettings();
        long placementId;
        try {
            // The SDK takes a long placement id, so "1234567890" parses to 1234567890L. A null,
            // empty, non-numeric or out-of-range param2 throws NumberFormatException.
            placementId = Long.parseLong(settings.param2);
        } catch (NumberFormatException e) {
            XILog.w(TAG, "loadBannerAd Invalid placement id (param2) [" + settings.param2 + "] " + e);
            onBannerAdLoadFailed();
            // A bad id is reported as a load failure through the callback, yet the method still
            // returns true, the same value a started load returns.
            return true;
        }

        XILog.d(TAG, "loadBannerAd propID: [" + settings.param1 + "] placID: [" + placementId + "]");

        final RelativeLayout.LayoutParams layout = getBannerLayoutParams();
        mBanner = new InMobiBanner(activity, placementId);
        // Auto refresh is off, so a new banner is requested only when load() is called here.
        mBanner.setEnableAutoRefresh(false);
        // The base class supplies the layout params; only width and height are overwritten,
        // treated as dip and converted to pixels.
        layout.width = toPixelUnits(activity, getBannerWidth());
        layout.height = toPixelUnits(activity, getBannerHeight());
        mBanner.setLayoutParams(layout);

        mBanner.setListener(new InMobiBanner.BannerAdListener() {
            @Override
            public void onAdLoadSucceeded(InMobiBanner ad) {
                XILog.d(TAG, "onAdLoadSucceeded");
                // Passes the SDK's own banner object, which is the same view added to the
                // container below.
                onBannerAdLoaded(ad);
            }

            @Override
            public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus statusCode) {
                XILog.w(TAG, "onAdLoadFailed " + statusCode.getMessage());
                onBannerAdLoadFailed();
            }

            @Override
            public void onAdDisplayed(InMobiBanner ad) {
                XILog.d(TAG, "onAdDisplayed");
            }

            @Override
            public void onAdDismissed(InMobiBanner ad) {
                XILog.d(TAG, "onAdDismissed");
                onBannerAdClosed();
            }

            @Override
            public void onAdInteraction(InMobiBanner ad, Map<Object, Object> map) {
                XILog.d(TAG, "onAdInteraction");
                onBannerAdClicked();
            }

            @Override
            public void onUserLeftApplication(InMobiBanner ad) {
                XILog.d(TAG, "onUserLeftApplication");
            }

            @Override
            public void onAdRewardActionCompleted(InMobiBanner ad, Map<Object, Object> map) {
                XILog.d(TAG, "onAdRewardActionCompleted");
            }
        });

        // The view is added before load(), so it is already in the layout when the success
        // callback hands it to onBannerAdLoaded.
        addBannerAdView(mBanner);
        mBanner.load();

        return true;
    }

    @Override
    public boolean loadInterstitialAd(Activity activity) {
        // Cleared first so that a parse failure below leaves no earlier interstitial for
        // showInterstitialAd to show.
        mInterstitial = null;

        final AdNetworkSettings settings = getNetworkSettings();
        long placementId;
        try {
            placementId = Long.parseLong(settings.param2);
        } catch (NumberFormatException e) {
            XILog.w(TAG, "loadInterstitialAd Invalid placement id (param2) [" + settings.param2 + "] " + e);
            onInterAdLoadFailed();
            return true;
        }

        XILog.d(TAG, "loadInterstitialAd propID: [" + settings.param1 + "] placID: [" + placementId + "]");

        mInterstitial = new InMobiInterstitial(activity, placementId, new InMobiInterstitial.InterstitialAdListener() {
            @Override
            public void onAdRewardActionCompleted(InMobiInterstitial inMobiInterstitial,
                                                  Map<Object, Object> map) {
                XILog.d(TAG, "onAdRewardActionCompleted");
            }

            @Override
            public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
                XILog.d(TAG, "onAdDisplayed");
                // Displayed is forwarded from this SDK event, not from showInterstitialAd.
                onInterAdDisplayed();
            }

            @Override
            public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
                XILog.d(TAG, "onAdDismissed");
                onInterAdClosed();
            }

            @Override
            public void onAdInteraction(InMobiInterstitial inMobiInterstitial,
                                        Map<Object, Object> map)  {
                XILog.d(TAG, "onAdInteraction");
                onInterAdClicked();
            }

            @Override
            public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
                XILog.d(TAG, "onAdLoadSucceeded");
                onInterAdLoaded();
            }

            @Override
            public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial,
                                       InMobiAdRequestStatus inMobiAdRequestStatus) {
                XILog.w(TAG, "onAdLoadFailed " + inMobiAdRequestStatus.getMessage());
                onInterAdLoadFailed();
            }

            @Override
            public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
                XILog.d(TAG, "onUserLeftApplication");
            }
        });

        mInterstitial.load();

        return true;
    }

    @Override
    public boolean showInterstitialAd(Activity activity) {
        // The field is null before any load, after a bad placement id, or after releaseAd; isReady
        // covers a load still in progress.
        if (mInterstitial != null && mInterstitial.isReady()) {
            mInterstitial.show();
        } else {
            XILog.w(TAG, "showInterstitialAd Interstitial is not Loaded");
        }
        // True on both paths; a missing or unready ad is only logged.
        return true;
    }

    @Override
    public void releaseAd() {
        if (mInterstitial != null) {
            mInterstitial = null;
        }

        if (mBanner != null) {
            // Detaching the listener stops banner events from reaching this adapter once it is
            // released. The interstitial has no such step; its reference is simply dropped.
            mBanner.setListener(null);
            mBanner = null;
        }
    }
}
