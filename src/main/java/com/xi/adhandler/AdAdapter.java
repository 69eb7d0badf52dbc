package com.xi.adhandler;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XIDevice;
import com.xi.adhandler.util.XILog;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 
 * AdAdapter
 * 
 * Base Class for Network SDKs
 */
public abstract class AdAdapter extends AdAdapterWrapper {
	/** Constants. */
	public static final String TAG = "AdAdapter";

	/** Timeout Handler */
	private static Handler sTimeoutHandler = null;
	
	/** Static Variables. */
	private static AtomicBoolean sInitialized = new AtomicBoolean(false);
	/**
	 * Shared by all adapters. Only the interstitial or rewarded adapter most recently reported as
	 * displayed receives back presses, and a close on any adapter clears it.
	 */
	private static AdAdapter sActiveInterAdapter = null;
	
	/** Private Variables. */
	private Runnable mTimeoutRunnable = null;
	private AdNetworkSettings mNetworkSettings = null;
	private boolean mActive = false;
	private boolean mIsTablet = false;
	private int mBannerWidth = 0;
	private int mBannerHeight = 0;
	
	/**
	 * Default Constructor.
	 */
	public AdAdapter(){}
	
	/**
	 * Constructor.
	 * @param data
	 * @param act
	 */
	public AdAdapter(AdNetworkSettings data, Activity act){
		mNetworkSettings = data;
		// Device class and banner size are read once here. Later configuration changes are not
		// picked up.
		mIsTablet = XIDevice.isTablet(act);
		mBannerWidth = AdHandler.getBannerWidth(act);
		mBannerHeight = AdHandler.getBannerHeight(act);				
	}
	
	/**
	 * Initialize the AdAdapter.
	 */
	public static void init(){
		// A second call keeps the existing Handler and only logs.
		if(!sInitialized.get()){
			sInitialized.set(true);
			// A Handler built with no Looper binds to the calling thread's Looper. So init must
			// run on a thread that has one, normally the main thread, and every timeout then fires
			// on that thread.
			sTimeoutHandler = new Handler();			
		}
		else{
			XILog.w(TAG, "AdAdapter is already initialized!");
		}
	}
	
	/**
	 * Check Init. (must be initialized to make requests, etc).
	 * @return
	 */
	private boolean checkInit(String fn){
		// Every entry point gates on this. It is true only when init has run, settings exist and
		// activate was called. Release clears the last one, so a released adapter ignores all
		// callbacks until it is activated again.
		boolean isInit = sInitialized.get();
		if(!isInit){
			XILog.w(TAG, fn + " AdAdapter is not Initialized");
		}
		else{
			if(mNetworkSettings == null){
				XILog.w(TAG, fn + " No Network Settings");
			}
			else if(!mActive){
				XILog.w(TAG, fn + " Adapter is Not Active");
			}
		}
		return isInit && mActive && (mNetworkSettings != null);
	}
	
	/**
	 * Get the Ad Network Settings.
	 * @return
	 */
	protected final AdNetworkSettings getNetworkSettings(){
		return mNetworkSettings;
	}
	
	/**
	 * Get Network "Type" String.
	 * @return
	 */
	protected final String getNetworkTypeString(){
		// Returns "" and 0 when the adapter has no settings.
		return (mNetworkSettings != null) ? mNetworkSettings.networkTypeString : "";
	}
	
	/**
	 * Get Network Int Type.
	 * @return
	 */
	protected final int getNetworkType(){
		return (mNetworkSettings != null) ? mNetworkSettings.networkType : 0;
	}
	
	/**
	 * Is a Tablet?
	 * @return
	 */
	protected final boolean isTablet(){
		return mIsTablet;
	}
	
	/**
	 * Get Banner Width.
	 * @return
	 */
	protected final int getBannerWidth(){
		return mBannerWidth;
	}
	
	/**
	 * Get Banner Height.
	 * @return
	 */
	protected final int getBannerHeight(){
		return mBannerHeight;
	}
	
	/**
	 * Get the Device ID.
	 * @return
	 */
	protected final String getDeviceId(){
		return AdHandler.getDeviceId();
	}
	
