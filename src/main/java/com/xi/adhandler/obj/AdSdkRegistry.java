/*
 * Builds a static catalog of the ad SDK integrations the library knows, filled once when the class
 * is first initialized. For each SDK, init probes a marker class through SdkDef, creates the
 * matching wrapper only when that class is found, and adds an AdNetworkDef. Every entry goes into
 * a SparseArray keyed by network code. Only entries that are active at add time also go into a
 * TreeMap keyed by SDK name, so getActiveSdkList yields them sorted by name. A lookup by code can
 * therefore return an entry whose SDK is absent, so callers should check isActive.
 */
package com.xi.adhandler.obj;

import android.util.SparseArray;

import com.xi.adhandler.AdNetwork;
import com.xi.adhandler.adapters.AdMarvelAdapter;
import com.xi.adhandler.adapters.AdMobAdapter;
import com.xi.adhandler.adapters.AmazonAdapter;
import com.xi.adhandler.adapters.ApplovinAdapter;
import com.xi.adhandler.adapters.AudienceAdapter;
import com.xi.adhandler.adapters.ChartboostAdapter;
import com.xi.adhandler.adapters.GreystripeAdapter;
import com.xi.adhandler.adapters.InmobiAdapter;
import com.xi.adhandler.adapters.InneractiveAdapter;
import com.xi.adhandler.adapters.MMediaAdapter;
import com.xi.adhandler.adapters.MdotMAdapter;
import com.xi.adhandler.adapters.MoPubAdapter;
import com.xi.adhandler.adapters.OpenXAdapter;
import com.xi.adhandler.adapters.SmaatoAdapter;
import com.xi.adhandler.adapters.SupersonicAdapter;
import com.xi.adhandler.adapters.TapItAdapter;
import com.xi.adhandler.adapters.UnityAdsAdapter;
import com.xi.adhandler.adapters.VungleAdapter;
import com.xi.adhandler.adapters.XimadAdapter;
import com.xi.adhandler.adapters.YandexAdapter;
import com.xi.adhandler.util.XILog;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public final class AdSdkRegistry {
	public static final String TAG = "AdSdkRegistry";

	/**
	 * Keyed by network code; adding a second entry with the same code replaces the first.
	 */
	private static SparseArray<AdNetworkDef> sSdkRegistry = new SparseArray<AdNetworkDef>();
	/**
	 * A TreeMap keeps the active entries sorted by SDK name, and an entry with the same name
	 * replaces the earlier one. The two entries that share a marker class carry different names,
	 * so both stay listed.
	 */
	private static Map<String, AdNetworkDef> sActiveSdkMap = new TreeMap<String, AdNetworkDef>();
	private static boolean sInitialized = false;

	static {
		// Runs init on first use of the class, so getNetworkDef and getActiveSdkList see a filled
		// registry without an explicit init call.
		init();
	}

	/**
	 * isActive is evaluated once, here. An entry with a null wrapper or too high a minimum OS
	 * never enters the active map, even though it stays in sSdkRegistry.
	 */
	public static void addNetwork(AdNetworkDef netDef) {
		XILog.i(TAG, "Adding Network: " + netDef);
		sSdkRegistry.put(netDef.getNetworkCode(), netDef);
		if (netDef.isActive()) {
			sActiveSdkMap.put(netDef.getSdkName(), netDef);
		}
	}
	/**
	 * Building the SdkDef is what performs the class-presence probe.
	 */
	static AdNetworkDef.SdkDef getSd(String sdkClassName, String sdkName) {
		return new AdNetworkDef.SdkDef(sdkClassName, sdkName);
	}

	private static void addNet(int netCode, AdNetworkDef.SdkDef sdkDef, AdAdapterWrapper adapter, int networkType) {
		addNetwork(new AdNetworkDef(netCode, sdkDef, adapter, networkType));
	}

	private static void addNet(int netCode, AdNetworkDef.SdkDef sdkDef, AdAdapterWrapper adapter) {
		// 0 means no forced type, so the wrapper's own bitmask applies.
		addNet (netCode, sdkDef, adapter, 0);
	}

	public static void init() {
		// A repeated call does nothing, so entries are never added twice by init.
		if (!sInitialized) {
			AdNetworkDef.SdkDef sd = null;

		    XILog.i(TAG, "Loading Sdks");

			sd = getSd("com.admarvel.android.ads.AdMarvelAd", "AdMarvel");
			// Creating the wrapper only when the marker class loaded means an absent SDK leaves
			// the entry with a null wrapper, which isActive treats as inactive.
			addNet(AdNetwork.ADMARVEL_CODE, sd, sd.sdkOk() ? new AdMarvelAdapter() : null);

			sd = getSd("com.google.android.gms.ads.AdView", "AdMob");
			addNet(AdNetwork.ADMOB_CODE, sd, sd.sdkOk() ? new AdMobAdapter() : null);

			sd = getSd("com.amazon.device.ads.AdLayout", "Amazon");
			addNet(AdNetwork.AMAZON_CODE, sd, sd.sdkOk() ? new AmazonAdapter() : null);

			sd = getSd("com.applovin.sdk.AppLovinAd", "AppLovin");
			addNet(AdNetwork.APPLOVIN_CODE, sd, sd.sdkOk() ? new ApplovinAdapter() : null);

			sd = getSd("com.facebook.ads.AdView", "Audience");
			addNet(AdNetwork.AUDIENCE_CODE, sd, sd.sdkOk() ? new AudienceAdapter() : null);

			sd = getSd("com.chartboost.sdk.Chartboost", "Chartboost");
			addNet(AdNetwork.CHARTBOOST_CODE, sd, sd.sdkOk() ? new ChartboostAdapter() : null);

			sd = getSd("com.greystripe.sdk.GSMobileBannerAdView", "Conversant");
			addNet(AdNetwork.GREYSTRIPE_CODE, sd, sd.sdkOk() ? new GreystripeAdapter() : null);

			sd = getSd("com.inmobi.ads.InMobiBanner", "InMobi");
			addNet(AdNetwork.INMOBI_CODE, sd, sd.sdkOk() ? new InmobiAdapter() : null);

			sd = getSd("com.inneractive.api.ads.sdk.InneractiveAdView", "Inneractive");
			addNet(AdNetwork.INNERACTIVE_CODE, sd, sd.sdkOk() ? new InneractiveAdapter() : null);

			sd = getSd("com.mdotm.android.view.MdotMInterstitial", "MdotM");
			addNet(AdNetwork.MDOTM_CODE, sd, sd.sdkOk() ? new MdotMAdapter() : null);

			sd = getSd("com.millennialmedia.MMSDK", "MMedia");
			addNet(AdNetwork.MM_CODE, sd, sd.sdkOk() ? new MMediaAdapter() : null);

			sd = getSd("com.mopub.mobileads.MoPubActivity", "MoPub");
			addNet(AdNetwork.MOPUB_CODE, sd, sd.sdkOk() ? new MoPubAdapter() : null);

			sd = getSd("com.openx.view.AdBanner", "OpenX");
			addNet(AdNetwork.OPENX_CODE, sd, sd.sdkOk() ? new OpenXAdapter() : null);

			sd = getSd("com.smaato.soma.BannerView", "Smaato");
			addNet(AdNetwork.SMAATO_CODE, sd, sd.sdkOk() ? new SmaatoAdapter() : null);

			sd = getSd("com.smaato.soma.BannerView", "Smaato Video");
			// This entry reuses the same marker class and wrapper type under its own code, forced
			// to INTER. It is listed as a separate interstitial-only network.
			addNet(AdNetwork.SMAATO_VIDEO_CODE, sd, sd.sdkOk() ? new SmaatoAdapter() : null, AdAdapterWrapper.AD_NETWORK_INTER);

			sd = getSd("com.supersonic.mediationsdk.sdk.Supersonic", "Supersonic");
			addNet(AdNetwork.SUPERSONIC_CODE, sd, sd.sdkOk() ? new SupersonicAdapter() : null);

			sd = getSd("com.tapit.adview.AdView", "TapIt");
			addNet(AdNetwork.TAPIT_CODE, sd, sd.sdkOk() ? new TapItAdapter() : null);

			sd = getSd("com.unity3d.ads.android.UnityAds", "UnityAds");
			addNet(AdNetwork.UNITY_ADS_CODE, sd, sd.sdkOk() ? new UnityAdsAdapter() : null);

			sd = getSd("com.vungle.publisher.VunglePub", "Vungle");
			addNet(AdNetwork.VUNGLE_CODE, sd, sd.sdkOk() ? new VungleAdapter() : null);

			sd = getSd("com.xi.ad.AdLayout", "Ximad");
			addNet(AdNetwork.XIMAD_CODE, sd, sd.sdkOk() ? new XimadAdapter() : null);

			sd = getSd("com.yandex.mobile.ads.AdView", "Yandex");
			addNet(AdNetwork.YANDEX_CODE, sd, sd.sdkOk() ? new YandexAdapter() : null);

			XILog.i(TAG, "Loaded Sdks");

			// Set only after every entry has been added.
			sInitialized = true;
		}
	}

	public static Collection<AdNetworkDef> getActiveSdkList() {
		// Returns the map's live values view, sorted by SDK name, so networks added later through
		// addNetwork also show up in it.
		return sActiveSdkMap.values();
	}

	public static AdNetworkDef getNetworkDef(int networkCode) {
		// Returns null for an unregistered code.
		return sSdkRegistry.get(networkCode);
	}

	public static void dumpNetworks() {
		// Logs every entry by code, including inactive ones; each entry's toString goes through
		// isActive.
		XILog.i(TAG, sSdkRegistry.toString());
	}
}
