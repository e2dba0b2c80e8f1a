/*
 * Models a countdown timer as a notification rule. It holds a length in time and an absolute
 * deadline in nextTime. restart sets the deadline from the current clock, and isDisabled marks the
 * timer disabled once that deadline has passed. forType turns an integer type code into the
 * matching Timer2 kept by UserPreferences. Parcelling writes the superclass fields first, then
 * time and nextTime, and reads them back in the same order.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.mc.amazfit1.R;

import unnamed.AppUtils2;
import unnamed.ParcelCreatorFactory;
import unnamed.BundleFactory;

public class Timer2 extends NotificationRule {

    private static final String TAG = "o";

    /**
     * Codes forType acts on: 1 to 6, 10 to 14, 99, and 100 upwards. Any other code, including
     * TIMER_QUICK and 20 to 24, falls through to the default timer.
     */
    public static final int TIMER_QUICK = 0;
    public static final int TIMER_BUTTON1 = 1;
    public static final int TIMER_BUTTON2 = 2;
    public static final int TIMER_BUTTON3 = 3;
    public static final int TIMER_LIFT = 4;
    public static final int TIMER_LIFT2 = 5;
    public static final int TIMER_LIFT3 = 6;

    public static final int TIMER_MUSIC_PLAY = 10;
    public static final int TIMER_MUSIC_NEXT = 11;
    public static final int TIMER_MUSIC_PREVIOUS = 12;
    public static final int TIMER_MUSIC_VOLUMEUP = 13;
    public static final int TIMER_MUSIC_VOLUMEDOWN = 14;

    public static final int TIMER_MUSIC_PLAY2 = 20;
    public static final int TIMER_MUSIC_NEXT2 = 21;
    public static final int TIMER_MUSIC_PREVIOUS2 = 22;
    public static final int TIMER_MUSIC_VOLUMEUP2 = 23;
    public static final int TIMER_MUSIC_VOLUMEDOWN2 = 24;

    public static final int TIMER_WORKOUT = 99;

    // Types from 100 upwards index the list of button music actions
    public static Timer2 forType(int type, Context context) {

        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (type >= 100) {
            try {
                // Example: type 102 reads index 2 of the list. A bad index, a wrong element type
                // or a null element throws, and the default timer is returned instead.
                return ((ButtonAction) userPreferences.getButtonMusicActions().get(type - 100)).getTimer(context);
            } catch (Exception ex) {
                ex.printStackTrace();
                return userPreferences.getTimer();
            }
        }
        if (type == TIMER_BUTTON1)
            return userPreferences.getButtonTimer();
        if (type == TIMER_BUTTON2)
            return userPreferences.getButton2Timer();
        if (type == TIMER_BUTTON3)
            return userPreferences.getButton3Timer();
        if (type == TIMER_LIFT)
            return userPreferences.getLiftTimer();
        if (type == TIMER_LIFT2)
            return userPreferences.getLift2Timer();
        if (type == TIMER_LIFT3)
            return userPreferences.getLift3Timer();
        if (type == TIMER_WORKOUT)
            return userPreferences.getWorkoutButtonTimer();
        if (type == TIMER_MUSIC_PLAY)
            return userPreferences.getButtonMusicPlay().getTimer(context);
        if (type == TIMER_MUSIC_NEXT)
            return userPreferences.getButtonMusicNext().getTimer(context);
        if (type == TIMER_MUSIC_PREVIOUS)
            return userPreferences.getButtonMusicPrevious().getTimer(context);
        if (type == TIMER_MUSIC_VOLUMEUP)
            return userPreferences.getButtonMusicVolumeUp().getTimer(context);
        if (type == TIMER_MUSIC_VOLUMEDOWN)
            return userPreferences.getButtonMusicVolumeDown().getTimer(context);

        return userPreferences.getTimer();
    }


    @Override
    public final boolean isDisabled() {
        // The check has a side effect: once the deadline passes, disabled stays true until restart
        // clears it. With nextTime still 0, any positive clock value disables the timer.
        if (nextTime < BundleFactory.now()) {
            disabled = true;
        }
        return disabled;
    }

    public final void restart() {
        long nowTime = BundleFactory.now();
        // time is scaled by 1000 before it is added, so the default time of 20 gives nextTime =
        // now + 20000.
        nextTime = nowTime + time * 1000L;
        disabled = false;
    }

    public final long getNextTime() {
        return nextTime;
    }

    /**
     * Length of the timer; the no-argument constructor sets it to 20.
     */
    int time;
    long nextTime;
    /**
     * Alarm-style options that VibrationSettingsActivity clears when it saves a plain timer.
     */
    boolean smartWake;
    int startOffset;
    boolean customFlag;

    public Timer2(Context context) {
        this();
        // A null context falls back to the fixed label "Timer" instead of the localized string.
        mAppName = context != null ? context.getString(R.string.timer) : "Timer";
    }

    public Timer2() {
        super("com.mc.amazfit1", "Timer");
        time = 20;
        mRemindInterval = 0;

        mode_v2 = 0;
        remindMode_v2 = 0;
        vibrateMode = 1;
        flashMode = 1;
        repeat_v2 = 1;
        iconRepeat = 1;
        icon_m2 = -1;
        remindFixed_v2 = 1;
    }

    /**
     * Skips every default set by the no-argument constructor, so time and nextTime stay 0 and the
     * flags stay false.
     */
    public Timer2(int unused) {
    }

    @Override
    public final void readFromParcel(Parcel in) {
        // Reads must mirror writeToParcel exactly: superclass fields first, then the int time,
        // then the long nextTime.
        super.readFromParcel(in);
        time = in.readInt();
        nextTime = in.readLong();
    }

    public final int getTime() {
        return time;
    }

    /**
     * The timer length as a clock, e.g. 90 seconds gives "01:30"; button labels append it.
     */
    public final String getSummary() {
        return AppUtils2.formatDuration(time, false, false);
    }

    public final void setNextTime(long l) {
        nextTime = l;
    }

    public final void setSmartWake(boolean smartWake) {
        this.smartWake = smartWake;
    }

    public final void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public final void setCustomFlag(boolean customFlag) {
        this.customFlag = customFlag;
    }

    public final void setTime(int time) {
        this.time = time;
    }

    /**
     * Unless forceUser is set, a negative time becomes 0.
     */
    public final void setTime(int time, boolean forceUser) {
        // Example: setTime(-5, false) stores 0, while setTime(-5, true) stores -5.
        this.time = (!forceUser && time < 0) ? 0 : time;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order here has to match readFromParcel, or time and nextTime are read from the
        // wrong bytes.
        super.writeToParcel(dest, flags);
        dest.writeInt(time);
        dest.writeLong(nextTime);
    }

    /**
     * Android looks up this static CREATOR field to rebuild Timer2 instances from a Parcel;
     * ParcelCreatorFactory supplies it.
     */
    public static final Parcelable.Creator<Timer2> CREATOR = new ParcelCreatorFactory(26);
}
