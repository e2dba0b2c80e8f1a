// Stand-in for firebase-perf (not served by any registry here): the memory gauge collector; it collects nothing.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

public class MemoryGaugeCollector {
    public void startCollecting(long memoryMetricCollectionRateMs, Timer referenceTime) {
    }

    public void stopCollecting() {
    }
}
