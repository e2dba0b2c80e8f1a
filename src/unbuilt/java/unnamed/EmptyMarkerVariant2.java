package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyMarkerVariant2 extends MarkerKinds.MarkerBase {
    /**
     * Shared instance. The constructor only forwards its marker to the superclass.
     */
    public static final EmptyMarkerVariant2 EMPTY = new EmptyMarkerVariant2(null);

    public EmptyMarkerVariant2(DefaultConstructorMarker constructorMarker) {
        super(constructorMarker);
    }
}
