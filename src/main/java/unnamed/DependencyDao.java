/*
 * Reads the dependency table: for a prerequisite id it returns the work_spec_id of every row that
 * names it, in cursor order, as a new list.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

public final class DependencyDao {

    public final ClientConfig database;
    public final ConfigAdapter insertionAdapter;

    public DependencyDao(ClientConfig database) {
        this.database = database;
        this.insertionAdapter = new ConfigAdapter(database, 0);
    }

    public final ArrayList getDependentWorkSpecIds(String prerequisiteId) {
        PreparedStatement statement = PreparedStatement.obtain(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        // A null id binds SQL NULL, and because = never matches NULL in SQL, the returned list is
        // then empty.
        if (prerequisiteId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, prerequisiteId);
        }
        ClientConfig db = this.database;
        db.assertNotSuspended();
        Cursor cursor = ClientConfigLoader.query(db, statement);
        try {
            // The list is pre-sized from the row count, and a NULL column value is added as a null
            // entry rather than skipped.
            ArrayList<String> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String value = cursor.isNull(0) ? null : cursor.getString(0);
                result.add(value);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
