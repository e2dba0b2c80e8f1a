/*
 * Abstract Descriptor base whose only constructor ignores its marker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseDescriptor implements Descriptor {

    public BaseDescriptor(DefaultConstructorMarker defaultConstructorMarker) {
        super();
    }

}
