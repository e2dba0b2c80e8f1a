/*
 * Creates, drops and checks the SQLite schema of twenty data tables and three secondary indices,
 * and plugs into the Room open sequence through callback overrides. createAllTables runs CREATE
 * statements and writes a single row into room_master_table holding the same identity string
 * passed to the superclass. dropAllTables removes the twenty data tables. onOpen hands the
 * connection to the owning database object. onValidateSchema builds the expected TableInfo of each
 * table, reads the live one with TableInfo.read, and reports the first table that differs. The
 * CREATE text, the DROP list and the expected column maps describe the same tables, so a change to
 * any table has to be made in all three places.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mc.miband1.NotifyDb_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/** Creates, drops and validates the schema of the notify database. */
public final class NotifyDbOpenDelegate extends RoomOpenDelegate {
  /**
   * Owning database object; onOpen is its only reader here.
   */
  public final NotifyDb_Impl db;

  /**
   * Keeps the owning database so onOpen can pass each newly opened connection back to it.
   */
  public NotifyDbOpenDelegate(NotifyDb_Impl db) {
    // Passes schema version 2 and two identity strings to the superclass. The first string is the
    // same one that createAllTables stores in room_master_table, so the two literals must stay
    // identical.
    super(2, "c98685e4d3b28d24ae3f164a5f46968f", "b91534e8073d3fc4f173c16b1428c855");
    this.db = db;
  }

