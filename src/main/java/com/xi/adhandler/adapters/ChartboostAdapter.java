/*
 * Adapts the Chartboost SDK to the AdAdapter contract for interstitials, rewarded video and a
 * more-apps page offered as the custom ad type, all at the "Default" location. onCreate starts the
 * SDK with the values in settings.param1 and param2, turns off auto-caching and installs one
 * delegate, and the lifecycle overrides pass each activity event straight to the SDK. Each load
 * method caches its ad type unless it is already cached, and each show method displays it only
 * when cached. Delegate callbacks forward to the base-class notifications, with more-apps events
 * carrying codes in the 30s and rewarded-video events codes in the 40s.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

public final class ChartboostAdapter extends AdAdapter {

	private final static String TAG = "ChartboostAdapter";

	public final static String SDK_NAME = "Chartboost";
	public final static String SDK_CLASS_NAME = "com.chartboost.sdk.Chartboost";

	public ChartboostAdapter() {
	}

	public ChartboostAdapter(AdNetworkSettings settings, Activity activity) {
		super(settings, activity);
	}

	@Override
	public String getSdkName() {
		return SDK_NAME;
	}

	@Override
	public String getSdkVersion() {
		return Chartboost.getSDKVersion();
	}

	@Override
	public String getSdkClassName() {
		return SDK_CLASS_NAME;
	}

	@Override
	public int getSupportedNetworkTypes() {
		// More-apps is offered as the custom type, while rewarded video has its own protected load
		// and show overrides below.
		return AD_NETWORK_INTER | AD_NETWORK_CUSTOM;
	}

	@Override
	public AdAdapter createAdapter(AdNetworkSettings settings, Activity activity) {
		return new ChartboostAdapter(settings, activity);
	}

	@Override
	public void onCreate(Activity activity, AdNetworkSettings settings) {
		// Full SDK logging is turned on only when XILog allows SDK logs.
		if (XILog.sdkLogEnabled()) {
			Chartboost.setLoggingLevel(CBLogging.Level.ALL);
		}
		final String appId = settings.param1;
		final String appSec = settings.param2;
		// The SDK is started first, then its onCreate and onStart are forwarded in activity order,
		// because this call runs in place of the first onStart.
		Chartboost.startWithAppId(activity, appId, appSec);
		Chartboost.onCreate(activity);
		// With auto-caching off, ads are fetched only when a load method calls a cache method.
		Chartboost.setAutoCacheAds(false);
		Chartboost.setDelegate(chartBoostDelegate);
		Chartboost.onStart(activity);
		registerForAppCallbacks();
	}

	@Override
	public void onPause(Activity activity) {
		XILog.v(TAG, "Chartboost.onPause");
		Chartboost.onPause(activity);
	}

	@Override
	public void onResume(Activity activity) {
		XILog.v(TAG, "Chartboost.onResume");
		Chartboost.onResume(activity);
		// Re-installing the delegate on resume restores callbacks to this adapter if the static
		// delegate was cleared or replaced meanwhile, for example by releaseAd.
		Chartboost.setDelegate(chartBoostDelegate);
	}

	@Override
	public void onStop(Activity activity) {
		XILog.v(TAG, "Chartboost.onStop");
		Chartboost.onStop(activity);
	}

	@Override
	public void onStart(Activity activity) {
		XILog.v(TAG, "Chartboost.onStart");
		Chartboost.onStart(activity);
	}

	@Override
	public void onDestroy(Activity activity) {
		XILog.v(TAG, "Chartboost.onDestroy");
		Chartboost.onDestroy(activity);
	}

	@Override
	public boolean onBackPressed() {
		XILog.v(TAG, "Chartboost.onBackPressed");
		// Returns the SDK's answer, so the caller learns whether Chartboost handled the back
		// press.
		return Chartboost.onBackPressed();
	}

	@Override
	public boolean loadCustomAd(Activity activity) {
		XILog.v(TAG, "loadChartboostMoreApps");
		// The delegate is set through a static call, so each load re-installs this adapter's
		// delegate before caching, and the callbacks then reach this instance.
		Chartboost.setDelegate(chartBoostDelegate);
		// When more-apps is already cached, no didCacheMoreApps callback will follow, so the load
		// notification with code 30 is sent here directly and the caller sees the same result
		// either way.
		if (!Chartboost.hasMoreApps("Default")) {
			Chartboost.cacheMoreApps("Default");
		} else {
			XILog.d(TAG, "loadMoreApps MoreApps is already cached");
			onInterAdLoaded(30);
		}
		return true;
	}

	@Override
	public boolean showCustomAd(Activity activity) {
		XILog.v(TAG, "showChartboostMoreApps");
		Chartboost.setDelegate(chartBoostDelegate);
		if (Chartboost.hasMoreApps("Default")) {
			Chartboost.showMoreApps("Default");
		} else {
			XILog.d(TAG, "showMoreApps MoreApps is not cached");
			// With nothing cached, a show turns into a load; the caller gets a load notification
			// instead of a display and has to show again.
			loadCustomAd(activity);
		}
		return true;
	}

	@Override
	public boolean loadInterstitialAd(Activity activity) {
		Chartboost.setDelegate(chartBoostDelegate);
		if (!Chartboost.hasInterstitial("Default")) {
			Chartboost.cacheInterstitial("Default");
		} else {
			XILog.d(TAG, "loadInterstitialAd Interstitial is already cached");
			onInterAdLoaded();
		}
		return true;
	}

	@Override
	public boolean showInterstitialAd(Activity activity) {
		// Unlike showCustomAd, a missing interstitial is only logged and no load is started; true
		// is returned either way.
		if (Chartboost.hasInterstitial("Default")) {
			Chartboost.showInterstitial("Default");
		} else {
			XILog.w(TAG, "showInterstitialAd Interstitial is not Loaded");
		}
		return true;
	}

	@Override
	protected boolean loadRewardedVideoAd(Activity activity) {
		Chartboost.setDelegate(chartBoostDelegate);
		if (!Chartboost.hasRewardedVideo("Default")) {
			Chartboost.cacheRewardedVideo("Default");
		} else {
			XILog.d(TAG, "loadInterstitialAd Rewarded Video is already cached");
			// Same pattern as the more-apps load: an already cached video is reported at once with
			// code 40, matching didCacheRewardedVideo.
			onInterAdLoaded(40);
		}
		return true;
	}

	@Override
	protected boolean showRewardedVideoAd(Activity activity) {
		if (Chartboost.hasRewardedVideo("Default")) {
			Chartboost.showRewardedVideo("Default");
		} else {
			XILog.w(TAG, "showInterstitialAd Rewarded Video is not Loaded");
		}
		return true;
	}

	@Override
	public void releaseAd() {
		// Clears the SDK's static delegate, so no callbacks reach any adapter until a load, show
		// or resume sets it again.
		Chartboost.setDelegate(null);
	}

	/**
	 * Declared after the methods but initialized as an instance field before any constructor body
	 * runs, so it is non-null whenever a method installs it.
	 */
	private final ChartboostDelegate chartBoostDelegate = new ChartboostDelegate() {
		@Override
		public void didInitialize() {
			XILog.d(TAG, "didInitialize");
		}

		@Override
		public void didCacheInterstitial(String location) {
			XILog.d(TAG, "didCacheInterstitial " + location);
			onInterAdLoaded();
		}

		@Override
		public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
			XILog.w(TAG, "didFailToLoadInterstitial [" + location + "] error: " + error.toString());
			// The failure is reported first; if it happened because an impression is already on
			// screen, that impression is then closed.
			onInterAdLoadFailed();
			if (error == CBError.CBImpressionError.IMPRESSION_ALREADY_VISIBLE) {
				Chartboost.closeImpression();
				XILog.v(TAG, "Chartboost.closeImpression");
			}
		}

		@Override
		public void didDismissInterstitial(String location) {
			XILog.d(TAG, "didDismissInterstitial " + location);
			// For interstitials the dismiss callback reports the close, while for more-apps and
			// rewarded video the close callbacks send it and dismiss is only logged.
			onInterAdClosed();
		}

		@Override
		public void didCloseInterstitial(String location) {
			XILog.d(TAG, "didCloseInterstitial " + location);
		}

		@Override
		public void didClickInterstitial(String location) {
			XILog.d(TAG, "didClickInterstitial " + location);
			onInterAdClicked();
		}

		@Override
		public void didDisplayInterstitial(String location) {
			XILog.d(TAG, "didDisplayInterstitial " + location);
			onInterAdDisplayed();
		}

		@Override
		public void didCacheMoreApps(String location) {
			XILog.d(TAG, "didCacheMoreApps " + location);
			onInterAdLoaded(30);
		}

		@Override
		public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
			XILog.w(TAG, "didFailToLoadMoreApps " + location + " Error: " + error.name());
			// Each failure code is one above its load code: 31 after 30 here, 41 after 40 for
			// rewarded video.
			onInterAdLoadFailed(31);
			if (error == CBError.CBImpressionError.IMPRESSION_ALREADY_VISIBLE) {
				Chartboost.closeImpression();
				XILog.v(TAG, "Chartboost.closeImpression");
			}
		}

		@Override
		public void didDismissMoreApps(String location) {
			XILog.d(TAG, "didDismissMoreApps " + location);
		}

		@Override
		public void didCloseMoreApps(String location) {
			XILog.d(TAG, "didCloseMoreApps " + location);
			onInterAdClosed(33);
		}

		@Override
		public void didClickMoreApps(String location) {
			XILog.d(TAG, "didClickMoreApps " + location);
			onInterAdClicked(32);
		}

		@Override
		public void didDisplayMoreApps(String location) {
			XILog.d(TAG, "didDisplayMoreApps " + location);
			onInterAdDisplayed(34);
		}

		@Override
		public void didFailToRecordClick(String location, CBError.CBClickError error) {
			// Click-recording failures are only logged and reach no base-class notification.
			XILog.w(TAG, "didFailToRecordClick: [" + location + "] error: [" + error.toString() + "]");
		}

		@Override
		public void didCacheRewardedVideo(String location) {
			XILog.d(TAG, "didCacheRewardedVideo " + location);
			onInterAdLoaded(40);
		}

		@Override
		public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
			XILog.w(TAG, "didFailToLoadRewardedVideo " + location + " Error: " + error.name());
			onInterAdLoadFailed(41);
			if (error == CBError.CBImpressionError.IMPRESSION_ALREADY_VISIBLE) {
				Chartboost.closeImpression();
				XILog.v(TAG, "Chartboost.closeImpression");
			}
		}

		@Override
		public void didDismissRewardedVideo(String location) {
			XILog.d(TAG, "didDismissRewardedVideo " + location);
		}

		@Override
		public void didCloseRewardedVideo(String location) {
			XILog.d(TAG, "didCloseRewardedVideo " + location);
			onInterAdClosed(43);
		}

		@Override
		public void didClickRewardedVideo(String location) {
			XILog.d(TAG, "didClickRewardedVideo " + location);
			onInterAdClicked(42);
		}

		@Override
		public void didCompleteRewardedVideo(String location, int reward) {
			XILog.d(TAG, "didCompleteRewardedVideo " + location + " reward: " + reward);
			// Completion is sent as a custom event with code 45; the reward amount is only logged.
			onCustomEvent(45);
		}

		@Override
		public void didDisplayRewardedVideo(String location) {
			XILog.d(TAG, "didDisplayRewardedVideo " + location);
			onInterAdDisplayed(44);
		}

		@Override
		public void willDisplayVideo(String location) {
			XILog.d(TAG, "willDisplayVideo " + location);
		}

		@Override
		public void didCacheInPlay(String location) {
			// In-play callbacks are only logged, since no method here requests in-play ads.
			XILog.d(TAG, "didCacheInPlay " + location);
		}

		@Override
		public void didFailToLoadInPlay(String location, CBError.CBImpressionError error) {
			XILog.w(TAG, "didFailToLoadInPlay " + location + " Error: " + error.name());
		}
	};
}
