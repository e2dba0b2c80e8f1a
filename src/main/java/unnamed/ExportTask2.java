package unnamed;

import android.content.Context;

/**
 * Exports one data type for a date range off the UI thread. Built with the range first it exports
 * the steps; built with the context first it exports the weights. Both go through the exporter's
 * save step, which lets the user keep the file.
 */
public final class ExportTask2 implements Runnable {
    public final int kind;
    public final Context context;
    public final long start;
    public final long end;

    /** Steps from start to end. */
    public ExportTask2(long start, long end, Context context) {
        this.kind = 0;
        this.context = context;
        this.start = start;
        this.end = end;
    }

    /** Weights from start (included) to end (excluded). */
    public ExportTask2(Context context, long start, long end) {
        this.kind = 1;
        this.context = context;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StepsHelper2.exportSteps(this.context, this.start, this.end, false, "Steps");
                return;
            default:
                CacheHelper.exportWeight(this.context, this.start, this.end, false, "Weight");
                return;
        }
    }
}
