package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.help.HelpCenterActivity;

/**
 * Kind 0 scrolls the help screen back to its top once new search results are laid out
 * (HelpSearchResultsUpdater posts it to the scroll view, beside ScrollToResultRunnable).
 */
public final class MainAppHolder implements Runnable {
    public final Object target;
    public final int kind;

    public MainAppHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                HelpCenterActivity activity = ((HelpSearchResultsUpdater) this.target).fragment.activity;
                View scrollView = activity.findViewById(R.id.scrollView);
                if (scrollView != null) {
                    scrollView.scrollTo(0, 0);
                }
                return;
            }
            default:
                return;
        }
    }
}
