package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema callbacks of a Room database: the version and identity hash it was generated for, and
 * the steps run when the database file is created, opened or migrated.
 */
public abstract class RoomOpenDelegate implements OpenDelegate {
  public final int version;
  public final String identityHash;
  public final String legacyIdentityHash;

  public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
    this.version = version;
    this.identityHash = identityHash;
    this.legacyIdentityHash = legacyIdentityHash;
  }

  public abstract void createAllTables(SupportSQLiteDatabase connection);

  public abstract void dropAllTables(SupportSQLiteDatabase connection);

  public abstract void onCreate(SupportSQLiteDatabase connection);

  public abstract void onOpen(SupportSQLiteDatabase connection);

  public abstract void onPreMigrate(SupportSQLiteDatabase connection);

  public abstract void onPostMigrate(SupportSQLiteDatabase connection);

  public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase connection);

  /** Whether the stored schema matched, and if not, the expected/found message. */
  public static class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
      this.isValid = isValid;
      this.expectedFoundMsg = expectedFoundMsg;
    }
  }
}
