package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.help.HelpCenterActivity;

/**
 * Scrolls the help screen so that the first row of the given results is at the top. The rows of
 * these results are the last ones of the results container.
 */
public final class ScrollToResultRunnable implements Runnable {
    public final HelpSearchResultsUpdater updater;
    public final HelpSearchResult results;

    public ScrollToResultRunnable(HelpSearchResultsUpdater updater, HelpSearchResult results) {
        this.updater = updater;
        this.results = results;
    }

    @Override
    public final void run() {
        HelpCenterActivity activity = this.updater.fragment.activity;
        View scrollView = activity.findViewById(R.id.scrollView);
        int index = activity.containerResults.getChildCount() - this.results.getItems().size();
        View firstRow = activity.containerResults.getChildAt(Math.max(index, 0));
        if (scrollView == null || firstRow == null) {
            return;
        }
        int[] rowLocation = new int[2];
        int[] scrollLocation = new int[2];
        firstRow.getLocationInWindow(rowLocation);
        scrollView.getLocationInWindow(scrollLocation);
        scrollView.scrollTo(0, scrollView.getScrollY() + rowLocation[1] - scrollLocation[1]);
    }
}
