/*
 * Smooth scroller for a carousel layout manager that replaces the default alignment math. Along
 * whichever axis the manager scrolls, the distance to a target view is the manager's s value for
 * that view's adapter position times its t value, rounded to whole pixels. The other axis gets
 * zero, and snapPreference is not consulted.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.mig35.carousellayoutmanager.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {

    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager manager, Context context) {
        super(context);
        this.layoutManager = manager;
    }

    // The distance comes from the layout manager's offset for the view's adapter position.
    @Override
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        CarouselLayoutManager layoutManager = this.layoutManager;
        return layoutManager.canScrollHorizontally() ? Math.round(layoutManager.s(layoutManager.getPosition(view)) * layoutManager.t()) : 0;
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        CarouselLayoutManager layoutManager = this.layoutManager;
        // Vertical twin of the horizontal calculation; for a horizontal carousel this returns 0.
        return layoutManager.canScrollVertically() ? Math.round(layoutManager.s(layoutManager.getPosition(view)) * layoutManager.t()) : 0;
    }
}
