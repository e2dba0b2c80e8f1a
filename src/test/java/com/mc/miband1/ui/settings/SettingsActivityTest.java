package com.mc.miband1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.DataSyncReceiver;
import unnamed.DatabaseBootstrap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 68 (app settings): a switch turned on and saved with Up is stored, sent to the service, and the screen closes with its result.
 * Job 69 (backup export): the export row shows the progress dialog and asks the data side for the backup; the data side stops
 * before writing it, because the database never comes up in this checkout (its file name is a hidden, blank text).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void autoRefreshWidgetSwitchIsStoredOnSave() {
        UserPreferences preferences = new UserPreferences(RuntimeEnvironment.getApplication(), true); // the paired band's profile
        preferences.setAutoRefreshWidget(false);
        UserPreferences.setInstance(preferences);
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CompoundButton autoRefresh = screen.findViewById(R.id.switchAutoRefreshWidget);
        assertTrue(!autoRefresh.isChecked());

        autoRefresh.setChecked(true);
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));

        assertTrue(screen.isFinishing());
        assertEquals(10014, shadowOf(screen).getResultCode());
        // Stored: the saved profile is the app's instance and goes to the service (96cee6ec…) carrying the new value.
        assertTrue(UserPreferences.getInstance(RuntimeEnvironment.getApplication()).isAutoRefreshWidget());
        UserPreferences sent = null;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("96cee6ec-9615-486f-a1c8-d2c2b91a30a9".equals(intent.getAction())) {
                sent = intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
            }
        }
        assertTrue(sent.isAutoRefreshWidget());
    }

    @Test
    public void ignoreRingModeSwitchGoesThroughTheSettingsSwitchesListenerAndIsStored() {
        UserPreferences preferences = new UserPreferences(RuntimeEnvironment.getApplication(), true);
        preferences.setIgnoreRingMode(false);
        UserPreferences.setInstance(preferences);
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        ((CompoundButton) screen.findViewById(R.id.switchIgnoreRingMode)).setChecked(true);

        // SettingsSwitchListener2 (kind 13) stores it at once, before the screen is left.
        assertTrue(UserPreferences.getInstance(RuntimeEnvironment.getApplication()).isIgnoreRingMode());
    }

    @Test
    public void exportBackupAsksTheDataSideWhichStopsBeforeTheDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences.setInstance(new UserPreferences(app, true));
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        List<Intent> requests = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                requests.add(intent);
            }
        }, new IntentFilter("fd6db777-2167-4d07-b4b8-8ee5a209e803"));

        screen.findViewById(R.id.relativeExportBackup).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        for (int i = 0; i < 100 && requests.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Intent request = requests.get(0);
        assertEquals("7ab30fc9-8c51-4ce1-9067-d2bd30192053", request.getStringExtra("f2a4e808-c6d3-479d-abf7-273db1899b5b"));

        // The data side answers only once the database is up; here it never is, so no backup file is written.
        new DataSyncReceiver(app).onReceive(app, request);
        assertFalse(DatabaseBootstrap.getInstance().initDone);
        assertFalse(new File(app.getCacheDir(), "backup.bak").exists());
        assertFalse(new File(app.getCacheDir(), "backup.nak").exists());
    }
}
