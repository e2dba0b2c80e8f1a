/*
 * Concrete database class that registers its tables with the invalidation tracker, hands opening
 * to NotifyDbOpenDelegate and creates each DAO lazily. The tracker watches twenty named tables. No
 * auto-migrations or auto-migration specs are required, and the type-converter map lists 21
 * classes, each with an empty converter list. Each of the five getters uses double-checked locking
 * on this instance over a volatile field, so a DAO is built once and then shared by every thread.
 */
package com.mc.miband1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppSettingDao;
import unnamed.BootstrapHelper;
import unnamed.ChartSetup;
import unnamed.ClientConfigHolder;
import unnamed.ComponentInitializer;
import unnamed.DayDao;
import unnamed.DummyInitializer;
import unnamed.GpsDao;
import unnamed.HeartDao;
import unnamed.ImageCacheHolder;
import unnamed.NotifyDbOpenDelegate;
import unnamed.OpenDelegate;
import unnamed.PreloadHelper;
import unnamed.QueueHolder;
import unnamed.SleepDao;
import unnamed.StartupHelper;
import unnamed.StartupHelper2;
import unnamed.StatsHolder;
import unnamed.StatsLogDao;
import unnamed.StressDao;
import unnamed.SuspendAction;
import unnamed.ViewFactory;
import unnamed.WeightDao;
import unnamed.WorkoutDao;

public final class NotifyDb_Impl extends NotifyDb {

    public static final int DB_VERSION = 0;
    /**
     * Each DAO field stays null until its getter first runs. volatile lets the unlocked null check
     * see a DAO that another thread has fully built.
     */
    public volatile DayDao dayDao;
    public volatile WorkoutDao workoutDao;
    public volatile StatsHolder recordDao;
    public volatile QueueHolder statsDao;
    public volatile ImageCacheHolder profileDao;

    @Override
    public final SuspendAction createInvalidationTracker() {
        // Both maps are empty: no table has a shadow table, and no view maps onto tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only the tables named here are tracked for changes, so a new table must be added to this
        // list as well as to the schema.
        return new SuspendAction(this, _shadowTablesMap, _viewTables, "day", "sleep", "sleepIntervals",
                "heart", "weight", "spo2", "stress", "workout", "gps", "statsLogs", "statsApp",
                "stats", "record", "workoutCurrent", "profile", "appSetting", "DailyAppStats",
                "blood_pressure", "blood_glucose", "health_reminder");
    }

    @Override
    public final OpenDelegate createOpenDelegate() {
        final OpenDelegate _openDelegate = new NotifyDbOpenDelegate(this);
        return _openDelegate;
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every class here maps to an empty list, so none of them needs a type converter supplied
        // from outside.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DummyInitializer.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(StartupHelper.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SleepDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(HeartDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(WeightDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ComponentInitializer.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(GpsDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ViewFactory.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DayDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ClientConfigHolder.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(StressDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BootstrapHelper.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(StatsLogDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ChartSetup.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(StartupHelper2.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PreloadHelper.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AppSettingDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(WorkoutDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(StatsHolder.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(QueueHolder.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ImageCacheHolder.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final QueueHolder getStatsDao() {
        // The fast path reads the volatile field without locking. On a miss, the field is checked
        // again under the lock, so two racing first calls still build only one QueueHolder.
        if (this.statsDao != null) {
            return statsDao;
        } else {
            synchronized(this) {
                if (statsDao == null) {
                    statsDao = new QueueHolder(this);
                }
                return statsDao;
            }
        }
    }

    @Override
    public final StatsHolder getRecordDao() {
        // Same double-checked pattern as getStatsDao; it builds one StatsHolder.
        if (this.recordDao != null) {
            return recordDao;
        } else {
            synchronized(this) {
                if (recordDao == null) {
                    recordDao = new StatsHolder(this);
                }
                return recordDao;
            }
        }
    }

    @Override
    public final WorkoutDao getWorkoutDao() {
        // Same double-checked pattern; it builds one WorkoutDao.
        if (this.workoutDao != null) {
            return workoutDao;
        } else {
            synchronized(this) {
                if (workoutDao == null) {
                    workoutDao = new WorkoutDao(this);
                }
                return workoutDao;
            }
        }
    }

    @Override
    public final ImageCacheHolder getProfileDao() {
        // Same double-checked pattern; it builds one ImageCacheHolder.
        if (this.profileDao != null) {
            return profileDao;
        } else {
            synchronized(this) {
                if (profileDao == null) {
                    profileDao = new ImageCacheHolder(this);
                }
                return profileDao;
            }
        }
    }

    @Override
    public final DayDao getDayDao() {
        // Same double-checked pattern; it builds one DayDao.
        if (this.dayDao != null) {
            return dayDao;
        } else {
            synchronized(this) {
                if (dayDao == null) {
                    dayDao = new DayDao(this);
                }
                return dayDao;
            }
        }
    }
}
