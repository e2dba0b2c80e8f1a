package unnamed;

import android.content.Context;
import android.view.View;

import com.mc.amazfit1.R;

import java.lang.ref.WeakReference;

/**
 * Home card showing the current steps streak and the last days of steps.
 */
public class StepsStreakViewHolder extends HomeAdapter.BaseViewHolder {

    public static final int VIEW_TYPE = 0;
    public static final int TYPE_ID = 0;

    public StepsStreakViewHolder(View view, WeakReference<Context> weakReference, ResultCallback resultCallback) {
        super(view, weakReference, resultCallback);
    }

    @Override
    public final void bindContent() {
        Context context = getContext();
        if (context == null) return;

        animateClick(itemView, new UiTaskRunnable(this, 8));

        // The day list and the streak are loaded on a new thread each time the holder binds; the
        // day rows go into containerDays, which ChartTask empties and refills.
        new Thread(new TaskRunnable10(27, this, context, itemView.findViewById(R.id.containerDays))).start();
    }

    /**
     * Binds one day row of the streak (ChartTask 27). The row layout of the checkout holds no views
     * for the day's figures, so the row only keeps its day.
     */
    public final void bindDay(View row, com.mc.miband1.model2.DataDay day) {
        row.setTag(day);
    }

    /** Called once the streak and its days are filled: runs the action waiting for the card's data, if any. */
    public final void refresh() {
        runPendingAction();
    }
}
