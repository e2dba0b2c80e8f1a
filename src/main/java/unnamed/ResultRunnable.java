package unnamed;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Main-thread step that UiUpdateTask2 posts once background work is done. Kind 6 follows a
 * finished import and runs the import's listener (the weight page refreshes its chart). Kind 13
 * follows the workout heart chart (UiUpdateTask2 kind 28, which nothing creates); what it shows
 * is not known from its caller, so it does nothing.
 */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final boolean flag;

    public ResultRunnable(Context context, ImportListener listener, boolean flag, int kind) {
        this.kind = kind;
        this.owner = context;
        this.target = listener;
        this.flag = flag;
    }

    public ResultRunnable(View view, LineChart chart, boolean flag, int kind) {
        this.kind = kind;
        this.owner = view;
        this.target = chart;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (this.kind == 6) {
            ImportListener listener = (ImportListener) this.target;
            if (listener != null) {
                listener.run();
            }
        }
    }
}