	/**
	 * Get Banner Layout Params.
	 * @return
	 */
	protected final RelativeLayout.LayoutParams getBannerLayoutParams(){
		return AdHandler.getBannerLayoutParams();
	}
	
	/**
	 * Is Test Mode?
	 * @return
	 */
	protected final boolean isTestMode(){
		return AdHandler.isTestMode();
	}
	
	/**
	 * Get the Network Id.
	 * @return
	 */
	protected final int getNetworkId(){
		// Requires network settings. Unlike the other getters, there is no fallback when they are
		// null.
		return mNetworkSettings.id;
	}
	
	/**
	 * Add the Timeout Handler for the Network Type.
	 * @param networkType
	 */
	private void addTimeoutHandler(final int networkType, final int timeoutMs){
		// One pending timeout per adapter. A second call while one is pending keeps the first
		// deadline and only logs.
		if((sTimeoutHandler != null) && (mTimeoutRunnable == null)){
			mTimeoutRunnable = new Runnable() {
	            @Override
	            public void run() {
	            	// Integer division in the log, e.g. 7500 ms prints as "7s".
	            	XILog.w(TAG, "Ad [" + mNetworkSettings + "] " + (timeoutMs / 1000) + "s Timed Out");
	            	if(networkType == AD_NETWORK_BANNER){
	            		onBannerAdLoadFailed();
	            	}
	            	else if(networkType == AD_NETWORK_INTER){
	            		onInterAdLoadFailed(21);
	            	}
	            	else if(networkType == AD_NETWORK_REWARDED){
	            		onInterAdLoadFailed(41);
	            	}
	            }
	        };
	        sTimeoutHandler.postDelayed(mTimeoutRunnable, timeoutMs);
		}
		else if(mTimeoutRunnable != null){
			XILog.w(TAG, "Timeout Handler is already added for [" + mNetworkSettings + "]");
		}
	}
	/**
	 * Remove the Timeout Handler.
	 */
	private void removeTimeoutHandler(){
		if((sTimeoutHandler != null) && (mTimeoutRunnable != null)){
			XILog.v(TAG, "removeTimeoutHandler for: [" + mNetworkSettings + "]");
			sTimeoutHandler.removeCallbacks(mTimeoutRunnable);
			// Cleared so the next loadAd can post a fresh timeout.
			mTimeoutRunnable = null;
		}
	}
	
	/**
	 * OnAdLoadEvent - common event handling for events that trigger either an
	 * ad load success or failure event. Removes timeout if valid, sets adapter
	 * state to pass/fail.
	 * @param loadSuccess
	 */
	private void onAdLoadEvent(boolean loadSuccess){
	    if(loadSuccess){
	    	XILog.i(TAG, "Ad [" + mNetworkSettings + "] Success");
	        removeTimeoutHandler();
	    }
	    else{
	    	XILog.w(TAG, "Ad [" + mNetworkSettings + "] Failure");
	        // Failure releases the adapter, which also removes the timeout and deactivates it.
	        // setAdapterState still runs afterwards.
	        release();
	    }
	    setAdapterState(mNetworkSettings.networkType, loadSuccess);
	}
	
	/**
	 * Load Ad - entry method for all loading.
	 * @param activity
	 * @param timeoutMs
	 */
	protected boolean loadAd(Activity activity, int timeoutMs){
		boolean res = false;
		if(checkInit("loadAd")){
			// A load request for an ad that is already loaded is dropped, not repeated.
			if(!isAdLoaded(mNetworkSettings.networkType)){
				XILog.i(TAG, "Ad [" + mNetworkSettings + "] Request", true);
				if(isValidNetworkType(mNetworkSettings.networkType)){
					// The loading flag and timeout are set before the network call because an SDK
					// may report success or failure synchronously, and that callback must find the
					// timeout to remove it.
					setAdLoading(mNetworkSettings.networkType, true);
					addTimeoutHandler(mNetworkSettings.networkType, timeoutMs);
				}
				
				// Load the correct Ad Type
				if(mNetworkSettings.networkType == AD_NETWORK_BANNER){
					res = loadBanner(activity);
				}
				else if(mNetworkSettings.networkType == AD_NETWORK_INTER){
					res = loadInterAd(activity);
				}
				else if(mNetworkSettings.networkType == AD_NETWORK_REWARDED){
					res = loadRewardedAd(activity);
				}
				else{
					XILog.w(TAG, "loadAd is not implemented for Network Type :[" + mNetworkSettings.networkType + "]");
				}
			}
			else{
				XILog.w(TAG, mNetworkSettings + " is already Loaded!");
			}
		}
		return res;
	}
	
