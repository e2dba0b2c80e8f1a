package unnamed;

import android.view.View;

/**
 * A showcase target that is a view: its size is the view's measured size.
 */
public class ViewTouchTarget implements TouchTarget {
    public final View view;

    public ViewTouchTarget(View view) {
        this.view = view;
    }

    @Override
    public final int getWidth() {
        return this.view.getMeasuredWidth();
    }

    @Override
    public final int getHeight() {
        return this.view.getMeasuredHeight();
    }
}
