package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The flash mode the camera names "auto". A shared instance with no fields of its own, like
 * FlashMode (off).
 */
public final class AutoFlashMode extends BaseDescriptor {
    public static final AutoFlashMode INSTANCE = new AutoFlashMode(null);

    @Override
    public final String toString() {
        return "Flash.Auto";
    }

    public AutoFlashMode(DefaultConstructorMarker marker) {
        super(marker);
    }
}
