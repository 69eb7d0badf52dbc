/* Stand-in for the Greystripe (Conversant) SDK (can't be had here): what its listener calls name as the ad. */
package com.greystripe.sdk;

public interface GSAd {
}
