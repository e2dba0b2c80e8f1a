package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Runs one of four progress-bar actions chosen at construction; any action value other than 0, 1
 * or 2 falls to the default branch.
 */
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
            ContentLoadingProgressBar.d(progressBar);
            return;

        case 1:
            ContentLoadingProgressBar.c(progressBar);
            return;

        case 2:
            ContentLoadingProgressBar.a(progressBar);
            return;

        default:
            ContentLoadingProgressBar.b(progressBar);
            return;
        }
    }

    public final int action;
    public final ContentLoadingProgressBar progressBar;
}
