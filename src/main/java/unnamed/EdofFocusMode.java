package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EdofFocusMode extends BaseBinder {
    /**
     * This is a shared instance with no fields of its own, and its string form is fixed.
     */
    public static final EdofFocusMode INSTANCE = new EdofFocusMode(null);

    @Override
    public final String toString() {
        return "FocusMode.Edof";
    }

    public EdofFocusMode(DefaultConstructorMarker marker) {
        super(marker);
    }
}
