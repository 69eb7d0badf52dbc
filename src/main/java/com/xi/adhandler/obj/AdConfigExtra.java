package com.xi.adhandler.obj;

import com.xi.adhandler.util.XILog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Global ad settings parsed from JSON. Any field not read keeps its default.
 */
public final  class AdConfigExtra {

	public static final String TAG = "AdConfigExtra";

	/*
	Parse JSON with the following fields

	‘toaster’ - debug value
	‘refresh_rate’ - interval for the Banner refresh in seconds
	‘banner_timeout’ - number of seconds for AdNetwork to load Banner
	‘ads_free_rate’ - amount of time in seconds that user does not see ads
	‘inter_timeout’ - number of seconds for AdNetwork to load interstitial
 	 ‘optional ‘ - JSON structure that contains inter_timeout and banner_timeout
	 ‘test_mode’ - if set to true then logs are enabled
	 ‘rotation’ - if set to true then Rotation of Ad Networks is allowed
	 ‘enable_sdk_log’ - if set to true (along with test_mode) then SDK logging is enabled
	 */
	public int toaster = 0;
	public int refreshRate = 30;
	public int adsFreeRate = 0;
	public int bannerTimeout = 20;
	public int interTimeout = 30;
	public boolean rotation = false;
	public boolean testMode = false;
	public boolean enableSdkLog = false;
	public String optional = null;

	/**
	 * The JSON object must be non-null, because toString is called on it first.
	 */
	public AdConfigExtra(JSONObject jsonAdConfigExtra) {
		XILog.d(TAG, "AdConfigExtra Json: " + jsonAdConfigExtra.toString());
		// One try covers every read, so the first missing or bad key stops the rest. For example,
		// without "toaster", the timeouts and enableSdkLog keep their defaults.
		try {
			refreshRate = jsonAdConfigExtra.getInt("refresh_rate");
			adsFreeRate = jsonAdConfigExtra.getInt("ads_free_rate");
			testMode = jsonAdConfigExtra.getBoolean("test_mode");
			rotation = jsonAdConfigExtra.getBoolean("rotation");
			toaster = jsonAdConfigExtra.getInt("toaster");
			optional = jsonAdConfigExtra.getString("optional");
			// "optional" is a JSON string nested as text, so it is parsed separately. If it is
			// malformed, enable_sdk_log is never read.
			JSONObject jsonParams = new JSONObject(optional);
			bannerTimeout = jsonParams.getInt("banner_timeout");
			interTimeout = jsonParams.getInt("inter_timeout");
			enableSdkLog = jsonAdConfigExtra.getBoolean("enable_sdk_log");
		} catch (JSONException ex) {
			XILog.w(TAG, "AdConfigExtra JSON Exception: " + ex);
		}
		// Test mode only turns logging on, never off.
		if (testMode && !XILog.enabled()) {
			XILog.enableLog(true);
			XILog.i(TAG, "Enabling Log because of Test Mode");
			AdSdkRegistry.dumpNetworks();
		}
		// SDK logging needs both test_mode and enable_sdk_log.
		if (testMode && enableSdkLog && !XILog.sdkLogEnabled()) {
			XILog.enableSdkLog(true);
			XILog.i(TAG, "Enabling Sdk Log because of Test Mode");
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("refreshRate: " + refreshRate);
		sb.append(" adsFreeRate: " + adsFreeRate);
		sb.append(" testMode: " + testMode);
		sb.append(" rotation: " + rotation);
		sb.append(" toaster: " + toaster);
		sb.append(" optional: " + optional);
		sb.append(" bannerTimeout: " + bannerTimeout);
		sb.append(" interTimeout: " + interTimeout);
		sb.append(" enableSdkLog: " + enableSdkLog);
		return sb.toString();
	}
}
