package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The flash mode the camera names "torch". A shared instance with no fields of its own, like
 * FlashMode (off).
 */
public final class TorchFlashMode extends BaseDescriptor {
    public static final TorchFlashMode INSTANCE = new TorchFlashMode(null);

    @Override
    public final String toString() {
        return "Flash.Torch";
    }

    public TorchFlashMode(DefaultConstructorMarker marker) {
        super(marker);
    }
}
