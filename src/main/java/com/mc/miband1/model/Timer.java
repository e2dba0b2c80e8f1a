/*
 * Models a countdown timer entry: a duration in seconds in time and an absolute end instant in
 * nextTime, added on top of the fields of the Application base class. start sets the end to now
 * plus the duration, and isDisabled marks the timer disabled once that end has passed.
 * getTimerForButton resolves which stored timer a button, lift, workout or music trigger uses by
 * reading UserPreferences. Parcel data holds the superclass fields first, then time and nextTime.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.mc.amazfit1.R;

import androidx.core.content.ContextCompat;

import java.util.Date;

import unnamed.AppUtils2;

public class Timer extends Application {

    private static final String TAG = Timer.class.getSimpleName();

    /**
     * Duration in seconds; start multiplies it by 1000 to get millis.
     */
    public int time;
    /**
     * Epoch millis at which the running timer ends; 0 until start or a setter sets it.
     */
    public long nextTime;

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

    /**
     * Defaults to a 20-second timer and sets the inherited mode fields to fixed starting values.
     */
    public Timer() {
        super("com.mc.amazfit1", "Timer");
        time = 20;
        mRemindInterval = 0;
        mode_v2 = 0;
        remindMode_v2 = 0;
        vibrateMode = 1;
        flashMode = 1;
        repeat_v2 = 1;
        icon_m2 = -1;
        iconRepeat = 1;
        remindFixed_v2 = 1;
    }

    /**
     * Codes of 1000 and above index the button settings list at code minus 1000, so 1002 reads
     * entry 2. Any exception there, such as a missing entry, falls back to the default timer.
     * TIMER_QUICK, the music codes 20 to 24, and any other unmatched code also get the default
     * timer.
     */
    public static Timer getTimerForButton(Context context, int timer) {
        Timer result;
        UserPreferences mUserPreferences = UserPreferences.getInstance(context);
        if (timer >= 1000) {
            try {
                ButtonSetting buttonSetting = mUserPreferences.getButtonSettings().get(timer - 1000);
                result = buttonSetting.getTimer(context);
            } catch (Exception e) {
                e.printStackTrace();
                result = mUserPreferences.getDefaultTimer();
            }
        } else {
            if (timer == Timer.TIMER_BUTTON1) {
                result = mUserPreferences.getTimerButton1();
            } else if (timer == Timer.TIMER_BUTTON2) {
                result = mUserPreferences.getTimerButton2();
            } else if (timer == Timer.TIMER_BUTTON3) {
                result = mUserPreferences.getTimerButton3();
            } else if (timer == Timer.TIMER_LIFT) {
                result = mUserPreferences.getTimerLift();
            } else if (timer == Timer.TIMER_LIFT2) {
                result = mUserPreferences.getTimerLift2();
            } else if (timer == Timer.TIMER_LIFT3) {
                result = mUserPreferences.getTimerLift3();
            } else if (timer == Timer.TIMER_WORKOUT) {
                result = mUserPreferences.getTimerWorkout();
            } else if (timer == Timer.TIMER_MUSIC_PLAY) {
                result = mUserPreferences.getButtonSettingMusicPlay().getTimer(context);
            } else if (timer == Timer.TIMER_MUSIC_NEXT) {
                result = mUserPreferences.getButtonSettingMusicNext().getTimer(context);
            } else if (timer == Timer.TIMER_MUSIC_PREVIOUS) {
                result = mUserPreferences.getButtonSettingMusicPrevious().getTimer(context);
            } else if (timer == Timer.TIMER_MUSIC_VOLUMEUP) {
                result = mUserPreferences.getButtonSettingMusicVolumeUp().getTimer(context);
            } else if (timer == Timer.TIMER_MUSIC_VOLUMEDOWN) {
                result = mUserPreferences.getButtonSettingMusicVolumeDown().getTimer(context);
            } else {
                result = mUserPreferences.getDefaultTimer();
            }
        }
        return result;
    }

    public static final Parcelable.Creator<Timer> CREATOR = new Parcelable.Creator<Timer>() {
        @Override
        public Timer createFromParcel(Parcel in) {
            return new Timer(in);
        }

        @Override
        public Timer[] newArray(int size) {
            return new Timer[size];
        }
    };

    /**
     * Does not chain to this(), so every value comes from the parcel.
     */
    public Timer(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Falls back to the plain name "Timer" when no context is available to load the localized
     * string.
     */
    public Timer(Context context) {
        this();
        if (context != null)
            mAppName = context.getString(R.string.timer);
        else
            mAppName = "Timer";
    }

    /**
     * A Timer with the duration and end time of a timer that the preferences keep as Timer2.
     */
    public static Timer fromStored(Timer2 stored) {
        // A null input yields the 20-second default with nextTime 0.
        Timer timer = new Timer();
        if (stored != null) {
            timer.time = stored.getTime();
            timer.nextTime = stored.getNextTime();
        }
        return timer;
    }

    public void start() {
        // For example, time 20 gives an end 20000 ms after now; clearing disabled makes the timer
        // active again.
        nextTime = new Date().getTime() + time * 1000;
        disabled = false;
    }

    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.reminder_time);
    }

    @Override
    public boolean isDisabled() {
        // Has a side effect: once the end has passed, disabled is set and stays set until the next
        // start. A nextTime of 0 always reads as disabled.
        if (nextTime < new Date().getTime())
            disabled = true;
        return disabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //Public setters and getters

    public long getNextTime() {
        return nextTime;
    }

    public int getTime3() {
        return time;
    }

    /**
     * The timer length as a duration text, as Timer2 shows it.
     */
    public String getSummary() {
        return AppUtils2.formatDuration(time, false, false);
    }

    public void setNextTime(long nextTime) {
        this.nextTime = nextTime;
    }

    public void setTime(int time) {
        this.time = time;
    }

    //Public setters and getters

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The superclass fields come first, matching the order in writeToParcel.
        super.readFromParcel(in);
        time = in.readInt();
        nextTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(time);
        dest.writeLong(nextTime);
    }
}
