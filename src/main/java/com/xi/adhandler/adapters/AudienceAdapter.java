/*
 * Adapts the Facebook Audience Network SDK to the AdAdapter contract for banners and
 * interstitials, both keyed by the placement id in settings.param1. loadBannerAd builds a 320x50
 * AdView inside a new LinearLayout and hands that layout to the base class once the ad loads.
 * loadInterstitialAd creates an InterstitialAd whose listener forwards display, dismiss, error,
 * load and click events to the base-class notifications. showInterstitialAd depends on a prior
 * successful load, and releaseAd detaches listeners and destroys the banner view.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

public final class AudienceAdapter extends AdAdapter {

	private final static String TAG = "AudienceAdapter";

	public final static String SDK_NAME = "Audience";
	public final static String SDK_CLASS_NAME = "com.facebook.ads.AdView";

	/* Ad Objects */
	private AdView mAdBannerView = null;
	private InterstitialAd mInterstitialAd = null;


	public AudienceAdapter() {
		super();
	}

	public AudienceAdapter(AdNetworkSettings settings, Activity activity) {
		super(settings, activity);
	}

	@Override
	public String getSdkName() {
		return SDK_NAME;
	}

	@Override
	public String getSdkVersion() {
		return "4.10.1";
	}

	@Override
	public String getSdkClassName() {
		return SDK_CLASS_NAME;
	}

	@Override
	public int getSupportedNetworkTypes() {
		// Bit flags combined with OR, so this adapter answers both banner and interstitial
		// requests.
		return AD_NETWORK_BANNER | AD_NETWORK_INTER;
	}

	@Override
	public AdAdapter createAdapter(AdNetworkSettings settings, Activity activity) {
		return new AudienceAdapter(settings, activity);
	}

	@Override
	public boolean loadBannerAd(Activity activity) {
		final AdNetworkSettings settings = getNetworkSettings();
		try {
			// param1 is passed as the placement id; if the settings are missing or construction
			// throws, the catch below turns it into a false result.
			mAdBannerView = new AdView(activity, settings.param1, AdSize.BANNER_320_50);
			mAdBannerView.setLayoutParams(getBannerLayoutParams());
			// The banner is wrapped in a LinearLayout, and that wrapper, not the AdView itself, is
			// what onBannerAdLoaded receives.
			final LinearLayout linearLayout = new LinearLayout(activity);
			linearLayout.addView(mAdBannerView);
			mAdBannerView.setAdListener(new AdListener() {
				@Override
				public void onError(Ad ad, AdError adError) {
					XILog.w(TAG, "onError " + adError.toString());
					onBannerAdLoadFailed();
				}

				@Override
				public void onAdLoaded(Ad ad) {
					XILog.d(TAG, "onAdLoaded");
					onBannerAdLoaded(linearLayout);
				}

				@Override
				public void onAdClicked(Ad ad) {
					XILog.d(TAG, "onAdClicked");
					onBannerAdClicked();
				}
			});
			// Returns true once the request starts; the outcome arrives later through onAdLoaded
			// or onError.
			mAdBannerView.loadAd();
		} catch (Exception e) {
			// Setup errors are logged, and the false result reports the load failed.
			XILog.e(TAG, e.toString());
			return false;
		}
		return true;
	}

	@Override
	public boolean loadInterstitialAd(Activity activity) {
		final AdNetworkSettings settings = getNetworkSettings();
		// Each load replaces mInterstitialAd with a new object, so only the latest request can be
		// shown.
		mInterstitialAd = new InterstitialAd(activity, settings.param1);
		mInterstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
				XILog.d(TAG, "onInterstitialDisplayed");
				onInterAdDisplayed();
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				XILog.d(TAG, "onInterstitialDismissed");
				onInterAdClosed();
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				XILog.w(TAG, "Interstitial onError: " + adError.getErrorMessage());
				onInterAdLoadFailed();
			}

			@Override
			public void onAdLoaded(Ad ad) {
				XILog.d(TAG, "Interstitial onAdLoaded");
				onInterAdLoaded();
			}

			@Override
			public void onAdClicked(Ad ad) {
				XILog.d(TAG, "Interstitial onAdClicked");
				onInterAdClicked();
			}
		});
		mInterstitialAd.loadAd();
		return true;
	}

	@Override
	public boolean showInterstitialAd(Activity activity) {
		// Showing requires both an object and isAdLoaded(); a false from show() is only logged,
		// and the method returns true in every case.
		if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
			if (!mInterstitialAd.show()) {
				XILog.w(TAG, "showInterstitialAd Failed to display Interstitial");
			}
		} else {
			XILog.w(TAG, "showInterstitialAd Interstitial is not Loaded");
		}
		return true;
	}

	@Override
	public void releaseAd() {
		// The interstitial only has its listener removed, while the banner is also destroyed; both
		// references are nulled, so a later show logs "not Loaded".
		if (mInterstitialAd != null) {
			mInterstitialAd.setAdListener(null);
			mInterstitialAd = null;
		}
		if (mAdBannerView != null) {
			mAdBannerView.setAdListener(null);
			mAdBannerView.destroy();
			mAdBannerView = null;
		}
	}
}
