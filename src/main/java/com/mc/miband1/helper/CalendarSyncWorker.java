package com.mc.miband1.helper;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.mc.miband1.bluetooth.BaseService;

import unnamed.AppUtils2;
import unnamed.CalendarSyncScheduler;

/**
 * The work that CalendarSyncScheduler queues when the calendar provider changes: it asks the
 * service to send the calendar events to the band again, then waits for the next change, since a
 * content URI trigger fires only once.
 */
public class CalendarSyncWorker extends Worker {

    public CalendarSyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        Context context = getApplicationContext();
        BaseService.dispatchIntent(context, AppUtils2.createIntent("e049b395-5d46-4745-865f-9ce1454a81e6"));
        CalendarSyncScheduler.scheduleCalendarSync(context);
        return Result.success();
    }
}
