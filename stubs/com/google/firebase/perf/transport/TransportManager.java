// Stand-in for firebase-perf (not served by any registry here): the metric sender; it sends nothing.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

public class TransportManager {
    private static final TransportManager INSTANCE = new TransportManager();

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    public void log(TraceMetric traceMetric, ApplicationProcessState appState) {
    }

    public void log(NetworkRequestMetric networkRequestMetric, ApplicationProcessState appState) {
    }

    public void log(GaugeMetric gaugeMetric, ApplicationProcessState appState) {
    }
}
