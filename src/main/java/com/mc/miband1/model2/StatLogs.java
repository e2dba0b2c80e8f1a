/*
 * Holds one log entry: an app name and a battery level, stamped with the time it was added. The
 * added time is the entry's id through getId, while the separate _added column holds the key that
 * getIdUpdate reports and clearIdUpdate resets. Instances travel through a Parcel with the fields
 * in a fixed order, and two helpers render the added time for display in the device locale.
 */
package com.mc.miband1.model2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.util.Date;

import unnamed.AppUtils2;
import unnamed.BundleFactory;
import unnamed.DbColumn;
import unnamed.JsonModel;
import unnamed.NamedAnnotation;
import unnamed.ParcelCreator3;

@NamedAnnotation(name = "added")
public class StatLogs implements JsonModel, Parcelable{

    /**
     * Update key kept apart from the added id; clearIdUpdate sets it to 0, and set leaves it
     * untouched.
     */
    @DbColumn
    private long _added;

    long added;
    int batteryLevel;
    String appName;

    public StatLogs(String appName, int batteryLevel) {
        this.appName = appName;
        this.batteryLevel = batteryLevel;
        // The creation time from BundleFactory.now() becomes the id returned by getId.
        this.added = BundleFactory.now();
    }

    public StatLogs() {
    }

    /**
     * Reads appName, _added, added, batteryLevel in exactly the order writeToParcel writes them;
     * changing one side alone shifts every later field.
     */
    public StatLogs(Parcel in) {
        appName = in.readString();
        _added = in.readLong();
        added = in.readLong();
        batteryLevel = in.readInt();
    }


    @Override
    public void clearIdUpdate() {
        _added = 0;
    }

    @Override
    public String getId() {
        return String.valueOf(added);
    }

    @Override
    public String getIdUpdate() {
        return String.valueOf(_added);
    }

    @Override
    public boolean skipRushId() {
        return false;
    }
    public static final Creator<StatLogs> CREATOR = new ParcelCreator3(20);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeLong(_added);
        dest.writeLong(added);
        dest.writeInt(batteryLevel);
    }

    /**
     * Copies name, time and battery but not _added, so this object keeps its own update key.
     */
    public void set(StatLogs s) {
        this.appName = s.appName;
        this.added = s.added;
        this.batteryLevel = s.batteryLevel;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public long getAdded() {
        return added;
    }

    public void setAdded(long added) {
        this.added = added;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    /**
     * A medium date in the configuration locale followed by a medium time from AppUtils2; any
     * exception, such as a null context, returns an empty string.
     */
    public String getAddedFormatted(Context context) {
        try{
            java.text.DateFormat dateFormat = DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, context.getResources().getConfiguration().locale);
            java.text.DateFormat timeFormat = AppUtils2.getTimeFormat(java.text.DateFormat.MEDIUM, context);

            return dateFormat.format(added) + " " + timeFormat.format(added);
        }catch (Exception e) {
            return "";
        }
    }

    public String getAddedDateFormatted(Context context) {
        try{
            java.text.DateFormat dateFormat = DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, context.getResources().getConfiguration().locale);
            return dateFormat.format(new Date(added));
        }catch (Exception e) {
            return "";
        }
    }
}
