package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

/**
 * One period (day, week, month) of a chart: the lowest and highest value, their total and count,
 * and value, the average of the period. score is the period's score where the chart shows one.
 * A period without any counted value is empty.
 */
public class ChartDataEntry implements Parcelable {

    public static final Creator<ChartDataEntry> CREATOR = new Creator<ChartDataEntry>() {
        @Override
        public ChartDataEntry createFromParcel(Parcel src) {
            return new ChartDataEntry(src);
        }

        @Override
        public ChartDataEntry[] newArray(int size) {
            return new ChartDataEntry[size];
        }
    };

    public long timestamp;
    public double value;
    public double min;
    public double max;
    public double total;
    public double score;
    public int count;

    public ChartDataEntry(long timestamp) {
        this.timestamp = timestamp;
    }

    public ChartDataEntry(Parcel src) {
        timestamp = src.readLong();
        value = src.readDouble();
        min = src.readDouble();
        max = src.readDouble();
        total = src.readDouble();
        score = src.readDouble();
        count = src.readInt();
    }

    /**
     * value becomes the average, total / count; with a count of 0 the entry stays empty.
     */
    public void setStats(double min, double max, double total, int count) {
        this.min = min;
        this.max = max;
        this.total = total;
        this.count = count;
        this.value = count > 0 ? total / count : 0;
    }

    /**
     * As setStats, with the value given by the sum of averages over the counted items.
     */
    public void setStats(double min, double max, double total, double totalAverage, int count) {
        setStats(min, max, total, count);
        this.value = count > 0 ? totalAverage / count : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getAverage() {
        return value;
    }

    public int getAvg() {
        return (int) Math.round(value);
    }

    public int getAverageValue() {
        return (int) Math.round(value);
    }

    public String getDateLabel(Context context) {
        return getDateText(context);
    }

    public String getDateText(Context context) {
        return DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE);
    }

    public int getHigh() {
        return (int) Math.round(max);
    }

    public int getLow() {
        return (int) Math.round(min);
    }

    /**
     * The range from the lowest to the highest value, as text.
     */
    public String getLabel() {
        return getLow() + "-" + getHigh();
    }

    public int getMax() {
        return (int) Math.round(max);
    }

    public int getMaxValue() {
        return (int) Math.round(max);
    }

    public double getMaximum() {
        return max;
    }

    public double getMinimum() {
        return min;
    }

    public int getMin() {
        return (int) Math.round(min);
    }

    /**
     * The average, rounded, for values that are percentages.
     */
    public int getPercent() {
        return (int) Math.round(value);
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public boolean isNoData() {
        return count == 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeLong(timestamp);
        dest.writeDouble(value);
        dest.writeDouble(min);
        dest.writeDouble(max);
        dest.writeDouble(total);
        dest.writeDouble(score);
        dest.writeInt(count);
    }
}
