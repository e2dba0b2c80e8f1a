/*
 * Declares the SQL database operations other code calls through: transactions, raw and compiled
 * statements, updates, queries, contention yielding and lock checks, plus closing through
 * Closeable.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {

  void executeWithArgs(Object[] args);

  void beginTransaction();

  void endTransaction();

  void beginTransactionNonExclusive();

  void setTransactionSuccessful();

  boolean inTransaction();

  int update(ContentValues values, Object[] argsWithWhereClause);

  void execSql(String sql);

  SqlCursor compileStatement(String sql);

  Cursor query(SqlStatement sql);

  void yieldIfContended();

  boolean isDbLockedByCurrentThread();

  boolean isOpen();
}
