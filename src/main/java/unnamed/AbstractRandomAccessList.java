/*
 * Gives list subclasses one abstract base that joins AbstractList with the RandomAccess marker and
 * Kotlin's mapped-collection marker, adding no members of its own.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractRandomAccessList extends AbstractList implements RandomAccess, KMappedMarker {
}