	/**
	 * ShowAd - entry method for showing (interstitial or rewarded video) ads.
	 * @param activity
	 * @return
	 */
	protected boolean showAd(Activity activity){
		boolean res = false;
		if(checkInit("showAd")){
			// Banners are displayed through AdLayout when they load, not through showAd.
			if(mNetworkSettings.networkType != AD_NETWORK_BANNER){
				if(isAdLoaded(mNetworkSettings.networkType)){
					XILog.i(TAG, "Ad [" + mNetworkSettings + "] Show", true);
					// Cleared before showing, so each loaded ad is shown at most once, even if the
					// show call then fails.
					setAdLoaded(mNetworkSettings.networkType, false);
					if(mNetworkSettings.networkType == AD_NETWORK_INTER){
						res = showInterAd(activity);
					}
					else if(mNetworkSettings.networkType == AD_NETWORK_REWARDED){
						res = showRewardedAd(activity);
					}
					else{
						XILog.w(TAG, "showAd is not implemented for Network Type :[" + mNetworkSettings.networkType + "]");
					}
				}
				else{
					XILog.w(TAG, "showAd Ad [" + mNetworkSettings + "] is not Loaded!");
				}					
			}
			else{
				XILog.w(TAG, "showAd is not applicable for Banner Networks!");
			}
		}	
		return res;
	}
	
	// ------------------------------------------------------------------------
	//                           ** Ad Events **
	// ------------------------------------------------------------------------
	
	/**
	 * Get the AdLayout, logging when it is no longer available.
	 * @param fn
	 * @return
	 */
	private AdLayout getAdLayout(String fn){
		// Null when the layout is no longer available. Every caller then skips the layout step.
		AdLayout adLayout = AdLayout.get();
		if(adLayout == null){
			XILog.w(TAG, fn + " adLayoutRef Expired");
		}
		return adLayout;
	}
	
	/**
	 * Entry triggered when banner/in-house ad is clicked.
	 * @param sendClick
	 */
	protected final synchronized void onBannerAdClicked(boolean sendClick){	
		try{
			if(checkInit("onBannerAdClicked")){
				if(sendClick){
					AdLayout adLayout = getAdLayout("onBannerAdClicked");
					if(adLayout != null){
						adLayout.handleClickEvent(mNetworkSettings);
					}
				}
			}
		}
		catch(Exception xe){
			// Exceptions are logged and swallowed so they never propagate back into the SDK
			// callback.
			XILog.e(TAG, "onBannerAdClicked Exception:", xe);
		}	
	}
	
	/**
	 * Triggered when user clicks on banner ad.
	 */
	protected final void onBannerAdClicked(){
		// Passes false, so only the init check runs and the click is not forwarded to AdLayout.
		onBannerAdClicked(false);
	}
	
	/**
	 * Triggered when banner is closed.
	 */
	protected final synchronized void onBannerAdClosed(){
		try{
			if(checkInit("onBannerAdClosed")){
				AdHandler.sendEvent(13, mNetworkSettings);
			}
		}
		catch(Exception xe){
			XILog.e(TAG, "onBannerAdClosed Exception:", xe);
		}	
	}
	
	/**
	 * Entry Triggered when banner load fails.
	 */
	protected final synchronized void onBannerAdLoadFailed(){
		try{
			if(checkInit("onBannerAdLoadFailed")){
				// Handle Failure
				onAdLoadEvent(false);
				
				// Send Failure Event
				AdHandler.sendEvent(11, mNetworkSettings);

				// Cycle on AdLayout
				AdLayout adLayout = getAdLayout("onBannerAdLoadFailed");
				if(adLayout != null){
					// Runs even though onAdLoadEvent(false) has just released the adapter, because
					// checkInit was passed before that.
					adLayout.onBannerAdLoadFailed();		
				}
			}
		}
		catch(Exception xe){
			XILog.e(TAG, "onBannerAdLoadFailed Exception:", xe);
		}	
	}
	
