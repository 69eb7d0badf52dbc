/* Stand-in for the MoPub SDK's activity class (can't be had here): only probed for, so it is empty. */
package com.mopub.mobileads;

public class MoPubActivity {
}
