/*
 * Passes the stored timer to the collector's c and, when that returns a non-null
 * AndroidMemoryReading, adds the reading to the collector's b.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryReadingTask implements Runnable {
    public final int kind;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryReadingTask(MemoryGaugeCollector collector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Kind 0 and every other kind run identical steps, so the kind has no effect on the
        // outcome.
        switch (this.kind) {
            case 0: {
                AndroidMemoryReading androidMemoryReading = this.collector.c(this.timer);
                // A null reading is dropped, so nothing is added for that run.
                if (androidMemoryReading != null) {
                    this.collector.b.add(androidMemoryReading);
                }
                return;
            }
            default: {
                AndroidMemoryReading androidMemoryReading = this.collector.c(this.timer);
                if (androidMemoryReading != null) {
                    this.collector.b.add(androidMemoryReading);
                }
                return;
            }
        }
    }
}
