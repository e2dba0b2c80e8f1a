package unnamed;

import com.joaomgcd.taskerpluginlibrary.input.TaskerInputInfos;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyedValue {
    public final Object key;
    public final TaskerInputInfos options;

    public KeyedValue(Object key, TaskerInputInfos options) {
        this.key = key;
        this.options = options;
    }

    // When bit 2 of the mask is set, a new options instance replaces the given one.
    public KeyedValue(Object key, TaskerInputInfos options, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 of mask matters. Other bits and the marker have no effect.
        this(key, (mask & 2) != 0 ? new TaskerInputInfos() : options);
    }
}
