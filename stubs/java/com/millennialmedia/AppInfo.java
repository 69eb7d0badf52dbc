/* Stand-in for the Millennial Media SDK's app info (can't be had here): an empty holder. */
package com.millennialmedia;

public class AppInfo {
}
