/*
 * Exports SpO2 or stress readings from a content provider into a spreadsheet, summarizes lists of
 * SpO2 readings, and acts as a chart value formatter. Each export method builds a
 * timestamp-ordered query and pulls the matching rows. It then adds a localized header row and
 * turns each record into a row of value, raw timestamp, date and time, before handing the whole
 * table to SpreadsheetExporter. summarizeSpo2 is a standalone pass over an in-memory list that
 * returns a five-slot long array. Instances carry only an integer type, which picks the fixed
 * string that toString returns, and getInstance shares one instance of type 2 through a static
 * field.
 */
package unnamed;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StressData;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements ValueListener with an empty callback and IValueFormatter so that an instance can
 * label chart points; the static export and summary methods never read instance state.
 */
public final class HealthDataExporter implements ValueListener, IValueFormatter {
    /**
     * Selects the branch taken in toString; it is fixed at construction and has no other use in
     * this class.
     */
    public final int type;

    /**
     * Filled lazily by getInstance and returned again on every later call.
     */
    public static HealthDataExporter instance;

    public HealthDataExporter(int type) {
        this.type = type;
    }

    /**
     * Writes the matching rows to filePath through SpreadsheetExporter and reports export failures
     * as a toast instead of throwing.
     */
    public static void exportSpo2Data(Context mContext, long startTime, long endTime, String filePath) {
        QueryBuilder2 qb = TextHelpers.newQueryFrom(startTime, "timestamp");
        // lessOrEqual keeps rows stamped exactly at endTime, so a reading whose timestamp equals
        // endTime is still exported.
        qb.lessOrEqual(endTime, "timestamp");

        qb.and();

        // The preceding and() joins this condition to the time bounds, and comparing against 1
        // leaves zero readings out of the export.
        qb.greaterOrEqual(1, "value");

        // Sorting by timestamp makes the spreadsheet rows chronological, because the loop below
        // appends rows in query order.
        qb.orderBy("timestamp");

        ArrayList<Spo2Data> all = null;

        // The query runs synchronously against the provider named by a fixed identifier and maps
        // each row to a Spo2Data; the cast expects queryAll to hand back an ArrayList.
        all = (ArrayList<Spo2Data>) ContentProviderDB.queryAll(mContext, "769f2a05-9ccb-4983-bd11-30ea9a219fab", qb, Spo2Data.class);

        ArrayList<Object[]> data = new ArrayList<Object[]>();
        // The header row comes first, and its four labels line up with the four cells of every
        // data row added below.
        data.add(new Object[] { mContext.getString(R.string.spo2), mContext.getString(R.string.main_export_column_timestamp), mContext.getString(R.string.main_export_column_date), mContext.getString(R.string.main_export_column_time) });

        // Style 2 is DateFormat.MEDIUM in the device's configured locale, so the date column
        // follows the user's regional format.
        DateFormat df = DateFormat.getDateInstance(2, mContext.getResources().getConfiguration().locale);
        DateFormat tf = AppUtils2.getTimeFormat(2, mContext);
        for (Spo2Data spO2Data : all) {
            Date date = new Date(spO2Data.getTimestamp());
            // Each record yields one row: the value, the epoch milliseconds as a Long, then the
            // same instant formatted as a date and as a time. For example, a timestamp of 0 is
            // written as 0 next to the locale's rendering of the epoch start.
            data.add(new Object[] { Integer.valueOf(spO2Data.getValue()), Long.valueOf(spO2Data.getTimestamp()), df.format(date), tf.format(date) });
        }

        try {
            SpreadsheetExporter exporter = new SpreadsheetExporter();
            // Only spreadsheet creation and writing sit inside the try; the query and formatting
            // above run before it, so their exceptions propagate to the caller.
            exporter.exportTable(mContext, data, false, filePath);
        } catch (Exception ex) {
            // Shows the exception message to the user; the method still returns normally, so
            // callers get no signal that the export failed.
            AppUtils2.showToast(mContext, ex.getMessage());
        }
    }

