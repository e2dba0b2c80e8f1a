package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The companion of Result3, built once when Result3 loads. It holds no state.
 */
public final class ExceptionPlaceholder {
    public ExceptionPlaceholder(DefaultConstructorMarker marker) {
    }
}
