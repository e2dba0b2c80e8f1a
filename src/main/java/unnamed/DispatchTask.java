/*
 * Runs one of many small jobs, chosen by the integer kind, so a single Runnable type can be posted
 * to handlers, executors or threads. The jobs cover band data delivery, a guarded GATT read, call
 * notifications, geocoding with a fallback, statistics list rows, Glide and map-marker updates,
 * binder subscription cleanup and system broadcast handling. Each constructor fills the four
 * untyped slots target, argument, extra and owner, and run() casts them back by kind, so the slot
 * a caller fills must match what that case casts. Any kind outside 0 to 27 takes the default
 * branch. Kind 6 goes through handleBroadcast, which reads and writes state kept on the receiving
 * service and its BLE manager.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.CallNotification;
import com.mc.miband1.model.CustomNotification;
import com.mc.miband1.model.IncomingCall;
import com.mc.miband1.model.MissedCallSettings;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;

import java.util.Objects;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Runnable that performs one of several tasks, selected by {@link #kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Fixed at construction; run() switches on it, and each case expects particular types in the
     * four slots below.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: a Context in most cases, a payload byte array for the band data
     * cases, a name string for kind 21.
     */
    public final Object argument;
    /**
     * Holds the main object the branch acts on, such as a view container, GATT operation,
     * cancellation token or broadcast action string.
     */
    public final Object target;
    /**
     * Holds secondary data whose type is set by kind: a callback, list, Intent, fragment or
     * bounds.
     */
    public final Object extra;
    /**
     * Holds the object that created or hosts the task; many cases read further fields through it.
     */
    public final Object owner;

    /**
     * Builds a kind 23 task that loads the string source as a bitmap through Glide into a
     * notification image target, with the given options applied.
     */
    public DispatchTask(Context context, String source, com.bumptech.glide.request.RequestOptions options, com.bumptech.glide.request.target.NotificationTarget imageTarget) {
        this.kind = 23;
        this.argument = context;
        this.target = source;
        this.extra = options;
        this.owner = imageTarget;
    }

    /**
     * Takes the third argument as Serializable, which only selects this overload; slot assignment
     * is the same as in the plain Object form.
     */
    public DispatchTask(Object target, Object argument, Serializable extra, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Takes owner first and puts the Context in argument; the Cloneable third parameter only picks
     * this overload over the others.
     */
    public DispatchTask(Object owner, Object target, Cloneable extra, Context context, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.argument = context;
        this.owner = owner;
    }

    /**
     * General form, with owner first and every slot passed straight through; the caller must
     * choose a kind whose case in run() casts these slots correctly.
     */
    public DispatchTask(Object owner, Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Used for the call notification kinds: the token goes to target and is checked against the
     * handler's current state before anything is sent.
     */
    public DispatchTask(CallHandler callHandler, CancellationToken token, CallNotification notification, Context context, String tag, int kind) {
        this.kind = kind;
        this.target = token;
        this.extra = notification;
        this.argument = context;
        this.owner = callHandler;
    }

    /**
     * Always builds kind 22: the callbacks, bundle and result receiver are stored so run() can
     * look up the caller's connection by binder.
     */
    public DispatchTask(TaskDispatcher2 dispatcher, BrowserClientCallbacks callbacks, String action, Bundle bundle, ResultReceiver2 resultReceiver) {
        this.kind = 22;
        this.owner = dispatcher;
        this.target = callbacks;
        this.argument = bundle;
        this.extra = resultReceiver;
    }

    /**
     * Always builds kind 3, which parses sleep data from payload using the handler's BLE manager
     * and then runs the callback.
     */
    public DispatchTask(BandSyncCommandHandler handler, SleepDataReceiver receiver, byte[] payload, byte[] original, CommandCallback callback) {
        this.kind = 3;
        this.target = receiver;
        this.argument = payload;
        this.extra = callback;
        this.owner = handler;
    }

    /**
     * One switch on kind; each case returns right after its work, so no case falls through into
     * the next one.
     */
    @Override
    public void run() {
        switch (kind) {
            case 0:
                final ProgressDialog progress = (ProgressDialog) target;
                final Context finalActivity = (Context) argument;
                final Watchface finalWatchface = (Watchface) extra;
                final Runnable finalCallback = (Runnable) owner;

                // Dismissed only when showing, so a dialog that is already closed is left alone.
                if (progress.isShowing()) {
                    progress.dismiss();
                }

                // The watchface is stored, made the default and marked as not stock, and only then
                // saved, so the action and callback below run after the new default is persisted.
                UserPreferences pref = UserPreferences.getInstance(finalActivity);
                pref.addWatchface(finalWatchface);
                pref.setWatchfaceDefault(finalWatchface.getId());
                pref.setWatchfaceStock(false);
                pref.savePreferences(finalActivity);

                // The action string is passed through unchanged; what listens for it is not part
                // of this class.
                AppUtils2.sendAction(finalActivity, "af935a3c-c140-4535-a284-521dbcc7991e");
                finalCallback.run();
                return;
            case 1:
                // The follow-up below is queued only if deliverResult returns normally; any
                // exception is printed and nothing else is queued.
                BandDataHandler deviceController = (BandDataHandler) owner;
                try {
                    UserPreferences.getInstance(deviceController.bleManager.context);
                    final byte[] payload1 = (byte[]) argument;
                    ((BleDataReceiver) target).deliverResult(payload1, (CalendarSnapshot) extra);
                    // Queues a kind 24 band action on the controller's call thread once the data
                    // has been delivered.
                    deviceController.executeOnCallThread(new BandActionRunnable(deviceController, 24));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            case 2:
                // The callback runs only after processBuffer succeeds; an exception skips it and
                // is only printed.
                try {
                    ((Spo2Receiver) target).processBuffer(((BandSyncCommandHandler) owner).bleManager, (byte[]) argument);
                    ((CommandCallback) extra).run();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            // Same shape as kind 2, but parses sleep data; the callback is skipped if parsing
            // throws.
            case 3:
                final BLEManager manager3 = ((BandSyncCommandHandler) owner).bleManager;
                try {
                    UserPreferences.getInstance(manager3.context);
                    final byte[] payload3 = (byte[]) argument;
                    ((SleepDataReceiver) target).parseSleepData(manager3, payload3);
                    ((CommandCallback) extra).run();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            // Delivers the data, then queues at most one follow-up task, chosen from the paired
            // device's feature flags.
            case 4:
                final BandSyncCommandHandler handler4 = (BandSyncCommandHandler) owner;
                final BLEManager manager4 = handler4.bleManager;
                try {
                    final UserPreferences pref4 = UserPreferences.getInstance(manager4.context);
                    final byte[] payload4 = (byte[]) argument;
                    ((BleDataReceiver) target).deliverResult(payload4, (CalendarSnapshot) extra);
                    // Feature B is tested first; the second check runs only when B is unsupported,
                    // and if neither holds nothing is queued.
                    if (pref4.isFeatureBSupported(manager4.pairingState.features)) {
                        handler4.executeOnCallThread(new SyncFeatureTask(this, 0));
                    } else if (pref4.hasDeviceFeature(manager4.pairingState.features)) {
                        handler4.executeOnCallThread(new SyncFeatureTask(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            // Reads a characteristic only if this operation is still the connection's pending
            // write and the GATT handle has not changed; a stale task just releases its latch so
            // the waiting thread is not left blocked.
            case 5:
                if (
                        ((BleHeartRateConnection) owner).pendingWrite == (GattOperation) target
                                && ((BleHeartRateConnection) owner).gatt == (BluetoothGatt) argument
                ) {
                    ((GattOperation) target).finished = ((BluetoothGatt) argument).readCharacteristic((BluetoothGattCharacteristic) extra);
                    // A failed start releases the latch at once; when the read did start, this
                    // case leaves the latch held.
                    if (!((GattOperation) target).finished) {
                        ((GattOperation) target).doneLatch.countDown();
                    }
                } else {
                    ((GattOperation) target).doneLatch.countDown();
                }
                return;
            // Here target is the action string and extra the received Intent; see handleBroadcast.
            case 6:
                handleBroadcast();
                return;
            // Passing null removes every pending callback and message on this handler before the
            // receiver is dropped and false is reported.
            case 7:
                ((Handler) this.target).removeCallbacksAndMessages((Object) null);
                try {
                    ((Context) this.argument).unregisterReceiver(((BroadcastReceiver[]) this.extra)[0]);
                }
                catch (Exception ex2) {
                    // the receiver may already be unregistered
                }
                ((PreferenceSaver) this.owner).accept(new Intent(), Boolean.FALSE);
                // The result is reported after cleanup, with an empty Intent and false.
                return;
            case 8:
                CallHandler callHandler8 = (CallHandler) owner;
                // Sends the notification only if the token is still the handler's current one, so
                // a task posted for an earlier call state does nothing.
                if (callHandler8.isCurrentState((CancellationToken) this.target)) {
                    callHandler8.sendCallNotification((IncomingCall) extra, (Context) argument);
                }
                return;
            case 9:
                CallHandler callHandler9 = (CallHandler) owner;
                // Same token check as kind 8, but extra is cast to missed call settings rather
                // than an incoming call.
                if (callHandler9.isCurrentState((CancellationToken) this.target)) {
                    callHandler9.sendCallNotification((MissedCallSettings) extra, (Context) argument);
                }
                return;
            case 10:
                // Geocodes on the calling thread and posts the result to the helper's main
                // handler; any exception is swallowed and then nothing is posted.
                final LocationHelper fetcherHelper10 = ((SearchTask) owner).helper;
                try {
                    final LocationHost fetcher10 = fetcherHelper10.host;
                    final String query10 = (String) this.target;
                    final GeoBounds bounds10 = (GeoBounds) argument;
                    final GeoBounds bounds11 = (GeoBounds) extra;
                    final List results10 = fetcher10.primary.geocodeWithBounds(query10, bounds10, bounds11);
                    List list11;
                    // The fallback geocoder is asked only when the primary returns no results; if
                    // it is empty too, the empty list is still posted.
                    if (results10.isEmpty()) {
                        list11 = fetcher10.fallback.geocodeWithBounds(query10, bounds10, bounds11);
                    }   else   {
                        list11 = results10;
                    }
                    // Wraps the list in a kind 0 deferred action so the result is handled on the
                    // main thread.
                    fetcherHelper10.mainHandler.post(new DeferredAction(0, this, list11));
                } catch (Exception ignored) {}
                return;
            case 11:
                // Rebuilds the weekly heart-rate rows: the container is cleared first, so repeated
                // runs do not duplicate rows.
                final HeartRateChartHelper helper11 = (HeartRateChartHelper) owner;
                final Context activity11 = (Context) argument;
                final ViewGroup container11 = (ViewGroup) target;
                container11.removeAllViews();
                final Calendar calendar11 = Calendar.getInstance();
                final DateFormat dateFormat11 = new SimpleDateFormat("MMM");
                for (int index11 = 0; index11 < helper11.weeklyData.size(); ++index11) {
                    final ChartDataEntry entry11 = (ChartDataEntry) helper11.weeklyData.get(index11);
                    // Empty weeks get no row, but they keep their place in the list used for the
                    // change figure below.
                    if (entry11.isEmpty()) {
                        continue;
                    }
                    final View row11 = View.inflate(activity11, R.layout.list_row_week_info, (ViewGroup) null);
                    calendar11.setTimeInMillis(entry11.timestamp);
                    // Moves the date back to the first day of its week in the current locale;
                    // field 5 is DAY_OF_MONTH.
                    calendar11.set(Calendar.DAY_OF_WEEK, calendar11.getFirstDayOfWeek());
                    final int startDay11 = calendar11.get(5);
                    final String startMonth11 = dateFormat11.format(calendar11.getTime());
                    // Six days after the week start gives the last day of the same week.
                    calendar11.add(Calendar.DAY_OF_YEAR, 6);
                    final String endMonth11 = dateFormat11.format(calendar11.getTime());
                    // The start month appears only when the week crosses a month: a week running
                    // from Jan to Feb gets " Jan" after the start day, while one wholly in Mar
                    // shows only the start day, then " - ", the end day and the end month.
                    final String range11 = ColorMath.appendAndBuild(BundleFactory.newBuilder(startDay11).append(startMonth11.equals(endMonth11) ? "" : (" ".concat(startMonth11))).append(" - ").append(calendar11.get(5)), " ", endMonth11);
                    ((TextView)row11.findViewById(R.id.textViewDate)).setText(range11);
                    ((TextView)row11.findViewById(R.id.textViewValue)).setText(entry11.getMinimum() + " - " + entry11.getMaximum() + " " + activity11.getString(R.string.heart_bpm));
                    final TextView gainView11 = (TextView)row11.findViewById(R.id.textViewGain);
                    gainView11.setText("");
                    // The previous value is read from index minus one in the full list, so the
                    // first list element never shows a change.
                    if (index11 > 0) {
                        // Change is measured against the current value, not the previous one:
                        // previous 60 and current 75 gives 15 / 75 = 0.2, shown as 20%; previous
                        // 60 and current 50 gives -0.2. Multiplying by 1.0 keeps the division
                        // floating point.
                        final double gain11 = (entry11.value - ((ChartDataEntry) helper11.weeklyData.get(index11 - 1)).value) * 1.0 / entry11.value;
                        gainView11.setText(UiFormatter.formatDelta(gain11 * 100.0, "%"));
                        // Only a negative change is red; zero or a rise is green.
                        if (gain11 < 0.0) {
                            gainView11.setTextColor(ContextCompat.getColor(activity11, R.color.darkred));
                        }   else   {
                            gainView11.setTextColor(ContextCompat.getColor(activity11, R.color.darkgreen));
                        }
                    }
                    final ImageView icon11 = (ImageView)row11.findViewById(R.id.imageViewInfo1);
                    com.bumptech.glide.Glide.with(activity11).load(R.drawable.average).into(icon11);
                    ((TextView)row11.findViewById(R.id.textViewInfo1)).setText(String.valueOf(entry11.getAverage()));
                    // A click on the row opens that week's entry through the month statistics
                    // fragment, using listener mode 0.
                    row11.setOnClickListener(new EntryClickListener((MonthStatisticsFragment) extra, entry11, 0));
                    container11.addView(row11);
                }
                return;
            case 12:
                // Same layout as the weekly rows, but one row per month, labelled with the full
                // month name and year.
                final HeartRateChartHelper helper12 = (HeartRateChartHelper) owner;
                final Context activity12 = (Context) argument;
                final ViewGroup container12 = (ViewGroup) target;
                container12.removeAllViews();
                final Calendar calendar12 = Calendar.getInstance();
                final DateFormat dateFormat22 = new SimpleDateFormat("MMMM yyyy");
                for (int index12 = 0; index12 < helper12.monthlyData.size(); ++index12) {
                    final ChartDataEntry entry12 = (ChartDataEntry) helper12.monthlyData.get(index12);
                    if (entry12.isEmpty()) {
                        continue;
                    }
                    final View row12 = View.inflate(activity12, R.layout.list_row_week_info, (ViewGroup) null);
                    calendar12.setTimeInMillis(entry12.timestamp);
                    ((TextView)row12.findViewById(R.id.textViewDate)).setText(dateFormat22.format(calendar12.getTime()));
                    ((TextView)row12.findViewById(R.id.textViewValue)).setText(entry12.getMinimum() + " - " + entry12.getMaximum() + " " + activity12.getString(R.string.heart_bpm));
                    final TextView gainView12 = (TextView)row12.findViewById(R.id.textViewGain);
                    gainView12.setText("");
                    if (index12 > 0) {
                        // Same relative change as the weekly rows: difference from the preceding
                        // month divided by this month's value.
                        final double gain12 = (entry12.value - ((ChartDataEntry) helper12.monthlyData.get(index12 - 1)).value) * 1.0 / entry12.value;
                        gainView12.setText(UiFormatter.formatDelta(gain12 * 100.0, "%"));
                        if (gain12 < 0.0) {
                            gainView12.setTextColor(ContextCompat.getColor(activity12, R.color.darkred));
                        }     else   {
                            gainView12.setTextColor(ContextCompat.getColor(activity12, R.color.darkgreen));
                        }
                    }
                    final ImageView icon12 = (ImageView)row12.findViewById(R.id.imageViewInfo1);
                    com.bumptech.glide.Glide.with(activity12).load(R.drawable.average).into(icon12);
                    ((TextView)row12.findViewById(R.id.textViewInfo1)).setText(String.valueOf(entry12.getAverage()));
                    // Month rows open through the year statistics fragment, using listener mode 0.
                    row12.setOnClickListener(new HealthClickListener((YearStatisticsFragment)extra, entry12, 0));
                    container12.addView(row12);
                }
                return;
            case 13:
                // Daily rows take their label from the entry itself rather than formatting a
                // timestamp here.
                final HeartRateChartHelper helper13 = (HeartRateChartHelper) owner;
                final Context activity13 = (Context) argument;
                final ViewGroup container13 = (ViewGroup) target;
                container13.removeAllViews();
                for (int index13 = 0; index13 < helper13.dailyData.size(); ++index13) {
                    final ChartDataEntry entry13 = (ChartDataEntry) helper13.dailyData.get(index13);
                    if (entry13.isEmpty()) {
                        continue;
                    }
                    final View row13 = View.inflate(activity13, R.layout.list_row_week_info, (ViewGroup) null);
                    ((TextView)row13.findViewById(R.id.textViewDate)).setText( entry13.getDateLabel(activity13));
                    ((TextView)row13.findViewById(R.id.textViewValue)).setText(entry13.getMinimum() + " - " + entry13.getMaximum() + " " + activity13.getString(R.string.heart_bpm));
                    final TextView gainView13 = (TextView)row13.findViewById(R.id.textViewGain);
                    gainView13.setText("");
                    if (index13 > 0) {
                        // Compares with the preceding day in dailyData, divided by today's value;
                        // for example 70 after 63 gives 7 / 70, which is 10%.
                        final double gain13 = (entry13.value - ((ChartDataEntry) helper13.dailyData.get(index13 - 1)).value) * 1.0 / entry13.value;
                        gainView13.setText(UiFormatter.formatDelta(gain13 * 100.0, "%"));
                        if (gain13 < 0.0) {
                            gainView13.setTextColor(ContextCompat.getColor(activity13, R.color.darkred));
                        }     else   {
                            gainView13.setTextColor(ContextCompat.getColor(activity13, R.color.darkgreen));
                        }
                    }
                    final ImageView icon13 = (ImageView)row13.findViewById(R.id.imageViewInfo1);
                    com.bumptech.glide.Glide.with(activity13).load(R.drawable.average).into(icon13);
                    ((TextView)row13.findViewById(R.id.textViewInfo1)).setText(String.valueOf(entry13.getAverage()));
                    row13.setOnClickListener(new StatsRangeClickListener((StatisticsWeekFragment)extra, entry13, 0));
                    container13.addView(row13);
                }
                return;
            case 14:
                // Lists notification rules with a separator after each row that was built; rules
                // for which createRowView returns null are skipped without a separator.
                final ViewGroup container14 = (ViewGroup) target;
                container14.removeAllViews();
                for (final NotificationRule notificationRule14 : (ArrayList<NotificationRule>)extra) {
                    final AppsFragment fragment14 = (AppsFragment) ((ActionRunnable4)this.owner).host;
                    final View ruleView14 = fragment14.iconHelper.createRowView(fragment14, notificationRule14);
                    if (ruleView14 != null) {
                        container14.addView(ruleView14);
                        container14.addView(View.inflate((Context) this.argument, R.layout.line_separator_8dp, (ViewGroup) null));
                    }
                }
                // Drops the separator after the last row; when no row was added the container is
                // empty and nothing is removed.
                if (container14.getChildCount() > 0) {
                    container14.removeViewAt(container14.getChildCount() - 1);
                }
                return;
            case 15:
                // Same as kind 14 but built by the notification fragment's helper; here every row,
                // the last included, is followed by a separator.
                final ViewGroup container15 = (ViewGroup) target;
                container15.removeAllViews();
                for (final NotificationRule notificationRule15 : (ArrayList<NotificationRule>)extra) {
                    final AppsNotificationFragment fragment15 = (AppsNotificationFragment) ((ActionRunnable4)this.owner).host;
                    final View ruleView15 = fragment15.receiverHelper.createRowView(fragment15, notificationRule15);
                    if (ruleView15 != null) {
                        container15.addView(ruleView15);
                        container15.addView(View.inflate((Context) this.argument, R.layout.line_separator_8dp, (ViewGroup) null));
                    }
                }
                return;
            case 16:
                // The watchface list is cached in static fields shared by every task, so all
                // screens reuse one download until it expires.
                final Fragment fragment16 = (DeviceFragment) this.owner;
                // 每两个小时更新一次
                if (WatchfaceHelper.watchfaceList == null || System.currentTimeMillis() - WatchfaceHelper.lastRequestTime > 1000 * 60 * 60 * 2) {
                    // The load runs on whatever thread runs this task; the timestamp is taken only
                    // after it returns.
                    WatchfaceHelper.watchfaceList = WatchfaceHelper.loadRemoteWatchfaces(fragment16.getContext());
                    WatchfaceHelper.lastRequestTime = System.currentTimeMillis();
                }
                // 更新显示
                UiFormatter.runOnFragmentUi(fragment16, new WatchfaceListRefresher(this,(UserPreferences) this.target,(View) this.argument, (RecyclerView) this.extra));
                return;
            case 17:
                // Cases 17 to 20 share one shape: add the hint views from target into the
                // container, then show hint group 4, 2, 1 or 0 with the insight holder.
                ChartUpdateTask chartTask17 = (ChartUpdateTask)owner;
                chartTask17.owner.addHintViews((ViewGroup) argument, (ArrayList) target);
                chartTask17.owner.showHintGroup((ViewGroup) argument, 4, (InsightHolder) extra);
                return;
            case 18:
                FitnessFragment fragment18 = ((HeartRateChartTask)owner).fragment;
                fragment18.addHintViews((ViewGroup) argument, (ArrayList) target);
                fragment18.showHintGroup((ViewGroup) argument, 2, (InsightHolder) extra);
                return;
            case 19:
                // The host is cast to FitnessFragment; the task must have been created for that
                // fragment.
                FitnessFragment fitnessFragment = (FitnessFragment) ((ChartTask)owner).host;
                fitnessFragment.addHintViews((ViewGroup) argument, (ArrayList) target);
                fitnessFragment.showHintGroup((ViewGroup) argument, 1, (InsightHolder) extra);
                return;
            case 20:
                ChartUpdateTask chartUpdateTask = (ChartUpdateTask)owner;
                chartUpdateTask.owner.addHintViews((ViewGroup) argument, (ArrayList) target);
                chartUpdateTask.owner.showHintGroup((ViewGroup) argument, 0,(InsightHolder) extra);
                return;
            case 21:
                // Removes a subscription for the client identified by its callback binder; clients
                // with no registered connection are ignored.
                final IBinder binder21 = ((BrowserClientCallbacks)this.target).messenger.getBinder();
                final ClientConnection connection21 = (ClientConnection) ((RequestInput)((TaskDispatcher2)this.owner).target).connections.get(binder21);
                if (connection21 == null) {
                    return;
                }
                HashMap subscriptions21 = connection21.subscriptions;
                final String str21 = (String)this.argument;
                final IBinder binder22 = (IBinder)this.extra;
                // A null token binder removes every subscription stored under this name.
                if (binder22 == null) {
                    subscriptions21.remove(str21);
                    return;
                }
                final List list21 = (List) subscriptions21.get(str21);
                if (list21 == null) {
                    return;
                }
                final Iterator iterator21 = list21.iterator();
                // Only pairs whose first element is this same binder object are removed; the
                // iterator's remove avoids a concurrent modification error.
                while (iterator21.hasNext()) {
                    if (binder22 == ((Pair) iterator21.next()).first) {
                        iterator21.remove();
                    }
                }
                // An emptied list is dropped so the name no longer counts as subscribed.
                if (list21.size() == 0) {
                    subscriptions21.remove(str21);
                }
                return;
            case 22:
                final IBinder binder23 = ((BrowserClientCallbacks)this.target).messenger.getBinder();
                // When the caller's connection is registered, the reply is result code -1 with no
                // data; otherwise no reply is sent.
                if ((ClientConnection) ((RequestInput)((TaskDispatcher2)this.owner).target).connections.get(binder23) == null) {
                    Objects.toString((Bundle)this.argument);
                } else {
                    ((ResultReceiver2)this.extra).send(-1, null);
                }
                return;
            case 23:
                try {
                    // Loaded as a Bitmap with the bitmap decode options applied first and the
                    // caller's options after them. Any Throwable, errors included, is printed
                    // rather than thrown.
                    var request = com.bumptech.glide.Glide
                            .with(((Context) argument).getApplicationContext())
                            .asBitmap()
                            .load((String)target)
                            .apply((com.bumptech.glide.request.RequestOptions)extra);

                    // Using the application context ties the load to the app rather than to a
                    // screen, so it is not cancelled when an activity closes.
                    request.into((com.bumptech.glide.request.target.NotificationTarget) owner);
                } catch (final Throwable error) {
                    error.printStackTrace();
                }
                return;
            case 24:
                // Owner holds the coordinates; title, snippet and position come from three
                // different slots.
                org.osmdroid.views.overlay.Marker markerOverlay = (org.osmdroid.views.overlay.Marker)target;
                markerOverlay.setTitle((String) argument);
                markerOverlay.setSnippet((String) extra);
                CoordinatePair coordinatePair = (CoordinatePair) owner;
                markerOverlay.setPosition(new org.osmdroid.util.GeoPoint(coordinatePair.latitude, coordinatePair.longitude));
                // Title, description and position are all set before the info window is shown.
                markerOverlay.showInfoWindow();
                return;
            case 25:
                // Wraps the view, activity and latch array as a kind 22 trackable for the snapshot
                // below.
                final WorkoutTrackable view = new WorkoutTrackable(
                        22,
                        (View) target,
                        (Activity) argument,
                        (CountDownLatch[]) extra
                );
                // The map snapshot runs synchronously on this thread over the workout map view.
                new org.osmdroid.views.drawing.MapSnapshot(view, 0, ((WorkoutMapFeature) owner).workoutMapView).run();
                return;
            case 26:
                // Monthly activity score rows, built like the heart-rate monthly rows but without
                // a bpm unit and with a score icon.
                final ActivityScoreChartRenderer renderer = (ActivityScoreChartRenderer) owner;
                final Context context = (Context) argument;
                final ViewGroup container = (ViewGroup) target;
                container.removeAllViews();
                Calendar calendar = Calendar.getInstance();
                DateFormat year = new SimpleDateFormat("MMMM yyyy");
                for (int j1 = 0 ; j1 < renderer.monthlyItems.size() ; j1++) {
                    final ChartDataEntry chartDataEntry = (ChartDataEntry) renderer.monthlyItems.get(j1);
                    if (!chartDataEntry.isEmpty()) {
                        View inflate = View.inflate(context, R.layout.list_row_week_info, null);

                        calendar.setTimeInMillis(chartDataEntry.timestamp);
                        ((TextView)inflate.findViewById(R.id.textViewDate)).setText(year.format(calendar.getTime()));
                        ((TextView)inflate.findViewById(R.id.textViewValue)).setText(chartDataEntry.getMinimum() + " - " + chartDataEntry.getMaximum());

                        TextView textView10 = (TextView)inflate.findViewById(R.id.textViewGain);
                        textView10.setText("");
                        if (j1 > 0) {
                            // Relative change against this month's value: previous 40 and current
                            // 50 gives 10 / 50 = 0.2, shown as 20%.
                            final double d1 = (chartDataEntry.value - ((ChartDataEntry) renderer.monthlyItems.get(j1 - 1)).value) * 1.0 / chartDataEntry.value;
                            textView10.setText(UiFormatter.formatDelta(d1 * 100d, "%"));
                            if (d1 < 0) {
                                textView10.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                            }     else   {
                                textView10.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                            }
                        }

                        ImageView imageViewInfo1 = (ImageView)inflate.findViewById(R.id.imageViewInfo1);
                        com.bumptech.glide.Glide.with(context)
                                .load(R.drawable.ic_stars_black_24dp)
                                .into(imageViewInfo1);

                        TextView textViewInfo1 = (TextView)inflate.findViewById(R.id.textViewInfo1);
                        // The cast drops any fraction, so a score of 87.9 shows as 87.
                        textViewInfo1.setText(String.valueOf((int) (chartDataEntry.score)));
                        // The score text has its own click handler, mode 0, separate from the
                        // row's click handler below.
                        textViewInfo1.setOnClickListener(new ContextItemClickListener(this, context, chartDataEntry, 0));

                        // Row clicks go to the year statistics fragment with mode 1, unlike the
                        // mode 0 used by the heart-rate month rows.
                        inflate.setOnClickListener(new HealthClickListener((YearStatisticsFragment)extra, chartDataEntry, 1));

                        container.addView(inflate);
                    }
                }
                return;
            case 27:
                // Weekly activity score rows, with the same week range logic as kind 11 and score
                // display as kind 26.
                final ActivityScoreChartRenderer renderer27 = (ActivityScoreChartRenderer) owner;
                final Context context27 = (Context) argument;
                final ViewGroup container27 = (ViewGroup) target;
                container27.removeAllViews();
                final Calendar calendar27 = Calendar.getInstance();
                final DateFormat dateFormat27 = new SimpleDateFormat("MMM");
                for (int index27 = 0; index27 < renderer27.weeklyItems.size(); ++index27) {
                    final ChartDataEntry entry27 = (ChartDataEntry) renderer27.weeklyItems.get(index27);
                    if (entry27.isEmpty()) {
                        continue;
                    }
                    final View row27 = View.inflate(context27, R.layout.list_row_week_info, (ViewGroup) null);
                    calendar27.setTimeInMillis(entry27.timestamp);
                    // Back to the locale's first day of the week; field 5 is DAY_OF_MONTH, the
                    // start day.
                    calendar27.set(Calendar.DAY_OF_WEEK, calendar27.getFirstDayOfWeek());
                    final int startDay27 = calendar27.get(5);
                    final String startMonth27 = dateFormat27.format(calendar27.getTime());
                    calendar27.add(Calendar.DAY_OF_YEAR, 6);
                    final String endMonth27 = dateFormat27.format(calendar27.getTime());
                    // The start month text appears only when the week spans two months, as in kind
                    // 11.
                    final String range27 = ColorMath.appendAndBuild(BundleFactory.newBuilder(startDay27).append(startMonth27.equals(endMonth27) ? "" : (" ".concat(startMonth27))).append(" - ").append(calendar27.get(5)), " ", endMonth27);
                    ((TextView)row27.findViewById(R.id.textViewDate)).setText(range27);
                    ((TextView)row27.findViewById(R.id.textViewValue)).setText(entry27.getMinimum() + " - " + entry27.getMaximum());
                    final TextView gainView27 = (TextView)row27.findViewById(R.id.textViewGain);
                    gainView27.setText("");
                    if (index27 > 0) {
                        // Divided by this week's value: previous 80 and current 64 gives -16 / 64
                        // = -0.25, shown as -25% in red.
                        final double gain27 = (entry27.value - ((ChartDataEntry) renderer27.weeklyItems.get(index27 - 1)).value) * 1.0 / entry27.value;
                        gainView27.setText(UiFormatter.formatDelta(gain27 * 100.0, "%"));
                        if (gain27 < 0.0) {
                            gainView27.setTextColor(ContextCompat.getColor(context27, R.color.darkred));
                        }     else   {
                            gainView27.setTextColor(ContextCompat.getColor(context27, R.color.darkgreen));
                        }
                    }

                    final ImageView icon27 = (ImageView)row27.findViewById(R.id.imageViewInfo1);
                    com.bumptech.glide.Glide.with(context27)
                            .load(R.drawable.ic_stars_black_24dp)
                            .into(icon27);

                    final TextView scoreView27 = (TextView)row27.findViewById(R.id.textViewInfo1);
                    scoreView27.setText(String.valueOf((int) entry27.score));
                    // Mode 1 here, where the monthly score rows use mode 0.
                    scoreView27.setOnClickListener(new ContextItemClickListener(this, context27, entry27, 1));

                    // Row clicks go to the month statistics fragment with mode 1.
                    row27.setOnClickListener(new EntryClickListener((MonthStatisticsFragment)extra, entry27, 1));

                    container27.addView(row27);
                }
                return;
            default:
                // Reports success with the Intent first, then shuts down the worker thread and
                // moves the dispatcher on.
                PairAction pairAction = (PairAction) this.target;
                pairAction.accept((Intent) this.argument, Boolean.TRUE);
                HandlerThread thread = (HandlerThread) this.extra;
                final Charset defaultCharset = AppUtils2.charset;
                try {
                    // Quitting the looper drops any messages still queued on that thread.
                    thread.getLooper().quit();
                    thread.quit();
                }   catch (Exception ex) {
                    // A failure while quitting is only printed, so processNext below still runs.
                    ex.printStackTrace();
                }
                ((SyncDispatcher) ((OneShotReceiver) this.owner).latch).processNext();
        }
    }

    /**
     * Handles one broadcast: target is the action, extra the Intent, argument a Context and owner
     * the receiver whose service holds the shared state. Any Throwable is printed, not rethrown.
     */
    private void handleBroadcast() {
        try {
            // Broadcasts with this action are ignored entirely.
            if (!((String) target).equals("b9994a4e-88d3-49e3-aace-d0a1d11bef9a")) {
                final ServiceActionReceiver receiver = (ServiceActionReceiver) owner;
                if (((String) target).equals(BluetoothDevice.ACTION_FOUND)) {
                    // The found device is passed on with true as the second argument.
                    BluetoothDevice device = ((Intent) extra).getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    receiver.service.onDeviceFound(device, true);
                } else if (((String) target).equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                    // Throttles discovery-finished work to once per 1000 ms: a finish at 5000 ms
                    // runs, one at 5600 ms is skipped, one at 6000 ms runs again.
                    if (System.currentTimeMillis() - receiver.service.lastAlarmTime >= 1000) {
                        receiver.service.lastAlarmTime = System.currentTimeMillis();

                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        Runnable myRunnable = new BroadcastFollowUp(this, 0);
                        // The follow-up runs on the main thread 100 ms later, not inside this
                        // call.
                        mainHandler.postDelayed(myRunnable, 100);
                    }
                } else if (((String) target).equals(Intent.ACTION_BATTERY_CHANGED) || ((String) target).equals("c7d3edd7-bc63-4013-88a0-7776b8bd2139")) {
                    // A value of -1 means the extra was missing; such readings skip the percentage
                    // alarms below.
                    int level = ((Intent) extra).getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                    int scale = ((Intent) extra).getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                    int status = ((Intent) extra).getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                    // A full battery counts as charging, so it clears the low alarm state and can
                    // trigger high alarms.
                    boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
                    final UserPreferences prefs = UserPreferences.getInstance(receiver.service.getApplicationContext());
                    // Low-battery alarms need the preference enabled and the state check to match
                    // the expected byte.
                    if (
                            !prefs.getPhoneBatteryLow(receiver.service.getApplicationContext()).isDisabled() &&
                                    PackageReferrerChecker.getInstance().checkStateDefault(receiver.service.getApplicationContext()) == PackageReferrerChecker.getByteAtB(41)
                    ) {
                        if (charging) {
                            // Charging clears the fired flags, so every low threshold can fire
                            // again during the next discharge.
                            receiver.service.alarmEnabledFlags = null;
                        }
                        if (!charging && level > -1 && scale > -1) {
                            // Percent is truncated: level 37 of scale 100 gives 37, and level 150
                            // of scale 200 gives 75.
                            final int percentLow = (int) (level / (float) scale * 100.0f);
                            final Integer[] thresholdsLow = AppUtils2.parseIntegers(false, prefs.getPhoneBatteryLow(receiver.service.getApplicationContext()).getValues1().split(","));
                            // The flags are reallocated, all false, when absent or when the number
                            // of thresholds has changed.
                            if (receiver.service.alarmEnabledFlags == null || receiver.service.alarmEnabledFlags.length != thresholdsLow.length) {
                                receiver.service.alarmEnabledFlags = new boolean[thresholdsLow.length];
                            }
                            // last threshold that the current level has reached
                            int matchLow = -1;
                            int positionLow = 0;
                            for (final Integer threshold : thresholdsLow) {
                                // Keeps the last threshold at or above the percentage: with
                                // thresholds 30,20,10 and 15%, indices 0 and 1 match and index 1
                                // wins, so the result depends on the parsed order.
                                if (threshold >= percentLow) {
                                    matchLow = positionLow;
                                }
                                ++positionLow;
                            }
                            // Each threshold fires once until charging resets the flags; an index
                            // already flagged is skipped.
                            if (matchLow >= 0 && !receiver.service.alarmEnabledFlags[matchLow]) {
                                final BLEManager managerLow = receiver.service.bleManager;
                                // The alert is shown on the band only when the manager exists, is
                                // enabled and the user allows it.
                                final boolean showOnBandLow = managerLow != null && managerLow.enabled && prefs.isShowOnBandEnabled();
                                // The alert is built from copy(), then forced enabled and set not
                                // to keep the band screen on.
                                final CustomNotification notificationLow = prefs.getPhoneBatteryLow(receiver.service.getApplicationContext()).copy();
                                notificationLow.setDisabled(false);
                                notificationLow.setKeepBandScreenOn(false);
                                // The percentage is put before the title: 15 with title "Charge"
                                // gives "15% Charge"; an empty title uses the string resource.
                                if (notificationLow.getNotificationTitle().isEmpty()) {
                                    notificationLow.setNotificationTitle(percentLow + "% " + ((Context)this.argument).getString(R.string.tool_phone_battery_low_title));
                                } else {
                                    notificationLow.setNotificationTitle(percentLow + "% " + notificationLow.getNotificationTitle());
                                }
                                notificationLow.setIconMode2(254);
                                // Sending happens in the background, and the flag is set right
                                // after queuing, whether or not sending later succeeds.
                                receiver.service.executeBackground(new BatteryAlertTask(showOnBandLow, managerLow, notificationLow, 0));
                                receiver.service.alarmEnabledFlags[matchLow] = true;
                            }
                        }
                    }
                    // The high-battery alarms mirror the low ones with their own preference and
                    // expected byte.
                    if (
                            !prefs.getPhoneBatteryHigh(receiver.service.getApplicationContext()).isDisabled() &&
                                    PackageReferrerChecker.getInstance().checkStateDefault(receiver.service.getApplicationContext()) == PackageReferrerChecker.getByteAtB(123)
                    ) {
                        if (!charging) {
                            // Unplugging clears the fired flags so high thresholds can fire again
                            // on the next charge.
                            receiver.service.alarmSnoozeFlags = null;
                        }
                        if (charging && level > -1 && scale > -1) {
                            final int percentHigh = (int) (level / (float) scale * 100.0f);
                            final Integer[] thresholdsHigh = AppUtils2.parseIntegers(true, prefs.getPhoneBatteryHigh(receiver.service.getApplicationContext()).getValues1().split(","));
                            if (receiver.service.alarmSnoozeFlags == null || receiver.service.alarmSnoozeFlags.length != thresholdsHigh.length) {
                                receiver.service.alarmSnoozeFlags = new boolean[thresholdsHigh.length];
                            }
                            // last threshold that the current level has reached
                            int matchHigh = -1;
                            int positionHigh = 0;
                            for (final Integer threshold : thresholdsHigh) {
                                // Keeps the last threshold at or below the percentage: with
                                // thresholds 80,90,100 and 92%, index 1 is chosen.
                                if (threshold <= percentHigh) {
                                    matchHigh = positionHigh;
                                }
                                ++positionHigh;
                            }
                            // Each high threshold fires once per charging session.
                            if (matchHigh >= 0 && !receiver.service.alarmSnoozeFlags[matchHigh]) {
                                final BLEManager managerHigh = receiver.service.bleManager;
                                final boolean showOnBandHigh = managerHigh != null && managerHigh.enabled && prefs.isShowOnBandEnabled();
                                final CustomNotification notificationHigh = prefs.getPhoneBatteryHigh(receiver.service.getApplicationContext()).copy();
                                notificationHigh.setDisabled(false);
                                notificationHigh.setKeepBandScreenOn(false);
                                if (notificationHigh.getNotificationTitle().isEmpty()) {
                                    notificationHigh.setNotificationTitle(percentHigh + "% " + ((Context)this.argument).getString(R.string.tool_phone_battery_high_title));
                                } else {
                                    notificationHigh.setNotificationTitle(percentHigh + "% " + notificationHigh.getNotificationTitle());
                                }
                                notificationHigh.setIconMode2(254);
                                receiver.service.executeBackground(new BatteryAlertTask(showOnBandHigh, managerHigh, notificationHigh, 1));
                                receiver.service.alarmSnoozeFlags[matchHigh] = true;
                            }
                        }
                    }
                } else if (((String) target).equals(Intent.ACTION_AIRPLANE_MODE_CHANGED)) {
                    if (receiver.service.bleManager != null) {
                        // Records when airplane mode changed, in milliseconds since the epoch.
                        receiver.service.bleManager.airplaneModeTime = new Date().getTime();
                    }
                } else if (((String) target).equals(Intent.ACTION_TIMEZONE_CHANGED) || ((String) target).equals(Intent.ACTION_TIME_CHANGED)) {
                    // Acts only for an enabled, unbonded manager: the pending flag is set before
                    // the background follow-up is started.
                    if (receiver.service.bleManager != null && !receiver.service.bleManager.pairingState.bonded && receiver.service.bleManager.enabled) {
                        receiver.service.bleManager.timeChangePending = true;
                        receiver.service.executeBackground(new BroadcastFollowUp(this, 1));
                    }
                } else if (((String) target).equals(Intent.ACTION_SCREEN_ON)) {
                    // Screen on and off set a shared static value on BaseService that other code
                    // reads.
                    BaseService.mediaVolume = 2;
                } else if (((String) target).equals(Intent.ACTION_SCREEN_OFF)) {
                    BaseService.mediaVolume = 1;
                } else if ("android.intent.action.USER_PRESENT".equals((String) target)) {
                    final UserPreferences pref6 = UserPreferences.getInstance(receiver.service.getApplicationContext());
                    // Music and notification steps run only while the notification service
                    // instance exists.
                    NotificationService50 instance = NotificationService50.runningInstance;
                    if (instance != null) {
                        // When the music exit option is on and music is playing, the media browser
                        // is reset and notification 10116 is cancelled.
                        if (pref6.isButtonMusicExit() && instance.isMusicActive()) {
                            AudioPlayerStatus.resetMediaBrowser((Context) this.argument);
                            NotificationManagerCompat.from(receiver.service.getApplicationContext()).cancel(10116);
                        }
                        // Resyncs notifications only when the source is known and the manager
                        // exists and is not busy.
                        if (pref6.isKnownBandSource() && receiver.service.bleManager != null && !receiver.service.bleManager.pairingState.busy) {
                            instance.syncNotifications(null);
                        }
                    }
                    if (receiver.service.bleManager != null) {
                        // The manager's sync state is reset on every unlock, whether or not the
                        // notification service is running.
                        receiver.service.bleManager.resetSyncState();
                    }
                    // When a future is pending, the alarm receiver is called directly with disable
                    // set to false instead of sending a broadcast.
                    if (receiver.service.pendingFuture != null) {
                        Intent enableIntent = AppUtils2.createIntent("53702d5c-90b2-4770-9156-1b1c19ca77d9");
                        enableIntent.putExtra("disable", false);
                        final BaseService baseService = receiver.service;
                        baseService.alarmReceiver.onReceive(baseService.getApplicationContext(), enableIntent);
                    }
                }
            }
        }   catch (final Throwable error) {
            // Any failure in the handling above, errors included, is printed and not rethrown.
            error.printStackTrace();
        }
    }
}
