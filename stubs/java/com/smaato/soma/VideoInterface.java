/* Stand-in for the Smaato SDK's prepared video (can't be had here). */
package com.smaato.soma;

public interface VideoInterface {
    void start();
}
