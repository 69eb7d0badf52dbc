/*
 * Describes one registry entry: a network code, the SDK class name and display name copied from an
 * SdkDef, a wrapper (null when the SDK class was absent), and an optional forced type bitmask.
 * Operations that need the wrapper go through isActive, which also discards the wrapper for good
 * once the running OS is below its minimum. An inactive entry yields a null adapter and "inactive"
 * as its version, and its support checks return false. When SdkDef is constructed it probes for
 * the SDK's marker class with Class.forName to learn whether that SDK is bundled.
 */
package com.xi.adhandler.obj;

import android.app.Activity;
import android.os.Build;

import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.util.XILog;

public final class AdNetworkDef {
	public static final String TAG = "AdNetworkDef";

	private String mSdkClassName = null;
	private String mSdkName = null;

	private AdAdapterWrapper mAdapterWrapper = null;

	private int mNetworkCode = 0;
	/**
	 * 0 means the wrapper's own supported types are used. A nonzero value overrides them, which
	 * lets two entries share one wrapper class with different types.
	 */
	private int mNetworkType = 0;

	public AdNetworkDef(int networkCode, SdkDef sdkDef, AdAdapterWrapper adapter, int networkType) {
		mSdkClassName = sdkDef.getSdkClassName();
		mSdkName = sdkDef.getSdkName();
		mAdapterWrapper = adapter;
		mNetworkCode = networkCode;
		mNetworkType = networkType;
	}

	public String getSdkName() {
		return mSdkName;
	}

	public String getSdkClassName() {
		return mSdkClassName;
	}

	/**
	 * Example: a wrapper with minimum 11 on an API 10 device gives false and nulls
	 * mAdapterWrapper. Later calls then return false without logging again.
	 */
	public boolean isActive() {
		boolean res = false;
		if (mAdapterWrapper != null) {
			int osMinVer = mAdapterWrapper.getMinOsVersion();
			res = Build.VERSION.SDK_INT >= osMinVer;
			if (!res ) {
				XILog.w(TAG, "Deactivating [" + mSdkName + "] SDK - min OS Ver: " + osMinVer + " cur OS Ver:" + Build.VERSION.SDK_INT);
				mAdapterWrapper = null;
			}
		}
		return res;
	}

	public AdAdapter createAdapter(AdNetworkSettings netSettings, Activity activity) {
		return isActive() ? mAdapterWrapper.createAdapter(netSettings, activity) : null;
	}

	public String getSdkVersion() {
		return isActive() ? mAdapterWrapper.getSdkVersion() : "inactive";
	}

	public final int getSupportedNetworkTypes() {
		// A forced type is returned without checking isActive, so the type code of a forced entry
		// still shows while inactive. isSupportedNetworkType and the supports* methods apply
		// isActive themselves.
		return (mNetworkType > 0) ? mNetworkType : (isActive() ? mAdapterWrapper.getSupportedNetworkTypes() : 0);
	}

	public boolean isSupportedNetworkType(int networkType) {
		// True if any requested bit is supported. For example, supported 3 with a request of 4
		// gives 3 & 4 = 0, so false.
		return isActive() && ((getSupportedNetworkTypes() & networkType) > 0);
	}

	public boolean supportsBanner() {
		return isActive() && ((getSupportedNetworkTypes() & AdAdapterWrapper.AD_NETWORK_BANNER) > 0);
	}

	public boolean supportsFullscreen() {
		return isActive() && ((getSupportedNetworkTypes() & (AdAdapterWrapper.AD_NETWORK_INTER | AdAdapterWrapper.AD_NETWORK_REWARDED)) > 0);
	}

	public static String getNetworkTypeCode(int networkType) {
		// Letters follow bit order. For example, 6 gives "IR" and 0 gives an empty string.
		return (((networkType & AdAdapterWrapper.AD_NETWORK_BANNER ) > 0) ? "B" : "") +
				(((networkType & AdAdapterWrapper.AD_NETWORK_INTER) > 0) ? "I" : "") +
				(((networkType & AdAdapterWrapper.AD_NETWORK_REWARDED) > 0) ? "R" : "") +
				(((networkType & AdAdapterWrapper.AD_NETWORK_CUSTOM) > 0) ? "C" : "");
	}

	public static String getNetworkTypeString(int networkType) {
		// Names are joined with no separator, so 3 gives "BannerInter".
		return (((networkType & AdAdapterWrapper.AD_NETWORK_BANNER ) > 0) ? "Banner" : "") +
				(((networkType & AdAdapterWrapper.AD_NETWORK_INTER) > 0) ? "Inter" : "") +
				(((networkType & AdAdapterWrapper.AD_NETWORK_REWARDED) > 0) ? "Rewarded Video" : "") +
				(((networkType & AdAdapterWrapper.AD_NETWORK_CUSTOM) > 0) ? "Custom" : "");
	}
	public final String getNetworkTypeCode() {
		return getNetworkTypeCode(getSupportedNetworkTypes());
	}

	public int getNetworkCode() {
		return mNetworkCode;
	}

	public void initAdapter(Activity activity, AdNetworkSettings netSettings) {
		if (isActive()) {
			mAdapterWrapper.initAdapter(activity, netSettings);
		}
	}

	@Override
	public String toString() {
		return ("[" + mSdkName + " code: [" + mNetworkCode + "]" + " version: [" + getSdkVersion() + "] [" + getNetworkTypeCode() + "]");
	}

	public static class SdkDef {
		private String mSdkClassName = null;
		private String mSdkName = null;
		private boolean mSdkPresent = false;

		public SdkDef(String sdkClassName, String sdkName) {
			mSdkClassName = sdkClassName;
			mSdkName = sdkName;

			Class<?> sdkClass = null;

			try {
				// The class is loaded by name only to test presence. When it is missing, the
				// exception is logged at verbose level and sdkOk stays false.
				sdkClass = Class.forName (sdkClassName);
				if (sdkClass != null) {
					mSdkPresent = true;
				}
			} catch (ClassNotFoundException ex) {
				XILog.v(TAG, "No Class For SDK: [" + sdkName + "] " + ex);
			}
		}

		public String getSdkName() {
			return mSdkName;
		}

		public String getSdkClassName() {
			return mSdkClassName;
		}

		public boolean sdkOk() {
			return mSdkPresent;
		}
	}
}
