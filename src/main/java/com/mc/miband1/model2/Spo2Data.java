/*
 * Models one SpO2 record keyed by its epoch-millisecond timestamp, together with helpers that turn
 * lists of records into statistics, zone shares and chart bar segments. Factory methods build each
 * record type; those taking a Context receive times in seconds, multiply them by 1000 and pass the
 * result through CalendarZone.adjustForSetting, while the manual factory stores milliseconds
 * unchanged. Saturation values map to four zones with thresholds at 85, 90 and 95, and getZone,
 * getText and getSpo2BarX all use these same thresholds. The full parcel carries every field,
 * including the optional byte arrays, while the compact container and the versioned sheet export
 * carry only timestamp, value and, for the sheet, type.
 */
package com.mc.miband1.model2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.text.Format;
import java.util.Date;
import java.util.List;

import unnamed.DbColumn;
import unnamed.RushEntity;
import unnamed.AppUtils2;
import unnamed.CalendarZone;
import unnamed.DatabaseBootstrap;
import unnamed.ChartDataEntry;
import unnamed.NamedAnnotation;
import unnamed.NamedAttribute;
import unnamed.TextInfoProvider;
import unnamed.JsonModel;
import unnamed.ParcelCreator3;
import unnamed.GSheetsContainer;

@NamedAnnotation(name = "timestamp")
@NamedAttribute(name = "Spo2Data")
public class Spo2Data implements JsonModel, Parcelable, TextInfoProvider, GSheetsContainer, RushEntity, Comparable<Spo2Data> {

    /**
     * Version marker used by the sheet export; an unknown version on read yields an empty record.
     */
    public static final int GSHEETS_VERSION1 = 1;

    private static final String TAG = "Spo2Data";
    public static final int TYPE_OSADATA = 1;
    public static final int TYPE_OSADATAEXTENDED = 2;
    public static final int TYPE_POINTDATA = 3;
    public static final int TYPE_POINTDATAEXTENDS = 4;
    public static final int TYPE_OSAEVENTDATA = 5;
    public static final int TYPE_OSAEVENTYORKDATA = 6;
    public static final int TYPE_ODIDATA = 7;
    public static final int TYPE_MANUAL = 8;

    /**
     * Update id, separate from timestamp; it is carried only by the full parcel and reset by
     * clearIdUpdate.
     */
    @DbColumn
    private long _timestamp;
    private long timestamp;
    private int type;
    private int value;

    private int version;
    @DbColumn
    private byte time;

    private long stopTime;
    private long odi;

    private int spo2Decrease;

    private byte[] spo2History;
    private byte[] spo2High;
    private byte[] spo2Low;
    private byte[] signalQuality;
    private byte[] extend;
    private byte[] hr;

    private int descend;


    public static final
    Creator<Spo2Data> CREATOR = new ParcelCreator3(18);

    public Spo2Data() {
    }

    /**
     * The timestamp is given in seconds; it is converted to milliseconds and then adjusted by the
     * calendar-zone setting.
     */
    private Spo2Data(Context context, long timestamp, int value) {
        this.timestamp = CalendarZone.adjustForSetting(context, timestamp * 1000);
        this.value = value;
    }

