/*
 * Runs one step of a BLE connection lifecycle for BLEManager, chosen by kind: starting the GATT
 * connection, falling back to scanning, retrying or timing out authentication, timing out protocol
 * setup, and finishing setup once the GATT client is ready. Each instance carries a token copied
 * from a manager counter when it was created. Most branches act only if that token still matches
 * and connectState holds the expected value, and slot branches also require that the manager still
 * holds this very instance. Raising connectionGeneration therefore turns every older task into a
 * no-op.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

public final class ConnectionHost implements Runnable {
    /**
     * Selects the branch: 0 starts a connection, 1 is the idle scan fallback, 2 retries auth, 3 is
     * the init timeout, 4 the auth timeout, 5 the active scan, 6 hands off to onAuthTimeout, and
     * any other value runs the ready step in default.
     */
    public final int kind;
    /**
     * Compared against connectionGeneration, authTaskId, eventCounter or pendingConnectionId,
     * depending on kind.
     */
    public final long token;
    public final BLEManager manager;

    public ConnectionHost(int kind, long token, BLEManager manager) {
        this.kind = kind;
        this.token = token;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Acts only for the current attempt while connectState is 1. A closed manager
                // drops back to 0, and a missing device also schedules the reconnect alarm instead
                // of connecting.
                if (this.token == this.manager.connectionGeneration && this.manager.connectState.get() == 1) {
                    if (this.manager.closedFlag.get()) {
                        this.manager.connectState.set(0);
                        return;
                    }
                    if (this.manager.device == null) {
                        this.manager.connectState.set(0);
                        this.manager.scheduleReconnectAlarm();
                        return;
                    }
                    BleScanManager bleScanManager = BleScanManager.INSTANCE;
                    // Any scheduled or running scan is stopped first, so scanning and the connect
                    // attempt do not overlap.
                    bleScanManager.cancelScheduledScan(this.manager.context);
                    if (bleScanManager.isScanning()) {
                        bleScanManager.stopScan();
                    }
                    UserPreferences userPreferences = UserPreferences.getInstance(this.manager.context);
                    this.manager.connectStarted = true;
                    this.manager.stopIdle();
                    BLEManager bleManager = this.manager;
                    BluetoothDevice device = bleManager.device;
                    GattRequest connectionRequest = new GattRequest(device);
                    connectionRequest.attachOwner(bleManager.gattClient);
                    // The request allows 3 attempts, asks for an MTU of 200 and gives up after
                    // 30000 ms. Both callbacks receive this task and its token.
                    connectionRequest.maxAttempts = 3;
                    connectionRequest.mtuSize = 200;
                    connectionRequest.setTimeoutMs(30000L);
                    connectionRequest.successCallback = new ConnectCallback(this, this.token, userPreferences, 0);
                    connectionRequest.failCallback = new ConnectErrorCallback(this, this.token);
                    // The request is stored on the manager before gattClient.U is called, and the
                    // call passes it back from that field.
                    bleManager.connectRequest = connectionRequest;
                    this.manager.gattClient.U(device, this.manager.connectRequest);
                    return;
                }
                return;
            case 1:
                // Schedules a scan only while this is still the idle task and the manager is open,
                // not enabled, not connected, in state 0 and on the same generation. Clearing the
                // slot first stops a second run from passing the idleTask check.
                if (this.manager.idleTask == this && !this.manager.closedFlag.get() && !this.manager.enabled && !this.manager.isConnectedAndReady() && this.manager.connectState.get() == 0 && this.token == this.manager.connectionGeneration) {
                    this.manager.idleTask = null;
                    BleScanManager.INSTANCE.scheduleScan(this.manager.context);
                    return;
                }
                return;
            case 2:
                // The slot is cleared before the generation check, so even a stale retry task
                // frees it.
                if (this.manager.retryTask == this) {
                    this.manager.retryTask = null;
                    if (this.token == this.manager.connectionGeneration && this.manager.connectState.get() == 1) {
                        this.manager.beginAuthentication(this.token);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                if (this.manager.initTimeoutTask == this) {
                    this.manager.initTimeoutTask = null;
                    // Fails setup only if this attempt is both the pending and the current one and
                    // pendingFlag is still set after the 120000 ms armed by the default branch.
                    if (this.token == this.manager.pendingConnectionId && this.token == this.manager.connectionGeneration && this.manager.pendingFlag.get()) {
                        this.manager.failSession(this.token, "protocol initialization timed out");
                        return;
                    }
                    return;
                }
                return;
            case 4:
                if (this.manager.timeoutTask == this) {
                    this.manager.timeoutTask = null;
                    // Timeout handling applies only while this token is the current authTaskId and
                    // connectState is 2.
                    if (this.token == this.manager.authTaskId && this.manager.connectState.get() == 2) {
                        // With Bluetooth off or the manager closed, auth state is cleared and
                        // nothing is retried.
                        if (!BleScanManager.isBluetoothEnabled() || this.manager.closedFlag.get()) {
                            this.manager.authInProgress = false;
                            this.manager.authTaskId = 0;
                            this.manager.resetErrorCount();
                            return;
                        }
                        // If the link is down and the GATT client is not ready, auth is abandoned
                        // and a fresh connection starts from state 1.
                        if (!this.manager.isConnectedAndReady() && !this.manager.gattClient.n) {
                            this.manager.authInProgress = false;
                            this.manager.authTaskId = 0;
                            this.manager.authRetryCount = 0;
                            this.manager.connectState.set(1);
                            this.manager.startConnection();
                            return;
                        }
                        // The first timeout finds authRetryCount 0, raises it to 1, closes gatt
                        // and rearms this timeout with the same token. The second timeout finds 1
                        // and takes this full reset instead.
                        if (this.manager.authRetryCount >= 1) {
                            if (this.token != this.manager.authTaskId || this.manager.connectState.get() != 2) {
                                return;
                            }
                            this.manager.cancelTimeoutTask();
                            // Raising the generation makes every queued task and callback holding
                            // the old token a no-op.
                            this.manager.connectionGeneration++;
                            this.manager.authInProgress = false;
                            this.manager.authTaskId = 0;
                            this.manager.authRetryCount = 0;
                            this.manager.authTimedOut = false;
                            this.manager.connectStarted = false;
                            this.manager.connectState.set(2);
                            // Close failures are swallowed so the reset below still runs.
                            try {
                                this.manager.gatt.close();
                            } catch (Exception e) {
                            }
                            this.manager.authInProgress = false;
                            this.manager.authTaskId = 0;
                            this.manager.authRetryCount = 0;
                            this.manager.authTimedOut = false;
                            this.manager.connectStarted = false;
                            this.manager.resetErrorCount();
                            if (BleScanManager.isBluetoothEnabled() && !this.manager.closedFlag.get()) {
                                this.manager.refreshConnectionIfStale(true);
                            }
                            if (this.manager.pendingRunnable != null) {
                                this.manager.handler.removeCallbacks(this.manager.pendingRunnable);
                            }
                            // Any earlier pending runnable is removed before a new kind-2
                            // ManagerRunnable is posted 500 ms later, so only one stays queued.
                            this.manager.pendingRunnable = new ManagerRunnable(this.manager, 2);
                            this.manager.handler.postDelayed(this.manager.pendingRunnable, 500);
                            return;
                        }
                        this.manager.authRetryCount++;
                        this.manager.errorCount++;
                        this.manager.maybeRecover();
                        try {
                            this.manager.gatt.close();
                        } catch (Exception e2) {
                        }
                        this.manager.scheduleTimeoutTask(this.token);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // Only the task whose token equals the current eventCounter starts an active scan,
                // and only while the manager is open, not enabled and not connected.
                if (this.token == this.manager.eventCounter && !this.manager.closedFlag.get() && !this.manager.enabled && !this.manager.isConnectedAndReady()) {
                    BleScanManager.INSTANCE.startActiveScan();
                    AppUtils2.sendBroadcast(this.manager.context, "");
                    return;
                }
                return;
            case 6:
                // This kind does no checks of its own; onAuthTimeout decides what the token means.
                this.manager.onAuthTimeout(this.token);
                return;
            default:
                if (this.token != this.manager.connectionGeneration || this.manager.connectState.get() != 1) {
                    return;
                }
                BLEManager bLEManager = this.manager;
                if (bLEManager.gattClient.n) {
                    long j = this.token;
                    // The compareAndSet on pendingFlag lets only one ready task claim setup, after
                    // the conditions are read again.
                    if (j == bLEManager.connectionGeneration && bLEManager.connectState.get() == 1 && bLEManager.gattClient.n && bLEManager.pendingFlag.compareAndSet(false, true)) {
                        bLEManager.pendingConnectionId = j;
                        bLEManager.pendingHandle.set(j);
                        bLEManager.connected = true;
                        bLEManager.cancelRetryTask();
                        // Arms the kind-3 init timeout for 120000 ms (two minutes) with the same
                        // token.
                        ConnectionHost connectionHost = new ConnectionHost(3, j, bLEManager);
                        bLEManager.initTimeoutTask = connectionHost;
                        bLEManager.handler.postDelayed(connectionHost, 120000);
                        this.manager.pollingStartTime = 0L;
                        if (this.manager.protocolHandler != null) {
                            this.manager.protocolHandler.heartbeatTime = 0L;
                        }
                        this.manager.resetCachesAndStop();
                        // For legacy-protocol devices whose handler is not a
                        // DeviceDataSyncHandler, this waits 50 ms on the current thread and then
                        // reads two characteristics. Each read has its own try, so a failure in
                        // the first still lets the second run.
                        if (BLEManager.needsLegacyProtocol(UserPreferences.getInstance(this.manager.context)) && this.manager.protocolHandler != null) {
                            if (!(this.manager.protocolHandler instanceof DeviceDataSyncHandler)) {
                                try {
                                    Thread.sleep(50L);
                                } catch (Exception ignored) {
                                }
                                BLEManager protocol = this.manager.protocolHandler.bleManager;
                                ApplicationMC application = ApplicationMC.instance;
                                try {
                                    protocol.readByUuid(BleUuids.uuid13);
                                } catch (Exception ignored2) {
                                }
                                try {
                                    protocol.readByUuid(BleUuids.uuid14);
                                } catch (Exception ignored2) {
                                }
                            }
                        }
                        // The next step runs on the main looper after 1000 ms and carries the same
                        // token.
                        new Handler(this.manager.context.getMainLooper()).postDelayed(new TaskRunnable11(this, this.token, 2), 1000L);
                        return;
                    }
                    return;
                }
                return;
        }
    }

}
