package unnamed;

import android.widget.ProgressBar;

/**
 * A screen that shows a transfer's progress in its progress bar: ProgressReporter moves it through
 * ProgressHost (ActionRunnable7 mode 19), determinate from the first update on.
 */
public abstract class ProgressActivity extends BaseInsetsActivity {
    public ProgressBar progressBar;
}
