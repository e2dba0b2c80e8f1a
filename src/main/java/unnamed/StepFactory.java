package unnamed;

import com.mc.miband1.model.UserPreferences;

import java.util.UUID;

/**
 * A vibration written to the band's alert characteristic (BleUuids.uuid06). ActivityPlan drops it,
 * with the pause and the stop marker (EndMarkerStep) that follow it, when a plan is resent.
 */
public class StepFactory extends SchemeData {

    public StepFactory(UUID uuid, byte[] data) {
        super(uuid, data);
    }

    /** The band's own alert vibration. */
    public static StepFactory createDefault(UserPreferences userPreferences) {
        return new StepFactory(BleUuids.uuid06, new byte[]{2});
    }

    /**
     * The step sent ahead of a notification's text when the user and the rule ask for one: the
     * band's own alert, as the other one-off alerts send it (plain; no own payload is known).
     */
    public static StepFactory createPreTextStep(UserPreferences userPreferences) {
        return createDefault(userPreferences);
    }

    /**
     * count vibrations of length ms, each followed by delay ms: a 0xff header, then length and
     * delay as little-endian shorts, then the count.
     */
    public static StepFactory createVibration(UserPreferences userPreferences, int length, int delay, int count) {
        return new StepFactory(BleUuids.uuid06, new byte[]{-1, (byte) (length & 0xff), (byte) ((length >> 8) & 0xff),
                (byte) (delay & 0xff), (byte) ((delay >> 8) & 0xff), (byte) count});
    }
}
