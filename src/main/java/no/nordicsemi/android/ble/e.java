/*
 * Builds a log message for a connection-parameter update: kind 0 gives the success text and any
 * other kind the failure text.
 */
package no.nordicsemi.android.ble;

import androidx.annotation.NonNull;

import unnamed.EventDescriber;

public final class e implements EventDescriber {
    public final int f;
    public final int i;
    public final int q;
    public final int w;

    /**
     * The parameter order differs from the field order: kind is the last argument but is stored in
     * f.
     */
    public e(int interval, int latency, int timeout, int kind) {
        this.f = kind;
        this.i = interval;
        this.q = latency;
        this.w = timeout;
    }

    @NonNull
    @Override
    public final String describe() {
        final int interval = i;
        final int latency = q;
        final int timeout = w;
        switch (f) {
            case 0:
                // Interval is printed in 1.25 ms units and timeout in 10 ms units, so interval 24,
                // latency 0 and timeout 400 print "30.0ms" and "4000ms".
                return "Connection parameters updated (interval: "
                        + (interval * 1.25) + "ms, latency: " + latency + ", timeout: "
                        + timeout * 10 + "ms)";
            default:
                // The failure text always carries this fixed status string, not a value passed in.
                final String status = "UNACCEPT CONN INTERVAL (0x3b)";
                return "Connection parameters update failed with status: " + status + " (interval: "
                        + (interval * 1.25) + "ms, latency: " + latency + ", timeout: "
                        + timeout * 10 + "ms)";
        }
    }
}
