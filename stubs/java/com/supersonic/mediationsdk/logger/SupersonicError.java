/* Stand-in for the Supersonic mediation SDK (can't be had here): the error its failure callbacks carry. */
package com.supersonic.mediationsdk.logger;

public class SupersonicError {
    private final String mMessage;

    public SupersonicError(String message) {
        mMessage = message;
    }

    public String getErrorMessage() {
        return mMessage;
    }
}
