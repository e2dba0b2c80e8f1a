/*
 * Collects sleep history bytes streamed from a band over BLE, parses them into fixed-size records
 * and writes sessions, naps and intervals through a content provider. Chunks arrive through
 * onDataReceived, which appends them to a shared buffer and broadcasts progress; storeResponse
 * separately keeps a header buffer whose parsed value bounds how far records are read.
 * onDataComplete drains both buffers and hands them to saveSleepData, which parses records with
 * parseRecord, skips entries already stored or ending in the future, saves the rest, advances the
 * sync cursor and broadcasts a refresh. start should run before a transfer so the buffer and
 * received count begin empty.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class SleepSyncer implements SyncListener {
    /**
     * Header bytes kept by storeResponse; takePendingData returns and clears them, so each header
     * is consumed by one save at most.
     */
    public byte[] pendingData;
    public int receivedSize;
    /**
     * Bytes of the current transfer, without the first byte of each chunk; emptied by drainBuffer
     * and replaced by start.
     */
    public ByteArrayOutputStream buffer;
    /**
     * Denominator for the progress percentage; while it is zero or negative no progress broadcast
     * is sent.
     */
    public int totalExpectedSize;
    public CalendarSnapshot callback;
    public CalendarSnapshot session;
    /**
     * Latest record timestamp seen, in milliseconds; nothing here lowers it, so it carries over
     * between transfers and drives the sync cursor. Being volatile, readers outside the lock see
     * the newest value.
     */
    public volatile long lastSleepTime;

    public SleepSyncer(Context context) {
        this.buffer = new ByteArrayOutputStream();
    }

    /**
     * Returns everything buffered and empties the stream, so a later transfer cannot save the same
     * bytes twice.
     */
    public final synchronized byte[] drainBuffer() {
        byte[] data = this.buffer.toByteArray();
        this.buffer.reset();
        return data;
    }

    /**
     * Clears the header and buffered bytes but leaves receivedSize, totalExpectedSize and
     * lastSleepTime as they are.
     */
    @Override
    public final synchronized void reset() {
        this.pendingData = null;
        if (this.buffer != null) {
            this.buffer.reset();
        }
    }

    public final synchronized void saveSleepData(BLEManager bLEManager, byte[] sleepBuffer, byte[] timestampBuffer) {
        byte[] bArr = sleepBuffer;

        byte[] bArr2 = timestampBuffer;

        Context context = bLEManager.context;
        // Both buffers must hold at least 12 bytes, otherwise nothing is saved or refreshed. After
        // onDataComplete has drained both, a repeated call returns here.
        if (bArr2 == null || bArr2.length < 12) {
            return;
        }
        // The parsed header value is an upper bound on the buffer position: a new record is read
        // only while the position is below that value minus one.
        int i = TimestampRecord.parse(bArr2).value;
        if (bArr == null || bArr.length < 12) {
            return;
        }
        ByteBuffer wrap = ByteBuffer.wrap(bArr);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        ArrayList arrayList = new ArrayList();
        // Each record takes 594 bytes: a 24-byte header, 10 naps of 6 bytes, 2 count bytes, two
        // lists of 50 entries of 5 bytes and 4 trailing shorts. A truncated record throws
        // BufferUnderflowException, which is caught here, so records parsed before it are still
        // saved; for example 1200 bytes give two records and the third read fails.
        try {
            while (wrap.position() < i - 1) {
                arrayList.add(parseRecord(wrap));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        boolean z = !arrayList.isEmpty();
        // The preference flag is set once any record parses, even if every record is skipped
        // later.
        if (z) {
            SharedPreferences.Editor edit = context.getSharedPreferences("mibandservice", 0).edit();
            edit.putBoolean("82e7a27c-c35a-4266-94f3-2025774d3ad5", true);
            edit.apply();
        }
        boolean z2 = false;
        for (SleepRecord sleepRecord : (ArrayList<SleepRecord>) arrayList) {
            this.lastSleepTime = Math.max(this.lastSleepTime, sleepRecord.timestamp * 1000);
            // rawOffset is in seconds and starts at 86400 (24 hours); when the official app is not
            // detected and the record time falls in daylight saving, the zone's DST savings are
            // added, e.g. 3600000 ms / 1000 gives 90000.
            long rawOffset = 86400;
            if (!MiFitConflictHelper.isOfficialAppInstalled(context, false)) {
                TimeZone timeZone = TimeZone.getDefault();
                if (timeZone.inDaylightTime(new Date(sleepRecord.timestamp * 1000))) {
                    rawOffset += (long) (timeZone.getDSTSavings() / 1000);
                }
            }
            SleepData sleepDayData;
            if (sleepRecord.hasSleepSessions) {
                // Each time is (minute * 60 + timestamp - rawOffset) * 1000 ms; with timestamp
                // 1000000, rawOffset 86400 and startMinute 30 this is (1800 + 913600) * 1000 =
                // 915400000.
                sleepDayData = new SleepData(((((long) sleepRecord.startMinute) * 60) + (sleepRecord.timestamp - rawOffset)) * 1000, ((((long) sleepRecord.endMinute) * 60) + (sleepRecord.timestamp - rawOffset)) * 1000, sleepRecord.lightSleepMinutes, sleepRecord.remSleepMinutes, sleepRecord.deepSleepMinutes, sleepRecord.awakeMinutes);
                sleepDayData.setHrAvg(sleepRecord.avgHeartRate);
                // A session ending after now is skipped, and because continue moves to the next
                // record, this record's naps and intervals are skipped too.
                if (sleepDayData.getEndDateTime() > System.currentTimeMillis()) {
                    continue;
                }
                // Looks up at most one stored session with exactly the same start time.
                QueryBuilder queryBuilder = new QueryBuilder();
                queryBuilder.whereEquals(sleepDayData.getStartDateTime(), "startDateTime");
                queryBuilder.limit = 1;
                SleepData sleepData = (SleepData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "1be583ae-4b47-48a0-9b67-dcb512cc53cb", ContentProviderDB.buildQueryBundle(queryBuilder)), SleepData.class);
                if (sleepData != null) {
                    // The stored session is kept when the user modified it, or when its total
                    // differs by under 2 minutes and its day info already has pressureValue 10;
                    // either way the rest of this record is skipped.
                    if (sleepData.isUserModified() || (Math.abs(sleepData.getTotalMinutes(true) - sleepDayData.getTotalMinutes(true)) < 2 && sleepData.getSleepDayData(context).getInfo().pressureValue == 10)) {
                        continue; // Just continue the loop !
                    }
                    // Otherwise the provider receives a range query spanning the stored session
                    // widened by one second on each side, then the stored session itself, before
                    // the new session is written.
                    QueryBuilder queryBuilder2 = new QueryBuilder();
                    queryBuilder2.whereAfter(sleepData.getStartDateTime() - 1000, "startDateTime");
                    queryBuilder2.prepare();
                    queryBuilder2.whereBefore(sleepData.getEndDateTime() + 1000, "endDateTime");
                    ContentProviderDB.callProviderWithRetry(context, "c835baaa-8c4a-4530-806e-9a21c19ef9ff", ContentProviderDB.buildQueryBundle(queryBuilder2));
                    ContentProviderDB.callProviderWithRetry(context, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(sleepData));
                }
                ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepDayData));
                // The day summary is recalculated from the new session unless it was just created,
                // then stamped with pressureValue 10, the value checked above, so resyncing an
                // unchanged session later is skipped.
                SleepDayData sleepDayData2 = sleepDayData.getSleepDayData(context);
                if (!sleepDayData2.isJustCreated()) {
                    sleepDayData2.reCalc(context, sleepDayData, false);
                }
                sleepDayData2.getInfo().pressureValue = 10;
                sleepDayData2.prepareSave();
                ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepDayData2));
                // Only the first segmentCount of the 50 parsed segments are used; Math.min keeps a
                // count larger than the list from overrunning it.
                for (int i2 = 0; i2 < Math.min(sleepRecord.segmentCount, sleepRecord.segments.size()); i2++) {
                    SleepSegment sleepSegment = (SleepSegment) sleepRecord.segments.get(i2);
                    // The end adds one minute, so endMinute counts as included: minutes 10 to 12
                    // become offsets 600 to 780 seconds, three minutes long.
                    SleepIntervalData sleepIntervalData = new SleepIntervalData(((((long) (sleepSegment.startMinute * 60)) + (sleepRecord.timestamp - rawOffset)) * 1000), ((((long) ((sleepSegment.endMinute + 1) * 60)) + (sleepRecord.timestamp - rawOffset)) * 1000), sleepSegment.value);
                    // The interval is written separately only when calcIntervalsHeartAvgAndSave
                    // returns false; either way it is added to the session's in-memory interval
                    // list.
                    if (!sleepIntervalData.calcIntervalsHeartAvgAndSave(context)) {
                        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepIntervalData));
                    }
                    sleepDayData.getIntervals().add(sleepIntervalData);
                }
                // Marks that at least one session was written, which triggers processLatestSleep
                // after the loop.
                z2 = true;
            }
            // Naps are read when hasIntervals is set, using napCount of the 10 parsed naps; nap
            // ends get no extra minute, and the nap's value is passed as the first minutes
            // argument with the other three at 0.
            if (sleepRecord.hasIntervals) {
                for (int i3 = 0; i3 < Math.min(sleepRecord.napCount, sleepRecord.naps.size()); i3++) {
                    SleepNap sleepNap = (SleepNap) sleepRecord.naps.get(i3);
                    sleepDayData = new SleepData(((((long) (sleepNap.startMinute * 60)) + (sleepRecord.timestamp - rawOffset)) * 1000), ((((long) (sleepNap.endMinute * 60)) + (sleepRecord.timestamp - rawOffset)) * 1000), sleepNap.value, 0, 0, 0);
                    if (sleepDayData.getEndDateTime() <= System.currentTimeMillis()) {
                        QueryBuilder queryBuilder3 = new QueryBuilder();
                        queryBuilder3.whereEquals(sleepDayData.getStartDateTime(), "startDateTime");
                        queryBuilder3.limit = 1;
                        SleepData sleepData2 = (SleepData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "1be583ae-4b47-48a0-9b67-dcb512cc53cb", ContentProviderDB.buildQueryBundle(queryBuilder3)), SleepData.class);
                        if (sleepData2 != null) {
                            // Here continue skips only this nap; unlike sessions, no pressureValue
                            // check applies.
                            if (sleepData2.isUserModified() || Math.abs(sleepData2.getTotalMinutes(true) - sleepDayData.getTotalMinutes(true)) < 2) {
                                continue; // Just continue the loop !
                            }
                            QueryBuilder queryBuilder4 = new QueryBuilder();
                            queryBuilder4.whereAfter(sleepData2.getStartDateTime() - 1000, "startDateTime");
                            queryBuilder4.prepare();
                            queryBuilder4.whereBefore(sleepData2.getEndDateTime() + 1000, "endDateTime");
                            ContentProviderDB.callProviderWithRetry(context, "c835baaa-8c4a-4530-806e-9a21c19ef9ff", ContentProviderDB.buildQueryBundle(queryBuilder4));
                            ContentProviderDB.callProviderWithRetry(context, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(sleepData2));
                        }
                        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepDayData));
                        SleepDayData sleepDayData3 = sleepDayData.getSleepDayData(context);
                        if (!sleepDayData3.isJustCreated()) {
                            sleepDayData3.reCalc(context, sleepDayData, false);
                        }
                        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepDayData3));
                    }
                }
            }
            // Intervals are read for every record whatever its flags; entries with startMinute 0
            // are skipped and those ending after now are not written.
            for (int i4 = 0; i4 < Math.min(sleepRecord.intervalCount, sleepRecord.intervals.size()); i4++) {
                SleepSegment sleepSegment2 = (SleepSegment) sleepRecord.intervals.get(i4);
                if (sleepSegment2.startMinute != 0) {
                    SleepIntervalData sleepIntervalData2 = new SleepIntervalData(((((long) (sleepSegment2.startMinute * 60)) + (sleepRecord.timestamp - rawOffset)) * 1000), ((((long) ((sleepSegment2.endMinute + 1) * 60)) + (sleepRecord.timestamp - rawOffset)) * 1000), sleepSegment2.value);
                    if (sleepIntervalData2.getEndDateTime() <= System.currentTimeMillis() && !sleepIntervalData2.calcIntervalsHeartAvgAndSave(context)) {
                        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepIntervalData2));
                    }
                }
            }
        }
        // The cursor is set one hour (3600000 ms) past the latest record timestamp; with no
        // records the previous lastSleepTime is used, so a first empty sync sets it to 3600000.
        PrefsHelper.setSyncCursor(context, this.lastSleepTime + 3600000, false);
        // The refresh broadcast goes out whenever parsing was reached, even if nothing was saved.
        AppUtils2.sendAction(bLEManager.context, "com.mc.miband.uiSleepRefresh");
        if (z2) {
            SleepDataSync.getInstance().processLatestSleep(context, false);
        }
    }

    /**
     * Reads one record from the current position and advances it by 594 bytes; shorts follow the
     * buffer's order, which saveSleepData sets to little-endian. The second 4-byte value becomes
     * timestamp, used in seconds. Fewer remaining bytes throw BufferUnderflowException.
     */
    public static SleepRecord parseRecord(ByteBuffer payload) {
        long readUInt32 = ByteUtils2.readLongLE(0, 4, new byte[]{payload.get(), payload.get(), payload.get(), payload.get()});
        long readUInt322 = ByteUtils2.readLongLE(0, 4, new byte[]{payload.get(), payload.get(), payload.get(), payload.get()});
        // Masking with 255 keeps bytes 128 to 255 positive; each flag is true only when its byte
        // is exactly 1.
        short unsignedByte = (short) (payload.get() & 255);
        boolean z = payload.get() == (byte) 1;
        short s = payload.getShort();
        short s2 = payload.getShort();
        short s3 = payload.getShort();
        short s4 = payload.getShort();
        boolean z2 = payload.get() == (byte) 1;
        boolean z3 = payload.get() == (byte) 1;
        boolean z4 = payload.get() == (byte) 1;
        short unsignedByte2 = (short) (payload.get() & 255);
        short unsignedByte3 = (short) (payload.get() & 255);
        // This count stays a signed byte, so a value above 127 becomes negative and the later nap
        // loop runs no times.
        byte b = payload.get();
        List arrayList = new ArrayList();
        // Ten naps and fifty entries in each list are always read whatever the counts say, keeping
        // the record size fixed; the counts are applied only when saving.
        for (int i = 0; i < 10; i++) {
            arrayList.add(new SleepNap(payload.getShort(), payload.getShort(), payload.getShort()));
        }
        byte b2 = payload.get();
        byte b3 = payload.get();
        List arrayList2 = new ArrayList();
        for (int i2 = 0; i2 < 50; i2++) {
            arrayList2.add(new SleepSegment(payload.getShort(), payload.getShort(), (short) (payload.get() & 255)));
        }
        List arrayList3 = new ArrayList();
        for (int i3 = 0; i3 < 50; i3++) {
            arrayList3.add(new SleepSegment(payload.getShort(), payload.getShort(), (short) (payload.get() & 255)));
        }
        // The four trailing shorts become deep, light, REM and awake minutes, in that order.
        return new SleepRecord(readUInt32, readUInt322, unsignedByte, z, s, s2, s3, s4, z2, z3, z4, unsignedByte2, unsignedByte3, b, arrayList, b2, b3, arrayList2, arrayList3, payload.getShort(), payload.getShort(), payload.getShort(), payload.getShort());
    }

    /**
     * Both buffers are drained before saving, so a repeated completion finds them empty and saves
     * nothing.
     */
    public final synchronized void onDataComplete(BLEManager manager, Object obj) {
        saveSleepData(manager, drainBuffer(), takePendingData());
    }

    /**
     * Drops the first byte of each chunk and appends the rest: a 21-byte chunk adds 20 bytes and
     * 20 to receivedSize. With 150 of 300 expected bytes the broadcast reports 50; anything past
     * the total is reported as 100.
     */
    public final synchronized void onDataReceived(BLEManager manager, byte paramByte, Object parameter, byte[] chunk) {
        for (int i = 1; i < chunk.length; i++) {
            this.buffer.write(chunk[i]);
        }

        this.receivedSize += chunk.length - 1;
        if (this.totalExpectedSize > 0) {
            int percent = (int) Math.round((this.receivedSize * 100.0) / this.totalExpectedSize);
            if (percent > 100) {
                percent = 100;
            }
            Intent intent = AppUtils2.createIntent("0ca5a7ec-b580-4c34-a21a-578e2f62063a");
            intent.putExtra("progress", percent);
            AppUtils2.sendBroadcast(manager.context, intent);
        }
    }

    /**
     * Starts a transfer with a fresh buffer and a zero count; totalExpectedSize and pendingData
     * are left unchanged.
     */
    public final synchronized void start(int packetCount) {
        this.buffer = new ByteArrayOutputStream();
        this.receivedSize = 0;
    }

    public final synchronized void setDataType(int status) {
    }

    public final Object parsePayload(BLEManager manager, CalendarSnapshot session, boolean flag) {
        return null;
    }

    public final void setPersist(boolean paused) {
    }

    /**
     * Sets the total that progress percentages are measured against.
     */
    public final synchronized void setExpectedTotal(int packetCount) {
        this.totalExpectedSize = packetCount;
    }

    @Override
    public final synchronized boolean hasData() {
        return this.buffer.size() > 0;
    }

    /**
     * Keeps the bytes from index 3 on when the response is longer than 3 bytes and begins 0x10, 1,
     * 1; any other response leaves the stored header unchanged.
     */
    public final synchronized void storeResponse(byte[] raw) {
        if ((raw.length > 3) && (raw[0] == 0x10)) {
            if (raw[1] == 1) {
                if (raw[2] == 1) {
                    this.pendingData = AppUtils2.copyRange(3, raw.length - 1, raw);
                }
            }
        }
    }

    public final synchronized void setCallback(CalendarSnapshot snapshot) {
        this.callback = snapshot;
    }

    /**
     * Returns the stored header and clears it, so each header feeds one save at most.
     */
    public final synchronized byte[] takePendingData() {
        byte[] pendingData = this.pendingData;
        this.pendingData = null;
        return pendingData;
    }

    /**
     * One nap: start and end minutes are offsets from the record timestamp minus rawOffset, and
     * value becomes the nap's first minutes count.
     */
    public static class SleepNap {
        public final int startMinute;
        public final int endMinute;
        public final int value;

        public SleepNap(int startMinute, int endMinute, int value) {
            this.startMinute = startMinute;
            this.endMinute = endMinute;
            this.value = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SleepNap)) return false;
            SleepNap other = (SleepNap) o;
            return this.startMinute == other.startMinute && this.endMinute == other.endMinute && this.value == other.value;
        }
    }

    /**
     * One parsed record, immutable once built; equals compares every field, with the three lists
     * compared through AppUtils2.areEqual.
     */
    public static class SleepRecord {
        public final long startTime;
        public final long timestamp;
        public final int sleepQuality;
        public final boolean hasSleepSessions;
        public final int startMinute;
        public final int endMinute;
        public final int wakeCount;
        public final int turnCount;
        public final boolean hasNaps;
        public final boolean hasAwakePeriods;
        public final boolean hasIntervals;
        public final int avgHeartRate;
        public final int maxHeartRate;
        public final int napCount;
        public final List naps;
        public final int segmentCount;
        public final int intervalCount;
        public final List segments;
        public final List intervals;
        public final int deepSleepMinutes;
        public final int lightSleepMinutes;
        public final int remSleepMinutes;
        public final int awakeMinutes;

        public SleepRecord(long startTime, long timestamp, int sleepQuality, boolean hasSleepSessions, int startMinute, int endMinute, int wakeCount, int turnCount, boolean hasNaps, boolean hasAwakePeriods, boolean hasIntervals, int avgHeartRate, int maxHeartRate, int napCount, List<SleepNap> naps, int segmentCount, int intervalCount, List<SleepSegment> segments, List<SleepSegment> intervals, int deepSleepMinutes, int lightSleepMinutes, int remSleepMinutes, int awakeMinutes) {
            this.startTime = startTime;
            this.timestamp = timestamp;
            this.sleepQuality = sleepQuality;
            this.hasSleepSessions = hasSleepSessions;
            this.startMinute = startMinute;
            this.endMinute = endMinute;
            this.wakeCount = wakeCount;
            this.turnCount = turnCount;
            this.hasNaps = hasNaps;
            this.hasAwakePeriods = hasAwakePeriods;
            this.hasIntervals = hasIntervals;
            this.avgHeartRate = avgHeartRate;
            this.maxHeartRate = maxHeartRate;
            this.napCount = napCount;
            this.naps = naps;
            this.segmentCount = segmentCount;
            this.intervalCount = intervalCount;
            this.segments = segments;
            this.intervals = intervals;
            this.deepSleepMinutes = deepSleepMinutes;
            this.lightSleepMinutes = lightSleepMinutes;
            this.remSleepMinutes = remSleepMinutes;
            this.awakeMinutes = awakeMinutes;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SleepRecord)) return false;
            SleepRecord other = (SleepRecord) o;
            return this.startTime == other.startTime &&
                this.timestamp == other.timestamp &&
                this.sleepQuality == other.sleepQuality &&
                this.hasSleepSessions == other.hasSleepSessions &&
                this.startMinute == other.startMinute &&
                this.endMinute == other.endMinute &&
                this.wakeCount == other.wakeCount &&
                this.turnCount == other.turnCount &&
                this.hasNaps == other.hasNaps &&
                this.hasAwakePeriods == other.hasAwakePeriods &&
                this.hasIntervals == other.hasIntervals &&
                this.avgHeartRate == other.avgHeartRate &&
                this.maxHeartRate == other.maxHeartRate &&
                this.napCount == other.napCount &&
                AppUtils2.areEqual(this.naps, other.naps) &&
                this.segmentCount == other.segmentCount &&
                this.intervalCount == other.intervalCount &&
                AppUtils2.areEqual(this.segments, other.segments) &&
                AppUtils2.areEqual(this.intervals, other.intervals) &&
                this.deepSleepMinutes == other.deepSleepMinutes &&
                this.lightSleepMinutes == other.lightSleepMinutes &&
                this.remSleepMinutes == other.remSleepMinutes &&
                this.awakeMinutes == other.awakeMinutes;
        }
    }

    /**
     * Used for both session segments and standalone intervals; endMinute is treated as inclusive
     * when converted to times.
     */
    public static class SleepSegment {
        public final int startMinute;
        public final int endMinute;
        public final int value;

        public SleepSegment(int startMinute, int endMinute, int value) {
            this.startMinute = startMinute;
            this.endMinute = endMinute;
            this.value = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SleepSegment)) return false;
            SleepSegment other = (SleepSegment) o;
            return this.startMinute == other.startMinute && this.endMinute == other.endMinute && this.value == other.value;
        }
    }
}
