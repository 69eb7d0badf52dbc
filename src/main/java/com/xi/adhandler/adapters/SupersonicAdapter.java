/*
 * Connects the ad handler to the Supersonic mediation SDK for interstitials, rewarded video and an
 * offer wall. The SDK agent and three per-type init flags are static, so every adapter instance
 * shares them. init creates the agent once and initializes only the ad type named in the current
 * settings, at most once per type until a failed-init callback clears that type's flag. Each load
 * method runs init, rebinds its listener, then reports loaded at once or waits for an SDK
 * callback. The listeners forward SDK events to the base class as loaded, failed, displayed,
 * clicked and closed reports.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;

import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.logger.SupersonicLoggerManager;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.InterstitialListener;
import com.supersonic.mediationsdk.sdk.OfferwallListener;
import com.supersonic.mediationsdk.sdk.RewardedVideoListener;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.supersonic.mediationsdk.utils.SupersonicUtils;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.AdHandler;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

/**
 * Supersonic adapter
 * @see AdAdapter
 */
public final class SupersonicAdapter extends AdAdapter {

	public static final String SDK_NAME = "Supersonic";
	public static final String SDK_CLASS_NAME = "com.supersonic.mediationsdk.sdk.Supersonic";
	private static final String TAG = "SupersonicAdapter";
	
    /**
     * Shared by all instances and never cleared here; releaseAd only detaches listeners, so a
     * later adapter reuses the same initialized agent.
     */
    private static Supersonic sMediationAgent = null;
	/**
	 * Each flag is set as soon as its SDK init call is made, not when the SDK reports success; the
	 * matching init-failure callback resets it so the next init call retries.
	 */
	private static boolean sInterInited = false;
	private static boolean sRewardedInited = false;
	private static boolean sOfferInited = false;
   	
	public SupersonicAdapter() {	
	}
	
	/**
	 * This constructor creates new instance of the adapter
	 * @param settings
	 * @see AdNetworkSettings
	 */
	public SupersonicAdapter(AdNetworkSettings settings, Activity activity) {
		super(settings, activity);
	}

	/* (non-Javadoc)
	 * @see com.xi.adhandler.AdAdapter#getSdkName()
	 */
	@Override
	public String getSdkName() {
		return SDK_NAME;
	}

	/* (non-Javadoc)
	 * @see com.xi.adhandler.AdAdapter#getSdkVersion()
	 */
	@Override
	public String getSdkVersion() {
		return SupersonicUtils.getSDKVersion();
	}

	/* (non-Javadoc)
	 * @see com.xi.adhandler.AdAdapter#getSdkClassName()
	 */
	@Override
	public String getSdkClassName() {
		return SDK_CLASS_NAME;
	}

	/* (non-Javadoc)
	 * @see com.xi.adhandler.AdAdapter#getSupportedNetworkTypes()
	 */
	@Override
	public int getSupportedNetworkTypes() {
		// The types that init handles.
		return AD_NETWORK_INTER | AD_NETWORK_REWARDED | AD_NETWORK_CUSTOM;
	}

	/* (non-Javadoc)
	 * @see com.xi.adhandler.AdAdapter#createAdapter(com.xi.adhandler.obj.AdNetworkSettings, android.app.Activity)
	 */
	@Override
	public AdAdapter createAdapter(AdNetworkSettings settings, Activity activity) {
		return new SupersonicAdapter(settings, activity);
	}
	
	/*
	 * Checkpoint calls
	 */
	
	@Override
	public void onCreate(Activity activity, final AdNetworkSettings settings) {
		// Only interstitial settings initialize at creation; rewarded and offer wall types first
		// initialize when their load method calls init.
		if (settings.networkType == AD_NETWORK_INTER) {
			init(activity, settings);
		}
		
		registerForAppCallbacks();
	}

	/*
	 * onPause is done at the adapter
	 */
	@Override
	public void onPause(Activity activity) {
		if (sMediationAgent != null) {
			XILog.v(TAG, "Supersonic.onPause");
			sMediationAgent.onPause(activity);
		}
		
	}

