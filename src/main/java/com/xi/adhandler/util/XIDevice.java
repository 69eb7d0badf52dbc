package com.xi.adhandler.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Device facts: tablet or phone, screen size and the ids the ad networks are given.
 */
public final class XIDevice {

	public static final String TAG = "XIDevice";

	/**
	 * Each id arrives on the main thread, through exactly one of the two calls.
	 */
	public interface AIDGetter {
		void onGetAID(String aid);
		void onGetAIDFailed(Exception ex);
	}

	/**
	 * A large or extra-large screen counts as a tablet.
	 */
	public static boolean isTablet(Context context) {
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static Point getScreenSize(Activity activity) {
		Point size = new Point();
		activity.getWindowManager().getDefaultDisplay().getSize(size);
		return size;
	}

	/**
	 * Play services must not be asked on the main thread, so the lookup runs on its own thread and
	 * its answer is posted back to the main Looper.
	 */
	public static void getGoogleAID(final Context context, final AIDGetter getter) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			public void run() {
				try {
					final String aid = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext()).getId();
					main.post(new Runnable() { public void run() { getter.onGetAID(aid); } });
				} catch (final Exception ex) {
					XILog.w(TAG, "getGoogleAID failed: " + ex);
					main.post(new Runnable() { public void run() { getter.onGetAIDFailed(ex); } });
				}
			}
		}, "XIDevice-AID").start();
	}

	/**
	 * The device's ANDROID_ID, answered at once.
	 */
	public static void getDeviceAID(Context context, AIDGetter getter) {
		String aid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (aid != null) {
			getter.onGetAID(aid);
		} else {
			getter.onGetAIDFailed(new Exception("No ANDROID_ID"));
		}
	}
}
