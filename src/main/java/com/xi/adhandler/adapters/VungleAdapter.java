/*
 * Adapts the Vungle SDK as a rewarded-video-only network through the VunglePub object. The SDK is
 * initialised lazily on the first rewarded load, guarded by a static flag, with the app id from
 * param1. onCreate only registers for app callbacks, after which onPause and onResume pass the
 * activity lifecycle through. Each load attaches the event listener, which turns Vungle events
 * into base-class inter events tagged with numeric codes, and releaseAd detaches it.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

/**
 * Implementation for Vungle
 */
public final class VungleAdapter extends AdAdapter
{
    public static final String SDK_NAME = "Vungle";
    private static final String TAG = "VungleAdapter";
    public static final String SDK_CLASS_NAME = "com.vungle.publisher.VunglePub";
    /**
     * Static, so init runs at most once per process however many adapter instances exist; nothing
     * resets it.
     */
    private static boolean sInitialized = false;

    /**
     * Fetched at construction, so every instance, including those made with no arguments, holds
     * it.
     */
    final VunglePub vunglePub = VunglePub.getInstance();
    final EventListener vungleListener = new EventListener()
    {
        @Override
        public void onAdEnd(boolean wasCallToActionClicked)
        {
            XILog.d(TAG, "onAdEnd wasCallToActionClicked: [" + wasCallToActionClicked + "]");
            // When the call-to-action was clicked, the click is reported before the close, so the
            // base class receives 42 and then 43.
            if (wasCallToActionClicked)
            {
                onInterAdClicked(42);
            }
            onInterAdClosed(43);
        }

        @Override
        public void onAdPlayableChanged(boolean isAdPlayable)
        {
            XILog.d(TAG, "onAdPlayableChanged isAdPlayable: [" + isAdPlayable + "]");
            // Only a change to playable is reported; a change back to unplayable raises no event.
            if (isAdPlayable)
            {
                onInterAdLoaded(40);
            }
        }

        @Override
        public void onAdStart()
        {
            XILog.d(TAG, "onAdStart");
            onInterAdDisplayed(44);
        }

        @Override
        public void onAdUnavailable(String reason)
        {
            XILog.w(TAG, "onAdUnavailable: [" + reason + "]");
            onInterAdLoadFailed(41);
        }

        @Override
        public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis)
        {
            XILog.d(TAG, "onVideoView isCompletedView: [" + isCompletedView + "] watchedMillis: [" + watchedMillis + "] videoDurationMillis: [" + videoDurationMillis + "]");
            // A completed view raises custom event 45, the same code UnityAdsAdapter uses for an
            // unskipped rewarded video; partial views are only logged.
            if (isCompletedView)
            {
                onCustomEvent(45);
            }
        }
    };

    @Override
    public String getSdkName()
    {
        return SDK_NAME;
    }

    @Override
    public String getSdkVersion()
    {
        return "VungleDroid/3.3.5";
    }

    @Override
    public String getSdkClassName()
    {
        return SDK_CLASS_NAME;
    }

    @Override
    public int getSupportedNetworkTypes()
    {
        return AD_NETWORK_REWARDED;
    }

    @Override
    public AdAdapter createAdapter(AdNetworkSettings aAdNetworkSettings, Activity aActivity)
    {
        return new VungleAdapter(aAdNetworkSettings, aActivity);
    }

    public VungleAdapter()
    {
    }

    public VungleAdapter(AdNetworkSettings aAdNetworkSettings, Activity aActivity)
    {
        super(aAdNetworkSettings, aActivity);
    }

    @Override
    public void onCreate(Activity aActivity, AdNetworkSettings aAdNetworkSettings)
    {
        // No SDK setup happens here; init waits for the first loadRewardedVideoAd.
        registerForAppCallbacks();
    }

    @Override
    public void onPause(Activity aActivity)
    {
        XILog.v(TAG, "Vungle.onPause");
        vunglePub.onPause();
    }

    @Override
    public void onResume(Activity aActivity)
    {
        XILog.v(TAG, "Vungle.onResume");
        vunglePub.onResume();
    }

    private void init(Activity aActivity, AdNetworkSettings aAdNetworkSettings)
    {
        // Once the flag is set, later calls with other settings are ignored, so only the first
        // param1 seen is ever passed to init.
        if (!sInitialized)
        {
            XILog.d(TAG, "Init Vungle: [" + aAdNetworkSettings.param1 + "]");
            vunglePub.init(aActivity, aAdNetworkSettings.param1);
            sInitialized = true;
        }
    }

    @Override
    public boolean loadRewardedVideoAd(Activity aActivity)
    {
        final AdNetworkSettings settings = getNetworkSettings();
        init(aActivity, settings);
        // The listener is set on every load because releaseAd clears all listeners.
        vunglePub.setEventListeners(vungleListener);
        // An ad that is already playable is reported at once; otherwise success waits for
        // onAdPlayableChanged(true) and failure for onAdUnavailable.
        if (vunglePub.isAdPlayable())
        {
            XILog.i(TAG, "loadRewardedVideoAd Rewarded Video is already Loaded");
            onInterAdLoaded(40);
        }
        return true;
    }

    @Override
    public boolean showRewardedVideoAd(Activity aActivity)
    {
        // Without a playable ad, the call is only logged and still returns true.
        if (vunglePub.isAdPlayable())
        {
            vunglePub.playAd();
        }
        else
        {
            XILog.w(TAG, "showRewardedVideoAd Rewarded Video is not Loaded");
        }
        return true;
    }

    @Override
    public void releaseAd()
    {
        vunglePub.clearEventListeners();
    }

}
