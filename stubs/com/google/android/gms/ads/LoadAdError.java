// Stand-in for play-services-ads (not served by any registry here): the error every ad load reports here, since no ads are served.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Error code for a request that found no ad to show. */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No ad to show.", "stand-in");
    }
}
