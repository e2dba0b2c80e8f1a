/*
 * Binds one entity's fields into a prepared SQL insert and supplies the matching statement text,
 * with tableId choosing both the table and the entity class. getInsertQuery returns the INSERT for
 * a tableId, and bind fills its ? parameters in the same column order starting at index 1, so the
 * two switches must stay aligned case by case. Columns the code does not read from the entity are
 * bound as 0, 0.0 or NULL, and several JSON columns receive Gson output. Any tableId outside 0 to
 * 20 maps to the `workout` table in both methods.
 */
package unnamed;

import com.google.gson.Gson;

public final class InsertionBinder extends InsertTemplate {

    /**
     * Selects the case in both switches. It is fixed at construction, so each instance serves
     * exactly one table.
     */
    public final int tableId;

    public InsertionBinder(int i) {
        this.tableId = i;
    }

    /**
     * statement must be prepared from getInsertQuery() for the same tableId, and entity must be of
     * the class that case casts to. Any other class throws ClassCastException at the cast, before
     * anything is bound. Each case binds every ? of its query exactly once.
     */
    @Override
    public final void bind(ResultRowCursor statement, Object entity) {
        NameValuePair nameValuePair;
        AppStatsEntry appStatsEntry;
        BloodGlucoseRecord bloodGlucoseEntity;
        PressureRecord bloodPressureEntity;
        DailyAppStatsEntry dailyAppStatsEntry;
        DailyAppStatsEntry dailyAppStatsEntry2;
        NotifyEntry notifyEntry;
        GpsPoint gpsEntry;
        HealthReminder healthReminder;
        ParcelableTimedValue parcelableTimedValue;
        EmptyHolder emptyHolder;
        Record recordEntry;
        NotificationEntry notificationEntry;
        TimeRange timeRange;
        TimedValue2 timedValue2;
        TimedEntry timedEntry;
        StatsEntry statsEntry;
        Record recordEntry2;
        Stress stressEntry;
        WeightRecord weightRecord;
        WorkoutCurrentEntry workoutCurrentEntry;
        Workout workoutEntry;
        // Shared by cases 18 and 19. It starts as empty text and keeps that value when toJson
        // throws, so the info column then gets text instead of NULL.
        String json = "";
        switch (this.tableId) {
            // appSetting: name and value are both nullable strings, so each null field becomes SQL
            // NULL instead of a bindString call.
            case 0:
                nameValuePair = (NameValuePair) entity;
                String str = nameValuePair.name;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = nameValuePair.value;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                break;
            case 1:
                // statsApp: only name and type come from the entity. id is bound as 0, which the
                // query's nullif(?, 0) turns into NULL, and both counters are bound as 0.
                appStatsEntry = (AppStatsEntry) entity;
                // getClass() throws NullPointerException when entity is null; the same check
                // appears in every case that calls it.
                appStatsEntry.getClass();
                statement.bindLong(1, 0L);
                String str3 = appStatsEntry.name;
                if (str3 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str3);
                }
                statement.bindLong(3, appStatsEntry.type);
                statement.bindLong(4, 0L);
                statement.bindLong(5, 0L);
                break;
            case 2:
                // blood_glucose has 18 columns. id goes through nullif, so an id of 0 is stored as
                // NULL while any other id, e.g. 42, is bound as 42 and replaces an existing row on
                // a key conflict.
                bloodGlucoseEntity = (BloodGlucoseRecord) entity;
                statement.bindLong(1, bloodGlucoseEntity.id);
                statement.bindLong(2, bloodGlucoseEntity.dateTime);
                statement.bindLong(3, bloodGlucoseEntity.tz);
                // In this class bindDouble takes the value first and the index second, unlike
                // bindLong and bindString. The double columns here are 4, 10 and 11.
                statement.bindDouble(bloodGlucoseEntity.valueMgDl, 4);
                statement.bindLong(5, bloodGlucoseEntity.displayUnit);
                statement.bindLong(6, bloodGlucoseEntity.mealRelation);
                statement.bindLong(7, bloodGlucoseEntity.mealType);
                statement.bindLong(8, bloodGlucoseEntity.mealOffsetMinutes);
                statement.bindLong(9, bloodGlucoseEntity.sampleSource);
                statement.bindDouble(bloodGlucoseEntity.carbohydratesGrams, 10);
                statement.bindDouble(bloodGlucoseEntity.insulinUnits, 11);
                // insulinType, deviceName and notes are the only text columns and bind NULL when
                // the field is null. Every other column is numeric and is bound directly.
                String str4 = bloodGlucoseEntity.insulinType;
                if (str4 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, str4);
                }
                statement.bindLong(13, bloodGlucoseEntity.medicationTiming);
                statement.bindLong(14, bloodGlucoseEntity.recentExercise);
                String str5 = bloodGlucoseEntity.deviceName;
                if (str5 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, str5);
                }
                String str6 = bloodGlucoseEntity.notes;
                if (str6 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, str6);
                }
                statement.bindLong(17, bloodGlucoseEntity.createdAt);
                statement.bindLong(18, bloodGlucoseEntity.updatedAt);
                break;
            case 3:
                // blood_pressure has 15 columns. id again passes through nullif, and deviceName
                // and notes at 12 and 13 are the only nullable ones.
                bloodPressureEntity = (PressureRecord) entity;
                statement.bindLong(1, bloodPressureEntity.id);
                statement.bindLong(2, bloodPressureEntity.dateTime);
                statement.bindLong(3, bloodPressureEntity.tz);
                statement.bindLong(4, bloodPressureEntity.systolic);
                statement.bindLong(5, bloodPressureEntity.diastolic);
                statement.bindLong(6, bloodPressureEntity.heartRate);
                statement.bindLong(7, bloodPressureEntity.position);
                statement.bindLong(8, bloodPressureEntity.measurementSite);
                statement.bindLong(9, bloodPressureEntity.context);
                statement.bindLong(10, bloodPressureEntity.medicationTiming);
                statement.bindLong(11, bloodPressureEntity.irregularHeartbeat);
                String str7 = bloodPressureEntity.deviceName;
                if (str7 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, str7);
                }
                String str8 = bloodPressureEntity.notes;
                if (str8 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, str8);
                }
                statement.bindLong(14, bloodPressureEntity.createdAt);
                statement.bindLong(15, bloodPressureEntity.updatedAt);
                break;
            case 4:
                // Cases 4 and 5 bind identically: dayKey, totalCount and filteredCount get 0 and
                // appName gets NULL. They differ only in the query (REPLACE for 4, IGNORE for 5),
                // so with 5 a conflicting stored row is kept.
                dailyAppStatsEntry = (DailyAppStatsEntry) entity;
                dailyAppStatsEntry.getClass();
                statement.bindLong(1, 0L);
                statement.bindNull(2);
                statement.bindLong(3, 0L);
                statement.bindLong(4, 0L);
                break;
            case 5:
                dailyAppStatsEntry2 = (DailyAppStatsEntry) entity;
                dailyAppStatsEntry2.getClass();
                statement.bindLong(1, 0L);
                statement.bindNull(2);
                statement.bindLong(3, 0L);
                statement.bindLong(4, 0L);
                break;
            case 6:
                // day: only the key string comes from the entity. Columns 2 to 11 get 0, rawData
                // gets NULL and info gets Gson's output for a null value.
                notifyEntry = (NotifyEntry) entity;
                String str9 = notifyEntry.key;
                if (str9 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str9);
                }
                statement.bindLong(2, 0L);
                statement.bindLong(3, 0L);
                statement.bindLong(4, 0L);
                statement.bindLong(5, 0L);
                statement.bindLong(6, 0L);
                statement.bindLong(7, 0L);
                statement.bindLong(8, 0L);
                statement.bindLong(9, 0L);
                statement.bindLong(10, 0L);
                statement.bindLong(11, 0L);
                statement.bindNull(12);
                // toJson is given null, so the bound text does not depend on the entity.
                String strI2 = GsonHolder.gson.toJson((Object) null);
                if (strI2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, strI2);
                }
                break;
            case 7:
                // gps: latitude, longitude and altitude are doubles at 3 to 5. speed is bound as
                // 0.0 and pause as 0.
                gpsEntry = (GpsPoint) entity;
                statement.bindLong(1, gpsEntry.dateTime);
                statement.bindLong(2, gpsEntry.tz);
                statement.bindDouble(gpsEntry.latitude, 3);
                statement.bindDouble(gpsEntry.longitude, 4);
                statement.bindDouble(gpsEntry.altitude, 5);
                statement.bindDouble(0.0, 6);
                statement.bindLong(7, 0L);
                break;
            case 8:
                // health_reminder has 11 columns, and id passes through nullif as in the other
                // tables that use it.
                healthReminder = (HealthReminder) entity;
                statement.bindLong(1, healthReminder.id);
                statement.bindLong(2, healthReminder.measurementType);
                String str10 = healthReminder.label;
                if (str10 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str10);
                }
                statement.bindLong(4, healthReminder.hour);
                statement.bindLong(5, healthReminder.minute);
                statement.bindLong(6, healthReminder.daysMask);
                // The statement has no boolean binding, so enabled true binds 1 and false binds 0.
                statement.bindLong(7, healthReminder.enabled ? 1L : 0L);
                statement.bindLong(8, healthReminder.defaultContext);
                statement.bindLong(9, healthReminder.snoozeMinutes);
                statement.bindLong(10, healthReminder.createdAt);
                statement.bindLong(11, healthReminder.updatedAt);
                break;
            case 9:
                // heart: timestamp, flags and priority fill dateTime, tz and value in that order,
                // and type is bound as 0.
                parcelableTimedValue = (ParcelableTimedValue) entity;
                statement.bindLong(1, parcelableTimedValue.timestamp);
                statement.bindLong(2, parcelableTimedValue.flags);
                statement.bindLong(3, parcelableTimedValue.priority);
                statement.bindLong(4, 0L);
                break;
            case 10:
                // profile: id 0 becomes NULL through nullif. active, order and watchType get 0,
                // and name, icon, watchName and watchMAC get NULL.
                emptyHolder = (EmptyHolder) entity;
                emptyHolder.getClass();
                statement.bindLong(1, 0L);
                statement.bindLong(2, 0L);
                statement.bindNull(3);
                statement.bindNull(4);
                statement.bindNull(5);
                statement.bindNull(6);
                statement.bindLong(7, 0L);
                statement.bindLong(8, 0L);
                Gson gson = GsonHolder.gson;
                String strI3 = gson.toJson((Object) null);
                if (strI3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, strI3);
                }
                // The data column gets the same JSON text as info, turned into bytes with the
                // platform default charset and bound as a blob.
                String strI4 = gson.toJson((Object) null);
                byte[] bytes = strI4.getBytes();
                if (bytes == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindBlob(bytes);
                }
                break;
            case 11:
                // record: cases 11 and 17 cast to the same class and bind the same way against the
                // same query. Only dateTime and tz come from the entity, and the nine other
                // columns get 0.
                recordEntry = (Record) entity;
                statement.bindLong(1, recordEntry.dateTime);
                statement.bindLong(2, recordEntry.tz);
                statement.bindLong(3, 0L);
                statement.bindLong(4, 0L);
                statement.bindLong(5, 0L);
                statement.bindLong(6, 0L);
                statement.bindLong(7, 0L);
                statement.bindLong(8, 0L);
                statement.bindLong(9, 0L);
                statement.bindLong(10, 0L);
                statement.bindLong(11, 0L);
                break;
            case 12:
                // sleep: time, id, type and text fill start, end, tz and day in that order.
                // Columns 5 to 13 get 0 and info gets JSON of null.
                notificationEntry = (NotificationEntry) entity;
                statement.bindLong(1, notificationEntry.time);
                statement.bindLong(2, notificationEntry.id);
                statement.bindLong(3, notificationEntry.type);
                String str11 = notificationEntry.text;
                if (str11 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str11);
                }
                statement.bindLong(5, 0L);
                statement.bindLong(6, 0L);
                statement.bindLong(7, 0L);
                statement.bindLong(8, 0L);
                statement.bindLong(9, 0L);
                statement.bindLong(10, 0L);
                statement.bindLong(11, 0L);
                statement.bindLong(12, 0L);
                statement.bindLong(13, 0L);
                String str12 = GsonHolder.gson.toJson((Object) null);
                if (str12 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, str12);
                }
                break;
            case 13:
                // sleepIntervals: four values come from the entity, and hrAvg is bound as 0.
                timeRange = (TimeRange) entity;
                statement.bindLong(1, timeRange.startTime);
                statement.bindLong(2, timeRange.endTime);
                statement.bindLong(3, timeRange.type);
                statement.bindLong(4, timeRange.value);
                statement.bindLong(5, 0L);
                break;
            case 14:
                // spo2: timestamp, sequence and flags fill dateTime, tz and value, and type is
                // bound as 0.
                timedValue2 = (TimedValue2) entity;
                statement.bindLong(1, timedValue2.timestamp);
                statement.bindLong(2, timedValue2.sequence);
                statement.bindLong(3, timedValue2.flags);
                statement.bindLong(4, 0L);
                break;
            case 15:
                // statsLogs: the entity's key goes to appName and may be NULL. type goes to
                // batteryLevel.
                timedEntry = (TimedEntry) entity;
                statement.bindLong(1, timedEntry.timestamp);
                statement.bindLong(2, timedEntry.notificationId);
                String str13 = timedEntry.key;
                if (str13 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str13);
                }
                statement.bindLong(4, timedEntry.type);
                break;
            case 16:
                // stats: statName is always NULL and periodStart is the only field read. Columns 3
                // to 13 get 0.
                statsEntry = (StatsEntry) entity;
                statsEntry.getClass();
                statement.bindNull(1);
                statement.bindLong(2, statsEntry.periodStart);
                statement.bindLong(3, 0L);
                statement.bindLong(4, 0L);
                statement.bindLong(5, 0L);
                statement.bindLong(6, 0L);
                statement.bindLong(7, 0L);
                statement.bindLong(8, 0L);
                statement.bindLong(9, 0L);
                statement.bindLong(10, 0L);
                statement.bindLong(11, 0L);
                statement.bindLong(12, 0L);
                statement.bindLong(13, 0L);
                break;
            case 17:
                recordEntry2 = (Record) entity;
                statement.bindLong(1, recordEntry2.dateTime);
                statement.bindLong(2, recordEntry2.tz);
                statement.bindLong(3, 0L);
                statement.bindLong(4, 0L);
                statement.bindLong(5, 0L);
                statement.bindLong(6, 0L);
                statement.bindLong(7, 0L);
                statement.bindLong(8, 0L);
                statement.bindLong(9, 0L);
                statement.bindLong(10, 0L);
                statement.bindLong(11, 0L);
                break;
            case 18:
                // stress: value comes from the entity and type is 0. info uses the shared json
                // text, as case 19 does.
                stressEntry = (Stress) entity;
                statement.bindLong(1, stressEntry.dateTime);
                statement.bindLong(2, stressEntry.tz);
                statement.bindLong(3, stressEntry.value);
                statement.bindLong(4, 0L);
                // Falls back to an empty string if serialization fails.
                try {
                    json = GsonHolder.gson.toJson((Object) null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (json == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, json);
                }
                break;
            case 19:
                // weight: value is a double at index 3. info follows the same try pattern as case
                // 18, so an exception leaves json as empty text.
                weightRecord = (WeightRecord) entity;
                statement.bindLong(1, weightRecord.dateTime);
                statement.bindLong(2, weightRecord.tz);
                statement.bindDouble(weightRecord.value, 3);
                try {
                    json = GsonHolder.gson.toJson((Object) null);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                if (json == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, json);
                }
                break;
            case 20:
                // workoutCurrent is the only case whose JSON comes from an entity field, info. Its
                // query has no nullif, so an id of 0 is stored as 0.
                workoutCurrentEntry = (WorkoutCurrentEntry) entity;
                statement.bindLong(1, workoutCurrentEntry.id);
                statement.bindLong(2, workoutCurrentEntry.dateTime);
                statement.bindLong(3, workoutCurrentEntry.tz);
                statement.bindLong(4, workoutCurrentEntry.type);
                statement.bindLong(5, workoutCurrentEntry.steps);
                statement.bindLong(6, workoutCurrentEntry.calories);
                statement.bindLong(7, workoutCurrentEntry.distance);
                statement.bindLong(8, workoutCurrentEntry.hr);
                statement.bindLong(9, workoutCurrentEntry.hrMax);
                statement.bindLong(10, workoutCurrentEntry.hrMin);
                statement.bindLong(11, workoutCurrentEntry.hrAvg);
                statement.bindLong(12, workoutCurrentEntry.spo2);
                statement.bindLong(13, workoutCurrentEntry.stress);
                statement.bindLong(14, workoutCurrentEntry.stride);
                statement.bindLong(15, workoutCurrentEntry.pace);
                statement.bindDouble(workoutCurrentEntry.speed, 16);
                String str16 = GsonHolder.gson.toJson(workoutCurrentEntry.info);
                if (str16 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, str16);
                }
                break;
            default:
                // Every tableId outside 0 to 20 lands here, so an unknown id binds as a workout
                // and throws ClassCastException unless entity is a Workout.
                workoutEntry = (Workout) entity;
                // workout: heartAvg, spo2Avg, duration, steps, calories and pause get 0, distance
                // gets 0.0, title gets NULL and info gets JSON of null.
                statement.bindLong(1, workoutEntry.startDateTime);
                statement.bindLong(2, workoutEntry.endDateTime);
                statement.bindLong(3, workoutEntry.tz);
                statement.bindLong(4, workoutEntry.type);
                statement.bindLong(5, 0L);
                statement.bindLong(6, 0L);
                statement.bindLong(7, 0L);
                statement.bindLong(8, 0L);
                statement.bindNull(9);
                statement.bindLong(10, 0L);
                statement.bindDouble(0.0, 11);
                statement.bindLong(12, 0L);
                String strI5 = GsonHolder.gson.toJson((Object) null);
                if (strI5 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, strI5);
                }
                break;
        }
    }

    /**
     * Returns the statement that bind fills for the same tableId. The order of its column list is
     * the order of the bind indexes.
     */
    @Override
    public final String getInsertQuery() {
        switch (this.tableId) {
            case 0:
                return "INSERT OR REPLACE INTO `appSetting` (`name`,`value`) VALUES (?,?)";
            case 1:
                // nullif(?, 0) makes the bound id 0 arrive as NULL, so every insert from case 1
                // writes NULL for id.
                return "INSERT OR REPLACE INTO `statsApp` (`id`,`name`,`type`,`notificationCounter`,`notificationTotalCounter`) VALUES (nullif(?, 0),?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `blood_glucose` (`id`,`dateTime`,`tz`,`valueMgDl`,`displayUnit`,`mealRelation`,`mealType`,`mealOffsetMinutes`,`sampleSource`,`carbohydratesGrams`,`insulinUnits`,`insulinType`,`medicationTiming`,`recentExercise`,`deviceName`,`notes`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `blood_pressure` (`id`,`dateTime`,`tz`,`systolic`,`diastolic`,`heartRate`,`position`,`measurementSite`,`context`,`medicationTiming`,`irregularHeartbeat`,`deviceName`,`notes`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `DailyAppStats` (`dayKey`,`appName`,`totalCount`,`filteredCount`) VALUES (?,?,?,?)";
            case 5:
                // This is the only query with INSERT OR IGNORE. A row that breaks a uniqueness
                // constraint is skipped and the stored one stays.
                return "INSERT OR IGNORE INTO `DailyAppStats` (`dayKey`,`appName`,`totalCount`,`filteredCount`) VALUES (?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `day` (`day`,`steps`,`calories`,`activeMinutes`,`intensiveMinutes`,`pai`,`paiEarned`,`distance`,`hr`,`spo2`,`stress`,`rawData`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `gps` (`dateTime`,`tz`,`latitude`,`longitude`,`altitude`,`speed`,`pause`) VALUES (?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `health_reminder` (`id`,`measurementType`,`label`,`hour`,`minute`,`daysMask`,`enabled`,`defaultContext`,`snoozeMinutes`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `heart` (`dateTime`,`tz`,`value`,`type`) VALUES (?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `profile` (`id`,`active`,`name`,`icon`,`watchName`,`watchMAC`,`order`,`watchType`,`info`,`data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `record` (`dateTime`,`tz`,`type`,`steps`,`calories`,`activityType`,`distance`,`hr`,`spo2`,`stress`,`energy`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `sleep` (`start`,`end`,`tz`,`day`,`light`,`deep`,`rem`,`awake`,`total`,`turnOver`,`hrAvg`,`spo2Avg`,`userModified`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `sleepIntervals` (`start`,`end`,`tz`,`type`,`hrAvg`) VALUES (?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `spo2` (`dateTime`,`tz`,`value`,`type`) VALUES (?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `statsLogs` (`dateTime`,`tz`,`appName`,`batteryLevel`) VALUES (?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `stats` (`statName`,`periodStart`,`periodEnd`,`totalNotifications`,`uniqueNotifications`,`totalVibrationsLength`,`totalVibrations`,`uniqueVibrationsLength`,`uniqueVibrations`,`totalWatchfaces`,`uniqueWatchfaces`,`batteryLevelStart`,`batteryLevelEnd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                // This text is identical to case 11.
                return "INSERT OR REPLACE INTO `record` (`dateTime`,`tz`,`type`,`steps`,`calories`,`activityType`,`distance`,`hr`,`spo2`,`stress`,`energy`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `stress` (`dateTime`,`tz`,`value`,`type`,`info`) VALUES (?,?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `weight` (`dateTime`,`tz`,`value`,`info`) VALUES (?,?,?,?)";
            case 20:
                // Unlike the other tables with an id column, this one binds id without nullif.
                return "INSERT OR REPLACE INTO `workoutCurrent` (`id`,`dateTime`,`tz`,`type`,`steps`,`calories`,`distance`,`hr`,`hrMax`,`hrMin`,`hrAvg`,`spo2`,`stress`,`stride`,`pace`,`speed`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reached for any tableId outside 0 to 20, matching the default case in bind.
                return "INSERT OR REPLACE INTO `workout` (`startDateTime`,`endDateTime`,`tz`,`type`,`heartAvg`,`spo2Avg`,`duration`,`steps`,`title`,`calories`,`distance`,`pause`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
