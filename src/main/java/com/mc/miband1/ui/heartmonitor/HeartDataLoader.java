/*
 * Builds the data for a 30-day heart report from records in the content provider. Each day covers
 * the activity's startHour to endHour window. For each day it queries the records, wraps them in a
 * HeartReportActivity.HeartReportData and runs bucket averaging on them. When all days are done,
 * the list goes to HeartReportUpdater through runOnUiThread.
 */
package com.mc.miband1.ui.heartmonitor;

import android.content.Context;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.HeartMonitorData;

import java.util.ArrayList;

import unnamed.HeartMonitorFragment;
import unnamed.AppUtils2;
import unnamed.QueryBuilder2;
import unnamed.ColorMath;

public final class HeartDataLoader implements Runnable {
    public final HeartReportActivity activity;

    public HeartDataLoader(HeartReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        long start = System.currentTimeMillis();
        start = AppUtils2.atStartHour(activity.startHour, start);

        long end = System.currentTimeMillis();
        end = AppUtils2.atEndHour(activity.endHour, end);

        // The range crosses midnight
        if (activity.endHour <= activity.startHour) {
            // 86399000 ms is one second short of 24 hours. It pushes an end hour that is not after
            // the start hour, such as start 22 and end 6, onto the next day, so end stays after
            // start.
            end += 86399000;
        }

        ArrayList reports = new ArrayList();

        // Day 0 is today's window. Each pass moves both bounds back 86400000 ms (24 h), so day 29
        // covers the same hours 29 days earlier.
        for (int day = 0; day < 30; day = day + 1) {
            Context context = activity.getApplicationContext();
            QueryBuilder2 query = ColorMath.whereGreaterOrEqual(start, "timestamp");
            query.lessOrEqual(end, "timestamp");
            query.and();
            query.greaterOrEqual(1, "intensity");
            ArrayList records = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", query, HeartMonitorData.class);
            // The report is added before bucket averaging runs, so it is kept even when averaging
            // throws.
            reports.add(new HeartReportActivity.HeartReportData(activity.getApplicationContext(),
                    records, start, end));

            try {
                HeartMonitorFragment.averageIntoBuckets(200, records);
            } catch (Exception e) {
                e.printStackTrace();
            }

            start -= 86400000;
            end -= 86400000;
        }

        // The whole list is posted once, after all 30 queries have finished.
        this.activity.runOnUiThread(new HeartReportUpdater(this, reports));
    }
}
