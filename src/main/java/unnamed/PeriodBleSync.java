/*
 * Sends menstrual period data and period settings to the band on command channel 5 and checks
 * two-byte acknowledgements. syncPeriodData reads stored day records, finds the latest period
 * start, scans forward to build day states, packs them into a BinaryRecord3 and sends it only when
 * its start time differs from the one saved after the last acknowledged send. sendPeriodSettings
 * sends a three-byte settings frame.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.model2.WorkoutSegment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Menstruation / period tracking data. Syncs period records to the band.
 */
public class PeriodBleSync extends BleCommandHandler {

    public PeriodBleSync(BLEManager manager) {
        super(manager);
    }

    @Override
    public final void handle(BatteryNotifier handler, int type, byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        byte primary = data[0];
    }

    /**
     * Returns true if {@code response} is valid and carries a 2-byte payload whose
     * first byte equals {@code expectedType} and whose second byte is 1 (OK).
     */
    public static boolean checkAckResponse(BandResponse response, byte expectedType) {
        // A missing or failed response counts as no acknowledgement.
        if (response == null || response.failed) {
            return false;
        }
        byte[] payload = response.currentData();
        return payload != null
                && payload.length == 2
                && payload[0] == expectedType
                && payload[1] == 1;
    }

    /**
     * Sends nothing when there is no context, no recent start or no period day, or when the record
     * fails validation; the start is saved only after the band acknowledges.
     */
    public final void syncPeriodData(UserPreferences prefs) {
        IntervalRecord interval = null;
        if (bleManager.context != null) {
            LocalDate today = LocalDate.now();
            Context ctx = bleManager.context;

            // Look back a number of days derived from the cycle length, kept between 180 and 540.
            int spanDays = Math.max(180, Math.min(Math.max(21, prefs.getMenstruationCycleDays()) * 14, 540));
            // A 28-day cycle gives 392 days; a 10-day cycle is raised to 21 and gives 294; a
            // 45-day cycle gives 630, capped to 540.
            LocalDate windowStart = today.minusDays(spanDays).minusDays(1);

            QueryBuilder query = new QueryBuilder();
            query.setFrom(windowStart.toString());
            query.ascending();
            // Covers the window start up to tomorrow in ascending order, with dates as yyyy-MM-dd
            // strings.
            query.setTo(today.plusDays(1).toString());
            query.orderBy("date");

            ArrayList<DataDayParcel> records = ContentProviderDB.queryAll(ctx, "", query, DataDayParcel.class);

            HashMap<String, WorkoutSegment> byDate = new HashMap<>();
            LocalDate lastStart = null;

            for (DataDayParcel rec : records) {
                if (rec == null || rec.date == null) continue;
                WorkoutSegment segment = rec.getMore();
                if (segment == null) continue;
                byDate.put(rec.date, segment);
                if (segment.isFlagStart()) {
                    // Records arrive in ascending date order, so this ends as the latest start in
                    // the window.
                    lastStart = LocalDate.parse(rec.date);
                }
            }
            // With cycle 28 and period 5, a start 30 days ago is used; one 40 days ago is not, and
            // interval stays null.
            if (lastStart != null && ChronoUnit.DAYS.between(lastStart, today) <= prefs.getMenstruationCycleDays() + prefs.getMenstruationPeriodDays()) {
                ArrayList<TimestampedRecord> entries = new ArrayList<>();

                // scan forward day by day from the last start to find contiguous period days
                int periodDays = 0;
                boolean seenEnd = false;
                // Looks at no more than ten days and never past today.
                for (int i = 0; i < 10; i++) {
                    LocalDate day = lastStart.plusDays(i);
                    if (day.isAfter(today)) break;
                    WorkoutSegment diary = byDate.get(day.toString());
                    if (diary != null && diary.isFlagMarked()) {
                        // A marked day with the paused flag is a period day; if it also has the
                        // end flag it is kept and the scan stops.
                        if (diary.isFlagPaused()) {
                            periodDays++;
                            entries.add(new TimestampedRecord(toCalendar(day), PeriodState.IN_PERIOD, diary.getTimestamp()));
                            if (diary.isFlagEnd()) {
                                break;
                            }
                        } else {
                            // a marked day outside the period ends it
                            if (periodDays == 0) {
                                // If the start day is not a period day, no interval is built.
                                break;
                            }
                            entries.add(new TimestampedRecord(toCalendar(day), PeriodState.NOT_IN_PERIOD, diary.getTimestamp()));
                            seenEnd = true;
                            break;
                        }
                    } else {
                        // no diary entry for this day
                        if (periodDays == 0) {
                            break;
                        }
                        break; // period days ended
                    }
                }

                if (periodDays > 0) {
                    // With start day D and three period days, the last is D+2 and the added
                    // NOT_IN_PERIOD entry falls on D+3.
                    LocalDate lastPeriodDay = lastStart.plusDays(periodDays - 1L);

                    if (!seenEnd) {
                        // no recorded end: add the following day with state NOT_IN_PERIOD
                        entries.add(new TimestampedRecord(toCalendar(lastPeriodDay.plusDays(1L)), PeriodState.NOT_IN_PERIOD, 0L));
                    }

                    // Both times are local midnights, passed through truncateToMinute and turned
                    // into seconds.
                    long startTimestamp = AppUtils2.truncateToMinute(toCalendar(lastStart).getTimeInMillis()) / 1000L;
                    long endTimestamp = AppUtils2.truncateToMinute(toCalendar(lastPeriodDay).getTimeInMillis()) / 1000L;
                    interval = new IntervalRecord(startTimestamp, endTimestamp, entries);
                }
            }
        }
        BinaryRecord3 blob = null;
        if (interval != null) {
            ArrayList intervalEntries = interval.entries;
            long startTime = interval.startTime;
            // Adds the default zone's offset in seconds, 7200 at UTC+2, taken at the current
            // instant rather than at the start date.
            int localStart = (int) (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000L + startTime);
            blob = new BinaryRecord3((byte) 1, (byte) prefs.getMenstruationCycleDays(), (byte) prefs.getMenstruationPeriodDays(),
                    interval.startTime, interval.endTime, localStart, intervalEntries.size(), intervalEntries);
        }
        if (blob != null) {
            final long newCounter = blob.offset;
            // Compares with the start saved after the last acknowledged send, so an unchanged
            // start is not sent again.
            if (PrefsHelper.getLongValue(bleManager.context, "") != newCounter) {
                // Sending needs a matching entry count, positive cycle days, non-negative times
                // and an end not before the start; otherwise result is false and nothing is saved.
                long endTime;
                boolean result;
                // BinaryRecord3 holds the start time as offset, the end time as size, the local start
                // as checksum, the cycle days as minor and the entry count as count.
                if (blob.count == blob.entries.size() && blob.minor > 0 && newCounter >= 0L
                        && (endTime = blob.size) >= 0L && blob.checksum >= 0L && endTime >= newCounter) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    try {
                        // The frame is a leading byte 3 followed by the encoded record.
                        byteArrayOutputStream.write(3);
                        byteArrayOutputStream.write(BinaryRecord3.toBytes(blob));
                    } catch (Exception ex) {
                    }
                    byte[] data = byteArrayOutputStream.toByteArray();
                    // The band must answer with type 4 and status 1.
                    result = checkAckResponse(BleCommands.sendCommand(bleManager, 5, null, data, true), (byte) 4);
                } else {
                    result = false;
                }
                if (result) {
                    PrefsHelper.saveLong(bleManager.context, "", newCounter);
                }
            }
        }
    }

    public final boolean sendPeriodSettings(byte command, boolean enable, Integer lookahead) {
        byte[] b = null;
        // Any lookahead other than null or 0 to 5 returns false without sending.
        if ((lookahead == null) || (lookahead >= 0 && lookahead <= 5)) {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byteArrayOutputStream.write(7);
                byteArrayOutputStream.write(command);
                if (lookahead != null) {
                    // The low seven bits carry the lookahead and the top bit the enable flag: 3
                    // enabled gives 0x83, disabled 0x03. Without a lookahead the byte is 1 or 0.
                    int value = lookahead & 0x7f;
                    byteArrayOutputStream.write((byte) (enable ? value | 0x80 : value));
                } else {
                    byteArrayOutputStream.write((byte) (enable ? 1 : 0));
                }
                b = byteArrayOutputStream.toByteArray();
            } catch (Exception ex) {
            }
        }
        if (b == null) {
            return false;
        }
        BandResponse response = BleCommands.sendCommand(bleManager, 5, null, b, true);
        // Settings are acknowledged with type 8.
        return checkAckResponse(response, (byte) 8);
    }

    public static Calendar toCalendar(LocalDate date) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, date.getYear());
        // Calendar months count from zero; the result is midnight of that date in the default time
        // zone.
        cal.set(Calendar.MONTH, date.getMonthValue() - 1);
        cal.set(Calendar.DAY_OF_MONTH, date.getDayOfMonth());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }
}
