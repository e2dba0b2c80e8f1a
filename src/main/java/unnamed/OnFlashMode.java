package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The flash mode the camera names "on". A shared instance with no fields of its own, like
 * FlashMode (off).
 */
public final class OnFlashMode extends BaseDescriptor {
    public static final OnFlashMode INSTANCE = new OnFlashMode(null);

    @Override
    public final String toString() {
        return "Flash.On";
    }

    public OnFlashMode(DefaultConstructorMarker marker) {
        super(marker);
    }
}
