/*
 * Runs the banner rotation. Handler-posted loads ask AdManager for a banner, and a view arriving
 * through showBannerAd or addBannerAdView is posted onto this layout, after which the next load is
 * scheduled at the refresh rate. A load is requested only when config is loaded, the layout is
 * shown with window focus, no expanded Smaato banner is present and the device is online;
 * otherwise it waits for visibility or retries later. Touch and visibility callbacks turn a tap
 * followed by loss of visibility into a click event. A static weak reference links the static
 * entry points to the latest instance.
 */
package com.xi.adhandler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.smaato.soma.BannerView;
import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.AdHandlerUtils;
import com.xi.adhandler.util.XILog;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

final class AdLayout extends RelativeLayout {

	/**
	 * Failures one to four retry at once; from the fifth on, onBannerAdLoadFailed waits the
	 * refresh interval instead.
	 */
	private static final int MAX_FAILURE_COUNT = 5;

	private static String TAG = "AdLayout";
	private static WeakReference<AdLayout> sAdLayoutRef = new WeakReference<AdLayout>(null);

	/**
	 * Bound to the looper of the thread that constructs the layout, so every banner load and view
	 * push runs on that thread.
	 */
	private final Handler mAdLayoutHandler= new Handler();
	private Runnable mBannerLoaderRunnable = null;
	
	private boolean mAutoRefresh = true;
	private boolean mFirstAdDelayed = false;
	/**
	 * Set when a load is due but the layout is hidden; onVisibilityChange consumes it on the next
	 * visible transition.
	 */
	private boolean mReloadBannerOnVisible = false;
	private boolean mBannerUpdateScheduled = false;
	private int mFailureCount = 0;

	private WeakReference<Activity> mActivityRef = new WeakReference<Activity>(null);
	private AdNetworkSettings mActiveNetworkSettings = null;

	private boolean mBannerClicked = false;
	private AtomicBoolean mConfigLoaded = new AtomicBoolean(false);
	/**
	 * Refresh interval in seconds, copied from the config extra in onConfigLoaded.
	 */
	private AtomicInteger mRefreshRate = new AtomicInteger(0);

	protected static AdLayout get() { return sAdLayoutRef.get(); }
	/**
	 * Destroys the current layout, then drops the static reference so get() returns null until a
	 * new layout is constructed.
	 */
	public static void shutdown() { AdLayout current = get();
		if (current != null) {
			current.onDestroy();
			sAdLayoutRef = new WeakReference<AdLayout>(null);
		}
	}

	public static void doConfigLoaded() {
		AdLayout current = get();
		if (current != null) {
			current.onConfigLoaded();
		}
	}
	
	/**
	 * Marks config loaded and picks the first load: immediate if a banner may be requested now,
	 * deferred to the next visible transition if hidden, and otherwise (offline or Smaato
	 * expanded) retried after the refresh delay.
	 */
	protected void onConfigLoaded() {
		XILog.d(TAG, "onConfigLoaded");
		mConfigLoaded.set(true);
		mRefreshRate.set(AdHandler.getAdManager().getExtra().refreshRate);

		if (shouldRequestBanner()) {
			scheduleBannerUpdate(false);
		}
		else if (!isVisible()) {
			XILog.v(TAG, "onConfigLoaded Banner is not Visible - will Reload on Show");
			mReloadBannerOnVisible = true;
		}
		else {
			scheduleBannerUpdate(true);
		}
	}

	public void onDestroy() {
		XILog.d(TAG, "onDestroy " + this.toString());
		cancelBannerUpdate();
		mBannerClicked = false;
		removeAllViews();
		ViewGroup parent = (ViewGroup) getParent();
		if (parent != null) {
			parent.removeView(this);
		}
	}

	public final void setAutoRefresh(boolean autoRefresh) { mAutoRefresh =  autoRefresh; }
	public final void setFirstAdDelayed(boolean doDelay) { mFirstAdDelayed =  doDelay; }

    public AdLayout (Activity ctx) {
        super(ctx);
        XILog.d(TAG, "AdLayout Ctor");
        RelativeLayout rl = new RelativeLayout(ctx);
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        rl.setLayoutParams(rlParams);
        this.addView(rl);
        
        mActivityRef = new WeakReference<Activity>(ctx);
        sAdLayoutRef = new WeakReference<AdLayout>(this);

        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
        
        // A config that finished loading before this layout existed starts the load cycle here
        // rather than through doConfigLoaded.
        if (AdHandler.getAdManager() != null && AdHandler.getAdManager().isConfigLoaded()) {
        	XILog.i(TAG, "Config is already loaded");
    		onConfigLoaded();
        }
    }

