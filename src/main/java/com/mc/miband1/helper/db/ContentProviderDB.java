/*
 * Runs a content provider that is the gateway to the app's health database and preference stores,
 * together with the client-side helpers that call it. All traffic goes through call(), keyed by
 * fixed UUID method strings rather than cursor queries. On the provider side, call() first waits
 * until DatabaseBootstrap reports that init is done. It then answers preference reads and writes
 * inline or hands the request to a task object, which runs either at once or on a new thread when
 * the caller asked for an async reply. saveData upserts each model by its natural key and keeps
 * the per-day DataDay summary rows in step, and queryData rebuilds a query from JSON strings to
 * list, fetch or delete rows. On the client side, the static helpers turn QueryBuilder2 criteria
 * into bundles, call the provider with sleeps and retries, and get the answer back directly,
 * through a broadcast on a one-off action, or through a Callback; queryAll walks result pages by
 * following the "partial" flag.
 */
package com.mc.miband1.helper.db;

import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Base64;
import android.util.LongSparseArray;

import androidx.core.content.ContextCompat;

import com.amazon.identity.auth.device.utils.MCPartyResourceParser;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.AppStatistics;
import com.mc.miband1.model2.DataDay;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppStateStore;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.AlexaAudioManager;
import unnamed.BackgroundExecutors;
import unnamed.BlockTableK;
import unnamed.ContentProviderCall;
import unnamed.ContentProviderQueryTask;
import unnamed.DailyStats;
import unnamed.DataDayParcel;
import unnamed.DataQueryTask;
import unnamed.DataSyncReceiver;
import unnamed.DatabaseBootstrap;
import unnamed.DispatchTask2;
import unnamed.JsonModel;
import unnamed.ListCallback;
import unnamed.ModelStore;
import unnamed.OneShotReceiver;
import unnamed.OrderClause;
import unnamed.QueryBuilder;
import unnamed.QueryBuilder2;
import unnamed.QueryBundleProvider;
import unnamed.ReceiverTimeout;
import unnamed.SortField;
import unnamed.StepsHelper2;
import unnamed.SyncQueryTask;
import unnamed.TableInfo;
import unnamed.TaskRunnable5;
import unnamed.UnregisterTask;
import unnamed.WhereCondition;
import unnamed.WhereElement;
import unnamed.WhereRaw;

/**
 * The provider class. Only call() does real work; the standard CRUD entry points are stubs, and
 * the static members form the client API used by other code and other processes.
 */
public class ContentProviderDB extends ContentProvider {

    /**
     * Receives the result bundle of an async provider call. callProviderAsync hands it to the
     * one-shot broadcast receiver that waits for the reply.
     */
    public abstract static class Callback {
        public abstract void onResult(Bundle result);
    }

    /**
     * Runs the query and fills the response with the result list under "dataL". When the caller
     * set no positive "limit", it returns one page and sets "partial" so the caller knows whether
     * to ask for more.
     */
    public static void putQueryResult(Bundle response, Bundle args, QueryBuilder query, Class clazz, ListCallback callback) {
        ArrayList result;
        // The page fetches 810 rows but "partial" is judged against 800, so a full page always
        // reports more data. queryAll keeps only the first 800 rows of each page and starts the
        // next page at offset 800.
        final int LIMIT = 810;
        // An explicit positive limit means the caller wants exactly that many rows. In that case
        // no paging happens and "partial" is not written, which makes getBoolean("partial") read
        // false on the other side.
        if (args.getInt("limit", -1) > 0) {
            result = query.queryList(clazz);
        } else {
            // "offsetResult" is the paging cursor sent by queryAll. It replaces any offset that
            // came in with the query, and a value of 0 leaves the builder's offset as it is.
            int offsetResult = args.getInt("offsetResult");
            if (offsetResult > 0) {
                query.offset = offsetResult;
            }
            // This overwrites any smaller limit that queryData may have set from "limit". That
            // cannot happen here, because this branch runs only when "limit" is not positive.
            query.limit = LIMIT;
            result = query.queryList(clazz);
            // Example: 810 rows left gives 810 > 800, so partial is true. 500 rows left gives
            // partial false, and the caller stops.
            if (result.size() > (LIMIT - 10)) {
                response.putBoolean("partial", true);
            } else {
                response.putBoolean("partial", false);
            }
        }
        // The callback sees the list before it is parcelled, so any change it makes is what the
        // caller receives. Only the steps query passes a callback.
        if (callback != null) callback.onList(result);
        response.putParcelableArrayList("dataL", result);
    }

    /**
     * Authority that every client helper below calls. It must match the provider's manifest entry,
     * or ContentResolver.call fails and the retry loops run out.
     */
    public static final Uri contentUri = Uri.parse("content://com.mc.amazfit1.DBProvider");
    /**
     * Set once the system attaches this provider in the current process. The retry helpers read it
     * after a failed call: if it is already true, they give up rather than wait for the provider
     * to appear.
     */
    public static boolean providerAttached = false;
    /**
     * Process-wide flag showing that a warm-up call to the provider has been made. Later helper
     * calls skip that extra round trip once it is set.
     */
    public static boolean initialized = false;
    /**
     * Key under which single-value replies (longs, booleans, strings, one parcelable) are placed
     * in result bundles, and under which saveData and clearUpdateFlag read their parcelled model.
     */
    public static final String payloadKey = new String(Base64.decode("ZGF0YQ==", Base64.DEFAULT));

