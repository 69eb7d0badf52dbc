/* Stand-in for the Smaato SDK's ad types (can't be had here). */
package com.smaato.soma;

public enum AdType {
    VIDEO
}
