/*
 * Represents one step-count sample at a timestamp, with flags for last and hidden and a syncedGFit
 * time. The dateTime value is both the id and the sort key for compareTo, while _dateTime is the
 * separate update key. The class offers locale-aware date and time strings, calorie and distance
 * estimates, and two serial forms: the full Parcelable form and a compact container that carries
 * only dateTime and steps.
 */
package com.mc.miband1.model2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;

import java.text.DateFormat;
import java.util.Date;

import unnamed.AppUtils2;
import unnamed.DbColumn;
import unnamed.GSheetsContainer;
import unnamed.JsonModel;
import unnamed.NamedAnnotation;
import unnamed.ParcelCreator3;
import unnamed.StepsHelper2;
import unnamed.TimestampedValue4;
import unnamed.UserProfile;

@NamedAnnotation(name = "dateTime")
public class StepsData implements JsonModel, Parcelable, TimestampedValue4, GSheetsContainer, Comparable<StepsData>{

    /**
     * Update key; clearIdUpdate sets it to 0, and set does not copy it.
     */
    @DbColumn
    private long _dateTime;

    /**
     * Package-private so StepsDataInterval can assign these fields directly in its own
     * constructor.
     */
    long dateTime;
    int steps;
    boolean last;
    long syncedGFit;
    boolean hidden;


    public StepsData() {

    }

