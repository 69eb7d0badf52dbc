/* Stand-in for the MdotM SDK (can't be had here): its static log-level setting. */
package com.mdotm.android.utils;

public final class MdotMConfiguration {

    public static int LOG_LEVEL;

    private MdotMConfiguration() {
    }
}
