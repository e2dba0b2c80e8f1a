/*
 * Turns stored minute-level activity into sleep records through a remote service. syncSleepRange
 * reads records from the day before startDate up to endDate, packs them into a stream of four
 * bytes per minute with gaps filled, and posts it encrypted together with user and device fields.
 * The JSON reply becomes a SleepDataHolder whose sleeps are checked, trimmed to the data's last
 * minute, and stored with their intervals and day summaries through ContentProviderDB. It returns
 * -2 for a bad range, a failure or a rejected reply, -1 when too few records exist, and 1 or 2
 * after storing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.google.gson.Gson;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class SleepSyncTask implements SleepSyncHandler {
    @Override
    public final int syncSleep(Context context, long startDate, long endDate, boolean forced) {
        // Starts at iteration 0, which allows one widened retry further down.
        return syncSleepRange(0, startDate, endDate, context, forced);
    }

    public final int syncSleepRange(int iteration, long startDate, long endDate, Context context, boolean forced) {
        SleepDataHolder sleepDataHolder;

        // a bounded range may span at most six days
        if (endDate > 0 && (startDate > endDate || endDate - startDate > 518400000L)) {
            // 518400000 ms is 6 × 86,400,000; for example, a start on Monday at 00:00 and an end
            // on Sunday at 00:00 pass, and one minute later returns -2. An endDate of 0 or below
            // means there is no upper bound.
            return -2;
        }

        try {
            Calendar calStart = Calendar.getInstance();
            calStart.setTimeInMillis(startDate);
            // Reading starts at the start of the day before startDate, so records from that whole
            // previous day are included.
            calStart.add(Calendar.DAY_OF_YEAR, -1);
            final long timestampFrom = AppUtils2.startOfDay(calStart.getTimeInMillis());

            final QueryBuilder2 qb = new QueryBuilder2();
            qb.whereAtLeast(timestampFrom, "timestamp");
            if (endDate > 0) {
                qb.and();
                // Using endDate + 1 with whereBelow makes the upper bound inclusive.
                qb.whereBelow(endDate + 1, "timestamp");
            }
            qb.orderBy("timestamp");

            final ArrayList arrayList = ContentProviderDB.queryAll(context, "eda1409b-f397-4155-8ee0-1d6ae9c1e388", qb, ActivityData.class);

            final ArrayList<ActivityData> dataAll = DatabaseBootstrap.filterActivityData(arrayList, false);

            // Ten or fewer records after filtering count as too little data and return -1 without
            // contacting the server.
            if (dataAll.size() <= 10) {
                return -1;
            }

            boolean found0 = false;
            boolean found3 = false;
            boolean found5 = false;
            Calendar calendarNow = Calendar.getInstance();
            Calendar calendarOld = Calendar.getInstance();

            // Each minute becomes four bytes (category, intensity, steps, heart), and the stream
            // starts at timestampFrom.
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            long mccurrentTimestamp = timestampFrom;
            for (ActivityData data : dataAll) {

                // Filler minutes are written until the gap is one minute or less; for example, a
                // last write at 10:00 and a record at 10:03:30 gives fillers for 10:01, 10:02 and
                // 10:03, then the record.
                while (data.getTimestamp() - mccurrentTimestamp > 60000L) {
                    // write the missing minute
                    out.write(126);
                    out.write((byte) 0);  // intensity
                    out.write((byte) 0);  // steps
                    out.write((byte) 0);  // heart
                    mccurrentTimestamp += 60000L;
                    // The 36000-byte cap is 9000 minutes, or 150 hours; it is checked only while
                    // filling gaps.
                    if (out.size() > 36000) {
                        return -2;
                    }
                }

                // After the gap loop the gap is at most a minute, so every record is written; each
                // value is cut to its low 8 bits, so 300 steps are sent as 44.
                if (data.getTimestamp() - mccurrentTimestamp <= 60000L) {
                    // write only if is consecutive data
                    out.write((byte) data.getCategory());
                    out.write((byte) data.getIntensity());
                    out.write((byte) data.getSteps());
                    out.write((byte) data.getHeartValue());
                    mccurrentTimestamp = data.getTimestamp();

                    // The found flags record whether any written record falls today, judged by
                    // calendarNow taken at call time, at hour 0, 3 or 5; together they choose
                    // between returning 1 and 2.
                    if (!found0 || !found3 || !found5) {
                        calendarOld.setTimeInMillis(data.getTimestamp());
                    }

                    if (!found0 && AppUtils2.isSameDay(calendarOld, calendarNow) && calendarOld.get(Calendar.HOUR_OF_DAY) == 0) {
                        found0 = true;
                    }

                    if (!found3 && AppUtils2.isSameDay(calendarOld, calendarNow) && calendarOld.get(Calendar.HOUR_OF_DAY) == 3) {
                        found3 = true;
                    }

                    if (!found5 && AppUtils2.isSameDay(calendarOld, calendarNow) && calendarOld.get(Calendar.HOUR_OF_DAY) == 5) {
                        found5 = true;
                    }

                }

            }

            // Slot 0 is the success flag and slot 1 the parsed SleepDataHolder; anything that
            // leaves slot 0 false ends in -2 at the bottom.
            Object[] responseData = new Object[]{false, null};

            byte[] buffer = out.toByteArray();
            try {
                UserPreferences userPreferences = UserPreferences.getInstance(context);
                final Calendar calMC = new GregorianCalendar();
                calMC.setTimeInMillis(timestampFrom);
                TimeZone tz = calMC.getTimeZone();
                int dstOffset = calMC.get(java.util.Calendar.DST_OFFSET);
                byte gender = (byte) (userPreferences.isGender() ? 1 : 0);
                int age = userPreferences.getAge(false);
                final int finalDoubleTimezoneOffset = tz.getRawOffset();
                String bandName = userPreferences.getMiBandName();
                // Underscores become hyphens because the payload fields are joined with
                // underscores.
                bandName = bandName.replace("_", "-");
                byte finalGender = gender;
                int finalAge = age;
                String dek = AppUtils2.buildUserKey(userPreferences, AppStrings.getLabel()) + "_2_" + userPreferences.computeDeviceKey();
                // The field order is gender, age, raw timezone offset, timestampFrom, the minute
                // stream in Base64, DST offset, band name, and key; it is encrypted with
                // HexAesCipher's default cipher and sent hex-encoded as form field d.
                String h = finalGender + "_" + finalAge + "_" + finalDoubleTimezoneOffset + "_" + timestampFrom + "_" + Base64.encodeToString(buffer, 0) + "_" + dstOffset + "_" + bandName + "_" + dek;

                h = String.valueOf(h);
                String encrypted = HexAesCipher.toHex(HexAesCipher.createDefault().encrypt(h));

                final String user = AppStrings.getSdkLabel().concat(new String(new byte[]{115, 108, 101, 101, 112, 47, 112, 97, 114, 115, 101, 86, 54}));

                final HttpClient client = HttpRequests.newClient(240000);
                final FormBody2.Builder formBuilder = new FormBody2.Builder();
                formBuilder.add("d", encrypted);
                FormBody2 requestBody = formBuilder.build();
                final HttpRequest2 req = HttpRequests.postRequest(user, requestBody);
                // A non-success status, a missing body, or a body starting with "no-data" leaves
                // slot 0 false.
                try (HttpResponse response = new HttpCall(client, req, false).execute()) {
                    if (!response.isSuccessful()) {
                        throw new Exception("failed: " + response.code + " " + response.toString());
                    }
                    final HttpResponseBody b = response.body;
                    if (b != null) {
                        try {
                            String textResponse = b.string();
                            if (textResponse.startsWith("no-data")) {
                                throw new Exception("failed " + textResponse);
                            }

                            Gson gson = new Gson();
                            sleepDataHolder = (SleepDataHolder) gson.fromJson(textResponse, SleepDataHolder.class);

                            // turnOverPresent is taken from the raw text because, after Gson
                            // parsing, a missing field cannot be told apart from its default
                            // value.
                            sleepDataHolder.turnOverPresent = textResponse.contains("\"turnOver\"");

                            sleepDataHolder.processSleepData();
                            responseData[0] = true;
                            responseData[1] = sleepDataHolder;
                        } catch (Exception ex) {
                            responseData[0] = false;
                        }
                    }
                } catch (Exception ex) {
                    responseData[0] = false;
                    ex.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return -2;
            }

            /* process the data received */

            if ((boolean) responseData[0]) {
                SleepDataHolder sleepDataHolder2 = (SleepDataHolder) responseData[1];

                ArrayList<SleepData> arrayListSleepData = sleepDataHolder2.getSleepData();

                // If the server's last sleep ends more than 250 s after the last stored record,
                // the sync runs again with iteration 1 from timestampFrom, so its window starts a
                // further day earlier and the range check runs again; iteration 1 never repeats
                // this step.
                if (iteration == 0 && arrayListSleepData.size() > 0 && arrayListSleepData.get(arrayListSleepData.size() - 1).getEndDateTime() > (dataAll.get(dataAll.size() - 1).getTimestamp() + 250000L)) {
                    return syncSleepRange(1, timestampFrom, endDate, context, forced);
                }

                //CHECK IF the first is already present
                if (arrayListSleepData.size() > 1) {
                    // With more than one sleep, the first is dropped when a stored day summary for
                    // its day differs by under 20 minutes in total; a single sleep is never
                    // dropped here.
                    SleepData needCheck = arrayListSleepData.get(0);
                    final QueryBuilder2 qbCheck0 = new QueryBuilder2();
                    qbCheck0.whereEquals(AppUtils2.startOfDay(needCheck.getSleepDayDataTime()), "dayDate");
                    qbCheck0.limit = 1;

                    Bundle bundle3 = ContentProviderDB.buildQueryBundle(qbCheck0);
                    Bundle resultBundle3 = ContentProviderDB.callProviderWithRetry(context, "e5627bef-e288-401a-bdcf-a5e12f43226d", bundle3);

                    SleepDayData sleepDayData = (SleepDayData) ContentProviderDB.extractParcelable(resultBundle3, SleepDayData.class);
                    if (sleepDayData != null && Math.abs(sleepDayData.getTotalMinutes(true) - needCheck.getTotalMinutes(true)) < 20) {
                        sleepDataHolder2.getSleepData().remove(needCheck);
                    }
                }

                // Every sleep is checked before any is stored, so one invalid sleep returns -2 and
                // nothing is saved.
                for (SleepData sleepData : arrayListSleepData) {
                    if (sleepData.getTotalLight() < 0 || sleepData.getTotalDeep() < 0) {
                        return -2;
                    }
                    if (sleepData.getStartDateTime() > sleepData.getEndDateTime()) {
                        return -2;
                    }
                    // For example, 200 light, 100 deep and 20 awake minutes allow at most 320 + 10
                    // = 330 minutes between start and end.
                    if (sleepData.getEndDateTime() - sleepData.getStartDateTime() > (sleepData.getTotalLight() + sleepData.getTotalDeep() + sleepData.getAwake()) * 60000 + 600000) {
                        // shouldn't differ so much
                        return -2;
                    }

                    //////// Sometimes sleep log continues after last minute data, cut the irrelevant amount
                    if (sleepData.getEndDateTime() > mccurrentTimestamp && sleepData.getEndDateTime() - mccurrentTimestamp < 300000L) {
                        // An end less than 5 minutes past the last written minute is pulled back
                        // to it; for example, 3.5 minutes over cuts 3 whole minutes from the
                        // total, and the last interval is pulled back under the same test.
                        int totToCut = (int) ((sleepData.getEndDateTime() - mccurrentTimestamp) / 60000L);
                        sleepData.setEndDateTime(mccurrentTimestamp);
                        sleepData.setTotalMinutes(sleepData.getTotalMinutes(true) - totToCut);
                        sleepData.setTotalREM(sleepData.getTotalLight() - totToCut);
                        SleepIntervalData intervalCut = sleepData.getIntervalLast();
                        if (intervalCut != null && intervalCut.getEndDateTime() > mccurrentTimestamp && intervalCut.getEndDateTime() - mccurrentTimestamp < 300000L) {
                            intervalCut.setEndDateTime(mccurrentTimestamp);
                        }
                    }

                }

                for (SleepData sleepData : (ArrayList<SleepData>) sleepDataHolder2.getSleepData()) {
                    // Sleeps of 4 minutes or less are not stored.
                    if (sleepData.getTotalMinutes(true) <= 4) {
                        continue;
                    }

                    ContentProviderDB.callProviderWithRetry(
                            context,
                            "34a857d4-97b5-4002-b6d3-57b0f6f3b38b",
                            ContentProviderDB.wrapParcelable(sleepData)
                    );

                    for (SleepIntervalData sleepIntervalData : sleepData.getIntervals()) {
                        // An interval is stored here only when calcIntervalsHeartAvgAndSave
                        // returns false.
                        if (!sleepIntervalData.calcIntervalsHeartAvgAndSave(context)) {
                            ContentProviderDB.callProviderWithRetry(
                                    context,
                                    "34a857d4-97b5-4002-b6d3-57b0f6f3b38b",
                                    ContentProviderDB.wrapParcelable(sleepIntervalData)
                            );
                        }
                    }

                    SleepDayData sleepDayData = sleepData.getSleepDayData(context);
                    // A day summary that already existed is recalculated with this sleep, passing
                    // forced; a newly created one is stored as returned.
                    if (!sleepDayData.isJustCreated()) {
                        sleepDayData.reCalc(context, sleepData, forced);
                    }
                    ContentProviderDB.callProviderWithRetry(
                            context,
                            "34a857d4-97b5-4002-b6d3-57b0f6f3b38b",
                            ContentProviderDB.wrapParcelable(sleepDayData)
                    );
                }

                // Returns 1 when the minute data reached hours 0, 3 and 5 of today, and 2
                // otherwise.
                if (found0 && found3 && found5) {
                    return 1;
                }
                return 2;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return -2;
        }

        // Reached when the request or the parsing failed.
        return -2;
    }
}
