/*
 * Runnable that hides or shows a content-loading progress bar by action: 0 and 2 hide it, while 1
 * and any other value show it.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable
    implements Runnable
{

    public ProgressBarRunnable(ContentLoadingProgressBar contentloadingprogressbar, int i)
    {
        action = i;
        progressBar = contentloadingprogressbar;
    }

    @Override
    public final void run()
    {
        switch (action)
        {
        case 0:
            // The bar's delayed hide.
            progressBar.hide();
            return;

        case 1:
            // The bar's delayed show.
            progressBar.show();
            return;

        case 2:
            progressBar.hide();
            return;

        default:
            progressBar.show();
            return;
        }
    }

    /**
     * Fixed at construction; values outside 0 to 2 behave like 1.
     */
    public final int action;
    public final ContentLoadingProgressBar progressBar;
}
