/*
 * Background task that compares a score with the average sample value of one day's sleep intervals
 * and posts the result to a TextView. When there is no day data or no samples, it posts a
 * VisibilitySetter for the view instead. Both UI updates go through post, not direct calls on the
 * view.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.mc.miband1.model2.SleepDayData;

import java.util.List;

public final class SleepScoreUpdater extends SafeRunnable {
    public final SleepDayData data;
    public final int score;
    public final TextView view;
    public final Context context;

    public SleepScoreUpdater(SleepDayData sleepDayData, int i, TextView textView, Context context2) {
        this.data = sleepDayData;
        this.score = i;
        this.view = textView;
        this.context = context2;
    }

    @Override
    public final void execute() {
        TextView textView = this.view;
        SleepDayData sleepDayData = this.data;
        if (sleepDayData == null || sleepDayData.getInfo().getIntervalSamples().isEmpty()) {
            textView.post(new VisibilitySetter(textView, 1));
            return;
        }
        int i = 0;
        for (SleepDayData.SleepInfo.IntervalSample sleepSegment : (List<SleepDayData.SleepInfo.IntervalSample>) sleepDayData.getInfo().getIntervalSamples()) {
            i += sleepSegment.value;
        }
        // Integer division truncates the mean: samples 70 and 81 give 151 / 2 = 75.
        int size = i / sleepDayData.getInfo().getIntervalSamples().size();
        // An average of zero or below posts nothing, which also keeps the percentage below from
        // dividing by zero.
        if (size > 0) {
            int i2 = this.score - size;
            // Posts the difference and that difference as a percent of the average: score 90 with
            // average 75 gives 15 and 20.0.
            textView.post(new GoalProgressUpdater(textView, i2, (((float) i2) / ((float) size)) * 100.0f, this.context, 1));
        }
    }
}
