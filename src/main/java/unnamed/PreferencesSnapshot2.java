/*
 * Copies a subset of UserPreferences values into public fields and writes them to a Parcel as one
 * byte followed by eight ints. Each field holds what its getter supplies, not what its name says.
 * For example, sleepGoal takes getHeight() and minLevel takes getActivityFactor().
 */
package unnamed;

import android.os.Parcel;

import com.mc.miband1.model.UserPreferences;

public class PreferencesSnapshot2 implements GSheetsContainer {
    public boolean enabled;
    public int maxLevel;
    public int minLevel;
    public int heartRateInterval;
    public int sleepGoal;
    public int brightness;
    public int vibrationLevel;
    public int wristSensitivity;
    public int screenTimeout;

    public static PreferencesSnapshot2 fromPreferences(UserPreferences p) {
        PreferencesSnapshot2 s = new PreferencesSnapshot2();
        s.enabled = p.isGender();
        s.sleepGoal = p.getHeight();
        s.heartRateInterval = p.getHeightUnit();
        s.vibrationLevel = p.getBirthdayDay();
        s.wristSensitivity = p.getBirthdayMonth();
        s.screenTimeout = p.getBirthdayYear();
        s.brightness = p.getWeight();
        s.maxLevel = p.getMaxLevel();
        s.minLevel = p.getActivityFactor();
        return s;
    }

    @Override
    public final void writeParcelContainer(Parcel parcel) {
        // The write order differs from the declaration order. Whatever reads this Parcel must read
        // the byte and the eight ints in exactly this sequence.
        parcel.writeByte(enabled ? (byte) 1 : (byte) 0);
        parcel.writeInt(heartRateInterval);
        parcel.writeInt(sleepGoal);
        parcel.writeInt(screenTimeout);
        parcel.writeInt(wristSensitivity);
        parcel.writeInt(vibrationLevel);
        parcel.writeInt(brightness);
        parcel.writeInt(maxLevel);
        parcel.writeInt(minLevel);
    }
}
