package com.xi.adhandler;

import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.AdHandlerUtils;
import com.xi.adhandler.util.XILog;

/**
 * The Class AdStatistics
 */
final class AdStatistics {

	private static final String TAG = "AdStatistics";

	/**
	 * Each template takes five values in this order: platform, app, version, lib, network. This
	 * must match the argument order of String.format in run().
	 */
	public static final String IMPRESSION_URL = "http://stats.example/sdk/impression/?platform=%s&app=%s&version=%s&lib=%s&network=%s";
	public static final String REQUEST_URL = "http://stats.example/sdk/request/?platform=%s&app=%s&version=%s&lib=%s&network=%s";
	public static final String CLICK_URL = "http://stats.example/sdk/click/?platform=%s&app=%s&version=%s&lib=%s&network=%s";

	/**
	 * Impression event.
	 *
	 * @param networkSettings the ration
	 * @param isInter the is Interstitial Ad
	 */
	public static void sendImpressionEvent(AdNetworkSettings networkSettings, boolean isInter) {
		// XIMAD_CODE networks send no impression or request events; click events are sent for
		// every id.
		if (networkSettings != null && networkSettings.id != AdNetwork.XIMAD_CODE) {
			sendEvent(IMPRESSION_URL, networkSettings, "IMPRESSION", isInter);
		}
	}
	
	/**
	 * Request event.
	 *
	 * @param networkSettings the ration
	 * @param isInter the is Interstitial Ad
	 */
	public static void sendRequestEvent(AdNetworkSettings networkSettings, boolean isInter) {
		if (networkSettings != null && networkSettings.id != AdNetwork.XIMAD_CODE) {
			sendEvent(REQUEST_URL, networkSettings, "REQUEST", isInter);
		}
	}
	
	/**
	 * Click event.
	 *
	 * @param networkSettings the ration
	 * @param isInterstitial the is an Interstitial event
	 */
	public static void sendClickEvent(AdNetworkSettings networkSettings, boolean isInterstitial) {
		sendEvent(CLICK_URL, networkSettings, "CLICK", isInterstitial);
	}
	
	/**
	 * Send event - run statistic thread
	 *
	 * @param url the url
	 * @param networkSettings the network
	 * @param eventType the event type for log message
	 * @param isInter the is Interstitial Ad
	 */
	private static void sendEvent(String url, AdNetworkSettings networkSettings, String eventType, boolean isInter) {
		if (networkSettings != null) {
			try {
				// Each event gets its own thread, so the HTTP request never blocks the caller; a
				// failure to start the thread is only logged.
				Thread requestThread = new Thread(new StatisticRequestThread(url, networkSettings, eventType, isInter));
				requestThread.start();
			} catch (Exception e) {
				XILog.e(TAG, "sendEvent Exception " + e);
			}
		}
	}
	
	/**
	 * The Class StatisticRequestThread
	 */
	private static class StatisticRequestThread implements Runnable {

		private final AdNetworkSettings networkSettings;
		private final String url;
		private final String eventType;
		private final boolean mIsInterstitial;

		/**
		 * Instantiates a new statistic request thread.
		 *
		 * @param url the url
		 * @param networkSettings the network
		 * @param eventType the event type for log message
		 * @param isInter the is Interstitial Ad
		 */
		public StatisticRequestThread(String url, AdNetworkSettings networkSettings, String eventType, boolean isInter) {
			this.networkSettings = networkSettings;
			this.url = url;
			this.eventType = eventType;
			mIsInterstitial = isInter;
		}

		/**
		 * @see Runnable#run()
		 */
		@Override
		public void run() {
			try {
				final String appShortName = AdHandler.getAppShortName();
				final String platform = AdHandler.getPlatform();
				final String version = AdHandler.getAppVersion();
				String networkName;
				// Names the network in the URL. Other networks use getName() with "_Interstitial"
				// appended for interstitials. XIMAD uses its fakeId without that suffix, or
				// "Error" when fakeId is empty.
				if (networkSettings.id != AdNetwork.XIMAD_CODE) {
					networkName = networkSettings.getName();
					if (mIsInterstitial && networkName != null) {
						networkName += "_Interstitial";
					}
				} else if (networkSettings.fakeId != null && networkSettings.fakeId.length() != 0) {
					networkName = networkSettings.fakeId;
				} else {
					networkName = "Error";
					XILog.v(TAG, "Error network in Ximad adapter");
				}
				final String formatedUrl = String.format(url, platform, appShortName, version, AdHandler.getVersion(), networkName);
				XILog.v(TAG, "Send [" + networkSettings + "] [" + eventType + "] Event, URL [" + formatedUrl + "]");
				// The response is ignored; a failed request only shows up through the catch below.
				AdHandlerUtils.fetchHttpUrl(formatedUrl, null, false);

			} catch (Exception e) {
				XILog.w(TAG, "StatisticRequestThread Exception " + e);
			}
		}
	}
}
