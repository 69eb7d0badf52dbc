package com.xi.adhandler;

import android.app.Activity;

import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.obj.AdNetworkDef;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.obj.AdSdkRegistry;
import com.xi.adhandler.util.XILog;

import org.json.JSONObject;

/**
 * The Class AdNetwork
 */
public final class AdNetwork implements Comparable<AdNetwork> {

	public static final String TAG = "AdNetwork";

	public static final int ADMOB_CODE = 101;
	public static final int MM_CODE = 102;
	public static final int INMOBI_CODE = 103;
	public static final int SMAATO_CODE = 104;
	public static final int XIMAD_CODE = 107;
	public static final int INNERACTIVE_CODE = 207;
	public static final int APPLOVIN_CODE = 206;
	public static final int CHARTBOOST_CODE = 217;
	public static final int MOBFOX_CODE = 126;
	public static final int MOPUB_CODE = 138;
	public static final int TAPIT_CODE = 422;
	public static final int MDOTM_CODE = 427;
	public static final int GREYSTRIPE_CODE = 425;
	public static final int AMAZON_CODE = 438;
	public static final int ADMARVEL_CODE = 462;
	public static final int AUDIENCE_CODE = 465;
	public static final int SMAATO_VIDEO_CODE = 469;
	public static final int OPENX_CODE = 478;
	public static final int YANDEX_CODE = 501;
	public static final int SUPERSONIC_CODE = 504;
	public static final int VUNGLE_CODE = 494;
	public static final int UNITY_ADS_CODE = 484;
	
	private final AdNetworkDef mNetworkDef;
	private final AdNetworkSettings mNetworkSettings;
	private AdAdapter mAdapter = null;

	/**
	 * Instantiates a new network instance
	 *
	 * @param rationObj the ration obj
	 * @param activity the activity
	 * @param networkType the network type
	 * @throws InstantiationException
	 */
	private AdNetwork(JSONObject rationObj, Activity activity, int networkType) throws InstantiationException {
		// Settings are parsed before anything else because every later check needs the id; a null
		// result means the JSON was rejected, and the throw makes create() return null.
		mNetworkSettings = AdNetworkSettings.getSettingsFromJson(rationObj, networkType);
		if (mNetworkSettings == null) {
			throw new InstantiationException("Invalid Network JSON");
		}
		final String networkTypeCode = AdNetworkDef.getNetworkTypeCode(networkType);
		// The enabled check runs before the registry lookup, so a disabled network is rejected
		// even if its SDK is registered. Interstitial, rewarded and custom types are checked as
		// fullscreen.
		if (!AdHandler.isAdNetworkEnabled(mNetworkSettings.id, isFullscreen(networkType))) {
			throw new InstantiationException(networkTypeCode + " Network [" + mNetworkSettings.id + "] is disabled");
		}
		mNetworkDef = AdSdkRegistry.getNetworkDef(mNetworkSettings.id);
		// An unregistered id and a registered SDK that lacks this network type are both rejected;
		// only the log and message text differ.
		if (mNetworkDef == null || !mNetworkDef.isSupportedNetworkType(networkType)) {
			XILog.i(TAG, networkTypeCode + " Ad Network [" + mNetworkSettings.id + "] is not " + (mNetworkDef == null ? "registered" : "supported"));
			throw new InstantiationException("Network [" + mNetworkSettings.id + "] is not " + (mNetworkDef == null ? "registered" : "supported"));
		}
		// The SDK name from the definition replaces any name in the settings before initAdapter
		// sees them.
		mNetworkSettings.networkName = mNetworkDef.getSdkName();
		mNetworkDef.initAdapter(activity, mNetworkSettings);
	}

	/**
	 * Checks if is fullscreen.
	 *
	 * @param networkType the network type
	 * @return true, if is fullscreen
	 */
	private static boolean isFullscreen(int networkType) {
		return (networkType == AdAdapterWrapper.AD_NETWORK_INTER || networkType == AdAdapterWrapper.AD_NETWORK_REWARDED
				|| networkType == AdAdapterWrapper.AD_NETWORK_CUSTOM);
	}

	/**
	 * Checks if is banner.
	 *
	 * @return true, if is banner
	 */
	private boolean isBanner() {
		return mNetworkSettings.networkType == AdAdapterWrapper.AD_NETWORK_BANNER;
	}

	/**
	 * Static Factory method to get Network Instance.
	 *
	 * @param rationObj the ration obj
	 * @param activity the activity
	 * @param networkType the network type
	 * @return AdNetwork instance
	 */
	protected static AdNetwork create(JSONObject rationObj, Activity activity, int networkType) {
		// Never throws; any rejected configuration yields null, so callers must null-check.
		AdNetwork network = null;
		try {
			 network = new AdNetwork(rationObj, activity, networkType);
		} catch (InstantiationException ignore) {}
		return network;
	}

	/**
	 * Checks if network is supported.
	 *
	 * @param networkId the network id
	 * @param networkType the network type
	 * @return true, if is supported network
	 */
	protected static boolean isSupportedNetwork(int networkId, int networkType) {
		AdNetworkDef networkDef = AdSdkRegistry.getNetworkDef(networkId);
		return (networkDef != null && networkDef.isSupportedNetworkType(networkType));
	}

