/*
 * Connects this library's own ad network: banners come from an AdLayout view and interstitials
 * from the XimadCRBanner singleton. onCreate initialises that singleton with the app short name,
 * platform and screen size, and passes the library version to AdUtils. A banner load builds the
 * view from the banner size and handler-wide settings, turns auto refresh off, hooks a listener
 * that forwards events to the banner callbacks, and starts the load. An interstitial load hands
 * the singleton a listener that forwards to the inter callbacks, and show asks it to display;
 * releaseAd detaches both listeners.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

import com.xi.ad.AdLayout;
import com.xi.ad.IAdListener;
import com.xi.ad.utils.AdUtils;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.AdHandler;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.obj.Gender;
import com.xi.adhandler.util.XIDevice;
import com.xi.adhandler.util.XILog;
import com.xi.crossreference.AdInterstitialListener;
import com.xi.crossreference.XimadCRBanner;

import java.util.HashMap;

/**
 * Implementation of the AdHandler platform network
 */
public final class XimadAdapter extends AdAdapter
{
    public static final String SDK_NAME = "Ximad";
    public static final String SDK_CLASS_NAME = "com.xi.ad.AdLayout";
    private static final String TAG = "XimadAdapter";
    /**
     * Set by loadBannerAd and cleared by releaseAd.
     */
    private AdLayout mXimadAd = null;

    @Override
    public String getSdkName()
    {
        return SDK_NAME;
    }

    @Override
    public String getSdkVersion()
    {
        return AdUtils.getVersion();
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
        return new XimadAdapter(aAdNetworkSettings, aActivity);
    }

    public XimadAdapter()
    {
    }

    public XimadAdapter(AdNetworkSettings aAdNetworkSettings, Activity aActivity)
    {
        super(aAdNetworkSettings, aActivity);
    }

    @Override
    public void onCreate(Activity aActivity, AdNetworkSettings aAdNetworkSettings)
    {
        // The screen size is passed to initCR as separate width and height values.
        final Point size = XIDevice.getScreenSize(aActivity);

        XimadCRBanner.getInstance()
                .initCR(aActivity, AdHandler.getAppShortName(), AdHandler.getPlatform(), size.x, size.y);
        AdUtils.setLibVersion(AdHandler.getVersion());
    }

    @Override
    public boolean loadBannerAd(final Activity aActivity)
    {
        try
        {
            final AdNetworkSettings settings = getNetworkSettings();

            final int width = getBannerWidth();
            final int height = getBannerHeight();
            final int textColor = AdHandler.getTextColor();
            // Fixed request values; only the banner size, the handler's text colour and the
            // location flag from the settings vary between loads.
            int alpha = 1;
            int mcc = 0;
            String mnc = "0";
            String gender = Gender.UNKNOWN.getGenderString();
            boolean location = settings.location;
            boolean debug = false;

            // Any IllegalArgumentException raised while building or configuring the view is turned
            // into a load failure below.
            mXimadAd = new AdLayout(aActivity, AdHandler.getAppShortName(), AdHandler.getPlatform(), mnc, width, height, textColor, alpha, mcc, gender, location,
                    debug);
            mXimadAd.setLayoutParams(getBannerLayoutParams());
            // Auto refresh is switched off before the listener is attached and the load starts.
            mXimadAd.setAutoRefresh(false);
        }
        catch (IllegalArgumentException ex)
        {
            XILog.w(TAG, "Error", ex);
            onBannerAdLoadFailed();
            // Returns true after reporting the failure, so the caller learns of it through
            // onBannerAdLoadFailed rather than the return value; no listener is attached and no
            // load starts.
            return true;
        }

        mXimadAd.setAdListener(new IAdListener()
        {
            @Override
            public void onAdClosed()
            {
                XILog.d(TAG, "onAdClosed");
                onBannerAdClosed();
            }

            @Override
            public void onAdClicked()
            {
                XILog.d(TAG, "onAdClicked");
                onBannerAdClicked();
            }

            @Override
            public void onAdDidLoad(AdLayout view)
            {
                XILog.d(TAG, "onAdDidLoad");
                // The loaded view's fake-network value travels to onBannerAdLoaded under the
                // FAKE_ID key, alongside the view itself.
                final HashMap<String, String> extraMap = new HashMap<>();

                final String ad = view.getXimadAd();
                final String userAgent = view.getUserAgent();
                final String response = view.getResponseUrl();
                final String adFake = view.getFakeNetwork();

                XILog.d(TAG, "User Agent: " + userAgent + "\n\nResponse URL: " + response + "\n\nXILog  XIMAD Server: " + ad + "\n\n");

                // The view is made visible before it is handed to the base class.
                view.setVisibility(View.VISIBLE);
                extraMap.put("FAKE_ID", adFake);
                onBannerAdLoaded(view, extraMap);
            }

            @Override
            public void onAdFailedToLoad(AdLayout view)
            {
                XILog.w(TAG, "onAdFailedToLoad");
                String response = view.getResponseUrl();
                final String userAgent = view.getUserAgent();
                XILog.d(TAG, "Network: XIMAD Server failure\n\nUser Agent: " + userAgent + "\n\nResponse URL: " + response + "\n\n");
                onBannerAdLoadFailed();
            }
        });

        mXimadAd.loadAd();
        return true;
    }

    @Override
    public boolean loadInterstitialAd(Activity aActivity)
    {
        // Each load gives the singleton a fresh listener; releaseAd later clears it through
        // setListener(null).
        XimadCRBanner.getInstance().prepareCR(aActivity, new AdInterstitialListener()
        {
            @Override
            public void onAdFailedToLoad()
            {
                XILog.w(TAG, "onAdFailedToLoad");
                onInterAdLoadFailed();
            }

            @Override
            public void onAdDidLoad()
            {
                XILog.d(TAG, "onAdDidLoad");
                onInterAdLoaded();
            }

            @Override
            public void onAdDisplayed()
            {
                XILog.d(TAG, "onAdDisplayed");
                onInterAdDisplayed();
            }

            @Override
            public void onAdClicked()
            {
                XILog.d(TAG, "onAdClicked");
                onInterAdClicked();
            }

            @Override
            public void onAdClosed()
            {
                XILog.d(TAG, "onAdClosed");
                onInterAdClosed();
            }
        });

        return true;
    }

    @Override
    public boolean showInterstitialAd(Activity aActivity)
    {
        // Displays whatever the singleton prepared; there is no readiness check here, and the
        // method always returns true.
        XimadCRBanner.getInstance().ShowCR();
        return true;
    }

    @Override
    public void releaseAd()
    {
        // The interstitial listener is cleared unconditionally, the banner listener only if a
        // banner view exists.
        XimadCRBanner.getInstance().setListener(null);
        if (mXimadAd != null)
        {
            mXimadAd.setAdListener(null);
            mXimadAd = null;
        }
    }
}
