/*
 * Shared list of three ISO key names, in fixed order.
 */
package unnamed;

import java.util.List;

public abstract class CameraIsoKeys {
    public static final List isoKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"iso", "iso-speed", "nv-picture-iso"});
}
