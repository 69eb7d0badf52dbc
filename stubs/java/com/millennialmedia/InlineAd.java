/* Stand-in for the Millennial Media SDK's inline (banner) ad (can't be had here): a request with a
   non-empty placement id fills the container it was made with by the placeholder. */
package com.millennialmedia;

import android.view.ViewGroup;

import standin.StandIn;

/**
 * A request fills the container with a placeholder whenever the placement id passes StandIn.ok,
 * without asking an ad server as the Millennial Media SDK does, so it never fails for lack of
 * fill.
 */
public class InlineAd {

    private static final String NAME = "Millennial Media";

    public enum AdSize { BANNER, LEADERBOARD }

    public interface InlineListener {
        void onRequestSucceeded(InlineAd inlineAd);
        void onRequestFailed(InlineAd inlineAd, InlineErrorStatus errorStatus);
        void onClicked(InlineAd inlineAd);
        void onCollapsed(InlineAd inlineAd);
        void onExpanded(InlineAd inlineAd);
        void onResize(InlineAd inlineAd, int width, int height);
        void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize);
        void onAdLeftApplication(InlineAd inlineAd);
    }

    public static class InlineErrorStatus {
        private final String description;

        InlineErrorStatus(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            return description;
        }
    }

    public static class InlineAdMetadata {
        /**
         * Keywords and ad size are ignored in this stub.
         */
        public void setKeywords(String keywords) {
        }

        public void setAdSize(AdSize adSize) {
        }
    }

    private final String placementId;
    private final ViewGroup container;
    private InlineListener listener;

    private InlineAd(String placementId, ViewGroup container) {
        this.placementId = placementId;
        this.container = container;
    }

    public static InlineAd createInstance(String placementId, ViewGroup container) {
        return new InlineAd(placementId, container);
    }

    public void setListener(InlineListener listener) {
        this.listener = listener;
    }

    public void request(InlineAdMetadata metadata) {
        StandIn.later(new Runnable() {
            public void run() {
                if (StandIn.ok(placementId)) {
                    StandIn.fillBanner(container, NAME, new Runnable() {
                        public void run() {
                            if (listener != null) listener.onClicked(InlineAd.this);
                        }
                    });
                    if (listener != null) listener.onRequestSucceeded(InlineAd.this);
                } else if (listener != null) {
                    listener.onRequestFailed(InlineAd.this, new InlineErrorStatus("no placement id"));
                }
            }
        });
    }
}
