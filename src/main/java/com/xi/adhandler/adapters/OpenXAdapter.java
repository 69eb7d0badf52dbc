package com.xi.adhandler.adapters;

import android.app.Activity;

import com.openx.common.utils.logger.OXLog;
import com.openx.core.sdk.OXSettings;
import com.openx.errors.AdError;
import com.openx.view.AdBanner;
import com.openx.view.AdEventsListener;
import com.openx.view.AdInterstitial;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

public final class OpenXAdapter extends AdAdapter {

  private static final String TAG = "OpenXAdapter";

  public static final String SDK_NAME = "OpenX";

  public static final String SDK_CLASS_NAME = "com.openx.view.AdBanner";

  private AdBanner mAdBanner = null;
  private AdInterstitial mAdInterstitial = null;

  public OpenXAdapter() {
    super();
  }

  public OpenXAdapter(final AdNetworkSettings networkSettings, final Activity activity) {
    super(networkSettings, activity);
  }

  @Override
  public String getSdkName() {
    return SDK_NAME;
  }

  @Override
  public String getSdkVersion() {
    // The version is read from the SDK's own constant rather than written as a literal.
    return OXSettings.SDK_VERSION;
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
    return new OpenXAdapter(networkSettings, activity);
  }

  /**
   * param2 may hold one id or a comma-separated pair of phone,tablet ids. For example, "111,222"
   * gives "222" on a tablet and "111" on a phone. "111" is returned as is, only the first two
   * entries of a longer list are considered, and a null param2 stays null.
   */
  private String getBannerId(final AdNetworkSettings settings) {
    String bannerId = settings.param2;
    if (bannerId != null) {
      String[] bannerIds = bannerId.split(",");
      if (bannerIds.length > 1) {
        bannerId = isTablet() ? bannerIds[1] : bannerIds[0];
      }
    }

    XILog.d(TAG, "BannerId = " + bannerId);

    return bannerId;
  }

  @Override
  public boolean loadBannerAd(final Activity activity) {
    AdNetworkSettings settings = getNetworkSettings();

    // param1 and the derived id are passed to the constructor as the banner's two identifiers.
    mAdBanner = new AdBanner(activity, settings.param1, getBannerId(settings));
    mAdBanner.setLayoutParams(getBannerLayoutParams());

    if (XILog.sdkLogEnabled()) {
      // The log level is changed only when SDK logging is enabled. Otherwise the SDK keeps its own
      // setting.
      OXLog.setLogLevel(20);
    }

    mAdBanner.setAdEventsListener(new AdEventsListener() {
      @Override
      public void onAdFailedToLoad(AdError error) {
        XILog.w(TAG, "onAdFailedToLoad: " + error.getMessage());
        onBannerAdLoadFailed();
      }

      @Override
      public void onAdDidLoad() {
        XILog.d(TAG, "onAdDidLoad");
        // Reads the mAdBanner field when the callback runs, not a captured local, so it reports
        // whatever banner the field holds at that moment.
        onBannerAdLoaded(mAdBanner);
      }

      @Override
      public void onAdClosed() {
        XILog.d(TAG, "onAdClosed");
        onBannerAdClosed();
      }

      @Override
      public void onAdClicked() {
        XILog.d(TAG, "onAdClicked");
        onBannerAdClicked();
      }
    });

    // With auto start off, the banner fetches only on the explicit load() below.
    mAdBanner.setAutoStartLoading(false);
    mAdBanner.setAutoRefreshInterval(0);
    mAdBanner.load();

    return true;
  }

  @Override
  public boolean loadInterstitialAd(final Activity activity) {
    AdNetworkSettings settings = getNetworkSettings();

    // Uses the same param1 and derived id as the banner.
    mAdInterstitial = new AdInterstitial(activity, settings.param1, getBannerId(settings));
    mAdInterstitial.setClosePosition(AdInterstitial.ClosePosition.SCREEN_TOP_LEFT);
    mAdInterstitial.setAdEventsListener(new AdEventsListener() {
      @Override
      public void onAdFailedToLoad(AdError e) {
        XILog.w(TAG, "Interstitial onAdFailedToLoad: " + e.getMessage());
        onInterAdLoadFailed();
      }

      @Override
      public void onAdDidLoad() {
        XILog.d(TAG, "Interstitial onAdDidLoad");
        onInterAdLoaded();
      }

      @Override
      public void onAdClosed() {
        XILog.d(TAG, "Interstitial onAdClosed");
        onInterAdClosed();
      }

      @Override
      public void onAdClicked() {
        XILog.d(TAG, "Interstitial onAdClicked");
        onInterAdClicked();
      }
    });

    if (XILog.sdkLogEnabled()) {
      OXLog.setLogLevel(20);
    }

    // Sets the interstitial background opacity to 1.0, the full end of the float opacity scale.
    mAdInterstitial.setBackgroundOpacity(1.0f);
    mAdInterstitial.load();

    return true;
  }

  @Override
  public boolean showInterstitialAd(final Activity activity) {
    if (mAdInterstitial != null) {
      // show() is called whenever an interstitial object exists. True is returned in both
      // branches.
      mAdInterstitial.show();
    } else {
      XILog.w(TAG, "showInterstitialAd Interstitial is not Loaded");
    }

    return true;
  }

  @Override
  public void releaseAd() {
    if (mAdInterstitial != null) {
      // Listeners are detached so late SDK events do not reach the inherited reports. The objects
      // themselves get no destroy call here.
      mAdInterstitial.setAdEventsListener(null);
      mAdInterstitial = null;
    }
    if (mAdBanner != null) {
      mAdBanner.setAdEventsListener(null);
      mAdBanner = null;
    }
  }
}
