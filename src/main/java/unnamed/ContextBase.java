/*
 * Abstract base whose only constructor takes a Kotlin default-constructor marker and ignores it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContextBase {

    public ContextBase(DefaultConstructorMarker defaultConstructorMarker) {
    }

}
