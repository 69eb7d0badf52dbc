/* Stand-in for the Facebook Audience Network SDK (the real SDK can't be had here): an ad, as its listener sees it. */
package com.facebook.ads;

public interface Ad {
}