	/**
	 * The view is added later via the handler rather than here; a network ad also queues the next
	 * refresh, which replaces any load still pending.
	 */
	public final void addBannerAdView(ViewGroup bannerView, boolean networkAd) {
		if (bannerView != null) {
			mAdLayoutHandler.post(new ShowBannerAdRunnable(bannerView, networkAd));
			if (networkAd) {
				scheduleBannerUpdate(true);
			}
		}
		else {
			XILog.w(TAG, "addBannerAdView bannerView is null");
		}
	}

	public final void showBannerAd(ViewGroup bannerView, AdNetworkSettings networkSettings) {
		mFailureCount = 0;
		mActiveNetworkSettings = networkSettings;
		addBannerAdView(bannerView, true);
	}

	/**
	 * Treats a Smaato BannerView in the first child slot with no children of its own as expanded;
	 * checked only when Smaato banners are supported, otherwise false.
	 */
	private boolean isSmaatoExpanded() {
		boolean smaatoExpanded = false;
	    if (AdNetwork.isSupportedNetwork(AdNetwork.SMAATO_CODE, AdAdapterWrapper.AD_NETWORK_BANNER)) {
	    	View smaatoView = this.getChildAt(0);
	    	if (this.getChildCount() > 0 && (smaatoView instanceof BannerView)) {
	    		smaatoExpanded = ((ViewGroup)smaatoView).getChildCount() == 0;
	    	}
	    }
		return smaatoExpanded;
	}
	
	private boolean isVisible() {
		// Requires both being shown and holding window focus, so losing focus alone makes the
		// banner count as hidden.
		return isShown() && hasWindowFocus();
	}

	private void cancelBannerUpdate() {
		if (mBannerUpdateScheduled) {
			XILog.v(TAG, "cancelBannerUpdate");
			if (mBannerLoaderRunnable != null) {
				mAdLayoutHandler.removeCallbacks(mBannerLoaderRunnable);
				mBannerLoaderRunnable = null;
			}
			mBannerUpdateScheduled = false;
		}
	}

	/**
	 * isAfterFail false loads immediately even with auto-refresh off; true waits the refresh rate,
	 * floored at 30 s, and does nothing when auto-refresh is off.
	 */
	private void scheduleBannerUpdate(boolean isAfterFail) {
		int delay = 0;
		if (isAfterFail) {
			if (!mAutoRefresh) {
				return;
			}
			delay = mRefreshRate.get();
			if (delay < 30) { // Let's not load so often
				delay = 30;
			}
			mBannerUpdateScheduled = true;
		}

		XILog.v(TAG, "scheduleBannerUpdate in [" + delay + "] sec");

		// One load pending at a time: an earlier one that has not run yet is replaced.
		mAdLayoutHandler.removeCallbacks(mBannerLoaderRunnable);
		mBannerLoaderRunnable = new Runnable() {
			public void run() { loadBannerAd(); }
		};
		// Example: refreshRate 20 gives delay 30 and postDelayed 30000 ms; refreshRate 90 gives
		// 90000 ms.
		mAdLayoutHandler.postDelayed(mBannerLoaderRunnable, delay*1000);		
	}

	/**
	 * From a reset count of 0, failures one to four raise it to 1..4 and retry at once; the fifth
	 * reaches 5, so it and every later failure wait the refresh delay until showBannerAd resets
	 * the count.
	 */
	public final void onBannerAdLoadFailed() {
		if (mFailureCount < MAX_FAILURE_COUNT) {
			mFailureCount++;
		}
		else {
			XILog.w(TAG, "Max Failure Count [" + MAX_FAILURE_COUNT + "] reached - reload Banner after delay");
		}
		scheduleBannerUpdate(mFailureCount >= MAX_FAILURE_COUNT);
	}

	private boolean shouldRequestBanner() {
		boolean valid = false;
		boolean visible = isVisible();
		boolean smaatoExpanded = isSmaatoExpanded();
		// All four conditions must hold; the else-chain only picks which failing condition to log,
		// in the order config, visibility, Smaato, network.
		if (mConfigLoaded.get() && visible && !smaatoExpanded && AdHandlerUtils.isOnline(mActivityRef.get())) {
			valid = true;
		}
		else if (!mConfigLoaded.get()) {
			XILog.i(TAG, "shouldRequestBanner Config is not Loaded");
		}
		else if (!visible) {
			XILog.i(TAG, "shouldRequestBanner Banner is not Visible");
		}
		else if (smaatoExpanded) {
			XILog.i(TAG, "shouldRequestBanner Smaato is Expanded");
		}
		else {
			XILog.i(TAG, "shouldRequestBanner Network is Offline");
		}
		return valid;
	}

