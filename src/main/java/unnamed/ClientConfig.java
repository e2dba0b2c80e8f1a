package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Base of the app's Room databases. A database is made by its Builder, which creates the
 * generated "_Impl" class and opens it on the builder's file. Transactions run on the writable
 * database of the open helper; queries must not run on the main thread unless the builder
 * allowed it.
 */
public abstract class ClientConfig {
    public Context context;
    public String name;
    public SupportSQLiteOpenHelper openHelper;
    public boolean allowMainThreadQueries;
    public boolean open;
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final MigrationContainer migrationContainer = new MigrationContainer();

    public SuspendAction invalidationTracker;

    public abstract SuspendAction createInvalidationTracker();

    public abstract OpenDelegate createOpenDelegate();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract Map getRequiredTypeConverters();

    /**
     * Opens the database on the builder's file and version.
     */
    public void init(Builder builder) {
        this.context = builder.context;
        this.name = builder.name;
        this.allowMainThreadQueries = builder.allowMainThreadQueries;
        this.migrationContainer.addMigrations(builder.migrationContainer.all());
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(builder.context)
                .name(builder.name)
                .callback(new MigrationCallback(this, builder.version, (RoomOpenDelegate) createOpenDelegate()))
                .build();
        this.openHelper = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        this.open = true;
    }

    /**
     * Hands a newly opened connection to the database's invalidation tracker, made on first use,
     * which sets up the table that its change triggers write to.
     */
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        if (invalidationTracker == null) {
            invalidationTracker = createInvalidationTracker();
        }
        invalidationTracker.internalInit(db);
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    /**
     * Whether transactions go straight to the open helper's database (true here: there is no
     * separate connection pool).
     */
    public boolean usesDirectTransactions() {
        return true;
    }

    public void verifyOpen() {
        if (!open) {
            throw new IllegalStateException("Cannot perform this operation because the database is closed.");
        }
    }

    /**
     * Queries on the main thread are refused unless the builder allowed them.
     */
    public void verifyThread() {
        if (!allowMainThreadQueries && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * A transaction may not be begun from a suspended (coroutine) transaction's thread; there is
     * none here, so only the thread rule applies.
     */
    public void assertNotSuspended() {
        verifyThread();
    }

    public void beginTransaction() {
        verifyThread();
        getOpenHelper().getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
    }

    public void close() {
        closeLock.writeLock().lock();
        try {
            if (open) {
                getOpenHelper().close();
                open = false;
            }
        } finally {
            closeLock.writeLock().unlock();
        }
    }

    /**
     * Hands the open helper's events to the database's schema delegate: a new file gets every
     * table, an older one runs the registered migrations in order and is then checked against the
     * schema, and each open goes to the delegate. The schema's identity hash is kept in
     * room_master_table.
     */
    public static final class MigrationCallback extends SupportSQLiteOpenHelper.Callback {
        public final ClientConfig database;
        public final RoomOpenDelegate delegate;

        public MigrationCallback(ClientConfig database, int version, RoomOpenDelegate delegate) {
            super(version);
            this.database = database;
            this.delegate = delegate;
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // createAllTables also records the identity hash.
            delegate.createAllTables(db);
            delegate.onCreate(db);
        }

        @Override
        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            List<Migration> path = database.migrationContainer.findMigrationPath(oldVersion, newVersion);
            if (path == null) {
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
            }
            delegate.onPreMigrate(db);
            DatabaseConnection connection = new SupportConnection(db);
            for (Migration migration : path) {
                migration.migrate(connection);
            }
            RoomOpenDelegate.ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(db);
            updateIdentity(db);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            delegate.onOpen(db);
        }

        private void updateIdentity(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{delegate.identityHash});
        }
    }

    /**
     * The open helper's database as the connection that migrations write through. Migrations
     * run statements, queries and transactions; statements compiled for reuse and the
     * argument-array forms are not used by them and are refused.
     */
    public static final class SupportConnection implements DatabaseConnection {
        public final SupportSQLiteDatabase db;

