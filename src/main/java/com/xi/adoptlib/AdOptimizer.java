/*
 * Bridges a Unity game to the AdHandler ad library on Android. Calls from Unity arrive through the
 * public methods, and results and ad events go back through UnityPlayer.UnitySendMessage to the
 * AdHandler object. A single shared instance owns a full-screen RelativeLayout laid over the
 * activity content, with a banner container inside it; CheckInit counts the module as initialized
 * while that container is non-null. View work is posted with runOnUiThread, while banner placement
 * is kept as alignment, margin, scale and rotation fields that SetBannerPosition and
 * ApplyTransform turn into layout params, a scale animation and a translation. Full-screen ads are
 * tracked per AdType ordinal in two flag arrays, so a show requested before the ad is cached is
 * replayed when the cached event arrives through the Handler made at init.
 */
package com.xi.adoptlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;
import com.xi.adhandler.AdEvent;
import com.xi.adhandler.AdHandler;
import com.xi.adhandler.util.XIDevice;
import com.xi.adhandler.util.XILog;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * The platform and both network lists are read only once, inside AdOptInitQImpl, so they must be
 * set through SetInt before AdOptInitQ. Placement calls are rejected with a logged warning until
 * that init has run on the UI thread.
 */
@SuppressWarnings({"unused", "SameParameterValue"})
class AdOptimizer {

    // Replaced on every Instance call, so all later UI posts use the most recent context; it is
    // cast to Activity everywhere, so it must be an Activity.
    private        static Context      ReceivedContext;
    // Set by the constructor as well as by Instance, so constructing an object directly also
    // replaces the shared instance.
    private static AdOptimizer         Instance        = null;
    // Full-screen wrapper added to the activity content; in this class its only child is the
    // banner container.
    private        RelativeLayout      _parentLayout   = null;
    // Non-null only between a successful init and RemoveAds; handed to AdHandler.init as the view
    // the banner goes into.
    private        RelativeLayout      _adContainer    = null;
    // Created inside a runnable on the UI thread, so its messages are delivered on the main looper
    // and HandleAdEvent runs there.
    private        Handler             _adEventHandler       = null;
    // Passed to AdHandler.init; SetInt(13) can change it only while the container does not exist
    // yet.
    private        String              _platform       = "android";
    // Filled asynchronously by GetAId and stays null until a lookup succeeds.
    private        String              _googleAid      = null;
    // Derived from adOrientation at init; _isUpside picks top (4) or bottom (5) as the default
    // vertical alignment, both at init and on a reset through SetInt(10).
    private        boolean             _isPortrait     = true;
    private        boolean             _isUpside       = true;
    // Unscaled banner size in pixels, converted from AdHandler's dp size; 0 means not computed
    // yet, and GetInt(11)/GetInt(12) fill it lazily.
    private        int                 _adContainerWidth   = 0;
    private        int                 _adContainerHeight  = 0;
    // Kept equal to _scaleY, because every writer in this class sets both to the same value.
    private        float               _scaleX             = 1.0f;
    private        float               _scaleY             = 1.0f;
    // Bounds checked by SetFloat(3) and by the size-based SetInt(4)/SetInt(5); the default range
    // is 0.3 to 1.0.
    private        float               _bannerScaleMin     = 0.3f;
    private        float               _bannerScaleMax     = 1.0f;
    // -1 means no pixel position; _x and _y become left and top margins only while the matching
    // alignment is 0.
    private        int                 _x              = -1;
    private        int                 _y              = -1;
    // Alignment codes as SetAlign reads them: horizontal 1 left, 2 right, 3 center; vertical 4
    // top, 3 center, 5 bottom; 0 defers to _x/_y.
    private        int                 _halign         = 0;
    private        int                 _valign         = 0;
    // Kept even before init, so the container gets this value when it is created.
    private        int                 _visibility     = View.VISIBLE;
    // Rotation in degrees (0, 90 or -90); SetAlign switches to a different offset formula whenever
    // it is non-zero.
    private        int                 _angle          = 0;
    // Translation computed by SetAlign and applied by ApplyTransform; it is only recomputed for
    // alignment codes 1 to 5.
    private        int                 _bannerDx       = 0;
    private        int                 _bannerDy       = 0;
    // Indexed by AdType ordinal, so every fsAdType passed in must be an ordinal no larger than
    // RewardVideo's. A flag becomes true when the ad's cached event arrives and is cleared when
    // the ad is shown.
    private        boolean[]           _fsAdReceived       = new boolean[AdOptConsts.AdType.RewardVideo.ordinal() + 1];
    // Set when a show is requested before the ad is cached; consumed either by the cached event or
    // by a LoadFullScreenAd call that finds the ad ready.
    private        boolean[]           _fsAdExpected       = new boolean[AdOptConsts.AdType.RewardVideo.ordinal() + 1];
    // Built up one id per SetInt(20)/SetInt(19) call and passed to AdHandler at init; stays null
    // if no ids were given.
    private        SparseBooleanArray  _bannerNetworks     = null;
    private        SparseBooleanArray  _interNetworks      = null;
    // Controls LogMessage only; HandleAdEvent and SetAlign write to Log directly whatever its
    // value.
    private        Boolean             _isLogEnabled       = false;

    public AdOptimizer()
    {
        Instance = this;
    }

