/* Stand-in for the MdotM SDK (can't be had here): a native ad, named by its listener only. */
package com.mdotm.android.nativeads;

public class MdotMNativeAd {
}
