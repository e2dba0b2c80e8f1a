/*
 * A missed-call variant of CallNotification under the fixed PACKAGE_NAME, with a missed-call icon
 * and red, flash-mode-3 defaults. fromSettings turns a CustomCall into one by copying its alert,
 * filter, display and vibration settings and marking customCall. The customCall flag is written
 * after the parent's Parcel data, but it is read back by ModelParcelCreator kind 0, not by the
 * Parcel constructor.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

public class MissedCallSettings extends CallNotification {
	
	public static final Parcelable.Creator<MissedCallSettings> CREATOR;
	public static final String PACKAGE_NAME = "com.mc.miband.missedCall";
	
	static {
		CREATOR = new ModelParcelCreator(0);
	}	
	
    @Override
	public final Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.call_missed);
	}

	/**
	 * Set by fromSettings, and restored from a Parcel by ModelParcelCreator kind 0.
	 */
	boolean customCall;
	
	/**
	 * Copies field by field. The word lists, display number and text, icon path and icon repeat
	 * come from the CustomCall getters rather than its fields. The band vibration is cloned, so
	 * changing one object's vibration does not change the other's.
	 */
	public static MissedCallSettings fromSettings(Context context, CustomCall call) {

		MissedCallSettings c = new MissedCallSettings(context);
	
		c.customCall = true;
		c.flashMode = call.flashMode;
		c.mBandColour = call.mBandColour;
		c.vibrateMode = call.vibrateMode;
		c.mAppName = call.getAppName();
		c.mEndPeriod = call.mEndPeriod;
		c.mStartPeriod = call.mStartPeriod;
		c.mRemindInterval = call.mRemindInterval;
		c.disabled = call.disabled;
		c.voipCalls = call.voipCalls;
		c.filterContentExclusive = call.filterContentExclusive;
		c.filterContentInclusive = call.filterContentInclusive;
		c.flashDelay = call.flashDelay;
		c.flashLength = call.flashLength;
		
		c.filterContentIgnoreGroups = call.filterContentIgnoreGroups;
		c.filterContentIgnoreMe = call.filterContentIgnoreMe;
		c.filterContentIgnoreWeb = call.filterContentIgnoreWeb;
		c.filterContentSmartDisable = call.filterContentSmartDisable;
		c.filterContentExclusiveWords = call.getFilterContentExclusiveWords();
		c.filterContentInclusiveWords = call.getFilterContentInclusiveWords();
		c.ignoreRepeatedNotification = call.ignoreRepeatedNotification;
		c.ignoreRepeatedNotificationTime = call.ignoreRepeatedNotificationTime;
		c.ignoreGlobalMode = call.ignoreGlobalMode;
		c.setRepeat(call.repeat);
		c.mPackageName = call.getPackageNameSafe();
		
		c.ignoreUnknownNumbers = call.ignoreUnknownNumbers;
		c.displayUnknownNumbers = call.displayUnknownNumbers;
		c.ignoreRingMode = call.ignoreRingMode;
		c.ignoreVibrateMode = call.ignoreVibrateMode;
		c.ignoreSilenceMode = call.ignoreSilenceMode;
		c.vibrateDelay = call.vibrateDelay;
		c.vibrateLength = call.vibrateLength;
		c.vibrateNumber = call.vibrateNumber;
		c.vibrateRepeat = call.vibrateRepeat;
		c.vibrateNumberBefore = call.vibrateNumberBefore;
		c.vibrateLengthBefore = call.vibrateLengthBefore;
		c.vibrateDelayBefore = call.vibrateDelayBefore;
		c.addCustomVibration_v2 = call.addCustomVibration_v2;
		c.addCustomVibration_v2_before = call.addCustomVibration_v2_before;
		c.flashNumber = call.flashNumber;
		c.flashFirst = call.flashFirst;
		c.alertType = call.alertType;
		c.remindMode_v2 = call.remindMode_v2;
		c.remindFixed_v2 = call.remindFixed_v2;
		c.mode_v2 = call.mode_v2;
		c.mRemindAlways = call.mRemindAlways;
		c.initialDelay = call.initialDelay;
		c.icon_m2 = call.icon_m2;
		c.icon_m3 = call.icon_m3;
		c.iconRepeat = call.getIconRepeat();
		
		c.displayNumberEnabled_v2 = call.displayNumberEnabled_v2;
		c.displayTextEnabled_v2 = call.displayTextEnabled_v2;
		
		c.displayCallNumberEnabled_v2 = call.displayCallNumberEnabled_v2;
		c.displayCallTextEnabled_v2 = call.displayCallTextEnabled_v2;
		
		c.displayNumber_v2 = call.getDisplayNumber();
		c.displayText_v2 = call.getDisplayText();
		
		c.displayTextIconType_v2 = call.displayTextIconType_v2;
		c.displayTextIconDuration_v2 = call.displayTextIconDuration_v2;
		c.zenMode = call.zenMode;
		c.zenModeEnabled = call.zenModeEnabled;
		c.ignoreSleepingTime = call.ignoreSleepingTime;
		c.ignoreGlobalMode = call.ignoreGlobalMode;

		c.displayCustomTitleEnabled_v2 = call.displayCustomTitleEnabled_v2;
		c.displayCustomTextEnabled_v2 = call.displayCustomTextEnabled_v2;

        c.iconBitmapPath = call.getIconBitmapPath();
        c.iconBitmapType = call.iconBitmapType;

        c.bandVibration = call.getBandVibration().clone();
		
		return c;
	}

	/**
	 * The title comes from the app_missed_call string resource, and unknown numbers are displayed
	 * by default.
	 */
	public MissedCallSettings(Context context) {
		super(PACKAGE_NAME, context.getString(R.string.app_missed_call));
		
		mBandColour = Color.RED;
		flashMode = 3;
		vibrateMode = 1;
		
		displayUnknownNumbers = true;
		
		ApplicationMC application = ApplicationMC.instance;
		
	}
	
	/**
	 * Reads only the parent's data. The trailing customCall byte is left for the caller to read,
	 * as ModelParcelCreator kind 0 does.
	 */
	public MissedCallSettings(Parcel in) {
		super(in);

	}
	
	/**
	 * Writes the customCall byte last, after everything the parent writes.
	 */
	@Override
    public final void writeToParcel(Parcel p, int flags) {
        super.writeToParcel(p, flags);
        p.writeByte((byte) (customCall? 1 : 0));
    }
}
