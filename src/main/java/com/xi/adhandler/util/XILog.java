package com.xi.adhandler.util;

import android.util.Log;

/**
 * The library's log. Messages reach android.util.Log only while the log is enabled, except those
 * passed with force set (and ii), which are always written. The SDK log switch is read by the
 * adapters to set each SDK's own log level.
 */
public final class XILog {

	private static volatile boolean sEnabled = false;
	private static volatile boolean sSdkLogEnabled = false;

	public static void enableLog(boolean enable) { sEnabled = enable; }
	public static boolean enabled() { return sEnabled; }
	public static void enableSdkLog(boolean enable) { sSdkLogEnabled = enable; }
	public static boolean sdkLogEnabled() { return sSdkLogEnabled; }

	public static void v(String tag, String msg) { if (sEnabled) Log.v(tag, msg); }
	public static void d(String tag, String msg) { if (sEnabled) Log.d(tag, msg); }
	public static void i(String tag, String msg) { i(tag, msg, false); }
	public static void w(String tag, String msg) { w(tag, msg, false); }
	public static void e(String tag, String msg) { if (sEnabled) Log.e(tag, msg); }

	public static void i(String tag, String msg, boolean force) { if (force || sEnabled) Log.i(tag, msg); }
	public static void w(String tag, String msg, boolean force) { if (force || sEnabled) Log.w(tag, msg); }

	public static void w(String tag, String msg, Throwable tr) { if (sEnabled) Log.w(tag, msg, tr); }
	public static void e(String tag, String msg, Throwable tr) { if (sEnabled) Log.e(tag, msg, tr); }

	/** Important info: written whether or not the log is enabled. */
	public static void ii(String tag, String msg) { i(tag, msg, true); }
}
