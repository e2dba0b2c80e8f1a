package unnamed;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;

public final class ImmutableMapHolder {
    public final Map entries;

    public ImmutableMapHolder(MapBuilder builder) {
        // Copies the entries first, so later changes to the builder never show here.
        entries = DesugarCollections.unmodifiableMap(new HashMap<>(builder.entries));
    }
}
