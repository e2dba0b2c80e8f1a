/*
 * Writes a six-byte report to the error log file and checks the uri GenericFileProvider makes for
 * it. The uri must be a content uri under the app's ".fileProvider" authority, and the content
 * resolver must resolve it back to the file's name and size.
 */
package com.mc.miband1;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.BackupPaths;

/** Job 84 (file sharing): the app's files are shared as content URIs of its own file provider that resolve to the file. */
@RunWith(RobolectricTestRunner.class)
public class GenericFileProviderTest {

    @Test
    public void logFileIsSharedThroughTheAppsAuthority() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File log = BackupPaths.getErrorLogFile(app);
        // A fresh test sandbox may lack the log directory, so it is created before the write.
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "report".getBytes(StandardCharsets.UTF_8));

        Uri uri = GenericFileProvider.getUriForFile(app, log);

        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".fileProvider", uri.getAuthority());
        // A null projection asks the provider for its default columns; try-with-resources closes
        // the cursor.
        try (Cursor row = app.getContentResolver().query(uri, null, null, null, null)) {
            row.moveToFirst();
            assertEquals(log.getName(), row.getString(row.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // 6 is the byte length of "report" in UTF-8.
            assertEquals(6, row.getLong(row.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
