/*
 * Serves banners and interstitials through the Yandex Mobile Ads SDK. onCreate sets SDK logging
 * and activates Yandex Metrica with param2 as its key, while both load paths use param1 as the ad
 * block id. loadBannerAd builds an AdView sized for tablet or phone and forwards its events to the
 * banner callbacks. loadInterstitialAd builds a fresh InterstitialAd whose events go to the inter
 * callbacks, and showInterstitialAd shows it only once it has loaded. releaseAd detaches the
 * listeners from both and destroys the banner view.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;

import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;
import com.yandex.metrica.YandexMetrica;
import com.yandex.mobile.ads.AdEventListener;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.AdSize;
import com.yandex.mobile.ads.AdView;
import com.yandex.mobile.ads.InterstitialAd;
import com.yandex.mobile.ads.InterstitialEventListener;
import com.yandex.mobile.ads.MobileAds;

/**
 * Implementation for Yandex Mobile Ads
 */
public final class YandexAdapter extends AdAdapter
{
    public static final String SDK_NAME = "Yandex";
    public static final String SDK_CLASS_NAME = "com.yandex.mobile.ads.AdView";
    private static final String TAG = "YandexAdapter";
    /**
     * Both fields are replaced by each load of their kind and cleared by releaseAd.
     */
    private AdView mAdView = null;
    private InterstitialAd mInterstitialAd = null;

    @Override
    public String getSdkName()
    {
        return SDK_NAME;
    }

    @Override
    public String getSdkVersion()
    {
        return MobileAds.getLibraryVersion();
    }

    @Override
    public String getSdkClassName()
    {
        return SDK_CLASS_NAME;
    }

    @Override
    public int getSupportedNetworkTypes()
    {
        return AD_NETWORK_BANNER | AD_NETWORK_INTER;
    }

    @Override
    public AdAdapter createAdapter(AdNetworkSettings aAdNetworkSettings, Activity aActivity)
    {
        return new YandexAdapter(aAdNetworkSettings, aActivity);
    }

    public YandexAdapter()
    {
    }

    public YandexAdapter(AdNetworkSettings aAdNetworkSettings, Activity aActivity)
    {
        super(aAdNetworkSettings, aActivity);
    }

    @Override
    public void onCreate(Activity aActivity, AdNetworkSettings aAdNetworkSettings)
    {
        MobileAds.enableLogging(XILog.sdkLogEnabled());
        // Metrica takes param2, not the param1 block id used for ads.
        YandexMetrica.activate(aActivity, aAdNetworkSettings.param2);
        // Activity auto tracking is enabled on the Application object rather than on this one
        // activity.
        YandexMetrica.enableActivityAutoTracking(aActivity.getApplication());
    }

    @Override
    public boolean loadBannerAd(final Activity aActivity)
    {
        final AdNetworkSettings settings = getNetworkSettings();

        mAdView = new AdView(aActivity);
        mAdView.setLayoutParams(getBannerLayoutParams());
        mAdView.setBlockId(settings.param1);

        // A tablet gets the 728x90 size; anything else gets 320x50.
        mAdView.setAdSize(isTablet()?AdSize.BANNER_728x90:AdSize.BANNER_320x50);

        mAdView.setAdEventListener(new AdEventListener.SimpleAdEventListener()
        {
            @Override
            public void onAdLoaded()
            {
                XILog.d(TAG, "onAdLoaded");
                // Hands over the field, which holds the view built above.
                onBannerAdLoaded(mAdView);
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error)
            {
                XILog.w(TAG, "onAdFailedToLoad " + error.getDescription() + " " + error.getCode());
                onBannerAdLoadFailed();
            }

            @Override
            public void onAdClosed()
            {
                XILog.d(TAG, "onAdClosed");
                onBannerAdClosed();
            }

            @Override
            public void onAdLeftApplication()
            {
                // Leaving the application is logged only.
                XILog.d(TAG, "onAdLeftApplication");
            }

            @Override
            public void onAdOpened()
            {
                XILog.d(TAG, "onAdOpened");
                // Opening the banner is reported as a click, and closing it through
                // onBannerAdClosed.
                onBannerAdClicked();
            }
        });

        // An empty request, built with no options set.
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        return true;
    }

    @Override
    public boolean loadInterstitialAd(final Activity aActivity)
    {
        final AdNetworkSettings settings = getNetworkSettings();

        // A new InterstitialAd is created on every load.
        mInterstitialAd = new InterstitialAd(aActivity);
        mInterstitialAd.setBlockId(settings.param1);
        final AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.setInterstitialEventListener(new InterstitialEventListener.SimpleInterstitialEventListener()
        {

            @Override
            public void onAdLeftApplication()
            {
                XILog.d(TAG, "Interstitial onAdLeftApplication");
            }

            @Override
            public void onAdOpened()
            {
                XILog.d(TAG, "Interstitial onAdOpened");
            }

            @Override
            public void onAdClosed()
            {
                // This close is only logged; the base class learns of the close from
                // onInterstitialDismissed instead, so it is reported once.
                XILog.d(TAG, "Interstitial onAdClosed");
            }

            @Override
            public void onInterstitialLoaded()
            {
                XILog.d(TAG, "Interstitial onInterstitialLoaded");
                onInterAdLoaded();
            }

            @Override
            public void onInterstitialFailedToLoad(AdRequestError error)
            {
                XILog.w(TAG, "Interstitial onInterstitialFailedToLoad " + error.getDescription() + " " + error.getCode());
                onInterAdLoadFailed();
            }

            @Override
            public void onInterstitialShown()
            {
                XILog.d(TAG, "Interstitial onInterstitialShown");
                // Shown and dismissed map to displayed and closed, while opening and leaving the
                // app are log-only.
                onInterAdDisplayed();
            }

            @Override
            public void onInterstitialDismissed()
            {
                XILog.d(TAG, "Interstitial onInterstitialDismissed");
                onInterAdClosed();
            }
        });

        mInterstitialAd.loadAd(adRequest);
        return true;
    }

    @Override
    public boolean showInterstitialAd(Activity aActivity)
    {
        // The null check covers a show before any load or after releaseAd; isLoaded covers a load
        // that is still running or has failed.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        else
        {
            XILog.w(TAG, "showInterstitialAd Interstitial is not Loaded");
        }
        // Returns true even when nothing was shown.
        return true;
    }

    @Override
    public void releaseAd()
    {
        if (mInterstitialAd != null)
        {
            mInterstitialAd.setInterstitialEventListener(null);
            mInterstitialAd = null;
        }

        if (mAdView != null)
        {
            mAdView.setAdEventListener(null);
            // Unlike the interstitial, the banner view is also destroyed before its reference is
            // dropped.
            mAdView.destroy();
            mAdView = null;
        }
    }

}
