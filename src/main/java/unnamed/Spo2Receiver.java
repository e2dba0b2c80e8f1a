/*
 * Collects one band transfer through the SyncListener callbacks. start sets the data type and
 * clears the receive state, onDataReceived feeds each packet to appendPacket, and onDataComplete
 * drains the buffer into processBuffer. processBuffer picks a fixed-size record layout from
 * dataType and, in extended format, from a leading sub-type byte. It then queues the valid records
 * for the shared BLEManager data cache, stores a sync time and broadcasts. Every method that
 * touches the buffer synchronizes on the receiver, so appends cannot interleave with a drain and
 * parse.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.model2.Spo2Data;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

// Receiver for SpO2 (blood oxygen) data from the band. Incoming packets are
// buffered, parsed into Spo2Data records and saved to the database in batches.
public class Spo2Receiver implements SyncListener {

    /**
     * Context passed to every Spo2Data factory call. Saving and broadcasting use the context of
     * the BLEManager passed in instead.
     */
    final public Context context;
    // Raw payload read from the band, in chunks.
    public ByteArrayOutputStream buffer;
    // Valid records that have not yet been saved to the database.
    public final ArrayList pendingRecords = new ArrayList<>();
    // Type of record currently being received.
    public int dataType;
    // Key compared by isFilterChanged, and the last state that was set.
    public CalendarSnapshot currentKey;
    public CalendarSnapshot lastState;
    // Progress counters and expected total size of the transfer.
    public int receivedBytes;
    /**
     * Stays 0 until setExpectedTotal is called, and while it is 0 appendPacket sends no progress
     * broadcast.
     */
    public int totalBytes;
    // Sequence number of the last packet received, used to detect gaps.
    public int lastSequence;
    // In the extended format the payload starts with a sub-type byte.
    public boolean extendedFormat;
    /**
     * Read from the first byte of each buffer only in extended format. Otherwise it keeps its last
     * value and is not consulted.
     */
    public int subType;

    public Spo2Receiver(Context context) {
        this.context = context;
        buffer = new ByteArrayOutputStream();
    }

    @Override
    public final synchronized void reset() {
        // Empties the buffer only: dataType, receivedBytes and lastSequence keep their values,
        // unlike in start.
        if (buffer != null) {
            buffer.reset();
        }
    }

    // Returns the data accumulated for this transfer and clears the buffer.
    public final synchronized byte[] drainBuffer() {
        byte[] result = buffer.toByteArray();
        buffer.reset();
        return result;
    }

    // Record a new data packet (sequence byte followed by payload). Packets
    // that do not follow the previous sequence number are skipped. Updates the
    // progress notification.
    public final synchronized void appendPacket(final BLEManager manager, byte[] trimmedBuffer) {
        // A null or empty packet changes nothing, not even lastSequence.
        if (trimmedBuffer == null || trimmedBuffer.length == 0) {
            return;
        }
        // The mask maps the signed byte to 0..255, so byte -1 becomes 255.
        int sequence = trimmedBuffer[0] & 0xFF;
        // Modulo 256 lets the sequence wrap, so after 255 the expected number is 0. start sets
        // lastSequence to -1, so the first packet accepted after it has sequence 0.
        if (((lastSequence + 1) % 256) == sequence) {
            for (int i = 1; i < trimmedBuffer.length; i++) {
                buffer.write(trimmedBuffer[i]);
            }
            receivedBytes += trimmedBuffer.length - 1;
        }
        // Set even when the packet was skipped, so after a lost packet the stream picks up again
        // from the next number. The skipped payload bytes are lost, and receivedBytes does not
        // count them.
        lastSequence = sequence;

        if (totalBytes > 0) {
            // Example: 150 of 400 bytes gives 37.5, which rounds to 38. Any overshoot past
            // totalBytes is capped at 100.
            int progress = (int) Math.round((100.0 * receivedBytes) / totalBytes);
            if (progress > 100) {
                progress = 100;
            }

            Intent intent = AppUtils2.createIntent("0ca5a7ec-b580-4c34-a21a-578e2f62063a");
            intent.putExtra("progress", progress);
            AppUtils2.sendBroadcast(manager.context, intent);
        }
    }

    // Remember what type of transfer this is and prepare the receive state.
    @Override
    public final synchronized void start(int dataType) {
        this.dataType = dataType;
        // A fresh stream replaces the old one, dropping any bytes that were not yet drained.
        buffer = new ByteArrayOutputStream();
        receivedBytes = 0;
        lastSequence = -1;
    }

    // Batched storage of completed SpO2 records.
    public static void saveRecords(final Context context, final ArrayList pendingRecords) {
        // Each non-empty call shows a saving toast, so a long transfer shows one toast per saved
        // batch.
        if (pendingRecords.size() > 0) {
            AppUtils2.showToast(context, context.getString(R.string.sync_savingdata));
            // The first and last entries are also stored one by one.
            JsonModel jsonModel = (JsonModel) pendingRecords.get(0);
            BLEManager.instance.dataCache.processIncomingRecord(ContentProviderDB.wrapDataBundle(jsonModel));

            jsonModel = (JsonModel) pendingRecords.get(pendingRecords.size() - 1);
            BLEManager.instance.dataCache.processIncomingRecord(ContentProviderDB.wrapDataBundle(jsonModel));
            // The full list is then handed over, and the caller clears it afterwards.
            BLEManager.instance.dataCache.saveOrSendList(pendingRecords, false, false);
        }
    }

    @Override
    public final void onDataComplete(BLEManager manager, Object o) {
        Spo2Data data = (Spo2Data) o;
        // Holding the lock across both drain and parse stops appendPacket, start and the setters
        // from changing the buffer, dataType or format while this buffer is parsed.
        synchronized (this) {
            processBuffer(manager, drainBuffer());
        }
    }

    // Parses the received data according to the data type, saves the valid
    // records and notifies about the last one.
    public final synchronized void processBuffer(BLEManager manager, byte[] actualBuffer) {
        byte[] trimmedBuffer;

        Context context = manager.context;
        ArrayList list = null;

        if (actualBuffer.length <= 2) {
            // Too short to hold any record.
            return;
        }

        // subType is read afresh from each buffer, so it can differ from one transfer to the next.
        if (extendedFormat) {
            // First byte is the sub-type; the actual payload starts after it.
            subType = actualBuffer[0] & 0xFF;
            trimmedBuffer = Arrays.copyOfRange(actualBuffer, 1, actualBuffer.length);
        } else {
            trimmedBuffer = Arrays.copyOfRange(actualBuffer, 0, actualBuffer.length);
        }

        // Unlisted data types or sub-types leave list null. Nothing is then saved, but the
        // completion action at the end is still sent.
        switch (this.dataType) {
            case 37:
                if (!extendedFormat) {
                    list = parsePointRecords(trimmedBuffer);
                } else {
                    switch (subType) {
                        case 1:
                            list = parsePointRecords(trimmedBuffer);
                            break;
                        case 2:
                            list = new ArrayList<Spo2Data>();
                            // Records are 65 bytes: a 4-byte timestamp, one flag byte and 60 raw
                            // bytes. A tail shorter than a record is ignored, so 140 bytes give
                            // two records and 10 leftover bytes.
                            for (int cnt = 0; cnt + 65 <= trimmedBuffer.length; ) {
                                int record = 0;

                                long timestamp = ByteUtils2.readLongLE(cnt, 4, trimmedBuffer);
                                record += 4;
                                byte value = trimmedBuffer[cnt + record++];
                                // The low 7 bits hold the value and the top bit the abnormal flag,
                                // so 0x85 gives value 5 with abnormal set to true.
                                byte value2 = (byte) (value & 0x7F);
                                boolean rawAbnormal = (value & 0x80) != 0;

                                byte[] bytes = new byte[60];
                                System.arraycopy(trimmedBuffer, cnt + record, bytes, 0, 60);
                                record += 60;
                                Spo2Data val = Spo2Data.makeSpo2PointDataExtends(this.context, 2, timestamp, rawAbnormal, value2, bytes);
                                list.add(val);
                                cnt += 65;
                            }
                            break;
                    }
                }

                break;
            case 38:
                list = parseRecords(trimmedBuffer);
                break;
            case 39:
                // OSA (obstructive sleep apnea) events.
                if (!extendedFormat) {
                    list = parseOsaEvents(trimmedBuffer);
                } else {
                    switch (subType) {
                        case 1:
                            list = new ArrayList<Spo2Data>();
                            // Records are 5 bytes: a 4-byte timestamp, then one value byte.
                            for (int cnt = 0; cnt + 5 <= trimmedBuffer.length; cnt += 5) {
                                list.add(Spo2Data.makeSpo2OsaEventYorkData(this.context,
                                        ByteUtils2.readLongLE(cnt, 4, trimmedBuffer), trimmedBuffer[cnt + 4]));
                            }
                            break;
                        case 2:
                            list = parseOsaEvents(trimmedBuffer);
                            break;
                        default:
                            break;
                    }
                }

                break;
            case 40:
                // ODI (oxygen desaturation index) readings.
                list = new ArrayList<Spo2Data>();
                // Records are 12 bytes, holding three 4-byte numbers.
                for (int cnt = 0; cnt + 12 <= trimmedBuffer.length; ) {
                    int record = 0;
                    long value = ByteUtils2.readLongLE(cnt, 4, trimmedBuffer);
                    record += 4;
                    long value2 = ByteUtils2.readLongLE(cnt + record, 4, trimmedBuffer);
                    record += 4;
                    long value3 = ByteUtils2.readLongLE(cnt + record, 4, trimmedBuffer);
                    Spo2Data val = Spo2Data.makeSpo2OdiData(this.context, value, value2, value3);
                    list.add(val);
                    cnt += 12;
                }

                break;
            case 43:
                list = new ArrayList<Spo2Data>();
                // Uses the same 5-byte layout as extended sub-type 1 of data type 39.
                for (int cnt = 0; cnt + 5 <= trimmedBuffer.length; cnt += 5) {
                    list.add(Spo2Data.makeSpo2OsaEventYorkData(this.context,
                            ByteUtils2.readLongLE(cnt, 4, trimmedBuffer), trimmedBuffer[cnt + 4]));
                }

                break;
            default:
                break;
        }

        // Only entries that pass isValid are queued.
        if (list != null) {
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                Spo2Data val = (Spo2Data) iterator.next();
                if (!val.isValid()) {
                    continue;
                }

                pendingRecords.add(val);

                // Example: 2000 valid entries are saved as 800 at the 800th entry, 800 at the
                // 1600th, and the last 400 after the loop.
                if (pendingRecords.size() >= 800) {
                    // Save to DB.
                    saveRecords(context, pendingRecords);
                    pendingRecords.clear();
                }
            }
        }

        // Runs whenever parsing produced entries, even if none were valid; saveRecords then does
        // nothing with the empty list.
        if (list != null && list.size() > 0) {
            saveRecords(context, pendingRecords);
            pendingRecords.clear();

            // The sync time stored for this dataType comes from the last parsed entry, whether or
            // not it passed isValid.
            Spo2Data val = (Spo2Data) list.get(list.size() - 1);

            PrefsHelper.setIndexedSyncTime(context, this.dataType, val.getTimestamp(), false);
            Bundle bundle = new Bundle();
            bundle.putParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", val);

            BLEManager.instance.dataCache.saveSpo2Data(bundle);

            // Every parsed entry, valid or not, is passed to the notifier.
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                DeviceNotifier.getInstance().notifyData(context, (Spo2Data) iterator.next());
            }
        }

        // Sent for every buffer longer than two bytes, including ones that parsed to nothing.
        AppUtils2.sendAction(context, "cb9e12d7-d7c1-44ee-b98a-73d9a210db3c");
    }

    @Override
    public final Object parsePayload(BLEManager manager, CalendarSnapshot cal, boolean flag) {
        // No payload object is built from the snapshot; this method returns null.
        return null;
    }

    // Update the expected total byte size (used for progress calculation).
    @Override
    public final synchronized void setExpectedTotal(int setTotal) {
        totalBytes = setTotal;
    }

    @Override
    public final synchronized boolean hasData() {
        // True while undrained bytes remain in the current buffer.
        return buffer.size() > 0;
    }

    public final ArrayList parseOsaRecords(byte[] bArr) {
        ArrayList arrayList = new ArrayList();
        int cnt = 0;
        // Records are 6 bytes: a 4-byte timestamp and two value bytes.
        while (cnt + 6 <= bArr.length) {
            long timestamp = ByteUtils2.readLongLE(cnt, 4, bArr);
            arrayList.add(Spo2Data.makeSpo2OsaData(this.context, timestamp, bArr[cnt + 4], bArr[cnt + 5]));
            cnt += 6;
        }

        return arrayList;
    }

    public final ArrayList parseOsaEvents(byte[] bArr) {
        ArrayList arrayList = new ArrayList();
        int cnt = 0;
        // Records are 485 bytes: a 4-byte timestamp, one byte, then two 240-byte blocks.
        while (cnt + 485 <= bArr.length) {
            long timestamp = ByteUtils2.readLongLE(cnt, 4, bArr);
            int record = 4;

            byte rawHr = bArr[cnt + record++];

            byte[] hrData = new byte[240];
            System.arraycopy(bArr, cnt + record, hrData, 0, 240);
            record += 240;
            byte[] spo2Data = new byte[240];
            System.arraycopy(bArr, cnt + record, spo2Data, 0, 240);

            Spo2Data val = Spo2Data.makeSpo2OsaEventData(this.context, 2, timestamp, rawHr, hrData, spo2Data);
            arrayList.add(val);
            cnt += 485;
        }

        return arrayList;
    }

    public final ArrayList parsePointRecords(byte[] data) {
        ArrayList list = new ArrayList();
        int index = 0;
        // Used for type 37 without extended format and for its sub-type 1. A 12-byte buffer yields
        // two records and ignores 2 bytes.
        while (index + 4 + 1 <= data.length) {
            long timestamp = ByteUtils2.readLongLE(index, 4, data);
            byte flags = data[index + 4];
            byte value = (byte) (flags & 0x7F);
            boolean isAbnormal = (flags & 0x80) != 0;
            Spo2Data spo2 = Spo2Data.makeSpo2PointData(this.context, timestamp, value, isAbnormal);
            list.add(spo2);
            index += 4 + 1;
        }

        return list;
    }

    public final synchronized void setCurrentKey(CalendarSnapshot cal) {
        currentKey = cal;
    }

    public final synchronized void setLastState(CalendarSnapshot cal) {
        lastState = cal;
    }

    // Selects between the extended format (with a sub-type byte) and the
    // simplified format.
    public final synchronized void setExtendedFormat(boolean extendedFormat) {
        this.extendedFormat = extendedFormat;
    }

    // Returns true if the given key differs from the current one.
    public final boolean isFilterChanged(CalendarSnapshot snap) {
        // A null currentKey counts as changed, so the first check after construction returns true.
        return currentKey == null || !currentKey.equals(snap);
    }

    @Override
    public final synchronized void setDataType(int i) {
        // Unlike start, this changes the type without clearing the buffer or the sequence state.
        this.dataType = i;
    }

    /**
     * The persist flag is accepted and ignored.
     */
    @Override
    public final void setPersist(boolean b) {

    }

    @Override
    public final void onDataReceived(BLEManager manager, byte b, Object o, byte[] bytes) {
        Spo2Data data = (Spo2Data) o;
        appendPacket(manager, bytes);
    }

    public final ArrayList parseRecords(byte[] data) {
        ArrayList result;
        // Without extended format, the data is read as 6-byte records by parseOsaRecords.
        if (!extendedFormat) {
            result = parseOsaRecords(data);
        } else {
            switch (subType) {
                case 1:
                    result = parseOsaRecords(data);
                    break;
                case 2:
                    result = new ArrayList();
                    // Records are 30 bytes: a 4-byte timestamp, two single bytes, then blocks of
                    // 6, 6, 8 and 4 bytes. For example, 65 bytes give two records and 5 leftover
                    // bytes.
                    for (int i = 0; i + 4 + 1 + 1 + 6 + 6 + 8 + 4 <= data.length; ) {
                        int off = 0;
                        long timestamp = ByteUtils2.readLongLE(i, 4, data);
                        off += 4;
                        byte value = data[i + off++];
                        byte value2 = data[i + off++];
                        byte[] part1 = new byte[6];
                        System.arraycopy(data, i + off, part1, 0, 6);
                        off += 6;
                        byte[] part2 = new byte[6];
                        System.arraycopy(data, i + off, part2, 0, 6);
                        off += 6;
                        byte[] part3 = new byte[8];
                        System.arraycopy(data, i + off, part3, 0, 8);
                        off += 8;
                        byte[] part4 = new byte[4];
                        System.arraycopy(data, i + off, part4, 0, 4);
                        Spo2Data spo2 = Spo2Data.makeSpo2OsaDataExtends(this.context, 2, timestamp, value, value2,
                                part1, part2, part3, part4);
                        result.add(spo2);
                        i += 4 + 1 + 1 + 6 + 6 + 8 + 4;
                    }
                    break;
                default:
                    // Any other sub-type returns null, which processBuffer treats as nothing
                    // parsed.
                    result = null;
                    break;
            }
        }
        return result;
    }
}
