/* Stand-in for the Smaato SDK's landing page exception (can't be had here); the stand-in never throws it. */
package com.smaato.soma.exception;

public class ClosingLandingPageFailed extends Exception {
}
