/*
 * Runs one of many unrelated jobs chosen by a numeric task id, with a target object and a payload
 * object that each job casts to the types it expects. The jobs include fragment and dialog
 * updates, blocking HTTP fetches, file copying, band notification handling, workout GPS processing
 * and map overlay changes. The id, target and payload must be chosen together by whoever builds
 * the task, because a mismatched type throws ClassCastException inside run(). Two longer jobs live
 * in helper methods: processLocation forwards a location fix to the band and drives workout pause,
 * distance and calorie logic, and sendBitmap encodes an image and starts its transfer. Ids with no
 * matching case fall to the default branch, which hands a byte array to a preview frame processor
 * under that processor's callbacks lock.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.NotifyLocationService;
import com.mc.miband1.NotifyMediaProjectionService;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;
import com.mc.miband1.ui.tools.PhoneLostActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.json.JSONObject;
import com.mc.miband1.helper.pace.notification.data.NotificationData;

public final class BackgroundTask2 implements Runnable {
    /**
     * Selects the branch of run() that executes; it never changes after construction.
     */
    public final int taskId;
    /**
     * The object the job acts on, such as a fragment, service, activity or array; its real type
     * depends on taskId.
     */
    public final Object target;
    /**
     * The data the job consumes, such as a Location, Bitmap, Uri, list or Context; its real type
     * also depends on taskId.
     */
    public final Object payload;

    /**
     * Takes its arguments in a different order from the other constructor, but both store the same
     * three fields with no checks.
     */
    public BackgroundTask2(Object payload, Serializable target, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    public BackgroundTask2(int taskId, Object target, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Works in two phases for the Location payload on a location service target. First it sends
     * the fix to the band, but only when the service's workout manager has an active workout whose
     * config uses GPS. Second, when a workout session with GPS is on, or sending location is
     * enabled while such a GPS workout is active, it runs auto pause, logs a GPS point, adds to
     * the workout distance and broadcasts the result. Either phase can run without the other.
     */
    private final void processLocation() {
        WorkoutWarningManager warningManager = ((NotifyLocationService) this.target).gpsRequest;
        if (warningManager.workoutActive) {
            ConfigPayload workout = warningManager.currentWorkout;
            // A missing workout config counts as not using GPS, so nothing is sent to the band in
            // this phase.
            if (workout == null ? false : workout.useGps) {
                BLEManager manager = BLEManager.instance;
                Location location = (Location) this.payload;
                AtomicBoolean locationPending = warningManager.locationPending;
                // The newer packet format is a two-byte header of 4 and 0 followed by the location
                // payload, sent as command 25; a 20-byte payload gives a 22-byte frame. The
                // little-endian order set on the buffer does not change these bytes, because
                // put(byte) and put(byte[]) ignore byte order.
                if (UserPreferences.getInstance(manager.context).isLocationPacketV2()) {
                    byte[] payloadBytes = LocationCommandHandler.buildLocationPayload((byte) -1, location);
                    ByteBuffer frame = ByteBuffer.allocate(payloadBytes.length + 2);
                    frame.order(ByteOrder.LITTLE_ENDIAN);
                    frame.put((byte) 4);
                    frame.put((byte) 0);
                    frame.put(payloadBytes);
                    BleCommands.send(manager, 25, frame.array());
                } else {
                    // The older format wraps the fix in a PacketRecord and hands it to the workout
                    // manager's messenger.
                    PacketRecord envelope = new PacketRecord();
                    // Only the first record after the pending flag is raised gets header 1,
                    // because the flag is cleared as soon as it is used.
                    if (locationPending.get()) {
                        envelope.header = 1;
                        locationPending.getAndSet(false);
                    }
                    HeartMonitorData heartData = manager.heartData;
                    if (heartData != null) {
                        int intensity = heartData.getIntensity();
                        // An intensity of -1 is sent as 255 so the value still fits in one
                        // unsigned byte; without heart data the priority keeps its default.
                        envelope.priority = intensity == -1 ? 255 : intensity;
                    }
                    // The location travels in the record's detail block: longitude, latitude,
                    // speed, altitude, time and bearing in its id, type, value, offset, timestamp
                    // and code slots.
                    PacketDetail packet = new PacketDetail();
                    // Degrees are scaled by 3,000,000 and truncated, so a longitude of 12.5
                    // becomes 37,500,000, and ±180 degrees (±540,000,000) still fits in an int.
                    // Altitude is stored in centimetres, speed in tenths of a metre per second and
                    // bearing in tenths of a degree.
                    packet.id = (int) (location.getLongitude() * 3E06);
                    packet.type = (int) (location.getLatitude() * 3E06);
                    packet.offset = (int) (location.getAltitude() * 100.0);
                    packet.value = (long) (location.getSpeed() * 10.0F);
                    packet.timestamp = location.getTime();
                    packet.code = (int) (location.getBearing() * 10.0F);
                    envelope.detail = packet;
                    warningManager.messenger.onRequestStarted(BandCommand.SHOW, envelope);
                }
            }
        }
        // The second phase runs straight away when a workout session with GPS is on. Otherwise it
        // needs sending location to be enabled, an active workout and a workout config that uses
        // GPS, and it returns at the first check that fails.
        UserPreferences preferences = UserPreferences.getInstance(((NotifyLocationService) this.target).getApplicationContext());
        if (!preferences.isWorkoutSession() || !preferences.isWorkoutGPS()) {
            if (!preferences.isSendLocationEnabled()) {
                return;
            }
            WorkoutWarningManager warningManager2 = ((NotifyLocationService) this.target).gpsRequest;
            if (!warningManager2.workoutActive) {
                return;
            }
            ConfigPayload workout2 = warningManager2.currentWorkout;
            if (workout2 == null ? true : !workout2.useGps) {
                return;
            }
        }
        BLEManager manager = BLEManager.instance;
        Location location = (Location) this.payload;
        ConfigPayload workout3 = ((NotifyLocationService) this.target).gpsRequest.currentWorkout;
        // Workout mode 1 lets the point logging below run even without a workout session in
        // preferences, but such points skip auto pause and distance accumulation.
        boolean activeTriggered = workout3 != null && workout3.mode == 1;
        Reference serviceRef = manager.serviceRef;
        ApplicationMC app = ApplicationMC.instance;
        Context context = manager.context;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // Points are handled only during a workout session or an active mode-1 workout; in any
        // other case the fix is dropped without being logged.
        if (userPreferences.isWorkoutSession() || activeTriggered) {
            // Auto pause/resume by speed, at most every 6 seconds and not in the first 30 seconds
            if (!activeTriggered && (int) (System.currentTimeMillis() - userPreferences.getLastWorkoutStart()) > 30000
                    && userPreferences.isWorkoutAutoPause() && location.hasSpeed()
                    && System.currentTimeMillis() - manager.lastPauseToggleTime > 6000L) {
                // Speed in m/s times 3.6 gives km/h, so 2 m/s becomes 7.2 km/h. When the speed is
                // above the threshold while paused, or at or below it while running, toggleWorkout
                // is called. The 6-second stamp is updated only when the service reference has not
                // been cleared, so with no service the check repeats on the next fix.
                if (location.getSpeed() * 3.6 > userPreferences.getWorkoutAutoPauseSpeed() && userPreferences.isWorkoutPause()) {
                    BaseService service = (BaseService) serviceRef.get();
                    if (service != null) {
                        service.toggleWorkout(true);
                        manager.lastPauseToggleTime = System.currentTimeMillis();
                    }
                } else if (location.getSpeed() * 3.6 <= userPreferences.getWorkoutAutoPauseSpeed() && !userPreferences.isWorkoutPause()) {
                    BaseService service = (BaseService) serviceRef.get();
                    if (service != null) {
                        service.toggleWorkout(true);
                        manager.lastPauseToggleTime = System.currentTimeMillis();
                    }
                }
            }
            // While paused, no point is logged. Instead the next logged point is marked as after
            // resume, so the distance step below does not bridge the gap across the pause.
            if (userPreferences.isWorkoutPause()) {
                manager.resumePending = true;
                return;
            }
            // Keeps the most recent speed on the manager for other readers.
            manager.lastSpeed = location.getSpeed();
            GPSData gpsPoint = new GPSData(System.currentTimeMillis(), location.getLatitude(), location.getLongitude(),
                    location.getAltitude());
            // The after-resume mark is used once and then cleared, so only the first point after a
            // pause carries it.
            if (manager.resumePending) {
                gpsPoint.setAfterResume(true);
                manager.resumePending = false;
            }
            manager.gpsLogger.log(gpsPoint);
            if (userPreferences.isWorkoutSession()) {
                // Starts from the stored total, so a point that adds no distance still broadcasts
                // the current total.
                int totalDistance = manager.accumulatedDistance;
                // Distance is added only when there is a previous point and this one does not
                // follow a resume. For example, a stored total of 100 plus a 12.4 m step rounds to
                // 112, and that becomes the new stored total.
                if (manager.gpsData != null && !gpsPoint.isAfterResume()) {
                    float[] results = new float[1];
                    Location.distanceBetween(manager.gpsData.getLatitude(), manager.gpsData.getLongitude(),
                            gpsPoint.getLatitude(), gpsPoint.getLongitude(), results);
                    int previousDistance = manager.accumulatedDistance;
                    totalDistance = Math.round(results[0]) + previousDistance;
                    manager.accumulatedDistance = totalDistance;
                    // Below 60 m the value broadcast and used for calories is replaced by a
                    // step-based estimate, but accumulatedDistance keeps the pure GPS sum. The
                    // cached step count is reloaded through syncSteps when it is 0, and the
                    // estimate uses the steps taken since the workout started.
                    if (totalDistance < 60) {
                        // Too little GPS distance yet: estimate it from the steps
                        AppStateStore stateStore = AppStateStore.getInstance();
                        int lastSteps = stateStore.lastSteps;
                        if (lastSteps == 0) {
                            lastSteps = stateStore.syncSteps(context, false, false);
                            stateStore.lastSteps = lastSteps;
                        }
                        totalDistance = StepsHelper2.distanceFromSteps(lastSteps - userPreferences.getWorkoutStepsStart(),
                                userPreferences, userPreferences.getWorkoutType());
                    }
                    // Calories come from whichever distance was chosen above, and the totals are
                    // handed to a new thread so this task does not wait for that work.
                    int calories = WorkoutHelper.getInstance().calculateCalories(totalDistance, userPreferences,
                            userPreferences.getWorkoutType());
                    new Thread(new MultiTaskRunnable2(manager, calories, userPreferences, totalDistance, 2)).start();
                }
                // One broadcast is sent for each logged point during a session, carrying the raw
                // Location and the chosen distance.
                Intent intent = AppUtils2.createIntent("");
                intent.putExtra("location", location);
                intent.putExtra("calcDistance", totalDistance);
                AppUtils2.sendBroadcast(context, intent);
            }
            // Becomes the previous point for the next fix. It is stored even outside a session, so
            // a later session measures its first step from this point.
            manager.gpsData = gpsPoint;
        }
    }

    /**
     * Encodes the Bitmap payload with the protocol chosen from preferences, fitting it to size
     * first when that option is on. It then creates a transfer on the protocol handler, registers
     * the finish action (task 22), resets the holder's lastUpdateTime, starts the transfer and
     * marks bitmapUploading. The bitmap held when the method ends is recycled in finally on every
     * path, including early returns and errors, so the caller must not use it afterwards.
     */
    private final void sendBitmap() {
        Bitmap bitmap = (Bitmap) this.payload;
        try {
            BLEManager manager = ((HolderWrapper) this.target).holder.bleManager;
            // Without a BLE manager, nothing is encoded and the bitmap is still recycled.
            if (manager == null) {
                return;
            }
            UserPreferences preferences = UserPreferences.getInstance(manager.context);
            ImageSource imageSource = ResourceUtils.createProtocol(preferences);
            // When preferences yield no image protocol, nothing is sent.
            if (imageSource == null) {
                return;
            }
            boolean resized;
            // The resized flag tells encodeBitmap whether the image was already fitted.
            if (preferences.isBitmapFitEnabled()) {
                bitmap = imageSource.fitToSize(bitmap);
                resized = true;
            } else {
                resized = false;
            }
            byte[] bitmapData = imageSource.encodeBitmap(((HolderWrapper) this.target).holder.bleManager.context, bitmap,
                    resized, false);
            // A null or empty encoding ends the upload before any transfer object is created.
            if (bitmapData == null || bitmapData.length == 0) {
                return;
            }
            BandDataHandler dataHandler = ((HolderWrapper) this.target).holder.bleManager.protocolHandler;
            (dataHandler.currentSync = FirmwareStorage.create(((HolderWrapper) this.target).holder.bleManager, bitmapData,
                    false, false, false, ResourceType.UNKNOWN)).runOnFinish(new DelayedAction(this, 22));
            ((HolderWrapper) this.target).holder.lastUpdateTime = 0L;
            // The finish action is registered on the transfer before it is started.
            dataHandler.currentSync.startTransfer(true);
            ((HolderWrapper) this.target).holder.bleManager.bitmapUploading = true;
        } catch (Exception e) {
            // Failures are only logged; no transfer state is reset here.
            e.printStackTrace();
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Every branch returns after its own job. The branches that do network or file work run on
     * whatever thread executes this task, and their results reach the UI through callbacks or
     * main-thread posts.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int taskId = this.taskId;
        String responseBody = null;
        // Used as the true value in case 4's switch state expressions.
        boolean enabled = true;
        switch (taskId) {
            case 0:
                {
                    // Both ends of the range start at the current time, and the listener gets the
                    // same Date objects together with the Context payload.
                    Date startDate = new Date();
                    Date endDate = new Date();
                    DateRangeDialog dialog = new DateRangeDialog(((SleepFragment) this.target).getContext(),
                            R.style.AppThemeNotify, startDate, endDate);
                    dialog.positiveListener = new DateRangeListener(this, startDate, endDate, (Context) this.payload);
                    dialog.show();
                    return;
                }
            case 1:
                {
                    ClickOpenDialogListener dialogListener = ((DashboardWidgetLoader) this.target).dialogListener;
                    // Shows the String payload as a notice dialog, with AlertAction 27 as its
                    // button handler.
                    UiHelper.showSimpleDialog(dialogListener.host.getContext(),
                            dialogListener.host.getString(R.string.notice_alert_title), (String) this.payload,
                            new AlertAction(this, 27));
                    return;
                }
            case 2:
                {
                    // Runs only while the fragment still has a view, because the rows are placed
                    // into its list.
                    SleepFragment fragment = ((SleepListLoader) this.target).fragment;
                    if (fragment.getView() != null) {
                        BaseAdapter adapter = new SleepRowAdapter(fragment.getContext(), R.layout.main_fragment_sleep_light_row,
                                (ArrayList) this.payload, fragment.getActivity(), fragment.sleepData);
                        ListView listView = (ListView) fragment.getView().findViewById(R.id.listViewSleep);
                        listView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        Context context = fragment.getContext();
                        Adapter listAdapter = listView.getAdapter();
                        // Sizes the list to fit every row at 200 dp per row, with 200 dp when it
                        // is empty, plus the dividers between rows. Three rows give 600 dp
                        // converted to pixels plus two divider heights; with zero rows the formula
                        // subtracts one divider height.
                        int rowsHeight = listAdapter.getCount() * 200;
                        int heightDp = rowsHeight != 0 ? rowsHeight : 200;
                        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
                        int heightPx = AppUtils2.dpToPx(context, heightDp);
                        int dividerHeight = listView.getDividerHeight();
                        layoutParams.height = (listAdapter.getCount() - 1) * dividerHeight + heightPx;
                        listView.setLayoutParams(layoutParams);
                        listView.requestLayout();
                    }
                    return;
                }
            case 3:
                {
                    // Rebuilds the steps info area from the merged segments, one inflated row per
                    // non-empty segment. The title at the end reads element 0 of the raw payload,
                    // so the payload list must not be empty.
                    ArrayList sessionsData = (ArrayList) this.payload;
                    StepsFragment fragment = (StepsFragment) this.target;
                    View rootView = fragment.rootView;
                    Context context = fragment.getContext();
                    if (rootView != null && context != null) {
                        UserPreferences preferences = UserPreferences.getInstance(context);
                        ViewGroup container = (ViewGroup) rootView.findViewById(R.id.containerStepsInfo);
                        if (container != null) {
                            container.removeAllViews();
                            // 0 is View.VISIBLE.
                            container.setVisibility(0);
                            for (HeartRateSample session : (ArrayList<HeartRateSample>) StepsHelper2.getInstance()
                                    .mergeSegments(context, sessionsData)) {
                                if (session.isEmpty()) {
                                    continue;
                                }
                                View row = View.inflate(context, R.layout.list_row_steps_info, null);
                                TextView timeStartView = (TextView) row.findViewById(R.id.textViewTimeStart);
                                String startText = "";
                                // If formatting fails, the start time is left blank instead of
                                // aborting the whole row.
                                try {
                                    Date date = new Date(session.startTime);
                                    startText = AppUtils2.getTimeFormat(3, context).format(date);
                                } catch (Exception e) {}
                                timeStartView.setText(startText);
                                TextView timeEndView = (TextView) row.findViewById(R.id.textViewTimeEnd);
                                String endText = "";
                                // The end time is handled the same way as the start time.
                                try {
                                    Date date = new Date(session.endTime);
                                    endText = AppUtils2.getTimeFormat(3, context).format(date);
                                } catch (Exception e) {}
                                timeEndView.setText(endText);
                                TextView stepsView = (TextView) row.findViewById(R.id.textViewSteps);
                                ((TextView) ViewHelper.setTextAndFind(session.steps, stepsView, row, R.id.textViewDistance))
                                        .setText(AppUtils2.formatDistance(session.distance, preferences.getDistanceUnit(),
                                                context, Locale.getDefault(), true, false));
                                ((TextView) row.findViewById(R.id.textViewCalories))
                                        .setText(UiFormatter.formatCaloriesPlain(session.calories, fragment.getContext()));
                                container.addView(row);
                            }
                            ((TextView) rootView.findViewById(R.id.textViewStepsTitle))
                                    .setText(new StepsData(((HeartRateSample) sessionsData.get(0)).startTime, 0)
                                            .getDateTitle(context, true));
                        }
                    }
                    return;
                }
            case 4:
                {
                    String action = (String) this.payload;
                    TimerToolsFragment fragment = (TimerToolsFragment) this.target;
                    if (fragment.getView() != null) {
                        if (action.equals("")) {
                            // The listener is detached while the state is set, so setChecked does
                            // not fire the user handler, and it is reattached afterwards.
                            CompoundButton button = (CompoundButton) fragment.getView().findViewById(R.id.switchPhoneLost);
                            button.setOnCheckedChangeListener(null);
                            // When the feature level equals levelOf(31), the switch is forced off
                            // and monitoring is left as it is. Otherwise the switch is checked
                            // exactly when the phone lost minutes are non-zero, and monitoring is
                            // started or stopped to match.
                            if (FeatureManager.getInstance().getLevel(fragment.getContext()) != FeatureManager.levelOf(31)) {
                                button.setChecked(UserPreferences.getInstance(fragment.getContext()).getPhoneLostMinutes() == 0
                                        ? false : enabled);
                                if (UserPreferences.getInstance(fragment.getContext()).getPhoneLostMinutes() != 0) {
                                    PhoneLostActivity.startMonitoring(fragment.getContext(), false);
                                } else {
                                    PhoneLostActivity.stopMonitoring(fragment.getContext());
                                }
                            } else {
                                button.setChecked(false);
                            }
                            button.setOnCheckedChangeListener(fragment.phoneLostSwitchListener);
                        } else if (action.equals("")) {
                            // The timer switch is checked only when the feature level differs from
                            // levelOf(57) and the timer is not disabled; the timer views'
                            // visibility is then refreshed.
                            UiHelper.bindCheckBoxWithRunnable(fragment.getView().findViewById(R.id.relativeTimer),
                                    fragment.getView().findViewById(R.id.switchTimer),
                                    FeatureManager.getInstance().getLevel(fragment.getContext()) == FeatureManager.levelOf(57)
                                    || UserPreferences.getInstance(fragment.getContext()).getTimer().isDisabled()
                                            ? false : enabled, fragment.timerSwitchListener, null);
                            TimerToolsFragment.updateTimerVisibility(fragment.getView());
                        }
                    }
                    return;
                }
            case 5:
                {
                    ClassRouteFragment fragment = (ClassRouteFragment) this.target;
                    // Hides the TabLayout payload (8 is View.GONE) when the child group has at
                    // most one child, since that leaves nothing to switch between.
                    if (!fragment.isDetached()) {
                        ViewGroup childGroup = fragment.childGroup;
                        if (childGroup != null && childGroup.getChildCount() <= 1) {
                            ((TabLayout) this.payload).setVisibility(8);
                        }
                    }
                    return;
                }
            case 6:
                {
                    TaskDispatcher2 dispatcher = (TaskDispatcher2) this.target;
                    // host and targetHost are the same fragment read twice from the dispatcher.
                    WeightFragment host = (WeightFragment) dispatcher.target;
                    WeightFragment targetHost = (WeightFragment) dispatcher.target;
                    View rootView = host.rootView;
                    // Does nothing once the fragment has lost its view or context. Otherwise it
                    // reports the saved weight in the status dialog, refreshes the chart, shows
                    // the last weight with its unit and animates that label.
                    if (rootView != null && host.getContext() != null) {
                        StatusDialog dialog = targetHost.statusDialog;
                        if (dialog != null) {
                            dialog.setMessage(targetHost.getString(R.string.weight_saved) + ": "
                                    + ((Weight) this.payload).getValueFormatted());
                        }
                        targetHost.refreshChartAsync(targetHost.rootView, true, false);
                        Animation animation = AnimationUtils.loadAnimation(targetHost.getContext(), R.anim.tween);
                        UserPreferences preferences = UserPreferences.getInstance(targetHost.getContext());
                        ((TextView) rootView.findViewById(R.id.textViewCurrentMiScaleWeigh))
                                .setText(UiFormatter.formatDecimal(targetHost.lastWeight, 1) + " "
                                        + preferences.getWeightUnitLabel(targetHost.getContext()));
                        View weightView = rootView.findViewById(R.id.textViewCurrentMiScaleWeigh);
                        weightView.startAnimation(animation);
                        // The animation and view are passed to a follow-up runnable that runs 5999
                        // ms later on the fragment's handler.
                        targetHost.handler.postDelayed(new TaskRunnable10(2, this, animation, weightView), 5999L);
                    }
                    return;
                }
            case 7:
                {
                    // Shows the connect panel (0, visible) and hides the live weight panel (8,
                    // gone), then shows the String payload in the status dialog if one is open.
                    WeightFragment fragment = (WeightFragment) ((TaskDispatcher2) this.target).target;
                    View rootView = fragment.rootView;
                    if (rootView != null && rootView.findViewById(R.id.relativeConnectMiScale) != null) {
                        MiscUtils.setVisibilities(rootView, R.id.relativeConnectMiScale, 0, R.id.relativeLiveWeight, 8);
                        StatusDialog dialog = fragment.statusDialog;
                        if (dialog != null) {
                            dialog.setMessage((String) this.payload);
                        }
                    }
                    return;
                }
            case 8:
                try {
                    // Finds today's earliest steps record between 20 minutes after the start of
                    // the day and 20 minutes before its end (1,200,000 ms each), and writes its
                    // step count into element 0 of the int[] target. If there is no record or any
                    // error occurs, the array is left unchanged.
                    long currentTime = new Date().getTime();
                    Context context = (Context) this.payload;
                    QueryBuilder2 builder = new QueryBuilder2();
                    builder.greaterThan(AppUtils2.startOfDay(currentTime) + 1200000L, "dateTime");
                    builder.and();
                    builder.lessThan(AppUtils2.endOfDay(currentTime) - 1200000L, "dateTime");
                    builder.orderBy("dateTime");
                    builder.limit = 1;
                    StepsData stepsData = (StepsData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context,
                            "", ContentProviderDB.buildQueryBundle(builder)), StepsData.class);
                    if (stepsData != null) {
                        ((int[]) this.target)[0] = stepsData.getSteps();
                    }
                } catch (Exception e) {}
                return;
            case 9:
                {
                    // Handles only notifications from the firmware characteristic and ignores the
                    // rest.
                    FirmwareUploader writer = (FirmwareUploader) this.target;
                    BLEManager manager = writer.manager;
                    UUID uuid = BandUuids.characteristicUuid;
                    CharacteristicEvent value = (CharacteristicEvent) this.payload;
                    if (uuid.equals(value.uuid)) {
                        try {
                            // Waits 100 ms, or 200 ms in slow mode, before processing; an
                            // interrupt only cuts the wait short.
                            Thread.sleep(writer.slowMode ? 200L : 100L);
                        } catch (InterruptedException e) {}
                        try {
                            writer.onNotification(value.getValue());
                        } catch (Throwable e) {
                            // Any failure while handling the notification stops polling, shows a
                            // message and ends the upload with a false result.
                            manager.setPollingEnabled(false);
                            AppUtils2.showMessage(manager.context, "");
                            writer.finish(false);
                        }
                    }
                    return;
                }
            case 10:
                {
                    // Fetches a JSON array with a blocking GET, parses it with Gson, loads the
                    // watchfaces and passes the catalog to callback 11. Without a context nothing
                    // is requested. Network, HTTP and parse failures are swallowed, so the
                    // callback is simply never called.
                    Context context = ((BandBbsFragment) this.target).getContext();
                    ResultCallback3 callback = new ResultCallback3(11, this, (ViewGroup) this.payload);
                    if (context != null) {
                        String path = new String(new byte[]{});
                        String url = ColorMath.concat(new StringBuilder(), (String) ServerConfig.baseUrl.get(), "/", path);
                        HttpClient client = new HttpClient();
                        HttpRequest2.Builder requestBuilder = new HttpRequest2.Builder();
                        requestBuilder.url(url);
                        requestBuilder.get();
                        HttpRequest2 request = requestBuilder.build();
                        try {
                            HttpResponse response = new HttpCall(client, request, false).execute();
                            try {
                                HttpResponseBody body = response.body;
                                if (body != null) {
                                    responseBody = body.string();
                                }
                                if (response.isSuccessful() && responseBody != null) {
                                    try {
                                        BandBbsItem[] items = new Gson().fromJson(responseBody, BandBbsItem[].class);
                                        if (items != null) {
                                            WatchfaceLoader catalog = new WatchfaceLoader(items);
                                            catalog.loadWatchfaces(context);
                                            callback.handle(catalog);
                                        }
                                    } catch (Exception e) {}
                                }
                            } catch (Throwable e) {
                                // Closes the response before rethrowing and attaches any close
                                // error as suppressed, which matches try-with-resources behaviour;
                                // the normal path closes it afterwards.
                                try {
                                    response.close();
                                } catch (Throwable closeError) {
                                    e.addSuppressed(closeError);
                                }
                                throw e;
                            }
                            response.close();
                        } catch (Exception e) {}
                    }
                    return;
                }
            case 11:
                try {
                    // Uploads the Weight payload, and callback 12 receives the weight with the
                    // result; errors thrown while starting the upload are only logged.
                    WeightDataHandler2 handler = (WeightDataHandler2) this.target;
                    Context context = handler.context;
                    Weight weight = (Weight) this.payload;
                    handler.uploadWeight(context, weight, new ResultCallback3(12, this, weight), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 12:
                {
                    PendingTaskRunner runner = (PendingTaskRunner) this.target;
                    Object result = this.payload;
                    // When the runner's started flag is set, the result goes to
                    // dispatchOnCancelled, otherwise to dispatchOnLoadComplete. In both cases
                    // state 3 is set after the dispatch.
                    boolean cancelled = runner.started.get();
                    BackgroundDataLoader taskQueue = runner.taskQueue;
                    if (cancelled) {
                        taskQueue.dispatchOnCancelled(runner, result);
                    } else {
                        taskQueue.dispatchOnLoadComplete(runner, result);
                    }
                    runner.state = 3;
                    return;
                }
            // Submits the payload callback to the dispatcher stored in the target callback's own
            // payload.
            case 13:
                ((TaskDispatcher3) ((ActionCallback) this.target).payload).submit((ActionCallback) this.payload);
                return;
            case 14:
                {
                    UserPreferences preferences = (UserPreferences) this.payload;
                    // Without band info, a retry dialog is shown. Otherwise the icons config is
                    // read from its cached file when the file exists, and downloaded when it does
                    // not.
                    boolean firmwareAvailable = preferences.getBandInfo().isAvailable();
                    Context activity = (NotificationIconsBuilderActivity) this.target;
                    if (!firmwareAvailable) {
                        UiHelper.showSimpleDialog(activity, activity.getString(R.string.notice_alert_title),
                                activity.getString(R.string.firmware_info_missing_retry), new NotificationIconsTask(this, 0));
                    } else {
                        Context applicationContext = activity.getApplicationContext();
                        ResultCallback3 successCallback = new ResultCallback3(13, this, preferences);
                        NotificationIconsTask startCallback = new NotificationIconsTask(this, 1);
                        NotificationIconsTask errorCallback = new NotificationIconsTask(this, 2);
                        File iconsFile = UiHelper.getConfigFile(applicationContext);
                        // A cached file that fails to read is reported through the error callback;
                        // it is not downloaded again here.
                        if (iconsFile.exists()) {
                            try {
                                successCallback.handle(UiHelper.readCachedConfig(iconsFile));
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorCallback.run();
                            }
                        } else {
                            // The start callback runs before the asynchronous download. The
                            // download handler gets the error callback, the destination file and
                            // the success callback.
                            startCallback.run();
                            HttpClient client = HttpRequests.newClient(20);
                            HttpRequest2 request = HttpRequests.getRequest(new StringBuilder(AppStrings.buildSystemKeyV())
                                    .append(AppUtils2.buildPath(""))
                                    .append(iconsFile.getName()).toString());
                            new HttpCall(client, request, false).enqueue(new CycleChartData(4, errorCallback, iconsFile, successCallback));
                        }
                    }
                    return;
                }
            case 15:
                ((NotificationIconsBuilderActivity) ((ActionCallback) this.target).host).pendingCallback.handle((Bitmap) this.payload);
                return;
            case 16:
                {
                    // Copies the Uri payload into a file named from the icon provider's depth and
                    // version. If the copied data is an archive, it is moved to a temporary cache
                    // file and only its res entries are extracted back into that name; if
                    // extraction fails, the file is deleted. Runnable 1 is posted to the UI on
                    // every path, after runnable 0 when an exception occurred.
                    NotificationIconsBuilderActivity activity = (NotificationIconsBuilderActivity) this.target;
                    try {
                        Context applicationContext = activity.getApplicationContext();
                        ManifestData manifest = activity.iconProvider;
                        File file = new File(applicationContext.getFilesDir(), "r" + manifest.getDepth() + "_" + manifest.getVersion());
                        FileUtils2.copyUriToFile(activity.getApplication(), (Uri) this.payload, file);
                        InputStream stream = new FileInputStream(file);
                        if (AppUtils2.isArchive(stream)) {
                            stream.close();
                            Context appContext = activity.getApplicationContext();
                            File tempFile = new File(appContext.getCacheDir(), "tempRes");
                            AppUtils2.copyStream(tempFile, new FileInputStream(file));
                            // The destination is deleted before extraction so that it ends up
                            // holding only the extracted entries.
                            file.delete();
                            InputStream tempStream = new FileInputStream(tempFile);
                            if (!AppUtils2.extractArchive(tempStream, file, new String[]{"res"})) {
                                file.delete();
                            }
                            tempStream.close();
                            tempFile.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        UiFormatter.runOnActivityUi(activity, new NotificationIconsRunnable(this, 0));
                    }
                    UiFormatter.runOnActivityUi(activity, new NotificationIconsRunnable(this, 1));
                    return;
                }
            case 17:
                {
                    Context activity = (NotificationIconsBuilderActivity) ((TaskDispatcher2) this.target).target;
                    // Shows the StringBuilder payload on a new line below the notice.
                    UiHelper.showSimpleDialog(activity, activity.getString(R.string.notice_alert_title),
                            activity.getString(R.string.firmware_install_one_supported) + "\n"
                            + ((StringBuilder) this.payload).toString(), new DelayedAction(this, 13));
                    return;
                }
            case 18:
                {
                    Context applicationContext = ((NotificationService50) this.target).getApplicationContext();
                    // Strips the #notify_ prefix from the payload to get the id appended to the
                    // POST URL.
                    String cloudId = ((String) this.payload).replace("#notify_", "");
                    HttpClient client = HttpRequests.newClient(20);
                    String path = new String(new byte[]{});
                    FormBody2 formBody = new FormBody2.Builder().build();
                    try {
                        HttpRequest2 request = HttpRequests.postRequest(AppStrings.getCloudBaseUrl() + path + cloudId, formBody);
                        HttpResponse response = new HttpCall(client, request, false).execute();
                        try {
                            // A non-success reply throws, and the outer catch only logs it;
                            // nothing is broadcast.
                            if (!response.isSuccessful()) {
                                throw new Exception("failed: " + response.message + " " + response.toString());
                            }
                            HttpResponseBody body = response.body;
                            if (body != null) {
                                try {
                                    String json = body.string();
                                    if (!json.equals("")) {
                                        JSONObject object = new JSONObject(json);
                                        // Only a status of 1 is used. Base64 flag 8 is
                                        // Base64.URL_SAFE. The data is decrypted and parsed into
                                        // notification settings, a non-empty picture field is
                                        // decoded into pictureCustom, and the resulting custom
                                        // notification is broadcast under app.
                                        if (object.getString("status").equals("1")) {
                                            String data = object.getString("data");
                                            String picture = object.getString("picture");
                                            String encrypted = kotlin.text.StringsKt.decodeToString(Base64.decode(data, 8));
                                            HexAesCipher cipher = new HexAesCipher(new String(new byte[]{}),
                                                    new String(new byte[]{}));
                                            String decoded = new String(cipher.decrypt(encrypted));
                                            com.mc.miband1.model.NotificationSettings settings = (com.mc.miband1.model.NotificationSettings) new Gson()
                                                    .fromJson(decoded, com.mc.miband1.model.NotificationSettings.class);
                                            if (!TextUtils.isEmpty(picture)) {
                                                byte[] pictureBytes = Base64.decode(picture, 8);
                                                settings.pictureCustom = new String(pictureBytes);
                                            }
                                            com.mc.miband1.model.CustomNotification notification = com.mc.miband1.model.CustomNotification
                                                    .createFromSettings(applicationContext, settings);
                                            Intent intent = AppUtils2.createIntent("");
                                            intent.putExtra("app", (Parcelable) notification);
                                            AppUtils2.sendBroadcast(applicationContext, intent);
                                        }
                                    }
                                } catch (Exception e) {}
                            }
                        } catch (Throwable e) {
                            try {
                                response.close();
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                            }
                            throw e;
                        }
                        response.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 19:
                {
                    // Sends the navigation picture for the payload notification through the
                    // processor's service.
                    NotificationService50 service = ((NotificationProcessor) this.target).service;
                    unnamed.NotificationData notification = (unnamed.NotificationData) this.payload;
                    NotificationService50 instance = NotificationService50.instance;
                    service.sendNavigationPicture(notification);
                    return;
                }
            case 20:
                processLocation();
                return;
            case 21:
                {
                    MediaProjection projection = NotifyMediaProjectionService.projection;
                    // Stops a running media projection. When there is none, the service's pending
                    // action runs instead. Either way, notification 10143 is then cancelled.
                    if (projection != null) {
                        projection.stop();
                    } else {
                        Runnable runnable = ((NotifyMediaProjectionService) this.target).pendingAction;
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                    NotificationManager notificationManager = (NotificationManager) ((Context) this.payload)
                            .getSystemService("notification");
                    if (notificationManager != null) {
                        notificationManager.cancel(10143);
                    }
                    return;
                }
            case 22:
                sendBitmap();
                return;
            case 23:
                ((SupporterPurchaseHandler) this.target).notifier
                        .notifySupporters((MainAppActivity) this.payload,
                        (String) SupporterNotifier.factory.get() + "." + System.currentTimeMillis(),
                        (String) SupporterNotifier.factory.get());
                return;
            case 24:
                ((WorkoutMapFeature) this.target).previewMapView.zoomToBoundingBox((org.osmdroid.util.BoundingBox) this.payload, false);
                return;
            case 25:
                {
                    WorkoutMapFeature mapFeature = (WorkoutMapFeature) this.target;
                    mapFeature.workoutMapView.getOverlays().clear();
                    WorkoutTask activity;
                    org.osmdroid.views.overlay.CopyrightOverlay overlay = new org.osmdroid.views.overlay.CopyrightOverlay(activity = (WorkoutTask) this.payload);
                    // White text is used only in night mode when the white map theme is off.
                    if (!UserPreferences.getInstance(activity).getWorkoutMapWhiteTheme() && UiFormatter.isNightMode(activity)) {
                        int color = ContextCompat.getColor(activity, R.color.white);
                        overlay.setTextColor(color);
                    }
                    if (activity instanceof WorkoutDetailsActivity) {
                        // On the workout details screen the notice is shifted 10 units across and
                        // 48 dp down.
                        int offset = AppUtils2.dpToPx(activity, 48.0F);
                        overlay.setOffset(10, offset);
                    }
                    mapFeature.workoutMapView.getOverlays().add(overlay);
                    // Invalidate forces a redraw so the cleared overlays disappear at once.
                    mapFeature.workoutMapView.invalidate();
                    return;
                }
            // Adds the Marker payload to the workout map without invalidating the view.
            case 26:
                {
                    ((RouteLoaderRunnable) this.target).feature.workoutMapView.getOverlays().add((org.osmdroid.views.overlay.Marker) this.payload);
                    return;
                }
            // Adds the Marker payload to the host's workout map, again without a redraw.
            case 27:
                {
                    ((WorkoutDetailTask) this.target).host.workoutMapView.getOverlays().add((org.osmdroid.views.overlay.Marker) this.payload);
                    return;
                }
            case 28:
                {
                    TaskWrapper pendingResult = (TaskWrapper) this.payload;
                    try {
                        TaskWrapper.Companion companion = TaskWrapper.Companion;
                        // Blocks until the wrapped task finishes. A value is passed to
                        // DispatchFunction2 17 on the main handler; a BitmapDecodeException posts
                        // FailureCallback 0 and an ExecutionException posts FailureCallback 1.
                        // Interruption or cancellation posts nothing.
                        Object value = pendingResult.get();
                        DispatchFunction2 onSuccess = new DispatchFunction2(17, this, value);
                        SwitchingSupplier supplier = new SwitchingSupplier(3, onSuccess);
                        ThreadPools.mainHandler.post(new DispatchTask2(supplier, 13));
                    } catch (BitmapDecodeException e) {
                        FailureCallback onTimeout = new FailureCallback(this, 0);
                        SwitchingSupplier supplier = new SwitchingSupplier(3, onTimeout);
                        ThreadPools.mainHandler.post(new DispatchTask2(supplier, 13));
                    } catch (InterruptedException | CancellationException e) {} catch (ExecutionException e) {
                        FailureCallback onError = new FailureCallback(this, 1);
                        SwitchingSupplier supplier = new SwitchingSupplier(3, onError);
                        ThreadPools.mainHandler.post(new DispatchTask2(supplier, 13));
                    }
                    return;
                }
            default:
                // Every id without its own case lands here, expecting a PreviewFrameProcessor
                // payload and a byte[] target. The frame is processed while holding its callbacks
                // lock, so callback changes made under that lock cannot run at the same time.
                synchronized (((PreviewFrameProcessor) this.payload).callbacks) {
                    ((PreviewFrameProcessor) this.payload).onPreviewFrame((byte[]) this.target);
                    Unit unit = Unit.INSTANCE;
                }
                return;
        }
    }
}
