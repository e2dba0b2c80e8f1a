/*
 * Moves the database from version 8 to 9 by adding an integer run_in_foreground column to
 * workspec.
 */
package unnamed;

public final class Migration8To9 extends Migration {
    public static final Migration8To9 migration8To9 = new Migration8To9(8, 9);

    @Override
    public final void migrate(DatabaseConnection db) {
        // SQLite needs the default to add a NOT NULL column, and it gives existing rows 0.
        db.execSql("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }

    public Migration8To9(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
