/*
 * Routes broadcast intents to whichever screen, tile, service or helper created the receiver,
 * using kind to pick both the class that target is cast to and the set of actions handled.
 * onReceive switches on kind. Most branches first drop intents rejected by
 * AppUtils2.isInvalidIntent, then compare the action with fixed constants and call into the owner,
 * often by queueing work on its UI thread, handler or executor instead of working inline. Kind 9
 * hands off to handleAction, which serves NotificationService50 and turns band button presses,
 * carried as an integer command extra, into media, quick-reply, alarm, volume and action-list
 * steps. Every branch casts target without a type check, so the owner and the kind must be paired
 * correctly.
 */
package unnamed;

import android.app.Notification;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaController;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.helper.RingtoneService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.tile.ShowerModeTileService;
import com.mc.miband1.tile.SwitchModeTileService;
import com.mc.miband1.tile.SwitchProfileTileService;
import com.mc.miband1.ui.SearchBleDeviceListActivity;
import com.mc.miband1.ui.StartupActivity;
import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;
import com.mc.miband1.ui.appsettings.ZenModeHelpActivity;
import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;
import com.mc.miband1.ui.sensors.SensorsActivity;
import com.mc.miband1.ui.settings.UserProfileActivity;
import com.mc.miband1.ui.tools.StopWatchActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.watchfaces.WatchfacesActivity;
import com.mc.miband1.ui.weather.WeatherActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One class stands in for many receivers: each instance pairs one target with one kind, and the
 * shared onReceive body acts as a different receiver for each kind, so every owner needs its own
 * instance.
 */
public final class IntentDispatchReceiver extends BroadcastReceiver {
    // Selects which owner type this receiver serves.
    public final int kind;
    /**
     * The owner that receives the calls. onReceive casts it to the class tied to kind, so a
     * wrongly paired owner throws ClassCastException on the first broadcast that reaches the cast.
     */
    public final Object target;

