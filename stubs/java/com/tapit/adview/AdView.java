/* Stand-in for the TapIt SDK (can't be had here): only the class the library probes for; nothing uses it. */
package com.tapit.adview;

public class AdView {
}
