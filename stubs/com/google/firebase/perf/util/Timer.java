// Stand-in for firebase-perf (not served by any registry here): a start time and the time elapsed since it.
package com.google.firebase.perf.util;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class Timer {
    private long mWallClockMicros;
    private long mHighResTime;

    public Timer() {
        reset();
    }

    public Timer(long wallClockMicros, long highResTimeMicros) {
        mWallClockMicros = wallClockMicros;
        mHighResTime = highResTimeMicros;
    }

    public void reset() {
        mWallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        mHighResTime = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    public long getMicros() {
        return mWallClockMicros;
    }

    /** The time elapsed since the start, in microseconds. */
    public long a() {
        return getDurationMicros();
    }

    public long getDurationMicros() {
        return getDurationMicros(new Timer());
    }

    public long getDurationMicros(Timer end) {
        return end.mHighResTime - mHighResTime;
    }

    public long getCurrentTimestampMicros() {
        return mWallClockMicros + getDurationMicros();
    }
}
