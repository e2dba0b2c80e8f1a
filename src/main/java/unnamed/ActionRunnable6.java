/*
 * Runs one of thirty small actions on a stored target object, picking the action by the integer
 * kind fixed at construction. Each case casts the target to the type that case expects, so pairing
 * a kind with a target of another type throws ClassCastException. Kinds 13, 18 and 25 re-dispatch
 * through a new instance that holds this one as its target. Kind 13 posts kind 12 to the main
 * looper, while kinds 18 and 25 start kinds 17 and 24 on new threads, and each inner case reads
 * the original target through this instance.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.ui.ai.AiSettingsActivity;
import com.mc.miband1.ui.appsettings.AppSettingsPaceActivity;
import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;
import com.mc.miband1.ui.appsettings.ZenModeHelpActivity;
import com.mc.miband1.ui.button.AlexaRoutineActivity;
import com.mc.miband1.ui.button.AlexaRoutinesListActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsPaceActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV2Activity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;

public final class ActionRunnable6 implements Runnable {
    /**
     * Picks the branch run takes; kinds 0 to 28 have their own case, and any other value takes the
     * default.
     */
    public final int kind;
    /**
     * Cast to a different type in each case; for kinds 12, 17 and 24 it is another ActionRunnable6
     * whose own target is cast in turn.
     */
    public final Object target;

    public ActionRunnable6(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = kind;
        Object obj2 = target;
        switch (i) {
            case 0:
                // Kind 0 never returns normally: it waits on the reference queue and passes each
                // cleared ResourceWeakReference to onReferenceCleared, so it needs a thread of its
                // own.
                HttpEventListener httpEventListener = (HttpEventListener) obj2;
                // Drains the reference queue forever; an interrupt only restores the flag
                while (true) {
                    try {
                        while (true) {
                            // remove blocks until a reference is enqueued.
                            httpEventListener.onReferenceCleared((ResourceWeakReference) ((ReferenceQueue) httpEventListener.referenceQueue).remove());
                        }
                    }
                    catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 1:
                new ArrayList();
                // Kind 1 ends a sync session: an aborted session only broadcasts one action;
                // otherwise the manager's syncing flag chooses between triggering the smart alarm
                // and saving parsed activity, step and sleep data.
                SyncSession session = (SyncSession) obj2;
                if (session.aborted) {
                    AppUtils2.sendAction(session.manager.context, "173ec398-b8b9-4340-a871-8acb1122777d");
                } else {
                    BLEManager bLEManager = ((SyncSession) target).manager;
                    if (bLEManager.syncing) {
                        AppUtils2.sendAction(bLEManager.context, "d38333d0-2f2a-4f59-ae38-a034d6e102b1");
                        // Uses the manager's pendingNumber for the alarm; the data-saving steps in
                        // the else branch are skipped here.
                        SmartAlarmScheduler.INSTANCE.triggerSmartAlarm(((SyncSession) target).manager, ((SyncSession) target).manager.pendingNumber);
                    } else {
                        AppUtils2.sendAction(bLEManager.context, "d38333d0-2f2a-4f59-ae38-a034d6e102b1");
                        PrefsHelper.getLastActivityDataParsed(((SyncSession) target).manager.context);
                        SyncSession syncSession = (SyncSession) target;
                        // Stores the session's last activity time, then zeroes it on the session.
                        PrefsHelper.setLastActivityDataParsed(syncSession.manager.context, syncSession.lastActivity, false);
                        ((SyncSession) target).lastActivity = 0L;
                        // Falls back to 0 when the step-parse timestamp was never stored.
                        long j = ((SyncSession) target).manager.context.getSharedPreferences("mibandservice", 0).getLong("lastStepsActivityParsed", 0L);
                        SyncSession syncSession2 = (SyncSession) target;
                        long j2 = syncSession2.cap;
                        // A positive cap takes the earlier of the two: stored 5000 with cap 3000
                        // gives 3000, stored 0 with cap 3000 stays 0, and cap 0 leaves the stored
                        // value.
                        if (j2 > 0) {
                            j = Math.min(j, j2);
                        }
                        // A start of 0 is replaced by the current time before startOfDay is
                        // applied.
                        long startTime = AppUtils2.startOfDay(j == 0 ? BundleFactory.now() : j);
                        StepsHelper2.getInstance().getClass();
                        // The value saveActivityStepsData returns becomes the new
                        // lastStepsActivityParsed, which the next run reads back as its start.
                        long saveActivityStepsData = StepsHelper2.saveActivityStepsData(startTime, 0L, syncSession2.manager.context);
                        PrefsHelper.setLastStepsActivityParsed(((SyncSession) target).manager.context, saveActivityStepsData);
                        AppUtils2.sendAction(((SyncSession) target).manager.context, "60bbfa90-a632-4424-b241-c968d4e8e9ec");
                        SleepDataSync.getInstance().trySyncSleep(58, ((SyncSession) target).manager.context);
                        AppUtils2.sendAction(((SyncSession) target).manager.context, "com.mc.miband.uiSleepRefresh");
                        // ActionRunnable8 kind 0 gets this instance and runs on a new thread
                        // instead of the caller's.
                        new Thread(new ActionRunnable8(this, 0)).start();
                    }
                }
                ((SyncSession) target).manager.protocolHandler.onSyncFinished();
                // Runs for aborted and completed sessions alike: ActionRunnable8 kind 1 is posted
                // to the main looper for 10,000 ms later, and the two manager fields below are
                // reset.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable8(this, 1), 10000L);
                BLEManager bLEManager2 = ((SyncSession) target).manager;
                bLEManager2.lastRequestTimestamp = 0L;
                bLEManager2.fetchPending = false;
                return;
            case 2:
                // Kinds 2 and 4 open the same external URL, the base URL plus WaterFormulaB(2) as
                // text, reaching the activity through different holders.
                WebBrowserActivity.openInExternalBrowser(((AiSettingsClickHandler) ((ClickDispatcher) obj2).target).activity, AppStrings.getBaseUrl().concat(new WaterFormulaB(2).toString()));
                return;
            // Kind 3 only calls run on the target UiActionRunnable.
            case 3:
                ((UiActionRunnable) obj2).run();
                return;
            case 4:
                WebBrowserActivity.openInExternalBrowser(((AiSettingsClickHandler) ((AiSettingsWrapper) obj2).clickHandler).activity, AppStrings.getBaseUrl().concat(new WaterFormulaB(2).toString()));
                return;
            case 5:
                AiSettingsActivity aiSettingsActivity = ((AiUiCallback) ((ActionRunnable7) obj2).target).activity;
                // Kind 5 passes the client's pending SKU to sendPrompt.
                aiSettingsActivity.sendPrompt(aiSettingsActivity.aiClient.getPendingSku());
                return;
            case 6:
                AiSettingsActivity aiSettingsActivity2 = ((AiUiCallback) obj2).activity;
                // Kind 6 looks up the title and message strings by resource name at runtime; if no
                // string resource has that name, getIdentifier returns 0 and getString throws
                // Resources.NotFoundException. The OK button uses DialogCancelListener2 kind 0.
                new MaterialAlertDialogBuilder(aiSettingsActivity2).setTitle(aiSettingsActivity2.getString(aiSettingsActivity2.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3N1Y2Nlc3NfdGl0bGU=", 0)), "string", aiSettingsActivity2.getPackageName()))).setMessage(aiSettingsActivity2.getString(aiSettingsActivity2.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3ZlcmlmaWNhdGlvbl9wZW5kaW5n", 0)), "string", aiSettingsActivity2.getPackageName()))).setPositiveButton(android.R.string.ok, new DialogCancelListener2(0)).show();
                return;
            case 7:
                AlarmViewHolder alarmViewHolder = (AlarmViewHolder) obj2;
                int i16 = AlarmViewHolder.DEFAULT_VALUE;
                // Kind 7 forwards event 12 to the holder's listener.
                alarmViewHolder.listener.onIntEvent(12);
                return;
            case 8:
                AlexaAudioManager alexaAudioManager = (AlexaAudioManager) obj2;
                // Kind 8 cancels the task with interruption only while it is RUNNING, prints any
                // exception, and drops the reference whenever one was set; a null task does
                // nothing.
                AsyncTask asyncTask = alexaAudioManager.asyncTask;
                if (asyncTask != null) {
                    try {
                        if (asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                            alexaAudioManager.asyncTask.cancel(true);
                        }
                    }
                    catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    alexaAudioManager.asyncTask = null;
                    return;
                }
                return;
            // Kind 9 stops the listener's client.
            case 9:
                ((AlexaCapabilitiesListener) obj2).client.stop();
                return;
            // Kinds 10 and 11 run the same inactivity check, reached from a
            // SpeechRecognizeListener or a ByteSource client.
            case 10:
                ((AlexaDirectiveHandler) ((SpeechRecognizeListener) obj2).client.callback).checkInactivity();
                return;
            case 11:
                ((AlexaDirectiveHandler) ((ByteSource) obj2).client.callback).checkInactivity();
                return;
            case 12:
                AlexaRoutineActivity alexaRoutineActivity = (AlexaRoutineActivity) ((ActionRunnable6) obj2).target;
                // Kind 12 skips the button update once the activity is destroyed or finishing, so
                // no view of a dead activity is touched.
                if (alexaRoutineActivity.isDestroyed() || alexaRoutineActivity.isFinishing()) {
                    return;
                }
                int i17 = AlexaRoutineActivity.DEFAULT_VALUE;
                alexaRoutineActivity.updateRecordButtons();
                return;
            case 13:
                // Kind 13 posts kind 12 to the main thread with this instance as target, so
                // updateRecordButtons runs on the UI thread; kind 13's own target must be the
                // AlexaRoutineActivity.
                new Handler(Looper.getMainLooper()).post(new ActionRunnable6(this, 12));
                return;
            case 14:
                // Kind 14 calls prepareLogout with the application context rather than the
                // activity.
                AlexaAudioManager.INSTANCE.prepareLogout(((AlexaRoutineClickListener) obj2).activity.getApplicationContext(), false, true, null);
                return;
            case 15:
                AlexaRoutinesListActivity alexaRoutinesListActivity = (AlexaRoutinesListActivity) obj2;
                int i18 = AlexaRoutinesListActivity.DEFAULT_VALUE;
                // Kind 15 starts a new routine only when the list has no items; otherwise it does
                // nothing.
                if (alexaRoutinesListActivity.items.isEmpty()) {
                    alexaRoutinesListActivity.startNewRoutine();
                    return;
                }
                return;
            // Kind 16 calls apply(false) on the held task.
            case 16:
                ((TaskHolder) obj2).apply(false);
                return;
            case 17:
                SenderHolder senderHolder = (SenderHolder) ((ActionRunnable6) obj2).target;
                // Kind 17 first flushes a queued notification task, only when the notification
                // queue is on and the current mode equals modeFor(39); the sync request after this
                // block runs in every case.
                if (UserPreferences.getInstance(senderHolder.sender.bleManager.context).useNotificationQueue() && ModeResolver.getInstance().getMode(senderHolder.sender.bleManager.context) == ModeResolver.modeFor(39)) {
                    NotificationSender notificationSender = senderHolder.sender;
                    ActivityPlan queuedTask = notificationSender.queuedTask;
                    if (queuedTask != null) {
                        notificationSender.dispatch(queuedTask);
                        // Cleared after dispatch, so a later run finds nothing and the same task
                        // is sent only once.
                        notificationSender.queuedTask = null;
                    }
                }
                senderHolder.sender.bleManager.performSync(true, false, false);
                return;
            case 18:
                // Kind 18 runs kind 17 on a new thread, with this instance as the target kind 17
                // unwraps.
                new Thread(new ActionRunnable6(this, 17)).start();
                return;
            case 19:
                AmazfitWatchfaceUploadActivity amazfitWatchfaceUploadActivity = ((WatchfaceUploadTask2) obj2).activity;
                int i19 = AmazfitWatchfaceUploadActivity.DEFAULT_FLAGS;
                // Kind 19 calls validateFirmwareFile with null.
                amazfitWatchfaceUploadActivity.validateFirmwareFile(null);
                return;
            case 20:
                AmazfitWatchfaceUploadActivity amazfitWatchfaceUploadActivity2 = ((UsernameChecker) ((TaskDispatcher) obj2).second).activity;
                String string = amazfitWatchfaceUploadActivity2.getString(R.string.username_set_failed);
                int i20 = AmazfitWatchfaceUploadActivity.DEFAULT_FLAGS;
                // Kind 20 puts the username-failure string in the activity's username text.
                amazfitWatchfaceUploadActivity2.setUsernameText(string);
                return;
            case 21:
                Context context = ((WatchfaceReportCallback) ((CallbackDispatcher) obj2).target).activity;
                // Kind 21 shows a short toast, since duration 0 is LENGTH_SHORT; kind 22 uses 1,
                // which is LENGTH_LONG.
                Toast.makeText(context, context.getString(R.string.done), 0).show();
                return;
            case 22:
                Toast.makeText(((WatchfaceDownloadTask) obj2).activity, "Error: cannot find original watchface file", 1).show();
                return;
            case 23:
                WatchfaceUploadTask watchfaceUploadTask = (WatchfaceUploadTask) ((TaskRunnable5) obj2).holder;
                // Kind 23 reports the activity's current watchface as installed, using the
                // application context.
                WatchfaceHelper.reportWatchfaceInstall(watchfaceUploadTask.activity.getApplicationContext(), watchfaceUploadTask.activity.watchface);
                return;
            case 24:
                AmazfitWatchfaceUploadActivity amazfitWatchfaceUploadActivity3 = ((WatchfaceUploadTask2) ((ActionRunnable6) obj2).target).activity;
                int i21 = AmazfitWatchfaceUploadActivity.DEFAULT_FLAGS;
                Watchface watchface = amazfitWatchfaceUploadActivity3.watchface;
                // Kind 24 does nothing without a watchface. Types 1, 2 and 3 post
                // WatchfaceUploadTask2 kinds 8, 9 and 10 to the main thread (type 2 posts kind 9),
                // and any other type submits the upload with WatchfaceSendCallback kind 1.
                if (watchface == null) {
                    return;
                }
                if (watchface.getType() == 1) {
                    new Handler(Looper.getMainLooper()).post(new WatchfaceUploadTask2(amazfitWatchfaceUploadActivity3, 8));
                } else if (amazfitWatchfaceUploadActivity3.watchface.getType() == 2) {
                    new Handler(Looper.getMainLooper()).post(new WatchfaceUploadTask2(amazfitWatchfaceUploadActivity3, 9));
                } else if (amazfitWatchfaceUploadActivity3.watchface.getType() == 3) {
                    new Handler(Looper.getMainLooper()).post(new WatchfaceUploadTask2(amazfitWatchfaceUploadActivity3, 10));
                } else {
                    WatchfaceHelper.submitWatchfaceUpload(amazfitWatchfaceUploadActivity3.getApplicationContext(), amazfitWatchfaceUploadActivity3.watchface, new WatchfaceSendCallback(amazfitWatchfaceUploadActivity3, 1));
                }
                return;
            case 25:
                // Kind 25 runs kind 24 on a new thread with this instance as target; kind 24 hands
                // its work for types 1 to 3 back to the main looper.
                new Thread(new ActionRunnable6(this, 24)).start();
                return;
            case 26:
                context = (AppIncomingCallSettingsPaceActivity) obj2;
                // Kinds 26 and 27 open the same help screen from two settings activities, reusing
                // the context local declared in kind 21.
                context.startActivity(new Intent(context, ZenModeHelpActivity.class));
                return;
            case 27:
                context = (AppIncomingCallSettingsV2Activity) obj2;
                context.startActivity(new Intent(context, ZenModeHelpActivity.class));
                return;
            case 28:
                View findViewById = ((AppSettingsPaceActivity) obj2).findViewById(R.id.containerBoxTime);
                if (findViewById != null) {
                    // Kind 28 shows the time container only when the layout has it; 0 is
                    // View.VISIBLE.
                    findViewById.setVisibility(0);
                    return;
                }
                return;
            // The default case expects an AppSettingsV2Activity and, unlike kind 28, does not
            // check that the view exists.
            default:
                ((AppSettingsV2Activity) obj2).findViewById(R.id.containerBoxTime).setVisibility(0);
                return;
        }
    }
}
