/*
 * Keeps ad configuration current. A two-thread scheduled pool fetches the JSON config at once and
 * then hourly, falling back to the copy cached in SharedPreferences when the fetch yields nothing,
 * and parses it into an extra-settings object and banner, interstitial, rewarded and custom
 * network lists. Each run clears the loaded flag, retries in 20 s while no extra settings exist,
 * and on success marks config loaded, sends an event and notifies the listener once. Load and show
 * calls delegate to the lists under the instance lock, the same lock that parsing and shutdown
 * hold.
 */
package com.xi.adhandler;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.obj.AdConfigExtra;
import com.xi.adhandler.util.AdHandlerUtils;
import com.xi.adhandler.util.XILog;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

final class AdManager {

	private static final String TAG = "AdManager";
	/**
	 * Seconds, used with TimeUnit.SECONDS for the fixed-rate schedule.
	 */
	private static final long CONFIG_UPDATE_INTERVAL = 3600; // 1hr

	private AdConfigExtra mAdConfigExtra = null;
	private AdNetworkList mBannerNetworkList = null;
	private AdNetworkList mInterNetworkList = null;
	private AdNetworkList mRewardedNetworkList = null;
	private AdNetworkList mCustomNetworkList = null;

	private ScheduledExecutorService mConfigLoaderScheduler = null;
	private AtomicBoolean mIsConfigLoaded = new AtomicBoolean(false);
	public static interface ConfigLoaderListener {
		void onConfigLoaded();
	}
	private ConfigLoaderListener mLoaderListener = null;

	public AdManager(Activity activity, ConfigLoaderListener loaderListener) {
		mConfigLoaderScheduler = Executors.newScheduledThreadPool(2);

		// and schedule it
		mLoaderListener = loaderListener;
		setConfigLoaded(false);
		XILog.i(TAG, "Schedule Config Update every [" + CONFIG_UPDATE_INTERVAL + "] sec");
		// Initial delay 0: the first fetch starts at once on a pool thread, and later runs follow
		// every hour regardless of any 20 s retries.
		mConfigLoaderScheduler.scheduleAtFixedRate(new ConfigLoaderRunnable(activity, this), 0, CONFIG_UPDATE_INTERVAL, TimeUnit.SECONDS);
	}

	public boolean isConfigLoaded() { return mIsConfigLoaded.get(); }
	private void setConfigLoaded(boolean isConfigLoaded) { mIsConfigLoaded.set(isConfigLoaded); }
	public AdConfigExtra getExtra() { return mAdConfigExtra; }

	private void parseBannerNetworksJson(JSONArray json, Activity activity) {
		XILog.v(TAG, "Parsing Banner Networks");
		mBannerNetworkList = new AdNetworkList(json, activity, AdAdapterWrapper.AD_NETWORK_BANNER, mAdConfigExtra);
	}
	
	private void parseInterstitialNetworksJson(JSONArray json, Activity activity) {
		XILog.v(TAG, "Parsing Inter Networks");
		mInterNetworkList = new AdNetworkList(json, activity, AdAdapterWrapper.AD_NETWORK_INTER, mAdConfigExtra);
		XILog.v(TAG, "Parsing Rewarded Video Networks");
		// The same "inetworks" array is parsed three times, once per type: interstitial, rewarded
		// and custom.
		mRewardedNetworkList = new AdNetworkList(json, activity, AdAdapterWrapper.AD_NETWORK_REWARDED, mAdConfigExtra);
		XILog.v(TAG, "Parsing Custom Video Networks");
		mCustomNetworkList = new AdNetworkList(json, activity, AdAdapterWrapper.AD_NETWORK_CUSTOM, mAdConfigExtra);
	}

	private void parseExtraJson(JSONObject json) {
		mAdConfigExtra = new AdConfigExtra(json);
		XILog.d(TAG, "Extra: " + mAdConfigExtra);
	}

	/**
	 * Holds the lock so load and show calls never see the lists half replaced. Extra is parsed
	 * first because every network list is built with mAdConfigExtra. A missing key throws and
	 * stops the remaining steps, leaving later fields from the previous config, while null input
	 * changes nothing.
	 */
	private synchronized void parseConfigurationString(String json, Activity activity) {
		XILog.d(TAG, "parseConfigurationString");
		if (json != null) {
			try {
				JSONObject jsonObj = new JSONObject(json);
				JSONObject extra = jsonObj.getJSONObject("extra");
				parseExtraJson(extra);
				AdHandler.printNetworkFilters();
				JSONArray bannerNetworks = jsonObj.getJSONArray("networks");
				parseBannerNetworksJson(bannerNetworks, activity);
				JSONArray interNetworks = jsonObj.getJSONArray("inetworks");
				parseInterstitialNetworksJson(interNetworks, activity);
			} catch (Exception e) {
				XILog.e(TAG, "parseConfigurationString Unexpected Exception", e);
			}
		}
	}

