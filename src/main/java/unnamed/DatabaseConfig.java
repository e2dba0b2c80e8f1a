/*
 * Holds the settings needed to open a database: context and name, open-helper factory, migrations,
 * journal mode, executors, invalidation intent, prepackaged sources, type converters,
 * auto-migration specs and more. Each shorter constructor delegates to the 22-parameter
 * constructor at the end, filling the settings it omits with null, false or
 * Collections.emptyList(). Constructors that take a boolean for multi-instance invalidation turn
 * true into an Intent for MultiInstanceInvalidationService and false into null. The full
 * constructor copies every argument into a final field, derives multiInstance from whether the
 * intent is non-null, and sets ready to true, which is the only field that can change afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Constructors range from 10 to 22 parameters. All but the last only forward to the next-largest
 * form's target, the full constructor, so any new setting must be added there and defaulted in
 * every other one.
 */
public class DatabaseConfig {

  /**
   * In the constructors that take a boolean, this context is also used to build the invalidation
   * service Intent.
   */
  public final Context context;

  public final String name;

  public final SupportSQLiteOpenHelper.Factory openHelperFactory;

  public final ClientConfig.MigrationContainer migrationContainer;

  /**
   * Stored by reference; no constructor copies this list or checks it for null.
   */
  public final List<? extends Migration> migrations;

  public final boolean migrationRequired;

  public final JournalMode journalMode;

  /**
   * The 10-parameter constructor also stores this same executor as the transaction executor.
   */
  public final Executor queryExecutor;

  /**
   * Distinct from queryExecutor only when a constructor with 13 or more parameters is given a
   * different executor.
   */
  public final Executor transactionExecutor;

  /**
   * Non-null only when invalidation was requested or an Intent was passed directly; multiInstance
   * is derived from it.
   */
  public final Intent multiInstanceIntent;

  public final boolean allowMainThreadQueries;

  /**
   * Always false from the 10-parameter constructor. It is stored independently of journalMode, and
   * the two are not reconciled here.
   */
  public final boolean writeAheadLogging;

  /**
   * Stored by reference as given, the same as the migrations list.
   */
  public final Set<Integer> migrationNotRequiredFrom;

  /**
   * Set only by constructors with 15 or more parameters; null from the 10- and 13-parameter forms.
   */
  public final String copyFromAssetPath;

  public final File copyFromFile;

  /**
   * Set only by constructors with 16 or more parameters; null otherwise.
   */
  public final Callable<InputStream> copyFromInputStream;

  /**
   * Passed through only by the 17- and 18-parameter constructors and the full one. The 19- and
   * 20-parameter forms, which take autoMigrationSpecs, always store null here.
   */
  public final ClientConfig.PrepackagedCallback prepackagedDatabaseCallback;

  /**
   * Shorter constructors pass Collections.emptyList() rather than null. The full constructor stores
   * whatever it is given.
   */
  public final List<? extends Object> typeConverters;

  /**
   * An empty list from every constructor with fewer than 19 parameters.
   */
  public final List<Object> autoMigrationSpecs;

  /**
   * False except through the 20- and 22-parameter constructors.
   */
  public final boolean allowDestructiveMigrationOnDowngrade;

  /**
   * Null except when given through the 22-parameter constructor; every delegating constructor
   * passes null.
   */
  public final DataSource2 dataSource;

  /**
   * Like dataSource, only the 22-parameter constructor can set this to a non-null value.
   */
  public final CoroutineContext queryCoroutineContext;

  /** True when an invalidation service intent was supplied. */
  public final boolean multiInstance;

  /**
   * The only non-final field. The full constructor sets it to true, and nothing in this class sets
   * it back.
   */
  public boolean ready;

  /**
   * Minimal form: one executor for both queries and transactions, no invalidation intent,
   * write-ahead logging off, no prepackaged source, and empty converter and spec lists.
   */
  public DatabaseConfig(
      Context context,
      String name,
      SupportSQLiteOpenHelper.Factory openHelperFactory,
      ClientConfig.MigrationContainer migrationContainer,
      List<? extends Migration> migrations,
      boolean migrationRequired,
      JournalMode journalMode,
      Executor queryExecutor,
      boolean allowMainThreadQueries,
      Set<Integer> migrationNotRequiredFrom) {
    this(
        context,
        name,
        openHelperFactory,
        migrationContainer,
        migrations,
        migrationRequired,
        journalMode,
        queryExecutor,
        queryExecutor,
        null,
        allowMainThreadQueries,
        false,
        migrationNotRequiredFrom,
        null,
        null,
        null,
        null,
        Collections.emptyList(),
        Collections.emptyList(),
        false,
        null,
        null);
  }

