// Stand-in for firebase-perf (not served by any registry here): a performance record holding one gauge, trace or network
// metric (nothing is recorded or sent). Its one-letter members are the names under which the app's copies of the library's
// internals call them.
package com.google.firebase.perf.v1;

import java.nio.charset.StandardCharsets;

public final class PerfMetric {
    private GaugeMetric mGaugeMetric;
    private TraceMetric mTraceMetric;
    private NetworkRequestMetric mNetworkRequestMetric;

    private PerfMetric() {
    }

    /** A new record's builder. */
    public static Builder Q() {
        return new Builder();
    }

    /** Sets the gauge metric that the record holds. */
    public void S(GaugeMetric gaugeMetric) {
        mGaugeMetric = gaugeMetric;
    }

    /** Sets the network request metric that the record holds. */
    public void T(NetworkRequestMetric networkRequestMetric) {
        mNetworkRequestMetric = networkRequestMetric;
    }

    /** Sets the trace metric that the record holds. */
    public void U(TraceMetric traceMetric) {
        mTraceMetric = traceMetric;
    }

    /** The record as bytes: the kinds of metric that it holds, as text. */
    public byte[] j() {
        StringBuilder text = new StringBuilder("PerfMetric{");
        if (mGaugeMetric != null) {
            text.append("gauge");
        }
        if (mTraceMetric != null) {
            text.append(mGaugeMetric != null ? ",trace" : "trace");
        }
        if (mNetworkRequestMetric != null) {
            text.append(mGaugeMetric != null || mTraceMetric != null ? ",network" : "network");
        }
        return text.append('}').toString().getBytes(StandardCharsets.UTF_8);
    }

    public static final class Builder {
        /** The record being built. */
        public PerfMetric i = new PerfMetric();

        private Builder() {
        }

        /** Gives the builder its own copy of the record before it is changed. */
        public void t() {
            PerfMetric copy = new PerfMetric();
            copy.mGaugeMetric = i.mGaugeMetric;
            copy.mTraceMetric = i.mTraceMetric;
            copy.mNetworkRequestMetric = i.mNetworkRequestMetric;
            i = copy;
        }

        public PerfMetric build() {
            return i;
        }
    }
}
