/*
 * Wraps Android's SQLiteDatabase behind the ResultRowCursor interface, with one subclass for each
 * kind of SQL. QueryStatement records its bindings in its own typed arrays and opens a cursor only
 * when a row or a column is first asked for, binding the recorded values through a cursor factory.
 * Its reset drops the cursor, so the next step re-runs the query with the same bindings.
 * OtherStatement compiles the SQL at once and binds directly onto the compiled statement. Most
 * calls check the closed flag first and fail with SQLite error code 21 once the statement is
 * closed.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;

import java.util.Arrays;

/**
 * A statement prepared on a SqliteConnection. Parameters are bound from 1, columns are read from
 * 0. QueryStatement runs a query and steps through its rows; OtherStatement runs any other
 * statement once on step and has no rows.
 */
public abstract class SqliteStatement implements ResultRowCursor {
    /**
     * Type tags stored in QueryStatement.types; 0, the array default, marks an index that was
     * never bound, and bindTo skips it.
     */
    public static final int TYPE_NULL = 5;
    public static final int TYPE_LONG = 1;
    public static final int TYPE_DOUBLE = 2;
    public static final int TYPE_STRING = 3;

    public final SQLiteDatabase db;
    public final String sql;
    /**
     * Set by close and never cleared; once it is true, the calls that check it fail with SQLite
     * error code 21.
     */
    public boolean closed;

    public SqliteStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    public final void throwIfClosed() {
        if (this.closed) {
            DbExecutor.throwSQLiteException(21, "statement is closed");
        }
    }

    /**
     * The statement has no index for a blob, so none can be bound.
     */
    @Override
    public void bindBlob(byte[] value) {
        throw new UnsupportedOperationException("A blob needs a parameter index");
    }

    @Override
    public final boolean moveToNext() {
        // For QueryStatement this advances the cursor and runs the query on the first call; for
        // OtherStatement it executes once and returns false, so a moveToNext loop ends at once.
        return step();
    }

    /**
     * A query: the bound values are kept until the first step, which runs the query with them.
     */
    public static final class QueryStatement extends SqliteStatement {
        /**
         * Indexed by parameter number, so slot 0 stays unused. Each value array grows only for its
         * own type, so it holds meaningful entries only where types says so.
         */
        public int[] types = new int[0];
        public long[] longs = new long[0];
        public double[] doubles = new double[0];
        public String[] strings = new String[0];
        public Cursor cursor;

        public QueryStatement(SQLiteDatabase db, String sql) {
            super(db, sql);
        }

        public final void ensureCapacity(int type, int index) {
            // For example, a first bindLong(3, 7) grows types and longs to length 4 and sets
            // types[3] to TYPE_LONG; indices 1 and 2 stay 0 and are never bound.
            int size = index + 1;
            if (this.types.length < size) {
                this.types = Arrays.copyOf(this.types, size);
            }
            this.types[index] = type;
            // A null needs no value slot, so for TYPE_NULL only the types array grows.
            if (type == TYPE_LONG && this.longs.length < size) {
                this.longs = Arrays.copyOf(this.longs, size);
            } else if (type == TYPE_DOUBLE && this.doubles.length < size) {
                this.doubles = Arrays.copyOf(this.doubles, size);
            } else if (type == TYPE_STRING && this.strings.length < size) {
                this.strings = Arrays.copyOf(this.strings, size);
            }
        }

        @Override
        public final void bindLong(int index, long value) {
            throwIfClosed();
            ensureCapacity(TYPE_LONG, index);
            // Binding after the cursor exists only changes the stored value; the open cursor keeps
            // the values it was run with until reset.
            this.longs[index] = value;
        }

        /**
         * Takes the value before the index, unlike the other bind methods.
         */
        @Override
        public final void bindDouble(double value, int index) {
            throwIfClosed();
            ensureCapacity(TYPE_DOUBLE, index);
            this.doubles[index] = value;
        }

        @Override
        public final void bindString(int index, String value) {
            throwIfClosed();
            ensureCapacity(TYPE_STRING, index);
            this.strings[index] = value;
        }

        @Override
        public final void bindNull(int index) {
            throwIfClosed();
            ensureCapacity(TYPE_NULL, index);
        }

        public final void bindTo(SQLiteProgram program) {
            // Starts at 1 because SQLite parameters are numbered from 1; an index that is bound
            // again keeps only its last type and value.
            for (int index = 1; index < this.types.length; index++) {
                switch (this.types[index]) {
                    case TYPE_LONG:
                        program.bindLong(index, this.longs[index]);
                        break;
                    case TYPE_DOUBLE:
                        program.bindDouble(index, this.doubles[index]);
                        break;
                    case TYPE_STRING:
                        program.bindString(index, this.strings[index]);
                        break;
                    case TYPE_NULL:
                        program.bindNull(index);
                        break;
                }
            }
        }

