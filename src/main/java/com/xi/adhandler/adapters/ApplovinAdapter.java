/*
 * Adapts the AppLovin SDK to the AdAdapter contract for interstitials only. onCreate initializes
 * the SDK. loadInterstitialAd builds a fresh interstitial dialog with display, click and video
 * listeners, then asks the ad service for the next interstitial and keeps the received ad in
 * mInterstitialAd. showInterstitialAd renders that stored ad in the dialog, so a load must have
 * succeeded first. SDK callbacks go to the matching base-class notifications, and releaseAd
 * detaches listeners and drops both references.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

public final class ApplovinAdapter extends AdAdapter {

	private final static String TAG = "ApplovinAdapter";

	public final static String SDK_NAME = "AppLovin";
	public final static String SDK_CLASS_NAME = "com.applovin.sdk.AppLovinAd";

	/* Ad Objects */
	private AppLovinAd mInterstitialAd = null;
	/**
	 * mInterstitialAd is non-null only between adReceived and the next load or release, while the
	 * dialog is recreated on every load.
	 */
	private AppLovinInterstitialAdDialog mInterstitialAdDialog = null;

	public ApplovinAdapter() {
		super();
	}

	public ApplovinAdapter(AdNetworkSettings settings, Activity activity) {
		super(settings, activity);
	}

	@Override
	public String getSdkName() {
		return SDK_NAME;
	}

	@Override
	public String getSdkVersion() {
		String sdkVersion = "unknown";
		try {
			// Reads the public static VERSION field of AppLovinSdk by reflection; any failure,
			// such as the class being absent, is logged and leaves the result as "unknown".
			Class<?> sdkClass = Class.forName("com.applovin.sdk.AppLovinSdk");
			if (sdkClass != null) {
				sdkVersion = (String) Class.forName("com.applovin.sdk.AppLovinSdk").getField("VERSION").get(null);
			}
		} catch (Exception e) {
			XILog.v(TAG,"No Class For SDK: [com.applovin.sdk.AppLovinSdk] " + e);
		}
		return sdkVersion;
	}

	@Override
	public String getSdkClassName() {
		return SDK_CLASS_NAME;
	}

	@Override
	public int getSupportedNetworkTypes() {
		return AD_NETWORK_INTER;
	}

	@Override
	public AdAdapter createAdapter(AdNetworkSettings settings, Activity activity) {
		return new ApplovinAdapter(settings,activity);
	}

	@Override
	public void onCreate(Activity activity, AdNetworkSettings settings) {
		AppLovinSdk.initializeSdk(activity);
	}

	@Override
	public boolean loadInterstitialAd(Activity activity) {
		/* Init Objects */
		mInterstitialAd = null;
		final AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
		// A new dialog is created on each load, and the stored ad was cleared just above, so a
		// show issued before the new ad arrives logs instead of rendering an old ad.
		mInterstitialAdDialog = AppLovinInterstitialAd.create(sdk,activity);
		mInterstitialAdDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
			@Override
			public void adDisplayed(AppLovinAd ad) {
				XILog.d(TAG, "Interstitial adDisplayed");
				onInterAdDisplayed();
			}
			@Override
			public void adHidden(AppLovinAd ad) {
				XILog.d(TAG, "Interstitial adHidden");
				onInterAdClosed();
			}
		});

		mInterstitialAdDialog.setAdClickListener(new AppLovinAdClickListener() {
			@Override
			public void adClicked(AppLovinAd ad) {
				XILog.d(TAG, "Interstitial adClicked");
				onInterAdClicked();
			}
		});
		// Video start and end are only logged and trigger no base-class notification.
		mInterstitialAdDialog.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
			@Override
			public void videoPlaybackBegan(AppLovinAd ad) {
				XILog.d(TAG, "Interstitial videoPlaybackBegan");
			}

			@Override
			public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
				XILog.d(TAG, "Interstitial videoPlaybackEnded");
			}
		});
		// Loading is asynchronous: true is returned once the request is issued, and the outcome
		// arrives later through adReceived or failedToReceiveAd.
		sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
			@Override
			public void adReceived(AppLovinAd ad) {
				XILog.d(TAG, "Interstitial adReceived");
				// The ad is stored before notifying, so a show that follows the load notification
				// has an ad to render.
				mInterstitialAd = ad;
				onInterAdLoaded();
			}

			@Override
			public void failedToReceiveAd(int errorCode) {
				XILog.w(TAG, "Interstitial failedToReceiveAd: " + errorCode);
				onInterAdLoadFailed();
			}
		});
		return true;
	}

	@Override
	public boolean showInterstitialAd(Activity activity) {
		// True is returned whether or not an ad was rendered; the unloaded case is only logged.
		if (mInterstitialAd != null) {
			mInterstitialAdDialog.showAndRender(mInterstitialAd);
		} else {
			XILog.w(TAG, "showInterstitialAd Interstitial is not Loaded");
		}
		return true;
	}

	@Override
	public void releaseAd() {
		// Detaches the dialog's display, load and click listeners, then drops the dialog and the
		// stored ad, so a later show only logs until the next load.
		if (mInterstitialAdDialog != null) {
			mInterstitialAdDialog.setAdDisplayListener(null);
			mInterstitialAdDialog.setAdLoadListener(null);
			mInterstitialAdDialog.setAdClickListener(null);
			mInterstitialAdDialog = null;
		}
		mInterstitialAd = null;
	}
}
