/*
 * Singleton FocusResult variant for the focused state; FOCUSED is the shared instance and toString
 * prints its qualified name.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FocusedResult extends FocusResult {
    public static final FocusedResult FOCUSED = new FocusedResult(null);

    public FocusedResult(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public final String toString() {
        return "FocusResult.Focused";
    }
}
