/* Stand-in for the Smaato SDK's debugger (can't be had here): the debug mode is remembered. */
package com.smaato.soma.debug;

import standin.StandIn;

public class Debugger {

    public static void setDebugMode(int mode) {
        StandIn.remember("Debugger.setDebugMode " + mode);
    }
}
