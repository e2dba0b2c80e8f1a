package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The flash mode the camera names "red-eye". A shared instance with no fields of its own, like
 * FlashMode (off).
 */
public final class RedEyeFlashMode extends BaseDescriptor {
    public static final RedEyeFlashMode INSTANCE = new RedEyeFlashMode(null);

    @Override
    public final String toString() {
        return "Flash.AutoRedEye";
    }

    public RedEyeFlashMode(DefaultConstructorMarker marker) {
        super(marker);
    }
}
