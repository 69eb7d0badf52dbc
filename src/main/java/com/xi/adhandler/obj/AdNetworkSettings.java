/*
 * Turns one network entry of a JSON config into public fields. getSettingsFromJson returns null
 * when the private constructor rejects the entry. An entry is rejected when id, priority, keywords
 * or location is missing or has the wrong type, when both param1 and param2 are missing, or when a
 * "rewarded" or "inter" prefix on param2 names a type other than the requested adType.
 */
package com.xi.adhandler.obj;

import com.xi.adhandler.util.XILog;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdNetworkSettings {
	public static final String TAG = "AdNetworkSettings";

	public int id = 0;
	public int priority = 0;
	public String param1 = null;
	public String param2 = null;
	public String keywords = null;
	public String fakeId = null;
	public String networkName = null;
	public int networkType = 0;
	public String networkTypeString = null;
	public boolean location = true;

	private static final String INTER = "inter";
	private static final String REWARDED = "rewarded";

	public static AdNetworkSettings getSettingsFromJson(JSONObject jsonRation, int adType) {
		AdNetworkSettings as = null;
		try {
			as = new AdNetworkSettings(jsonRation, adType);
		} catch (InstantiationException ex) {
			// Nothing else to do
		}

		// null is the only failure signal, so callers must check for it before use.
		return as;
	}

	private AdNetworkSettings(JSONObject jsonRation, int adType) throws InstantiationException {
		try {
			id = jsonRation.getInt("id");
			priority = jsonRation.getInt("priority");
			keywords = jsonRation.getString("keywords");
			location = jsonRation.getBoolean("location");

			// Each param is optional on its own; a missing one is logged and stays null.
			try {
				param1 = jsonRation.getString("param1");
			} catch (JSONException ex) {
				XILog.w(TAG, "AdNetwork JSONException" + ex);
			}
			try {
				param2 = jsonRation.getString("param2");
			} catch (JSONException ex) {
				XILog.w(TAG, "AdNetwork JSONException" + ex);
			}

			// At least one param is required, otherwise the entry is rejected.
			if (param1 == null && param2 == null) {
				XILog.w(TAG, "No Network Params for Network [" + id + "]");
				throw new InstantiationException("No Network Params");
			}

			parseNetworkType(adType);

		} catch (JSONException ex) {
			XILog.w(TAG, "AdNetwork JSONException" + ex);
			throw new InstantiationException("JSONException Occurred");
		}
	}

	/**
	 * Example: adType INTER with param2 "inter12345" gives networkType INTER and param2 "12345".
	 * adType BANNER with param2 "rewardedX" gives REWARDED, which differs from BANNER, so it
	 * throws. Without a prefix networkType stays 0 and takes adType, and a CUSTOM adType always
	 * ends as CUSTOM.
	 */
	private void parseNetworkType(int adType) throws InstantiationException {
		// A custom ad type keeps param2 as it is
		if (adType != AdAdapterWrapper.AD_NETWORK_CUSTOM && param2 != null) {
			// indexOf == 0 tests for a prefix, and "rewarded" is checked before "inter".
			if (param2.indexOf(REWARDED) == 0) {
				networkType = AdAdapterWrapper.AD_NETWORK_REWARDED;
				param2 = param2.replace(REWARDED, "");
			}
			else if (param2.indexOf(INTER) == 0) {
				networkType = AdAdapterWrapper.AD_NETWORK_INTER;
				param2 = param2.replace(INTER, "");
			}
		}
		if (networkType == 0) {
			networkType = adType;
		}
		else if (networkType != adType) {
			XILog.i(TAG, "Network Type is forced to [" + AdNetworkDef.getNetworkTypeString(networkType) + "] for [" + id + "] Network");
			throw new InstantiationException("Wrong Network Type");
		}
		// Readable type name used by toString and fullString.
		networkTypeString = AdNetworkDef.getNetworkTypeString(networkType);
	}

	public final String getName() {
		return networkName;
	}

	@Override
	public String toString() {
		return networkTypeString + " " + id + " " + networkName;
	}

	public String fullString() {
		return networkTypeString + " " + id + " " + networkName + " (" +
		"param1: " + param1 + " " +
		"param2: " + param2 + ")";
	}
}