	/**
	 * Entry Triggered when the Banner Ad is loaded.
	 * @param bannerView
	 */
	protected final synchronized void onBannerAdLoaded(ViewGroup bannerView, final HashMap<String, String> options){
		try{
			if(checkInit("onBannerAdLoaded")){
				// Handle Success
				onAdLoadEvent(true);
				
				// Send Success Event
				AdHandler.sendEvent(10, mNetworkSettings);
				
				// Cycle on AdLayout
				AdLayout adLayout = getAdLayout("onBannerAdLoaded");
				if(adLayout != null){
					// Check options for a "fake id".
					if(options != null){
						String fakeId = options.get("FAKE_ID");
						if(fakeId != null){
							// Written into the shared settings before showBannerAd so the layout
							// sees the id. It is dropped when no layout is available.
							mNetworkSettings.fakeId = fakeId;
							XILog.d(TAG, "Network fake id is: " + fakeId);
						}
					}
					adLayout.showBannerAd(bannerView, mNetworkSettings);
				}
			}
		}
		catch(Exception xe){
			XILog.e(TAG, "onBannerAdLoaded Exception: ", xe);
		}	
	}
	
	/**
	 * Triggered when a banner/inhouse ad is loaded.
	 * @param bannerView
	 */
	protected final void onBannerAdLoaded(ViewGroup bannerView){
		onBannerAdLoaded(bannerView, null);
	}
	
	/**
	 * Load Banner.
	 * @param activity
	 */
	private synchronized boolean loadBanner(Activity activity){
		boolean res = false;
		try{
			if(checkInit("loadBanner")){
				// Send Request Event
				AdStatistics.sendRequestEvent(mNetworkSettings, false);
					
				// Load Banner
				res = loadBannerAd(activity);
				if(!res){
					// A false return fails at once instead of waiting for the timeout.
					onBannerAdLoadFailed();
				}
			}
		}
		catch(Exception xe){
			XILog.e(TAG, "loadBanner Exception:", xe);
			// An exception from the network SDK is treated as a load failure.
			onBannerAdLoadFailed();
		}
		return res;
	}
	
	/**
	 * Add Banner Ad View.
	 * @param bannerView
	 */
	protected final void addBannerAdView(ViewGroup bannerView){
		try{
			if(checkInit("addBannerAdView")){
				// Cycle on AdLayout
				AdLayout adLayout = getAdLayout("addBannerAdView");
				if(adLayout != null){
					adLayout.addBannerAdView(bannerView, false);
				}
			}
		}
		catch(Exception xe){
			XILog.e(TAG, "addBannerAdView Exception: ", xe);
		}
	}
	
	// ------------------------------------------------------------------------
	//                         ** Inter/RV Events **
	// ------------------------------------------------------------------------
	/**
	 * On Inter Ad Displayed.
	 */
	protected final void onInterAdDisplayed(){
		if(mNetworkSettings != null){
			int eventType = getEventFromNetworkType(mNetworkSettings.networkType, 24);
			onInterAdDisplayed(eventType);
		}
	}
	
	/**
	 * Triggered when Inter Ad is displayed.
	 * @param eventType
	 */
	protected final synchronized void onInterAdDisplayed(int eventType){
		try{
			if(checkInit("onInterAdDisplayed")){
				sActiveInterAdapter = this;
				if(eventType == 24){
					// Impression statistics are sent only for event 24. Other event types from
					// getEventFromNetworkType only reach sendEvent.
					AdStatistics.sendImpressionEvent(mNetworkSettings, true);
				}
				AdHandler.sendEvent(eventType, mNetworkSettings);
			}
		}
		catch(Exception xe){
			XILog.e(TAG, "onInterAdDisplayed Exception:", xe);
		}	
	}

