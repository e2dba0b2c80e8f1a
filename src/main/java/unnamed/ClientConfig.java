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
                .callback(new MigrationCallback(this, builder.version))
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
     * Runs the registered migrations, in order, when the stored version is older.
     */
    public static final class MigrationCallback extends SupportSQLiteOpenHelper.Callback {
        public final ClientConfig database;

        public MigrationCallback(ClientConfig database, int version) {
            super(version);
            this.database = database;
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            List<Migration> path = database.migrationContainer.findMigrationPath(oldVersion, newVersion);
            if (path == null) {
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
            }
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
