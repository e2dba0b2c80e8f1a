package com.mc.miband1.model2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.mc.amazfit1.R;

import java.util.List;

import unnamed.AppUtils2;
import unnamed.ChartDataEntry;
import unnamed.DbColumn;
import unnamed.JsonModel;
import unnamed.NamedAnnotation;
import unnamed.ParcelCreator3;
import unnamed.RushEntity;

/**
 * One stress reading (0 to 100) keyed by its millisecond timestamp. The zones are relaxed (below
 * 40), mild (40 to 59), moderate (60 to 79) and high (80 and above), as the stress charts split
 * them.
 */
@NamedAnnotation(name = "timestamp")
public class StressData implements JsonModel, Parcelable, RushEntity, Comparable<StressData> {

    /**
     * Update id, kept apart from timestamp; clearIdUpdate resets it to 0.
     */
    @DbColumn
    private long _timestamp;
    private long timestamp;
    private int value;
    private int type;

    public static final Creator<StressData> CREATOR = new ParcelCreator3(24);

    public StressData() {
    }

    public StressData(long timestamp, int value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    public StressData(Parcel src) {
        _timestamp = src.readLong();
        timestamp = src.readLong();
        value = src.readInt();
        type = src.readInt();
    }

    /**
     * Zero values are skipped. setStats receives the sum, not the mean, together with the count.
     */
    public static ChartDataEntry buildDayData(Context context, long dayTime, List<StressData> data) {
        ChartDataEntry dataChart = new ChartDataEntry(dayTime);
        int low = Integer.MAX_VALUE;
        int high = Integer.MIN_VALUE;
        int count = 0;
        int sum = 0;
        for (StressData t : data) {
            if (t.getValue() == 0)
                continue;
            low = Math.min(low, t.getValue());
            high = Math.max(high, t.getValue());
            sum += t.getValue();
            count++;
        }
        dataChart.setStats(low, high, sum, count);
        return dataChart;
    }

    /**
     * Stacked bar lengths: ret[0] is the offset up to the low reading, and ret[1..4] are the
     * relaxed (up to 40), mild (40 to 60), moderate (60 to 80) and high (80 to 100) bands, cut to
     * the range from low to high.
     */
    public static float[] getStressBarX(ChartDataEntry stressDataDay) {
        int low = stressDataDay.getLow();
        int high = stressDataDay.getHigh();
        float[] limits = new float[]{0, 40, 60, 80, 100};
        float[] ret = new float[5];
        ret[0] = low;
        for (int zone = 1; zone <= 4; zone++) {
            float from = Math.max(limits[zone - 1], low);
            float to = Math.min(limits[zone], high);
            ret[zone] = Math.max(0, to - from);
        }
        return ret;
    }

    /**
     * Returns {min, max, rounded average}. A null list gives all zeros; zero values are skipped.
     */
    public static long[] getStats(List<StressData> data) {
        long[] ret = new long[]{0L, 0L, 0L};
        if (data == null)
            return ret;
        int min = Integer.MAX_VALUE;
        int max = 0;
        double sum = 0;
        int count = 0;
        for (StressData d : data) {
            if (d == null || d.getValue() == 0)
                continue;
            min = Math.min(min, d.getValue());
            max = Math.max(max, d.getValue());
            sum += d.getValue();
            count++;
        }
        ret[0] = min == Integer.MAX_VALUE ? 0 : min;
        ret[1] = max;
        if (count > 0)
            ret[2] = Math.round(sum / count);
        return ret;
    }

    public static String getText(Context context, int value) {
        if (context == null)
            return "";
        switch (getZone(value)) {
            case 3:
                return context.getString(R.string.stress_high);
            case 2:
                return context.getString(R.string.stress_moderate);
            case 1:
                return context.getString(R.string.stress_mild);
            default:
                return context.getString(R.string.stress_relaxed);
        }
    }

    /**
     * 0 relaxed, 1 mild, 2 moderate, 3 high.
     */
    public static int getZone(int value) {
        if (value >= 80)
            return 3;
        else if (value >= 60)
            return 2;
        else if (value >= 40)
            return 1;
        return 0;
    }

    /**
     * Result layout: [0..3] is the percentage of the non-zero readings in each zone (relaxed,
     * mild, moderate, high). An empty list gives all zeros.
     */
    public static int[] getZonesPerc(List<StressData> data) {
        int[] ret = new int[]{0, 0, 0, 0};
        int count = 0;
        for (StressData d : data) {
            if (d == null || d.getValue() == 0)
                continue;
            ret[getZone(d.getValue())]++;
            count++;
        }
        for (int a = 0; a < 4 && count > 0; a++) {
            ret[a] = (int) Math.round(ret[a] / (double) count * 100d);
        }
        return ret;
    }

    @Override
    public void clearIdUpdate() {
        _timestamp = 0;
    }

    @Override
    public int compareTo(StressData o) {
        return Long.compare(timestamp, o.timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getDateTime() {
        return timestamp;
    }

    public String getDateTimeShort(Context context) {
        try {
            String dateString = DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_NO_YEAR);
            String timeString = AppUtils2.getTimeFormat(3, context).format(timestamp);
            return dateString + " " + timeString;
        } catch (Exception ignored) {
        }
        return "";
    }

    @Override
    public String getId() {
        return String.valueOf(timestamp);
    }

    @Override
    public String getIdUpdate() {
        return String.valueOf(_timestamp);
    }

    public String getText(Context context) {
        return getText(context, value);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public int getZone() {
        return getZone(value);
    }

    /**
     * A reading counts when it is in range and not in the future.
     */
    public boolean isValid() {
        return value >= 0 && value <= 100 && timestamp <= System.currentTimeMillis();
    }

    public void set(StressData data) {
        this.timestamp = data.timestamp;
        this.value = data.value;
        this.type = data.type;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public boolean skipRushId() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeLong(_timestamp);
        dest.writeLong(timestamp);
        dest.writeInt(value);
        dest.writeInt(type);
    }
}
