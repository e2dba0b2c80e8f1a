/*
 * Collects a sleep-data transfer from a band over BLE and turns it into stored sleep records.
 * start and setExpectedTotal prepare a transfer, onDataReceived appends each packet's payload and
 * broadcasts progress, and onDataComplete drains the buffer, clears pending header bytes and hands
 * the data to parseSleepData. Parsing merges 6-byte samples into per-day sleep records, saves each
 * touched day through the content provider, moves the sync marker past the newest sample and asks
 * the UI to refresh. Every method that touches the shared buffer, counters or pending bytes is
 * synchronized.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.model2.SleepDayData;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SleepDataReceiver implements SyncListener {
    public ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public int expectedLength;
    public int receivedCount;
    public CalendarSnapshot handler;
    public byte[] pendingBytes;

    public CalendarSnapshot nextHandler;
    /**
     * Volatile and only ever raised, so it holds the newest sample instant in milliseconds seen by
     * this instance, across transfers.
     */
    public volatile long latestTimestamp;

    public SleepDataReceiver(Context context){

    }

    @Override
    public final synchronized void reset() {
        pendingBytes = null;
        if (buffer != null){
            buffer.reset();
        }
    }

    public final void setPersist(boolean enabled) {

    }

    public final synchronized void onDataComplete(BLEManager manager, Object o) {
        byte[] data = drainBuffer();
        takePendingBytes();
        parseSleepData(manager, data);
    }

    public final synchronized void onDataReceived(BLEManager manager, byte handleInt, Object handlerKey, byte[] value) {
        // The first byte of each packet is skipped, so a 20-byte packet adds 19 bytes to the
        // buffer and the count.
        for (int i = 1; i < value.length; i++){
            buffer.write(value[i]);
        }
        receivedCount += value.length - 1;
        if (expectedLength > 0) {
            // Progress is reported only once an expected length is known; e.g. 150 of 600 bytes
            // gives 25, and any overshoot is capped at 100.
            int percentage = (int) Math.round(100.0 * receivedCount / expectedLength);
            if (percentage > 100){
                percentage = 100;
            }
            Intent intent = AppUtils2.createIntent("0ca5a7ec-b580-4c34-a21a-578e2f62063a");
            intent.putExtra("progress", percentage);
            AppUtils2.sendIntent(manager.context, intent);
        }
    }

    public final synchronized void setDataType(int percent) {

    }

    public final synchronized void start(int totalSize) {
        // This starts a fresh buffer and count. expectedLength is left as set by
        // setExpectedTotal.
        buffer = new ByteArrayOutputStream();
        receivedCount = 0;
    }

    public final Object parsePayload(BLEManager manager, CalendarSnapshot resultHandler, boolean packet) {
        return null;
    }

    public final synchronized void setExpectedTotal(int length) {
        expectedLength = length;
    }

    @Override
    public final synchronized boolean hasData() {
        return buffer.size() > 0;
    }

    /**
     * Format :
     *
     * 6 bytes for each sample
     *
     * - timestamp (4 bytes) : unix epoch
     * - timezone (1 byte)
     * - value (1 byte)
     *
     * @param manager
     * @param data
     */
    public final synchronized void parseSleepData(BLEManager manager, byte[] data) {
        Context context = manager.context;

        // A batch that is not a whole number of 6-byte samples is dropped entirely, so no day is
        // saved, the marker stays put and no refresh is sent; 18 bytes gives three samples.
        if (data.length % 6 != 0){
            return;
        }

        ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);

        List<SleepDayData.SleepInfo.IntervalSample> sleepSegmentList = new ArrayList<>();
        Map<Long, SleepDayData> sleepDayDataMap = new HashMap<>();

        while (buf.hasRemaining()) {
            long timestamp = buf.getInt();
            byte timeZoneId = buf.get();
            // Masked so the sample value reads 0 to 255 rather than as a signed byte.
            int activity = buf.get() & 0xFF;
            Calendar servertimestamp = Calendar.getInstance();
            servertimestamp.setTimeInMillis(timestamp * 1000);
            servertimestamp.setTimeZone(TimeZones.fromOffset(timeZoneId));

            if (latestTimestamp < servertimestamp.getTimeInMillis()){
                latestTimestamp = servertimestamp.getTimeInMillis();
            }

            SleepDayData.SleepInfo.IntervalSample sleepSegment = new SleepDayData.SleepInfo.IntervalSample();
            int timeInSeconds = (int) (servertimestamp.getTimeInMillis() / 1000);
            sleepSegment.time = timeInSeconds;
            sleepSegment.value = activity;
            sleepSegmentList.add(sleepSegment);

            long sleepDayDataTime = SleepDayData.getSleepDayDataTime(sleepSegment.time * 1000L);
            // Day records are fetched once per day key and reused, so many samples of one day
            // update a single record; a day with no record skips its sample.
            SleepDayData sleepDayData = sleepDayDataMap.get(sleepDayDataTime);
            if (sleepDayData == null){
                sleepDayData = SleepDayData.getSleepDayData(context, sleepSegment.time * 1000L);
                if (sleepDayData == null){
                    continue;
                }
                sleepDayDataMap.put(sleepDayDataTime, sleepDayData);
            }

            // Samples already present, as judged by IntervalSample equality, are not added again,
            // so re-sent data does not duplicate entries.
            if (!sleepDayData.getInfo().getIntervalSamples().contains(sleepSegment)) {
                sleepDayData.getInfo().getIntervalSamples().add(sleepSegment);
            }
        }

        for (SleepDayData sleepDayData : sleepDayDataMap.values()){
            if (sleepDayData != null) {
                // New samples were appended at the end, so each day is sorted before it is
                // prepared and saved.
                Collections.sort(sleepDayData.getInfo().getIntervalSamples(), new SleepSegmentComparator());
                sleepDayData.prepareSave();
                ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepDayData));
            }
        }

        if (latestTimestamp > 0) {
            // The marker sits one minute past the newest sample, e.g. a newest sample at 1,000,000
            // ms gives 1,060,000.
            PrefsHelper.setSyncMarker(context, latestTimestamp + 60 * 1000, false);
        }

        AppUtils2.sendAction(manager.context, "com.mc.miband.uiSleepRefresh");
    }

    public final synchronized void handleHeader(byte[] response){
        if (response.length > 3) {
            // Only a response longer than three bytes that starts 0x10 0x01 0x01 is kept; the part
            // after that prefix, as copied by copyRange, waits in pendingBytes until the next
            // completion clears it.
            if (response[0] == 0x10 && response[1] == 0x01 && response[2] == 0X01) {
                pendingBytes = AppUtils2.copyRange(3, response.length - 1, response);
            }
        }
    }

    public final synchronized void setHandler(CalendarSnapshot handler) {
        this.handler = handler;
    }

    public final synchronized byte[] takePendingBytes() {
        byte[] temp = pendingBytes;
        pendingBytes = null;
        return temp;
    }

    public final synchronized byte[] drainBuffer() {
        // Snapshot and reset happen together, so the next transfer starts from an empty buffer.
        byte[] data = buffer.toByteArray();
        buffer.reset();
        return data;
    }
}
