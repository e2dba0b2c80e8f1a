/*
 * Registers ContentProviderDB under its authority with Robolectric and calls it through the
 * application's ContentResolver before any database exists. The first call's reply is read with a
 * default of true, so a missing key would fail the assertion. A second call carries a battery
 * level and must return an empty bundle. It must also leave the shared preferences named by
 * AppStateStore.deviceKey without the battery key.
 */
package com.mc.miband1.helper.db;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppStateStore;

/** Job 83 (cross-process data API): until the database is up, the provider says so and stores nothing. */
@RunWith(RobolectricTestRunner.class)
public class ContentProviderDBTest {
    /**
     * The authority here must match the one given to setupContentProvider for calls to reach the
     * provider.
     */
    private static final Uri PROVIDER = Uri.parse("content://com.mc.amazfit1.DBProvider");

    @Test
    public void callsBeforeTheDatabaseIsReadyAreAnsweredEmpty() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ContentProviderDB.class, "com.mc.amazfit1.DBProvider");
        ContentResolver resolver = app.getContentResolver();

        // With a default of true, the assertion passes only if the reply holds this key set to
        // false.
        assertFalse(resolver.call(PROVIDER, "111a2ab8-3e97-4574-acfb-ce87d86a6775", null, null)
                .getBoolean("8e73ec14-53b0-48ad-8243-5a672a51d269", true));
        Bundle level = new Bundle();
        level.putInt(AppStateStore.batteryLevelKey, 64);
        assertTrue(resolver.call(PROVIDER, "ce8bf5d5-3614-45d8-b0e8-df183556926c", null, level).isEmpty());
        // Confirms the level was not written to those preferences.
        assertFalse(app.getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).contains(AppStateStore.batteryLevelKey));
    }
}
