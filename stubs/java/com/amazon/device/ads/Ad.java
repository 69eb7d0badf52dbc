/* Stand-in for the Amazon Mobile Ads SDK (the real SDK can't be had here): an ad, as its listener sees it. */
package com.amazon.device.ads;

public interface Ad {
}
