/*
 * Single BaseBinder value exposed as CONTINUOUS_FOCUS_VIDEO, built with a null marker; toString
 * gives its FocusMode.ContinuousFocusVideo label.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContinuousFocusVideoMode extends BaseBinder {
    public static final ContinuousFocusVideoMode CONTINUOUS_FOCUS_VIDEO = new ContinuousFocusVideoMode(null);

    public ContinuousFocusVideoMode(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }

    public String toString() {
        return "FocusMode.ContinuousFocusVideo";
    }
}
