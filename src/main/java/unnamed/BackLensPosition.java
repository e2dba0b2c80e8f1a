/*
 * Provides one shared back-lens position value, built through the ContextBase marker constructor,
 * whose string form is "LensPosition.Back".
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackLensPosition extends ContextBase {
    public static final BackLensPosition instance = new BackLensPosition(null);

    public BackLensPosition(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public final String toString() {
        return "LensPosition.Back";
    }
}
