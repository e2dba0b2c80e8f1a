/*
 * Aggregates counters of notifications, flashes and vibrations, plus start and end battery levels,
 * over one period named by statName. getType maps that name to a type code, and the per-app
 * counters live in separate AppStatistics rows that are read and written through
 * ContentProviderDB, filtered by that code. The incApp methods read one row, bump or create it,
 * and write it back, while getListApp and setListApp move the whole set of rows for a type.
 * migrateStatistics combines these steps to copy another period's totals and app rows into this
 * one.
 */
package com.mc.miband1.model2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.mc.miband1.helper.db.ContentProviderDB;

import java.util.List;

import unnamed.BundleFactory;
import unnamed.DataSyncReceiver;
import unnamed.DbColumn;
import unnamed.JsonModel;
import unnamed.NamedAnnotation;
import unnamed.ParcelCreator3;
import unnamed.QueryBuilder2;

@NamedAnnotation(name = "statName")
public class Statistics implements JsonModel, Parcelable{

    /**
     * Codes returned by getType and stamped as sType on app rows; getType returns 0 for any other
     * name.
     */
    public static final int STATISTICS_ALL = 1;
    public static final int STATISTICS_LAST = 2;
    public static final int STATISTICS_USER = 3;

    public static final int STATISTICS_CURRENT = 4;

    /**
     * Update key; clearIdUpdate sets it to null, after which getIdUpdate returns the text "null"
     * through String.valueOf.
     */
    @DbColumn
    private String _statName;

    String statName;
    long periodStart;
    long periodEnd;

    int totalNotifications;
    int uniqueNotifications;
    int totalFlashes;
    int totalVibrations;

    int uniqueFlashes;
    int uniqueVibrations;

    int batteryLevelStart;
    int batteryLevelEnd;

    /**
     * The period starts at construction, while periodEnd stays 0, which getPeriodEnd reads as a
     * still-open period.
     */
    public Statistics() {
        periodStart = System.currentTimeMillis();
    }

    /**
     * Field order must match writeToParcel exactly, starting with _statName then statName.
     */
    public Statistics(Parcel in) {
        _statName = in.readString();
        statName = in.readString();
        periodStart = in.readLong();
        periodEnd = in.readLong();
        totalNotifications = in.readInt();
        uniqueNotifications = in.readInt();
        totalFlashes = in.readInt();
        totalVibrations = in.readInt();
        uniqueFlashes = in.readInt();
        uniqueVibrations = in.readInt();
        batteryLevelStart = in.readInt();
        batteryLevelEnd = in.readInt();
    }


    /**
     * Copies name, period, counters and battery levels but neither _statName nor the per-app rows;
     * the context is not used.
     */
    public void set(final Context c, Statistics s) {
        statName = s.statName;
        periodStart = s.periodStart;
        periodEnd = s.periodEnd;

        totalNotifications = s.totalNotifications;
        uniqueNotifications = s.uniqueNotifications;
        totalFlashes = s.totalFlashes;
        totalVibrations = s.totalVibrations;

        uniqueFlashes = s.uniqueFlashes;
        uniqueVibrations = s.uniqueVibrations;

        batteryLevelStart = s.batteryLevelStart;
        batteryLevelEnd = s.batteryLevelEnd;
    }

    /**
     * Unlike set, this keeps this object's statName, so the copied app rows are retagged with this
     * object's type. For example, migrating a "current" source into a "last" target reads the rows
     * with sType 4 and writes them back with sType 2.
     */
    public void migrateStatistics(final Context c, Statistics s) {
        periodStart = s.periodStart;
        periodEnd = s.periodEnd;

        totalNotifications = s.totalNotifications;
        uniqueNotifications = s.uniqueNotifications;
        totalFlashes = s.totalFlashes;
        totalVibrations = s.totalVibrations;

        uniqueFlashes = s.uniqueFlashes;
        uniqueVibrations = s.uniqueVibrations;

        batteryLevelStart = s.batteryLevelStart;
        batteryLevelEnd = s.batteryLevelEnd;

        setListApp(c, s.getListApp(c));
    }

    @Override
    public void clearIdUpdate() {
        _statName = null;
    }

    @Override
    public String getId() {
        // String.valueOf turns a null statName into "null" instead of throwing.
        return String.valueOf(statName);
    }

    @Override
    public String getIdUpdate() {
        return String.valueOf(_statName);
    }

    public String getStatName() {
        return statName;
    }

    public void setStatName(String statName) {
        this.statName = statName;
    }

    public int getTotalNotifications() {
        return totalNotifications;
    }

    public void setTotalNotifications(int totalNotifications) {
        this.totalNotifications = totalNotifications;
    }

    public int getUniqueNotifications() {
        return uniqueNotifications;
    }

    public void setUniqueNotifications(int uniqueNotifications) {
        this.uniqueNotifications = uniqueNotifications;
    }

    public int getTotalFlashes() {
        return totalFlashes;
    }

    public void setTotalFlashes(int totalFlashes) {
        this.totalFlashes = totalFlashes;
    }

    public int getTotalVibrations() {
        return totalVibrations;
    }

    public void setTotalVibrations(int totalVibrations) {
        this.totalVibrations = totalVibrations;
    }

    public int getUniqueFlashes() {
        return uniqueFlashes;
    }

    public void setUniqueFlashes(int uniqueFlashes) {
        this.uniqueFlashes = uniqueFlashes;
    }

