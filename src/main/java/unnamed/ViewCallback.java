/*
 * Callback that receives a view once it is ready for use.
 */
package unnamed;

import android.view.View;

public interface ViewCallback {
    void onViewReady(View view);
}
