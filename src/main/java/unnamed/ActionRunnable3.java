/*
 * Packs a deferred action into one Runnable: kind picks the branch in run, target is the object
 * that branch acts on, and payload is its argument, so each kind casts both fields to its own
 * types. Branches reach BLE managers, services, activities and widgets through fields of target,
 * then run a command queue, send a command, handle a firmware reply, update a view, restore a
 * backup, import a workout, schedule an alarm or return a bitmap to a pool. Kinds 0 to 28 each
 * have a branch, and any other value falls to the default bitmap branch. The fields are final, so
 * one instance can be built now and run later.
 */
package unnamed;

import org.osmdroid.tileprovider.ReusableBitmapDrawable;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.ui.settings.BandLastSyncActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;
import com.mc.miband1.widget.BatteryWidget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionRunnable3 implements Runnable {
    /**
     * Selects the branch in run; it must match the real types of target and payload, or the casts
     * throw ClassCastException.
     */
    public final int kind;
    /**
     * The argument for the chosen branch, such as an event, a list, a Uri, an Intent or a
     * Runnable.
     */
    public final Object payload;
    /**
     * The object the branch acts on or reaches through to get its manager, service or activity.
     */
    public final Object target;

    /**
     * Stores the three values unchanged; nothing is checked until run casts them.
     */
    public ActionRunnable3(int kind, Object target, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds the same action as the other constructor, with the arguments in a different order:
     * payload, target, and kind last.
     */
    public ActionRunnable3(Object payload, Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BandDataHandler bandDataHandler = (BandDataHandler) this.target;
                // A handler whose active2 flag is set drops the event instead of handling it.
                if (bandDataHandler.active2) {
                    return;
                }
                bandDataHandler.handleNotification((CharacteristicEvent) this.payload);
                return;
            case 1:
                ((BleRunnable) this.target).owner.bleManager.runQueue((ArrayList) this.payload);
                return;
            case 2:
                ((BandQueueRunnable) this.target).owner.bleManager.runQueue((ArrayList) this.payload);
                return;
            case 3:
                ((BandDataHandler) ((TaskRunnable8) this.target).target).bleManager.runQueue((ArrayList) this.payload);
                return;
            case 4:
                ((BandDataHandler) this.target).uploadFile(Uri.fromFile((File) this.payload), false, false, false, ResourceType.INVALID);
                return;
            case 5:
                ((RecordCallback) this.target).sink.addRecord((Long) this.payload);
                return;
            case 6:
                ((RecordCallback) this.target).sink.removeRecord((Long) this.payload);
                return;
            case 7:
                BLEManager commandTarget = (BLEManager) this.target;
                ShortParameterCommand command = (ShortParameterCommand) this.payload;
                BleCommands.send(commandTarget, command.type, command.getData());
                return;
            case 8:
                BLEManager manager = (BLEManager) this.target;
                // Skips the payload task if the manager is closed, enabled, or already connected
                // and ready; the task runs only when none of these holds.
                if (manager.closedFlag.get() || manager.enabled || manager.isConnectedAndReady()) {
                    return;
                }
                ((TaskRunnable) this.payload).run();
                return;
            case 9:
                ((GattClientBase) this.target).saveWeightRecord((Weight) this.payload, false, null);
                return;
            case 10:
                GattClientBase gattClientBase = (GattClientBase) this.target;
                gattClientBase.connect(gattClientBase.bluetoothAdapter.getRemoteDevice((String) this.payload));
                return;
            case 11:
                // Only replies on the uuid31 characteristic are firmware replies; any other event
                // is ignored.
                if (BleUuids.uuid31.equals(((CharacteristicEvent) this.payload).uuid)) {
                    FirmwareWriter firmwareWriter = (FirmwareWriter) this.target;
                    byte[] value = ((CharacteristicEvent) this.payload).getValue();
                    FileInfo2 firmware = firmwareWriter.firmware;
                    BLEManager writerBleManager = firmwareWriter.bleManager;
                    Context context = writerBleManager.context;
                    // A valid reply is exactly three bytes: header, step and status. Any other
                    // length, or a reply while completed is false, sends the failure action and
                    // stops polling without calling onFinished.
                    if (value.length != 3) {
                        AppUtils2.sendAction(context, "f5f18b5b-0a86-4a07-b7f9-6ed2f233f221");
                        writerBleManager.setPollingEnabled(false);
                    } else if (!firmwareWriter.completed) {
                        AppUtils2.sendAction(context, "f5f18b5b-0a86-4a07-b7f9-6ed2f233f221");
                        writerBleManager.setPollingEnabled(false);
                    } else {
                        byte status = value[2];
                        boolean success = status == 1;
                        byte header = value[0];
                        // Checked before the success case: the reply {16, 4, 10} ends the update
                        // through the wait message, not through the step 4 branch.
                        if (header == 16 && value[1] == 4 && status == 10) {
                            // Clearing completed before onFinished means a repeated reply
                            // finishes the update only once.
                            if (firmwareWriter.completed) {
                                firmwareWriter.completed = false;
                                firmwareWriter.onFinished(true);
                                Intent waitIntent = AppUtils2.createIntent("933f19c8-ad1e-4aee-b26a-c5df5c0b50ba");
                                waitIntent.putExtra("message", context.getString(R.string.purchase_checking_wait));
                                AppUtils2.sendLocalBroadcast(context, waitIntent);
                            }
                        } else if (header == 16 && success) {
                            try {
                                // Traced steps on success, with the reply {16, step, 1}: step 1
                                // sends the firmware, step 3 sends its checksum, step 5 and step 4
                                // broadcast completion and finish, and any other step fails the
                                // update.
                                byte step = value[1];
                                if (step == 1) {
                                    firmwareWriter.sendFirmware(firmware);
                                } else if (step == 3) {
                                    firmwareWriter.sendChecksum(firmware);
                                } else if (step == 5) {
                                    Intent finishedIntent = AppUtils2.createIntent("d288b5ef-4b71-4432-9c49-ec641bf0c788");
                                    // For GPS-related resources written by a cached writer, the
                                    // completion broadcast also carries the resource code and the
                                    // number 2.
                                    if (ResourceType.isGpsRelated(firmware.getType()) && firmwareWriter.cached) {
                                        finishedIntent.putExtra("ce52a851-d029-4282-beff-a334ab89cafa", firmware.getType().code);
                                        finishedIntent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 2);
                                    }
                                    AppUtils2.sendLocalBroadcast(context, finishedIntent);
                                    // After the step 5 completion, a follow-up task of kind 19 is
                                    // posted on the main looper to run 20 seconds later.
                                    new Handler(writerBleManager.context.getMainLooper()).postDelayed(new TaskRunnable6(firmwareWriter, 19), 20000L);
                                    firmwareWriter.onFinished(true);
                                } else if (step == 4) {
                                    // Only for the FIRMWARE type is a single byte {5} written back
                                    // to uuid31 before finishing.
                                    if (firmware.getType() == ResourceType.FIRMWARE) {
                                        writerBleManager.writeCharacteristic(writerBleManager.getCharacteristic(BleUuids.uuid31), new byte[]{5});
                                    }
                                    Intent finishedIntent2 = AppUtils2.createIntent("d288b5ef-4b71-4432-9c49-ec641bf0c788");
                                    if (ResourceType.isGpsRelated(firmware.getType()) && firmwareWriter.cached) {
                                        finishedIntent2.putExtra("ce52a851-d029-4282-beff-a334ab89cafa", firmware.getType().code);
                                        finishedIntent2.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 2);
                                    }
                                    AppUtils2.sendLocalBroadcast(context, finishedIntent2);
                                    firmwareWriter.onFinished(true);
                                } else {
                                    AppUtils2.sendAction(context, "f5f18b5b-0a86-4a07-b7f9-6ed2f233f221");
                                    firmwareWriter.onFinished(false);
                                }
                            } catch (Exception e) {
                                // Any exception while sending firmware or checksum ends the update
                                // as failed, the same as an unknown step.
                                e.printStackTrace();
                                AppUtils2.sendAction(context, "f5f18b5b-0a86-4a07-b7f9-6ed2f233f221");
                                firmwareWriter.onFinished(false);
                            }
                        } else {
                            AppUtils2.sendAction(context, "f5f18b5b-0a86-4a07-b7f9-6ed2f233f221");
                            firmwareWriter.onFinished(false);
                        }
                    }
                }
                return;
            case 12:
                TextView textView = (TextView) this.payload;
                BandLastSyncActivity bandLastSyncActivity = ((StressViewCallback) this.target).activity;
                // Kinds 12 to 16 each show one category's last sync time (stress, activity,
                // workout, PAI, SpO2) from the activity that owns the callback.
                textView.setText(UiFormatter.formatDateTimeCombined(bandLastSyncActivity, bandLastSyncActivity.stressLastSyncTime));
                return;
            case 13:
                TextView textView2 = (TextView) this.payload;
                BandLastSyncActivity bandLastSyncActivity2 = ((SyncViewCallback) this.target).activity;
                textView2.setText(UiFormatter.formatDateTimeCombined(bandLastSyncActivity2, bandLastSyncActivity2.activityLastSyncTime));
                return;
            case 14:
                TextView textView3 = (TextView) this.payload;
                BandLastSyncActivity bandLastSyncActivity3 = ((WorkoutViewCallback) this.target).activity;
                textView3.setText(UiFormatter.formatDateTimeCombined(bandLastSyncActivity3, bandLastSyncActivity3.workoutLastSyncTime));
                return;
            case 15:
                TextView textView4 = (TextView) this.payload;
                BandLastSyncActivity bandLastSyncActivity4 = ((PaiViewCallback) this.target).activity;
                textView4.setText(UiFormatter.formatDateTimeCombined(bandLastSyncActivity4, bandLastSyncActivity4.paiLastSyncTime));
                return;
            case 16:
                TextView textView5 = (TextView) this.payload;
                BandLastSyncActivity bandLastSyncActivity5 = ((Spo2ViewCallback) this.target).activity;
                textView5.setText(UiFormatter.formatDateTimeCombined(bandLastSyncActivity5, bandLastSyncActivity5.spo2LastSyncTime));
                return;
            case 17:
                // Opens the Uri through startFileIntent with request code 10039, so the result
                // comes back to the settings activity under that code.
                AppUtils2.startFileIntent((BandSettingsActivity) this.target, (Uri) this.payload, 10039);
                return;
            case 18:
                try {
                    // 10 = Bluetooth turned off, 12 = Bluetooth turned on
                    if (((Intent) this.payload).getIntExtra("android.bluetooth.adapter.extra.STATE", -1) == 10) {
                        ServiceActionReceiver serviceBinding = (ServiceActionReceiver) this.target;
                        // Turning Bluetooth off bumps the request counter, clears scan state,
                        // refreshes status and, if a manager exists, drops its queued work and
                        // disconnects.
                        serviceBinding.service.requestCounter.incrementAndGet();
                        BleScanManager.INSTANCE.resetScanState();
                        serviceBinding.service.updateStatus();
                        if (serviceBinding.service.bleManager != null) {
                            serviceBinding.service.bleManager.resetQueue();
                            serviceBinding.service.bleManager.disconnectAll();
                        }
                    } else if (((Intent) this.payload).getIntExtra("android.bluetooth.adapter.extra.STATE", -1) == 12) {
                        ServiceActionReceiver serviceBinding2 = (ServiceActionReceiver) this.target;
                        if (serviceBinding2.service.bleManager == null) {
                            BaseService baseService = serviceBinding2.service;
                            // When no manager exists yet, compareAndSet lets only the first ON
                            // event post the kind 10 service task; repeated ON broadcasts do not
                            // post it again.
                            if (baseService.stoppingFlag.compareAndSet(false, true)) {
                                new Handler(Looper.getMainLooper()).post(new ServiceTask(baseService, 10));
                            }
                        }
                        if (serviceBinding2.service.bleManager != null) {
                            serviceBinding2.service.bleManager.resetQueue();
                        }
                        serviceBinding2.service.updateStatus();
                        // The incremented counter value is handed to the serial task, so each ON
                        // event gives its task a fresh number.
                        long counter = serviceBinding2.service.requestCounter.incrementAndGet();
                        serviceBinding2.service.serialExecutor.execute(new TaskRunnable11(this, counter, 3));
                    }
                } catch (Throwable th) {
                    // Any failure in the Bluetooth state handling is printed and dropped, so the
                    // broadcast never throws out of run.
                    th.printStackTrace();
                }
                return;
            case 19:
                ServiceActionReceiver serviceBinding4 = (ServiceActionReceiver) this.target;
                serviceBinding4.service.reconnectIfNeeded((String) this.payload);
                return;
            case 20:
                AmazfitWatchfaceUploadActivity.installWatchfaceFromUri(((WatchfaceUploadRequest) this.target).uploader.host.service.getApplicationContext(), (Uri) this.payload, false);
                return;
            case 21:
                ActionRunnable actionRunnable = (ActionRunnable) this.target;
                Context context2 = actionRunnable.receiver.service;
                Intent intent = (Intent) this.payload;
                // Backup restore: every exit sends this result intent, with error set to true on
                // each failure path and with no error extra only after a successful unzip.
                Intent resultIntent = AppUtils2.createIntent("5af31857-0194-4199-bbf1-40c0318b28a9");
                Uri uri = (Uri) intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                if (uri == null) {
                    resultIntent.putExtra("error", true);
                    AppUtils2.sendLocalBroadcast(context2.getApplicationContext(), resultIntent);
                    return;
                }
                boolean booleanExtra = intent.getBooleanExtra("e9f1c05d-9865-4cac-89fd-762f844ec200", false);
                intent.getBooleanExtra("de6e6e40-d576-4d40-a3ce-e8c2e068b865", false);
                boolean booleanExtra2 = intent.getBooleanExtra("5bf0e513-cea0-4186-9734-6a353abbcfc2\n", false);
                File file = null;
                // Google Drive documents are copied into the cache before restoring
                if (uri.toString().contains("content://com.google.android.apps.docs.storage/document/")) {
                    try {
                        InputStream openInputStream = context2.getContentResolver().openInputStream(uri);
                        try {
                            // The Drive document is streamed into the cache in 4 KB chunks, then
                            // uri is pointed at the copy through the file provider.
                            file = new File(context2.getCacheDir(), "backupDrive.nak");
                            OutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                try {
                                    byte[] buffer = new byte[4096];
                                    while (true) {
                                        int read = openInputStream.read(buffer);
                                        if (read == -1) {
                                            break;
                                        }
                                        fileOutputStream.write(buffer, 0, read);
                                    }
                                    fileOutputStream.flush();
                                } catch (Throwable th2) {
                                    fileOutputStream.close();
                                    throw th2;
                                }
                                fileOutputStream.close();
                                uri = GenericFileProvider.getUriForFile(context2.getApplicationContext(), file);
                            } catch (Exception e2) {
                                // If the copy or the provider call fails here, the failure is only
                                // printed and uri still points at the Drive document.
                                e2.printStackTrace();
                            }
                        } catch (Throwable th3) {
                            openInputStream.close();
                            throw th3;
                        }
                        openInputStream.close();
                    } catch (Exception e3) {
                        // Failing to open or close the Drive stream aborts the restore with an
                        // error result.
                        resultIntent.putExtra("error", true);
                        AppUtils2.sendLocalBroadcast(context2.getApplicationContext(), resultIntent);
                        return;
                    }
                }
                // Any backup.db left in the cache from an earlier run is removed before unzipping,
                // so only this archive's contents are restored.
                new File(context2.getCacheDir(), "backup.db").delete();
                if (AppUtils2.unzipUri(context2.getApplicationContext(), uri, context2.getCacheDir())) {
                    // The temporary Drive copy is only removed after a successful unzip; a delete
                    // failure is ignored.
                    if (file != null) {
                        try {
                            file.delete();
                        } catch (Exception ignored) {
                        }
                    }
                    BaseService.exportLogReports(context2.getApplicationContext(), context2.getCacheDir(), false, booleanExtra, booleanExtra2);
                    DatabaseBootstrap.getInstance();
                    Context bootstrapContext = context2.getApplicationContext();
                    if (bootstrapContext != null) {
                        // Clearing the dbinit preferences before refreshing the flags makes the
                        // database setup start again from the restored files.
                        bootstrapContext.getSharedPreferences("dbinit", 0).edit().clear().apply();
                    }
                    DatabaseBootstrap.getInstance();
                    DatabaseBootstrap.refreshRushIdFlags();
                    AppUtils2.sendLocalBroadcast(context2.getApplicationContext(), resultIntent);
                    return;
                }
                resultIntent.putExtra("error", true);
                AppUtils2.sendLocalBroadcast(context2.getApplicationContext(), resultIntent);
                return;
            case 22:
                Uri uri2 = (Uri) ((Intent) this.payload).getParcelableExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971");
                StateChecker stateChecker = new StateChecker();
                ServiceActionReceiver importBinding = ((ActionRunnable) this.target).receiver;
                // The import runs only when the state check does not return the code for 114;
                // otherwise nothing happens and no message is sent.
                if (stateChecker.check(importBinding.service.getApplicationContext(), false) != StateChecker.codeFor(114)) {
                    new WorkoutFileImporter();
                    Context applicationContext = importBinding.service.getApplicationContext();
                    try {
                        InputStream openInputStream2 = applicationContext.getContentResolver().openInputStream(uri2);
                        byte[] buffer2 = new byte[4096];
                        // The type is guessed from the first read of up to 4096 bytes: text with
                        // both "<gpx" and "<trkpt" is GPX, anything else is TCX. An empty stream
                        // makes read return -1, the String constructor throws, and the failure
                        // broadcast is sent.
                        int read2 = openInputStream2.read(buffer2);
                        String header = new String(buffer2, 0, read2);
                        String fileType = (header.contains("<gpx") && header.contains("<trkpt")) ? "GPX" : "TCX";
                        if (fileType.equals("GPX")) {
                            WorkoutFileImporter.importGpx(applicationContext, uri2);
                        } else {
                            WorkoutFileImporter.importTcx(applicationContext, uri2);
                        }
                        return;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        // The failure message is the localized "failed" text, a newline, then the
                        // exception message.
                        String string = applicationContext.getString(R.string.failed);
                        String message = string + "\n" + e4.getMessage();
                        Intent failedIntent = AppUtils2.createIntent("99234cec-9c3b-40cf-8a0d-cfcead985043");
                        failedIntent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", message);
                        failedIntent.putExtra("6a3874b5-bfde-4e45-b248-844dc407264a", true);
                        AppUtils2.sendLocalBroadcast(applicationContext, failedIntent);
                        return;
                    }
                }
                return;
            case 23:
                BaseService baseService2 = ((ActionRunnable) ((TaskRunnable8) this.payload).payload).receiver.service;
                // Queues a band action of kind 29 on the pool of the service reached through the
                // payload.
                BandActionRunnable bandActionRunnable = new BandActionRunnable((BandDataHandler) this.target, 29);
                baseService2.executeOnPool(bandActionRunnable);
                return;
            case 24:
                // Nothing happens when the payload passes the check and the manager exists and is
                // enabled; otherwise an existing manager starts a sync.
                if (AppStrings.checkValue((String) this.payload, new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 46, 99, 111, 110, 110, 101, 99, 116, 84, 111, 66, 97, 110, 100}) && ((BandActionReceiver) this.target).service.bleManager != null && ((BandActionReceiver) this.target).service.bleManager.enabled) {
                    return;
                }
                if (((BandActionReceiver) this.target).service.bleManager != null) {
                    ((BandActionReceiver) this.target).service.bleManager.startSync(true);
                    return;
                }
                return;
            case 25:
                int intExtra = ((Intent) this.payload).getIntExtra("DELAY", 0);
                ServiceActionReceiver serviceBinding5 = (ServiceActionReceiver) ((TaskRunnable5) this.target).holder;
                // A DELAY of -1 clears the pending find flag and cancels the alert; any other
                // value schedules the alarm start.
                if (intExtra == -1) {
                    serviceBinding5.service.bleManager.alertState.findBandPending = false;
                    ((ServiceActionReceiver) ((TaskRunnable5) this.target).holder).service.bleManager.alertState.cancel();
                } else {
                    SleepAlarmBridge sleepAlarmBridge = serviceBinding5.service.bleManager.alertState;
                    boolean testAlarm = ((Intent) this.payload).getBooleanExtra("SAS_TEST_ALARM", false);
                    AlarmStartTask startTask = sleepAlarmBridge.startTask;
                    Handler handler = sleepAlarmBridge.handler;
                    sleepAlarmBridge.testAlarm = testAlarm;
                    BLEManager alarmBleManager = sleepAlarmBridge.band;
                    UserPreferences userPreferences = UserPreferences.getInstance(alarmBleManager.context);
                    // The band-side path is taken unless the alarm is set to ring on the phone,
                    // and only when the alarm is on the band or the pro band option passes the
                    // license check.
                    if (!userPreferences.isSasAlarmOnPhone() && (userPreferences.isSasAlarmOnBand() || userPreferences.isSasAlarmProOnBand() && LicenseChecker.getInstance().checkState(alarmBleManager.context) == LicenseChecker.readByteY(74))) {
                        // Removing the posted start task and cancelling the pending system alarm
                        // first leaves at most one scheduled start.
                        handler.removeCallbacks(startTask);
                        Context alarmContext = alarmBleManager.context;
                        AppUtils2.cancelAlarm(alarmContext, SleepAlarmBridge.createAlarmPendingIntent(alarmContext));
                        Context logContext = alarmBleManager.context;
                        // Delay 0 starts at once; a delay under one minute, such as 30000, uses
                        // the Handler; 90000 or more uses AlarmManager at now plus the delay.
                        if (intExtra == 0) {
                            AnalyticsHelper.log(logContext, "p66", "SaS alarm starts immediately");
                            startTask.run();
                        } else if (intExtra < 60000) {
                            AnalyticsHelper.log(logContext, "p66", "SaS alarm scheduled with Handler, delay=" + intExtra);
                            handler.postDelayed(startTask, intExtra);
                        } else {
                            AnalyticsHelper.log(logContext, "p66", "SaS alarm scheduled with AlarmManager, delay=" + intExtra);
                            AppUtils2.setAlarm(alarmBleManager.context, System.currentTimeMillis() + intExtra, SleepAlarmBridge.createAlarmPendingIntent(alarmBleManager.context), true);
                        }
                    } else {
                        // State is reset before choosing between the posted fallback task and the
                        // band alarm.
                        sleepAlarmBridge.reset();
                        // In the other path, short delays post fallbackTask. Longer ones schedule
                        // a one-off, not smart, alarm in slot 2 on the band.
                        if (intExtra < 60000) {
                            handler.postDelayed(sleepAlarmBridge.fallbackTask, intExtra);
                        } else {
                            SmartAlarm alarmEntry = new SmartAlarm(2);
                            alarmEntry.setRepeatDays(0);
                            alarmEntry.setSmartAlarm(false);
                            alarmEntry.setSmartAlarmMinutes(15);
                            alarmEntry.setTimeMillis(System.currentTimeMillis() + intExtra);
                            alarmEntry.setEnabled(true);
                            // The alarm's id is kept on the bridge for later use with this alarm.
                            sleepAlarmBridge.alarmId = alarmEntry.getId();
                            alarmBleManager.scheduleAlarm(alarmEntry, false);
                        }
                    }
                }
                return;
            case 26:
                ReleasableGuard releasableGuard = (ReleasableGuard) this.target;
                // release runs in finally, so the guard is released even if the wrapped task
                // throws.
                try {
                    ((Runnable) this.payload).run();
                    return;
                } finally {
                    releasableGuard.release();
                }
            case 27:
                // The flags are cleared before refreshing, so a second pending run of this kind
                // sees false and does nothing.
                if (BatteryWidget.refreshRequested) {
                    BatteryWidget.refreshRequested = false;
                    BatteryWidget.showRefreshToast = false;
                    ((BatteryWidget) this.target).refresh((Context) this.payload);
                    return;
                }
                return;
            case 28:
                // compareAndSet lets the target run once per flag, however many copies of this
                // action are run.
                if (((AtomicBoolean) this.payload).compareAndSet(false, true)) {
                    ((Runnable) this.target).run();
                    return;
                }
                return;
            default:
                BitmapPool bitmapPool = (BitmapPool) this.target;
                Drawable drawable = (Drawable) this.payload;
                // Only reusable drawables whose bitmap comes back from tryRecycle are pooled, and
                // only if that bitmap is not recycled, is mutable and has a config.
                if (drawable == null || !(drawable instanceof ReusableBitmapDrawable)) {
                    return;
                }
                Bitmap bitmap = ((ReusableBitmapDrawable) drawable).tryRecycle();
                if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable() || bitmap.getConfig() == null) {
                    return;
                }
                LinkedList pool = bitmapPool.pool;
                // The pool list is locked because other threads can add to or take from it at the
                // same time.
                synchronized (pool) {
                    bitmapPool.pool.addLast(bitmap);
                }
                return;
        }
    }
}
