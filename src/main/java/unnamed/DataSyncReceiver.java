/*
 * Serves the database side of a broadcast request-and-reply protocol. onReceive reads an action
 * string, a payload Bundle and a reply action from each intent, runs the matching handler, and
 * sendResult broadcasts the returned Bundle under the reply action. The static sendRequest,
 * sendRequestWithTimeout and sendRequestBlocking methods are the client side: each registers a
 * receiver on a random reply action before broadcasting the request. Single-record writes go
 * through processIncomingRecord, which updates a matching stored row instead of adding a
 * duplicate. Per-day DataDay aggregates are shared through the static dayCache that getOrCreateDay
 * fills. Backups are written into the cache directory and zipped, and imports unzip an archive and
 * turn its CSV folders into records.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.AutoBackupInfo;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.AppStatistics;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.model2.WorkoutSegment;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StatLogs;
import com.mc.miband1.model2.Statistics;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.StressData;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.model2.WorkoutData;
import com.mc.miband1.ui.assistant.tasker.ActivityValueSpo2Event;
import com.mc.miband1.ui.assistant.tasker.ActivityValueStressEvent;
import com.mc.miband1.ui.assistant.tasker.BackgroundWorkRunner;
import com.mc.miband1.ui.assistant.tasker.TaskerComponentToggler;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.lingala.zip4j.ZipFile;

import org.json.JSONObject;

/**
 * The receiver does all of its work inside onReceive, on whatever thread delivers the broadcast,
 * so long handlers such as compactDatabase or importBackup hold that thread until they finish. The
 * instance keeps two pieces of state. The Context gives access to resources, shared preferences
 * and the content resolver. lastActivityTimestamp is shared by refreshLastActivityTimestamp and
 * syncActivityData.
 */
public class DataSyncReceiver extends BroadcastReceiver {

    /**
     * The key is decoded from a Base64 literal once, when the class loads. It is the Bundle key
     * for single payloads in both directions: processIncomingRecord and syncActivityData read
     * their input under it, and getLatestWeight, getRecentWorkoutTypes and the single-result
     * branches of queryRecords write their output under it. ContentProviderDB.wrapParcelable has
     * to use the same key, because saveRecord hands its Bundle straight to processIncomingRecord.
     */
    public static final String dataKey = new String(Base64.decode("ZGF0YQ==", 0));
    /**
     * Maps the date string from DataDay.buildDate to one DataDay object, and every instance of the
     * receiver shares it. Callers change the cached object in place, so a change is visible to
     * later lookups before it is saved. Nothing in this class removes entries. The map is a plain
     * HashMap with no locking of its own.
     */
    public static final HashMap dayCache = new HashMap<>();
    /**
     * Timestamp of the newest ActivityData row known to this instance; 0 means none has been seen.
     * refreshLastActivityTimestamp sets it and syncActivityData only raises it. syncActivityData
     * uses it to decide whether an incoming minute may overlap a stored row.
     */
    public long lastActivityTimestamp;
    public final Context context;

    /**
     * The Context passed in here serves every handler: for string resources, SharedPreferences,
     * the cache directory and ContentResolver streams.
     */
    public DataSyncReceiver(Context context) {
        this.context = context;
    }