	private void saveConfig(String jsonString, SharedPreferences preferences) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("xim_config", jsonString);
		editor.putLong("xim_timestamp", System.currentTimeMillis());
		// apply writes to disk in the background; the cached string is what getServerConfig reads
		// when a fetch fails.
		editor.apply();
	}

	public void getServerConfig(Activity activity) {
		XILog.v(TAG, "getServerConfig: " + this);
		String adShortName = AdHandler.getAppShortName();
		String adPlatform = AdHandler.getPlatform();
		String adVersion = AdHandler.getAppVersion();
		// The cache lives in a private preferences file named after the app short name.
		SharedPreferences preferences = activity.getSharedPreferences(adShortName, Context.MODE_PRIVATE);

		String adUrl = AdHandlerUtils.getConfigUrl(adShortName, adPlatform, adVersion);
		String userAgent = AdHandler.getUserAgent();
		XILog.i(TAG, "Server URL : " + adUrl, true);

		String jsonString = null;

		try {
			jsonString = AdHandlerUtils.fetchHttpUrl(adUrl,  userAgent, true);
		}
		catch (Exception e) {
			XILog.w(TAG, "Exception occurred while fetching config: " + e);
		}

		// A fetched config overwrites the cache; if both the fetch and the cache are empty,
		// parsing gets null and leaves state unchanged.
		if (jsonString != null) {
			XILog.i(TAG, "Json from server", true);
			saveConfig(jsonString, preferences);
		}
		else {
			XILog.w(TAG, "Server Config is not available - reading from cache");
			XILog.i(TAG, "Json from history", true);
			jsonString = preferences.getString("xim_config", null);
		}
		XILog.i(TAG, "Json:\n" + jsonString);

		parseConfigurationString(jsonString, activity);
		XILog.i(TAG, "initCompleted");
	}

	private static class ConfigLoaderRunnable implements Runnable
	{
		private WeakReference<Activity> activityRef;
		private WeakReference<AdManager> adManagerRef;

		public ConfigLoaderRunnable(Activity activity, AdManager manager) {
			activityRef = new WeakReference<Activity>(activity);
			adManagerRef = new WeakReference<AdManager>(manager);
		}
		@Override
		public void run() {
			XILog.i(TAG, "ConfigLoaderRunnable THREADING START");
			AdManager adManager = adManagerRef.get();
			// With either reference expired, the run ends without a retry; the hourly schedule
			// still calls it again.
			if (adManager == null) {
				XILog.w(TAG, "AdManager Ref Expired");
                return;
            }

            Activity activity = activityRef.get();
            if (activity == null) {
            	XILog.w(TAG, "Activity Ref Expired");
                return;
            }

            // Cleared for the length of the fetch, so isConfigLoaded is false while the lists may
            // be replaced.
            adManager.setConfigLoaded(false);
            adManager.getServerConfig(activity);
            // Only a missing extra counts as failure. On the first run that means no usable
            // config; later runs keep the previous extra, so a failed hourly refresh waits for the
            // next hourly run.
            if (adManager.mAdConfigExtra == null) {
    			XILog.w(TAG, "Failed to Load Server Config - reschedule in 20 sec");
    			// Locked against shutdown, which leaves no scheduler to retry on.
    			synchronized (adManager) {
    				if (adManager.mConfigLoaderScheduler != null) {
    					adManager.mConfigLoaderScheduler.schedule(this, 20, TimeUnit.SECONDS);
    				}
    			}
    		} else {
    			adManager.setConfigLoaded(true);
    			// 2 = initialization complete event
    			AdHandler.sendEvent(2, null);
    			if (adManager.mLoaderListener != null) {
    				// The listener fires once, and only when banner networks exist. Otherwise (none
    				// parsed, or released by a shutdown) it is kept for the next update.
    				if (adManager.mBannerNetworkList != null && !adManager.mBannerNetworkList.isEmpty()) {
    					adManager.mLoaderListener.onConfigLoaded();
    					adManager.mLoaderListener = null;
    				}
    				else {
    					XILog.w(TAG, "No Banner Networks - Banner will be loaded on next Config Update");
    				}

    			}
    		}
            XILog.i(TAG, "ConfigLoaderRunnable THREADING END");
		}
	}

	/**
	 * Returns the list's result; AdLayout treats false or any exception as a failed start and
	 * retries later.
	 */
	public synchronized boolean loadBannerAd(Activity activity) {
		return mBannerNetworkList.loadAd(activity);
	}

	public synchronized boolean loadInterstitialAd(Activity activity) {
		return mInterNetworkList.loadAd(activity);
	}

	public synchronized boolean showInterstitialAd(Activity activity) {
		return mInterNetworkList.showAd(activity);
	}

	public synchronized boolean loadRewardedVideoAd(Activity activity) {
		return mRewardedNetworkList.loadAd(activity);
	}

	public synchronized boolean showRewardedVideoAd(Activity activity) {
		return mRewardedNetworkList.showAd(activity);
	}

	public synchronized void loadCustomAd(Activity activity, int networkId) {
		mCustomNetworkList.loadCustomAd(activity, networkId);
	}

	public synchronized void showCustomAd(Activity activity, int networkId) {
		mCustomNetworkList.showCustomAd(activity, networkId);
	}

	/**
	 * bannerOnly releases the banner adapter but keeps the list, so later loads still find it; a
	 * full release also releases and drops the interstitial, rewarded and custom lists.
	 */
	private void releaseAdapters(boolean bannerOnly) {
		if (mBannerNetworkList != null) {
			mBannerNetworkList.releaseAdapter();
			if (!bannerOnly) {
				mBannerNetworkList = null;
			}
		}
		if (!bannerOnly) {
			if (mInterNetworkList != null) {
				mInterNetworkList.releaseAdapter();
				mInterNetworkList = null;
			}
			if (mRewardedNetworkList != null) {
				mRewardedNetworkList.releaseAdapter();
				mRewardedNetworkList = null;
			}
			if (mCustomNetworkList != null) {
				mCustomNetworkList.releaseAdapter();
				mCustomNetworkList = null;
			}
		}
	}

	public synchronized void shutdown(boolean bannerOnly) {
		if (!bannerOnly) {
			// shutdownNow cancels the periodic task and pending retries; the field is nulled under
			// this lock, which the retry path also takes before checking it.
			mConfigLoaderScheduler.shutdownNow();
			mConfigLoaderScheduler = null;
			setConfigLoaded(false);
		}
		releaseAdapters(bannerOnly);
	}
	
}
