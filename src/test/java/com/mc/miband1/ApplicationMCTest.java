/*
 * Checks ApplicationMC's process setup under Robolectric. The application installs CrashLogger as
 * the default uncaught-exception handler and publishes itself as the app context. The logger
 * writes a report with a cause section to the error log file and stores a crash marker. onCreate
 * logs process exits newer than the stored time exactly once and stores the newest exit time.
 */
package com.mc.miband1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.BackupPaths;
import unnamed.CrashLogger;
import unnamed.PreferenceStore;

/** Job 6 (process init / crash logging): the manifest's application sets up crash and exit logging. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationMCTest {

    /**
     * Preference key holding the timestamp of the newest exit already logged; the tests read and
     * write it through PreferenceStore.
     */
    private static final String LAST_EXIT = "58d5ca6e-1aef-4686-92d6-b4b4d660fd3b";

    @Test
    public void startInstallsTheCrashLoggerAndPublishesTheContext() {
        ApplicationMC app = (ApplicationMC) RuntimeEnvironment.getApplication();

        // These hold without any setup because Robolectric runs the manifest application's
        // onCreate before each test body.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashLogger);
        assertSame(app, ApplicationMC.getAppContext());
    }

    @Test
    public void crashLoggerWritesTheReportAndMarksDatabaseCrashes() throws Exception {
        ApplicationMC app = (ApplicationMC) RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

        // A null thread keeps the platform's handler (which would end the process) out of it.
        handler.uncaughtException(null, new IllegalStateException("boom in co.uk.rushorm"));

        String log = read(BackupPaths.getErrorLogFile(app));
        assertTrue(log.contains("java.lang.IllegalStateException: boom in co.uk.rushorm"));
        assertTrue(log.contains("+++++++++ Cause +++++++++"));
        // 2 is the value expected under crash_error's error key after an exception whose message
        // names co.uk.rushorm.
        assertEquals(2, app.getSharedPreferences("crash_error", 0).getInt("error", -1));
    }

    @Test
    public void newProcessExitsAreLoggedOnceAndTheNewestTimeIsStored() throws Exception {
        ApplicationMC app = (ApplicationMC) RuntimeEnvironment.getApplication();
        // With 1000 stored, the exit at 900 counts as already seen and the exit at 1500 as new.
        PreferenceStore.putLong(app, LAST_EXIT, 1000L);
        ActivityManager am = app.getSystemService(ActivityManager.class);
        shadowOf(am).addApplicationExitInfo(exit(900L, "old-one"));
        shadowOf(am).addApplicationExitInfo(exit(1500L, "new-one"));

        app.onCreate();
        // The second onCreate finds 1500 stored, so no exit is newer and nothing more should be
        // logged; the count of one below checks that.
        app.onCreate();

        String log = read(BackupPaths.getErrorLogFile(app));
        // A limit of -1 keeps trailing empty pieces, so the piece count minus one equals the
        // number of occurrences, even when the text ends with the marker.
        assertEquals(1, log.split("PROCESS EXIT", -1).length - 1);
        assertTrue(log.contains("dead=new-one") && log.contains("reason=low_memory"));
        assertEquals(1500L, PreferenceStore.getLong(app, LAST_EXIT));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static ApplicationExitInfo exit(long time, String process) {
        return ApplicationExitInfoBuilder.newBuilder().setTimestamp(time).setProcessName(process)
                .setReason(ApplicationExitInfo.REASON_LOW_MEMORY).build();
    }
}