    /**
     * Returns up to 20 distinct workout type codes as an int array under dataKey, taken in
     * descending startDateTime order. An empty table gives an empty array. If the query throws,
     * the exception is printed and whatever was collected is still returned.
     */
    public static Bundle getRecentWorkoutTypes() {
        Bundle bundle = new Bundle();
        ArrayList arrayList = new ArrayList<>();
        try {
            // The table name comes from ModelStore.getTableName. The statement has no bind
            // arguments because the only value in it is that name.
            Cursor rawQuery = ModelStore.getInstance().dbHelper.getReadableDatabase().rawQuery("SELECT DISTINCT type FROM " + ModelStore.getInstance().getTableName(Workout.class) + " ORDER BY startDateTime DESC LIMIT 20", null);
            if (rawQuery != null) {
                try {
                    while (rawQuery.moveToNext()) {
                        arrayList.add(Integer.valueOf(rawQuery.getInt(0)));
                    }
                } finally {
                    // The finally block closes the cursor even when reading a row throws, so a
                    // failure cannot leave the cursor open.
                    rawQuery.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // AppUtils2.toIntArray turns the boxed Integer list into the primitive array that
        // Bundle.putIntArray expects.
        bundle.putIntArray(dataKey, AppUtils2.toIntArray(arrayList));
        return bundle;
    }

    /** Saves one record through the content provider, so it works from any process. */
    public static void save(Context context, JsonModel record) {
        // Sends the record under the same action string that onReceive maps to
        // processIncomingRecord, so the receiving side runs the usual lookup-and-merge. Retrying
        // is left to ContentProviderDB.callProviderWithRetry. The record must implement
        // Parcelable, or the cast throws ClassCastException before anything is sent.
        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable((Parcelable) record));
    }

    /**
     * Writes the records one at a time with ModelStore.saveOne and swallows each record's
     * exception, so one bad record does not stop the rest. Failures are not reported.
     * saveOrSendList and syncActivityData fall back to this when a chunked write throws.
     */
    public static void saveEachQuietly(List list) {
        for (JsonModel model : (List<JsonModel>) list) {
            try {
                ModelStore.getInstance().saveOne(model);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * When BLEManager.instance exists in this process, the record goes straight to its
     * dataCache.saveRecord. Otherwise it takes the same content-provider route as save.
     */
    public static void forwardRecord(Context context, JsonModel record) {
        if (BLEManager.instance != null) {
            BLEManager.instance.dataCache.saveRecord(record);
            return;
        }
        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable((Parcelable) record));
    }

    /**
     * Copies a StepsData count into the cached DataDay for that record's day. A count at or above
     * ApplicationMC.maxDigits is kept in memory as 0. The day object comes from getOrCreateDay, so
     * the new value is visible at once to every other caller that holds it.
     */
    public static void updateDaySteps(StepsData stepsData) {
        DataDay dataDay = getOrCreateDay(DataDay.buildDate(stepsData.getDateTime()));
        int steps = dataDay.getSteps();
        if (stepsData.getSteps() >= ApplicationMC.maxDigits) {
            dataDay.setSteps(0);
        } else {
            dataDay.setSteps(stepsData.getSteps());
        }
        // The check compares the cached count from before the change with the incoming value.
        // Example: cached 5000 and incoming 5200 runs the UPDATE, while incoming 5000 skips it.
        // The UPDATE matches rows by date and bypasses saveRecord, so a day that has no row yet is
        // only changed in memory.
        if (steps != stepsData.getSteps()) {
            ModelStore.getInstance().executeSqlSafely("UPDATE " + ((TableInfo) ModelStore.getInstance().classInfoMap.get(dataDay.getClass())).tableName + " SET steps = " + stepsData.getSteps() + " WHERE date = '" + dataDay.getDate() + "'");
        }
    }

    /**
     * Empties thirteen model tables, one DELETE each, with no transaction around them in this
     * method. AppStatistics, StressData and Spo2Data are not touched. dayCache is left as it is,
     * so DataDay objects cached before the wipe stay in memory for getOrCreateDay to return.
     */
    public static Bundle clearAllTables() {
        Bundle bundle = new Bundle();
        ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(ActivityData.class));
        ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(StepsData.class));
        ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(Workout.class));
        ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(WorkoutData.class));
        ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(HeartMonitorData.class));
        ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(SleepData.class));
        ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(Statistics.class));
        ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(StatLogs.class));
        ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(SleepDayData.class));
        ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(SleepIntervalData.class));
        ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(GPSData.class));
        ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(Weight.class));
        ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(DataDay.class));
        return bundle;
    }

    /**
     * Removes ActivityData rows more than seven days old (604800000 ms = 7 × 86400000). Any
     * Throwable is printed and ignored, so a failure leaves the table as it was.
     */
    public static void deleteOldActivities() {
        try {
            ModelStore instance = ModelStore.getInstance();
            String sql = "DELETE FROM " + ModelStore.getInstance().getTableName(ActivityData.class) + " WHERE timestamp < ?";
            // The cutoff is the current clock time minus seven days, passed as a bound string
            // argument. Example: run at noon on the 10th, it deletes rows stamped before noon on
            // the 3rd.
            String[] args = {String.valueOf(new Date().getTime() - 604800000L)};
            SQLiteDatabase writableDatabase = instance.dbHelper.getWritableDatabase();
            writableDatabase.execSQL(sql, args);
            // The writable handle from dbHelper is closed right after the statement, as the other
            // direct execSQL calls in this class also do.
            writableDatabase.close();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Counts AppStatistics rows. When there are more than 1000, the DELETE has no WHERE clause and
     * removes every row. Example: 1500 rows are all deleted without VACUUM; 200000 rows are all
     * deleted and then VACUUM runs to shrink the file. The reply always carries true under its
     * result key, whether or not anything was deleted. compactDatabase also calls this at its end.
     */
    public static Bundle trimAppStatistics() {
        long queryNumEntries = DatabaseUtils.queryNumEntries(ModelStore.getInstance().dbHelper.getReadableDatabase(), ModelStore.getInstance().getTableName(AppStatistics.class));
        if (queryNumEntries > 1000L) {
            ModelStore instance = ModelStore.getInstance();
            String sql = "DELETE FROM " + ModelStore.getInstance().getTableName(AppStatistics.class);
            String[] args = new String[0];
            SQLiteDatabase writableDatabase = instance.dbHelper.getWritableDatabase();
            writableDatabase.execSQL(sql, args);
            writableDatabase.close();
            if (queryNumEntries > 100000L) {
                ModelStore.getInstance().executeSqlSafely("VACUUM");
            }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", true);
        return bundle;
    }

    /**
     * Sets syncedGFit to the value under the third key on rows whose time lies in the inclusive
     * range from the start key to the end key. Selector 1 targets HeartMonitorData by timestamp,
     * selector 2 targets StepsData by dateTime, and any other selector changes nothing. Table
     * names are written out in full instead of coming from getTableName. The reply is always an
     * empty Bundle.
     */
    public static Bundle markSyncedGFit(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        int i = bundle.getInt("8aee2812-7784-4094-bf1b-254623c80fe6", 0);
        long j = bundle.getLong("c9e80b76-95cd-41f5-94ef-694cb810649c");
        long j2 = bundle.getLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b");
        long j3 = bundle.getLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
        if (i == 1) {
            // The numbers are joined into the SQL text, not bound as arguments. Absent longs read
            // as 0, so a missing range gives the condition timestamp >= 0 AND timestamp <= 0.
            ModelStore.getInstance().executeSqlSafely(ColorMath.builderOf("UPDATE rush_com_mc_miband1_model2_HeartMonitorData SET syncedGFit = ", j3, " WHERE timestamp >= ").append(j).append(" AND timestamp <= ").append(j2).toString());
            return bundle2;
        }
        if (i == 2) {
            ModelStore.getInstance().executeSqlSafely(ColorMath.builderOf("UPDATE rush_com_mc_miband1_model2_StepsData SET syncedGFit = ", j3, " WHERE dateTime >= ").append(j).append(" AND dateTime <= ").append(j2).toString());
        }
        return bundle2;
    }

    /**
     * Writes every listed model table as JSON files into the given directory for the export
     * backup, and records counts in the AutoBackupInfo. StepsData, HeartMonitorData, Weight,
     * SleepIntervalData, GPSData and DataDay are read in pages of 6000 into numbered files.
     * Workout, WorkoutData, SleepData and SleepDayData are read whole into one file each. Each
     * type has its own try block, so a failure stops only that type and keeps the files already
     * written. onReceive later finds the numbered files by probing from index 0 upward.
     */
    public static void writeBackupReports(File file, AutoBackupInfo info) {
        Integer start = 0;
        // Each loop adds 6000 to its offset after every page. That step must stay equal to
        // pageSize, or rows are skipped or written twice. Example: 13500 step rows give pages of
        // 6000, 6000 and 1500 in logReportSteps0, 1 and 2, and then an empty page ends the loop.
        Integer pageSize = 6000;
        try {
            QueryBuilder query = new QueryBuilder();
            query.offset = start;
            query.limit = pageSize;
            ArrayList list = query.find(StepsData.class);
            // Step, heart and weight counters are added per page, including the final empty page,
            // which adds 0. With 13500 rows the steps counter ends at 13500.
            info.addStepsCounter(list.size());
            int index = 0;
            int offset = 0;
            while (list.size() > 0) {
                File file2 = new File(file, "logReportSteps" + index + ".bak");
                // Only the first and last records of the page are checked. If either exceeds
                // ApplicationMC.maxDigits, StepsHelper2.convertToDeltas rewrites the page before
                // it is serialized. The database rows themselves are not changed here.
                if (((StepsData) list.get(0)).getSteps() > ApplicationMC.maxDigits || ((StepsData) list.get(list.size() - 1)).getSteps() > ApplicationMC.maxDigits) {
                    StepsHelper2.convertToDeltas(list);
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                // ModelStore.toJsonString serializes the page, and String.getBytes encodes it with
                // the platform default charset.
                fileOutputStream.write(ModelStore.getInstance().toJsonString(list).getBytes());
                fileOutputStream.flush();
                fileOutputStream.close();
                offset += 6000;
                QueryBuilder next = new QueryBuilder();
                next.offset = offset;
                next.limit = pageSize;
                list = next.find(StepsData.class);
                info.addStepsCounter(list.size());
                index++;
            }
        } catch (Exception unused) {
        }
        try {
            QueryBuilder query = new QueryBuilder();
            query.offset = start;
            query.limit = pageSize;
            ArrayList list = query.find(HeartMonitorData.class);
            info.addHeartCounter(list.size());
            int index = 0;
            int offset = 0;
            while (list.size() > 0) {
                File file3 = new File(file, "logReportHeart" + index + ".bak");
                FileOutputStream fileOutputStream2 = new FileOutputStream(file3);
                fileOutputStream2.write(ModelStore.getInstance().toJsonString(list).getBytes());
                fileOutputStream2.flush();
                fileOutputStream2.close();
                offset += 6000;
                QueryBuilder next = new QueryBuilder();
                next.offset = offset;
                next.limit = pageSize;
                list = next.find(HeartMonitorData.class);
                info.addHeartCounter(list.size());
                index++;
            }
        } catch (Exception unused2) {
        }
        try {
            QueryBuilder query = new QueryBuilder();
            query.offset = start;
            query.limit = pageSize;
            ArrayList list = query.find(Weight.class);
            info.addWeightCounter(list.size());
            int index = 0;
            int offset = 0;
            while (list.size() > 0) {
                File file4 = new File(file, "logReportWeight" + index + ".bak");
                FileOutputStream fileOutputStream3 = new FileOutputStream(file4);
                fileOutputStream3.write(ModelStore.getInstance().toJsonString(list).getBytes());
                fileOutputStream3.flush();
                fileOutputStream3.close();
                offset += 6000;
                QueryBuilder next = new QueryBuilder();
                next.offset = offset;
                next.limit = pageSize;
                list = next.find(Weight.class);
                info.addWeightCounter(list.size());
                index++;
            }
        } catch (Exception unused3) {
        }
        // Workouts, workout data, sleep and sleep-day rows are read in a single query with no
        // offset or limit, so the whole table sits in memory while it is written.
        File file5 = new File(file, "logReportWorkout.bak");
        try {
            ArrayList list = new QueryBuilder().find(Workout.class);
            // The workout and sleep counters are set from the single read rather than added,
            // because these tables are not paged.
            info.setWorkoutCounter(list.size());
            FileOutputStream fileOutputStream4 = new FileOutputStream(file5);
            fileOutputStream4.write(ModelStore.getInstance().toJsonString(list).getBytes());
            fileOutputStream4.flush();
            fileOutputStream4.close();
        } catch (Exception unused4) {
        }
        File file6 = new File(file, "logReportWorkoutData.bak");
        try {
            // No counter is recorded for WorkoutData, SleepData, SleepIntervalData, GPSData or
            // DataDay. The automatic-backup checks in onReceive read only the steps, heart,
            // weight, workout and sleep counters.
            ArrayList list = new QueryBuilder().find(WorkoutData.class);
            FileOutputStream fileOutputStream5 = new FileOutputStream(file6);
            fileOutputStream5.write(ModelStore.getInstance().toJsonString(list).getBytes());
            fileOutputStream5.flush();
            fileOutputStream5.close();
        } catch (Exception unused5) {
        }
        File file7 = new File(file, "logReportSleep.bak");
        try {
            ArrayList list = new QueryBuilder().find(SleepData.class);
            FileOutputStream fileOutputStream6 = new FileOutputStream(file7);
            fileOutputStream6.write(ModelStore.getInstance().toJsonString(list).getBytes());
            fileOutputStream6.flush();
            fileOutputStream6.close();
        } catch (Exception unused6) {
        }
        File file8 = new File(file, "logReportSleepDay.bak");
        try {
            ArrayList list = new QueryBuilder().find(SleepDayData.class);
            info.setSleepCounter(list.size());
            FileOutputStream fileOutputStream7 = new FileOutputStream(file8);
            fileOutputStream7.write(ModelStore.getInstance().toJsonString(list).getBytes());
            fileOutputStream7.flush();
            fileOutputStream7.close();
        } catch (Exception unused7) {
        }
        try {
            QueryBuilder query = new QueryBuilder();
            query.offset = start;
            query.limit = pageSize;
            ArrayList list = query.find(SleepIntervalData.class);
            int index = 0;
            int offset = 0;
            while (list.size() > 0) {
                // Sleep intervals use the same paging as steps, with file names
                // logReportSleepInterval0.bak, logReportSleepInterval1.bak and so on.
                File file9 = new File(file, "logReportSleepInterval" + index + ".bak");
                FileOutputStream fileOutputStream8 = new FileOutputStream(file9);
                fileOutputStream8.write(ModelStore.getInstance().toJsonString(list).getBytes());
                fileOutputStream8.flush();
                fileOutputStream8.close();
                offset += 6000;
                QueryBuilder next = new QueryBuilder();
                next.offset = offset;
                next.limit = pageSize;
                list = next.find(SleepIntervalData.class);
                index++;
            }
        } catch (Exception unused8) {
        }
        try {
            QueryBuilder query = new QueryBuilder();
            query.offset = start;
            query.limit = pageSize;
            ArrayList list = query.find(GPSData.class);
            int index = 0;
            int offset = 0;
            while (list.size() > 0) {
                File file10 = new File(file, "logReportGPSData" + index + ".bak");
                FileOutputStream fileOutputStream9 = new FileOutputStream(file10);
                fileOutputStream9.write(ModelStore.getInstance().toJsonString(list).getBytes());
                fileOutputStream9.flush();
                fileOutputStream9.close();
                offset += 6000;
                QueryBuilder next = new QueryBuilder();
                next.offset = offset;
                next.limit = pageSize;
                list = next.find(GPSData.class);
                index++;
            }
        } catch (Exception unused9) {
        }
        // DataDay rows are paged as well. The offset and index variables are declared in the
        // opposite order to the other blocks, but they play the same roles.
        try {
            QueryBuilder query = new QueryBuilder();
            query.offset = start;
            query.limit = pageSize;
            ArrayList list = query.find(DataDay.class);
            int offset = 0;
            int index = 0;
            while (list.size() > 0) {
                File file11 = new File(file, "logReportDataDay" + index + ".bak");
                FileOutputStream fileOutputStream10 = new FileOutputStream(file11);
                fileOutputStream10.write(ModelStore.getInstance().toJsonString(list).getBytes());
                fileOutputStream10.flush();
                fileOutputStream10.close();
                offset += 6000;
                QueryBuilder next = new QueryBuilder();
                next.offset = offset;
                next.limit = pageSize;
                list = next.find(DataDay.class);
                index++;
            }
        } catch (Exception unused10) {
        }
    }

    /**
     * Sends an asynchronous request with a 300000 ms (five-minute) timeout. See
     * sendRequestWithTimeout for how the timers are set up.
     */
    public static void sendRequest(Context context, String action, Bundle bundle, ResultCallback callback) {
        sendRequestWithTimeout(context, action, bundle, callback, 300000);
    }

    /**
     * Sends one request asynchronously and delivers the reply to the callback through
     * ResultReceiverRelay. A null context sends nothing: the callback is handed to
     * CallbackRunnable2 on a new thread instead. Each call uses a fresh reply action of the form
     * DB_ plus a random UUID, so replies to requests running at the same time cannot be confused.
     */
    public static void sendRequestWithTimeout(Context context, String action, Bundle bundle, ResultCallback callback, int timeout) {
        if (context == null) {
            new Thread(new CallbackRunnable2(callback)).start();
            return;
        }
        Context appContext = AppUtils2.getAppContext(context);
        String str = "DB_" + UUID.randomUUID().toString();
        IntentFilter filter = ColorMath.filterFor(str);
        // A one-element array is used so that the runnables built below can reach the receiver
        // that is only created and stored in it later, at registration.
        BroadcastReceiver[] receivers = new BroadcastReceiver[1];
        // The Handler is bound to the main looper, so both timeout runnables run on the main
        // thread.
        Handler handler = new Handler(appContext.getMainLooper());
        // Timers depend on the timeout value. Example: 300000 posts DelayedCallback at 300000 ms
        // and TimeoutRunnable at 302000 ms. Timeout 0 posts only TimeoutRunnable, at the 10000 ms
        // minimum. A negative timeout posts neither, so the reply receiver stays registered until
        // something else removes it.
        if (timeout >= 0) {
            handler.postDelayed(new TimeoutRunnable(appContext, receivers), Math.max(10000, timeout + 2000));
        }
        if (timeout > 0) {
            handler.postDelayed(new DelayedCallback(handler, appContext, receivers, callback), timeout);
        }
        // The receiver is stored in the array and registered before the request goes out, so even
        // an immediate reply finds a listener. The broadcast permission comes from
        // AppStrings.supplierA.
        ContextCompat.registerReceiver(appContext, receivers[0] = new ResultReceiverRelay(callback, handler, receivers), filter, (String) AppStrings.supplierA.get(), null, 2);
        // The request carries the three extras that onReceive reads: the action name, the payload
        // Bundle and the reply action that sendResult will broadcast under.
        Intent intent = AppUtils2.createIntent("fd6db777-2167-4d07-b4b8-8ee5a209e803");
        intent.putExtra("f2a4e808-c6d3-479d-abf7-273db1899b5b", action);
        intent.putExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", bundle);
        intent.putExtra("8e73ec14-53b0-48ad-8243-5a672a51d269", str);
        AppUtils2.sendLocalBroadcast(appContext, intent);
    }

    /**
     * Makes a blocking request, retrying once after 400 ms if the first attempt throws. On the
     * main thread it first calls AppUtils2.checkThread(false). It returns null when the context is
     * null or both attempts throw. sendRequestBlocking returns null on a timeout instead of
     * throwing, so a missing reply is not retried.
     */
    public static Bundle sendRequestWithRetry(Context context, String str, Bundle bundle) {
        if (context == null) {
            return null;
        }
        if (Looper.getMainLooper().isCurrentThread()) {
            AppUtils2.checkThread(false);
        }
        try {
            return sendRequestBlocking(context, str, bundle);
        } catch (Exception unused) {
            try {
                Thread.sleep(400L);
            } catch (InterruptedException unused2) {
            }
            try {
                return sendRequestBlocking(context, str, bundle);
            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Broadcasts a request and waits up to 10 seconds for the reply, which OneShotReceiver stores
     * in bundleArr[0] and signals through the latch. The reply action is DBi_ plus a random UUID.
     * The receiver is registered without a Handler, so it runs on the main thread; calling this
     * method from the main thread therefore holds back that delivery until the wait runs out.
     */
    public static Bundle sendRequestBlocking(Context context, String str, Bundle bundle) {
        String str2 = "DBi_" + UUID.randomUUID().toString();
        Context appContext = AppUtils2.getAppContext(context);
        Bundle[] bundleArr = new Bundle[1];
        CountDownLatch countDownLatch = new CountDownLatch(1);
        BroadcastReceiver[] receivers = new BroadcastReceiver[1];
        try {
            // OneShotReceiver gets the array holding itself, so it can unregister itself, along
            // with the result slot and the latch.
            receivers[0] = new OneShotReceiver(str2, bundleArr, appContext, receivers, countDownLatch);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(str2);
            ContextCompat.registerReceiver(appContext, receivers[0], intentFilter, (String) AppStrings.supplierA.get(), null, 2);
        } catch (Exception e2) {
            e2.printStackTrace();
            // If registration fails, the request is never sent and the empty slot, null, is
            // returned.
            return bundleArr[0];
        }
        Intent intent = AppUtils2.createIntent("fd6db777-2167-4d07-b4b8-8ee5a209e803");
        intent.putExtra("f2a4e808-c6d3-479d-abf7-273db1899b5b", str);
        intent.putExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", bundle);
        intent.putExtra("8e73ec14-53b0-48ad-8243-5a672a51d269", str2);
        AppUtils2.sendLocalBroadcast(appContext, intent);
        // ReceiverTimeout is posted for 20 s whether or not a reply arrives. The receiver is
        // therefore removed some time after the 10 s wait ends, even if no reply ever came.
        new Handler(appContext.getMainLooper()).postDelayed(new ReceiverTimeout(appContext, receivers, 1), 20000L);
        try {
            // The boolean result of await is ignored. A timeout is told apart from a reply only by
            // whether the slot is still null.
            countDownLatch.await(10L, TimeUnit.SECONDS);
        } catch (InterruptedException e3) {
            e3.printStackTrace();
        }
        return bundleArr[0];
    }

    /**
     * Builds a per-day heart-rate average for the last "days" days, newest first, and then
     * reverses the list so the oldest day comes first. Each day's window runs from midnight to the
     * current clock time on that day. Readings taken during workouts, readings of 1 or less, and
     * hidden readings are left out. Every day except the oldest also feeds the summary counters.
     * partialDataCounter counts the days whose average came out as 0.
     */
    public static Bundle getHeartAverageSummary(Bundle bundle) {
        SQLiteDatabase readableDatabase = ModelStore.getInstance().dbHelper.getReadableDatabase();
        int days = bundle.getInt("days");
        Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        ArrayList arrayList = new ArrayList<>(days);
        // Number of 15-minute slots left until midnight
        int minSamples = (24 - now.get(11)) * 60 / 15;
        // minSamples is fixed once from the current hour. Example: at 14:30 it is (24 − 14) × 60 /
        // 15 = 40, so each counted day needs at least 40 readings to enter hrAvg.
        long currentTimeMillis = System.currentTimeMillis();
        double d = 0.0;
        int partialIntraDay = 0;
        int avgCounter = 0;
        for (int day = 0; day < days; day++) {
            String[] strArr = new String[2];
            // Day d ends at now minus d × 86400000 ms, and dayStart is midnight of that day.
            // Example: at 15:00 today, d = 1 covers yesterday from 00:00 to 15:00, so every day is
            // compared over the same hours.
            long timeInMillis = currentTimeMillis - 86400000L * day;
            long dayStart = AppUtils2.startOfDay(timeInMillis);
            strArr[0] = "" + dayStart;
            strArr[1] = "" + timeInMillis;
            // Finds workouts that overlap the window: workouts that end after its start and begin
            // before its end. The bind order (dayStart, then the end time) matches the two
            // placeholders.
            Cursor rawQuery = readableDatabase.rawQuery("SELECT startDateTime, endDateTime FROM rush_com_mc_miband1_model2_Workout WHERE endDateTime > ? AND startDateTime < ?", strArr);
            StringBuilder sb = new StringBuilder();
            if (rawQuery != null) {
                while (rawQuery.moveToNext()) {
                    long workoutStart = rawQuery.getLong(0);
                    long workoutEnd = rawQuery.getLong(1);
                    // Each workout adds an AND NOT clause for its inclusive time range. Workout
                    // readings are therefore left out of this day's sum and count. The values are
                    // longs read from the database, joined into the SQL text.
                    sb.append(" AND NOT (timestamp >= ");
                    sb.append(workoutStart);
                    sb.append(" AND timestamp <= ");
                    sb.append(workoutEnd);
                    sb.append(")");
                }
                rawQuery.close();
            }
            // COALESCE turns an empty window into 0 and 0 rather than NULL. intensity > 1 drops
            // the 0 and 1 values, and hidden is compared with the text 'false'. A day with no
            // matching rows ends up with average 0.
            Cursor rawQuery2 = readableDatabase.rawQuery("SELECT COALESCE(SUM(intensity),0) sumall, COALESCE(COUNT(*),0) counter  FROM rush_com_mc_miband1_model2_HeartMonitorData WHERE timestamp > ? AND timestamp < ? AND intensity > 1 AND hidden = 'false' ".concat(sb.toString()), new String[]{"" + dayStart, "" + timeInMillis});
            int sum;
            int count;
            if (rawQuery2 != null) {
                try {
                    if (rawQuery2.moveToFirst()) {
                        sum = rawQuery2.getInt(0);
                        count = rawQuery2.getInt(1);
                    } else {
                        sum = 0;
                        count = 0;
                    }
                } finally {
                    rawQuery2.close();
                }
            } else {
                sum = 0;
                count = 0;
            }
            int round;
            if (count > 0) {
                // The division is done in float and then rounded. Example: sum 2150 over 30
                // readings gives 71.67, which is stored as 72.
                round = Math.round(sum * 1.0F / count);
            } else {
                round = 0;
            }
            // Because day counts up from 0, inserting at index day simply appends. Index 0 is
            // today until the list is reversed.
            arrayList.add(day, new HeartMonitorData(dayStart, round));
            // The oldest day (day == days − 1) never enters the counters. Each other day counts as
            // partial when it has fewer than minSamples readings; otherwise its rounded average is
            // added to d.
            if (day < days - 1) {
                if (count < minSamples) {
                    partialIntraDay++;
                } else {
                    avgCounter++;
                    d += (double) round;
                }
            }
        }
        int emptyDays = 0;
        for (HeartMonitorData data : (ArrayList<HeartMonitorData>) arrayList) {
            // Every day whose average is 0 is counted here, the oldest included. The count covers
            // days with no usable readings at all, which is a different thing from the
            // partialDataIntraDay tally.
            if (data.getIntensity() == 0) {
                emptyDays++;
            }
        }
        // After the reversal the oldest day is first, which is the order the list is sent back in.
        Collections.reverse(arrayList);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("partialDataCounter", emptyDays);
        bundle2.putInt("partialDataIntraDay", partialIntraDay);
        bundle2.putInt("hrAvgCounter", avgCounter);
        // hrAvg holds the sum of the counted daily averages, not their mean; the caller divides by
        // hrAvgCounter. Example: full days averaging 70, 72 and 74 give hrAvg 216 and hrAvgCounter
        // 3.
        bundle2.putDouble("hrAvg", d);
        bundle2.putParcelableArrayList("resultCovid", arrayList);
        return bundle2;
    }

    /**
     * Returns the one shared DataDay for a date string. It checks dayCache first, then the DataDay
     * table by exact date text, and finally makes a new DataDay that is not saved. The result is
     * cached in every case, so a newly made day is handed out again until some caller saves it.
     * Callers change the returned object directly, and saveRecord writes it.
     */
    public static DataDay getOrCreateDay(String str) {
        HashMap cache = DataSyncReceiver.dayCache;
        DataDay dataDay = (DataDay) cache.get(str);
        if (dataDay == null) {
            QueryBuilder query = new QueryBuilder();
            query.whereTextEquals("date", str);
            dataDay = (DataDay) query.findFirst(DataDay.class);
            if (dataDay == null) {
                dataDay = new DataDay(str);
            }
            cache.put(str, dataDay);
        }
        return dataDay;
    }

    /**
     * Returns heart statistics for the open range between the start and end keys, counting only
     * readings above 1. The ChartDataEntry is stamped with the start time. setStats is called only
     * when at least one reading matched, so an empty range gives an entry with no statistics set.
     * Hidden readings are not excluded here, unlike in getHeartAverageSummary.
     */
    public static Bundle getHeartStats(Bundle bundle) {
        String[] args = new String[2];
        long j = bundle.getLong("c9e80b76-95cd-41f5-94ef-694cb810649c");
        long j2 = bundle.getLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b");
        SQLiteDatabase readableDatabase = ModelStore.getInstance().dbHelper.getReadableDatabase();
        args[0] = "" + j;
        args[1] = "" + j2;
        // COALESCE keeps the sum and count at 0 for an empty range. MIN and MAX are NULL then, but
        // the count check below means they are not used.
        Cursor rawQuery = readableDatabase.rawQuery("SELECT COALESCE(SUM(intensity),0) sumall, COALESCE(COUNT(*),0) counter, MIN(intensity) minValue, MAX(intensity) maxValue  FROM rush_com_mc_miband1_model2_HeartMonitorData WHERE timestamp > ? AND timestamp < ? AND intensity > 1", args);
        int sum = 0;
        int count = 0;
        int min = 0;
        int max = 0;
        if (rawQuery != null) {
            try {
                if (rawQuery.moveToFirst()) {
                    sum = rawQuery.getInt(0);
                    count = rawQuery.getInt(1);
                    min = rawQuery.getInt(2);
                    max = rawQuery.getInt(3);
                }
            } finally {
                rawQuery.close();
            }
        }
        ChartDataEntry entry = new ChartDataEntry(j);
        if (count > 0) {
            entry.setStats(min, max, sum, count);
        }
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", entry);
        return bundle2;
    }

    /**
     * Walks back one day at a time from startDay for "days" days and collects each day's
     * DailyStats from DataDay.getMore().getLocation(). A day without one gets an empty DailyStats
     * stamped with that day's start time. Nothing is saved, and the list is newest first. Days
     * come from getOrCreateDay, so changes still waiting in dayCache are reflected.
     */
    public static Bundle getDailySummaries(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        long j = bundle.getLong("startDay");
        int i = bundle.getInt("days");
        ArrayList arrayList = new ArrayList<>();
        Calendar instance = new GregorianCalendar();
        instance.setTimeInMillis(j);
        new GregorianCalendar();
        for (int i2 = 0; i2 < i; i2++) {
            DailyStats stats = getOrCreateDay(DataDay.buildDate(instance.getTimeInMillis())).getMore().getLocation();
            if (stats == null) {
                stats = new DailyStats();
                stats.timestamp = instance.getTimeInMillis();
            }
            arrayList.add(stats);
            // Calendar field 6 is DAY_OF_YEAR, so each pass steps back one calendar day; the
            // Calendar takes care of month and year boundaries.
            instance.add(6, -1);
        }
        bundle2.putParcelableArrayList("dataL", arrayList);
        return bundle2;
    }

    /**
     * Returns eight DataDay entries, for today and the seven days before, newest first. These are
     * read straight from the table rather than through dayCache, so unsaved changes held in the
     * cache do not show. A day with no row gets a new DataDay with 0 steps, and that placeholder
     * is neither saved nor cached.
     */
    public static Bundle getRecentDaySteps() {
        Bundle bundle = new Bundle();
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // The offset is int arithmetic. With i below 8 the largest product, 86400000 × 7 =
            // 604800000, fits well within an int. The product passes Integer.MAX_VALUE only from i
            // = 25 on.
            String buildDate = DataDay.buildDate(System.currentTimeMillis() - 86400000 * i);
            QueryBuilder query = new QueryBuilder();
            query.whereTextEquals("date", buildDate);
            query.limit = 1;
            DataDay dataDay = (DataDay) query.findFirst(DataDay.class);
            if (dataDay != null) {
                arrayList.add(dataDay);
            } else {
                DataDay dataDay2 = new DataDay(buildDate);
                dataDay2.setSteps(0);
                arrayList.add(dataDay2);
            }
        }
        bundle.putParcelableArrayList("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", arrayList);
        return bundle;
    }

    /**
     * Returns the newest Weight by timestamp: its value as a float under dataKey, and the record
     * itself under a second key. With no weights stored, the reply holds 0.0 and a null record, so
     * callers can tell the two cases apart by the record.
     */
    public static Bundle getLatestWeight() {
        Bundle bundle = new Bundle();
        QueryBuilder query = new QueryBuilder();
        query.orderByDesc("timestamp");
        query.limit = 1;
        Weight weight = (Weight) query.findFirst(Weight.class);
        if (weight != null) {
            bundle.putFloat(dataKey, (float) weight.getValue());
            bundle.putParcelable("485590f4-5ec0-43e2-bb66-ed3ccb00a971", weight);
            return bundle;
        }
        bundle.putFloat(dataKey, 0.0F);
        bundle.putParcelable("485590f4-5ec0-43e2-bb66-ed3ccb00a971", null);
        return bundle;
    }

    /**
     * Imports an exported archive. It requires a URI under "data" and a non-empty password, and
     * otherwise replies with "error" set to true. The archive is copied into the cache directory
     * under its own file name, extracted there, and each known CSV folder or data file found in
     * the cache directory is parsed into records. Records are kept when they fall inside the
     * requested time window and their type flag is on. The parsers write through
     * BLEManager.instance.dataCache, so they depend on that instance existing. Processed entries
     * are deleted and the copied archive is removed at the end.
     */
    public final Bundle importBackup(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        Uri uri = (Uri) bundle.getParcelable("data");
        if (uri == null) {
            bundle2.putBoolean("error", true);
            return bundle2;
        }
        // The password is required even for an archive that is not encrypted. It is only applied
        // to the zip when isEncrypted reports true.
        String password = bundle.getString("password", "");
        if (TextUtils.isEmpty(password)) {
            bundle2.putBoolean("error", true);
            return bundle2;
        }
        long startTime = bundle.getLong("startDateTime", 0L);
        // The window defaults to all time up to now. Each parser tests both ends inclusively
        // against its own reference time: the minute, the day, or the workout start.
        long endTime = bundle.getLong("endDateTime", System.currentTimeMillis());
        boolean importSteps = bundle.getBoolean("importSteps", true);
        boolean importSleep = bundle.getBoolean("importSleep", true);
        boolean importWorkout = bundle.getBoolean("importWorkout", true);
        boolean importHeart = bundle.getBoolean("importHeart", true);
        boolean importWeight = bundle.getBoolean("importWeight", true);
        File file;
        if (uri.toString().contains("content://com.google.android.apps.docs.storage/document/")) {
            // Files picked from Google Drive are copied to the cache first
            InputStream openInputStream;
            try {
                // If the Drive document cannot be opened, the import stops with an error before
                // any file is created.
                openInputStream = this.context.getContentResolver().openInputStream(uri);
            } catch (Exception e) {
                bundle2.putBoolean("error", true);
                return bundle2;
            }
            try {
                File cacheDir = this.context.getCacheDir();
                // The Drive copy always uses the same name, backupDrive.nak, so a later import
                // overwrites it.
                file = new File(cacheDir, "backupDrive.nak");
                OutputStream fileOutputStream;
                try {
                    fileOutputStream = new FileOutputStream(file);
                } catch (Exception e) {
                    openInputStream.close();
                    bundle2.putBoolean("error", true);
                    return bundle2;
                }
                try {
                    try {
                        byte[] bArr = new byte[4096];
                        while (true) {
                            int read = openInputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                        }
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                    // When the copy succeeds, uri is replaced by a GenericFileProvider URI for the
                    // cached file. When the copy throws, the exception is printed and uri keeps
                    // pointing at the original document, which the next step then tries to read.
                    uri = GenericFileProvider.getUriForFile(this.context, file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                openInputStream.close();
            } catch (Exception e) {
                bundle2.putBoolean("error", true);
                return bundle2;
            }
        } else {
            // A null file means there is no Drive copy to delete after extraction.
            file = null;
        }
        File cacheDir2 = this.context.getCacheDir();
        File backupFile;
        try {
            InputStream inputStream = this.context.getContentResolver().openInputStream(uri);
            // FileNameResolver supplies the display name, and taking getName of a File built from
            // it drops any directory parts.
            String fileName = new File(FileNameResolver.getFileName(this.context, uri)).getName();
            // The name is split at its last dot. Example: "export.zip" gives prefix "export" and
            // suffix ".zip", while "archive" gives the whole name and an empty suffix.
            // File.createTempFile rejects a prefix shorter than three characters, so a name like
            // "a.zip" throws here, backupFile becomes null and an error is returned.
            int lastIndexOf = fileName.lastIndexOf(".");
            String prefix;
            String suffix;
            if (lastIndexOf != -1) {
                prefix = fileName.substring(0, lastIndexOf);
                suffix = fileName.substring(lastIndexOf);
            } else {
                suffix = "";
                prefix = fileName;
            }
            String[] nameParts = {prefix, suffix};
            File createTempFile = File.createTempFile(nameParts[0], nameParts[1], cacheDir2);
            // A unique temp file is created and then renamed to the exact original name, replacing
            // any older file of that name, so the archive sits in the cache directory under the
            // name it was picked with.
            backupFile = new File(createTempFile.getParent(), fileName);
            if (!backupFile.equals(createTempFile)) {
                if (backupFile.exists()) {
                    backupFile.delete();
                }
                createTempFile.renameTo(backupFile);
            }
            FileOutputStream fileOutputStream2;
            try {
                fileOutputStream2 = new FileOutputStream(backupFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // If the output cannot be opened, the stream stays null and the copy loop throws
                // on its first write. The outer catch turns that into backupFile = null and the
                // error reply.
                fileOutputStream2 = null;
            }
            if (inputStream != null) {
                byte[] bArr2 = new byte[4096];
                while (true) {
                    int read2 = inputStream.read(bArr2);
                    if (-1 == read2) {
                        break;
                    }
                    fileOutputStream2.write(bArr2, 0, read2);
                }
                inputStream.close();
            }
            if (fileOutputStream2 != null) {
                fileOutputStream2.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            backupFile = null;
        }
        // The archive is extracted into the cache directory itself, so extracted folders sit
        // beside every other cache file. The scan below looks at all of them.
        String path = cacheDir2.getPath();
        if (backupFile != null) {
            try {
                // ZipFile and isEncrypted come from the zip4j library named in the imports. A
                // wrong password or a damaged archive makes extractAll throw, and the archive copy
                // is deleted before the error reply.
                ZipFile processor = new ZipFile(backupFile);
                if (processor.isEncrypted()) {
                    processor.setPassword(password.toCharArray());
                }
                processor.extractAll(path);
            } catch (Exception e2) {
                e2.printStackTrace();
                bundle2.putBoolean("error", true);
                backupFile.delete();
                return bundle2;
            }
            // Only the Drive copy is deleted here. The archive copy is deleted after all entries
            // have been processed.
            if (file != null) {
                try {
                    file.delete();
                } catch (Exception unused) {
                }
            }
            // Every entry of the cache directory is checked, not just the ones this archive
            // produced, and matched by substrings of its lower-cased absolute path. The order of
            // the checks matters: "/activity_minute" has to come before "/activity", and
            // "/heartrate_auto" before "/heartrate", because the shorter text also appears in the
            // longer paths.
            for (File entry : cacheDir2.listFiles()) {
                if (entry.isDirectory()) {
                    if (entry.getAbsolutePath().toLowerCase().contains("/activity_minute")) {
                        if (importSteps) {
                            MiFitConflictHelper helper = MiFitConflictHelper.getInstance();
                            // Only the first file that listFiles returns is read. File.listFiles
                            // guarantees no order, so a folder holding several files is read from
                            // whichever comes first.
                            File csvFile = entry.listFiles()[0];
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            DateFormat timeFormat = new SimpleDateFormat("HH:mm");
                            try {
                                BufferedReader reader = new BufferedReader(new FileReader(csvFile));
                                // The first readLine skips the header row. Each later row is date,
                                // time and steps, and rows with fewer than three columns are
                                // skipped.
                                reader.readLine();
                                int stepsTotal = 0;
                                long lastTime = 0L;
                                while (true) {
                                    String line = reader.readLine();
                                    if (line == null) {
                                        reader.close();
                                        break;
                                    }
                                    String[] parts = line.split(",", -1);
                                    if (parts.length < 3) {
                                        continue;
                                    }
                                    long dayTime;
                                    try {
                                        dayTime = dateFormat.parse(parts[0]).getTime();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        continue;
                                    }
                                    long minuteTime;
                                    try {
                                        // The HH:mm value is parsed on its own and its millisecond
                                        // value is added to the date's parsed midnight to form the
                                        // minute's time.
                                        minuteTime = dayTime + timeFormat.parse(parts[1]).getTime();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        continue;
                                    }
                                    // The running total starts again at each new calendar day. On
                                    // the first row lastTime is 0, so the total starts at 0 there
                                    // as well.
                                    if (!AppUtils2.isSameDay(minuteTime, lastTime)) {
                                        stepsTotal = 0;
                                    }
                                    // The stored value is the running daily total. Example: 12
                                    // steps at 08:00 and 30 at 08:01 on the same day are saved as
                                    // 12 and 42. A non-numeric step column throws out of the loop
                                    // into the outer catch, which ends the file, but the rows
                                    // already queued are still written below.
                                    stepsTotal += Integer.parseInt(parts[2]);
                                    StepsData stepsData = new StepsData(minuteTime, stepsTotal, false);
                                    if (startTime <= minuteTime && endTime >= minuteTime) {
                                        // Matching minutes are queued in helper.pendingItems and
                                        // written as a bulk list through saveOrSendList once 800
                                        // are waiting, which keeps individual writes for large
                                        // files down.
                                        ArrayList pending = helper.pendingItems;
                                        pending.add(stepsData);
                                        if (pending.size() >= 800) {
                                            if (pending.size() > 0) {
                                                BLEManager.instance.dataCache.saveOrSendList(pending, true, false);
                                            }
                                            pending.clear();
                                        }
                                    }
                                    lastTime = minuteTime;
                                }
                            } catch (Exception unused) {
                            }
                            // Writes whatever is still queued, whether the loop ended normally or
                            // through an exception, and clears the shared queue for the next
                            // parser.
                            ArrayList pending = helper.pendingItems;
                            if (pending.size() > 0) {
                                BLEManager.instance.dataCache.saveOrSendList(pending, true, false);
                            }
                            pending.clear();
                        }
                        entry.delete();
                        // The "/activity_minute", "/sport", "/sleep", "/heartrate_auto" and
                        // "/body" branches broadcast this action after handling their folder. The
                        // "/activity" and "/heartrate" branches do not.
                        AppUtils2.sendAction(this.context, "aa56e35a-422a-403a-9c64-c24eb6dcbcf5");
                    } else if (entry.getAbsolutePath().toLowerCase().contains("/activity")) {
                        if (importSteps) {
                            MiFitConflictHelper.getInstance();
                            File csvFile = entry.listFiles()[0];
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                BufferedReader reader = new BufferedReader(new FileReader(csvFile));
                                // Daily summary rows come in two layouts. Five columns are read as
                                // steps at index 1, distance at 2 and calories at 4. Six or more
                                // are read one column further right: 2, 3 and 5. Rows with fewer
                                // than five columns are skipped.
                                reader.readLine();
                                while (true) {
                                    String line = reader.readLine();
                                    if (line == null) {
                                        reader.close();
                                        break;
                                    }
                                    String[] parts = line.split(",", -1);
                                    if (parts.length < 5) {
                                        continue;
                                    }
                                    Date date;
                                    try {
                                        date = dateFormat.parse(parts[0]);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        continue;
                                    }
                                    int steps;
                                    int distance;
                                    int calories;
                                    if (parts.length == 5) {
                                        steps = Integer.parseInt(parts[1]);
                                        distance = Integer.parseInt(parts[2]);
                                        calories = Integer.parseInt(parts[4]);
                                    } else {
                                        steps = Integer.parseInt(parts[2]);
                                        distance = Integer.parseInt(parts[3]);
                                        calories = Integer.parseInt(parts[5]);
                                    }
                                    // The daily StepsData is stamped 999 ms before what
                                    // AppUtils2.endOfDay returns for that date, placing it at the
                                    // very end of the day.
                                    StepsData stepsData = new StepsData(AppUtils2.endOfDay(date.getTime()) - 999L, steps, true);
                                    // The time window is tested against the date's parsed
                                    // midnight, not against the end-of-day stamp.
                                    if (startTime <= date.getTime() && endTime >= date.getTime()) {
                                        BLEManager.instance.dataCache.saveRecord(stepsData);
                                        DataDay dataDay = getOrCreateDay(DataDay.buildDate(date.getTime()));
                                        // The day's steps, calories and distance only ever go up.
                                        // Example: a stored 8000 steps against an imported 7500
                                        // stays 8000, while 9000 replaces it.
                                        dataDay.setSteps(Math.max(dataDay.getSteps(), steps));
                                        dataDay.setCalories(Math.max(dataDay.getCalories(), calories));
                                        dataDay.setDistance(Math.max(dataDay.getDistance(), distance));
                                        BLEManager.instance.dataCache.saveRecord(dataDay);
                                    }
                                }
                            } catch (Exception unused) {
                            }
                        }
                        entry.delete();
                    } else if (entry.getAbsolutePath().toLowerCase().contains("/sport")) {
                        if (importWorkout) {
                            MiFitConflictHelper.getInstance();
                            Context ctx = this.context;
                            File csvFile = entry.listFiles()[0];
                            try {
                                // Dates in workout rows carry a time-zone offset, matched by the Z
                                // pattern letter. Rows with fewer than eight columns are skipped.
                                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
                                BufferedReader reader = new BufferedReader(new FileReader(csvFile));
                                reader.readLine();
                                UserPreferences prefs = UserPreferences.getInstance(ctx);
                                while (true) {
                                    String line = reader.readLine();
                                    if (line == null) {
                                        reader.close();
                                        break;
                                    }
                                    String[] parts = line.split(",", -1);
                                    if (parts.length < 8) {
                                        continue;
                                    }
                                    // Map the exported sport type to the app's workout type
                                    int type;
                                    // The export's sport codes are turned into the app's workout
                                    // type codes. Codes 14 and 15 both map to 44, and any code not
                                    // listed becomes 4.
                                    switch (Integer.parseInt(parts[0])) {
                                        case 6:
                                            type = 3;
                                            break;
                                        case 7:
                                            type = 102;
                                            break;
                                        case 8:
                                            type = 55;
                                            break;
                                        case 9:
                                            type = 12;
                                            break;
                                        case 10:
                                            type = 56;
                                            break;
                                        case 12:
                                            type = 49;
                                            break;
                                        case 14:
                                        case 15:
                                            type = 44;
                                            break;
                                        default:
                                            type = 4;
                                            break;
                                    }
                                    long workoutStart;
                                    // The start column is taken as a formatted date only when it
                                    // holds both "-" and ":". Otherwise it is epoch seconds;
                                    // example: "1690000000" becomes 1690000000000 ms.
                                    if (!parts[1].contains("-") || !parts[1].contains(":")) {
                                        workoutStart = Long.parseLong(parts[1]) * 1000L;
                                    } else {
                                        try {
                                            workoutStart = dateFormat.parse(parts[1]).getTime();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            continue;
                                        }
                                    }
                                    // The duration in column 2 is in seconds and is added to the
                                    // start. Example: 1800 moves the end 1800000 ms after the
                                    // start.
                                    long workoutEnd = workoutStart + Integer.parseInt(parts[2]) * 1000;
                                    // Column 3 is multiplied by 1000 and rounded before it is used
                                    // for both the distance and the estimated steps.
                                    double distance = Double.parseDouble(parts[3]) * 1000.0;
                                    // No step column is read. Steps are estimated from the
                                    // distance by StepsHelper2.distanceToSteps using the user's
                                    // UserPreferences.
                                    int steps = StepsHelper2.distanceToSteps(prefs, (int) Math.round(distance));
                                    // Calories are parsed as a float and truncated, so "312.8"
                                    // becomes 312.
                                    int calories = (int) Float.parseFloat(parts[7]);
                                    Workout workout = new Workout(type, workoutStart, workoutEnd, 0, steps);
                                    workout.setCalories(calories);
                                    workout.setDistanceForce((int) Math.round(distance));
                                    // Only workouts whose start lies inside the window are saved.
                                    // Each one is saved on its own through dataCache.saveRecord.
                                    if (startTime <= workoutStart && endTime >= workoutStart) {
                                        BLEManager.instance.dataCache.saveRecord(workout);
                                    }
                                }
                            } catch (Exception unused) {
                            }
                        }
                        entry.delete();
                        AppUtils2.sendAction(this.context, "aa56e35a-422a-403a-9c64-c24eb6dcbcf5");
                    } else if (entry.getAbsolutePath().toLowerCase().contains("/sleep")) {
                        if (importSleep) {
                            MiFitConflictHelper.getInstance();
                            File csvFile = entry.listFiles()[0];
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
                            try {
                                BufferedReader reader = new BufferedReader(new FileReader(csvFile));
                                reader.readLine();
                                while (true) {
                                    String line = reader.readLine();
                                    if (line == null) {
                                        reader.close();
                                        break;
                                    }
                                    String[] parts = line.split(",", -1);
                                    if (parts.length < 6) {
                                        continue;
                                    }
                                    Date date;
                                    // The date column is a full date-time with offset when it
                                    // holds both "-" and ":", and a plain date otherwise. A row
                                    // that fails to parse is skipped.
                                    if (parts[0].contains("-") && parts[0].contains(":")) {
                                        try {
                                            date = dateTimeFormat.parse(parts[0]);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            continue;
                                        }
                                    } else {
                                        try {
                                            date = dateFormat.parse(parts[0]);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            continue;
                                        }
                                    }
                                    // dayStart is midnight of that date. It becomes the day key of
                                    // SleepDayData and the time that the window is checked
                                    // against.
                                    long dayStart = AppUtils2.startOfDay(date.getTime());
                                    int deepSleep;
                                    int lightSleep;
                                    int awake;
                                    long sleepStart;
                                    long sleepEnd;
                                    // Newer exports carry a unix timestamp in the second column
                                    if (Integer.parseInt(parts[1]) > 1600000000) {
                                        // In the layout with a timestamp in column 1, everything
                                        // else moves one column right: deep, light and awake in 2
                                        // to 4, then start in 5 and end in 6.
                                        deepSleep = Integer.parseInt(parts[2]);
                                        lightSleep = Integer.parseInt(parts[3]);
                                        awake = Integer.parseInt(parts[4]);
                                        // Start and end times are either date-time text,
                                        // recognised by a "-", or epoch seconds that are
                                        // multiplied by 1000.
                                        if (parts[5].contains("-")) {
                                            try {
                                                sleepStart = dateTimeFormat.parse(parts[5]).getTime();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                continue;
                                            }
                                        } else {
                                            sleepStart = Long.parseLong(parts[5]) * 1000L;
                                        }
                                        if (!parts[6].contains("-")) {
                                            sleepEnd = Long.parseLong(parts[6]) * 1000L;
                                        } else {
                                            try {
                                                sleepEnd = dateTimeFormat.parse(parts[6]).getTime();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                continue;
                                            }
                                        }
                                    } else {
                                        // In the older layout, deep, light and awake are in
                                        // columns 1 to 3, then start in 4 and end in 5, each again
                                        // as text or as epoch seconds.
                                        deepSleep = Integer.parseInt(parts[1]);
                                        lightSleep = Integer.parseInt(parts[2]);
                                        awake = Integer.parseInt(parts[3]);
                                        if (!parts[4].contains("-")) {
                                            sleepStart = Long.parseLong(parts[4]) * 1000L;
                                        } else {
                                            try {
                                                sleepStart = dateTimeFormat.parse(parts[4]).getTime();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                continue;
                                            }
                                        }
                                        if (!parts[5].contains("-")) {
                                            sleepEnd = Long.parseLong(parts[5]) * 1000L;
                                        } else {
                                            try {
                                                sleepEnd = dateTimeFormat.parse(parts[5]).getTime();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                continue;
                                            }
                                        }
                                    }
                                    // Both constructors take light sleep before deep sleep, the
                                    // reverse of the column order in the file. Keep this order if
                                    // the constructors change.
                                    SleepDayData sleepDayData = new SleepDayData(dayStart, sleepStart, sleepEnd, lightSleep, deepSleep, awake);
                                    SleepData sleepData = new SleepData(sleepStart, sleepEnd, lightSleep, deepSleep, awake);
                                    // The summary and the detailed sleep record are saved together
                                    // only when the night's day start lies inside the window.
                                    if (startTime <= dayStart && endTime >= dayStart) {
                                        BLEManager.instance.dataCache.saveRecord(sleepDayData);
                                        BLEManager.instance.dataCache.saveRecord(sleepData);
                                    }
                                }
                            } catch (Exception unused) {
                            }
                        }
                        entry.delete();
                        AppUtils2.sendAction(this.context, "aa56e35a-422a-403a-9c64-c24eb6dcbcf5");
                    } else if (entry.getAbsolutePath().toLowerCase().contains("/heartrate_auto")) {
                        if (importHeart) {
                            MiFitConflictHelper helper = MiFitConflictHelper.getInstance();
                            File csvFile = entry.listFiles()[0];
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            DateFormat timeFormat = new SimpleDateFormat("HH:mm");
                            try {
                                BufferedReader reader = new BufferedReader(new FileReader(csvFile));
                                reader.readLine();
                                while (true) {
                                    String line = reader.readLine();
                                    if (line == null) {
                                        reader.close();
                                        break;
                                    }
                                    String[] parts = line.split(",", -1);
                                    long time;
                                    int value;
                                    // Only rows with exactly three columns (date, time, value) are
                                    // used. Any other row becomes value 0 at time 0 and is then
                                    // dropped by the value > 0 test.
                                    if (parts.length != 3) {
                                        value = 0;
                                        time = 0L;
                                    } else {
                                        try {
                                            time = dateFormat.parse(parts[0]).getTime() + timeFormat.parse(parts[1]).getTime();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            continue;
                                        }
                                        value = Integer.parseInt(parts[2]);
                                    }
                                    HeartMonitorData heartData = new HeartMonitorData(time, value);
                                    // This is the only heart branch that drops zero readings.
                                    // Matching readings are batched in groups of 800, in the same
                                    // way as the per-minute steps.
                                    if (value > 0 && startTime <= time && endTime >= time) {
                                        ArrayList pending = helper.pendingItems;
                                        pending.add(heartData);
                                        if (pending.size() >= 800) {
                                            if (pending.size() > 0) {
                                                BLEManager.instance.dataCache.saveOrSendList(pending, true, false);
                                            }
                                            pending.clear();
                                        }
                                    }
                                }
                            } catch (Exception unused) {
                            }
                            ArrayList pending = helper.pendingItems;
                            if (pending.size() > 0) {
                                BLEManager.instance.dataCache.saveOrSendList(pending, true, false);
                            }
                            pending.clear();
                        }
                        entry.delete();
                        AppUtils2.sendAction(this.context, "aa56e35a-422a-403a-9c64-c24eb6dcbcf5");
                    } else if (entry.getAbsolutePath().toLowerCase().contains("/heartrate")) {
                        if (importHeart) {
                            MiFitConflictHelper.getInstance();
                            File csvFile = entry.listFiles()[0];
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
                            try {
                                BufferedReader reader = new BufferedReader(new FileReader(csvFile));
                                reader.readLine();
                                while (true) {
                                    String line = reader.readLine();
                                    if (line == null) {
                                        break;
                                    }
                                    String[] parts = line.split(",", -1);
                                    long time;
                                    int value;
                                    // Two columns with no "-" means epoch seconds and the value in
                                    // column 1. Any other row takes its time from column 0 as a
                                    // date-time, a date or epoch seconds, and its value from
                                    // column 2.
                                    if (parts.length == 2 && !parts[0].contains("-")) {
                                        time = Long.parseLong(parts[0]) * 1000L;
                                        value = Integer.parseInt(parts[1]);
                                    } else {
                                        if (parts[0].contains("-") && parts[0].contains(":")) {
                                            // Parse errors here are not caught per row. A bad date
                                            // throws into the outer catch and ends this file, and
                                            // readings saved before it stay saved.
                                            time = dateTimeFormat.parse(parts[0]).getTime();
                                        } else if (parts[0].contains("-")) {
                                            time = dateFormat.parse(parts[0]).getTime();
                                        } else {
                                            time = Long.parseLong(parts[0]) * 1000L;
                                        }
                                        value = Integer.parseInt(parts[2]);
                                    }
                                    HeartMonitorData heartData = new HeartMonitorData(time, value);
                                    if (startTime <= time && endTime >= time) {
                                        // Readings in the window are saved one at a time through
                                        // dataCache.saveRecord rather than batched.
                                        BLEManager.instance.dataCache.saveRecord(heartData);
                                    }
                                }
                                reader.close();
                            } catch (Exception unused) {
                            }
                        }
                        entry.delete();
                    } else if (entry.getAbsolutePath().toLowerCase().contains("/body")) {
                        if (importWeight) {
                            MiFitConflictHelper.getInstance();
                            // Parsing of weight files is left to
                            // MiFitConflictHelper.importWeightCsv, which gets the same time
                            // window.
                            MiFitConflictHelper.importWeightCsv(this.context, entry.listFiles()[0], startTime, endTime);
                        }
                        entry.delete();
                        AppUtils2.sendAction(this.context, "aa56e35a-422a-403a-9c64-c24eb6dcbcf5");
                    }
                } else if (entry.getAbsolutePath().toLowerCase().contains("mifitness_hlth_center_fitness_data")) {
                    MiFitConflictHelper.getInstance();
                    MiFitConflictHelper.importHealthData(this.context, entry, startTime, endTime, importSteps, importSleep, importHeart, importWeight);
                    entry.delete();
                    AppUtils2.sendAction(this.context, "aa56e35a-422a-403a-9c64-c24eb6dcbcf5");
                } else if (entry.getAbsolutePath().toLowerCase().contains("mifitness_hlth_center_sport_record") && importWorkout) {
                    MiFitConflictHelper.getInstance();
                    MiFitConflictHelper.importWorkouts(this.context, entry);
                    entry.delete();
                    AppUtils2.sendAction(this.context, "aa56e35a-422a-403a-9c64-c24eb6dcbcf5");
                }
            }
            // On success the reply has no "error" key. The extracted entries were deleted one by
            // one above.
            backupFile.delete();
            return bundle2;
        }
        // This point is reached when copying the URI's content into the cache failed, so there is
        // no archive to extract.
        bundle2.putBoolean("error", true);
        return bundle2;
    }

    /**
     * From the day containing the timestamp under the start key through today, rebuilds each day's
     * raw activity blob. Each day's ActivityData minutes are sorted by time, gaps are filled with
     * empty minutes, and their getRawData bytes are joined and stored in that day's DataDay
     * through saveRecord. A start key of 0 or absent does nothing.
     */
    public final Bundle rebuildRawActivity(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        long j = bundle.getLong("c9e80b76-95cd-41f5-94ef-694cb810649c", 0L);
        if (j != 0L) {
            long firstDay = AppUtils2.startOfDay(j);
            // The day count comes from dividing both midnights by 86400000. Example: a start on
            // Monday with today Wednesday gives 2 + 1 = 3 days, today included.
            int days = (int) (AppUtils2.startOfDay(System.currentTimeMillis()) / 86400000L - firstDay / 86400000L) + 1;
            for (int i2 = 0; i2 < days; i2++) {
                long j2 = 86400000L * i2 + firstDay;
                long p0 = AppUtils2.startOfDayRounded(j2);
                QueryBuilder query = new QueryBuilder();
                // The one-millisecond widening on each side makes sure records exactly at the
                // day's first and last millisecond fall inside the query bounds.
                query.whereAfter(p0 - 1L, "timestamp");
                query.and();
                query.whereBefore(AppUtils2.endOfDay(j2) + 1L, "timestamp");
                OrderClause order = new OrderClause("timestamp", "ASC");
                query.orderList.add(order);
                List found = query.find(ActivityData.class);
                // The first day without any ActivityData ends the whole rebuild. Days before it
                // have been saved, and later days are left as they were.
                if (found.size() == 0) {
                    return bundle2;
                }
                ArrayList arrayList = new ArrayList<>(found);
                if (arrayList.size() != 0) {
                    // Pad the day with empty minutes before the first record
                    long timestampRound = ((ActivityData) arrayList.get(0)).getTimestampRound();
                    // p02 is midnight of the first record's day. One empty minute is added per
                    // whole minute between them; example: a first record at 00:03 adds three empty
                    // minutes.
                    long p02 = AppUtils2.startOfDayRounded(timestampRound);
                    ArrayList arrayList2 = new ArrayList<>();
                    while (timestampRound - p02 >= 60000L) {
                        timestampRound -= 60000L;
                        arrayList2.add(ActivityData.buildEmpty(timestampRound));
                    }
                    arrayList.addAll(0, arrayList2);
                    arrayList2.clear();
                    // Fill gaps between records
                    ArrayList arrayList3 = new ArrayList<>(arrayList);
                    // Gaps are measured in whole minutes against the previous record. Example:
                    // records at 10:00 and 10:04 give a gap of 4, so three empty minutes are
                    // inserted for 10:01, 10:02 and 10:03. Each insert goes at the current index
                    // of the later record, which pushes that record to the right, so the new
                    // minutes end up in ascending order in front of it.
                    long timestampRound2 = ((ActivityData) arrayList3.get(0)).getTimestampRound() / 60000L;
                    for (int i3 = 1; i3 < arrayList3.size(); i3++) {
                        ActivityData activityData = (ActivityData) arrayList3.get(i3);
                        int gap = (int) (activityData.getTimestampRound() / 60000L - timestampRound2);
                        for (int i4 = 1; i4 < gap; i4++) {
                            arrayList.add(arrayList.indexOf(activityData), ActivityData.buildEmpty((i4 + timestampRound2) * 60000L));
                        }
                        timestampRound2 = activityData.getTimestampRound() / 60000L;
                    }
                    // Pad until the end of the day
                    long timestampRound4 = ((ActivityData) TextHelpers.getFromEnd(1, arrayList)).getTimestampRound();
                    long t0 = AppUtils2.endOfDay(timestampRound4);
                    // The day is padded forward only when more than a minute remains. Example: a
                    // last record at 23:57 adds empty minutes until less than a minute is left
                    // before endOfDay.
                    if (t0 - timestampRound4 > 60000L) {
                        while (t0 - timestampRound4 >= 60000L) {
                            timestampRound4 += 60000L;
                            arrayList2.add(ActivityData.buildEmpty(timestampRound4));
                        }
                        arrayList.addAll(arrayList2);
                        arrayList2.clear();
                    }
                }
                try {
                    // The blob is just the records' raw bytes joined in list order, one entry
                    // after another, with no separators or length header added.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    for (ActivityData activityData : (ArrayList<ActivityData>) arrayList) {
                        byteArrayOutputStream.write(activityData.getRawData());
                    }
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // The blob is stored on the DataDay for the queried day start p0. saveRecord
                    // sends it through processIncomingRecord, which merges it into the existing
                    // row for that date.
                    DataDay dataDay = getOrCreateDay(DataDay.buildDate(p0));
                    dataDay.setRawData(byteArray);
                    saveRecord(dataDay);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            return bundle2;
        }
        return bundle2;
    }

    public final void refreshLastActivityTimestamp() {
        // Finds the newest ActivityData stamped before now plus 90 s. The 90-second margin allows
        // records slightly ahead of this clock and ignores any further in the future. With no row,
        // the field is set to 0, which syncActivityData treats as unknown.
        QueryBuilder query = new QueryBuilder();
        query.whereBefore(new Date().getTime() + 90000L, "timestamp");
        query.orderByDesc("timestamp");
        query.limit = 1;
        ActivityData activityData = (ActivityData) query.findFirst(ActivityData.class);
        if (activityData != null) {
            lastActivityTimestamp = activityData.getTimestamp();
            return;
        }
        lastActivityTimestamp = 0L;
    }

    /**
     * Resets the day's heart average, maximum and minimum and the two codes in getMore to zero.
     * getHeartDailyData recomputes heart values when the average is 0, and getSleepHeartStats
     * recomputes its codes when typeCode is 0. Today is skipped unless the second argument forces
     * it. Nothing is saved when the average and typeCode were already 0.
     */
    public final void clearHeartDay(long j, boolean z) {
        if (z || !AppUtils2.isSameDay(System.currentTimeMillis(), j)) {
            DataDay dataDay = getOrCreateDay(DataDay.buildDate(j));
            if (dataDay.getHeartAvg() != 0 || dataDay.getMore().getTypeCode() != 0) {
                dataDay.setHeartAvg(0);
                dataDay.setHeartMax(0);
                dataDay.setHeartMin(0);
                dataDay.getMore().setTypeCode(0);
                dataDay.getMore().setSubTypeCode(0);
                // The changed segment is passed back through setMore, as getSleepHeartStats also
                // does, so the DataDay takes up the change before it is saved.
                dataDay.setMore(dataDay.getMore());
                saveRecord(dataDay);
            }
        }
    }

    /**
     * Resets the day's two getMore codes to zero so getSleepHeartStats computes them again. Today
     * is skipped unless forced. The reset and save only happen when the day has a nonzero step
     * count.
     */
    public final void clearSleepDay(long j, boolean z) {
        if (z || !AppUtils2.isSameDay(System.currentTimeMillis(), j)) {
            DataDay dataDay = getOrCreateDay(DataDay.buildDate(j));
            if (dataDay.getSteps() != 0) {
                dataDay.getMore().setTypeCode(0);
                dataDay.getMore().setSubTypeCode(0);
                dataDay.setMore(dataDay.getMore());
                saveRecord(dataDay);
            }
        }
    }

    /**
     * Zeroes the day's step count and saves it, today included. A day already at 0 is left alone
     * without a write.
     */
    public final void clearDaySteps(long j) {
        DataDay dataDay = getOrCreateDay(DataDay.buildDate(j));
        if (dataDay.getSteps() == 0) {
            return;
        }
        dataDay.setSteps(0);
        saveRecord(dataDay);
    }

    /**
     * Writes a list either in bulk or record by record with merging. A merge is needed when
     * ModelStore.isEnabledFor is true for the record's class and the record has an id or
     * bulkInsert is false. checkAll tests every record; otherwise only the first. Example:
     * bulkInsert true, class enabled and a first record with no id leads to one chunked
     * updateInChunks call. The merge path sends each record through saveRecord and so through
     * processIncomingRecord.
     */
    public final Bundle saveOrSendList(List list, boolean bulkInsert, boolean checkAll) {
        Bundle bundle = new Bundle();
        if (list.size() != 0) {
            boolean needsMerge = false;
            if (checkAll) {
                for (JsonModel model : (List<JsonModel>) list) {
                    // The loop does not stop at the first match. Any single matching record is
                    // enough to send the whole list down the merge path.
                    if (ModelStore.getInstance().isEnabledFor(model.getClass()) && (RecordState.hasId(model) || !bulkInsert)) {
                        needsMerge = true;
                    }
                }
            } else {
                JsonModel model = (JsonModel) list.get(0);
                if (ModelStore.getInstance().isEnabledFor(model.getClass()) && (RecordState.hasId(model) || !bulkInsert)) {
                    needsMerge = true;
                }
            }
            if (!needsMerge) {
                if (bulkInsert) {
                    try {
                        // The chunked write gets true as its second argument, the same value
                        // syncActivityData passes. If it throws, the records are retried one at a
                        // time and failures are dropped quietly.
                        ModelStore.getInstance().updateInChunks(list, true);
                        return bundle;
                    } catch (Exception e) {
                        e.printStackTrace();
                        saveEachQuietly(list);
                        return bundle;
                    }
                }
                // Without a merge, non-bulk lists are saved record by record. This branch is only
                // reached when bulkInsert is false and isEnabledFor was false for the records
                // checked.
                saveEachQuietly(list);
                return bundle;
            }
            for (JsonModel model : (List<JsonModel>) list) {
                saveRecord(model);
            }
        }
        return bundle;
    }

    /**
     * The central upsert for a single record sent under dataKey. For each known type whose class
     * is enabled in ModelStore, it looks up a stored row by that type's natural key, copies the
     * incoming values into it with set, and saves the stored object instead, keeping its identity
     * and avoiding a duplicate. Some types also update the day aggregates. A type that is unknown
     * or not enabled is saved as it came, and a null record saves nothing.
     */
    public final Bundle processIncomingRecord(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        JsonModel record = (JsonModel) bundle.getParcelable(dataKey);
        // One QueryBuilder serves every branch, and only one branch runs, so each query carries
        // only the conditions of that type.
        QueryBuilder query = new QueryBuilder();
        if (record instanceof ActivityData && ModelStore.getInstance().isEnabledFor(ActivityData.class)) {
            ActivityData data = (ActivityData) record;
            // Activity minutes, heart readings, weights, GPS points, stress and SpO2 values are
            // matched on timestamp. Steps are matched on dateTime, sleep and sleep intervals on
            // startDateTime, and sleep days on dayDate.
            query.whereEquals(data.getTimestamp(), "timestamp");
            ActivityData existing = (ActivityData) query.findFirst(ActivityData.class);
            if (existing != null) {
                existing.set(data);
                record = existing;
            }
        } else if (record instanceof AppStatistics && ModelStore.getInstance().isEnabledFor(AppStatistics.class)) {
            AppStatistics statistics = (AppStatistics) record;
            // Application statistics are matched on the name column against getId, and Statistics
            // on statName, both as text comparisons.
            query.whereTextEquals("name", statistics.getId());
            AppStatistics existing = (AppStatistics) query.findFirst(AppStatistics.class);
            if (existing != null) {
                existing.set(statistics);
                record = existing;
            }
        } else if (record instanceof HeartMonitorData) {
            // A heart record that skipRushId flags is saved without the lookup, but the day reset
            // below still runs.
            if (!record.skipRushId() && ModelStore.getInstance().isEnabledFor(HeartMonitorData.class)) {
                HeartMonitorData data = (HeartMonitorData) record;
                query.whereEquals(data.getTimestamp(), "timestamp");
                HeartMonitorData existing = (HeartMonitorData) query.findFirst(HeartMonitorData.class);
                if (existing != null) {
                    existing.set(data);
                    record = existing;
                }
            }
            // Clears the cached heart aggregates for the record's day so getHeartDailyData
            // recomputes them. Today is not cleared because the reset is not forced.
            clearHeartDay(((HeartMonitorData) record).getDateTime(), false);
        } else if (record instanceof SleepData) {
            if (ModelStore.getInstance().isEnabledFor(SleepData.class)) {
                SleepData data = (SleepData) record;
                query.whereEquals(data.getStartDateTime(), "startDateTime");
                SleepData existing = (SleepData) query.findFirst(SleepData.class);
                if (existing != null) {
                    existing.set(data);
                    record = existing;
                }
            }
            // With "saveIntervals" set, the sleep record's intervals are saved directly with
            // saveOne, without the startDateTime lookup that standalone SleepIntervalData records
            // go through.
            if (bundle.getBoolean("saveIntervals", false)) {
                for (SleepIntervalData interval : ((SleepData) record).getIntervals()) {
                    ModelStore.getInstance().saveOne(interval);
                }
            }
            // Clears the stored sleep heart codes of the day returned by getSleepDayDataTime, so
            // they are computed again. The usual today and step-count conditions of clearSleepDay
            // apply.
            clearSleepDay(((SleepData) record).getSleepDayDataTime(), false);
        } else if (record instanceof SleepDayData && ModelStore.getInstance().isEnabledFor(SleepDayData.class)) {
            SleepDayData data = (SleepDayData) record;
            query.whereEquals(data.getDayDate(), "dayDate");
            SleepDayData existing = (SleepDayData) query.findFirst(SleepDayData.class);
            if (existing != null) {
                existing.set(data);
                record = existing;
            }
        } else if (record instanceof SleepIntervalData && ModelStore.getInstance().isEnabledFor(SleepIntervalData.class)) {
            SleepIntervalData data = (SleepIntervalData) record;
            query.whereEquals(data.getStartDateTime(), "startDateTime");
            SleepIntervalData existing = (SleepIntervalData) query.findFirst(SleepIntervalData.class);
            if (existing != null) {
                existing.set(data);
                record = existing;
            }
        } else if (record instanceof Weight && ModelStore.getInstance().isEnabledFor(Weight.class)) {
            Weight weight = (Weight) record;
            query.whereEquals(weight.getTimestamp(), "timestamp");
            Weight existing = (Weight) query.findFirst(Weight.class);
            if (existing != null) {
                existing.set(weight);
                record = existing;
            }
            if (record instanceof Weight) {
                // After the merge, the weight value is published through
                // DeviceNotifier.publishWeight.
                DeviceNotifier.getInstance().publishWeight(this.context, (float) ((Weight) record).getValue());
            }
        } else if (record instanceof Statistics && ModelStore.getInstance().isEnabledFor(Statistics.class)) {
            Statistics statistics = (Statistics) record;
            query.whereTextEquals("statName", statistics.getStatName());
            Statistics existing = (Statistics) query.findFirst(Statistics.class);
            if (existing != null) {
                // Statistics.set takes the Context as well as the incoming record, unlike the
                // other set calls.
                existing.set(this.context, statistics);
                record = existing;
            }
        } else if (record instanceof StatLogs && ModelStore.getInstance().isEnabledFor(StatLogs.class)) {
            StatLogs logs = (StatLogs) record;
            // Statistics log entries are matched on the "added" value.
            query.whereEquals(logs.getAdded(), "added");
            StatLogs existing = (StatLogs) query.findFirst(StatLogs.class);
            if (existing != null) {
                existing.set(logs);
                record = existing;
            }
        } else if (record instanceof StepsData) {
            if (ModelStore.getInstance().isEnabledFor(StepsData.class)) {
                StepsData data = (StepsData) record;
                query.whereEquals(data.getDateTime(), "dateTime");
                StepsData existing = (StepsData) query.findFirst(StepsData.class);
                if (existing != null) {
                    existing.set(data);
                    record = existing;
                }
            }
            // The day's step total is updated from the record whether or not StepsData is enabled
            // in ModelStore.
            updateDaySteps((StepsData) record);
        } else if (record instanceof Workout && ModelStore.getInstance().isEnabledFor(Workout.class)) {
            Workout workout = (Workout) record;
            long startDateTimeOriginal = workout.getStartDateTimeOriginal();
            // A workout with a nonzero startDateTimeOriginal is matched on that value, so a
            // workout whose start was edited still finds its stored row. A value of 0 falls back
            // to the current start.
            query.whereEquals(startDateTimeOriginal == 0L ? workout.getStartDateTime() : startDateTimeOriginal, "startDateTime");
            Workout existing = (Workout) query.findFirst(Workout.class);
            if (existing != null) {
                existing.set(workout);
                record = existing;
            }
        } else if (record instanceof WorkoutData && ModelStore.getInstance().isEnabledFor(WorkoutData.class)) {
            WorkoutData data = (WorkoutData) record;
            // Workout detail data is matched on workoutId, so there is at most one merged detail
            // row per workout.
            query.whereEquals(data.getWorkoutId(), "workoutId");
            WorkoutData existing = (WorkoutData) query.findFirst(WorkoutData.class);
            if (existing != null) {
                existing.set(data);
                record = existing;
            }
        } else if (record instanceof GPSData && ModelStore.getInstance().isEnabledFor(GPSData.class)) {
            GPSData data = (GPSData) record;
            query.whereEquals(data.getTimestamp(), "timestamp");
            GPSData existing = (GPSData) query.findFirst(GPSData.class);
            if (existing != null) {
                existing.set(data);
                record = existing;
            }
        } else if (record instanceof DataDay && ModelStore.getInstance().isEnabledFor(DataDay.class)) {
            DataDay day = (DataDay) record;
            // DataDay rows are matched on their date text. saveRecord relies on this merge when it
            // saves cached days.
            query.whereTextEquals("date", day.getDate());
            DataDay existing = (DataDay) query.findFirst(DataDay.class);
            if (existing != null) {
                existing.set(day);
                record = existing;
            }
        } else if (record instanceof StressData) {
            // With the skip flag set, only the record is stored and the day aggregate and
            // notifications are left alone.
            boolean skipDayUpdate = bundle.getBoolean("3eaf2169-f2a0-4a35-ac31-b54b8d619af8", false);
            if (ModelStore.getInstance().isEnabledFor(StressData.class)) {
                StressData data = (StressData) record;
                query.whereEquals(data.getTimestamp(), "timestamp");
                StressData existing = (StressData) query.findFirst(StressData.class);
                if (existing != null) {
                    existing.set(data);
                    record = existing;
                }
            }
            if (!skipDayUpdate) {
                StressData data = (StressData) record;
                DataDay day = getOrCreateDay(DataDay.buildDate(data.getDateTime()));
                // Only positive values update the day and trigger the notifications, but the day
                // is saved either way.
                if (data.getValue() > 0) {
                    day.setStress(data.getValue());
                    Integer value = data.getValue();
                    // The latest value goes into the static BackgroundWorkRunner.values map. A
                    // query for ActivityValueStressEvent is requested only when
                    // TaskerComponentToggler reports the component as verified.
                    BackgroundWorkRunner.values.put("b4b976ee-e856-4914-a172-6b27c49b6b74", value);
                    if (TaskerComponentToggler.Companion.isVerified(this.context)) {
                        TaskerQueryBroadcaster.requestQuery(this.context, ActivityValueStressEvent.class);
                    }
                }
                saveRecord(day);
            }
        } else if (record instanceof Spo2Data) {
            boolean skipDayUpdate = bundle.getBoolean("3eaf2169-f2a0-4a35-ac31-b54b8d619af8", false);
            if (ModelStore.getInstance().isEnabledFor(Spo2Data.class)) {
                Spo2Data data = (Spo2Data) record;
                query.whereEquals(data.getTimestamp(), "timestamp");
                query.and();
                // SpO2 rows are matched on timestamp and type together, so readings of different
                // types taken at the same time stay as separate rows.
                query.where("type", "=", Integer.toString(data.getType()));
                Spo2Data existing = (Spo2Data) query.findFirst(Spo2Data.class);
                if (existing != null) {
                    existing.set(data);
                    record = existing;
                }
            }
            if (!skipDayUpdate) {
                Spo2Data data = (Spo2Data) record;
                DataDay day = getOrCreateDay(DataDay.buildDate(data.getDateTime()));
                if (data.getValue() > 0) {
                    day.setSpo2(data.getValue());
                    Integer value = data.getValue();
                    // As with stress, the latest SpO2 value is stored in
                    // BackgroundWorkRunner.values, and ActivityValueSpo2Event is requested only
                    // when the toggler reports the component verified.
                    BackgroundWorkRunner.values.put("b684814e-8492-48ab-818a-ba2189ad7c3e", value);
                    if (TaskerComponentToggler.Companion.isVerified(this.context)) {
                        TaskerQueryBroadcaster.requestQuery(this.context, ActivityValueSpo2Event.class);
                    }
                }
                saveRecord(day);
            }
        }
        if (record != null) {
            // Saves the stored row with the incoming values merged in when one was found, or the
            // incoming record itself otherwise.
            ModelStore.getInstance().saveOne(record);
        }
        return bundle2;
    }

    public final void saveRecord(JsonModel record) {
        // Runs processIncomingRecord directly in this process; nothing is broadcast. It relies on
        // ContentProviderDB.wrapParcelable putting the record under dataKey, and the cast fails
        // for a record that does not implement Parcelable.
        processIncomingRecord(ContentProviderDB.wrapParcelable((Parcelable) record));
    }

    /**
     * A generic query, return or delete handler for any action that onReceive does not name. It
     * builds a QueryBuilder from the "where" and "order" JSON strings plus limit and offset, then
     * the action string picks the model type. It returns a list under "dataL", a single object
     * under dataKey, or deletes the matching rows and reports "result". An action that matches no
     * branch gets an empty Bundle.
     */
    public final Bundle queryRecords(Bundle bundle, String action) {
        // Paged branches fetch 810 rows and set "partial" when more than 800 came back. Example:
        // 805 rows returns all 805 with partial true, while exactly 800 returns partial false.
        Integer pageLimit = 810;
        Bundle bundle2 = new Bundle();
        ArrayList<String> whereList = bundle.getStringArrayList("where");
        ArrayList<String> orderList = bundle.getStringArrayList("order");
        int limit = bundle.getInt("limit");
        int offset = bundle.getInt("offset");
        QueryBuilder query = new QueryBuilder();
        ArrayList orderings = query.orderList;
        try {
            // A "whereStatement" object becomes a field, modifier and value condition. A "where"
            // object adds its element text as a raw condition. Objects of any other type are
            // ignored.
            for (String where : whereList) {
                JSONObject object = new JSONObject(where);
                boolean isStatement = object.getString("type").equals("whereStatement");
                ArrayList conditions = query.whereList;
                if (isStatement) {
                    String field = object.getString("field");
                    String modifier = object.getString("modifier");
                    String value = object.getString("value");
                    conditions.add(new WhereCondition(field, modifier, value));
                } else if (object.getString("type").equals("where")) {
                    String element = object.getString("element");
                    conditions.add(new WhereRaw(element));
                }
            }
            for (String order : orderList) {
                JSONObject object = new JSONObject(order);
                String field = object.getString("field");
                String direction = object.getString("order");
                orderings.add(new OrderClause(field, direction));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The generic offset and limit apply only when positive. Paged branches then replace them
        // with offsetResult and the 810-row page size.
        if (offset > 0) {
            query.offset = offset;
        }
        if (limit > 0) {
            query.limit = limit;
        }
        if (action.equals("4b68c00b-6f24-4ca3-8385-2818719d5b9f")) {
            bundle2.putParcelableArrayList("dataL", query.find(Workout.class));
        } else if (action.equals("2ace62c8-a7d2-40b8-87b3-0a52eea641ef")) {
            ArrayList list;
            // Heart data honours an explicit positive limit and then sends no "partial" flag.
            // Without one, the paged mode is used.
            if (bundle.getInt("limit", -1) > 0) {
                list = query.find(HeartMonitorData.class);
            } else {
                int offsetResult = bundle.getInt("offsetResult");
                if (offsetResult > 0) {
                    query.offset = offsetResult;
                }
                query.limit = pageLimit;
                list = query.find(HeartMonitorData.class);
                if (list.size() > 800) {
                    bundle2.putBoolean("partial", true);
                } else {
                    bundle2.putBoolean("partial", false);
                }
            }
            bundle2.putParcelableArrayList("dataL", list);
        } else if (action.equals("001c6c78-66c4-4bc0-bc99-b15f029f4381")) {
            int offsetResult = bundle.getInt("offsetResult");
            if (offsetResult > 0) {
                query.offset = offsetResult;
            }
            query.limit = pageLimit;
            ArrayList list = query.find(StressData.class);
            if (list.size() > 800) {
                bundle2.putBoolean("partial", true);
            } else {
                bundle2.putBoolean("partial", false);
            }
            bundle2.putParcelableArrayList("dataL", list);
        } else if (action.equals("769f2a05-9ccb-4983-bd11-30ea9a219fab")) {
            int offsetResult = bundle.getInt("offsetResult");
            if (offsetResult > 0) {
                query.offset = offsetResult;
            }
            query.limit = pageLimit;
            ArrayList list = query.find(Spo2Data.class);
            if (list.size() > 800) {
                bundle2.putBoolean("partial", true);
            } else {
                bundle2.putBoolean("partial", false);
            }
            bundle2.putParcelableArrayList("dataL", list);
        } else if (action.equals("7e2a15dd-aaf8-4947-893e-454992c4483d")) {
            int offsetResult = bundle.getInt("offsetResult");
            if (offsetResult > 0) {
                query.offset = offsetResult;
            }
            query.limit = pageLimit;
            ArrayList list = query.find(DataDay.class);
            if (list.size() > 800) {
                bundle2.putBoolean("partial", true);
            } else {
                bundle2.putBoolean("partial", false);
            }
            // Daily rows are returned converted by DailyStats.fromDataDays rather than as DataDay
            // objects.
            bundle2.putParcelableArrayList("dataL", DailyStats.fromDataDays(list));
        } else if (action.equals("614524bf-5ea9-4ac9-8a8f-7f650aac334e")) {
            int offsetResult = bundle.getInt("offsetResult");
            if (offsetResult > 0) {
                query.offset = offsetResult;
            }
            query.limit = pageLimit;
            ArrayList list = query.find(Weight.class);
            if (list.size() > 800) {
                bundle2.putBoolean("partial", true);
            } else {
                bundle2.putBoolean("partial", false);
            }
            bundle2.putParcelableArrayList("dataL", list);
        } else if (action.equals("2896f67e-6c35-4dd2-a33e-5469d30ee972")) {
            int offsetResult = bundle.getInt("offsetResult");
            if (offsetResult > 0) {
                query.offset = offsetResult;
            }
            query.limit = pageLimit;
            ArrayList list = query.find(StatLogs.class);
            if (list.size() > 800) {
                bundle2.putBoolean("partial", true);
            } else {
                bundle2.putBoolean("partial", false);
            }
            bundle2.putParcelableArrayList("dataL", list);
        } else if (action.equals("1e0b7ee0-85b6-4c0f-b0c7-0bc8f48664fa")) {
            bundle2.putParcelableArrayList("dataL", query.find(SleepDayData.class));
        } else if (action.equals("7ab1b201-eee6-4ec5-b629-b62f2a6174e9")) {
            bundle2.putParcelableArrayList("dataL", query.find(SleepData.class));
        } else if (action.equals("b60ecb1e-e55f-4ba4-ab4f-b8b851798f7e")) {
            bundle2.putParcelableArrayList("dataL", query.find(SleepIntervalData.class));
        } else if (action.equals("e5627bef-e288-401a-bdcf-a5e12f43226d")) {
            bundle2.putParcelable(dataKey, (SleepDayData) query.findFirst(SleepDayData.class));
        } else if (action.equals("2d487623-8970-4a28-8ffe-3f06bc603865")) {
            bundle2.putParcelable(dataKey, (Weight) query.findFirst(Weight.class));
        } else if (action.equals("6d52cae6-b6d0-42ae-adbf-e141ff473b8d")) {
            DataDay day = (DataDay) query.findFirst(DataDay.class);
            DailyStats stats;
            if (day == null) {
                stats = null;
            } else {
                // A found day with no stored location gets an empty DailyStats, while no matching
                // day gives null. The caller can tell "no data yet" apart from "no day".
                stats = day.getMore().getLocation();
                if (stats == null) {
                    stats = new DailyStats();
                }
            }
            bundle2.putParcelable(dataKey, stats);
        } else if (action.equals("176b0cec-a6c6-47c9-98ab-d241de4610c9")) {
            bundle2.putParcelable(dataKey, (Statistics) query.findFirst(Statistics.class));
        } else if (action.equals("aea3edaf-637c-4223-973d-aad41646249d")) {
            int offsetResult = bundle.getInt("offsetResult");
            if (offsetResult > 0) {
                query.offset = offsetResult;
            }
            query.limit = pageLimit;
            ArrayList list = query.find(StepsData.class);
            if (list.size() > 800) {
                bundle2.putBoolean("partial", true);
            } else {
                bundle2.putBoolean("partial", false);
            }
            // When a page of more than one record starts or ends with a value above
            // ApplicationMC.maxDigits, the page is converted to deltas and written back through
            // saveOrSendList. Later reads then get the converted values.
            if (list.size() > 1 && list.get(0) != null && (((StepsData) list.get(0)).getSteps() > ApplicationMC.maxDigits
                    || ((StepsData) BundleFactory.getFromEnd(1, list)).getSteps() > ApplicationMC.maxDigits)) {
                StepsHelper2.convertToDeltas(list);
                saveOrSendList(list, true, false);
            }
            bundle2.putParcelableArrayList("dataL", list);
        } else if (action.equals("4cd8ec9d-ea5e-42b1-a197-39736cc58b5c")) {
            StepsData data = (StepsData) query.findFirst(StepsData.class);
            // A single steps record above ApplicationMC.maxDigits is sent back with 0 steps. The
            // stored row is not changed.
            if (data != null && data.getSteps() > ApplicationMC.maxDigits) {
                data.setSteps(0);
            }
            bundle2.putParcelable(dataKey, data);
        } else if (action.equals("1bef2ebd-d888-46a8-b78a-cbf3dde3dbda")) {
            int offsetResult = bundle.getInt("offsetResult");
            if (offsetResult > 0) {
                query.offset = offsetResult;
            }
            query.limit = pageLimit;
            ArrayList list = query.find(GPSData.class);
            if (list.size() > 800) {
                bundle2.putBoolean("partial", true);
            } else {
                bundle2.putBoolean("partial", false);
            }
            bundle2.putParcelableArrayList("dataL", list);
        } else if (action.equals("b1fd2fd6-ba9a-44d0-b291-5a81f6c3c1a6")) {
            bundle2.putParcelable(dataKey, (Workout) query.findFirst(Workout.class));
        } else if (action.equals("2547959e-1ba5-4bb7-b668-de4012c4986e")) {
            // Deletes the matching stress rows. When the request also holds a valid range (start
            // above 0 and before end), it walks the range a day at a time and zeroes and saves
            // each day's stress that is not already 0. Example: start Monday 10:00 and end
            // Wednesday 09:00 visits Monday and Tuesday only, because Wednesday 10:00 is past the
            // end.
            ModelStore.getInstance().deleteAll(query.find(StressData.class));
            bundle2.putBoolean("result", true);
            long from = bundle.getLong("c9e80b76-95cd-41f5-94ef-694cb810649c");
            long to = bundle.getLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b");
            if (from > 0L && from < to) {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(from);
                while (instance.getTimeInMillis() <= to) {
                    DataDay day = getOrCreateDay(DataDay.buildDate(instance.getTimeInMillis()));
                    if (day.getStress() != 0) {
                        day.setStress(0);
                        saveRecord(day);
                    }
                    instance.add(6, 1);
                }
            }
        } else if (action.equals("0d409b07-95a7-4ac2-82f9-ea37591549c9")) {
            // SpO2 deletion uses the same range walk to zero each day's stored SpO2 value.
            ModelStore.getInstance().deleteAll(query.find(Spo2Data.class));
            bundle2.putBoolean("result", true);
            long from = bundle.getLong("c9e80b76-95cd-41f5-94ef-694cb810649c");
            long to = bundle.getLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b");
            if (from > 0L && from < to) {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(from);
                while (instance.getTimeInMillis() <= to) {
                    DataDay day = getOrCreateDay(DataDay.buildDate(instance.getTimeInMillis()));
                    if (day.getSpo2() != 0) {
                        day.setSpo2(0);
                        saveRecord(day);
                    }
                    instance.add(6, 1);
                }
            }
        } else if (action.equals("8ae3de0e-ba2e-4172-92e7-b70593d40428")) {
            // Deletes the matching AppStatistics rows. No day aggregates depend on them.
            ModelStore.getInstance().deleteAll(query.find(AppStatistics.class));
            bundle2.putBoolean("result", true);
        } else if (action.equals("eda1409b-f397-4155-8ee0-1d6ae9c1e388")) {
            int offsetResult = bundle.getInt("offsetResult");
            if (offsetResult > 0) {
                query.offset = offsetResult;
            }
            query.limit = pageLimit;
            ArrayList list = query.find(ActivityData.class);
            if (list.size() > 800) {
                bundle2.putBoolean("partial", true);
            } else {
                bundle2.putBoolean("partial", false);
            }
            bundle2.putParcelableArrayList("dataL", list);
        } else if (action.equals("cc71314d-20d4-462c-a755-cd52d1f586a9")) {
            int offsetResult = bundle.getInt("offsetResult");
            if (offsetResult > 0) {
                query.offset = offsetResult;
            }
            query.limit = pageLimit;
            ArrayList list = query.find(AppStatistics.class);
            if (list.size() > 800) {
                bundle2.putBoolean("partial", true);
            } else {
                bundle2.putBoolean("partial", false);
            }
            bundle2.putParcelableArrayList("dataL", list);
        } else if (action.equals("a90f8c45-5971-43b1-9a24-3c738fe95d29")) {
            // Deletes sleep-day rows and, over a valid range, forces clearSleepDay for each day,
            // so today is included.
            ModelStore.getInstance().deleteAll(query.find(SleepDayData.class));
            bundle2.putBoolean("result", true);
            long from = bundle.getLong("c9e80b76-95cd-41f5-94ef-694cb810649c");
            long to = bundle.getLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b");
            if (from > 0L && from < to) {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(from);
                while (instance.getTimeInMillis() <= to) {
                    clearSleepDay(instance.getTimeInMillis(), true);
                    instance.add(6, 1);
                }
            }
        } else if (action.equals("427e32dd-0036-45eb-bc65-98223db81567")) {
            // Each sleep record's intervals are computed with calcIntervals before the rows are
            // deleted, and the list is sent back under dataKey. The caller therefore gets the
            // records with intervals computed even though they are gone from the database.
            ArrayList list = query.find(SleepData.class);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((SleepData) iterator.next()).calcIntervals(this.context);
            }
            ModelStore.getInstance().deleteAll(list);
            bundle2.putBoolean("result", true);
            bundle2.putParcelableArrayList(dataKey, list);
        } else if (action.equals("c835baaa-8c4a-4530-806e-9a21c19ef9ff")) {
            ModelStore.getInstance().deleteAll(query.find(SleepIntervalData.class));
            bundle2.putBoolean("result", true);
        } else if (action.equals("725fe82e-a683-4a43-8de8-60e4c4f10085")) {
            // Both of these actions delete the matching StatLogs rows in exactly the same way.
            ModelStore.getInstance().deleteAll(query.find(StatLogs.class));
            bundle2.putBoolean("result", true);
        } else if (action.equals("c8a93c7c-c6d5-4a50-8636-58174481d9bf")) {
            ModelStore.getInstance().deleteAll(query.find(StatLogs.class));
            bundle2.putBoolean("result", true);
        } else if (action.equals("fcc60680-d130-4b21-8df1-4a92bdf3749a")) {
            bundle2.putParcelable(dataKey, (ActivityData) query.findFirst(ActivityData.class));
        } else if (action.equals("4e9d3db4-0009-4894-99a2-9fb82e2d548a")) {
            // Deletes the matching steps rows and, over a valid range, zeroes each day's step
            // total with clearDaySteps. deleteWorkoutData uses this branch.
            ModelStore.getInstance().deleteAll(query.find(StepsData.class));
            bundle2.putBoolean("result", true);
            long from = bundle.getLong("c9e80b76-95cd-41f5-94ef-694cb810649c");
            long to = bundle.getLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b");
            if (from > 0L && from < to) {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(from);
                while (instance.getTimeInMillis() <= to) {
                    clearDaySteps(instance.getTimeInMillis());
                    instance.add(6, 1);
                }
            }
        } else if (action.equals("75686fcf-9359-4ecf-b4f6-8844ab81b218")) {
            ModelStore.getInstance().deleteAll(query.find(Weight.class));
            bundle2.putBoolean("result", true);
        } else if (action.equals("59101ce5-ba24-4571-b2f0-2ff82ab20760")) {
            ModelStore.getInstance().deleteAll(query.find(GPSData.class));
            bundle2.putBoolean("result", true);
        } else if (action.equals("ab5af651-bdbd-4672-8630-f736edd59f28")) {
            bundle2.putParcelable(dataKey, (HeartMonitorData) query.findFirst(HeartMonitorData.class));
        } else if (action.equals("094b01cf-9d21-4d93-8a11-e4637417fc5a")) {
            bundle2.putParcelable(dataKey, (GPSData) query.findFirst(GPSData.class));
        } else if (action.equals("a6f5c876-7666-43d9-946b-59591bdeafde")) {
            bundle2.putParcelable(dataKey, (AppStatistics) query.findFirst(AppStatistics.class));
        } else if (action.equals("ff81d024-d384-4d68-b567-2d7d6a57148f")) {
            // Finds both the newest steps record and the one with the most steps under the same
            // conditions, and returns the highest when its count is strictly greater. Example:
            // newest 4200 and highest 9800 returns the 9800 record, while equal counts return the
            // newest. If the newest is null the highest is returned; if only the highest is null
            // the newest is returned.
            query.orderByDesc("dateTime");
            StepsData latest = (StepsData) query.findFirst(StepsData.class);
            // orderings is the same list object as query.orderList. Clearing it removes the
            // dateTime ordering and any orderings the caller sent, so the second lookup is ordered
            // by steps alone.
            orderings.clear();
            query.orderByDesc("steps");
            StepsData highest = (StepsData) query.findFirst(StepsData.class);
            bundle2.putParcelable(dataKey,
                    (latest != null && highest != null ? highest.getSteps() > latest.getSteps() : latest == null) ? highest
                    : latest);
        }
        return bundle2;
    }

    /**
     * Does nothing when the request had no reply action, so requests sent without one get no
     * answer. The whole Bundle goes under one extra, and its "dataL" list, possibly null, is also
     * attached as a separate parcelable list extra.
     */
    public final void sendResult(Bundle bundle, String str) {
        if (str == null) {
            return;
        }
        Intent intent = AppUtils2.createIntent(str);
        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", bundle);
        intent.putParcelableArrayListExtra("5767ddcd-c646-42fa-8dcb-f95b9071ef23", bundle.getParcelableArrayList("dataL"));
        AppUtils2.sendLocalBroadcast(this.context, intent);
    }

    /**
     * Stores a day's DailyStats. The count becomes the day's pai and the stats object becomes the
     * day's location, and then the day is saved. For today only, the count and timestamp are also
     * written to the preferences named by AppStateStore.deviceKey, the value is published through
     * DeviceNotifier.publishState, and an action is broadcast when the count changed.
     */
    public final void savePaiData(Bundle bundle) {
        new Bundle();
        DailyStats stats = (DailyStats) bundle.getParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
        if (stats != null) {
            long timestamp = stats.getTimestamp();
            DataDay dataDay = getOrCreateDay(DataDay.buildDate(timestamp));
            // The change flag is computed before the new value is set; computing it afterwards
            // would always give false.
            boolean changed = dataDay.getPai() != stats.getCount();
            dataDay.setPai(stats.getCount());
            dataDay.getMore().setLocation(stats);
            // The no-argument setMore writes the changed segment back to the DataDay before
            // saveRecord.
            dataDay.setMore();
            saveRecord(dataDay);
            if (AppUtils2.isSameDay(timestamp, System.currentTimeMillis())) {
                SharedPreferences.Editor edit = this.context.getSharedPreferences(AppStateStore.deviceKey, 0).edit();
                edit.putInt("bda8167d-6f30-4842-9d9b-ca02020bb6b2", stats.getCount());
                edit.putLong("167e42db-1dca-4503-be2c-017f4af4e120", timestamp);
                edit.apply();
                DeviceNotifier notifier = DeviceNotifier.getInstance();
                int count = stats.getCount();
                HashMap attributes = new HashMap<>();
                // The attribute map carries a display name from resources, an empty unit, the
                // update time formatted with the notifier's dateFormat, and an icon name. It is
                // published under the state id "as".
                attributes.put("friendly_name", this.context.getString(R.string.main_tab_activity_score));
                attributes.put("unit_of_measurement", "");
                attributes.put("last_updated", notifier.dateFormat.format(new Date()));
                attributes.put("icon", "mdi:gymnastics");
                notifier.publishState(this.context, "as", String.valueOf(count), attributes);
                if (changed) {
                    AppUtils2.sendAction(this.context, "f91e131a-c676-4548-b5e0-8c0fa07752b2");
                }
            }
        }
    }

    /**
     * Same flow as savePaiData for SpO2: the day value is stored and saved. For today only, the
     * value and timestamp go to preferences, and an action is broadcast when the value changed.
     */
    public final void saveSpo2Data(Bundle bundle) {
        new Bundle();
        Spo2Data parcelable = (Spo2Data) bundle.getParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
        if (parcelable != null) {
            long timestamp = parcelable.getTimestamp();
            DataDay dataDay = getOrCreateDay(DataDay.buildDate(timestamp));
            boolean changed = dataDay.getSpo2() != parcelable.getValue();
            dataDay.setSpo2(parcelable.getValue());
            saveRecord(dataDay);
            if (AppUtils2.isSameDay(timestamp, System.currentTimeMillis())) {
                SharedPreferences.Editor edit = this.context.getSharedPreferences(AppStateStore.deviceKey, 0).edit();
                edit.putInt("3ea68463-57bb-4920-b649-4fea75d73cda", parcelable.getValue());
                edit.putLong("9f09a10b-7ef0-43c7-9480-e972fcc035fb", timestamp);
                edit.apply();
                if (changed) {
                    AppUtils2.sendAction(this.context, "cb9e12d7-d7c1-44ee-b98a-73d9a210db3c");
                }
            }
        }
    }

    /**
     * Same flow for stress: the day value is stored and saved. For today only, the value and
     * timestamp go to preferences, and an action is broadcast when the value changed.
     */
    public final void saveStressData(Bundle bundle) {
        new Bundle();
        StressData parcelable = (StressData) bundle.getParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
        if (parcelable != null) {
            long timestamp = parcelable.getTimestamp();
            DataDay dataDay = getOrCreateDay(DataDay.buildDate(timestamp));
            boolean changed = dataDay.getStress() != parcelable.getValue();
            dataDay.setStress(parcelable.getValue());
            saveRecord(dataDay);
            if (AppUtils2.isSameDay(timestamp, System.currentTimeMillis())) {
                SharedPreferences.Editor edit = this.context.getSharedPreferences(AppStateStore.deviceKey, 0).edit();
                edit.putInt("c2931d0a-2df1-4785-aa9d-e5fe4125f2f8", parcelable.getValue());
                edit.putLong("0cf70b20-f0db-43ba-8b02-b9a118acd9dc", timestamp);
                edit.apply();
                if (changed) {
                    AppUtils2.sendAction(this.context, "ac25eabe-86d6-41d8-838d-252f41657e2c");
                }
            }
        }
    }

    /**
     * Counts today's active minutes (at least 30 steps) and intensive minutes (at least 90 steps,
     * so these are active too). Only records at least 60 s after the last counted one are counted.
     * Example: 10:00:00 with 40 steps, 10:00:30 with 100 and 10:01:00 with 95 give active 2 and
     * intensive 1, because 10:00:30 is skipped. The reply also carries today's pai and location
     * average.
     */
    public final Bundle getActiveMinutesStats() {
        QueryBuilder query = new QueryBuilder();
        query.whereAfter(AppUtils2.startOfDay(System.currentTimeMillis()), "timestamp");
        Iterator it = query.find(ActivityData.class).iterator();
        long j = 0L;
        int activeMinutes = 0;
        int intensiveMinutes = 0;
        while (it.hasNext()) {
            ActivityData activityData = (ActivityData) it.next();
            if (activityData.getTimestamp() - j >= 60000L) {
                j = activityData.getTimestamp();
                if (activityData.getSteps() >= 30) {
                    activeMinutes++;
                }
                if (activityData.getSteps() >= 90) {
                    intensiveMinutes++;
                }
            }
        }
        DataDay dataDay = getOrCreateDay(DataDay.buildDate(System.currentTimeMillis()));
        int previousActive = dataDay.getActiveMinutes();
        dataDay.setActiveMinutes(activeMinutes);
        dataDay.setIntensiveMinutes(intensiveMinutes);
        // Today's day is saved only when the active count changed. A change in intensive minutes
        // alone stays in the cached object until some later save.
        if (previousActive != activeMinutes) {
            saveRecord(dataDay);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("768536b9-73b0-43a9-b38c-ccd33712ab9f", activeMinutes);
        bundle.putInt("c32af08e-230d-4a41-9c82-169c502e8f3b", intensiveMinutes);
        bundle.putInt("96b1ced7-9a63-46a7-82d2-b8ed531bb848", getOrCreateDay(DataDay.buildDate(System.currentTimeMillis())).getPai());
        // When today's DataDay has no location stored, the average in the reply is 0.
        DailyStats location = getOrCreateDay(DataDay.buildDate(System.currentTimeMillis())).getMore().getLocation();
        if (location != null) {
            bundle.putInt("d3b1578c-3937-4530-af05-2cd005c3fcf4", location.getAverage());
            return bundle;
        }
        bundle.putInt("d3b1578c-3937-4530-af05-2cd005c3fcf4", 0);
        return bundle;
    }

    /**
     * Stores a batch of ActivityData sent under dataKey. Incoming minutes that overlap stored rows
     * update those rows. The rest are inserted in chunks, and records past
     * BundleFactory.maxValidTimestamp are dropped. A null Bundle or an empty array does nothing.
     */
    public final Bundle syncActivityData(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        if (bundle != null) {
            Parcelable[] parcelableArray = bundle.getParcelableArray(dataKey);
            if (parcelableArray != null && parcelableArray.length > 0) {
                ActivityData first = (ActivityData) parcelableArray[0];
                ActivityData last = (ActivityData) parcelableArray[parcelableArray.length - 1];
                // The bounds use the smaller and larger of the first and last timestamps, so the
                // batch may come in either order. Stored rows within 50 s beyond either bound are
                // loaded in ascending order for matching.
                long min = Math.min(first.getTimestamp(), last.getTimestamp());
                long max = Math.max(first.getTimestamp(), last.getTimestamp());
                QueryBuilder query = new QueryBuilder();
                query.whereAfter(min - 50000L, "timestamp");
                query.and();
                query.whereBefore(max + 50000L, "timestamp");
                OrderClause order = new OrderClause("timestamp", "ASC");
                query.orderList.add(order);
                ArrayList existing = query.find(ActivityData.class);
                if (existing.size() > 0) {
                    // Raises lastActivityTimestamp to the newest stored row in the range, so rows
                    // stored by another writer are taken into account.
                    lastActivityTimestamp = Math.max(lastActivityTimestamp, ((ActivityData) BundleFactory.getFromEnd(1, existing)).getTimestamp());
                }
                long maxTimestamp = BundleFactory.maxValidTimestamp();
                ArrayList toInsert = new ArrayList<>();
                int length = parcelableArray.length;
                int index = 0;
                for (int i2 = 0; i2 < length; i2++) {
                    ActivityData incoming = (ActivityData) parcelableArray[i2];
                    boolean insert = true;
                    // Matching is tried only when no newest timestamp is known or the incoming
                    // minute is older than it. Example: with lastActivityTimestamp at 10:05, an
                    // incoming 10:06 goes straight to the insert list.
                    if (lastActivityTimestamp == 0L || incoming.getTimestamp() < lastActivityTimestamp) {
                        // Update a stored record at the same minute instead of inserting a new one
                        for (; index < existing.size(); index++) {
                            ActivityData stored = (ActivityData) existing.get(index);
                            // A stored row is taken as the same minute when the incoming timestamp
                            // is less than 59 s after it. Any stored row later than the incoming
                            // one also passes this test, because the difference is then negative.
                            if (incoming.getTimestamp() - stored.getTimestamp() < 59000L) {
                                stored.set(incoming);
                                ModelStore.getInstance().saveOne(stored);
                                if (index > 0) {
                                    index--;
                                }
                                insert = false;
                                break;
                            }
                            if (stored.getTimestamp() - incoming.getTimestamp() > 61000L) {
                                if (index > 0) {
                                    index--;
                                }
                                break;
                            }
                        }
                    }
                    // Timestamps beyond BundleFactory.maxValidTimestamp are not inserted. A stored
                    // row may already have been updated from them above.
                    if (incoming.getTimestamp() > maxTimestamp) {
                        insert = false;
                    }
                    if (insert) {
                        toInsert.add(incoming);
                    }
                }
                try {
                    // The remaining minutes go in through one chunked write. If it throws, they
                    // are retried one by one with saveEachQuietly.
                    ModelStore.getInstance().updateInChunks(toInsert, true);
                    return bundle2;
                } catch (Exception e) {
                    e.printStackTrace();
                    saveEachQuietly(toInsert);
                    return bundle2;
                }
            }
        }
        return bundle2;
    }

    /**
     * Rebuilds each model table that still has a rush_id column. It copies the columns into a new
     * table, drops the original, recreates it without rush_id and copies back. Progress is
     * broadcast for each class. After the first failed class, later classes only get their
     * progress message, because the rebuild is skipped once success is false. VACUUM runs only if
     * all succeeded, and the reply carries the overall flag.
     */
    public final Bundle compactDatabase() {
        Iterator it = ModelStore.getInstance().classInfoMap.keySet().iterator();
        boolean success = true;
        while (it.hasNext()) {
            Class modelClass = (Class) it.next();
            Intent intent = AppUtils2.createIntent("b66965d0-1f8a-4447-93b4-2678b1b49a6d");
            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", this.context.getString(R.string.db_compacting) + " " + modelClass.getSimpleName() + "...");
            AppUtils2.sendLocalBroadcast(this.context, intent);
            if (success) {
                DatabaseBootstrap.getInstance();
                // The class-to-table map and the same writable handle are used for every step of
                // one class's rebuild.
                HashMap classInfoMap = ModelStore.getInstance().classInfoMap;
                TableInfo tableInfo = (TableInfo) classInfoMap.get(modelClass);
                if (tableInfo != null) {
                    String table = tableInfo.tableName;
                    SQLiteDatabase writableDatabase = ModelStore.getInstance().dbHelper.getWritableDatabase();
                    if (writableDatabase != null) {
                        ReflectFieldMapper mapper = ModelStore.getInstance().cacheSettings;
                        String migrateTable = StringConcat.join(table, "_migrate1");
                        // A table without rush_id needs no rebuild and counts as a success.
                        if (!DatabaseBootstrap.columnExists(writableDatabase, table, "rush_id")) {
                            success = true;
                            continue;
                        }
                        // Copy the table into a fresh one, then back, to drop the rush_id column
                        int countRows = DatabaseBootstrap.countRows(writableDatabase, table);
                        // ModelStore.valueResolver.createTableSql produces the CREATE statement
                        // for the class under the _migrate1 name, and the same call later
                        // recreates the original table.
                        String createSql = ModelStore.getInstance().valueResolver.createTableSql(modelClass, mapper, classInfoMap, migrateTable);
                        ModelStore.getInstance().executeSqlSafely(createSql);
                        if (DatabaseBootstrap.tableExists(writableDatabase, migrateTable)) {
                            StringBuilder sb = new StringBuilder();
                            // The copy column list holds every collected field that is not in the
                            // table's ignoredFields and has a mapped column. rush_id is not
                            // included, so it is left behind in the copy.
                            for (Field field : (ArrayList<Field>) FieldCollector.collectFields(classInfoMap, modelClass, false)) {
                                if (!((TableInfo) classInfoMap.get(modelClass)).ignoredFields.contains(field.getName())) {
                                    field.setAccessible(true);
                                    ColumnMapper.ColumnInfo column = ModelStore.getInstance().valueResolver.columnFor(field, mapper);
                                    if (column != null) {
                                        sb.append(column.name);
                                        sb.append(",");
                                    }
                                }
                            }
                            // Removes the trailing comma left by the loop.
                            sb.setLength(sb.length() - 1);
                            // INSERT OR IGNORE skips rows that break a constraint of the new table
                            // instead of failing the whole copy.
                            String copySql = "INSERT OR IGNORE INTO " + migrateTable + "(" + sb.toString() + ") \nSELECT "
                                    + sb.toString() + " FROM " + table + "\n";
                            ModelStore.getInstance().executeSqlSafely(copySql);
                            int countRows2 = DatabaseBootstrap.countRows(writableDatabase, migrateTable);
                            // The original table is dropped only when the copy holds no more rows
                            // than the source had.
                            if (countRows >= countRows2) {
                                ModelStore.getInstance().executeSqlSafely("DROP TABLE " + table);
                                String recreateSql = ModelStore.getInstance().valueResolver.createTableSql(modelClass, mapper, classInfoMap, table);
                                ModelStore.getInstance().executeSqlSafely(recreateSql);
                                if (DatabaseBootstrap.tableExists(writableDatabase, table)) {
                                    String copyBackSql = BundleFactory.builderOf("INSERT OR IGNORE INTO ", table, "(").append(sb.toString())
                                            .append(") \nSELECT ").append(sb.toString()).append(" FROM ").append(migrateTable)
                                            .append("\n").toString();
                                    ModelStore.getInstance().executeSqlSafely(copyBackSql);
                                    // The rebuild counts as done when the recreated table holds at
                                    // least as many rows as the copy. Only then is the migrate
                                    // table dropped and the loop moved to the next class.
                                    if (DatabaseBootstrap.countRows(writableDatabase, table) >= countRows2) {
                                        ModelStore.getInstance().executeSqlSafely("DROP TABLE ".concat(migrateTable));
                                        success = true;
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a table or database handle is missing, a create fails, or a row-count
            // check fails. The class stays unfinished and later classes are skipped.
            success = false;
        }
        if (success) {
            Intent intent = AppUtils2.createIntent("b66965d0-1f8a-4447-93b4-2678b1b49a6d");
            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544",
                    BundleFactory.appendString(this.context, R.string.db_compacting, new StringBuilder(), "..."));
            AppUtils2.sendLocalBroadcast(this.context, intent);
            // VACUUM rewrites the database file to reclaim the space freed by the dropped tables.
            ModelStore.getInstance().executeSqlSafely("VACUUM");
        }
        DatabaseBootstrap.getInstance();
        // The rush_id flags are refreshed after the rebuild, and trimAppStatistics may then delete
        // every AppStatistics row if there are more than 1000.
        DatabaseBootstrap.refreshRushIdFlags();
        trimAppStatistics();
        Bundle bundle = new Bundle();
        bundle.putBoolean("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", success);
        return bundle;
    }

    /**
     * Deletes heart readings matching optional filters, where -1 means "not given". The filters
     * are an open time range, a workout flag (0 means isWorkout 'false', 1 means 'true', anything
     * else no filter) and intensity limits. Afterwards each day in a valid range gets its heart
     * aggregates reset, unless the boolean flag is set.
     */
    public final Bundle deleteHeartRecords(Bundle bundle) {
        long j = bundle.getLong("c9e80b76-95cd-41f5-94ef-694cb810649c", -1L);
        long j2 = bundle.getLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b", -1L);
        int i = bundle.getInt("55b40e2a-870a-4681-ac24-3fb1447b14be", -1);
        int i2 = bundle.getInt("71c0df99-42d7-4d11-862f-b10f4e566441", -1);
        int i3 = bundle.getInt("41b6fa24-d20f-409f-aec0-95efa22ce23c", -1);
        boolean z = bundle.getBoolean("3f603f9a-504b-4d59-81d7-3fecbe0b10bd", false);
        ArrayList arrayList2 = new ArrayList<>();
        // Starting with "1=1" lets each filter be appended with a leading AND. With no filters at
        // all, every heart reading is deleted.
        StringBuilder sb = new StringBuilder("1=1 ");
        if (j != -1L) {
            sb.append("AND timestamp > ? ");
            arrayList2.add(String.valueOf(j));
        }
        if (j2 != -1L) {
            sb.append("AND timestamp < ? ");
            arrayList2.add(String.valueOf(j2));
        }
        if (i == 0 || i == 1) {
            sb.append("AND isWorkout = ? ");
            arrayList2.add(i == 0 ? "false" : "true");
        }
        // With both limits, readings outside the band are deleted. Example: 40 and 200 deletes
        // readings at 40 or below and at 200 or above, and keeps 41 to 199. With one limit, only
        // that side is deleted.
        if (i2 != -1 && i3 != -1) {
            sb.append("AND (intensity <= ? OR intensity >= ?) ");
            arrayList2.add(String.valueOf(i2));
            arrayList2.add(String.valueOf(i3));
        } else {
            if (i2 != -1) {
                sb.append("AND intensity <= ? ");
                arrayList2.add(String.valueOf(i2));
            }
            if (i3 != -1) {
                sb.append("AND intensity >= ?");
                arrayList2.add(String.valueOf(i3));
            }
        }
        if (sb.length() != 0) {
            ModelStore instance = ModelStore.getInstance();
            String sql = "DELETE FROM " + ModelStore.getInstance().getTableName(HeartMonitorData.class) + " WHERE " + sb.toString();
            // AppUtils2.toStringArray turns the collected argument list into the bind arguments,
            // in the same order as the placeholders were appended.
            String[] args = AppUtils2.toStringArray(arrayList2);
            SQLiteDatabase writableDatabase = instance.dbHelper.getWritableDatabase();
            writableDatabase.execSQL(sql, args);
            writableDatabase.close();
        }
        // Days are walked from start to end with clearHeartDay forced, so today is included. The
        // walk needs a start above 0 and before the end.
        if (j > 0L && j < j2 && !z) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(j);
            while (instance.getTimeInMillis() <= j2) {
                clearHeartDay(instance.getTimeInMillis(), true);
                instance.add(6, 1);
            }
        }
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("result", true);
        return bundle2;
    }

    /**
     * Removes a workout and its data. Hidden steps rows within 100 ms around the workout's span
     * are deleted, which also zeroes step totals for the days in that range. Workout heart
     * readings in the range are deleted and their days reset. GPS points in the range are deleted.
     * Finally the workout data and the workout go to the content provider under one action. The
     * reply flag is true only when a workout was present.
     */
    public final Bundle deleteWorkoutData(Bundle bundle) {
        Workout workout = (Workout) bundle.getParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
        boolean z;
        if (workout != null) {
            QueryBuilder2 stepsQuery = new QueryBuilder2();
            stepsQuery.whereAfter(workout.getStartDateTime() - 100L, "dateTime");
            stepsQuery.and();
            stepsQuery.whereBefore(workout.getEndDateTime() + 100L, "dateTime");
            stepsQuery.and();
            z = true;
            stepsQuery.whereBoolean("hidden", true);
            Bundle buildQueryBundle = ContentProviderDB.buildQueryBundle(stepsQuery);
            buildQueryBundle.putLong("c9e80b76-95cd-41f5-94ef-694cb810649c", workout.getStartDateTime() - 100L);
            buildQueryBundle.putLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b", workout.getEndDateTime() + 100L);
            // Reuses the steps-delete branch of queryRecords. The range keys make that branch zero
            // the whole day step totals for every day in the range.
            queryRecords(buildQueryBundle, "4e9d3db4-0009-4894-99a2-9fb82e2d548a");
            Bundle bundle3 = new Bundle();
            bundle3.putLong("c9e80b76-95cd-41f5-94ef-694cb810649c", workout.getStartDateTime() - 100L);
            bundle3.putLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b", workout.getEndDateTime() + 100L);
            // A workout flag of 1 limits the heart deletion to readings flagged isWorkout 'true'.
            // The boolean flag is not set, so the day heart aggregates are reset.
            bundle3.putInt("55b40e2a-870a-4681-ac24-3fb1447b14be", 1);
            deleteHeartRecords(bundle3);
            QueryBuilder2 gpsQuery = new QueryBuilder2();
            gpsQuery.whereAfter(workout.getStartDateTime() - 100L, "timestamp");
            gpsQuery.and();
            gpsQuery.whereBefore(workout.getEndDateTime() + 100L, "timestamp");
            queryRecords(ContentProviderDB.buildQueryBundle(gpsQuery), "59101ce5-ba24-4571-b2f0-2ff82ab20760");
            // The workout's data and the workout record are each sent to the provider under the
            // same action; which one is sent first follows these two calls.
            ContentProviderDB.callProviderWithRetry(this.context, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(workout.getWorkoutData(this.context)));
            ContentProviderDB.callProviderWithRetry(this.context, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(workout));
        } else {
            z = false;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", z);
        return bundle2;
    }

    /**
     * Sums this week's numbers: workouts started in the week, active minutes (at least 30 steps),
     * intensive minutes (at least 90), vigorous minutes (at least 120 steps or a heart value at or
     * above the preferred heart zone), and idle sessions. The week runs from the locale's first
     * weekday through six days later.
     */
    public final Bundle getWeeklyStats() {
        int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        Calendar instance = Calendar.getInstance();
        instance.set(7, firstDayOfWeek);
        long weekStart = AppUtils2.calendarDayStart(instance);
        instance.add(6, 6);
        long weekEnd = AppUtils2.calendarDayEnd(instance);
        UserPreferences prefs = UserPreferences.getInstance(this.context);
        QueryBuilder workoutQuery = new QueryBuilder();
        workoutQuery.whereAfter(weekStart, "startDateTime");
        workoutQuery.and();
        workoutQuery.whereBefore(weekEnd, "startDateTime");
        int size = workoutQuery.find(Workout.class).size();
        int heartZone = prefs.getHeartZone2();
        // The idle-alert times are stored in minutes and become hours by integer division.
        // Example: 570 gives 9. The hour tests below are inclusive, so an end of 12 covers 12:00
        // to 12:59.
        int morningStart = prefs.getIdleAlertMorningStart() / 60;
        int morningEnd = prefs.getIdleAlertMorningEnd() / 60;
        int afternoonStart = prefs.getIdleAlertAfternoonStart() / 60;
        int afternoonEnd = prefs.getIdleAlertAfternoonEnd() / 60;
        QueryBuilder activityQuery = new QueryBuilder();
        activityQuery.whereAfter(weekStart, "timestamp");
        activityQuery.and();
        activityQuery.whereBefore(weekEnd, "timestamp");
        Iterator it = activityQuery.find(ActivityData.class).iterator();
        int intensiveMinutes = 0;
        int vigorousMinutes = 0;
        int activeMinutes = 0;
        int idleSessions = 0;
        int idleMinutes = 0;
        while (it.hasNext()) {
            ActivityData activityData = (ActivityData) it.next();
            if (activityData.getSteps() >= 30) {
                activeMinutes++;
            }
            if (activityData.getSteps() >= 90) {
                intensiveMinutes++;
            }
            // Vigorous minutes are counted on their own test; a minute with many steps can count
            // as active, intensive and vigorous at once.
            if (activityData.getSteps() >= 120 || activityData.getHeartValue() >= heartZone) {
                vigorousMinutes++;
            }
            instance.setTimeInMillis(activityData.getTimestamp());
            if (instance.get(11) >= morningStart && instance.get(11) <= morningEnd || instance.get(11) >= afternoonStart && instance.get(11) <= afternoonEnd) {
                // Inside an alert window, minutes with at most 2 steps lengthen the idle run. A
                // more active minute ends the run, and the run counts as a session if it lasted 60
                // minutes or more. Example: 70 quiet minutes from 09:00 and then a minute with 50
                // steps count one session.
                if (activityData.getSteps() <= 2) {
                    idleMinutes++;
                    continue;
                }
                if (idleMinutes >= 60) {
                    idleSessions++;
                }
            } else if (idleMinutes >= 60) {
                idleSessions++;
            }
            idleMinutes = 0;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("485590f4-5ec0-43e2-bb66-ed3ccb00a971", intensiveMinutes);
        bundle.putInt("3a8749df-3c7f-4d9c-afa5-8529e21fcccc", vigorousMinutes);
        bundle.putInt("c9eaf45f-4bc6-4dcd-9b93-efdacad6a248", size);
        bundle.putInt("105b28cf-c79e-44d6-9918-172ef6517902", activeMinutes);
        bundle.putInt("8693d05b-c988-4176-ada5-2ff2f8f8ddff", idleSessions);
        return bundle;
    }

    /**
     * Handles every request. It needs non-null extras and an intent that AppUtils2.isInvalidIntent
     * accepts. The database must be initialized: if it is not, an ActionRunnable5 start is
     * triggered when the last attempt was over 30 s ago, and the method waits one second. A
     * request that still finds no database gets no reply, so a waiting caller sees a timeout.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getExtras() != null && !AppUtils2.isInvalidIntent(intent)) {
            if (!DatabaseBootstrap.getInstance().initDone) {
                if (System.currentTimeMillis() - DatabaseBootstrap.getInstance().lastInitMillis > 30000L) {
                    new Thread(new ActionRunnable5(context, 18)).start();
                }
                try {
                    Thread.sleep(1000L);
                } catch (Exception ignored) {
                }
                if (!DatabaseBootstrap.getInstance().initDone) {
                    return;
                }
            }
            // Reads the same three extras that the send methods write. The action string must be
            // present, because it is compared without a null check.
            String stringExtra = intent.getStringExtra("f2a4e808-c6d3-479d-abf7-273db1899b5b");
            String stringExtra2 = intent.getStringExtra("8e73ec14-53b0-48ad-8243-5a672a51d269");
            Bundle bundleExtra = intent.getBundleExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971");
            if (bundleExtra != null) {
                try {
                    // Setting the class loader lets the Parcelable model classes inside the
                    // payload be read back when handlers call getParcelable.
                    bundleExtra.setClassLoader(context.getClassLoader());
                } catch (Exception ignored) {
                }
            }
            if (stringExtra.equals("75894478-5154-49be-b286-93874c1261f4")) {
                try {
                    // The heart summary is wrapped in a Throwable catch. If it fails, no reply is
                    // sent.
                    sendResult(getHeartAverageSummary(bundleExtra), stringExtra2);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } else if (stringExtra.equals("1524c55d-4966-41b9-80fc-ee59717eb5fe")) {
                sendResult(deleteHeartRecords(bundleExtra), stringExtra2);
            } else if (stringExtra.equals("34a857d4-97b5-4002-b6d3-57b0f6f3b38b")) {
                sendResult(processIncomingRecord(bundleExtra), stringExtra2);
            } else {
                // Checks for sleep data in the newest 2880 activity minutes (48 × 60, two days).
                // Replies -3 when no minute falls before 06:00. Replies 1 when any minute has a
                // sleep probability field other than 0 or -1, and -1 when there are night minutes
                // but no such values. The second check scans the whole list, not only the night
                // minutes.
                if (stringExtra.equals("86e80a4e-061f-44d3-bef6-8d3a8501692b")) {
                    Bundle bundle = new Bundle();
                    QueryBuilder query = new QueryBuilder();
                    query.orderByDesc("timestamp");
                    query.limit = 2880;
                    List list = query.find(ActivityData.class);
                    Calendar instance = Calendar.getInstance();
                    boolean hasNightData = false;
                    for (ActivityData activityData : (List<ActivityData>) list) {
                        instance.setTimeInMillis(activityData.getTimestamp());
                        if (instance.get(11) < 6) {
                            hasNightData = true;
                            break;
                        }
                    }
                    boolean hasSleepData = false;
                    if (hasNightData) {
                        for (ActivityData activityData : (List<ActivityData>) list) {
                            if (!((activityData.getSleepProbPosture() == 0 || activityData.getSleepProbPosture() == -1)
                                    && (activityData.getSleepProbDeep() == 0 || activityData.getSleepProbDeep() == -1)
                                    && (activityData.getSleepProbRem() == 0 || activityData.getSleepProbRem() == -1))) {
                                hasSleepData = true;
                                break;
                            }
                        }
                    }
                    if (!hasNightData) {
                        bundle.putInt("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", -3);
                    } else if (hasSleepData) {
                        bundle.putInt("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", 1);
                    } else {
                        bundle.putInt("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", -1);
                    }
                    sendResult(bundle, stringExtra2);
                    return;
                }
                if (stringExtra.equals("767b420c-38d0-4809-8a8d-05bb95543fa8")) {
                    try {
                        // An older backup.db is removed before dbHelper.onCorrupt is called with
                        // the file. The full backup below makes the same call before adding
                        // backup.db to its archive. The reply is empty either way.
                        File file = new File(this.context.getCacheDir(), "backup.db");
                        if (file.exists()) {
                            file.delete();
                        }
                        ModelStore.getInstance().dbHelper.onCorrupt(file);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    sendResult(new Bundle(), stringExtra2);
                } else if (stringExtra.equals("7ab30fc9-8c51-4ce1-9067-d2bd30192053")) {
                    // Mode 4 builds an export from JSON report files made by writeBackupReports.
                    // Any other mode, 2 when missing, zips the preferences with the database file
                    // and the workout and media files. In the mode 4 branch mode is not 3, so the
                    // archive goes to cache/backup.nak.
                    if (bundleExtra.getInt("mode", 2) == 4) {
                        int mode = bundleExtra.getInt("mode", 2);
                        UserPreferences prefs = UserPreferences.getInstance(this.context);
                        // The user preferences are serialized with
                        // UserPreferences.createSerializationGson and written first, as
                        // backup.bak.
                        String prefsJson = UserPreferences.createSerializationGson().toJson(prefs);
                        AutoBackupInfo info = new AutoBackupInfo();
                        try {
                            File cacheDir = this.context.getCacheDir();
                            File file = new File(cacheDir, "backup.bak");
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            fileOutputStream.write(prefsJson.getBytes());
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            writeBackupReports(cacheDir, info);
                            ArrayList list = new ArrayList<>();
                            list.add(file.getAbsolutePath());
                            File stepsFile = new File(cacheDir, "logReportSteps0.bak");
                            int stepsIndex = 0;
                            // Numbered report files are gathered by testing index 0, 1, 2 and so
                            // on until one is missing. This works because writeBackupReports
                            // writes consecutive indices starting from 0. The index goes up before
                            // the next name is built, so each pass checks the next file.
                            for (; stepsFile.exists(); stepsFile = new File(cacheDir, "logReportSteps" + stepsIndex + ".bak")) {
                                list.add(stepsFile.getAbsolutePath());
                                stepsIndex++;
                            }
                            File heartFile = new File(cacheDir, "logReportHeart" + 0 + ".bak");
                            int heartIndex = 0;
                            for (; heartFile.exists(); heartFile = new File(cacheDir, "logReportHeart" + heartIndex + ".bak")) {
                                list.add(heartFile.getAbsolutePath());
                                heartIndex++;
                            }
                            File weightFile = new File(cacheDir, "logReportWeight" + 0 + ".bak");
                            int weightIndex = 0;
                            for (; weightFile.exists(); weightFile = new File(cacheDir, "logReportWeight" + weightIndex + ".bak")) {
                                list.add(weightFile.getAbsolutePath());
                                weightIndex++;
                            }
                            // Single-file reports are added by name without checking that they
                            // exist.
                            File workoutFile = new File(cacheDir, "logReportWorkout.bak");
                            list.add(workoutFile.getAbsolutePath());
                            File workoutDataFile = new File(cacheDir, "logReportWorkoutData.bak");
                            list.add(workoutDataFile.getAbsolutePath());
                            File sleepFile = new File(cacheDir, "logReportSleep.bak");
                            list.add(sleepFile.getAbsolutePath());
                            File sleepDayFile = new File(cacheDir, "logReportSleepDay.bak");
                            list.add(sleepDayFile.getAbsolutePath());
                            File intervalFile = new File(cacheDir, "logReportSleepInterval" + 0 + ".bak");
                            int intervalIndex = 0;
                            for (; intervalFile.exists(); intervalFile = new File(cacheDir, "logReportSleepInterval" + intervalIndex + ".bak")) {
                                list.add(intervalFile.getAbsolutePath());
                                intervalIndex++;
                            }
                            File gpsFile = new File(cacheDir, "logReportGPSData" + 0 + ".bak");
                            int gpsIndex = 0;
                            for (; gpsFile.exists(); gpsFile = new File(cacheDir, "logReportGPSData" + gpsIndex + ".bak")) {
                                list.add(gpsFile.getAbsolutePath());
                                gpsIndex++;
                            }
                            BackupFile target;
                            boolean doBackup;
                            if (mode != 3) {
                                target = new BackupFile(new File(cacheDir, "backup.nak"));
                                doBackup = true;
                            } else {
                                target = BackupPaths.createFile(this.context, "backupAuto.nak");
                                BackupFile infoFile = BackupPaths.findFile(this.context, "backupInfo.dat", false);
                                AutoBackupInfo previous;
                                try {
                                    Gson gson = new Gson();
                                    InputStream openInputStream = this.context.getContentResolver().openInputStream(infoFile.getUri());
                                    JsonReader jsonReader = new JsonReader(new BufferedReader(new InputStreamReader(openInputStream)));
                                    previous = (AutoBackupInfo) gson.fromJson(jsonReader, TypeToken.get((Type) AutoBackupInfo.class));
                                    jsonReader.close();
                                    if (openInputStream != null) {
                                        openInputStream.close();
                                    }
                                } catch (Exception unused) {
                                    previous = null;
                                }
                                // The execution time is stored in the info whether or not the
                                // backup goes ahead, but it is only written out along with the
                                // info when it does.
                                info.setLastExecuted(new Date().getTime());
                                // Skip the automatic backup when it holds less data than the previous one
                                if (previous != null) {
                                    if (prefs != null && !prefs.isBackupCheckRelaxed()) {
                                        doBackup = info.getStepsCounter() >= previous.getStepsCounter() + 10;
                                        if (info.getSleepCounter() < previous.getSleepCounter()) {
                                            doBackup = false;
                                        }
                                    } else {
                                        doBackup = true;
                                    }
                                    if (info.getHeartCounter() < previous.getHeartCounter()) {
                                        doBackup = false;
                                    }
                                    if (info.getWeightCounter() < previous.getWeightCounter() - 2) {
                                        doBackup = false;
                                    }
                                    if (info.getWorkoutCounter() < previous.getWorkoutCounter() - 2) {
                                        doBackup = false;
                                    }
                                } else {
                                    doBackup = true;
                                }
                                if (doBackup) {
                                    String infoJson = new Gson().toJson(info);
                                    try {
                                        BackupFile newInfoFile = BackupPaths.createFile(this.context, "backupInfo.dat");
                                        OutputStream openOutputStream = this.context.getContentResolver().openOutputStream(newInfoFile.getUri());
                                        openOutputStream.write(infoJson.getBytes());
                                        openOutputStream.flush();
                                        openOutputStream.close();
                                    } catch (Exception unused2) {
                                    }
                                }
                            }
                            // zipFiles gets every collected path and an output stream opened on
                            // the target's URI through the ContentResolver.
                            if (doBackup) {
                                AppUtils2.zipFiles(this.context, (String[]) list.toArray(new String[list.size()]), this.context.getContentResolver().openOutputStream(target.getUri()));
                            }
                            // The temporary report files are deleted with the same probing loops
                            // used to collect them.
                            file.delete();
                            File stepsDelete = new File(cacheDir, "logReportSteps" + 0 + ".bak");
                            int stepsDeleteIndex = 0;
                            for (; stepsDelete.exists(); stepsDelete = new File(cacheDir, "logReportSteps" + stepsDeleteIndex + ".bak")) {
                                stepsDelete.delete();
                                stepsDeleteIndex++;
                            }
                            File heartDelete = new File(cacheDir, "logReportHeart" + 0 + ".bak");
                            int heartDeleteIndex = 0;
                            for (; heartDelete.exists(); heartDelete = new File(cacheDir, "logReportHeart" + heartDeleteIndex + ".bak")) {
                                heartDelete.delete();
                                heartDeleteIndex++;
                            }
                            File weightDelete = new File(cacheDir, "logReportWeight" + 0 + ".bak");
                            int weightDeleteIndex = 0;
                            for (; weightDelete.exists(); weightDelete = new File(cacheDir, "logReportWeight" + weightDeleteIndex + ".bak")) {
                                weightDelete.delete();
                                weightDeleteIndex++;
                            }
                            workoutFile.delete();
                            workoutDataFile.delete();
                            sleepFile.delete();
                            sleepDayFile.delete();
                            File intervalDelete = new File(cacheDir, "logReportSleepInterval" + 0 + ".bak");
                            int intervalDeleteIndex = 0;
                            for (; intervalDelete.exists(); intervalDelete = new File(cacheDir, "logReportSleepInterval" + intervalDeleteIndex + ".bak")) {
                                intervalDelete.delete();
                                intervalDeleteIndex++;
                            }
                            File gpsDelete = new File(cacheDir, "logReportGPSData" + 0 + ".bak");
                            int gpsDeleteIndex = 0;
                            for (; gpsDelete.exists(); gpsDelete = new File(cacheDir, "logReportGPSData" + gpsDeleteIndex + ".bak")) {
                                gpsDelete.delete();
                                gpsDeleteIndex++;
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        // The other modes back up the database itself. The boolean under the
                        // payload key forces an automatic backup past the size checks.
                        int mode = bundleExtra.getInt("mode", 2);
                        boolean force = bundleExtra.getBoolean("485590f4-5ec0-43e2-bb66-ed3ccb00a971", false);
                        UserPreferences prefs = UserPreferences.getInstance(this.context);
                        String prefsJson = UserPreferences.createSerializationGson().toJson(prefs);
                        AutoBackupInfo info = new AutoBackupInfo();
                        try {
                            File cacheDir = this.context.getCacheDir();
                            File file = new File(cacheDir, "backup.bak");
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            fileOutputStream.write(prefsJson.getBytes());
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            SQLiteDatabase writableDatabase = ModelStore.getInstance().dbHelper.getWritableDatabase();
                            // Row counts come from DatabaseUtils.queryNumEntries on table names
                            // written out in full. The counts feed the comparison with the
                            // previous automatic backup.
                            info.setStepsCounter((int) DatabaseUtils.queryNumEntries(writableDatabase, "rush_com_mc_miband1_model2_StepsData"));
                            info.setHeartCounter((int) DatabaseUtils.queryNumEntries(writableDatabase, "rush_com_mc_miband1_model2_HeartMonitorData"));
                            info.setWeightCounter((int) DatabaseUtils.queryNumEntries(writableDatabase, "rush_com_mc_miband1_model2_Weight"));
                            info.setWorkoutCounter((int) DatabaseUtils.queryNumEntries(writableDatabase, "rush_com_mc_miband1_model2_Workout"));
                            info.setSleepCounter((int) DatabaseUtils.queryNumEntries(writableDatabase, "rush_com_mc_miband1_model2_SleepDayData"));
                            writableDatabase.close();
                            ArrayList list = new ArrayList<>();
                            list.add(file.getAbsolutePath());
                            File dbFile = new File(cacheDir, "backup.db");
                            ApplicationMC app = ApplicationMC.instance;
                            // dbHelper.onCorrupt is called with cache/backup.db, and that file is
                            // then included in the archive.
                            ModelStore.getInstance().dbHelper.onCorrupt(dbFile);
                            list.add(dbFile.getAbsolutePath());
                            // Files in the workout and media directories from BackupPaths are
                            // added only when the directory exists and can be listed.
                            File workoutDir = BackupPaths.getWorkoutFilesDir(this.context);
                            if (workoutDir.exists()) {
                                File[] files = workoutDir.listFiles();
                                if (files != null) {
                                    for (File extra : files) {
                                        list.add(extra.getAbsolutePath());
                                    }
                                }
                            }
                            File mediaDir = BackupPaths.getMediaFilesDir(this.context);
                            if (mediaDir.exists()) {
                                File[] files = mediaDir.listFiles();
                                if (files != null) {
                                    for (File extra : files) {
                                        list.add(extra.getAbsolutePath());
                                    }
                                }
                            }
                            BackupFile target;
                            boolean doBackup;
                            if (mode != 3) {
                                target = new BackupFile(new File(cacheDir, "backup.nak"));
                                doBackup = true;
                            } else {
                                // Mode 3 writes to backupAuto.nak through BackupPaths and compares
                                // with the counts stored in backupInfo.dat. If that file cannot be
                                // read, previous is null and the backup goes ahead.
                                target = BackupPaths.createFile(this.context, "backupAuto.nak");
                                BackupFile infoFile = BackupPaths.findFile(this.context, "backupInfo.dat", false);
                                AutoBackupInfo previous;
                                try {
                                    Gson gson = new Gson();
                                    InputStream openInputStream = this.context.getContentResolver().openInputStream(infoFile.getUri());
                                    JsonReader jsonReader = new JsonReader(new BufferedReader(new InputStreamReader(openInputStream)));
                                    previous = (AutoBackupInfo) gson.fromJson(jsonReader, TypeToken.get((Type) AutoBackupInfo.class));
                                    jsonReader.close();
                                    if (openInputStream != null) {
                                        openInputStream.close();
                                    }
                                } catch (Exception unused) {
                                    previous = null;
                                }
                                info.setLastExecuted(new Date().getTime());
                                // Skip the automatic backup when it holds less data than the previous one
                                if (!force && previous != null && target != null && target.exists()) {
                                    // In strict mode steps must grow by at least 10 and the sleep
                                    // count must not drop. Example: previous steps 50000 with now
                                    // 50005 skips the backup, while 50010 passes. Relaxed mode
                                    // skips these two checks.
                                    if (!prefs.isBackupCheckRelaxed()) {
                                        doBackup = info.getStepsCounter() >= previous.getStepsCounter() + 10;
                                        if (info.getSleepCounter() < previous.getSleepCounter()) {
                                            doBackup = false;
                                        }
                                    } else {
                                        doBackup = true;
                                    }
                                    // In both modes the heart count must not drop, and weights and
                                    // workouts may drop by at most two. Example: previous weights
                                    // 30 with now 28 passes, while 27 skips the backup.
                                    if (info.getHeartCounter() < previous.getHeartCounter()) {
                                        doBackup = false;
                                    }
                                    if (info.getWeightCounter() < previous.getWeightCounter() - 2) {
                                        doBackup = false;
                                    }
                                    if (info.getWorkoutCounter() < previous.getWorkoutCounter() - 2) {
                                        doBackup = false;
                                    }
                                } else {
                                    doBackup = true;
                                }
                                // The new counts are written to backupInfo.dat before the archive
                                // is created. The next automatic run compares against them.
                                if (doBackup) {
                                    String infoJson = new Gson().toJson(info);
                                    try {
                                        BackupFile newInfoFile = BackupPaths.createFile(this.context, "backupInfo.dat");
                                        OutputStream openOutputStream = this.context.getContentResolver().openOutputStream(newInfoFile.getUri());
                                        openOutputStream.write(infoJson.getBytes());
                                        openOutputStream.flush();
                                        openOutputStream.close();
                                    } catch (Exception unused2) {
                                    }
                                }
                            }
                            if (doBackup) {
                                AppUtils2.zipFiles(this.context, (String[]) list.toArray(new String[list.size()]), this.context.getContentResolver().openOutputStream(target.getUri()));
                            }
                            // Temporary files are removed after zipping. Any exception in this
                            // branch ends the backup without notice, and the empty reply below is
                            // sent anyway.
                            file.delete();
                            dbFile.delete();
                        } catch (Exception ignored) {
                        }
                    }
                    // The backup action always replies with an empty Bundle, whatever the outcome.
                    // Callers cannot tell from the reply whether an archive was written.
                    sendResult(new Bundle(), stringExtra2);
                } else if (stringExtra.equals("af35c929-d9ad-47c3-816f-3bd45cec82e3")) {
                    sendResult(importBackup(bundleExtra), stringExtra2);
                } else if (stringExtra.equals("37499179-1a9f-4f55-9af0-4fed9daf3251")) {
                    // Clears StatLogs only.
                    Bundle bundle2 = new Bundle();
                    ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(StatLogs.class));
                    sendResult(bundle2, stringExtra2);
                } else if (stringExtra.equals("aed3db7f-8f8b-40fb-bf03-4231052ea80b")) {
                    Bundle bundle3 = new Bundle();
                    // Clears application statistics, statistics logs and statistics in that order.
                    ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(AppStatistics.class));
                    ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(StatLogs.class));
                    ModelStore.getInstance().executeSql("DELETE FROM " + ModelStore.getInstance().getTableName(Statistics.class));
                    sendResult(bundle3, stringExtra2);
                } else if (stringExtra.equals("dcdb0e68-f499-4881-b8cc-6558bf41b710")) {
                    sendResult(clearAllTables(), stringExtra2);
                } else if (stringExtra.equals("5836bdbd-a3c0-4cd2-b27f-394a0a013901")) {
                    sendResult(rebuildRawActivity(bundleExtra), stringExtra2);
                } else if (stringExtra.equals("1c2b3ff4-7b51-4539-8272-0c429267d8c0")) {
                    sendResult(syncActivityData(bundleExtra), stringExtra2);
                } else if (stringExtra.equals("c7cfea86-ce2d-498d-8203-216154510b84")) {
                    sendResult(markSyncedGFit(bundleExtra), stringExtra2);
                } else if (stringExtra.equals("c15e2f1a-c953-415d-9b61-d1f3aab38ab8")) {
                    Bundle bundle4 = new Bundle();
                    // Replies with the later of the indexed sync times 37 and 38 from PrefsHelper.
                    // The matching setter below writes the same value to both.
                    bundle4.putLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", Math.max(PrefsHelper.getIndexedSyncTime(37, this.context), PrefsHelper.getIndexedSyncTime(38, this.context)));
                    sendResult(bundle4, stringExtra2);
                } else if (stringExtra.equals("b66d5738-45f7-437d-a203-9dce6995e9ad")) {
                    Bundle bundle5 = new Bundle();
                    // Replies with the larger of two timestamps kept in the "mibandservice"
                    // preferences, with 0 when both are absent.
                    bundle5.putLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", Math.max(this.context.getSharedPreferences("mibandservice", 0).getLong("c68fbc1a-b337-42b9-a621-9455b0ee19c1", 0L), this.context.getSharedPreferences("mibandservice", 0).getLong("3c5d11c8-823b-46bc-8f81-5dc03ca2e52a", 0L)));
                    sendResult(bundle5, stringExtra2);
                } else if (stringExtra.equals("985cfc9c-7bf5-4164-b0bb-33f229511f51")) {
                    if (bundleExtra != null) {
                        long j3 = bundleExtra.getLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                        // Writes the received time to both indexed sync slots, passing true as the
                        // last argument. The paired getter returns the larger of the two.
                        PrefsHelper.setIndexedSyncTime(context, 38, j3, true);
                        PrefsHelper.setIndexedSyncTime(context, 37, j3, true);
                    }
                    sendResult(new Bundle(), stringExtra2);
                } else if (stringExtra.equals("bc186f13-2f7d-4ac6-8fa0-76e71bc393a7")) {
                    if (bundleExtra != null) {
                        long j4 = bundleExtra.getLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                        // Sets the sync bookmark and the sync milestone to the same received time.
                        PrefsHelper.setSyncBookmark(context, j4, true);
                        PrefsHelper.setSyncMilestone(context, j4, true);
                    }
                    sendResult(new Bundle(), stringExtra2);
                } else if (stringExtra.equals("ec4a69a1-de46-4745-9bfe-341e89408f69")) {
                    if (bundleExtra != null) {
                        long j5 = bundleExtra.getLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                        // Stores the last parsed activity time through PrefsHelper and also as
                        // "lastActivityDataSecure" in the "mibandservice" preferences.
                        PrefsHelper.setLastActivityDataParsed(context, j5, true);
                        ColorMath.putLong(context.getSharedPreferences("mibandservice", 0), "lastActivityDataSecure", j5);
                    }
                    sendResult(new Bundle(), stringExtra2);
                } else if (stringExtra.equals("91e6e9d5-bf81-433f-a1fd-335d4d39270e")) {
                    Bundle bundle6 = new Bundle();
                    bundle6.putLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", PrefsHelper.getLastActivityDataParsed(this.context));
                    sendResult(bundle6, stringExtra2);
                } else if (stringExtra.equals("475a9fa4-820b-4fa3-a459-df4d77e2165b")) {
                    if (bundleExtra != null) {
                        PrefsHelper.setSyncCheckpoint(context, bundleExtra.getLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544"), true);
                    }
                    sendResult(new Bundle(), stringExtra2);
                } else if (stringExtra.equals("73b6c6ae-af6f-4e6c-9fab-b25cedffe607")) {
                    Bundle bundle9 = new Bundle();
                    // Replies with one stored timestamp, or 0 when none has been set.
                    bundle9.putLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", this.context.getSharedPreferences("mibandservice", 0).getLong("83ba1a30-ea6e-4df5-a9ec-6f7ca4f67716", 0L));
                    sendResult(bundle9, stringExtra2);
                } else if (stringExtra.equals("b9f8ea31-3034-450d-b708-5c58f0eafe9a")) {
                    if (bundleExtra != null) {
                        PrefsHelper.setLastWorkoutSyncDevice(context, bundleExtra.getLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544"), true);
                    }
                    sendResult(new Bundle(), stringExtra2);
                } else if (stringExtra.equals("cd9c4a90-1a0b-4f08-b972-715d3be77f57")) {
                    Bundle bundle7 = new Bundle();
                    bundle7.putLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", PrefsHelper.getLastWorkoutSyncDevice(this.context));
                    sendResult(bundle7, stringExtra2);
                } else if (stringExtra.equals("c69f9035-9d68-400b-a8c9-3fad2659a212")) {
                    sendResult(getActiveMinutesStats(), stringExtra2);
                } else if (stringExtra.equals("42e24faa-3633-4919-a403-16069b38edc8")) {
                    sendResult(getRecentWorkoutTypes(), stringExtra2);
                } else if (stringExtra.equals("e271bfe1-0ad1-4cea-bdfc-180aeccbe432")) {
                    sendResult(getHeartStats(bundleExtra), stringExtra2);
                } else if (stringExtra.equals("308e1f3a-410f-432d-9361-e8cd036b05c7")) {
                    try {
                        // Daily heart data is wrapped in a catch. A failure prints the exception
                        // and sends no reply.
                        sendResult(getHeartDailyData(bundleExtra), stringExtra2);
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                } else if (stringExtra.equals("c571859b-e078-479b-996b-d199e4ce6841")) {
                    sendResult(getDailySteps(bundleExtra), stringExtra2);
                } else if (stringExtra.equals("4b80449d-0ceb-401b-8569-70a0e89d5799")) {
                    sendResult(getWeeklyStats(), stringExtra2);
                } else if (stringExtra.equals("6c58ba08-c326-4ec0-b9dd-00386d08f2d3")) {
                    sendResult(getDailySummaries(bundleExtra), stringExtra2);
                } else if (stringExtra.equals("0693d441-e302-4281-93d0-1fc9cb977703")) {
                    sendResult(getStressDailyData(bundleExtra), stringExtra2);
                } else if (stringExtra.equals("6604a2b1-f6b2-4f68-a307-19b5e4322096")) {
                    sendResult(getSpo2DailyData(bundleExtra), stringExtra2);
                } else if (stringExtra.equals("d40cdba5-7519-45c5-a4c1-c4eb6f89a3ee")) {
                    sendResult(getSleepHeartStats(bundleExtra), stringExtra2);
                } else if (stringExtra.equals("7000b200-39a2-4daf-b8a9-ddf645c36b44")) {
                    sendResult(getRecentDaySteps(), stringExtra2);
                } else if (stringExtra.equals("22201424-d03d-4a83-8e2e-7e0f5137c40c")) {
                    sendResult(getStepGoalStats(), stringExtra2);
                } else if (stringExtra.equals("cd080bf2-60d8-4fc6-9be2-884d2c5df34a")) {
                    // Replies with the two newest weights, newest first, copied into a new list.
                    Bundle bundle8 = new Bundle();
                    QueryBuilder query = new QueryBuilder();
                    query.orderByDesc("timestamp");
                    query.limit = 2;
                    ArrayList list = query.find(Weight.class);
                    bundle8.putParcelableArrayList("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", new ArrayList<>(list));
                    sendResult(bundle8, stringExtra2);
                } else if (stringExtra.equals("76537d81-5c96-45fa-9e68-650c7c982a03")) {
                    sendResult(getLatestWeight(), stringExtra2);
                } else if (stringExtra.equals("025af2c7-bd7e-4ca4-841c-1c5b26d84ec2")) {
                    sendResult(compactDatabase(), stringExtra2);
                } else if (stringExtra.equals("eb144f0a-f1cc-46c8-aabd-0117066202ca")) {
                    sendResult(deleteWorkoutData(bundleExtra), stringExtra2);
                } else if (stringExtra.equals("22b94a29-bfdd-404d-87d7-cfa7be25858d")) {
                    sendResult(trimAppStatistics(), stringExtra2);
                } else {
                    // Every action not named above goes to queryRecords, where the action string
                    // selects a type and an operation.
                    sendResult(queryRecords(bundleExtra, stringExtra), stringExtra2);
                }
            }
        }
    }

    /**
     * Builds one heart ChartDataEntry per day, walking back from startDay. A past day with a
     * stored nonzero average uses the stored average, maximum and minimum. Today and days with no
     * stored average are computed from their readings, and the computed values are written back to
     * the day. getHeartAverageSummary instead computes every day from the readings.
     */
    public final Bundle getHeartDailyData(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        long j = bundle.getLong("startDay");
        int i = bundle.getInt("days");
        ArrayList arrayList = new ArrayList<>();
        Calendar instance = new GregorianCalendar();
        instance.setTimeInMillis(j);
        GregorianCalendar today = new GregorianCalendar();
        for (int i2 = 0; i2 < i; i2++) {
            boolean isToday = AppUtils2.isSameDay(instance, today);
            DataDay dataDay = getOrCreateDay(DataDay.buildDate(instance.getTimeInMillis()));
            if (dataDay.getHeartAvg() != 0 && !isToday) {
                HeartZoneCalculator.getInstance();
                ChartDataEntry entry = new ChartDataEntry(dataDay.getDateAsTimestamp());
                entry.value = dataDay.getHeartAvg();
                entry.max = dataDay.getHeartMax();
                entry.min = dataDay.getHeartMin();
                arrayList.add(entry);
            } else {
                long dayStart = AppUtils2.calendarDayStart(instance);
                long dayEnd = AppUtils2.calendarDayEnd(instance);
                QueryBuilder query = new QueryBuilder();
                query.whereAfter(dayStart, "timestamp");
                query.and();
                query.whereBefore(dayEnd, "timestamp");
                query.and();
                // The query keeps readings above 1 that are not marked hidden. Note that "hidden"
                // is compared with the quoted text 'true'.
                query.where("intensity", ">", Integer.toString(1));
                query.and();
                query.where("hidden", "<>", "'" + Boolean.toString(true) + "'");
                List found = query.find(HeartMonitorData.class);
                HeartZoneCalculator.getInstance();
                ChartDataEntry entry = new ChartDataEntry(dayStart);
                UserPreferences prefs = UserPreferences.getInstance(this.context);
                // The extremes start at the int limits. With no usable readings, setStats gets
                // count 0 together with these starting values.
                int min = Integer.MAX_VALUE;
                int max = Integer.MIN_VALUE;
                int sum = 0;
                int count = 0;
                for (HeartMonitorData heartData : (List<HeartMonitorData>) found) {
                    // Zero readings are skipped. With the range filter on, readings below a
                    // positive start and above a positive end are also skipped. Example: start 40
                    // and end 180 drops 35 and 190 and keeps 120.
                    if (heartData.getIntensity() == 0 || prefs.isHeartMonitorRangeFilter() && (prefs.getHeartMonitorRangeFilterStart() > 0
                            && heartData.getIntensity() < prefs.getHeartMonitorRangeFilterStart()
                            || prefs.getHeartMonitorRangeFilterEnd() > 0 && heartData.getIntensity() > prefs.getHeartMonitorRangeFilterEnd())) {
                        continue;
                    }
                    min = Math.min(min, heartData.getIntensity());
                    max = Math.max(max, heartData.getIntensity());
                    sum += heartData.getIntensity();
                    count++;
                }
                entry.setStats(min, max, sum, count);
                DataDay dataDay2 = getOrCreateDay(DataDay.buildDate(entry.timestamp));
                int heartAvg = dataDay2.getHeartAvg();
                // Change detection compares only the sum of average, minimum and maximum before
                // and after. Example: 70, 50 and 140 replaced by 72, 50 and 138 both sum to 260,
                // so no save happens.
                int avgMin = dataDay2.getHeartMin() + heartAvg;
                int oldTotal = dataDay2.getHeartMax() + avgMin;
                dataDay2.setHeartAvg(entry.getAvg());
                dataDay2.setHeartMax(entry.getMax());
                dataDay2.setHeartMin(entry.getMin());
                int heartAvg1 = dataDay2.getHeartAvg();
                int newAvgMin = dataDay2.getHeartMin() + heartAvg1;
                if (oldTotal != dataDay2.getHeartMax() + newAvgMin) {
                    saveRecord(dataDay2);
                }
                arrayList.add(entry);
            }
            instance.add(6, -1);
        }
        bundle2.putParcelableArrayList("dataL", arrayList);
        return bundle2;
    }

    /**
     * Returns three ints for the night of the given SleepDayData. A past day that already has a
     * typeCode gives 0, typeCode and subTypeCode. Otherwise the night's heart readings go through
     * HeartZoneCalculator.computeHeartStats, the second and third results are stored as the day's
     * codes, and all three are returned. With no SleepDayData the reply is an empty Bundle.
     */
    public final Bundle getSleepHeartStats(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        SleepDayData sleepDay = (SleepDayData) bundle.getParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
        if (sleepDay == null) {
            return bundle2;
        }
        UserPreferences prefs = UserPreferences.getInstance(this.context);
        int[] result = new int[3];
        Calendar calendar = new GregorianCalendar();
        String date = DataDay.buildDate(sleepDay.getDayDate());
        DataDay dataDay = getOrCreateDay(date);
        boolean isToday = AppUtils2.isSameDay(sleepDay.getDayDate(), calendar.getTimeInMillis());
        if (dataDay.getMore().getTypeCode() != 0 && !isToday) {
            WorkoutSegment more = dataDay.getMore();
            result[1] = more.getTypeCode();
            result[2] = more.getSubTypeCode();
        } else {
            // The readings are either averaged per sleep interval or taken raw, depending on the
            // user's isSleepHeartIntervalsAvg preference. Both forms pass the preferences wrapped
            // in PreferenceValues.
            List<HeartMonitorData> list = prefs.isSleepHeartIntervalsAvg()
                    ? sleepDay.getSleepAvgIntervalsHeartData(this.context, sleepDay.getSleepDataIntervals(this.context),
                    new PreferenceValues(prefs)) : sleepDay.getSleepHeartData(this.context, new PreferenceValues(prefs));
            HeartZoneCalculator.getInstance();
            int[] computed = new int[3];
            long[] stats = HeartZoneCalculator.computeHeartStats(prefs, list);
            // The three statistics are cast from long to int as they are copied into the computed
            // array and into the locals used for the reply.
            int first = computed[0] = (int) stats[0];
            int second = computed[1] = (int) stats[1];
            int third = computed[2] = (int) stats[2];
            DataDay dataDay2 = getOrCreateDay(date);
            WorkoutSegment more = dataDay2.getMore();
            int typeCode = more.getTypeCode();
            int oldTotal = more.getSubTypeCode() + typeCode;
            WorkoutSegment more1 = dataDay2.getMore();
            more1.setTypeCode(computed[1]);
            more1.setSubTypeCode(computed[2]);
            dataDay2.setMore(more1);
            int newTypeCode = more1.getTypeCode();
            // The day is saved only when the sum of the two codes changed.
            if (oldTotal != more1.getSubTypeCode() + newTypeCode) {
                saveRecord(dataDay2);
            }
            result[0] = first;
            result[1] = second;
            result[2] = third;
        }
        bundle2.putIntArray("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", result);
        return bundle2;
    }

    /**
     * Builds one SpO2 summary per day, walking back from startDay. Each is made by
     * Spo2Data.buildDayData from that day's readings above 1. Nothing is cached or saved.
     */
    public final Bundle getSpo2DailyData(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        long j = bundle.getLong("startDay");
        int i = bundle.getInt("days");
        ArrayList arrayList = new ArrayList<>();
        Calendar instance = new GregorianCalendar();
        instance.setTimeInMillis(j);
        for (int i2 = 0; i2 < i; i2++) {
            long dayStart = AppUtils2.startOfDay(instance.getTimeInMillis());
            long dayEnd = AppUtils2.endOfDay(instance.getTimeInMillis());
            QueryBuilder query = new QueryBuilder();
            query.whereAfter(dayStart, "timestamp");
            query.and();
            query.whereBefore(dayEnd, "timestamp");
            query.and();
            query.where("value", ">", Integer.toString(1));
            ArrayList found = query.find(Spo2Data.class);
            arrayList.add(Spo2Data.buildDayData(this.context, dayStart, found));
            instance.add(6, -1);
        }
        bundle2.putParcelableArrayList("dataL", arrayList);
        return bundle2;
    }

    /**
     * Builds one steps entry per day, walking back from startDay. A past day with a stored nonzero
     * total uses that total. Otherwise the day's StepsData is read, the largest valid value is
     * picked and written to the day through updateDaySteps. A day without records gets a zero
     * entry. Today's entry is finally raised to the live count.
     */
    public final Bundle getDailySteps(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        long j = bundle.getLong("startDay");
        int i = bundle.getInt("days");
        ArrayList arrayList = new ArrayList<>();
        Calendar instance = new GregorianCalendar();
        instance.setTimeInMillis(j);
        // The query window starts at 00:02:00.001, Calendar fields HOUR_OF_DAY, MINUTE, SECOND and
        // MILLISECOND. Records from the first two minutes after midnight are outside it.
        instance.set(11, 0);
        instance.set(12, 2);
        instance.set(13, 0);
        instance.set(14, 1);
        Calendar instance2 = new GregorianCalendar();
        instance2.setTimeInMillis(j);
        // The end calendar is set to 23:59:59.999 of the same day and is stepped back together
        // with the start calendar.
        instance2.set(11, 23);
        instance2.set(12, 59);
        instance2.set(13, 59);
        instance2.set(14, 999);
        GregorianCalendar today = new GregorianCalendar();
        for (int i2 = 0; i2 < i; i2++) {
            boolean isToday = AppUtils2.isSameDay(instance, today);
            DataDay dataDay = getOrCreateDay(DataDay.buildDate(instance.getTimeInMillis()));
            if (dataDay.getSteps() != 0 && !isToday) {
                // The stored total is returned as a StepsData stamped at the day's last
                // millisecond, with true as the third constructor argument.
                arrayList.add(new StepsData(instance2.getTimeInMillis(), dataDay.getSteps(), true));
            } else {
                QueryBuilder query = new QueryBuilder();
                query.whereAfter(instance.getTimeInMillis(), "dateTime");
                query.and();
                query.whereBefore(instance2.getTimeInMillis(), "dateTime");
                query.orderByDesc("dateTime");
                ArrayList found = query.find(StepsData.class);
                if (found.size() >= 1) {
                    // As in queryRecords, a page that starts or ends above ApplicationMC.maxDigits
                    // is converted to deltas and written back before picking the value.
                    if (found.get(0) != null && (((StepsData) found.get(0)).getSteps() > ApplicationMC.maxDigits
                            || ((StepsData) BundleFactory.getFromEnd(1, found)).getSteps() > ApplicationMC.maxDigits)) {
                        StepsHelper2.convertToDeltas(found);
                        saveOrSendList(found, true, false);
                    }
                    // Records are newest first, so the tracked day begins as the day of the newest
                    // record.
                    long dayEnd = AppUtils2.endOfDay(((StepsData) found.get(0)).getDateTime());
                    Calendar instance3 = Calendar.getInstance();
                    Calendar instance4 = Calendar.getInstance();
                    StepsData best = null;
                    for (StepsData stepsData : (ArrayList<StepsData>) found) {
                        instance4.setTimeInMillis(stepsData.getDateTime());
                        long recordDayEnd = AppUtils2.calendarDayEnd(instance4);
                        // A record on the same day replaces the best value when its count is
                        // higher. A record on another day first records the current best and then
                        // starts tracking that day.
                        if (dayEnd == recordDayEnd) {
                            if (best == null || best.getSteps() < stepsData.getSteps()) {
                                // Values in the first fifteen minutes after midnight are never
                                // chosen. Example: 00:10 with 30000 steps is ignored because hour
                                // is 0 and minute is at most 14, while 00:15 can be chosen.
                                instance3.setTimeInMillis(stepsData.getDateTime());
                                // Ignore values recorded in the first minutes after midnight
                                if (instance3.get(11) != 0 || instance3.get(12) > 14) {
                                    best = stepsData;
                                }
                            }
                        } else {
                            if (best != null) {
                                updateDaySteps(best);
                                arrayList.add(best);
                            }
                            best = stepsData;
                        }
                        dayEnd = recordDayEnd;
                    }
                    // The last best value is added unless the list already ends with an entry for
                    // that same day, so no day appears twice.
                    if (best != null && (arrayList.size() == 0
                            || AppUtils2.endOfDay(best.getDateTime()) != AppUtils2.endOfDay(((StepsData) TextHelpers.getFromEnd(1, arrayList)).getDateTime()))) {
                        updateDaySteps(best);
                        arrayList.add(best);
                    }
                } else {
                    // A day with no records gets a zero entry at its last millisecond.
                    // updateDaySteps with that entry also zeroes the cached day when it held
                    // steps.
                    StepsData empty = new StepsData(instance2.getTimeInMillis(), 0, true);
                    updateDaySteps(empty);
                    arrayList.add(empty);
                }
            }
            instance.add(6, -1);
            instance2.add(6, -1);
        }
        // Only when the first entry is for today, its count is raised to the larger of the stored
        // value and AppStateStore.syncSteps, and it is stamped with the current time.
        if (arrayList.size() > 0 && AppUtils2.endOfDay(((StepsData) arrayList.get(0)).getDateTime()) == AppUtils2.endOfDay(System.currentTimeMillis())) {
            StepsData first = (StepsData) arrayList.get(0);
            first.setSteps(Math.max(first.getSteps(), AppStateStore.getInstance().syncSteps(this.context, true, true)));
            first.setDateTime(new Date().getTime());
        }
        bundle2.putParcelableArrayList("dataL", arrayList);
        return bundle2;
    }

    /**
     * Works out the current goal streak and the streak before it. The current streak is the whole
     * days since the latest day before today with steps below the goal, minus one when today's
     * live count is still below the goal, and never below 0. Example: goal 8000, a miss on the 6th
     * and now the 10th at 15:00 gives 4, and a live count of 5000 makes it 3.
     */
    public final Bundle getStepGoalStats() {
        Bundle bundle = new Bundle();
        UserPreferences prefs = UserPreferences.getInstance(this.context);
        int goal = prefs.getStepsGoal();
        bundle.putInt("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", 0);
        QueryBuilder missedQuery = new QueryBuilder();
        missedQuery.where("steps", "<", Integer.toString(goal));
        missedQuery.and();
        missedQuery.whereDateBefore(DataDay.buildDate(System.currentTimeMillis()));
        missedQuery.orderByDesc("date");
        Integer one = 1;
        missedQuery.limit = one;
        DataDay lastMissed = (DataDay) missedQuery.findFirst(DataDay.class);
        if (lastMissed != null) {
            int streak = (int) ((System.currentTimeMillis() - lastMissed.getDateAsTimestamp()) / 86400000L);
            if (AppStateStore.getInstance().syncSteps(this.context, true, true) < prefs.getStepsGoal()) {
                streak--;
            }
            bundle.putInt("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", streak < 0 ? 0 : streak);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The search for an earlier goal day starts from the latest missed day, or from today when
        // no day was missed.
        long from = lastMissed != null ? lastMissed.getDateAsTimestamp() : currentTimeMillis;
        QueryBuilder reachedQuery = new QueryBuilder();
        reachedQuery.whereDateBefore(DataDay.buildDate(from));
        reachedQuery.and();
        // For whole-number step counts, "greater than goal minus one" means the same as "at least
        // the goal".
        reachedQuery.where("steps", ">", Integer.toString(goal - 1));
        reachedQuery.orderByDesc("date");
        reachedQuery.limit = one;
        DataDay lastReached = (DataDay) reachedQuery.findFirst(DataDay.class);
        // With no earlier goal day, the reply gives a zero range and a length of 0 alongside the
        // streak.
        if (lastReached == null) {
            bundle.putLong("c9e80b76-95cd-41f5-94ef-694cb810649c", 0L);
            bundle.putLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b", 0L);
            bundle.putInt("6a3874b5-bfde-4e45-b248-844dc407264a", 0);
            return bundle;
        }
        long dateAsTimestamp = lastReached.getDateAsTimestamp();
        QueryBuilder previousMissedQuery = new QueryBuilder();
        previousMissedQuery.where("steps", "<", Integer.toString(goal));
        previousMissedQuery.and();
        previousMissedQuery.whereDateBefore(DataDay.buildDate(dateAsTimestamp));
        previousMissedQuery.orderByDesc("date");
        previousMissedQuery.limit = one;
        DataDay previousMissed = (DataDay) previousMissedQuery.findFirst(DataDay.class);
        // The earlier streak runs from the latest miss before the last goal day up to that goal
        // day. Example: goal reached on the 5th and missed on the 1st gives start 1st, end 5th and
        // length (5th − 1st) / 86400000 = 4. With no earlier miss, the start is the goal day
        // itself and the length is 0.
        if (previousMissed != null) {
            lastReached = previousMissed;
        }
        bundle.putLong("c9e80b76-95cd-41f5-94ef-694cb810649c", lastReached.getDateAsTimestamp());
        bundle.putLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b", dateAsTimestamp);
        bundle.putInt("6a3874b5-bfde-4e45-b248-844dc407264a",
                (int) ((dateAsTimestamp - lastReached.getDateAsTimestamp()) / 86400000L));
        return bundle;
    }

    /**
     * Builds one stress summary per day, walking back from startDay. Each is made by
     * StressData.buildDayData from all of that day's readings, with no value filter, unlike the
     * SpO2 version.
     */
    public final Bundle getStressDailyData(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        long j = bundle.getLong("startDay");
        int i = bundle.getInt("days");
        ArrayList arrayList = new ArrayList<>();
        Calendar instance = new GregorianCalendar();
        instance.setTimeInMillis(j);
        for (int i2 = 0; i2 < i; i2++) {
            long dayStart = AppUtils2.startOfDay(instance.getTimeInMillis());
            long dayEnd = AppUtils2.endOfDay(instance.getTimeInMillis());
            QueryBuilder query = new QueryBuilder();
            query.whereAfter(dayStart, "timestamp");
            query.and();
            query.whereBefore(dayEnd, "timestamp");
            ArrayList found = query.find(StressData.class);
            arrayList.add(StressData.buildDayData(this.context, dayStart, found));
            instance.add(6, -1);
        }
        bundle2.putParcelableArrayList("dataL", arrayList);
        return bundle2;
    }

    /**
     * Callback for sendRequest and sendRequestWithTimeout. onResult receives the reply Bundle.
     * enabled is fixed when the callback is created, and the no-argument constructor sets it to
     * true.
     */
    public abstract static class ResultCallback {
        public final boolean enabled;

        public ResultCallback(boolean enabled) {
            this.enabled = enabled;
        }

        public ResultCallback() {
            this(true);
        }

        public abstract void onResult(Bundle bundle);
    }
}
