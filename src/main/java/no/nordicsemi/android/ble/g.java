package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;

import com.mc.miband1.bluetooth.BLEManager;

import unnamed.BleOperation;
import unnamed.BleReadRequest;
import unnamed.BleWriteRequest;
import unnamed.BlockingBleRequest;
import unnamed.CharacteristicEvent;
import unnamed.CommonUtils2;
import unnamed.ConnectionPriorityOperation;
import unnamed.DeviceBinder;
import unnamed.DeviceCallbacks;
import unnamed.EventDescriber;
import unnamed.GattRequest;
import unnamed.NotificationHandler;
import unnamed.ProgressCallbackForSynchronousIO;

/**
 * Stand-in for the request handler of Nordic's Android BLE library, which no registry here
 * serves (see README, "BLE requests").
 * <p>
 * The BLE request handler of one device. Requests are queued in f (and in g while the device is
 * being initialised, h), run one at a time (x is the one in flight) and their callbacks run on the
 * main thread (e).
 * <p>
 * b is the device, c its GATT handle, d the manager that owns this handler, n whether the device
 * is connected, i whether its services were discovered and k whether a discovery is under way;
 * r is the connection state (0 disconnected, 1 connecting, 2 connected, 3 disconnecting), m counts the
 * connections (a service discovery belongs to one) and w is the pending connect request.
 * <p>
 * gattCallback is the GATT callback of the device's connection: it tells the handler of the link
 * state, starts the service discovery, completes the request in flight with the device's answer
 * and hands notified values to the listener of their characteristic.
 */