  /**
   * Adds a separate transaction executor, the invalidation flag and the write-ahead flag. For
   * example, passing true for the flag builds an Intent, so multiInstance ends up true.
   */
  public DatabaseConfig(
      Context context,
      String name,
      SupportSQLiteOpenHelper.Factory openHelperFactory,
      ClientConfig.MigrationContainer migrationContainer,
      List<? extends Migration> migrations,
      boolean migrationRequired,
      JournalMode journalMode,
      Executor queryExecutor,
      Executor transactionExecutor,
      boolean multiInstanceInvalidation,
      boolean allowMainThreadQueries,
      boolean writeAheadLogging,
      Set<Integer> migrationNotRequiredFrom) {
    this(
        context,
        name,
        openHelperFactory,
        migrationContainer,
        migrations,
        migrationRequired,
        journalMode,
        queryExecutor,
        transactionExecutor,
        multiInstanceInvalidation ? new Intent(context, MultiInstanceInvalidationService.class)
            : null,
        allowMainThreadQueries,
        writeAheadLogging,
        migrationNotRequiredFrom,
        null,
        null,
        null,
        null,
        Collections.emptyList(),
        Collections.emptyList(),
        false,
        null,
        null);
  }

  /**
   * Adds the asset path and file sources for a prepackaged database; the stream source and
   * callback stay null.
   */
  public DatabaseConfig(
      Context context,
      String name,
      SupportSQLiteOpenHelper.Factory openHelperFactory,
      ClientConfig.MigrationContainer migrationContainer,
      List<? extends Migration> migrations,
      boolean migrationRequired,
      JournalMode journalMode,
      Executor queryExecutor,
      Executor transactionExecutor,
      boolean multiInstanceInvalidation,
      boolean allowMainThreadQueries,
      boolean writeAheadLogging,
      Set<Integer> migrationNotRequiredFrom,
      String copyFromAssetPath,
      File copyFromFile) {
    this(
        context,
        name,
        openHelperFactory,
        migrationContainer,
        migrations,
        migrationRequired,
        journalMode,
        queryExecutor,
        transactionExecutor,
        multiInstanceInvalidation ? new Intent(context, MultiInstanceInvalidationService.class)
            : null,
        allowMainThreadQueries,
        writeAheadLogging,
        migrationNotRequiredFrom,
        copyFromAssetPath,
        copyFromFile,
        null,
        null,
        Collections.emptyList(),
        Collections.emptyList(),
        false,
        null,
        null);
  }

  /**
   * Adds the Callable source; the prepackaged callback is still null.
   */
  public DatabaseConfig(
      Context context,
      String name,
      SupportSQLiteOpenHelper.Factory openHelperFactory,
      ClientConfig.MigrationContainer migrationContainer,
      List<? extends Migration> migrations,
      boolean migrationRequired,
      JournalMode journalMode,
      Executor queryExecutor,
      Executor transactionExecutor,
      boolean multiInstanceInvalidation,
      boolean allowMainThreadQueries,
      boolean writeAheadLogging,
      Set<Integer> migrationNotRequiredFrom,
      String copyFromAssetPath,
      File copyFromFile,
      Callable<InputStream> copyFromInputStream) {
    this(
        context,
        name,
        openHelperFactory,
        migrationContainer,
        migrations,
        migrationRequired,
        journalMode,
        queryExecutor,
        transactionExecutor,
        multiInstanceInvalidation ? new Intent(context, MultiInstanceInvalidationService.class)
            : null,
        allowMainThreadQueries,
        writeAheadLogging,
        migrationNotRequiredFrom,
        copyFromAssetPath,
        copyFromFile,
        copyFromInputStream,
        null,
        Collections.emptyList(),
        Collections.emptyList(),
        false,
        null,
        null);
  }