    /**
     * Stores the timestamp as given, in milliseconds, with no zone adjustment.
     */
    private Spo2Data(long timestamp, int value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    /**
     * Reads in the same order writeToParcel writes; createByteArray returns null for arrays
     * written as null.
     */
    public Spo2Data(Parcel src) {
        _timestamp = src.readLong();
        timestamp = src.readLong();
        type = src.readInt();
        value = src.readInt();
        version = src.readInt();
        time = src.readByte();

        stopTime = src.readLong();
        odi = src.readLong();
        spo2Decrease = src.readInt();
        spo2History = src.createByteArray();
        spo2High = src.createByteArray();
        spo2Low = src.createByteArray();
        signalQuality = src.createByteArray();
        extend = src.createByteArray();
        hr = src.createByteArray();

        descend = src.readInt();
    }

    /**
     * Zero values are skipped. The avg variable accumulates the sum, not a mean, and is passed to
     * setStats together with the count. With no non-zero values, low stays Integer.MAX_VALUE, high
     * stays Integer.MIN_VALUE and count is 0.
     */
    public static ChartDataEntry buildDayData(Context context, long dayTime, List<Spo2Data> data) {
        ChartDataEntry dataChart = new ChartDataEntry(dayTime);
        UserPreferences.getInstance(context);
        int low = Integer.MAX_VALUE;
        int high = Integer.MIN_VALUE;
        int count = 0;
        int avg = 0;

        for (Spo2Data t : data) {
            if (t.getValue() == 0)
                continue;
            low = Math.min(low, t.getValue());
            high = Math.max(high, t.getValue());
            avg += t.getValue();
            count++;
        }

        dataChart.setStats(low, high, avg, count);

        return dataChart;
    }

    /**
     * Builds stacked bar lengths: index 0 is the day's low, and indices 1 to 4 cover the 80-85,
     * 85-90, 90-95 and 95-100 bands. The low pass fills each band from low up to its top; the high
     * pass then trims the band containing high and clears the bands above it. For example, low 88
     * and high 97 give {88, 0, 2, 5, 2}, and these segments add up to 97.
     */
    public static float[] getSpo2BarX(ChartDataEntry spo2DataDay) {
        int low = spo2DataDay.getLow();
        int high = spo2DataDay.getHigh();

        float t1 = 80;
        float v1 = 5;
        float v2 = 5;
        float v3 = 5;
        float v4 = 5;

        float[] ret = new float[]{t1, v1, v2, v3, v4};

        // LOW

        // < 80
        ret[0] = low;
        // < 85
        if (low >= 80 && low < 85) {
            ret[1] = Math.max(85 - low, 0);
        }
        // < 90
        else if (low >= 85 && low < 90) {
            ret[1] = 0;
            ret[2] = Math.max(90 - low, 0);
        }
        // < 95
        else if (low >= 90 && low < 95) {
            ret[1] = 0;
            ret[2] = 0;
            ret[3] = Math.max(95 - low, 0);
        }
        // < 100
        else if (low >= 95 && low < 100) {
            ret[1] = 0;
            ret[2] = 0;
            ret[3] = 0;
            ret[4] = Math.max(100 - low, 0);
        } else {
            ret[1] = 0;
            ret[2] = 0;
            ret[3] = 0;
            ret[4] = 0;
        }


        // HIGH

        if (high < 85) {
            ret[1] = Math.max(0, high - 80);
            ret[2] = 0;
            ret[3] = 0;
            ret[4] = 0;
        } else if (high < 90) {
            ret[2] = Math.max(0, high - 85);
            ret[3] = 0;
            ret[4] = 0;
        } else if (high < 95) {
            ret[3] = Math.max(0, high - 90);
            ret[4] = 0;
        } else if (high <= 100) {
            ret[4] = Math.max(0, high - 95);
        }
        return ret;
    }

    /**
     * Returns {max, average, min, time of min, time of max}. Null entries and zero values are
     * skipped for max, min and the sum, but the average divides by the full list size. Ties keep
     * the earliest matching record's time because the comparisons are strict. A null or empty list
     * returns all zeros.
     */
    public static long[] getStats(List<Spo2Data> data) {
        long ret[] = new long[]{0L, 0L, 0L, 0L, 0L};

        if (data == null)
            return ret;

        int min = Integer.MAX_VALUE;
        int max = 0;
        double avg = 0;

        long maxSpo2Time = 0;
        long minSpo2Time = 0;

        for (Spo2Data d : data) {
            if (d != null) {
                if (d.getValue() == 0)
                    continue;
                if (max < d.getValue()) {
                    maxSpo2Time = d.getTimestamp();
                    max = d.getValue();
                }
                if (min > d.getValue()) {
                    minSpo2Time = d.getTimestamp();
                    min = d.getValue();
                }
                avg += d.getValue();
            }
        }


        ret[0] = max;
        if (data.size() > 0)
            ret[1] = (int) Math.round(avg / (double) data.size());
        ret[2] = (min == Integer.MAX_VALUE ? 0 : min);

        ret[3] = minSpo2Time;
        ret[4] = maxSpo2Time;

        return ret;
    }

    /**
     * Uses the same thresholds as getZone; a null context gives an empty string.
     */
    public static String getText(Context context, int value) {
        if (context == null)
            return "";
        if (value < 85)
            return context.getString(R.string.hypoxic);
        else if (value < 90)
            return context.getString(R.string.stress_moderate);
        else if (value < 95)
            return context.getString(R.string.stress_mild);
        else
            return context.getString(R.string.bmi_zone2_title);
    }

    /**
     * Zone 3 is below 85, zone 2 is 85-89, zone 1 is 90-94 and zone 0 is 95 or above; for example,
     * 92 gives zone 1.
     */
    public static int getZone(int value) {
        if (value < 85)
            return 3;
        else if (value < 90)
            return 2;
        else if (value < 95)
            return 1;
        else
            return 0;
    }

    /**
     * Indices 0 to 3 end up as the rounded percentage of samples in each zone, and indices 4 to 7
     * as seconds spent in zones 0 to 3. The records are expected in time order. Each gap between
     * consecutive records is credited to a zone: to the shared zone if both are equal, otherwise
     * to the record whose value is nearer the rounded midpoint. For example, 93 followed by 88
     * gives midpoint 91, which is 2 from 93 and 3 from 88, so the gap goes to the zone of 88. An
     * empty list yields all zeros, since NaN rounds to 0.
     */
    public static int[] getZonesPerc(List<Spo2Data> data) {
        int[] ret = new int[]{0, 0, 0, 0, 0, 0, 0, 0};

        int lastZone = -1;
        Spo2Data lastZoneObject = null;

        for (Spo2Data d : data) {
            int zone = d.getZone();
            ret[zone]++;

            if (lastZoneObject != null) {
                if (lastZone != zone) {
                    int middleValue = Math.round((d.getValue() + lastZoneObject.getValue()) / 2.0F);

                    if (Math.abs(middleValue - lastZoneObject.getValue()) > Math.abs(middleValue - d.getValue())) {
                        ret[lastZone + 4] += Math.abs(d.getTimestamp() - lastZoneObject.getTimestamp()) / 1000;
                    } else {
                        ret[zone + 4] += Math.abs(d.getTimestamp() - lastZoneObject.getTimestamp()) / 1000;
                    }
                } else
                    ret[zone + 4] += Math.abs(d.getTimestamp() - lastZoneObject.getTimestamp()) / 1000;

            }
            lastZone = zone;
            lastZoneObject = d;
        }
        for (int a = 0; a < 4; a++) {
            ret[a] = (int) Math.round(ret[a] / (double) data.size() * 100d);
        }
        return ret;
    }

    /**
     * Takes the timestamp in milliseconds, unlike the Context-based factories, and applies no zone
     * adjustment.
     */
    public static Spo2Data makeSpo2Manual(long timestamp, int value) {
        Spo2Data spo2Data = new Spo2Data(timestamp, value);
        spo2Data.timestamp = timestamp;
        spo2Data.type = TYPE_MANUAL;
        return spo2Data;
    }

    /**
     * Both timestamp and stopTime arrive in seconds and get the same conversion and zone
     * adjustment; the value stays 0.
     */
    public static Spo2Data makeSpo2OdiData(Context context, long timestamp, long stopTime, long odiValue) {
        Spo2Data spo2Data = new Spo2Data(context, timestamp, 0);
        spo2Data.type = TYPE_ODIDATA;
        spo2Data.stopTime = CalendarZone.adjustForSetting(context, stopTime * 1000);
        spo2Data.odi = odiValue;
        return spo2Data;
    }

    /**
     * The case type byte is stored as the saturation value.
     */
    public static Spo2Data makeSpo2OsaData(Context context, long timestamp, byte caseType, byte time) {
        Spo2Data spo2Data = new Spo2Data(context, timestamp, caseType);

        spo2Data.type = TYPE_OSADATA;
        spo2Data.time = time;

        return spo2Data;
    }

    public static Spo2Data makeSpo2OsaDataExtends(Context context, int version, long timestamp, int caseType, byte time, byte[] spo2High, byte[] spo2Low, byte[] signalQuality, byte[] extend) {
        Spo2Data spo2Data = new Spo2Data(context, timestamp, caseType);
        spo2Data.type = TYPE_OSADATAEXTENDED;
        spo2Data.time = time;
        spo2Data.version = version;

        spo2Data.spo2High = spo2High;
        spo2Data.spo2Low = spo2Low;
        spo2Data.signalQuality = signalQuality;
        spo2Data.extend = extend;

        return spo2Data;
    }

    public static Spo2Data makeSpo2OsaEventData(Context context, int version, long timestamp, int spo2Decrease, byte[] spo2Hist, byte[] hr) {
        Spo2Data spo2Data = new Spo2Data(context, timestamp, 0);

        spo2Data.type = TYPE_OSAEVENTDATA;
        spo2Data.version = version;
        spo2Data.spo2Decrease = spo2Decrease;
        spo2Data.spo2History = spo2Hist;
        spo2Data.hr = hr;

        return spo2Data;
    }

    public static Spo2Data makeSpo2OsaEventYorkData(Context context, long timestamp, int descend) {
        Spo2Data spo2Data = new Spo2Data(context, timestamp, 0);

        spo2Data.type = TYPE_OSAEVENTYORKDATA;

        spo2Data.descend = descend;

        return spo2Data;
    }

    public static Spo2Data makeSpo2PointData(Context context, long timestamp, byte caseType, boolean b) {
        Spo2Data spo2Data = new Spo2Data(context, timestamp, caseType);
        spo2Data.type = TYPE_POINTDATA;

        return spo2Data;
    }

    public static Spo2Data makeSpo2PointDataExtends(Context context, int version, long timstamp, boolean b, int spo2Value, byte[] spo2Hist) {
        Spo2Data spo2Data = new Spo2Data(context, timstamp, spo2Value);
        spo2Data.type = TYPE_POINTDATAEXTENDS;
        spo2Data.version = version;
        spo2Data.spo2History = spo2Hist;

        return spo2Data;
    }

    @Override
    public void clearIdUpdate() {
        _timestamp = 0;
    }

    @Override
    public int compareTo(Spo2Data o) {
        return Long.compare(timestamp, o.timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * With useNow set, a timestamp on the current day returns the localized current-day label
     * instead of a date.
     */
    public String getDate(Context context, boolean useNow) {
        if (useNow) {
            if (AppUtils2.isSameDay(timestamp, System.currentTimeMillis())) {
                return context.getString(R.string.current_day);
            }
        }
        return DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_DATE);
    }

    public long getDateTime() {
        return timestamp;
    }

    /**
     * Numeric date without the year, followed by the short time; any failure gives an empty
     * string.
     */
    public String getDateTimeShort(Context context) {
        try {
            Format fullFormat = AppUtils2.getTimeFormat(3, context);
            String dateString = DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_NO_YEAR);
            String timeString = fullFormat.format(timestamp);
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

    @Override
    public String getTextInfo(Context context) {
        String ret = "";
        ret += AppUtils2.formatTimestampLong(context, timestamp) + "\n";
        ret += value + " - " + getText(context);
        return ret;
    }

    public String getText(Context context) {
        return getText(context, value);
    }

    /**
     * Without a context it falls back to the raw millisecond value as text.
     */
    public String getTimeFormatted(Context context) {
        if (context == null)
            return String.valueOf(timestamp);
        return AppUtils2.getTimeFormat(3, context).format(new Date(timestamp));
    }

    public String getTimeShort(Context context) {
        try {
            Date date = new Date(timestamp);
            return AppUtils2.getTimeFormat(3, context).format(date);
        } catch (Exception ignored) {
        }
        return "";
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
     * True unless the timestamp lies in the future relative to the device clock.
     */
    public boolean isValid() {
        long now = System.currentTimeMillis();
        if (this.timestamp <= now)
            return true;
        else
            return false;
    }

    /**
     * Compact form: only timestamp and value are restored, so type and every other field stay at
     * their defaults.
     */
    @Override
    public Spo2Data readParcelContainer(Parcel src) {
        Spo2Data data = new Spo2Data();
        data.timestamp = src.readLong();
        data.value = src.readInt();
        return data;
    }

    @Override
    public Spo2Data readParcelContainerGSheets(Parcel src) {
        int version = src.readInt();
        Spo2Data data = new Spo2Data();
        switch (version) {
            case GSHEETS_VERSION1:
                data.timestamp = src.readLong();
                // Read only to advance past it; the timestamp is not shifted by the offset.
                int timezoneOffsetSeconds = src.readInt();
                data.value = src.readInt();
                data.type = src.readInt();
                break;
        }
        return data;
    }

    /**
     * Copies every data field except the update id _timestamp and version; the byte arrays are
     * shared by reference, not copied.
     */
    public void set(Spo2Data spo2Data) {
        this.timestamp = spo2Data.timestamp;
        this.type = spo2Data.type;
        this.value = spo2Data.value;
        this.time = spo2Data.time;
        this.stopTime = spo2Data.stopTime;
        this.odi = spo2Data.odi;
        this.spo2Decrease = spo2Data.spo2Decrease;
        this.spo2History = spo2Data.spo2History;
        this.spo2High = spo2Data.spo2High;
        this.spo2Low = spo2Data.spo2Low;
        this.signalQuality = spo2Data.signalQuality;
        this.extend = spo2Data.extend;
        this.hr = spo2Data.hr;
        this.descend = spo2Data.descend;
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
    public String toString() {
        return super.toString();
    }

    @Override
    public void writeParcelContainer(Parcel dest) {
        dest.writeLong(timestamp);
        dest.writeInt(value);
    }

    /**
     * Layout: version, timestamp, the current timezone offset in seconds, value and type, matching
     * readParcelContainerGSheets.
     */
    @Override
    public void writeParcelContainerGSheets(Parcel dest) {
        dest.writeInt(GSHEETS_VERSION1);
        dest.writeLong(timestamp);
        dest.writeInt(DatabaseBootstrap.getTimezoneOffsetSeconds());
        dest.writeInt(value);
        dest.writeInt(type);
    }

    /**
     * The order written here must match the Parcel constructor exactly, including the byte arrays
     * and the trailing descend field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_timestamp);
        dest.writeLong(timestamp);
        dest.writeInt(type);
        dest.writeInt(value);
        dest.writeInt(version);
        dest.writeByte(time);

        dest.writeLong(stopTime);
        dest.writeLong(odi);
        dest.writeInt(spo2Decrease);
        dest.writeByteArray(spo2History);
        dest.writeByteArray(spo2High);
        dest.writeByteArray(spo2Low);
        dest.writeByteArray(signalQuality);
        dest.writeByteArray(extend);
        dest.writeByteArray(hr);

        dest.writeInt(descend);
    }
}
