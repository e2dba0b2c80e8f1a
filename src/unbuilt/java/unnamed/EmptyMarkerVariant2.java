package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyMarker extends MarkerKinds.MarkerBase {
    /**
     * Shared instance. The constructor only forwards its marker to the superclass.
     */
    public static final EmptyMarker EMPTY = new EmptyMarker(null);

    public EmptyMarker(DefaultConstructorMarker constructorMarker) {
        super(constructorMarker);
    }
}
