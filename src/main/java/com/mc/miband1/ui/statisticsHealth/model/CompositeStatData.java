/*
 * Holds one period's health statistics (min, max, average, sum, a secondary average and a copy of
 * the sum) keyed by a millisecond timestamp, and passes them between Android components as a
 * Parcelable. Callers fill the values either through setAggregates, which divides supplied totals
 * by a count, or through the static aggregate, which folds a list of records into one. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, so the two change
 * together.
 */
package com.mc.miband1.ui.statisticsHealth.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CompositeStatData implements Parcelable {
    public long timestamp;
    public double min;
    public double max;
    public double average;
    public double sum;
    public double averageSecondary; //Secondary value
    public double totalSum; //Copy of the sum

    public long getTimestamp() {
        return timestamp;
    }

    public CompositeStatData(long timestamp) {
        this.timestamp = timestamp;
    }

    public double getAverage() {
        return average;
    }

    /**
     * Returns totalSum, whereas getSumValue returns sum; setAggregates gives both the same value.
     */
    public double getSum(){
        return totalSum;
    }

    public int getAverageInt() {
        return (int) Math.round(average);
    }

    public double getMax() {
        return max;
    }

    public int getMaxInt() {
        return (int) Math.round(max);
    }

    public double getMin() {
        return min;
    }

    public int getMinInt() {
        return (int) Math.round(min);
    }

    public double getSumValue() {
        return sum;
    }

    public int getSumInt() {
        return (int) Math.round(sum);
    }

    /**
     * A record counts as empty when both min and max are 0, which setAggregates produces for a
     * count of 0 or for leftover sentinel extremes.
     */
    public boolean isEmpty() {
        return min == 0 && max == 0;
    }

    /**
     * Read order is timestamp, average, min, max, sum, averageSecondary, totalSum, mirroring
     * writeToParcel; reordering either side silently swaps values.
     */
    public CompositeStatData(Parcel in) {
        this.timestamp = in.readLong();
        this.average = in.readDouble();
        this.min = in.readDouble();
        this.max = in.readDouble();
        this.sum = in.readDouble();
        this.averageSecondary = in.readDouble();
        this.totalSum = in.readDouble();
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setMin(double min) {
        this.min = min;
    }

    /**
     * A zero count zeroes every value and avoids dividing by zero. Otherwise both averages are
     * totals divided by count, for example sum 300 with count 4 gives average 75.
     */
    public void setAggregates(double min, double max, double sum, double averageSecondary, int count) {
        if(count == 0) {
            this.min = 0;
            this.max = 0;
            this.average = 0;
            this.sum = 0;
            this.averageSecondary = 0;
            totalSum = 0;
        } else {
            this.min = min;
            this.max = max;
            this.sum = sum;
            this.average = sum*1.0/count;
            this.averageSecondary = averageSecondary*1.0/count;
            totalSum = sum;
        }

        // Integer.MAX_VALUE and MIN_VALUE are the starting extremes used by aggregate; if they
        // arrive unchanged they become 0 so isEmpty reports true.
        if(this.min == Integer.MAX_VALUE || this.min == Integer.MIN_VALUE)
            this.min = 0;

        if(this.max == Integer.MAX_VALUE || this.max == Integer.MIN_VALUE)
            this.max = 0;
    }

    public void setAggregatesSimple(double min, double max, double sum, int count) {
        setAggregates(min, max, sum, 0, count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timestamp);
        dest.writeDouble(average);
        dest.writeDouble(min);
        dest.writeDouble(max);
        dest.writeDouble(sum);
        dest.writeDouble(averageSecondary);
        dest.writeDouble(totalSum);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CompositeStatData> CREATOR
            = new Parcelable.Creator<CompositeStatData>() {


        @Override
        public CompositeStatData createFromParcel(Parcel source) {
            return new CompositeStatData(source);
        }

        @Override
        public CompositeStatData[] newArray(int size) {
            return  new CompositeStatData[size];
        }
    };

    /**
     * The weekday name uses the default locale, while the long date uses the locale from the
     * context's configuration.
     */
    public String getDateLabel(Context context) {
        java.text.DateFormat df1 = new SimpleDateFormat("EEEE");
        java.text.DateFormat df2 = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, context.getResources().getConfiguration().locale);
        Date date = new Date(timestamp);
        return df1.format(date) + " " +  df2.format(date);
    }

    //Start Static methods
    public static CompositeStatData aggregate(Context context, long timestamp, List<CompositeStatData> sr) {
        CompositeStatData result = new CompositeStatData(timestamp);

        double maxVal = Integer.MIN_VALUE;
        double minVal = Integer.MAX_VALUE;
        int sum = 0;
        int count = 0;

        for(CompositeStatData d : sr) {
            if(d.getAverage() == 0) //No data
                continue;

            minVal = Math.min(minVal, d.getMin());
            maxVal = Math.max(maxVal, d.getMax());
            sum = (int) (sum + d.getAverage());

            count++;
        }
        // The simple form leaves averageSecondary at 0.
        result.setAggregatesSimple(minVal, maxVal, sum, count);
        return result;
    }

    /**
     * Compares the sum field, not totalSum; starting at 0 means an empty list returns 0.
     */
    public static double maxSum(List<CompositeStatData> list) {
        double max = 0;

        for(CompositeStatData c : list) {
            max = Math.max(max, c.getSumValue());
        }

        return max;
    }

    //End static methods

    @Override
    public String toString() {
        return super.toString();
    }
}
