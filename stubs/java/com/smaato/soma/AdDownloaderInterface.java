/* Stand-in for the Smaato SDK's ad downloader (can't be had here): the view that loaded, as the listener sees it. */
package com.smaato.soma;

public interface AdDownloaderInterface {
}