  /**
   * Runs on a fresh database, or after dropAllTables, to build the whole schema. Because every
   * statement uses IF NOT EXISTS, a table that is already present is left as it is, old columns
   * included. Any difference from the expected schema is then caught only later, by
   * onValidateSchema. Each index statement follows its table's statement, because the index refers
   * to that table.
   */
  @Override
  public void createAllTables(final SupportSQLiteDatabase connection) {
    // Keyed by the TEXT column day, so there is at most one row per day value. Only rawData (BLOB)
    // and info (TEXT) accept NULL, and the matching expectation in onValidateSchema marks exactly
    // those two as nullable.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `day` (`day` TEXT NOT NULL, `steps` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `activeMinutes` INTEGER NOT NULL, `intensiveMinutes` INTEGER NOT NULL, `pai` INTEGER NOT NULL, `paiEarned` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `hr` INTEGER NOT NULL, `spo2` INTEGER NOT NULL, `stress` INTEGER NOT NULL, `rawData` BLOB, `info` TEXT, PRIMARY KEY(`day`))");
    // Keyed by start, so two sleep rows with the same start value conflict. Of its fourteen
    // columns only day and info accept NULL, and all the counters are NOT NULL integers.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sleep` (`start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `tz` INTEGER NOT NULL, `day` TEXT, `light` INTEGER NOT NULL, `deep` INTEGER NOT NULL, `rem` INTEGER NOT NULL, `awake` INTEGER NOT NULL, `total` INTEGER NOT NULL, `turnOver` INTEGER NOT NULL, `hrAvg` INTEGER NOT NULL, `spo2Avg` INTEGER NOT NULL, `userModified` INTEGER NOT NULL, `info` TEXT, PRIMARY KEY(`start`))");
    // Five columns, all NOT NULL, keyed by start; no optional text column, unlike sleep.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sleepIntervals` (`start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `tz` INTEGER NOT NULL, `type` INTEGER NOT NULL, `hrAvg` INTEGER NOT NULL, PRIMARY KEY(`start`))");
    // Keyed by the integer dateTime with a tz column beside it, a pattern most of the time-series
    // tables below follow. Rows with equal dateTime conflict on the primary key.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `heart` (`dateTime` INTEGER NOT NULL, `tz` INTEGER NOT NULL, `value` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`dateTime`))");
    // Same key layout as heart, but value is REAL rather than INTEGER and there is a nullable info
    // column instead of type.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `weight` (`dateTime` INTEGER NOT NULL, `tz` INTEGER NOT NULL, `value` REAL NOT NULL, `info` TEXT, PRIMARY KEY(`dateTime`))");
    // Column for column the same shape as heart, yet kept as a separate table. The two are
    // validated independently.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `spo2` (`dateTime` INTEGER NOT NULL, `tz` INTEGER NOT NULL, `value` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`dateTime`))");
    // Like spo2 plus a nullable info column, so onValidateSchema expects five columns here rather
    // than four.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `stress` (`dateTime` INTEGER NOT NULL, `tz` INTEGER NOT NULL, `value` INTEGER NOT NULL, `type` INTEGER NOT NULL, `info` TEXT, PRIMARY KEY(`dateTime`))");
    // Keyed by startDateTime. distance is REAL here, while record and workoutCurrent store
    // distance as INTEGER. title and info are the only nullable columns.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `workout` (`startDateTime` INTEGER NOT NULL, `endDateTime` INTEGER NOT NULL, `tz` INTEGER NOT NULL, `type` INTEGER NOT NULL, `heartAvg` INTEGER NOT NULL, `spo2Avg` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `title` TEXT, `calories` INTEGER NOT NULL, `distance` REAL NOT NULL, `pause` INTEGER NOT NULL, `info` TEXT, PRIMARY KEY(`startDateTime`))");
    // Non-unique index on workout.endDateTime. onValidateSchema expects an index on this column,
    // non-unique and ascending, so dropping or changing it makes validation fail.
    SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_workout_endDateTime` ON `workout` (`endDateTime`)");
    // speed carries DEFAULT 0, the only column default in the schema. The expectation in
    // onValidateSchema records the default as the text 0, so the two must change together.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `gps` (`dateTime` INTEGER NOT NULL, `tz` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `speed` REAL NOT NULL DEFAULT 0, `pause` INTEGER NOT NULL, PRIMARY KEY(`dateTime`))");
    // Keyed by dateTime; appName is the only nullable column.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `statsLogs` (`dateTime` INTEGER NOT NULL, `tz` INTEGER NOT NULL, `appName` TEXT, `batteryLevel` INTEGER NOT NULL, PRIMARY KEY(`dateTime`))");
    // AUTOINCREMENT makes SQLite hand out ever-increasing ids that are not reused after deletes,
    // and it keeps its counter in the sqlite_sequence table.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `statsApp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `notificationCounter` INTEGER NOT NULL, `notificationTotalCounter` INTEGER NOT NULL)");
    // Keyed by the TEXT statName, so each name has at most one row holding its period bounds,
    // counters and start and end battery levels.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `stats` (`statName` TEXT NOT NULL, `periodStart` INTEGER NOT NULL, `periodEnd` INTEGER NOT NULL, `totalNotifications` INTEGER NOT NULL, `uniqueNotifications` INTEGER NOT NULL, `totalVibrationsLength` INTEGER NOT NULL, `totalVibrations` INTEGER NOT NULL, `uniqueVibrationsLength` INTEGER NOT NULL, `uniqueVibrations` INTEGER NOT NULL, `totalWatchfaces` INTEGER NOT NULL, `uniqueWatchfaces` INTEGER NOT NULL, `batteryLevelStart` INTEGER NOT NULL, `batteryLevelEnd` INTEGER NOT NULL, PRIMARY KEY(`statName`))");
    // Keyed by dateTime; eleven NOT NULL columns, none optional.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `record` (`dateTime` INTEGER NOT NULL, `tz` INTEGER NOT NULL, `type` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `activityType` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `hr` INTEGER NOT NULL, `spo2` INTEGER NOT NULL, `stress` INTEGER NOT NULL, `energy` INTEGER NOT NULL, PRIMARY KEY(`dateTime`))");
    // id is the primary key but, unlike statsApp and profile, has no AUTOINCREMENT. info is the
    // only nullable column and speed is the only REAL.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `workoutCurrent` (`id` INTEGER NOT NULL, `dateTime` INTEGER NOT NULL, `tz` INTEGER NOT NULL, `type` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `hr` INTEGER NOT NULL, `hrMax` INTEGER NOT NULL, `hrMin` INTEGER NOT NULL, `hrAvg` INTEGER NOT NULL, `spo2` INTEGER NOT NULL, `stress` INTEGER NOT NULL, `stride` INTEGER NOT NULL, `pace` INTEGER NOT NULL, `speed` REAL NOT NULL, `info` TEXT, PRIMARY KEY(`id`))");
    // order is backquoted like every other name here, which matters for it because ORDER is an SQL
    // keyword. data is a nullable BLOB and id uses AUTOINCREMENT.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `active` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `watchName` TEXT, `watchMAC` TEXT, `order` INTEGER NOT NULL, `watchType` INTEGER NOT NULL, `info` TEXT, `data` BLOB)");
    // Name-value store keyed by the TEXT name; value may be NULL, so a stored NULL and a missing
    // row are distinct cases for readers.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `appSetting` (`name` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`name`))");
    // Composite primary key (dayKey, appName): the same app may appear on many days, but a
    // repeated pair conflicts. Both key columns are NOT NULL, and the expectation gives them key
    // positions 1 and 2 in this order.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DailyAppStats` (`dayKey` INTEGER NOT NULL, `appName` TEXT NOT NULL, `totalCount` INTEGER NOT NULL, `filteredCount` INTEGER NOT NULL, PRIMARY KEY(`dayKey`, `appName`))");
    // Fifteen columns with an AUTOINCREMENT id. dateTime is not part of the key, so several
    // readings may share one timestamp; deviceName and notes are the only nullable columns.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `blood_pressure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `tz` INTEGER NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `heartRate` INTEGER NOT NULL, `position` INTEGER NOT NULL, `measurementSite` INTEGER NOT NULL, `context` INTEGER NOT NULL, `medicationTiming` INTEGER NOT NULL, `irregularHeartbeat` INTEGER NOT NULL, `deviceName` TEXT, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
    // Non-unique ascending index on blood_pressure.dateTime, mirrored by the single index expected
    // for this table in onValidateSchema.
    SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_blood_pressure_dateTime` ON `blood_pressure` (`dateTime`)");
    // Eighteen columns. valueMgDl, carbohydratesGrams and insulinUnits are REAL, and insulinType,
    // deviceName and notes are the nullable TEXT columns.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `blood_glucose` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `tz` INTEGER NOT NULL, `valueMgDl` REAL NOT NULL, `displayUnit` INTEGER NOT NULL, `mealRelation` INTEGER NOT NULL, `mealType` INTEGER NOT NULL, `mealOffsetMinutes` INTEGER NOT NULL, `sampleSource` INTEGER NOT NULL, `carbohydratesGrams` REAL NOT NULL, `insulinUnits` REAL NOT NULL, `insulinType` TEXT, `medicationTiming` INTEGER NOT NULL, `recentExercise` INTEGER NOT NULL, `deviceName` TEXT, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
    // Non-unique ascending index on blood_glucose.dateTime. As with the other two indices, it must
    // agree with the expected index or validation fails.
    SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_blood_glucose_dateTime` ON `blood_glucose` (`dateTime`)");
    // Eleven NOT NULL columns apart from the nullable label. No index is declared, and
    // onValidateSchema expects none.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `health_reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `measurementType` INTEGER NOT NULL, `label` TEXT, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `daysMask` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `defaultContext` INTEGER NOT NULL, `snoozeMinutes` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
    // Bookkeeping table that holds the schema identity. It is not in dropAllTables, so it outlives
    // a drop-and-recreate cycle.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row: rerunning
    // createAllTables overwrites it instead of adding a second row. The string must equal the
    // first one in the constructor.
    SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c98685e4d3b28d24ae3f164a5f46968f')");
  }

  /**
   * Removes the twenty data tables in the same order they are created. IF EXISTS lets it run on a
   * partly built database without error. SQLite drops each table's indices with it, so the three
   * indices need no statements of their own. room_master_table is kept, and a following
   * createAllTables replaces its row.
   */
  @Override
  public void dropAllTables(final SupportSQLiteDatabase connection) {
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `day`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sleep`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sleepIntervals`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `heart`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `weight`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `spo2`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `stress`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `workout`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `gps`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `statsLogs`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `statsApp`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `stats`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `record`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `workoutCurrent`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `profile`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `appSetting`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DailyAppStats`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `blood_pressure`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `blood_glucose`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `health_reminder`");
  }

  /**
   * Nothing extra happens after the tables are first created.
   */
  @Override
  public void onCreate(final SupportSQLiteDatabase connection) {
  }

  /**
   * Runs each time a connection is opened and passes it to the owning database's
   * internalInitInvalidationTracker, so that setup is repeated per open rather than done once.
   */
  @Override
  public void onOpen(final SupportSQLiteDatabase connection) {
    db.internalInitInvalidationTracker(connection);
  }

  /**
   * No preparation is done before a migration runs.
   */
  @Override
  public void onPreMigrate(final SupportSQLiteDatabase connection) {
  }

  /**
   * After a migration, DBUtil.dropFtsSyncTriggers removes Room's full-text-search content sync
   * triggers from the connection. No table declared here is a full-text table.
   */
  @Override
  public void onPostMigrate(final SupportSQLiteDatabase connection) {
    DBUtil.dropFtsSyncTriggers(connection);
  }

  /**
   * Compares the live schema with the expected one, table by table, in creation order. For each
   * table it fills a column map, where each TableInfo.Column takes a name, a type affinity, a
   * not-null flag, a primary-key position (0 for a column outside the key, 1, 2 and so on for key
   * members), a default, and a flag marking it as an expected definition. It also fills empty
   * foreign-key sets and index sets, then compares the result with TableInfo.read. The first
   * mismatch returns a failed result, so later tables are not checked and only one difference is
   * reported per call.
   */
  @Override
  public RoomOpenDelegate.ValidationResult onValidateSchema(
      final SupportSQLiteDatabase connection) {
    // The capacity 13 matches the column count of day. It only sizes the map and has no effect on
    // the comparison.
    final HashMap<String, TableInfo.Column> _columnsDay = new HashMap<>(13);
    // day is the sole key column, so its key position is 1. Every other column in this map uses 0.
    _columnsDay.put("day", new TableInfo.Column("day", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("activeMinutes", new TableInfo.Column("activeMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("intensiveMinutes", new TableInfo.Column("intensiveMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("pai", new TableInfo.Column("pai", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("paiEarned", new TableInfo.Column("paiEarned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("hr", new TableInfo.Column("hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("spo2", new TableInfo.Column("spo2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("stress", new TableInfo.Column("stress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Nullable in the CREATE statement, so notNull is false here. A live column declared NOT NULL
    // would not match.
    _columnsDay.put("rawData", new TableInfo.Column("rawData", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // No foreign keys are declared on any table, so every foreign-key set in this method stays
    // empty.
    final HashSet<TableInfo.ForeignKey> _foreignKeysDay = new HashSet<>(0);
    // An empty index set: day is expected to carry no index, and the live index set is compared
    // with it.
    final HashSet<TableInfo.Index> _indicesDay = new HashSet<>(0);
    final TableInfo _infoDay = new TableInfo("day", _columnsDay, _foreignKeysDay, _indicesDay);
    // Reads the columns, foreign keys and indices that the database actually has for day, which
    // can differ from the CREATE text if the table existed before createAllTables ran.
    final TableInfo _existingDay = TableInfo.read(connection, "day");
    // TableInfo.equals compares the table name, columns, foreign keys and indices. A difference in
    // type affinity, nullability or key position is enough to fail.
    if (!_infoDay.equals(_existingDay)) {
      // The message names the table and its entity class, then prints the expected and the found
      // TableInfo one after the other, so a failure shows both schemas side by side.
      return new RoomOpenDelegate.ValidationResult(false, "day(com.mc.miband1.modelX.Day).\n"
              + " Expected:\n" + _infoDay + "\n"
              + " Found:\n" + _existingDay);
    }
    // Fourteen expected columns for sleep. day is TEXT and nullable here, whereas in the day table
    // the column of the same name is the NOT NULL key.
    final HashMap<String, TableInfo.Column> _columnsSleep = new HashMap<>(14);
    _columnsSleep.put("start", new TableInfo.Column("start", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleep.put("end", new TableInfo.Column("end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleep.put("tz", new TableInfo.Column("tz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleep.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleep.put("light", new TableInfo.Column("light", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleep.put("deep", new TableInfo.Column("deep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleep.put("rem", new TableInfo.Column("rem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleep.put("awake", new TableInfo.Column("awake", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleep.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleep.put("turnOver", new TableInfo.Column("turnOver", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleep.put("hrAvg", new TableInfo.Column("hrAvg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleep.put("spo2Avg", new TableInfo.Column("spo2Avg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleep.put("userModified", new TableInfo.Column("userModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleep.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSleep = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesSleep = new HashSet<>(0);
    final TableInfo _infoSleep = new TableInfo("sleep", _columnsSleep, _foreignKeysSleep, _indicesSleep);
    final TableInfo _existingSleep = TableInfo.read(connection, "sleep");
    if (!_infoSleep.equals(_existingSleep)) {
      // Stops validation at sleep; the tables after it are not examined on this call.
      return new RoomOpenDelegate.ValidationResult(false, "sleep(com.mc.miband1.modelX.Sleep).\n"
              + " Expected:\n" + _infoSleep + "\n"
              + " Found:\n" + _existingSleep);
    }
    // Five expected columns, all NOT NULL, with start as key position 1.
    final HashMap<String, TableInfo.Column> _columnsSleepIntervals = new HashMap<>(5);
    _columnsSleepIntervals.put("start", new TableInfo.Column("start", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleepIntervals.put("end", new TableInfo.Column("end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleepIntervals.put("tz", new TableInfo.Column("tz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleepIntervals.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleepIntervals.put("hrAvg", new TableInfo.Column("hrAvg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSleepIntervals = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesSleepIntervals = new HashSet<>(0);
    final TableInfo _infoSleepIntervals = new TableInfo("sleepIntervals", _columnsSleepIntervals, _foreignKeysSleepIntervals, _indicesSleepIntervals);
    final TableInfo _existingSleepIntervals = TableInfo.read(connection, "sleepIntervals");
    if (!_infoSleepIntervals.equals(_existingSleepIntervals)) {
      // Failure report for sleepIntervals, using the same layout as every other table.
      return new RoomOpenDelegate.ValidationResult(false, "sleepIntervals(com.mc.miband1.modelX.SleepInterval).\n"
              + " Expected:\n" + _infoSleepIntervals + "\n"
              + " Found:\n" + _existingSleepIntervals);
    }
    // Four NOT NULL integer columns keyed by dateTime. The same column set is repeated for spo2
    // below.
    final HashMap<String, TableInfo.Column> _columnsHeart = new HashMap<>(4);
    _columnsHeart.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHeart.put("tz", new TableInfo.Column("tz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHeart.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHeart.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysHeart = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesHeart = new HashSet<>(0);
    final TableInfo _infoHeart = new TableInfo("heart", _columnsHeart, _foreignKeysHeart, _indicesHeart);
    final TableInfo _existingHeart = TableInfo.read(connection, "heart");
    if (!_infoHeart.equals(_existingHeart)) {
      // Failure report for heart.
      return new RoomOpenDelegate.ValidationResult(false, "heart(com.mc.miband1.modelX.Heart).\n"
              + " Expected:\n" + _infoHeart + "\n"
              + " Found:\n" + _existingHeart);
    }
    // Same layout as heart except that value has REAL affinity and the fourth column is the
    // nullable TEXT info instead of type.
    final HashMap<String, TableInfo.Column> _columnsWeight = new HashMap<>(4);
    _columnsWeight.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWeight.put("tz", new TableInfo.Column("tz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // REAL affinity must match the CREATE statement. A live INTEGER column here fails the
    // comparison even though SQLite would accept the values.
    _columnsWeight.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWeight.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysWeight = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesWeight = new HashSet<>(0);
    final TableInfo _infoWeight = new TableInfo("weight", _columnsWeight, _foreignKeysWeight, _indicesWeight);
    final TableInfo _existingWeight = TableInfo.read(connection, "weight");
    if (!_infoWeight.equals(_existingWeight)) {
      // Failure report for weight.
      return new RoomOpenDelegate.ValidationResult(false, "weight(com.mc.miband1.modelX.Weight).\n"
              + " Expected:\n" + _infoWeight + "\n"
              + " Found:\n" + _existingWeight);
    }
    // Identical expectations to heart, but checked against the spo2 table.
    final HashMap<String, TableInfo.Column> _columnsSpo2 = new HashMap<>(4);
    _columnsSpo2.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpo2.put("tz", new TableInfo.Column("tz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpo2.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpo2.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSpo2 = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesSpo2 = new HashSet<>(0);
    final TableInfo _infoSpo2 = new TableInfo("spo2", _columnsSpo2, _foreignKeysSpo2, _indicesSpo2);
    final TableInfo _existingSpo2 = TableInfo.read(connection, "spo2");
    if (!_infoSpo2.equals(_existingSpo2)) {
      // Failure report for spo2.
      return new RoomOpenDelegate.ValidationResult(false, "spo2(com.mc.miband1.modelX.Spo2).\n"
              + " Expected:\n" + _infoSpo2 + "\n"
              + " Found:\n" + _existingSpo2);
    }
    // heart's columns plus a nullable info column: five entries in total.
    final HashMap<String, TableInfo.Column> _columnsStress = new HashMap<>(5);
    _columnsStress.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStress.put("tz", new TableInfo.Column("tz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStress.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStress.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStress.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysStress = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesStress = new HashSet<>(0);
    final TableInfo _infoStress = new TableInfo("stress", _columnsStress, _foreignKeysStress, _indicesStress);
    final TableInfo _existingStress = TableInfo.read(connection, "stress");
    if (!_infoStress.equals(_existingStress)) {
      // Failure report for stress.
      return new RoomOpenDelegate.ValidationResult(false, "stress(com.mc.miband1.modelX.Stress).\n"
              + " Expected:\n" + _infoStress + "\n"
              + " Found:\n" + _existingStress);
    }
    // Thirteen expected columns keyed by startDateTime, matching the workout CREATE statement.
    final HashMap<String, TableInfo.Column> _columnsWorkout = new HashMap<>(13);
    _columnsWorkout.put("startDateTime", new TableInfo.Column("startDateTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkout.put("endDateTime", new TableInfo.Column("endDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkout.put("tz", new TableInfo.Column("tz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkout.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkout.put("heartAvg", new TableInfo.Column("heartAvg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkout.put("spo2Avg", new TableInfo.Column("spo2Avg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkout.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkout.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkout.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkout.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // distance is REAL for workout; a later change to INTEGER would have to be made in the CREATE
    // text too.
    _columnsWorkout.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkout.put("pause", new TableInfo.Column("pause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkout.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysWorkout = new HashSet<>(0);
    // Capacity 1, since workout is the only table in the first half with an index.
    final HashSet<TableInfo.Index> _indicesWorkout = new HashSet<>(1);
    // Expected index: not unique, on endDateTime alone, ascending. The name, the single column and
    // ASC order mirror the CREATE INDEX statement, which gives no explicit order and so defaults
    // to ascending.
    _indicesWorkout.add(new TableInfo.Index("index_workout_endDateTime", false, Arrays.asList("endDateTime"), Arrays.asList("ASC")));
    final TableInfo _infoWorkout = new TableInfo("workout", _columnsWorkout, _foreignKeysWorkout, _indicesWorkout);
    final TableInfo _existingWorkout = TableInfo.read(connection, "workout");
    if (!_infoWorkout.equals(_existingWorkout)) {
      // Failure report for workout; an index mismatch is reported here as well, because the
      // indices are part of the compared TableInfo.
      return new RoomOpenDelegate.ValidationResult(false, "workout(com.mc.miband1.modelX.Workout).\n"
              + " Expected:\n" + _infoWorkout + "\n"
              + " Found:\n" + _existingWorkout);
    }
    // Seven expected columns for gps, all NOT NULL, with four REAL coordinates and speed.
    final HashMap<String, TableInfo.Column> _columnsGps = new HashMap<>(7);
    _columnsGps.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGps.put("tz", new TableInfo.Column("tz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGps.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGps.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGps.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The only expectation with a non-null default. Its text 0 mirrors DEFAULT 0 in the CREATE
    // statement, so a live speed column with a different default is reported as a mismatch.
    _columnsGps.put("speed", new TableInfo.Column("speed", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsGps.put("pause", new TableInfo.Column("pause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysGps = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesGps = new HashSet<>(0);
    final TableInfo _infoGps = new TableInfo("gps", _columnsGps, _foreignKeysGps, _indicesGps);
    final TableInfo _existingGps = TableInfo.read(connection, "gps");
    if (!_infoGps.equals(_existingGps)) {
      // Failure report for gps.
      return new RoomOpenDelegate.ValidationResult(false, "gps(com.mc.miband1.modelX.GPS).\n"
              + " Expected:\n" + _infoGps + "\n"
              + " Found:\n" + _existingGps);
    }
    // Four columns; only appName may be NULL.
    final HashMap<String, TableInfo.Column> _columnsStatsLogs = new HashMap<>(4);
    _columnsStatsLogs.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStatsLogs.put("tz", new TableInfo.Column("tz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStatsLogs.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStatsLogs.put("batteryLevel", new TableInfo.Column("batteryLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysStatsLogs = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesStatsLogs = new HashSet<>(0);
    final TableInfo _infoStatsLogs = new TableInfo("statsLogs", _columnsStatsLogs, _foreignKeysStatsLogs, _indicesStatsLogs);
    final TableInfo _existingStatsLogs = TableInfo.read(connection, "statsLogs");
    if (!_infoStatsLogs.equals(_existingStatsLogs)) {
      // Failure report for statsLogs.
      return new RoomOpenDelegate.ValidationResult(false, "statsLogs(com.mc.miband1.modelX.StatLogs).\n"
              + " Expected:\n" + _infoStatsLogs + "\n"
              + " Found:\n" + _existingStatsLogs);
    }
    // id is expected as a NOT NULL key at position 1. AUTOINCREMENT itself is not part of the
    // column definition compared here.
    final HashMap<String, TableInfo.Column> _columnsStatsApp = new HashMap<>(5);
    _columnsStatsApp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStatsApp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStatsApp.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStatsApp.put("notificationCounter", new TableInfo.Column("notificationCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStatsApp.put("notificationTotalCounter", new TableInfo.Column("notificationTotalCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysStatsApp = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesStatsApp = new HashSet<>(0);
    final TableInfo _infoStatsApp = new TableInfo("statsApp", _columnsStatsApp, _foreignKeysStatsApp, _indicesStatsApp);
    final TableInfo _existingStatsApp = TableInfo.read(connection, "statsApp");
    if (!_infoStatsApp.equals(_existingStatsApp)) {
      // Failure report for statsApp.
      return new RoomOpenDelegate.ValidationResult(false, "statsApp(com.mc.miband1.modelX.AppStatistics).\n"
              + " Expected:\n" + _infoStatsApp + "\n"
              + " Found:\n" + _existingStatsApp);
    }
    // Thirteen columns with the TEXT statName as key position 1 and twelve NOT NULL integer
    // counters.
    final HashMap<String, TableInfo.Column> _columnsStats = new HashMap<>(13);
    _columnsStats.put("statName", new TableInfo.Column("statName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStats.put("periodStart", new TableInfo.Column("periodStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStats.put("periodEnd", new TableInfo.Column("periodEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStats.put("totalNotifications", new TableInfo.Column("totalNotifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStats.put("uniqueNotifications", new TableInfo.Column("uniqueNotifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStats.put("totalVibrationsLength", new TableInfo.Column("totalVibrationsLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStats.put("totalVibrations", new TableInfo.Column("totalVibrations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStats.put("uniqueVibrationsLength", new TableInfo.Column("uniqueVibrationsLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStats.put("uniqueVibrations", new TableInfo.Column("uniqueVibrations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStats.put("totalWatchfaces", new TableInfo.Column("totalWatchfaces", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStats.put("uniqueWatchfaces", new TableInfo.Column("uniqueWatchfaces", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStats.put("batteryLevelStart", new TableInfo.Column("batteryLevelStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStats.put("batteryLevelEnd", new TableInfo.Column("batteryLevelEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysStats = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesStats = new HashSet<>(0);
    final TableInfo _infoStats = new TableInfo("stats", _columnsStats, _foreignKeysStats, _indicesStats);
    final TableInfo _existingStats = TableInfo.read(connection, "stats");
    if (!_infoStats.equals(_existingStats)) {
      // Failure report for stats.
      return new RoomOpenDelegate.ValidationResult(false, "stats(com.mc.miband1.modelX.Statistics).\n"
              + " Expected:\n" + _infoStats + "\n"
              + " Found:\n" + _existingStats);
    }
    // Eleven NOT NULL columns keyed by dateTime, with no nullable entries, mirroring the record
    // CREATE statement.
    final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<>(11);
    _columnsRecord.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecord.put("tz", new TableInfo.Column("tz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecord.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecord.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecord.put("activityType", new TableInfo.Column("activityType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecord.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecord.put("hr", new TableInfo.Column("hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecord.put("spo2", new TableInfo.Column("spo2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecord.put("stress", new TableInfo.Column("stress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecord.put("energy", new TableInfo.Column("energy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesRecord = new HashSet<>(0);
    final TableInfo _infoRecord = new TableInfo("record", _columnsRecord, _foreignKeysRecord, _indicesRecord);
    final TableInfo _existingRecord = TableInfo.read(connection, "record");
    if (!_infoRecord.equals(_existingRecord)) {
      // Failure report for record.
      return new RoomOpenDelegate.ValidationResult(false, "record(com.mc.miband1.modelX.Record).\n"
              + " Expected:\n" + _infoRecord + "\n"
              + " Found:\n" + _existingRecord);
    }
    // Seventeen expected columns, the widest integer set here. speed is REAL and info is the only
    // nullable entry.
    final HashMap<String, TableInfo.Column> _columnsWorkoutCurrent = new HashMap<>(17);
    _columnsWorkoutCurrent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("tz", new TableInfo.Column("tz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("hr", new TableInfo.Column("hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("hrMax", new TableInfo.Column("hrMax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("hrMin", new TableInfo.Column("hrMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("hrAvg", new TableInfo.Column("hrAvg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("spo2", new TableInfo.Column("spo2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("stress", new TableInfo.Column("stress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("stride", new TableInfo.Column("stride", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("pace", new TableInfo.Column("pace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWorkoutCurrent.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutCurrent = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesWorkoutCurrent = new HashSet<>(0);
    final TableInfo _infoWorkoutCurrent = new TableInfo("workoutCurrent", _columnsWorkoutCurrent, _foreignKeysWorkoutCurrent, _indicesWorkoutCurrent);
    final TableInfo _existingWorkoutCurrent = TableInfo.read(connection, "workoutCurrent");
    if (!_infoWorkoutCurrent.equals(_existingWorkoutCurrent)) {
      // Failure report for workoutCurrent.
      return new RoomOpenDelegate.ValidationResult(false, "workoutCurrent(com.mc.miband1.modelX.WorkoutCurrent).\n"
              + " Expected:\n" + _infoWorkoutCurrent + "\n"
              + " Found:\n" + _existingWorkoutCurrent);
    }
    // Ten columns. name, icon, watchName, watchMAC and info are nullable TEXT, and data is a
    // nullable BLOB.
    final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<>(10);
    _columnsProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfile.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfile.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfile.put("watchName", new TableInfo.Column("watchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfile.put("watchMAC", new TableInfo.Column("watchMAC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The column is named order exactly; only the SQL text needs backquotes, while the map key and
    // the column name are plain strings.
    _columnsProfile.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfile.put("watchType", new TableInfo.Column("watchType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfile.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfile.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesProfile = new HashSet<>(0);
    final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
    final TableInfo _existingProfile = TableInfo.read(connection, "profile");
    if (!_infoProfile.equals(_existingProfile)) {
      // Failure report for profile.
      return new RoomOpenDelegate.ValidationResult(false, "profile(com.mc.miband1.modelX.Profile).\n"
              + " Expected:\n" + _infoProfile + "\n"
              + " Found:\n" + _existingProfile);
    }
    // Two columns: name as key position 1 and a nullable value.
    final HashMap<String, TableInfo.Column> _columnsAppSetting = new HashMap<>(2);
    _columnsAppSetting.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAppSetting.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysAppSetting = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesAppSetting = new HashSet<>(0);
    final TableInfo _infoAppSetting = new TableInfo("appSetting", _columnsAppSetting, _foreignKeysAppSetting, _indicesAppSetting);
    final TableInfo _existingAppSetting = TableInfo.read(connection, "appSetting");
    if (!_infoAppSetting.equals(_existingAppSetting)) {
      // Failure report for appSetting.
      return new RoomOpenDelegate.ValidationResult(false, "appSetting(com.mc.miband1.modelX.AppSetting).\n"
              + " Expected:\n" + _infoAppSetting + "\n"
              + " Found:\n" + _existingAppSetting);
    }
    // Composite-key table: two columns carry non-zero key positions.
    final HashMap<String, TableInfo.Column> _columnsDailyAppStats = new HashMap<>(4);
    // dayKey is first in PRIMARY KEY(dayKey, appName), so it gets position 1.
    _columnsDailyAppStats.put("dayKey", new TableInfo.Column("dayKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // appName gets position 2. Swapping the order in the CREATE statement would swap the live
    // positions and fail this check even with the same columns.
    _columnsDailyAppStats.put("appName", new TableInfo.Column("appName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDailyAppStats.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDailyAppStats.put("filteredCount", new TableInfo.Column("filteredCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysDailyAppStats = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesDailyAppStats = new HashSet<>(0);
    final TableInfo _infoDailyAppStats = new TableInfo("DailyAppStats", _columnsDailyAppStats, _foreignKeysDailyAppStats, _indicesDailyAppStats);
    final TableInfo _existingDailyAppStats = TableInfo.read(connection, "DailyAppStats");
    if (!_infoDailyAppStats.equals(_existingDailyAppStats)) {
      // Failure report for DailyAppStats.
      return new RoomOpenDelegate.ValidationResult(false, "DailyAppStats(com.mc.miband1.modelX.DailyAppStats).\n"
              + " Expected:\n" + _infoDailyAppStats + "\n"
              + " Found:\n" + _existingDailyAppStats);
    }
    // Fifteen expected columns for blood_pressure, with id as the only key column.
    final HashMap<String, TableInfo.Column> _columnsBloodPressure = new HashMap<>(15);
    _columnsBloodPressure.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodPressure.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodPressure.put("tz", new TableInfo.Column("tz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodPressure.put("systolic", new TableInfo.Column("systolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodPressure.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodPressure.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodPressure.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodPressure.put("measurementSite", new TableInfo.Column("measurementSite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodPressure.put("context", new TableInfo.Column("context", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodPressure.put("medicationTiming", new TableInfo.Column("medicationTiming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodPressure.put("irregularHeartbeat", new TableInfo.Column("irregularHeartbeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodPressure.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodPressure.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodPressure.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodPressure.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysBloodPressure = new HashSet<>(0);
    // One expected index for this table, matching the CREATE INDEX that follows its table in
    // createAllTables.
    final HashSet<TableInfo.Index> _indicesBloodPressure = new HashSet<>(1);
    // Not unique, on dateTime alone, ascending.
    _indicesBloodPressure.add(new TableInfo.Index("index_blood_pressure_dateTime", false, Arrays.asList("dateTime"), Arrays.asList("ASC")));
    final TableInfo _infoBloodPressure = new TableInfo("blood_pressure", _columnsBloodPressure, _foreignKeysBloodPressure, _indicesBloodPressure);
    final TableInfo _existingBloodPressure = TableInfo.read(connection, "blood_pressure");
    if (!_infoBloodPressure.equals(_existingBloodPressure)) {
      // Failure report for blood_pressure; a missing index is reported here as well.
      return new RoomOpenDelegate.ValidationResult(false, "blood_pressure(com.mc.miband1.modelX.BloodPressure).\n"
              + " Expected:\n" + _infoBloodPressure + "\n"
              + " Found:\n" + _existingBloodPressure);
    }
    // Eighteen expected columns, the largest map in this method, with three REAL columns and three
    // nullable TEXT columns.
    final HashMap<String, TableInfo.Column> _columnsBloodGlucose = new HashMap<>(18);
    _columnsBloodGlucose.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("tz", new TableInfo.Column("tz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("valueMgDl", new TableInfo.Column("valueMgDl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("displayUnit", new TableInfo.Column("displayUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("mealRelation", new TableInfo.Column("mealRelation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("mealType", new TableInfo.Column("mealType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("mealOffsetMinutes", new TableInfo.Column("mealOffsetMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("sampleSource", new TableInfo.Column("sampleSource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("carbohydratesGrams", new TableInfo.Column("carbohydratesGrams", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("insulinUnits", new TableInfo.Column("insulinUnits", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("insulinType", new TableInfo.Column("insulinType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("medicationTiming", new TableInfo.Column("medicationTiming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("recentExercise", new TableInfo.Column("recentExercise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBloodGlucose.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysBloodGlucose = new HashSet<>(0);
    // One expected index, for dateTime, like blood_pressure.
    final HashSet<TableInfo.Index> _indicesBloodGlucose = new HashSet<>(1);
    // Not unique, on dateTime alone, ascending, mirroring index_blood_glucose_dateTime.
    _indicesBloodGlucose.add(new TableInfo.Index("index_blood_glucose_dateTime", false, Arrays.asList("dateTime"), Arrays.asList("ASC")));
    final TableInfo _infoBloodGlucose = new TableInfo("blood_glucose", _columnsBloodGlucose, _foreignKeysBloodGlucose, _indicesBloodGlucose);
    final TableInfo _existingBloodGlucose = TableInfo.read(connection, "blood_glucose");
    if (!_infoBloodGlucose.equals(_existingBloodGlucose)) {
      // Failure report for blood_glucose.
      return new RoomOpenDelegate.ValidationResult(false, "blood_glucose(com.mc.miband1.modelX.BloodGlucose).\n"
              + " Expected:\n" + _infoBloodGlucose + "\n"
              + " Found:\n" + _existingBloodGlucose);
    }
    // Eleven columns with an id key; label is the only nullable one.
    final HashMap<String, TableInfo.Column> _columnsHealthReminder = new HashMap<>(11);
    _columnsHealthReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHealthReminder.put("measurementType", new TableInfo.Column("measurementType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHealthReminder.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHealthReminder.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHealthReminder.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHealthReminder.put("daysMask", new TableInfo.Column("daysMask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHealthReminder.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHealthReminder.put("defaultContext", new TableInfo.Column("defaultContext", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHealthReminder.put("snoozeMinutes", new TableInfo.Column("snoozeMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHealthReminder.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHealthReminder.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysHealthReminder = new HashSet<>(0);
    // health_reminder is expected to have no index, unlike the two measurement tables before it.
    final HashSet<TableInfo.Index> _indicesHealthReminder = new HashSet<>(0);
    final TableInfo _infoHealthReminder = new TableInfo("health_reminder", _columnsHealthReminder, _foreignKeysHealthReminder, _indicesHealthReminder);
    final TableInfo _existingHealthReminder = TableInfo.read(connection, "health_reminder");
    if (!_infoHealthReminder.equals(_existingHealthReminder)) {
      // Failure report for health_reminder, the last table checked.
      return new RoomOpenDelegate.ValidationResult(false, "health_reminder(com.mc.miband1.modelX.HealthReminder).\n"
              + " Expected:\n" + _infoHealthReminder + "\n"
              + " Found:\n" + _existingHealthReminder);
    }
    // Reached only when all twenty tables match. The message is null because there is nothing to
    // report.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
