package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Watches the device's rotation for ControllerHolder2 and hands each known rotation, in degrees,
 * to listener (set by ControllerHolder2). Rotations the sensor cannot tell are not handed on.
 */
public class StorageHelper extends OrientationEventListener {
    public Function1 listener;

    public StorageHelper(Context context) {
        super(context);
    }

    @Override // android.view.OrientationEventListener
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN || listener == null) {
            return;
        }
        listener.invoke(Integer.valueOf(orientation));
    }
}
