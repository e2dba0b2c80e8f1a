package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.Weight;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Weight helper: builds the chart entry of one period from its weights, words the time left to
 * the weight goal and exports the weights to a spreadsheet.
 */
public final class CacheHelper {

    public static CacheHelper instance;

    public static CacheHelper getInstance() {
        if (instance == null) {
            instance = new CacheHelper();
        }
        return instance;
    }

    /**
     * The entry of the period starting at timeStart: lowest, highest and average weight of the
     * readings. Zero readings are skipped; with none left the entry stays empty.
     */
    public static ChartDataEntry createEntry(Context context, long timeStart, List<Weight> weights) {
        ChartDataEntry entry = new ChartDataEntry(timeStart);
        double low = Double.MAX_VALUE;
        double high = -Double.MAX_VALUE;
        double sum = 0;
        int count = 0;
        for (Weight weight : weights) {
            double value = weight.getValue();
            if (value <= 0) {
                continue;
            }
            low = Math.min(low, value);
            high = Math.max(high, value);
            sum += value;
            count++;
        }
        if (count > 0) {
            entry.setStats(low, high, sum, count);
        }
        return entry;
    }

    /**
     * The time left to the goal: days while it is under a week, weeks from then on.
     */
    public static String formatTimeToGoal(Context context, int daysToGoal, int weeksToGoal) {
        if (daysToGoal < 7) {
            return daysToGoal + " " + context.getString(R.string.days);
        }
        return weeksToGoal + " " + context.getString(R.string.weeks);
    }

    /**
     * Writes the weights from timestampFrom (included) to timestampTo (excluded) to targetFile,
     * one row each with value, timestamp, date and time.
     */
    public static void exportWeight(Context context, long timestampFrom, long timestampTo, boolean isNativeNumbersAndDates, String targetFile) {
        QueryBuilder2 query = new QueryBuilder2();
        query.greaterOrEqual(timestampFrom, "timestamp");
        query.and();
        query.lessThan(timestampTo, "timestamp");
        query.orderBy("timestamp");
        ArrayList<Weight> weights = ContentProviderDB.queryAll(context, "614524bf-5ea9-4ac9-8a8f-7f650aac334e", query, Weight.class);
        ArrayList<Object[]> exportData = new ArrayList<>();
        exportData.add(new Object[]{
                context.getString(R.string.main_tab_weight),
                context.getString(R.string.main_export_column_timestamp),
                context.getString(R.string.main_export_column_date),
                context.getString(R.string.main_export_column_time)});
        // Style 2 is DateFormat.MEDIUM.
        DateFormat fmtDate = DateFormat.getDateInstance(2, context.getResources().getConfiguration().locale);
        DateFormat fmtTime = AppUtils2.getTimeFormat(2, context);
        for (Weight weight : weights) {
            Date date = new Date(weight.getTimestamp());
            exportData.add(new Object[]{
                    Double.valueOf(weight.getValue()),
                    Long.valueOf(weight.getTimestamp()),
                    fmtDate.format(date),
                    fmtTime.format(date)});
        }
        try {
            new SpreadsheetExporter().exportTable(context, exportData, isNativeNumbersAndDates, targetFile);
        } catch (Exception e) {
            AppUtils2.showMessage(context, e.getMessage());
        }
    }
}
