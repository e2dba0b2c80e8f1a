/*
 * Holds one deferred action chosen by an integer type, with two untyped slots that each branch
 * casts to its own classes. Callers build an instance and hand it to a thread, handler or
 * runOnUiThread, and run() then does one small step for its type, such as updating a widget,
 * showing a toast, feeding sensor samples, importing a backup or building a sleep chart. Some
 * branches create further instances or tasks: type 16 queues type 15 on the UI thread, and type 6
 * may post a DeferredActionTask. Types 0 to 28 have their own branches, and any other value falls
 * through to the default file intent.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.documentfile.provider.DocumentFile;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;
import com.mc.miband1.tile.ShowerModeTileService;
import com.mc.miband1.ui.QuickNoteActivity;
import com.mc.miband1.ui.SearchBleDeviceListActivity;
import com.mc.miband1.ui.alarms.SmartAlarmActivity;
import com.mc.miband1.ui.main10.health.SleepActivity;
import com.mc.miband1.ui.sensors.SensorsActivity;
import com.mc.miband1.ui.settings.ReplaceTextActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.sleep.SleepNotesActivity;
import com.mc.miband1.ui.sleep.SleepReportActivity;
import com.mc.miband1.widget.SleepWidget;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance is built for one type only. If the payload or target object does not match the
 * classes that type's branch expects, run() throws ClassCastException.
 */
public final class TaskRunnable9 implements Runnable {
    /**
     * Selects the switch branch in run(). Anything outside 0 to 28 takes the default branch.
     */
    public final int type;
    public final Object payload;
    /**
     * Usually the object acted on, such as an activity, a view holder or a callback whose field
     * leads to one. In type 15 it is another TaskRunnable9, whose own target is the
     * SettingsActivity.
     */
    public final Object target;

    /**
     * Takes the target first and the type last, the reverse of the other constructor. Type 16 uses
     * this form to queue type 15 with itself as the target.
     */
    public TaskRunnable9(Object obj, Object obj2, boolean z, int i) {
        this.type = i;
        this.payload = obj2;
        this.target = obj;
    }

