/*
 * Collects a chunked data transfer into a byte buffer, broadcasts download progress, and on
 * completion parses the buffer into stress readings that are saved in batches and sent to
 * listeners. Chunks arrive through onDataReceived, which strips each chunk's first byte in
 * appendChunk; onDataComplete then takes the buffer and the pending session together and hands
 * them to dispatchData. dataType picks the parser: 19 reads one value per minute from a session
 * start, 18 reads 5-byte timestamped records, and any other value parses nothing. The buffer and
 * counters are guarded by the object's lock, while pendingBatch and lastTimestamp carry over
 * between parses because start does not reset them. For type 19, setPendingSession must be called
 * before completion, or the snapshot is null and nothing is saved.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.model2.StressData;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class CommandQueue implements SyncListener {
    /**
     * Holds each chunk's bytes except the first; start replaces it, while reset and takeBuffer
     * empty it.
     */
    public ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    /**
     * Denominator for the progress percentage; zero or below turns progress broadcasts off. start
     * leaves it alone, so it may be set before or after start.
     */
    public int expectedTotal = 0;
    /**
     * Counts stored bytes since the last start; reset and takeBuffer do not clear it.
     */
    public int receivedBytes = 0;
    public int dataType = 0;
    public CalendarSnapshot pendingSession = null;
    /**
     * Compared by isNewSession, where null counts as a new session.
     */
    public CalendarSnapshot lastSession = null;
    /**
     * Largest reading time in milliseconds seen by either parser; it only grows and survives
     * start, so it spans transfers.
     */
    public volatile long lastTimestamp = 0;
    /**
     * Readings waiting to be saved; each parser flushes it at 800 items and again at the end of a
     * parse.
     */
    public final ArrayList<StressData> pendingBatch = new ArrayList<>();

    public CommandQueue(Context context) {
    }

    @Override
    public final synchronized void start(int dataType) {
        this.dataType = dataType;
        this.buffer = new ByteArrayOutputStream();
        this.receivedBytes = 0;
    }

    @Override
    public final synchronized void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public final synchronized void setExpectedTotal(int expectedTotal) {
        this.expectedTotal = expectedTotal;
    }

    @Override
    public final synchronized void reset() {
        if (buffer != null) {
            buffer.reset();
        }
    }

    @Override
    public final synchronized boolean hasData() {
        return buffer.size() > 0;
    }

    /**
     * Uses CalendarSnapshot.equals, so an equal but distinct snapshot is not new.
     */
    public final boolean isNewSession(CalendarSnapshot current) {
        return lastSession == null ? true : !lastSession.equals(current);
    }

    @Override
    public final Object parsePayload(BLEManager manager, CalendarSnapshot session, boolean forceNew) {
        return null;
    }

    /**
     * Does nothing on an empty list. Otherwise it passes the first and last items singly through
     * processIncomingRecord, then the whole list through saveOrSendList. The caller must clear the
     * list afterwards; this method leaves it intact.
     */
    public static void saveStressBatch(Context context, ArrayList<StressData> items) {
        if (items.size() > 0) {
            AppUtils2.showMessage(context, context.getString(R.string.sync_savingdata));
            StressData first = items.get(0);
            BLEManager.instance.dataCache.processIncomingRecord(ContentProviderDB.wrapDataBundle(first));
            StressData last = items.get(items.size() - 1);
            BLEManager.instance.dataCache.processIncomingRecord(ContentProviderDB.wrapDataBundle(last));
            BLEManager.instance.dataCache.saveOrSendList(items, false, false);
        }
    }

    @Override
    public final void setPersist(boolean success) {

    }

    @Override
    public final void onDataComplete(BLEManager manager, Object item) {
        StressData stressData = (StressData) item;
        // The lock covers both takes and the parse, so a synchronized appendChunk from another
        // thread waits and cannot slip bytes in between.
        synchronized (this) {
            byte[] data = takeBuffer();
            CalendarSnapshot session = takePendingSession();
            dispatchData(manager, data, session);
        }
    }

    @Override
    public final void onDataReceived(BLEManager manager, byte status, Object meta, byte[] payload) {
        StressData stress = (StressData) meta;
        // The whole payload is passed on; appendChunk drops index 0 itself.
        appendChunk(manager, payload);
    }

    // One value per byte, one minute apart, counted from the session start
    public final void parseTimedStress(Context context, byte[] payloadSlice, CalendarSnapshot snapshot) {
        // With no session start there is no time base, so the data is dropped and pendingBatch is
        // left untouched.
        if (snapshot != null) {
            long baseTimestamp = snapshot.toGregorianCalendar(false).getTimeInMillis();
            baseTimestamp = CalendarZone.adjustForSetting(context, baseTimestamp);

            ArrayList<StressData> parsedItems = new ArrayList<>();
            StressData lastItem = null;
            long currentTimestamp = baseTimestamp;

            for (int i = 0; i < payloadSlice.length; i++) {
                // Bytes are signed in Java, so negatives shift into 0..255; for example -56
                // becomes 200.
                int value = payloadSlice[i];
                if (value < 0) {
                    value += 256;
                }
                // The time advances before each value, so the first reading falls one minute after
                // the base. With base 10:00 and three bytes the readings are at 10:01, 10:02 and
                // 10:03. Skipped values still advance the time, which keeps later readings in
                // their slots.
                currentTimestamp += 60000L;
                lastTimestamp = Math.max(lastTimestamp, currentTimestamp);
                // Values 101..255 produce no reading.
                if (value <= 100) {
                    StressData stressData = new StressData(currentTimestamp, value);
                    stressData.setType(1);
                    parsedItems.add(stressData);
                    lastItem = stressData;
                }
            }

            // The bookmark is stored only when the newest time is at most 61 seconds ahead of now.
            if (lastTimestamp < System.currentTimeMillis() + 61000L) {
                PrefsHelper.setSyncBookmark(context, lastTimestamp, false);
            }

            // Nothing is saved or announced if no value was kept or if the last kept reading lies
            // in the future.
            if (lastItem != null && System.currentTimeMillis() >= lastItem.getTimestamp()) {
                for (StressData parsedItem : parsedItems) {
                    StressData stressData = parsedItem;
                    // Only valid readings reach the batch, but the notify loop below announces
                    // every parsed reading.
                    if (stressData.isValid()) {
                        pendingBatch.add(stressData);
                        if (pendingBatch.size() >= 800) {
                            saveStressBatch(context, pendingBatch);
                            pendingBatch.clear();
                        }
                    }
                }
                // This final flush saves the remainder; an empty batch is a no-op in
                // saveStressBatch.
                saveStressBatch(context, pendingBatch);
                pendingBatch.clear();
                // After the batch, the last reading goes through processIncomingRecord again and
                // is stored on its own in a bundle before the action broadcast.
                BLEManager.instance.dataCache.processIncomingRecord(ContentProviderDB.wrapDataBundle(lastItem));
                Bundle bundle = new Bundle();
                bundle.putParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", lastItem);
                BLEManager.instance.dataCache.saveStressData(bundle);
                AppUtils2.sendAction(context, "ac25eabe-86d6-41d8-838d-252f41657e2c");
                for (StressData parsedItem : parsedItems) {
                    DeviceNotifier.getInstance().notifyListener(context, parsedItem);
                }
            }
        }
    }

    // 5-byte records: 4 bytes of epoch seconds followed by one value byte
    public final void parseCompactStress(Context context, byte[] payloadSlice) {
        ArrayList<StressData> parsedItems = new ArrayList<>();

        // Integer division drops a partial trailing record; dispatchData already rejects type-18
        // data whose length is not a multiple of 5.
        for (int i = 0; i < payloadSlice.length / 5; i++) {
            int offset = i * 5;
            long epochSeconds = AppUtils2.bytesToInt(0, 4, new byte[]{
                    payloadSlice[offset], payloadSlice[offset + 1], payloadSlice[offset + 2], payloadSlice[offset + 3]
            });

            // lastTimestamp takes the raw device time before the value check and time adjustment,
            // so even skipped records can raise it.
            long timestamp = epochSeconds * 1000L;
            lastTimestamp = Math.max(lastTimestamp, timestamp);
            int value = payloadSlice[offset + 4];
            if (value < 0) {
                value += 256;
            }

            if (value <= 100) {
                timestamp = CalendarZone.adjustForSetting(context, timestamp);
                StressData stressData = new StressData(timestamp, value);
                // Unlike the timed parser, invalid readings are left out of parsedItems as well,
                // so they are neither saved nor announced.
                if (stressData.isValid()) {
                    pendingBatch.add(stressData);
                    if (pendingBatch.size() >= 800) {
                        saveStressBatch(context, pendingBatch);
                        pendingBatch.clear();
                    }
                    parsedItems.add(stressData);
                }
            }
        }

        StressData lastStress = null;
        if (parsedItems.size() > 0) {
            lastStress = (StressData) TextHelpers.getFromEnd(1, parsedItems);
        }
        if (lastStress != null) {
            // parsedItems and pendingBatch grow together here, so reaching this point means the
            // batch got items during this call.
            saveStressBatch(context, pendingBatch);
            pendingBatch.clear();
            // This path stores the adjusted time of the chosen reading as a milestone, while the
            // timed parser stores lastTimestamp as a bookmark.
            PrefsHelper.setSyncMilestone(context, lastStress.getTimestamp(), false);
            Bundle bundle = new Bundle();
            bundle.putParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", lastStress);
            BLEManager.instance.dataCache.saveStressData(bundle);
            AppUtils2.sendAction(context, "ac25eabe-86d6-41d8-838d-252f41657e2c");
            for (StressData parsedItem : parsedItems) {
                DeviceNotifier.getInstance().notifyListener(context, parsedItem);
            }
        }
    }

    public final synchronized void appendChunk(BLEManager manager, byte[] payload) {
        for (int i = 1; i < payload.length; i++) {
            buffer.write(payload[i]);
        }
        // Counts payload bytes minus the skipped first byte, matching what was written.
        receivedBytes += payload.length - 1;

        if (expectedTotal > 0) {
            // Rounded and capped at 100; for example 150 of 600 bytes gives 25.
            int percent = (int) Math.round(receivedBytes * 100.0 / expectedTotal);
            if (percent > 100) percent = 100;
            Intent intent = AppUtils2.createIntent("0ca5a7ec-b580-4c34-a21a-578e2f62063a");
            intent.putExtra("progress", percent);
            AppUtils2.sendIntent(manager.context, intent);
        }
    }

    public final synchronized void setPendingSession(CalendarSnapshot session) {
        this.pendingSession = session;
    }

    public final synchronized CalendarSnapshot takePendingSession() {
        CalendarSnapshot session = pendingSession;
        pendingSession = null;
        return session;
    }

    public final synchronized byte[] takeBuffer() {
        // Copies the content out before emptying, so the returned array is unaffected by later
        // writes.
        byte[] data = buffer.toByteArray();
        buffer.reset();
        return data;
    }

    public final synchronized void dispatchData(BLEManager manager, byte[] dataToParse, CalendarSnapshot session) {
        Context context = manager.context;
        // Empty data is ignored. Type 18 also needs a length that is a multiple of 5: 12 bytes of
        // type 18 are dropped, while 12 bytes of type 19 are parsed.
        if (dataToParse.length != 0 && (dataToParse.length % 5 == 0 || dataType != 18)) {
            if (dataToParse.length == 1) {
                int status = dataToParse[0];
            }
            if (dataType == 19) {
                parseTimedStress(context, dataToParse, session);
            } else if (dataType == 18) {
                parseCompactStress(context, dataToParse);
            }
        }
    }
}