        public final Cursor ensureCursor() {
            if (this.cursor == null) {
                // The query runs here with no selection args; the factory binds the stored values
                // onto the SQLiteQuery before the cursor is made, so every parameter comes from
                // bindTo.
                this.cursor = this.db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
                    @Override
                    public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                        bindTo(query);
                        return new SQLiteCursor(driver, editTable, query);
                    }
                }, this.sql, new String[0], null, null);
            }
            return this.cursor;
        }

        public final Cursor rowCursor() {
            throwIfClosed();
            Cursor c = this.cursor;
            // The getters never run the query themselves: before the first step, or after reset,
            // there is no cursor and they fail with code 21.
            if (c == null) {
                DbExecutor.throwSQLiteException(21, "no row");
            }
            return c;
        }

        @Override
        public final boolean step() {
            throwIfClosed();
            return ensureCursor().moveToNext();
        }

        @Override
        public final int getColumnCount() {
            throwIfClosed();
            // Asking for columns runs the query if no step has run yet, without moving onto a row.
            return ensureCursor().getColumnCount();
        }

        @Override
        public final String getColumnName(int columnIndex) {
            throwIfClosed();
            return ensureCursor().getColumnName(columnIndex);
        }

        @Override
        public final double getDouble(int index) {
            return rowCursor().getDouble(index);
        }

        @Override
        public final long getLong(int index) {
            return rowCursor().getLong(index);
        }

        @Override
        public final String getString(int index) {
            return rowCursor().getString(index);
        }

        @Override
        public final boolean isNull(int index) {
            return rowCursor().isNull(index);
        }

        @Override
        public final void reset() {
            throwIfClosed();
            // The bindings are kept, so the next step re-runs the query with the same values.
            if (this.cursor != null) {
                this.cursor.close();
            }
            this.cursor = null;
        }

        @Override
        public final void close() {
            if (!this.closed) {
                // Clearing types drops all bindings; the value arrays are left as they are.
                this.types = new int[0];
                reset();
            }
            this.closed = true;
        }
    }

    /**
     * Any statement other than a query: values are bound on the compiled statement, and step runs
     * it once. It has no rows to read.
     */
    public static final class OtherStatement extends SqliteStatement {
        public final SQLiteStatement statement;

        public OtherStatement(SQLiteDatabase db, String sql) {
            super(db, sql);
            this.statement = db.compileStatement(sql);
        }

        @Override
        public final void bindLong(int index, long value) {
            throwIfClosed();
            // Bound directly onto the compiled statement, so no local copy is kept to re-bind.
            this.statement.bindLong(index, value);
        }

        @Override
        public final void bindDouble(double value, int index) {
            throwIfClosed();
            this.statement.bindDouble(index, value);
        }

        @Override
        public final void bindString(int index, String value) {
            throwIfClosed();
            this.statement.bindString(index, value);
        }

        @Override
        public final void bindNull(int index) {
            throwIfClosed();
            this.statement.bindNull(index);
        }

        @Override
        public final boolean step() {
            throwIfClosed();
            // Runs the statement each time step is called; there is never a row to move to, hence
            // false.
            this.statement.execute();
            return false;
        }

        @Override
        public final int getColumnCount() {
            throwIfClosed();
            return 0;
        }

        @Override
        public final String getColumnName(int columnIndex) {
            throwIfClosed();
            // No statement of this kind yields rows, so every column read fails with code 21.
            DbExecutor.throwSQLiteException(21, "no row");
            throw null;
        }

        @Override
        public final double getDouble(int index) {
            throwIfClosed();
            DbExecutor.throwSQLiteException(21, "no row");
            throw null;
        }

        @Override
        public final long getLong(int index) {
            throwIfClosed();
            DbExecutor.throwSQLiteException(21, "no row");
            throw null;
        }

        @Override
        public final String getString(int index) {
            throwIfClosed();
            DbExecutor.throwSQLiteException(21, "no row");
            throw null;
        }

        @Override
        public final boolean isNull(int index) {
            throwIfClosed();
            DbExecutor.throwSQLiteException(21, "no row");
            throw null;
        }

        @Override
        public final void reset() {
            // The compiled statement is reset by each execute, and its bindings stay for the next.
            throwIfClosed();
        }

        @Override
        public final void close() {
            if (!this.closed) {
                // The compiled statement is released only once; a later close just leaves the flag
                // set.
                this.statement.close();
            }
            this.closed = true;
        }
    }
}
