package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Outcome of a camera focus request: FocusedResult or UnableToFocusResult.
 */
public abstract class FocusResult {
    public FocusResult(DefaultConstructorMarker marker) {
    }
}
