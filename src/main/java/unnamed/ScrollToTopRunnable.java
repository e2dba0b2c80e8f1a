/*
 * Scrolls a ScrollView to its top-left origin when run. Action 0 and every other action code do
 * the same scroll, so the code passed in does not change the result.
 */
package unnamed;

import android.widget.ScrollView;

public final class ScrollToTopRunnable implements Runnable {
    public final ScrollView scrollView;
    public final int action;

    public ScrollToTopRunnable(ScrollView scrollView, int action) {
        this.action = action;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                scrollToTop();
                break;
            default:
                scrollToTop();
                break;
        }
    }

    private void scrollToTop () {
        scrollView.scrollTo(0, 0);
    }
}
