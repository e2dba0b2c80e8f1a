// Stand-in for firebase-perf (not served by any registry here): the memory gauge collector; it keeps the readings taken for it
// (nothing is sent).
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MemoryGaugeCollector {
    /** The readings taken. */
    public final ConcurrentLinkedQueue<AndroidMemoryReading> b = new ConcurrentLinkedQueue<>();

    public void startCollecting(long memoryMetricCollectionRateMs, Timer referenceTime) {
    }

    public void stopCollecting() {
    }

    /** A reading of the Java heap in use now, stamped with the time of the reference timer. */
    public AndroidMemoryReading c(Timer referenceTime) {
        if (referenceTime == null) {
            return null;
        }
        Runtime runtime = Runtime.getRuntime();
        long usedKb = (runtime.totalMemory() - runtime.freeMemory()) / 1024;
        return AndroidMemoryReading.newBuilder()
                .setClientTimeUs(referenceTime.getCurrentTimestampMicros())
                .setUsedAppJavaHeapMemoryKb((int) usedKb)
                .build();
    }
}
