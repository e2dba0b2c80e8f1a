package unnamed;

import android.view.View;

/**
 * Callback given a float value and a View.
 */
public interface ViewUpdater
{
    void update(final float p0, final View p1);
}
