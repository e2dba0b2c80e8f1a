/*
 * Builds the Bundle returned for a content-provider call, with the constructor's mode selecting
 * the query; the ContentProviderDB argument is not kept. Mode 0 answers with the distinct workout
 * types as an int array. Every other mode answers with all weight records as a parcelable list.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.model2.Workout;

import java.util.ArrayList;

public final class QueryBundleProvider extends BlockTableK {
    public final int mode;

    public QueryBundleProvider(ContentProviderDB contentProviderDB, int i) {
        this.mode = i;
    }

    @Override
    public final Bundle i() {
        switch (this.mode) {
            case 0:
                Uri uri = ContentProviderDB.contentUri;
                Bundle bundle = new Bundle();
                ArrayList arrayList = new ArrayList();
                // GROUP BY type yields one row per distinct type, so workouts of types 3, 3 and 5
                // produce [3, 5].
                Cursor cursor = ModelStore.getInstance().dbHelper.getReadableDatabase().rawQuery("SELECT type FROM " + ModelStore.getInstance().getTableName(Workout.class) + " GROUP BY type ", null);
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            arrayList.add(Integer.valueOf(cursor.getInt(0)));
                        }
                    } finally {
                        // The finally block closes the cursor even when reading a row throws.
                        cursor.close();
                    }
                }
                bundle.putIntArray(ContentProviderDB.payloadKey, AppUtils2.toIntArray(arrayList));
                return bundle;
            default:
                Uri uri2 = ContentProviderDB.contentUri;
                Bundle bundle2 = new Bundle();
                QueryBuilder queryBuilder = new QueryBuilder();
                // Weights come back ordered by timestamp, with the direction given by sortOrder.
                queryBuilder.orderBy("timestamp");
                queryBuilder.sortOrder = 2;
                ArrayList b = queryBuilder.list(Weight.class);
                // The query result is copied into a new ArrayList before it is stored under the
                // fixed key.
                bundle2.putParcelableArrayList("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", new ArrayList(b));
                return bundle2;
        }
    }
}
