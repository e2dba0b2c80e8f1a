/*
 * Runs a Bluetooth LE GATT session and handles the weight readings it produces. GattCallback
 * receives Bluetooth events, does almost nothing itself and posts runnables to callbackHandler.
 * Outgoing writes wait in descriptorWrites and characteristicWrites and are sent one at a time
 * under writePending. When both are empty, processWriteQueue advances processQueue, which works
 * through initQueue, then notifyQueue, or stopQueue after disconnect, depending on state. Readings
 * enter through addWeight, which filters and shows them and then posts one delayed save task.
 * saveWeightRecord corrects outliers, applies range and timestamp checks, and stores the readings
 * it accepts.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Weight;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

public abstract class GattClientBase {

    public final Context context;
    /**
     * Must be a TaskDispatcher2 whose target is a WeightFragment. addWeight and saveWeightRecord
     * cast it that way and would throw ClassCastException otherwise.
     */
    public final BandCallback owner;
    public final BluetoothAdapter bluetoothAdapter;
    /**
     * Used only for the delayed save in addWeight, which removes everything on this handler before
     * posting. Anything else queued here would be lost.
     */
    public final Handler delayHandler;
    /**
     * Holds ActionRunner entries that processQueue polls from the front while state is 181.
     */
    public final LinkedList initQueue;
    public final LinkedList notifyQueue;
    /**
     * Each entry is a PendingWrite whose target must be a BluetoothGattDescriptor, since
     * processWriteQueue casts it. These are always sent before any characteristic write.
     */
    public final LinkedList descriptorWrites;
    /**
     * Each entry is a PendingWrite whose target must be a BluetoothGattCharacteristic. These are
     * sent only when no descriptor write is waiting.
     */
    public final LinkedList characteristicWrites;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this object.
     * GattCallback moves its work here, off the Bluetooth callback thread.
     */
    public final Handler callbackHandler;
    public GattCallback gattCallback;
    public BluetoothGatt gatt;
    public boolean connected;
    public final Handler mainHandler;
    public ScanCallback2 scanCallback;
    /**
     * Chooses which queue processQueue serves: 181 serves initQueue, 241 serves notifyQueue and
     * 151 serves stopQueue. Any other value makes processQueue do nothing.
     */
    public int state;
    public final LinkedList stopQueue;
    /**
     * Float values accepted by addWeight, in arrival order. saveWeightRecord averages them to spot
     * outliers and scans them newest first for a replacement value.
     */
    public final ArrayList recentWeights;
    /**
     * Value of the last recent reading that was saved. 0 means none yet, which lets the next
     * reading skip the closeness check in saveWeightRecord.
     */
    public double lastWeight;
    public Weight lastSavedWeight;
    /**
     * True while a write sent by processWriteQueue is outstanding. While it is set,
     * processWriteQueue sends nothing, so only one GATT write is in flight at a time.
     */
    public boolean writePending;

    public GattClientBase(final Context context, BandCallback owner) {
        // Starting in 181 makes the first processQueue call serve initQueue.
        this.state = 181;
        this.descriptorWrites = new LinkedList();
        this.characteristicWrites = new LinkedList();
        this.lastWeight = 0.0d;
        this.lastSavedWeight = null;
        this.context = context;
        this.owner = owner;
        DataSyncReceiver.sendRequest(context, "76537d81-5c96-45fa-9e68-650c7c982a03", null, new WeightStateRestorer(this));
        this.callbackHandler = new Handler();
        this.mainHandler = new Handler(context.getMainLooper());
        this.delayHandler = new Handler();
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.gatt = null;
        this.scanCallback = null;
        this.connected = false;
        this.initQueue = new LinkedList();
        this.notifyQueue = new LinkedList();
        this.stopQueue = new LinkedList();
        this.recentWeights = new ArrayList();
        // The abstract hooks run last, once the handlers and queues exist. Because they run inside
        // this constructor, a subclass override sees its own fields before their initializers have
        // run.
        createCallback();
        setupListeners();
        startSync();
    }

    public final void addWeight(final float weight, final boolean save) {
        final Weight weightRecord = new Weight(weight);
        UserPreferences userPreferences = UserPreferences.getInstance(this.context);
        // The reading is dropped here only when a range filter is set, sync-all is off, and the
        // value falls outside the range. Without a filter, everything is kept and judged later in
        // saveWeightRecord.
        if (userPreferences != null && userPreferences.hasWeightRangeFilter() && !userPreferences.isWeightRangeFilterSyncAll() && !userPreferences.isWeightInRangeFilter(weightRecord.getValue())) {
            return;
        }
        final Float weightF = (float) weightRecord.getValue();
        // recentWeights is filled only here, so saveWeightRecord's outlier check sees only
        // readings that passed the filter above.
        this.recentWeights.add(weightF);
        TaskDispatcher2 taskDispatcher = (TaskDispatcher2) this.owner;
        ((WeightFragment) taskDispatcher.target).lastWeight = weightRecord.getValue();
        // The fragment's handler may be null. In that case the value is still stored on the
        // fragment, but no redraw is posted.
        if (((WeightFragment) taskDispatcher.target).handler != null) {
            Handler handler = ((WeightFragment) taskDispatcher.target).handler;
            handler.post(new UiUpdateTask(taskDispatcher, 1));
        }
        if (save) {
            // Removing every pending task before posting means that, of readings less than a
            // second apart, only the last one's task runs. For example, readings at 0, 400 and 900
            // ms leave a single task, which runs at 1900 ms.
            delayHandler.removeCallbacksAndMessages(null);
            delayHandler.postDelayed(new ActionRunnable3(9, this, weightRecord), 1000L);
        }
    }

    /**
     * isRecent separates a live reading from an older one. Older readings need a timestamp more
     * than a minute after the last synced date, never update lastWeight, and are rejected without
     * a message. callback runs after the record is stored and before the UI is updated.
     */
    public final void saveWeightRecord(final Weight weight, final boolean isRecent, final BackgroundTask2 callback) {
        float recentAvg = 0.0f;

        // Calculate weight anomaly filter
        final ArrayList recentWeights = this.recentWeights;
        // An empty list leaves recentAvg at 0, which turns off the outlier correction below.
        if (recentWeights == null || recentWeights.size() == 0) {
            // do nothing
        }
        else {

            float recentSum = 0.0f;
            for (Float f : (ArrayList<Float>) this.recentWeights)
                recentSum += f;
            recentAvg = recentSum / this.recentWeights.size();
        }

        // The correction runs only when there are at least 10 recent values and average/reading is
        // at most 0.7, meaning the reading is about 43% or more above the average. For example, an
        // average of 70 and a reading of 110 give 0.64, so the reading is replaced.
        if ( ( recentAvg != 0.0f ) && ( this.recentWeights.size() >= 10 ) && !( recentAvg > 0.0f && recentAvg / weight.getValue() > 0.7 ) ) { /* replace abnormal weight with the latest consistent reading */

            float validWeight = 0.0f;
            // Scans newest first and takes the first value whose ratio to the average exceeds 0.7.
            // With ten values of 70 and an average of 70, the ratio is 1, so the reading becomes
            // 70.
            if ( this.recentWeights != null && this.recentWeights.size() != 0 )
                for ( int i = this.recentWeights.size() - 1; i >= 0; i-- )
                    if ( (Float) this.recentWeights.get(i) / recentAvg > 0.7 ) { validWeight = (Float) this.recentWeights.get(i); break; }

            // If no value qualifies, the reading keeps its own value.
            if ( validWeight > 0.0f ) {
                weight.setValue(validWeight);
            }

        }

        // Accept the weight when it is in the configured range, or else close to the last accepted one
        final UserPreferences userPreferences = UserPreferences.getInstance(this.context);
        // Without an active range filter, a reading passes when lastWeight is 0 or the difference
        // is under 40. For example, with lastWeight 72, a reading of 75 passes (difference 3) and
        // 115 is rejected (difference 43).
        if ( ( userPreferences == null || !userPreferences.hasWeightRangeFilter() || userPreferences.isWeightRangeFilterSyncAll() ) ? (this.lastWeight == 0.0d ? true : this.lastWeight > 0.0d && Math.abs(this.lastWeight - weight.getValue()) < 40.0d ) : userPreferences.isWeightInRangeFilter(weight.getValue()) ) {
            // Without preferences the reading passes the check above but is never stored, because
            // the timestamp check and saving all need them.
            if (userPreferences == null) {
                return;
            }
            long timestamp = userPreferences.getWeightLastDateSyncedScale() ;
            if (!isRecent) {
                final Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(timestamp);
                // Field 12 is Calendar.MINUTE, so older readings must come more than one minute
                // after the last synced date.
                instance.add(12, 1);
                timestamp = instance.getTimeInMillis();
            }
            // The comparison uses <=, so a reading stamped exactly at the limit is rejected as
            // well.
            if (weight.getTimestamp() <= timestamp) {
                return;
            }
            final QueryBuilder2 db = new QueryBuilder2();
            // The query window covers timestamps from 4000 ms to 10 ms before this reading. It is
            // sent to the provider before the reading itself is handed over.
            db.from(weight.getTimestamp() - 4000L, "timestamp");
            db.and();
            db.to(weight.getTimestamp() - 10L, "timestamp");
            ContentProviderDB.callProviderWithRetry(this.context, "75686fcf-9359-4ecf-b4f6-8844ab81b218", ContentProviderDB.buildQueryBundle(db));
            ContentProviderDB.callProviderWithRetry(this.context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(weight));
            // The synced date moves 4000 ms past this reading. Any later reading within 4 s of it
            // then fails the check at the timestamp comparison above.
            userPreferences.updateWeightLastDateSynced(weight.getTimestamp() + 4000L);
            userPreferences.savePreferences(this.context);
            AppUtils2.sendAction(this.context, "48dcaaae-48bb-462f-89ae-830741a42389");
            if ( callback != null ) callback.run();

            userPreferences.applyWeightMeasurement(this.context, weight);
            final TaskDispatcher2 taskDispatcher = (TaskDispatcher2) this.owner;
            ((WeightFragment) taskDispatcher.target).lastWeight = weight.getValue();
            // As in addWeight, the UI update is posted only when the fragment has a handler.
            if (((WeightFragment) taskDispatcher.target).handler != null) {
                ((WeightFragment) taskDispatcher.target).handler.post(new BackgroundTask2(6, taskDispatcher, weight));
            }
            if (userPreferences.isMiBandVersion6()) {
                // Scale types 3, 12 and 4 go through setWeight, and every other type goes through
                // setWeightFromDouble. Both receive the value rounded to an int.
                if (userPreferences.getWeightScaleType() == 3 || userPreferences.getWeightScaleType() == 12 || userPreferences.getWeightScaleType() == 4) {
                    userPreferences.setWeight((int) Math.round(weight.getValue()));
                }
                else {
                    userPreferences.setWeightFromDouble((int) Math.round(weight.getValue()));
                }
            }
            // Only recent readings update lastWeight, so the 40-unit check is always measured
            // against a live reading.
            if (!isRecent) {
                return;
            }
            this.lastWeight = weight.getValue();
            this.lastSavedWeight = weight;
        }
        else {
            // Rejected older readings are dropped without a message.
            if (!isRecent) {
                return;
            }
            final WeightFragment listener = (WeightFragment) ((TaskDispatcher2) this.owner).target;
            if (listener.listener != null) {
                listener.listener.showMessage(listener.getString(R.string.weight_ignored_wrong) + " " + UiFormatter.formatDecimal(weight.getValue(), 1));
            }
        }
    }

    /**
     * The byte is sign-extended before the AND. For example, (byte)0x80 is -128, and with n = 7,
     * 128 & -128 = 128, so the result is true; for a negative byte, every n from 8 to 31 is also
     * true.
     */
    public static boolean isBitSet(final int n, final byte b) {
        return ((1 << n) & b) != 0x0;
    }

    public final void enableIndication(final UUID uuid) {
        try {
            // Searches all services, so the first characteristic with this UUID is used.
            final BluetoothGattCharacteristic characteristic = findCharacteristic(uuid);
            if (characteristic == null) return;
            gatt.setCharacteristicNotification(characteristic, true);
            // If the characteristic lacks the configuration descriptor, the PendingWrite has a
            // null target, and processWriteQueue drops it.
            descriptorWrites.add(new PendingWrite(characteristic.getDescriptor(BleUuids.clientCharacteristicConfig), BluetoothGattDescriptor.ENABLE_INDICATION_VALUE));
            processWriteQueue();
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void disableNotification(final UUID uuid, final UUID uuid2, final UUID uuid3) {
        // Looks in the named service and writes the given descriptor UUID, unlike
        // enableIndication, which uses the standard configuration descriptor.
        final BluetoothGattCharacteristic characteristic = gatt.getService(uuid).getCharacteristic(uuid2);
        if (characteristic == null) return;
        gatt.setCharacteristicNotification(characteristic, false);
        descriptorWrites.add(new PendingWrite(characteristic.getDescriptor(uuid3), BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE));
        processWriteQueue();
    }

    public final void enableNotification(final UUID uuid, final UUID uuid2, final UUID uuid3) {
        try {
            // Any exception from a missing service or a failed call is printed and swallowed, so
            // nothing is queued.
            final BluetoothGattCharacteristic characteristic = gatt.getService(uuid).getCharacteristic(uuid2);
            if (characteristic == null) {
                return;
            }
            gatt.setCharacteristicNotification(characteristic, true);
            descriptorWrites.add(new PendingWrite(characteristic.getDescriptor(uuid3), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE));
            processWriteQueue();
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    public final BluetoothGattCharacteristic findCharacteristic(final UUID uuidCharacteristic) {
        // With no connection, an empty list is searched, so the result is null.
        final List<BluetoothGattService> supportedGattServices = (this.gatt == null) ? new ArrayList<BluetoothGattService>() : this.gatt.getServices();
        for (final BluetoothGattService element : supportedGattServices) {
            if (element != null) {
                final BluetoothGattCharacteristic gattCharacteristic = element.getCharacteristic(uuidCharacteristic);
                if (gattCharacteristic != null) {
                    return gattCharacteristic;
                }
            }
        }
        return null;
    }

    public abstract void setupListeners();

    public abstract void startSync();

    public abstract void createCallback();

    public abstract String getDeviceName();

    /**
     * Empty hooks for subclasses to override; nothing in this class calls them.
     */
    public void onDataReceived(final CharacteristicEvent characteristicEvent) {
    }

    public void onDataRead(final CharacteristicEvent characteristicEvent) {
    }

    // Runs the next queued action of the current stage; an action that cannot run yet goes back to the front
    public final void processQueue() {
        // A successful action returns without starting the next one. The next action starts on the
        // next call, which comes once the write queues are empty again.
        if (this.state == 181) {
            final LinkedList initQueue = this.initQueue;
            if (initQueue != null) {
                final ActionRunner actionRunner = (ActionRunner) initQueue.poll();
                if (actionRunner != null) {
                    if (!actionRunner.performAction()) {
                        // A failed action goes back to the front, so queue order is kept and it is
                        // retried on the next call.
                        this.initQueue.addFirst(actionRunner);
                    }
                    return;
                }
            }
            // An empty initQueue moves the stage on, and the recursive call starts the first
            // notify action in the same call.
            this.state = 241;
            processQueue();
            return;
        }
        if (this.state == 241) {
            final LinkedList notifyQueue = this.notifyQueue;
            if (notifyQueue != null) {
                final ActionRunner actionRunner2 = (ActionRunner) notifyQueue.poll();
                // Unlike in 181, an empty notifyQueue keeps the state at 241, so later calls
                // simply do nothing.
                if (actionRunner2 != null && !actionRunner2.performAction()) {
                    this.notifyQueue.addFirst(actionRunner2);
                    return;
                }
            }
        } else if (this.state == 151) {
            // Stage 151 is entered only through disconnect.
            final LinkedList stopQueue = this.stopQueue;
            if (stopQueue != null) {
                final ActionRunner actionRunner3 = (ActionRunner) stopQueue.poll();
                if (actionRunner3 != null && !actionRunner3.performAction()) {
                    this.stopQueue.addFirst(actionRunner3);
                }
            }
        }
    }

    // Sends one pending descriptor or characteristic write at a time
    public final void processWriteQueue() {
        // Without this guard, a second GATT write could be issued before the previous one
        // finished.
        if (this.writePending) return;
        final PendingWrite pendingDescriptor = (PendingWrite) this.descriptorWrites.poll();
        // A PendingWrite with a null target is polled and discarded, and the characteristic queue
        // is tried in the same call.
        if (pendingDescriptor != null && pendingDescriptor.target != null) {
            final BluetoothGattDescriptor bluetoothGattDescriptor = (BluetoothGattDescriptor) pendingDescriptor.target;
            bluetoothGattDescriptor.setValue(pendingDescriptor.value);
            gatt.writeDescriptor(bluetoothGattDescriptor);
            this.writePending = true;
        }
        else {
            final PendingWrite pendingCharacteristic = (PendingWrite) this.characteristicWrites.poll();
            if (pendingCharacteristic != null && pendingCharacteristic.target != null) {
                final BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) pendingCharacteristic.target;
                bluetoothGattCharacteristic.setValue(pendingCharacteristic.value);
                gatt.writeCharacteristic(bluetoothGattCharacteristic);
                this.writePending = true;
            }
            else {
                // Queued actions advance only when both write queues are empty, so writes queued
                // by an action complete before the next action runs.
                this.processQueue();
            }
        }
    }

    public final void stopScan() {
        if (this.scanCallback != null) {
            this.bluetoothAdapter.stopLeScan(this.scanCallback);
            // Removes only messages posted with scanCallback as their token. Setting it to null
            // makes a second call a no-op.
            this.callbackHandler.removeCallbacksAndMessages(this.scanCallback);
            this.scanCallback = null;
        }
    }

    public final void writeCharacteristic(final UUID uuid, final byte[] array) {
        if (gatt == null) return;
        // Does nothing when not connected or when no service has this characteristic.
        final BluetoothGattCharacteristic characteristic = findCharacteristic(uuid);
        if (characteristic == null) {
            return;
        }
        final PendingWrite pendingWrite = new PendingWrite(characteristic, array);
        characteristicWrites.add(pendingWrite);
        processWriteQueue();
    }

    public final void writeServiceCharacteristic(final UUID uuid, final UUID uuid2, final byte[] array) {
        if (gatt == null || gatt.getService(uuid) == null) return;
        // If the service exists but lacks the characteristic, a null-target write is queued, and
        // processWriteQueue drops it.
        final PendingWrite pendingWrite = new PendingWrite(gatt.getService(uuid).getCharacteristic(uuid2), array);
        characteristicWrites.add(pendingWrite);
        processWriteQueue();
    }

    public final void disconnect(final boolean onIdle) {
        this.stopScan();
        // Marking the callback closed makes every later GATT event on it be ignored.
        if (this.gattCallback != null) this.gattCallback.closed = true;
        if (this.gatt == null) {
            this.callbackHandler.removeCallbacksAndMessages(null);
        }
        else {
            this.callbackHandler.removeCallbacksAndMessages(null);
            if (onIdle) {
                try {
                    // The guard switches to 151 only once, so repeated calls do not restart the
                    // stop stage and only repost the task below.
                    if (this.state != 151) {
                        this.state = 151;
                        this.processWriteQueue();
                        this.processQueue();
                    }
                }
                catch (Exception ignored) { }
                // It is posted after the handler was cleared above, so this task survives.
                this.callbackHandler.post(new TaskRunnable6(this, 16));
            }
            else {
                // Without onIdle, the connection is closed at once, and no stop actions run.
                this.gatt.close();
                this.gatt = null;
            }
        }
    }

    public final void connect(final BluetoothDevice device) {
        this.stopScan();
        // Clearing mainHandler first means that, of several connect calls within one second, only
        // the last device is used.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new ConnectRunnable(this, device), 1000L);
    }

    /**
     * Pairs a GATT descriptor or characteristic with the bytes to write to it. The queue it sits
     * in decides how processWriteQueue casts the target.
     */
    public static class PendingWrite
    {
        public final Object target;
        public final byte[] value;

        public PendingWrite(final Object target, final byte[] value) {
            this.target = target;
            this.value = value;
        }
    }

    public class GattCallback extends BluetoothGattCallback
    {
        /**
         * Set by disconnect. Every handler below returns early once it is set, directly or through
         * continueQueue and onGattFailure.
         */
        public boolean closed = false;
        /** The client this callback belongs to, for the tasks it posts. */
        public final GattClientBase client = GattClientBase.this;
        /** The same client, under the name WriteQueueResetRunnable reads. */
        public final GattClientBase owner = GattClientBase.this;

        public final void continueQueue() {
            if ( closed ) return;
            // The follow-up step is posted after a 60 ms delay, rather than run inline.
            callbackHandler.postDelayed(new WriteQueueResetRunnable(this), 60L);
        }

        public final void onGattFailure(final BluetoothGatt gatt) {
            if ( closed ) return;
            final GattClientBase client = GattClientBase.this;
            // Events from a GATT object other than the client's current one are ignored.
            if (client.gatt != gatt) {
                return;
            }
            callbackHandler.post(new GattFailureRunnable(this, gatt));
        }

        @Override
        public final void onCharacteristicChanged(final BluetoothGatt bluetoothGatt, final BluetoothGattCharacteristic bluetoothGattCharacteristic) {
            if (this.closed || bluetoothGatt == null || bluetoothGattCharacteristic == null || bluetoothGattCharacteristic.getValue() == null) {
                return;
            }
            // The event is built here, on the Bluetooth thread, and handled later on
            // callbackHandler.
            final CharacteristicEvent ev = new CharacteristicEvent(bluetoothGattCharacteristic);
            callbackHandler.post(new CharacteristicChangedRunnable(this, bluetoothGatt, ev));
        }

        @Override
        public final void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int n) {
            if (this.closed) {
                return;
            }
            // n is the GATT status, where 0 is BluetoothGatt.GATT_SUCCESS. Any other status goes
            // to onGattFailure instead of continuing.
            if (n != 0) {
                this.onGattFailure(gatt);
                return;
            }

            if (gatt == null || characteristic == null) {
                // This clears the pending flag but does not call continueQueue.
                writePending = false;
                return;
            }

            // A read with a null value posts no event, but the queue still continues.
            if (characteristic.getValue() != null) {

                final CharacteristicEvent ev = new CharacteristicEvent(characteristic);
                callbackHandler.post(new ResponseRunnable(this, gatt, ev, n));

            }
            this.continueQueue();
        }

        @Override
        public final void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int n) {
            // There is no closed check here, because continueQueue and onGattFailure both test it.
            if (n != 0) {
                this.onGattFailure(gatt);
                return;
            }
            this.continueQueue();
        }

        @Override
        public final void onConnectionStateChange(final BluetoothGatt gatt, final int n, final int n2) {
            if (this.closed) return;
            // n2 is the new state: 2 is STATE_CONNECTED and 0 is STATE_DISCONNECTED. Other states
            // are ignored, and n, the status, is passed on only on disconnect.
            if (n2 == 2) {
                callbackHandler.post(new ResetTask(this));
                callbackHandler.postDelayed(new ServiceDiscoveryRunnable(this, gatt), 1000L);
            }
            else if (n2 == 0) {
                callbackHandler.post(new DisconnectedRunnable(this, n));
            }
        }

        @Override
        public final void onDescriptorRead(final BluetoothGatt bluetoothGatt, final BluetoothGattDescriptor bluetoothGattDescriptor, final int n) {
            if (this.closed) {
                return;
            }
            // The descriptor read's status is not checked; the queue continues either way.
            this.continueQueue();
        }

        @Override
        public final void onDescriptorWrite(final BluetoothGatt bluetoothGatt, final BluetoothGattDescriptor bluetoothGattDescriptor, final int n) {
            if (n != 0) {
                this.onGattFailure(bluetoothGatt);
                return;
            }
            this.continueQueue();
        }

        @Override
        public final void onPhyRead(final BluetoothGatt bluetoothGatt, final int n, final int n2, final int n3) {
        }

        @Override
        public final void onPhyUpdate(final BluetoothGatt bluetoothGatt, final int n, final int n2, final int n3) {
        }

        @Override
        public final void onServicesDiscovered(final BluetoothGatt gatt, final int n) {
            if (this.closed) return;
            // The discovery status is not checked, and follow-up work starts after a 1000 ms
            // delay.
            callbackHandler.postDelayed(new ServicesDiscoveredRunnable(this, gatt), 1000L);
        }
    }
}
