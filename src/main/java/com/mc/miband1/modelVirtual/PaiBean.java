/*
 * Holds one day's PAI figures (total, bonus and minutes per activity type) and turns them into
 * chart data. fromHealthData copies a HealthData record, while fromDay and fromDays take the bean
 * stored on a DataDay and substitute a zeroed bean when none is stored. summarize folds a list
 * into a CompositeStatData, and buildChartValues and buildBarValues split values into five-slot
 * arrays: slot 0 for the minimum or bonus, then slots for the 0-30, 30-50, 50-100 and 100+ bands.
 * Parcel reading and writing share one field order.
 */
package com.mc.miband1.modelVirtual;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HealthData;

import unnamed.AlternateName;

import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.ui.statisticsHealth.model.CompositeStatData;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PaiBean implements Parcelable {
    public final static String TAG = PaiBean.class.getSimpleName();

    @SerializedName("a")
    @AlternateName(name = "a")
    public long timestamp;
    @SerializedName("aa")
    @AlternateName(name = "aa")
    public int totalMinutes;
    @SerializedName("b")
    @AlternateName(name = "b")
    public int totalPai;
    @SerializedName("c")
    @AlternateName(name = "c")
    public int walkingMinutes;
    @SerializedName("d")
    @AlternateName(name = "d")
    public int runningMinutes;
    @SerializedName("e")
    @AlternateName(name = "e")
    public int cyclingMinutes;
    @SerializedName("f")
    @AlternateName(name = "f")
    public int swimmingMinutes;
    @SerializedName("g")
    @AlternateName(name = "g")
    public int strengthMinutes;
    @SerializedName("h")
    @AlternateName(name = "h")
    public int otherMinutes;
    @SerializedName("i")
    @AlternateName(name = "i")
    public int bonusPai;

    /**
     * Total minutes, total PAI and bonus PAI are narrowed with an int cast, which drops any
     * fraction, while each per-activity minute count is rounded to the nearest whole number with
     * Math.round.
     */
    public static PaiBean fromHealthData(HealthData healthData) {
        PaiBean paiBean = new PaiBean();
        paiBean.setTimestamp(healthData.getTimestamp());
        paiBean.setTotalMinutes((int) healthData.getTotalMinutes());
        paiBean.setTotalPai((int) healthData.getTotalPai());
        paiBean.setBonusPai((int) healthData.getBonusPai());
        paiBean.setWalkingMinutes(Math.round(healthData.getWalkingMinutes()));
        paiBean.setRunningMinutes(Math.round(healthData.getRunningMinutes()));
        paiBean.setCyclingMinutes(Math.round(healthData.getCyclingMinutes()));
        paiBean.setSwimmingMinutes(Math.round(healthData.getSwimmingMinutes()));
        paiBean.setStrengthMinutes(Math.round(healthData.getStrengthMinutes()));
        paiBean.setOtherMinutes(Math.round(healthData.getOtherMinutes()));
        return paiBean;
    }

    /**
     * A null day gives null; a day with no stored bean gives a new bean whose values are all zero.
     */
    public static PaiBean fromDay(DataDay day) {
        if (day == null) {
            return null;
        }
        PaiBean paiBean = day.getMore().getPaiBean();
        if (paiBean == null) {
            paiBean = new PaiBean();
        }
        return paiBean;
    }

    /**
     * Days with a total of zero are skipped entirely, bonus included. The avg argument carries the
     * sum of totals, not a mean, and secondaryData carries the summed bonus. Example: totals 0, 40
     * and 20 with bonuses 3, 5 and 0 give min 20, max 40, avg 60, secondaryData 5 and count 2. If
     * the list is empty or all zero, count is 0, min stays Double.MAX_VALUE and max stays
     * Double.MIN_VALUE, the smallest positive double.
     */
    public static CompositeStatData summarize(Context context, long timestamp, ArrayList<PaiBean> array) {
        CompositeStatData compositeStatData = new CompositeStatData(timestamp);

        double min = Double.MAX_VALUE;
        double max = Double.MIN_VALUE;
        double avg = 0;
        double secondaryData = 0;
        int count = 0;

        for (PaiBean healthData : array) {
            if (healthData.getTotalPai() == 0) continue;
            min = Math.min(min, healthData.getTotalPai());
            max = Math.max(max, healthData.getTotalPai());
            avg += healthData.getTotalPai();
            secondaryData += healthData.getBonusPai();
            count++;
        }

        compositeStatData.setAggregates(min, max, avg, secondaryData, count);

        return compositeStatData;
    }

    /**
     * Returns exactly one bean per list entry, with null days or days without a stored bean
     * becoming zeroed beans, so positions in the result line up with the input list.
     */
    public static ArrayList<PaiBean> fromDays(List<DataDay> list) {
        ArrayList<PaiBean> result = new ArrayList<>();
        for (DataDay dataDay : list) {
            PaiBean bean = null;
            if (dataDay != null) {
                bean = dataDay.getMore().getPaiBean();
            }
            if (bean == null) {
                bean = new PaiBean();
            }
            result.add(bean);
        }
        return result;
    }

    /**
     * The first pass uses the minimum to zero the band slots below it; the second pass then
     * overwrites the upper slots from the maximum. Slots not touched by either pass keep their
     * defaults of 30, 20 and 50. Example: min 20 and max 60 give vals[1] = 10 and vals[3] = 10,
     * with vals[2] left at 20 and vals[4] set to 0, so the result is [20, 10, 20, 10, 0].
     */
    public static float[] buildChartValues(CompositeStatData compositeStatData) {
        // Ranges: 0-30, 30-50, 50-100, 100+
        int min = compositeStatData.getMinInt();
        int max = compositeStatData.getMaxInt();
        float[] vals = new float[]{0, 30, 20, 50, 50};

        vals[0] = min;

        if (min < 30) {
            vals[1] = Math.max(30 - min, 0);
        } else if (min >= 30 && min < 50) {
            vals[1] = 0;
            vals[2] = Math.max(50 - min, 0);
        } else if (min >= 50 && min < 100) {
            vals[1] = 0;
            vals[2] = 0;
            vals[3] = Math.max(80 - min, 0);
        } else if (min >= 100) {
            vals[1] = 0;
            vals[2] = 0;
            vals[3] = 0;
            vals[4] = Math.max(100 - min, 0);
        }

        // A maximum of zero or below clears slots 1 to 4, leaving only the minimum in slot 0. For
        // a maximum under 30, slot 1 becomes max minus min: min 10 and max 25 give [10, 15, 0, 0,
        // 0].
        if (max >= 100) {
            vals[4] = Math.max(0, max - 100);
        } else if (max >= 50) {
            vals[4] = 0;
            vals[3] = Math.max(0, max - 50);
        } else if (max >= 30) {
            vals[4] = 0;
            vals[3] = 0;
            vals[2] = Math.max(0, max - 30);
        } else if (max > 0) {
            vals[4] = 0;
            vals[3] = 0;
            vals[2] = 0;
            vals[1] = Math.max(0, max - min);
        } else {
            vals[4] = 0;
            vals[3] = 0;
            vals[2] = 0;
            vals[1] = 0;
        }
        return vals;
    }

    /**
     * The bonus goes into slot 0, and the rest of the total, clamped at zero, goes whole into the
     * single slot of its band. Example: total 65 with bonus 10 leaves 55, giving [10, 0, 0, 55,
     * 0].
     */
    public static float[] buildBarValues(PaiBean bean) {
        int pai = bean.getTotalPai();
        float[] vals = new float[5];
        vals[0] = bean.getBonusPai(); // Bonus
        pai = pai - (int) vals[0];
        if (pai < 0) pai = 0;
        if (pai < 30) {
            vals[1] = pai;
        } else if (pai < 50) {
            vals[2] = pai;
        } else if (pai < 100) {
            vals[3] = pai;
        } else {
            vals[4] = pai;
        }
        return vals;
    }

    public PaiBean() {

    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    public PaiBean(Parcel in) {
        timestamp = in.readLong();
        totalMinutes = in.readInt();
        totalPai = in.readInt();
        walkingMinutes = in.readInt();
        runningMinutes = in.readInt();
        cyclingMinutes = in.readInt();
        swimmingMinutes = in.readInt();
        strengthMinutes = in.readInt();
        otherMinutes = in.readInt();
        bonusPai = in.readInt();
    }

    /**
     * The weekday name uses the default locale of SimpleDateFormat, while the long date uses the
     * locale from the context's configuration, so the two parts can be in different languages.
     */
    public String getDateLabel(Context context) {
        Format day = new SimpleDateFormat("EEEE");
        java.text.DateFormat date = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, context.getResources().getConfiguration().locale);

        Date dateRepresentation = new Date(timestamp);

        return day.format(dateRepresentation) + " " + date.format(dateRepresentation);
    }

    /**
     * Only the total is checked, so a bean with a bonus but a zero total still counts as empty.
     */
    public boolean isEmptyPai() {
        return totalPai == 0;
    }

    public int getTotalPai() {
        return totalPai;
    }

    public int getBonusPai() {
        return bonusPai;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setSwimmingMinutes(int swimmingMinutes) {
        this.swimmingMinutes = swimmingMinutes;
    }

    public void setOtherMinutes(int otherMinutes) {
        this.otherMinutes = otherMinutes;
    }

    public void setStrengthMinutes(int strengthMinutes) {
        this.strengthMinutes = strengthMinutes;
    }

    public void setTotalPai(int totalPai) {
        this.totalPai = totalPai;
    }

    public void setBonusPai(int bonusPai) {
        this.bonusPai = bonusPai;
    }

    public void setWalkingMinutes(int walkingMinutes) {
        this.walkingMinutes = walkingMinutes;
    }

    public void setCyclingMinutes(int cyclingMinutes) {
        this.cyclingMinutes = cyclingMinutes;
    }

    public void setRunningMinutes(int runningMinutes) {
        this.runningMinutes = runningMinutes;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalMinutes(int totalMinutes) {
        this.totalMinutes = totalMinutes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timestamp);
        dest.writeInt(totalMinutes);
        dest.writeInt(totalPai);
        dest.writeInt(walkingMinutes);
        dest.writeInt(runningMinutes);
        dest.writeInt(cyclingMinutes);
        dest.writeInt(swimmingMinutes);
        dest.writeInt(strengthMinutes);
        dest.writeInt(otherMinutes);
        dest.writeInt(bonusPai);
    }

    public static final Creator<PaiBean> CREATOR = new Creator<PaiBean>() {
        @Override
        public PaiBean createFromParcel(Parcel in) {
            return new PaiBean(in);
        }

        @Override
        public PaiBean[] newArray(int size) {
            return new PaiBean[size];
        }
    };
}
