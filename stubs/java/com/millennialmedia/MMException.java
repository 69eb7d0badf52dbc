/* Stand-in for the Millennial Media SDK's checked exception (can't be had here); the stand-in never throws it. */
package com.millennialmedia;

public class MMException extends Exception {
}