	/**
	 * Creates the adapter.
	 *
	 * @param activity the activity
	 * @return the ad adapter
	 */
	private AdAdapter createAdapter(Activity activity) {
		return mNetworkDef.createAdapter(mNetworkSettings, activity);
	}

	/**
	 * Checks if ad is loaded.
	 *
	 * @return true, if is ad loaded
	 */
	protected boolean isAdLoaded() {
		// Stays false until loadAd or loadCustomAd has created an adapter.
		return (mAdapter != null && mAdapter.isAdLoaded(mNetworkSettings.networkType));
	}

	/**
	 * Checks if ad is loading.
	 *
	 * @return true, if is ad loading
	 */
	protected boolean isAdLoading() {
		return (mAdapter != null && mAdapter.isAdLoading(mNetworkSettings.networkType));
	}

	/**
	 * Check not null activity.
	 *
	 * @param activity the activity
	 * @param fn Function name (debug info)
	 * @return true, if successful
	 */
	private boolean checkActivity(Activity activity, String fn) {
		if (activity == null) {
			XILog.w(TAG, fn + " Null Activity Passed");
		}
		return (activity != null);
	}

	/**
	 * Load ad.
	 *
	 * @param activity the activity
	 * @param timeoutMs the timeout ms
	 * @return true, if is loaded - OK
	 */
	protected boolean loadAd(Activity activity, int timeoutMs) {
		boolean res = false;
		if (checkActivity(activity, "loadAd")) {
			// The adapter is created once and reused on later loads; if createAdapter returns
			// null, nothing loads and the result stays false.
			if (mAdapter == null) {
				mAdapter = createAdapter(activity);
			}
			if (mAdapter != null) {
				// activate() runs before every load, including when a released adapter is reused.
				mAdapter.activate();
				res = mAdapter.loadAd(activity, timeoutMs);
				if (!res && isBanner()) {
					// Banners are reported as loaded even when the load call fails
					res = true;
				}
			}
		}
		return res;
	}

	/**
	 * Show ad.
	 *
	 * @param activity the activity
	 * @return true, if successful
	 */
	protected boolean showAd(Activity activity) {
		if (checkActivity(activity, "showAd")) {
			if (mAdapter != null) {
				// A non-null adapter does not mean an ad is loaded; the adapter's own showAd
				// decides.
				return mAdapter.showAd(activity);
			}
			XILog.w(TAG, "showAd " + mNetworkSettings.networkTypeString + " is not yet Loaded!");
		}
		return false;
	}

	/**
	 * Checks if ad is failed to load.
	 *
	 * @return true, if is ad failed to load
	 */
	protected boolean isAdFailedToLoad() {
		return (mAdapter != null && mAdapter.isAdFailedToLoad(mNetworkSettings.networkType));
	}

	/**
	 * Load custom ad.
	 *
	 * @param activity the activity
	 */
	protected void loadCustomAd(Activity activity) {
		if (checkActivity(activity, "loadCustomAd")) {
			if (mAdapter == null) {
				mAdapter = createAdapter(activity);
			}
			if (mAdapter != null) {
				mAdapter.activate();
				mAdapter.loadCustomAds(activity);
			} else {
				XILog.w(TAG, "loadCustomAd Failed to get AdAdapter");
			}
		}
	}

	/**
	 * Show custom ad.
	 *
	 * @param activity the activity
	 */
	protected void showCustomAd(Activity activity) {
		if (checkActivity(activity, "showCustomAd")) {
			if (mAdapter != null) {
				mAdapter.showCustomAds(activity);
			} else {
				XILog.w(TAG, "showCustomAd " + mNetworkSettings.networkTypeString + " is not yet Loaded!");
			}
		}
	}

	/**
	 * Release adapter.
	 */
	protected void releaseAdapter() {
		// The reference is kept after release, so a later loadAd reuses this adapter and
		// re-activates it.
		if (mAdapter != null) {
			mAdapter.release();
		}
	}

	/**
	 * Gets the network id
	 *
	 * @return the id
	 */
	protected int getId() {
		return mNetworkSettings.id;
	}

	/**
	 * Compare network by priority values (used for sort)
	 *
	 * @param other the other
	 * @return -1, 0, 1
	 */
	@Override
	public int compareTo(AdNetwork other) {
		// Sorts by ascending priority, so lower values come first. Comparing instead of
		// subtracting cannot overflow. Equal priorities return 0, and Collections.sort is stable,
		// so they keep their JSON order. Example: priorities 3, 1, 2 sort to 1, 2, 3.
		return mNetworkSettings.priority < other.mNetworkSettings.priority ? -1 : mNetworkSettings.priority > other.mNetworkSettings.priority ? 1 : 0;
	}

	/**
	 * Debug helper (toString).
	 *
	 * @return the string
	 */
	@Override
	public String toString() {
		// mNetworkDef is never null here, because the constructor throws when it is.
		return mNetworkSettings.id + " " + mNetworkDef.getSdkName();
	}
}