	/*
	 * onResume is done at the adapter
	 */
	@Override
	public void onResume(Activity activity) {
		if (sMediationAgent != null) {
			XILog.v(TAG, "Supersonic.onResume");
			sMediationAgent.onResume(activity);
		}
	}

	
	/*
	 * User ID
	 * Get user ID provided by the app, unset or device ID
	 */
	private String getUserId() {
		// A null id from the app falls back to the device id, while the literal "unset" becomes
		// null; with null, init skips the SDK entirely, so the load methods see no agent or flag
		// and report failure.
		String supersonicId = AdHandler.getSupersonicUserId();
		
		if ( supersonicId == null) {
			supersonicId = getDeviceId();
		} else if (supersonicId.equals("unset")) {
			XILog.v(TAG, "UserID is unset");
			supersonicId = null;
		}
		
		return supersonicId;
	}
	
	/*
	 * Init
	 * Network types: interstitial, rewarded video, offer wall (custom)
	 */
	
	private void init(Activity activity, AdNetworkSettings settings) {
		String userId = getUserId();
		if ( userId != null) {
			// The agent is fetched only on the first init that has a user id; later calls reuse
			// it.
			if (sMediationAgent == null) {
				XILog.d(TAG, "Init Supersonic: [" + settings.param1 + ", " + userId + "]");
				sMediationAgent = SupersonicFactory.getInstance();
				if ( !XILog.sdkLogEnabled()) {
					SupersonicLoggerManager.getLogger(3);
				}
			} 
			
			// The else-if chain acts on exactly one type per call, chosen by settings.networkType,
			// and skips a type already flagged. For example, a second interstitial adapter finds
			// sInterInited true and makes no init call; its listener is bound later by
			// loadInterstitialAd.
			if (settings.networkType == AD_NETWORK_INTER && !sInterInited) {
				sMediationAgent.setInterstitialListener(mInterstitialListener);
				sMediationAgent.initInterstitial(activity, settings.param1, userId);
				sInterInited = true;
			} else if (settings.networkType == AD_NETWORK_REWARDED && !sRewardedInited) {
				sMediationAgent.setRewardedVideoListener(mRewardedVideoListener);
				sMediationAgent.initRewardedVideo(activity, settings.param1, userId);
				sRewardedInited = true;
			} else if (settings.networkType == AD_NETWORK_CUSTOM && !sOfferInited) {
				sMediationAgent.setOfferwallListener(mOfferwallListener);
				sMediationAgent.initOfferwall(activity, settings.param1, userId);
				sOfferInited = true;
			}	
		} else {
			XILog.w(TAG, "Failed to Initialize SDK - no user Id");
		}
	}
	
	
    /**
     * Init and show success are only logged; ready, click, open and close map to the base class
     * reports.
     */
    InterstitialListener mInterstitialListener = new InterstitialListener() {
		@Override
		public void onInterstitialInitSuccess() {
			XILog.d(TAG, "onInterstitialInitSuccess");
		}
		@Override
		public void onInterstitialInitFailed(SupersonicError se) {
			XILog.w(TAG, "onInterstitialInitFailed: " + se.getErrorMessage());
			// Clearing the flag lets the next loadInterstitialAd call initInterstitial again
			// instead of reporting the SDK uninitialized.
			sInterInited = false;
		}
		@Override
		public void onInterstitialReady() {
			XILog.d(TAG, "onInterstitialReady");
			onInterAdLoaded();
		}
		@Override
		public void onInterstitialLoadFailed(SupersonicError se) {
			XILog.w(TAG, "onInterstitialLoadFailed: " + se.getErrorMessage());
			onInterAdLoadFailed();
		}
		@Override
		public void onInterstitialShowSuccess() {
			XILog.d(TAG, "onInterstitialShowSuccess");
		}
		@Override
		public void onInterstitialShowFailed(SupersonicError se) {
			XILog.w(TAG, "onInterstitialShowFailed: " + se.getErrorMessage());
			// A failed show is reported through the same load-failed path as a failed load.
			onInterAdLoadFailed();
		}
		@Override
		public void onInterstitialClick() {
			XILog.d(TAG, "onInterstitialClick");
			onInterAdClicked();
		}
		@Override
		public void onInterstitialClose() {
			XILog.d(TAG, "onInterstitialClose");	
			onInterAdClosed();
		}
		@Override
		public void onInterstitialOpen() {
			XILog.d(TAG, "onInterstitialOpen");	
			onInterAdDisplayed();
		}
    };
    
