/*
 * Passes a UUID and byte array to StepFactory; the no-argument constructor supplies fixed
 * defaults.
 */
package unnamed;

import java.util.UUID;

public final class DefaultUuidBytes extends StepFactory {
    public DefaultUuidBytes() {
        super(BleUuids.uuid02, new byte[]{8, 1});
    }

    public DefaultUuidBytes(UUID uuid, byte[] bytes) {
        super(uuid, bytes);
    }
}
