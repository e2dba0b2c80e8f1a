/*
 * Holds a fixed id, work spec and tag set for one unit of work. The abstract Builder collects them
 * and validates them before handing a request out. build calls the subclass's buildInternal and
 * rejects invalid expedited settings. It then gives the builder a fresh id and spec for its next
 * request.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WorkRequestBase {

    public abstract static class Builder {
        public final LinkedHashSet tags;
        public UUID id;
        public TaskItem workSpec;

        public Builder(Class<? extends androidx.work.ListenableWorker> workerClass) {
            this.id = UUID.randomUUID();
            TaskItem spec = new TaskItem(Objects.requireNonNull(this.id.toString()), workerClass.getName());
            this.workSpec = spec;
            String[] workerNames = new String[]{workerClass.getName()};
            // An ordered set sized for one entry, seeded with the worker class name as the first
            // tag.
            LinkedHashSet tagSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(1));
            kotlin.collections.ArraysKt.toCollection(workerNames, tagSet);
            this.tags = tagSet;
        }

        /**
         * Creates a new WorkRequest.
         *
         * @return A new WorkRequest
         */
        @Nullable
        public final WorkRequestBase build() {
            // Built before validation, so the request keeps the current id and spec; a rejected
            // request is dropped by returning null.
            WorkRequestBase request = this.buildInternal();
            androidx.work.Constraints constraints = this.workSpec.constraints;
            byte hasUnsupportedConstraints;
            // && binds tighter than ||, so the API 24 check guards only content URI triggers.
            // Battery-not-low, charging and idle count on every version.
            if (Build.VERSION.SDK_INT >= 24 && constraints.hasContentUriTriggers() || constraints.requiresBatteryNotLow() || constraints.requiresCharging() || constraints.requiresDeviceIdle()) {
                hasUnsupportedConstraints = 1;
            } else {
                hasUnsupportedConstraints = 0;
            }

            TaskItem spec = this.workSpec;
            // Only expedited work is checked; other requests pass with any constraints or delay.
            if (spec.expedited) {
                if (hasUnsupportedConstraints != 0) {
                    Logger2.error("Expedited jobs only support network and storage constraints");
                    return null;
                }

                if (spec.initialDelay > 0) {
                    Logger2.error("Expedited jobs cannot be delayed");
                    return null;
                }
            }

            // A new id and a new TaskItem built from the old spec let the builder be reused
            // without the next request sharing the id just returned.
            UUID newId = UUID.randomUUID();
            this.id = newId;
            this.workSpec = new TaskItem(Objects.requireNonNull(newId.toString()), this.workSpec);
            return request;
        }

        @Nullable
        public abstract WorkRequestBase buildInternal();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final UUID id;
    public final TaskItem workSpec;
    public final Set tags;

    static {
        new Companion(null);
    }

    /**
     * Primary constructor
     *
     * @param id       Unique identifier for the unit of work
     * @param workSpec {@link TaskItem} which defines this WorkRequest
     * @param tags     A set of tags that identify this WorkRequest
     */
    public WorkRequestBase(@NonNull UUID id, @NonNull TaskItem workSpec, @NonNull Set<String> tags) {

        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
