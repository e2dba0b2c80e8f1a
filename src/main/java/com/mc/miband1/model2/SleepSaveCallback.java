/*
 * When a sync result arrives, stores index as the SpO2 average of a sleep day and saves that day
 * through the content provider. This happens only if the reported time reaches within ten minutes
 * of the day's end.
 */
package com.mc.miband1.model2;

import android.content.Context;
import android.os.Bundle;

import com.mc.miband1.helper.db.ContentProviderDB;

import unnamed.DataSyncReceiver;

public final class SleepSaveCallback extends DataSyncReceiver.ResultCallback {
    public final int index;
    public final Context context;
    public final SleepDayData sleepDay;

    public SleepSaveCallback(final SleepDayData sleepDay, final int index, final Context context) {
        this.index = index;
        this.context = context;
        this.sleepDay=sleepDay;
    }

    @Override
    public final void onResult(Bundle bundle) {
        long time = bundle != null ? bundle.getLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544") : 0;
        // A null bundle gives time 0. 600000 ms is ten minutes: with an end at 08:00, a reported
        // 07:52 passes and 07:49 does not.
        if (SleepDayData.endDateTimeOf(sleepDay) - 600000 <= time) {
            sleepDay.getInfo().setSpo2Avg(index);
            sleepDay.prepareSave();
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepDay));
        }
    }
}
