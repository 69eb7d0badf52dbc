package com.xi.adhandler.adapters;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.widget.RelativeLayout;

import com.millennialmedia.AppInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMException;
import com.millennialmedia.MMLog;
import com.millennialmedia.MMSDK;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

public final class MMediaAdapter extends AdAdapter {
	
	private static final String TAG = "MMediaAdapter";
	
	public static final String SDK_NAME = "MMedia";
	public static final String SDK_CLASS_NAME = "com.millennialmedia.MMSDK";
	
	/**
	 * Set by loadInterstitialAd, checked by showInterstitialAd and cleared by releaseAd; null
	 * means no interstitial has been created since the last release.
	 */
	InterstitialAd mInterstitialAd = null;
	/**
	 * Holds the inline ad created by the last loadBannerAd so releaseAd can detach its listener.
	 */
	InlineAd mBannerAd = null;
	
	public MMediaAdapter(){
		super();
	}
	
	public MMediaAdapter(AdNetworkSettings networkSettings, Activity activity){
		super(networkSettings, activity);
	}

	@Override
	public String getSdkName() {
		return SDK_NAME;
	}
	
	@Override
	public String getSdkVersion() {
		return "6.3.0-b2ebd01";
	}
	
	@Override
	public String getSdkClassName() {
		return SDK_CLASS_NAME;
	}
	
	@Override
	public int getMinOsVersion() {
		// Lowest Android API level this adapter declares, Jelly Bean (API 16).
		return Build.VERSION_CODES.JELLY_BEAN;
	}
	
	@Override
	public int getSupportedNetworkTypes() {
		// The type flags are combined with bitwise OR, so this adapter declares both banner and
		// interstitial support.
		return AD_NETWORK_BANNER | AD_NETWORK_INTER;
	}
	
	@Override
	public AdAdapter createAdapter(AdNetworkSettings networkSettings, Activity activity) {
		return new MMediaAdapter(networkSettings, activity);
	}
	
	@Override
	public void onCreate(Activity activity, AdNetworkSettings networkSettings) {
		
		// The log level is set before initialize, so messages from initialization already follow
		// it: DEBUG when SDK logging is enabled, ERROR otherwise.
		MMLog.setLogLevel(XILog.sdkLogEnabled() ? Log.DEBUG : Log.ERROR);
		
		// Initial setup
		try {
			// The SDK is given the Application taken from the activity rather than the activity
			// itself. If initialize throws MMException, the AppInfo below is never registered and
			// only a warning is logged.
			MMSDK.initialize(activity.getApplication());

			// Setup global 'AppInfo'
			AppInfo appInfo = new AppInfo();
			// Registers a newly constructed AppInfo; this code sets none of its fields.
			MMSDK.setAppInfo(appInfo);

		} catch (MMException e) {
			XILog.w(TAG, "Failed to initialize MM SDK!");
		}	
	}
	
	@Override
	public boolean loadBannerAd(Activity activity) {
		try
		{
			// The layout is the container the inline ad renders into, and it is the view reported
			// on success. It is final so the anonymous listener can capture it.
			final RelativeLayout rl = new RelativeLayout(activity);
			rl.setLayoutParams(getBannerLayoutParams());
			
			AdNetworkSettings settings = getNetworkSettings();
			// param1 from the network settings is the identifier passed to createInstance,
			// together with the container it fills.
			mBannerAd = InlineAd.createInstance(settings.param1, rl);
			
			mBannerAd.setListener(new InlineAd.InlineListener()
			{
				@Override
				public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus errorStatus) {
					XILog.w(TAG, "onRequestFailed" + errorStatus.toString());
					onBannerAdLoadFailed();
				}

				@Override
				public void onRequestSucceeded(InlineAd inlineAd) {
					XILog.v(TAG, "onRequestSucceeded");
					// The RelativeLayout container is reported, not the InlineAd object.
					onBannerAdLoaded(rl);
				}

				@Override
				public void onCollapsed(InlineAd inlineAd) {
					XILog.v(TAG, "onCollapsed");
					// Collapse is reported as a banner close. Expand, resize and leave-application
					// events below are only logged.
					onBannerAdClosed();
				}

				@Override
				public void onExpanded(InlineAd inlineAd) {
					XILog.v(TAG, "onExpanded");
				}

				@Override
				public void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize) {
					XILog.v(TAG, "onResized");
				}

				@Override
				public void onResize(InlineAd inlineAd, int width, int height) {
					XILog.v(TAG, "onResize");
				}

				@Override
				public void onClicked(InlineAd inlineAd) {
					XILog.v(TAG, "onClicked");
					onBannerAdClicked();
				}

				@Override
				public void onAdLeftApplication(InlineAd inlineAd) {
					XILog.v(TAG, "onAdLeftApplication");
				}

			});
			
