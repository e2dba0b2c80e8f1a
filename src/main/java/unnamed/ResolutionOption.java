package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

// The last focus mode of the camera's default focus choice (CameraConfiguration); which mode it names is not in the checkout, so it is a mode of its own that no camera reports, and the choice passes over it.
public final class ResolutionOption extends BaseBinder {
    public static final ResolutionOption INSTANCE = new ResolutionOption(null);

    public ResolutionOption(DefaultConstructorMarker marker) {
        super(marker);
    }
}
