/*
 * Collects the last 30 nights of sleep off the UI thread and hands them as report items to
 * SleepReportUpdater on the UI thread. A nightly window comes from the activity's start and end
 * hours and steps back one day per pass, and each pass loads the stored intervals that lie wholly
 * inside that window.
 */
package com.mc.miband1.ui.sleep;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;

import java.util.ArrayList;

import unnamed.AppUtils2;
import unnamed.ColorMath;
import unnamed.QueryBuilder2;
import unnamed.SleepReportUpdater;

public final class SleepDataLoader implements Runnable {

    public final SleepReportActivity activity;

    public SleepDataLoader(SleepReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        long startTime = AppUtils2.atTimeOfDay(activity.startHour * 60, System.currentTimeMillis());
        long endTime = AppUtils2.atTimeOfDay(activity.endHour * 60, System.currentTimeMillis());
        // An end hour at or before the start hour means the window crosses midnight, so the end
        // moves on by 86399000 ms, one day less one second.
        if (activity.endHour <= activity.startHour) {
            endTime += 86399000;
        }
        // Shifting both ends back a day keeps a window that has not yet ended out of the report.
        if (endTime > System.currentTimeMillis()) {
            startTime -= 86400000;
            endTime -= 86400000;
        }
        ArrayList<SleepReportActivity.SleepReportItem> data = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            QueryBuilder2 qb = ColorMath.whereGreaterOrEqual(startTime, "startDateTime");
            qb.lessOrEqual(endTime, "endDateTime");
            qb.orderBy("startDateTime");
            ArrayList<SleepIntervalData> sleepIntervals = ContentProviderDB.queryAll(activity, "b60ecb1e-e55f-4ba4-ab4f-b8b851798f7e", qb, SleepIntervalData.class);
            SleepDayData sleepDayData = new SleepDayData(AppUtils2.startOfDay(endTime), sleepIntervals);
            sleepDayData.getSleepDataIntervals(activity.getApplicationContext());
            data.add(activity.new SleepReportItem(sleepDayData, startTime, endTime));
            startTime -= 86400000;
            endTime -= 86400000;
        }
        activity.runOnUiThread(new SleepReportUpdater(this, data));
    }
}
