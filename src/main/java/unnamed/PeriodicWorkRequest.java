/*
 * Work request that repeats on an interval. Each Builder constructor hands the worker class to the
 * base builder and then marks the work spec periodic, converting a TimeUnit amount or a Duration
 * to milliseconds, optionally with a flex period. buildInternal turns the builder into a request
 * that reuses the builder's id, work spec and tags.
 */
package unnamed;

import androidx.work.ListenableWorker;

import java.time.Duration;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PeriodicWorkRequest extends WorkRequestBase {
    static {
        // Runs once when the class loads, creating a Companion through the marker constructor.
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    public static final class Builder extends WorkRequestBase.Builder {
        public Builder(Class<? extends ListenableWorker> cls, long interval, TimeUnit intervalUnit) {
            super(cls);
            // For example, interval 15 with TimeUnit.MINUTES becomes 900000 milliseconds.
            workSpec.setPeriodic(intervalUnit.toMillis(interval));
        }

        @Override
        public WorkRequestBase buildInternal() {
            // An expedited spec is refused: the error is logged and null is returned in place of a
            // request.
            if (!workSpec.expedited) {
                return new PeriodicWorkRequest(this);
            }
            Logger2.error("PeriodicWorkRequests cannot be expedited");
            return null;
        }

        public Builder(Class<? extends ListenableWorker> cls, Duration duration) {
            super(cls);
            workSpec.setPeriodic(DurationUtils.toMillis(duration));
        }

        public Builder(Class<? extends ListenableWorker> cls, long interval, TimeUnit intervalUnit, long flex, TimeUnit flexUnit) {
            super(cls);
            // Interval and flex are each converted with their own unit before both are passed to
            // setPeriodic.
            workSpec.setPeriodic(intervalUnit.toMillis(interval), flexUnit.toMillis(flex));
        }

        public Builder(Class<? extends ListenableWorker> cls, Duration duration, Duration duration2) {
            super(cls);
            workSpec.setPeriodic(DurationUtils.toMillis(duration), DurationUtils.toMillis(duration2));
        }
    }

    public PeriodicWorkRequest(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }
}
