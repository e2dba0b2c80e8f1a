/*
 * Collects a sleep data transfer that arrives in packets, then converts it into per-day heart rate
 * samples and saves them. onDataReceived appends each packet minus its first byte and broadcasts
 * progress against setExpectedTotal, while parseHeader keeps a separate header. onDataComplete
 * takes both buffers, which empties them, and processSleepData decodes 8-byte records, merges them
 * into the stored day records, saves each affected day, moves the sync watermark and asks the UI
 * to refresh. Public methods that touch the buffers are synchronized, so packet appends and the
 * final take do not interleave.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.model2.SleepDayData;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SleepDataCollector implements SyncListener {
    public byte[] buffer;
    public CalendarSnapshot callback;
    public int expectedLength;
    public ByteArrayOutputStream dataStream;
    /**
     * Newest sample time in milliseconds seen so far; it is only raised through Math.max, so it
     * carries over between transfers.
     */
    public volatile long latestSleepTime;
    public CalendarSnapshot pending;
    public int receivedLength;

    public final Object parsePayload(BLEManager manager, CalendarSnapshot callback, boolean flag) {
        return null;
    }

    public static class SleepSample {
        public final Calendar timestamp;
        public final int value;
        public final int duration;
        public final int quality;

        public SleepSample(Calendar timestamp, int value, int duration, int quality) {
            this.timestamp = timestamp;
            this.value = value;
            this.duration = duration;
            this.quality = quality;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SleepSample)) return false;
            SleepSample sleepSample = (SleepSample) other;
            return AppUtils2.isSameCalendar(timestamp, sleepSample.timestamp) && this.value == sleepSample.value && duration == sleepSample.duration && quality == sleepSample.quality;
        }
    }

    public SleepDataCollector(Context context) {
        this.dataStream = new ByteArrayOutputStream();
    }

    public final synchronized void setExpectedTotal(int length) {
        this.expectedLength = length;
    }

    public final synchronized void setCallback(CalendarSnapshot snapshot) {
        this.callback = snapshot;
    }

    /**
     * Starting a transfer discards any bytes buffered earlier and resets the progress count; the
     * header buffer is left as it is.
     */
    public final synchronized void start(int remainingBytes) {
        this.dataStream = new ByteArrayOutputStream();
        this.receivedLength = 0;
    }

    @Override
    public final synchronized boolean hasData() {
        return this.dataStream.size() > 0;
    }

    public final void setPersist(boolean take) {
    }

    public final synchronized void parseHeader(byte[] data) {
        // Only a header longer than three bytes that starts with 16, 1, 1 is kept; the copied
        // bytes start after that prefix. Any other input leaves the previous header in place.
        if (data.length > 3 && data[0] == 16 && data[1] == 1 && data[2] == 1) {
            this.buffer = AppUtils2.copyRange(3, data.length - 1, data);
        }
    }

    public final synchronized void onDataReceived(BLEManager manager, byte batteryLevel, Object idleState, byte[] data) {
        // Byte 0 of each packet is skipped and is not counted in receivedLength.
        for (int i = 1; i < data.length; i++) {
            this.dataStream.write(data[i]);
        }
        this.receivedLength += data.length - 1;
        if (this.expectedLength > 0) {
            // Progress is a rounded percentage capped at 100: 150 of 200 bytes gives 75, and 250
            // of 200 gives 100. With no expected total, no broadcast is sent.
            int progress = (int) Math.round((this.receivedLength * 100.0) / this.expectedLength);
            if (progress > 100) {
                progress = 100;
            }
            Intent intent = AppUtils2.createIntent("0ca5a7ec-b580-4c34-a21a-578e2f62063a");
            intent.putExtra("progress", progress);
            AppUtils2.sendBroadcast(manager.context, intent);
        }
    }

    public final synchronized void onDataComplete(BLEManager manager, Object notification) {
        // Both take methods empty their buffers, so a second completion with no new data finds no
        // data and saves nothing.
        processSleepData(manager, takeDataBytes(), takeHeaderBytes());
    }

    public final synchronized void setDataType(int progressPercent) {
    }

    @Override
    public final synchronized void reset() {
        this.buffer = null;
        ByteArrayOutputStream byteArrayOutputStream = this.dataStream;
        if (byteArrayOutputStream != null) {
            byteArrayOutputStream.reset();
        }
    }

    public final synchronized byte[] takeDataBytes() {
        byte[] byteArray;
        byteArray = this.dataStream.toByteArray();
        this.dataStream.reset();
        return byteArray;
    }

    public final synchronized byte[] takeHeaderBytes() {
        byte[] header;
        header = this.buffer;
        this.buffer = null;
        return header;
    }

    public final synchronized void processSleepData(BLEManager manager, byte[] data, byte[] header) {
        int i;
        Context context = manager.context;
        // Nothing is processed unless the header has at least 12 bytes and the data holds at least
        // one full 8-byte record.
        if (header != null && header.length >= 12) {
            TimestampRecord.parse(header);
            if (data != null && data.length >= 8) {
                HashMap map = new HashMap();
                ArrayList arrayList = new ArrayList();
                // Integer division drops a trailing partial record: 20 bytes give 2 records, and
                // the last 4 bytes are ignored.
                int length = data.length / 8;
                // Each record is 8 bytes: 4-byte timestamp, time zone byte and three single-byte values
                for (i = 0; i < length; i++) {
                    Calendar cal = Calendar.getInstance();
                    int offset = i * 8;
                    // The 4-byte little-endian value is in seconds and is scaled to milliseconds;
                    // the next byte selects the record's time zone.
                    cal.setTimeInMillis(ByteUtils2.readLongLE(offset, 4, data) * 1000L);
                    cal.setTimeZone(TimeZones.fromOffset(data[offset + 4]));
                    SleepSample sleepSample = new SleepSample(cal, (int) ByteUtils2.readLongLE(offset + 5, 1, data), (int) ByteUtils2.readLongLE(offset + 6, 1, data), (int) ByteUtils2.readLongLE(offset + 7, 1, data));
                    arrayList.add(sleepSample);
                    this.latestSleepTime = Math.max(this.latestSleepTime, cal.getTimeInMillis());
                    long sleepDayDataTime = SleepDayData.getSleepDayDataTime(sleepSample.timestamp == null ? 0L : sleepSample.timestamp.getTimeInMillis());
                    // Day records are cached in the map by day key, so each day is loaded from
                    // storage once, and every sample for that day is added to the same object. A
                    // day that cannot be loaded is skipped.
                    SleepDayData sleepDayData = (SleepDayData) map.get(Long.valueOf(sleepDayDataTime));
                    if (sleepDayData == null) {
                        sleepDayData = SleepDayData.getSleepDayData(context, sleepSample.timestamp == null ? 0L : sleepSample.timestamp.getTimeInMillis());
                        if (sleepDayData != null) {
                            map.put(Long.valueOf(sleepDayDataTime), sleepDayData);
                        }
                    }
                    if (sleepDayData != null) {
                        List<SleepDayData.SleepInfo.HeartRateSample> heartRateSamples = sleepDayData.getInfo().getHeartRateSamples();
                        int timeSeconds = (int) ((sleepSample.timestamp == null ? 0L : sleepSample.timestamp.getTimeInMillis()) / 1000);
                        int sampleValue = sleepSample.value;
                        SleepDayData.SleepInfo.HeartRateSample heartRateSample = new SleepDayData.SleepInfo.HeartRateSample();
                        heartRateSample.time = timeSeconds;
                        heartRateSample.value = sampleValue;
                        // Only the first value byte becomes a heart rate sample, stored with the
                        // time in seconds; a sample the list already contains is not added again.
                        if (!heartRateSamples.contains(heartRateSample)) {
                            heartRateSamples.add(heartRateSample);
                        }
                    }
                }

                for (SleepDayData dayData : (Collection<SleepDayData>) map.values()) {
                    if (dayData != null) {
                        // Each day's samples are sorted before prepareSave and the provider call,
                        // because new samples were appended at the end.
                        Collections.sort(dayData.getInfo().getHeartRateSamples(), new SleepDayComparator());
                        dayData.prepareSave();
                        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(dayData));
                    }
                }

                if (this.latestSleepTime > 0) {
                    // The watermark is set to one minute (60000 ms) past the newest sample seen.
                    PrefsHelper.setSyncWatermark(context, this.latestSleepTime + 60000L, false);
                }

                AppUtils2.sendAction(manager.context, "com.mc.miband.uiSleepRefresh");
            }
        }
    }
}
