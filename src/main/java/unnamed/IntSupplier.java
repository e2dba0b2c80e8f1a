/*
 * Abstract source of one int value; the constructor ignores both of its arguments.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IntSupplier {

    public IntSupplier(boolean paramBoolean, DefaultConstructorMarker paramDefaultConstructorMarker) {
    }

    public abstract int computeValue();
}