    /**
     * Follows the same flow as exportSpo2Data and differs only in the provider identifier, the
     * StressData row type and the first header label.
     */
    public static void exportStressData(Context mContext, long startTime, long endTime, String filePath) {
        QueryBuilder2 qb = TextHelpers.newQueryFrom(startTime, "timestamp");
        qb.lessOrEqual(endTime, "timestamp");

        qb.and();

        qb.greaterOrEqual(1, "value");

        qb.orderBy("timestamp");

        ArrayList<StressData> all = null;

        all = (ArrayList<StressData>) ContentProviderDB.queryAll(mContext, "001c6c78-66c4-4bc0-bc99-b15f029f4381", qb, StressData.class);

        ArrayList<Object[]> data = new ArrayList<Object[]>();
        data.add(new Object[] { mContext.getString(R.string.settings_miband_stress), mContext.getString(R.string.main_export_column_timestamp), mContext.getString(R.string.main_export_column_date), mContext.getString(R.string.main_export_column_time) });

        DateFormat df = DateFormat.getDateInstance(2, mContext.getResources().getConfiguration().locale);
        DateFormat tf = AppUtils2.getTimeFormat(2, mContext);
        for (StressData stressData : all) {
            Date date = new Date(stressData.getTimestamp());
            data.add(new Object[] { Integer.valueOf(stressData.getValue()), Long.valueOf(stressData.getTimestamp()), df.format(date), tf.format(date) });
        }

        try {
            SpreadsheetExporter exporter = new SpreadsheetExporter();
            exporter.exportTable(mContext, data, false, filePath);
        } catch (Exception ex) {
            AppUtils2.showToast(mContext, ex.getMessage());
        }
    }

    /**
     * Returns the shared instance and creates it with type 2 on first use; type 2 has no case in
     * toString, so that instance's toString falls through to Object's default.
     */
    public static final HealthDataExporter getInstance() {
        return HealthDataExporter.instance = (
            (HealthDataExporter.instance != null) ?
            HealthDataExporter.instance :
            (HealthDataExporter.instance = new HealthDataExporter(2)));
    }

    // Result: [0] max, [1] average, [2] min, [3] timestamp of min, [4] timestamp of max
    public static final long[] summarizeSpo2(List<Spo2Data> source) {
        // The array starts zero-filled, so a null source returns five zeros and any slot not
        // written stays 0.
        long[] result = new long[5];
        if (source != null) {
            // Integer.MAX_VALUE is a sentinel for "no minimum found" and is mapped back to 0 when
            // the result is written.
            long min = Integer.MAX_VALUE;
            long minTimestamp = 0L;
            // Because max starts at 0, only a positive value can set max and maxTimestamp; if no
            // such value occurs, both stay 0.
            long max = 0L;
            long maxTimestamp = 0L;
            // Holds the sum of the nonzero values; it is a double so the division below is not
            // integer division.
            double average = 0.0D;

            // Used as the literal 0 in the size check and in the minimum fallback.
            byte zero = 0;

            for (Spo2Data plot : source) {
                // Null entries are skipped but still counted in source.size(), which lowers the
                // average.
                if (plot == null) {
                    continue;
                }
                // Zero readings are left out of max, min and the sum but still count in the
                // divisor. For example, values 95, 0 and 97 give a sum of 192 over a size of 3, so
                // the average is 64, the max 97 and the min 95.
                if (plot.getValue() != 0) {

                    // The strict comparison keeps the timestamp of the first occurrence when the
                    // maximum value repeats.
                    if (max < plot.getValue()) {
                        max = plot.getValue();
                        maxTimestamp = plot.getTimestamp();
                    }

                    // This comparison is also strict, so the earliest entry holding the minimum
                    // value supplies minTimestamp.
                    if (min > plot.getValue()) {
                        min = plot.getValue();
                        minTimestamp = plot.getTimestamp();
                    }

                    average += plot.getValue();
                }
            }

            result[0] = max;
            // An empty list skips the division and leaves the average at 0.
            if (source.size() > zero) {
                // Math.round rounds half up, so a mean of 96.5 becomes 97; the long result is
                // narrowed to int and then widened back into the array.
                result[1] = (int) Math.round(average / source.size());
            }
            // If every entry was null or zero, the sentinel is still in place and the minimum is
            // reported as 0.
            result[2] = (min != Integer.MAX_VALUE) ? min : zero;
            result[3] = minTimestamp;
            result[4] = maxTimestamp;
        }

        return result;
    }

