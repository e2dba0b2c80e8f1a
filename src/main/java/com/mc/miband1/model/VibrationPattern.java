package com.mc.miband1.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A band vibration: how often it repeats, how many pulses, their length and the pause between
 * them (milliseconds), a pattern mode or custom pattern text, and the pattern values the band
 * plays (vibratePattern2). enabled switches the custom vibration on; textInfo is a text shown with
 * it. Lengths and pauses below 200 ms are raised to 200 unless the user allowed custom values.
 */
public class VibrationPattern implements Parcelable, Serializable, Cloneable {
    public static final Parcelable.Creator<VibrationPattern> CREATOR = new ModelParcelCreator(1);

    public int vibrateRepeat;
    public int vibrateNumber;
    public int vibrateLength;
    public int vibrateDelay;
    public int vibratePatternMode;
    public String vibratePatternCustom;
    public boolean vibrateWithLED;
    public boolean addCustomVibration_v2;
    public boolean enabled;
    public int[] vibratePattern2;
    public byte vibrationPatternType;
    public String textInfo;
    public long parcelableId;
    /**
     * Set while the pattern is being edited and not yet saved; not stored.
     */
    public transient boolean changed;

    public VibrationPattern() {
        resetDefaults();
    }

    /**
     * For the parcel reader, which sets every field itself.
     */
    public VibrationPattern(int unused) {
    }

    /**
     * Fills the pattern from the plug-in bundle that the Tasker editor saved; keys missing from
     * the bundle keep the pattern's values.
     */
    public static void loadFromBundle(VibrationPattern pattern, Bundle bundle) {
        if (pattern == null || bundle == null) {
            return;
        }
        pattern.enabled = bundle.getBoolean("com.mc.miband.extra.CUSTOM_VIBRATION", pattern.enabled);
        pattern.vibrateRepeat = bundle.getInt("repeat", pattern.vibrateRepeat);
        pattern.vibrateNumber = bundle.getInt("number", pattern.vibrateNumber);
        pattern.vibrateLength = bundle.getInt("length", pattern.vibrateLength);
        pattern.vibrateDelay = bundle.getInt("delay", pattern.vibrateDelay);
        pattern.vibratePatternMode = bundle.getInt("patternMode", pattern.vibratePatternMode);
        pattern.vibratePatternCustom = bundle.getString("patternCustom", pattern.vibratePatternCustom);
        pattern.vibrateWithLED = bundle.getBoolean("withLED", pattern.vibrateWithLED);
        pattern.addCustomVibration_v2 = bundle.getBoolean("addCustomVibration", pattern.addCustomVibration_v2);
        int[] values = bundle.getIntArray("pattern2");
        if (values != null) {
            pattern.vibratePattern2 = values;
        }
        pattern.vibrationPatternType = bundle.getByte("patternType", pattern.vibrationPatternType);
    }

    public static void readFromBundle(VibrationPattern pattern, Bundle bundle) {
        loadFromBundle(pattern, bundle);
    }

    /**
     * Repeat 1, one pulse of 500 ms, pauses of 200 ms, no custom pattern.
     */
    public void resetDefaults() {
        vibrateRepeat = 1;
        vibrateNumber = 1;
        vibrateLength = 500;
        vibrateDelay = 200;
        vibratePatternMode = 0;
        vibratePatternCustom = "";
        vibrateWithLED = false;
        addCustomVibration_v2 = false;
        vibratePattern2 = new int[0];
        vibrationPatternType = 0;
    }

    public void reset() {
        resetDefaults();
    }

    /**
     * Stores the floors that the getters apply (at least one repeat and one pulse, an empty
     * pattern rather than none), so a copy that is sent carries them.
     */
    public void normalize() {
        getRepeat();
        getNumber();
        getPattern2();
    }

    /**
     * A notification rule that vibrates with this pattern (see NotificationRule
     * applyVibrationPattern); silent selects whether the rule shows no text of its own.
     */
    public NotificationRule toNotificationRule(Context context, boolean silent) {
        NotificationRule rule = new NotificationRule();
        rule.applyVibrationPattern(this);
        rule.setDisplayTextEnabled(!silent);
        return rule;
    }

