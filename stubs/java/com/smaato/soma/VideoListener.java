/* Stand-in for the Smaato SDK's video listener (can't be had here). */
package com.smaato.soma;

public interface VideoListener {
    void onVideoPrepared(VideoInterface video);
    void onVideoFinished(VideoInterface video);
}