    /**
     * Both fields are final, so an instance can never be retargeted; serving another owner or kind
     * means making a new receiver.
     */
    public IntentDispatchReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Android calls onReceive on the main thread unless the receiver was registered with a
     * scheduler Handler, so branches keep their own work light and send heavier work to threads,
     * executors or posted runnables.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each case reads target as a different type. Any kind without its own case, including
        // negatives and values above 25, falls to default, which treats target as
        // ZenModeHelpActivity.
        switch (this.kind) {
            case 0: {
                // Kind 0 serves the home fragment and turns most actions into numbered messages
                // sent through messageAdapter.postOnMainThread, instead of touching views inside
                // the receiver.
                HomeFragment2 receiver = (HomeFragment2) this.target;
                if (AppUtils2.isInvalidIntent(intent)) break;
                String action = intent.getAction();
                // An intent with no action returns null here; stopping now keeps the action.equals
                // calls below from throwing.
                if (action == null) break;
                // The action is read from AppStrings.supplierUpperC at each call. This is the only
                // kind-0 action whose int extra is read: a positive value goes out as the payload
                // of code 0, while zero, negative or missing values (default 0) post code 0 with
                // no payload.
                if (action.equals(AppStrings.supplierUpperC.get())) {
                    int n = intent.getIntExtra("value", 0);
                    if (n > 0) {
                        receiver.messageAdapter.postOnMainThread(0, n);
                        // pendingCount holds the last value that caused code 6, so code 6 is
                        // posted only after a move of 6 or more. For example, with pendingCount
                        // 10, a value of 14 posts only code 0, while 16 also posts code 6 and
                        // stores 16 as the new pendingCount.
                        if (Math.abs(n - receiver.pendingCount) >= 6) {
                            receiver.messageAdapter.postOnMainThread(6, null);
                            receiver.pendingCount = n;
                        }
                    } else {
                        // Non-positive values still refresh with code 0 but leave pendingCount
                        // untouched, so the next positive value is measured against the older one.
                        receiver.messageAdapter.postOnMainThread(0, (Object) null);
                    }
                    break;
                }
                if (action.equals("2f7cabe4-cab4-4b20-b4da-ee36ca08ec44")) {
                    receiver.messageAdapter.postOnMainThread(0, (Object) null);
                    break;
                }
                // The two static references are cleared before code 1 is posted, so anything that
                // reads them after this point finds nothing cached.
                if (action.equals("com.mc.miband.uiSleepRefresh")) {
                    HomeFragment2.lastFragmentRef = null;
                    HomeFragment2.lastViewRef = null;
                    receiver.messageAdapter.postOnMainThread(1, (Object) null);
                    break;
                }
                if (action.equals("9ecba177-f4c6-4065-9dc5-41e280dc5ee5")) {
                    // Unlike the null-payload code 1 above, this passes the whole intent, so the
                    // message handler can read its extras.
                    receiver.messageAdapter.postOnMainThread(1, intent);
                    break;
                }
                if (action.equals("48dcaaae-48bb-462f-89ae-830741a42389")) {
                    receiver.messageAdapter.postOnMainThread(4, (Object) null);
                    break;
                }
                // From here on the constant is on the left of equals. When one action posts
                // several codes, they are queued in the order written.
                if ("998806ff-c8ea-45cb-8e07-57f899f77cbe".equals(action)) {
                    receiver.messageAdapter.postOnMainThread(0, (Object) null);
                    receiver.messageAdapter.postOnMainThread(6, (Object) null);
                    break;
                }
                // Three messages go out in this order: code 0, then 22, then 6.
                if ("60bbfa90-a632-4424-b241-c968d4e8e9ec".equals(action)) {
                    receiver.messageAdapter.postOnMainThread(0, (Object) null);
                    receiver.messageAdapter.postOnMainThread(22, (Object) null);
                    receiver.messageAdapter.postOnMainThread(6, (Object) null);
                    break;
                }
                if ("f91e131a-c676-4548-b5e0-8c0fa07752b2".equals(action)) {
                    receiver.messageAdapter.postOnMainThread(0, (Object) null);
                    break;
                }
                if ("ac25eabe-86d6-41d8-838d-252f41657e2c".equals(action)) {
                    receiver.messageAdapter.postOnMainThread(0, (Object) null);
                    receiver.messageAdapter.postOnMainThread(19, (Object) null);
                    break;
                }
                if ("cb9e12d7-d7c1-44ee-b98a-73d9a210db3c".equals(action)) {
                    receiver.messageAdapter.postOnMainThread(20, (Object) null);
                    break;
                }
                if ("6df58f55-d07e-413c-bdf8-7189896169b1".equals(action)) {
                    receiver.messageAdapter.postOnMainThread(2, (Object) null);
                    break;
                }
                if ("4f2c731a-353d-4ff9-bbe0-115bb473122c".equals(action)) {
                    // Same code 2 as the action above, but carrying the intent so its extras reach
                    // the handler.
                    receiver.messageAdapter.postOnMainThread(2, intent);
                    break;
                }
                if ("ddf16f32-4f3d-4b06-aa79-baf5e5ff1311".equals(action)) {
                    // This call is not posted: populateUserMessages runs directly inside
                    // onReceive, using the fragment's current view.
                    receiver.populateUserMessages(receiver.getView());
                    break;
                }
                // The numeric action codes are compared as decimal text, so the intent's action
                // must be exactly the string "10019".
                if (action.equals(String.valueOf(10019))) {
                    receiver.messageAdapter.postOnMainThread(3, (Object) null);
                    break;
                }
                if (action.equals(String.valueOf(10127))) {
                    receiver.messageAdapter.postOnMainThread(8, (Object) null);
                    break;
                }
                if (action.equals("bdaab7e0-0b2b-401c-a798-606f93e5ebf6")) {
                    // Like populateUserMessages, the warning update runs inline with the
                    // fragment's current view.
                    receiver.updateGDriveBackupWarning(receiver.getView());
                    break;
                }
                if (action.equals(String.valueOf(10015))) {
                    receiver.messageAdapter.postOnMainThread(7, (Object) null);
                    break;
                }
                if ("6ac89796-deec-4c45-8cce-0bdbc55e86fe".equals(action)) {
                    receiver.messageAdapter.postOnMainThread(101, (Object) null);
                    break;
                }
                if ("9d4341f0-a611-4a07-b9d8-0b8cb7ca8bcb".equals(action)) {
                    receiver.messageAdapter.postOnMainThread(29, (Object) null);
                    break;
                }
                if ("576ce601-bf29-4a5d-a821-acd95abf0f10".equals(action)) {
                    // notifyDataSetChanged makes the adapter rebind its rows, and the warning view
                    // is refreshed right after it.
                    receiver.messageAdapter.notifyDataSetChanged();
                    receiver.updateGDriveBackupWarning(receiver.getView());
                    break;
                }
                // Actions that match none of the checks above are ignored.
                break;
            }
            case 1: {
                // Kind 1 rebuilds one section of the notifications hints screen from its stored
                // rootView, depending on which of two actions arrived.
                NotificationsHintsFragment receiver = (NotificationsHintsFragment) this.target;
                if (AppUtils2.isInvalidIntent(intent)) break;
                String action = intent.getAction();
                // An exception thrown while rebuilding either section is caught here and never
                // leaves onReceive.
                try {
                    // Writing the constant first lets a null action pass through and simply match
                    // nothing.
                    if ("10001".equals(action)) {
                        receiver.setupAppsSection(receiver.rootView);
                        break;
                    }
                    if ("502219f4-d008-4a0b-99fd-f2c0cd9775e3".equals(action)) {
                        receiver.setupCallsSection(receiver.rootView);
                        break;
                    }
                } catch (Exception ignored) {}
                break;
            }
            case 2: {
                // Kinds 2 and 3 react to the same "10015" action, each for its own reminders
                // fragment. The cast comes after the action test, so other actions never touch
                // target.
                if (AppUtils2.isInvalidIntent(intent)) break;
                if (!"10015".equals(intent.getAction())) break;
                RemindersFragment2 receiver = (RemindersFragment2) this.target;
                // getActivity returns null once the fragment is detached, and in that case the
                // update is dropped instead of queued.
                if (receiver.getActivity() == null) break;
                // runOnUiThread runs the runnable at once when already on the UI thread and
                // otherwise queues it on that thread.
                receiver.getActivity().runOnUiThread(new AllDayHostA(receiver, 3));
                break;
            }
            case 3: {
                if (AppUtils2.isInvalidIntent(intent)) break;
                if (!"10015".equals(intent.getAction())) break;
                // Same flow as kind 2, but with RemindersFragment and AllDayHostB.
                RemindersFragment receiver = (RemindersFragment) this.target;
                if (receiver.getActivity() == null) break;
                receiver.getActivity().runOnUiThread(new AllDayHostB(receiver, 3));
                break;
            }
            case 4:
                if (AppUtils2.isInvalidIntent(intent)) break;
                // Kind 4 passes this single action on to StepsFragment.broadcastAction by its
                // constant string, not through the intent object.
                if (!"60bbfa90-a632-4424-b241-c968d4e8e9ec".equals(intent.getAction())) break;
                ((StepsFragment) this.target).broadcastAction("60bbfa90-a632-4424-b241-c968d4e8e9ec");
                break;
            case 5: {
                if (AppUtils2.isInvalidIntent(intent)) break;
                if (!"48dcaaae-48bb-462f-89ae-830741a42389".equals(intent.getAction())) break;
                WeightFragment receiver = (WeightFragment) this.target;
                // A detached weight fragment has no activity, so WeightPageRunner is queued only
                // while one exists.
                if (receiver.getActivity() == null) break;
                receiver.getActivity().runOnUiThread(new WeightPageRunner(receiver, 4));
                break;
            }
            case 6: {
                // Kind 6 skips isInvalidIntent and listens only for the platform storage mount and
                // unmount actions; a null action matches neither and is ignored.
                BaseArchive receiver = (BaseArchive) this.target;
                String action = intent.getAction();
                if ("android.intent.action.MEDIA_MOUNTED".equals(action)) {
                    receiver.onMediaMounted();
                    break;
                }
                if ("android.intent.action.MEDIA_UNMOUNTED".equals(action)) {
                    receiver.onMediaUnmounted();
                    break;
                }
                break;
            }
            case 7:
                if (AppUtils2.isInvalidIntent(intent)) break;
                // refreshCalendar runs only for a non-null intent carrying this exact action;
                // every other action leaves the calendar as it is.
                if (!(intent == null || !"9d4341f0-a611-4a07-b9d8-0b8cb7ca8bcb".equals(intent.getAction())))
                    ((MenstrualCycleActivity) this.target).refreshCalendar();
                break;
            case 8: {
                // Kind 8 tracks an icon upload on NotificationIconsBuilderActivity. Each action
                // marks a stage, and the branch sets the progress bar, the install button and a
                // notice to match that stage.
                NotificationIconsBuilderActivity notificationIconsBuilderActivity = (NotificationIconsBuilderActivity) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String action = intent.getAction();
                if ("f4f955f2-5ab9-467a-b22a-6c78ffac493d".equals(action)) {
                    NotificationIconsBuilderActivity notificationIconsBuilderActivity2 = notificationIconsBuilderActivity;
                    // isShown is false when the window is not on screen, so the notice dialog is
                    // shown only while the activity is visible; otherwise the notice is dropped.
                    if (notificationIconsBuilderActivity.getWindow().getDecorView().isShown()) {
                        UiFormatter.showNoticeDialog(notificationIconsBuilderActivity2, intent);
                        return;
                    }
                    return;
                } else if (action.equals("97fdc00c-c7f1-42c0-91e8-17ac6d402ac1")) {
                    // When an upload starts, the bar is shown from 0 and the install button is
                    // disabled until a later stage action enables it again.
                    notificationIconsBuilderActivity.progressBar.setVisibility(View.VISIBLE);
                    notificationIconsBuilderActivity.progressBar.setProgress(0);
                    notificationIconsBuilderActivity.installButton.setEnabled(false);
                    return;
                } else if (action.equals("2c1cdc19-8e2f-46c2-9d53-05832e1c0240")) {
                    // A wrong-file notice leaves both the button and the progress bar as they
                    // were.
                    UiHelper.showNotice(notificationIconsBuilderActivity, notificationIconsBuilderActivity.getString(R.string.firmware_wrong_file));
                    return;
                } else if (action.equals("4e6f2413-e4bb-4340-8cb3-644164e5edae")) {
                    // A start failure shows its notice and makes the install button usable again.
                    UiHelper.showNotice(notificationIconsBuilderActivity, notificationIconsBuilderActivity.getString(R.string.firmware_update_start_failed));
                    notificationIconsBuilderActivity.installButton.setEnabled(true);
                    notificationIconsBuilderActivity.installButton.setEnabled(true);
                    return;
                } else if (action.equals("35aaa635-3166-4d9d-a48c-d37f954b432f")) {
                    // A disconnect shows its notice and enables the button so the user can try
                    // again.
                    UiHelper.showNotice(notificationIconsBuilderActivity, notificationIconsBuilderActivity.getString(R.string.notification_status_disconnected));
                    notificationIconsBuilderActivity.installButton.setEnabled(true);
                    notificationIconsBuilderActivity.installButton.setEnabled(true);
                    return;
                } else if (action.equals("f5f18b5b-0a86-4a07-b7f9-6ed2f233f221")) {
                    // A failed upload shows the failure notice and enables the button, leaving the
                    // progress bar visible.
                    UiHelper.showNotice(notificationIconsBuilderActivity, notificationIconsBuilderActivity.getString(R.string.firmware_update_failed));
                    notificationIconsBuilderActivity.installButton.setEnabled(true);
                    return;
                } else if (action.equals("d288b5ef-4b71-4432-9c49-ec641bf0c788")) {
                    // On success the notice joins two strings with a newline, the bar is set to
                    // 100 and hidden, and the button is enabled again.
                    UiHelper.showNotice(notificationIconsBuilderActivity, notificationIconsBuilderActivity.getString(R.string.firmware_update_done) + "\n" + notificationIconsBuilderActivity.getString(R.string.gift_delete_alert));
                    notificationIconsBuilderActivity.progressBar.setProgress(100);
                    notificationIconsBuilderActivity.progressBar.setVisibility(View.GONE);
                    notificationIconsBuilderActivity.installButton.setEnabled(true);
                    return;
                } else if (action.equals("440d7eaf-9aa2-426f-84cf-be56656c6b03")) {
                    // This action only enables the button again and leaves the progress bar
                    // untouched.
                    notificationIconsBuilderActivity.installButton.setEnabled(true);
                    return;
                } else if (action.equals("2bc128ac-7a29-4a68-aad1-f9684058b77f")) {
                    // A missing progress extra reads as 1; ProgressBar clamps any value into its
                    // own range.
                    int progress = intent.getIntExtra("progress", 1);
                    notificationIconsBuilderActivity.progressBar.setProgress(progress);
                    return;
                } else {
                    return;
                }
            }
            // Kind 9 belongs to the notification listener service. All its work happens in
            // handleAction, which does not apply isInvalidIntent.
            case 9:
                handleAction(context, intent);
                break;
            case 10:
                if (AppUtils2.isInvalidIntent(intent)) break;
                // For this one action, kind 10 calls handleLogin on the ringtone service.
                if (intent.getAction().equals("9f961ec4-c534-406e-9fc4-32c0314ecd96"))
                    ((RingtoneService) this.target).handleLogin();
                break;
            case 11: {
                // Kind 11 feeds the device search list from two sources, the platform discovery
                // broadcast and an app action with the device in a custom extra, and reacts to
                // Bluetooth adapter state changes.
                SearchBleDeviceListActivity receiver = (SearchBleDeviceListActivity) this.target;
                String action = intent.getAction();
                if ("android.bluetooth.device.action.FOUND".equals(action)) {
                    BluetoothDevice d = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    // Devices that report no name are skipped. Devices from both sources are added
                    // with the flag true.
                    if (d != null && d.getName() != null)
                        receiver.addDevice(d, true);
                } else if ("ad5622d5-3262-4327-84ec-1fc4a9ecfba0".equals(action)) {
                    BluetoothDevice d = intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                    if (d != null && d.getName() != null)
                        receiver.addDevice(d, true);
                } else if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
                    // 12 is BluetoothAdapter.STATE_ON. A missing state extra reads as -1, and like
                    // every other state it is ignored.
                    if (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1) == 12) {
                        Handler handler = new Handler(Looper.getMainLooper());

                        // A fresh TileCacheTrimTask(20) runs on the main looper 500 ms after the
                        // adapter reports it is on, once per such broadcast.
                        handler.postDelayed(new TileCacheTrimTask(20), 500L);
                    }
                }
                break;
            }
            case 12: {
                // Kind 12 streams sensor samples to SensorsActivity. Display work is posted to
                // mainHandler and other work is submitted to executor.
                SensorsActivity activity = (SensorsActivity) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String action = intent.getAction();
                if ("1ccfd9ca-dcd6-46f1-832b-98f61da28399".equals(action)) {
                    // A single sample is handed on twice: posted to the main handler with argument
                    // 8 and submitted to executor with argument 10.
                    SensorSnapshot sample = intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                    if (sample != null) {
                        activity.mainHandler.post(new TaskRunnable9(this, sample, false, 8));
                        activity.executor.submit(new TaskRunnable9(activity, sample, false, 10));
                    }
                    // The array extra may hold other Parcelable types; only SensorSnapshot entries
                    // are used, and a missing array skips this whole block.
                    Parcelable[] parcelables = intent.getParcelableArrayExtra("5767ddcd-c646-42fa-8dcb-f95b9071ef23");
                    if (parcelables != null) {
                        List<float[]> accelData = new ArrayList<>();
                        for (Parcelable p : parcelables) {
                            if (p instanceof SensorSnapshot) {
                                SensorSnapshot s = (SensorSnapshot) p;
                                // Each sample becomes a three-element X, Y, Z array narrowed to
                                // float. For example, a sample of (0.5, 9.8, 0.1) adds {0.5f,
                                // 9.8f, 0.1f}, and the sample is also submitted to executor on its
                                // own.
                                accelData.add(new float[]{(float) s.getX(), (float) s.getY(), (float) s.getZ()});
                                activity.executor.submit(new TaskRunnable9(activity, s, false, 10));
                            }
                        }
                        // The whole batch is posted once, after the loop, so the main handler gets
                        // every sample together. An array with no SensorSnapshot entries still
                        // posts an empty list.
                        activity.mainHandler.post(new TaskRunnable9(this, accelData, false, 9));
                    }
                    return;
                }
                return;
            }
            case 13:
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                if ("dbf2cd99-f647-4a3b-832c-21b11623b63c".equals(intent.getAction())) {
                    // The end time is a long extra that reads as 0 when absent, and it is passed
                    // unchanged to refreshTile.
                    long endTime = intent.getLongExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", 0L);
                    ShowerModeTileService tileService = (ShowerModeTileService) this.target;
                    tileService.refreshTile(endTime);
                    return;
                }
                return;
            case 14: {
                // Kind 14 ignores the intent completely: any broadcast that reaches this instance
                // runs ConnectivityStateTask(2) on the monitor's static executor, off the
                // receiving thread.
                ConnectivityMonitor monitor = (ConnectivityMonitor) this.target;
                ConnectivityMonitor.executor.execute(new ConnectivityStateTask(monitor, 2));
                return;
            }
            case 15: {
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String action = intent.getAction();
                // Each of the two startup actions sets its own flag before calling
                // launchMainWhenReady, so the flag is already set when that method runs.
                if ("82f0fdf2-4c5f-4bb0-bacb-a95dc3f94402".equals(action)) {
                    ((StartupActivity) this.target).bandReady = true;
                    ((StartupActivity) this.target).launchMainWhenReady();
                    return;
                } else if (AppStrings.stringTwentyTwo.equals(action)) {
                    ((StartupActivity) this.target).initDone = true;
                    ((StartupActivity) this.target).launchMainWhenReady();
                    return;
                } else {
                    return;
                }
            }
            case 16:
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                // For this single action, kind 16 flips the stopwatch between running and stopped.
                if (intent.getAction().equals("d6643429-ff6a-48fc-bdea-ef600030a375")) {
                    StopWatchActivity stopWatchActivity = (StopWatchActivity) this.target;
                    stopWatchActivity.toggleStartStop();
                    return;
                }
                return;
            case 17:
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                // Kinds 17 and 18 each refresh one quick-settings tile, and each has its own
                // trigger action.
                if ("6ac89796-deec-4c45-8cce-0bdbc55e86fe".equals(intent.getAction())) {
                    SwitchModeTileService tileService2 = (SwitchModeTileService) this.target;
                    tileService2.refreshTile();
                    return;
                }
                return;
            case 18:
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                if ("26e42805-5660-4f15-921d-f5283773c66e".equals(intent.getAction())) {
                    SwitchProfileTileService tileService3 = (SwitchProfileTileService) this.target;
                    tileService3.refreshTile();
                    return;
                }
                return;
            case 19: {
                // Kind 19 mirrors firmware upload stages onto UpdateFirmwareActivity: status text,
                // progress views, the start button, the alternative-method checkboxes and the
                // preference store.
                UpdateFirmwareActivity updateFirmwareActivity = (UpdateFirmwareActivity) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String action = intent.getAction();
                if (action.equals("2c1cdc19-8e2f-46c2-9d53-05832e1c0240")) {
                    // While a progress dialog is open, the wrong-file action is reported as a
                    // failure with a hint: the dialog is dismissed and its field cleared before
                    // the notice appears.
                    if (updateFirmwareActivity.progressDialog != null && updateFirmwareActivity.progressDialog.isShowing()) {
                        updateFirmwareActivity.progressDialog.dismiss();
                        updateFirmwareActivity.progressDialog = null;
                        // getAgpsVersion picks the hint. Version 3 appends the v2 suggestion,
                        // version 2 appends the v3 suggestion, and any other value shows only the
                        // failure text.
                        int agpsVersion = updateFirmwareActivity.getAgpsVersion();
                        String failedText = updateFirmwareActivity.getString(R.string.failed);
                        if (agpsVersion == 3) {
                            failedText = StringUtils.concat(failedText, "\nSuggestion: Try to agps v2");
                        } else if (agpsVersion == 2) {
                            failedText = StringUtils.concat(failedText, "\nSuggestion: Try to agps v3");
                        }
                        UiHelper.showNotice(updateFirmwareActivity, failedText);
                        return;
                    }
                    // With no open dialog, the same action is shown as a wrong file in the status
                    // area instead.
                    updateFirmwareActivity.showStatus(updateFirmwareActivity.getString(R.string.firmware_wrong_file));
                    return;
                } else if (action.equals("4e6f2413-e4bb-4340-8cb3-644164e5edae")) {
                    String status = updateFirmwareActivity.getString(R.string.firmware_update_start_failed);
                    updateFirmwareActivity.showStatus(status);
                    // Start failure and disconnect both call resetUpdateUi and then enable the
                    // start button, so the button ends up enabled.
                    updateFirmwareActivity.resetUpdateUi();
                    updateFirmwareActivity.findViewById(R.id.buttonStartUpdate).setEnabled(true);
                    return;
                } else if (action.equals("35aaa635-3166-4d9d-a48c-d37f954b432f")) {
                    String status = updateFirmwareActivity.getString(R.string.notification_status_disconnected);
                    updateFirmwareActivity.showStatus(status);
                    updateFirmwareActivity.resetUpdateUi();
                    updateFirmwareActivity.findViewById(R.id.buttonStartUpdate).setEnabled(true);
                    return;
                } else if (action.equals("f5f18b5b-0a86-4a07-b7f9-6ed2f233f221")) {
                    String status = updateFirmwareActivity.getString(R.string.firmware_update_failed);
                    updateFirmwareActivity.showStatus(status);
                    // A failed update reveals the alternative-method container and enables both of
                    // its checkboxes, in addition to the start button.
                    updateFirmwareActivity.findViewById(R.id.containerUpdateAlternativeMethod).setVisibility(View.VISIBLE);
                    updateFirmwareActivity.findViewById(R.id.buttonStartUpdate).setEnabled(true);
                    ((CheckBox) updateFirmwareActivity.findViewById(R.id.checkboxAlternativeMethod)).setEnabled(true);
                    ((CheckBox) updateFirmwareActivity.findViewById(R.id.checkboxAlternativeMethod2)).setEnabled(true);
                    updateFirmwareActivity.resetUpdateUi();
                    // alternativeShown lets the follow-up runnable 7 be considered only once per
                    // activity. The flag is set before the visibility test, and getVisibility() ==
                    // 0 means View.VISIBLE, so a hidden container also uses up that one chance.
                    if (!updateFirmwareActivity.alternativeShown) {
                        updateFirmwareActivity.alternativeShown = true;
                        if (updateFirmwareActivity.alternativeContainer.getVisibility() == 0) {
                            updateFirmwareActivity.alternativeContainer.post(new UpdateFirmwareRunnable(updateFirmwareActivity, 7));
                        }
                    }
                    return;
                } else if (action.equals("0bbb983e-5879-44b7-8138-52ed698d4eba")) {
                    // A new upload announces how many operations it takes. The counter restarts at
                    // 0, and the total is kept for the done handler below.
                    updateFirmwareActivity.uploadCounter = 0;
                    int ops = intent.getIntExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", 0);
                    updateFirmwareActivity.uploadOperations = ops;
                    // The toast appears only when more than one operation is needed. If formatting
                    // the localized text throws, the exception is printed and a fixed English text
                    // is shown instead.
                    if (ops > 1) {
                        try {
                            Toast.makeText(updateFirmwareActivity,
                                    String.format(updateFirmwareActivity.getString(R.string.fw_agps_upload_operations),
                                            String.valueOf(updateFirmwareActivity.uploadOperations)),
                                    Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(updateFirmwareActivity,
                                    "Upload will requires " + String.valueOf(updateFirmwareActivity.uploadOperations) + " operations",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                    return;
                } else if (action.equals("d288b5ef-4b71-4432-9c49-ec641bf0c788")) {
                    // Step 2 marks one finished part of a multi-part upload. The counter grows,
                    // and UI task 27 runs once it reaches the stored total; for example, with
                    // uploadOperations 3, the third step-2 broadcast triggers it. Any other step,
                    // including a missing extra read as -1, takes the full done path below.
                    int step = intent.getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
                    if (step == 2) {
                        updateFirmwareActivity.uploadCounter++;
                        if (updateFirmwareActivity.uploadCounter >= updateFirmwareActivity.uploadOperations) {
                            UiFormatter.runOnActivityUiIfAlive(updateFirmwareActivity, new UiTaskRunnable(this, 27));
                        }
                        return;
                    }
                    // The full done path shows the done status, fills progress to 100%, resets the
                    // update UI and enables the alternative radio group again.
                    String donePrefix = updateFirmwareActivity.getString(R.string.firmware_update_done);
                    updateFirmwareActivity.showStatus(donePrefix);
                    ((TextView) updateFirmwareActivity.findViewById(R.id.textViewProgress)).setText("100%");
                    ((ProgressBar) updateFirmwareActivity.findViewById(R.id.progressBarUpdating)).setProgress(100);
                    updateFirmwareActivity.resetUpdateUi();
                    UiFormatter.setRadioGroupEnabled(updateFirmwareActivity.alternativeContainer, true);
                    // When pendingAction is set, it runs synchronously on this thread before the
                    // alternative-method follow-ups.
                    Runnable pendingAction = updateFirmwareActivity.pendingAction;
                    if (pendingAction != null) {
                        pendingAction.run();
                    }
                    // The follow-ups below run only while alternativeShown is still false and the
                    // container is visible.
                    if (!updateFirmwareActivity.alternativeShown && updateFirmwareActivity.alternativeContainer.getVisibility() == 0) {
                        UserPreferences userPreferences = UserPreferences.getInstance(updateFirmwareActivity.getApplicationContext());
                        // Runnable 8 waits 4 s on the main looper, while runnable 9 is posted to
                        // the container and runs on its next UI pass.
                        new Handler(Looper.getMainLooper()).postDelayed(new UpdateFirmwareRunnable(updateFirmwareActivity, 8), 4000L);
                        updateFirmwareActivity.alternativeContainer.post(new UpdateFirmwareRunnable(updateFirmwareActivity, 9));
                        // Whether a checked alternative is started depends on skipAlternative,
                        // band support, which checkbox is first in the container and which
                        // checkbox is checked. With checkboxAlternativeMethod2 first, it is tried
                        // before the other (runnable 10, then 11); otherwise the order flips (12,
                        // then 13). Any firing sets alternativeShown, so it happens at most once.
                        if (!updateFirmwareActivity.skipAlternative && (userPreferences.isAnyBandFeatureSupportedAlt() || userPreferences.isBipFamilyBand2())) {
                            if (updateFirmwareActivity.alternativeContainer.getChildAt(0) == updateFirmwareActivity.checkboxAlternativeMethod2) {
                                if (updateFirmwareActivity.checkboxAlternativeMethod2.isChecked()) {
                                    updateFirmwareActivity.alternativeShown = true;
                                    updateFirmwareActivity.alternativeContainer.post(new UpdateFirmwareRunnable(updateFirmwareActivity, 10));
                                } else if (updateFirmwareActivity.checkboxAlternativeMethod.isChecked()) {
                                    updateFirmwareActivity.alternativeShown = true;
                                    updateFirmwareActivity.alternativeContainer.post(new UpdateFirmwareRunnable(updateFirmwareActivity, 11));
                                }
                            } else if (updateFirmwareActivity.checkboxAlternativeMethod.isChecked()) {
                                updateFirmwareActivity.alternativeShown = true;
                                updateFirmwareActivity.alternativeContainer.post(new UpdateFirmwareRunnable(updateFirmwareActivity, 12));
                            } else if (updateFirmwareActivity.checkboxAlternativeMethod2.isChecked()) {
                                updateFirmwareActivity.alternativeShown = true;
                                updateFirmwareActivity.alternativeContainer.post(new UpdateFirmwareRunnable(updateFirmwareActivity, 13));
                            }
                        }
                    }
                    return;
                } else if (action.equals("440d7eaf-9aa2-426f-84cf-be56656c6b03")) {
                    updateFirmwareActivity.resetUpdateUi();
                    return;
                } else if (action.equals("73d9e88a-e5aa-4463-8b9d-8976cccd6b11")) {
                    // Version details are saved only when present: the GPS version string when
                    // non-null, and the other version only when the extra is a FirmwareVersion
                    // parcel. The screen is then rebuilt by updateUi.
                    UserPreferences prefs = UserPreferences.getInstance(updateFirmwareActivity.getApplicationContext());
                    if (intent.getStringExtra("gpsVersion") != null) {
                        prefs.setFirmwareGpsVersion(intent.getStringExtra("gpsVersion"));
                    }
                    if (intent.getParcelableExtra("version") instanceof FirmwareVersion) {
                        prefs.setFirmwareOtherVersion((FirmwareVersion) intent.getParcelableExtra("version"));
                    }
                    updateFirmwareActivity.updateUi();
                    return;
                } else if (action.equals("2bc128ac-7a29-4a68-aad1-f9684058b77f")) {
                    // A missing progress extra reads as 1. The value is shown both as text, such
                    // as "45%", and on the bar.
                    int progress = intent.getIntExtra("progress", 1);
                    ((TextView) updateFirmwareActivity.findViewById(R.id.textViewProgress)).setText(progress + "%");
                    ((ProgressBar) updateFirmwareActivity.findViewById(R.id.progressBarUpdating)).setProgress(progress);
                    return;
                } else if (action.equals("933f19c8-ad1e-4aee-b26a-c5df5c0b50ba")) {
                    // The intent's message is shown in a dialog with an OK button whose listener
                    // is DialogClickListener9(2); a missing message extra leaves the body empty.
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(updateFirmwareActivity);
                    builder.setMessage(intent.getStringExtra("message")).setTitle(updateFirmwareActivity.getString(R.string.notice_alert_title));
                    builder.setPositiveButton(updateFirmwareActivity.getString(android.R.string.ok), new DialogClickListener9(2));
                    builder.show();
                    return;
                } else {
                    return;
                }
            }
            case 20:
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                if ("cfc424c3-860a-43a2-99f4-a2e596cd8361".equals(intent.getAction())) {
                    // Only a non-empty byte array is passed on, queued on the activity's UI thread
                    // as RunnableTask(19) together with this receiver and the bytes.
                    byte[] data = intent.getByteArrayExtra("value");
                    if (data != null && data.length > 0) {
                        ((UserProfileActivity) this.target).runOnUiThread(new RunnableTask(19, this, data));
                    }
                    return;
                }
                return;
            case 21:
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                if (intent.getAction().equals("af935a3c-c140-4535-a284-521dbcc7991e")) {
                    WatchfacesActivity watchfacesActivity = (WatchfacesActivity) this.target;
                    // The list is reset and the view switched to tab 0 only when tab 3 is current;
                    // on any other tab the action is ignored.
                    if (watchfacesActivity.currentTab == 3) {
                        watchfacesActivity.resetList();
                        watchfacesActivity.switchTab(0);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                if (intent.getAction().equals("af935a3c-c140-4535-a284-521dbcc7991e")) {
                    WatchfacesFragment watchfacesFragment = (WatchfacesFragment) this.target;
                    // The fragment rebuilds its own list from its current view.
                    watchfacesFragment.refreshMyList(watchfacesFragment.getView());
                    return;
                }
                return;
            case 23: {
                // Kind 23 reports the end of a weather sync. Each result shows a toast and stops
                // the sync icon's animation, and only the success branch also refreshes the
                // last-sync display.
                WeatherActivity weatherActivity = (WeatherActivity) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String action = intent.getAction();
                if (action.equals("1a49176a-7315-4ddb-8e0a-20c4faa6ebb9")) {
                    Toast.makeText(weatherActivity, weatherActivity.getString(R.string.done), Toast.LENGTH_LONG).show();
                    ImageView imageView = (ImageView) weatherActivity.findViewById(R.id.imageViewIconLastSync);
                    // findViewById returns null when the layout lacks this view, so the animation
                    // is cleared only when the icon exists.
                    if (imageView != null) {
                        imageView.clearAnimation();
                    }
                    weatherActivity.updateLastSync();
                    return;
                } else if (action.equals("d6ff1901-69d0-471d-ab45-d710f44ed1ae")) {
                    Toast.makeText(weatherActivity, weatherActivity.getString(R.string.failed), Toast.LENGTH_LONG).show();
                    ImageView imageView2 = (ImageView) weatherActivity.findViewById(R.id.imageViewIconLastSync);
                    if (imageView2 != null) {
                        imageView2.clearAnimation();
                        return;
                    }
                    return;
                } else if (action.equals("b4b8fc99-44b7-41f8-b1f4-132543b514fe")) {
                    Toast.makeText(weatherActivity, weatherActivity.getString(R.string.wait_too_many), Toast.LENGTH_LONG).show();
                    ImageView imageView3 = (ImageView) weatherActivity.findViewById(R.id.imageViewIconLastSync);
                    if (imageView3 != null) {
                        imageView3.clearAnimation();
                        return;
                    }
                    return;
                } else if ("f4f955f2-5ab9-467a-b22a-6c78ffac493d".equals(action)) {
                    // The notice action that kind 8 shows only while visible is shown here with no
                    // visibility check.
                    UiFormatter.showNoticeDialog(weatherActivity, intent);
                    return;
                } else {
                    return;
                }
            }
            case 24:
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                if ("728b7099-3417-4c54-afce-9ea33971364a".equals(intent.getAction())) {
                    // Only a non-null AuthKeyResult from the extra reaches handleDeviceLookup; a
                    // missing parcel ends the case quietly.
                    AuthKeyResult result = intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                    if (result != null) {
                        ((AmazfitWelcomeStep1Fragment) this.target).handleDeviceLookup(result);
                        return;
                    }
                    return;
                }
                return;
            case 25: {
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String action = intent.getAction();
                if (action.equals("f4f955f2-5ab9-467a-b22a-6c78ffac493d")) {
                    // Kind 25 shows notices and typed messages on WorkoutDetailsActivity.
                    UiFormatter.showNoticeDialog((WorkoutDetailsActivity) this.target, intent);
                    return;
                } else if (action.equals("712a6a23-f69c-4cf5-8a86-a468d9f4e428")) {
                    WorkoutDetailsActivity wda = (WorkoutDetailsActivity) this.target;
                    String message = intent.getStringExtra("message");
                    // A missing type extra reads as 0, and a missing message is passed on as null.
                    wda.showMessageOfType(intent.getIntExtra("type", 0), message);
                    return;
                } else if (action.equals("63e33b67-72bd-4044-942a-1c97e5dd9baf")) {
                    synchronized ((WorkoutDetailsActivity) this.target) {
                    }
                    return;
                } else {
                    return;
                }
            }
            default:
                // The cast to ZenModeHelpActivity happens only after the platform's
                // interruption-filter-changed action is matched, so no other broadcast touches
                // target here.
                if ("android.app.action.INTERRUPTION_FILTER_CHANGED".equals(intent.getAction())) {
                    ZenModeHelpActivity zenModeHelpActivity = (ZenModeHelpActivity) this.target;
                    zenModeHelpActivity.updateZenModeIcons();
                    return;
                }
                return;
        }
    }

    // Handles the broadcasts addressed to the notification listener service.
    private final void handleAction(Context ctx, Intent intent) {
        // handleAction dispatches five actions: two music-notification hand-offs, one band-command
        // action, one mark-read action and one delayed task. In the band-command action, commands
        // 1 to 5 match the play, next, previous, volume-down and volume-up button preferences, and
        // action codes 201 to 205 in the preference-driven branch; any other command changes
        // nothing.
        String action = intent.getAction();
        // A null action returns before any comparison, so the equals calls below cannot throw.
        if (action == null) return;
        boolean changed = action.equals("ed5542a3-3fa8-4bb2-9dba-8068620ac026");
        if (changed) {
            // Both music-notification actions run MusicNotificationRunnable on a new thread, with
            // 0 or 1 to choose its work, so the receiver returns without waiting.
            Thread bgTask = new Thread(new MusicNotificationRunnable(this, intent, 0));
            bgTask.start();
            return;
        }
        if (action.equals("c5759d5d-e9ca-415f-bf11-1effd583ee8f")) {
            Thread bgTask = new Thread(new MusicNotificationRunnable(this, intent, 1));
            bgTask.start();
            return;
        }
        if (action.equals("36ff5a27-66ef-4cb8-b2e6-7500d84cb333")) {
            // A missing command extra reads as 0 and matches no branch.
            int command = intent.getIntExtra("action", 0);
            // prefs and mediaController are read once for the whole press; a null mediaController
            // decides several fallbacks below.
            UserPreferences prefs = UserPreferences.getInstance(((NotificationService50) this.target).getApplicationContext());
            MediaController mediaController = ((NotificationService50) this.target).getMediaController(true);
            // isKnownBandSource chooses between two full sets of handlers for the commands: a
            // QuickReplyNotifier-driven set here and a preference-driven set in the else branch.
            if (prefs.isKnownBandSource()) {
                QuickReplyNotifier quickReply = QuickReplyNotifier.getInstance();
                NotificationService50 service = (NotificationService50) this.target;
                Context svcCtx = service.getApplicationContext();
                UserPreferences prefs2 = UserPreferences.getInstance(svcCtx);
                // Command 1 performs the current quick-reply item. When the SessionGuard check
                // passes, a done notice with the item's label is shown; otherwise the notice shows
                // the text resolved by AppUtils2.resolveString.
                if (command == 1) {
                    int handled = quickReply.performCurrent(svcCtx);
                    SessionGuard checker = new SessionGuard();
                    boolean check1 = checker.checkState(svcCtx) == SessionGuard.pickDelayAt(83);
                    if (check1) {
                        String label = ButtonActionItem.getLabelForType(new ButtonActionItem(handled).type, svcCtx);
                        quickReply.showNotification(svcCtx, svcCtx.getString(R.string.done) + " " + label, svcCtx.getString(R.string.button_notify_button_title));
                        return;
                    }
                    String proTag = new String(new byte[]{112, 114, 111, 95, 111, 110, 108, 121});
                    String message = AppUtils2.resolveString(svcCtx, proTag);
                    quickReply.showNotification(svcCtx, message, svcCtx.getString(R.string.button_notify_button_title));
                    return;
                }
                if (command == 2) {
                    // Commands 2 and 3 move the quick-reply selection forward or back.
                    quickReply.advance(svcCtx);
                    return;
                }
                if (command == 3) {
                    quickReply.previous(svcCtx);
                    return;
                }
                if (command == 4) {
                    // Command 4 stops an active media session and sends the refresh action only
                    // when the AddonCheck test passes and the alt send option is off. Otherwise it
                    // raises the volume, refreshes the service's notification task if one exists,
                    // and updates the quick-reply notification.
                    if (AddonCheck.getInstance().checkStatus(svcCtx) != AddonCheck.statusCode(29)
                            && service.isMediaActive() && !prefs2.isButtonMusicQuickReplySendAlt()) {
                        service.stopMediaSession();
                        AppUtils2.sendAction(svcCtx, "0180a134-2d0a-4cad-a257-76e73204f128");
                        return;
                    }
                    AudioPlayerStatus.volumeUp(svcCtx);
                    NotificationService50.NotificationTask notifTask = service.notificationTask;
                    if (notifTask != null) {
                        notifTask.refresh();
                    }
                    quickReply.updateNotification(svcCtx);
                    return;
                }
                if (command == 5) {
                    // Command 5 first tries the exit path: with the gate passed, music buttons
                    // enabled, a media controller present and exit allowed, it records the time,
                    // sets musicRequested and posts ActionRunnable5(12) to the main looper.
                    boolean qualified = FeatureGate.getInstance().getStatus(svcCtx) != FeatureGate.statusCode(8);
                    if (qualified && !prefs2.isButtonMusicDisable() && service.getMediaController(true) != null
                            && prefs2.isButtonMusicExit()) {
                        service.lastMusicTime = System.currentTimeMillis();
                        service.musicRequested = true;
                        new Handler(Looper.getMainLooper()).post(new ActionRunnable5(svcCtx, 12));
                        return;
                    }
                    if (qualified && service.isMediaActive() && !prefs2.isButtonMusicQuickReplySendAlt()) {
                        service.stopMediaSession();
                        AppUtils2.sendAction(svcCtx, "0180a134-2d0a-4cad-a257-76e73204f128");
                        return;
                    }
                    // The last fallback lowers the volume and refreshes the same two notifications
                    // as command 4.
                    AudioPlayerStatus.volumeDown(svcCtx);
                    NotificationService50.NotificationTask notifTask = service.notificationTask;
                    if (notifTask != null) {
                        notifTask.refresh();
                    }
                    quickReply.updateNotification(svcCtx);
                    return;
                }
            } else {
                // PackageCheckCache is a lazily created static singleton. audioPlayerState starts
                // at -1, meaning not yet checked, and the command 1 path below fills it in.
                PackageCheckCache pkg = PackageCheckCache.instance;
                if (pkg == null) {
                    pkg = new PackageCheckCache();
                    pkg.audioPlayerState = -1;
                    PackageCheckCache.instance = pkg;
                }
                NotificationService50 service = (NotificationService50) this.target;
                Context svcCtx = service.getApplicationContext();
                UserPreferences prefs2 = UserPreferences.getInstance(svcCtx);
                if (command == 1) {
                    SleepAlarmBridge sleepAlarm = SleepAlarmBridge.instance;
                    // The BandChecker result is computed once and reused by every sub-path of
                    // command 1.
                    boolean unlocked = BandChecker.getInstance().getStatus(svcCtx) != BandChecker.statusCode(62);
                    // Command 1 tries its options in this order: a live voice message player, the
                    // quick reply, the selected alexaIndex entry, dismiss or snooze of a tracked
                    // sleep alarm, and finally play handling.
                    if (unlocked && prefs2.isButtonVoiceMessages2()) {
                        PlaybackController pb = service.voiceMessagePlayer;
                        if (pb != null && !pb.isExpired()) {
                            // The voice message work runs on its own thread as TaskRunnable12(4);
                            // a missing or expired player falls through to the next option.
                            new Thread(new TaskRunnable12(service, svcCtx, false, 4)).start();
                            return;
                        }
                    }
                    if (unlocked && prefs2.isButtonMusicQuickReply() && !prefs2.isButtonMusicQuickReplySendAlt()) {
                        // With a pending reply that is not busy, the press either sends the chosen
                        // reply, when quick-reply mode is active, or starts the selection with
                        // sendQuickReply; both ways return.
                        if (service.pendingReply != null && !service.pendingReply.isBusy(svcCtx)) {
                            if (service.isQuickReplyActive(svcCtx)) {
                                int replyIndex = service.quickReplyIndex;
                                // A negative quickReplyIndex means nothing has been chosen yet, so
                                // nothing is sent and the method returns.
                                if (replyIndex >= 0) {
                                    String[] args = {prefs2.getQuickReplyText(replyIndex, service.pendingReply)};
                                    // Only a successful send stops the media session and
                                    // broadcasts a confirmation; a failed send returns silently.
                                    if (service.pendingReply.sendReply(svcCtx, args)) {
                                        service.stopMediaSession();
                                        // Each confirmation has the shape of a media update: state
                                        // 1 over lastState 2, a 60000 ms duration at position 0,
                                        // and labels in title, artist and album. The same shape is
                                        // used for every confirmation below.
                                        Intent replyIntent = AppUtils2.createIntent("05722ef6-3b6d-4593-a530-d6afd5256405");
                                        replyIntent.putExtra("state", 1);
                                        replyIntent.putExtra("lastState", 2);
                                        replyIntent.putExtra("title", svcCtx.getString(R.string.button_quick_reply_sent));
                                        replyIntent.putExtra("artist", svcCtx.getString(R.string.button_quick_reply_title));
                                        replyIntent.putExtra("album", svcCtx.getString(R.string.button_quick_reply_title));
                                        replyIntent.putExtra("duration", 60000L);
                                        replyIntent.putExtra("position", 0L);
                                        AppUtils2.sendIntent(svcCtx, replyIntent);
                                        return;
                                    }
                                }
                                return;
                            }
                            service.sendQuickReply(prefs2);
                            return;
                        }
                    }
                    if (unlocked && !prefs2.isButtonMusicQuickReplySendAlt() && service.isAlexaActive()) {
                        // When runAlexaAction reports success, alexaIndex and alexaTime are reset
                        // to 0 and a done confirmation is broadcast; on failure nothing else
                        // changes.
                        if (AudioPlayerStatus.INSTANCE.runAlexaAction(service.alexaIndex, svcCtx)) {
                            service.alexaIndex = 0;
                            service.alexaTime = 0L;
                            Intent stateIntent = StringUtils.createStateIntent(1, "05722ef6-3b6d-4593-a530-d6afd5256405", "state", "lastState", 2);
                            stateIntent.putExtra("title", svcCtx.getString(R.string.done));
                            stateIntent.putExtra("artist", svcCtx.getString(R.string.alexa));
                            stateIntent.putExtra("album", svcCtx.getString(R.string.alexa));
                            stateIntent.putExtra("duration", 60000L);
                            stateIntent.putExtra("position", 0L);
                            AppUtils2.sendIntent(svcCtx, stateIntent);
                        }
                    } else if (sleepAlarm != null && sleepAlarm.isTrackingActive() && prefs2.isSleepAsAndroidDismissButton()) {
                        sleepAlarm.dismissAlarm();
                        Intent stateIntent = AppUtils2.createIntent("05722ef6-3b6d-4593-a530-d6afd5256405");
                        stateIntent.putExtra("state", 1);
                        stateIntent.putExtra("lastState", 2);
                        stateIntent.putExtra("title", svcCtx.getString(R.string.dismiss));
                        stateIntent.putExtra("artist", svcCtx.getString(R.string.sleep_as_android_title));
                        stateIntent.putExtra("album", svcCtx.getString(R.string.sleep_as_android_title));
                        stateIntent.putExtra("duration", 60000L);
                        stateIntent.putExtra("position", 0L);
                        AppUtils2.sendIntent(svcCtx, stateIntent);
                    } else if (sleepAlarm != null && sleepAlarm.isTrackingActive() && prefs2.isSleepAsAndroidSnoozeButton()) {
                        sleepAlarm.snoozeAlarm();
                        Intent stateIntent = AppUtils2.createIntent("05722ef6-3b6d-4593-a530-d6afd5256405");
                        stateIntent.putExtra("state", 1);
                        stateIntent.putExtra("lastState", 2);
                        stateIntent.putExtra("title", svcCtx.getString(R.string.wakeup_snooze));
                        stateIntent.putExtra("artist", svcCtx.getString(R.string.sleep_as_android_title));
                        stateIntent.putExtra("album", svcCtx.getString(R.string.sleep_as_android_title));
                        stateIntent.putExtra("duration", 60000L);
                        stateIntent.putExtra("position", 0L);
                        AppUtils2.sendIntent(svcCtx, stateIntent);
                    } else {
                        if (!prefs2.isButtonMusicDisable()) {
                            // If the play preference has no enabled action and a media controller
                            // exists, the press goes to sendAlarmMode(1) and returns at once.
                            if (!AudioPlayerStatus.isEnabledAction(prefs2.getButtonMusicPlay()) && mediaController != null) {
                                AudioPlayerStatus.INSTANCE.sendAlarmMode(1, svcCtx);
                                return;
                            }
                        }
                        SleepAlarmBridge sleepTracker;
                        // When neither play preference is enabled and no sleep-alarm button
                        // applies (both off, or no active tracking), the press is handled here:
                        // with no media controller and the cached player package installed, it
                        // goes to sendAlarmMode(1); otherwise nothing happens.
                        if (!prefs2.getButtonMusicPlay().isEnabled() && !prefs2.getButtonMusicPlay2().isEnabled()
                                && (!prefs2.isSleepAsAndroidSnoozeButton() && !prefs2.isSleepAsAndroidDismissButton()
                                || (sleepTracker = SleepAlarmBridge.instance) == null || !sleepTracker.trackingActive)) {
                            if (mediaController == null) {
                                int playerState = pkg.audioPlayerState;
                                // The package is looked up only once: -1 becomes 1 or 0 and is
                                // stored, and later presses reuse the stored value.
                                if (playerState == -1) {
                                    playerState = AppUtils2.isPackageInstalled(svcCtx, "com.maxmpz.audioplayer") ? 1 : 0;
                                    pkg.audioPlayerState = playerState;
                                }
                                if (playerState == 1) {
                                    AudioPlayerStatus.INSTANCE.sendAlarmMode(1, svcCtx);
                                    return;
                                }
                            }
                            return;
                        }
                        SleepAlarmBridge currentSleep = SleepAlarmBridge.instance;
                        // During sleep tracking, the first play preference's action always runs.
                        // Otherwise the unlocked result chooses between the single configured
                        // action, the combined dispatch through pkg.sendAction(201), and a toast.
                        if (currentSleep != null && currentSleep.trackingActive) {
                            AudioPlayerStatus.INSTANCE.executeButtonAction(svcCtx, 201, prefs2.getButtonMusicPlay().getAction(), null);
                        } else if (unlocked) {
                            // The action runs directly only when the first preference is enabled
                            // and the second is not; whenever the second is enabled, code 201 goes
                            // to pkg.sendAction.
                            if (prefs2.getButtonMusicPlay().isEnabled() && !prefs2.getButtonMusicPlay2().isEnabled()) {
                                AudioPlayerStatus.INSTANCE.executeButtonAction(svcCtx, 201, prefs2.getButtonMusicPlay().getAction(), null);
                            } else {
                                pkg.sendAction(201, svcCtx);
                            }
                        } else {
                            // The toast text is a string resource found by name at run time
                            // through getIdentifier.
                            Toast.makeText(svcCtx,
                                    svcCtx.getString(svcCtx.getResources().getIdentifier(new String(Base64.decode("cHJvX29ubHk=", 0)), "string",
                                            svcCtx.getPackageName())), Toast.LENGTH_LONG).show();
                        }
                    }
                } else if (command == 2) {
                    // Command 2 uses the ProGate result. When the previous-button preference is on
                    // and an alarm is active, it fires the alarm's dismiss intent instead of going
                    // to the next track.
                    boolean unlocked = ProGate.getInstance().getStatus(svcCtx) != ProGate.statusCode(6);
                    if (prefs2.getButtonMusicPrevious().isEnabled() && unlocked && service.isSnoozeActive()) {
                        try {
                            // A failed send is only printed, and the confirmation and the clearing
                            // below still happen.
                            service.dismissIntent.send();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent stateIntent = StringUtils.createStateIntent(1, "05722ef6-3b6d-4593-a530-d6afd5256405", "state", "lastState", 2);
                        // The confirmation uses the alarm's own dismiss label when one is stored,
                        // and the generic dismiss string otherwise.
                        String curTitle = service.dismissTitle;
                        if (curTitle != null) {
                            stateIntent.putExtra("title", curTitle);
                        } else {
                            stateIntent.putExtra("title", svcCtx.getString(R.string.dismiss));
                        }
                        String alarmLabel = svcCtx.getString(R.string.alarm_clock_app);
                        stateIntent.putExtra("artist", alarmLabel);
                        stateIntent.putExtra("album", alarmLabel);
                        stateIntent.putExtra("duration", 60000L);
                        stateIntent.putExtra("position", 0L);
                        AppUtils2.sendIntent(svcCtx, stateIntent);
                        // All alarm-related fields are cleared together once the confirmation has
                        // been sent.
                        service.snoozeIntent = null;
                        service.dismissIntent = null;
                        service.snoozeTitle = null;
                        service.dismissTitle = null;
                        service.alarmSlot = 0;
                    } else {
                        if (unlocked && prefs2.isButtonMusicQuickReply()) {
                            // sendQuickReply is chosen only when the pending reply is free and has
                            // at least one stored quick reply for its replyKey.
                            if (service.pendingReply != null && !service.pendingReply.isBusy(svcCtx)
                                    && prefs2.getQuickReplies(service.pendingReply.replyKey, true).size() > 0) {
                                service.sendQuickReply(prefs2);
                                return;
                            }
                        }
                        if (unlocked && service.isAlexaActive()) {
                            // Next steps through the action list and wraps around: the
                            // pre-increment stores index+1 and the modulo folds it back, so with 3
                            // actions the index goes 0, 1, 2, 0. The time is then recorded and the
                            // refresh action sent.
                            service.alexaIndex = ++service.alexaIndex % prefs2.getAlexaActions().size();
                            service.alexaTime = System.currentTimeMillis();
                            AppUtils2.sendAction(svcCtx, "0180a134-2d0a-4cad-a257-76e73204f128");
                        } else {
                            if (!prefs2.isButtonMusicDisable()) {
                                // With no enabled next action but a media controller present,
                                // sendMediaModeOne(0) handles the press.
                                if (!AudioPlayerStatus.isEnabledAction(prefs2.getButtonMusicNext()) && mediaController != null) {
                                    AudioPlayerStatus.INSTANCE.sendMediaModeOne(0, svcCtx);
                                    return;
                                }
                            }
                            // The next button does anything here only if either next preference is
                            // enabled. Code 202 follows the same single-or-combined choice as
                            // play.
                            if (prefs2.getButtonMusicNext().isEnabled() || prefs2.getButtonMusicNext2().isEnabled()) {
                                if (unlocked) {
                                    if (prefs2.getButtonMusicNext().isEnabled() && !prefs2.getButtonMusicNext2().isEnabled()) {
                                        AudioPlayerStatus.INSTANCE.executeButtonAction(svcCtx, 202, prefs2.getButtonMusicNext().getAction(), null);
                                    } else {
                                        pkg.sendAction(202, svcCtx);
                                    }
                                } else {
                                    Toast.makeText(svcCtx,
                                            svcCtx.getString(svcCtx.getResources().getIdentifier(new String(Base64.decode("cHJvX29ubHk=", 0)), "string",
                                                    svcCtx.getPackageName())), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                } else if (command == 3) {
                    // Command 3 mirrors command 2 using the ConfigGuard result: it snoozes an
                    // active alarm instead of dismissing it, and steps backwards through quick
                    // replies or actions.
                    boolean canHandle = ConfigGuard.getInstance().refreshStatus(svcCtx) != ConfigGuard.fetchScoreIndexed(58);
                    if (prefs2.getButtonMusicPrevious().isEnabled() && canHandle && service.isSnoozeActive()) {
                        try {
                            // As with dismiss, a failed snooze send is only printed, and the
                            // confirmation and clearing still follow.
                            service.snoozeIntent.send();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent stateIntent = StringUtils.createStateIntent(1, "05722ef6-3b6d-4593-a530-d6afd5256405", "state", "lastState", 2);
                        String snoozeTitle = service.snoozeTitle;
                        if (snoozeTitle != null) {
                            stateIntent.putExtra("title", snoozeTitle);
                        } else {
                            // The generic snooze string is used when the alarm supplied no snooze
                            // label.
                            stateIntent.putExtra("title", svcCtx.getString(R.string.wakeup_snooze));
                        }
                        String alarmLabel = svcCtx.getString(R.string.alarm_clock_app);
                        stateIntent.putExtra("artist", alarmLabel);
                        stateIntent.putExtra("album", alarmLabel);
                        stateIntent.putExtra("duration", 60000L);
                        stateIntent.putExtra("position", 0L);
                        AppUtils2.sendIntent(svcCtx, stateIntent);
                        service.snoozeIntent = null;
                        service.dismissIntent = null;
                        service.snoozeTitle = null;
                        service.dismissTitle = null;
                        service.alarmSlot = 0;
                    } else {
                        if (canHandle && prefs2.isButtonMusicQuickReply()) {
                            if (service.pendingReply != null && !service.pendingReply.isBusy(svcCtx)
                                    && prefs2.getQuickReplies(service.pendingReply.replyKey, true).size() > 0) {
                                // When quick-reply mode is not active, the index is set to -1 so
                                // the first backward press lands on the last reply.
                                if (!service.isQuickReplyActive(svcCtx)) {
                                    service.quickReplyIndex = -1;
                                }
                                // Backward step with wrap: with 4 replies and index 0, the index
                                // becomes -1 and wraps to 3, and from -1 it becomes -2 and also
                                // wraps to 3; the modulo then keeps it within 0..3.
                                int replyIndex = service.quickReplyIndex - 1;
                                service.quickReplyIndex = replyIndex;
                                if (replyIndex < 0) {
                                    replyIndex = prefs2.getQuickReplies(service.pendingReply.replyKey, true).size() - 1;
                                    service.quickReplyIndex = replyIndex;
                                }
                                service.quickReplyIndex = replyIndex % prefs2.getQuickReplies(service.pendingReply.replyKey, true).size();
                                // quickReplyTime records when the selection moved, and the refresh
                                // action is sent afterwards.
                                service.quickReplyTime = System.currentTimeMillis();
                                AppUtils2.sendAction(svcCtx, "0180a134-2d0a-4cad-a257-76e73204f128");
                                return;
                            }
                        }
                        if (canHandle && service.isAlexaActive()) {
                            // The same backward wrap applies to alexaIndex: with 2 actions, index
                            // 0 moves to 1, and index 1 moves to 0.
                            int current = service.alexaIndex - 1;
                            service.alexaIndex = current;
                            if (current < 0) {
                                current = prefs2.getAlexaActions().size() - 1;
                                service.alexaIndex = current;
                            }
                            service.alexaIndex = current % prefs2.getAlexaActions().size();
                            service.alexaTime = System.currentTimeMillis();
                            AppUtils2.sendAction(svcCtx, "0180a134-2d0a-4cad-a257-76e73204f128");
                        } else {
                            if (!prefs2.isButtonMusicDisable()) {
                                // With no enabled previous action but a media controller present,
                                // sendPowerNapMode(28) handles the press.
                                if (!AudioPlayerStatus.isEnabledAction(prefs2.getButtonMusicPrevious()) && mediaController != null) {
                                    AudioPlayerStatus.INSTANCE.sendPowerNapMode(28, svcCtx);
                                    return;
                                }
                            }
                            // Code 203 follows the same single-or-combined choice as play and
                            // next.
                            if (prefs2.getButtonMusicPrevious().isEnabled() || prefs2.getButtonMusicPrevious2().isEnabled()) {
                                if (canHandle) {
                                    if (prefs2.getButtonMusicPrevious().isEnabled() && !prefs2.getButtonMusicPrevious2().isEnabled()) {
                                        AudioPlayerStatus.INSTANCE.executeButtonAction(svcCtx, 203, prefs2.getButtonMusicPrevious().getAction(), null);
                                    } else {
                                        pkg.sendAction(203, svcCtx);
                                    }
                                } else {
                                    Toast.makeText(svcCtx,
                                            svcCtx.getString(svcCtx.getResources().getIdentifier(new String(Base64.decode("cHJvX29ubHk=", 0)), "string",
                                                    svcCtx.getPackageName())), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                } else if (command == 4) {
                    // Command 4 uses the AddonCheck result. With the alt send option on, the press
                    // sends or starts a quick reply; otherwise it stops active media, runs or
                    // clears the selected entry, or falls through to volume-down handling.
                    boolean proUvFl = AddonCheck.getInstance().checkStatus(svcCtx) != AddonCheck.statusCode(29);
                    if (proUvFl && prefs2.isButtonMusicQuickReply() && prefs2.isButtonMusicQuickReplySendAlt()) {
                        if (service.pendingReply != null && !service.pendingReply.isBusy(svcCtx)) {
                            if (service.isQuickReplyActive(svcCtx)) {
                                int replyIndex = service.quickReplyIndex;
                                if (replyIndex >= 0) {
                                    String[] replies = {prefs2.getQuickReplyText(replyIndex, service.pendingReply)};
                                    if (service.pendingReply.sendReply(svcCtx, replies)) {
                                        service.stopMediaSession();
                                        Intent replyIntent = AppUtils2.createIntent("05722ef6-3b6d-4593-a530-d6afd5256405");
                                        replyIntent.putExtra("state", 1);
                                        replyIntent.putExtra("lastState", 2);
                                        replyIntent.putExtra("title", svcCtx.getString(R.string.button_quick_reply_sent));
                                        replyIntent.putExtra("artist", svcCtx.getString(R.string.button_quick_reply_title));
                                        replyIntent.putExtra("album", svcCtx.getString(R.string.button_quick_reply_title));
                                        replyIntent.putExtra("duration", 60000L);
                                        replyIntent.putExtra("position", 0L);
                                        AppUtils2.sendIntent(svcCtx, replyIntent);
                                        return;
                                    }
                                }
                                return;
                            }
                            service.sendQuickReply(prefs2);
                            return;
                        }
                    }
                    // The three tests below separate stopping media, running the selected entry
                    // and clearing the selection by checking isButtonMusicQuickReplySendAlt.
                    if (proUvFl && service.isMediaActive() && !prefs2.isButtonMusicQuickReplySendAlt()) {
                        service.stopMediaSession();
                        AppUtils2.sendAction(svcCtx, "0180a134-2d0a-4cad-a257-76e73204f128");
                    } else if (proUvFl && prefs2.isButtonMusicQuickReplySendAlt() && service.isAlexaActive()) {
                        if (AudioPlayerStatus.INSTANCE.runAlexaAction(service.alexaIndex, svcCtx)) {
                            service.alexaIndex = 0;
                            service.alexaTime = 0L;
                            Intent alexaIntent = StringUtils.createStateIntent(1, "05722ef6-3b6d-4593-a530-d6afd5256405", "state", "lastState", 2);
                            alexaIntent.putExtra("title", svcCtx.getString(R.string.done));
                            alexaIntent.putExtra("artist", svcCtx.getString(R.string.alexa));
                            alexaIntent.putExtra("album", svcCtx.getString(R.string.alexa));
                            alexaIntent.putExtra("duration", 60000L);
                            alexaIntent.putExtra("position", 0L);
                            AppUtils2.sendIntent(svcCtx, alexaIntent);
                        }
                    } else if (proUvFl && service.isAlexaActive() && !prefs2.isButtonMusicQuickReplySendAlt()) {
                        // Clearing resets alexaIndex and alexaTime to 0 and sends the refresh
                        // action.
                        service.alexaIndex = 0;
                        service.alexaTime = 0L;
                        AppUtils2.sendAction(svcCtx, "0180a134-2d0a-4cad-a257-76e73204f128");
                    } else {
                        // Leaving this block changes the volume; every other path returns.
                        dispatchMedia:
                        {
                            // During a call the block is skipped and the volume changes directly;
                            // otherwise the volume-down preferences decide what happens.
                            if (!service.isCallActive()) {
                                if (!prefs2.isButtonMusicDisable()) {
                                    if (!AudioPlayerStatus.isEnabledAction(prefs2.getButtonMusicVolumeDown()) && mediaController != null) {
                                        // With no enabled volume-down action but a media
                                        // controller present, the press leaves the block for the
                                        // direct volume change.
                                        break dispatchMedia;
                                    }
                                }
                                // With both volume-down preferences off, the press is ignored.
                                if (!prefs2.getButtonMusicVolumeDown().isEnabled() && !prefs2.getButtonMusicVolumeDown2().isEnabled()) {
                                    return;
                                }
                                if (proUvFl) {
                                    if (prefs2.getButtonMusicVolumeDown().isEnabled() && !prefs2.getButtonMusicVolumeDown2().isEnabled()) {
                                        AudioPlayerStatus.INSTANCE.executeButtonAction(svcCtx, 204, prefs2.getButtonMusicVolumeDown().getAction(), null);
                                        return;
                                    }
                                    // When the second preference is enabled, with or without the
                                    // first, the press goes through pkg.sendAction with code 204.
                                    pkg.sendAction(204, svcCtx);
                                    return;
                                }
                                Toast.makeText(svcCtx,
                                        svcCtx.getString(svcCtx.getResources().getIdentifier(new String(Base64.decode("cHJvX29ubHk=", 0)), "string",
                                                svcCtx.getPackageName())), Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        // Reached only after a call or the break above; it calls volumeUp and then
                        // refreshes the service's notification task if one exists.
                        AudioPlayerStatus.volumeUp(svcCtx);
                        NotificationService50.NotificationTask notifTask = service.notificationTask;
                        if (notifTask != null) {
                            notifTask.refresh();
                        }
                    }
                } else if (command == 5) {
                    // Command 5 mirrors command 4 using the FeatureGate result, the volume-up
                    // preferences and code 205, and starts with the same exit path as the other
                    // branch, here posting ActionRunnable5(11).
                    boolean hasPro = FeatureGate.getInstance().getStatus(svcCtx) != FeatureGate.statusCode(8);
                    if (hasPro && !prefs2.isButtonMusicDisable() && service.getMediaController(true) != null && prefs2.isButtonMusicExit()) {
                        service.lastMusicTime = System.currentTimeMillis();
                        service.musicRequested = true;
                        Handler handler = new Handler(Looper.getMainLooper());
                        ActionRunnable5 task5 = new ActionRunnable5(svcCtx, 11);
                        handler.post(task5);
                    } else {
                        // With the alt send option on, the quick reply is sent or started exactly
                        // as for command 4.
                        if (hasPro && prefs2.isButtonMusicQuickReply() && prefs2.isButtonMusicQuickReplySendAlt()) {
                            if (service.pendingReply != null && !service.pendingReply.isBusy(svcCtx)) {
                                if (service.isQuickReplyActive(svcCtx)) {
                                    int replyIndex = service.quickReplyIndex;
                                    if (replyIndex >= 0) {
                                        String[] replies = new String[1];
                                        replies[0] = prefs2.getQuickReplyText(replyIndex, service.pendingReply);
                                        if (service.pendingReply.sendReply(svcCtx, replies)) {
                                            service.stopMediaSession();
                                            Intent replyIntent = AppUtils2.createIntent("05722ef6-3b6d-4593-a530-d6afd5256405");
                                            replyIntent.putExtra("state", 1);
                                            replyIntent.putExtra("lastState", 2);
                                            replyIntent.putExtra("title", svcCtx.getString(R.string.button_quick_reply_sent));
                                            replyIntent.putExtra("artist", svcCtx.getString(R.string.button_quick_reply_title));
                                            replyIntent.putExtra("album", svcCtx.getString(R.string.button_quick_reply_title));
                                            replyIntent.putExtra("duration", 60000L);
                                            replyIntent.putExtra("position", 0L);
                                            AppUtils2.sendIntent(svcCtx, replyIntent);
                                            return;
                                        }
                                    }
                                    return;
                                }
                                service.sendQuickReply(prefs2);
                                return;
                            }
                        }
                        // The same three-way choice follows: stop active media, run the selected
                        // entry, or clear it.
                        if (hasPro && service.isMediaActive() && !prefs2.isButtonMusicQuickReplySendAlt()) {
                            service.stopMediaSession();
                            AppUtils2.sendAction(svcCtx, "0180a134-2d0a-4cad-a257-76e73204f128");
                        } else if (hasPro && prefs2.isButtonMusicQuickReplySendAlt() && service.isAlexaActive()) {
                            if (AudioPlayerStatus.INSTANCE.runAlexaAction(service.alexaIndex, svcCtx)) {
                                service.alexaIndex = 0;
                                service.alexaTime = 0L;
                                Intent alexaIntent = StringUtils.createStateIntent(1, "05722ef6-3b6d-4593-a530-d6afd5256405", "state", "lastState", 2);
                                alexaIntent.putExtra("title", svcCtx.getString(R.string.done));
                                alexaIntent.putExtra("artist", svcCtx.getString(R.string.alexa));
                                alexaIntent.putExtra("album", svcCtx.getString(R.string.alexa));
                                alexaIntent.putExtra("duration", 60000L);
                                alexaIntent.putExtra("position", 0L);
                                AppUtils2.sendIntent(svcCtx, alexaIntent);
                            }
                        } else if (hasPro && service.isAlexaActive() && !prefs2.isButtonMusicQuickReplySendAlt()) {
                            service.alexaIndex = 0;
                            service.alexaTime = 0L;
                            AppUtils2.sendAction(svcCtx, "0180a134-2d0a-4cad-a257-76e73204f128");
                        } else {
                            // Leaving this block changes the volume; every other path returns.
                            dispatchMedia:
                            {
                                // As in command 4, a call skips the block and goes straight to the
                                // direct volume change.
                                if (!service.isCallActive()) {
                                    if (!prefs2.isButtonMusicDisable()) {
                                        if (!AudioPlayerStatus.isEnabledAction(prefs2.getButtonMusicVolumeUp()) && mediaController != null) {
                                            // With no enabled volume-up action but a media
                                            // controller present, the press leaves the block for
                                            // the direct change.
                                            break dispatchMedia;
                                        }
                                    }
                                    if (!prefs2.getButtonMusicVolumeUp().isEnabled() && !prefs2.getButtonMusicVolumeUp2().isEnabled()) {
                                        return;
                                    }
                                    if (hasPro) {
                                        if (prefs2.getButtonMusicVolumeUp().isEnabled() && !prefs2.getButtonMusicVolumeUp2().isEnabled()) {
                                            AudioPlayerStatus.INSTANCE.executeButtonAction(svcCtx, 205, prefs2.getButtonMusicVolumeUp().getAction(), null);
                                            return;
                                        }
                                        // When the second volume-up preference is enabled, the
                                        // press goes through pkg.sendAction with code 205.
                                        pkg.sendAction(205, svcCtx);
                                        return;
                                    }
                                    Toast.makeText(svcCtx,
                                            svcCtx.getString(svcCtx.getResources().getIdentifier(new String(Base64.decode("cHJvX29ubHk=", 0)), "string",
                                                    svcCtx.getPackageName())), Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                            // The direct change for command 5 is volumeDown, followed by the same
                            // notification task refresh.
                            AudioPlayerStatus.volumeDown(svcCtx);
                            NotificationService50.NotificationTask notifTask = service.notificationTask;
                            if (notifTask != null) {
                                notifTask.refresh();
                            }
                        }
                    }
                }
            }
        } else if (action.equals("8ecd3063-eeb0-4d96-8afd-fa7a941add79")) {
            // Mark-read handles one key per broadcast, taken from the end of pendingKeys with
            // removeLast; an empty list or a null key ends the method.
            if (((NotificationService50) this.target).pendingKeys.size() > 0) {
                String key = (String) ((NotificationService50) this.target).pendingKeys.removeLast();
                if (key != null) {
                    NotificationService50 service = (NotificationService50) this.target;
                    // The lookup and the cancel happen only while the listener is connected;
                    // otherwise the key, already removed, is not used again.
                    if (service.listenerConnected) {
                        // getActiveNotifications with a key array returns only the matching
                        // notifications. The first match's actions go to the mark-read trigger,
                        // and the notification is then cancelled whether or not a match was found.
                        StatusBarNotification[] sbn = service.getActiveNotifications(new String[]{key});
                        if (sbn != null && sbn.length > 0) {
                            Notification.Action[] actions = sbn[0].getNotification().actions;
                            NotificationTextParser.triggerMarkReadAction(((NotificationService50) this.target).getApplicationContext(), actions);
                        }
                        ((NotificationService50) this.target).cancelNotification(key);
                        return;
                    }
                }
            }
        } else if (action.equals("40728f3a-e5d3-4ff1-8d29-a045830a9f5f")) {
            // This action runs DelayedAction(15) on a new thread so the receiver returns at once.
            new Thread(new DelayedAction(this, 15)).start();
        }
    }

}
