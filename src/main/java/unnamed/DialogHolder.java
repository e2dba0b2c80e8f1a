package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * Hands the freshly loaded category suggestions of the watchface filter dialog to its category
 * field (kind 1), on the UI thread. The task that loaded them holds the dialog.
 */
public final class DialogHolder implements Runnable {
    public final int kind;
    public final TaskRunnable3 task;
    public final AutoCompleteTextView field;

    public DialogHolder(int kind, TaskRunnable3 task, AutoCompleteTextView field) {
        this.kind = kind;
        this.task = task;
        this.field = field;
    }

    @Override
    public final void run() {
        WatchfaceFilterDialog dialog = (WatchfaceFilterDialog) this.task.thirdArg;
        this.field.setAdapter(dialog.categoryAdapter);
    }
}
