/*
 * Sends per-minute activity data to a remote service for sleep analysis and stores the sleep
 * sessions it returns. syncSleepData packs the stored activity records into bytes and fills
 * missing minutes. It encrypts them together with user settings, posts the result, and parses the
 * JSON reply into a SleepDataHolder. The sessions are then checked, clipped at the last activity
 * record, and written through ContentProviderDB with their intervals and day records.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class SleepSyncHelper
{
    /**
     * Returns -1 when there are ten or fewer records, and -2 for a rejected range, too many filler
     * minutes, a failed request, an invalid session or any exception. On success it returns 1 if
     * today's records covered hours 0, 3 and 5, else 2. The last parameter is 0 on the outer call
     * and 1 on its single retry.
     */
    public static int syncSleepData(Context context, long sleepFromDate, long sleepToDate, int recursiveTestSleepData4pm) {

        // A sleepToDate of zero or less skips the range check and drops the query's upper bound.
        try
        {
            // the requested range may span at most six days
            if (!(sleepToDate<=0 || (sleepFromDate <= sleepToDate && ((sleepToDate - sleepFromDate) <= 518400000L)))) {

                return -2;
            }

            //get data from db
            Calendar fromDateCal = Calendar.getInstance();
            fromDateCal.setTimeInMillis(sleepFromDate);

            //Move one day back
            fromDateCal.add(Calendar.DAY_OF_YEAR, -1);

            // For example, a Tuesday 14:00 start is queried from Monday 00:00. This value is also
            // sent to the server and passed to the retry.
            long fromDateStartOfDay = AppUtils2.startOfDay(fromDateCal.getTimeInMillis());

            QueryBuilder2 tb = new QueryBuilder2();
            tb.whereGreaterOrEqual(fromDateStartOfDay,
                    "timestamp");
            if (sleepToDate > 0) {
                tb.and();
                // Adding 1 keeps a record stamped exactly at sleepToDate inside the range.
                tb.whereLessThan(sleepToDate + 1,
                        "timestamp");
            }

            tb.orderBy("timestamp");

            ArrayList<ActivityData> activityDataSet = DatabaseBootstrap.filterActivityData(ContentProviderDB.queryAll(context
                    , "", tb, ActivityData.class), false);

            if (activityDataSet.size() <= 10) {
                return -1;
            }

            boolean did0am = false;
            boolean did3am = false;
            boolean did5am = false;


            Calendar todayCal = Calendar.getInstance();
            Calendar activityCal = Calendar.getInstance();
            // Gaps are measured from the query start, so minutes missing before the first record
            // are filled as well.
            long previousTimestamp = fromDateStartOfDay;

            ArrayList<Object> transformedFetchedActivities = new ArrayList<Object>();

            for (ActivityData activityData : activityDataSet) {
                // fill every missing minute with a placeholder record
                while (activityData.getTimestamp() - previousTimestamp > 60000) {
                    // Each filler is four bytes, AA_Constanta followed by three zeros. For
                    // example, records at 10:00 and 10:03 get two fillers, one for 10:01 and one
                    // for 10:02.
                    transformedFetchedActivities.add((byte)(SleepSyncHelper.AA_Constanta));
                    transformedFetchedActivities.add((byte) 0);
                    transformedFetchedActivities.add((byte) 0);
                    transformedFetchedActivities.add((byte) 0);
                    previousTimestamp += 60000;
                    // Each minute takes four entries, so going past 32000 entries (8000 minutes)
                    // abandons the sync.
                    if (transformedFetchedActivities.size() > 32000) {
                        return -2;
                    }
                }

                // The byte casts wrap values above 127; 200 steps, for example, becomes -56.
                transformedFetchedActivities.add((byte) activityData.getCategory());
                transformedFetchedActivities.add((byte) activityData.getIntensity());
                transformedFetchedActivities.add((byte) activityData.getSteps());
                transformedFetchedActivities.add((byte) activityData.getHeartValue());
                previousTimestamp = activityData.getTimestamp();

                // The hour flags are set only by records from today's calendar date at hours 0, 3
                // and 5.
                if (!did0am || !did3am || !did5am) {
                    activityCal.setTimeInMillis(activityData.getTimestamp());
                }
                if (!did0am && AppUtils2.isSameDay(activityCal, todayCal) &&
                        activityCal.get(Calendar.HOUR_OF_DAY) == 0) {
                    did0am = true;
                }

                if (!did3am && AppUtils2.isSameDay(activityCal, todayCal) &&
                        activityCal.get(Calendar.HOUR_OF_DAY) == 3) {
                    did3am = true;
                }

                if (!did5am && AppUtils2.isSameDay(activityCal, todayCal) &&
                        activityCal.get(Calendar.HOUR_OF_DAY) == 5) {
                    did5am = true;
                }
            }

            Object[] responseMm = new Object[2];
            responseMm[0] = false;
            responseMm[1] = null;

            // For example, [126, 0, 0, 0] becomes 126,0,0,0.
            String m = Arrays.toString(transformedFetchedActivities.toArray());
            m = m.replace(" ", "");
            m = m.replace("[", "");
            m = m.replace("]", "");

            // Fields are joined with underscores. Dashes replace underscores in the band name so
            // that it can't add extra separators.
            String username = String.valueOf(UserPreferences.getInstance(context).isGender() ? "1" : "0") + "_" + String.valueOf(UserPreferences.getInstance(context).getAge(false)) + "_" + String.valueOf(new GregorianCalendar().getTimeZone().getRawOffset()) + "_" + String.valueOf(fromDateStartOfDay) + "_" + m + "_" + String.valueOf(Calendar.getInstance().get(Calendar.DST_OFFSET)) + "_" + UserPreferences.getInstance(context).getMiBandName().replace("_", "-") + "_" + AppUtils2.buildSignature(UserPreferences.getInstance(context), AppStrings.getLabelH()) + "_" + String.valueOf(UserPreferences.getInstance(context).getBandSource());

            String data_3 = HexAesCipher.toHex(HexAesCipher.createDefault().encrypt(username));
            HttpClient client = HttpRequests.newClient(240 * 1000);

            FormBody2.Builder builder = new FormBody2.Builder();
            builder.add("", data_3);
            FormBody2 formBody = builder.build();

            HttpRequest2 request;
            try {
                byte[] bytes = new byte[]{};
                String st = new String(bytes);
                String url34 = AppStrings.getBaseUrl().concat(st);
                request = HttpRequests.postRequest(url34, formBody);
                HttpResponse response = new HttpCall(client, request, false).execute();
                try {
                    if (!response.isSuccessful()) {
                        throw new Exception("failed: " + response.code + " " + response.toString());
                    }

                    HttpResponseBody body1 = response.body;
                    if (body1 != null) {
                        try {
                            String response_3 = body1.string();

                            // A no-data reply or a parse error leaves the result false, and so
                            // does a null body, which later gives -2.
                            if (response_3.startsWith("no-data")) {
                                throw new Exception("failed " + response_3);
                            }

                            SleepDataHolder sleepDataHolder = (SleepDataHolder) (new Gson()).fromJson(response_3, SleepDataHolder.class);
                            sleepDataHolder.processSleepData();

                            responseMm[0] = true;
                            responseMm[1] = sleepDataHolder;

                        } catch (Exception e) {
                            responseMm[0] = false;
                        }
                    }
                } catch (Throwable throwable) {
                    try {
                        response.close();
                    } catch (Throwable throwable2) {
                        throwable.addSuppressed(throwable2);
                    }
                    throw throwable;
                }
                response.close();
            } catch (Exception e) {
                e.printStackTrace();
                responseMm[0] = false;
            }

            if ((Boolean) responseMm[0]) {
                SleepDataHolder r = (SleepDataHolder) responseMm[1];

                ArrayList<SleepData> sleepDataArrayList = r.getSleepData();

                // On the outer call only, if the last session ends more than 250 seconds after the
                // last activity record, the sync runs once more. It passes fromDateStartOfDay,
                // which that call moves back one more day.
                if (recursiveTestSleepData4pm == 0 && sleepDataArrayList.size() > 0) {
                    if (sleepDataArrayList.get(sleepDataArrayList.size() - 1)
                            .getEndDateTime() >
                            activityDataSet.get(activityDataSet.size() - 1).getTimestamp() + 250000) {
                        return syncSleepData(context, fromDateStartOfDay, sleepToDate, 1);
                    }
                }

                // With more than one session, the first is dropped when the stored day record
                // differs from it by under 20 minutes; stored 430 against returned 445 minutes,
                // for example, removes it.
                if (sleepDataArrayList.size() > 1) {
                    SleepData sleepData0 = sleepDataArrayList.get(0);

                    QueryBuilder2 tb2 = new QueryBuilder2();
                    tb2.whereEquals(AppUtils2.startOfDay(sleepData0.getSleepDayDataTime()),
                            "dayDate");
                    tb2.limit = 1;

                    SleepDayData sleepDayData0 = (SleepDayData) ContentProviderDB.extractParcelable(
                            ContentProviderDB.callProviderWithRetry(context, "",
                                    ContentProviderDB.buildQueryBundle(tb2)), SleepDayData.class);

                    if (sleepDayData0 != null &&
                            Math.abs(sleepDayData0.getTotalMinutes(true) - sleepData0.getTotalMinutes(true)) < 20) {
                        r.getSleepData().remove(sleepData0);
                    }
                }

                for (SleepData sleepData : sleepDataArrayList) {
                    // Nothing has been written yet, so rejecting a session here leaves the
                    // database unchanged. For example, 400 counted minutes allow a span of up to
                    // 410 minutes.
                    if (sleepData.getTotalLight() < 0 ||
                            sleepData.getTotalDeep() < 0 ||
                            sleepData.getStartDateTime() > sleepData.getEndDateTime() ||
                            sleepData.getEndDateTime() - sleepData.getStartDateTime() >
                                    (sleepData.getTotalLight() + sleepData.getTotalDeep() + sleepData.getAwake()) * 60000 + 600000) {
                        return -2;
                    }

                    // previousTimestamp now holds the last activity record's time. A session
                    // ending less than five minutes after it is clipped to that time and loses the
                    // whole minutes cut, so 4.5 minutes over removes 4.
                    if (sleepData.getEndDateTime() > previousTimestamp) {
                        if (sleepData.getEndDateTime() - previousTimestamp < 300000) {
                            int endInterval = (int) ((sleepData.getEndDateTime() - previousTimestamp) / 60000);
                            sleepData.setEndDateTime(previousTimestamp);
                            sleepData.setTotalMinutes(sleepData.getTotalMinutes(true) - endInterval);
                            sleepData.setTotalREM(sleepData.getTotalLight() - endInterval);

                            SleepIntervalData sleepIntervalData2 = null;
                            sleepIntervalData2 = sleepData.getIntervalLast();
                            if (sleepIntervalData2 != null) {
                                if (sleepIntervalData2.getEndDateTime() > previousTimestamp &&
                                        sleepIntervalData2.getEndDateTime() - previousTimestamp < 300000) {
                                    sleepIntervalData2.setEndDateTime(previousTimestamp);
                                }
                            }
                        }
                    }
                }

                for (SleepData sleepData : r.getSleepData()) {
                    // Sessions of four minutes or fewer are not stored. For a stored session, its
                    // intervals are written only when calcIntervalsHeartAvgAndSave returns false,
                    // and its day record is recalculated unless it was just created.
                    if (sleepData.getTotalMinutes(true) > 4) {
                        ContentProviderDB.callProviderWithRetry(context, "",
                                ContentProviderDB.wrapParcelable(
                                        sleepData));

                        for (SleepIntervalData sleepIntervalData2 : sleepData.getIntervals()) {
                            if (!sleepIntervalData2.calcIntervalsHeartAvgAndSave(context)) {
                                ContentProviderDB.callProviderWithRetry(context, "",
                                        ContentProviderDB.
                                                wrapParcelable(
                                                        sleepIntervalData2));
                            }
                        }

                        SleepDayData sleepDayData = sleepData.getSleepDayData(context);
                        if (!sleepDayData.isJustCreated()) {
                            sleepDayData.reCalc(context);
                        }
                        ContentProviderDB.callProviderWithRetry(context, "",
                                ContentProviderDB.wrapParcelable(sleepDayData));
                    }
                }

                if (did0am && did3am && did5am) {
                    return 1;
                } else {
                    return 2;
                }

            } else {
                return -2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -2;
        }


    }


    /**
     * The value placed in the first byte of every filler minute.
     */
    private static final byte AA_Constanta = (byte) 126;
}
