/*
 * A single Runnable whose mode picks one of several jobs on a target passed as Object and cast
 * inside each branch. The jobs are handling a band data timeout, starting a heart-rate connection
 * thread, starting protocol initialization, reconnecting through the service, and showing
 * last-sync times for Google Fit and Health Connect heart, SpO2 and weight data. It also updates
 * the main activity's last-sync text, sets wear mode, and updates a mode card. value is a long
 * whose meaning depends on the mode: an argument to handleDataTimeout, a generation or request
 * number checked against current state, or a last-sync time in epoch milliseconds. The target's
 * runtime type must match the mode, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.gfit.GoogleFitActivity;
import com.mc.miband1.ui.health.HealthConnectActivity;

import java.text.DateFormat;
import java.util.UUID;

public final class TaskRunnable11 implements Runnable {
    public final long value;
    public final Object target;
    public final int mode;

    public TaskRunnable11(Object target, long value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        // enabled stays true and is used only as the setWearMode argument in mode 11.
        boolean enabled = true;
        switch (mode) {
            // The value is passed through unchanged to handleDataTimeout.
            case 0:
                ((BandDataHandler) this.target).handleDataTimeout(this.value);
                return;
            case 1:
                try {
                    // The connection is started on a new thread running ConnectionTask in mode 1.
                    // Any exception from reaching the connection or starting the thread is printed
                    // and swallowed.
                    BleHeartRateConnection bleHeartRateConnection = ((GattCallbackBase) this.target).connection;
                    long taskValue = this.value;
                    UUID uuid = BleHeartRateConnection.heartRateUuid;
                    new Thread(new ConnectionTask(bleHeartRateConnection, taskValue, 1)).start();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                // A stale task is dropped: work continues only if value still equals the manager's
                // connectionGeneration.
                if (this.value != ((ConnectionHost) this.target).manager.connectionGeneration) {
                    return;
                }
                // Initialization starts only after the handshake is done; otherwise the task ends
                // without doing anything.
                if (((ConnectionHost) this.target).manager.handshakeDone) {
                    UserPreferences userPreferences = UserPreferences.getInstance(((ConnectionHost) this.target).manager.context);
                    BandDataHandler handler = ((ConnectionHost) this.target).manager.protocolHandler;
                    // If startInitialization throws, the session for this value is ended through
                    // failSession with a fixed message.
                    try {
                        ((ConnectionHost) this.target).manager.startInitialization(this.value, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((ConnectionHost) this.target).manager.failSession(this.value, "protocol initialization dispatch failed");
                    }
                }
                return;
            case 3:
                try {
                    // When a manager with a protocol handler is connected, a fixed action string
                    // is sent through the application context. The thread then sleeps for two
                    // seconds, which blocks the calling thread.
                    if (((ServiceActionReceiver) ((ActionRunnable3) this.target).target).service.bleManager != null && ((ServiceActionReceiver) ((ActionRunnable3) this.target).target).service.bleManager.protocolHandler != null && ((ServiceActionReceiver) ((ActionRunnable3) this.target).target).service.bleManager.connected) {
                        AppUtils2.sendAction(((ServiceActionReceiver) ((ActionRunnable3) this.target).target).service.getApplicationContext(), "45380919-b2a4-48c9-b7c9-a89e0deccdde");
                        Thread.sleep(2000L);
                    }
                    // connectDevice runs only while requestCounter still equals value. For
                    // example, if value is 5 and the counter reads 6, this step and the connect
                    // task below are both skipped.
                    if (((ServiceActionReceiver) ((ActionRunnable3) this.target).target).service.bleManager != null && this.value == ((ServiceActionReceiver) ((ActionRunnable3) this.target).target).service.requestCounter.get()) {
                        ((ServiceActionReceiver) ((ActionRunnable3) this.target).target).service.bleManager.connectDevice();
                    }
                    // The counter is read again after the sleep and connectDevice, and the
                    // background connect task is queued only if it still matches.
                    if (this.value == ((ServiceActionReceiver) ((ActionRunnable3) this.target).target).service.requestCounter.get()) {
                        BaseService baseService = ((ServiceActionReceiver) ((ActionRunnable3) this.target).target).service;
                        baseService.executeBackground(baseService.connectTask);
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    // Every exception in this branch, including an InterruptedException from the
                    // sleep, is swallowed with no log.
                    return;
                }
            case 4:
                // A last-sync time of 0 or less, or auto sync being off, hides the label.
                // Otherwise it shows the sync string followed by the date and the time in medium
                // style for the configuration locale.
                long heartLastSync = this.value;
                GoogleFitActivity googleFitActivity = ((ActionTask2) this.target).activity;
                TextView textViewHeartSyncGFitAutoLastSync = googleFitActivity.findViewById(R.id.textViewHeartSyncGFitAutoLastSync);
                if (!UserPreferences.getInstance(googleFitActivity.getApplicationContext()).isHeartSyncGFitAuto() || heartLastSync <= 0) {
                    textViewHeartSyncGFitAutoLastSync.setVisibility(View.GONE);
                    return;
                }
                DateFormat dateInstance = DateFormat.getDateInstance(DateFormat.MEDIUM, googleFitActivity.getResources().getConfiguration().locale);
                DateFormat timeInstance = DateFormat.getTimeInstance(DateFormat.MEDIUM, googleFitActivity.getResources().getConfiguration().locale);
                // DateFormat.format accepts a Number as epoch milliseconds, so the boxed Long
                // formats directly.
                textViewHeartSyncGFitAutoLastSync.setText(googleFitActivity.getString(R.string.sync_gfit_auto_lastsync) + " " + dateInstance.format(Long.valueOf(heartLastSync)) + " " + timeInstance.format(Long.valueOf(heartLastSync)));
                return;
            case 5:
                long spo2LastSync = this.value;
                GoogleFitActivity googleFitActivity2 = ((ActionTask2) this.target).activity;
                // Only this SpO2 branch returns early when the activity is finishing or destroyed;
                // the other label branches do not check.
                if (googleFitActivity2.isFinishing() || googleFitActivity2.isDestroyed()) {
                    return;
                }
                TextView textViewSpo2SyncGFitAutoLastSync = googleFitActivity2.findViewById(R.id.textViewSpo2SyncGFitAutoLastSync);
                if (!UserPreferences.getInstance(googleFitActivity2.getApplicationContext()).isSpo2SyncGFitAuto() || spo2LastSync <= 0) {
                    textViewSpo2SyncGFitAutoLastSync.setVisibility(View.GONE);
                    return;
                }
                DateFormat dateInstance2 = DateFormat.getDateInstance(DateFormat.MEDIUM, googleFitActivity2.getResources().getConfiguration().locale);
                DateFormat timeInstance2 = DateFormat.getTimeInstance(DateFormat.MEDIUM, googleFitActivity2.getResources().getConfiguration().locale);
                textViewSpo2SyncGFitAutoLastSync.setText(googleFitActivity2.getString(R.string.sync_gfit_auto_lastsync) + " " + dateInstance2.format(Long.valueOf(spo2LastSync)) + " " + timeInstance2.format(Long.valueOf(spo2LastSync)));
                return;
            case 6:
                // Weight uses the same show-or-hide rule as heart and SpO2, with its own
                // preference flag and view.
                long weightLastSync = this.value;
                GoogleFitActivity googleFitActivity3 = ((ActionTask2) this.target).activity;
                TextView textViewWeightSyncGFitAutoLastSync = googleFitActivity3.findViewById(R.id.textViewWeightSyncGFitAutoLastSync);
                if (!UserPreferences.getInstance(googleFitActivity3.getApplicationContext()).isWeightSyncGFitAuto() || weightLastSync <= 0) {
                    textViewWeightSyncGFitAutoLastSync.setVisibility(View.GONE);
                    return;
                }
                DateFormat dateInstance3 = DateFormat.getDateInstance(DateFormat.MEDIUM, googleFitActivity3.getResources().getConfiguration().locale);
                DateFormat timeInstance3 = DateFormat.getTimeInstance(DateFormat.MEDIUM, googleFitActivity3.getResources().getConfiguration().locale);
                textViewWeightSyncGFitAutoLastSync.setText(googleFitActivity3.getString(R.string.sync_gfit_auto_lastsync) + " " + dateInstance3.format(Long.valueOf(weightLastSync)) + " " + timeInstance3.format(Long.valueOf(weightLastSync)));
                return;
            case 7:
                // The Health Connect branches reuse the Google Fit view ids and sync string, but
                // are gated by the Health Connect preference flags.
                long healthConnectHeartLastSync = this.value;
                HealthConnectActivity healthConnectActivity = ((HealthConnectTask) this.target).activity;
                TextView textViewHeartSyncGFitAutoLastSync2 = healthConnectActivity.findViewById(R.id.textViewHeartSyncGFitAutoLastSync);
                if (!UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).isHeartSyncHCAuto() || healthConnectHeartLastSync <= 0) {
                    textViewHeartSyncGFitAutoLastSync2.setVisibility(View.GONE);
                    return;
                }
                DateFormat dateInstance4 = DateFormat.getDateInstance(DateFormat.MEDIUM, healthConnectActivity.getResources().getConfiguration().locale);
                DateFormat timeInstance4 = DateFormat.getTimeInstance(DateFormat.MEDIUM, healthConnectActivity.getResources().getConfiguration().locale);
                textViewHeartSyncGFitAutoLastSync2.setText(healthConnectActivity.getString(R.string.sync_gfit_auto_lastsync) + " " + dateInstance4.format(Long.valueOf(healthConnectHeartLastSync)) + " " + timeInstance4.format(Long.valueOf(healthConnectHeartLastSync)));
                return;
            case 8:
                long healthConnectSpo2LastSync = this.value;
                HealthConnectActivity healthConnectActivity2 = ((HealthConnectTask) this.target).activity;
                TextView textViewSpo2SyncGFitAutoLastSync2 = healthConnectActivity2.findViewById(R.id.textViewSpo2SyncGFitAutoLastSync);
                if (!UserPreferences.getInstance(healthConnectActivity2.getApplicationContext()).isSpo2SyncHCAuto() || healthConnectSpo2LastSync <= 0) {
                    textViewSpo2SyncGFitAutoLastSync2.setVisibility(View.GONE);
                    return;
                }
                DateFormat dateInstance5 = DateFormat.getDateInstance(DateFormat.MEDIUM, healthConnectActivity2.getResources().getConfiguration().locale);
                DateFormat timeInstance5 = DateFormat.getTimeInstance(DateFormat.MEDIUM, healthConnectActivity2.getResources().getConfiguration().locale);
                textViewSpo2SyncGFitAutoLastSync2.setText(healthConnectActivity2.getString(R.string.sync_gfit_auto_lastsync) + " " + dateInstance5.format(Long.valueOf(healthConnectSpo2LastSync)) + " " + timeInstance5.format(Long.valueOf(healthConnectSpo2LastSync)));
                return;
            case 9:
                long healthConnectWeightLastSync = this.value;
                HealthConnectActivity healthConnectActivity3 = ((HealthConnectTask) this.target).activity;
                TextView textViewWeightSyncGFitAutoLastSync2 = healthConnectActivity3.findViewById(R.id.textViewWeightSyncGFitAutoLastSync);
                if (!UserPreferences.getInstance(healthConnectActivity3.getApplicationContext()).isWeightSyncHCAuto() || healthConnectWeightLastSync <= 0) {
                    textViewWeightSyncGFitAutoLastSync2.setVisibility(View.GONE);
                    return;
                }
                DateFormat dateInstance6 = DateFormat.getDateInstance(DateFormat.MEDIUM, healthConnectActivity3.getResources().getConfiguration().locale);
                DateFormat timeInstance6 = DateFormat.getTimeInstance(DateFormat.MEDIUM, healthConnectActivity3.getResources().getConfiguration().locale);
                textViewWeightSyncGFitAutoLastSync2.setText(healthConnectActivity3.getString(R.string.sync_gfit_auto_lastsync) + " " + dateInstance6.format(Long.valueOf(healthConnectWeightLastSync)) + " " + timeInstance6.format(Long.valueOf(healthConnectWeightLastSync)));
                return;
            // The last-sync value is passed straight to the main activity through the callback
            // chain.
            case 10:
                ((MainAppTask) ((ClickCallback) this.target).callback).activity.updateLastSyncText(this.value);
                return;
            case 11:
                // Wear mode is set only if the runner is not stopped and the session for value is
                // still valid.
                if (((NotificationQueueRunner) this.target).stopped || !((NotificationQueueRunner) this.target).bleManager.isSessionValid(this.value)) {
                    return;
                }
                ((NotificationQueueRunner) this.target).bleManager.setWearMode(0, enabled);
                return;
            default:
                // The card is updated only when its view exists, so a holder without a view is
                // skipped.
                ModeCardHolder modeCardHolder = (ModeCardHolder) ((UiTaskRunnable) this.target).target;
                if (modeCardHolder.getCardView() != null) {
                    modeCardHolder.showLastSync(this.value);
                    return;
                }
                return;
        }
    }
}
