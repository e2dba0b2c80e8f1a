/*
 * Migrates the database from version 12 to 13 by replacing NULL required_network_type with 0 and
 * NULL content_uri_triggers with an empty blob in workspec.
 */
package unnamed;

public final class Migration12To13 extends Migration {
    public static final Migration12To13 MIGRATION_12_13 = new Migration12To13(12, 13);

    public Migration12To13(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(DatabaseConnection db) {
        db.execSql("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
        db.execSql("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
    }
}
