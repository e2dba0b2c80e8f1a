package unnamed;

import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;

/**
 * Shows a night's heart rate minimum, average and maximum on the sleep view, in beats per minute.
 * Rows that the view lacks are skipped.
 */
public final class HeartChartRunnable implements Runnable {
    public final UiUpdateTask2 task;
    public final View view;
    public final int min;
    public final int avg;
    public final int max;

    public HeartChartRunnable(UiUpdateTask2 task, View view, int min, int avg, int max) {
        this.task = task;
        this.view = view;
        this.min = min;
        this.avg = avg;
        this.max = max;
    }

    @Override
    public final void run() {
        if (this.view == null) {
            return;
        }
        String unit = " " + this.view.getContext().getString(R.string.heart_bpm);
        setText(R.id.textViewHeartMinRateValue, this.min + unit);
        setText(R.id.textViewHeartAvgRateValue, this.avg + unit);
        setText(R.id.textViewHeartMaxRateValue, this.max + unit);
    }

    public final void setText(int id, String text) {
        TextView textView = (TextView) this.view.findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
    }
}
