/*
 * Runs one of several queries, chosen by queryType, using values from the args bundle, and returns
 * the result in a new Bundle. Type 1 walks GPS points from a start time until now to derive a
 * pace. Type 2 counts activity records in a time window whose low four category bits equal 9. Type
 * 0 loads one workout by id. Any other type loads a workout by an old id, gives it a new id and
 * saves it through ModelStore. The provider passed to the constructor is not stored.
 */
package unnamed;

import android.location.Location;
import android.net.Uri;
import android.os.Bundle;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.WorkoutData;

import java.util.List;

public final class DataQueryTask extends BlockTableK {
    public final Bundle args;
    public final int queryType;

    public DataQueryTask(ContentProviderDB provider, Bundle in, int queryType) {
        this.queryType = queryType;
        this.args = in;
    }

    @Override
    public final Bundle query() {
        int cases = queryType;
        Bundle bundle;
        Bundle in = args;
        switch (cases) {
            case 1:
                int i = 0;
                int pace = 0;
                Uri uri = ContentProviderDB.contentUri;
                bundle = new Bundle();

                long timeStart = in.getLong("timeStart");

                // A pace of 0 is stored first, so the bundle still has a data entry when there are
                // fewer than two points or less than 100 metres.
                bundle.putInt("data", pace);

                QueryBuilder query = new QueryBuilder();
                query.lowerBound(timeStart, "timestamp");
                query.and();
                query.upperBound(System.currentTimeMillis(), "timestamp");
                // Sorting by timestamp makes each loop step measure the leg between neighbouring
                // samples.
                query.orderBy("timestamp");

                int distanceMeters = 0;
                List<GPSData> gpsList = query.findAll(GPSData.class);
                if (gpsList.size() >= 2) {
                    long timeEnd = gpsList.get(0).getTimestamp();
                    long timePauseStart = gpsList.get(0).getTimestamp();
                    long timePaused = 0;
                    // Location.distanceBetween writes its result into this one-element array,
                    // which is reused for every leg.
                    float[] distance = new float[1];
                    for (int j = 1; j < gpsList.size(); j++) {
                        GPSData oldItem = gpsList.get(j - 1);
                        GPSData newItem = gpsList.get(j);
                        // A point flagged as after-resume adds the difference between its
                        // timestamp and the next point's timestamp to timePaused.
                        if (oldItem.isAfterResume()) {
                            timePaused = timePaused + (oldItem.getTimestamp() - newItem.getTimestamp());
                        }
                        Location.distanceBetween(oldItem.getLatitude(), oldItem.getLongitude(), newItem.getLatitude(), newItem.getLongitude(), distance);
                        // Each leg is rounded to whole metres before it is added, so legs of 2.4 m
                        // and 2.6 m add 2 + 3 = 5.
                        distanceMeters += Math.round(distance[0]);
                        timeEnd = newItem.getTimestamp();
                        // The walk stops once the total reaches 1000 metres, leaving timeEnd at
                        // the timestamp of the point where it stopped.
                        if (distanceMeters >= 1000) {
                            break;
                        }
                    }
                    // Under 100 metres the pace stays at its default of 0.
                    if (distanceMeters >= 100) {
                        long workoutMillis = timePauseStart - timeEnd - timePaused;
                        // The long division drops the leftover milliseconds before the value
                        // becomes a double, so 1999 ms counts as 1 second.
                        double seconds = workoutMillis / 1000L;
                        // whole seconds per kilometre
                        pace = (int) Math.round(seconds * 1000.0 / (double) distanceMeters);
                        bundle.putInt("data", pace);
                    }
                }
                return bundle;
            case 2:
                // Java needs this assignment because jumping to case 2 skips the initialisation in
                // case 1, although the variable is still in scope.
                i = 0;
                uri = ContentProviderDB.contentUri;

                long timeStartAc = in.getLong("c9e80b76-95cd-41f5-94ef-694cb810649c");
                long timeEndAc = in.getLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b");

                QueryBuilder queryAc = new QueryBuilder();
                queryAc.lowerBound(timeStartAc, "timestamp");
                queryAc.and();
                queryAc.upperBound(timeEndAc, "timestamp");

                List<ActivityData> activityDataListA = queryAc.findAll(ActivityData.class);
                for (ActivityData m : activityDataListA) {
                    // (1 << 4) - 1 is 15 and keeps the low four bits, so category 25 (binary
                    // 11001) gives 9 and is counted.
                    int categoryShort = m.getCategory() & ((1 << 4) - 1);
                    if (categoryShort == 9) {
                        i++;
                    }
                }

                bundle = new Bundle();
                bundle.putInt("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", i);
                return bundle;
            case 0:
                Uri uri2 = ContentProviderDB.contentUri;
                bundle = new Bundle();

                long the_timestamp = in.getLong("id");
                QueryBuilder query2 = new QueryBuilder();
                query2.equalTo(the_timestamp, "workoutId");
                // A limit of 1 is enough because only the first match is read.
                query2.limit = 1;
                WorkoutData returnData = (WorkoutData) query2.findFirst(WorkoutData.class);

                bundle.putParcelable(ContentProviderDB.payloadKey, returnData);
                return bundle;
            default:
                Uri uri3 = ContentProviderDB.contentUri;
                bundle = new Bundle();

                long oldId = in.getLong("old");
                long newId = in.getLong("new");
                QueryBuilder query3 = new QueryBuilder();
                query3.equalTo(oldId, "workoutId");
                query3.limit = 1;

                WorkoutData workoutData = (WorkoutData) query3.findFirst(WorkoutData.class);
                // Nothing is saved when no workout has the old id, and in both cases the returned
                // bundle is empty.
                if (workoutData != null) {
                    workoutData.setWorkoutId(newId);
                    ModelStore cds = ModelStore.getInstance();
                    cds.saveOne(workoutData);
                }
                return bundle;
        }
    }
}
