// Stand-in for firebase-perf (not served by any registry here): a performance record (nothing is recorded or sent).
package com.google.firebase.perf.v1;

public final class GaugeMetric {
    private GaugeMetric() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public GaugeMetric build() {
            return new GaugeMetric();
        }
    }
}