	/**
	 * On Inter Ad Closed.
	 */
	protected final void onInterAdClosed(){
		if(mNetworkSettings != null){
			int eventType = getEventFromNetworkType(mNetworkSettings.networkType, 23);
			onInterAdClosed(eventType);
		}
	}
	
	/**
	 * On Inter Ad Closed.
	 * @param eventType
	 */
	protected final synchronized void onInterAdClosed(int eventType){
		try{
			if(checkInit("onInterAdClosed")){
				sActiveInterAdapter = null;
				if(mNetworkSettings != null){
					AdHandler.sendEvent(eventType, mNetworkSettings);
				}
			}
		}
		catch(Exception xe){
			XILog.e(TAG, "onInterAdClosed Exception:", xe);
		}	
	}
	
	/**
	 * Triggered when user clicks on interstitial ad.
	 */
	protected final void onInterAdClicked(){
		if(mNetworkSettings != null){
			int eventType = getEventFromNetworkType(mNetworkSettings.networkType, 22);
			onInterAdClicked(eventType);
		}
	}
	
	/**
	 * Triggered when user clicks on interstitial ad.
	 * @param eventType
	 */
	protected final synchronized void onInterAdClicked(int eventType){
		try{
			if(checkInit("onInterAdClicked")){
				if(eventType == 22){
					// Click statistics are sent only for event 22.
					AdStatistics.sendClickEvent(mNetworkSettings, true);
				}
				AdHandler.sendEvent(eventType, mNetworkSettings);			
			}
		}
		catch(Exception xe){
			XILog.e(TAG, "onInterAdClicked Exception:", xe);
		}		
	}

	/**
	 * Triggered when interstitial ad is loaded.
	 */
	protected final void onInterAdLoaded(){
		if(mNetworkSettings != null){
			int eventType = getEventFromNetworkType(mNetworkSettings.networkType, 20);
			onInterAdLoaded(eventType);
		}
	}
	
	/**
	 * Triggered when interstitial ad is loaded.
	 */
	protected final synchronized void onInterAdLoaded(int eventType){
		try{
			if(checkInit("onInterAdLoaded")){
				// A repeated loaded callback for an ad already marked loaded sends no second
				// event.
				if(!isAdLoaded(mNetworkSettings.networkType)){
					onAdLoadEvent(true);
					AdHandler.sendEvent(eventType, mNetworkSettings);
				}
			}
		}
		catch(Exception xe){
			XILog.e(TAG, "onInterAdLoaded Exception:", xe);
		}		
	}
	
	/**
	 * Triggered when interstitial ad fails ad load.
	 */
	protected final void onInterAdLoadFailed(){
		if(mNetworkSettings != null){
			int eventType = getEventFromNetworkType(mNetworkSettings.networkType, 21);
			onInterAdLoadFailed(eventType);
		}
	}

	/**
	 * Triggered when interstitial ad fails ad load.
	 * @param eventType
	 */
	protected final synchronized void onInterAdLoadFailed(int eventType){
		try{
			if(checkInit("onInterAdLoadFailed")){
				// Handle Failure
				onAdLoadEvent(false);

				// Send Failure Event
				AdHandler.sendEvent(eventType, mNetworkSettings);
			}
		}
		catch(Exception xe){
			XILog.e(TAG, "onInterAdLoadFailed Exception:", xe);
		}		
	}
	
	/**
	 * Custom Event.
	 * @param eventType
	 */
	protected final synchronized void onCustomEvent(int eventType){
		try{
			if(checkInit("onCustomEvent")){		
				// Send Custom Event
				AdHandler.sendEvent(eventType, mNetworkSettings);
			}
		}
		catch(Exception xe){
			XILog.e(TAG, "onCustomEvent Exception:", xe);
		}		
	}
	
	/**
	 * Load Inter Ad.
	 * @param activity
	 */
	private synchronized boolean loadInterAd(Activity activity){
		boolean res = false;
		try{
			if(checkInit("loadInterAd")){				
				// Send Request Event		
				AdStatistics.sendRequestEvent(mNetworkSettings, true);
			
				// Load Inter Ad
				res = loadInterstitialAd(activity);
				if(!res){
					onInterAdLoadFailed();
				}
			}
		}
		catch(Exception xe){
			XILog.e(TAG, "loadInterAd Exception:", xe);
			onInterAdLoadFailed();
		}	
		return res;
	}
	
