/*
 * Log message for a failed connection-parameter update with a numeric status; interval 6 prints as
 * 7.5ms and timeout 100 as 1000ms.
 */
package no.nordicsemi.android.ble;

import androidx.annotation.NonNull;

import unnamed.EventDescriber;

public final class f implements EventDescriber {
    public final int f;
    public final int i;
    public final int q;
    public final int w;

    public f(int status, int interval, int latency, int timeout) {
        this.f = status;
        this.i = interval;
        this.q = latency;
        this.w = timeout;
    }

    @NonNull
    @Override
    public final String describe() {
        return "Connection parameters update failed with status " + f
                + " (interval: " + (i * 1.25) + "ms, latency: " + q + ", timeout: "
                + w * 10 + "ms)";
    }
}
