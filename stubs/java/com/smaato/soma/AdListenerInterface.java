/* Stand-in for the Smaato SDK's ad listener (can't be had here): every load result arrives here. */
package com.smaato.soma;

public interface AdListenerInterface {
    void onReceiveAd(AdDownloaderInterface adDownloader, ReceivedBannerInterface banner);
}
