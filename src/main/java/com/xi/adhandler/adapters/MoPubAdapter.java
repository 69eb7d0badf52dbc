package com.xi.adhandler.adapters;

import android.app.Activity;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.LocationUtil;
import com.xi.adhandler.util.XILog;

import java.util.logging.Level;

public final class MoPubAdapter extends AdAdapter {

  private static final String TAG = "MoPubAdapter";

  public static final String SDK_NAME = "MoPub";

  public static final String SDK_CLASS_NAME = "com.mopub.mobileads.MoPubActivity";

  private MoPubView mBanner = null;
  /**
   * Has no explicit initializer, so it starts as null until loadInterstitialAd sets it.
   */
  private MoPubInterstitial mMoPubInterstitial;

  public MoPubAdapter() {
    super();
  }

  public MoPubAdapter(final AdNetworkSettings networkSettings, final Activity activity) {
    super(networkSettings, activity);
  }

  @Override
  public String getSdkName() {
    return SDK_NAME;
  }

  @Override
  public String getSdkVersion() {
    return "4.6.0";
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
  public AdAdapter createAdapter(final AdNetworkSettings networkSettings, final Activity activity) {
    return new MoPubAdapter(networkSettings, activity);
  }
  
  @Override
  public void onCreate(final Activity activity, final AdNetworkSettings networkSettings) {
    // Uses java.util.logging levels: ALL when XILog SDK logging is enabled, otherwise SEVERE only.
    MoPubLog.setSdkHandlerLevel(XILog.sdkLogEnabled() ? Level.ALL : Level.SEVERE);
  }

  @Override
  public boolean loadBannerAd(final Activity activity) {
    AdNetworkSettings settings = getNetworkSettings();
    
    // Tablets use param2 and phones use param1. For example, on a tablet with param1 "A" and
    // param2 "B", the unit id is "B". A null value is passed on unchanged.
    String adUnitId = isTablet() ? settings.param2 : settings.param1;
    XILog.v(TAG,"loadBannerAd Using AdUnitId: [" + adUnitId + "]");

    mBanner = new MoPubView(activity);
    mBanner.setLayoutParams(getBannerLayoutParams());
    mBanner.setAdUnitId(adUnitId);
    
    // Location is attached only when the settings enable it. LocationUtil is initialized with the
    // activity before the current location is read.
    if (settings.location) {
      LocationUtil.init(activity);
      mBanner.setLocation(LocationUtil.getCurrentLocation());
    }
    
    mBanner.setBannerAdListener(new MoPubView.BannerAdListener() {
      @Override
      public void onBannerLoaded(MoPubView banner) {
        XILog.d(TAG, "onBannerLoaded");
        // The MoPubView itself is the view reported as the loaded banner.
        onBannerAdLoaded(banner);
      }

      @Override
      public void onBannerFailed(MoPubView banner,
        MoPubErrorCode errorCode) {
        XILog.w(TAG, "onBannerFailed: " + errorCode.toString());
        onBannerAdLoadFailed();
      }

      @Override
      public void onBannerClicked(MoPubView banner) {
        XILog.d(TAG, "onBannerClicked");
        onBannerAdClicked();
      }

      @Override
      public void onBannerCollapsed(MoPubView banner) {
        XILog.d(TAG, "onBannerCollapsed");
        // Collapse is reported as a banner close. Expand is only logged.
        onBannerAdClosed();
      }

      @Override
      public void onBannerExpanded(MoPubView banner) {
        XILog.d(TAG, "onBannerExpanded");
      }
    });
    
    if (settings.keywords != null) {
      // Keywords are sent only when the settings provide them. A null value leaves the view's
      // keywords unset.
      mBanner.setKeywords(settings.keywords);
    }
    
    // With auto-refresh off, the view does not reload on its own, so each new banner needs another
    // loadBannerAd call.
    mBanner.setAutorefreshEnabled(false);
    mBanner.loadAd();

    return true;
  }

  @Override
  public boolean loadInterstitialAd(final Activity activity) {
    AdNetworkSettings settings = getNetworkSettings();
    
    // The same tablet/phone choice between param2 and param1 as for banners.
    String adUnitId = isTablet() ? settings.param2 : settings.param1;
    XILog.v(TAG,"loadInterstitialAd Using AdUnitId: [" + adUnitId + "]");

    mMoPubInterstitial = new MoPubInterstitial(activity, adUnitId);

    MoPubInterstitial.InterstitialAdListener listener = new MoPubInterstitial.InterstitialAdListener() {

      @Override
      public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        XILog.d(TAG, "onInterstitialLoaded");
        onInterAdLoaded();
      }

      @Override
      public void onInterstitialFailed(MoPubInterstitial interstitial,
        MoPubErrorCode errorCode) {
        XILog.w(TAG, "onInterstitialFailed: " + errorCode.toString());
        onInterAdLoadFailed();
      }

      @Override
      public void onInterstitialShown(MoPubInterstitial interstitial) {
        XILog.d(TAG, "onInterstitialShown");
        onInterAdDisplayed();
      }

      @Override
      public void onInterstitialClicked(MoPubInterstitial interstitial) {
        XILog.d(TAG, "onInterstitialClicked");
        onInterAdClicked();
      }

      @Override
      public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        XILog.d(TAG, "onInterstitialDismissed");
        onInterAdClosed();
      }
    };

    mMoPubInterstitial.setInterstitialAdListener(listener);
    // Loads asynchronously. The result comes through onInterstitialLoaded or onInterstitialFailed
    // on the listener set just above.
    mMoPubInterstitial.load();

    return true;
  }

  @Override
  public boolean showInterstitialAd(final Activity activity) {
    if (mMoPubInterstitial != null && mMoPubInterstitial.isReady()) {
      // show() reports success as a boolean. A false result is only logged, and the method still
      // returns true.
      if (!mMoPubInterstitial.show()) {
        XILog.w(TAG, "showInterstitialAd Failed to display Interstitial");
      }
    } else {
      XILog.w(TAG, "showInterstitialAd Interstitial is not Loaded");
    }

    return true;
  }

  @Override
  public void releaseAd() {
    if (mMoPubInterstitial != null) {
      mMoPubInterstitial.setInterstitialAdListener(null);
      // The listener is removed before destroy, so no further events reach the inherited reports.
      // The field is then cleared so a later show finds nothing.
      mMoPubInterstitial.destroy();
      mMoPubInterstitial = null;
    }
    
    if (mBanner != null) {
      mBanner.setBannerAdListener(null);
      mBanner.destroy();
      mBanner = null;  
    }
  }
}
