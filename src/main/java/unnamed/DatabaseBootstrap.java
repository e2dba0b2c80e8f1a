/*
 * Opens the app's SQLite object store and provides raw-query helpers around it. init lists the
 * sixteen model classes and builds a DatabaseBuilder whose components are each reused when already
 * set, or else created and stored on it. It then constructs a ModelStore from those components,
 * installs it as ModelStore.instance with one TableInfo per class, and starts ChartUpdateTask3 on
 * a new thread with the connection and DatabaseInitCallback. A CountDownLatch is shared by that
 * callback and by a TaskRunnable5 posted to the main looper after 40 seconds; when
 * useBackgroundThread is false the caller waits on it. The static helpers count rows, test for
 * tables and columns, refresh rush_id flags, seed the four named Statistics rows and thin activity
 * samples.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.AppStatistics;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class DatabaseBootstrap {
    /**
     * Set partway through init; once true, further init calls on this instance return immediately.
     */
    public boolean initStarted;
    public boolean initDone;
    public boolean loaded;
    public long lastInitMillis;

    /**
     * Reads Calendar field 15 for the default time zone and divides it by 1000 using integer
     * division.
     */
    public static int getTimezoneOffsetSeconds() {
        return Calendar.getInstance().get(15) / 1000;
    }

    /**
     * Keeps a sample only when its timestamp is at least 50000 after the last kept one; rejected
     * samples don't move that mark. Example: 100000, 130000, 160000 keeps the first and third
     * (gaps 100000 and 60000) and drops the second (gap 30000). Because the mark starts at 0, a
     * first timestamp under 50000 is dropped too. The spacing rule assumes ascending timestamps,
     * and input order is preserved.
     */
    public static ArrayList filterActivityData(ArrayList list, boolean z) {
        ArrayList arrayList = new ArrayList();
        long j = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ActivityData activityData = (ActivityData) it.next();
            if (activityData.getTimestamp() - j >= 50000) {
                // With z set, a step count of 255 is always rejected, and an intensity of 255 is
                // accepted only with at least 30 steps. With z clear only the spacing rule
                // applies.
                if (!z || (activityData.getSteps() != 255 && (activityData.getIntensity() != 255 || activityData.getSteps() >= 30))) {
                    arrayList.add(activityData);
                    j = activityData.getTimestamp();
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns the table's row count, or -1 when the query yields no row or throws (for example, on
     * a missing table). tableName goes into the SQL text as is.
     */
    public static int countRows(SQLiteDatabase database, String tableName) {
        Cursor cursor = null;
        try {
            try {
                cursor = database.rawQuery("SELECT COALESCE(COUNT(*),0) FROM " + tableName, null);
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return -1;
                }
                int i = cursor.getInt(0);
                cursor.close();
                return i;
            } catch (Exception e) {
                e.getMessage();
                if (cursor != null) {
                    cursor.close();
                }
                return -1;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static boolean columnExists(SQLiteDatabase database, String tableName, String columnName) {
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows but still exposes the column names, so getColumnIndex can
            // answer without reading data. Any failure, such as a missing table, yields false.
            cursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            return cursor.getColumnIndex(columnName) != -1;
        } catch (Exception e) {
            e.getMessage();
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static DatabaseBootstrap instance;

    /**
     * Creates the singleton on first use with loaded, initStarted and initDone all false; later
     * calls return the same object.
     */
    public static DatabaseBootstrap getInstance() {
        if (instance == null) {
            instance = new DatabaseBootstrap();
            instance.loaded = false;
            instance.initStarted = false;
            instance.initDone = false;
        }
        return instance;
    }


    /**
     * For each class in ModelStore's classInfoMap, records whether its table currently has a
     * rush_id column; a null TableInfo is skipped. It needs the ModelStore that init installs.
     */
    public static void refreshRushIdFlags() {
        SQLiteDatabase dbFile = ModelStore.getInstance().dbHelper.getWritableDatabase();
        HashMap tableInfos = ModelStore.getInstance().classInfoMap;
        for (Class key : (Set<Class>) tableInfos.keySet()) {
            TableInfo tableInfo = (TableInfo) tableInfos.get(key);
            if (tableInfo != null) {
                tableInfo.hasRushId = columnExists(dbFile, tableInfo.tableName, "rush_id");
            }
        }
    }

    /**
     * Looks up the all, last, current and user rows before inserting any, then saves a new row for
     * each name that was missing.
     */
    public static void ensureDefaultStatistics() {
        QueryBuilder qb;
        qb = new QueryBuilder();
        qb.whereEquals("statName", "all");
        Statistics statisticsAll = (Statistics) qb.findSingle(Statistics.class);

        qb = new QueryBuilder();
        qb.whereEquals("statName", "last");
        Statistics statisticsLast = (Statistics) qb.findSingle(Statistics.class);

        qb = new QueryBuilder();
        qb.whereEquals("statName", "current");
        Statistics statisticsCurrent = (Statistics) qb.findSingle(Statistics.class);

        qb = new QueryBuilder();
        qb.whereEquals("statName", "user");
        Statistics statisticsUser = (Statistics) qb.findSingle(Statistics.class);

        // Each missing row gets a period starting now. Existing rows are left untouched, so
        // running this repeatedly adds nothing.
        if (statisticsAll == null) {
            statisticsAll = new Statistics();
            statisticsAll.setStatName("all");
            statisticsAll.setPeriodStart(new Date().getTime());
            ModelStore.getInstance().saveOne(statisticsAll);
        }
        if (statisticsLast == null) {
            statisticsLast = new Statistics();
            statisticsLast.setStatName("last");
            statisticsLast.setPeriodStart(new Date().getTime());
            ModelStore.getInstance().saveOne(statisticsLast);
        }
        if (statisticsCurrent == null) {
            statisticsCurrent = new Statistics();
            statisticsCurrent.setStatName("current");
            statisticsCurrent.setPeriodStart(new Date().getTime());
            ModelStore.getInstance().saveOne(statisticsCurrent);
        }
        if (statisticsUser == null) {
            statisticsUser = new Statistics();
            statisticsUser.setStatName("user");
            statisticsUser.setPeriodStart(new Date().getTime());
            ModelStore.getInstance().saveOne(statisticsUser);
        }
    }

    /**
     * The table name is bound as a query parameter. A null name, a null or closed database, or any
     * error gives false.
     */
    public static boolean tableExists(SQLiteDatabase database, String tableName) {
        try {
            if (tableName != null && database != null && database.isOpen()) {
                Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", tableName});
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return false;
                }
                int cnt = cursor.getInt(0);
                cursor.close();
                if (cnt > 0) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public void init(Context context, boolean useBackgroundThread) {
        if (!this.initStarted) {
            this.initDone = false;
            this.lastInitMillis = System.currentTimeMillis();

            ArrayList modelClasses = new ArrayList<>();
            modelClasses.add(Statistics.class);
            modelClasses.add(AppStatistics.class);
            modelClasses.add(StatLogs.class);
            modelClasses.add(ActivityData.class);
            modelClasses.add(HeartMonitorData.class);
            modelClasses.add(StepsData.class);
            modelClasses.add(SleepData.class);
            modelClasses.add(Workout.class);
            modelClasses.add(SleepIntervalData.class);
            modelClasses.add(SleepDayData.class);
            modelClasses.add(GPSData.class);
            modelClasses.add(Weight.class);
            modelClasses.add(WorkoutData.class);
            modelClasses.add(DataDay.class);
            modelClasses.add(StressData.class);
            modelClasses.add(Spo2Data.class);

            DatabaseBuilder dbBuilder = new DatabaseBuilder(context, modelClasses);
            dbBuilder.addColumnType(new BlobSerializer());

            HelpPage helpButtonImageLoader = new HelpPage(21);
            // Set after the builder is prepared but before any database work, so a later or
            // re-entrant call during the rest of init returns at once.
            this.initStarted = true;

            // Single count, shared by TaskRunnable5 and DatabaseInitCallback; the caller blocks on
            // it at the end when useBackgroundThread is false.
            CountDownLatch latch = new CountDownLatch(1);
            Handler timeoutHandler = new Handler(Looper.getMainLooper());
            // Posted to the main looper with a 40000 ms delay before the helper is opened, so it
            // is queued even if the setup below takes long.
            timeoutHandler.postDelayed(new TaskRunnable5(this, context, dbBuilder, latch), 40000L);

            // Assigned before DatabaseHelper2 and the components below read the builder's config.
            dbBuilder.config = helpButtonImageLoader;

            DatabaseHelper2 dbHelper = new DatabaseHelper2(context, dbBuilder.getConfig().getDbName(), dbBuilder.getConfig());
            dbBuilder.dbHelper = dbHelper;
            // newlyCreated is inverted for ConnectionFactory: a just-created helper gives
            // ConnectionFactory(false).
            boolean b = dbHelper.newlyCreated;
            dbBuilder.connectionFactory = new ConnectionFactory(!b);

            dbBuilder.callback = new DatabaseInitCallback(this, dbBuilder, helpButtonImageLoader, context, useBackgroundThread, timeoutHandler, latch);
            DeleteTransactionList deleteTransactionList;
            // Each component below is reused if present, otherwise created and stored on the
            // builder. Later steps therefore share the instance: the insert transaction made here
            // is the one the store receives, and the delete and update SQL share one SqlStatementWriter.
            if (dbBuilder.deleteTransactionList != null) {
                deleteTransactionList = dbBuilder.deleteTransactionList;
            } else {
                ListenerHolder deleteTransaction = dbBuilder.insertTransaction;
                if (deleteTransaction == null) {
                    deleteTransaction = new ListenerHolder(dbBuilder.getConfig());
                    dbBuilder.insertTransaction = deleteTransaction;
                }
                deleteTransactionList = new DeleteTransactionList(deleteTransaction, dbBuilder.getConfig());
                dbBuilder.deleteTransactionList = deleteTransactionList;
            }

            SqlLoader deleteTransactionSql;
            if (dbBuilder.deleteTransactionSql != null) {
                deleteTransactionSql = dbBuilder.deleteTransactionSql;
            } else {
                SqlStatementWriter dbManager = dbBuilder.dbManager;
                if (dbManager == null) {
                    dbManager = new SqlStatementWriter(dbBuilder.getConfig());
                    dbBuilder.dbManager = dbManager;
                }
                deleteTransactionSql = new SqlLoader(dbManager, dbBuilder.getConfig());
                dbBuilder.deleteTransactionSql = deleteTransactionSql;
            }

            UpdateTransactionSql updateTransactionSql;
            if (dbBuilder.updateTransactionSql != null) {
                updateTransactionSql = dbBuilder.updateTransactionSql;
            } else {
                SqlStatementWriter dbManager = dbBuilder.dbManager;
                if (dbManager == null) {
                    dbManager = new SqlStatementWriter(dbBuilder.getConfig());
                    dbBuilder.dbManager = dbManager;
                }
                updateTransactionSql = new UpdateTransactionSql(dbManager, dbBuilder.getConfig());
                dbBuilder.updateTransactionSql = updateTransactionSql;
            }

            IdCollector sqlTransaction;
            if (dbBuilder.sqlTransaction != null) {
                sqlTransaction = dbBuilder.sqlTransaction;
            } else {
                sqlTransaction = new IdCollector(dbBuilder.getConfig());
                dbBuilder.sqlTransaction = sqlTransaction;
            }

            if (dbBuilder.defaultTransaction == null) {
                dbBuilder.defaultTransaction = new DefaultTransaction();
            }

            ClassList tableInfoList;
            if (dbBuilder.tableInfoList != null) {
                tableInfoList = dbBuilder.tableInfoList;
            } else {
                tableInfoList = new ClassList(dbBuilder.modelClasses);
                dbBuilder.tableInfoList = tableInfoList;
            }

            ColumnMapper queryTransaction;
            if (dbBuilder.queryTransaction != null) {
                queryTransaction = dbBuilder.queryTransaction;
            } else {
                queryTransaction = new ColumnMapper(dbBuilder.getConfig());
                dbBuilder.queryTransaction = queryTransaction;
            }

            DatabaseHelper2 columnRepository = dbBuilder.getColumnRepository();
            ConnectionFactory connectionFactory;
            // Already set from newlyCreated above, so the ConnectionFactory(true) branch doesn't
            // run in this path.
            if (dbBuilder.connectionFactory != null) {
                connectionFactory = dbBuilder.connectionFactory;
            } else {
                connectionFactory = new ConnectionFactory(true);
                dbBuilder.connectionFactory = connectionFactory;
            }

            CollectorConfig config = dbBuilder.getConfig();
            ReflectiveFactory selectTransaction;
            if (dbBuilder.selectTransaction != null) {
                selectTransaction = dbBuilder.selectTransaction;
            } else {
                selectTransaction = new ReflectiveFactory(dbBuilder.getConfig());
                dbBuilder.selectTransaction = selectTransaction;
            }

            DeletionFlagField deletionFlagField;
            if (dbBuilder.deletionFlagField != null) {
                deletionFlagField = dbBuilder.deletionFlagField;
            } else {
                deletionFlagField = new DeletionFlagField();
                dbBuilder.deletionFlagField = deletionFlagField;
            }

            ListenerHolder insertTransaction;
            if (dbBuilder.insertTransaction != null) {
                insertTransaction = dbBuilder.insertTransaction;
            } else {
                insertTransaction = new ListenerHolder(dbBuilder.getConfig());
                dbBuilder.insertTransaction = insertTransaction;
            }

            JsonSerializer2 insertTransactionLite;
            if (dbBuilder.insertTransactionLite != null) {
                insertTransactionLite = dbBuilder.insertTransactionLite;
            } else {
                CollectorConfig builderConfig = dbBuilder.config;
                insertTransactionLite = new JsonSerializer2(builderConfig);
                dbBuilder.insertTransactionLite = insertTransactionLite;
            }

            JsonObjectMapper updateTransactionLite;
            if (dbBuilder.updateTransactionLite != null) {
                updateTransactionLite = dbBuilder.updateTransactionLite;
            } else {
                CollectorConfig lifecycleLogger = dbBuilder.config;
                updateTransactionLite = new JsonObjectMapper(lifecycleLogger);
                dbBuilder.updateTransactionLite = updateTransactionLite;
            }

            ReflectFieldMapper fieldMapper;
            if (dbBuilder.fieldMapper != null) {
                fieldMapper = dbBuilder.fieldMapper;
            } else {
                // The nine converters are appended after the BlobSerializer added right after the
                // builder was made, and ReflectFieldMapper receives the whole list in that order.
                dbBuilder.addColumnType(new BooleanConverter());
                dbBuilder.addColumnType(new DateColumnType());
                dbBuilder.addColumnType(new DoubleValueResolver());
                dbBuilder.addColumnType(new IntegerConverter());
                dbBuilder.addColumnType(new LongTypeHandler());
                dbBuilder.addColumnType(new TinyIntHandler());
                dbBuilder.addColumnType(new BooleanNumericColumnType());
                dbBuilder.addColumnType(new FloatConverter());
                dbBuilder.addColumnType(new VarcharColumnType());
                ArrayList converterList = dbBuilder.columnTypes;
                fieldMapper = new ReflectFieldMapper(converterList);
                dbBuilder.fieldMapper = fieldMapper;
            }

            DatabaseInitCallback stringTypeClassifier = dbBuilder.callback;
            if (ModelStore.instance != null) {

                try {
                    StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
                    String trace = "";

                    for (StackTraceElement element : stackTraceElements) {
                        trace = trace + element + "\n";
                    }
                } catch (Exception ignored) {
                }
            }

            // Replaces any previous ModelStore.instance; static helpers such as refreshRushIdFlags
            // then work on this store.
            ModelStore modelStore = new ModelStore(deleteTransactionSql, updateTransactionSql, sqlTransaction, columnRepository,
                    connectionFactory, config, queryTransaction, selectTransaction, deletionFlagField,
                    insertTransaction, insertTransactionLite, updateTransactionLite, fieldMapper);
            ModelStore.instance = modelStore;

            // Builds one TableInfo per model class from its collected fields, sorted with
            // MultiComparator(13) only when the config's sortColumns() is true. Each TableInfo is
            // registered in classInfoMap, where refreshRushIdFlags later updates it.
            for (Class modelClass : (List<Class>) tableInfoList.classes) {
                CollectorConfig tableInfoStore = modelStore.typeResolver;
                boolean sortColumns = tableInfoStore.sortColumns();
                ArrayList modelPropList = new ArrayList<>();
                FieldCollector.collectFields(modelClass, modelPropList);
                if (sortColumns) {
                    Collections.sort(modelPropList, new MultiComparator(13));
                }

                TableInfo tableInfoEntry = new TableInfo(modelClass, modelPropList, tableInfoStore);
                modelStore.classInfoMap.put(modelClass, tableInfoEntry);
            }
            boolean databaseNotExists = true;
            // databaseNotExists stays true unless the configured name appears in the context's
            // database list, and it is passed on to ChartUpdateTask3.
            for (String name : columnRepository.context.databaseList()) {
                if (name.equals(columnRepository.config.getDbName())) {
                    databaseNotExists = false;
                    break;
                }
            }

            // The connection is obtained on the calling thread before the worker thread starts,
            // then handed to it.
            ResultValue connection = connectionFactory.get();
            ChartUpdateTask3 migrationTriggerTask = new ChartUpdateTask3(databaseNotExists,
                    connection, config,
                    columnRepository, deleteTransactionList, connectionFactory, stringTypeClassifier);
            new Thread(migrationTriggerTask).start();

            // Waits up to 60 seconds; a timeout or interrupt simply returns, so init can return
            // before the latch is counted down.
            if (!useBackgroundThread) {
                try {
                    latch.await(60L, TimeUnit.SECONDS);
                } catch (InterruptedException interruptedException) {
                }
            }
        }
    }
}
