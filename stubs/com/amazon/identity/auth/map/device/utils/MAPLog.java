// Stand-in for Login with Amazon (not served by any registry here): the sign-in library's log; it writes to logcat while a is set.
package com.amazon.identity.auth.map.device.utils;

import android.util.Log;

public final class MAPLog {
    /** Whether the sign-in library logs. */
    public static boolean a;

    private MAPLog() {
    }

    /** Logs a message and its detail under the tag, while logging is on. */
    public static void b(String tag, String message, String detail, Throwable error) {
        if (a) {
            Log.i(tag, detail == null ? message : message + " " + detail, error);
        }
    }
}
