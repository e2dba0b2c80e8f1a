package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import com.mc.miband1.model2.GPSData;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;

/**
 * Follow-up steps run on the main thread, picked by kind:
 * 0 checks, 5 s after a headset connect was asked for, whether the watch's headset profile is
 * connected; if so the pending timeouts are dropped, the listener hears of the success and the
 * profile proxy is closed.
 * 2 puts a distance bubble (the bitmap drawn for it) on the workout map at the track point, with
 * the distance as title and the time as snippet.
 * Kinds 3 and 4 come from code that nothing in this checkout starts (the erase-all long click and
 * the workout-exercises list task); their steps are not known, so they do nothing.
 */
public final class DelayedConnectTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int kind;

    public DelayedConnectTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AmazfitHeadsetConnector connector = (AmazfitHeadsetConnector) this.first;
                BluetoothHeadset bluetoothHeadset = (BluetoothHeadset) this.second;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.third;
                try {
                    // 2 is BluetoothProfile.STATE_CONNECTED.
                    if (bluetoothHeadset.getConnectionState(bluetoothDevice) == 2) {
                        ((Handler) this.fourth).removeCallbacksAndMessages(null);
                        ((ProfileConnectListener) this.fifth).accept(null, null);
                        connector.connector.closeProfile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                WorkoutDetailTask task = (WorkoutDetailTask) this.first;
                GPSData point = (GPSData) this.second;
                WorkoutTask activity = (WorkoutTask) this.third;
                Marker marker = new Marker(task.host.workoutMapView);
                marker.setPosition(new GeoPoint(point.getLatitude(), point.getLongitude()));
                marker.setAnchor(0.5f, 0.5f);
                marker.setIcon(new BitmapDrawable(activity.getResources(), (Bitmap) this.fourth));
                marker.setTitle((String) this.fifth);
                marker.setSnippet((String) this.sixth);
                task.host.workoutMapView.getOverlays().add(marker);
                task.host.workoutMapView.invalidate();
                return;
            }
            default:
                return;
        }
    }
}
