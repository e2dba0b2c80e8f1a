// Stand-in for firebase-perf (not served by any registry here): a performance record (nothing is recorded or sent).
package com.google.firebase.perf.v1;

public final class TraceMetric {
    private TraceMetric() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public TraceMetric build() {
            return new TraceMetric();
        }

        /** Builds the trace metric (the name under which the app's copies of the library's internals call build). */
        public TraceMetric r() {
            return build();
        }
    }
}
