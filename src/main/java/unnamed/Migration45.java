/*
 * Schema migration from version 4 to 5 that adds two integer columns to the workspec table, with
 * MIGRATION_4_5 as its shared instance.
 */
package unnamed;

public final class Migration45 extends Migration {
    public static final Migration45 MIGRATION_4_5;

    static {
        MIGRATION_4_5 = new Migration45(4, 5);
    }

    public Migration45(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(DatabaseConnection connection) {
        // NOT NULL needs a default, so every existing row gets -1 in both new columns.
        connection.execSql("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
        connection.execSql("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
    }
}
