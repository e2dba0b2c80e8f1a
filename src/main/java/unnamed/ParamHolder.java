/*
 * Holds no state; its one constructor takes a Kotlin DefaultConstructorMarker and does nothing
 * with it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParamHolder {
    public ParamHolder(DefaultConstructorMarker marker) {
    }
}
