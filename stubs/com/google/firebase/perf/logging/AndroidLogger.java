// Stand-in for firebase-perf (not served by any registry here): the performance logger (logs nothing unless enabled).
package com.google.firebase.perf.logging;

import android.util.Log;

public class AndroidLogger {
    private static final AndroidLogger INSTANCE = new AndroidLogger();
    private boolean mLogcatEnabled;

    public static AndroidLogger getInstance() {
        return INSTANCE;
    }

    public void setLogcatEnabled(boolean enabled) {
        mLogcatEnabled = enabled;
    }

    public boolean isLogcatEnabled() {
        return mLogcatEnabled;
    }

    public void debug(String msg, Object... args) {
        if (mLogcatEnabled) {
            Log.d("FirebasePerformance", String.format(msg, args));
        }
    }

    public void info(String msg, Object... args) {
        if (mLogcatEnabled) {
            Log.i("FirebasePerformance", String.format(msg, args));
        }
    }

    public void warn(String msg, Object... args) {
        if (mLogcatEnabled) {
            Log.w("FirebasePerformance", String.format(msg, args));
        }
    }

    public void error(String msg, Object... args) {
        if (mLogcatEnabled) {
            Log.e("FirebasePerformance", String.format(msg, args));
        }
    }
}
