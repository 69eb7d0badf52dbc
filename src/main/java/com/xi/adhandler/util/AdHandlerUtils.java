package com.xi.adhandler.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class AdHandlerUtils {

	public static final String TAG = "AdHandlerUtils";

	/**
	 * The config server's base address; the Java system property adhandler.server points it
	 * elsewhere.
	 */
	public static final String CONFIG_SERVER = "http://config.example";
	public static final String CONFIG_URL = "%s/sdk/config/?platform=%s&app=%s&version=%s";

	public static RelativeLayout.LayoutParams copyLayoutParams(RelativeLayout.LayoutParams source) {
		return new RelativeLayout.LayoutParams(source);
	}

	public static String getUserAgent(Context context) {
		return WebSettings.getDefaultUserAgent(context);
	}

	/**
	 * The versionName of the app's package, or null when it can't be read.
	 */
	public static String getAppVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			XILog.w(TAG, "getAppVersion Exception: " + e);
			return null;
		}
	}

	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static String getConfigUrl(String shortName, String platform, String version) {
		return String.format(CONFIG_URL, System.getProperty("adhandler.server", CONFIG_SERVER), platform, shortName, version);
	}

	/**
	 * A plain GET. With readBody the body of a 200 answer is returned, and null for any other
	 * status; without it the answer is only drained. A failed connection throws.
	 */
	public static String fetchHttpUrl(String url, String userAgent, boolean readBody) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			if (userAgent != null) {
				connection.setRequestProperty("User-Agent", userAgent);
			}
			int status = connection.getResponseCode();
			if (!readBody || status != HttpURLConnection.HTTP_OK) {
				XILog.v(TAG, "fetchHttpUrl [" + url + "] status " + status);
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