	private void loadBannerAd() {
		boolean reschedule = false;
	    if (shouldRequestBanner()) {
			try {
				// AdManager returning false, or throwing, counts as a failed start and schedules a
				// delayed retry.
				reschedule = !AdHandler.getAdManager().loadBannerAd(mActivityRef.get());
			}
			catch (Exception e) {
				XILog.e(TAG, "loadBannerAd Exception: " , e);
				reschedule = true;
			}
	    }
		else if (!isVisible()) {
			XILog.v(TAG, "loadBannerAd Banner is not Visible - will Reload on Show");
			mReloadBannerOnVisible = true;
		}
		else {
			reschedule = true;
		}

		mBannerUpdateScheduled = false;
		if (reschedule) {
			XILog.v(TAG, "loadBannerAd Schedule Banner Ad Load");
			// Clears the current banner before waiting for the next attempt. Its network goes with
			// it, so touches are treated as a default ad until showBannerAd sets the network again.
			removeAllViews();
			mActiveNetworkSettings = null;
			scheduleBannerUpdate(true);
		}
	}

	/**
	 * A network ad replaces everything shown, while a non-network view is added on top of existing
	 * children. Impressions are reported only for network ads with known settings.
	 */
	private void pushSubView(ViewGroup bannerView, boolean networkAd)
	{
		XILog.v(TAG, "pushSubView: [" + mActiveNetworkSettings + "]");
		if (networkAd) {
			this.removeAllViews();
		}
		ViewGroup parent = (ViewGroup) bannerView.getParent();
		if (parent != null) {
			parent.removeView(bannerView);
		}
		addView(bannerView);
		this.setBackgroundDrawable(null);
		this.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
		if (networkAd && (mActiveNetworkSettings != null)) {
			AdStatistics.sendImpressionEvent(mActiveNetworkSettings, false);
		}
	}

	public final void handleClickEvent(AdNetworkSettings networkSettings) {
		if (networkSettings != null) {
			XILog.i(TAG, "Ad [" + networkSettings + "] Click", true);
			// 12 = ad click event
			AdHandler.sendEvent(12, networkSettings);
			AdStatistics.sendClickEvent(networkSettings, false );
			// Next banner is loaded once the layout becomes visible again
			cancelBannerUpdate();
			mReloadBannerOnVisible = true;
		}
	}

	/**
	 * Shared by the visibility and window-focus callbacks. Becoming visible clears a stale click
	 * flag and resumes a deferred load; becoming hidden right after a touch-up reports a click.
	 */
	private void onVisibilityChange() {
		if (isVisible()) {
			mBannerClicked = false;
			XILog.i(TAG, "Banner is now Visible");
			if (mReloadBannerOnVisible) {
				mReloadBannerOnVisible = false;
				scheduleBannerUpdate(!shouldRequestBanner());
			}
		}
		else if (mBannerClicked) {
			// With no active network (default ad), handleClickEvent does nothing, so only network
			// banners produce click events.
			handleClickEvent(mActiveNetworkSettings);
			mBannerClicked = false;
		}
	}
	
	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		onVisibilityChange();
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		onVisibilityChange();
	}

	@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
// Marks the banner as touched so that losing visibility afterwards is counted as a click
		int action = ev.getAction();
		if ((action == MotionEvent.ACTION_UP)) {
			mBannerClicked = true;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (mActiveNetworkSettings == null) { // Default ad clicked - no network banner shown
			String platform = AdHandler.getPlatform();
			String url = (platform.equals("amazon")) 
					? "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Example%20Studio&node=2350149011" 
							: "market://search?q=Example%20Studio";
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	  	  	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	  	  	
			int action = event.getAction();
			// Only the initial press opens the store, and only when a background is set and the
			// activity is still alive; returning false in every case lets the event continue to
			// child views.
			if (action == MotionEvent.ACTION_DOWN) {
				Activity parentActivity = mActivityRef.get();
				if ((getBackground() != null) && (parentActivity != null)) {
					parentActivity.startActivity(intent);
				}
			}
			return false;
		}
	    return false;
	}

	private static class ShowBannerAdRunnable implements Runnable 
    {
    private ViewGroup mBannerView;
    private boolean mNetworkAd;

    public ShowBannerAdRunnable(ViewGroup bannerView, boolean networkAd) {
    	mBannerView = bannerView;
    	mNetworkAd = networkAd;
    }
    
    public void run() {
        try {
        	// Looks up the current layout at run time instead of holding one, so a view posted
        	// just before shutdown is dropped rather than added to a destroyed layout.
        	AdLayout current = AdLayout.get();
        	if (current != null) {
        		if (mBannerView != null) {
        			current.pushSubView(mBannerView, mNetworkAd);
        		}
        	}
        }
        catch (Exception e) {
            XILog.e(TAG, "ShowBannerAdRunnable Exception", e);
        }        
    }
  } // class ShowBannerAdRunnable
	
}
