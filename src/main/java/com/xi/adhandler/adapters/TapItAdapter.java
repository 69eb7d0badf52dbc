/*
 * Wraps the TapIt banner view as a banner-only adapter. loadBannerAd builds the view with the
 * layout from getBannerLayoutParams, attaches a listener that forwards the view's events to the
 * base class's banner callbacks, and starts requests for the zone held in param1 of the network
 * settings. When a banner arrives, the view stops requesting before it is reported. releaseAd
 * stops requests and detaches the listener.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;

import com.tapit.advertising.Config;
import com.tapit.advertising.TapItBannerAdView;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

/**
 * Implementation for TapIt
 */
public final class TapItAdapter extends AdAdapter
{
    public static final String SDK_NAME = "TapIt";
    private static final String TAG = "TapItAdapter";
    public static final String SDK_CLASS_NAME = "com.tapit.adview.AdView";
    /**
     * Created anew by each loadBannerAd call and cleared by releaseAd; the listener callbacks read
     * this field rather than their ad argument.
     */
    private TapItBannerAdView mBannerView = null;

    @Override
    public String getSdkName()
    {
        return SDK_NAME;
    }

    @Override
    public String getSdkVersion()
    {
        return Config.SDK_VERSION;
    }

    @Override
    public String getSdkClassName()
    {
        return SDK_CLASS_NAME;
    }

    @Override
    public int getSupportedNetworkTypes()
    {
        return AD_NETWORK_BANNER;
    }

    @Override
    public AdAdapter createAdapter(AdNetworkSettings aAdNetworkSettings, Activity aActivity)
    {
        return new TapItAdapter(aAdNetworkSettings, aActivity);
    }

    /**
     * Passes no settings or activity to the base class; createAdapter, callable on such an
     * instance, returns one that has both.
     */
    public TapItAdapter()
    {
    }

    public TapItAdapter(AdNetworkSettings aAdNetworkSettings, Activity aActivity)
    {
        super(aAdNetworkSettings, aActivity);
    }

    @Override
    public boolean loadBannerAd(final Activity aActivity)
    {
        final AdNetworkSettings settings = getNetworkSettings();
        mBannerView = new TapItBannerAdView(aActivity);
        mBannerView.setLayoutParams(getBannerLayoutParams());

        // no automatic refresh
        mBannerView.setAdUpdateInterval(0);

        mBannerView.setListener(new TapItBannerAdView.BannerAdListener()
        {
            @Override
            public void onReceiveBannerAd(TapItBannerAdView ad)
            {
                XILog.d(TAG, "onReceiveBannerAd");

                // Requests stop before the view is handed to onBannerAdLoaded, so no further
                // fetches follow the banner just reported.
                mBannerView.stopRequestingAds();
                onBannerAdLoaded(mBannerView);
            }

            @Override
            public void onBannerAdError(TapItBannerAdView ad, String e)
            {
                XILog.w(TAG, "onBannerAdError: " + e);
                onBannerAdLoadFailed();
            }

            @Override
            public void onBannerAdFullscreen(TapItBannerAdView ad)
            {
                XILog.d(TAG, "onBannerAdFullscreen");
                // Going fullscreen is counted as a banner click, and leaving fullscreen as the
                // banner closing.
                onBannerAdClicked();
            }

            @Override
            public void onBannerAdDismissFullscreen(TapItBannerAdView ad)
            {
                XILog.d(TAG, "onBannerAdDismissFullscreen");
                onBannerAdClosed();
            }

            @Override
            public void onBannerAdLeaveApplication(TapItBannerAdView ad)
            {
                // Leaving the application is only logged; no base-class event is raised for it.
                XILog.d(TAG, "onBannerAdLeaveApplication");
            }
        });
        mBannerView.startRequestingAdsForZone(settings.param1);
        // Returns true once requests have started; the outcome arrives later through
        // onBannerAdLoaded or onBannerAdLoadFailed.
        return true;
    }

    @Override
    public void releaseAd()
    {
        // The null check makes a repeated call, or a call before any load, do nothing.
        if (mBannerView != null)
        {
            mBannerView.stopRequestingAds();
            mBannerView.setListener(null);
            mBannerView = null;
        }
    }

}
