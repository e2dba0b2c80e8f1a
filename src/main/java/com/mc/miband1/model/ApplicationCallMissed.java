/*
 * Settings entry for missed-call notifications. The Context constructor sets default colour, flash
 * and vibration modes, turns on display of unknown numbers, and in secondary builds also turns on
 * notification and call text. createFromCustom copies a wide range of an ApplicationCallCustom's
 * settings into a freshly built instance. customCall is the only field this class adds to the
 * parcel, and it is written after all of ApplicationCall's fields.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

import androidx.core.content.ContextCompat;

public class ApplicationCallMissed extends ApplicationCall {

    public static final String PACKAGE_NAME = "com.mc.miband.missedCall";

    /**
     * Set by createFromCustom to mark an entry derived from a custom call. It defaults to false
     * for entries made by the Context constructor.
     */
    public boolean customCall;

    public ApplicationCallMissed(Context context) {
        super(PACKAGE_NAME, context.getString(R.string.app_missed_call));

        setBandColour(-65536);
        setFlashMode(3);
        setVibrateMode(1);
        // Assigns the inherited field directly, with no setter call.
        displayUnknownNumbers = true;

        // Secondary builds turn on notification text and call text by default.
        if (ApplicationMC.isSecondaryBuild()) {
            setDisplayNotificationText(true);
            setDisplayCallTextEnabled(true);
        }
    }

    /**
     * Reads the inherited fields and then one byte, in the same order writeToParcel writes them.
     */
    public ApplicationCallMissed(Parcel in) {
        super(in);
        customCall = in.readByte() != 0;
    }

    public static final Creator<ApplicationCallMissed> CREATOR = new Creator<ApplicationCallMissed>() {
        @Override
        public ApplicationCallMissed createFromParcel(Parcel in) {
            return new ApplicationCallMissed(in);
        }

        @Override
        public ApplicationCallMissed[] newArray(int size) {
            return new ApplicationCallMissed[size];
        }
    };

    public static ApplicationCallMissed createFromCustom(Context context, ApplicationCallCustom custom) {

        // Any setting not copied below keeps the default set by the Context constructor.
        ApplicationCallMissed applicationCall = new ApplicationCallMissed(context);
        applicationCall.setCustomCall(true);
        applicationCall.setFlashMode(custom.getFlashMode());
        applicationCall.setBandColour(custom.getBandColour());
        applicationCall.setVibrateMode(custom.getVibrateMode());
        applicationCall.setAppName(custom.getAppName());
        applicationCall.setEndCalendar(custom.getEndCalendar());
        applicationCall.setStartCalendar(custom.getStartCalendar());
        // Unlike the incoming-call variant, the remind interval is taken from custom instead of
        // being reset to 0.
        applicationCall.setRemindInterval(custom.getRemindInterval(), true);
        applicationCall.setDisabled(custom.isDisabled());
        applicationCall.setVoipCalls(custom.isVoipCalls());
        applicationCall.setFilterContentExclusive(custom.isFilterContentExclusive());
        applicationCall.setFilterContentInclusive(custom.isFilterContentInclusive());
        applicationCall.setFlashDelay(custom.getFlashDelay(), true);
        applicationCall.setFlashLength(custom.getFlashLength(), true);
        applicationCall.setFlashNumber(custom.getFlashNumber());
        applicationCall.setFilterContentExclusiveWords(custom.getFilterContentInclusiveWords());
        applicationCall.setFilterContentInclusiveWords(custom.getFilterContentExclusiveWords());
        applicationCall.setIgnoreRepeatedNotification(custom.isIgnoreRepeatedNotification());
        applicationCall.setIgnoreRepeatedNotificationTime(custom.getIgnoreRepeatedNotificationTime());
        applicationCall.setIgnoreGlobalMode(custom.isIgnoreGlobalMode());
        applicationCall.setRepeat(custom.getRepeat());
        // The custom entry's package name, its icon URI string, replaces PACKAGE_NAME on this
        // instance.
        applicationCall.setPackageName(custom.getPackageName());
        applicationCall.setRepeatUntilRead(custom.isRepeatUntilRead());
        applicationCall.setVibrateDelay(custom.getVibrateDelay(), true);
        applicationCall.setVibrateLength(custom.getVibrateLength(), true);
        applicationCall.setVibrateRepeat(custom.getVibrateRepeat());
        applicationCall.setVibrateNumber(custom.getVibrateNumber());
        applicationCall.setRemindAlways(custom.isRemindAlways());
        applicationCall.setInitialDelay(custom.getInitialDelay());
        applicationCall.setIcon2Only(custom.getIcon2());
        applicationCall.setIcon3(custom.getIcon3());
        applicationCall.setIconRepeat(custom.getIconRepeat());

        // The display toggles are copied first, then the values they govern.
        applicationCall.setDisplayNumberEnabled(custom.isDisplayNumberEnabled());
        applicationCall.setDisplayTextEnabled(custom.isDisplayTextEnabled());
        applicationCall.setDisplayCallNumberEnabled(custom.isDisplayCallNumberEnabled());
        applicationCall.setDisplayCallTextEnabled(custom.isDisplayCallTextEnabled());

        applicationCall.setDisplayNumber(custom.getDisplayNumber());
        applicationCall.setDisplayText(custom.getDisplayText());
        applicationCall.setDisplayTextIconType(custom.getDisplayTextIconType());
        applicationCall.setDisplayTextIconDuration(custom.getDisplayTextIconDuration());

        applicationCall.setZenMode(custom.getZenMode());
        applicationCall.setZenModeEnabled(custom.isZenModeEnabled());
        applicationCall.setIgnoreSleepingTime(custom.isIgnoreSleepingTime());
        applicationCall.setIgnoreGlobalMode(custom.isIgnoreGlobalMode());
        applicationCall.setDisplayCustomTitleEnabled(custom.isDisplayCustomTitleEnabled());
        applicationCall.setDisplayCustomTextEnabled(custom.isDisplayCustomTextEnabled());
        applicationCall.setIconBitmapPath(custom.getIconBitmapPath());
        applicationCall.setIconBitmapType(custom.getIconBitmapType());
        // Stores a clone() of the custom entry's pattern rather than the pattern object itself.
        applicationCall.setBandVibration(custom.getBandVibration().clone());

        return applicationCall;
    }

    public static Drawable getDefaultIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.call_missed);
    }

    @Override
    public Drawable getIconDrawable(Context context) {
        return getDefaultIcon(context);
    }

    public void setDefaultName(Context ctx) {
        setDisplayName(ctx.getString(R.string.app_missed_call));
    }

    /**
     * Changes only the flag that is written to the parcel. No other setting is touched.
     */
    public void setCustomCall(boolean customCall) {
        this.customCall = customCall;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields come first, then the single customCall byte.
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (customCall ? 1 : 0));
    }
}
