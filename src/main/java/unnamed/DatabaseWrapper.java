package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A framework SQLite database as the open helper's corruption handler holds it
 * (DatabaseCorruptionHandler). The companion keeps the reflective lookups of the database's
 * thread session (ReflectionLookupSupplier kind 1), made once on first use.
 */
public final class DatabaseWrapper implements Closeable {
    public static final Companion Companion = new Companion();

    public static final Lazy threadSessionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ReflectionLookupSupplier(1).getValue2());

    public final SQLiteDatabase delegate;

    public DatabaseWrapper(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
