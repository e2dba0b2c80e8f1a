/*
 * Holds one shared EXTERNAL instance whose string form is LensPosition.External; the constructor
 * only hands the Kotlin marker to ContextBase.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExternalLensPosition extends ContextBase {
    public static final ExternalLensPosition EXTERNAL = new ExternalLensPosition(null);

    @Override
    public final String toString() {
        return "LensPosition.External";
    }

    public ExternalLensPosition(DefaultConstructorMarker marker) {
        super(marker);
    }
}
