/*
 * Snapshot of a builder's entries, copied into a new HashMap and wrapped read-only, so later
 * builder changes don't show.
 */
package unnamed;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;

public final class ImmutableMapHolder {
    public final Map entries;

    public ImmutableMapHolder(MapBuilder builder) {
        entries = Collections.unmodifiableMap(new HashMap<>(builder.entries));
    }
}
