/*
 * WorkManager task that starts the Bluetooth service through BaseService and reports the outcome,
 * so WorkManager can run it again later if the start did not succeed.
 */
package com.mc.miband1;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.mc.miband1.bluetooth.BaseService;

public class BaseServiceWorker extends Worker {

    public BaseServiceWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {

        // From Android 12 the connect permission is a runtime grant; without it the work fails
        // outright, since retrying cannot help until the user grants it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (getApplicationContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return Result.failure();
            }
        }

        // If the service does not start, a retry is returned instead of a failure.
        if(BaseService.startBluetoothServiceWithExtras(getApplicationContext(), null )) {
            return Result.success();
        }else{
           return Result.retry();
        }
    }
}
