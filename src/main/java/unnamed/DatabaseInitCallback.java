/*
 * Bundles three callbacks behind one ErrorHandler implementation, and the type field fixed by each
 * constructor picks which one runs. Type 0 reacts to an HTTP outcome by posting a runnable to a
 * Handler or notifying its owner, then may send the result out as an Intent. Type 2 streams a
 * successful response body into a cache file and copies it to a destination file. It then
 * publishes a content URI on the owning activity and hands off to a main-thread runnable and a
 * background runnable; its errors go through showError to a main-thread UI task. initDatabase
 * reads the fields as the type 1 constructor sets them. It runs schema steps gated by "dbinit"
 * preference flags, records which steps took effect, and then releases waiters through a
 * CountDownLatch.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * One class for three callbacks, and the fields change meaning with type. For types 0 and 1,
 * target is a Handler and context a Context. For type 2, target is the destination File and
 * context a ProgressDialog. arg is a String label for types 0 and 2 but the DatabaseBuilder for
 * type 1. The casts below depend on this mapping.
 */
public final class DatabaseInitCallback implements ErrorHandler {
    // Selects which of the three behaviours this instance implements
    public final int type;
    public final Object target;
    public final Object context;
    /**
     * Third per-type object: the AutomationAction whose forwarding setting gates the Intent for
     * type 0, the CountDownLatch released at the end of initDatabase for type 1, and the
     * ResultHandler given to the success runnable for type 2.
     */
    public final Object extra;
    /**
     * For type 0 it chooses posting to the Handler over direct handling; for type 1 it is passed
     * to the bootstrap's init fallback, and for type 2 to the background FirmwareRunnable.
     */
    public final boolean flag;
    public final Object arg;
    /**
     * The object served by the callback: the AudioPlayerStatus notified on a non-posted type 0
     * response, the DatabaseBootstrap whose state flags initDatabase updates for type 1, and the
     * UpdateFirmwareActivity whose cache directory and URI field type 2 uses.
     */
    public final Object owner;

    /**
     * Builds the type 1 instance: the builder goes into arg, the latch into extra and the
     * bootstrap into owner, matching the casts in initDatabase.
     */
    public DatabaseInitCallback(DatabaseBootstrap databaseBootstrap, DatabaseBuilder databaseProvider, HelpPage helpPage, Context context, boolean flag, Handler handler, CountDownLatch countDownLatch) {
        int i = 1;
        this.type = i;
        this.arg = databaseProvider;
        this.context = context;
        this.flag = flag;
        this.target = handler;
        this.extra = countDownLatch;
        this.owner = databaseBootstrap;
    }

    /**
     * Type 0 reports the failure itself; every other type funnels the exception to showError.
     */
    @Override
    public void onFailure(CopyableMarker call, IOException iOException) {
        switch (this.type) {
            case 0:
                Context context = (Context) this.context;
                boolean flag = this.flag;
                // Only when flag is set is the failure shown through the Handler; otherwise
                // nothing local happens and only the optional forward below runs.
                if (flag) {
                    ((Handler) this.target).post(new TaskRunnable5(this, context, (String) this.arg, iOException, 11));
                }
                Intent createIntent;
                // Forwarding is independent of flag: when the action asks for it, an Intent
                // carrying a fixed label string and the error text is sent.
                if (((AutomationAction) this.extra).isHttpOutputForward()) {
                    createIntent = AppUtils2.createIntent("b4524645-cbeb-443b-baf7-77e2aa17bf02");
                    createIntent.putExtra("9491a632-cdaf-43df-a63b-4fa570a886ec", context.getString(R.string.home_assistant));
                    // Concatenating with an empty string turns a null message into the text "null"
                    // instead of passing null as the extra.
                    createIntent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", "" + iOException.getMessage());
                    AppUtils2.sendIntent(context, createIntent);
                }
                break;
            default:
                showError(iOException);
                break;
        }
    }

