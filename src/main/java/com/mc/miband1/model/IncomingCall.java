/*
 * Settings and per-call state for incoming phone calls: caller number and name, SIM options,
 * vibration-stop and spam-filter delays, and display flags, on top of the CallNotification
 * filters. createFromCustomCall merges the global incoming-call rule with one contact's CustomCall
 * rule into a fresh object for a single call. Several getters repair unset values when read, and
 * the band vibration pattern is tagged with type 1 on every read. Parcel fields follow the
 * parent's in a fixed order that the Parcel constructor mirrors.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

import unnamed.ParcelCreatorFactory;

public class IncomingCall extends CallNotification {

    public static final String PACKAGE_NAME = "com.mc.miband.incomingCall";

    /**
     * Set for rules built from a CustomCall or by enableCustomCall; isCustomCallActive also
     * requires the inherited custom-icon flag.
     */
    boolean isCustomCall;

    boolean display3Number;

    boolean displayTextName;

    boolean isKnownNumber;

    String number;

    String name;

    boolean multipleSim;

    boolean showSimIndex;

    boolean sim0Disabled;

    boolean sim1Disabled;

    /**
     * Transient fields are skipped by Java serialization; voipCall is still parceled, ringing is
     * not.
     */
    transient boolean voipCall;

    boolean stopVibrationV2;

    /**
     * Zero means unset and reads as 6 through getStopVibrationSeconds.
     */
    int stopVibrationSecondsV2;

    boolean waitSpamCallFilter;

    /**
     * Zero or below means unset and reads as 4 through getWaitSpamCallFilterSeconds.
     */
    int waitSpamCallFilterSeconds;

    boolean notificationMode;

    boolean direct;

    boolean quickReplyEnabled;

    boolean customized;

    transient boolean ringing;

    public IncomingCall(Context context) {
        this(context.getString(R.string.app_incoming_call));
    }

    /**
     * Defaults for a new rule: cyan colour, vibrate and flash modes 3, no reminder interval, and
     * multiple-SIM support only on SDK level 36 or later.
     */
    public IncomingCall(String appName) {
        super(PACKAGE_NAME, appName);
        mBandColour = Color.CYAN;
        vibrateMode = 3;
        flashMode = 3;
        mRemindInterval = 0;
        ApplicationMC application = ApplicationMC.instance;
        multipleSim = Build.VERSION.SDK_INT >= 36;
    }

    public IncomingCall() {
        // Uses a fixed English label instead of the localized string resource.
        this("Incoming call");
    }

    /**
     * Starts from defaults, then takes stop-vibration timing and number display options from the
     * global incomingCall and the remaining alert settings (colour, vibration, schedule, display
     * text, do-not-disturb, icon) from customCall. Flash mode and reminder interval are set to 3
     * and 0 whatever either source holds.
     */
    public static IncomingCall createFromCustomCall(Context context, IncomingCall incomingCall, CustomCall customCall) {
        IncomingCall incomingCall2 = new IncomingCall(context);
        incomingCall2.isCustomCall = true;

        incomingCall2.stopVibrationV2 = incomingCall.stopVibrationV2;
        incomingCall2.stopVibrationSecondsV2 = incomingCall.stopVibrationSecondsV2;

        incomingCall2.mAppName = customCall.getAppName();
        incomingCall2.mBandColour = customCall.mBandColour;
        incomingCall2.vibrateMode = customCall.vibrateMode;
        incomingCall2.flashMode = 3;
        incomingCall2.mRemindInterval = 0;
        incomingCall2.disabled = customCall.disabled;
        incomingCall2.mRemindAlways = customCall.mRemindAlways;
        incomingCall2.mStartPeriod = customCall.mStartPeriod;
        incomingCall2.mEndPeriod = customCall.mEndPeriod;
        incomingCall2.vibrateDelay = customCall.vibrateDelay;
        incomingCall2.setVibrateNumber(customCall.getVibrateNumber());
        incomingCall2.vibrateLength = customCall.vibrateLength;
        incomingCall2.setVibrateRepeat(customCall.getVibrateRepeat());
        incomingCall2.vibrateDelayBefore = customCall.vibrateDelayBefore;
        incomingCall2.setVibrateNumberBefore(customCall.getVibrateNumberBefore());
        incomingCall2.vibrateLengthBefore = customCall.vibrateLengthBefore;
        incomingCall2.addCustomVibration_v2_before = customCall.addCustomVibration_v2_before;
        incomingCall2.addCustomVibration_v2 = customCall.addCustomVibration_v2;
        incomingCall2.icon_m2 = customCall.icon_m2;


        incomingCall2.display3Number = incomingCall.display3Number;
        incomingCall2.displayTextName = incomingCall.displayTextName;
        incomingCall2.displayCallNumberEnabled_v2 = incomingCall.displayCallNumberEnabled_v2;
        incomingCall2.displayText_v2 = customCall.getDisplayText();
        incomingCall2.displayTextEnabled_v2 = customCall.displayTextEnabled_v2;
        incomingCall2.zenMode = customCall.zenMode;
        incomingCall2.zenModeEnabled = customCall.zenModeEnabled;
        incomingCall2.ignoreSleepingTime = customCall.ignoreSleepingTime;
        incomingCall2.ignoreGlobalMode = customCall.ignoreGlobalMode;
        // Assigns the result of clone() rather than the contact rule's own pattern object.
        incomingCall2.bandVibration = customCall.getBandVibration().clone();
        return incomingCall2;
    }

    @Override
    public final Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.call_incoming);
    }

    /**
     * A null name is stored as ""; an empty name falls back to the number, e.g. name null and
     * number "5551234" returns "5551234", and both null returns "".
     */
    public final String getDisplayName() {
        if(name == null) {
            name = "";
        }
        if(TextUtils.isEmpty(name))
            return getNumber();
        return name;
    }

    public final String getNumber() {
        if(number == null) {
            number = "";
        }
        return number;
    }

    public final int getStopVibrationSeconds() {
        // Only exactly 0 is replaced and stored, so a negative value set through the setter is
        // returned unchanged.
        if(stopVibrationSecondsV2 == 0)
            stopVibrationSecondsV2 = 6;
        return stopVibrationSecondsV2;
    }

    public final int getWaitSpamCallFilterSeconds() {
        // Any value of 0 or below becomes 4 and is stored, e.g. -2 returns 4.
        if(waitSpamCallFilterSeconds <= 0)
            waitSpamCallFilterSeconds = 4;
        return waitSpamCallFilterSeconds;
    }

    public final boolean isCustomCallActive() {
        return isCustomCall && isIconCustomIncomingCall();
    }

    public final boolean isDisplay3Number() {
        return display3Number;
    }

    @Override
    public final VibrationPattern getBandVibration() {
        // Mutates the pattern returned by the parent, so every read tags it with type 1.
        VibrationPattern bandVibration = super.getBandVibration();
        bandVibration.vibrationPatternType = 1;
        return bandVibration;
    }

    public final boolean isDisplayTextName() {
        return displayTextName;
    }

    public final boolean isKnownNumber() {
        return isKnownNumber;
    }

    public final boolean isMultipleSim() {
        return multipleSim;
    }

    public final boolean isShowSimIndex() {
        return showSimIndex;
    }

    public final boolean isSim0Disabled() {
        return sim0Disabled;
    }

    public final boolean isSim1Disabled() {
        return sim1Disabled;
    }

    public final boolean isStopVibration() {
        return stopVibrationV2;
    }

    public final boolean isVoipCall() {
        return voipCall;
    }

    public final boolean isNotificationMode() {
        return notificationMode;
    }

    public final boolean isDirect() {
        return direct;
    }

    public final boolean isQuickReplyEnabled() {
        return quickReplyEnabled;
    }

    public final boolean isRinging() {
        return ringing;
    }

    public final void setCustomized(boolean customized) {
        this.customized = customized;
    }

    public final boolean isWaitSpamCallFilter() {
        return waitSpamCallFilter;
    }

    public final void enableCustomCall() {
        isCustomCall = true;
    }

    public final void setDisplay3Number(boolean display3Number) {
        this.display3Number = display3Number;
    }

    public final void setDisplayTextName(boolean displayTextName) {
        this.displayTextName = displayTextName;
    }

    public final void setKnownNumber(boolean knownNumber) {
        this.isKnownNumber = knownNumber;
    }

    public final void setMultipleSim(boolean multipleSim) {
        this.multipleSim = multipleSim;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setShowSimIndex(boolean showSimIndex) {
        this.showSimIndex = showSimIndex;
    }

    public final void setSim0Disabled(boolean sim0Disabled) {
        this.sim0Disabled = sim0Disabled;
    }

    public final void setSim1Disabled(boolean sim1Disabled) {
        this.sim1Disabled = sim1Disabled;
    }

    public final void setStopVibrationSeconds(int stopVibrationSeconds) {
        this.stopVibrationSecondsV2 = stopVibrationSeconds;
    }

    public final void setStopVibration(boolean stopVibration) {
        this.stopVibrationV2 = stopVibration;
    }

    public final void setVoipCall(boolean voipCall) {
        this.voipCall = voipCall;
    }

    public final void setWaitSpamCallFilter(boolean waitSpamCallFilter) {
        this.waitSpamCallFilter = waitSpamCallFilter;
    }

    public final void setWaitSpamCallFilterSeconds(int waitSpamCallFilterSeconds) {
        this.waitSpamCallFilterSeconds = waitSpamCallFilterSeconds;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These writes must keep the same order and types as the reads in the Parcel constructor;
        // a new field has to be added at the same position in both.
        dest.writeByte(this.stopVibrationV2 ? (byte) 1 : (byte) 0);
        dest.writeInt(this.stopVibrationSecondsV2);
        dest.writeByte(this.isCustomCall ? (byte) 1 : (byte) 0);
        dest.writeByte(this.display3Number ? (byte) 1 : (byte) 0);
        dest.writeByte(this.displayTextName ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isKnownNumber ? (byte) 1 : (byte) 0);
        dest.writeString(this.number);
        dest.writeString(this.name);
        dest.writeByte(this.multipleSim ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showSimIndex ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sim0Disabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sim1Disabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.voipCall ? (byte) 1 : (byte) 0);
        dest.writeByte(this.waitSpamCallFilter ? (byte) 1 : (byte) 0);
        dest.writeInt(this.waitSpamCallFilterSeconds);
        dest.writeByte(this.notificationMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.direct ? (byte) 1 : (byte) 0);
        dest.writeByte(this.quickReplyEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.customized ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the parent fields first, then exactly the values writeToParcel appends, in its order;
     * number and name may come back null, which getNumber and getDisplayName turn into "".
     */
    public IncomingCall(Parcel in) {
        super(in);
        this.stopVibrationV2 = in.readByte() != 0;
        this.stopVibrationSecondsV2 = in.readInt();
        this.isCustomCall = in.readByte() != 0;
        this.display3Number = in.readByte() != 0;
        this.displayTextName = in.readByte() != 0;
        this.isKnownNumber = in.readByte() != 0;
        this.number = in.readString();
        this.name = in.readString();
        this.multipleSim = in.readByte() != 0;
        this.showSimIndex = in.readByte() != 0;
        this.sim0Disabled = in.readByte() != 0;
        this.sim1Disabled = in.readByte() != 0;
        this.voipCall = in.readByte() != 0;
        this.waitSpamCallFilter = in.readByte() != 0;
        this.waitSpamCallFilterSeconds = in.readInt();
        this.notificationMode = in.readByte() != 0;
        this.direct = in.readByte() != 0;
        this.quickReplyEnabled = in.readByte() != 0;
        this.customized = in.readByte() != 0;
    }

    public static final Parcelable.Creator<IncomingCall> CREATOR = new ParcelCreatorFactory(11);
}