public abstract class g extends CommonUtils2 {
    private static final String TAG = "BleManager";
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public BluetoothDevice b;
    public BluetoothGatt c;
    /**
     * The context that the GATT connection is opened with (set by DeviceBinder).
     */
    public Context context;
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
    /**
     * The MTU of the link: 23 until the device agrees to a larger one (onMtuChanged).
     */
    public int mtu = 23;
    public BlockingBleRequest w;
    public BleOperation x;
    public final GattCallback gattCallback = new GattCallback(this);
    private final Map<BluetoothGattCharacteristic, NotificationHandler> notificationHandlers = new HashMap<>();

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
        // The request starts now: a blocking request arms its time-out (BleOperation.invalidate).
        request.invalidate(b);
        if (request.requestType == 3) {
            if (c == null) {
                // Nothing is connected: the disconnect is done at once.
                x = null;
                busy = false;
                request.tryAbort(b);
                return true;
            }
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
            case 10: {
                BleReadRequest read = (BleReadRequest) request;
                if (characteristic == null) {
                    started = false;
                    break;
                }
                if (read.useCache && characteristic.getValue() != null) {
                    // The value the device sent last stands for the answer; nothing is read.
                    x = null;
                    busy = false;
                    deliverRead(read, characteristic);
                    return true;
                }
                started = gatt.readCharacteristic(characteristic);
                break;
            }
            case ConnectionPriorityOperation.TYPE: {
                // The link answers a priority request with no callback: it is done once accepted.
                if (!gatt.requestConnectionPriority(((ConnectionPriorityOperation) request).priority)) {
                    started = false;
                    break;
                }
                x = null;
                busy = false;
                request.tryAbort(b);
                return true;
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
     * The notification subscription of the characteristic, made on first use.
     */
    public final synchronized NotificationHandler notificationHandler(BluetoothGattCharacteristic characteristic) {
        NotificationHandler handler = notificationHandlers.get(characteristic);
        if (handler == null) {
            handler = new NotificationHandler();
            notificationHandlers.put(characteristic, handler);
        }
        return handler;
    }

    private void deliverRead(BleReadRequest read, BluetoothGattCharacteristic characteristic) {
        if (read.readListener != null) {
            read.readListener.onValue(new CharacteristicEvent(characteristic));
        }
        read.tryAbort(b);
    }

    /**
     * The device answered the request in flight (request type 7 a write, 10 a read, 16 and 18 a
     * notification switch; a descriptor answer belongs to the switch of its characteristic): it
     * completes, or fails with the GATT status, and the next request runs.
     */
    private void onAnswer(int requestType, BluetoothGattCharacteristic characteristic, int status) {
        BleOperation current = x;
        if (current == null || current.characteristic != characteristic) {
            return;
        }
        boolean matches = current.requestType == requestType
                || (requestType == 16 && current.requestType == 18);
        if (!matches) {
            return;
        }
        BluetoothDevice device = b;
        if (status != BluetoothGatt.GATT_SUCCESS) {
            current.failWith(device, status);
        } else if (current instanceof BleReadRequest) {
            deliverRead((BleReadRequest) current, characteristic);
        } else {
            if (current.requestType == 7) {
                ((BleWriteRequest) current).onResponse(device, characteristic.getValue());
            }
            current.tryAbort(device);
        }
        x = null;
        g0(true);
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
            w = null;
            BluetoothGatt lost = c;
            if (lost != null && connectRequest instanceof GattRequest && ((GattRequest) connectRequest).nextAttempt()) {
                // The next try re-arms the request's time-out, so the running one is dropped.
                if (connectRequest.pendingTimeout != null) {
                    e.removeCallbacks(connectRequest.pendingTimeout);
                    connectRequest.pendingTimeout = null;
                }
                postDelayed(new d(gattCallback, lost, (GattRequest) connectRequest), 500L);
            } else {
                connectRequest.failWith(device, -1);
            }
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
     * Connects the device for the connect request: the GATT connection is opened with
     * gattCallback, the request becomes the pending connect request (w) and its time-out is armed.
     * A device that is already connected and discovered completes the request at once.
     */
    public final void U(BluetoothDevice device, GattRequest request) {
        if (request.handler == null) {
            request.attachOwner(this);
        }
        if (n && i && c != null && device.equals(b)) {
            request.tryAbort(device);
            return;
        }
        BluetoothGatt old = c;
        if (old != null) {
            old.close();
            c = null;
        }
        b = device;
        w = request;
        n = false;
        i = false;
        k = false;
        o = false;
        r = 1;
        request.invalidate(device);
        BluetoothGatt gatt;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            gatt = device.connectGatt(context, request.autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            gatt = device.connectGatt(context, request.autoConnect, gattCallback);
        }
        if (gatt == null) {
            w = null;
            r = 0;
            request.failWith(device, -1);
            return;
        }
        c = gatt;
    }

    /**
     * Hands the report to the callbacks of the manager that owns this handler.
     */
    public final void j0(ProgressCallbackForSynchronousIO callback) {
        if (d instanceof BLEManager) {
            callback.onCallback(new DeviceCallbacks((BLEManager) d));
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

    /**
     * The GATT callback of the device's connection; a is the handler it reports to.
     */
    public static final class GattCallback extends BluetoothGattCallback {
        public final g a;

        public GattCallback(g handler) {
            this.a = handler;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            final g manager = a;
            manager.f0(Log.DEBUG, new a(status, newState));
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                manager.b = gatt.getDevice();
                manager.c = gatt;
                manager.n = true;
                manager.r = 2;
                manager.i = false;
                manager.k = false;
                manager.m += 1;
                // A bonded device may still be encrypting the link: its discovery waits a little.
                long delay = gatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDED ? 1600L : 0L;
                manager.postDelayed(new c(this, manager.m, gatt), delay);
                return;
            }
            if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        manager.h0(gatt.getDevice(), status);
                    }
                });
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            final g manager = a;
            manager.post(new Runnable() {
                @Override
                public void run() {
                    manager.k = false;
                    if (status == BluetoothGatt.GATT_SUCCESS && manager.d != null && manager.d.onServicesDiscovered(gatt)) {
                        manager.i = true;
                        BlockingBleRequest connectRequest = manager.w;
                        // The connect request completes once the MTU it asks for is answered.
                        if (connectRequest instanceof GattRequest && ((GattRequest) connectRequest).mtuSize > 23
                                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && gatt.requestMtu(((GattRequest) connectRequest).mtuSize)) {
                            return;
                        }
                        if (connectRequest != null) {
                            manager.w = null;
                            connectRequest.tryAbort(gatt.getDevice());
                        }
                        manager.g0(false);
                        return;
                    }
                    // A device without the services that the manager needs is not kept.
                    manager.Q();
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            final g manager = a;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                manager.mtu = mtu;
            }
            manager.post(new Runnable() {
                @Override
                public void run() {
                    BlockingBleRequest connectRequest = manager.w;
                    if (connectRequest != null && manager.i) {
                        manager.w = null;
                        connectRequest.tryAbort(gatt.getDevice());
                        manager.g0(false);
                    }
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            answer(7, characteristic, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            answer(10, characteristic, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            answer(16, descriptor.getCharacteristic(), status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            NotificationHandler handler = a.notificationHandler(characteristic);
            if (handler.listener != null) {
                handler.listener.onValue(new CharacteristicEvent(characteristic));
            }
        }

        private void answer(int requestType, BluetoothGattCharacteristic characteristic, int status) {
            final g manager = a;
            manager.post(new Runnable() {
                @Override
                public void run() {
                    manager.onAnswer(requestType, characteristic, status);
                }
            });
        }
    }
}
