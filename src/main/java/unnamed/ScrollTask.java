package unnamed;

import android.view.View;
import android.widget.ScrollView;

/**
 * Posted to a scroll view so that it scrolls, after the pending layout pass, to bring a section
 * to the top: the sleep details (kind 0) or the steps list (kind 1). Nothing happens when the
 * section is missing.
 */
public final class ScrollTask implements Runnable {

    public final ScrollView scrollView;
    public final View target;
    public final int kind;

    /** The screen to scroll, for the kind that DispatchTask2's last kind hands on (nothing creates it). */
    public final TargetHolder holder;

    public ScrollTask(ScrollView scrollView, View target, int kind) {
        this.scrollView = scrollView;
        this.target = target;
        this.kind = kind;
        this.holder = null;
    }

    public ScrollTask(TargetHolder holder, int kind) {
        this.scrollView = null;
        this.target = null;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        if (target != null) {
            scrollView.smoothScrollTo(0, target.getTop());
        }
    }
}
