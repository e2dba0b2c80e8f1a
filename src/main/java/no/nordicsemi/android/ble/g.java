package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Deque;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;

import unnamed.BleOperation;
import unnamed.BleWriteRequest;
import unnamed.BlockingBleRequest;
import unnamed.CommonUtils2;
import unnamed.DeviceBinder;
import unnamed.EventDescriber;

/**
 * The BLE request handler of one device. Requests are queued in f (and in g while the device is
 * being initialised, h), run one at a time (x is the one in flight) and their callbacks run on the
 * main thread (e).
 * <p>
 * b is the device, c its GATT handle, d the manager that owns this handler, n whether the device
 * is connected, i whether its services were discovered and k whether a discovery is under way;
 * r is the connection state (0 disconnected, 3 disconnecting) and w the pending connect request.
 */
public abstract class g extends CommonUtils2 {
    private static final String TAG = "BleManager";
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public BluetoothDevice b;
    public BluetoothGatt c;
    public DeviceBinder d;
    public final Handler e = new Handler(Looper.getMainLooper());
    public final Deque<BleOperation> f = new LinkedBlockingDeque<>();
    public Deque<BleOperation> g;
    public boolean h;
    public boolean i;
    public boolean k;
    public int m;
    public boolean n;
    public boolean o;
    public boolean p;
    public int r;
    public boolean s;
    public BlockingBleRequest w;
    public BleOperation x;

    /**
     * Whether a request is running and the next one has to wait for it.
     */
    private boolean busy;

    @Override
    public void post(Runnable runnable) {
        e.post(runnable);
    }

    @Override
    public void postDelayed(Runnable runnable, long delayMillis) {
        e.postDelayed(runnable, delayMillis);
    }

    /**
     * Runs the next queued request. With force the request in flight no longer holds the queue.
     * The init queue comes first; once it is empty the initialisation is over.
     */
    public final synchronized void g0(boolean force) {
        if (force) {
            busy = false;
        }
        while (!busy) {
            BleOperation request = null;
            if (h && g != null) {
                request = g.poll();
                if (request == null) {
                    g = null;
                    h = false;
                }
            }
            if (request == null) {
                request = f.poll();
            }
            if (request == null) {
                return;
            }
            x = request;
            busy = true;
            if (!start(request)) {
                x = null;
                busy = false;
            }
        }
    }

    /**
     * Starts a request on the GATT handle; returns false when it failed at once.
     */
    private boolean start(BleOperation request) {
        if (request.requestType == 3) {
            Q();
            return true;
        }
        BluetoothGatt gatt = c;
        if (gatt == null || !n) {
            request.failWith(b, -1);
            return false;
        }
        BluetoothGattCharacteristic characteristic = request.characteristic;
        boolean started;
        switch (request.requestType) {
            case 7: {
                BleWriteRequest write = (BleWriteRequest) request;
                if (characteristic == null || write.payload == null) {
                    started = false;
                    break;
                }
                write.pendingValue = write.payload;
                characteristic.setWriteType(write.writeType);
                characteristic.setValue(write.payload);
                started = gatt.writeCharacteristic(characteristic);
                break;
            }
            case 16:
            case 18: {
                boolean enable = request.requestType == 16;
                BluetoothGattDescriptor descriptor = characteristic == null ? null : characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                if (descriptor == null || !gatt.setCharacteristicNotification(characteristic, enable)) {
                    started = false;
                    break;
                }
                descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                started = gatt.writeDescriptor(descriptor);
                break;
            }
            default:
                started = false;
                break;
        }
        if (!started) {
            request.failWith(b, -1000000);
        }
        return started;
    }

    /**
     * Fails every queued request with the given status and empties both queues.
     */
    public final void R(int status) {
        Deque<BleOperation> initQueue = g;
        if (initQueue != null) {
            for (BleOperation request : initQueue) {
                if (b != null) {
                    request.failWith(b, status);
                }
            }
            initQueue.clear();
        }
        for (BleOperation request : f) {
            if (b != null) {
                request.failWith(b, status);
            }
        }
        f.clear();
        g = null;
        h = false;
    }

    /**
     * Disconnects the device: a connected one is asked to disconnect, any other one is closed.
     */
    public final void Q() {
        o = true;
        BluetoothGatt gatt = c;
        if (gatt == null) {
            if (b != null) {
                h0(b, 0);
            }
            return;
        }
        if (n) {
            r = 3;
            gatt.disconnect();
            return;
        }
        if (b != null) {
            h0(b, 0);
        }
    }

    /**
     * Drops a connection attempt or a connection for the given reason (10 is a time-out).
     */
    public final void X(int reason) {
        BluetoothDevice device = b;
        BluetoothGatt gatt = c;
        if (gatt != null && n) {
            r = 3;
            gatt.disconnect();
        }
        if (device != null) {
            h0(device, reason);
        }
    }

    /**
     * The device is gone: the link state is reset, the queued requests fail, the GATT handle is
     * closed and the owning manager learns that the link was lost.
     */
    public final void h0(BluetoothDevice device, int reason) {
        boolean wasConnected = n;
        f0(Log.DEBUG, new a(reason, 0));
        n = false;
        i = false;
        k = false;
        r = 0;
        busy = false;
        BlockingBleRequest connectRequest = w;
        if (connectRequest != null) {
            connectRequest.failWith(device, -1);
            w = null;
        }
        BleOperation current = x;
        if (current != null) {
            if (current.requestType == 3) {
                current.tryAbort(device);
            } else {
                current.failWith(device, -1);
            }
            x = null;
        }
        R(-1);
        BluetoothGatt gatt = c;
        if (gatt != null) {
            gatt.close();
            c = null;
        }
        o = false;
        if (wasConnected && d != null) {
            d.onConnectionLost();
        }
    }

    /**
     * Runs the request again before the queued ones, as its first run was cut short by bonding.
     */
    public final void S(BleOperation request) {
        Deque<BleOperation> queue = h && g != null ? g : f;
        queue.addFirst(request);
        x = null;
    }

    /**
     * Logs the described event with the given priority.
     */
    public final void f0(int priority, EventDescriber message) {
        if (Log.isLoggable(TAG, priority)) {
            Log.println(priority, TAG, message.describe());
        }
    }
}
