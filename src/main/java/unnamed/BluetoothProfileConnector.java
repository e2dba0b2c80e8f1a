/*
 * Connects to the Bluetooth headset profile when handed a Boolean. handle first schedules a
 * delayed task on the main thread, then asks the adapter for a headset profile proxy, passing this
 * connector, the preferences, the context, the same handler and the listener on to an
 * AmazfitHeadsetConnector. closeProfile releases whatever proxy is held in profile.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;

import com.mc.miband1.model.UserPreferences;

public final class BluetoothProfileConnector extends ResultHandler {
    public final TaskRunnable10 callback;
    public final Context context;
    /**
     * Android returns null here on devices without Bluetooth, so handle checks this field before
     * doing anything.
     */
    public final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    public BluetoothProfile profile;
    public final UserPreferences preferences;
    public final ProfileConnectListener listener;

    public BluetoothProfileConnector(Context context, TaskRunnable10 callback, UserPreferences preferences, ProfileConnectListener listener) {
        this.context = context;
        this.callback = callback;
        this.preferences = preferences;
        this.listener = listener;
    }

    @Override
    public final void handle(Object args) {
        // Any argument that is not a Boolean throws ClassCastException here.
        Boolean closeAtEnd = (Boolean) args;
        if (this.bluetoothAdapter == null) {
            return;
        }
        // The handler is bound to the main looper, so the delayed task below runs on the main
        // thread, and the same handler is shared with the profile connector.
        Handler handler = new Handler(this.context.getMainLooper());
        TaskRunnable10 taskRunnable10 = this.callback;
        // Scheduled before the proxy request, so it fires 2.5 seconds later whether or not the
        // proxy connects.
        handler.postDelayed(new TaskRunnable10(6, this, closeAtEnd, taskRunnable10), 2500L);
        // Profile 1 is the headset profile
        BluetoothAdapter.getDefaultAdapter().getProfileProxy(this.context, new AmazfitHeadsetConnector(this, this.preferences, this.context, handler, this.listener), 1);
    }

    public final void closeProfile() {
        // Does nothing when no proxy is held, so calling it twice is harmless.
        if (this.profile != null) {
            try {
                this.bluetoothAdapter.closeProfileProxy(1, this.profile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even if closing threw.
            this.profile = null;
        }
    }
}
