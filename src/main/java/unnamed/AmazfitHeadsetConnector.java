/*
 * Acts as a Bluetooth headset profile listener that, once the proxy arrives, searches bonded
 * devices for a watch and asks the headset profile to connect it. The proxy is stored on the
 * shared BluetoothProfileConnector when the service connects and cleared when it disconnects. If
 * the chosen device is already connected, pending UI handler work is cancelled, the callback gets
 * two nulls and the profile is closed. Otherwise a hidden connect method is invoked by reflection
 * and a DelayedConnectTask is posted five seconds later, and any exception is only printed.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;

import com.mc.miband1.model.UserPreferences;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;

public final class AmazfitHeadsetConnector implements BluetoothProfile.ServiceListener {
    public final UserPreferences prefs;
    public final Context context;
    public final Handler uiHandler;
    /**
     * Gets accept(null, null) when the matched device is already connected, and is handed to the
     * delayed task otherwise.
     */
    public final ProfileConnectListener callback;
    public final BluetoothProfileConnector connector;

    public AmazfitHeadsetConnector(BluetoothProfileConnector bluetoothProfileConnector, UserPreferences userPreferences, Context context, Handler handler, ProfileConnectListener profileConnectListener) {
        this.prefs = userPreferences;
        this.context = context;
        this.uiHandler = handler;
        this.callback = profileConnectListener;
        this.connector = bluetoothProfileConnector;
    }

    @Override
    public final void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
        // Stored before the search, so the connector holds the proxy even when no device matches
        // or the code below throws.
        this.connector.profile = bluetoothProfile;
        try {
            // Assumes the listener was registered for the headset profile; any other proxy throws
            // ClassCastException, which the catch swallows.
            BluetoothHeadset bluetoothHeadset = (BluetoothHeadset) bluetoothProfile;
            Set<BluetoothDevice> bondedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
            BluetoothDevice bluetoothDevice = null;
            if (bondedDevices != null) {
                // Lowercased once so every bonded name below is compared case-insensitively.
                String lowerCase = this.prefs.getMiBandName().toLowerCase();

                // Pick the first bonded device that looks like a known watch or matches the configured name
                Iterator<BluetoothDevice> it = bondedDevices.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    BluetoothDevice next = it.next();
                    String name = next.getName();
                    if (name != null) {
                        String lowerCase2 = name.toLowerCase();
                        // A name qualifies if it contains "amazfit" with one of the listed words,
                        // or contains the configured name, and in either case also a hyphen; e.g.
                        // "amazfit balance-1a2b" matches, and only the first match in the set's
                        // iteration order is kept.
                        if ((lowerCase2.contains("amazfit") && (lowerCase2.contains("") || lowerCase2.contains("")
                                || lowerCase2.contains("active") || lowerCase2.contains("edge") || lowerCase2.contains("balance"))
                                || lowerCase2.contains(lowerCase)) && lowerCase2.contains("-")) {
                            bluetoothDevice = next;
                            break;
                        }
                    }
                }
            }
            BluetoothDevice bluetoothDevice2 = bluetoothDevice;
            // No match: return with the proxy still stored and the callback never called.
            if (bluetoothDevice2 == null) {
                return;
            }
            // 2 is BluetoothProfile.STATE_CONNECTED, so there is nothing to connect.
            if (bluetoothHeadset.getConnectionState(bluetoothDevice2) == 2) {
                // A null token removes every callback and message queued on this handler.
                this.uiHandler.removeCallbacksAndMessages((Object) null);
                this.callback.accept(null, null);
                this.connector.closeProfile();
                return;
            }
            // connect(BluetoothDevice) is not public headset API, so it is looked up by reflection
            // and made accessible; if it is absent, NoSuchMethodException lands in the catch.
            Method declaredMethod = BluetoothHeadset.class.getDeclaredMethod("connect", new Class[]{BluetoothDevice.class});
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(bluetoothProfile, new Object[]{bluetoothDevice2});
            // Runs on a new handler bound to the main looper, 5000 ms after the connect call.
            new Handler(this.context.getMainLooper()).postDelayed(new DelayedConnectTask(this, bluetoothHeadset, bluetoothDevice2, this.uiHandler, this.callback, bluetoothProfile, 0), 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onServiceDisconnected(int i) {
        // The system has dropped the proxy, so the stored reference is cleared.
        this.connector.profile = null;
    }
}