    public NotificationRule createNotificationRule(Context context, boolean silent) {
        return toNotificationRule(context, silent);
    }

    /**
     * A copy with its own pattern values.
     */
    @Override
    public VibrationPattern clone() {
        try {
            VibrationPattern copy = (VibrationPattern) super.clone();
            copy.vibratePattern2 = vibratePattern2 == null ? null : vibratePattern2.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCount() {
        return getNumber();
    }

    public String getCustomPattern() {
        return vibratePatternCustom;
    }

    public int getDelay() {
        return vibrateDelay;
    }

    /**
     * How long the vibration plays in milliseconds: the pattern values summed, or the pulses with
     * the pauses between them, times the repeats.
     */
    public int getDuration() {
        int once = 0;
        if (getPattern2().length > 0) {
            for (int value : getPattern2()) {
                once += value;
            }
        } else {
            once = getNumber() * vibrateLength + (getNumber() - 1) * vibrateDelay;
        }
        return getRepeat() * once;
    }

    public int getLength() {
        return vibrateLength;
    }

    public byte getModeType() {
        return vibrationPatternType;
    }

    /**
     * At least 1.
     */
    public int getNumber() {
        if (vibrateNumber < 1) {
            vibrateNumber = 1;
        }
        return vibrateNumber;
    }

    public int[] getPattern() {
        return getPattern2();
    }

    public int[] getPattern2() {
        if (vibratePattern2 == null) {
            vibratePattern2 = new int[0];
        }
        return vibratePattern2;
    }

    public String getPatternCustom() {
        return vibratePatternCustom;
    }

    public int getPatternMode() {
        return vibratePatternMode;
    }

    public byte getPatternType() {
        return vibrationPatternType;
    }

    public int[] getPatternValues() {
        return getPattern2();
    }

    /**
     * At least 1.
     */
    public int getRepeat() {
        if (vibrateRepeat < 1) {
            vibrateRepeat = 1;
        }
        return vibrateRepeat;
    }

    public int[] getVibratePattern() {
        return getPattern2();
    }

    public boolean isAddCustomVibration() {
        return addCustomVibration_v2;
    }

    public boolean isChanged() {
        return changed;
    }

    public boolean isCustomVibration() {
        return enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * True when the vibration is switched on, so it can be sent.
     */
    public boolean isValid() {
        return enabled;
    }

    public boolean isVibrateWithLed() {
        return vibrateWithLED;
    }

    public boolean isVibrationSet() {
        return enabled;
    }

    public boolean isWithLED() {
        return vibrateWithLED;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public void setCount(int count) {
        this.vibrateNumber = Math.max(count, 1);
    }

    public void setCustomPattern(String pattern) {
        this.vibratePatternCustom = pattern;
    }

    public void setDelay(int delay, boolean allowCustom) {
        this.vibrateDelay = (!allowCustom && delay < 200) ? 200 : delay;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLength(int length, boolean allowCustom) {
        this.vibrateLength = (!allowCustom && length < 200) ? 200 : length;
    }

    public void setPatternText(String text) {
        this.textInfo = text;
    }

    public void setPatternType(int type) {
        this.vibrationPatternType = (byte) type;
    }

    public void setPatternValues(int[] values) {
        this.vibratePattern2 = values;
    }

    public void setValue(String text) {
        setPatternText(text);
    }

    public void setVibrateWithLed(boolean withLed) {
        this.vibrateWithLED = withLed;
    }

    public int[] toIntArray() {
        return getPattern2();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match ModelParcelCreator case 1.
        dest.writeInt(vibrateRepeat);
        dest.writeInt(vibrateNumber);
        dest.writeInt(vibrateLength);
        dest.writeInt(vibrateDelay);
        dest.writeInt(vibratePatternMode);
        dest.writeString(vibratePatternCustom);
        dest.writeByte((byte) (vibrateWithLED ? 1 : 0));
        dest.writeByte((byte) (addCustomVibration_v2 ? 1 : 0));
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeIntArray(vibratePattern2);
        dest.writeByte(vibrationPatternType);
        dest.writeString(textInfo);
        dest.writeLong(parcelableId);
    }
}
