/*
 * Supplies one of the view configuration's scaled fling velocities on demand, read fresh on each
 * get: type 0 yields the maximum velocity and any other type the minimum.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final int type;
    public final ViewConfiguration configuration;

    public FlingVelocitySupplier(ViewConfiguration configuration, int type) {
        this.type = type;
        this.configuration = configuration;
    }

    @Override
    public final Object get() {
        int type = this.type;
        ViewConfiguration configuration = this.configuration;
        // The int result is boxed to Integer, because the raw Supplier returns Object.
        switch (type) {
            case 0:
                return configuration.getScaledMaximumFlingVelocity();
            default:
                return configuration.getScaledMinimumFlingVelocity();
        }
    }
}
