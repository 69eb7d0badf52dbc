/* Stand-in for the Smaato SDK's banner sizes (can't be had here). */
package com.smaato.soma;

public enum AdDimension {
    DEFAULT, LEADERBOARD
}
