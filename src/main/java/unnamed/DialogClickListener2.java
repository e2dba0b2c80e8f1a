/*
 * A single dialog click listener whose int mode selects one of many unrelated actions; the three
 * Object fields hold whatever that action needs and are cast back to fixed types in onClick.
 * Actions include toggling or removing notification rules, storing multi-choice selections in
 * UserPreferences, starting background tasks over a date range, syncing health data, editing heart
 * or sleep records and reverse geocoding typed coordinates. Many branches save preferences and
 * then send a local broadcast or start an activity. The constructor used must match the mode,
 * because each branch casts the fields without checking.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.CustomCall;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.ui.customNotification.BatteryNotificationActivity;
import com.mc.miband1.ui.health.HealthConnectActivity;
import com.mc.miband1.ui.locationPicker.LocationPickerMCActivity;

import java.util.ArrayList;
import java.util.Date;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 28 have their own cases, and any other value
     * falls to the sleep-edit default.
     */
    public final int mode;
    /**
     * Main object of the action, such as the NotificationRule, the start Date of a range or an
     * EditText.
     */
    public final Object target;
    /**
     * Second object, often a Context, the end Date of a range or a boolean[] of selections.
     */
    public final Object extra;
    /**
     * Object that opened the dialog (a fragment, activity, callback or package name string);
     * several branches reach the real UI through its target or activity field.
     */
    public final Object holder;

    /**
     * Builds the importance-filter listener (mode 26); only the flags are kept, and the array must
     * hold at least four of them because the handler reads indexes 0 to 3.
     */
    public DialogClickListener2(ClickHandler clickHandler, UserPreferences userPreferences, CharSequence[] sequences, boolean[] selections) {
        this.mode = 26;
        this.target = userPreferences;
        this.extra = selections;
        this.holder = clickHandler;
    }

    /**
     * Builds the app-rule menu listener (mode 0), with the rule as target, the context as extra
     * and the host used by the customize entry.
     */
    public DialogClickListener2(AppListHelper appListHelper, NotificationRule notificationRule, Context context, ActivityHost host) {
        this.mode = 0;
        this.target = notificationRule;
        this.extra = context;
        this.holder = host;
    }


    /**
     * Builds the call-rule listener (mode 3); holder carries the package name that onClick
     * compares with the incoming and missed call apps.
     */
    public DialogClickListener2(ActivityWrapper2 activityWrapper, Context context, String str, NotificationRule notificationRule) {
        this.mode = 3;
        this.extra = context;
        this.holder = str;
        this.target = notificationRule;
    }

    /**
     * Generic form for the remaining modes; the first object becomes holder, the second target and
     * the third extra, which is not the parameter order.
     */
    public DialogClickListener2(int i, Object obj, Object obj2, Object obj3) {
        this.mode = i;
        this.target = obj2;
        this.extra = obj3;
        this.holder = obj;
    }


    /**
     * Dispatches on mode; which is the index supplied by the dialog and is examined only in mode
     * 0.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                NotificationRule notificationRule = (NotificationRule) this.target;
                Context context = (Context) this.extra;
                // which picks the menu entry: 0 edits, 1 toggles the enabled state, 2 removes or
                // disables, 3 opens customization; any other value does nothing and leaves the
                // dialog open.
                if (which == 1) {
                    notificationRule.setDisabled(!notificationRule.isDisabled());
                    // The state is read after the flip, so the toast reports the new state.
                    if (notificationRule.isDisabled()) {
                        Toast.makeText((Context) this.extra, R.string.disabled, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText((Context) this.extra, R.string.enabled, Toast.LENGTH_SHORT).show();

                        // The SMS permission is requested only when a rule for the supplierK
                        // package is switched back on.
                        if (notificationRule.getPackageNameSafe().equals(AppStrings.supplierK.get())) {
                            AppListHelper.requestSmsPermission((Context) this.extra, null);
                        }
                    }
                    // Saving and then broadcasting 10001 publishes the change; the removal branch
                    // ends with the same pair.
                    UserPreferences.getInstance(context).savePreferences(context);
                    LocalBroadcastHelper.getInstance(context).send(AppUtils2.createIntent("10001"));


                    dialog.dismiss();
                } else if (which == 2) {
                    UserPreferences pref = UserPreferences.getInstance(context);

                    // The supplierK and stringFive rules are not deleted from the list: they are
                    // disabled and a separate boolean preference is set instead.
                    if (AppStrings.supplierK.get().equals(notificationRule.getPackageNameSafe())) {
                        notificationRule.setDisabled(true);
                        PrefsHelper.saveBoolean(context, "2ce7f641-6071-46d7-9f80-becc7b16470e", true);
                    } else if (AppStrings.stringFive.equals(notificationRule.getPackageNameSafe())) {
                        notificationRule.setDisabled(true);
                        PrefsHelper.saveBoolean(context, "e8337c54-edb1-4faa-93e5-78c6639323f8", true);
                    } else {
                        pref.removeAppToNotify(notificationRule);
                    }
                    UserPreferences.getInstance(context).savePreferences(context);
                    LocalBroadcastHelper.getInstance(context).send(AppUtils2.createIntent("10001"));
                    dialog.dismiss();
                } else if (which == 3) {
                    AppListHelper.customizeApp((ActivityHost) this.holder, notificationRule.getPackageNameSafe());
                    dialog.dismiss();
                } else if (which == 0) {
                    AppListHelper.editApp((Context) this.extra, notificationRule, 0);
                    dialog.dismiss();
                }
                break;
            }
            case 1: {
                RuleClickListener listener = ((RuleClickListener) ((ActivityCallback) this.holder).target);
                // Rebuilds the channel filter from scratch, pairing flag i with the i-th channel,
                // so the flag array must be at least as long as the list; channels A, B, C with
                // flags true, false, true keep A and C.
                listener.activity.app.getFilterNotificationChannels().clear();
                int i = 0;
                for (ChannelInfo channelInfo : (ArrayList<ChannelInfo>) this.target) {
                    boolean sel = ((boolean[]) this.extra)[i];
                    if (sel) {
                        listener.activity.app.getFilterNotificationChannels().add(channelInfo);
                    }
                    ++i;
                }
                // Refreshes the displayed summary after the set has been rebuilt.
                listener.activity.updateNotificationChannelsText();

                break;
            }
            case 2: {
                BatteryNotificationActivity ctx = (BatteryNotificationActivity) ((ClickDispatcher) this.holder).target;
                StringBuilder stringBuilder = new StringBuilder();
                // Joins the labels of checked items, each followed by a comma; flags
                // {true,false,true} over labels {10,20,30} give "10,30,".
                for (int i = 0; i < ((boolean[]) this.target).length; i++) {
                    if (((boolean[]) this.target)[i]) {
                        stringBuilder.append(((CharSequence[]) this.extra)[i]);
                        stringBuilder.append(",");
                    }
                }
                ctx.batteryLevels = stringBuilder.toString();
                // With no selection the string stays empty and is not passed to trimSuffix.
                if (ctx.batteryLevels.length() > 0) {
                    ctx.batteryLevels = MiscUtils.trimSuffix(1, 0, ctx.batteryLevels);
                }
                ((TextView)ctx.findViewById(R.id.textViewBatteryLevelsValue)).setText(ctx.batteryLevels);
                break;
            }
            case 3: {

                Context context = (Context) this.extra;
                UserPreferences pref = UserPreferences.getInstance(context);
                String packageName = (String) this.holder;

                // The incoming and missed call entries are reset to their defaults rather than
                // removed; any other package is removed by the id of the target.
                if (packageName.equals(pref.getAppCallIncoming().getPackageNameSafe())) {
                    pref.initAppCallIncoming(context);
                    pref.savePreferences(context);
                } else if (packageName.equals(pref.getAppCallMissed().getPackageNameSafe())) {
                    pref.initAppCallMissed(context);
                    pref.savePreferences(context);
                } else {
                    pref.removeCallToNotify(((CustomCall) this.target).getId());
                    pref.savePreferences(context);
                }

                // Any exception from the broadcast is dropped; the preferences have already been
                // saved by then.
                try {
                    LocalBroadcastHelper.getInstance(context).send(AppUtils2.createIntent("502219f4-d008-4a0b-99fd-f2c0cd9775e3"));
                } catch (Exception e) {

                }
                break;
            }
            case 4: {
                final Context context = ((GSheetsHolder) this.holder)
                        .activity;
                // Cases 4 to 10 each show a loading toast and start TaskRunnable2 on a new thread
                // with task codes 0 to 6, passing this listener and the range from target to
                // extra.
                Toast.makeText(context, context.getString(R.string.loading), Toast.LENGTH_SHORT).show();
                Thread thread = new Thread(new TaskRunnable2(0, this, (Date) this.target, (Date) this.extra));
                thread.start();
                break;
            }
            case 5: {
                final Context context = ((ContextHolder) this.holder).context;
                Toast.makeText(context, context.getString(R.string.loading), Toast.LENGTH_SHORT).show();
                Thread thread = new Thread(new TaskRunnable2(1, this, (Date) this.target, (Date) this.extra));
                thread.start();
                break;
            }
            case 6: {
                final Context context = ((ContextHolder) this.holder).context;
                Toast.makeText(context, context.getString(R.string.loading), Toast.LENGTH_SHORT).show();
                Thread thread = new Thread(new TaskRunnable2(2, this, (Date) this.target, (Date) this.extra));
                thread.start();
                break;
            }
            case 7: {
                final Context context = ((ContextHolder) this.holder).context;
                Toast.makeText(context, context.getString(R.string.loading), Toast.LENGTH_SHORT).show();
                Thread thread = new Thread(new TaskRunnable2(3, this, (Date) this.target, (Date) this.extra));
                thread.start();
                break;
            }
            case 8: {
                final Context context = ((ContextHolder) this.holder).context;
                Toast.makeText(context, context.getString(R.string.loading), Toast.LENGTH_SHORT).show();
                Thread thread = new Thread(new TaskRunnable2(4, this, (Date) this.target, (Date) this.extra));
                thread.start();
                break;
            }
            case 9: {
                final Context context = ((ContextHolder) this.holder).context;
                Toast.makeText(context, context.getString(R.string.loading), Toast.LENGTH_SHORT).show();
                Thread thread = new Thread(new TaskRunnable2(5, this, (Date) this.target, (Date) this.extra));
                thread.start();
                break;
            }
            case 10: {
                final Context context = ((ContextHolder) this.holder).context;
                Toast.makeText(context, context.getString(R.string.loading), Toast.LENGTH_SHORT).show();
                Thread thread = new Thread(new TaskRunnable2(6, this, (Date) this.target, (Date) this.extra));
                thread.start();
                break;
            }
            case 11: {
                // Cases 11 and 12 start task codes 8 and 9 the same way but without a toast; cases
                // 15 and 16 use codes 10 and 11.
                Thread thread = new Thread(new TaskRunnable2(8, this, (Date) this.target, (Date) this.extra));
                thread.start();
                break;
            }
            case 12: {
                Thread thread = new Thread(new TaskRunnable2(9, this, (Date) this.target, (Date) this.extra));
                thread.start();
                break;
            }
            case 13: {
                ActionTask2 task = (ActionTask2) this.holder;
                Date start = (Date) this.target;
                Date end = (Date) this.extra;
                // Unlike the TaskRunnable2 cases, this sync call runs directly on the click
                // thread, with millisecond bounds taken from the two dates.
                HealthDataSync2.getInstance().syncWeightData(task.activity.getApplicationContext(), start.getTime(), end.getTime(), false, false);
                break;
            }
            case 14: {
                Context activity = ((GoogleFitClickListener) this.holder).activity;
                Toast.makeText(activity, R.string.gift_delete_alert, Toast.LENGTH_LONG).show();
                HealthDataSync2 healthDataSync = HealthDataSync2.getInstance();
                long from = ((Date) this.target).getTime();
                long to = ((Date) this.extra).getTime();

                // The end is clamped to two minutes before now; an end equal to now becomes now
                // minus 120000 ms, and if that falls before the start nothing is sent.
                if (to > System.currentTimeMillis() - 120 * 1000L) {
                    to = System.currentTimeMillis() - 120 * 1000L;
                }
                if (from <= to) {
                    Context context = activity.getApplicationContext();
                    healthDataSync.getClass();
                    if (context != null) {
                        // The request carries type 3 and the clamped bounds in milliseconds;
                        // requestSleepSync is then called for the same range.
                        Intent i = new Intent(new ConfigStrings(12).toString());
                        i.putExtra("type", 3);
                        i.putExtra("start", from);
                        i.putExtra("end", to);
                        HealthDataSync2.sendRequest(context, i, new ResultListener());
                    }

                    HealthDataSync2.requestSleepSync(activity.getApplicationContext(), from, to, null);
                }
                break;
            }
            case 15: {
                Thread thread = new Thread(new TaskRunnable2(10, this, (Date) this.target, (Date) this.extra));
                thread.start();
                break;
            }
            case 16: {
                Thread thread = new Thread(new TaskRunnable2(11, this, (Date) this.target, (Date) this.extra));
                thread.start();
                break;
            }
            case 17: {
                HealthConnectTask task = (HealthConnectTask) this.holder;
                Date start = (Date) this.target;
                Date end = (Date) this.extra;
                // Cases 17, 18, 19, 21 and 22 each call one HealthDataSync sync method directly
                // with the millisecond bounds; only case 22 passes the activity itself instead of
                // its application context.
                HealthDataSync.getInstance().syncHeartRate(task.activity.getApplicationContext(), start.getTime(), end.getTime(), false, false);
                break;
            }
            case 18: {
                HealthConnectTask task = (HealthConnectTask) this.holder;
                Date start = (Date) this.target;
                Date end = (Date) this.extra;
                HealthDataSync.getInstance().syncSpo2(task.activity.getApplicationContext(), start.getTime(), end.getTime(), false, false);

                break;
            }
            case 19: {
                HealthConnectTask task = (HealthConnectTask) this.holder;
                Date start = (Date) this.target;
                Date end = (Date) this.extra;
                HealthDataSync.getInstance().syncWeight(task.activity.getApplicationContext(), start.getTime(), end.getTime(), false, false);
                break;
            }
            case 20: {
                HealthConnectActivity activity = ((HealthConnectClickHandler) this.holder).activity;
                long from = ((Date) this.target).getTime();
                long to = ((Date) this.extra).getTime();

                // Never go closer than two minutes to the current time
                if (to > System.currentTimeMillis() - 120 * 1000L) {
                    to = System.currentTimeMillis() - 120 * 1000L;
                }
                // When clamping moves the end before the start, no toast is shown and no request
                // is sent.
                if (from <= to) {
                    Toast.makeText(activity, R.string.gift_delete_alert, Toast.LENGTH_LONG).show();

                    HealthDataSync healthDataSync = HealthDataSync.getInstance();
                    ConstantTask task = new ConstantTask(24);
                    healthDataSync.getClass();

                    // This request holds only start and end, unlike case 14, which also sets a
                    // type.
                    Intent addIntent = new Intent(new ConfigStrings(20).toString());
                    addIntent.putExtra("start", from);
                    addIntent.putExtra("end", to);
                    HealthDataSync.sendRequest(activity, addIntent, new ResultListener(task));
                }
                break;
            }
            case 21: {
                HealthConnectTask task = (HealthConnectTask) this.holder;
                Date start = (Date) this.target;
                Date end = (Date) this.extra;
                HealthDataSync.getInstance().syncSteps(task.activity.getApplicationContext(), start.getTime(), end.getTime(), false, false);

                break;
            }
            case 22: {
                HealthDataSync healthDataSync = HealthDataSync.getInstance();
                HealthConnectTask context = (HealthConnectTask) this.holder;
                Date start = ((Date) this.target);
                Date end =((Date) this.extra);
                healthDataSync.getClass();
                HealthDataSync.syncSleep(context.activity, start.getTime(), end.getTime(), false,false);
                break;
            }


            case 23: {
                EditText et = (EditText) this.target;
                String str = et.getText().toString();
                HeartMonitorData data2 = (HeartMonitorData) this.extra;
                int value = data2.getIntensity();
                // A blank or non-numeric entry throws and is ignored, so the stored intensity is
                // kept; "abc" leaves the old value while "120" sets 120.
                try {
                    value = Integer.parseInt(str);
                } catch (Exception e) {

                }
                HeartZoneCalculator.getInstance();
                Context context = ((HeartMonitorAdapter) ((ClickActionListener) ((DialogClickHandler5) this.holder).owner).target).getContext();

                data2.setIntensity(value);
                // The edited record goes out as a wrapped parcelable, with a
                // TrackingCallbackHandler built on the adapter's context.
                DataSyncReceiver.sendRequest(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(data2),
                        new TrackingCallbackHandler(context));
                break;
            }

            case 24: {
                ImportClickListener listener = (ImportClickListener) this.holder;
                // Stores the chosen range in milliseconds before the activity redraws its date
                // views.
                listener.mainActivity.startDateMillis = ((Date) this.target).getTime();
                listener.mainActivity.endDateMillis = ((Date) this.extra).getTime();
                listener.mainActivity.updateDateViews();
                break;
            }

            case 25: {
                try {
                    EditText latText = (EditText) this.target;
                    EditText lngText = (EditText) this.extra;
                    // A parse failure in either field jumps to the catch, which prints the trace
                    // and shows the failed toast for the long duration (1 is Toast.LENGTH_LONG).
                    double latitude = Double.parseDouble(latText.getText().toString());
                    double longitude = Double.parseDouble(lngText.getText().toString());

                    // Reverse geocoding runs on its own thread with this listener and the parsed
                    // coordinates.
                    Thread thread = new Thread(new ReverseGeocodeTask(this, latitude, longitude));
                    thread.start();
                } catch (Exception ex) {
                    ex.printStackTrace();

                    Toast.makeText((LocationPickerMCActivity) this.holder, ((LocationPickerMCActivity) this.holder).getString(R.string.failed), 1).show();
                }

                break;


            }



            case 26: {
                ClickHandler pub = (ClickHandler) this.holder;
                AppsNotificationFragment fragment = (AppsNotificationFragment) pub.target;
                UserPreferences mPref = (UserPreferences) this.target;
                // Clears the set, then adds index i as an importance level for each checked flag
                // among the first four; flags {false,true,true,false} store 1 and 2.
                mPref.getFilterNotificationsImportance().clear();
                for (int i = 0; i < 4; i++) {
                    if (((boolean[]) this.extra)[i]) {
                        mPref.getFilterNotificationsImportance().add(new Integer(i));
                    }
                }
                // Saves first, then refreshes the summary text from the updated set.
                mPref.savePreferences(fragment.getContext());
                AppSettingsBaseActivity.showImportanceSummary(fragment.getContext(), mPref.getFilterNotificationsImportance(),
                        (TextView) fragment.rootView.findViewById(R.id.textViewFilterNotificationImportanceValue));
                break;

            }


            case 27: {


                RemindersFragment2 fragment = (RemindersFragment2) this.holder;

                UserPreferences mPref = UserPreferences.getInstance(fragment.getContext());
                // Replaces the excluded calendars with the names of the checked items, pairing
                // flags and labels by index.
                mPref.getCalendarsAndroidExclude().clear();
                for (int i = 0; i < ((boolean[]) this.target).length; i++) {
                    if (((boolean[]) this.target)[i]) {
                        mPref.getCalendarsAndroidExclude().add(((CharSequence[]) this.extra)[i].toString());
                    }
                }
                mPref.savePreferences(fragment.getContext());

                Intent intr = AppUtils2.createIntent("e049b395-5d46-4745-865f-9ce1454a81e6");
                intr.putExtra("force", true);
                AppUtils2.startActivitySafely(fragment.getContext(), intr);


                break;

            }

            case 28: {


                RemindersFragment fragment = (RemindersFragment) this.holder;
                Context context = fragment.getContext();


                UserPreferences mPref = UserPreferences.getInstance(context);
                mPref.getCalendarsAndroidExclude().clear();
                // Same as case 27 but for RemindersFragment, with the context taken once from the
                // fragment.
                for (int i = 0; i < ((boolean[]) this.target).length; i++) {
                    if (((boolean[]) this.target)[i]) {
                        mPref.getCalendarsAndroidExclude().add(((CharSequence[]) this.extra)[i].toString());
                    }
                }
                mPref.savePreferences(fragment.getContext());

                Intent intr = AppUtils2.createIntent("e049b395-5d46-4745-865f-9ce1454a81e6");
                intr.putExtra("force", true);
                AppUtils2.startActivitySafely(fragment.getContext(), intr);
                break;

            }

            default: {
                // Reached by every mode not listed above, negatives included; applies the edited
                // sleep data to the day record using the fragment's context.
                SleepDataSync sleepDataSync = SleepDataSync.getInstance();
                SleepDayData dayData = (SleepDayData) this.target;
                SleepData newData = (SleepData) this.extra;

                SleepClickListener listener = (SleepClickListener) ((ClickDispatcher3) this.holder).target;
                Context context = listener.fragment.getContext();
                sleepDataSync.getClass();

                SleepDataSync.applySleepEdit(dayData, newData, context);
                break;
            }
        }
    }

}
