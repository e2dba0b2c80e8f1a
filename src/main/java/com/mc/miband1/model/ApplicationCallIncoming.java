/*
 * Settings and per-call state for incoming-call notifications: stop-vibration options, number and
 * name display flags, the caller's number and name, SIM flags, and a VoIP marker. The name
 * constructors set colour, vibration and flash defaults. createFromCustom builds a default
 * instance, then copies stop-vibration and number-display options from a base incoming entry and
 * most notification settings from a custom entry. The parcel constructor and writeToParcel share
 * one fixed field order after ApplicationCall's fields. Every pattern returned by getBandVibration
 * has type 1.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

import androidx.core.content.ContextCompat;

public class ApplicationCallIncoming extends ApplicationCall {

    public static final String PACKAGE_NAME = "com.mc.miband.incomingCall";

    public boolean stopVibrationV2;
    public int stopVibrationSecondsV2;
    public boolean isCustomCall;
    public boolean display3Number;
    public boolean displayTextName;
    public boolean isKnownNumber;
    public String number;
    public String name;
    public boolean multipleSim;
    public boolean showSimIndex;
    public boolean sim0Disabled;
    public boolean sim1Disabled;
    /**
     * transient only affects Java serialization. The field is still written to and read from the
     * Parcel.
     */
    public transient boolean voipCall;

    /**
     * The read order here must match writeToParcel byte for byte. A new field has to be added at
     * the same position in both, or every later field will be misread.
     */
    public ApplicationCallIncoming(Parcel in) {
        super(in);

        stopVibrationV2 = in.readByte() != 0;
        stopVibrationSecondsV2 = in.readInt();
        isCustomCall = in.readByte() != 0;
        display3Number = in.readByte() != 0;
        displayTextName = in.readByte() != 0;
        isKnownNumber = in.readByte() != 0;
        number = in.readString();
        name = in.readString();
        multipleSim = in.readByte() != 0;
        showSimIndex = in.readByte() != 0;
        sim0Disabled = in.readByte() != 0;
        sim1Disabled = in.readByte() != 0;
        voipCall = in.readByte() != 0;
    }

    public ApplicationCallIncoming() {
        // Uses a fixed English name instead of the string resource, so this constructor needs no
        // Context.
        this("Incoming call");
    }

    public ApplicationCallIncoming(Context ctx) {
        this(ctx.getString(R.string.app_incoming_call));
    }

    public ApplicationCallIncoming(String displayName) {
        super(PACKAGE_NAME, displayName);

        setBandColour(-16711681);
        setVibrateMode(3);
        setFlashMode(3);
        setRemindInterval(0, true);

        // Secondary builds turn on displayTextName by default.
        if (ApplicationMC.isSecondaryBuild())
            setDisplayTextName(true);
    }

    public static ApplicationCallIncoming createFromCustom(Context context, ApplicationCallIncoming baseIncoming, ApplicationCallCustom custom) {
        // Built through the Context constructor, so every setting not copied below keeps that
        // constructor's defaults. setAppName later replaces the resource name with the custom
        // entry's name.
        ApplicationCallIncoming applicationCall = new ApplicationCallIncoming(context);

        applicationCall.setCustomCall(true);
        // Stop-vibration settings come from baseIncoming, not from custom, so the user's global
        // incoming-call choice is kept for custom callers.
        applicationCall.stopVibrationV2 = baseIncoming.stopVibrationV2;
        applicationCall.stopVibrationSecondsV2 = baseIncoming.stopVibrationSecondsV2;

        applicationCall.setAppName(custom.getAppName());

        applicationCall.setBandColour(custom.getBandColour());

        applicationCall.setVibrateMode(custom.getVibrateMode());
        // Flash mode is fixed at 3 here rather than copied from custom.
        applicationCall.setFlashMode(3);

        applicationCall.setRemindInterval(0, true);
        applicationCall.setDisabled(custom.isDisabled());

        applicationCall.setRemindAlways(custom.isRemindAlways());

        applicationCall.setStartCalendar(custom.getStartCalendar());
        applicationCall.setEndCalendar(custom.getEndCalendar());

        applicationCall.setVibrateDelay(custom.getVibrateDelay(), true);
        applicationCall.setVibrateNumber(custom.getVibrateNumber());
        applicationCall.setVibrateLength(custom.getVibrateLength(), true);
        applicationCall.setVibrateRepeat(custom.getVibrateRepeat());
        applicationCall.setVibrateDelayBefore(custom.getVibrateDelayBefore(), true);
        applicationCall.setVibrateNumberBefore(custom.getVibrateNumberBefore());
        applicationCall.setVibrateLengthBefore(custom.getVibrateLengthBefore(), true);
        applicationCall.setAddCustomVibrationBefore(custom.isAddCustomVibrationBefore());
        applicationCall.setAddCustomVibration(custom.isAddCustomVibration());

        applicationCall.setIcon2Only(custom.getIcon2());

        // Number and name display options come from baseIncoming; the display text itself comes
        // from custom.
        applicationCall.setDisplay3Number(baseIncoming.isDisplay3Number());
        applicationCall.setDisplayTextName(baseIncoming.isDisplayTextName());
        applicationCall.setDisplayCallNumberEnabled(baseIncoming.isDisplayCallNumberEnabled());

        applicationCall.setDisplayText(custom.getDisplayText());
        applicationCall.setDisplayTextEnabled(custom.isDisplayTextEnabled());

        applicationCall.setZenMode(custom.getZenMode());
        applicationCall.setZenModeEnabled(custom.isZenModeEnabled());
        applicationCall.setIgnoreSleepingTime(custom.isIgnoreSleepingTime());
        applicationCall.setIgnoreGlobalMode(custom.isIgnoreGlobalMode());

        // Passes a clone() of the custom entry's pattern rather than the pattern object itself.
        applicationCall.setBandVibration(custom.getBandVibration().clone());

        return applicationCall;
    }

    public static Drawable getDefaultIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.call_incoming);
    }

    public static final Creator<ApplicationCallIncoming> CREATOR = new Creator<ApplicationCallIncoming>() {
        @Override
        public ApplicationCallIncoming createFromParcel(Parcel in) {
            return new ApplicationCallIncoming(in);
        }

        @Override
        public ApplicationCallIncoming[] newArray(int size) {
            return new ApplicationCallIncoming[size];
        }
    };

    @Override
    public Drawable getIconDrawable(Context context) {
        return getDefaultIcon(context);
    }

    public void setDefaultName(Context ctx) {
        setDisplayName(ctx.getString(R.string.app_incoming_call));
    }

    @Override
    public VibrationPattern getBandVibration() {
        // Sets type 1 on the object super returns before handing it back. Any pattern stored on
        // the entry is reported with that type.
        VibrationPattern customPattern = super.getBandVibration();
        customPattern.setPatternType((byte) 1);
        return customPattern;
    }

    public String getDisplayName() {
        // A null name is replaced in the field itself with "". An empty name falls back to the
        // number; for example, a null name with number "123" yields "123".
        if (name == null)
            name = "";
        if (TextUtils.isEmpty(name))
            return getNumber();
        return name;
    }

    public String getNumber() {
        // Normalises null to "" in the field, so callers never get null from here.
        if (number == null)
            number = "";
        return number;
    }

    public int getStopVibrationSeconds() {
        // Zero counts as unset and is replaced by 6, which is written back to the field. Calling
        // setStopVibrationSeconds(0) and then this getter returns 6.
        if (stopVibrationSecondsV2 == 0)
            stopVibrationSecondsV2 = 6;
        return stopVibrationSecondsV2;
    }

    public boolean isCustomCallIcon(UserPreferences userPreferences) {
        // True only when the entry came from a custom call and the inherited
        // iconCustomIncomingCall flag is also set.
        return isCustomCall && iconCustomIncomingCall;
    }

    public boolean isDisplay3Number() {
        return display3Number;
    }

    public boolean isDisplayTextName() {
        return displayTextName;
    }

    public boolean isKnownNumber() {
        return isKnownNumber;
    }

    public boolean isMultipleSim() {
        return multipleSim;
    }

    public boolean isShowSimIndex() {
        return showSimIndex;
    }

    public boolean isSim0Disabled() {
        return sim0Disabled;
    }

    public boolean isSim1Disabled() {
        return sim1Disabled;
    }

    public boolean isStopVibrationV2() {
        return stopVibrationV2;
    }

    public boolean isVoipCall() {
        return voipCall;
    }

    public void setCustomCall(boolean customCall) {
        isCustomCall = customCall;
    }

    public void setDisplay3Number(boolean display3Number) {
        this.display3Number = display3Number;
    }

    public void setDisplayTextName(boolean displayTextName) {
        this.displayTextName = displayTextName;
    }

    public void setKnownNumber(boolean knownNumber) {
        isKnownNumber = knownNumber;
    }

    public void setMultipleSim(boolean multipleSim) {
        this.multipleSim = multipleSim;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setShowSimIndex(boolean showSimIndex) {
        this.showSimIndex = showSimIndex;
    }

    public void setSim0Disabled(boolean sim0Disabled) {
        this.sim0Disabled = sim0Disabled;
    }

    public void setSim1Disabled(boolean sim1Disabled) {
        this.sim1Disabled = sim1Disabled;
    }

    public void setStopVibrationSeconds(int stopVibrationSecondsV2) {
        this.stopVibrationSecondsV2 = stopVibrationSecondsV2;
    }

    public void setStopVibrationV2(boolean stopVibrationV2) {
        this.stopVibrationV2 = stopVibrationV2;
    }

    public void setVoipCall(boolean voipCall) {
        this.voipCall = voipCall;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, which matches the constructor's super(in) call.
        super.writeToParcel(dest, flags);

        dest.writeByte((byte) (stopVibrationV2 ? 1 : 0));
        dest.writeInt(stopVibrationSecondsV2);
        dest.writeByte((byte) (isCustomCall ? 1 : 0));
        dest.writeByte((byte) (display3Number ? 1 : 0));
        dest.writeByte((byte) (displayTextName ? 1 : 0));
        dest.writeByte((byte) (isKnownNumber ? 1 : 0));
        dest.writeString(number);
        dest.writeString(name);
        dest.writeByte((byte) (multipleSim ? 1 : 0));
        dest.writeByte((byte) (showSimIndex ? 1 : 0));
        dest.writeByte((byte) (sim0Disabled ? 1 : 0));
        dest.writeByte((byte) (sim1Disabled ? 1 : 0));
        dest.writeByte((byte) (voipCall ? 1 : 0));
    }
}
