/*
 * Holds one day's values and provides static helpers that turn days into chart data. fromRecord
 * and fromDataDays build instances, summarize aggregates a list's counts into a ChartDataEntry,
 * and bucketize and toBuckets split a summary or a single day into a five-element array whose
 * first element is the average. Values are written to a Parcel in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model2.DataDay;

import java.util.ArrayList;

public class DailyStats implements Parcelable {

    @JsonName(name = "a")
    @SerializedName("a")
    long timestamp;

    @JsonName(name = "aa")
    @SerializedName("aa")
    int rate;
    @JsonName(name = "b")
    @SerializedName("b")
    int count;
    @JsonName(name = "c")
    @SerializedName("c")
    int scoreA;
    @JsonName(name = "d")
    @SerializedName("d")
    int scoreB;
    @JsonName(name = "e")
    @SerializedName("e")
    int scoreC;
    @JsonName(name = "f")
    @SerializedName("f")
    int scoreD;
    @JsonName(name = "g")
    @SerializedName("g")
    int scoreE;
    @JsonName(name = "h")
    @SerializedName("h")
    int scoreF;
    @JsonName(name = "i")
    @SerializedName("i")
    int average;

    public static final Parcelable.Creator<DailyStats> CREATOR = new IndexedParcelCreator(1);

    public DailyStats() {
    }

    public static DailyStats fromRecord(ByteRecord record) {
        DailyStats dailyStats = new DailyStats();
        dailyStats.timestamp = record.timeMillis;

        dailyStats.rate = (int) record.frameIndex;
        dailyStats.count = (int) record.rotation;
        dailyStats.average = (int) record.scale;
        dailyStats.scoreA = Math.round(record.posZ);
        dailyStats.scoreB = Math.round(record.posY);
        dailyStats.scoreC = Math.round(record.posX);
        dailyStats.scoreD = Math.round(record.heightCode);
        dailyStats.scoreE = Math.round(record.widthCode);

        dailyStats.scoreF = Math.round(record.count);

        return dailyStats;
    }

    public static ChartDataEntry summarize(long timestamp, ArrayList<DailyStats> dailyStatsList) {
        ChartDataEntry entry = new ChartDataEntry(timestamp);
        double min = Double.MAX_VALUE;
        double max = Double.MIN_VALUE;
        double total = 0.0f;
        double totalAverage = 0.0f;
        int dailyStatsCountWithValues = 0;
        // Days with a zero count are skipped and affect neither bounds, totals nor the day count.
        // Counts 0, 5, 3 with averages 9, 2, 4 give min 3, max 5, total 8, average sum 6 and 2
        // days.
        for (DailyStats dailyStats : dailyStatsList) {
            if (dailyStats.count == 0){
                continue;
            }
            min = Math.min(min, dailyStats.count);
            max = Math.max(max, dailyStats.count);
            total += dailyStats.count;
            totalAverage += dailyStats.average;
            dailyStatsCountWithValues++;
        }
        // With no nonzero counts, min and max reach setStats at their starting values and the day
        // count is 0.
        entry.setStats(min, max, total, totalAverage, dailyStatsCountWithValues);
        return entry;
    }

    public static ArrayList<DailyStats> fromDataDays(ArrayList<DataDay> dataDays) {
        ArrayList<DailyStats> result = new ArrayList<>();
        for (DataDay dataDay : dataDays) {
            // A null day or a day without location data becomes an empty instance, so the result
            // keeps the input's length and order.
            DailyStats data = dataDay != null ? dataDay.getMore().getLocation() : null;
            if (data != null) {
                result.add(data);
            } else {
                result.add(new DailyStats());
            }
        }
        return result;
    }

    public static float[] bucketize(ChartDataEntry dataEntry) {
        int average = dataEntry.getAverageValue();
        int maxSpan = dataEntry.getMaxValue();

        // Element 0 holds the base value, elements 1-4 the amounts per zone
        float[] buckets = {0.0f, 30.0f, 20.0f, 50.0f, 50.0f};

        // The zones are first set from the average against thresholds 30, 50 and 100, then
        // overwritten from maxSpan's band. For average 10 and maxSpan 120 the first step gives 10,
        // 20, 20, 50, 50 and the second sets element 4 to 20, giving 10, 20, 20, 50, 20.
        buckets[0] = average;

        int resting = 30;
        int normal = 50;
        int moderate = 100;
        if (average < resting) {
            buckets[1] = Math.max(resting - average, 0);
        } else if (average >= resting && average < normal) {
            buckets[1] = 0;
            buckets[2] = Math.max(normal - average, 0);
        } else if (average >= normal && average < moderate) {
            buckets[1] = 0;
            buckets[2] = 0;
            buckets[3] = Math.max(normal + 30 - average, 0);
        } else if (average >= moderate) {
            buckets[1] = 0;
            buckets[2] = 0;
            buckets[3] = 0;
            buckets[4] = Math.max(moderate - average, 0);
        }

        // Only the highest zone that maxSpan reaches takes a value from it; zones above it are
        // zeroed and lower zones keep what the average step set.
        if (maxSpan >= moderate) {
            buckets[4] = Math.max(0, maxSpan - moderate);
            return buckets;
        }
        if (maxSpan >= normal) {
            buckets[4] = 0;
            buckets[3] = Math.max(0, maxSpan - normal);
            return buckets;
        }
        if (maxSpan >= resting) {
            buckets[4] = 0;
            buckets[3] = 0;
            buckets[2] = Math.max(0, maxSpan - resting);
            return buckets;
        }
        // Below 30, element 1 becomes how far maxSpan exceeds the average, and a maxSpan of zero
        // or less clears all four zones.
        if (maxSpan > 0) {
            buckets[4] = 0;
            buckets[3] = 0;
            buckets[2] = 0;
            buckets[1] = Math.max(0, maxSpan - average);
            return buckets;
        }
        buckets[4] = 0;
        buckets[3] = 0;
        buckets[2] = 0;
        buckets[1] = 0;
        return buckets;
    }

    public static float[] toBuckets(DailyStats stats) {
        int count = stats.count;

        float buckets[] = new float[5];

        buckets[0] = stats.average;

        // The excess of count over average, floored at 0, goes entirely into one zone chosen by
        // its size; count 75 and average 20 give 55, so the result is 20, 0, 0, 55, 0.
        int resting = count - (int) stats.average;
        resting = resting < 0 ? 0 : resting;

        if (resting < 30) {
            buckets[1] = resting;
            return buckets;
        } else if (resting < 50) {
            buckets[2] = resting;
            return buckets;
        } else if (resting < 100) {
            buckets[3] = resting;
            return buckets;
        } else {
            buckets[4] = resting;
            return buckets;
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final int describeContents() {
        return 0;
    }

    public final int getAverage() {
        return this.average;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean isEmpty() {
        return this.count == 0;
    }

    /**
     * CREATOR has to read the values back in this order, with average last.
     */
    public final void writeToParcel(Parcel stream, int flags) {
        stream.writeLong(this.timestamp);
        stream.writeInt(this.rate);
        stream.writeInt(this.count);
        stream.writeInt(this.scoreA);
        stream.writeInt(this.scoreB);
        stream.writeInt(this.scoreC);
        stream.writeInt(this.scoreD);
        stream.writeInt(this.scoreE);
        stream.writeInt(this.scoreF);
        stream.writeInt(this.average);
    }

    /**
     * The argument is ignored, and every field starts at zero.
     */
    public DailyStats(int i) {
    }

}
