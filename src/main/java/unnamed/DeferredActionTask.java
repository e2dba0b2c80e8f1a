/*
 * Runs one of many small deferred jobs, chosen by the action code given at construction, on a
 * target whose runtime type depends on that code; run casts target per case, so a code paired with
 * the wrong target fails with ClassCastException. Several cases hand work on to other runnables:
 * action 11 posts a TaskRunnable9 to the main looper, action 18 posts a TaskRunnable7 to the
 * card's view, and when fetching sleep data throws, action 18 schedules an action 17 task that
 * rebinds the card. The locals days, backupFile and weeklyAverage are set before the switch, and
 * only cases 11 and 18 use them. Any code outside 0 to 28 takes the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.MiBandServ;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.ui.SearchBleDeviceListActivity;
import com.mc.miband1.ui.StartupActivity;
import com.mc.miband1.ui.alarms.SmartAlarmActivity;
import com.mc.miband1.ui.button.QuickRepliesActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.settings.ShortcutCardsActivity;
import com.mc.miband1.ui.sleep.sleepasandroid.SleepAsAndroidSettingsActivity;
import com.smarteist.autoimageslider.SliderView;

import java.util.TimeZone;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public final class DeferredActionTask implements Runnable {
    /**
     * Picks the branch of run and so also fixes which type target must have, e.g. a
     * QuickRepliesActivity for 0, a Runnable for 1, a DelayedTask for 18.
     */
    public final int action;
    public final Object target;

    public DeferredActionTask(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Default span of seven days for the average in action 18; the sleep graph interval
        // setting can change it.
        int days = 7;
        // Stays null unless action 11 manages to write the token file, so the posted TaskRunnable9
        // gets either that file or null.
        File backupFile = null;
        // Stays 0 when the last-week average is switched off, and the card update posted by action
        // 18 then receives 0.
        int weeklyAverage = 0;
        switch (this.action) {
            case 0: {
                QuickRepliesActivity activity = (QuickRepliesActivity) this.target;
                // The input dialog opens only while there are no quick replies; with any item
                // present this action does nothing.
                if (activity.items.isEmpty()) {
                    UiHelper.KIND_24.showTextInputDialog(activity, activity.getString(R.string.button_quick_reply_title),
                            activity.getString(R.string.button_quick_reply_add_hint), "", new StringResultHandler(activity, 7));
                }
                return;
            }
            case 1: {
                ((Runnable) this.target).run();
                return;
            }
            case 2: {
                // If the context reference yields null, or anything else here throws, the
                // exception is swallowed and no failure message is shown.
                try {
                    HomeAdapter adapter = (HomeAdapter) this.target;
                    adapter.listener.showMessage(((Context) adapter.contextRef.get()).getString(R.string.failed));
                }
                catch (Exception exception) {
                }
                return;
            }
            case 3: {
                AppUtils2.sendAction(((ReminderSettingsBaseActivity) this.target).getApplicationContext(), "0e5c18cd-4802-44e1-a493-a52fe814f6e6");
                return;
            }
            case 4: {
                Context appContext = ((ContextAwareItem) this.target).context.getApplicationContext();
                MiBandServ.setFlagByKey(appContext, "be2ef3d9-2d43-4930-9f18-84fe87187ccf", true);
                return;
            }
            case 5: {
                ((ReminderViewHolder) this.target).listener.onIntEvent(6);
                return;
            }
            case 6: {
                CallbackItem item = (CallbackItem) this.target;
                item.listener.onItemReady(item);
                return;
            }
            case 7: {
                ((PendingAction) this.target).perform();
                return;
            }
            case 8: {
                // When the disable-alarms preference is set nothing happens at all; otherwise a
                // find-band command is tried before vibrating.
                if (!UserPreferences.getInstance(((IndexedTask) this.target).owner.band.context).isSleepAsAndroidDisableAlarms()) {
                    if (((IndexedTask) this.target).owner.band.protocolHandler instanceof BandSyncCommandHandler) {
                        AnalyticsHelper.log(((IndexedTask) this.target).owner.band.context, "p66", "SaS find-band START queued");
                        AnalyticsHelper.log(((IndexedTask) this.target).owner.band.context, "p66", "SaS find-band START worker executing");
                        // A true return means the command was sent and the fallback is skipped; a
                        // false return, or a handler of any other type, falls through to the
                        // vibration below.
                        if (((BandSyncCommandHandler) ((IndexedTask) this.target).owner.band.protocolHandler).sendFindBandCommand(true)) {
                            return;
                        }
                    }
                    AnalyticsHelper.log(((IndexedTask) this.target).owner.band.context, "p66", "SaS find-band unavailable, using fallback vibration");
                    ((IndexedTask) this.target).owner.band.protocolHandler.vibrate(300, 300, 20);
                }
                return;
            }
            case 9: {
                // A failure while loading the device list is ignored and leaves the list as it
                // was.
                try {
                    ((SearchBleDeviceListActivity) this.target).loadDevices();
                }
                catch (Exception exception) {
                }
                return;
            }
            case 10: {
                SearchBleDeviceListActivity activity = (SearchBleDeviceListActivity) ((TaskRunnable9) this.target).target;
                // The dialog is only built for an activity that is neither finishing nor
                // destroyed, since a window cannot be shown for such an activity.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity)
                            .setTitle(activity.getString(R.string.notice_alert_title))
                            .setMessage(activity.getString(R.string.please_enable_gps))
                            .setPositiveButton(activity.getString(android.R.string.ok), new ClickActionListener2(this, 0))
                            .setNegativeButton(activity.getString(android.R.string.cancel), new DialogClickHandler(26));
                    try {
                        // The dialog is stored on the activity before it is shown; an exception
                        // from create or show is swallowed.
                        activity.dialog = builder.create();
                        activity.dialog.show();
                    }
                    catch (Exception exception) {
                    }
                }
                return;
            }
            case 11: {
                GoogleSignInHelper helper = GoogleSignInHelper.instance;
                Context context = ((SettingsClickListener3) ((ActionConsumer) this.target).target).activity;
                try {
                    // The token is read only when there is both a last signed-in account and a
                    // credential; if reading or writing throws, the trace is printed and
                    // backupFile stays null.
                    if (GoogleSignIn.getLastSignedInAccount(context) != null && helper.getCredential(context) != null) {
                        String token = helper.readToken(context);
                        if (token != null) {
                            File cacheDir = context.getCacheDir();
                            File file = new File(cacheDir, "backup.nak");
                            helper.fileStore.writeText(file, token);
                            // Assigned only after writeText returns, so a failed write leaves null
                            // rather than a half-written file.
                            backupFile = file;
                        }
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Posted in every outcome, with this task as its target and kind 12, so the main
                // thread always gets a follow-up with the file or null.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable9(this, backupFile, false, 12));
                return;
            }
            case 12: {
                Context context = ((SettingsSwitchListener2) this.target).activity;
                // The name typed in goes to a StringResultHandler of kind 12 that holds this task.
                UiHelper.KIND_24.showTextInputDialog(context, context.getString(R.string.username),
                        context.getString(R.string.runalyze_username_hint), "", new StringResultHandler(this, 12));
                return;
            }
            case 13: {
                SettingsActivity activity = ((ActivityHolder) this.target).activity;
                // Without the official app only a notice appears; with it, the stored auth key is
                // emptied and saved first, and the screen refreshes its shown key before the
                // intent starts.
                if (!MiFitConflictHelper.hasOfficialApp(activity.getApplicationContext())) {
                    UiHelper.showNotice(activity, "Official app required!");
                } else {
                    UserPreferences preferences = UserPreferences.getInstance(activity);
                    preferences.setMiBandAuthKey("");
                    preferences.savePreferences(activity.getApplicationContext());
                    activity.updateAuthKeyValue();
                    Intent intent = AppUtils2.createIntent("f2fdb19c-3f9b-493e-9d3d-7596cb134017");
                    intent.putExtra("completePairingInit", true);
                    AppUtils2.startActivitySafely(activity.getApplicationContext(), intent);
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity, activity.getString(R.string.loading), 1).show();
                }
                return;
            }
            case 14: {
                OwnerHolder dialog = ((BundleResultCallback) this.target).owner;
                Context context = dialog.host.activity;
                // Starts the exit intent from the host activity and then finishes that activity;
                // action 15 does the same through a different holder.
                context.startActivity(ApplicationMC.createExitIntent(context));
                dialog.host.activity.finish();
                return;
            }
            case 15: {
                DialogClickListener10 dialog = ((ServiceCallback) this.target).owner;
                Context context = dialog.activityHolder.activity;
                context.startActivity(ApplicationMC.createExitIntent(context));
                dialog.activityHolder.activity.finish();
                return;
            }
            case 16: {
                ((ShortcutCardsActivity) ((ShortcutCardTask) this.target).presenter.activity).finish();
                return;
            }
            // Target is the wrapper that action 18 schedules for itself, so its own target is a
            // DelayedTask; the holder binds its card again, which loads the sleep data anew.
            case 17: {
                ((DelayedTask) ((DeferredActionTask) this.target).target).holder.bindContent();
                return;
            }
            case 18: {
                SleepCardHolder holder = ((DelayedTask) this.target).holder;
                Context context = holder.getContext();
                UserPreferences preferences = UserPreferences.getInstance(context);
                // With a null preferences object or context nothing is loaded or posted, and no
                // retry is scheduled either.
                if (preferences != null && context != null) {
                    SleepDayData sleepData;
                    // If fetching the latest sleep day throws, an action 17 task wrapping this one
                    // is posted on the item view after 1000 ms and the rest is skipped.
                    try {
                        SleepDataSync.getInstance();
                        sleepData = SleepDataSync.fetchLatestSleepDay(context);
                    }
                    catch (Exception exception) {
                        // Data not ready yet, retry shortly
                        holder.itemView.postDelayed(new DeferredActionTask(this, 17), 1000L);
                        return;
                    }
                    SleepDataSync.getInstance();
                    SleepDayData previousSleepData = SleepDataSync.getLastSleepDay(context);
                    if (preferences.isShowHomeLastWeekAvg()) {
                        SleepDataSync.getInstance();
                        try {
                            // Interval codes map to days: 0 keeps 7, 1 to 7 give 14, 21, 30, 60,
                            // 90, 180 and 365, any other code gives 0, and an exception also gives
                            // 0, in which case the loop below never runs and the list stays empty.
                            int interval = UserPreferences.getInstance(holder.getContext()).getSleepGraphInterval();
                            if (interval != 0) {
                                if (interval == 1) {
                                    days = 14;
                                } else if (interval == 2) {
                                    days = 21;
                                } else if (interval == 3) {
                                    days = 30;
                                } else if (interval == 4) {
                                    days = 60;
                                } else if (interval == 5) {
                                    days = 90;
                                } else if (interval == 6) {
                                    days = 180;
                                } else if (interval == 7) {
                                    days = 365;
                                } else {
                                    days = 0;
                                }
                            }
                        }
                        catch (Exception exception) {
                            days = 0;
                        }
                        // gmtDay becomes the current GMT date at 00:00:00.001 and localDay the
                        // same time in the default zone; fields 11 to 14 are HOUR_OF_DAY, MINUTE,
                        // SECOND and MILLISECOND.
                        Calendar gmtDay = Calendar.getInstance();
                        gmtDay.setTimeZone(TimeZone.getTimeZone("GMT"));
                        gmtDay.set(11, 0);
                        gmtDay.set(12, 0);
                        gmtDay.set(13, 0);
                        gmtDay.set(14, 1);
                        Calendar localDay = Calendar.getInstance();
                        localDay.set(11, 0);
                        localDay.set(12, 0);
                        localDay.set(13, 0);
                        localDay.set(14, 1);
                        ArrayList list = new ArrayList<>();
                        Context listContext = holder.getContext();
                        if (listContext != null) {
                            // Walk back one day at a time; a duplicate record extends the range by one day
                            int day = 0;
                            while (day < days) {
                                try {
                                    QueryBuilder2 query = new QueryBuilder2();
                                    query.beginGroup();
                                    // A record matches when its dayDate lies strictly within
                                    // 43199998 ms, just under 12 hours, on either side of the GMT
                                    // day start, or equals the local day start exactly; for a GMT
                                    // start T the window is T-43199998 to T+43199998, both ends
                                    // excluded.
                                    query.greaterThan(gmtDay.getTimeInMillis() - 43199998L, "dayDate");
                                    query.and();
                                    query.lessThan(gmtDay.getTimeInMillis() + 43199998L, "dayDate");
                                    query.endGroup();
                                    query.or();
                                    query.beginGroup();
                                    query.equalTo(localDay.getTimeInMillis(), "dayDate");
                                    query.endGroup();
                                    // The query goes through the content provider with retry, and
                                    // the answer is unpacked as a SleepDayData, which is null when
                                    // no record matched.
                                    SleepDayData dayData = (SleepDayData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(listContext,
                                            "e5627bef-e288-401a-bdcf-a5e12f43226d", ContentProviderDB.buildQueryBundle(query)),
                                            SleepDayData.class);
                                    // A record already in the list (by equals) is not added again
                                    // and days grows by one, so the loop still gathers days
                                    // entries; e.g. with days 7 and one repeat it runs 8 times.
                                    if (dayData != null && list.contains(dayData)) {
                                        days++;
                                    } else if (dayData != null) {
                                        list.add(dayData);
                                    } else {
                                        // A day with no record gets a zero-valued entry stamped at
                                        // local midnight, so each day walked keeps a place in the
                                        // list.
                                        list.add(new SleepDayData(localDay.getTimeInMillis(),
                                                localDay.getTimeInMillis(), 0, 0, 0, 0));
                                    }
                                    // Field 5 is DAY_OF_MONTH; both calendars step back one day
                                    // together so the GMT and local matches stay on the same date.
                                    gmtDay.add(5, -1);
                                    localDay.add(5, -1);
                                    day++;
                                }
                                catch (Exception exception) {
                                    // Any failure throws away every day gathered so far, and the
                                    // average is then taken over an empty list.
                                    list = new ArrayList<>();
                                    break;
                                }
                            }
                            // The walk ran newest first, so reversing puts the days in
                            // oldest-to-newest order.
                            Collections.reverse(list);
                        }
                        // Only the first element of the returned array is kept as the average.
                        weeklyAverage = SleepDataSync.computeAverageSleepTimes(list)[0];
                    }
                    // The fetched day, the previous day and the average reach the card through a
                    // TaskRunnable7 of kind 8 posted on the item view, so the card is updated on
                    // the UI thread.
                    holder.itemView.post(new TaskRunnable7(this, sleepData, previousSleepData, weeklyAverage, 8));
                }
                return;
            }
            case 19: {
                ((ReloadTask) this.target).holder.reload();
                return;
            }
            case 20: {
                Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                Context context = (SleepAsAndroidSettingsActivity) this.target;
                // The package URI points the system's exact-alarm permission screen at this app
                // rather than at a general list.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                return;
            }
            case 21: {
                // Posted by DeviceTask 1 when the sleep day's heart rates gave nothing to save.
                Context context = ((SleepDayAdapter) ((ClickDispatcher2) ((DialogClickListener) ((DeviceTask) this.target).source).owner).owner).getContext();
                // Duration 0 is Toast.LENGTH_SHORT; action 22 shows the same message through the
                // activity list's adapter.
                Toast.makeText(context, context.getString(R.string.no_data_found), 0).show();
                return;
            }
            case 22: {
                // Posted by DeviceTask for the activity list when the heart rates gave nothing to save.
                Context context = ((ActionListAdapter) ((ActionClickListener2) ((ClickActionListener4) ((DeviceTask) this.target).source).target).tertiary).getContext();
                Toast.makeText(context, context.getString(R.string.no_data_found), 0).show();
                return;
            }
            case 23: {
                ScrollableListView listView = (ScrollableListView) this.target;
                listView.setScrollState(0);
                listView.finishScroll();
                return;
            }
            case 24: {
                SliderView slider = (SliderView) this.target;
                Handler handler = slider.f;
                // Removing the slider's pending run before posting it again leaves at most one
                // queued, so the delay starts over.
                handler.removeCallbacks(slider);
                handler.postDelayed(slider, slider.x);
                return;
            }
            case 25: {
                SmartAlarmActivity activity = ((AlarmTestTask) this.target).activity;
                // Plays the alarm sound for about 200 ms, stops it, then waits 4 s before checking
                // the result, blocking whichever thread runs this for about 4.2 s; an interrupt
                // only cuts a sleep short.
                AlarmSoundTester.start(activity.getApplicationContext());
                try {
                    Thread.sleep(200L);
                }
                catch (InterruptedException exception) {
                }
                AlarmSoundTester.stop(activity.getApplicationContext());
                try {
                    Thread.sleep(4000L);
                }
                catch (InterruptedException exception) {
                }
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // Result kind 0 reports that the test failed and kind 1 that it worked; either
                    // runs on the UI thread, and only while the activity is still live.
                    if (!AlarmSoundTester.isWorking()) {
                        activity.runOnUiThread(new AlarmTestResultTask(this, 0));
                    } else {
                        activity.runOnUiThread(new AlarmTestResultTask(this, 1));
                    }
                }
                return;
            }
            case 26: {
                // Target wraps the listener of the SpO2 card; after a manual value is saved, the
                // card's chart is loaded again on this thread.
                Spo2HomeViewHolder holder = ((StressClickListener) ((TaskDispatcher2) this.target).target).holder;
                View itemView = holder.itemView;
                holder.loadSpo2Chart(itemView);
                return;
            }
            case 27: {
                ((StaggeredGridLayoutManager) this.target).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
                return;
            }
            case 28: {
                StartupActivity activity = (StartupActivity) this.target;
                // Preferences are stored on the activity before the service start so they can
                // travel in the bundle under the given key.
                activity.preferences = UserPreferences.getOrCreateInstance(activity.getApplicationContext(), true);
                activity.initRequested = true;
                Bundle bundle = new Bundle();
                bundle.putBoolean("checkInit", true);
                // The bundle always carries checkInit true and exitAppMode 2; the preferences are
                // added only when non-null.
                bundle.putInt("exitAppMode", 2);
                UserPreferences preferences = activity.preferences;
                if (preferences != null) {
                    bundle.putParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences);
                }
                boolean launched = BaseService.startBluetoothServiceWithExtras(activity.getApplicationContext(), bundle);
                // When the service does not start, the failure and pending-dialog flags are set
                // and startup continues with step 0; otherwise step 1 follows only if the provider
                // answers true under the given key, and a null answer ends the action here.
                if (!launched) {
                    activity.serviceStartFailed = true;
                    activity.pendingDialog = true;
                    StartupFlow.continueStartup(activity, new StartupStepTask(this, 0));
                } else {
                    BaseBundle result = ContentProviderDB.callProviderDirect(activity.getApplicationContext(),
                            "111a2ab8-3e97-4574-acfb-ce87d86a6775", null);
                    if (result != null && result.getBoolean("8e73ec14-53b0-48ad-8243-5a672a51d269")) {
                        activity.pendingDialog = true;
                        StartupFlow.continueStartup(activity, new StartupStepTask(this, 1));
                    }
                }
                return;
            }
            default: {
                // Target is a RunnableTask wrapping the StartupActivity, which is told to proceed.
                StartupActivity activity = (StartupActivity) ((RunnableTask) this.target).target;
                activity.proceed();
                return;
            }
        }
    }
}
