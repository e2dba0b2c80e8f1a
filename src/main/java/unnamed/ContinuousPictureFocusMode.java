/*
 * Singleton focus-mode value whose only own behaviour is its fixed toString text.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContinuousPictureFocusMode
    extends BaseBinder {
    public static final ContinuousPictureFocusMode CONTINUOUS_PICTURE;

    static {
        CONTINUOUS_PICTURE = new ContinuousPictureFocusMode(null);
    }

    public ContinuousPictureFocusMode(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public final String toString() {
        return "FocusMode.ContinuousFocusPicture";
    }
}
