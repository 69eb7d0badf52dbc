/*
 * Base class that each ad SDK integration extends. Subclasses supply the adapter factory, the SDK
 * identity and a bitmask of supported ad types, and they override the load, show and lifecycle
 * hooks; the defaults log a warning and return false, or do nothing. initAdapter runs onCreate
 * once per wrapper on the activity's main thread. Wrappers that call registerForAppCallbacks go
 * into one static set, and the static doStart..doDestroy methods pass each activity lifecycle
 * event to every wrapper in it. Per-type atomic flags track loading, loaded and failed state, and
 * setAdapterState settles all three once a load attempt ends.
 */
package com.xi.adhandler.obj;

import android.app.Activity;
import android.os.Build;

import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.util.XILog;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdAdapterWrapper {
	public static final String TAG					= "AdAdapterWrapper";

	// Network Types
	public static final int AD_NETWORK_BANNER		= 1;
	/**
	 * Each type is a separate bit, so supported types combine with OR; for example BANNER | INTER
	 * gives 3.
	 */
	public static final int AD_NETWORK_INTER		= 2;
	public static final int AD_NETWORK_REWARDED		= 4;
	public static final int AD_NETWORK_CUSTOM		= 8;

	/**
	 * Shared by all wrappers. Because it is a set, registering the same wrapper twice leaves one
	 * entry, so that wrapper still gets each lifecycle callback only once.
	 */
	private static Set<AdAdapterWrapper> sAppCallbacksRegistry = new HashSet<AdAdapterWrapper>();

	/**
	 * Guards initAdapter so that onCreate is run or posted at most once per wrapper instance.
	 */
	private boolean mInitialized = false;

	/**
	 * Only banner, interstitial and rewarded have a failed flag, so isAdFailedToLoad reports false
	 * for custom or unknown types.
	 */
	private AtomicBoolean mBannerAdFailed = new AtomicBoolean(false);
	private AtomicBoolean mInterAdFailed = new AtomicBoolean(false);
	private AtomicBoolean mRewardedAdFailed = new AtomicBoolean(false);

	/**
	 * Loading and loaded flags exist only for interstitial and rewarded, so the banner queries
	 * below always answer false.
	 */
	private AtomicBoolean mInterLoading = new AtomicBoolean(false);
	private AtomicBoolean mRewardedLoading = new AtomicBoolean(false);

	private AtomicBoolean mInterLoaded = new AtomicBoolean(false);
	private AtomicBoolean mRewardedLoaded = new AtomicBoolean(false);

	public abstract AdAdapter createAdapter(AdNetworkSettings netSettings, Activity activity);
	/**
	 * Bitmask of AD_NETWORK_* bits. AdNetworkDef uses it only when its own forced type is 0.
	 */
	public abstract int getSupportedNetworkTypes();
	/*
	 *  SDK Name: the published SDK name may be different from the Class name
	 */
	public abstract String getSdkClassName();
	public abstract String getSdkName();
	/**
	 * AdNetworkDef reports "inactive" instead of calling this when the wrapper has been dropped.
	 */
	public abstract String getSdkVersion();

	/*
	 * Called once from initAdapter on the UI Thread
	 */
	protected void onCreate(Activity activity, AdNetworkSettings netSettings) {
	}

	/*
	 * The following methods are called from the App Lifecycle
	 */
	protected void onStart(Activity activity) {
	}
	protected void onPause(Activity activity) {
	}
	protected void onResume(Activity activity) {
	}
	protected void onStop(Activity activity) {
	}
	protected void onDestroy(Activity activity) {
	}

	protected boolean onBackPressed() {
		return true;
	}

	protected abstract void releaseAd();
	/*
	 * The following methods are called for ad loading
	 */
	protected boolean loadBannerAd(Activity activity) {
		// An unoverridden loader returns false, so the caller learns that this wrapper did not
		// take the request.
		XILog.w(TAG, getClass().getSimpleName() + ".loadBannerAd is not implemented");
		return false;
	}
	protected boolean loadInterstitialAd(Activity activity) {
		XILog.w(TAG, getClass().getSimpleName() + ".loadInterstitialAd is not implemented");
		return false;
	}

	protected boolean showInterstitialAd(Activity activity) {
		XILog.w(TAG, getClass().getSimpleName() + ".showInterstitialAd is not implemented");
		return false;
	}

	protected boolean loadRewardedVideoAd(Activity activity) {
		XILog.w(TAG, getClass().getSimpleName() + ".loadRewardedVideoAd is not implemented");
		return false;
	}

	protected boolean showRewardedVideoAd(Activity activity) {
		XILog.w(TAG, getClass().getSimpleName() + ".showRewardedVideoAd is not implemented");
		return false;
	}

	protected boolean loadCustomAd(Activity activity) {
		XILog.w(TAG, getClass().getSimpleName() + ".loadCustomAd is not implemented");
		return false;
	}

	protected boolean showCustomAd(Activity activity) {
		XILog.w(TAG, getClass().getSimpleName() + ".showInterstitialAd is not implemented");
		return false;
	}

	/*
	 * Adds this wrapper to the registry that receives the App Lifecycle callbacks
	 */
	public synchronized void registerForAppCallbacks() {
		XILog.i(TAG, "Registering " + this.getSdkName() + " SDK for App Callbacks");
		sAppCallbacksRegistry.add(this);
	}

	public int getMinOsVersion() {
		// AdNetworkDef.isActive compares this with Build.VERSION.SDK_INT and permanently drops the
		// wrapper when the device is older. Subclasses override it to raise the floor.
		return Build.VERSION_CODES.HONEYCOMB;
	}

	public static void doStart(Activity activity) {
		// Iteration follows HashSet order, so wrappers receive a callback in no particular order,
		// not in registration order.
		for (AdAdapterWrapper adapter : sAppCallbacksRegistry) {
			adapter.onStart(activity);
		}
	}

	public static void doPause(Activity activity) {
		for (AdAdapterWrapper adapter : sAppCallbacksRegistry) {
			adapter.onPause(activity);
		}
	}
	public static void doResume(Activity activity) {
		for (AdAdapterWrapper adapter : sAppCallbacksRegistry) {
			adapter.onResume(activity);
		}
	}
	public static void doStop(Activity activity) {
		for (AdAdapterWrapper adapter : sAppCallbacksRegistry) {
			adapter.onStop(activity);
		}
	}
	public static void doDestroy(Activity activity) {
		for (AdAdapterWrapper adapter : sAppCallbacksRegistry) {
			adapter.onDestroy(activity);
		}
	}
	private void doCreateAdapter(final Activity activity, final AdNetworkSettings netSettings) {
		// Catching here means an exception in one SDK's onCreate is only logged, both on the
		// direct path and inside the posted Runnable.
		try {
			onCreate(activity, netSettings);
		} catch (Exception ex) {
			XILog.e(TAG, "onCreate Exception in Adapter" + " [" + netSettings + "]:" + ex);
		}
	}
	public final void initAdapter(final Activity activity, final AdNetworkSettings netSettings) {
		if (!mInitialized) {
			// When the caller is already on the main thread, onCreate runs synchronously.
			// Otherwise it is posted and runs after initAdapter returns.
			if (activity.getMainLooper().getThread() == Thread.currentThread()) {
				doCreateAdapter(activity, netSettings);
			}
			else {
				activity.runOnUiThread(new Runnable() { // Make sure we get init on proper UI Thread
					public void run() {
						doCreateAdapter(activity, netSettings);
					}
				});
			}
			// Set as soon as onCreate is run or posted, so any later call returns without doing it
			// again.
			mInitialized = true;
		}
	}
	/*
	 * These methods are used for state Tracking
	 */
	protected void setAdLoading(int networkType, boolean loading) {
		// Banner, custom and unknown types fall through and are ignored.
		if (networkType == AD_NETWORK_INTER) {
			mInterLoading.set(loading);
		}
		else if (networkType == AD_NETWORK_REWARDED) {
			mRewardedLoading.set(loading);
		}
	}
	public boolean isAdLoading(int networkType) {
		if (networkType == AD_NETWORK_INTER) {
			return mInterLoading.get();
		}
		else if (networkType == AD_NETWORK_REWARDED) {
			return mRewardedLoading.get();
		}
		return false;
	}
	protected void setAdLoaded(int networkType, boolean loaded) {
		if (networkType == AD_NETWORK_INTER) {
			mInterLoaded.set(loaded);
		}
		else if (networkType == AD_NETWORK_REWARDED) {
			mRewardedLoaded.set(loaded);
		}
	}
	public boolean isAdLoaded(int networkType) {
		if (networkType == AD_NETWORK_INTER) {
			return mInterLoaded.get();
		}
		else if (networkType == AD_NETWORK_REWARDED) {
			return mRewardedLoaded.get();
		}
		return false;
	}

	/**
	 * Settles all state after a load attempt. For example, (INTER, false) sets mInterAdFailed
	 * true, mInterLoaded false and mInterLoading false. For BANNER only the failed flag changes,
	 * because the loaded and loading setters ignore that type.
	 */
	protected void setAdapterState(int networkType, boolean successState) {
		if (networkType == AD_NETWORK_BANNER) {
			mBannerAdFailed.set(!successState);
		}
		else if (networkType == AD_NETWORK_INTER) {
			mInterAdFailed.set(!successState);
		}
		else if (networkType == AD_NETWORK_REWARDED) {
			mRewardedAdFailed.set(!successState);
		}

		setAdLoaded(networkType, successState);
		setAdLoading(networkType, false);
	}

	public boolean isAdFailedToLoad(int networkType) {
		boolean failed = false;
		if (networkType == AD_NETWORK_BANNER) {
			failed = mBannerAdFailed.get();
		}
		else if (networkType == AD_NETWORK_INTER) {
			failed = mInterAdFailed.get();
		}
		else if (networkType == AD_NETWORK_REWARDED) {
			failed = mRewardedAdFailed.get();
		}
		return failed;
	}
	/**
	 * Custom is a defined type but is not accepted here.
	 */
	public boolean isValidNetworkType(int networkType) {
		// Only the single bits 1, 2 and 4 pass; 8, a combined mask such as 3, or 0 return false.
		return (networkType == AD_NETWORK_BANNER
				|| networkType == AD_NETWORK_INTER
				|| networkType == AD_NETWORK_REWARDED);
	}

	// Event codes 20-23 are interstitial, 10-13 banner and 40-45 rewarded events
	protected int getNetworkTypeFromEvent(int eventCode) {
		// Codes outside the three ranges give 0, which matches no type constant. For example, 42
		// gives REWARDED and 15 gives 0.
		int networkType = 0;
		if (eventCode >= 20 && eventCode <= 23) {
			networkType = AdAdapterWrapper.AD_NETWORK_INTER;
		}
		else if (eventCode >= 10 && eventCode <= 13) {
			networkType = AdAdapterWrapper.AD_NETWORK_BANNER;
		}
		else if (eventCode >= 40 && eventCode <= 45) {
			networkType = AdAdapterWrapper.AD_NETWORK_REWARDED;
		}
		return networkType;
	}
	// Maps an interstitial event code to the matching event code of the given network type
	protected int getEventFromNetworkType(int networkType, int eventCode) {
		// Shifts an offset from 20 onto the rewarded base. For example, (REWARDED, 22) gives 40 +
		// 2 = 42. Any other type keeps base 20, so the code comes back unchanged.
		int baseCode = (networkType == AD_NETWORK_REWARDED) ? 40 : 20;
		return baseCode + (eventCode - 20);
	}
}
