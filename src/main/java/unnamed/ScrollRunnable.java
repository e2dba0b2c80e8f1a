package unnamed;

import android.view.View;
import android.widget.ScrollView;

/**
 * Posted to a screen's scroll view once its lists are filled: scrolls to the bottom so that the
 * rows just loaded show. The kind only tells the screens apart.
 */
public final class ScrollRunnable implements Runnable {
    public final ScrollView scrollView;
    public final int kind;

    public ScrollRunnable(ScrollView scrollView, int kind) {
        this.scrollView = scrollView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
