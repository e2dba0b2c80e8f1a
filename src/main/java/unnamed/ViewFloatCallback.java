/*
 * A ViewUpdater whose update ignores its fraction and view.
 */
package unnamed;

import android.view.View;

public class ViewFloatCallback implements ViewUpdater {
    @Override
    public final void update(float animatedFraction, View view) {

    }
}
