/*
 * Connects the MdotM SDK to the AdAdapter contract for interstitial ads only. onCreate sets the
 * global SDK log level. loadInterstitialAd builds a request carrying param1 as the app key,
 * creates a new MdotMInterstitial and starts loading it with a listener that forwards load, show,
 * click and dismiss events to the inherited onInter* methods. showInterstitialAd and releaseAd
 * both work on the single mInterstitial field that the load stores.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;

import com.mdotm.android.listener.MdotMAdEventListener;
import com.mdotm.android.model.MdotMAdRequest;
import com.mdotm.android.nativeads.MdotMNativeAd;
import com.mdotm.android.utils.MdotMConfiguration;
import com.mdotm.android.view.MdotMInterstitial;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

import java.util.ArrayList;

public final class MdotMAdapter extends AdAdapter {

  private static final String TAG = "MdotMAdapter";

  public static final String SDK_NAME = "MdotM";

  public static final String SDK_CLASS_NAME = "com.mdotm.android.view.MdotMInterstitial";

  private MdotMInterstitial mInterstitial = null;

  public MdotMAdapter() {
    super();
  }

  public MdotMAdapter(final AdNetworkSettings networkSettings, final Activity activity) {
    super(networkSettings, activity);
  }

  @Override
  public String getSdkName() {
    return SDK_NAME;
  }

  @Override
  public String getSdkVersion() {
    return "3.6.2";
  }

  @Override
  public String getSdkClassName() {
    return SDK_CLASS_NAME;
  }

  @Override
  public int getSupportedNetworkTypes() {
    // Only the interstitial flag is returned, so this adapter declares no banner support.
    return AD_NETWORK_INTER;
  }

  @Override
  public AdAdapter createAdapter(final AdNetworkSettings networkSettings, final Activity activity) {
    return new MdotMAdapter(networkSettings, activity);
  }

  @Override
  public void onCreate(final Activity activity, final AdNetworkSettings networkSettings) {
    // Writes a static SDK field, so the setting covers every MdotM use in the process. The first
    // value is used when XILog SDK logging is enabled and the second otherwise.
    MdotMConfiguration.LOG_LEVEL = XILog.sdkLogEnabled() ? 1 : 6;
  }

  @Override
  public boolean loadInterstitialAd(final Activity activity) {
    AdNetworkSettings settings = getNetworkSettings();

    MdotMAdRequest adRequest = new MdotMAdRequest();
    // param1 of the network settings is sent as the app key of the request.
    adRequest.setAppKey(settings.param1);

    // Each load creates a new interstitial and replaces any earlier reference.
    mInterstitial = new MdotMInterstitial(activity);
    // The listener is passed first and the request object second. Loading is asynchronous, and its
    // result comes through onReceiveInterstitialAd or onFailedToReceiveInterstitialAd.
    mInterstitial.loadInterstitial(new MdotMAdEventListener() {
      @Override
      public void onDismissScreen() {
        XILog.d(TAG, "onDismissScreen");
      }

      @Override
      public void onFailedToReceiveInterstitialAd() {
        XILog.w(TAG, "onFailedToReceiveInterstitialAd");
        onInterAdLoadFailed();
      }

      @Override
      public void onInterstitialAdClick() {
        XILog.d(TAG, "onInterstitialAdClick");
        onInterAdClicked();
      }

      @Override
      public void onInterstitialDismiss() {
        XILog.d(TAG, "onInterstitialDismiss");
        // The interstitial dismissal callback is the one reported as a close. onDismissScreen
        // above is only logged.
        onInterAdClosed();
      }

      @Override
      public void onLeaveApplicationFromInterstitial() {
        XILog.d(TAG, "onLeaveApplicationFromInterstitial");
      }

      @Override
      public void onReceiveInterstitialAd() {
        XILog.d(TAG, "onReceiveInterstitialAd");
        onInterAdLoaded();
      }

      @Override
      public void willShowInterstitial() {
        XILog.d(TAG, "willShowInterstitial");
      }

      @Override
      public void didShowInterstitial() {
        XILog.d(TAG, "didShowInterstitial");
        onInterAdDisplayed();
      }

      @Override
      public void onReceiveNativeAd(ArrayList<MdotMNativeAd> nativeAds) {
        // The native and reward callbacks are part of the listener interface, and here they only
        // log.
        XILog.d(TAG, "onReceiveNativeAd");

      }

      @Override
      public void onNativeAdClick() {
        XILog.d(TAG, "onNativeAdClick");
      }

      @Override
      public void onFailedToReceiveNativeAd() {
        XILog.w(TAG, "onFailedToReceiveNativeAd");
      }

      @Override
      public void onRewardedVideoComplete(boolean completed, String reward) {
        XILog.d(TAG, "didShowInterstitial");
      }
    }, adRequest);

    // Returns true as soon as loading starts, whatever the later outcome.
    return true;
  }

  @Override
  public boolean showInterstitialAd(final Activity activity) {
    // Readiness is read directly from the public isInterstitialReady field of the SDK object.
    if (mInterstitial != null && mInterstitial.isInterstitialReady) {
      mInterstitial.showInterstitial(activity);
    } else {
      XILog.w(TAG, "showInterstitialAd Interstitial is not Loaded");
    }

    // Also returned when the interstitial was missing or not ready and nothing was shown.
    return true;
  }

  @Override
  public void releaseAd() {
    if (mInterstitial != null) {
      // Only the reference is cleared. The SDK object gets no call here, and its listener stays
      // attached.
      mInterstitial = null;
    }
  }
}
