package com.xi.adhandler.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location, for the networks that target by it.
 */
public final class LocationUtil {

	public static final String TAG = "LocationUtil";

	private static LocationManager sLocationManager = null;

	public static void init(Context context) {
		sLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	/**
	 * The newest last known fix of any provider, or null when there is none or location may not
	 * be read.
	 */
	public static Location getCurrentLocation() {
		Location best = null;
		if (sLocationManager != null) {
			try {
				for (String provider : sLocationManager.getProviders(true)) {
					Location location = sLocationManager.getLastKnownLocation(provider);
					if (location != null && (best == null || location.getTime() > best.getTime())) {
						best = location;
					}
				}
			} catch (SecurityException e) {
				XILog.w(TAG, "getCurrentLocation: no location permission");
			}
		}
		return best;
	}
}
