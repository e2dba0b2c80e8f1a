/*
 * Connects a StorageHelper to a CameraSession. It creates the presenter in portrait orientation
 * against the session's current orientation, then installs a SettingList with code 23 as the
 * storage listener.
 */
package unnamed;

import android.content.Context;

public class ControllerHolder2 {

    public final StorageHelper storage;
    public final CameraSession settings;
    public OrientationState presenter;
    public ScreenController controller;

    public ControllerHolder2(StorageHelper storage, CameraSession settings) {

        this.storage = storage;
        this.settings = settings;
        {
            SettingList onStateSynced = new SettingList(this, 23);
            this.presenter = new OrientationState(VerticalPortraitOrientation.PORTRAIT, settings.getOrientation());
            storage.listener = onStateSynced;
        }
    }

    /**
     * Builds a fresh StorageHelper from the context and delegates to the main constructor.
     */
    public ControllerHolder2(Context context, CameraSession settings) {
        this(new StorageHelper(context), settings);
    }
}
