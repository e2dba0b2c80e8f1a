package com.mc.miband1.helper;

import android.content.Context;
import android.content.Intent;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.mc.miband1.bluetooth.BaseService;

import unnamed.AppUtils2;

/**
 * The periodic work that BaseService.scheduleAutoBackupWorker schedules: it asks the service for
 * an automatic backup, which the service makes only when auto backup is on and the last one is
 * old enough.
 */
public class AutoBackupPeriodicWorker extends Worker {

    public AutoBackupPeriodicWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        Intent intent = AppUtils2.createIntent("ebf80051-bb70-4fab-b4f8-544cd12f22ef");
        intent.putExtra("userPresence", false);
        BaseService.dispatchIntent(getApplicationContext(), intent);
        return Result.success();
    }
}
