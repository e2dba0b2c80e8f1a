package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the entries that an ImmutableMapHolder copies.
 */
public class MapBuilder {
    public final Map entries = new HashMap();
}
