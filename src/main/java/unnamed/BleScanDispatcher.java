/*
 * Filters BLE scan hits and hands them to a callback in one of three ways fixed at construction:
 * deduplicated by device address, collected into a batch, or forwarded one by one. The settings
 * choose the way, and the filter list is checked per hit in onDeviceFound and per list in
 * onBatchResults. stop sets a flag that makes both entry points ignore later input, cancels
 * everything posted on the handler, and empties the shared collections.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class BleScanDispatcher {
    public final boolean batching;
    public final CallbackAdapter callback;
    public final HashMap deviceMap;
    public final boolean deduplicate;
    public final boolean filtered;
    public final Handler handler;
    public final List filters;
    /**
     * Guards pendingResults and pendingAddresses, which onDeviceFound fills together so the list
     * holds at most one payload per address.
     */
    public final Object lock;
    public final HashSet pendingAddresses;
    public final ArrayList pendingResults;
    public boolean stopped;
    public final ParcelableWeatherSettings settings;
    public final BackgroundTask flushRunnable;

    public BleScanDispatcher(boolean immediatelyRespondingToFirstScan, boolean respectFilters, List filterList, ParcelableWeatherSettings settings, CallbackAdapter callback, Handler handler) {
        this.lock = new Object();
        this.pendingResults = new ArrayList();
        this.pendingAddresses = new HashSet();
        this.deviceMap = new HashMap();
        this.flushRunnable = new BackgroundTask(this, 19);
        this.filters = Collections.unmodifiableList(filterList);
        this.settings = settings;
        this.callback = callback;
        this.handler = handler;
        this.stopped = false;
        // Deduplication is on unless secondaryId is exactly 1 or the settings are locked; e.g.
        // secondaryId 6 turns it on and also sets bits 2 and 4, which onDeviceFound tests.
        this.deduplicate = (settings.secondaryId != 1) && !settings.locked;
        // Batch results are filtered only when there are filters and either respectFilters is
        // false or the settings are not active.
        this.filtered = !filterList.isEmpty() && (!respectFilters || !settings.active);
        long timestamp = settings.timestamp;
        // Batching needs a positive timestamp and is off when an immediate first response was
        // asked for and settings.visible is set.
        this.batching = timestamp > 0 && !(immediatelyRespondingToFirstScan && settings.visible);
        if (this.batching) {
            // The same timestamp serves as the handler delay, in milliseconds, before
            // TaskRunnable12 runs.
            this.handler.postDelayed(new TaskRunnable12(0, this, handler), timestamp);
        }
    }

    public final void stop() {
        this.stopped = true;
        // A null token removes every pending callback and message on this handler, including
        // flushRunnable and the batching task.
        this.handler.removeCallbacksAndMessages(null);
        synchronized (this.lock) {
            this.deviceMap.clear();
            this.pendingAddresses.clear();
            this.pendingResults.clear();
        }
    }

    public final void onDeviceFound(int entryType, ScanPayload payload) {
        // Hits after stop, or hits that no filter accepts, are dropped; an empty filter list
        // accepts every hit.
        if (!this.stopped && (this.filters.isEmpty() || this.matchesFilters(payload))) {
            String address = payload.device.getAddress();
            if (this.deduplicate) {
                boolean isEmpty;
                ScanPayload previousPayload;
                // The emptiness check and the put share one lock, so the first hit into an empty
                // map is detected together with its insertion.
                synchronized (this.deviceMap) {
                    isEmpty = this.deviceMap.isEmpty();
                    previousPayload = (ScanPayload) this.deviceMap.put(address, payload);
                }
                // An address not seen before is reported at once as entry type 2 when bit 2 of
                // secondaryId is set; later hits only replace the stored payload.
                if (previousPayload == null && (this.settings.secondaryId & 2) > 0) {
                    this.callback.onEntry(2, payload);
                }
                // The first hit into an empty map reschedules flushRunnable, using
                // settings.offsetMicros as the handler delay, when bit 4 of secondaryId is set.
                if (isEmpty && (this.settings.secondaryId & 4) > 0) {
                    this.handler.removeCallbacks(this.flushRunnable);
                    this.handler.postDelayed(this.flushRunnable, this.settings.offsetMicros);
                }
            } else if (this.batching) {
                synchronized (this.lock) {
                    // Only the first payload per address is kept until the pending batch is
                    // consumed.
                    if (!this.pendingAddresses.contains(address)) {
                        this.pendingResults.add(payload);
                        this.pendingAddresses.add(address);
                    }
                }
            } else {
                // Without deduplication or batching each hit is forwarded with its own entry type.
                this.callback.onEntry(entryType, payload);
            }
        }
    }

    public final void onBatchResults(ArrayList results) {
        if (this.stopped) return;
        ArrayList filtered = results;
        // Without filtering, the caller's list reaches the callback as it is.
        if (this.filtered) {
            filtered = new ArrayList();
            for (ScanPayload payload : (ArrayList<ScanPayload>) results) {
                if (this.matchesFilters(payload)) filtered.add(payload);
            }
        }
        this.callback.onItems(filtered);
    }

    public final boolean matchesFilters(ScanPayload payload) {
        // A payload matches when any one filter accepts it; within a filter, every criterion it
        // sets must hold, and each continue moves on to the next filter. A null payload or an
        // empty filter list gives false.
        nextFilter:
        for (BleScanFilter filter : (List<BleScanFilter>) this.filters) {
            String deviceName;
            byte[] manufacturerData;
            byte[] serviceDataMask;
            BleScanRecord record;
            // A filter with a name, service UUID or data criterion rejects a payload that has no
            // scan record; address and name must match exactly.
            if ((payload == null)
                    || ((deviceName = filter.deviceAddress) != null && !deviceName.equals(payload.device.getAddress()))
                    || ((record = payload.scanRecord) == null && (filter.deviceName != null || filter.serviceUuid != null || filter.manufacturerData != null || filter.serviceData != null))
                    || ((deviceName = filter.deviceName) != null && !deviceName.equals(record.deviceName))) {
                continue;
            }
            if (filter.serviceUuid != null) {
                UUID mask;
                UUID found;
                UUID pattern;
                if ((record.serviceUuids == null)) continue;
                Iterator serviceUuidsOuter = record.serviceUuids.iterator();
                // Scans the advertised UUIDs for one that matches; if none is left, the next
                // filter is tried.
                do {
                    if (!serviceUuidsOuter.hasNext()) continue nextFilter;
                    ParcelUuid foundUuid = (ParcelUuid) serviceUuidsOuter.next();
                    ParcelUuid maskUuid = filter.serviceUuidMask;
                    if (maskUuid == null) mask = null;
                    else mask = maskUuid.getUuid();
                    pattern = filter.serviceUuid.getUuid();
                    found = foundUuid.getUuid();
                    if (mask == null) {
                        if (!pattern.equals(found)) continue;
                        break;
                    } else if ((pattern.getLeastSignificantBits() & mask.getLeastSignificantBits()) != (found.getLeastSignificantBits() & mask.getLeastSignificantBits())) continue;
                        else if ((pattern.getMostSignificantBits() & mask.getMostSignificantBits()) != (found.getMostSignificantBits() & mask.getMostSignificantBits())) continue;
                        else break;
                } while (true);
            }
            // Skipped when the record is null; the found data is null when the record has no
            // service data map or no entry for the UUID, and matchesPartialData decides.
            if (filter.serviceDataUuid != null && record != null) {
                serviceDataMask = filter.serviceDataMask;
                Map serviceDataMap = record.serviceData;
                Object serviceDataValue;
                if (serviceDataMap == null) {
                    serviceDataValue = null;
                } else {
                    serviceDataValue = serviceDataMap.get(filter.serviceDataUuid);
                }
                byte[] foundServiceData = (byte[]) serviceDataValue;
                byte[] filterData = filter.serviceData;
                byte[] dataMask = serviceDataMask;
                if (!BleScanFilter.matchesPartialData(filterData, dataMask, foundServiceData)) continue;
            }
            // A negative manufacturerId turns the manufacturer check off.
            if (filter.manufacturerId >= 0 && record != null) {
                manufacturerData = filter.manufacturerDataMask;
                SparseArray manufacturerSparseArray = record.manufacturerSpecificData;
                Object manufacturerValue;
                if (manufacturerSparseArray == null) {
                    manufacturerValue = null;
                } else {
                    manufacturerValue = manufacturerSparseArray.get(filter.manufacturerId);
                }
                byte[] foundManufacturerData = (byte[]) manufacturerValue;
                boolean matchesPartialData = BleScanFilter.matchesPartialData(filter.manufacturerData, manufacturerData, foundManufacturerData);
                if (!matchesPartialData) {
                    continue;
                }
            }
            return true;
        }
        return false;
    }
}
