/*
 * Database base class holding a process-wide singleton and two date helpers. getInstance builds
 * the database named datar once, with multi-instance invalidation, the version 1 to 2 migration
 * and main-thread queries allowed, and later calls return the same object. Concrete subclasses
 * supply the five DAO getters.
 */
package com.mc.miband1;

import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.ClientConfig;
import unnamed.CreateHealthTablesMigration;
import unnamed.DatabaseFactory;
import unnamed.DayDao;
import unnamed.ImageCacheHolder;
import unnamed.QueueHolder;
import unnamed.StatsHolder;
import unnamed.WorkoutDao;

public abstract class NotifyDb extends ClientConfig {
    public static NotifyDb instance;

    public static final CreateHealthTablesMigration migration = new CreateHealthTablesMigration(1, 2);

    /**
     * timezone is an offset in seconds. 0 formats in UTC, -1 keeps the device zone, and any other
     * value becomes a GMT offset. For example, 19800 gives 5 hours and 30 minutes, so GMT+05:30.
     * -12600 gives -3 hours and 30 minutes, so GMT-03:30.
     */
    public static String formatDate(int timezone, long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (timezone == 0) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        } else if (timezone != -1) {
            int hours = timezone / 3600;
            int minutes = (Math.abs(timezone) % 3600) / 60;
            String sign = timezone >= 0 ? "+" : "-";
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(
                    String.format("GMT%s%02d:%02d", sign, Math.abs(hours), minutes)));
        }
        Date date = new Date();
        date.setTime(timestamp);
        return simpleDateFormat.format(date);
    }

    /**
     * ZONE_OFFSET is the raw zone offset in milliseconds without daylight saving, so UTC+1 yields
     * 3600.
     */
    public static int getUtcOffsetSeconds() {
        return Calendar.getInstance().get(Calendar.ZONE_OFFSET) / 1000;
    }

    /**
     * synchronized, so two first calls that race still build only one database.
     */
    public static synchronized NotifyDb getInstance() {
        if (instance == null) {
            ClientConfig.Builder builder = DatabaseFactory.databaseBuilder(ApplicationMC.getAppContext(), NotifyDb.class, "datar");
            builder.multiInstanceInvalidation = true;
            // The invalidation intent is left null when the builder has no name.
            builder.multiInstanceInvalidationIntent = builder.name != null ?
                    new Intent(builder.context, MultiInstanceInvalidationService.class) : null;
            builder.addMigrations(migration);
            // The health reminder screens read their list on the main thread.
            builder.allowMainThreadQueries();

            instance = (NotifyDb) builder.build();
        }
        return instance;
    }

    public abstract QueueHolder getStatsDao();

    public abstract StatsHolder getRecordDao();

    public abstract WorkoutDao getWorkoutDao();

    public abstract ImageCacheHolder getProfileDao();

    public abstract DayDao getDayDao();
}
