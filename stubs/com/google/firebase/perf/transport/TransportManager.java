// Stand-in for firebase-perf (not served by any registry here): the metric sender; it sends nothing.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

public class TransportManager {
    private static final TransportManager INSTANCE = new TransportManager();
    /** The perf logger. */
    public static final AndroidLogger K = AndroidLogger.getInstance();

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    public void log(TraceMetric traceMetric, ApplicationProcessState appState) {
    }

    /** Logs a trace metric: nothing is sent. */
    public void c(TraceMetric traceMetric, ApplicationProcessState appState) {
        log(traceMetric, appState);
    }

    /** Sends a built record: nothing is sent, the record is only logged. */
    public void d(PerfMetric.Builder builder, ApplicationProcessState appState) {
        K.debug("Dropping perf metric (no transport), app state %s", appState);
    }

    public void log(NetworkRequestMetric networkRequestMetric, ApplicationProcessState appState) {
    }

    public void log(GaugeMetric gaugeMetric, ApplicationProcessState appState) {
    }
}
