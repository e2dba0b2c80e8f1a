/*
 * Stateless class whose only constructor takes a marker argument and ignores it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyWrapper2 {
    public EmptyWrapper2(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