    // Returns the shared instance, creating it on first use; the context argument always
    // overwrites ReceivedContext, even when the instance already exists.
    @SuppressWarnings("WeakerAccess")
    public static AdOptimizer Instance(Context activityContext)
    {
        ReceivedContext = activityContext;
        if (Instance == null)
        {
            Instance = new AdOptimizer();
        }
        return Instance;
    }

    // Returns 1 as soon as the init is queued, not when it finishes; the real result (1 or 0 from
    // AdOptInitQImpl) reaches Unity as the AdInitCallback message. Returns 0 with a warning if the
    // module is already initialized.
    @SuppressWarnings("UnusedReturnValue")
    public int AdOptInitQ( final String xadAppShortName, final String xadAppVersion, final int adOrientation)
    {
        int res = 0;
        if (_adContainer == null)
        {
            ((Activity)ReceivedContext).runOnUiThread(new Runnable() {
                public void run() {
                    // Two calls made before the first posted init runs both pass the null check
                    // above, which is why AdOptInitQImpl checks again and returns 0 for the second
                    // call.
                    int res = AdOptInitQImpl(xadAppShortName, xadAppVersion, adOrientation);
                    LogMessage("AdOptInitQ res = " + res);
                    UnitySendMessage("AdHandler", "AdInitCallback", "" + res);
                }
            });
            res = 1;
        } else
        {
            LogMessage("AdOptInitQ Warning: AdOptimizer is already initialized", AdOptConsts.MessageType.W);
        }
        return res;
    }

    // Runs SetIntImpl on the UI thread and returns its result. When called from the UI thread
    // itself, runOnUiThread runs the task at once, so get() does not wait.
    @SuppressWarnings("UnusedReturnValue")
    public int SetInt(final int prop,  final int value)
    {
        LogMessage("SetInt(" + prop + ", " + value + ")");
        // Waits for the UI thread, so a caller on another thread gets the result too.
        FutureTask<Integer> result = new FutureTask<Integer>(new Callable<Integer>() {
            public Integer call() {
                return SetIntImpl(prop, value);
            }
        });
        ((Activity)ReceivedContext).runOnUiThread(result);
        // An interrupted wait, or an exception thrown inside SetIntImpl, surfaces here and is
        // reported as 0.
        try {
            return result.get();
        } catch (Exception e) {
            LogMessage("SetInt Exception: " + e, AdOptConsts.MessageType.E);
            return 0;
        }
    }

