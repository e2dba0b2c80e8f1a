package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MacroFocusMode extends BaseBinder {
    /**
     * This is a shared instance with no fields of its own, and its string form is fixed.
     */
    public static final MacroFocusMode INSTANCE = new MacroFocusMode(null);

    @Override
    public final String toString() {
        return "FocusMode.Macro";
    }

    public MacroFocusMode(DefaultConstructorMarker marker) {
        super(marker);
    }
}