	/**
	 * Show the Interstital (when available).
	 * @param activity
	 */
	private synchronized boolean showInterAd(Activity activity){
		try{
			if(checkInit("showInterAd")){
				return showInterstitialAd(activity);
			}
		}
		catch(Exception xe){
			XILog.e(TAG, "showInterAd Exception:", xe);
		}	
		return false;
	}
	
	/**
	 * Load Rewarded Ad.
	 * @param activity
	 */
	private synchronized boolean loadRewardedAd(Activity activity){
		boolean res = false;
		try{
			if(checkInit("loadRewardedAd")){		
				// Load rewarded video
				res = loadRewardedVideoAd(activity);
				if(!res){
					// Rewarded failures use event 41 directly. Unlike banners and interstitials,
					// no request event is sent before loading.
					onInterAdLoadFailed(41);
				}
			}
		}
		catch(Exception xe){
			XILog.e(TAG, "loadRewardedAd Exception:", xe);
			onInterAdLoadFailed(41);
		}
		return res;
	}
	
	/**
	 * Show the Rewarded Video (when available).
	 * @param activity
	 */
	private synchronized boolean showRewardedAd(Activity activity){
		try{
			if(checkInit("showRewardedAd")){
				return showRewardedVideoAd(activity);
			}
		}
		catch(Exception xe){
			XILog.e(TAG, "showRewardedAd Exception:", xe);
		}	
		return false;
	}
	
	// ------------------------------------------------------------------------
	//                        ** Custom Ad Events **
	// ------------------------------------------------------------------------
	/**
	 * Load Custom Ads.
	 * @param activity
	 */
	protected final synchronized void loadCustomAds(Activity activity){
		try{
	    	if(checkInit("loadCustomAds")){
	    		XILog.i(TAG, "Loading Custom Ad [" + mNetworkSettings + "]");
	    		loadCustomAd(activity);
	    	}
	    }
	    catch(Exception e){
	    	XILog.e(TAG, "loadCustomAds Exception:", e);
	    }
	}
	
	/**
	 * Show Custom Ads.
	 * @param activity
	 */
	protected final synchronized void showCustomAds(Activity activity){
		try{
	    	if(checkInit("showCustomAds")){
	    		XILog.i(TAG, "Showing Custom Ad [" + mNetworkSettings + "]");
	    		showCustomAd(activity);
	    	}
	    }
	    catch(Exception e){
	    	XILog.e(TAG, "showCustomAds Exception:", e);
	    }
	}
	
	/**
	 * In order to use the AdAdapter, activate needs to be called after construction.
	 */
	protected final void activate(){
		// Requires network settings, which the log line dereferences.
		XILog.d(TAG, "Activating " + mNetworkSettings.networkTypeString + " adapter [" + getClass().getSimpleName() + "]");
		mActive = true;
	}
	
	/**
	 * Release the AdAdapter (essentially turns off everything).
	 */
	protected final synchronized void release(){
		XILog.d(TAG, "Releasing " + mNetworkSettings.networkTypeString + " adapter [" + getClass().getSimpleName() + "]");
		// The timeout is removed first so it cannot fire a failure while the SDK ad is being
		// released.
		removeTimeoutHandler();
		releaseAd();
		mActive = false;
	}
	
	/**
	 * Shutdown the AdAdapter and make ready for restart.
	 */
	protected static void shutdown(){
		// Queued timeout runnables are not removed. If one fires afterwards, checkInit rejects it
		// because init is now false.
		sInitialized.set(false);
		sActiveInterAdapter = null;
		sTimeoutHandler = null;
	}
	
	// ------------------------------------------------------------------------
	//                       ** Activity Events **
	// ------------------------------------------------------------------------
	/**
	 * Forward a back press to the currently displayed interstitial adapter, if any.
	 */
	protected static boolean doBackPressed(){
		// False when no interstitial is on screen, leaving the back press to the caller.
		return ((sActiveInterAdapter != null) && sActiveInterAdapter.onBackPressed());
	}
}
