/*
 * Routes broadcast intents to many different screens, tiles and services, choosing the handler by
 * the kind value fixed at construction. onReceive switches on kind, casts target to the host class
 * that kind expects, and then acts on the intent's action string and extras by updating views,
 * preferences or fields on that host. Most branches first drop intents that
 * AppUtils2.isInvalidIntent rejects, then compare the action against fixed strings in order, so
 * the first match wins. Kinds 27 and 28 hand off to two private workout handlers, and kind 26
 * repeats their pattern inline: refresh requests, heart rate, steps, distance and location, stop
 * requests and a music-player picker. Each kind must be paired with a target of the matching
 * class, otherwise the cast inside its branch throws ClassCastException when a broadcast arrives.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ButtonMusicService;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.helper.BackgroundAudioService;
import com.mc.miband1.model.DeviceInfo;
import com.mc.miband1.model.PlainNotification;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.tile.AODTileService;
import com.mc.miband1.tile.HeartTileService;
import com.mc.miband1.ui.AddAppActivity;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.ui.button.AlexaRoutineActivity;
import com.mc.miband1.ui.heartmonitor.HeartMonitorSettingsActivity;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.helper.RectProgressView;
import com.mc.miband1.ui.ls.LSActivity;
import com.mc.miband1.ui.main10.tools.ButtonActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.tools.PhoneLostActivity;
import com.mc.miband1.ui.updateFirmware.DeviceInfoActivity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * One instance serves exactly one host: target and kind are final, so a registered receiver always
 * dispatches into the same switch branch for its whole lifetime. Registering two receivers with
 * different kinds on one host is how a host would get two behaviours.
 */
public final class DispatchReceiver extends BroadcastReceiver {
    /**
     * Host object that the selected branch casts to. Its required class depends on kind, for
     * example AODTileService for 0, MainLiteActivity for 17, WorkoutsFragment2 for 26,
     * WorkoutsFragment3 for 27 and WorkoutsFragment for 28.
     */
    public final Object target;
    /**
     * Selector for the switch in onReceive. Values 0 to 28 have their own branches; any other
     * value falls through to the default branch, which treats target as a NewAppFeaturesDialog.
     */
    public final int kind;

