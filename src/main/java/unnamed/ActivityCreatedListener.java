/*
 * Forwards each activity-creation callback to the shared AppLifecycle listener, dropping the
 * saved-state bundle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedListener extends ActivityCallbacksBase {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppLifecycle.listener.onActivityCreated(activity);
    }
}