    // Returns -1 for unknown properties, for 1 and 2, and for instance properties before init.
    // Properties 11 and 12 work without init because the unscaled size is derived on demand: a 320
    // dp banner on a density-2.0 screen gives 640.
    @SuppressWarnings("UnusedReturnValue")
    public int GetInt(final int prop)
    {
        int res = -1;
        LogMessage("GetInt(" + prop + ")");

        if (prop == 1)
            res = -1;
        else if (prop == 2)
            res = -1;
        else if (prop == 11)
        {
            if (_adContainerWidth == 0) {
                _adContainerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, AdHandler.getBannerWidth((Activity) ReceivedContext), ReceivedContext.getResources().getDisplayMetrics());
            }
            res = _adContainerWidth; // results are in px
        }
        else if (prop == 12)
        {
            if (_adContainerHeight == 0) {
                _adContainerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, AdHandler.getBannerHeight((Activity) ReceivedContext), ReceivedContext.getResources().getDisplayMetrics());
            }
            res = _adContainerHeight; // results are in px
        }
        else if (CheckInit("GetInt(" + prop + ")"))
        {
            // Visibility maps back to 1 for visible, 0 for invisible and -1 for gone, the inverse
            // of SetInt(0). The scaled sizes for 4 and 5 multiply by the scale: 640 px at scale
            // 0.5 reads as 320.
            if (prop == 0)
                res = (_visibility == View.VISIBLE) ? 1 : ((_visibility == View.INVISIBLE) ? 0 : -1);
            else if (prop == 4)
                res = (int)(_adContainerWidth * _scaleX);
            else if (prop == 5)
                res = (int)(_adContainerHeight * _scaleX);
            else if (prop == 6)
                res = _x;
            else if (prop == 7)
                res = _y;
            else if (prop == 8)
                res = _halign;
            else if (prop == 9)
                res = _valign;
            else if (prop == 16)
                res = 0;
        }
        return res;
    }

    // Property 3 sets the uniform scale directly and needs init; 14 and 15 move the lower and
    // upper scale bounds and work at any time. Returns 1 when the value is taken and 0 otherwise.
    @SuppressWarnings("UnusedReturnValue")
    public int SetFloat(int prop, float value)
    {
        LogMessage("SetFloat(" + prop + ", " + value + ")");
        int res = 0;

        if (prop == 3)
        {
            if (CheckInit("SetFloat(" + prop + ", " + value + ")"))
            {
                // Out-of-range scales are dropped silently: with the default bounds, 0.2 returns 0
                // and leaves the banner as it was.
                if ((value >= _bannerScaleMin) && (value <= _bannerScaleMax)) {
                    _scaleY = value;
                    _scaleX = value;
                    SetBannerPosition();
                    res = 1;
                }
            }
        }
        else if (prop == 14)
        {
            // Each bound is checked only against the other bound, not against the current scale,
            // so the current scale can end up outside the new range.
            if (value <= _bannerScaleMax) {
                _bannerScaleMin = value; res = 1;
            } else
            {
                LogMessage("SetFloat Warning: value is out of bounds", AdOptConsts.MessageType.W);
            }
        }
        else if (prop == 15)
        {
            if (value >= _bannerScaleMin)
            {
                _bannerScaleMax = value; res = 1;
            } else
            {
                LogMessage("SetFloat Warning: value is out of bounds", AdOptConsts.MessageType.W);
            }
        }

        return res;
    }

    // Returns the current scale or one of its bounds; any other property reads -1.
    public float GetFloat(int prop)
    {
        LogMessage("GetFloat(" + prop + ")");
        return (prop == 3) ? _scaleX :
               (prop == 14) ? _bannerScaleMin :
               (prop == 15) ? _bannerScaleMax : -1;
    }

    // Both branches answer through DevIDReceivedCallback; when no ID is cached yet, the reply
    // comes later from GetAId's callbacks.
    public void GetDeviceId()
    {
        if (_googleAid != null)
        {
            UnitySendMessage("AdHandler", "DevIDReceivedCallback", _googleAid); // auto receive ID
        } else
        {
            GetAId(true);
        }
    }

    // Returns 1 only when a new load is started. If the ad is already cached, no load is made; a
    // pending show request is served instead by calling ShowFullScreenAd, which clears the
    // received flag.
    @SuppressWarnings("UnusedReturnValue")
    public int LoadFullScreenAd( int fsAdType, int timeoutMs)
    {
        LogMessage("LoadFullScreenAd(" + fsAdType + ", " + timeoutMs + ")");
        int res = 0;
        if (CheckInit("LoadFullScreenAd(" + fsAdType + ")"))
        {
            if (!_fsAdReceived[fsAdType]) {
                LoadFullScreenAdImpl(fsAdType);
                res = 1;
            } else
            {
                LogMessage("LoadFullScreenAd Info: " + AdOptConsts.AdType.values()[fsAdType] + " is already Loaded");
                if (_fsAdExpected[fsAdType])
                {
                    // expect ad but already received
                    LogMessage(AdOptConsts.AdType.values()[fsAdType] + " display is expected, call show");
                    // The expected flag is cleared before showing, so a later cached event does
                    // not show the same ad type again.
                    _fsAdExpected[fsAdType] = false;
                    ShowFullScreenAd(fsAdType);
                } else
                {
                    LogMessage(AdOptConsts.AdType.values()[fsAdType] + " display is not expected");
                }
            }
        }
        return res;
    }

    // Shows a cached ad and returns 1. Otherwise it marks the type expected, starts a load and
    // returns 0, and HandleAdEvent shows the ad when its cached event comes in. This method and
    // LoadFullScreenAd call each other only when the received flag allows a show, so the recursion
    // stops after one step.
    @SuppressWarnings("UnusedReturnValue")
    public int ShowFullScreenAd(int fsAdType)
    {
        LogMessage("ShowFullScreenAd(" + fsAdType + ")");
        int res = 0;
        if (CheckInit("ShowFullScreenAd(" + fsAdType + ")"))
        {
            if (_fsAdReceived[fsAdType])
            {
                LogMessage("ShowFullScreenAd Info: " + AdOptConsts.AdType.values()[fsAdType] + " is Loaded - displaying");
                ShowFullScreenAdImpl(fsAdType);
                res = 1;
            } else {
                LogMessage("ShowFullScreenAd Warning: " + AdOptConsts.AdType.values()[fsAdType] + " is NOT Loaded, load it", AdOptConsts.MessageType.W);
                _fsAdExpected[fsAdType] = true;
                LoadFullScreenAd(fsAdType, 10000);
            }
        }
        return res;
    }

    // Side 1 turns the container to 90 degrees and any other value to -90; only SetInt(10) brings
    // it back to 0.
    public void RotateBanner(final int side)
    {
        LogMessage("Rotate banner: " + side);
        if (!CheckInit("RotateBanner")) return;

        ((Activity)ReceivedContext).runOnUiThread(new Runnable() {
            public void run() {
                if (side == 1) {
                    _adContainer.setRotation(90);
                    _angle = 90;
                } else
                {
                    _adContainer.setRotation(-90);
                    _angle = -90;
                }
            }
        });

        // This is queued after the rotation runnable, or run right after it when already on the UI
        // thread, so SetAlign sees the new _angle and uses the rotated offsets.
        SetBannerPosition();
    }

    // 0 pauses AdHandler, 1 resumes it and 2 shuts it down; other event codes are ignored.
    public void HandleSuspendResumeEvent(final int event)
    {
        LogMessage("HandleSuspendResumeEvent [" + event + "]");

        if (event == 0)
        {
            DoSuspend();
        } else if (event == 1)
        {
            DoResume();
        } else if (event == 2)
        {
            DoShutdown();
        }

    }

    // Returns 1 once the teardown is queued. Afterwards CheckInit fails, so AdOptInitQ can build
    // the views again; Shutdown also drops the network lists, which must be set again before that
    // init.
    public int RemoveAds()
    {
        LogMessage("RemoveAds");
        int res = 0;

        if (CheckInit("RemoveAds")) {

            ((Activity)ReceivedContext).runOnUiThread(new Runnable() {
                public void run() {
                    // An earlier RemoveAds queued before this one has already removed the views.
                    if (_adContainer == null) return;
                    if (_adContainer != null) {
                        if (_adContainer.getChildAt(0) != null)
                            _adContainer.getChildAt(0).setVisibility(View.VISIBLE);
                    }

                    // The container is detached from the parent layout before the parent layout is
                    // removed from the activity content, and each field is nulled right after its
                    // view is removed.
                    ViewGroup parent = (ViewGroup) _adContainer.getParent();
                    parent.removeView(_adContainer);
                    _adContainer = null;

                    parent = (ViewGroup) _parentLayout.getParent();
                    parent.removeView(_parentLayout);
                    _parentLayout = null;

                    Shutdown();
                }
            });
            res = 1;
        }

        return res;
    }

    // Runs on the UI thread. It builds the two layouts, attaches them over the activity content,
    // hands the container and event handler to AdHandler.init and measures the banner. Returns 1
    // on success and 0 if an earlier init already created the container.
    private int AdOptInitQImpl(String xadAppShortName, String xadAppVersion, int adOrientation)
    {
        int result = 1;
        if (_adContainer == null) {

            // The ID is fetched without a callback, so it is only cached for a later GetDeviceId.
            GetAId(false);

            // Handler for ad events
            _adEventHandler = new Handler() {
                @Override
                public void handleMessage( Message msg )
                {
                    HandleAdEvent(msg);
                }
            };

            // Traced through the two expressions: 1 and 2 are portrait and upside, 3 and 4 are
            // portrait only, 5 and 6 are upside only, and 7 and above are neither.
            _isPortrait = (adOrientation <= 4);
            _isUpside = (adOrientation <= 2) || (!_isPortrait &&
                                                 adOrientation <= 6);

            _parentLayout = new CustomRelativeLayout(ReceivedContext);
            _adContainer = new CustomRelativeLayout(ReceivedContext);

            RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            adLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            // Records the initial rules as alignment codes, so GetInt(8)/GetInt(9) report them and
            // SetBannerPosition can rebuild them later.
            _halign = 3;

            if (_isUpside)
            {
                adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                _valign = 4;
            } else
            {
                adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                _valign = 5;
            }

            _adContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            _parentLayout.addView(_adContainer, adLayoutParams);
            ((Activity)ReceivedContext).addContentView(_parentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            
            // The network lists must be set through SetInt(20, …) and SetInt(19, …) before init,
            // because they are handed over only here.
            AdHandler.setBannerNetworks(_bannerNetworks);
            AdHandler.setInterNetworks(_interNetworks);
            AdHandler.init((Activity)ReceivedContext,  xadAppShortName,  _platform, _adContainer, _adEventHandler);

            // Overwrites any size GetInt computed lazily before init, using the same dp-to-px
            // conversion.
            DisplayMetrics dm = ReceivedContext.getResources().getDisplayMetrics();
            _adContainerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, AdHandler.getBannerWidth((Activity)ReceivedContext), dm);
            _adContainerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, AdHandler.getBannerHeight((Activity)ReceivedContext), dm);

            // Applies a visibility that SetInt(0) set before init.
            _adContainer.setVisibility(_visibility);
            _adContainer.setBackgroundColor(Color.TRANSPARENT);

            LogMessage("Successfully initialized AdOptimizer");

        } else result = 0;
        return result;
    }

    // Returns 1 when the property is handled and the value accepted. Properties 13, 20, 19, 21 and
    // 18 are settings that need no init; 20, 19, 21 and 18 return 0 even when they take effect.
    // The placement properties in the last branch need init.
    private int SetIntImpl(int prop, int value)
    {
        LogMessage("SetIntImpl("+prop+", "+value+")");
        int result = 0;
        if (prop == 1)
        {
            result = 1; // do nothing
        }
        else if (prop == 2)
        {
            result = 1; // do nothing
        }
        else if (prop == 0)
        {
            // Any positive value shows the banner, 0 hides it but keeps its layout space, and a
            // negative value removes it from layout. The value is stored first, so an init that
            // comes later still applies it.
            _visibility = (value == 0) ? View.INVISIBLE : ((value > 0) ? View.VISIBLE : View.GONE );
            if (CheckInit("SetIntImpl(" + prop + ", " + value + ")"))
            {
                _adContainer.setVisibility(_visibility);
                // The container's first child, if any, gets the same visibility as the container.
                if (_adContainer.getChildAt(0) != null)
                    _adContainer.getChildAt(0).setVisibility(_visibility);
            }
            result = 1;
        }
        else if (prop == 13)
        {
            // Ignored once initialized, because the platform is only passed to AdHandler.init;
            // values other than 0 and 1 return 0.
            if (_adContainer == null)
            {
                if (value == 0) {
                    _platform = "android";
                    result = 1;
                }
                else if (value == 1) {
                    _platform = "amazon";
                    result = 1;
                }
            }
        }
        else if (prop == 20)
        {
            if (_bannerNetworks == null) {
                _bannerNetworks = new SparseBooleanArray();
            }
            // Duplicate ids collapse into a single key of the sparse array.
            _bannerNetworks.put(value, true);
        }
        else if (prop == 19)
        {
            if (_interNetworks == null) {
                _interNetworks = new SparseBooleanArray();
            }

            _interNetworks.put(value, true);
        }
        else if (prop == 21)
        {
            // Switches both this class's LogMessage output and XILog logging.
            _isLogEnabled = (value != 0);
            XILog.enableLog(value != 0);
        }
        else if (prop == 18)
        {
            XILog.enableSdkLog(value != 0);
        }
        else if (CheckInit("SetIntImpl(" + prop + ", " + value + ")"))
        {
            // A width (4) or height (5) in pixels becomes one uniform scale over the unscaled
            // size, and -1 resets it to 1. For example, 160 px against a 320 px width gives 0.5.
            // An unscaled size of 0 makes the quotient infinite or NaN, which fails the bound
            // check and returns 0.
            if ((prop == 4) || (prop == 5))
            {
                float scale = 1;
                if (value == -1) scale = 1;
                else
                {
                    float dim = value;
                    scale = (prop == 4) ? (dim / _adContainerWidth) : (dim / _adContainerHeight);
                }
                if ((scale >= _bannerScaleMin) && (scale <= _bannerScaleMax)) {
                    _scaleY = scale;
                    _scaleX = scale;
                    SetBannerPosition();
                    result = 1;
                }
            }
            else if (prop == 6)
            {
                // Setting a pixel position clears the alignment, because SetBannerPosition uses _x
                // only while _halign is 0.
                _halign = 0;
                _x = value;
                SetBannerPosition();
                result = 1;
            }
            else if (prop == 7)
            {
                _valign = 0;
                _y = value;
                SetBannerPosition();
                result = 1;
            }
            else if (prop == 8)
            {
                // 0 is accepted too; with _x cleared it leaves no horizontal rule, so the banner
                // sits at the parent's left edge.
                if ((value >= 0) && (value <= 3)) {
                    _x = -1;
                    _halign = value;
                    SetBannerPosition();
                    result = 1;
                }
            }
            else if (prop == 9)
            {
                // Vertical codes are 3, 4, 5 or 0; 1 and 2 are rejected because they are
                // horizontal codes.
                if (((value >= 3) && (value <= 5)) || (value == 0)) {
                    _y = -1;
                    _valign = value;
                    SetBannerPosition();
                    result = 1;
                }
            }
            else if (prop == 10)
            {
                // A non-zero value restores the init defaults: centered horizontally, top or
                // bottom by _isUpside, scale 1, visible and unrotated. A value of 0 changes
                // nothing but still returns 1.
                if (value != 0)
                {
                    _halign = 3;
                    if (_isUpside) {
                        _valign = 4;
                    } else {
                        _valign = 5;
                    }
                    _y = -1;
                    _x = -1;
                    _scaleY = 1.0f;
                    _scaleX = 1.0f;
                    _visibility = View.VISIBLE;
                    _adContainer.setVisibility(_visibility);
                    if (_adContainer.getChildAt(0) != null)
                        _adContainer.getChildAt(0).setVisibility(_visibility);
                    ((Activity)ReceivedContext).runOnUiThread(new Runnable() {
                        public void run() {
                            _adContainer.setRotation(0);
                            _angle = 0;
                        }
                    });

                    SetBannerPosition();
                }
                result = 1;
            }
        }

        return result;
    }

    // Only posts the load; the outcome arrives later as an AdHandler event in HandleAdEvent. Any
    // ordinal other than the four full-screen types starts nothing.
    private void LoadFullScreenAdImpl( final int fsAdType)
    {
        ((Activity)ReceivedContext).runOnUiThread(new Runnable() {
            public void run() {
                LogMessage("loadFullScreenAd Info: Loading " + AdOptConsts.AdType.values()[fsAdType]);
                if (fsAdType == AdOptConsts.AdType.Interstitial.ordinal())
                    AdHandler.loadInterstitialAd((Activity)ReceivedContext);
                else if (fsAdType == AdOptConsts.AdType.MoreApps.ordinal())
                    AdHandler.loadCustomAd((Activity)ReceivedContext, AdHandler.CUSTOM_AD_MORE_APPS);
                else if (fsAdType == AdOptConsts.AdType.OfferWall.ordinal())
                    AdHandler.loadCustomAd((Activity)ReceivedContext, AdHandler.CUSTOM_AD_OFFER_WALL);
                else if (fsAdType == AdOptConsts.AdType.RewardVideo.ordinal())
                    AdHandler.loadRewardedVideoAd((Activity)ReceivedContext);
            }
        });
    }

    private void ShowFullScreenAdImpl( final int fsAdType)
    {
        LogMessage("Displaying " + AdOptConsts.AdType.values()[fsAdType]);
        // The flag is cleared on the calling thread before the show is posted, so a second
        // ShowFullScreenAd right after this one takes the load path instead of showing twice.
        _fsAdReceived[fsAdType] = false;
        ((Activity)ReceivedContext).runOnUiThread(new Runnable() {
            public void run() {
                if (fsAdType == AdOptConsts.AdType.Interstitial.ordinal())
                    AdHandler.showInterstitialAd((Activity)ReceivedContext);
                else if (fsAdType == AdOptConsts.AdType.MoreApps.ordinal())
                    AdHandler.showCustomAd((Activity)ReceivedContext, AdHandler.CUSTOM_AD_MORE_APPS);
                else if (fsAdType == AdOptConsts.AdType.OfferWall.ordinal())
                    AdHandler.showCustomAd((Activity)ReceivedContext, AdHandler.CUSTOM_AD_OFFER_WALL);
                else if (fsAdType == AdOptConsts.AdType.RewardVideo.ordinal())
                    AdHandler.showRewardedVideoAd((Activity)ReceivedContext);
            }
        });
    }


    // Translates AdHandler message codes into AdListener messages of the form "<AdType
    // ordinal>,<AdEventType ordinal>". Codes 10 to 13 are banner showed, failed, clicked and
    // closed. For the other codes, the tens digit picks the type (2 interstitial, 3 MoreApps, 4
    // reward video, 5 OfferWall) and the units digit the event (0 cached, 1 failed, 2 clicked, 3
    // closed, 4 showed); unlisted codes are only logged.
    private void HandleAdEvent(Message msg)
    {
        // msg.obj and arg1 only feed the log line.
        final String adId = msg.obj +" ["+msg.arg1+"]";
        final String adEvent = AdEvent.getEventName( msg.what );
        android.util.Log.v("XIAdWrapper", "handleAdEvent event [" + adEvent + "] " + adId);

        switch (msg.what) {
            case 10:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.Banner.ordinal() + "," + AdOptConsts.AdEventType.Showed.ordinal());
                break;
            case 11:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.Banner.ordinal() + "," + AdOptConsts.AdEventType.Failed.ordinal());
                break;
            case 12:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.Banner.ordinal() + "," + AdOptConsts.AdEventType.Clicked.ordinal());
                break;
            case 13:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.Banner.ordinal() + "," + AdOptConsts.AdEventType.Closed.ordinal());
                break;
            case 20:
                // A cached event marks the type ready and replays any show that was requested
                // while the ad was loading.
                _fsAdReceived[AdOptConsts.AdType.Interstitial.ordinal()] = true;
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.Interstitial.ordinal() + "," + AdOptConsts.AdEventType.Cached.ordinal());
                if (_fsAdExpected[AdOptConsts.AdType.Interstitial.ordinal()])
                {
                    _fsAdExpected[AdOptConsts.AdType.Interstitial.ordinal()] = false;
                    ShowFullScreenAd(AdOptConsts.AdType.Interstitial.ordinal());
                }
                break;
            case 21:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.Interstitial.ordinal() + "," + AdOptConsts.AdEventType.Failed.ordinal());
                break;
            case 22:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.Interstitial.ordinal() + "," + AdOptConsts.AdEventType.Clicked.ordinal());
                break;
            case 23:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.Interstitial.ordinal() + "," + AdOptConsts.AdEventType.Closed.ordinal());
                break;
            case 24:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.Interstitial.ordinal() + "," + AdOptConsts.AdEventType.Showed.ordinal());
                break;
            case 30:
                _fsAdReceived[AdOptConsts.AdType.MoreApps.ordinal()] = true;
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.MoreApps.ordinal() + "," + AdOptConsts.AdEventType.Cached.ordinal());
                if (_fsAdExpected[AdOptConsts.AdType.MoreApps.ordinal()])
                {
                    _fsAdExpected[AdOptConsts.AdType.MoreApps.ordinal()] = false;
                    ShowFullScreenAd(AdOptConsts.AdType.MoreApps.ordinal());
                }
                break;
            case 31:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.MoreApps.ordinal() + "," + AdOptConsts.AdEventType.Failed.ordinal());
                break;
            case 32:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.MoreApps.ordinal() + "," + AdOptConsts.AdEventType.Clicked.ordinal());
                break;
            case 33:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.MoreApps.ordinal() + "," + AdOptConsts.AdEventType.Closed.ordinal());
                break;
            case 34:
                // A shown event clears the received flag, so the next show request starts a fresh
                // load.
                _fsAdReceived[AdOptConsts.AdType.MoreApps.ordinal()] = false;
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.MoreApps.ordinal() + "," + AdOptConsts.AdEventType.Showed.ordinal());
                break;
            case 50:
                _fsAdReceived[AdOptConsts.AdType.OfferWall.ordinal()] = true;
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.OfferWall.ordinal() + "," + AdOptConsts.AdEventType.Cached.ordinal());
                if (_fsAdExpected[AdOptConsts.AdType.OfferWall.ordinal()])
                {
                    _fsAdExpected[AdOptConsts.AdType.OfferWall.ordinal()] = false;
                    ShowFullScreenAd(AdOptConsts.AdType.OfferWall.ordinal());
                }
                break;
            case 51:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.OfferWall.ordinal() + "," + AdOptConsts.AdEventType.Failed.ordinal());
                break;
            case 52:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.OfferWall.ordinal() + "," + AdOptConsts.AdEventType.Clicked.ordinal());
                break;
            case 53:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.OfferWall.ordinal() + "," + AdOptConsts.AdEventType.Closed.ordinal());
                break;
            case 54:
                _fsAdReceived[AdOptConsts.AdType.OfferWall.ordinal()] = false;
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.OfferWall.ordinal() + "," + AdOptConsts.AdEventType.Showed.ordinal());
                break;
            case 40:
                _fsAdReceived[AdOptConsts.AdType.RewardVideo.ordinal()] = true;
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.RewardVideo.ordinal() + "," + AdOptConsts.AdEventType.Cached.ordinal());
                if (_fsAdExpected[AdOptConsts.AdType.RewardVideo.ordinal()])
                {
                    _fsAdExpected[AdOptConsts.AdType.RewardVideo.ordinal()] = false;
                    ShowFullScreenAd(AdOptConsts.AdType.RewardVideo.ordinal());
                }
                break;
            case 41:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.RewardVideo.ordinal() + "," + AdOptConsts.AdEventType.Failed.ordinal());
                break;
            case 42:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.RewardVideo.ordinal() + "," + AdOptConsts.AdEventType.Clicked.ordinal());
                break;
            case 43:
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.RewardVideo.ordinal() + "," + AdOptConsts.AdEventType.Closed.ordinal());
                break;
            case 44:
                _fsAdReceived[AdOptConsts.AdType.RewardVideo.ordinal()] = false;
                UnitySendMessage("AdHandler", "AdListener", "" + AdOptConsts.AdType.RewardVideo.ordinal() + "," + AdOptConsts.AdEventType.Showed.ordinal());
                break;
            case 45:
                // Reward completion goes to a separate Unity method, with the RewardVideo ordinal
                // followed by " complete;" as the text.
                UnitySendMessage("AdHandler", "RVideoViewCompleted", "" + AdOptConsts.AdType.RewardVideo.ordinal() + " complete;");
                break;
        }
    }

    // Adds the RelativeLayout rule for one axis and computes the translation that offsets the
    // scale animation, which scales the banner about its center. Codes outside the axis's set add
    // no rule and keep the previous offset.
    private void SetAlign(boolean isVertical, int align, RelativeLayout.LayoutParams adLayoutParams)
    {
        if (isVertical)
        {
            if (align == 4)
                adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            else if (align == 3)
                adLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            else if (align == 5)
                adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // With rotation, the laid-out width and height trade roles. For example, a 320x50
            // container at scale 1 aligned to the top gives (-50 + 320) / 2 = 135.
            if (_angle != 0)
            {
                if (align == 4) {
                    _bannerDy = (int) ((-_adContainer.getHeight() + _adContainer.getWidth() * _scaleX) / (_scaleX * 2));
                } else if (align == 3) {
                    _bannerDy = 0;
                } else if (align == 5) {
                    _bannerDy = (int) ((_adContainer.getHeight() - _adContainer.getWidth() * _scaleX) / (_scaleX * 2));
                }

            } else
            {
                // The unrotated offset comes from the unscaled height: 150 px at scale 0.5 gives
                // (150 * -0.5) / 1.0 = -75 for top and +75 for bottom; at scale 1 it is 0.
                if (align == 4) {
                    int origHeight = GetInt(12);
                    _bannerDy = (int) ((origHeight * (_scaleY - 1)) / (_scaleY * 2));
                } else if (align == 3) {
                    _bannerDy = 0;
                } else if (align == 5) {
                    int origHeight = GetInt(12);
                    // The sign flip comes after the int cast, so the top and bottom offsets always
                    // have the same size.
                    _bannerDy = (int) ((origHeight * (_scaleY - 1)) / (_scaleY * 2)) * (-1);
                }
            }


        } else
        {
            if (align == 1)
                adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            else if (align == 3)
                adLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            else if (align == 2)
                adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            // Mirrors the vertical case with width and height swapped and _scaleY as the factor.
            if (_angle != 0)
            {
                if (align == 1)
                {
                    _bannerDx = (int) ((-_adContainer.getWidth() + _adContainer.getHeight() * _scaleY) / (_scaleY * 2));
                } else if (align == 3)
                {
                    _bannerDx = 0;
                } else if (align == 2)
                {
                    _bannerDx = (int) ((_adContainer.getWidth() - _adContainer.getHeight() * _scaleY) / (_scaleY * 2));
                }

            } else
            {
                if (align == 1)
                {
                    // Same arithmetic on the width: 640 px at scale 0.5 gives -320 for left and
                    // +320 for right.
                    int origWidth = GetInt(11);
                    _bannerDx = (int) ((origWidth * (_scaleX - 1)) / (_scaleX * 2));
                } else if (align == 3)
                {
                    _bannerDx = 0;
                } else if (align == 2)
                {
                    int origWidth = GetInt(11);
                    _bannerDx = (int) ((origWidth * (_scaleX - 1)) / (_scaleX * 2)) * (-1);
                }
            }
        }
        android.util.Log.d("XIAdWrapper", "Orig (" + GetInt(11) + ", " + GetInt(12) + "; " +
                                          "_adContainer (" + _adContainer.getWidth() + ", " + _adContainer.getHeight() + "); " +
                                          "ScaleXY (" + _scaleX + ", " + _scaleY +"); " +
                                          "dXdY (" + _bannerDx+ ", " +_bannerDy+ "); " );

    }

    // Rebuilds the container's layout params from scratch on the UI thread, so rules from an
    // earlier alignment never linger, then reapplies scale and translation. On each axis an
    // alignment takes priority over a pixel margin; with neither set, that axis gets no rule.
    private void SetBannerPosition()
    {
        ((Activity)ReceivedContext).runOnUiThread(new Runnable() {
            public void run() {

                RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                if (_halign != 0)
                    SetAlign(false, _halign, adLayoutParams);
                else if (_x != -1)
                    adLayoutParams.leftMargin = _x;

                if (_valign != 0)
                    SetAlign(true, _valign, adLayoutParams);
                else if (_y != -1)
                    adLayoutParams.topMargin = _y;

                _adContainer.setLayoutParams(adLayoutParams);

                ApplyTransform();
            }
        });

    }

    // A zero-length ScaleAnimation pivoted on the container's center, with fill before and after,
    // holds the scale as a lasting visual transform without changing the layout size, which is why
    // SetAlign compensates with translations.
    private void ApplyTransform()
    {
        // Skipped when _scaleX exceeds the maximum, as after a reset to 1.0 with a maximum set
        // below 1.
        if (_scaleX <= _bannerScaleMax) {
            ScaleAnimation anim = new ScaleAnimation(
                    _scaleX, _scaleX,
                    _scaleY, _scaleY,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            anim.setDuration(0);
            anim.setFillEnabled(true);
            anim.setFillAfter(true);
            anim.setFillBefore(true);

            _adContainer.startAnimation(anim);
        }
        // The translation is absolute, not added to the previous value.
        _adContainer.setTranslationX(0);
        _adContainer.setTranslationY(0);
        _adContainer.setTranslationX(_bannerDx);
        _adContainer.setTranslationY(_bannerDy);
        LogMessage("ApplyTransform: scale " + _scaleX +", "+_scaleY + "; DxDy " +_bannerDx+", " +_bannerDy+ "; angle " + _angle);
    }

    // Forwards the pause to AdHandler on the UI thread; DoResume does the same for resume.
    private void DoSuspend()
    {
        LogMessage("onSuspend");
        ((Activity)ReceivedContext).runOnUiThread(new Runnable() {
            public void run() {
                LogMessage("Running AdHandlerData.onPause");
                AdHandler.onPause((Activity)ReceivedContext);
            }
        });
    }

    private void DoResume()
    {
        LogMessage("onResume");
        ((Activity)ReceivedContext).runOnUiThread(new Runnable() {
            public void run() {
                LogMessage("Running AdHandlerData.onResume");
                AdHandler.onResume((Activity) ReceivedContext);
            }
        });
    }

    // Destroys AdHandler first, then tears down the views. RemoveAds called from the UI thread
    // runs its teardown at once, and does nothing if the module was never initialized.
    private void DoShutdown()
    {
        LogMessage("onShutdown");
        ((Activity)ReceivedContext).runOnUiThread(new Runnable() {
            public void run() {
                LogMessage("Running AdHandlerData.onDestroy");
                AdHandler.onDestroy((Activity)ReceivedContext);
                RemoveAds();
            }
        });
    }

    // The network lists and the handler are dropped, while scale, alignment, visibility and the ad
    // flags keep their values for a later init.
    private void Shutdown()
    {
        LogMessage("Shutting Down Ad Module");

        _bannerNetworks = null;
        _interNetworks = null;
        _adEventHandler = null;
    }

    // Tries the advertising ID first and falls back to the device ID; whichever succeeds is cached
    // in _googleAid. With needCallback set, Unity is answered in every outcome, with null if both
    // lookups fail and nothing was cached before.
    private void GetAId(final boolean needCallback)
    {
        LogMessage("Getting Device AID");
        XIDevice.getGoogleAID( ReceivedContext, new XIDevice.AIDGetter()
            {
                @Override
                public void onGetAID( final String aid )
                {
                    LogMessage("onGetAID google aid: " + aid);
                    _googleAid = aid;
                    if (needCallback)
                        UnitySendMessage("AdHandler", "DevIDReceivedCallback", _googleAid);
                }

                @Override
                public void onGetAIDFailed( final Exception ex )
                {
                    LogMessage("onGetAIDFailed failed to get google aid: " + ex.toString(), AdOptConsts.MessageType.W);
                    LogMessage("Getting Device Aid", AdOptConsts.MessageType.I);
                    // fall back to the device id
                    XIDevice.getDeviceAID( ReceivedContext, new XIDevice.AIDGetter()
                    {
                        @Override
                        public void onGetAID( final String aid )
                        {
                            android.util.Log.i("Device aid", aid);
                            _googleAid = aid;
                            if (needCallback)
                                UnitySendMessage("AdHandler", "DevIDReceivedCallback", _googleAid);
                        }

                        @Override
                        public void onGetAIDFailed( final Exception ex )
                        {
                            LogMessage("onGetAIDFailed failed to get device aid: " + ex.toString(), AdOptConsts.MessageType.W);
                            if (needCallback) UnitySendMessage("AdHandler", "DevIDReceivedCallback", _googleAid);
                        }
                    } );
                }
            } );
    }


    // Every reply goes to the Unity GameObject named by className through UnityPlayer, and is
    // logged first when logging is on.
    private void UnitySendMessage(String className, String methodName, String message)
    {
        LogMessage("Send message to: " + className +"."+methodName+"("+message+");");
        UnityPlayer.UnitySendMessage(className, methodName, message);
    }


    private void LogMessage(String message)
    {
        LogMessage(message, AdOptConsts.MessageType.I);
    }

    private void LogMessage(String message, AdOptConsts.MessageType type)
    {
        if (_isLogEnabled) {
            if (type == AdOptConsts.MessageType.I)
                android.util.Log.i("XIAdWrapper", message);
            else if (type == AdOptConsts.MessageType.W)
                android.util.Log.w("XIAdWrapper", message);
            else
                android.util.Log.e("XIAdWrapper", message);
        }
    }

    // Initialization is judged only by _adContainer; a null srcMethod makes the check silent.
    private boolean CheckInit(String srcMethod)
    {
        boolean res = (_adContainer != null);
        if (res == false && srcMethod != null)
        {
            LogMessage(srcMethod + " warning: AdOptimizer is NOT initialized", AdOptConsts.MessageType.W);
        }
        return res;
    }

    
}
