package com.xi.adhandler.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.location.Location;
import android.view.View;
import android.widget.RelativeLayout;

import com.smaato.soma.AdDimension;
import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdType;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.ErrorCode;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.VideoBannerView;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.debug.Debugger;
import com.smaato.soma.exception.ClosingLandingPageFailed;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.AdNetwork;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.LocationUtil;
import com.xi.adhandler.util.XILog;

/**
 * Smaato adapter
 * @see AdAdapter
 */
public final class SmaatoAdapter extends AdAdapter {

	public static final String SDK_NAME = "Smaato";
	public static final String SDK_CLASS_NAME = "com.smaato.soma.BannerView";
	public static final String VIDEO_NAME = "Smaato Video";
	private static final String TAG = "SmaatoAdapter";
	
    private BannerView mBannerView = null;
    Interstitial mInterstitial = null;
    private VideoBannerView videoView = null;
    private VideoInterface preparedVideo = null;
	
	public SmaatoAdapter() {
		
	}
	
	/**
	 * This constructor creates new instance of the adapter
	 * @param settings
	 * @see AdNetworkSettings
	 */
	public SmaatoAdapter(AdNetworkSettings settings, Activity activity) {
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
		return "5.0.4";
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
		return AD_NETWORK_BANNER | AD_NETWORK_INTER;
	}

	/* (non-Javadoc)
	 * @see com.xi.adhandler.AdAdapter#createAdapter(com.xi.adhandler.obj.AdNetworkSettings, android.app.Activity)
	 */
	@Override
	public AdAdapter createAdapter(AdNetworkSettings settings, Activity activity) {
		return new SmaatoAdapter(settings, activity);
	}
	
    /**
     * Every banner response arrives here; its error code decides whether it counts as a load or a
     * failure.
     */
    private final AdListenerInterface bannerViewListener = new AdListenerInterface() {
		@Override
		public void onReceiveAd(AdDownloaderInterface adDownloader, ReceivedBannerInterface banner) {
			XILog.d(TAG, "onReceiveAd");
            ErrorCode errorCode = banner.getErrorCode();
            if (errorCode == ErrorCode.NO_ERROR) {
            	onSuccessReceiveAd(adDownloader, banner);
            } 
            else {
            	onFailedToReceiveAd(adDownloader, banner);
            }
		}
    };	
    
    private void onSuccessReceiveAd(AdDownloaderInterface adDownloader, ReceivedBannerInterface banner) {
    	XILog.d(TAG, "onSuccessReceiveAd" );
    	// Removing the listener after the first success means one loaded callback per load for
    	// this view. Failures leave it attached, so a later successful delivery on the same view
    	// is still reported.
    	mBannerView.removeAdListener(bannerViewListener);
    	onBannerAdLoaded(mBannerView);
    }
    
    private void onFailedToReceiveAd(AdDownloaderInterface adDownloader, ReceivedBannerInterface banner) {
    	XILog.w(TAG, "onFailedToReceiveAd" );
    	onBannerAdLoadFailed();
    }
    

	/* (non-Javadoc)
	 * @see com.xi.adhandler.AdAdapter#loadBannerAd(android.app.Activity)
	 */
	@Override
	public boolean loadBannerAd(Activity activity) {
		AdNetworkSettings settings = getNetworkSettings();
		
		if (XILog.sdkLogEnabled()) 
			Debugger.setDebugMode(3);
		
		mBannerView = new BannerView(activity);
		// Set the BannerView layout (you can also do this in XML)
		mBannerView.setLayoutParams(getBannerLayoutParams());

		// Set the AdSpace and publisher ID as integers

        try {
            // param1 and param2 must parse as ints. A parse failure is reported through
            // onBannerAdLoadFailed and the method still returns true, so callers learn of it only
            // from the callback.
            mBannerView.getAdSettings().setPublisherId(Integer.parseInt(settings.param1));
            mBannerView.getAdSettings().setAdspaceId(Integer.parseInt(settings.param2));
        } catch(NumberFormatException nfe) {
            XILog.w(TAG, "Smaato exception: " + nfe);
            onBannerAdLoadFailed();
            return true;
        }

		mBannerView.setBackgroundColor(Color.WHITE);
		
		// Coordinates are sent only when the settings allow location and a current fix exists.
		if (settings.location) {
			LocationUtil.init(activity);
			Location location = LocationUtil.getCurrentLocation();
			if ( location != null) {			
				mBannerView.getUserSettings().setLatitude(location.getLatitude());
				mBannerView.getUserSettings().setLongitude(location.getLongitude());
			}
		}
		
		AdDimension adDimension = null;
		// Tablets request the leaderboard size; every other device requests the default size.
		if (isTablet()) {
			adDimension = AdDimension.LEADERBOARD;
		} else {
			adDimension = AdDimension.DEFAULT;
		}
		mBannerView.getAdSettings().setAdDimension( adDimension );
		mBannerView.getUserSettings().setKeywordList(settings.keywords);

		mBannerView.setScalingEnabled(false);
		mBannerView.setVisibility(View.VISIBLE);
		mBannerView.setLocationUpdateEnabled(false);
		// 5*60*1000 ms is 300000 ms, five minutes. It has no effect while auto reload is disabled
		// on the next line, so each banner comes from one explicit asyncLoadNewBanner call.
		mBannerView.setAutoReloadFrequency(5*60*1000);
		mBannerView.setAutoReloadEnabled(false);
		
		// set the banner listener if you wish to get feedback about banner status
		mBannerView.addAdListener(bannerViewListener);
		// Opening the landing page is reported as a click, and closing it as closed.
		mBannerView.setBannerStateListener(new BannerStateListener() {
			
			@Override
			public void onWillOpenLandingPage(BaseView baseView) {
				XILog.d(TAG, "onWillOpenLandingPage");
				onBannerAdClicked();
			}
			
			@Override
			public void onWillCloseLandingPage(BaseView baseView) throws ClosingLandingPageFailed {
				XILog.d(TAG, "onWillCloseLandingPage");	
				onBannerAdClosed();
			}
		});
		
		// Start the BannerView
		mBannerView.asyncLoadNewBanner();
		return true;
	}