        public SupportConnection(SupportSQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public void executeWithArgs(Object[] args) {
            throw new UnsupportedOperationException("executeWithArgs");
        }

        @Override
        public void beginTransaction() {
            db.beginTransaction();
        }

        @Override
        public void endTransaction() {
            db.endTransaction();
        }

        @Override
        public void beginTransactionNonExclusive() {
            db.beginTransactionNonExclusive();
        }

        @Override
        public void setTransactionSuccessful() {
            db.setTransactionSuccessful();
        }

        @Override
        public boolean inTransaction() {
            return db.inTransaction();
        }

        @Override
        public int update(android.content.ContentValues values, Object[] argsWithWhereClause) {
            throw new UnsupportedOperationException("update");
        }

        @Override
        public void execSql(String sql) {
            db.execSQL(sql);
        }

        @Override
        public SqlCursor compileStatement(String sql) {
            throw new UnsupportedOperationException("compileStatement");
        }

        @Override
        public android.database.Cursor query(final SqlStatement statement) {
            return db.query(new androidx.sqlite.db.SupportSQLiteQuery() {
                @Override
                public String getSql() {
                    return statement.getSql();
                }

                @Override
                public void bindTo(final androidx.sqlite.db.SupportSQLiteProgram program) {
                    statement.bindTo(new StatementBinder() {
                        @Override
                        public void bindBlob(int index, byte[] value) {
                            program.bindBlob(index, value);
                        }

                        @Override
                        public void bindDouble(double value, int index) {
                            program.bindDouble(index, value);
                        }

                        @Override
                        public void bindLong(int index, long value) {
                            program.bindLong(index, value);
                        }

                        @Override
                        public void bindNull(int index) {
                            program.bindNull(index);
                        }

                        @Override
                        public void bindString(int index, String value) {
                            program.bindString(index, value);
                        }

                        @Override
                        public void close() {
                        }
                    });
                }

                @Override
                public int getArgCount() {
                    return -1;
                }
            });
        }

        @Override
        public void yieldIfContended() {
            db.yieldIfContendedSafely();
        }

        @Override
        public boolean isDbLockedByCurrentThread() {
            return db.isDbLockedByCurrentThread();
        }

        @Override
        public boolean isOpen() {
            return db.isOpen();
        }

        @Override
        public void close() {
            // The open helper owns the database; migrations do not close it.
        }
    }

    /**
     * The migrations of a database, by start version and then end version.
     */
    public static class MigrationContainer {
        public final Map<Integer, TreeMap<Integer, Migration>> migrations = new HashMap<>();

        public void addMigrations(List<Migration> list) {
            for (Migration migration : list) {
                TreeMap<Integer, Migration> targets = migrations.get(migration.startVersion);
                if (targets == null) {
                    targets = new TreeMap<>();
                    migrations.put(migration.startVersion, targets);
                }
                targets.put(migration.endVersion, migration);
            }
        }

        public List<Migration> all() {
            List<Migration> result = new ArrayList<>();
            for (TreeMap<Integer, Migration> targets : migrations.values()) {
                result.addAll(targets.values());
            }
            return result;
        }

        /**
         * The migrations that lead from start to end, each step going as far as it can; null when
         * there is no such path. An empty list when start equals end.
         */
        public List<Migration> findMigrationPath(int start, int end) {
            if (start == end) {
                return Collections.emptyList();
            }
            boolean upgrade = end > start;
            List<Migration> result = new ArrayList<>();
            int current = start;
            while (upgrade ? current < end : current > end) {
                TreeMap<Integer, Migration> targets = migrations.get(current);
                if (targets == null) {
                    return null;
                }
                Migration found = null;
                for (Integer target : upgrade ? targets.descendingKeySet() : targets.navigableKeySet()) {
                    boolean fits = upgrade ? target > current && target <= end : target < current && target >= end;
                    if (fits) {
                        found = targets.get(target);
                        break;
                    }
                }
                if (found == null) {
                    return null;
                }
                result.add(found);
                current = found.endVersion;
            }
            return result;
        }
    }

    /**
     * Called when a database copied from a packaged file is opened for the first time.
     */
    public abstract static class PrepackagedCallback {
        public void onOpenPrepackagedDatabase(SupportSQLiteDatabase db) {
        }
    }

    /**
     * Makes a database of the given class: the generated class named like it with "_Impl".
     */
    public static class Builder {
        public final Context context;
        public final Class<? extends ClientConfig> klass;
        public final String name;
        public int version = 1;
        public boolean allowMainThreadQueries;
        public boolean multiInstanceInvalidation;
        public Intent multiInstanceInvalidationIntent;
        public final MigrationContainer migrationContainer = new MigrationContainer();

        public Builder(Context context, Class<? extends ClientConfig> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder addMigrations(Migration... migrations) {
            ArrayList<Migration> list = new ArrayList<>();
            Collections.addAll(list, migrations);
            migrationContainer.addMigrations(list);
            for (Migration migration : migrations) {
                version = Math.max(version, migration.endVersion);
            }
            return this;
        }

        public Builder allowMainThreadQueries() {
            allowMainThreadQueries = true;
            return this;
        }

        public ClientConfig build() {
            String implName = klass.getName() + "_Impl";
            try {
                ClientConfig database = (ClientConfig) Class.forName(implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
                database.init(this);
                return database;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + implName, e);
            }
        }
    }
}
