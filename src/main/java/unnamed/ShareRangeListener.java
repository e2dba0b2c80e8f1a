package unnamed;

import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.mc.amazfit1.R;

/**
 * Range picker of a report to share. kind 0 is the heart report (ExportTask kind 3), kind 1 the
 * sleep report (ExportTask kind 4), kind 2 the steps report (ExportTask kind 0): the picked dates are widened to whole days and the report is
 * built and shared on its own thread. A selection with a missing start or end is ignored.
 */
public final class ShareRangeListener implements MaterialPickerOnPositiveButtonClickListener {
    public final FragmentActivity activity;
    public final int kind;

    public ShareRangeListener(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        Pair range = (Pair) selection;
        if (range == null || range.first == null || range.second == null) {
            return;
        }
        long start = AppUtils2.startOfDay((Long) range.first);
        long end = AppUtils2.endOfDay((Long) range.second);
        Toast.makeText(this.activity, this.activity.getString(R.string.report_pdf_generating), Toast.LENGTH_SHORT).show();
        new Thread(new ExportTask(this.activity, start, end, this.kind == 1 ? 4 : this.kind == 2 ? 0 : 3)).start();
    }
}