    /**
     * Rewarded video has no explicit load request; readiness comes only through
     * onVideoAvailabilityChanged.
     */
    private final RewardedVideoListener mRewardedVideoListener = new RewardedVideoListener() {
		
		@Override
		public void onRewardedVideoInitSuccess() {
			XILog.d(TAG, "onRewardedVideoInitSuccess");
		}

		@Override
		public void onRewardedVideoInitFail(SupersonicError se) {
			XILog.w(TAG, "onRewardedVideoInitFail: " + se.getErrorMessage());
			sRewardedInited = false;
		}

		@Override
		public void onRewardedVideoShowFail(SupersonicError se) {
			XILog.w(TAG, "onRewardedVideoShowFail: " + se.getErrorMessage());
			onInterAdLoadFailed();
		}

		@Override
		public void onRewardedVideoAdOpened() {
			XILog.d(TAG, "onRewardedVideoAdOpened");	
			onInterAdDisplayed();
		}

		@Override
		public void onRewardedVideoAdClosed() {
			XILog.d(TAG, "onRewardedVideoAdClosed");	
			onInterAdClosed();
		}

		@Override
		public void onVideoAvailabilityChanged(boolean available) {
			XILog.d(TAG, "onVideoAvailabilityChanged: " + available);
			// The SDK can fire this on its own, so loaded or failed may be reported without a
			// pending load call.
			if (available) {
				onInterAdLoaded();
			} else {
				onInterAdLoadFailed();
			}
			
		}

		@Override
		public void onVideoStart() {
			XILog.d(TAG, "onVideoStart");
			
		}

		@Override
		public void onVideoEnd() {
			XILog.d(TAG, "onVideoEnd");
		}

		@Override
		public void onRewardedVideoAdRewarded(Placement placement) {
			XILog.d(TAG, "onRewardedVideoAdRewarded: " + placement.getRewardName());	
			// The reward name is only logged; the handler learns of the reward as custom event 45.
			onCustomEvent(45);
		}
    };
    
    // Offer wall events are reported with custom types: 50 loaded, 51 failed, 53 closed, 54 displayed
    private final OfferwallListener mOfferwallListener = new OfferwallListener() {
		
		@Override
		public void onOfferwallInitSuccess() {
			XILog.d(TAG, "onOfferwallInitSuccess");
			
			// A successful offer wall init counts as loaded, reported with type 50.
			onInterAdLoaded(50);
		}
		
		@Override
		public void onOfferwallInitFail(SupersonicError se) {
			XILog.w(TAG, "onOfferwallInitFail: " + se.getErrorMessage());
			sOfferInited = false;
			onInterAdLoadFailed(51);
		}
		
		@Override
		public void onOfferwallOpened() {
			XILog.d(TAG, "onOfferwallOpened");
			onInterAdDisplayed(54);
		}
		
		@Override
		public void onOfferwallShowFail(SupersonicError se) {
			XILog.w(TAG, "onOfferwallShowFail: " + se.getErrorMessage());
			onInterAdLoadFailed(51);
		}
			
		@Override
		public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
			XILog.d(TAG, "onOfferwallAdCredited credits: " + credits + " totalCredits: " + totalCredits + " totalCreditsFlag" + totalCreditsFlag);
			// Credits are only logged, and true is returned for every credit event.
			return true;
		}
		
		@Override
		public void onGetOfferwallCreditsFail(SupersonicError se) {
			XILog.w(TAG, "onGetOfferwallCreditsFail: " + se.getErrorMessage());
		}
		