    /**
     * Hooks attachment so that client code in the same process can tell, through providerAttached,
     * that the provider exists.
     */
    @Override
    public final void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        providerAttached = true;
    }

    /**
     * Performs no setup. Database readiness is tracked by DatabaseBootstrap and checked on every
     * call() instead.
     */
    @Override
    public final boolean onCreate() {
        return true;
    }

    /**
     * Cursor queries are not served. getType, insert, delete and update below likewise return null
     * or 0, so any client using the standard ContentResolver CRUD methods gets nothing back.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String selection,
                              String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Clears the type and subtype codes on a day's extra data so that the stored DataDay no longer
     * carries them.
     */
    public final void resetDailyStats(long timeDay, boolean force) {
        // Days other than today are reset by default, because today's row is still changing.
        // force=true also resets today, which the sleep-day delete range relies on.
        if (force || (!AppUtils2.isSameDay(System.currentTimeMillis(), timeDay))) {
            DataDay day = getDataDayByDate(DataDay.buildDate(timeDay));
            // Days with no steps, or with no DataDay row at all, are left untouched, which avoids
            // writing a row just to zero codes.
            if (day != null && day.getSteps() != 0) {
                day.getMore().setTypeCode(0);
                day.getMore().setSubTypeCode(0);
                // The modified extra-data object is set back on the day before saving, so the
                // change travels with the DataDay through saveDataDay.
                day.setMore(day.getMore());
                saveDataDay(day);
            }
        }
    }

    /**
     * Zeroes the stress summary on one day's DataDay. It is called for each day of a deleted
     * stress range, and it skips the write when the value is already 0 or no row exists.
     */
    public final void clearStressForDay(long date) {
        DataDay day = getDataDayByDate(DataDay.buildDate(date));
        if (day != null && day.getStress() != 0) {
            day.setStress(0);
            saveDataDay(day);
        }
    }

    /**
     * Same as clearStressForDay, but for the SpO2 summary, called for each day of a deleted SpO2
     * range.
     */
    public final void clearSpo2ForDay(long date) {
        DataDay day = getDataDayByDate(DataDay.buildDate(date));
        if (day != null && day.getSpo2() != 0) {
            day.setSpo2(0);
            saveDataDay(day);
        }
    }

    /**
     * Writes every table as JSON files under root. The large tables go out in pages of 6000 rows,
     * named with a running index (for example logReportSteps0.bak, logReportSteps1.bak), and the
     * smaller ones as one file each. Each section has its own try, so a failure in one table stops
     * only that table's export.
     */
    public static void backupLogs(File root) {
        // Page size for the paged exports. With 13000 step rows, the loop writes three files
        // holding 6000, 6000 and 1000 rows, and the fourth query comes back empty and ends the
        // loop.
        int maxLogs = 6000;

        // Steps
        try {
            ArrayList items;
            QueryBuilder queryBuilder = new QueryBuilder();
            queryBuilder.offset = 0;
            queryBuilder.limit = maxLogs;
            items = queryBuilder.queryList(StepsData.class);
            int index = 0;
            int offset = 0;
            // An empty page ends the export. A table with no rows therefore writes no file at all
            // for that type.
            while (items.size() > 0) {
                File backFile = new File(root, "logReportSteps" + index + ".bak");

                StepsData firstData = ((StepsData) items.get(0));
                StepsData lastData = ((StepsData) items.get(items.size() - 1));
                // Only the first and last rows of each page are checked. If either holds a step
                // count above ApplicationMC.maxDigits, the whole page is converted to deltas with
                // StepsHelper2 before it is written.
                if (firstData.getSteps() > ApplicationMC.maxDigits || lastData.getSteps() > ApplicationMC.maxDigits) {
                    StepsHelper2.convertToDeltas(items);
                }

                FileOutputStream out = new FileOutputStream(backFile);
                out.write(ModelStore.getInstance().toJsonString(items).getBytes());
                out.flush();
                out.close();

                // Each page uses a fresh QueryBuilder with the next offset, so a page never
                // inherits state from the previous query.
                offset += maxLogs;
                queryBuilder = new QueryBuilder();
                queryBuilder.offset = offset;
                queryBuilder.limit = maxLogs;
                items = queryBuilder.queryList(StepsData.class);
                index++;
            }
        } catch (Exception ex) {
        }

        // HR
        try {
            ArrayList items;
            QueryBuilder queryBuilder = new QueryBuilder();
            queryBuilder.offset = 0;
            queryBuilder.limit = maxLogs;
            items = queryBuilder.queryList(HeartMonitorData.class);
            int index = 0;
            int offset = 0;
            while (items.size() > 0) {
                File backFile = new File(root, "logReportHeart" + index + ".bak");

                FileOutputStream out = new FileOutputStream(backFile);
                out.write(ModelStore.getInstance().toJsonString(items).getBytes());
                out.flush();
                out.close();

                offset += maxLogs;
                queryBuilder = new QueryBuilder();
                queryBuilder.offset = offset;
                queryBuilder.limit = maxLogs;
                items = queryBuilder.queryList(HeartMonitorData.class);
                index++;
            }
        } catch (Exception ex) {
        }

        // Weight
        try {
            ArrayList items;
            QueryBuilder queryBuilder = new QueryBuilder();
            queryBuilder.offset = 0;
            queryBuilder.limit = maxLogs;
            items = queryBuilder.queryList(Weight.class);
            int index = 0;
            int offset = 0;
            while (items.size() > 0) {
                File backFile = new File(root, "logReportWeight" + index + ".bak");

                FileOutputStream out = new FileOutputStream(backFile);
                out.write(ModelStore.getInstance().toJsonString(items).getBytes());
                out.flush();
                out.close();

                offset += maxLogs;
                queryBuilder = new QueryBuilder();
                queryBuilder.offset = offset;
                queryBuilder.limit = maxLogs;
                items = queryBuilder.queryList(Weight.class);
                index++;
            }
        } catch (Exception ex) {
        }

        // Workout
        File backFile = new File(root, "logReportWorkout" + ".bak");
        try {
            ArrayList items;
            QueryBuilder queryBuilder = new QueryBuilder();
            // No limit is set here, so every workout is loaded and written in a single file.
            items = queryBuilder.queryList(Workout.class);

            FileOutputStream out = new FileOutputStream(backFile);
            out.write(ModelStore.getInstance().toJsonString(items).getBytes());
            out.flush();
            out.close();
        } catch (Exception ex) {
        }

        // Workout data
        backFile = new File(root, "logReportWorkoutData" + ".bak");
        try {
            ArrayList items;
            QueryBuilder queryBuilder = new QueryBuilder();
            items = queryBuilder.queryList(WorkoutData.class);

            FileOutputStream out = new FileOutputStream(backFile);
            out.write(ModelStore.getInstance().toJsonString(items).getBytes());
            out.flush();
            out.close();
        } catch (Exception ex) {
        }

        // Sleep
        backFile = new File(root, "logReportSleep" + ".bak");
        try {
            ArrayList items;
            QueryBuilder queryBuilder = new QueryBuilder();
            items = queryBuilder.queryList(SleepData.class);

            FileOutputStream out = new FileOutputStream(backFile);
            out.write(ModelStore.getInstance().toJsonString(items).getBytes());
            out.flush();
            out.close();
        } catch (Exception ex) {
        }

        // Sleep day
        backFile = new File(root, "logReportSleepDay" + ".bak");
        try {
            ArrayList items;
            QueryBuilder queryBuilder = new QueryBuilder();
            items = queryBuilder.queryList(SleepDayData.class);

            FileOutputStream out = new FileOutputStream(backFile);
            out.write(ModelStore.getInstance().toJsonString(items).getBytes());
            out.flush();
            out.close();
        } catch (Exception ex) {
        }

        // Sleep intv
        try {
            ArrayList items;
            QueryBuilder queryBuilder = new QueryBuilder();
            queryBuilder.offset = 0;
            queryBuilder.limit = maxLogs;
            items = queryBuilder.queryList(SleepIntervalData.class);
            int index = 0;
            int offset = 0;
            while (items.size() > 0) {
                // A separate variable keeps the single-file backFile declared above intact. The
                // paged sections each build their own file name with an index.
                File backFileSpecific = new File(root, "logReportSleepInterval" + index + ".bak");
                FileOutputStream out = new FileOutputStream(backFileSpecific);
                out.write(ModelStore.getInstance().toJsonString(items).getBytes());
                out.flush();
                out.close();

                offset += maxLogs;
                queryBuilder = new QueryBuilder();
                queryBuilder.offset = offset;
                queryBuilder.limit = maxLogs;
                items = queryBuilder.queryList(SleepIntervalData.class);
                index++;
            }
        } catch (Exception ex) {
        }

        // Location data
        try {
            ArrayList items;
            QueryBuilder queryBuilder = new QueryBuilder();
            queryBuilder.offset = 0;
            queryBuilder.limit = maxLogs;
            items = queryBuilder.queryList(GPSData.class);
            int index = 0;
            int offset = 0;
            while (items.size() > 0) {
                File backFileSpecific = new File(root, "logReportGPSData" + index + ".bak");
                FileOutputStream out = new FileOutputStream(backFileSpecific);
                out.write(ModelStore.getInstance().toJsonString(items).getBytes());
                out.flush();
                out.close();

                offset += maxLogs;
                queryBuilder = new QueryBuilder();
                queryBuilder.offset = offset;
                queryBuilder.limit = maxLogs;
                items = queryBuilder.queryList(GPSData.class);
                index++;
            }
        } catch (Exception ex) {
        }

        // Data days
        try {
            ArrayList items;
            QueryBuilder queryBuilder = new QueryBuilder();
            queryBuilder.offset = 0;
            queryBuilder.limit = maxLogs;
            items = queryBuilder.queryList(DataDay.class);
            int index = 0;
            int offset = 0;
            while (items.size() > 0) {
                File backFileSpecific = new File(root, "logReportDataDay" + index + ".bak");
                FileOutputStream out = new FileOutputStream(backFileSpecific);
                out.write(ModelStore.getInstance().toJsonString(items).getBytes());
                out.flush();
                out.close();

                offset += maxLogs;
                queryBuilder = new QueryBuilder();
                queryBuilder.offset = offset;
                queryBuilder.limit = maxLogs;
                items = queryBuilder.queryList(DataDay.class);
                index++;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Entry point for every client request. It answers the readiness probe, refuses work until
     * init is done, handles preference reads and writes inline, and for data methods builds a task
     * that runs either now or on a new thread.
     */
    @Override
    public final Bundle call(final String method, String arg, Bundle queryParams) {
        Bundle result = new Bundle();

        // Before attachment there is no Context. The caller then gets an empty bundle, which the
        // helpers treat like a missing value.
        if (getContext() == null) return result;

        // Readiness probe. It answers even while init is pending, so clients can poll for it
        // without the call starting a bootstrap.
        if (method.equals("111a2ab8-3e97-4574-acfb-ce87d86a6775")) {
            result.putBoolean("8e73ec14-53b0-48ad-8243-5a672a51d269", DatabaseBootstrap.getInstance().initDone);
            return result;
        }

        // Until init is done, every other method returns an empty bundle. A DispatchTask2 in mode
        // 2 is started at most once per 30 seconds after the last init attempt. Example: last
        // attempt 10 s ago, so no new thread is started; 31 s ago, so one is started.
        if (!DatabaseBootstrap.getInstance().initDone) {
            long now = System.currentTimeMillis();
            long diff = now - DatabaseBootstrap.getInstance().lastInitMillis;
            if (diff > 30000L) {
                new Thread(new DispatchTask2(this, 2)).start();
            }
            return result;
        }

        BlockTableK task = null;
        boolean async = false;
        String actionName = null;

        // The class loader is set before any getString or getBoolean, because reading a key
        // unparcels the whole bundle, and model parcelables from the app would otherwise fail to
        // load.
        if (queryParams != null) {
            try {
                queryParams.setClassLoader(getContext().getClassLoader());
            } catch (Exception ex) {
            }
            // An async reply is used only when both the action name and the flag are present, and
            // both are added by callProviderAsync and callProviderAndWait.
            actionName = queryParams.getString("actionAsync");
            async = queryParams.getBoolean("3b4ff074-0f70-4173-8323-565682d368cb", false);
        }

        if (queryParams != null) {
            try {
                queryParams.setClassLoader(getContext().getClassLoader());
            } catch (Exception ex) {
            }
        }

        // Dispatch on the method UUID. A branch either writes into result directly or sets task. A
        // branch that reads a missing queryParams throws inside this try, and the caller then gets
        // null.
        try {
            if (method.equals("34a857d4-97b5-4002-b6d3-57b0f6f3b38b")) {
                task = new ContentProviderCall(this, queryParams, 1);
            } else if (method.equals("452f6be9-e0cb-496d-8960-cb50aeca060a")) {
                task = new ContentProviderCall(this, queryParams, 2);
            } else if (method.equals("d8f46ebf-c278-42bb-b4a6-638788a227ea")) {
                task = new ContentProviderCall(this, queryParams, 3);
            } else if (method.equals("84360d0a-bf65-41aa-be18-7b5d99cf9913")) {
                // The database helper is closed and cleared only when the service's data manager
                // exists. The auth-state clear below runs in every case.
                if (BaseService.dataManager != null && BackgroundExecutors.dbHelper != null) {
                    BackgroundExecutors.dbHelper.close();
                    BackgroundExecutors.dbHelper = null;
                }
                AlexaAudioManager.INSTANCE.clearAuthState(getContext());
            } else if (method.equals("a4c29964-3624-4b2e-894b-d5a8592e1b0f")) {
                // A value of -1 or lower means no id was sent, so the resource call is skipped.
                int layoutId = queryParams.getInt("4bcf0ea6-e0da-4998-bedb-dd248d108d67", -1);
                if (layoutId > -1)
                    MCPartyResourceParser.b(layoutId, getContext());
            } else if (method.equals("62f9efdf-bdf6-48d4-9a70-e1fce9496327")) {
                result.putString(payloadKey, "1");
            } else if (method.equals("6ce31288-5c78-4922-b66f-780935bc879b")) {
                // Stores a long preference under a caller-supplied key. A missing key falls back
                // to the empty-string default.
                PrefsHelper.saveLong(getContext(), queryParams.getString("key", ""), queryParams.getLong("value", 0));
            } else if (method.equals("064ede83-1a50-471b-8c3c-ce8585d105e9")) {
                Context context = getContext();
                String key = queryParams.getString("key", "");
                boolean value = queryParams.getBoolean("value", false);
                // Empty keys are ignored for booleans. The string setter below has no such check,
                // so it can write under the empty key.
                if (!key.isEmpty()) {
                    SharedPreferences.Editor editor = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE).edit();
                    editor.putBoolean(key, value);
                    editor.apply();
                }
            } else if (method.equals("ce7077cc-b802-49cb-b2e3-44206d5c8bfb")) {
                Context context = getContext();
                String key = queryParams.getString("key", "");
                String value = queryParams.getString("value", "");
                if (context != null) {
                    SharedPreferences.Editor editor = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE).edit();
                    editor.putString(key, value);
                    editor.apply();
                }
            } else if (method.equals("72b3029c-32bc-4707-9ab0-6a05e4780143")) {
                result.putLong(payloadKey, PrefsHelper.getLongValue(getContext(), queryParams.getString("key", "")));
            } else
            if (method.equals("2ef41de0-a04c-42db-9acd-4f8b165e42c7")) {
                Context context = getContext();
                String key = queryParams.getString("key", "");
                result.putBoolean(payloadKey, context != null ? context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getBoolean(key, false) : false);
            } else
            if (method.equals("a712891d-7314-417e-9c75-3df549d57bf1")) {
                Context context = getContext();
                String key = queryParams.getString("key", "");
                result.putString(payloadKey, context != null ? context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getString(key, "") : "");
            } else if (method.equals("18e76e00-7926-4a15-8697-22b03e09628e")) {
                result.putLong(payloadKey, getContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getLong("d6be29d9-adbf-4d02-97b6-dd59c25a9b7e", 0));
            } else if (method.equals("8c7d5842-c481-4537-9d9c-668d4255b36f")) {
                result.putLong(payloadKey, getContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getLong("6a4a9108-a03d-4ee7-8f42-b914e5c34e64", 0));
            } else if (method.equals("9798d4cd-2960-4f3d-9b0f-689b8ed15bb1")) {
                result.putLong(payloadKey, getContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getLong("5dbe2f34-ef6a-4008-b794-303f14e3c1d9", 0));
            } else if (method.equals("dcd7e6d1-4c9e-462f-8eab-a9b4ed064af1")) {
                result.putLong(payloadKey, getContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getLong("1fe2aa01-4c24-4461-b003-7772ed7ba60a", 0));
            } else if (method.equals("7410a552-d506-48cc-975d-bcc2fc3c28b6")) {
                result.putLong(payloadKey, getContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getLong("58202206-a640-4eaf-a7b4-1120e62550ba", 0));
            } else
            if (method.equals("ca175bf3-bd48-4c6b-84fc-a9d7d5c13e4a")) {
                result.putLong(payloadKey, getContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getLong("lastGoogleSyncSleep", 0));
            } else
            if (method.equals("1ea4b822-986f-4edf-86b1-94abf3cca094")) {
                result.putLong(payloadKey, getContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getLong("lastGoogleSyncSteps", 0));
            } else
            if (method.equals("7a5034c6-1df0-487c-bfb6-4ead705a6e40")) {
                result.putLong(payloadKey, getContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getLong("lastGoogleSyncHeart", 0));
            } else
            if (method.equals("5933813d-1958-4329-9ecf-d584089e8881")) {
                result.putLong(payloadKey, getContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getLong("lastGoogleSyncSpo2", 0));
            } else
            if (method.equals("4cc746b5-938c-4e10-8289-2fa870e74a32")) {
                result.putLong(payloadKey, getContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getLong("lastGoogleSyncWeight", 0));
            } else if (method.equals("819f8518-2834-40fc-82d2-dde514448d4b")) {
                result.putLong(payloadKey, PrefsHelper.getLastActivityDataParsed(getContext()));
            } else if (method.equals("2cba72d1-de54-4b6c-b89c-5e8b9296ed05")) {
                result.putLong(payloadKey, getContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getLong("lastAutoBackup", 0));
            } else if (method.equals("9825b45a-05e7-4f58-ad41-8c002d2de869")) {
                Context context = getContext();
                result.putBoolean(payloadKey, context != null ? context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getBoolean("f1007341-db80-4b0c-b00f-07b0d2ad5d14", false) : false);
            } else if (method.equals("1a36fa11-797f-42e6-aac8-18bceb6ba05d")) {
                Context context = getContext();
                result.putBoolean(payloadKey, context != null ? context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getBoolean("7713a254-8e30-4eb4-b2bf-5155f17837a5", false) : false);
            } else if (method.equals("e16691c6-82e7-4f40-b43b-da1a182b0471")) {
                PrefsHelper.saveBoolean(getContext(), "f1007341-db80-4b0c-b00f-07b0d2ad5d14", false);
            } else if (method.equals("7ec6200f-0f39-4636-a6aa-b9f552cd063f")) {
                PrefsHelper.saveBoolean(getContext(), "7713a254-8e30-4eb4-b2bf-5155f17837a5", false);
            } else if (method.equals("89ab1787-2361-498a-90ed-73fdb2daac28")) {
                result.putLong(payloadKey, getContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getLong("lastGDriveBackup", 0));
            } else if (method.equals("ae68f8c9-87a8-4c0a-95c1-52968e9becb9")) {
                PrefsHelper.setLastAutoBackup(getContext(), 0);
            } else if (method.equals("429c9530-6bbb-4fa4-af92-49a14b46f8be")) {
                // Sets the last auto-backup time to 171,000,000 ms (47.5 hours) in the past
                // instead of to zero as the previous branch does.
                PrefsHelper.setLastAutoBackup(getContext(), new Date().getTime() - 171000000L);
            } else if (method.equals("5e4999f8-54e9-443b-b583-e43bc8a35b5b")) {
                result.putInt(AppStateStore.batteryLevelKey, getContext().getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).getInt(AppStateStore.batteryLevelKey, 0));
            } else if (method.equals("f9a31e6d-81c7-483d-984a-64faad043145")) {
                result.putLong(AppStateStore.batteryTimeKey, getContext().getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).getLong(AppStateStore.batteryTimeKey, 0));
            } else if (method.equals("735e89ca-146c-4432-a384-3f8c3ba1d11a")) {
                result.putLong(AppStateStore.userKey, getContext().getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).getLong(AppStateStore.userKey, 0));
            } else if (method.equals("ce8bf5d5-3614-45d8-b0e8-df183556926c")) { // Set battery level
                // Stores the battery level and records the current time under
                // AppStateStore.userKey as the moment of the update.
                SharedPreferences.Editor editor = getContext().getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).edit();
                editor.putInt(AppStateStore.batteryLevelKey, queryParams.getInt(AppStateStore.batteryLevelKey));
                editor.putLong(AppStateStore.userKey, System.currentTimeMillis());
                editor.apply();
                // After the preference write, DispatchTask2 runs on its own thread with the
                // caller's bundle, so this call returns without waiting for it.
                new Thread(new DispatchTask2(this, queryParams)).start();
            } else if (method.equals("d4cf6d74-b6c3-48c1-b437-38de95084e5a")) {
                SharedPreferences.Editor editor = getContext().getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).edit();
                editor.putLong(AppStateStore.batteryTimeKey, queryParams.getLong(AppStateStore.batteryTimeKey));
                editor.apply();
            } else if (method.equals("af6b5585-0ed9-4e5e-b8ff-5b70afd451c0")) {
                result.putInt(AppStateStore.stepsKey, getContext().getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).getInt(AppStateStore.stepsKey, 0));
                result.putLong("stepsSaved", getContext().getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).getLong("stepsSaved", 0));
            } else if (method.equals("63bfa18b-dd33-48af-9195-697bb392f898")) {
                SharedPreferences.Editor editor = getContext().getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).edit();
                editor.putInt(AppStateStore.stepsKey, queryParams.getInt(AppStateStore.stepsKey));
                editor.putLong("stepsSaved", new Date().getTime());
                editor.apply();
            } else if (method.equals("253ed4bd-58a2-439c-a1a9-0db386c71085")) {
                SharedPreferences.Editor editor = getContext().getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).edit();
                editor.putInt("theme2", queryParams.getInt("theme"));
                editor.apply();
            } else if (method.equals("b74dcffc-0ead-43b6-ba13-20265f864626")) {
                result.putInt("theme", getContext().getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).getInt("theme2", 0));
            } else if (method.equals("832c9d95-3ab3-4f2d-b7d7-9007c9a75ee1")) {
                SharedPreferences.Editor editor = getContext().getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).edit();
                editor.putInt("themeText", queryParams.getInt("themeText"));
                editor.apply();
            } else if (method.equals("435cc23d-a4ff-4d1c-8b10-68d444810b7b")) {
                result.putInt("themeText", getContext().getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).getInt("themeText", 0));
            } else if (method.equals("c5c1cc81-8190-4c4d-9c78-36fcd2459066")) {
                SharedPreferences.Editor editor = getContext().getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).edit();
                editor.putInt("themeBackground", queryParams.getInt("themeBackground"));
                editor.apply();
            } else if (method.equals("223f7751-43de-4c5b-9fd2-e750841b5fed")) {
                result.putInt("themeBackground", getContext().getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).getInt("themeBackground", 0));
            } else if (method.equals("54399f31-c277-4c62-bfcf-5fe414a9460e")) { // Set HR
                Context context = getContext();
                int heartRate = queryParams.getInt("heartrate");
                // When the caller gives no "when", the reading is stamped with the provider's
                // current time.
                long when = queryParams.getLong("when", System.currentTimeMillis());
                if (context != null) {
                    SharedPreferences.Editor editor = context.getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE).edit();
                    editor.putInt("heartrate", heartRate);
                    editor.putLong("heartratesaved", when);
                    editor.apply();
                }
            } else if (method.equals("94a5252b-3c35-4eb4-8786-8939271a0da3")) {
                final SharedPreferences prefs = getContext().getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE);
                result.putInt("heartrate", prefs.getInt("heartrate", 0));
                // A saved time in the future is clamped to now. Example: saved = now + 5000 ms, so
                // now is returned; saved = 0, so 0 is returned.
                result.putLong("heartratesaved", Math.min(System.currentTimeMillis(), prefs.getLong("heartratesaved", 0)));
            } else if (method.equals("2f0bbc46-87af-4ad5-9ddd-db6cf66d628d")) {
                PrefsHelper.setLastActivityDataParsed(getContext(), queryParams.getLong("lastActivityDataParsed", 0), false);
            } else if (method.equals("42e24faa-3633-4919-a403-16069b38edc8")) {
                // QueryBundleProvider, DataQueryTask and ContentProviderCall run their work from
                // task.call() below, or on a new thread when the caller asked for an async reply.
                task = new QueryBundleProvider(this, 0);
            } else if (method.equals("cd080bf2-60d8-4fc6-9be2-884d2c5df34a")) {
                task = new QueryBundleProvider(this, 1);
            } else if (method.equals("e0fffb03-72b4-4868-bcfb-3556becc87a5")) {
                task = new DataQueryTask(this, queryParams, 2);
            } else if (method.equals("ccc11479-28f5-4814-b06a-e75c613e231e")) {
                task = new DataQueryTask(this, queryParams, 3);
            } else if (method.equals("e685609c-d7de-4ab3-bf1b-cd7772764a8b")) {
                task = new DataQueryTask(this, queryParams, 0);
            } else if (method.equals("6fe12256-21df-452e-9c2c-83f1b2b4a6c5")) {
                task = new DataQueryTask(this, queryParams, 1);
            } else if (method.equals("fede61ee-756f-4db9-ba99-614aef8731d2")) {
                task = new ContentProviderCall(this, queryParams, 0);
            } else {
                // Any method id not listed above is taken as a query and passed, with its name, to
                // ContentProviderQueryTask.
                task = new ContentProviderQueryTask(this, method, queryParams);
            }
        } catch (Exception ex) {
            // The caller gets null instead of a partly filled bundle. Because task is assigned
            // only by its constructor, a task is still null here and nothing further runs.
            result = null;
        }

        // In the async case the caller gets the (empty) result at once, and TaskRunnable5 gets the
        // action name to answer on when the task finishes.
        if (async && actionName != null && task != null) {
            new Thread(new TaskRunnable5(this, actionName, task)).start();
        } else if (task != null) {
            // In the sync case the task's bundle replaces the one built above, so any value
            // written inline is dropped.
            result = task.call();
        }

        return result;
    }

    /**
     * Upserts one parcelled model. For each type whose table is enabled in ModelStore, it looks up
     * the stored row by that type's natural key (timestamp, date, name or start time) and copies
     * the new values into it, so the stored row's identity is kept. Heart, sleep, steps, stress
     * and SpO2 records also update the related DataDay. The returned bundle is always empty.
     */
    public final Bundle saveData(final Bundle args) {
        Bundle result = new Bundle();

        // The model comes in under payloadKey. A missing entry gives null, which matches no branch
        // and is not saved.
        JsonModel data = (JsonModel) args.getParcelable(payloadKey);

        // One builder serves the lookup of whichever branch matches. Each branch adds exactly one
        // key condition before queryFirst.
        QueryBuilder queryBuilder = new QueryBuilder();
        if (data instanceof ActivityData && ModelStore.getInstance().isEnabledFor(ActivityData.class)) {
            ActivityData entity = ((ActivityData) data);
            queryBuilder.whereEqualsLong(entity.getTimestamp(), "timestamp");
            ActivityData found = (ActivityData) queryBuilder.queryFirst(ActivityData.class);
            if (found != null) {
                // found takes the new values and replaces data, so the later saveOne updates the
                // existing row instead of inserting a duplicate with the same key.
                found.set(entity);
                data = found;
            }
        } else if (data instanceof AppStatistics && ModelStore.getInstance().isEnabledFor(AppStatistics.class)) {
            AppStatistics entity = ((AppStatistics) data);
            queryBuilder.whereEquals("name", entity.getId());
            AppStatistics found = (AppStatistics) queryBuilder.queryFirst(AppStatistics.class);
            if (found != null) {
                found.set(entity);
                data = found;
            }
        } else if (data instanceof HeartMonitorData) {
            if (ModelStore.getInstance().isEnabledFor(HeartMonitorData.class)) {
                HeartMonitorData entity = ((HeartMonitorData) data);
                queryBuilder.whereEqualsLong(entity.getTimestamp(), "timestamp");
                HeartMonitorData found = (HeartMonitorData) queryBuilder.queryFirst(HeartMonitorData.class);
                if (found != null) {
                    found.set(entity);
                    data = found;
                }
            }

            // This runs even when the heart table is disabled, because the day summary check
            // depends only on the reading's time.
            long timeDay = ((HeartMonitorData) data).getDateTime();
            long now = System.currentTimeMillis();
            // A reading for a past day invalidates that day's stored heart average, maximum,
            // minimum and type codes. Today's row is left alone.
            if (!AppUtils2.isSameDay(now, timeDay)) {
                DataDay day = getDataDayByDate(DataDay.buildDate(timeDay));
                // Nothing is written when the day has no row, or when both the average and the
                // type code are already 0.
                if (day != null && (day.getHeartAvg() != 0 || day.getMore().getTypeCode() != 0)) {
                    day.setHeartAvg(0);
                    day.setHeartMax(0);
                    day.setHeartMin(0);
                    day.getMore().setTypeCode(0);
                    day.getMore().setSubTypeCode(0);
                    day.setMore(day.getMore());
                    saveDataDay(day);
                }
            }
        } else if (data instanceof SleepData) {
            if (ModelStore.getInstance().isEnabledFor(SleepData.class)) {
                SleepData entity = ((SleepData) data);
                queryBuilder.whereEqualsLong(entity.getStartDateTime(), "startDateTime");
                SleepData found = (SleepData) queryBuilder.queryFirst(SleepData.class);
                if (found != null) {
                    found.set(entity);
                    data = found;
                }
            }

            // Intervals are saved only on request. Each goes through ModelStore.saveOne on its
            // own, without the interval upsert lookup used by the SleepIntervalData branch.
            if (args.getBoolean("saveIntervals", false))
                for (SleepIntervalData interval : ((SleepData) data).getIntervals()) {
                    ModelStore.getInstance().saveOne(interval);
                }

            // Clears the type codes of the DataDay for the sleep's day, unless that day is today.
            resetDailyStats(((SleepData) data).getSleepDayDataTime(), false);
        } else if (data instanceof SleepDayData && ModelStore.getInstance().isEnabledFor(SleepDayData.class)) {
            SleepDayData entity = ((SleepDayData) data);
            queryBuilder.whereEqualsLong(entity.getDayDate(), "dayDate");
            SleepDayData found = (SleepDayData) queryBuilder.queryFirst(SleepDayData.class);
            if (found != null) {
                found.set(entity);
                data = found;
            }
        } else if (data instanceof SleepIntervalData && ModelStore.getInstance().isEnabledFor(SleepIntervalData.class)) {
            SleepIntervalData entity = ((SleepIntervalData) data);
            queryBuilder.whereEqualsLong(entity.getStartDateTime(), "startDateTime");
            SleepIntervalData found = (SleepIntervalData) queryBuilder.queryFirst(SleepIntervalData.class);
            if (found != null) {
                found.set(entity);
                data = found;
            }
        } else if (data instanceof Weight && ModelStore.getInstance().isEnabledFor(Weight.class)) {
            Weight entity = ((Weight) data);
            queryBuilder.whereEqualsLong(entity.getTimestamp(), "timestamp");
            Weight found = (Weight) queryBuilder.queryFirst(Weight.class);
            if (found != null) {
                found.set(entity);
                data = found;
            }
        } else if (data instanceof Statistics && ModelStore.getInstance().isEnabledFor(Statistics.class)) {
            Statistics entity = ((Statistics) data);
            queryBuilder.whereEquals("statName", entity.getStatName());
            Statistics found = (Statistics) queryBuilder.queryFirst(Statistics.class);
            if (found != null) {
                found.set(getContext(), entity);
                data = found;
            }
        } else if (data instanceof StatLogs && ModelStore.getInstance().isEnabledFor(StatLogs.class)) {
            StatLogs entity = ((StatLogs) data);
            queryBuilder.whereEqualsLong(entity.getAdded(), "added");
            StatLogs found = (StatLogs) queryBuilder.queryFirst(StatLogs.class);
            if (found != null) {
                found.set(entity);
                data = found;
            }
        } else if (data instanceof StepsData) {
            if (ModelStore.getInstance().isEnabledFor(StepsData.class)) {
                StepsData entity = ((StepsData) data);
                queryBuilder.whereEqualsLong(entity.getDateTime(), "dateTime");
                StepsData found = (StepsData) queryBuilder.queryFirst(StepsData.class);
                if (found != null) {
                    found.set(entity);
                    data = found;
                }
            }

            // The DataDay update runs even when the steps table is disabled, so the day total
            // stays in sync with the incoming record.
            StepsData entity = ((StepsData) data);
            String date = DataDay.buildDate(entity.getDateTime());
            DataDay day = getDataDayByDate(date);
            // -1 marks "no stored row". It can never equal a real step count, so a new day always
            // takes the SQL update below.
            int currentSteps = -1;
            // A missing day is created and saved first, so the UPDATE below has a row to match.
            if (day == null) {
                day = new DataDay(date);
                saveDataDay(day);
            } else {
                currentSteps = day.getSteps();
            }

            // Counts at or above ApplicationMC.maxDigits are kept out of the in-memory day as 0.
            // getDataDayByDate returns the cached instance, so this also changes what later cache
            // reads see.
            if (entity.getSteps() >= ApplicationMC.maxDigits)
                day.setSteps(0);
            else
                day.setSteps(entity.getSteps());

            // The step total is written with a direct SQL UPDATE on the DataDay table, found
            // through ModelStore's class map, and not through saveDataDay. It is skipped when the
            // stored count already equals the incoming one.
            if (currentSteps != entity.getSteps()) {
                String tableName = ((TableInfo) ModelStore.getInstance().classInfoMap.get(day.getClass())).tableName;
                ModelStore.getInstance().executeSqlSafely("UPDATE " + tableName + " SET steps = " + entity.getSteps() + " WHERE date = '" + day.getDate() + "'");
            }
        } else if (data instanceof Workout && ModelStore.getInstance().isEnabledFor(Workout.class)) {
            Workout entity = ((Workout) data);
            // Workouts are matched on their original start time when one is set. A value of 0
            // means none, and the current start time is used instead.
            long timeToUse = entity.getStartDateTimeOriginal();
            if (timeToUse == 0) timeToUse = entity.getStartDateTime();
            queryBuilder.whereEqualsLong(timeToUse, "startDateTime");
            Workout found = (Workout) queryBuilder.queryFirst(Workout.class);
            if (found != null) {
                found.set(entity);
                data = found;
            }
        } else if (data instanceof WorkoutData && ModelStore.getInstance().isEnabledFor(WorkoutData.class)) {
            WorkoutData entity = ((WorkoutData) data);
            queryBuilder.whereEqualsLong(entity.getWorkoutId(), "workoutId");
            WorkoutData found = (WorkoutData) queryBuilder.queryFirst(WorkoutData.class);
            if (found != null) {
                found.set(entity);
                data = found;
            }
        } else if (data instanceof GPSData && ModelStore.getInstance().isEnabledFor(GPSData.class)) {
            GPSData entity = ((GPSData) data);
            queryBuilder.whereEqualsLong(entity.getTimestamp(), "timestamp");
            GPSData found = (GPSData) queryBuilder.queryFirst(GPSData.class);
            if (found != null) {
                found.set(entity);
                data = found;
            }
        } else if (data instanceof DataDay && ModelStore.getInstance().isEnabledFor(DataDay.class)) {
            DataDay entity = ((DataDay) data);
            queryBuilder.whereEquals("date", entity.getDate());
            DataDay found = (DataDay) queryBuilder.queryFirst(DataDay.class);
            if (found != null) {
                found.set(entity);
                data = found;
            }
        } else if (data instanceof StressData) {
            // When this flag is true, only the stress row is saved and the DataDay is left alone.
            // wrapDataBundle always sends false.
            boolean avoidDayStatsUpdate = args.getBoolean("3eaf2169-f2a0-4a35-ac31-b54b8d619af8", false);

            if (ModelStore.getInstance().isEnabledFor(StressData.class)) {
                StressData entity = ((StressData) data);
                queryBuilder.whereEqualsLong(entity.getTimestamp(), "timestamp");
                StressData found = (StressData) queryBuilder.queryFirst(StressData.class);
                if (found != null) {
                    found.set(entity);
                    data = found;
                }
            }

            // The day's stress value is set to the latest saved reading, creating the DataDay if
            // it does not exist yet.
            if (!avoidDayStatsUpdate) {
                StressData entity = ((StressData) data);
                String date = DataDay.buildDate(entity.getDateTime());
                DataDay day = getDataDayByDate(date);
                if (day == null) {
                    // A new day is built only in memory here, and saveDataDay below persists it.
                    day = new DataDay(date);
                }
                day.setStress(entity.getValue());
                saveDataDay(day);
            }
        } else if (data instanceof Spo2Data) {
            boolean avoidDayStatsUpdate = args.getBoolean("3eaf2169-f2a0-4a35-ac31-b54b8d619af8", false);

            if (ModelStore.getInstance().isEnabledFor(Spo2Data.class)) {
                Spo2Data entity = ((Spo2Data) data);
                queryBuilder.whereEqualsLong(entity.getTimestamp(), "timestamp");
                queryBuilder.clearWhere();
                queryBuilder.addCondition("type", "=", Integer.toString(entity.getType()));
                Spo2Data found = (Spo2Data) queryBuilder.queryFirst(Spo2Data.class);
                if (found != null) {
                    found.set(entity);
                    data = found;
                }
            }

            if (!avoidDayStatsUpdate) {
                Spo2Data entity = ((Spo2Data) data);
                String date = DataDay.buildDate(entity.getDateTime());
                DataDay day = getDataDayByDate(date);
                if (day == null) {
                    day = new DataDay(date);
                }
                // Readings of 0 or below do not overwrite the day's SpO2, but the day is still
                // saved, so a missing day row is created.
                if (entity.getValue() > 0)
                    day.setSpo2(entity.getValue());
                saveDataDay(day);
            }
        }

        // Every matched model is saved here, including those whose table is disabled, for which no
        // lookup ran and saveOne gets the incoming object.
        if (data != null) {
            ModelStore.getInstance().saveOne(data);
        }

        return result;
    }

    /**
     * Saves a DataDay by wrapping it with wrapParcelable and passing it to saveData, so day writes
     * and model writes share one path.
     */
    public final void saveDataDay(DataDay day) {
        saveData(wrapParcelable(day));
    }

    /**
     * Rebuilds a QueryBuilder from the bundle's JSON "where" and "order" strings, then dispatches
     * on the method id. It either lists rows (paged through putQueryResult), returns the first
     * match under payloadKey, or deletes the matching rows and clears per-day summaries for a date
     * range.
     */
    public final Bundle queryData(Bundle args, String method) throws JSONException {
        Integer pageLimit = 810;
        Bundle result = new Bundle();
        // Both lists are required. buildQueryBundle always writes them, possibly empty.
        ArrayList<String> whereItems = args.getStringArrayList("where");
        ArrayList<String> orderItems = args.getStringArrayList("order");
        int limit = args.getInt("limit");
        int offset = args.getInt("offset");
        QueryBuilder queryBuilder = new QueryBuilder();
        // Each where string must be a JSON object. For "whereStatement" it needs field, modifier
        // and value; for "where" it needs element, a raw clause. Any other type is ignored, and
        // malformed JSON throws JSONException to the caller.
        for (String item : whereItems) {
            JSONObject jo = new JSONObject(item);
            boolean isStatement = jo.getString("type").equals("whereStatement");
            ArrayList where = queryBuilder.whereList;
            if (isStatement) {
                where.add(new WhereCondition(jo.getString("field"), jo.getString("modifier"), jo.getString("value")));
            } else if (jo.getString("type").equals("where")) {
                where.add(new WhereRaw(jo.getString("element")));
            }
        }
        // Each order string must carry "field" and "order". The clauses are applied in list order.
        for (String item : orderItems) {
            JSONObject jo = new JSONObject(item);
            OrderClause clause = new OrderClause(jo.getString("field"), jo.getString("order"));
            queryBuilder.orderList.add(clause);
        }
        // Zero or negative offset and limit mean "not set", so the builder's defaults stay.
        if (offset > 0) {
            queryBuilder.offset = offset;
        }
        if (limit > 0) {
            queryBuilder.limit = limit;
        }

        if (method.equals("4b68c00b-6f24-4ca3-8385-2818719d5b9f")) {
            putQueryResult(result, args, queryBuilder, Workout.class, null);
            return result;
        }
        if (method.equals("2ace62c8-a7d2-40b8-87b3-0a52eea641ef")) {
            putQueryResult(result, args, queryBuilder, HeartMonitorData.class, null);
            return result;
        }
        if (method.equals("001c6c78-66c4-4bc0-bc99-b15f029f4381")) {
            putQueryResult(result, args, queryBuilder, StressData.class, null);
            return result;
        }
        if (method.equals("769f2a05-9ccb-4983-bd11-30ea9a219fab")) {
            putQueryResult(result, args, queryBuilder, Spo2Data.class, null);
            return result;
        }
        // Lists DataDay rows in the same paged form as putQueryResult but ignores "limit". The
        // rows are sent back converted to DailyStats.
        if (method.equals("7e2a15dd-aaf8-4947-893e-454992c4483d")) {
            int offsetResult = args.getInt("offsetResult");
            if (offsetResult > 0) {
                queryBuilder.offset = offsetResult;
            }
            queryBuilder.limit = pageLimit;
            ArrayList list = queryBuilder.queryList(DataDay.class);
            // The page is fetched with pageLimit (810) and flagged partial above 800, matching
            // putQueryResult, so queryAll can page through it.
            if (list.size() > 800) {
                result.putBoolean("partial", true);
            } else {
                result.putBoolean("partial", false);
            }
            result.putParcelableArrayList("dataL", DailyStats.fromDataDays(list));
            return result;
        }
        if (method.equals("614524bf-5ea9-4ac9-8a8f-7f650aac334e")) {
            putQueryResult(result, args, queryBuilder, Weight.class, null);
            return result;
        }
        if (method.equals("2896f67e-6c35-4dd2-a33e-5469d30ee972")) {
            putQueryResult(result, args, queryBuilder, StatLogs.class, null);
            return result;
        }
        if (method.equals("1e0b7ee0-85b6-4c0f-b0c7-0bc8f48664fa")) {
            putQueryResult(result, args, queryBuilder, SleepDayData.class, null);
            return result;
        }
        if (method.equals("7ab1b201-eee6-4ec5-b629-b62f2a6174e9")) {
            putQueryResult(result, args, queryBuilder, SleepData.class, null);
            return result;
        }
        if (method.equals("b60ecb1e-e55f-4ba4-ab4f-b8b851798f7e")) {
            putQueryResult(result, args, queryBuilder, SleepIntervalData.class, null);
            return result;
        }
        if (method.equals("aea3edaf-637c-4223-973d-aad41646249d")) {
            putQueryResult(result, args, queryBuilder, StepsData.class, new ListCallback(0));
            return result;
        }
        if (method.equals("1bef2ebd-d888-46a8-b78a-cbf3dde3dbda")) {
            putQueryResult(result, args, queryBuilder, GPSData.class, null);
            return result;
        }
        if (method.equals("eda1409b-f397-4155-8ee0-1d6ae9c1e388")) {
            putQueryResult(result, args, queryBuilder, ActivityData.class, null);
            return result;
        }
        if (method.equals("46cad1a2-1151-4563-bb20-317e67ff7e71")) {
            putQueryResult(result, args, queryBuilder, DataDay.class, null);
            return result;
        }
        // Like putQueryResult, but each DataDay is wrapped in a DataDayParcel before it goes into
        // "dataL".
        if (method.equals("36a84b5e-76a5-43d9-83ee-d53e1f610794")) {
            List list;
            if (args.getInt("limit", -1) > 0) {
                list = queryBuilder.queryList(DataDay.class);
            } else {
                int offsetResult = args.getInt("offsetResult");
                if (offsetResult > 0) {
                    queryBuilder.offset = offsetResult;
                }
                queryBuilder.limit = pageLimit;
                list = queryBuilder.queryList(DataDay.class);
                if (list.size() > 800) {
                    result.putBoolean("partial", true);
                } else {
                    result.putBoolean("partial", false);
                }
            }
            // Raw list, because the parcels go straight into putParcelableArrayList.
            ArrayList parcels = new ArrayList<>();
            for (DataDay day : (List<DataDay>) list) {
                parcels.add(new DataDayParcel(day));
            }
            result.putParcelableArrayList("dataL", parcels);
            return result;
        }
        if (method.equals("cc71314d-20d4-462c-a755-cd52d1f586a9")) {
            putQueryResult(result, args, queryBuilder, AppStatistics.class, null);
            return result;
        }
        if (method.equals("e5627bef-e288-401a-bdcf-a5e12f43226d")) {
            result.putParcelable(payloadKey, (SleepDayData) queryBuilder.queryFirst(SleepDayData.class));
            return result;
        }
        if (method.equals("1be583ae-4b47-48a0-9b67-dcb512cc53cb")) {
            result.putParcelable(payloadKey, (SleepData) queryBuilder.queryFirst(SleepData.class));
            return result;
        }
        if (method.equals("2d487623-8970-4a28-8ffe-3f06bc603865")) {
            result.putParcelable(payloadKey, (Weight) queryBuilder.queryFirst(Weight.class));
            return result;
        }
        // Returns the extra-data location stats of the first matching day. There is no day gives
        // null, and a day without stats gives an empty DailyStats, so callers can tell "no day"
        // from "no stats".
        if (method.equals("6d52cae6-b6d0-42ae-adbf-e141ff473b8d")) {
            DataDay day = (DataDay) queryBuilder.queryFirst(DataDay.class);
            DailyStats stats;
            if (day == null) {
                stats = null;
            } else {
                stats = day.getMore().getLocation();
                if (stats == null) {
                    stats = new DailyStats();
                }
            }
            result.putParcelable(payloadKey, stats);
            return result;
        }
        if (method.equals("176b0cec-a6c6-47c9-98ab-d241de4610c9")) {
            result.putParcelable(payloadKey, (Statistics) queryBuilder.queryFirst(Statistics.class));
            return result;
        }
        if (method.equals("4cd8ec9d-ea5e-42b1-a197-39736cc58b5c")) {
            // Step counts above ApplicationMC.maxDigits are sent as 0. The stored row keeps its
            // value, since the object is not saved.
            StepsData data = (StepsData) queryBuilder.queryFirst(StepsData.class);
            if (data != null && data.getSteps() > ApplicationMC.maxDigits) {
                data.setSteps(0);
            }
            result.putParcelable(payloadKey, data);
            return result;
        }
        if (method.equals("b1fd2fd6-ba9a-44d0-b291-5a81f6c3c1a6")) {
            result.putParcelable(payloadKey, (Workout) queryBuilder.queryFirst(Workout.class));
            return result;
        }
        if (method.equals("ab5af651-bdbd-4672-8630-f736edd59f28")) {
            result.putParcelable(payloadKey, (HeartMonitorData) queryBuilder.queryFirst(HeartMonitorData.class));
            return result;
        }
        if (method.equals("094b01cf-9d21-4d93-8a11-e4637417fc5a")) {
            result.putParcelable(payloadKey, (GPSData) queryBuilder.queryFirst(GPSData.class));
            return result;
        }
        if (method.equals("a6f5c876-7666-43d9-946b-59591bdeafde")) {
            result.putParcelable(payloadKey, (AppStatistics) queryBuilder.queryFirst(AppStatistics.class));
            return result;
        }
        // Deletes the matching stress rows, then zeroes the stress summary on each day of the
        // optional range.
        if (method.equals("2547959e-1ba5-4bb7-b668-de4012c4986e")) {
            ModelStore.getInstance().deleteAll(queryBuilder.queryList(StressData.class));
            result.putBoolean("result", true);
            long from = args.getLong("c9e80b76-95cd-41f5-94ef-694cb810649c");
            long to = args.getLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b");
            // The range runs only when "from" is positive and strictly before "to". Equal bounds
            // or a missing "from" leave day summaries untouched even though the rows were deleted.
            if (from > 0L && from < to) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(from);
                // Steps move one calendar day at a time from the exact "from" time. Example: from
                // = day 1 at 10:00 and to = day 3 at 09:00 visits day 1 and day 2; day 3 at 10:00
                // is past "to" and is skipped.
                while (calendar.getTimeInMillis() <= to) {
                    clearStressForDay(calendar.getTimeInMillis());
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                }
            }
        } else if (method.equals("0d409b07-95a7-4ac2-82f9-ea37591549c9")) {
            ModelStore.getInstance().deleteAll(queryBuilder.queryList(Spo2Data.class));
            result.putBoolean("result", true);
            long from = args.getLong("c9e80b76-95cd-41f5-94ef-694cb810649c");
            long to = args.getLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b");
            if (from > 0L && from < to) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(from);
                while (calendar.getTimeInMillis() <= to) {
                    clearSpo2ForDay(calendar.getTimeInMillis());
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                }
            }
        } else if (method.equals("a90f8c45-5971-43b1-9a24-3c738fe95d29")) {
            ModelStore.getInstance().deleteAll(queryBuilder.queryList(SleepDayData.class));
            result.putBoolean("result", true);
            long from = args.getLong("c9e80b76-95cd-41f5-94ef-694cb810649c");
            long to = args.getLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b");
            if (from > 0L && from < to) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(from);
                while (calendar.getTimeInMillis() <= to) {
                    resetDailyStats(calendar.getTimeInMillis(), true);
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                }
            }
        } else {
            if (method.equals("427e32dd-0036-45eb-bc65-98223db81567")) {
                // Intervals are computed on each sleep record before the rows are deleted.
                ArrayList list = queryBuilder.queryList(SleepData.class);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ((SleepData) iterator.next()).calcIntervals(getContext());
                }
                ModelStore.getInstance().deleteAll(list);
                result.putBoolean("result", true);
                // The deleted records, with their computed intervals, go back to the caller under
                // payloadKey.
                result.putParcelableArrayList(payloadKey, list);
                return result;
            }
            if (method.equals("c835baaa-8c4a-4530-806e-9a21c19ef9ff")) {
                ModelStore.getInstance().deleteAll(queryBuilder.queryList(SleepIntervalData.class));
                result.putBoolean("result", true);
                return result;
            }
            if (method.equals("725fe82e-a683-4a43-8de8-60e4c4f10085")) {
                ModelStore.getInstance().deleteAll(queryBuilder.queryList(StatLogs.class));
                result.putBoolean("result", true);
                return result;
            }
            if (method.equals("fcc60680-d130-4b21-8df1-4a92bdf3749a")) {
                result.putParcelable(payloadKey, (ActivityData) queryBuilder.queryFirst(ActivityData.class));
                return result;
            }
            // Deleting steps also zeroes the steps on each DataDay in the range. There is no early
            // return, so the result falls through to the end.
            if (method.equals("4e9d3db4-0009-4894-99a2-9fb82e2d548a")) {
                ModelStore.getInstance().deleteAll(queryBuilder.queryList(StepsData.class));
                result.putBoolean("result", true);
                long from = args.getLong("c9e80b76-95cd-41f5-94ef-694cb810649c");
                long to = args.getLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b");
                // Same range rule as the other deletes: a positive "from" strictly before "to".
                if (from > 0L && from < to) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(from);
                    while (calendar.getTimeInMillis() <= to) {
                        // Days with no row, or already at 0 steps, are skipped so that no empty
                        // day rows are written.
                        DataDay day = getDataDayByDate(DataDay.buildDate(calendar.getTimeInMillis()));
                        if (day != null && day.getSteps() != 0) {
                            day.setSteps(0);
                            saveDataDay(day);
                        }
                        calendar.add(Calendar.DAY_OF_YEAR, 1);
                    }
                }
            } else {
                if (method.equals("75686fcf-9359-4ecf-b4f6-8844ab81b218")) {
                    ModelStore.getInstance().deleteAll(queryBuilder.queryList(Weight.class));
                    result.putBoolean("result", true);
                    return result;
                }
                // No early return here, which gives the same result as returning, since the method
                // ends right after.
                if (method.equals("59101ce5-ba24-4571-b2f0-2ff82ab20760")) {
                    ModelStore.getInstance().deleteAll(queryBuilder.queryList(GPSData.class));
                    result.putBoolean("result", true);
                }
            }
        }
        return result;
    }

    /**
     * Runs only after a successful provider call. For one save method id, it clears the model's
     * update id in the caller's bundle, so a failed call leaves the flag for a later retry.
     */
    public static void clearUpdateFlag(Bundle extras, String method) {
        if (method.equals("452f6be9-e0cb-496d-8960-cb50aeca060a")) {
            if (extras != null) {
                JsonModel item = (JsonModel) extras.getParcelable(payloadKey);
                if (item != null) {
                    item.clearIdUpdate();
                }
            }
        }
    }

    /**
     * Calls the provider synchronously on the calling thread. It makes up to four attempts, with
     * pauses of 400 ms, 1000 ms and 1000 ms between them, and returns null if all fail or if the
     * second fails while the provider is already attached.
     */
    public static Bundle callProviderDirect(Context context, String method, Bundle extras) {
        Bundle result = null;
        if (context != null) {
            boolean mainThread = Looper.getMainLooper().isCurrentThread();

            try {
                // The first attempt runs with no delay. Its exception (for example, the provider
                // process not yet started) leads to the slower retries.
                result = context.getContentResolver().call(contentUri, method, null, extras);
                clearUpdateFlag(extras, method);
            } catch (Exception ex) {
                try {
                    Thread.sleep(400);
                } catch (InterruptedException e) {
                }

                // The attach state is read before the second attempt. If the provider was already
                // attached and the call still fails, waiting longer is not expected to help, so
                // the method gives up at once.
                boolean attached = providerAttached;
                try {
                    result = context.getContentResolver().call(contentUri, method, null, extras);
                    clearUpdateFlag(extras, method);
                } catch (Exception ex1) {
                    if (attached)
                        return null;

                    // A provider that is not attached gets two more tries, 1 s apart. In the worst
                    // case that adds up to 2.4 s of sleeping on the caller's thread.
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                    try {
                        result = context.getContentResolver().call(contentUri, method, null, extras);
                        clearUpdateFlag(extras, method);
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                        }
                        try {
                            result = context.getContentResolver().call(contentUri, method, null, extras);
                            clearUpdateFlag(extras, method);
                        } catch (Exception ex3) {
                            ex3.printStackTrace();
                            return null;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Synchronous provider call that returns the reply bundle. Off the main thread it uses
     * callProviderAndWait with the same retry schedule as callProviderDirect; on the main thread
     * it delegates to callProviderDirect.
     */
    public static Bundle callProviderWithRetry(Context context, String method, Bundle extras) {
        Bundle result = null;
        if (context == null)
            return result;

        // callProviderAndWait blocks on a latch while its broadcast receiver, registered without a
        // handler, is delivered on the main thread. Waiting on the main thread would therefore
        // block the reply until the timeout, so main-thread callers take the direct path.
        boolean mainThread = Looper.getMainLooper().isCurrentThread();
        if (mainThread) {
            return callProviderDirect(context, method, extras);
        }
        try {
            // A one-time warm-up call, made before the first real request in this process. The
            // flag is set only after it returns, so a failed warm-up is tried again on the next
            // attempt.
            if (!initialized) {
                context.getContentResolver().call(contentUri, "62f9efdf-bdf6-48d4-9a70-e1fce9496327", null, new Bundle());
                initialized = true;
            }
            // A null result here is not an exception, so a timed-out wait returns null without
            // going to the retries.
            result = callProviderAndWait(context, method, extras);
        } catch (Exception ex) {
            try {
                Thread.sleep(400);
            } catch (InterruptedException e) {
            }

            boolean attached = providerAttached;
            try {
                if (!initialized) {
                    context.getContentResolver().call(contentUri, "62f9efdf-bdf6-48d4-9a70-e1fce9496327", null, new Bundle());
                    initialized = true;
                }
                result = callProviderAndWait(context, method, extras);
            } catch (Exception ex1) {
                // The provider was attached yet the call failed, so the method returns now. result
                // is still null at this point.
                if (attached)
                    return result;

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
                try {
                    if (!initialized) {
                        context.getContentResolver().call(contentUri, "62f9efdf-bdf6-48d4-9a70-e1fce9496327", null, new Bundle());
                        initialized = true;
                    }
                    result = callProviderAndWait(context, method, extras);
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                    try {
                        if (!initialized) {
                            context.getContentResolver().call(contentUri, "62f9efdf-bdf6-48d4-9a70-e1fce9496327", null, new Bundle());
                            initialized = true;
                        }
                        // Last attempt. An exception here is printed and the method returns the
                        // null result.
                        result = callProviderAndWait(context, method, extras);
                    } catch (Exception ex3) {
                        ex3.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Fire-and-forget version of callProviderWithRetry. The reply reaches callback through
     * callProviderAsync, and failed attempts are retried on the calling thread with the same 400
     * ms and 1000 ms pauses.
     */
    public static void callProviderWithCallback(Context context, String method, Bundle extras, Callback callback) {
        if (context != null) {
            try {
                if (!initialized) {
                    context.getContentResolver().call(contentUri, "62f9efdf-bdf6-48d4-9a70-e1fce9496327", null, new Bundle());
                    initialized = true;
                }
                // Retries happen only when the request itself throws. A reply that never arrives
                // is not retried, and the callback is simply never run.
                callProviderAsync(context, method, extras, callback);
            } catch (Exception ex) {
                try {
                    Thread.sleep(400);
                } catch (InterruptedException e) {
                }

                boolean attached = providerAttached;
                try {
                    if (!initialized) {
                        context.getContentResolver().call(contentUri, "62f9efdf-bdf6-48d4-9a70-e1fce9496327", null, new Bundle());
                        initialized = true;
                    }
                    callProviderAsync(context, method, extras, callback);
                } catch (Exception ex1) {
                    // As in the other helpers, an attached provider means no further tries, and
                    // the callback is never invoked.
                    if (attached)
                        return;

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                    try {
                        if (!initialized) {
                            context.getContentResolver().call(contentUri, "62f9efdf-bdf6-48d4-9a70-e1fce9496327", null, new Bundle());
                            initialized = true;
                        }
                        callProviderAsync(context, method, extras, callback);
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                        }
                        try {
                            if (!initialized) {
                                context.getContentResolver().call(contentUri, "62f9efdf-bdf6-48d4-9a70-e1fce9496327", null, new Bundle());
                                initialized = true;
                            }
                            callProviderAsync(context, method, extras, callback);
                        } catch (Exception ex3) {
                            ex3.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers a receiver for a unique action, sends the request flagged async with that action
     * name, and returns at once. call() then runs the task on its own thread and the reply arrives
     * as a broadcast for OneShotReceiver, which passes it to the callback.
     */
    public static void callProviderAsync(final Context context, final String method, final Bundle extras, final Callback callback) {
        // A fresh UUID per request keeps concurrent requests from receiving each other's replies.
        // The "b_" prefix separates these from the "i_" actions used by callProviderAndWait.
        final String actionName = "b_" + UUID.randomUUID().toString();

        final Context appCtx = AppUtils2.getAppContext(context);
        // One-element holder so the receiver can be given a reference to itself, and so
        // UnregisterTask can later reach it.
        final BroadcastReceiver[] receivers = new BroadcastReceiver[1];

        Context context1;
        try {
            receivers[0] = new OneShotReceiver(actionName, method, extras, callback, context1 = appCtx, receivers);
            IntentFilter filter = new IntentFilter();
            filter.addAction(actionName);
            // Registered on the application context, exported, and guarded by the permission
            // string from AppStrings, so only senders holding that permission can deliver the
            // reply.
            ContextCompat.registerReceiver(context1, receivers[0], filter, (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        // These two entries are written into the caller's bundle, so the same extras object must
        // not be reused for a plain synchronous call afterwards.
        extras.putString("actionAsync", actionName);
        extras.putBoolean("3b4ff074-0f70-4173-8323-565682d368cb", true);
        // This call is not caught here. A failure goes up to callProviderWithCallback, which
        // retries, after the receiver has already been registered and its clean-up scheduled.
        context1.getContentResolver().call(contentUri, method, null, extras);

        Handler h = new Handler(context1.getMainLooper());
        // UnregisterTask is scheduled 20 s later on the main looper with the receiver holder,
        // whether or not a reply has arrived.
        h.postDelayed(new UnregisterTask(context1, receivers), 20 * 1000);
    }

    /**
     * Sends an async request and blocks up to 10 s for the broadcast reply. The reply lands in
     * holder[0] through SyncQueryTask, which is also handed the latch; null comes back on timeout
     * or if registration fails.
     */
    public static Bundle callProviderAndWait(Context context, String method, Bundle extras) {
        String actionName = "i_" + UUID.randomUUID().toString();

        final Context appCtx = AppUtils2.getAppContext(context);
        // Slot that the receiver fills with the reply bundle. It is final so the receiver, created
        // below, can write to the same array this thread reads after the latch.
        final Bundle[] holder = new Bundle[1];
        // Count of 1: one reply releases the waiting thread.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final BroadcastReceiver[] receivers = new BroadcastReceiver[1];

        try {
            // The receiver also gets the method and extras, presumably for its own use. It is
            // unregistered through the shared receivers array.
            receivers[0] = new SyncQueryTask(actionName, holder, appCtx, receivers, method, extras, countDownLatch);
            IntentFilter filter = new IntentFilter();
            filter.addAction(actionName);
            ContextCompat.registerReceiver(appCtx, receivers[0], filter, (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
        } catch (Exception ex) {
            ex.printStackTrace();
            // holder[0] is still null here, so a registration failure returns null without calling
            // the provider.
            return holder[0];
        }
        // Marks the request async and names the reply action. Without both, call() would run the
        // task inline and the latch would only be released by the timeout.
        extras.putString("actionAsync", actionName);
        extras.putBoolean("3b4ff074-0f70-4173-8323-565682d368cb", true);
        appCtx.getContentResolver().call(contentUri, method, null, extras);

        Handler h = new Handler(appCtx.getMainLooper());
        // ReceiverTimeout is scheduled 20 s later on the main looper. That is longer than the 10 s
        // wait below, so a late reply after the wait ends is still received and the receiver is
        // still dealt with.
        h.postDelayed(new ReceiverTimeout(appCtx, receivers, 0), 20 * 1000);

        try {
            // The await result is ignored. A timeout and an interrupt both fall through to return
            // whatever holder[0] contains, usually null.
            countDownLatch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Reading holder[0] right after the latch releases relies on the latch's happens-before
        // guarantee for the receiver's write.
        return holder[0];
    }

    /**
     * Wraps one parcelable under "data" for passing to saveData or the provider. A null input
     * gives an empty bundle.
     */
    public static Bundle wrapParcelable(Parcelable parcelable) {
        Bundle result = new Bundle();
        if (parcelable != null) {
            // The bundle's class loader is set to the model's, so unparcelling on the receiving
            // side can find the model class.
            result.setClassLoader(parcelable.getClass().getClassLoader());
            result.putParcelable("data", parcelable);
        }
        return result;
    }

    /**
     * Converts a key-sorted LongSparseArray of ActivityData into an array under "data", in
     * ascending key order. extractList can read this form back.
     */
    public static Bundle wrapActivityArray(LongSparseArray arrayList) {
        ActivityData[] itemsArray = new ActivityData[arrayList.size()];
        // The array has the same length as the sparse array, so every slot is filled by index.
        for (int i = 0; i < arrayList.size(); i++) {
            long key = arrayList.keyAt(i);
            // get the object by the key.
            if (i < itemsArray.length) itemsArray[i] = (ActivityData) arrayList.get(key);
        }
        Bundle result = new Bundle();
        result.putParcelableArray("data", itemsArray);
        return result;
    }

    /**
     * Serializes QueryBuilder2 criteria into the bundle shape that queryData parses: "where" and
     * "order" as string lists, plus an optional "limit".
     */
    public static Bundle buildQueryBundle(QueryBuilder2 builder) {
        Bundle params = new Bundle();

        ArrayList<WhereElement> where = builder.whereList;
        ArrayList<String> whereList = new ArrayList<>();
        for (WhereElement element : where) {
            // queryData reads each where string with JSONObject and expects "type" and the
            // matching fields, so toString must produce that JSON form.
            whereList.add(element.toString());
        }
        params.putStringArrayList("where", whereList);

        ArrayList<SortField> order = builder.orderList;
        ArrayList<String> orderList = new ArrayList<>();
        for (SortField element : order) {
            orderList.add(element.toString());
        }
        params.putStringArrayList("order", orderList);

        // No limit means the provider pages the result and sets "partial". A set limit returns
        // exactly one page with no "partial" flag.
        Integer limit = builder.limit;
        if (limit != null) {
            params.putInt("limit", limit);
        }

        return params;
    }

    /**
     * Like wrapParcelable for a JsonModel, but it always sets the flag that saveData checks, to
     * false, so stress and SpO2 saves also update their DataDay.
     */
    public static Bundle wrapDataBundle(JsonModel data) {
        Bundle result = new Bundle();
        if (data != null) {
            result.setClassLoader(data.getClass().getClassLoader());
            result.putParcelable("data", (Parcelable) data);
        }
        // The flag is written even when data is null, so the bundle is never empty.
        result.putBoolean("3eaf2169-f2a0-4a35-ac31-b54b8d619af8", false);
        return result;
    }

    /**
     * Collects items from either reply form: the "dataL" list from putQueryResult, and/or a "data"
     * parcelable array like the one from wrapActivityArray. A null bundle gives an empty list.
     */
    public static ArrayList extractList(Bundle bundle, Class clazz) {
        if (bundle == null) return new ArrayList();
        bundle.setClassLoader(clazz.getClassLoader());
        // The returned list is the bundle's own ArrayList, so the addAll below also changes that
        // bundle's list.
        ArrayList result = bundle.getParcelableArrayList("dataL") != null ? bundle.getParcelableArrayList("dataL") : null;
        if (result == null) result = new ArrayList();
        // The array is appended after any list items, so a bundle with both forms returns both.
        if (bundle.getParcelableArray("data") != null) {
            Collections.addAll(result, bundle.getParcelableArray("data"));
        }
        return result;
    }

    // Fetches all pages of a list query, 800 items per page
    public static ArrayList queryAll(Context context, String method, QueryBuilder2 builder, Class clazz) {
        // Example with 2000 matching rows: offset 0 returns 810 rows, partial, keep 800; offset
        // 800 returns 810 rows, keep 800; offset 1600 returns 400 rows, not partial, keep 400;
        // total 2000. The 10 extra rows per page only serve to detect that more rows exist.
        ArrayList result = new ArrayList();
        if (context != null) {
            // params is reused for every page, so only "offsetResult" changes between requests.
            Bundle params = buildQueryBundle(builder);
            Bundle response = callProviderWithRetry(context, method, params);
            if (response != null) {
                ArrayList items = extractList(response, clazz);
                // Without a limit in the builder, a partial page holds up to 810 rows, and only
                // the first 800 are kept because the next page starts at 800.
                if (response.getBoolean("partial")) {
                    result.addAll(items.subList(0, Math.min(items.size(), 800)));
                } else {
                    result.addAll(items);
                }
                // Offsets step by 800, matching the 800 rows kept from each page, so no row is
                // skipped or repeated.
                int offset = 800;
                while (response.getBoolean("partial")) {
                    // Removing the key before putInt is redundant, since putInt replaces the value
                    // anyway.
                    params.remove("offsetResult");
                    params.putInt("offsetResult", offset);
                    response = callProviderWithRetry(context, method, params);
                    // A failed page ends the walk early and returns the rows gathered so far, with
                    // no sign that they are incomplete.
                    if (response == null) {
                        return result;
                    }
                    ArrayList page = extractList(response, clazz);
                    // The last page is usually shorter than 800, and min keeps subList inside its
                    // bounds.
                    result.addAll(page.subList(0, Math.min(page.size(), 800)));
                    offset += 800;
                }
            }
        }
        return result;
    }

    /**
     * Runs a single-item query through callProviderWithRetry and unparcels the "data" entry with
     * clazz's class loader. A failed call, or no match, gives null.
     */
    public static Parcelable queryParcelable(Context context, String method, QueryBuilder2 builder, Class clazz) {
        Bundle response = callProviderWithRetry(context, method, buildQueryBundle(builder));
        if (response != null) {
            // This must come before getParcelable, or unparcelling the app's model class may fail.
            response.setClassLoader(clazz.getClassLoader());
            if (response.getParcelable("data") != null)
                return response.getParcelable("data");
        }
        return null;
    }

    /**
     * Same unparcelling as queryParcelable, for a bundle the caller already has (for example from
     * an async callback).
     */
    public static Parcelable extractParcelable(Bundle bundle, Class clazz) {
        if (bundle != null) {
            bundle.setClassLoader(clazz.getClassLoader());
            if (bundle.getParcelable("data") != null)
                return bundle.getParcelable("data");
        }
        return null;
    }

    /**
     * Records a battery level in StatLogs. A row is added unless the newest one is from today with
     * the same level.
     */
    public static void updateStatLogs(int batteryLevel) {
        QueryBuilder queryBuilder = new QueryBuilder();
        // Newest first, so queryFirst returns the latest log.
        queryBuilder.sortDesc("added");
        StatLogs found = (StatLogs) queryBuilder.queryFirst(StatLogs.class);
        boolean shouldSave = true;
        if (found != null) {
            // Example: the latest log is from today at 40%. A new 40% reading is skipped, a 39%
            // reading is saved, and a 40% reading tomorrow is saved.
            if (AppUtils2.isSameDay(found.getAdded(), System.currentTimeMillis()) && found.getBatteryLevel() == batteryLevel) {
                shouldSave = false; // Allow only one per day | new value
            }
        }

        if (shouldSave) {
            StatLogs logs = new StatLogs(AppStateStore.batteryLevelKey, batteryLevel);
            ModelStore.getInstance().saveOne(logs);
        }
    }

    /**
     * Returns the DataDay for a date key built by DataDay.buildDate, using
     * DataSyncReceiver.dayCache before the database. The object returned is the cached instance,
     * so changes made by callers are visible to every later lookup.
     */
    public static DataDay getDataDayByDate(String day) {
        DataDay dataDay = (DataDay) DataSyncReceiver.dayCache.get(day);
        if (dataDay == null) {
            QueryBuilder queryBuilder = new QueryBuilder();
            queryBuilder.whereEquals("date", day);
            dataDay = (DataDay) queryBuilder.queryFirst(DataDay.class);
            // The query result is cached even when it is null.
            DataSyncReceiver.dayCache.put(day, dataDay);
        }
        return dataDay;
    }
}
