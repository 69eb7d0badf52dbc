/* Stand-in for the OpenX SDK's load error (can't be had here): a message. */
package com.openx.errors;

public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
