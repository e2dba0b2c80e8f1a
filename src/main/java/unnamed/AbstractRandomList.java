/*
 * Declares an abstract random-access list base that carries Kotlin's mapped-collection marker and
 * adds no members.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractRandomList extends AbstractList implements RandomAccess, KMappedMarker {
}
