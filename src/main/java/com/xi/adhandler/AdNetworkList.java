package com.xi.adhandler;

import android.app.Activity;
import android.util.SparseArray;

import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.obj.AdConfigExtra;
import com.xi.adhandler.obj.AdNetworkDef;
import com.xi.adhandler.util.XILog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class AdNetworkList
 */
class AdNetworkList {
	
	public static final String TAG = "AdNetworkList";

	private List<AdNetwork> mNetworkList = new ArrayList<AdNetwork>();
	private SparseArray<AdNetwork> mCustomINetworks = new SparseArray<AdNetwork>();
	private Iterator<AdNetwork> mNetworkIterator = null;
	private boolean mRotation = false;
	private int mTimeoutMs = 30000;
	private String mNetworkTypeString = null;
	private AdNetwork mActiveNetwork = null;

	/**
	 * Instantiates a new Ad network list.
	 *
	 * @param json the json
	 * @param activity the activity
	 * @param networkType the networkType
	 * @param configExtra the config extra
	 */
	public AdNetworkList(JSONArray json, Activity activity, int networkType, AdConfigExtra configExtra) {
		mNetworkList = new ArrayList<AdNetwork>();
		mRotation = configExtra.rotation;
		// Config timeouts are in seconds. Example: a bannerTimeout of 15 gives 15000 ms. Banners
		// use bannerTimeout and every other type uses interTimeout.
		mTimeoutMs = (1000 *  ((networkType == AdAdapterWrapper.AD_NETWORK_BANNER ? configExtra.bannerTimeout : configExtra.interTimeout)));
		mNetworkTypeString = AdNetworkDef.getNetworkTypeString(networkType);
		mActiveNetwork = null;
		try {
			for (int i = 0; i < json.length(); i++) {
				JSONObject jsonRation = json.getJSONObject(i);
				// Entries that create() rejects are dropped silently, so the list may be shorter
				// than the JSON array.
				if (jsonRation != null) {
					AdNetwork network = AdNetwork.create(jsonRation, activity, networkType);
					if (network != null) {
						mNetworkList.add(network);
						// Custom networks are also indexed by id. With a duplicate id the later
						// one replaces the earlier in the map, but both stay in the list.
						if (networkType == AdAdapterWrapper.AD_NETWORK_CUSTOM) {
							mCustomINetworks.put(network.getId(), network);
						}
					}
				}
			}
		} catch (JSONException e) {
			XILog.w(TAG, "AdNetworkList " + mNetworkTypeString + " JSONException" + e);
		}
		// Sorting must come before the iterator is created, because rotation walks the list in
		// priority order.
		Collections.sort(mNetworkList);
		if (mNetworkList.isEmpty()) {
			XILog.w(TAG, "No " + mNetworkTypeString + " Networks found in Config", true);
		} else {
			XILog.i(TAG, mNetworkTypeString + " Networks: " + (networkType == AdAdapterWrapper.AD_NETWORK_CUSTOM ? mCustomINetworks : mNetworkList), true);
			// The iterator is set only for a non-empty list; getNext checks emptiness before
			// touching it.
			mNetworkIterator = mNetworkList.iterator();
		}
	}
	
	/**
	 * Checks if network list is empty.
	 *
	 * @return true, if is empty
	 */
	public boolean isEmpty() {
		return mNetworkList.isEmpty();
	}
	
	/**
	 * Gets the next ad network.
	 *
	 * @param fallBack the fall back
	 * @return AdNetwork instance
	 */
	private AdNetwork getNext(boolean fallBack) {
		AdNetwork network = null;
		if (!mNetworkList.isEmpty()) {
			// Fallback restarts at the highest-priority network. Otherwise the iterator advances
			// and wraps to the start after the last one.
			if (fallBack || !mNetworkIterator.hasNext()) {
				mNetworkIterator = mNetworkList.iterator();
			}
			network = mNetworkIterator.next();
		}
		return network;
	}

	/**
	 * Check if current network is loaded
	 * @return true if Ad is loaded
	 */
	private boolean isAdLoaded() {
		return (mActiveNetwork != null && mActiveNetwork.isAdLoaded());
	}

	/**
	 * Check if current network is loading
	 * @return true if Ad is loading
	 */
	private boolean isAdLoading() {
		return (mActiveNetwork != null && mActiveNetwork.isAdLoading());
	}
	
	/**
	 * Load ad.
	 *
	 * @param activity the activity
	 * @return true, if is loaded
	 */
	public boolean loadAd(Activity activity) {
		boolean res = false;
		boolean isLoaded = isAdLoaded();
		boolean isLoading = isAdLoading();
		// A new load is refused while the active network is loading or already loaded.
		if (!isLoaded && !isLoading) {
			boolean adFailedToLoad = (mActiveNetwork != null && mActiveNetwork.isAdFailedToLoad());
			// Without rotation the next load restarts from the top unless the last network failed,
			// in which case it moves on. With rotation it always advances.
			boolean fallBack = (!mRotation && !adFailedToLoad);
			if (mActiveNetwork != null) {
				// The previous adapter is released even if the same network is picked again.
				mActiveNetwork.releaseAdapter();
			}
			mActiveNetwork = getNext(fallBack);
			if (mActiveNetwork != null) {
				res = mActiveNetwork.loadAd(activity, mTimeoutMs);
			} else {
				XILog.w(TAG, "loadAd No " + mNetworkTypeString + " Networks");
			}
		} else {
			XILog.w(TAG, mNetworkTypeString + " [" + mActiveNetwork + "] is " + (isLoaded ? "already Loaded!" : "currently Loading!"));
		}
		return res;
	}

	/**
	 * Show ad.
	 *
	 * @param activity the activity
	 * @return true, if successful
	 */
	public boolean showAd(Activity activity) {
		boolean showAd;
		if (isAdLoaded()) {
			showAd = mActiveNetwork.showAd(activity);
		} else {
			XILog.w(TAG, "showAd " + mNetworkTypeString + " [" + mActiveNetwork + "] Ad is Not Loaded");
			showAd = false;
		}
		return showAd;
	}

	/**
	 * Load Custom ad.
	 *
	 * @param activity the activity
	 * @param networkId the id of the custom network to load
	 */
	public void loadCustomAd(Activity activity, int networkId) {
		// Only lists built for the custom type fill this map; for other types every lookup misses.
		AdNetwork network = mCustomINetworks.get(networkId);
		if (network != null) {
			network.loadCustomAd(activity);
		} else {
			XILog.w(TAG, "loadCustomAd No Custom Network for ID [" + networkId + "]");
		}
	}

	/**
	 * Show Custom ad.
	 *
	 * @param activity the activity
	 * @param networkId the id of the custom network to show
	 */
	public void showCustomAd(Activity activity, int networkId) {
		AdNetwork network = mCustomINetworks.get(networkId);
		if (network != null) {
			network.showCustomAd(activity);
		} else {
			XILog.w(TAG, "showCustomAd No Custom Network for ID [" + networkId + "]");
		}
	}

	/**
	 * Release network adapter
	 */
	public void releaseAdapter() {
		if (mActiveNetwork != null) {
			mActiveNetwork.releaseAdapter();
			// Clearing the active network makes the next loadAd treat the previous network as not
			// failed.
			mActiveNetwork = null;
		}
	}
}
