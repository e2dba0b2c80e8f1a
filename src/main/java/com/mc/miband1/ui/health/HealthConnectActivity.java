/*
 * Builds a settings screen that links watch data (steps, sleep, heart rate, SpO2, weight and
 * workouts) to Health Connect through a companion package reached via HealthDataSync. onCreate
 * wires each category row to a HealthConnectTask for manual sync and binds its switch to a stored
 * preference through HealthConnectToggleListener. It then starts one background thread per
 * category. It also sends the user profile to the companion package, repeating that request in
 * onResume while pendingRequest is true. When health sync is enabled, onDestroy sends a
 * re-initialisation intent.
 */
package com.mc.miband1.ui.health;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.ActivityCallback;
import unnamed.BaseInsetsActivity;
import unnamed.CallbackAdapter4;
import unnamed.DialogClickListener5;
import unnamed.FitApiHelper;
import unnamed.GSheetsContainer;
import unnamed.HealthConnectClickHandler;
import unnamed.HealthConnectTask;
import unnamed.HealthConnectToggleListener;
import unnamed.HealthDataSync;
import unnamed.KeyStringTable;
import unnamed.ParcelableList;
import unnamed.PreferencesSnapshot2;
import unnamed.SyncRunnable;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class HealthConnectActivity extends BaseInsetsActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Only onResume reads this here: while it is true, every resume repeats requestHealthProfile.
     */
    public boolean pendingRequest;


    /**
     * Shows a notice titled with notice_alert_title; dismissing it runs HealthConnectTask with
     * code 6.
     */
    public final void showBuyNotice() {
        UiHelper.showSimpleDialog(HealthConnectActivity.this, getString(R.string.notice_alert_title),
                getString(R.string.externalsync_buy), new HealthConnectTask(this, 6));
    }

    /**
     * Does nothing if watch data already auto-syncs. Otherwise it offers to turn that on, and only
     * the positive button, handled by DialogClickListener5 with code 10, acts.
     */
    public final void showAutoSyncDialog() {
        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());
        if (myPrefs.isAutoSyncDataMiBand() == true)
            return;
        new MaterialAlertDialogBuilder(HealthConnectActivity.this).
                setTitle(R.string.auto_sync_watch_data_title).
                setMessage(R.string.auto_sync_watch_data_message).
                setNegativeButton(android.R.string.cancel, null).
                setPositiveButton(R.string.auto_sync_watch_data_action, new DialogClickListener5(this, 10)).
                show();
    }

    /**
     * Dividing by 60000 turns the stored period into the shown number. For example, 900000 is
     * shown as "15 " followed by the unit string.
     */
    public final void updateAutoSyncValue() {
        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());
        TextView textView = (TextView) findViewById(R.id.textViewAutoSyncGFitValue);
        textView.setText((myPrefs.getGfitAutoSyncPeriod() / 60000) + " " + getString(R.string.setting_auto_refresh_widget_period));
    }

    /**
     * Either reports failure straight to the callback or sends the request and lets
     * CallbackAdapter4 with code 12 pass the reply to the same callback. A result therefore always
     * arrives through ActivityCallback with code 13.
     */
    public final void requestHealthProfile() {
        HealthDataSync helper = HealthDataSync.getInstance();
        ActivityCallback callback = new ActivityCallback(this, 13);
        // A missing companion package counts as a failed request, and no intent is sent.
        if (!AppUtils2.isPackageInstalled(HealthConnectActivity.this, HealthDataSync.nameKey)) {
            callback.handle(false);
            return;
        }
        // Versions below 32 are rejected the same way. For example, version 31 fails, while 32
        // goes on to send the request.
        if (AppUtils2.getPackageVersionCode(HealthConnectActivity.this, HealthDataSync.nameKey) < 32) {
            callback.handle(false);
            return;
        }
        // The request type travels as the "request" extra, so the companion package can tell this
        // profile request apart from other sync actions.
        Intent intent = new Intent(HealthDataSync.syncAction);
        intent.putExtra("request", "loggedHealth");
        ArrayList<GSheetsContainer> profile = new ArrayList<>();
        // Packs the current preferences into a one-element list, which is the form ParcelableList
        // writes.
        profile.add(PreferencesSnapshot2.fromPreferences(UserPreferences.getInstance(this)));
        ParcelableList list = new ParcelableList(profile);
        Parcel parcel = Parcel.obtain();
        list.writeToParcel(parcel);
        // marshall flattens the parcel into a byte array, so the profile can travel as an ordinary
        // byte extra instead of a Parcelable.
        intent.putExtra("userProfile", parcel.marshall());
        HealthDataSync.sendRequest(this, intent, new CallbackAdapter4(callback, 12));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, and setSupportActionBar must come
        // before getSupportActionBar, which would otherwise return null here.
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_health_connect);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(this.getResources().getString(R.string.health_connect));
        final int colorPrimary = ContextCompat.getColor(this, R.color.toolbarTab);
        Window window = getWindow();
        AppUtils2.setStatusBarColor(window, colorPrimary, false);
        toolbar.setBackgroundColor(colorPrimary);

        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());

        TextView toOpenApp = (TextView) findViewById(R.id.textViewInstructionsTitle);
        // replaceAll treats its first argument as a regex. This text has no special characters, so
        // it replaces the literal name everywhere in the hint.
        toOpenApp.setText(getString(R.string.simplehealth_app_install_hint).replaceAll("Google Fit", "Health Connect"));
        View buttonStep1 = (View) findViewById(R.id.buttonStep1);
        UiHelper.setClickOrTouch(new HealthConnectClickHandler(this, 3), buttonStep1);

        View buttonStep2 = (View) findViewById(R.id.buttonStep2);
        UiHelper.setClickOrTouch(new HealthConnectClickHandler(this, 4), buttonStep2);

        // Sends the profile request once for each creation; onResume sends it again only while
        // pendingRequest is set.
        requestHealthProfile();


        View relativeStepsSyncGFit = (View) findViewById(R.id.relativeStepsSyncGFit);
        UiHelper.setClickAction(relativeStepsSyncGFit, new HealthConnectTask(this, 7));

        View relativeStepsSyncGFitAuto = (View) findViewById(R.id.relativeStepsSyncGFitAuto);
        View checkBoxStepsSyncGFitAuto = findViewById(R.id.switchStepsSyncGFitAuto);

        UiHelper.bindCheckBoxWithRunnable(relativeStepsSyncGFitAuto, checkBoxStepsSyncGFitAuto,
                myPrefs.isStepsSyncHCAuto(), new HealthConnectToggleListener(this, 4), null);

        // Steps use SyncRunnable with code 0 on a fresh thread, so that work stays off the main
        // thread. Sleep uses code 1 below.
        new Thread(new SyncRunnable(HealthConnectActivity.this, myPrefs, 0)).start();

        View relativeSleepSyncGFit = (View) findViewById(R.id.relativeSleepSyncGFit);
        UiHelper.setClickAction(relativeSleepSyncGFit, new HealthConnectTask(this, 8));

        View relativeSleepSyncGFitAuto = (View) findViewById(R.id.relativeSleepSyncGFitAuto);
        View checkBoxSleepSyncGFitAuto = findViewById(R.id.switchSleepSyncGFitAuto);

        UiHelper.bindCheckBoxWithRunnable(relativeSleepSyncGFitAuto, checkBoxSleepSyncGFitAuto,
                myPrefs.getSleepSyncHCAuto(), new HealthConnectToggleListener(this, 5), null);

        new Thread(new SyncRunnable(HealthConnectActivity.this, myPrefs, 1)).start();

        View relativeHeartSyncGFit = (View) findViewById(R.id.relativeHeartSyncGFit);
        UiHelper.setClickAction(relativeHeartSyncGFit, new HealthConnectTask(this, 0));

        View relativeHeartSyncGFitAuto = (View) findViewById(R.id.relativeHeartSyncGFitAuto);
        View checkBoxHeartSyncGFitAuto = findViewById(R.id.switchHeartSyncGFitAuto);

        UiHelper.bindCheckBoxWithRunnable(relativeHeartSyncGFitAuto, checkBoxHeartSyncGFitAuto,
                myPrefs.isHeartSyncHCAuto(), new HealthConnectToggleListener(this, 0), null);

        // Heart, SpO2 and weight use HealthConnectTask with codes 1, 3 and 5 on their own threads.
        // Their manual-sync rows use codes 0, 2 and 4.
        new Thread(new HealthConnectTask(this, 1)).start();

        View relativeSpo2SyncGFit = (View) findViewById(R.id.relativeSpo2SyncGFit);
        UiHelper.setClickAction(relativeSpo2SyncGFit, new HealthConnectTask(this, 2));

        View relativeSpo2SyncGFitAuto = (View) findViewById(R.id.relativeSpo2SyncGFitAuto);
        View checkBoxSpo2SyncGFitAuto = findViewById(R.id.switchSpo2SyncGFitAuto);

        UiHelper.bindCheckBoxWithRunnable(relativeSpo2SyncGFitAuto, checkBoxSpo2SyncGFitAuto,
                myPrefs.isSpo2SyncHCAuto(), new HealthConnectToggleListener(this, 1), null);

        new Thread(new HealthConnectTask(this, 3)).start();

        View relativeWeightSyncGFit = (View) findViewById(R.id.relativeWeightSyncGFit);
        UiHelper.setClickAction(relativeWeightSyncGFit, new HealthConnectTask(this, 4));

        View relativeWeightSyncGFitAuto = (View) findViewById(R.id.relativeWeightSyncGFitAuto);
        View checkBoxWeightSyncGFitAuto = findViewById(R.id.switchWeightSyncGFitAuto);

        UiHelper.bindCheckBoxWithRunnable(relativeWeightSyncGFitAuto, checkBoxWeightSyncGFitAuto,
                myPrefs.isWeightSyncHCAuto(), new HealthConnectToggleListener(this, 2), null);

        new Thread(new HealthConnectTask(this, 5)).start();

        View relativeWorkoutsGFitHelp = findViewById(R.id.relativeWorkoutsGFitHelp);
        UiHelper.setClickOrTouch(new HealthConnectClickHandler(this, 0), relativeWorkoutsGFitHelp);

        // The workouts switch has no manual-sync row; its switch binds to isWorkoutsSyncHCAuto
        // with toggle code 3.
        View checkBoxWorkoutsSyncHCAuto = findViewById(R.id.switchSyncGoogleFit);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeSyncGoogleFit), checkBoxWorkoutsSyncHCAuto,
                myPrefs.isWorkoutsSyncHCAuto(), new HealthConnectToggleListener(this, 3), null);

        // Auto sync
        View relativeAutoSyncGFit = (View) findViewById(R.id.relativeAutoSynGFit);
        // A plain click listener, unlike the setClickOrTouch wiring used for the step buttons and
        // the delete row.
        relativeAutoSyncGFit.setOnClickListener(new HealthConnectClickHandler(this, 1));
        // Fills in the period text right away; otherwise the row would show the layout's default
        // until some handler refreshed it.
        updateAutoSyncValue();

        // Delete
        View gfitDeleteButton = (View) findViewById(R.id.relativeGFitDelete);
        UiHelper.setClickOrTouch(new HealthConnectClickHandler(this, 2), gfitDeleteButton);

        // Hide the views tagged "extBand" unless the state matches
        if (new FitApiHelper().getState(getApplicationContext(), false) != FitApiHelper.stateOf(103)) {

            ArrayList<View> extBandViews = (ArrayList<View>) AppUtils2.getViewsByTag((ViewGroup) findViewById(R.id.scrollViewMain), "extBand");
            for (View v : extBandViews) {
                v.setVisibility(View.GONE);
            }
        }

        // Passes false for the overlay-permission notice once the screen is built.
        UiFormatter.showOverlayPermissionNotice(this, false);

    }

    /**
     * Reuses the web-browser menu, whose external-browser action is handled in
     * onOptionsItemSelected.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_webbrowser, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs only when health sync is enabled, asking the target with the onlyInit and resetInit
        // flags to initialise again after this screen closes.
        if (UserPreferences.getInstance(getApplicationContext()).isHealthSyncEnabled()) {
            Intent gfitIntent = AppUtils2.createIntent("1d4a4264-4550-4bf9-b7fa-7019f967054d");
            gfitIntent.putExtra("onlyInit", true);
            gfitIntent.putExtra("resetInit", true);
            AppUtils2.sendIntent(getApplicationContext(), gfitIntent);
        }
    }

    /**
     * Up navigation finishes the activity. The external-browser action opens the address held by
     * KeyStringTable with code 12, passing true to openUrl. Other items go to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_open_external_browser) {
            Supplier supplier = AppStrings.stringSupplier;
            AppUtils2.openUrl(HealthConnectActivity.this, new KeyStringTable(12).toString(), true);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        // Repeats the profile request on return to the screen only while pendingRequest is set.
        super.onResume();
        if (pendingRequest) {
            requestHealthProfile();
        }
    }
}