    @Override
    public void onResponse(CopyableMarker call, HttpResponse httpResponse) {
        switch (this.type) {
            case 0:
                Context context = (Context) this.context;
                boolean flag = this.flag;
                // With flag set, the response is handled by a runnable on the Handler's thread;
                // without it the owner is notified directly on the calling thread.
                if (flag) {
                    ((Handler) this.target).post(new ResponseRunnable(this, context, httpResponse));
                } else {
                    ((AudioPlayerStatus) this.owner).notifyFeedback(context);
                }
                // Placeholder sent when the body can't be read; any exception from string() is
                // swallowed, so the forward still goes out with "-".
                String str = "-";
                Intent createIntent;
                if (((AutomationAction) this.extra).isHttpOutputForward()) {
                    try {
                        str = httpResponse.body.string();
                    } catch (Exception e) {
                    }
                    // Failure and success use the same Intent action and label extra, so only the
                    // text extra differs between the two outcomes.
                    createIntent = AppUtils2.createIntent("b4524645-cbeb-443b-baf7-77e2aa17bf02");
                    createIntent.putExtra("9491a632-cdaf-43df-a63b-4fa570a886ec", context.getString(R.string.home_assistant));
                    createIntent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", str);
                    AppUtils2.sendIntent(context, createIntent);
                }
                break;
            // The download path below relies on the type 2 field layout: target as the destination
            // File, owner as the activity and context as the ProgressDialog.
            default:
                File file = (File) this.target;
                UpdateFirmwareActivity updateFirmwareActivity = (UpdateFirmwareActivity) this.owner;
                // An unsuccessful status such as code 404 becomes an IOException with message
                // "HTTP 404" and goes through showError; no file is written.
                if (!httpResponse.isSuccessful()) {
                    showError(new IOException("HTTP " + httpResponse.code));
                    break;
                }
                // The body is first written to a fixed-name file in the activity's cache
                // directory, so the destination file is only touched after the whole download has
                // arrived; a leftover file of that name is overwritten.
                File tempFile = new File(updateFirmwareActivity.getCacheDir(), "b73b56c6-f27d-4da4-8905-740af9aa355c");
                // Download the body into a temporary cache file first
                try (Sink sink = Okio.sink(tempFile); BufferedSink realBufferedSink = Okio.buffer(sink)) {
                    // writeAll drains the whole body source; the resources close in reverse order,
                    // so the buffer is flushed before the underlying sink closes.
                    realBufferedSink.writeAll(httpResponse.body.source());
                } catch (IOException e) {
                    // A download error is reported and the switch exits without copying anything.
                    showError(e);
                    break;
                }
                // If the activity is gone by the time the download finishes, the method stops
                // silently, leaving the temporary file in the cache and skipping all UI work.
                if (updateFirmwareActivity.isDestroyed() || updateFirmwareActivity.isFinishing()) {
                    return;
                }
                try {
                    Charset charset = AppUtils2.charset;
                    // Copies the cached bytes onto the destination file; on failure the temporary
                    // file is kept and a FirmwareRunnable built from this callback alone is posted
                    // to the main thread.
                    AppUtils2.copyToFile(file, new FileInputStream(tempFile));
                } catch (IOException e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new FirmwareRunnable(this));
                    return;
                }
                // The temporary file is removed only after a successful copy.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                // The URI field gets the content URI for the target file. It is set before the
                // runnables below are posted and started, so those runnables see it.
                updateFirmwareActivity.firmwareUri = GenericFileProvider.getUriForFile(updateFirmwareActivity.getApplicationContext(), file);
                // The success runnable is posted to the main thread with the progress dialog and
                // result handler, while the FirmwareRunnable carrying flag runs on a new
                // background thread; this code sets no order between the two.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable3(1, this, (ProgressDialog) this.context, (ResultHandler) this.extra));
                new Thread(new FirmwareRunnable(this, this.flag)).start();
                return;
        }
    }

    /**
     * Logs the exception and posts UiUpdateTask2 to the main looper with the progress dialog,
     * exception and label, so the UI update runs on the main thread whatever thread calls this. It
     * reads context as a ProgressDialog and arg as a String, which is the type 2 layout.
     */
    public void showError(IOException iOException) {
        iOException.printStackTrace();
        new Handler(Looper.getMainLooper()).post(new UiUpdateTask2(this, (ProgressDialog) this.context, iOException, (String) this.arg, 17));
    }

    /**
     * Runs every schema step, records which steps took effect and then releases waiters. Steps are
     * guarded by flags in the "dbinit" preferences and by existence checks. Each statement sits in
     * its own begin/commit pair whose exceptions are swallowed, so one failing statement never
     * stops the rest.
     */
    public void initDatabase() {
        DatabaseBootstrap databaseBootstrap = (DatabaseBootstrap) this.owner;
        Context context = (Context) this.context;
        DatabaseBuilder databaseProvider = (DatabaseBuilder) this.arg;
        try {
            DatabaseBootstrap.ensureDefaultStatistics();
            // Stays null if the helper cannot open the database; the existence checks below then
            // receive null, and the flag-recording block is skipped, so every gated step is tried
            // again on the next run.
            SQLiteDatabase writableDatabase = null;
            try {
                // A failure to open the database is only logged; the method carries on.
                writableDatabase = databaseProvider.getDbHelper().getWritableDatabase();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            HashMap classInfoMap = ModelStore.getInstance().classInfoMap;
            ClassList classList = databaseProvider.classList;
            // The class list is built once from classSource and cached on the builder, so later
            // calls reuse it.
            if (classList == null) {
                classList = new ClassList(databaseProvider.classSource);
                databaseProvider.classList = classList;
            }
            for (Class cls : (List<Class>) classList.classes) {
                // For each model class with registered table info, records whether its table
                // already has a rush_id column; classes missing from the map are skipped.
                TableInfo tableInfo = (TableInfo) classInfoMap.get(cls);
                if (tableInfo != null) {
                    tableInfo.hasRushId = DatabaseBootstrap.columnExists(writableDatabase, tableInfo.tableName, "rush_id");
                }
            }
            // These three indexes carry no preference flag and run on every call; IF NOT EXISTS
            // makes the repeats harmless.
            try {
                databaseProvider.getDbHelper().beginTransaction2();
                databaseProvider.getDbHelper().execute("CREATE INDEX IF NOT EXISTS activityData_timestamp ON rush_com_mc_miband1_model2_ActivityData (timestamp)", null);
                databaseProvider.getDbHelper().commitTransaction();
            } catch (Exception e) {
            }
            try {
                databaseProvider.getDbHelper().beginTransaction2();
                databaseProvider.getDbHelper().execute("CREATE INDEX IF NOT EXISTS stepsData_dateTime ON rush_com_mc_miband1_model2_StepsData (dateTime)", null);
                databaseProvider.getDbHelper().commitTransaction();
            } catch (Exception e) {
            }
            try {
                databaseProvider.getDbHelper().beginTransaction2();
                databaseProvider.getDbHelper().execute("CREATE INDEX IF NOT EXISTS heartMonitorData_timestamp ON rush_com_mc_miband1_model2_HeartMonitorData (timestamp)", null);
                databaseProvider.getDbHelper().commitTransaction();
            } catch (Exception e) {
            }
            // Unlike the blocks below, this one reads its flag through PermissionHelper2.hasFlag
            // instead of reading the "dbinit" preferences directly.
            if (!PermissionHelper2.hasFlag(context, "GPSTable")) {
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("CREATE TABLE IF NOT EXISTS rush_com_mc_miband1_model2_GPSData (rush_id VARCHAR (255) PRIMARY KEY, rush_created LONG, rush_updated LONG, rush_version LONG, altitude DOUBLE, latitude DOUBLE, longitude DOUBLE, timestamp LONG )", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
                // The table and its index use separate transactions, so the index step still runs
                // if the table statement failed; it then fails on its own and is swallowed.
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("CREATE INDEX IF NOT EXISTS GPSData_timestamp ON rush_com_mc_miband1_model2_GPSData (timestamp)", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
            }
            // Each gated block runs while its flag is false. The flag is written only in the
            // recording block at the end, after the table or column is confirmed, so a step that
            // failed is tried again on the next call.
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("WeightTable", false)) {
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("CREATE TABLE IF NOT EXISTS rush_com_mc_miband1_model2_Weight (rush_id VARCHAR (255) PRIMARY KEY, rush_created LONG, rush_updated LONG, rush_version LONG, note VARCHAR(255), syncedGFit LONG, timestamp LONG, value DOUBLE )", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("CREATE INDEX IF NOT EXISTS Weight_timestamp ON rush_com_mc_miband1_model2_Weight (timestamp)", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
            }
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("WorkoutDataTable", false)) {
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("CREATE TABLE IF NOT EXISTS rush_com_mc_miband1_model2_WorkoutData (rush_id VARCHAR (255) PRIMARY KEY, rush_created LONG, rush_updated LONG, rush_version LONG, info TEXT, note VARCHAR(255), ridingInfo TEXT, skiingInfo TEXT, swimInfo TEXT, userInfo TEXT, workoutId LONG)", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("CREATE INDEX IF NOT EXISTS WorkoutData_workoutId ON rush_com_mc_miband1_model2_WorkoutData (workoutId)", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
            }
            // Each of the three columns is added only if it is missing, so a run that added some
            // and failed on another retries only the missing ones.
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("WorkoutColumnsCalDistPau", false)) {
                if (!DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_Workout", "xCalories")) {
                    try {
                        databaseProvider.getDbHelper().beginTransaction2();
                        databaseProvider.getDbHelper().execute("ALTER TABLE rush_com_mc_miband1_model2_Workout ADD xCalories INTEGER", null);
                        databaseProvider.getDbHelper().commitTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_Workout", "xDistance")) {
                    try {
                        databaseProvider.getDbHelper().beginTransaction2();
                        databaseProvider.getDbHelper().execute("ALTER TABLE rush_com_mc_miband1_model2_Workout ADD xDistance INTEGER", null);
                        databaseProvider.getDbHelper().commitTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_Workout", "xMinutesPause")) {
                    try {
                        databaseProvider.getDbHelper().beginTransaction2();
                        databaseProvider.getDbHelper().execute("ALTER TABLE rush_com_mc_miband1_model2_Workout ADD xMinutesPause INTEGER", null);
                        databaseProvider.getDbHelper().commitTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The flag test comes first in the &&, so once the flag is set the column lookup is
            // not evaluated at all.
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("SleepDayColumns2", false) && !DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_SleepDayData", "xInfo")) {
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("ALTER TABLE rush_com_mc_miband1_model2_SleepDayData ADD xInfo TEXT", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // In DataDay the date column is the primary key, while rush_id is only UNIQUE.
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("DataDayTable", false)) {
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("CREATE TABLE IF NOT EXISTS DataDay (rush_id VARCHAR (255) UNIQUE, rush_created LONG, rush_updated LONG, rush_version LONG, activeMinutes INTEGER, calories INTEGER, date VARCHAR(10) PRIMARY KEY, distance DECIMAL(10,2), heartAvg INTEGER, heartMax INTEGER, heartMin INTEGER, intensiveMinutes INTEGER, more TEXT, note TEXT, pai INTEGER, rawData BLOB, steps INTEGER, stress INTEGER)", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
            }
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("ActivityDataColumnRetain", false) && !DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_ActivityData", "retain")) {
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("ALTER TABLE rush_com_mc_miband1_model2_ActivityData ADD xRetain INTEGER", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
            }
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("ActivityDataColumnSleepPost", false) && !DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_ActivityData", "sleepProbPosture")) {
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("ALTER TABLE rush_com_mc_miband1_model2_ActivityData ADD xSleepProbPosture INTEGER", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
            }
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("ActivityDataColumnSleepDeep", false) && !DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_ActivityData", "sleepProbDeep")) {
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("ALTER TABLE rush_com_mc_miband1_model2_ActivityData ADD xSleepProbDeep INTEGER", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
            }
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("ActivityDataColumnSleepRem", false) && !DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_ActivityData", "sleepProbRem")) {
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("ALTER TABLE rush_com_mc_miband1_model2_ActivityData ADD xSleepProbRem INTEGER", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
            }
            // StressData gets a unique index on timestamp, so at most one row per timestamp can be
            // stored.
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("b83a5099-9d5b-41b3-802c-a7c742310a54", false)) {
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("CREATE TABLE IF NOT EXISTS StressData (rush_id VARCHAR (255) UNIQUE, rush_created LONG, rush_updated LONG, rush_version LONG, timestamp LONG, value INTEGER)", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("CREATE UNIQUE INDEX IF NOT EXISTS StressData_timestamp ON StressData (timestamp)", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
            }
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("4d498d20-8240-4b9d-a1e3-b2d063ac0c76", false) && !DatabaseBootstrap.columnExists(writableDatabase, "StressData", "xType")) {
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("ALTER TABLE StressData ADD xType INTEGER", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
            }
            // Four columns across two tables, each behind its own existence check, so a partial
            // earlier run only adds what is still missing.
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("e6f4aa1f-0a02-4163-b154-c06ef8ad7e7a", false)) {
                if (!DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_SleepData", "totalREMMinutes")) {
                    try {
                        databaseProvider.getDbHelper().beginTransaction2();
                        databaseProvider.getDbHelper().execute("ALTER TABLE rush_com_mc_miband1_model2_SleepData ADD totalREMMinutes INTEGER", null);
                        databaseProvider.getDbHelper().commitTransaction();
                    } catch (Exception e) {
                    }
                }
                if (!DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_SleepData", "hrAvg")) {
                    try {
                        databaseProvider.getDbHelper().beginTransaction2();
                        databaseProvider.getDbHelper().execute("ALTER TABLE rush_com_mc_miband1_model2_SleepData ADD hrAvg INTEGER", null);
                        databaseProvider.getDbHelper().commitTransaction();
                    } catch (Exception e) {
                    }
                }
                if (!DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_SleepDayData", "totalREMMinutes")) {
                    try {
                        databaseProvider.getDbHelper().beginTransaction2();
                        databaseProvider.getDbHelper().execute("ALTER TABLE rush_com_mc_miband1_model2_SleepDayData ADD totalREMMinutes INTEGER", null);
                        databaseProvider.getDbHelper().commitTransaction();
                    } catch (Exception e) {
                    }
                }
                if (!DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_SleepDayData", "hrAvg")) {
                    try {
                        databaseProvider.getDbHelper().beginTransaction2();
                        databaseProvider.getDbHelper().execute("ALTER TABLE rush_com_mc_miband1_model2_SleepDayData ADD hrAvg INTEGER", null);
                        databaseProvider.getDbHelper().commitTransaction();
                    } catch (Exception e) {
                    }
                }
            }
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("4d9b8acf-5ab6-469a-8a43-4f5e1e7ffb0b", false) && !DatabaseBootstrap.columnExists(writableDatabase, "DataDay", "spo2")) {
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("ALTER TABLE DataDay ADD spo2 INTEGER", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
            }
            // Besides the flag, the table's existence gates the block, so an existing Spo2Data
            // table skips both statements. The unique index allows one row per timestamp and type
            // pair.
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("27bddb61-83e5-4048-8517-981314d979ee", false) && !DatabaseBootstrap.tableExists(writableDatabase, "Spo2Data")) {
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("CREATE TABLE IF NOT EXISTS Spo2Data (rush_id VARCHAR (255) UNIQUE, rush_created LONG, rush_updated LONG, rush_version LONG, timestamp LONG, type INTEGER, value INTEGER, version INTEGER, time INTEGER, stopTime LONG, odi LONG, spo2Decrease INTEGER, spo2History BLOB, spo2High BLOB, spo2Low BLOB, signalQuality BLOB, extend BLOB, hr BLOB, descend INTEGER)", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("CREATE UNIQUE INDEX IF NOT EXISTS Spo2Data_timestampType ON Spo2Data (timestamp,type)", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
            }
            // Both columns are added in separate transactions, and the block is entered only while
            // the rowingInfo column is absent.
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("72132f4f-7550-43d1-be4c-c93594ed1cb2", false) && !DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_WorkoutData", "rowingInfo")) {
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("ALTER TABLE rush_com_mc_miband1_model2_WorkoutData ADD skipRopeInfo TEXT", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("ALTER TABLE rush_com_mc_miband1_model2_WorkoutData ADD rowingInfo TEXT", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
            }
            // sType is added first because the updates below write to it.
            if (!context.getSharedPreferences("dbinit", 0).getBoolean("f1818272-c59b-485c-93d1-7c5ed3f22896", false)) {
                if (!DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_AppStatistics", "sType")) {
                    try {
                        databaseProvider.getDbHelper().beginTransaction2();
                        databaseProvider.getDbHelper().execute("ALTER TABLE rush_com_mc_miband1_model2_AppStatistics ADD sType INTEGER", null);
                        databaseProvider.getDbHelper().commitTransaction();
                    } catch (Exception e) {
                    }
                }
                // The four updates share one transaction, so commitTransaction is reached only
                // when all four succeed. Each one tags the app rows linked to one statistics group
                // with a type number and prefixes the name with it. For example, a row named "abc"
                // under 'last' gets sType 2 and the name "2_abc".
                try {
                    databaseProvider.getDbHelper().beginTransaction2();
                    databaseProvider.getDbHelper().execute("UPDATE \"rush_com_mc_miband1_model2_AppStatistics\" SET sType = 1, name = 1 || '_' || name  WHERE rush_id IN (SELECT child FROM \"rush_com_mc_miband1_model2_Statistics_rush_com_mc_miband1_model2_AppStatistics_listApp\" C INNER JOIN \"rush_com_mc_miband1_model2_Statistics\" S ON(C.parent=S.rush_id) WHERE S.statName='all')", null);
                    databaseProvider.getDbHelper().execute("UPDATE \"rush_com_mc_miband1_model2_AppStatistics\" SET sType = 2, name = 2 || '_' || name WHERE rush_id IN (SELECT child FROM \"rush_com_mc_miband1_model2_Statistics_rush_com_mc_miband1_model2_AppStatistics_listApp\" C INNER JOIN \"rush_com_mc_miband1_model2_Statistics\" S ON(C.parent=S.rush_id) WHERE S.statName='last')", null);
                    databaseProvider.getDbHelper().execute("UPDATE \"rush_com_mc_miband1_model2_AppStatistics\" SET sType = 3, name = 3 || '_' || name WHERE rush_id IN (SELECT child FROM \"rush_com_mc_miband1_model2_Statistics_rush_com_mc_miband1_model2_AppStatistics_listApp\" C INNER JOIN \"rush_com_mc_miband1_model2_Statistics\" S ON(C.parent=S.rush_id) WHERE S.statName='user')", null);
                    databaseProvider.getDbHelper().execute("UPDATE \"rush_com_mc_miband1_model2_AppStatistics\" SET sType = 4, name = 4 || '_' || name WHERE rush_id IN (SELECT child FROM \"rush_com_mc_miband1_model2_Statistics_rush_com_mc_miband1_model2_AppStatistics_listApp\" C INNER JOIN \"rush_com_mc_miband1_model2_Statistics\" S ON(C.parent=S.rush_id) WHERE S.statName='current')", null);
                    databaseProvider.getDbHelper().commitTransaction();
                } catch (Exception e) {
                }
            }
            // Remember the migrations whose tables or columns now exist
            if (writableDatabase != null) {
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("GPSTable", false) && DatabaseBootstrap.tableExists(writableDatabase, "rush_com_mc_miband1_model2_GPSData")) {
                    PermissionHelper2.setFlag(context, "GPSTable");
                }
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("WeightTable", false) && DatabaseBootstrap.tableExists(writableDatabase, "rush_com_mc_miband1_model2_Weight")) {
                    PermissionHelper2.setFlag(context, "WeightTable");
                }
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("WorkoutDataTable", false) && DatabaseBootstrap.tableExists(writableDatabase, "rush_com_mc_miband1_model2_WorkoutData")) {
                    PermissionHelper2.setFlag(context, "WorkoutDataTable");
                }
                // Recorded only when all three columns exist. With xCalories and xDistance present
                // but xMinutesPause missing, allColumnsExist is true but the final check is false,
                // so the flag stays unset.
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("WorkoutColumnsCalDistPau", false)) {
                    boolean columnExists = DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_Workout", "xCalories");
                    boolean allColumnsExist = DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_Workout", "xDistance") && columnExists;
                    if (DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_Workout", "xMinutesPause") && allColumnsExist) {
                        PermissionHelper2.setFlag(context, "WorkoutColumnsCalDistPau");
                    }
                }
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("SleepDayColumns2", false) && DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_SleepDayData", "xInfo")) {
                    PermissionHelper2.setFlag(context, "SleepDayColumns2");
                }
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("DataDayTable", false) && DatabaseBootstrap.tableExists(writableDatabase, "DataDay")) {
                    PermissionHelper2.setFlag(context, "DataDayTable");
                }
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("ActivityDataColumnRetain", false) && DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_ActivityData", "xRetain")) {
                    PermissionHelper2.setFlag(context, "ActivityDataColumnRetain");
                }
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("ActivityDataColumnSleepPost", false) && DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_ActivityData", "xSleepProbPosture")) {
                    PermissionHelper2.setFlag(context, "ActivityDataColumnSleepPost");
                }
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("ActivityDataColumnSleepDeep", false) && DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_ActivityData", "xSleepProbDeep")) {
                    PermissionHelper2.setFlag(context, "ActivityDataColumnSleepDeep");
                }
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("ActivityDataColumnSleepRem", false) && DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_ActivityData", "xSleepProbRem")) {
                    PermissionHelper2.setFlag(context, "ActivityDataColumnSleepRem");
                }
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("b83a5099-9d5b-41b3-802c-a7c742310a54", false) && DatabaseBootstrap.tableExists(writableDatabase, "StressData")) {
                    PermissionHelper2.setFlag(context, "b83a5099-9d5b-41b3-802c-a7c742310a54");
                }
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("4d498d20-8240-4b9d-a1e3-b2d063ac0c76", false) && DatabaseBootstrap.columnExists(writableDatabase, "StressData", "xType")) {
                    PermissionHelper2.setFlag(context, "4d498d20-8240-4b9d-a1e3-b2d063ac0c76");
                }
                // This flag is recorded from the hrAvg column of SleepDayData alone, which is one
                // of the four columns its step adds.
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("e6f4aa1f-0a02-4163-b154-c06ef8ad7e7a", false) && DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_SleepDayData", "hrAvg")) {
                    PermissionHelper2.setFlag(context, "e6f4aa1f-0a02-4163-b154-c06ef8ad7e7a");
                }
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("4d9b8acf-5ab6-469a-8a43-4f5e1e7ffb0b", false) && DatabaseBootstrap.columnExists(writableDatabase, "DataDay", "spo2")) {
                    PermissionHelper2.setFlag(context, "4d9b8acf-5ab6-469a-8a43-4f5e1e7ffb0b");
                }
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("27bddb61-83e5-4048-8517-981314d979ee", false) && DatabaseBootstrap.tableExists(writableDatabase, "Spo2Data")) {
                    PermissionHelper2.setFlag(context, "27bddb61-83e5-4048-8517-981314d979ee");
                }
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("72132f4f-7550-43d1-be4c-c93594ed1cb2", false) && DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_WorkoutData", "rowingInfo")) {
                    PermissionHelper2.setFlag(context, "72132f4f-7550-43d1-be4c-c93594ed1cb2");
                }
                if (!context.getSharedPreferences("dbinit", 0).getBoolean("f1818272-c59b-485c-93d1-7c5ed3f22896", false) && DatabaseBootstrap.columnExists(writableDatabase, "rush_com_mc_miband1_model2_AppStatistics", "sType")) {
                    PermissionHelper2.setFlag(context, "f1818272-c59b-485c-93d1-7c5ed3f22896");
                }
            }
            // Starts ActionRunnable5 on a new thread after the schema work; it is skipped when an
            // exception escapes to the outer catch.
            new Thread(new ActionRunnable5(context, 17)).start();
        } catch (Exception e) {
            // Fallback for an exception that escapes the steps above: loaded is set before init is
            // called, so later failures skip this branch while loaded stays true.
            if (!databaseBootstrap.loaded) {
                databaseBootstrap.loaded = true;
                databaseBootstrap.init(context, this.flag);
            }
        }
        // The closing steps run whether the try block finished or its exception was caught.
        // removeCallbacksAndMessages(null) below drops every pending callback and message on the
        // Handler.
        databaseBootstrap.initStarted = false;
        databaseBootstrap.initDone = true;
        ((Handler) this.target).removeCallbacksAndMessages(null);
        // Lowers a positive latch count by one, and threads waiting on the latch continue once the
        // count reaches zero; the check leaves a latch already at zero untouched.
        if (((CountDownLatch) this.extra).getCount() > 0) {
            ((CountDownLatch) this.extra).countDown();
        }
        // Sets a preference flag through AppUtils2 as the last step, after the latch has been
        // handled.
        AppUtils2.setFlag(context, "82f0fdf2-4c5f-4bb0-bacb-a95dc3f94402");
    }

    /**
     * Builds the type 2 download callback. The file is the copy target, the dialog and result
     * handler go to the UI runnables, and flag is passed to the background FirmwareRunnable.
     */
    public DatabaseInitCallback(UpdateFirmwareActivity updateFirmwareActivity, File file, ProgressDialog progressDialog, ResultHandler resultHandler, boolean flag, String label) {
        this.type = 2;
        this.target = file;
        this.context = progressDialog;
        this.extra = resultHandler;
        this.flag = flag;
        this.arg = label;
        this.owner = updateFirmwareActivity;
    }

    /**
     * Builds the type 0 callback: flag picks posting to the handler over notifying the owner
     * directly, and the automation action decides whether outcomes are sent out as an Intent.
     */
    public DatabaseInitCallback(AudioPlayerStatus mediaButtonDispatcher, boolean flag, Handler handler, Context context, String label, AutomationAction automationAction) {
        this.type = 0;
        this.flag = flag;
        this.target = handler;
        this.context = context;
        this.arg = label;
        this.extra = automationAction;
        this.owner = mediaButtonDispatcher;
    }
}