    public void prepareVideoAd(Activity activity, AdNetworkSettings settings) {
        // The view is created once and reused by later loads. Ids, the video ad type and attaching
        // the view to the activity happen only on that first creation. Listeners and the load run
        // on every call. A bad id drops the view and reports the load failed before any of that.
        if (videoView == null) {
            videoView = new VideoBannerView(activity);
            try {
                videoView.getAdSettings().setPublisherId(Integer.parseInt(settings.param1));
                videoView.getAdSettings().setAdspaceId(Integer.parseInt(settings.param2));

            } catch (NumberFormatException nfe) {
                XILog.w(TAG, "Smaato video exception: " + nfe);
                videoView = null;
                onInterAdLoadFailed();
                return;
            }
            // Specify that we want to receive Video Ads from the Smaato Ad Server.
            videoView.getAdSettings().setAdType(AdType.VIDEO);
            final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            activity.addContentView(videoView, lp);
        }
        videoView.setVideoListener(videoListener);
        videoView.addAdListener(videoViewListener);
        videoView.asyncLoadNewBanner();
    }

    public void prepareInterAd(Activity activity, AdNetworkSettings settings) {
        // Each load replaces any earlier Interstitial. The listener is attached before the load
        // starts, so the async callbacks reach it.
        mInterstitial = new Interstitial(activity);

        mInterstitial.setInterstitialAdListener(new InterstitialAdListener() {
            @Override
            public void onReadyToShow() {
                // An Ad was downloaded
                XILog.d(TAG,"Interstitial onReadyToShow");
                onInterAdLoaded();
            }

            @Override
            public void onWillShow() {
                // The Ad is about to be show
                XILog.d(TAG,"Interstitial onWillShow");
                onInterAdDisplayed();
            }

            @Override
            public void onWillOpenLandingPage() {
                // An ad will open a landing page
                XILog.d(TAG,"Interstitial onWillOpenLandingPage");
            }

            @Override
            public void onWillClose() {
                // The interstitial ad view has been closed by the user
                XILog.d(TAG,"Interstitial onWillClose");
                onInterAdClosed();
            }

            @Override
            public void onFailedToLoadAd(){
                // An ad download has failed

                XILog.w(TAG, "Interstitial onFailedToLoadAd");
                onInterAdLoadFailed();
            }
        });

        // set AdSpace and PublisherId here
        mInterstitial.getAdSettings().setPublisherId(Integer.parseInt(settings.param1));
        mInterstitial.getAdSettings().setAdspaceId(Integer.parseInt(settings.param2));

        mInterstitial.asyncLoadNewBanner();
    }

	@Override
	public boolean loadInterstitialAd(Activity activity) {
        AdNetworkSettings settings = getNetworkSettings();
        if (settings.id == AdNetwork.SMAATO_VIDEO_CODE) {
            prepareVideoAd(activity, settings);
        } else {
            prepareInterAd(activity, settings);
        }

		return true;
	}

	@Override
	public boolean showInterstitialAd(Activity activity) {
        // This must agree with the id test in loadInterstitialAd. The video id fills preparedVideo and
        // any other id fills mInterstitial, and showing reads the matching field. If that field is
        // still null, nothing is shown and no callback fires; the method returns true either way.
        if (getNetworkId() == AdNetwork.SMAATO_VIDEO_CODE) {
            if (preparedVideo != null) {
                preparedVideo.start();
            } else {
                XILog.w(TAG,"showInterstitialAd Video Interstitial is not Loaded");
            }
        } else {
            if (mInterstitial != null)  {
                mInterstitial.show();
            } else {
                XILog.w(TAG,"showInterstitialAd Interstitial is not Loaded");
            }
        }
		
		return true;
	}
	
	@Override
	public void releaseAd() {
		if ( mInterstitial != null) {
			// Listeners are detached before the references are dropped, so late SDK callbacks do
			// not reach this adapter after release.
			mInterstitial.setInterstitialAdListener(null);
			mInterstitial = null;
		}
        if ( mBannerView != null) {
    		mBannerView.setBannerStateListener(null);
    		mBannerView.removeAdListener(bannerViewListener);
            mBannerView = null;
        }
	}

    private final VideoListener videoListener = new VideoListener() {
        @Override
        public void onVideoPrepared(VideoInterface video) {
            XILog.d(TAG, "onVideoPrepared");
            // The video path reports loaded here; videoViewListener reports only failures.
            // Keeping the prepared video lets showInterstitialAd start it later.
            preparedVideo = video;
            onInterAdLoaded();
        }

        @Override
        public void onVideoFinished(VideoInterface video) {
            XILog.d(TAG, "onVideoFinished");
            onInterAdClosed();
        }
    };

    /**
     * Reports a failed download; the video path reports success from videoListener.onVideoPrepared.
     */
    private final AdListenerInterface videoViewListener = new AdListenerInterface() {
        @Override
        public void onReceiveAd(AdDownloaderInterface adDownloader, ReceivedBannerInterface banner) {
    		ErrorCode errorCode = banner.getErrorCode();
            if (errorCode == ErrorCode.NO_ERROR) {
                XILog.d(TAG, "Video onSuccessReceiveAd" );
            } else {
                XILog.w(TAG, "Video onFailedToReceiveAd" );
                onInterAdLoadFailed();
            }
        }
    };
}
