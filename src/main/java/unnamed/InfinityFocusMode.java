package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InfinityFocusMode extends BaseBinder {
    /**
     * This is a shared instance with no fields of its own, and its string form is fixed.
     */
    public static final InfinityFocusMode INSTANCE = new InfinityFocusMode(null);

    @Override
    public final String toString() {
        return "FocusMode.Infinity";
    }

    public InfinityFocusMode(DefaultConstructorMarker marker) {
        super(marker);
    }
}
