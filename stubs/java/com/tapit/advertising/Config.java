/* Stand-in for the TapIt SDK (can't be had here): only its version constant. */
package com.tapit.advertising;

import standin.StandIn;

public class Config {
    public static final String SDK_VERSION = StandIn.VERSION;
}
