/*
 * Handles the confirm click of a Material date range picker. The selection is a Pair of Long
 * values, which are widened by AppUtils2.toRangeStart and toRangeEnd. The result is passed to
 * PdfReportSource.onRangeSelected together with the stored activity.
 */
package unnamed;

import android.app.Activity;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class DateRangePickerListener implements MaterialPickerOnPositiveButtonClickListener {
    public final PdfReportSource rangeHandler;
    public final Activity activity;

    public DateRangePickerListener(PdfReportSource pdfReportSource, Activity activity) {
        this.rangeHandler = pdfReportSource;
        this.activity = activity;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Pair pair = (Pair) obj;
        PdfReportSource pdfReportSource = this.rangeHandler;
        pdfReportSource.getClass();
        // A missing pair, or a pair with either end unset, ends the call without notifying the
        // report source.
        if (pair == null) {
            return;
        }
        Object first = pair.first;
        if (first == null || pair.second == null) {
            return;
        }
        // Both ends are cast to Long, so any other selection type fails here with a
        // ClassCastException.
        long start = AppUtils2.toRangeStart(((Long) first).longValue());
        long end = AppUtils2.toRangeEnd(((Long) pair.second).longValue());
        pdfReportSource.onRangeSelected(this.activity, start, end);
    }
}