    /**
     * Stores the pair without any checks, so a target of the wrong class is only noticed later, as
     * a ClassCastException inside onReceive.
     */
    public DispatchReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles broadcasts for the WorkoutsFragment3 host; target must be a WorkoutsFragment3 when kind is 27. Unknown
     * actions are ignored.
     */
    private final void handleActivityIntent(Context context, Intent intent) {
        // The cast runs before the validity check, so a target of the wrong class throws even for
        // an intent that would otherwise be dropped.
        WorkoutsFragment3 host = (WorkoutsFragment3) target;
        if (AppUtils2.isInvalidIntent(intent)) return;
        String action = intent.getAction();
        // For action 10019, a positive filterMain replaces the stored main workout filter only
        // when the stored filter is already nonzero; the default of -1 leaves it alone. Example:
        // stored 2 and filterMain 5 gives 5, while stored 0 stays 0 whatever filterMain is.
        if ("10019".equals(action)) {
            boolean forceRefresh = intent.getBooleanExtra("forceRefresh", false);
            int filterMain = intent.getIntExtra("filterMain", -1);
            // Clears lastRefreshTime before the refresh runnable is posted, so the posted refresh
            // already sees the cleared value.
            if (forceRefresh) {
                host.lastRefreshTime = 0L;
            }
            if (filterMain > 0) {
                UserPreferences up = UserPreferences.getInstance(host.getContext());
                if (up != null && up.getWorkoutTypeFilterMain() != 0) {
                    up.setWorkoutTypeFilterMain(filterMain);
                }
            }
            // The UI work is handed to runOnFragmentUi as ActionRunnable4 mode 13, together with
            // the host and the action string that triggered it.
            UiFormatter.runOnFragmentUi(host, new ActionRunnable4(13, host, "10019"));
        } else if ("998806ff-c8ea-45cb-8e07-57f899f77cbe".equals(action)) {
            // Steps from this action are applied only when positive, yet the UI runnable below is
            // posted regardless, so a 0 or missing value still triggers that UI work.
            int steps = intent.getIntExtra("value", 0);
            if (steps > 0) {
                host.updateSteps(steps);
            }
            UiFormatter.runOnFragmentUi(host, new ActionRunnable4(13, host, "998806ff-c8ea-45cb-8e07-57f899f77cbe"));
        } else if ("4f2c731a-353d-4ff9-bbe0-115bb473122c".equals(action)) {
            int heartAvg = intent.getIntExtra("heartAvg", 0);
            // heartAvg is applied to the current workout only when positive and a workout exists.
            // It is then passed to updateHeartRate as is, so 0 can reach it when the extra is
            // absent.
            if (heartAvg > 0 && host.currentWorkout != null) {
                host.currentWorkout.setHeartAvg(heartAvg);
            }
            int value = intent.getIntExtra("value", 0);
            // A missing or non-positive reading skips updateHeartRate entirely, even if heartAvg
            // was just stored on the current workout.
            if (value > 0) {
                host.updateHeartRate(value, heartAvg);
            }
        } else if (((String) AppStrings.stepsActionSupplier.get()).equals(action)) {
            int steps = intent.getIntExtra("value", 0);
            if (steps > 0) {
                host.updateSteps(steps);
            }
        } else if ("44da4725-b426-45b1-bd10-3572e7c24b9d".equals(action)) {
            // The service is stopped only when it reports active, so a stop broadcast with no
            // running session does nothing here.
            if (host.workoutService.isActive()) {
                host.workoutService.stop();
            }
        } else if ("e2e173a2-15a0-445f-b183-d9566dffc11b".equals(action)) {
            // Only clears lastRefreshTime; nothing is posted, so the effect waits until some later
            // code reads that field.
            host.lastRefreshTime = 0L;
        } else if ("05722ef6-3b6d-4593-a530-d6afd5256405".equals(action)) {
            // The whole intent is passed on; which extras matter is decided inside
            // updateMusicInfo.
            host.updateMusicInfo(intent);
        } else if ("c27a77af-b147-48af-a756-1335f98814ca".equals(action)) {
            // Package names that count as music players even when neither label nor package
            // contains "player". The list is rebuilt on every such broadcast, and an identical
            // copy lives in handleWorkoutIntent, so editing one does not change the other.
            List<String> knownPlayers = Arrays.asList(new String[]{
                    "com.aimp.player",
                    "com.kodarkooperativet.blackplayerex",
                    "com.doubleTwist.androidPlayer",
                    "com.ventismedia.android.mediamonkey",
                    "in.krosbits.musicolet",
                    "com.neutroncode.mp",
                    "com.piyush.music",
                    "com.kabouzeid.gramophone",
                    "com.tbig.playerpro",
                    "tv.plex.labs.plexamp",
                    "com.maxmpz.audioplayer",
                    "com.rhmsoft.pulsar",
                    "com.jrtstudio.AnotherMusicPlayer",
                    "io.stellio.music",
                    "com.hornwerk.vinylage",
                    "om.extreamsd.usbaudioplayerpro",
                    "com.apple.android.music",
                    "deezer.android.app",
                    "com.clearchannel.iheartradio.controller",
                    "com.pandora.android",
                    "com.soundcloud.android",
                    "com.spotify.music",
                    "com.aspiro.tidal",
                    "tunein.player",
                    "com.google.android.apps.youtube.music",
                    "com.vanced.android.youtube",
                    "com.plexapp.android"});
            List<AddAppActivity.AppEntry> foundPlayers = new ArrayList<>();
            Context wrapper = host.getContext();
            PackageManager packageManager = wrapper.getPackageManager();
            // Queries every installed application with metadata inside onReceive; the time this
            // takes grows with the number of installed apps.
            List<ApplicationInfo> apps = packageManager
                    .getInstalledApplications(PackageManager.GET_META_DATA);

            // An app qualifies if its package is in the list, or if both its label and its
            // package, lowercased with the default locale, contain "player". Example: label "My
            // Player" with package com.x.player matches, but label "Player" with package
            // com.x.audio does not.
            for (ApplicationInfo app : apps) {
                // An exception while reading one app's label or package skips only that app; the
                // scan continues with the rest.
                try {
                    String appTitle = packageManager.getApplicationLabel(app).toString();
                    String appPack = app.packageName;
                    if (knownPlayers.contains(appPack) ||
                            (appTitle.toLowerCase().contains("player") && appPack.toLowerCase().contains("player"))) {
                        foundPlayers.add(new AddAppActivity.AppEntry(appPack, appTitle));
                    }
                } catch (Exception e) {
                    // Ignore
                }
            }

            // With no match the user only gets a long toast; otherwise the labels feed a
            // single-choice dialog titled with the choose string.
            if (foundPlayers.size() == 0) {
                Toast.makeText(host.getContext(), "No music player app found installed, open manually", Toast.LENGTH_LONG).show();
            } else {
                // appNames is filled in the same order as foundPlayers, and the callback receives
                // that same list, so dialog index i and foundPlayers.get(i) describe the same app.
                CharSequence[] appNames = new CharSequence[foundPlayers.size()];
                int idx = 0;
                for (AddAppActivity.AppEntry entry : foundPlayers) {
                    appNames[idx++] = entry.appName;
                }

                UiHelper.showSingleChoiceDialog(host.getContext(),
                        host.getString(R.string.choose),
                        appNames,
                        new PlayerPickerCallback(host, foundPlayers));
            }
        } else if ("4e156d30-0dd4-4adf-819d-bd15afb2e74c".equals(action)) {
            // A positive calcDistance goes to updateDistance, and the location extra is handled
            // independently below, so one broadcast can update both, either or neither.
            int calcDst = intent.getIntExtra("calcDistance", 0);
            if (calcDst > 0) {
                host.updateDistance(calcDst);
            }

            Location loc = intent.getParcelableExtra("location");
            if (loc != null) {
                // Location.getSpeed reports metres per second, so 2.5 m/s becomes 9.0 km/h; a
                // location without a speed reports 0, which is passed on unchanged.
                float speed = loc.getSpeed() * 3.6f; // m/s to km/h
                // Exceptions from updateMeasuredValue are printed and swallowed so that the route
                // point below is still recorded.
                try {
                    host.updateMeasuredValue(speed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CoordinatePair routeLocation = new CoordinatePair(loc.getLatitude(), loc.getLongitude());
                Context context1 = host.getContext();
                // The route point is posted to mainHandler only while the workout service is
                // active and both the handler and a context exist; TaskRunnable2 mode 26 then runs
                // later on that handler's thread, not inside onReceive.
                if (host.workoutService.isActive()) {
                    if (host.mainHandler != null && context1 != null) {
                        host.mainHandler.post(new TaskRunnable2(26, host, context1, routeLocation));
                    }
                }
            }
        }
    }

    /**
     * Handles kind 28 for a WorkoutsFragment host with the same actions as handleActivityIntent,
     * but it writes the step and distance views itself and uses lastUpdateTime, workout and helper
     * in place of the other host's fields. The cast comes before the validity check, so a wrong
     * target throws for any intent.
     */
    private final void handleWorkoutIntent(Context context, Intent intent) {
        final WorkoutsFragment host = (WorkoutsFragment) target;
        if (AppUtils2.isInvalidIntent(intent)) {
            return;
        }
        String action = intent.getAction();
        if ("10019".equals(action)) {
            boolean forceRefresh = intent.getBooleanExtra("forceRefresh", false);
            int filterMain = intent.getIntExtra("filterMain", -1);
            // forceRefresh clears lastUpdateTime before the runnable is posted, and filterMain
            // follows the same rule as the other handler: it only replaces a stored filter that is
            // already nonzero.
            if (forceRefresh) {
                host.lastUpdateTime = 0L;
            }
            if (filterMain > 0) {
                UserPreferences up = UserPreferences.getInstance(host.getContext());
                if (up != null && up.getWorkoutTypeFilterMain() != 0) {
                    up.setWorkoutTypeFilterMain(filterMain);
                }
            }
            // FragmentActionRunnable mode 0 carries the refresh to the fragment's UI.
            UiFormatter.runOnFragmentUi(host, new FragmentActionRunnable(host, 0));
        } else if ("4f2c731a-353d-4ff9-bbe0-115bb473122c".equals(action)) {
            int heartAvg = intent.getIntExtra("heartAvg", 0);
            // heartAvg is stored only when positive and a workout exists, yet it is passed to
            // onHeartRateUpdate as is, so 0 arrives there when the extra is absent.
            if (heartAvg > 0 && host.workout != null) {
                host.workout.setHeartAvg(heartAvg);
            }
            int value = intent.getIntExtra("value", 0);
            if (value > 0) {
                host.onHeartRateUpdate(value, heartAvg);
            }

        } else if (((String) AppStrings.stepsActionSupplier.get()).equals(action)) {
            int value = intent.getIntExtra("value", 0);
            // Steps need a positive value, an attached view and a current workout; otherwise the
            // broadcast is dropped before any findViewById call.
            if (value > 0 && host.getView() != null) {
                if (host.workout != null) {
                    if (value < 0) {
                        value = 0;
                    }
                    if (value > 0) {
                        // setSteps is called with false, and the stored workout steps are then
                        // read back through getStepsOnly, so the preference holds the workout's
                        // value after the update rather than the raw extra.
                        host.workout.setSteps(value, false);
                        UserPreferences up = UserPreferences.getInstance(host.getContext());
                        up.setWorkoutSteps(host.workout.getStepsOnly());
                    }

                    // The steps label, value slot 4 and the distance progress bar all read
                    // getStepsOnly or getProgress after the update; a view that is missing from
                    // the layout is skipped.
                    TextView textSteps = ((TextView) host.getView().findViewById(R.id.textViewWCSteps));
                    if (textSteps != null) {
                        textSteps.setText(host.getString(R.string.workout_current_steps) + " " + host.workout.getStepsOnly());
                    }

                    host.updateValueText(4, String.valueOf(host.workout.getStepsOnly()), false);

                    RectProgressView rectProgressView = host.getView().findViewById(R.id.wcDistanceRectProgress);
                    if (rectProgressView != null) {
                        rectProgressView.setProgress(host.workout.getProgress());
                    }
                }
            }
        } else if ("4e156d30-0dd4-4adf-819d-bd15afb2e74c".equals(action)) {
            int calcDst = intent.getIntExtra("calcDistance", 0);
            // Distance is stored on the workout first and read back with getDistance; the views
            // are touched only when that value is nonzero and both view and context are present.
            if (calcDst > 0 && host.workout != null) {
                host.workout.setDistance(calcDst);
                int mdst = host.workout.getDistance();
                View view = host.getView();
                Context context1 = host.getContext();
                if (mdst != 0 && view != null && context1 != null) {
                    UserPreferences up = UserPreferences.getInstance(context1);
                    TextView textDist = ((TextView) view.findViewById(R.id.textViewWCDistance));
                    if (textDist != null) {
                        // Formats the distance in the user's chosen unit with the default locale.
                        textDist.setText(AppUtils2.formatDistance(mdst, up.getDistanceUnit(), context1, Locale.getDefault(), false, true));
                    }

                    RectProgressView rectProgressView = view.findViewById(R.id.wcDistanceRectProgress);
                    if (rectProgressView != null && host.workout != null) {
                        rectProgressView.setProgress(host.workout.getProgress());
                    }

                    host.updateDuration();

                    // Throttles the updateValueText(-1, null, false) call to one per 10000 ms of
                    // wall-clock time. Example: after a run at t=12000, an update at t=20000 is
                    // skipped and one at t=23000 runs and moves lastSampleTime to 23000.
                    if (System.currentTimeMillis() - host.lastSampleTime > 10000) {
                        host.lastSampleTime = System.currentTimeMillis();
                        host.updateValueText(-1, null, false);
                    }
                }
            }

            Location loc = intent.getParcelableExtra("location");
            if (loc != null) {
                // Speed is converted exactly as in the other handler; failures in onSpeedUpdate
                // are printed and swallowed so the route point is still considered.
                float speed = loc.getSpeed() * 3.6f; // m/s to km/h
                try {
                    host.onSpeedUpdate(speed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CoordinatePair routeLocation = new CoordinatePair(loc.getLatitude(), loc.getLongitude());
                Context context1 = host.getContext();
                // Unlike the activity path, helper may be null here and is checked before
                // isActive.
                if (host.helper != null && host.helper.isActive()) {
                    if (host.mainHandler != null && context1 != null) {
                        // TaskRunnable2 mode 28 carries the point and runs later on mainHandler's
                        // thread.
                        host.mainHandler.post(new TaskRunnable2(28, host, context1, routeLocation));
                    }
                }
            }
        } else if ("44da4725-b426-45b1-bd10-3572e7c24b9d".equals(action)) {
            // As on the location path, helper is null-checked before asking whether the session is
            // active.
            if (host.helper != null && host.helper.isActive()) {
                host.helper.stop();
            }
        } else if ("e2e173a2-15a0-445f-b183-d9566dffc11b".equals(action)) {
            host.lastUpdateTime = 0L;
        } else if ("05722ef6-3b6d-4593-a530-d6afd5256405".equals(action)) {
            host.updateMusicInfo(intent);
        } else if ("c27a77af-b147-48af-a756-1335f98814ca".equals(action)) {
            // Same package list as in handleActivityIntent; the two copies are kept separately.
            List<String> knownPlayers = Arrays.asList(new String[]{
                    "com.aimp.player",
                    "com.kodarkooperativet.blackplayerex",
                    "com.doubleTwist.androidPlayer",
                    "com.ventismedia.android.mediamonkey",
                    "in.krosbits.musicolet",
                    "com.neutroncode.mp",
                    "com.piyush.music",
                    "com.kabouzeid.gramophone",
                    "com.tbig.playerpro",
                    "tv.plex.labs.plexamp",
                    "com.maxmpz.audioplayer",
                    "com.rhmsoft.pulsar",
                    "com.jrtstudio.AnotherMusicPlayer",
                    "io.stellio.music",
                    "com.hornwerk.vinylage",
                    "om.extreamsd.usbaudioplayerpro",
                    "com.apple.android.music",
                    "deezer.android.app",
                    "com.clearchannel.iheartradio.controller",
                    "com.pandora.android",
                    "com.soundcloud.android",
                    "com.spotify.music",
                    "com.aspiro.tidal",
                    "tunein.player",
                    "com.google.android.apps.youtube.music",
                    "com.vanced.android.youtube",
                    "com.plexapp.android"});
            ArrayList<AddAppActivity.AppEntry> foundPlayers = new ArrayList<>();
            Context wrapper = host.getContext();
            PackageManager packageManager = wrapper.getPackageManager();
            List<ApplicationInfo> apps = packageManager
                    .getInstalledApplications(PackageManager.GET_META_DATA);

            for (ApplicationInfo app : apps) {
                try {
                    String appTitle = packageManager.getApplicationLabel(app).toString();
                    String appPack = app.packageName;
                    if (knownPlayers.contains(appPack) ||
                            (appTitle.toLowerCase().contains("player") && appPack.toLowerCase().contains("player"))) {
                        foundPlayers.add(new AddAppActivity.AppEntry(appPack, appTitle));
                    }
                } catch (Exception e) {
                    // Ignore
                }
            }

            if (foundPlayers.size() == 0) {
                Toast.makeText(host.getContext(), "No music player app found installed, open manually", Toast.LENGTH_LONG).show();
            } else {
                CharSequence[] appNames = new CharSequence[foundPlayers.size()];
                int idx = 0;
                for (AddAppActivity.AppEntry entry : foundPlayers) {
                    appNames[idx++] = entry.appName;
                }

                // Selection is handled by AppLauncherAdapter here instead of PlayerPickerCallback,
                // and it receives the same list whose order matches appNames.
                UiHelper.showSingleChoiceDialog(host.getContext(),
                        host.getString(R.string.choose),
                        appNames,
                        new AppLauncherAdapter(host, foundPlayers));
            }
        }
    }

    /**
     * Dispatches on kind; every branch returns on its own and ignores actions it does not
     * recognise. Casts happen inside each branch, so only the branch for this receiver's kind ever
     * runs, and its target class must match.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                // Only this one action reaches the AOD tile; the extra defaults to 0 when absent
                // and goes straight to refreshTile.
                if (AppUtils2.isInvalidIntent(intent) || !"612a3b35-a080-42fe-8a36-24429434fbc9".equals(intent.getAction())) {
                    return;
                }
                int step = intent.getIntExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", 0);
                ((AODTileService) target).refreshTile(step);
                return;
            }
            case 1: {
                AlarmViewHolder alarmViewHolder = (AlarmViewHolder) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                // On this action, registered is set and the latch counted down before
                // unregistering, so a thread waiting on the latch resumes even if unregistering
                // fails. Unregistering a receiver that is not registered throws
                // IllegalArgumentException, which is caught and ignored.
                if (intent.getAction().equals("54bfa0e7-a4da-43b8-941e-ab86f27b6c84")) {
                    alarmViewHolder.registered = true;
                    if (alarmViewHolder.latch != null) {
                        alarmViewHolder.latch.countDown();
                    }
                    try {
                        alarmViewHolder.getContext().unregisterReceiver(alarmViewHolder.alarmReceiver);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
            }
            case 2: {
                // Only one action passes, and the whole intent goes to showNoticeDialog with the
                // Alexa routine activity as host.
                if (AppUtils2.isInvalidIntent(intent) || !"f4f955f2-5ab9-467a-b22a-6c78ffac493d".equals(intent.getAction())) {
                    return;
                }
                UiFormatter.showNoticeDialog((AlexaRoutineActivity) this.target, intent);
                return;
            }
            case 3: {
                // Watchface upload status flows through here: each action sets the status text,
                // and the failure actions also call submitWatchface(false) and re-enable
                // startUpdateButton.
                AmazfitWatchfaceUploadActivity amazfitWatchfaceUploadActivity = (AmazfitWatchfaceUploadActivity) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String intentAction = intent.getAction();
                // A wrong-file report sets the status only; submitWatchface and the start button
                // are left as they are.
                if (intentAction.equals("2c1cdc19-8e2f-46c2-9d53-05832e1c0240")) {
                    amazfitWatchfaceUploadActivity.setStatusText(amazfitWatchfaceUploadActivity.getString(R.string.firmware_wrong_file));
                    return;
                } else if (intentAction.equals("4e6f2413-e4bb-4340-8cb3-644164e5edae")) {
                    // Start failure and disconnection share the same reset steps: status text,
                    // submitWatchface(false) and an enabled start button.
                    amazfitWatchfaceUploadActivity.setStatusText(amazfitWatchfaceUploadActivity.getString(R.string.firmware_update_start_failed));
                    amazfitWatchfaceUploadActivity.submitWatchface(false);
                    amazfitWatchfaceUploadActivity.startUpdateButton.setEnabled(true);
                    return;
                } else if (intentAction.equals("35aaa635-3166-4d9d-a48c-d37f954b432f")) {
                    amazfitWatchfaceUploadActivity.setStatusText(amazfitWatchfaceUploadActivity.getString(R.string.notification_status_disconnected));
                    amazfitWatchfaceUploadActivity.submitWatchface(false);
                    amazfitWatchfaceUploadActivity.startUpdateButton.setEnabled(true);
                    return;
                } else if (intentAction.equals("435fbd9f-e231-4bdb-afbf-511dcccd3fc6")) {
                    amazfitWatchfaceUploadActivity.setStatusText(intent.getStringExtra("status"));
                    return;
                } else if (intentAction.equals("f5f18b5b-0a86-4a07-b7f9-6ed2f233f221")) {
                    // A missing message falls back to the generic failure string. This path also
                    // reveals the alternative-method container, shows the help button only when a
                    // manual watchface set is required, and runs ActionTask3 with false on the
                    // main looper 1000 ms later.
                    String message = intent.getStringExtra("message");
                    if (message == null) {
                        message = amazfitWatchfaceUploadActivity.getString(R.string.firmware_update_failed);
                    }
                    amazfitWatchfaceUploadActivity.setStatusText(message);
                    amazfitWatchfaceUploadActivity.findViewById(R.id.containerUpdateAlternativeMethod).setVisibility(View.VISIBLE);
                    amazfitWatchfaceUploadActivity.startUpdateButton.setEnabled(true);
                    amazfitWatchfaceUploadActivity.findViewById(R.id.buttonHelp).setVisibility(UserPreferences.getInstance(amazfitWatchfaceUploadActivity.getApplicationContext()).isWatchfaceManualSetRequired() ? View.VISIBLE : View.GONE);
                    amazfitWatchfaceUploadActivity.submitWatchface(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionTask3(amazfitWatchfaceUploadActivity, false, 0), 1000);
                    try {
                        // An exception from the warning is printed and swallowed; the other
                        // failure steps have already run by then.
                        BandUtils.showWatchfaceWarning(amazfitWatchfaceUploadActivity);
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                } else if (intentAction.equals("d288b5ef-4b71-4432-9c49-ec641bf0c788")) {
                    // The done text gains the manual-set hint line only when a manual set is
                    // required; progress is then forced to 100, submitWatchface(true) runs, and
                    // ActionTask3 with true follows after 1000 ms.
                    if (UserPreferences.getInstance(amazfitWatchfaceUploadActivity.getApplicationContext()).isWatchfaceManualSetRequired()) {
                        amazfitWatchfaceUploadActivity.setStatusText(amazfitWatchfaceUploadActivity.getString(R.string.firmware_update_done) + "\n" + amazfitWatchfaceUploadActivity.getString(R.string.watchface_manually_set_hint));
                    } else {
                        amazfitWatchfaceUploadActivity.setStatusText(amazfitWatchfaceUploadActivity.getString(R.string.firmware_update_done));
                    }
                    amazfitWatchfaceUploadActivity.progressText.setText("100%");
                    amazfitWatchfaceUploadActivity.uploadProgressBar.setProgress(100);
                    amazfitWatchfaceUploadActivity.submitWatchface(true);
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionTask3(amazfitWatchfaceUploadActivity, true, 0), 1000);
                    return;
                } else if (intentAction.equals("440d7eaf-9aa2-426f-84cf-be56656c6b03")) {
                    amazfitWatchfaceUploadActivity.submitWatchface(false);
                    return;
                } else if (intentAction.equals("2bc128ac-7a29-4a68-aad1-f9684058b77f")) {
                    // Progress defaults to 1 when absent and is written unchanged to both the
                    // label and the bar, so 42 shows "42%"; no clamping happens here.
                    int progress = intent.getIntExtra("progress", 1);
                    amazfitWatchfaceUploadActivity.progressText.setText(progress + "%");
                    amazfitWatchfaceUploadActivity.uploadProgressBar.setProgress(progress);
                    return;
                } else if (intentAction.equals("933f19c8-ad1e-4aee-b26a-c5df5c0b50ba")) {
                    // The message extra is shown as given, so the dialog has no message when it is
                    // absent; the OK button uses DialogCancelListener2 mode 2.
                    new MaterialAlertDialogBuilder((Context) amazfitWatchfaceUploadActivity).setMessage(intent.getStringExtra("message")).setTitle(amazfitWatchfaceUploadActivity.getString(R.string.notice_alert_title)).setPositiveButton(amazfitWatchfaceUploadActivity.getString(android.R.string.ok), new DialogCancelListener2(2)).show();
                    return;
                } else if ("f4f955f2-5ab9-467a-b22a-6c78ffac493d".equals(intentAction)) {
                    UiFormatter.showNoticeDialog(amazfitWatchfaceUploadActivity, intent);
                    return;
                } else {
                    return;
                }
            }
            case 4: {
                // Any broadcast, with no action or validity check, pauses the background media
                // player when one exists and is playing; otherwise nothing happens.
                BackgroundAudioService backgroundAudioService = (BackgroundAudioService) this.target;
                if (backgroundAudioService.mediaPlayer != null && backgroundAudioService.mediaPlayer.isPlaying()) {
                    backgroundAudioService.mediaPlayer.pause();
                    return;
                }
                return;
            }
            case 5: {
                BandSettingsActivity bandSettingsActivity = (BandSettingsActivity) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String action = intent.getAction();
                // The connect warning is hidden when the connected extra is true and shown when it
                // is false or missing.
                if ("f35750d9-99fa-4dc5-8298-15784aebb6b4".equals(action)) {
                    if (intent.getBooleanExtra("connected", false)) {
                        bandSettingsActivity.findViewById(R.id.containerConnectMiBandWarning).setVisibility(View.GONE);
                        return;
                    } else {
                        bandSettingsActivity.findViewById(R.id.containerConnectMiBandWarning).setVisibility(View.VISIBLE);
                        return;
                    }
                } else if ("712a6a23-f69c-4cf5-8a86-a468d9f4e428".equals(action)) {
                    // A null message shows no toast.
                    String message = intent.getStringExtra("message");
                    if (message != null) {
                        Toast.makeText(bandSettingsActivity, message, Toast.LENGTH_LONG).show();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            case 6: {
                BluetoothDevice receivedDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                BluetoothDevice actualDevice = ((DeviceBinder) this.target).gattClient.b;
                if (actualDevice != null) {
                    if (receivedDevice != null && receivedDevice.getAddress().equals(actualDevice.getAddress())) {
                        intent.getIntExtra("android.bluetooth.device.extra.PAIRING_VARIANT", 0);
                        intent.getIntExtra("android.bluetooth.device.extra.PAIRING_KEY", -1);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            case 7: {
                ((IntentForwarder) this.target).handleIntent(intent);
                return;
            }
            case 8: {
                // Only this action opens the password dialog on the button activity.
                if (AppUtils2.isInvalidIntent(intent) || !"0863249c-68de-4361-8c72-2bd9f9095b7a".equals(intent.getAction())) {
                    return;
                }
                PasswordDialogHelper.showPasswordDialog((ButtonActivity) this.target);
                return;
            }
            case 9: {
                // The focus task and quick reply helper are read from the service before any
                // check, so every action below works on those same objects.
                ButtonMusicService buttonMusicService = (ButtonMusicService) this.target;
                MusicServiceTask musicServiceTask = buttonMusicService.focusUpdateTask;
                QuickReplyNotifier quickReplyNotifier = buttonMusicService.quickReplyHelper;
                if (!AppUtils2.isInvalidIntent(intent)) {
                    String action = intent.getAction();
                    if (action != null) {
                        if (action.equals("com.mc.miband1.music.updateMetadata")) {
                            int type = intent.getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
                            // Type 2 re-arms the focus task: removeCallbacks cancels any pending
                            // run and it is posted 30000 ms ahead, so repeated type 2 updates keep
                            // pushing it back. Other types, including the -1 default, skip this
                            // and only redraw the notification.
                            if (type == 2) {
                                buttonMusicService.handler.removeCallbacks(musicServiceTask);
                                buttonMusicService.handler.postDelayed(musicServiceTask, 30000);
                            }
                            buttonMusicService.showButtonNotification();
                            return;
                        }
                        if (action.equals("com.mc.miband1.quickReply.remove")) {
                            // The reset comes before the optional send: the pending reply on the
                            // static NotificationService50 instance is cleared when that instance
                            // exists, and the helper's index becomes -1 and its last action time
                            // 0, so sendReply runs on that reset state. send defaults to false.
                            boolean send = intent.getBooleanExtra("4436627f-408a-43f1-a12b-983c5b501c01", false);
                            NotificationService50 notificationService50 = NotificationService50.instance;
                            if (notificationService50 != null) {
                                notificationService50.pendingReply = null;
                            }
                            quickReplyNotifier.replyIndex = -1;
                            quickReplyNotifier.lastActionTime = 0L;
                            if (send) {
                                quickReplyNotifier.sendReply(context);
                            }
                            buttonMusicService.showButtonNotification();
                            return;
                        }
                        if (action.equals("c9b0e179-86be-4785-a510-e9152619ba98")) {
                            // previous and advance move through the quick reply helper with the
                            // application context and then redraw the button notification.
                            quickReplyNotifier.previous(buttonMusicService.getApplicationContext());
                            buttonMusicService.showButtonNotification();
                            return;
                        } else if (action.equals("4bb8576b-c01e-407c-8081-05b1f4e2f648")) {
                            quickReplyNotifier.advance(buttonMusicService.getApplicationContext());
                            buttonMusicService.showButtonNotification();
                            return;
                        } else if (action.equals("b6fbe007-2aba-48c8-a6c0-f4af4e837ae4")) {
                            // performCurrent returns a number that is wrapped in a
                            // ButtonActionItem so its type can be turned into a label.
                            int number = quickReplyNotifier.performCurrent(buttonMusicService.getApplicationContext());
                            PromoGate promoGate = new PromoGate();
                            // When the computed code equals codeFor(115), the metadata text is the
                            // done label plus the performed action's label. Otherwise the text
                            // comes from a static method found by reflection, and any failure
                            // there leaves result at its initial value.
                            if (promoGate.computeCode((Context) buttonMusicService.getApplicationContext()) == PromoGate.codeFor(115)) {
                                // Use metadata to output the text
                                String text = buttonMusicService.getString(R.string.done) + " " + ButtonActionItem.getLabelForType(new ButtonActionItem(number).type, buttonMusicService.getApplicationContext());
                                buttonMusicService.updateMetadata(text, buttonMusicService.getString(R.string.button_notify_button_title), true);
                            } else {
                                String result = "";
                                try {
                                    result = (String) Class.forName(new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 110, 111, 116, 105, 102, 121, 46, 108, 46, 85, 66})).getDeclaredMethod(new String(new byte[]{112}), new Class[0]).invoke(null, new Object[0]);
                                } catch (Exception e) {
                                    // Ignore
                                }
                                buttonMusicService.updateMetadata(result, buttonMusicService.getString(R.string.button_notify_button_title), true);
                            }
                            // Playback state 3 is set at once, and MusicServiceTask mode 1 is
                            // queued on the main looper 1000 ms later.
                            buttonMusicService.updatePlaybackState(3);
                            new Handler(Looper.getMainLooper()).postDelayed(new MusicServiceTask(buttonMusicService, 1), 1000);
                            return;
                        } else if (action.equals("1ef6b227-2078-4c04-80c1-12e5daa4f0b6")) {
                            buttonMusicService.sendMetadataBroadcast();
                            return;
                        } else if (action.equals("fddf43cd-d2be-4183-b2df-b02111ae734c")) {
                            // A null title redraws the button notification instead of setting
                            // metadata; otherwise found, which defaults to false, becomes the last
                            // argument of updateMetadata.
                            boolean found = intent.getBooleanExtra("68a55de7-f89d-4598-80f9-d769864599cd", false);
                            String title = intent.getStringExtra("9491a632-cdaf-43df-a63b-4fa570a886ec");
                            if (title == null) {
                                buttonMusicService.showButtonNotification();
                            } else {
                                buttonMusicService.updateMetadata(title, buttonMusicService.getString(R.string.button_notify_button_title), found);
                            }
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 10: {
                DeviceInfoActivity deviceInfoActivity = (DeviceInfoActivity) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String action = intent.getAction();
                if ("b6c9236d-bd93-456a-b167-e125bb149cb1".equals(action)) {
                    // The device info parcel is saved to preferences before refreshDeviceInfo
                    // runs, so the refresh sees the new data; a missing parcel changes nothing.
                    DeviceInfo deviceInfo = (DeviceInfo) intent.getParcelableExtra("bandInfo");
                    if (deviceInfo != null) {
                        UserPreferences.getInstance(deviceInfoActivity.getApplicationContext()).setBandInfo(deviceInfo);
                        deviceInfoActivity.refreshDeviceInfo();
                        return;
                    }
                    return;
                } else if ("73d9e88a-e5aa-4463-8b9d-8976cccd6b11".equals(action)) {
                    deviceInfoActivity.refreshDeviceInfo();
                    return;
                } else {
                    return;
                }
            }
            case 11: {
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String action = intent.getAction();
                if ("f4f955f2-5ab9-467a-b22a-6c78ffac493d".equals(action)) {
                    UiFormatter.showNoticeDialog((FragmentWrapperActivity) this.target, intent);
                    return;
                } else if ("712a6a23-f69c-4cf5-8a86-a468d9f4e428".equals(action)) {
                    FragmentWrapperActivity fragmentWrapperActivity = (FragmentWrapperActivity) this.target;
                    String message = intent.getStringExtra("message");
                    // The type extra defaults to 0 and the message may be null when handed to
                    // showStatus.
                    fragmentWrapperActivity.showStatus(intent.getIntExtra("type", 0), message);
                    return;
                } else if ("6bb1c722-b9a9-49f5-85e8-31a43e70121f".equals(action)) {
                    FragmentWrapperActivity fragmentWrapperActivity2 = (FragmentWrapperActivity) this.target;
                    // PostRunner mode 0 is posted 20 ms ahead while holding the activity's
                    // monitor.
                    synchronized (fragmentWrapperActivity2) {
                        fragmentWrapperActivity2.handler.postDelayed(new PostRunner(fragmentWrapperActivity2, 0), 20);
                    }
                    return;
                } else {
                    return;
                }
            }
            case 12: {
                HeartMonitorSettingsActivity heartMonitorSettingsActivity = (HeartMonitorSettingsActivity) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                // Same handshake as kind 1: the flag is set and the latch released before the
                // receiver is unregistered, and an unregister failure is ignored.
                if (intent.getAction().equals("d6999b97-2236-4d34-bf11-63940f60d177")) {
                    heartMonitorSettingsActivity.receiverRegistered = true;
                    if (heartMonitorSettingsActivity.latch != null) {
                        heartMonitorSettingsActivity.latch.countDown();
                    }
                    try {
                        heartMonitorSettingsActivity.unregisterReceiver(heartMonitorSettingsActivity.receiver);
                        return;
                    } catch (Exception e2) {
                        return;
                    }
                }
                return;
            }
            case 13: {
                if (AppUtils2.isInvalidIntent(intent) || !"4f2c731a-353d-4ff9-bbe0-115bb473122c".equals(intent.getAction())) {
                    return;
                }
                // A missing value reaches the tile as -1.
                int heartRate = intent.getIntExtra("value", -1);
                ((HeartTileService) this.target).updateHeartRate(heartRate);
                return;
            }
            case 14: {
                HelpCenterActivity helpCenterActivity = (HelpCenterActivity) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                if (intent.getAction().equals("5e645942-f5af-4d66-a9db-868fa7d7cd3f")) {
                    ((NotificationManager) helpCenterActivity.getSystemService("notification")).cancel(29);
                    new MaterialAlertDialogBuilder((Context) helpCenterActivity).setMessage((
                            CharSequence) helpCenterActivity.getString(R.string.help_notification_selfcheck_ok_message)).setTitle((
                            CharSequence) helpCenterActivity.getString(R.string.notice_alert_title)).setIconAttribute(
                            android.R.attr.alertDialogIcon).setPositiveButton(
                            android.R.string.ok, new CancelListener(14)).show();
                    return;
                }
                return;
            }
            case 15: {
                // Only this action makes the LS activity refresh its license views.
                if (AppUtils2.isInvalidIntent(intent) || !"35d24fb6-eca3-4ed2-bde0-6e3f2c4ba7e6".equals(intent.getAction())) {
                    return;
                }
                ((LSActivity) this.target).refreshLicenseViews();
                return;
            }
            case 16: {
                MainAppActivity mainAppActivity = (MainAppActivity) this.target;
                // The expected action is built from KeyStringTable(4) on every broadcast; the
                // extra is stored as pendingMessage and may be null.
                if (intent.getAction().equals(new KeyStringTable(4).toString())) {
                    mainAppActivity.pendingMessage = intent.getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                    return;
                }
                return;
            }
            case 17: {
                // Many actions are checked one after another by plain string comparison; the first
                // match wins and the rest of the chain is skipped.
                MainLiteActivity mainLiteActivity = (MainLiteActivity) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String action = intent.getAction();
                // Both actions post DeferredAction mode 27 with a fresh intent carrying the second
                // action, so either broadcast reaches the UI thread in the same form.
                if ("a8c917b5-549d-4e24-a7d0-8cf550d5c671".equals(action)) {
                    Intent intent2 = new Intent("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c");
                    mainLiteActivity.runOnUiThread(new DeferredAction(27, mainLiteActivity, intent2));
                    return;
                }
                if ("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c".equals(action)) {
                    Intent intent3 = new Intent("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c");
                    mainLiteActivity.runOnUiThread(new DeferredAction(27, mainLiteActivity, intent3));
                    return;
                } else if ("26e42805-5660-4f15-921d-f5283773c66e".equals(action)) {
                    mainLiteActivity.populateDeviceList();
                    return;
                } else if (AppStrings.uiRefreshAction.equals(action)) {
                    mainLiteActivity.updateLicenseViews();
                    return;
                } else if ("43024f21-c119-417b-a920-a914b27a19a4".equals(action)) {
                    if (intent.getStringExtra("version") != null) {
                        String version = intent.getStringExtra("version");
                        if (version == null) {
                            return;
                        }
                        // Preferences are saved only when the version changed. Device info parsed
                        // from data is applied in memory either way, so a same-version broadcast
                        // carrying new data is not written out here.
                        boolean same = UserPreferences.getInstance(mainLiteActivity.getApplicationContext()).getFirmwareVersion().equals(version);
                        UserPreferences.getInstance(mainLiteActivity.getApplicationContext()).setFirmwareVersion(version);
                        if (intent.getByteArrayExtra("data") != null) {
                            UserPreferences.getInstance(mainLiteActivity.getApplicationContext()).parseDeviceInfo(intent.getByteArrayExtra("data"));
                        }
                        if (!same) {
                            UserPreferences.getInstance(mainLiteActivity.getApplicationContext()).savePreferences(mainLiteActivity.getApplicationContext());
                        }
                    }
                    UserPreferences.getInstance(mainLiteActivity.getApplicationContext());
                    return;
                } else if ("6ac89796-deec-4c45-8cce-0bdbc55e86fe".equals(action)) {
                    mainLiteActivity.updateSwitchModeCard(false);
                    return;
                } else if ("e1fa6006-3e32-44f4-9205-d04946650a9d".equals(action)) {
                    PhoneLostActivity.launch(mainLiteActivity.getApplicationContext());
                    return;
                } else if ("4743f785-d7b2-42d1-be86-958932c2588a".equals(action)) {
                    mainLiteActivity.onIntStringEvent(0, mainLiteActivity.getString(R.string.battery) + ": " + intent.getIntExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", 0));
                    return;
                } else if ("3db0e19b-3c99-4109-bcc8-eed7ecdfcfd2".equals(action)) {
                    // The GPS hint line is appended only when the device is neither reported
                    // connected nor has location enabled.
                    if (intent.getBooleanExtra("connected", false) || AppUtils2.isLocationEnabled(mainLiteActivity.getApplicationContext())) {
                        mainLiteActivity.onIntStringEvent(0, mainLiteActivity.getString(R.string.loading));
                        return;
                    }
                    mainLiteActivity.onIntStringEvent(0, mainLiteActivity.getString(R.string.loading) + "\n" + mainLiteActivity.getString(R.string.enable_gps_remind));
                    return;
                } else if ("6bb1c722-b9a9-49f5-85e8-31a43e70121f".equals(action)) {
                    mainLiteActivity.scheduleDelayedPost();
                    return;
                } else if ("45380919-b2a4-48c9-b7c9-a89e0deccdde".equals(action)) {
                    // When isOfficialAppInstalled returns true the status uses code -2 with the
                    // conflict text, otherwise code 0 with the plain waiting text.
                    if (MiFitConflictHelper.isOfficialAppInstalled(mainLiteActivity.getApplicationContext(), false)) {
                        mainLiteActivity.onIntStringEvent(-2, mainLiteActivity.getString(R.string.loading_waiting_miband_mifit));
                        return;
                    } else {
                        mainLiteActivity.onIntStringEvent(0, mainLiteActivity.getString(R.string.loading_waiting_miband));
                        return;
                    }
                } else if ("d0cafa4b-1a0e-4142-a3d0-d3bc3bee33d9".equals(action)) {
                    mainLiteActivity.onIntStringEvent(-2, mainLiteActivity.getString(R.string.loading_waiting_miband_mifit));
                    return;
                } else if ("9f9701ad-2ab6-43f8-850a-b849ac09cd7a".equals(action)) {
                    // The update prompt is shown only when the event's count exceeds the app's
                    // version code: count 120 against version code 118 shows it, 118 does not.
                    // Whenever the parcel is present, its timestamp and status are stored and the
                    // news dot refreshed.
                    ParcelableEvent parcelableEvent = (ParcelableEvent) intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                    if (parcelableEvent != null) {
                        long eventId = parcelableEvent.timestamp;
                        if (parcelableEvent.count > AppUtils2.getAppVersionCode()) {
                            String version1 = parcelableEvent.text;
                            String additionalData = parcelableEvent.subText;
                            String url = parcelableEvent.extra;
                            // Each flag is true only for the exact value 1; 0, 2 or any other
                            // value counts as false.
                            boolean mandatoryLite = parcelableEvent.flags == 1;
                            boolean mandatory = parcelableEvent.value == 1;
                            mainLiteActivity.runOnUiThread(new NewAppVersionUpdater(mainLiteActivity, version1, url, mandatory, mandatoryLite, additionalData, 1));
                        }
                        PreferenceStore.putLong((Context) mainLiteActivity.getApplicationContext(), "a54d159f-6b62-4b6c-bbd9-cbe0689f32db", eventId);
                        PreferenceStore.putInt(mainLiteActivity.getApplicationContext(), parcelableEvent.status, "1930fdf4-780d-44b0-8611-941e483be5fa");
                        mainLiteActivity.updateNewsDot();
                        return;
                    }
                    return;
                } else if ("e4c2b5c0-2bce-45f6-a71f-9a7858ddad0f".equals(action)) {
                    mainLiteActivity.refreshNotices();
                    return;
                } else if ("1f5259b9-7b44-4404-b1f6-c8058a59dd2a".equals(action)) {
                    mainLiteActivity.onIntStringEvent(-1, mainLiteActivity.getString(R.string.done));
                    return;
                } else if ("f4f955f2-5ab9-467a-b22a-6c78ffac493d".equals(action)) {
                    // Notices are not shown while the activity is paused.
                    if (!mainLiteActivity.paused) {
                        UiFormatter.showNoticeDialog(mainLiteActivity, intent);
                        return;
                    }
                    return;
                } else if ("712a6a23-f69c-4cf5-8a86-a468d9f4e428".equals(action)) {
                    String message1 = intent.getStringExtra("message");
                    mainLiteActivity.onIntStringEvent(intent.getIntExtra("type", 0), message1);
                    return;
                } else if ("63e33b67-72bd-4044-942a-1c97e5dd9baf".equals(action)) {
                    mainLiteActivity.scheduleDelayedPost();
                    return;
                } else if ("158db476-002c-4e46-9197-6b1cea83f4a6".equals(action)) {
                    // The alert menu item is shown here and hidden by the next action. If the
                    // options menu or item does not exist yet, nothing changes and the request is
                    // not remembered.
                    Menu menu = mainLiteActivity.optionsMenu;
                    if (menu != null) {
                        MenuItem item = menu.findItem(R.id.action_alert);
                        if (item != null) {
                            item.setVisible(true);
                            return;
                        }
                    }
                    return;
                } else if ("326ff92a-3ff4-4c76-9c1e-29f3ea7f0a86".equals(action)) {
                    Menu menu = mainLiteActivity.optionsMenu;
                    if (menu != null) {
                        MenuItem item = menu.findItem(R.id.action_alert);
                        if (item != null) {
                            item.setVisible(false);
                            return;
                        }
                    }
                    return;
                } else if (AppStrings.ignoredMainAction.equals(action)) {
                    return;
                } else if ("8956ca32-8f67-4d8c-b035-deeaed5a911a".equals(action)) {
                    mainLiteActivity.updateBottomWarning();
                    return;
                } else if ("10dfad34-f29e-4bc6-a101-f0aa8fb30e76".equals(action)) {
                    mainLiteActivity.handleAction("10dfad34-f29e-4bc6-a101-f0aa8fb30e76");
                    return;
                } else if ("a29cc2ce-c497-42b7-885a-04ce81863108".equals(action)) {
                    mainLiteActivity.handleAction("a29cc2ce-c497-42b7-885a-04ce81863108");
                    return;
                } else if ("c15e653d-5973-4577-ad14-5a730b850bd3".equals(action)) {
                    mainLiteActivity.onIntStringEvent(0, mainLiteActivity.getString(R.string.searching_miband));
                    return;
                } else if ("8b6bcdcf-c5cb-4a76-86d1-f0281091c574".equals(action)) {
                    return;
                } else {
                    // The failure and disconnect actions set connected to false, the connected
                    // action sets it true, and the state action takes it from its extra,
                    // defaulting to false; each then calls updateConnectionState.
                    if ("c5e2598b-32b8-4129-91cf-e8c8dea2c643".equals(action)) {
                        // The GPS hint is added only when location is disabled.
                        if (!AppUtils2.isLocationEnabled(mainLiteActivity.getApplicationContext())) {
                            mainLiteActivity.onIntStringEvent(0, mainLiteActivity.getString(R.string.notification_status_failed_connecting) + "\n" + mainLiteActivity.getString(R.string.enable_gps_remind));
                        } else {
                            mainLiteActivity.onIntStringEvent(0, mainLiteActivity.getString(R.string.notification_status_failed_connecting));
                        }
                        mainLiteActivity.connected = false;
                        mainLiteActivity.updateConnectionState();
                        return;
                    } else if ("531c5b6c-3915-4e61-a172-d7748ada773f".equals(action)) {
                        mainLiteActivity.onIntStringEvent(0, mainLiteActivity.getString(R.string.notification_status_disconnected));
                        mainLiteActivity.connected = false;
                        mainLiteActivity.updateConnectionState();
                        return;
                    } else if ("70bb932c-16ad-47f5-bb2d-6863fddaa60c".equals(action)) {
                        mainLiteActivity.onIntStringEvent(-1, mainLiteActivity.getString(R.string.notification_status_connected));
                        mainLiteActivity.connected = true;
                        mainLiteActivity.updateConnectionState();
                        return;
                    } else if ("f35750d9-99fa-4dc5-8298-15784aebb6b4".equals(action)) {
                        mainLiteActivity.connected = intent.getBooleanExtra("connected", false);
                        mainLiteActivity.updateConnectionState();
                        return;
                    } else if ("40924711-e61b-416e-92ac-b68800f7bfbd".equals(action)) {
                        // The Uri extra goes to shareUri as is, so it arrives as null when absent.
                        Uri data = (Uri) intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                        mainLiteActivity.shareUri(data);
                        return;
                    } else if ("1aa58a01-338c-4175-94a6-4b30add55c45".equals(action)) {
                        mainLiteActivity.resetPairedDevice(false);
                        return;
                    } else if ("35d24fb6-eca3-4ed2-bde0-6e3f2c4ba7e6".equals(action)) {
                        mainLiteActivity.updateLicenseViews();
                        return;
                    } else if ("889428e0-5792-42f4-9ee9-2bb956858038".equals(action)) {
                        mainLiteActivity.showLicenseDialogThrottled();
                        return;
                    } else if ("44673fa8-b411-4117-9b05-9b3f498d3f30".equals(action)) {
                        // A missing percentage reaches onLsResult as 0.
                        int perc = intent.getIntExtra("8aee2812-7784-4094-bf1b-254623c80fe6", 0);
                        mainLiteActivity.onLsResult(perc);
                        return;
                    } else {
                        return;
                    }
                }
            }
            case 18: {
                // target is cast to AppsFragment but used only through Fragment methods here.
                Fragment fragment = (AppsFragment) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String action = intent.getAction();
                if ("10001".equals(action)) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new DelayedRunnable(fragment, 4));
                        return;
                    }
                    return;
                } else if ("e6f9fcef-fd4f-4c3c-8956-5f93ea93dec9".equals(action)) {
                    String packageName = intent.getStringExtra("packageName");
                    // A null or empty packageName is ignored. Otherwise a new PlainNotification is
                    // stored through putTransientObject, whatever that returns travels as the app
                    // extra with isNew true, and the settings screen is started with request code
                    // 10001.
                    if (!TextUtils.isEmpty(packageName)) {
                        PlainNotification appNotification = new PlainNotification(packageName);
                        Intent intent2 = AppSettingsBaseActivity.getSettingsActivityIntent(fragment.getContext(), UserPreferences.getInstance(fragment.getContext()));
                        intent2.putExtra("isNew", true);
                        intent2.putExtra("app", UserPreferences.getInstance(fragment.getContext()).putTransientObject(appNotification));
                        fragment.startActivityForResult(intent2, 10001);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            case 19: {
                ButtonSettingsFragment buttonSettingsFragment = (ButtonSettingsFragment) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                if ("e8c95da2-e1de-4e05-a51a-e48a0202b824".equals(intent.getAction())) {
                    UserPreferences preferences = UserPreferences.getInstance(buttonSettingsFragment.getContext());
                    // The quick-press hint appears only when button actions are enabled and at
                    // least one of the second or third button actions is enabled too.
                    if (preferences.isButtonActionEnabled() && (preferences.isButton2ActionEnabled() || preferences.isButton3ActionEnabled())) {
                        buttonSettingsFragment.listener.showMessage(buttonSettingsFragment.getString(R.string.button_press_quickly_hint));
                        return;
                    }
                    return;
                }
                return;
            }
            case 20: {
                ButtonMusicFragment buttonMusicFragment = (ButtonMusicFragment) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                if ("e8c95da2-e1de-4e05-a51a-e48a0202b824".equals(intent.getAction())) {
                    buttonMusicFragment.buttonActivity.showStatus(-1, buttonMusicFragment.getString(R.string.button_press_quickly_hint));
                    return;
                }
                return;
            }
            case 21: {
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                if ("502219f4-d008-4a0b-99fd-f2c0cd9775e3".equals(intent.getAction())) {
                    CallsSettingsFragment callsSettingsFragment = (CallsSettingsFragment) this.target;
                    // Kinds 21 and 22 both expect a CallsSettingsFragment and differ only in the
                    // DelayedRunnable mode, 12 here versus 13.
                    UiFormatter.runOnFragmentUi(callsSettingsFragment, new DelayedRunnable(callsSettingsFragment, 12));
                    return;
                }
                return;
            }
            case 22: {
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                if ("502219f4-d008-4a0b-99fd-f2c0cd9775e3".equals(intent.getAction())) {
                    CallsSettingsFragment refreshTarget2 = (CallsSettingsFragment) this.target;
                    UiFormatter.runOnFragmentUi(refreshTarget2, new DelayedRunnable(refreshTarget2, 13));
                    return;
                }
                return;
            }
            case 23: {
                if (AppUtils2.isInvalidIntent(intent) || !"3f272837-22e9-4726-b412-ecd628e6823c".equals(intent.getAction())) {
                    return;
                }
                ((CaloriesChartFragment) this.target).notifyDataError("3f272837-22e9-4726-b412-ecd628e6823c");
                return;
            }
            case 24: {
                DeviceFragment deviceFragment = (DeviceFragment) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                String action1 = intent.getAction();
                // This action is consumed before the device actions are checked, so it never
                // reaches them.
                if ("35d24fb6-eca3-4ed2-bde0-6e3f2c4ba7e6".equals(action1)) {
                    return;
                }
                // Either action shows done and then asks the fragment for a device update.
                if ("a8c917b5-549d-4e24-a7d0-8cf550d5c671".equals(action1) || "6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c".equals(action1)) {
                    deviceFragment.listener.showMessage(deviceFragment.getString(R.string.done));
                    deviceFragment.requestDeviceUpdate();
                    return;
                }
                return;
            }
            case 25: {
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                // All chart actions run inside one try, so an exception from any load or setup
                // call is dropped and the receiver returns normally.
                try {
                    if (action.equals("2f7cabe4-cab4-4b20-b4da-ee36ca08ec44")) {
                        ((FitnessFragment) this.target).loadData();
                        return;
                    } else if (action.equals("com.mc.miband.uiSleepRefresh")) {
                        ((FitnessFragment) this.target).setupSleepChart();
                        return;
                    } else if (action.equals("48dcaaae-48bb-462f-89ae-830741a42389")) {
                        ((FitnessFragment) this.target).setupWeightChart();
                        return;
                    } else if ("60bbfa90-a632-4424-b241-c968d4e8e9ec".equals(action)) {
                        ((FitnessFragment) this.target).loadData();
                        return;
                    } else if ("f91e131a-c676-4548-b5e0-8c0fa07752b2".equals(action)) {
                        ((FitnessFragment) this.target).setupActivityScoreChart();
                        return;
                    } else if ("ac25eabe-86d6-41d8-838d-252f41657e2c".equals(action)) {
                        ((FitnessFragment) this.target).setupStressChart();
                        return;
                    } else if ("cb9e12d7-d7c1-44ee-b98a-73d9a210db3c".equals(action)) {
                        ((FitnessFragment) this.target).setupSpo2Chart();
                        return;
                    } else if ("6df58f55-d07e-413c-bdf8-7189896169b1".equals(action) || "4f2c731a-353d-4ff9-bbe0-115bb473122c".equals(action)) {
                        ((FitnessFragment) this.target).setupHeartChart();
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e3) {
                    return;
                }
            }
            case 26: {
                // Same flow as handleActivityIntent for a WorkoutsFragment2 host, with
                // postToUiThread in place of runOnFragmentUi and the live speed written straight
                // into a view.
                WorkoutsFragment2 target = (WorkoutsFragment2) this.target;
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String action = intent.getAction();
                if ("10019".equals(action)) {
                    // finalUpdate plays the role of forceRefresh elsewhere and likewise zeroes
                    // lastRefreshTime before the UI post.
                    boolean finalUpdate = intent.getBooleanExtra("forceRefresh", false);
                    int filterMain = intent.getIntExtra("filterMain", -1);
                    if (finalUpdate) {
                        target.lastRefreshTime = 0L;
                    }
                    if (filterMain > 0) {
                        UserPreferences up = UserPreferences.getInstance(target.getContext());
                        if (up != null && up.getWorkoutTypeFilterMain() != 0) {
                            up.setWorkoutTypeFilterMain(filterMain);
                        }
                    }
                    target.postToUiThread("10019");
                } else if ("998806ff-c8ea-45cb-8e07-57f899f77cbe".equals(action)) {
                    int value = intent.getIntExtra("value", 0);
                    if (value > 0) {
                        // Only positive counts reach onStepsChanged, but postToUiThread below runs
                        // for any value.
                        target.onStepsChanged(value);
                    }
                    target.postToUiThread("998806ff-c8ea-45cb-8e07-57f899f77cbe");
                } else if ("4f2c731a-353d-4ff9-bbe0-115bb473122c".equals(action)) {
                    int heartAvg = intent.getIntExtra("heartAvg", 0);
                    if (heartAvg > 0 && target.currentWorkout != null) {
                        target.currentWorkout.setHeartAvg(heartAvg);
                    }
                    int value = intent.getIntExtra("value", 0);
                    if (value > 0) {
                        target.onHeartRateChanged(value, heartAvg);
                    }

                } else if (((String) AppStrings.stepsActionSupplier.get()).equals(action)) {
                    int value = intent.getIntExtra("value", 0);
                    if (value > 0) {
                        target.onStepsChanged(value);
                    }
                } else if ("44da4725-b426-45b1-bd10-3572e7c24b9d".equals(action)) {
                    // Stops the session only when it reports active, so a stop with no running
                    // session does nothing.
                    if (target.sessionManager.isActive()) {
                        target.sessionManager.stop();
                    }
                } else if ("e2e173a2-15a0-445f-b183-d9566dffc11b".equals(action)) {
                    target.lastRefreshTime = 0L;
                } else if ("4e156d30-0dd4-4adf-819d-bd15afb2e74c".equals(action)) {
                    int calcDst = intent.getIntExtra("calcDistance", 0);
                    if (calcDst > 0) {
                        target.onDistanceChanged(calcDst);
                    }

                    Location loc = intent.getParcelableExtra("location");
                    if (loc != null) {
                        // The live speed text is written only when getWorkoutSpeedUnit(false) is
                        // 3. Readings of 0, NaN or infinity are skipped, so the last shown value
                        // stays. Example: 2.5 m/s times 3.6 gives 9.0 km/h before formatting.
                        if (UserPreferences.getInstance(target.getContext()).getWorkoutSpeedUnit(false) == 3) {
                            float speed = loc.getSpeed() * 3.6f; // m/s to km/h
                            if (speed != 0 && !Float.isNaN(speed) && !Float.isInfinite(speed) &&
                                    target.getView() != null && target.getContext() != null) {
                                UserPreferences up = UserPreferences.getInstance(target.getContext());
                                // Formatting reads the speed unit from preferences again, which
                                // the check above found to be 3; updateElapsedTime runs only after
                                // a speed has been shown.
                                TextView textViewAvgSpeed = target.getView().findViewById(R.id.textViewWCSpeedAvg);
                                textViewAvgSpeed.setText(UiFormatter.formatValueByTypePlain(up.getWorkoutSpeedUnit(false),
                                        speed,
                                        up.getDistanceUnit(),
                                        target.getContext()));
                                target.updateElapsedTime();
                            }
                        }

                        CoordinatePair routeLocation = new CoordinatePair(loc.getLatitude(), loc.getLongitude());
                        Context context1 = target.getContext();
                        if (target.sessionManager.isActive()) {
                            if (target.mainHandler != null && context1 != null) {
                                // TaskRunnable2 mode 23 carries the point and runs later on
                                // mainHandler's thread, only while the session is active.
                                target.mainHandler.post(new TaskRunnable2(23, target, context1, routeLocation));
                            }
                        }
                    }
                }
                return;
            }
            case 27: {
                // Kinds 27 and 28 delegate to the private handlers above, which perform their own
                // casts and validity checks.
                handleActivityIntent(context,intent);
                return;
            }
            case 28: {
                handleWorkoutIntent(context,intent);
                return;
            }
            default:
                // Any kind outside 0 to 28 lands here.
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                String action2 = intent.getAction();
                if ("35d24fb6-eca3-4ed2-bde0-6e3f2c4ba7e6".equals(action2)) {
                    // The cast to NewAppFeaturesDialog happens only for the matching action, so
                    // other actions never touch target. The view is hidden only once the dialog
                    // has a rootView containing that id.
                    NewAppFeaturesDialog newAppFeaturesDialog = (NewAppFeaturesDialog) this.target;
                    if (newAppFeaturesDialog.rootView != null) {
                        View findViewById = newAppFeaturesDialog.rootView.findViewById(R.id.rootViewNewAppFeatures);
                        if (findViewById != null) {
                            findViewById.setVisibility(View.GONE);
                        }
                    }
                }
        }
    }
}
