/* Stand-in for the Smaato SDK's received banner (can't be had here): its error code tells success. */
package com.smaato.soma;

public interface ReceivedBannerInterface {
    ErrorCode getErrorCode();
}
