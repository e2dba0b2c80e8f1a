package unnamed;

import android.view.View;

/**
 * A view as the target of a showcase: width() and height() are its measured size.
 */
public final class ViewTarget extends ViewTouchTarget implements Target {
    public ViewTarget(View view) {
        super(view);
    }

    public final int width() {
        return getWidth();
    }

    public final int height() {
        return getHeight();
    }
}
