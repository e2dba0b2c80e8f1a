/*
 * Handles the positive button of a date range picker: kind 0 passes a complete range to a
 * callback, and any other kind turns the range into full days and starts a health report export on
 * a new thread after showing a toast.
 */
package unnamed;

import android.widget.Toast;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

public final class DatePickerConfirmListener implements MaterialPickerOnPositiveButtonClickListener {
    public final int kind;
    public final Object target;

    public DatePickerConfirmListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        int kind = this.kind;
        Object owner = this.target;
        switch (kind) {
            case 0:
                ResultCallback3 callback = (ResultCallback3) owner;
                Pair pair = (Pair) obj;
                if (pair == null || pair.first == null || pair.second == null) {
                    return;
                }
                callback.handle(pair);
                return;
            default:
                StatisticsHealthActivity statisticsHealthActivity = (StatisticsHealthActivity) owner;
                Pair range = (Pair) obj;
                if (range == null || range.first == null || range.second == null) {
                    return;
                }
                // Start snaps to the beginning of its day and end to the end of its day, so both
                // chosen days are covered in full.
                long start = AppUtils2.startOfDay((Long) range.first);
                long end = AppUtils2.endOfDay((Long) range.second);
                Toast.makeText(statisticsHealthActivity, statisticsHealthActivity.getString(R.string.report_pdf_generating), 0).show();
                // The export runs on its own thread with ExportTask kind 5.
                new Thread(new ExportTask(statisticsHealthActivity, start, end, 5)).start();
                return;
        }
    }
}
