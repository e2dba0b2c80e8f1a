/*
 * Loads sleep figures for a sleep chart holder and hands them to the main thread. Type 0 only
 * forwards event 2 to the holder's listener. Any other type fetches the latest sleep day and, when
 * the average preference is on, averages sleep over a period chosen in settings, then posts both
 * through the holder's main handler. Failed fetches give a null day or an empty list rather than
 * an exception.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepDayData;

import java.util.TimeZone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public final class SleepDataLoader implements Runnable {
    public final int type;
    public final SleepChartViewHolder holder;

    public SleepDataLoader(SleepChartViewHolder sleepChartViewHolder, int i) {
        this.type = i;
        this.holder = sleepChartViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        HomeAdapter.BaseViewHolder baseViewHolder = this.holder;
        switch (i) {
            case 0:
                int i2 = SleepChartViewHolder.defaultType;
                baseViewHolder.listener.onIntEvent(2);
                return;
            default:
                int i3 = SleepChartViewHolder.defaultType;
                Context context = baseViewHolder.getContext();
                UserPreferences loadedPrefs = UserPreferences.getInstance(context);
                // Without a context or preferences nothing is posted.
                if (loadedPrefs != null && context != null) {
                    SleepDataSync sleepDataSync = SleepDataSync.getInstance();
                    sleepDataSync.getClass();
                    SleepDayData fetchLatestSleepDay = null;
                    try {
                        // Any exception leaves the latest day null, and it is still posted.
                        fetchLatestSleepDay = SleepDataSync.fetchLatestSleepDay(context);
                    } catch (Exception unused) {
                    }
                    boolean isShowHomeLastWeekAvg = loadedPrefs.isShowHomeLastWeekAvg();
                    // Stays 0 when the average preference is off.
                    int i4 = 0;
                    if (isShowHomeLastWeekAvg) {
                        SleepDataSync sleepDataSync2 = SleepDataSync.getInstance();
                        int intValue;
                        try {
                            // Settings 0 to 7 map to 7, 14, 21, 30, 60, 90, 180 or 365 days; any
                            // other value, or a failure reading it, gives 0 days and no queries
                            // run.
                            int sleepGraphInterval = UserPreferences.getInstance(baseViewHolder.getContext()).getSleepGraphInterval();
                            intValue = 7;
                            if (sleepGraphInterval != 0) {
                                if (sleepGraphInterval == 1) {
                                    intValue = 14;
                                } else if (sleepGraphInterval == 2) {
                                    intValue = 21;
                                } else if (sleepGraphInterval == 3) {
                                    intValue = 30;
                                } else if (sleepGraphInterval == 4) {
                                    intValue = 60;
                                } else if (sleepGraphInterval == 5) {
                                    intValue = 90;
                                } else if (sleepGraphInterval == 6) {
                                    intValue = 180;
                                } else if (sleepGraphInterval == 7) {
                                    intValue = 365;
                                } else {
                                    intValue = 0;
                                }
                            }
                        } catch (Exception unused2) {
                            intValue = 0;
                        }
                        Calendar calendar = Calendar.getInstance();
                        // calendar is set to GMT and calendar2 to the default zone, and both are
                        // set to midnight plus 1 ms of the current day; 11 to 14 are Calendar's
                        // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
                        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                        calendar.set(11, 0);
                        calendar.set(12, 0);
                        calendar.set(13, 0);
                        calendar.set(14, 1);
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.set(11, 0);
                        calendar2.set(12, 0);
                        calendar2.set(13, 0);
                        calendar2.set(14, 1);
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = arrayList;
                        Context context2 = baseViewHolder.getContext();
                        if (context2 != null) {
                            int i5 = intValue;
                            // i5 can grow inside the loop, so the number of iterations is not
                            // fixed at the start.
                            for (int i6 = 0; i6 < i5; i6++) {
                                try {
                                    QueryBuilder2 queryBuilder = new QueryBuilder2();
                                    queryBuilder.beginGroup();
                                    // A row matches when dayDate lies strictly within 43199998 ms
                                    // (2 ms short of 12 hours) either side of the GMT reference,
                                    // or equals the local reference exactly.
                                    queryBuilder.greaterThan(calendar.getTimeInMillis() - 43199998, "dayDate");
                                    queryBuilder.and();
                                    queryBuilder.lessThan(calendar.getTimeInMillis() + 43199998, "dayDate");
                                    queryBuilder.endGroup();
                                    queryBuilder.or();
                                    queryBuilder.beginGroup();
                                    queryBuilder.equalTo(calendar2.getTimeInMillis(), "dayDate");
                                    queryBuilder.endGroup();
                                    SleepDayData sleepDayData = (SleepDayData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context2, "e5627bef-e288-401a-bdcf-a5e12f43226d", ContentProviderDB.buildQueryBundle(queryBuilder)), SleepDayData.class);
                                    // A day already in the list extends the range by one more day
                                    if (sleepDayData != null && arrayList2.contains(sleepDayData)) {
                                        i5++;
                                    } else if (sleepDayData != null) {
                                        arrayList2.add(sleepDayData);
                                    } else {
                                        // A day with no row gets a zero-valued record at the local
                                        // reference time, so the list keeps one entry per day.
                                        arrayList2.add(new SleepDayData(calendar2.getTimeInMillis(), calendar2.getTimeInMillis(), 0, 0, 0, 0));
                                    }
                                    calendar.add(5, -1);
                                    calendar2.add(5, -1);
                                } catch (Exception unused3) {
                                    // A failed query discards everything gathered, and the average
                                    // is computed from an empty list.
                                    arrayList2 = new ArrayList();
                                    break;
                                }
                            }
                            // Entries are gathered newest first, so reversing puts the oldest
                            // first.
                            Collections.reverse(arrayList2);
                        }
                        sleepDataSync2.getClass();
                        // Only the first element of the computed result is used.
                        i4 = SleepDataSync.computeAverageSleepTimes(arrayList2)[0];
                    }
                    // The runnable receives this loader, the average and the latest day, which may
                    // be null, and runs on the handler's thread.
                    baseViewHolder.mainHandler.post(new TaskRunnable8(this, i4, fetchLatestSleepDay, 18));
                    return;
                }
                return;
        }
    }
}
