package com.xi.adhandler;

/**
 * Names of the event codes sent to the ad listener: 2 is init complete; otherwise the tens give
 * the ad type (1 banner, 2 interstitial, 3 more apps, 4 rewarded video, 5 offer wall) and the
 * units the event (0 loaded, 1 failed, 2 clicked, 3 closed, 4 displayed, 5 completed).
 */
public final class AdEvent {

	private static final String[] TYPES = { null, "BANNER", "INTERSTITIAL", "MORE_APPS", "REWARDED_VIDEO", "OFFER_WALL" };
	private static final String[] EVENTS = { "LOADED", "FAILED", "CLICKED", "CLOSED", "DISPLAYED", "COMPLETED" };

	public static String getEventName(int code) {
		int type = code / 10;
		int event = code % 10;
		if (code == 2) {
			return "INIT_COMPLETE";
		}
		// Banners end at closed, only rewarded video completes.
		if (type >= 1 && type <= 5 && event <= (type == 1 ? 3 : (type == 4 ? 5 : 4))) {
			return TYPES[type] + "_" + EVENTS[event];
		}
		return "UNKNOWN_EVENT_" + code;
	}
}