    public int getUniqueVibrations() {
        return uniqueVibrations;
    }

    public void setUniqueVibrations(int uniqueVibrations) {
        this.uniqueVibrations = uniqueVibrations;
    }

    public long getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(long periodStart) {
        this.periodStart = periodStart;
    }

    public long getPeriodEnd() {
        // 0 marks an open period, so the current time is reported; any stored end is returned
        // unchanged.
        if(periodEnd == 0)
            return BundleFactory.now();

        return periodEnd;
    }

    public void setPeriodEnd(long periodEnd) {
        this.periodEnd = periodEnd;
    }

    public int getBatteryLevelStart() {
        return batteryLevelStart;
    }

    public void setBatteryLevelStart(int batteryLevelStart) {
        this.batteryLevelStart = batteryLevelStart;
    }

    public int getBatteryLevelEnd() {
        return batteryLevelEnd;
    }

    public void setBatteryLevelEnd(int batteryLevelEnd) {
        this.batteryLevelEnd = batteryLevelEnd;
    }

    /**
     * Each inc method adds the given amount, which may be negative, to its own counter; int
     * overflow wraps silently.
     */
    public void incTotalNotifications(int s) {
        totalNotifications += s;
    }

    public void incUniqueNotifications(int s) {
        uniqueNotifications += s;
    }

    public void incTotalFlashes(int s) {
        totalFlashes += s;
    }

    public void incTotalVibrations(int s) {
        totalVibrations += s;
    }

    public void incUniqueFlashes(int s) {
        uniqueFlashes += s;
    }

    public void incUniqueVibrations(int s) {
        uniqueVibrations += s;
    }

    /**
     * Looks up the single row whose name combines this object's type code and the package,
     * increments its notification counter or creates a row starting at 1, then writes it back with
     * retries.
     */
    public void incAppNotificationCounter(Context context, String packageName) {
        QueryBuilder2 builder = new QueryBuilder2();
        builder.whereEquals("name", AppStatistics.buildName(getType(), packageName));
        builder.limit = 1;
        AppStatistics appStatistics = (AppStatistics) ContentProviderDB.queryParcelable(context, "a6f5c876-7666-43d9-946b-59591bdeafde", builder, AppStatistics.class);
        if(appStatistics != null) {
            appStatistics.incNotificationCounter();
        }else{
            appStatistics = new AppStatistics(getType(), packageName);
            appStatistics.setNotificationCounter(1);
        }
        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(appStatistics));
    }

    /**
     * Same lookup and write-back as incAppNotificationCounter but for the total counter, so the
     * two counters in a row grow independently.
     */
    public void incAppNotificationTotalCounter(Context context, String packageName) {
        QueryBuilder2 builder = new QueryBuilder2();
        builder.whereEquals("name", AppStatistics.buildName(getType(), packageName));
        builder.limit = 1;
        AppStatistics appStatistics = (AppStatistics) ContentProviderDB.queryParcelable(context, "a6f5c876-7666-43d9-946b-59591bdeafde", builder, AppStatistics.class);
        if(appStatistics != null) {
            appStatistics.incNotificationTotalCounter();
        }else{
            appStatistics = new AppStatistics(getType(), packageName);
            appStatistics.setNotificationTotalCounter(1);
        }
        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(appStatistics));
    }

    /**
     * Requires a non-null statName, since equals is called on it; unknown names give 0, and the
     * app-row queries then filter on sType 0.
     */
    private int getType() {
        if(statName.equals("last"))
            return STATISTICS_LAST;

        if(statName.equals("all"))
            return STATISTICS_ALL;

        if(statName.equals("user"))
            return STATISTICS_USER;

        if(statName.equals("current"))
            return STATISTICS_CURRENT;

        return 0;
    }

    /**
     * Returns every AppStatistics row whose sType equals this object's type code.
     */
    public List<AppStatistics> getListApp(Context context) {
        QueryBuilder2 builder = new QueryBuilder2();
        builder.whereIntEquals(getType(), "sType");

        List<AppStatistics> apps = ContentProviderDB.queryAll(context, "cc71314d-20d4-462c-a755-cd52d1f586a9", builder, AppStatistics.class);
        return apps;
    }

    /**
     * First sends a request carrying the same sType filter, then stamps each list entry with this
     * type and writes it; the request must come before the writes, and a null list throws in the
     * loop.
     */
    public void setListApp(Context context, List<AppStatistics> list) {
        QueryBuilder2 builder = new QueryBuilder2();
        builder.whereIntEquals(getType(), "sType");

        DataSyncReceiver.sendRequestWithRetry(context, "8ae3de0e-ba2e-4172-92e7-b70593d40428", ContentProviderDB.buildQueryBundle(builder));

        for(AppStatistics app : list) {
            app.setsType(getType());
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(app));
        }
    }

    public static final Creator<Statistics> CREATOR = new ParcelCreator3(21);

    @Override
    public boolean skipRushId() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve fields in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_statName);
        dest.writeString(statName);
        dest.writeLong(periodStart);
        dest.writeLong(periodEnd);
        dest.writeInt(totalNotifications);
        dest.writeInt(uniqueNotifications);
        dest.writeInt(totalFlashes);
        dest.writeInt(totalVibrations);
        dest.writeInt(uniqueFlashes);
        dest.writeInt(uniqueVibrations);
        dest.writeInt(batteryLevelStart);
        dest.writeInt(batteryLevelEnd);
    }

}
