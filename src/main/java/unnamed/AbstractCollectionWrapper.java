package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Base type joining Collection with KMappedMarker; it adds no members of its own.
 */
public abstract class AbstractCollectionWrapper implements Collection, KMappedMarker {}
