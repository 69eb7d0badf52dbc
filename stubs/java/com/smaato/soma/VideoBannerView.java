/* Stand-in for the Smaato SDK's video view (can't be had here): a successful load prepares the video;
   start opens the placeholder Dialog and closing it reports the video finished. */
package com.smaato.soma;

import android.content.Context;

import standin.StandIn;

public class VideoBannerView extends BaseView implements VideoInterface {

    private static final String NAME = "Smaato Video";

    private VideoListener videoListener;
    private boolean prepared;

    public VideoBannerView(Context context) {
        super(context);
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    @Override
    protected void onLoaded() {
        prepared = true;
        if (videoListener != null) videoListener.onVideoPrepared(this);
    }

    public void start() {
        if (!prepared) return;
        prepared = false;
        StandIn.show(getContext(), NAME, null, new Runnable() {
            public void run() {
                if (videoListener != null) videoListener.onVideoFinished(VideoBannerView.this);
            }
        });
    }
}
