/*
 * Counts notifications for one app under a name formed from a type number and a package name,
 * which buildName produces and getId returns. A second name, _name, is reported by getIdUpdate and
 * set to an empty string by clearIdUpdate. The two counters only grow through the inc methods
 * unless overwritten by setters, and the record is written to and read from a Parcel in matching
 * field order.
 */
package com.mc.miband1.model2;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DbColumn;
import unnamed.JsonModel;
import unnamed.NamedAnnotation;
import unnamed.ParcelCreatorFactory;
import unnamed.TextHelpers;

@NamedAnnotation(name = "name")
public class AppStatistics implements JsonModel, Parcelable {

    int sType;
    @DbColumn
    private String _name;
    String name;
    int notificationCounter;
    int notificationTotalCounter;

    public AppStatistics(int sType, String packageName) {
        this.sType = sType;
        this.name = AppStatistics.buildName(sType, packageName);
    }

    public AppStatistics(Parcel in) {
        sType = in.readInt();
        _name = in.readString();
        name = in.readString();
        notificationCounter = in.readInt();
        notificationTotalCounter = in.readInt();
    }

    public AppStatistics() {
    }

    @Override
    public void clearIdUpdate() {
        this._name = "";
    }

    @Override
    public String getId() {
        return String.valueOf(name);
    }

    @Override
    public String getIdUpdate() {
        return String.valueOf(_name);
    }

    @Override
    public boolean skipRushId() {
        return false;
    }

    public int getsType() {
        return sType;
    }

    public void setsType(int sType) {
        this.sType = sType;
    }

    public int getNotificationCounter() {
        return notificationCounter;
    }

    public void setNotificationCounter(int notificationCounter) {
        this.notificationCounter = notificationCounter;
    }

    public int getNotificationTotalCounter() {
        return notificationTotalCounter;
    }

    public void setNotificationTotalCounter(int notificationTotalCounter) {
        this.notificationTotalCounter = notificationTotalCounter;
    }

    public void incNotificationCounter() {
        notificationCounter++;
    }

    public void incNotificationTotalCounter() {
        notificationTotalCounter++;
    }

    public String getNameApp() {
        // Strip only the "<type>_" prefix; the app name itself may contain underscores
        String[] temp = name.split("_", 2);
        // With no underscore, split yields one element and the whole name is returned unchanged.
        if(temp.length == 2) {
            return temp[1];
        } else {
            return name;
        }
    }

    /**
     * Copies everything except _name.
     */
    public void set(AppStatistics other) {
        this.sType = other.sType;
        this.name = other.name;
        this.notificationCounter = other.notificationCounter;
        this.notificationTotalCounter = other.notificationTotalCounter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static String buildName(int sType, String packageName) {
        // Starts a builder with sType and "_" via TextHelpers, then appends the beautified package
        // name.
        return TextHelpers.newBuilderWith(sType, "_").append(beautifyNameApp(packageName)).toString();
    }

    /**
     * Collapses dot-less package names containing "test" in any case to "test": "MyTestApp"
     * becomes "test", "com.test.app" is kept, and null passes through.
     */
    public static String beautifyNameApp(String packageName) {
        if (packageName != null && (packageName.toLowerCase().contains("test") && !packageName.contains("."))) {
            return "test";
        } else {
            return packageName;
        }
    }

    /**
     * Order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sType);
        dest.writeString(_name);
        dest.writeString(name);
        dest.writeInt(notificationCounter);
        dest.writeInt(notificationTotalCounter);
    }

    public static final Parcelable.Creator<AppStatistics> CREATOR = new ParcelCreatorFactory(8);

}
