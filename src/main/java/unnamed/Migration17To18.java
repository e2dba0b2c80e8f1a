/*
 * Moves the database schema from version 17 to 18 by adding two NOT NULL columns to WorkSpec, each
 * with a default so that existing rows get a value.
 */
package unnamed;

public class Migration17To18 extends Migration {
    public Migration17To18() {
        super(17, 18);
    }

    @Override
    public final void migrate(DatabaseConnection db) {
        db.execSql(
                "ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807");
        db.execSql(
                "ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");
    }
}
