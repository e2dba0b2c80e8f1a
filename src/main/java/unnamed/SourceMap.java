package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A Map that is also a KMappedMarker and exposes a source object.
 */
public interface SourceMap extends Map, KMappedMarker {
    Object getSource();
}