  /**
   * Adds the prepackaged callback; type converters and auto-migration specs become empty lists.
   */
  public DatabaseConfig(
      Context context,
      String name,
      SupportSQLiteOpenHelper.Factory openHelperFactory,
      ClientConfig.MigrationContainer migrationContainer,
      List<? extends Migration> migrations,
      boolean migrationRequired,
      JournalMode journalMode,
      Executor queryExecutor,
      Executor transactionExecutor,
      boolean multiInstanceInvalidation,
      boolean allowMainThreadQueries,
      boolean writeAheadLogging,
      Set<Integer> migrationNotRequiredFrom,
      String copyFromAssetPath,
      File copyFromFile,
      Callable<InputStream> copyFromInputStream,
      ClientConfig.PrepackagedCallback prepackagedDatabaseCallback) {
    this(
        context,
        name,
        openHelperFactory,
        migrationContainer,
        migrations,
        migrationRequired,
        journalMode,
        queryExecutor,
        transactionExecutor,
        multiInstanceInvalidation ? new Intent(context, MultiInstanceInvalidationService.class)
            : null,
        allowMainThreadQueries,
        writeAheadLogging,
        migrationNotRequiredFrom,
        copyFromAssetPath,
        copyFromFile,
        copyFromInputStream,
        prepackagedDatabaseCallback,
        Collections.emptyList(),
        Collections.emptyList(),
        false,
        null,
        null);
  }

  /**
   * Adds type converters, which are stored as given, so a null argument stays null.
   */
  public DatabaseConfig(
      Context context,
      String name,
      SupportSQLiteOpenHelper.Factory openHelperFactory,
      ClientConfig.MigrationContainer migrationContainer,
      List<? extends Migration> migrations,
      boolean migrationRequired,
      JournalMode journalMode,
      Executor queryExecutor,
      Executor transactionExecutor,
      boolean multiInstanceInvalidation,
      boolean allowMainThreadQueries,
      boolean writeAheadLogging,
      Set<Integer> migrationNotRequiredFrom,
      String copyFromAssetPath,
      File copyFromFile,
      Callable<InputStream> copyFromInputStream,
      ClientConfig.PrepackagedCallback prepackagedDatabaseCallback,
      List<? extends Object> typeConverters) {
    this(
        context,
        name,
        openHelperFactory,
        migrationContainer,
        migrations,
        migrationRequired,
        journalMode,
        queryExecutor,
        transactionExecutor,
        multiInstanceInvalidation ? new Intent(context, MultiInstanceInvalidationService.class)
            : null,
        allowMainThreadQueries,
        writeAheadLogging,
        migrationNotRequiredFrom,
        copyFromAssetPath,
        copyFromFile,
        copyFromInputStream,
        prepackagedDatabaseCallback,
        typeConverters,
        Collections.emptyList(),
        false,
        null,
        null);
  }

  /**
   * Adds auto-migration specs but passes null for the callback, even though a callback parameter
   * is present.
   */
  public DatabaseConfig(
      Context context,
      String name,
      SupportSQLiteOpenHelper.Factory openHelperFactory,
      ClientConfig.MigrationContainer migrationContainer,
      List<? extends Migration> migrations,
      boolean migrationRequired,
      JournalMode journalMode,
      Executor queryExecutor,
      Executor transactionExecutor,
      boolean multiInstanceInvalidation,
      boolean allowMainThreadQueries,
      boolean writeAheadLogging,
      Set<Integer> migrationNotRequiredFrom,
      String copyFromAssetPath,
      File copyFromFile,
      Callable<InputStream> copyFromInputStream,
      ClientConfig.PrepackagedCallback prepackagedDatabaseCallback,
      List<? extends Object> typeConverters,
      List<Object> autoMigrationSpecs) {
    this(
        context,
        name,
        openHelperFactory,
        migrationContainer,
        migrations,
        migrationRequired,
        journalMode,
        queryExecutor,
        transactionExecutor,
        multiInstanceInvalidation ? new Intent(context, MultiInstanceInvalidationService.class)
            : null,
        allowMainThreadQueries,
        writeAheadLogging,
        migrationNotRequiredFrom,
        copyFromAssetPath,
        copyFromFile,
        copyFromInputStream,
        null,
        typeConverters,
        autoMigrationSpecs,
        false,
        null,
        null);
  }

  /**
   * Takes the Intent itself instead of a boolean, so a caller can supply its own intent or null.
   * multiInstance then follows whether it is null.
   */
  public DatabaseConfig(
      Context context,
      String name,
      SupportSQLiteOpenHelper.Factory openHelperFactory,
      ClientConfig.MigrationContainer migrationContainer,
      List<? extends Migration> migrations,
      boolean migrationRequired,
      JournalMode journalMode,
      Executor queryExecutor,
      Executor transactionExecutor,
      Intent multiInstanceIntent,
      boolean allowMainThreadQueries,
      boolean writeAheadLogging,
      Set<Integer> migrationNotRequiredFrom,
      String copyFromAssetPath,
      File copyFromFile,
      Callable<InputStream> copyFromInputStream,
      ClientConfig.PrepackagedCallback prepackagedDatabaseCallback,
      List<? extends Object> typeConverters,
      List<Object> autoMigrationSpecs) {
    this(
        context,
        name,
        openHelperFactory,
        migrationContainer,
        migrations,
        migrationRequired,
        journalMode,
        queryExecutor,
        transactionExecutor,
        multiInstanceIntent,
        allowMainThreadQueries,
        writeAheadLogging,
        migrationNotRequiredFrom,
        copyFromAssetPath,
        copyFromFile,
        copyFromInputStream,
        null,
        typeConverters,
        autoMigrationSpecs,
        false,
        null,
        null);
  }