		@Override
		public void onOfferwallClosed() {
			XILog.d(TAG, "onOfferwallClosed");
			onInterAdClosed(53);
		}
		
    };
    
	/*
	 * Interstitial
	 */
	@Override
	public boolean loadInterstitialAd(Activity activity) {
		AdNetworkSettings settings = getNetworkSettings();
		init(activity, settings);
		
		// The agent is static and keeps whichever interstitial listener was set last, so the
		// listener is set again to route callbacks to this instance.
		if ( sMediationAgent != null && sInterInited) {
			sMediationAgent.setInterstitialListener(mInterstitialListener);
			 // If an ad is already ready it is reported loaded at once; otherwise the result
			 // arrives later through onInterstitialReady or onInterstitialLoadFailed.
			 if (sMediationAgent.isInterstitialReady()) {
				XILog.i(TAG, "loadInterstitialAd Interstitial is already Loaded");
				onInterAdLoaded();
	        } else {
	        	sMediationAgent.loadInterstitial();
	        }
		} else {
			XILog.w(TAG, "loadInterstitialAd SDK is not initialized");
			onInterAdLoadFailed();
		}
		// Returns true on every path; success or failure is reported only through callbacks.
		return true;
	}

	@Override
	public boolean showInterstitialAd(Activity activity) {
		
		// If the SDK is uninitialized or no ad is ready, nothing is shown and no callback fires.
		if ( sMediationAgent != null && sInterInited) {
	        if (sMediationAgent.isInterstitialReady()) {
	        	sMediationAgent.showInterstitial();
	        } else {
	        	XILog.w(TAG, "showInterstitialAd Interstitial is not Loaded");
	        }
		} else {
			XILog.w(TAG, "showInterstitialAd SDK is not initialized");
		}
        
		return true;
	}

	
	/*
	 * Rewarded video and Offerwall
	 */
	@Override
	public boolean loadRewardedVideoAd(Activity activity) {
		AdNetworkSettings settings = getNetworkSettings();
		init(activity, settings);
		
		if ( sMediationAgent != null && sRewardedInited) {
			sMediationAgent.setRewardedVideoListener(mRewardedVideoListener);
			// When no video is available, nothing is reported here; the outcome waits for
			// onVideoAvailabilityChanged.
			if (sMediationAgent.isRewardedVideoAvailable()) {
				XILog.i(TAG, "loadRewardedVideoAd Rewarded Video is already Loaded");
				onInterAdLoaded();
			}
		} else {
			XILog.w(TAG, "loadRewardedVideoAd SDK is not initialized");
			onInterAdLoadFailed();
		}
		
		return true;
	}

	@Override
	public boolean showRewardedVideoAd(Activity activity) {
		// Shows only when initialized and a video is available; otherwise it just logs and fires
		// no callback.
		if ( sMediationAgent != null && sRewardedInited) {
	        if (sMediationAgent.isRewardedVideoAvailable()) {
	        	sMediationAgent.showRewardedVideo();
	        } else {
	        	XILog.w(TAG, "showRewardedVideoAd Rewarded Video is not Loaded");
	        }
		} else {
			XILog.w(TAG, "showRewardedVideoAd SDK is not initialized");
		}
        
		return true;
	}
	
	
	@Override
	public boolean loadCustomAd(Activity activity) {
		AdNetworkSettings settings = getNetworkSettings();
		init(activity, settings);
		
		if ( sMediationAgent != null && sOfferInited) {
			sMediationAgent.setOfferwallListener(mOfferwallListener);
			// As with rewarded video, an unavailable offer wall reports nothing here and waits for
			// the listener; success and failure use types 50 and 51.
			if (sMediationAgent.isOfferwallAvailable()) {
				XILog.i(TAG, "loadCustomAd Offer Wall is already Loaded");
				onInterAdLoaded(50);
			}
		} else {
			XILog.w(TAG, "loadCustomAd SDK is not initialized");
			onInterAdLoadFailed(51);
		}
		
		return true;
	}

	@Override
	public boolean showCustomAd(Activity activity) {
		// Shows only when initialized and the offer wall is available; otherwise it just logs and
		// fires no callback.
		if ( sMediationAgent != null && sOfferInited) {
	        if (sMediationAgent.isOfferwallAvailable()) {
	        	sMediationAgent.showOfferwall();
	        } else {
	        	XILog.w(TAG, "showCustomAd Offer Wall is not Loaded");
	        }
		} else {
			XILog.w(TAG, "showCustomAd SDK is not initialized");
		}
        
		return true;
	}	
	
	/*
	 * Release
	 */
	@Override
	public void releaseAd() {
		// Only the listener for this instance's network type is cleared; the agent and the init
		// flags stay set, so a new adapter of the same type skips SDK init and rebinds its
		// listener in its load method.
		if(sMediationAgent != null) {
			if (getNetworkSettings().networkType == AD_NETWORK_INTER) {
				sMediationAgent.setInterstitialListener(null);
			} 
			if (getNetworkSettings().networkType == AD_NETWORK_REWARDED) {
				sMediationAgent.setRewardedVideoListener(null);
			}
			if (getNetworkSettings().networkType == AD_NETWORK_CUSTOM) {
				sMediationAgent.setOfferwallListener(null);
			}
		}
	}

}
