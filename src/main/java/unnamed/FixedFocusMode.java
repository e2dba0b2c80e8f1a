/*
 * Shared FocusMode-style value built on BaseBinder. Its own code only fixes its string form to
 * "FocusMode.Fixed", and INSTANCE is the ready-made instance.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FixedFocusMode extends BaseBinder {
    public static final FixedFocusMode INSTANCE = new FixedFocusMode(null);

    public FixedFocusMode(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public final String toString() {
        return "FocusMode.Fixed";
    }
}