  /**
   * Adds the destructive-downgrade flag; dataSource and queryCoroutineContext stay null.
   */
  public DatabaseConfig(
      Context context,
      String name,
      SupportSQLiteOpenHelper.Factory openHelperFactory,
      ClientConfig.MigrationContainer migrationContainer,
      List<? extends Migration> migrations,
      boolean migrationRequired,
      JournalMode journalMode,
      Executor queryExecutor,
      Executor transactionExecutor,
      Intent multiInstanceIntent,
      boolean allowMainThreadQueries,
      boolean writeAheadLogging,
      Set<Integer> migrationNotRequiredFrom,
      String copyFromAssetPath,
      File copyFromFile,
      Callable<InputStream> copyFromInputStream,
      ClientConfig.PrepackagedCallback prepackagedDatabaseCallback,
      List<? extends Object> typeConverters,
      List<Object> autoMigrationSpecs,
      boolean allowDestructiveMigrationOnDowngrade) {
    this(
        context,
        name,
        openHelperFactory,
        migrationContainer,
        migrations,
        migrationRequired,
        journalMode,
        queryExecutor,
        transactionExecutor,
        multiInstanceIntent,
        allowMainThreadQueries,
        writeAheadLogging,
        migrationNotRequiredFrom,
        copyFromAssetPath,
        copyFromFile,
        copyFromInputStream,
        null,
        typeConverters,
        autoMigrationSpecs,
        allowDestructiveMigrationOnDowngrade,
        null,
        null);
  }

  /**
   * The only constructor that assigns fields; every other one reaches it through chained this(...)
   * calls. It performs no validation and copies no list or set.
   */
  public DatabaseConfig(
      Context context,
      String name,
      SupportSQLiteOpenHelper.Factory openHelperFactory,
      ClientConfig.MigrationContainer migrationContainer,
      List<? extends Migration> migrations,
      boolean migrationRequired,
      JournalMode journalMode,
      Executor queryExecutor,
      Executor transactionExecutor,
      Intent multiInstanceIntent,
      boolean allowMainThreadQueries,
      boolean writeAheadLogging,
      Set<Integer> migrationNotRequiredFrom,
      String copyFromAssetPath,
      File copyFromFile,
      Callable<InputStream> copyFromInputStream,
      ClientConfig.PrepackagedCallback prepackagedDatabaseCallback,
      List<? extends Object> typeConverters,
      List<Object> autoMigrationSpecs,
      boolean allowDestructiveMigrationOnDowngrade,
      DataSource2 dataSource,
      CoroutineContext queryCoroutineContext) {
    this.context = context;
    this.name = name;
    this.openHelperFactory = openHelperFactory;
    this.migrationContainer = migrationContainer;
    this.migrations = migrations;
    this.migrationRequired = migrationRequired;
    this.journalMode = journalMode;
    this.queryExecutor = queryExecutor;
    this.transactionExecutor = transactionExecutor;
    this.multiInstanceIntent = multiInstanceIntent;
    this.allowMainThreadQueries = allowMainThreadQueries;
    this.writeAheadLogging = writeAheadLogging;
    this.migrationNotRequiredFrom = migrationNotRequiredFrom;
    this.copyFromAssetPath = copyFromAssetPath;
    this.copyFromFile = copyFromFile;
    this.copyFromInputStream = copyFromInputStream;
    this.prepackagedDatabaseCallback = prepackagedDatabaseCallback;
    this.typeConverters = typeConverters;
    this.autoMigrationSpecs = autoMigrationSpecs;
    this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    this.dataSource = dataSource;
    this.queryCoroutineContext = queryCoroutineContext;
    // Derived after the intent is stored. For example, the 13-parameter form with false gives a
    // null intent, so this is false.
    this.multiInstance = multiInstanceIntent != null;
    // Every fully built instance starts with ready set to true.
    this.ready = true;
  }
}
