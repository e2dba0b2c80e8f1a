package unnamed;

import java.util.UUID;

/**
 * An alert packet that makes the band vibrate and flash at once; the notification statistics
 * count it as one vibration and one flash.
 */
public class FlashVibrationRequest extends SchemeData {
    public FlashVibrationRequest(UUID uuid, byte[] data) {
        super(uuid, data);
    }
}
