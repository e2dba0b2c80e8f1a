package unnamed;

import java.util.Map;

/**
 * A Map that is also a KeyValueEntry and exposes a source object.
 */
public interface SourceMap extends Map, KeyValueEntry {
    Object getSource();
}
