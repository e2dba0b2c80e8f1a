package unnamed;

import android.view.View;

/**
 * Told when a showcase's content layout has been inflated and added (Tooltip.inflateContent).
 */
public interface OnViewInflatedListener {
    void onViewInflated(View view);
}