			//Create ad metadata and make request
			InlineAd.InlineAdMetadata meta = new InlineAd.InlineAdMetadata();
			meta.setKeywords("game");
			// Tablets request the leaderboard size and phones the standard banner size, based on
			// the inherited isTablet check.
			meta.setAdSize(isTablet() ? InlineAd.AdSize.LEADERBOARD : InlineAd.AdSize.BANNER);
			// The request completes asynchronously, so the outcome arrives only through the
			// listener above.
			mBannerAd.request(meta);
			
		} catch (Exception e) {
			// Any exception from layout setup, createInstance or request is reported as a load
			// failure. The method still returns true, so callers learn of the failure only through
			// onBannerAdLoadFailed.
			XILog.e(TAG, "loadBannerAd Exception: " + e);
			onBannerAdLoadFailed();
		}

		return true;
	}

	@Override
	public boolean loadInterstitialAd(Activity activity) {

		try
		{
			AdNetworkSettings settings = getNetworkSettings();
			mInterstitialAd = InterstitialAd.createInstance(settings.param1);
			mInterstitialAd.setListener(new InterstitialAd.InterstitialListener() {
				@Override
				public void onLoaded(final InterstitialAd ad) {
					XILog.d(TAG, "Interstitial onLoaded");
					onInterAdLoaded();
				}

				@Override
				public void onLoadFailed(final InterstitialAd ad,
						final InterstitialAd.InterstitialErrorStatus errorStatus) {
					XILog.w(TAG, "Interstitial onLoadFailed: " + errorStatus.toString());
					onInterAdLoadFailed();
				}

				@Override
				public void onShown(final InterstitialAd ad) {
					XILog.d(TAG, "Interstitial onShown");
					onInterAdDisplayed();
				}

				@Override
				public void onShowFailed(final InterstitialAd ad,
						final InterstitialAd.InterstitialErrorStatus errorStatus) {
					// Show failures are logged at error level, and no inherited callback is
					// invoked for them.
					XILog.e(TAG, "Interstitial onShowFailed: " + errorStatus.toString());
				}

				@Override
				public void onClosed(final InterstitialAd ad) {
					XILog.d(TAG, "Interstitial onClosed");
					onInterAdClosed();
				}

				@Override
				public void onClicked(final InterstitialAd ad) {
					XILog.d(TAG, "Interstitial onClicked");
					onInterAdClicked();
				}

				@Override
				public void onAdLeftApplication(final InterstitialAd ad) {
					XILog.d(TAG, "Interstitial onAdLeftApplication");
				}

				@Override
				public void onExpired(final InterstitialAd interstitialAd) {
					XILog.d(TAG, "Interstitial Ad expired.");
				}
			});

			if (mInterstitialAd != null) {
				// Passes the activity and null for the second argument. The result arrives through
				// onLoaded or onLoadFailed.
				mInterstitialAd.load(activity, null);
			}

		} catch (MMException e) {
			// Only MMException is caught here; the false result reports the load failed.
			XILog.w(TAG, "loadInterstitialAd Exception: " + e);
			return false;
		}

		return true;
	}
	
	@Override
	public boolean showInterstitialAd(Activity activity) {
		// show() is attempted only after isReady(); otherwise the call is logged and nothing is
		// reported. An exception from show() returns false.
		if (mInterstitialAd != null && mInterstitialAd.isReady()) {
			try
			{
				mInterstitialAd.show(activity);
			} catch (MMException e) {
				XILog.w(TAG, "showInterstitialAd Exception: " + e);
				return false;
			}
		}
		else
		{
			XILog.w(TAG, "showInterstitialAd Interstitial is not Loaded");
		}
		
		// Also returned when nothing was shown because the interstitial was missing or not ready.
		return true;
	}

	@Override
	public void releaseAd() {
		if (mInterstitialAd != null)
		{
			// Detaching each listener before dropping the reference keeps later SDK events from
			// reaching the inherited report methods of this adapter.
			mInterstitialAd.setListener(null);
			mInterstitialAd = null;
		}
		if (mBannerAd != null)
		{
			mBannerAd.setListener(null);
			mBannerAd = null;
		}
	}
}