    @Override
    public String toString() {
        // Maps the type to a fixed string decoded from a byte array with the platform default
        // charset. Types 0, 1, 4 and 6 through 29 have a case, while 2, 3, 5 and any other value
        // fall through to Object's toString.
        switch (type) {
            case 0:
                return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 115, 105, 109, 112, 108, 101, 104, 101, 97,
                        108, 116, 104, 46, 115, 121, 110, 99, 46, 83, 121, 110, 99, 83, 101, 114, 118, 105, 99, 101});
            case 1:
                return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 115, 105, 109, 112, 108, 101, 104, 101, 97,
                        108, 116, 104, 46, 115, 121, 110, 99, 82, 101, 115, 112, 111, 110, 115, 101});
            case 4:
                return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 119, 119, 119, 46, 104, 101, 97, 114,
                        116, 46, 111, 114, 103, 47, 101, 110, 47, 104, 101, 97, 108, 116, 104, 121, 45, 108, 105, 118,
                        105, 110, 103, 47, 102, 105, 116, 110, 101, 115, 115, 47, 102, 105, 116, 110, 101, 115, 115, 45,
                        98, 97, 115, 105, 99, 115, 47, 97, 104, 97, 45, 114, 101, 99, 115, 45, 102, 111, 114, 45, 112,
                        104, 121, 115, 105, 99, 97, 108, 45, 97, 99, 116, 105, 118, 105, 116, 121, 45, 105, 110, 45, 97,
                        100, 117, 108, 116, 115});
            case 6:
                return new String(new byte[]{48, 98, 55, 97, 54, 102, 52, 53, 54, 50, 97, 48, 101, 100, 53, 56, 55, 50,
                        100, 99, 101, 100, 48, 100, 53, 51, 54, 53, 101, 99, 102, 52, 51, 101, 51, 48, 100, 53, 51, 53});
            case 7:
                return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 119, 119, 119, 46, 115, 116, 114, 97,
                        118, 97, 46, 99, 111, 109, 47, 97, 112, 105, 47, 118, 51, 47, 111, 97, 117, 116, 104, 47, 116,
                        111, 107, 101, 110});
            case 8:
                return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 119, 119, 119, 46, 115, 116, 114, 97,
                        118, 97, 46, 99, 111, 109, 47, 97, 112, 105, 47, 118, 51, 47, 117, 112, 108, 111, 97, 100, 115});
            case 9:
                return new String(new byte[]{99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 97, 99, 116, 105, 111, 110,
                        46, 110, 111, 116, 105, 102, 105, 99, 97, 116, 105, 111, 110});
            case 10:
                return new String(new byte[]{116, 114, 97, 110, 115, 112, 111, 114, 116, 95, 109, 111, 100, 117, 108,
                        101, 95, 109, 117, 115, 105, 99, 95, 99, 111, 110, 115, 111, 108, 101});
            case 11:
                return new String(new byte[]{99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46,
                        99, 111, 109, 112, 97, 110, 105, 111, 110, 46, 115, 121, 110, 99, 100, 97, 116, 97});
            case 12:
                return new String(new byte[]{99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46,
                        104, 109, 119, 97, 116, 99, 104, 109, 97, 110, 97, 103, 101, 114});
            case 13:
                return new String(new byte[]{99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46,
                        116, 114, 97, 110, 115, 112, 111, 114, 116, 46, 68, 97, 116, 97, 84, 114, 97, 110, 115, 112,
                        111, 114, 116, 83, 101, 114, 118, 105, 99, 101});
            case 14:
                return new String(new byte[]{99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46,
                        116, 114, 97, 110, 115, 112, 111, 114, 116, 46, 73, 84, 114, 97, 110, 115, 112, 111, 114, 116,
                        67, 97, 108, 108, 98, 97, 99, 107, 76, 105, 115, 116, 101, 110, 101, 114});
            case 15:
                return new String(new byte[]{99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46,
                        116, 114, 97, 110, 115, 112, 111, 114, 116, 46, 73, 84, 114, 97, 110, 115, 112, 111, 114, 116,
                        67, 104, 97, 110, 110, 101, 108, 76, 105, 115, 116, 101, 110, 101, 114});
            case 16:
                return new String(new byte[]{99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46,
                        116, 114, 97, 110, 115, 112, 111, 114, 116, 46, 73, 84, 114, 97, 110, 115, 112, 111, 114, 116,
                        68, 97, 116, 97, 76, 105, 115, 116, 101, 110, 101, 114});
            case 17:
                return new String(new byte[]{99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46,
                        116, 114, 97, 110, 115, 112, 111, 114, 116, 46, 73, 84, 114, 97, 110, 115, 112, 111, 114, 116,
                        68, 97, 116, 97, 83, 101, 114, 118, 105, 99, 101});
            case 18:
                return new String(new byte[]{84, 114, 97, 110, 115, 112, 111, 114, 116, 58, 47, 47, 116, 114, 97, 110,
                        115, 112, 111, 114, 116, 95, 109, 111, 100, 117, 108, 101, 95, 99, 97, 108, 108, 105, 110, 103,
                        95, 116, 111, 95, 119, 101, 97, 114, 47, 116, 114, 97, 110, 115, 112, 111, 114, 116, 95, 109,
                        111, 100, 117, 108, 101, 95, 99, 97, 108, 108, 105, 110, 103, 95, 116, 111, 95, 119, 101, 97,
                        114, 46, 65, 67, 84, 73, 79, 78, 95, 73, 78, 67, 79, 77, 77, 73, 78, 71, 95, 67, 65, 76, 76});
            case 19:
                return new String(new byte[]{84, 114, 97, 110, 115, 112, 111, 114, 116, 58, 47, 47, 116, 114, 97, 110,
                        115, 112, 111, 114, 116, 95, 109, 111, 100, 117, 108, 101, 95, 99, 97, 108, 108, 105, 110, 103,
                        95, 116, 111, 95, 119, 101, 97, 114, 47, 116, 114, 97, 110, 115, 112, 111, 114, 116, 95, 109,
                        111, 100, 117, 108, 101, 95, 99, 97, 108, 108, 105, 110, 103, 95, 116, 111, 95, 119, 101, 97,
                        114, 46, 65, 67, 84, 73, 79, 78, 95, 85, 83, 69, 82, 95, 72, 65, 78, 71, 95, 79, 70, 70});
            case 20:
                return new String(new byte[]{84, 114, 97, 110, 115, 112, 111, 114, 116, 58, 47, 47, 99, 111, 109, 46,
                        104, 117, 97, 109, 105, 46, 97, 99, 116, 105, 111, 110, 46, 110, 111, 116, 105, 102, 105, 99,
                        97, 116, 105, 111, 110, 47, 97, 100, 100});
            case 21:
                return new String(new byte[]{84, 114, 97, 110, 115, 112, 111, 114, 116, 58, 47, 47, 99, 111, 109, 46,
                        104, 117, 97, 109, 105, 46, 97, 99, 116, 105, 111, 110, 46, 110, 111, 116, 105, 102, 105, 99,
                        97, 116, 105, 111, 110, 47, 100, 101, 108});
            case 22:
                return new String(new byte[]{84, 114, 97, 110, 115, 112, 111, 114, 116, 58, 47, 47, 99, 111, 109, 46,
                        104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46, 99, 111, 109, 112, 97, 110, 105, 111,
                        110, 47, 97, 99, 116, 105, 111, 110, 47, 99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 119, 97,
                        116, 99, 104, 46, 99, 111, 109, 112, 97, 110, 105, 111, 110, 46, 116, 114, 97, 110, 115, 112,
                        111, 114, 116, 46, 83, 121, 110, 99, 66, 97, 116, 116, 101, 114, 121});
            case 23:
                return new String(new byte[]{84, 114, 97, 110, 115, 112, 111, 114, 116, 58, 47, 47, 99, 111, 109, 46,
                        104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46, 99, 111, 109, 112, 97, 110, 105, 111,
                        110, 47, 99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46, 99, 111, 109,
                        112, 97, 110, 105, 111, 110, 46, 116, 114, 97, 110, 115, 112, 111, 114, 116, 46, 83, 121, 110,
                        99, 66, 97, 116, 116, 101, 114, 121});
            case 24:
                return new String(new byte[]{84, 114, 97, 110, 115, 112, 111, 114, 116, 58, 47, 47, 99, 111, 109, 46,
                        104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46, 104, 116, 116, 112, 45, 115, 117, 112,
                        112, 111, 114, 116, 46, 109, 97, 110, 97, 103, 101, 114, 47, 95, 113, 117, 101, 114, 121, 95,
                        115, 121, 110, 99, 95, 108, 105, 115, 116});
            case 25:
                return new String(new byte[]{84, 114, 97, 110, 115, 112, 111, 114, 116, 58, 47, 47, 99, 111, 109, 46,
                        104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46, 104, 116, 116, 112, 45, 115, 117, 112,
                        112, 111, 114, 116, 46, 109, 97, 110, 97, 103, 101, 114, 47, 99, 111, 109, 46, 104, 117, 97,
                        109, 105, 46, 119, 97, 116, 99, 104, 46, 104, 101, 97, 108, 116, 104, 46, 117, 112, 108, 111,
                        97, 100, 95, 104, 105, 115, 116, 111, 114, 121});
            case 26:
                return new String(new byte[]{84, 114, 97, 110, 115, 112, 111, 114, 116, 58, 47, 47, 99, 111, 109, 46,
                        104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46, 104, 116, 116, 112, 45, 115, 117, 112,
                        112, 111, 114, 116, 46, 109, 97, 110, 97, 103, 101, 114, 47, 95, 114, 101, 112, 111, 114, 116,
                        95, 115, 121, 110, 99, 95, 108, 105, 115, 116});
            case 27:
                return new String(new byte[]{84, 114, 97, 110, 115, 112, 111, 114, 116, 58, 47, 47, 99, 111, 109, 46,
                        104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46, 104, 116, 116, 112, 45, 115, 117, 112,
                        112, 111, 114, 116, 46, 109, 97, 110, 97, 103, 101, 114, 47, 95, 99, 111, 109, 101, 95, 111,
                        110});
            case 28:
                // Types 28 and 29 delegate to private helpers that build their strings in the same
                // way.
                return this.valueForType28();
            case 29:
                return this.valueForType29();
            default:
                return super.toString();
        }
    }

    /**
     * Builds the type-28 string from its byte array on each call, decoded with the platform
     * default charset.
     */
    private final String valueForType28() {
        return new String(new byte[] {
                84, 114, 97, 110, 115, 112, 111, 114, 116, 58, 47, 47,
                99, 111, 109, 46, 104, 117, 97, 109, 105, 46,
                119, 97, 116, 99, 104, 46, 104, 116, 116, 112, 45, 115,
                117, 112, 112, 111, 114, 116, 46, 109, 97, 110, 97, 103,
                101, 114, 47, 99, 111, 109, 46, 104, 117, 97, 109,
                105, 46, 119, 97, 116, 99, 104, 46, 115, 112,
                111, 114, 116, 46, 117, 112, 108, 111, 97, 100, 95,
                100, 101, 116, 97, 105, 108 });
    }

    /**
     * Works like valueForType28 with a different byte array; the two arrays share their leading
     * bytes and differ only at the end.
     */
    private final String valueForType29() {
        return new String(new byte[] {
                84, 114, 97, 110, 115, 112, 111, 114, 116, 58, 47, 47,
                99, 111, 109, 46, 104, 117, 97, 109, 105, 46,
                119, 97, 116, 99, 104, 46, 104, 116, 116, 112, 45, 115,
                117, 112, 112, 111, 114, 116, 46, 109, 97, 110, 97, 103,
                101, 114, 47, 99, 111, 109, 46, 104, 117, 97, 109,
                105, 46, 119, 97, 116, 99, 104, 46, 115, 112,
                111, 114, 116, 46, 117, 112, 108, 111, 97, 100, 95,
                115, 117, 109, 109, 97, 114, 121 });
    }

    /**
     * Ignores the empty-result notification and changes no state.
     */
    @Override
    public void onEmpty() {}

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Zero gets an empty label so that zero points show no number on the chart; -0.0F also
        // compares equal to 0.0F and is blanked too.
        if (value == 0.0F)
            return "";
        // The int cast truncates toward zero, so 97.8 is shown as "97" and -1.5 as "-1".
        return String.valueOf((int) value);
    }
}