    /**
     * Counts at or above ApplicationMC.maxDigits, or below -1, are stored as 0; -1 itself is kept.
     * The first such value sets ApplicationMC.sessionFlagA, so the preference block runs once.
     */
    public StepsData(long dateTime, int steps, boolean last) {
        this.dateTime = dateTime;
        this.steps = steps;
        if(steps >= ApplicationMC.maxDigits || steps < -1) {

            if(!ApplicationMC.sessionFlagA) {
                UserPreferences settings = UserPreferences.getInstance(null);
                if(settings != null) {
                    settings.getBandSource();
                    settings.getDeviceProductID();
                    settings.getDeviceProductVersion();
                }
            }

            ApplicationMC.sessionFlagA = true;

            this.steps = 0;
        }
        this.last = last;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * Reads in writeToParcel's order, with booleans stored as one byte where any nonzero byte
     * means true.
     */
    public StepsData(Parcel in) {
        _dateTime = in.readLong();
        dateTime = in.readLong();
        steps = in.readInt();
        last = in.readByte() != 0;
        syncedGFit = in.readLong();
        hidden = in.readByte() != 0;
    }

    public StepsData(long dateTime, int steps) {
        this(dateTime, steps, false);
    }

    @Override
    public void clearIdUpdate() {
        _dateTime = 0;
    }

    @Override
    public String getId() {
        return String.valueOf(dateTime);
    }

    @Override
    public String getIdUpdate() {
        return String.valueOf(_dateTime);
    }

    @Override
    public boolean skipRushId() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public void setSyncedGFit(long syncedGFit) {
        this.syncedGFit = syncedGFit;
    }

    public long getSyncedGFit() {
        return syncedGFit;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Sorts ascending by dateTime only, so two samples with equal timestamps compare as 0 even
     * when their counts differ.
     */
    @Override
    public int compareTo(StepsData stepsData) {
        return Long.compare(dateTime, stepsData.dateTime);
    }

    /**
     * Copies every field except _dateTime, so this object keeps its own update key.
     */
    public void set(StepsData data) {
        dateTime = data.dateTime;
        steps = data.steps;
        last = data.last;
        syncedGFit = data.syncedGFit;
        hidden = data.hidden;
    }

    public static final Creator<StepsData> CREATOR = new ParcelCreator3(23);

    @Override
    public long getDateTime() {
        return dateTime;
    }

    /**
     * Returns the same value as getDateTime, exposed through the timestamp name.
     */
    public long getTimestamp() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public int getSteps() {
        return steps;
    }

    /**
     * Unless ignoreMaxForWebimport is set, a value above maxDigits is dropped and the old count
     * stays; a value equal to maxDigits is accepted here, although the constructor zeroes it.
     * Negative values become 0, so setSteps(-5) stores 0.
     */
    public void setSteps(int steps, boolean ignoreMaxForWebimport) {
        if(!ignoreMaxForWebimport)
            if(steps > ApplicationMC.maxDigits)
                return;

        this.steps = steps < 0 ? 0 : steps;
    }

    public void setSteps(int steps) {
        setSteps(steps, false);
    }

    public String getDate(Context context, int dateFormat) {
        java.text.DateFormat dateFormatter = DateFormat.getDateInstance(dateFormat, context.getResources().getConfiguration().locale);

        return dateFormatter.format(new Date(dateTime));
    }

    public String getDate(Context context) {
        return getDate(context, java.text.DateFormat.MEDIUM);
    }

    public String getDateShort(Context context) {
        return DateUtils.formatDateTime(context, dateTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
    }

    public String getTime(Context context) {
        try{
            Date myDate = new Date(dateTime);
            java.text.DateFormat timeFormat = AppUtils2.getTimeFormat(java.text.DateFormat.MEDIUM, context);
            return timeFormat.format(myDate);
        }catch (Exception e) {
            return "";
        }
    }

    public String getTimeShort(Context context) {
        try{
            Date myDate = new Date(dateTime);
            java.text.DateFormat timeFormat = AppUtils2.getTimeFormat(java.text.DateFormat.SHORT, context);
            return timeFormat.format(myDate);
        }catch (Exception e) {
            return "";
        }
    }

    /**
     * The short time comes first, then the medium date; any exception returns an empty string.
     */
    public String getDateTime(Context context) {
        try{
            java.text.DateFormat dateFormat = DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, context.getResources().getConfiguration().locale);
            java.text.DateFormat timeFormat = AppUtils2.getTimeFormat(java.text.DateFormat.SHORT, context);

            Date myDate = new Date(dateTime);
            return timeFormat.format(myDate) + " " + dateFormat.format(myDate);
        }catch (Exception e) {
            return "";
        }
    }

    public String getDateLongWithName(Context context) {
        return DateUtils.formatDateTime(context, dateTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY);
    }

    public String getDateTimeShort(Context context) {
        try{
            java.text.DateFormat timeFormat = AppUtils2.getTimeFormat(java.text.DateFormat.SHORT, context);

            Date myDate = new Date(dateTime);
            return DateUtils.formatDateTime(context, dateTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_NUMERIC_DATE) + " " + timeFormat.format(myDate);
        }catch (Exception e) {
            return "";
        }
    }

    public long getDateTimeZero() {
        return AppUtils2.startOfDay(dateTime);
    }

    public int calcCalories(Context context) {
        return calcCalories(context, steps);
    }

    /**
     * Returns 0 when the context or the preferences are null. For example, with height 170 and
     * weight 70, the stride is 70.55 cm, giving about 2281 steps per mile and 87.78 per mile, or
     * about 0.0385 per step. So 10000 steps yields 384 after truncation. A height of 0 makes the
     * divisor infinite, and the result is 0.
     */
    public static int calcCalories(Context context, int steps) {
        UserPreferences m = UserPreferences.getInstance(context);
        if(context == null || m == null) return 0;

        int h = m.getHeightCm();
        // weight in pounds; steps per mile from a stride of 0.415 times the height in cm
        double calories = steps * (m.getWeightLast(context) * 2.2 * 0.57 / (160934.4 / (h * 0.415)));
        return (int) calories;
    }

    /**
     * Distance comes from StepsHelper2; the overload without a cadence passes 1.
     */
    public int calcDistanceSteps(UserProfile userProfile, int cadence) {
        return StepsHelper2.stepsToDistance(steps, userProfile, cadence);
    }

    public int calcDistanceWorkout(UserPreferences userProfile, Workout workout) {
        return StepsHelper2.workoutStepsToDistance(steps, userProfile, workout);
    }

    public int calcDistanceSteps(UserProfile userProfile) {
        return StepsHelper2.stepsToDistance(steps, userProfile, 1);
    }

    /**
     * Shows the current-day label only when today is requested and dateTime falls on the same day
     * as now; otherwise it shows the weekday and date without the year.
     */
    public String getDateTitle(Context context, boolean today) {
        if(today && AppUtils2.isSameDay(dateTime, System.currentTimeMillis())) {
            return context.getString(R.string.current_day);
        }else{
            return DateUtils.formatDateTime(context, dateTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_dateTime);
        dest.writeLong(dateTime);
        dest.writeInt(steps);
        dest.writeByte((byte) (last ? 1 : 0));
        dest.writeLong(syncedGFit);
        dest.writeByte((byte) (hidden ? 1 : 0));
    }

    /**
     * The charted value is the step count.
     */
    @Override
    public double getValue() {
        return steps;
    }

    @Override
    public String getTextInfo(Context context) {
        StringBuilder b = new StringBuilder();
        b.append(AppUtils2.formatDateTime(context, dateTime));
        b.append("\n");
        b.append(steps);
        b.append(" - ");
        b.append(context.getString(R.string.steps));
        return b.toString();
    }

    /**
     * Compact form that carries only dateTime and steps; the flags, syncedGFit and _dateTime stay
     * at their defaults. It must mirror writeParcelContainer.
     */
    @Override
    public StepsData readParcelContainer(Parcel in) {
        StepsData out = new StepsData();
        out.dateTime = in.readLong();
        out.steps = in.readInt();
        return out;
    }

    @Override
    public void writeParcelContainer(Parcel out) {
        out.writeLong(dateTime);
        out.writeInt(steps);
    }
}
