/*
 * Shared singleton FocusResult meaning focus could not be achieved, with a fixed toString label;
 * the marker passed to the parent is null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnableToFocusResult extends FocusResult {
    public static final UnableToFocusResult INSTANCE = new UnableToFocusResult(null);

    public UnableToFocusResult(DefaultConstructorMarker defaultArgsMarker) {
        super(defaultArgsMarker);
    }

    @Override
    public final String toString() {
        return "FocusResult.UnableToFocus";
    }
}
