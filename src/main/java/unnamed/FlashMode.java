/*
 * Descriptor for the flash-off setting, exposed as the shared OFF instance and printed as
 * "Flash.Off".
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlashMode extends BaseDescriptor {
    public static final FlashMode OFF = new FlashMode((DefaultConstructorMarker) null);

    @Override
    public final String toString() {
        return "Flash.Off";
    }

    public FlashMode(DefaultConstructorMarker marker) {
        super(marker);
    }
}
