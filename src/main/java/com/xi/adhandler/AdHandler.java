/*
 * A static entry point that sets up and runs an ad module for one Activity. init records the app's
 * identity, looks up the device id, user agent and app version, attaches the banner view, and
 * creates the AdManager, whose config-loaded callback notifies AdLayout. Interstitial, rewarded
 * video and custom ad calls all pass through checkConfigLoaded, so they return false or do nothing
 * until init has succeeded and the manager reports its config loaded. Lifecycle calls are
 * forwarded to AdAdapterWrapper, and onDestroy ends in shutdown, which resets either the banner
 * view or the whole module so init can run again. All state is static and shared, and most entry
 * points are synchronized on the class.
 */
package com.xi.adhandler;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.AdHandlerUtils;
import com.xi.adhandler.util.XIDevice;
import com.xi.adhandler.util.XILog;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdHandler {
	public static final String TAG = "AdHandler";

	public static final String VERSION = "1.5.9";

	/**
	 * Banner sizes are in dp. getBannerWidth and getBannerHeight pick the tablet or phone pair,
	 * and initBannerAd converts them to pixels.
	 */
	public static final int TABLET_WIDTH = 728;
	public static final int TABLET_HEIGHT = 90;
	
	public static final int PHONE_WIDTH = 320;
	public static final int PHONE_HEIGHT = 50;
	
	/**
	 * initBannerAd accepts only these two angles or 0. Any other value is logged and the banner is
	 * laid out unrotated.
	 */
	public static final int ROTATE_CW  = 90;
	public static final int ROTATE_CCW = 270;


	public static final int CUSTOM_AD_MORE_APPS = 217;
    public static final int CUSTOM_AD_OFFER_WALL = 504;

	
	/* ************************************************************************
	 * App settings
	 *************************************************************************/
	private static String mAppVersion = null;
	private static String mAppShortName = null;
	/**
	 * Default platform name, overwritten by every init call with whatever platform string is
	 * passed, including null.
	 */
	private static String mAppPlatformName = "android";

	/**
	 * Filled by the first init and not reset by shutdown, so a later init reuses it. The same
	 * holds for mAppVersion and mDeviceId.
	 */
	private static String mUserAgent = null;

	/**
	 * Set from the advertising-id callbacks in getDeviceId, so it can still be null right after
	 * init returns.
	 */
	private static String mDeviceId = null;
	private static String mSupersonicUserId = null;

	
	/* ************************************************************************
	 * Misc settings
	 *************************************************************************/
    private static AtomicBoolean mActive = new AtomicBoolean(true);
	/**
	 * mActive starts true and is switched by onPause and onResume. mInitialized blocks a second
	 * init and gates every ad call through checkConfigLoaded.
	 */
	private static AtomicBoolean mInitialized = new AtomicBoolean(false);
	public static boolean isActive() { return mActive.get(); }
	private static void setActive(boolean active) { mActive.set(active); }
	private static void setInitialized(boolean init) { mInitialized.set(init); }
	public static boolean isInitialized() { return mInitialized.get(); }
	
	/**
	 * A plain static field, not atomic like the two flags above.
	 */
	private static boolean mIsTestMode = false;
	public static boolean isTestMode() { return mIsTestMode; }
	public static void setTestMode(boolean testMode) {
		mIsTestMode = testMode;
	}


	/* ************************************************************************
	 * AdLayout
	 *************************************************************************/
	private static int mBannerWidth = 0;
	/**
	 * 0 means not yet computed. The first getter call caches the dp size for the device class, and
	 * later calls return it even for another Activity.
	 */
	private static int mBannerHeight = 0;

	// Banner Ad Container Layout Params that which was set by user
	private static RelativeLayout.LayoutParams mBannerLayoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
            );
	/**
	 * Once true, initBannerAd keeps the caller's params instead of copying the container's rules,
	 * except when a rotated banner forces new ones.
	 */
	private static boolean mBannerLayoutParamsSet = false;
	
	public static RelativeLayout.LayoutParams getBannerLayoutParams() {
		// Returns a copy made by AdHandlerUtils, so callers cannot change the stored params
		// through the result.
		return AdHandlerUtils.copyLayoutParams(mBannerLayoutParams);
	}
	public static void setBannerLayoutParams(RelativeLayout.LayoutParams layoutParams) {
		// Stores the caller's object itself, so later changes the caller makes to it also change
		// what getBannerLayoutParams copies.
		mBannerLayoutParams = layoutParams;
		mBannerLayoutParamsSet = true;
	}
	
	/**
	 * Stops initBannerAd from attaching a second AdLayout. Only shutdown clears it.
	 */
	private static boolean mAdContainerSet = false;


    public static void setSupersonicUserId(String userId)
    {
        XILog.v(TAG, "Setting Supersonic UserId to: " + userId);
        mSupersonicUserId = userId;
    }
    public static String getSupersonicUserId() { return mSupersonicUserId; }


	/* ************************************************************************
	 * Networks Filter
	 *************************************************************************/
	private static SparseBooleanArray mBannerNetworks = null;
	/**
	 * A null filter allows every network. Otherwise a network is allowed only if its id maps to
	 * true.
	 */
	private static SparseBooleanArray mInterNetworks = null;

	public static void setBannerNetworks(SparseBooleanArray networks) {
		XILog.e(TAG, "Setting Banner Networks Filter to: " + networks);

		mBannerNetworks = networks;
	}

	public static void setInterNetworks(SparseBooleanArray interNetworks) {
		XILog.e(TAG, "Setting Inter Networks Filter to: " + interNetworks);
		
		mInterNetworks = interNetworks;
	}
	
	public static void printNetworkFilters() {
        XILog.w(TAG, "Banner Networks Filter: " + mBannerNetworks);
        XILog.w(TAG, "Inter Networks Filter: " + mInterNetworks);
	}
	
	
	/**
	 * Example: with mInterNetworks null, any id returns true for interstitials. With a filter
	 * holding only id 5 set to true, id 5 returns true and id 7 returns false, because
	 * SparseBooleanArray.get defaults to false for missing keys.
	 */
	public static boolean isAdNetworkEnabled(int id, boolean isInter) {
		boolean rval = false;
		if (isInter) {
			if (mInterNetworks == null || mInterNetworks.get(id))
				rval = true;
		} else {
			if (mBannerNetworks == null || mBannerNetworks.get(id))
				rval = true;
		}
		return rval;
	}
	
	
	/* ************************************************************************
	 * Ad Listener
	 *************************************************************************/
	private static Handler mAdListener = null;

	/**
	 * When no listener is set, this only logs.
	 */
	protected static void sendEvent(int event, AdNetworkSettings pNetworkSettings) {
		XILog.i(TAG, "onAdEvent [" + pNetworkSettings + "] " + AdEvent.getEventName(event));

        if (mAdListener != null) {
            // With settings, the Message carries the event as what, the network id as arg1 and the
            // network name as obj. Without settings only what is set, so the listener must handle
            // a null obj and an arg1 of 0.
            Message message = pNetworkSettings != null
                    ? Message.obtain(mAdListener, event, pNetworkSettings.id, 0, pNetworkSettings.getName())
                    : Message.obtain(mAdListener, event)
                    ;
            message.sendToTarget();
        }
	}


	/* ************************************************************************
	 * Core functionality
	 *************************************************************************/
	protected static AdManager getAdManager() {
		return mAdManager;
	}
	public static String getAppShortName() { return mAppShortName; }
	public static String getPlatform() { return mAppPlatformName; }
	public static String getAppVersion() { return mAppVersion; }
	
	protected static String getDeviceId() { return mDeviceId; }
	
	/**
	 * Created by init and set to null by a full shutdown. Any code that uses it directly must
	 * check isInitialized first, as checkConfigLoaded does.
	 */
	private static AdManager mAdManager = null;


	/* ************************************************************************
	 * Init methods
	 *************************************************************************/
	public static String getVersion() {
		return VERSION;
	}
	
	public static int getBannerWidth(Activity parent) {
		// Computed lazily; XIDevice.isTablet is consulted only on the first call.
		if (mBannerWidth == 0) {
			mBannerWidth = XIDevice.isTablet(parent) ? TABLET_WIDTH : PHONE_WIDTH;
		}
		return mBannerWidth;
	}
	public static int getBannerHeight(Activity parent) {
		if (mBannerHeight == 0) {
			
			mBannerHeight = XIDevice.isTablet(parent) ? TABLET_HEIGHT : PHONE_HEIGHT;
		}
		return mBannerHeight;
	}
	
	
	public static synchronized void setAdListener(Handler adListener) {
		mAdListener = adListener;
	}
	
	/**
	 * Adds an AdLayout to adContainer, sized from the dp banner size, and can rotate the
	 * container. The container's layout params must be RelativeLayout.LayoutParams, or the cast
	 * below throws.
	 */
	public static synchronized void initBannerAd(final Activity parent, final RelativeLayout adContainer, int rotation) {
		// Setup Ad Container Layout
		if (adContainer == null || mAdContainerSet) {
			if (mAdContainerSet)
				XILog.w(TAG, "setAdContainer Ad Container is already Set!");
			return;
		}
		XILog.i(TAG, "setAdContainer Setting Ad Container");
		
		final AdLayout adLayout = new AdLayout(parent);

		adLayout.setAutoRefresh(true);
		adLayout.setFirstAdDelayed(false);

		// Check required rotation parameters 
		RelativeLayout.LayoutParams adContainerLpm = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
		
		// getRules returns an array indexed by rule verb, where nonzero means the rule is present.
		// The rotation checks below read it by verb index.
		int[] bannerLayoutRules = adContainerLpm.getRules();
		// Set once the container's params are read and before the view is attached, so a second
		// call returns early until shutdown clears the flag.
		mAdContainerSet = true;
		
		boolean rotatedBanner = false;
		
		boolean mirroredRotation = false;
		
		// A rotated banner needs the container aligned to the parent's left or right edge. Right
		// alignment marks the rotation as mirrored, which flips the sign of the translation and
		// the choice between top and bottom below.
		if (rotation == ROTATE_CW || rotation == ROTATE_CCW) {
			if (bannerLayoutRules[RelativeLayout.ALIGN_PARENT_RIGHT] == 0
					&& bannerLayoutRules[RelativeLayout.ALIGN_PARENT_LEFT] == 0)
			{
				XILog.w(TAG, "Wrong banner container alignment specified for rotation!");
			}
			else
			{
				rotatedBanner = true;
				if (bannerLayoutRules[RelativeLayout.ALIGN_PARENT_RIGHT] != 0)
					mirroredRotation = true;
				else
					mirroredRotation = false;
			}
		}
		else if (rotation != 0)  {
			XILog.w(TAG, "Invalid angle [" + rotation + "] is specified for banner rotation!");
		}

		// Copy the AdContainer alignment params
		if (!mBannerLayoutParamsSet || rotatedBanner)
		{
			// New params are built here, so the caller's params from setBannerLayoutParams are
			// replaced whenever the banner is rotated.
			mBannerLayoutParams = new RelativeLayout.LayoutParams(
	                RelativeLayout.LayoutParams.WRAP_CONTENT,
	                RelativeLayout.LayoutParams.WRAP_CONTENT
	                );
			
	        if (!rotatedBanner)
	        {
				// Each nonzero rule is re-added with addRule(verb), which stores it as a plain
				// boolean rule rather than keeping the original value.
				for (int i = 0; i < bannerLayoutRules.length; i++)
					if (bannerLayoutRules[i] != 0)
						mBannerLayoutParams.addRule(i);
	        }
	        else
	        {
				mBannerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				
				boolean ccw;
				
				if (rotation == ROTATE_CCW)
					ccw =  true;
				else
					ccw =  false;
				
				// Resulting cases: 90 always gets ALIGN_PARENT_BOTTOM. 270 gets BOTTOM when
				// mirrored (right-aligned) and TOP when left-aligned.
				if (mirroredRotation && ccw || !ccw) {
					mBannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				}
				else {
					mBannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				}
			}
		}

		
		DisplayMetrics dm = parent.getResources().getDisplayMetrics();
		// Example: a tablet banner of 728x90 dp at density 1.5 gives 1092x135 px. The int cast
		// truncates any fraction.
		int width_px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getBannerWidth(parent), dm);
		int height_px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getBannerHeight(parent), dm);
		RelativeLayout.LayoutParams lpm = new RelativeLayout.LayoutParams(width_px, height_px);
		
		// The AdLayout gets its own fixed-pixel params. mBannerLayoutParams is not applied here
		// and is only exposed through getBannerLayoutParams.
		adContainer.addView(adLayout, lpm);
		
		if (rotatedBanner) {
			XILog.i(TAG, "Applying Rotation: " + rotation);
			// Worked example: a phone banner of 320x50 dp at density 2.0 gives 640x100 px, so the
			// shift below is (640-100)/2 = 270 px. It is positive when right-aligned and negative
			// when left-aligned. The division is done in int, so an odd difference drops its half
			// pixel.
			adContainer.setRotation(rotation);

			// Shift the rotated container by half the width/height difference toward its aligned edge
			adContainer.setTranslationX(mirroredRotation ? (width_px - height_px)/2 : - (width_px - height_px)/2);
		}
	}

	/**
	 * Overload for an unrotated banner.
	 */
	public static void initBannerAd(final Activity parent, final RelativeLayout adContainer) {
		initBannerAd(parent, adContainer, 0);
	}

	/**
	 * Tries the Google advertising id first and falls back to XIDevice.getDeviceAID if that fails.
	 * If both fail, mDeviceId stays null, and the next init tries again because it calls this only
	 * while mDeviceId is null.
	 */
	private static void getDeviceId(Activity activity) {
        XIDevice.getGoogleAID(activity, new XIDevice.AIDGetter() {
            @Override
            public void onGetAID(String deviceId) {
                mDeviceId = deviceId;
            }

            @Override
            public void onGetAIDFailed(Exception ex) {
                XIDevice.getDeviceAID(activity, new XIDevice.AIDGetter() {
                    @Override
                    public void onGetAID(String deviceId) {
                        mDeviceId = deviceId;
                    }

                    @Override
                    public void onGetAIDFailed(Exception ex) {

                    }
                });
            }
        });
    }

    public static String getUserAgent() { return mUserAgent; }
	/**
	 * Initialization method
	 *
	 * @param  activity Main Activity reference
	 */
	public static synchronized void init(final Activity activity, String shortName, String platform, final RelativeLayout adContainer, Handler adListener, int rotation) {
		// Any exception stops the rest of init and is only logged, so isInitialized stays false
		// and a later call can try again. Steps already done stay in place, so a banner attached
		// before the failure makes the retry's initBannerAd return early.
		try {

			if (isInitialized())
			{
				XILog.w(TAG, "Ad Module is already Initialized!");
				return;
			}

			// These two are overwritten on every successful init. The three lookups below run only
			// while their field is still null.
			mAppShortName = shortName;
			mAppPlatformName = platform;

			if (mDeviceId == null) {
                getDeviceId(activity);
            }
			
			if (mUserAgent == null) {
                mUserAgent = AdHandlerUtils.getUserAgent(activity);
                XILog.i(TAG, "User-Agent: " + mUserAgent);
            }
			
			if (mAppVersion == null) {
				mAppVersion = AdHandlerUtils.getAppVersion(activity);
            }

			// Adapters are set up before the banner and the manager. Only a full shutdown undoes
			// this.
			AdAdapter.init();
			
			XILog.ii(TAG, "Init Ad Module: ShortName [" + mAppShortName + "] " + "Platform [" + mAppPlatformName + "] AppVersion [" + mAppVersion + "] LibVersion [" + getVersion() + "] isTablet [" + XIDevice.isTablet(activity) + "]");

			if (adContainer != null)
				initBannerAd(activity, adContainer, rotation);

			// The listener is set before the AdManager is created, so events sent during its
			// construction can already reach it.
			setAdListener(adListener);

			// The ad calls below depend on mAdManager.isConfigLoaded. The callback itself only
			// forwards to AdLayout.doConfigLoaded.
			mAdManager = new AdManager(activity, new AdManager.ConfigLoaderListener() {
				@Override
				public void onConfigLoaded() {
					AdLayout.doConfigLoaded();
				}
			});


			// Set last, so a failure anywhere above leaves the module uninitialized.
			setInitialized(true);
		} catch (Exception e) {
            XILog.e(TAG, "init Exception: ", e);
		}
	}

	/**
	 * Overload with no rotation.
	 */
	public static void init(Activity activity, String shortName, String platform, RelativeLayout adContainer, Handler adListener) {
		init(activity, shortName, platform, adContainer, adListener, 0);
	}

	/**
	 * Initialization method
	 *
	 * @param  activity Main Activity reference
	 */
	public static void init(Activity activity, String shortName, String platform, Handler adListener) {
		// Overload for apps without a banner: initBannerAd is skipped because the container is
		// null.
		init(activity, shortName, platform, null, adListener, 0);

	}
	
	/**
	 * Overload with no banner and no listener, so sendEvent only logs.
	 */
	public static void init(Activity activity, String shortName, String platform) {
		init(activity, shortName, platform, null, null, 0);
	}
	
	/**
	 * A banner-only shutdown clears the container flag, shuts down AdLayout and tells the manager.
	 * A full shutdown also shuts down the adapters and clears the init flag, manager, listener and
	 * both network filters. Neither clears the device id, user agent, app version or banner
	 * params.
	 */
	private synchronized static void shutdown(boolean isBannerView) {
		try {
			if (!isInitialized()) {
				XILog.w(TAG, "Shutdown: Module is Not Initialized");
				return;
			}

			XILog.i(TAG, "Shutting Down " + (isBannerView ? "Banner View" : "Ad Module"));

			// Cleared first, so a later initBannerAd can attach a new container even if a step
			// below throws.
			mAdContainerSet = false;
			AdLayout.shutdown();
			
			mAdManager.shutdown(isBannerView);		

			
			if (!isBannerView) {
				AdAdapter.shutdown();
				
				setInitialized(false);
				mAdManager = null;
				mAdListener = null;
				
				mBannerNetworks = null;
				mInterNetworks = null;
			}
		} catch (Exception e) {
            XILog.e(TAG, "shutdown Exception: ", e);
		}
	}
	
	/**
	 * Defaults to blue until setTextColor is called.
	 */
	private static int mTextColor = Color.BLUE;
	public static void setTextColor(int color) { mTextColor = color; }
	public static int getTextColor() { return mTextColor; }

    /**
     * s only prefixes the log messages. isInitialized is checked before the manager because
     * mAdManager is null before init and after a full shutdown.
     */
    private static boolean checkConfigLoaded(String s)
    {
        boolean loaded = false;
        if (!isInitialized())
        {
            XILog.w(TAG, s + " AdHandler is not Initialized!");
        }
        else if (!mAdManager.isConfigLoaded())
        {
            XILog.w(TAG, s + " Network Config is not Loaded!");
        }
        else
        {
            loaded = true;
        }
        return loaded;
    }
	
	/**
	 * Returns the manager's result. Returns false when the module is not initialized, the config
	 * is not loaded, or an exception is thrown.
	 */
	public static synchronized boolean loadInterstitialAd(final Activity parent) {
		boolean rval;
		try {
			rval = false;

            if (checkConfigLoaded("loadInterstitialAd"))
            {
                rval = mAdManager.loadInterstitialAd(parent);
            }
		} catch (Exception e) {
            XILog.e(TAG, "loadInterstitialAd Exception: ", e);
			rval = false;
		}
		
		return rval;
	}
	
	/**
	 * Same gate and fallback as loadInterstitialAd. Whether an ad must have been loaded first is
	 * up to the manager.
	 */
	public static synchronized boolean showInterstitialAd(final Activity parent) {
		boolean rval;
		try {
			rval = false;

            if (checkConfigLoaded("showInterstitialAd"))
            {
                rval = mAdManager.showInterstitialAd(parent);
            }
		} catch (Exception e) {
            XILog.e(TAG, "showInterstitialAd Exception: ", e);
			rval = false;
		}
		
		return rval;
	}


    /**
     * Same pattern as the interstitial calls: false unless the gate passes and the manager reports
     * success.
     */
    public static synchronized boolean loadRewardedVideoAd(Activity parent) {
        boolean rval;
        try {
            rval = false;
            if (checkConfigLoaded("loadRewardedVideoAd"))
            {
                rval = mAdManager.loadRewardedVideoAd(parent);
            }
        } catch (Exception e) {
            XILog.e(TAG, "loadRewardedVideoAd Exception: ", e);
            rval = false;
        }
        return rval;
    }


    /**
     * Returns false on any exception, so the caller cannot tell an error from an ad that was not
     * shown.
     */
    public static synchronized boolean showRewardedVideoAd(Activity parent) {
        boolean rval;
        try {
            rval = false;

            if (checkConfigLoaded("showRewardedVideoAd"))
            {
                rval = mAdManager.showRewardedVideoAd(parent);
            }
        } catch (Exception e) {
            XILog.e(TAG, "showRewardedVideoAd Exception: ", e);
            rval = false;
        }

        return rval;
    }


	/**
	 * Goes through the same gate, with no result. adType values such as CUSTOM_AD_MORE_APPS are
	 * passed through unchecked.
	 */
	public static synchronized void loadCustomAd(final Activity parent, int adType) {
		try {
            if (checkConfigLoaded("loadCustomAd"))
            {
			    mAdManager.loadCustomAd(parent, adType);
            }
		} catch (Exception e) {
            XILog.e(TAG, "loadCustomAd Exception: ", e);
		}
	}
	
	/**
	 * Mirrors loadCustomAd. Failures are only logged.
	 */
	public static synchronized void showCustomAd(final Activity parent, int adType) {
		try {
            if (checkConfigLoaded("showCustomAd"))
            {
                mAdManager.showCustomAd(parent, adType);
            }
		} catch (Exception e) {
            XILog.e(TAG, "showCustomAd Exception: ", e);
		}
	}
	
	/**
	 * Pause method - to be called from Activity's onPause method
	 *
	 * @param activity Main Activity reference
	 */
	public static synchronized void onPause(Activity activity) {
		// mActive is cleared before the adapters pause, so isActive already reads false while they
		// pause.
		try {
			XILog.v(TAG, "onPause");
			setActive(false);

			AdAdapterWrapper.doPause(activity);

		} catch (Exception e) {
            XILog.e(TAG, "onPause Exception: ", e);
		}
	}
	
	/**
	 * Resume method - to be called from Activity's onResume method
	 *
	 * @param parent Main Activity reference
	 */
	public static synchronized void onResume(final Activity parent) {
		try {
			XILog.v(TAG, "onResume");
			// Set before the adapters resume, which undoes onPause's order.
			setActive(true);
			
			AdAdapterWrapper.doResume(parent);
			
		} catch (Exception e) {
            XILog.e(TAG, "onResume Exception: ", e);
		}
	}

	/**
	 * Start method - to be called from Activity's onStart method
	 *
	 * @param context Main Activity reference
	 */
	public static synchronized void onStart(final Activity context) {
		try {
			XILog.v(TAG, "onStart");
			// Unlike onPause and onResume, this leaves the active flag alone.
			AdAdapterWrapper.doStart(context);
		} catch (Exception e) {
            XILog.e(TAG, "onStart Exception: ", e);
		}
	}
	
	/**
	 * Destroy method - to be called from Activity's onDestroy method
	 *
	 * @param context Main Activity reference
	 */
	public static synchronized void onDestroy(final Activity context, boolean  pIsBannerView) {
		try {
			XILog.v(TAG, "onDestroy");

			// Adapters are destroyed first. shutdown then returns early if the module was never
			// initialized.
			AdAdapterWrapper.doDestroy(context);
			
			shutdown(pIsBannerView);
			
		} catch (Exception e) {
            XILog.e(TAG, "onDestroy Exception: ", e);
		}
	}
	
	/**
	 * Defaults to a full shutdown, after which init must be called again before any ad call
	 * succeeds.
	 */
	public static void onDestroy(final Activity context) {
		onDestroy(context, false);
	}

	public static synchronized void onStop(Activity context) {
		try {
			XILog.v(TAG, "onStop");
			// Only forwards to the adapters. No module state changes.
			AdAdapterWrapper.doStop(context);
		} catch (Exception e) {
            XILog.e(TAG, "onStop Exception: ", e);
		}
	}

	/**
	 * Returns AdAdapter.doBackPressed's result. Returns false if that call throws.
	 */
	public static synchronized boolean onBackPressed() {
		try {
			XILog.v(TAG, "onBackPressed");
			return AdAdapter.doBackPressed();
		} catch (Exception e) {
            XILog.e(TAG, "onBackPressed Exception: ", e);
		}
		
		return false;
	}
}
