/*
 * Google Maps camera animation callback whose finish and cancel handlers both do nothing.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;

public final class NoOpCancelableCallback implements GoogleMap.CancelableCallback {
    @Override
    public final void onFinish() {}

    @Override
    public final void onCancel() {}
}
