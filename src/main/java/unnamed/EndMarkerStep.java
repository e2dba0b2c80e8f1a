package unnamed;

import com.mc.miband1.model.UserPreferences;

import java.util.UUID;

/** Stops a vibration that a StepFactory step started: alert level 0 on BleUuids.uuid06. */
public class EndMarkerStep extends SchemeData {

    public EndMarkerStep(UUID uuid, byte[] data) {
        super(uuid, data);
    }

    public static EndMarkerStep create(UserPreferences userPreferences) {
        return new EndMarkerStep(BleUuids.uuid06, new byte[]{0});
    }
}
