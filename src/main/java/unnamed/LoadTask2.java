package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

/**
 * Tasks of the female cycle home card: mode 0 opens the cycle screen (field 50 of the main
 * activity), any other mode works out the cycle info off the UI thread and posts it to the card.
 */
public final class LoadTask2 implements Runnable {
    public final int mode;
    public final TimelineViewHolder holder;

    public LoadTask2(TimelineViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        TimelineViewHolder timelineViewHolder = this.holder;
        if (this.mode == 0) {
            timelineViewHolder.listener.onIntEvent(50);
            return;
        }
        Context context = timelineViewHolder.getContext();
        if (context == null) {
            return;
        }
        CycleInfo cycleInfo = CycleCalendarUtils.computeCycleInfo(UserPreferences.getInstance(context));
        timelineViewHolder.itemView.post(new ContinuationTask(15, timelineViewHolder, cycleInfo));
    }
}
