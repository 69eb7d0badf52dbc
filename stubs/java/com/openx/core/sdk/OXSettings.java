/* Stand-in for the OpenX SDK's settings (can't be had here): the version string. */
package com.openx.core.sdk;

import standin.StandIn;

public class OXSettings {

    public static final String SDK_VERSION = StandIn.VERSION;
}
