/*
 * Copies the int array under "data" from a non-null result bundle into WorkoutHelper.levels; a
 * null bundle leaves it unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class BundleIntArrayCallback extends DataSyncReceiver.ResultCallback {
    @Override
    public final void onResult(Bundle bundle) {
        if (bundle != null) {
            WorkoutHelper.levels = bundle.getIntArray("data");
        }
    }
}