    /**
     * Takes the type first, then the payload, then the target.
     */
    public TaskRunnable9(int i, Object obj, Object obj2) {
        this.type = i;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Runs exactly one branch and returns. Apart from type 11, nothing is returned or rethrown to
     * the caller, and several branches swallow their own exceptions.
     */
    @Override
    public final void run() {
        switch (this.type) {
            // Selects the spinner row whose position NotificationIcon.indexOfIcon gives for the
            // quick-note icon stored in preferences.
            case 0:
                Spinner spinner = (Spinner) this.payload;
                UserPreferences userPreferences = (UserPreferences) this.target;
                spinner.setSelection(NotificationIcon.indexOfIcon(userPreferences, userPreferences.getQuickNoteIcon()));
                return;
            case 1:
                ((QuickNoteActivity) this.target).noteEditText.setText((String) this.payload);
                return;
            // Shows a long toast with the failed text and, on a new line, the exception message.
            // The activity is reached through the callback's host field.
            case 2:
                ReminderSettingsBaseActivity reminderSettingsBaseActivity = (ReminderSettingsBaseActivity) ((ActionCallback) this.target).host;
                Toast.makeText(reminderSettingsBaseActivity, reminderSettingsBaseActivity.getString(R.string.failed) + "\n" + ((Exception) this.payload).getMessage(), 1).show();
                return;
            // Sets both fields before updateNotificationIcon() so the refresh picks up icon type 1
            // and the new path. Calling it first would redraw the old icon.
            case 3:
                ReminderSettingsBaseActivity reminderSettingsBaseActivity2 = (ReminderSettingsBaseActivity) ((ActionCallback) this.target).host;
                reminderSettingsBaseActivity2.iconType = 1;
                reminderSettingsBaseActivity2.customIconPath = (String) this.payload;
                reminderSettingsBaseActivity2.updateNotificationIcon();
                return;
            // Marks the replace-text screen as changed, then fires a click on the find container
            // inside the payload view, as if the user had tapped it.
            case 4:
                ((ReplaceTextActivity) ((ClickHandler3) this.target).target).hasChanges = true;
                ((View) this.payload).findViewById(R.id.containerFind).performClick();
                return;
            // Blocks whatever thread runs it for 2000 ms before checking, so it must not run on a
            // thread that cannot wait. An interrupt or any other exception ends the branch
            // silently.
            case 5:
                try {
                    Thread.sleep(2000);
                    ActivityPlan pendingTask = ((NotificationQueueRunner) this.target).pendingTask;
                    // Identity comparison: the reset happens only if the same task object is still
                    // pending after the wait and its account package matches the incoming-call
                    // name. A newer task, or a null account, leaves everything untouched.
                    if (pendingTask == ((ActivityPlan) this.payload) && pendingTask.account != null && pendingTask.account.getPackageNameSafe().equals("com.mc.miband.incomingCall")) {
                        ((NotificationQueueRunner) this.target).generation.incrementAndGet();
                        ((NotificationQueueRunner) this.target).cancelAlarms();
                        ((NotificationQueueRunner) this.target).activeTask = null;
                        ((NotificationQueueRunner) this.target).repeatTask = null;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            // Restarts BLE scanning for the device list, or asks the user to turn Bluetooth on,
            // then checks the GPS provider.
            case 6:
                SearchBleDeviceListActivity searchBleDeviceListActivity = (SearchBleDeviceListActivity) this.target;
                BleScanManager bleScanManager = BleScanManager.INSTANCE;
                if (BleScanManager.isBluetoothEnabled()) {
                    // Stops any running scan before starting a passive one, so the scan restarts
                    // instead of stacking a second one.
                    bleScanManager.stopScan();
                    bleScanManager.startPassiveScan();
                } else {
                    try {
                        // Failure to launch the system enable-Bluetooth screen is ignored and the
                        // branch goes on to the location check.
                        searchBleDeviceListActivity.startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                    } catch (Exception e) {
                    }
                }
                try {
                    LocationManager locationManager = (LocationManager) searchBleDeviceListActivity.getSystemService("location");
                    boolean gpsEnabled = false;
                    try {
                        // If reading the provider state throws, gpsEnabled stays false and the
                        // code behaves as if GPS were off.
                        gpsEnabled = locationManager.isProviderEnabled("gps");
                    } catch (Exception e) {
                    }
                    // With GPS off, posts a DeferredActionTask built with this runnable and code
                    // 10 on the payload handler after 10000 ms. With GPS on, nothing more happens.
                    if (!gpsEnabled) {
                        ((Handler) this.payload).postDelayed(new DeferredActionTask(this, 10), 10000);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            // Adds each device from the payload list to the activity in list order, always passing
            // false as the second argument.
            case 7:
                SearchBleDeviceListActivity searchBleDeviceListActivity2 = (SearchBleDeviceListActivity) this.target;
                ArrayList arrayList = (ArrayList) this.payload;
                int searchCode = SearchBleDeviceListActivity.defaultCode;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    searchBleDeviceListActivity2.addDevice((BluetoothDevice) it.next(), false);
                }
                return;
            // Wraps one snapshot as a one-element list of float[3] in x, y, z order, so addSamples
            // gets the same list shape that type 9 passes directly.
            case 8:
                ArrayList arrayList2 = new ArrayList();
                SensorSnapshot sensorSnapshot = (SensorSnapshot) this.payload;
                // Casts the coordinates to float, so extra precision in the getter results is
                // dropped.
                arrayList2.add(new float[]{(float) sensorSnapshot.getX(), (float) sensorSnapshot.getY(), (float) sensorSnapshot.getZ()});
                SensorsActivity sensorsActivity = (SensorsActivity) ((IntentDispatchReceiver) this.target).target;
                int sensorMode = SensorsActivity.SENSOR_MODE;
                sensorsActivity.addSamples(arrayList2);
                return;
            // Passes an already batched sample list straight to the sensors activity.
            case 9:
                SensorsActivity sensorsActivity3 = (SensorsActivity) ((IntentDispatchReceiver) this.target).target;
                ArrayList arrayList3 = (ArrayList) this.payload;
                int sensorMode2 = SensorsActivity.SENSOR_MODE;
                sensorsActivity3.addSamples(arrayList3);
                return;
            // Appends the snapshot as one CSV line ending in a newline. If the write throws, that
            // line is dropped and no error reaches the caller.
            case 10:
                try {
                    ((SensorsActivity) this.target).csvWriter.write(((SensorSnapshot) this.payload).toLogLine().concat("\n"));
                    return;
                } catch (Exception e) {
                    return;
                }
            // Serial-executor step: runs the wrapped task, then moves the executor's queue on
            // while holding its lock.
            case 11:
                try {
                    ((Runnable) this.target).run();
                } catch (Throwable throwable) {
                    // On failure the next task is still scheduled before the throwable is
                    // rethrown, so one failing task does not stall the tasks behind it.
                    SerialExecutor serialExecutor2 = (SerialExecutor) this.payload;
                    synchronized (serialExecutor2.lock) {
                        serialExecutor2.scheduleNext();
                    }
                    throw throwable;
                }
                // Normal path: scheduleNext is called once, under the same lock used on the
                // failure path, so the two paths cannot both advance the queue for one task.
                SerialExecutor serialExecutor = (SerialExecutor) this.payload;
                synchronized (serialExecutor.lock) {
                    serialExecutor.scheduleNext();
                }
                return;
            // Finishes a backup download: a file is imported through a content URI, and a null
            // file means failure.
            case 12:
                File file = (File) this.payload;
                ActionConsumer actionConsumer = (ActionConsumer) ((DeferredActionTask) this.target).target;
                if (file != null) {
                    SettingsActivity settingsActivity = ((SettingsClickListener3) actionConsumer.target).activity;
                    // Wraps the file in a content URI from GenericFileProvider so importBackup
                    // receives a Uri rather than a file path. The false flag is passed unchanged.
                    Uri uriForFile = GenericFileProvider.getUriForFile(settingsActivity.getApplicationContext(), file);
                    int settingsMode = SettingsActivity.defaultMode;
                    settingsActivity.importBackup(uriForFile, false);
                    return;
                }
                // A null file produces only a long failed toast. No import is attempted.
                Context context = ((SettingsClickListener3) actionConsumer.target).activity;
                Toast.makeText(context, context.getString(R.string.failed), 1).show();
                return;
            // Reports an import error. Once the activity is finishing or destroyed, the branch
            // does nothing at all.
            case 13:
                SettingsActivity settingsActivity2 = (SettingsActivity) ((MultiTaskRunnable) this.target).owner;
                if (!settingsActivity2.isDestroyed() && !settingsActivity2.isFinishing()) {
                    Dialog dialog = settingsActivity2.progressDialog;
                    // Dismisses the progress dialog only when it exists and is showing, then shows
                    // the exception message through showImportError.
                    if (dialog != null && dialog.isShowing()) {
                        settingsActivity2.progressDialog.dismiss();
                    }
                    settingsActivity2.showImportError(((Exception) this.payload).getMessage());
                    return;
                }
                return;
            // Same error handling as type 13, but the activity comes from a NakImportRunnable.
            case 14:
                SettingsActivity settingsActivity3 = ((NakImportRunnable) this.target).activity;
                if (!settingsActivity3.isDestroyed() && !settingsActivity3.isFinishing()) {
                    Dialog dialog2 = settingsActivity3.progressDialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        settingsActivity3.progressDialog.dismiss();
                    }
                    settingsActivity3.showImportError(((Exception) this.payload).getMessage());
                    return;
                }
                return;
            // Queued by type 16: the outer runnable's target is the SettingsActivity that shows
            // the slow-folder notice text.
            case 15:
                UiHelper.showNotice((SettingsActivity) ((TaskRunnable9) this.target).target, (String) this.payload);
                return;
            // Warns that a backup folder is slow when it holds many entries. With 21 files the
            // hint appears, and with exactly 20 it does not.
            case 16:
                SettingsActivity settingsActivity4 = (SettingsActivity) this.target;
                // listFiles() is called on whatever thread runs this branch, and only the message
                // display is moved to the UI thread afterwards.
                if (((DocumentFile) this.payload).listFiles().length > 20) {
                    String string = settingsActivity4.getString(R.string.settings_backup_folder_slow_hint);
                    if (!settingsActivity4.isFinishing() && !settingsActivity4.isDestroyed()) {
                        // While the activity is alive, the hint goes through a type-15 runnable on
                        // the UI thread, with this instance as its target.
                        settingsActivity4.runOnUiThread(new TaskRunnable9(this, string, false, 15));
                        return;
                    } else {
                        // When the activity is already closing, the hint falls back to
                        // AppUtils2.showMessage with the application context and -1.
                        AppUtils2.showMessage(settingsActivity4.getApplicationContext(), -1, string);
                        return;
                    }
                } else {
                    return;
                }
            // Updates the progress dialog text when one exists. Otherwise the message is dropped.
            case 17:
                ProgressDialog progressDialog = ((SettingsBroadcastReceiver) this.target).activity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.setMessage((String) this.payload);
                    return;
                }
                return;
            // Reads a long extra from the intent, defaulting to 0 when it is missing, and hands it
            // to the tile service so the tile can refresh.
            case 18:
                long longExtra = ((Intent) this.payload).getLongExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", 0);
                ShowerModeTileService showerModeTileService = (ShowerModeTileService) ((ActionConsumer) this.target).target;
                int tileState = ShowerModeTileService.defaultState;
                showerModeTileService.refreshTile(longExtra);
                return;
            // Shows a long toast with a fixed English text plus the throwable's message, using the
            // dispatcher's context.
            case 19:
                Toast.makeText(((SyncDispatcher) this.target).context, "Unable to start Simple Health app\n" + ((Throwable) this.payload).getMessage(), 1).show();
                return;
            // Builds the sleep-stage chart for a card holder. It returns early when the chart view
            // or the context is missing.
            case 20:
                SleepCardHolder sleepCardHolder = (SleepCardHolder) this.target;
                SleepDayData sleepDayData = (SleepDayData) this.payload;
                int cardType = SleepCardHolder.DEFAULT_TYPE;
                LineChart lineChart = (LineChart) sleepCardHolder.itemView.findViewById(R.id.sleepDetailsChart);
                if (lineChart != null) {
                    Context context2 = sleepCardHolder.getContext();
                    if (context2 != null) {
                        List<SleepIntervalData> sleepDataIntervals = sleepDayData.getSleepDataIntervals(context2);
                        LineData lineData = new LineData();
                        lineData.setDrawValues(false);
                        // Times are in milliseconds. The chart spans from the first interval's
                        // start to the last interval's end, and both become 0 for an empty list,
                        // leaving the loop with nothing to draw.
                        long startDateTime = sleepDataIntervals.size() > 0 ? sleepDataIntervals.get(0).getStartDateTime() : 0;
                        long endDateTime = sleepDataIntervals.size() > 0 ? ((SleepIntervalData) ListUtils.getFromEnd(1, sleepDataIntervals)).getEndDateTime() : 0;
                        long lastEndDateTime = 0;
                        // Example with intervals of 0–100 s, 50–200 s and 100–300 s: the second is
                        // skipped because 50 < 100, and the third is drawn because 100 is not less
                        // than 100.
                        for (SleepIntervalData sleepIntervalData : sleepDataIntervals) {
                            // Skip intervals that start before the previous drawn one ended
                            if (sleepIntervalData.getStartDateTime() < lastEndDateTime) {
                                continue;
                            }
                            PrefilledList<Entry> heartDataSet = new PrefilledList<Entry>(new Entry());
                            // X values are whole seconds from the chart start. An interval
                            // starting 90 500 ms after the first one gets x = 90, because the
                            // integer division drops the rest.
                            int startDateTime2 = (int) ((sleepIntervalData.getStartDateTime() - startDateTime) / 1000);
                            int endDateTime2 = (int) ((sleepIntervalData.getEndDateTime() - startDateTime) / 1000);
                            // Each known type draws a closed bar: up from 0 at the start, across
                            // at its height and down at the end. In this branch type 5 reaches
                            // 140, type 8 reaches 160, and types 4, 7 and 11 reach 200.
                            if (sleepIntervalData.getType() == 5) {
                                float startX = (float) startDateTime2;
                                heartDataSet.add(new Entry(startX, 0.0f, sleepIntervalData));
                                heartDataSet.add(new Entry(startX, 140.0f, sleepIntervalData));
                                float endX = (float) endDateTime2;
                                heartDataSet.add(new Entry(endX, 140.0f, sleepIntervalData));
                                heartDataSet.add(new Entry(endX, 0.0f, sleepIntervalData));
                                lineData.addDataSet(SleepCardHolder.createSleepLineDataSet(context2, heartDataSet, sleepIntervalData));
                            } else if (sleepIntervalData.getType() == 8) {
                                float startX = (float) startDateTime2;
                                heartDataSet.add(new Entry(startX, 0.0f, sleepIntervalData));
                                heartDataSet.add(new Entry(startX, 160.0f, sleepIntervalData));
                                float endX = (float) endDateTime2;
                                heartDataSet.add(new Entry(endX, 160.0f, sleepIntervalData));
                                heartDataSet.add(new Entry(endX, 0.0f, sleepIntervalData));
                                lineData.addDataSet(SleepCardHolder.createSleepLineDataSet(context2, heartDataSet, sleepIntervalData));
                            } else if (sleepIntervalData.getType() == 4) {
                                float startX = (float) startDateTime2;
                                heartDataSet.add(new Entry(startX, 0.0f, sleepIntervalData));
                                heartDataSet.add(new Entry(startX, 200.0f, sleepIntervalData));
                                float endX = (float) endDateTime2;
                                heartDataSet.add(new Entry(endX, 200.0f, sleepIntervalData));
                                heartDataSet.add(new Entry(endX, 0.0f, sleepIntervalData));
                                lineData.addDataSet(SleepCardHolder.createSleepLineDataSet(context2, heartDataSet, sleepIntervalData));
                            } else if (sleepIntervalData.getType() == 7) {
                                float startX = (float) startDateTime2;
                                heartDataSet.add(new Entry(startX, 0.0f, sleepIntervalData));
                                heartDataSet.add(new Entry(startX, 200.0f, sleepIntervalData));
                                float endX = (float) endDateTime2;
                                heartDataSet.add(new Entry(endX, 200.0f, sleepIntervalData));
                                heartDataSet.add(new Entry(endX, 0.0f, sleepIntervalData));
                                lineData.addDataSet(SleepCardHolder.createSleepLineDataSet(context2, heartDataSet, sleepIntervalData));
                            } else if (sleepIntervalData.getType() == 11) {
                                float startX = (float) startDateTime2;
                                heartDataSet.add(new Entry(startX, 0.0f, sleepIntervalData));
                                heartDataSet.add(new Entry(startX, 200.0f, sleepIntervalData));
                                float endX = (float) endDateTime2;
                                heartDataSet.add(new Entry(endX, 200.0f, sleepIntervalData));
                                heartDataSet.add(new Entry(endX, 0.0f, sleepIntervalData));
                                lineData.addDataSet(SleepCardHolder.createSleepLineDataSet(context2, heartDataSet, sleepIntervalData));
                            }
                            // Set for every interval that was not skipped, including types that
                            // drew nothing, so an unknown-type interval still blocks later
                            // overlapping ones.
                            lastEndDateTime = sleepIntervalData.getEndDateTime();
                        }
                        // The formatter gets the same start and end used for the x offsets and
                        // 1000 ms per unit, so axis labels turn the seconds back into clock times.
                        TimeAxisFormatter timeAxisFormatter = new TimeAxisFormatter(context2, startDateTime, endDateTime, 1000, true, true, true, true);
                        XAxis xAxis = lineChart.getXAxis();
                        xAxis.setValueFormatter(timeAxisFormatter);
                        lineChart.setXAxisRenderer(new CustomXAxisRenderer(lineChart.getViewPortHandler(), xAxis, lineChart.getTransformer(YAxis.AxisDependency.LEFT)));
                        // The heart-chart task runs on a new thread with the same lineData and
                        // chart. The thread is not joined, so the posted chart update may run
                        // before or after it finishes.
                        new Thread(new SleepHeartChartTask(sleepCardHolder, sleepDayData, context2, sleepDataIntervals, startDateTime, endDateTime, lineChart, lineData, 0)).start();
                        sleepCardHolder.mainHandler.post(new ChartUpdateTask5(lineChart, lineData, 0));
                        return;
                    }
                    return;
                }
                return;
            // Same chart building as type 20 for a different holder, with lower bars: type 5
            // reaches 100, type 8 reaches 125, and types 4, 7 and 11 reach 150. Datasets come from
            // SleepChartViewHolder.createLineDataSet.
            case 21:
                SleepViewHolder sleepViewHolder = (SleepViewHolder) this.target;
                SleepDayData sleepDayData2 = (SleepDayData) this.payload;
                int holderValue = SleepViewHolder.DEFAULT_VALUE;
                LineChart lineChart2 = (LineChart) sleepViewHolder.itemView.findViewById(R.id.sleepDetailsChart);
                if (lineChart2 != null) {
                    Context context3 = sleepViewHolder.getContext();
                    if (context3 != null) {
                        List<SleepIntervalData> sleepDataIntervals2 = sleepDayData2.getSleepDataIntervals(context3);
                        LineData lineData2 = new LineData();
                        lineData2.setDrawValues(false);
                        long startDateTime3 = sleepDataIntervals2.size() > 0 ? sleepDataIntervals2.get(0).getStartDateTime() : 0;
                        long endDateTime3 = sleepDataIntervals2.size() > 0 ? ((SleepIntervalData) ListUtils.getFromEnd(1, sleepDataIntervals2)).getEndDateTime() : 0;
                        long lastEndDateTime = 0;
                        // As in type 20, an interval is skipped when it starts before the end of
                        // the last interval that was not skipped.
                        for (SleepIntervalData sleepIntervalData2 : sleepDataIntervals2) {
                            // Skip intervals that start before the previous drawn one ended
                            if (sleepIntervalData2.getStartDateTime() < lastEndDateTime) {
                                continue;
                            }
                            PrefilledList<Entry> heartDataSet2 = new PrefilledList<Entry>(new Entry());
                            int startDateTime4 = (int) ((sleepIntervalData2.getStartDateTime() - startDateTime3) / 1000);
                            int endDateTime4 = (int) ((sleepIntervalData2.getEndDateTime() - startDateTime3) / 1000);
                            if (sleepIntervalData2.getType() == 5) {
                                float startX = (float) startDateTime4;
                                heartDataSet2.add(new Entry(startX, 0.0f, sleepIntervalData2));
                                heartDataSet2.add(new Entry(startX, 100.0f, sleepIntervalData2));
                                float endX = (float) endDateTime4;
                                heartDataSet2.add(new Entry(endX, 100.0f, sleepIntervalData2));
                                heartDataSet2.add(new Entry(endX, 0.0f, sleepIntervalData2));
                                lineData2.addDataSet(SleepChartViewHolder.createLineDataSet(context3, heartDataSet2, sleepIntervalData2));
                            } else if (sleepIntervalData2.getType() == 8) {
                                float startX = (float) startDateTime4;
                                heartDataSet2.add(new Entry(startX, 0.0f, sleepIntervalData2));
                                heartDataSet2.add(new Entry(startX, 125.0f, sleepIntervalData2));
                                float endX = (float) endDateTime4;
                                heartDataSet2.add(new Entry(endX, 125.0f, sleepIntervalData2));
                                heartDataSet2.add(new Entry(endX, 0.0f, sleepIntervalData2));
                                lineData2.addDataSet(SleepChartViewHolder.createLineDataSet(context3, heartDataSet2, sleepIntervalData2));
                            } else if (sleepIntervalData2.getType() == 4) {
                                float startX = (float) startDateTime4;
                                heartDataSet2.add(new Entry(startX, 0.0f, sleepIntervalData2));
                                heartDataSet2.add(new Entry(startX, 150.0f, sleepIntervalData2));
                                float endX = (float) endDateTime4;
                                heartDataSet2.add(new Entry(endX, 150.0f, sleepIntervalData2));
                                heartDataSet2.add(new Entry(endX, 0.0f, sleepIntervalData2));
                                lineData2.addDataSet(SleepChartViewHolder.createLineDataSet(context3, heartDataSet2, sleepIntervalData2));
                            } else if (sleepIntervalData2.getType() == 7) {
                                float startX = (float) startDateTime4;
                                heartDataSet2.add(new Entry(startX, 0.0f, sleepIntervalData2));
                                heartDataSet2.add(new Entry(startX, 150.0f, sleepIntervalData2));
                                float endX = (float) endDateTime4;
                                heartDataSet2.add(new Entry(endX, 150.0f, sleepIntervalData2));
                                heartDataSet2.add(new Entry(endX, 0.0f, sleepIntervalData2));
                                lineData2.addDataSet(SleepChartViewHolder.createLineDataSet(context3, heartDataSet2, sleepIntervalData2));
                            } else if (sleepIntervalData2.getType() == 11) {
                                float startX = (float) startDateTime4;
                                heartDataSet2.add(new Entry(startX, 0.0f, sleepIntervalData2));
                                heartDataSet2.add(new Entry(startX, 150.0f, sleepIntervalData2));
                                float endX = (float) endDateTime4;
                                heartDataSet2.add(new Entry(endX, 150.0f, sleepIntervalData2));
                                heartDataSet2.add(new Entry(endX, 0.0f, sleepIntervalData2));
                                lineData2.addDataSet(SleepChartViewHolder.createLineDataSet(context3, heartDataSet2, sleepIntervalData2));
                            }
                            lastEndDateTime = sleepIntervalData2.getEndDateTime();
                        }
                        TimeAxisFormatter timeAxisFormatter2 = new TimeAxisFormatter(context3, startDateTime3, endDateTime3, 1000, true, true, true, true);
                        XAxis xAxis2 = lineChart2.getXAxis();
                        xAxis2.setValueFormatter(timeAxisFormatter2);
                        lineChart2.setXAxisRenderer(new CustomXAxisRenderer(lineChart2.getViewPortHandler(), xAxis2, lineChart2.getTransformer(YAxis.AxisDependency.LEFT)));
                        // Passes 1 as the last argument, where type 20 passes 0, to both the
                        // heart-chart task and ChartUpdateTask5.
                        new Thread(new SleepHeartChartTask(sleepViewHolder, sleepDayData2, context3, sleepDataIntervals2, startDateTime3, endDateTime3, lineChart2, lineData2, 1)).start();
                        sleepViewHolder.mainHandler.post(new ChartUpdateTask5(lineChart2, lineData2, 1));
                        return;
                    }
                    return;
                }
                return;
            // Shows the payload day in the activity's content fragment. Any other fragment class
            // there throws ClassCastException.
            case 22:
                SleepActivity sleepActivity = (SleepActivity) this.target;
                int sleepMode = SleepActivity.DEFAULT_MODE;
                ((SleepFragment) sleepActivity.contentFragment).showSleepData((SleepDayData) this.payload);
                return;
            // Replaces the adapter's contents. clear() comes before addAll, so the list ends up
            // holding only the payload items, not old rows plus new ones.
            case 23:
                SleepDayAdapter sleepDayAdapter = (SleepDayAdapter) ((TaskRunnable10) this.target).arg2;
                sleepDayAdapter.clear();
                sleepDayAdapter.addAll((List) this.payload);
                return;
            // Reaches the sleep edit dialog through ActionConsumer, TaskRunnable10 and
            // ClickActionListener4, then syncs the edited record's start and end times.
            case 24:
                HealthDataSync2 healthDataSync2 = (HealthDataSync2) this.payload;
                TaskRunnable10 taskRunnable10 = (TaskRunnable10) ((ActionConsumer) this.target).target;
                Context context4 = ((SleepEditDialogBuilder) ((ClickActionListener4) taskRunnable10.arg2).target).getContext();
                long sleepStartDateTime = ((SleepEditDialogBuilder) ((ClickActionListener4) taskRunnable10.arg2).target).sleepData.getStartDateTime();
                long sleepEndDateTime = ((SleepEditDialogBuilder) ((ClickActionListener4) taskRunnable10.arg2).target).sleepData.getEndDateTime();
                // getClass() throws if the payload is null, so the static sync never runs without
                // an instance.
                healthDataSync2.getClass();
                HealthDataSync2.syncSleepData(context4, sleepStartDateTime, sleepEndDateTime, true, false);
                return;
            // Installs a spinner listener that wraps this runnable before the mood image loads, so
            // later selections go through that listener.
            case 25:
                ((Spinner) this.payload).setOnItemSelectedListener(new SleepNotesSpinnerListener(this));
                SleepNotesActivity sleepNotesActivity = (SleepNotesActivity) this.target;
                int notesValue = SleepNotesActivity.defaultValue;
                sleepNotesActivity.loadMoodImage();
                return;
            // Looks through the toolbar's views for the first one whose lowercased class name
            // contains overflowmenubutton, and points a tooltip at it.
            case 26:
                SleepReportActivity sleepReportActivity = (SleepReportActivity) this.target;
                View view = null;
                Iterator viewIterator = UiFormatter.collectViews((Toolbar) this.payload).iterator();
                while (true) {
                    if (!viewIterator.hasNext()) {
                        break;
                    }
                    View view2 = (View) viewIterator.next();
                    if (view2.getClass().getCanonicalName().toLowerCase().contains("overflowmenubutton")) {
                        view = view2;
                        break;
                    }
                }
                if (view != null) {
                    // The tooltip text is the sleep start and sleep end setting labels on two
                    // lines. Without a matching button, no tooltip is shown.
                    TooltipHelper.showTooltip(sleepReportActivity, view, sleepReportActivity.getString(R.string.setting_sleep_time_start) + "\n" + sleepReportActivity.getString(R.string.setting_sleep_time_end), null);
                    return;
                }
                return;
            // Chart building for a third holder. Unlike types 20 and 21, no overlap check is made,
            // so every interval is drawn even when it overlaps an earlier one.
            case 27:
                SleepChartViewHolder sleepChartViewHolder = (SleepChartViewHolder) this.target;
                SleepDayData sleepDayData3 = (SleepDayData) this.payload;
                int chartType = SleepChartViewHolder.defaultType;
                LineChart lineChart3 = (LineChart) sleepChartViewHolder.itemView.findViewById(R.id.sleepDetailsChart);
                if (lineChart3 != null) {
                    Context context5 = sleepChartViewHolder.getContext();
                    if (context5 != null) {
                        List<SleepIntervalData> sleepDataIntervals3 = sleepDayData3.getSleepDataIntervals(context5);
                        LineData lineData3 = new LineData();
                        lineData3.setDrawValues(false);
                        long startDateTime6 = sleepDataIntervals3.size() > 0 ? sleepDataIntervals3.get(0).getStartDateTime() : 0;
                        long endDateTime5 = sleepDataIntervals3.size() > 0 ? ((SleepIntervalData) ListUtils.getFromEnd(1, sleepDataIntervals3)).getEndDateTime() : 0;
                        for (SleepIntervalData sleepIntervalData3 : sleepDataIntervals3) {
                            PrefilledList<Entry> heartDataSet3 = new PrefilledList<Entry>(new Entry());
                            int startDateTime7 = (int) ((sleepIntervalData3.getStartDateTime() - startDateTime6) / 1000);
                            int endDateTime6 = (int) ((sleepIntervalData3.getEndDateTime() - startDateTime6) / 1000);
                            // In this branch type 5 reaches 120, type 8 reaches 160, and types 4,
                            // 7 and 11 reach 200. Other types add no dataset.
                            if (sleepIntervalData3.getType() == 5) {
                                float startX = (float) startDateTime7;
                                heartDataSet3.add(new Entry(startX, 0.0f, sleepIntervalData3));
                                heartDataSet3.add(new Entry(startX, 120.0f, sleepIntervalData3));
                                float endX = (float) endDateTime6;
                                heartDataSet3.add(new Entry(endX, 120.0f, sleepIntervalData3));
                                heartDataSet3.add(new Entry(endX, 0.0f, sleepIntervalData3));
                                lineData3.addDataSet(SleepChartViewHolder.createLineDataSet(context5, heartDataSet3, sleepIntervalData3));
                            } else if (sleepIntervalData3.getType() == 8) {
                                float startX = (float) startDateTime7;
                                heartDataSet3.add(new Entry(startX, 0.0f, sleepIntervalData3));
                                heartDataSet3.add(new Entry(startX, 160.0f, sleepIntervalData3));
                                float endX = (float) endDateTime6;
                                heartDataSet3.add(new Entry(endX, 160.0f, sleepIntervalData3));
                                heartDataSet3.add(new Entry(endX, 0.0f, sleepIntervalData3));
                                lineData3.addDataSet(SleepChartViewHolder.createLineDataSet(context5, heartDataSet3, sleepIntervalData3));
                            } else if (sleepIntervalData3.getType() == 4) {
                                float startX = (float) startDateTime7;
                                heartDataSet3.add(new Entry(startX, 0.0f, sleepIntervalData3));
                                heartDataSet3.add(new Entry(startX, 200.0f, sleepIntervalData3));
                                float endX = (float) endDateTime6;
                                heartDataSet3.add(new Entry(endX, 200.0f, sleepIntervalData3));
                                heartDataSet3.add(new Entry(endX, 0.0f, sleepIntervalData3));
                                lineData3.addDataSet(SleepChartViewHolder.createLineDataSet(context5, heartDataSet3, sleepIntervalData3));
                            } else if (sleepIntervalData3.getType() == 7) {
                                float startX = (float) startDateTime7;
                                heartDataSet3.add(new Entry(startX, 0.0f, sleepIntervalData3));
                                heartDataSet3.add(new Entry(startX, 200.0f, sleepIntervalData3));
                                float endX = (float) endDateTime6;
                                heartDataSet3.add(new Entry(endX, 200.0f, sleepIntervalData3));
                                heartDataSet3.add(new Entry(endX, 0.0f, sleepIntervalData3));
                                lineData3.addDataSet(SleepChartViewHolder.createLineDataSet(context5, heartDataSet3, sleepIntervalData3));
                            } else if (sleepIntervalData3.getType() == 11) {
                                float startX = (float) startDateTime7;
                                heartDataSet3.add(new Entry(startX, 0.0f, sleepIntervalData3));
                                heartDataSet3.add(new Entry(startX, 200.0f, sleepIntervalData3));
                                float endX = (float) endDateTime6;
                                heartDataSet3.add(new Entry(endX, 200.0f, sleepIntervalData3));
                                heartDataSet3.add(new Entry(endX, 0.0f, sleepIntervalData3));
                                lineData3.addDataSet(SleepChartViewHolder.createLineDataSet(context5, heartDataSet3, sleepIntervalData3));
                            }
                        }
                        // Uses the four-argument formatter and keeps the chart's existing x-axis
                        // renderer, unlike types 20 and 21.
                        TimeAxisFormatter timeAxisFormatter3 = new TimeAxisFormatter(context5, startDateTime6, endDateTime5, 1000);
                        lineChart3.getXAxis().setValueFormatter(timeAxisFormatter3);
                        // The heart-chart task gets 2 but the posted chart update gets 3. Both
                        // share lineData3, and the thread is not joined.
                        new Thread(new SleepHeartChartTask(sleepChartViewHolder, sleepDayData3, context5, sleepDataIntervals3, startDateTime6, endDateTime5, lineChart3, lineData3, 2)).start();
                        sleepChartViewHolder.mainHandler.post(new ChartUpdateTask5(lineChart3, lineData3, 3));
                        return;
                    }
                    return;
                }
                return;
            // Consumes the static refresh flag: it is cleared before the widget updates, so a
            // later run finds it false and skips unless it has been set again.
            case 28:
                if (SleepWidget.refreshRequested) {
                    SleepWidget.refreshRequested = false;
                    ((SleepWidget) this.target).updateWidget((Context) this.payload);
                    return;
                }
                return;
            // Every type not matched above, including negative values and values above 28, ends up
            // here. It starts a file intent from the smart alarm activity for the payload Uri with
            // request code 10042.
            default:
                AppUtils2.startFileIntent((SmartAlarmActivity) this.target, (Uri) this.payload, 10042);
                return;
        }
    }
}
