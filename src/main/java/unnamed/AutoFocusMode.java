/*
 * Singleton marker for the automatic focus mode; its only behavior is its fixed string form.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AutoFocusMode extends BaseBinder {
    public static final AutoFocusMode INSTANCE = new AutoFocusMode(null);

    @Override
    public final String toString() {
        return "FocusMode.Auto";
    }

    public AutoFocusMode(DefaultConstructorMarker marker) {
        super(marker);
    }
}
