package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model2.PrefsHelper;

import java.io.ByteArrayOutputStream;

/**
 * Collects notification payloads into a buffer, reports transfer progress, and decodes the
 * assembled bytes into a record that is handed to BLEManager's data cache when the transfer completes.
 */
public class BleDataReceiver implements SyncListener {

    public final Context context;

    public ByteArrayOutputStream buffer;
    /**
     * Each chunk adds its length minus one: a 20-byte chunk adds 19.
     */
    public int receivedCount; // payload bytes received so far (header byte of each chunk excluded)
    public int expectedLength; // expected total; progress is only reported when positive
    public CalendarSnapshot pendingTask; // consumed when the completed record is delivered

    public BleDataReceiver(Context context) {
        this.context = context;
        buffer = new ByteArrayOutputStream();
    }

    @Override
    public final synchronized void reset() {
        if (buffer != null) {
            buffer.reset();
        }
    }

    @Override
    public final void setPersist(boolean status) {
    }

    @Override
    public final void onDataComplete(BLEManager manager, Object task) {
        // Transfer finished: take the assembled bytes and the pending task, then decode and deliver.
        ByteRecord transaction = (ByteRecord) task;
        synchronized (this) {
            // Both takes run under one lock, so no chunk can land between reading the buffer and
            // the task. Each take clears its value, so a repeated response delivers empty data
            // with no task.
            deliverResult(takeBuffer(), takePendingTask());
        }
    }

    @Override
    public final void onDataReceived(BLEManager manager, byte meta, Object task, byte[] data) {
        ByteRecord transaction = (ByteRecord) task;
        appendChunk(manager, data);
    }

    @Override
    public final synchronized void start(int timeoutMillis) {
        // Begin a fresh accumulation and reset the progress counter.
        buffer = new ByteArrayOutputStream();
        receivedCount = 0;
    }

    @Override
    public final synchronized void setExpectedTotal(int totalSize) {
        this.expectedLength = totalSize;
    }

    @Override
    public final void setDataType(int expectedLength) {
    }

    @Override
    public final synchronized boolean hasData() {
        return buffer.size() > 0;
    }

    @Override
    public final Object parsePayload(BLEManager manager, CalendarSnapshot task, boolean isActivity) {
        return null;
    }

    public final synchronized void appendChunk(BLEManager manager, byte[] transmission) {
        // Append the chunk's payload, skipping its first (header) byte.
        for (int i = 1; i < transmission.length; i++) {
            buffer.write(transmission[i]);
        }
        receivedCount += transmission.length - 1;

        // Broadcast the transfer progress as a percentage, capped at 100
        if (expectedLength > 0) {
            // Example: 512 of 2048 bytes gives 25. More data than expected is capped at 100.
            int progressPercent = (int) Math.round((100.0 * receivedCount) / expectedLength);
            if (progressPercent > 100) {
                progressPercent = 100;
            }
            Intent dataIntent = AppUtils2.createIntent("0ca5a7ec-b580-4c34-a21a-578e2f62063a");
            dataIntent.putExtra("progress", progressPercent);
            AppUtils2.sendBroadcast(manager.context, dataIntent);
        }
    }

    public final synchronized void deliverResult(byte[] recordBytes, CalendarSnapshot task) {
        // Decode the assembled bytes; a null record means nothing could be decoded.
        ByteRecord record = ByteRecord.fromBytes(recordBytes);

        // Persist the timestamp of the pending task.
        if (task != null) {
            // The timestamp is saved even when the bytes decode to no record.
            PrefsHelper.setSyncCheckpoint(context, task.toGregorianCalendar(true).getTimeInMillis(), false);
        }

        // Hand the decoded record to the data cache.
        if (record != null) {
            DailyStats castRecord = DailyStats.fromRecord(record);
            Bundle bundle = new Bundle();
            bundle.putParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", castRecord);
            BLEManager.instance.dataCache.savePaiData(bundle);
        }
    }

    public final synchronized void setPendingTask(CalendarSnapshot task) {
        pendingTask = task;
    }

    /**
     * The bytes are copied out before the reset, so the caller's array stays intact after it.
     */
    public final synchronized byte[] takeBuffer() {
        byte[] out = buffer.toByteArray();
        buffer.reset();
        return out;
    }

    public final synchronized CalendarSnapshot takePendingTask() {
        CalendarSnapshot task = pendingTask;
        pendingTask = null;
        return task;
    }
}
