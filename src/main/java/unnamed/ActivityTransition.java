/*
 * Base type for launching something from an input together with ActivityOptionsCompat transition
 * options.
 */
package unnamed;

import androidx.core.app.ActivityOptionsCompat;

public abstract class ActivityTransition {
    public abstract void launch(Object input, ActivityOptionsCompat options);
}
