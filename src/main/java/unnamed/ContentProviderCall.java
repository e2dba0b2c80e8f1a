/*
 * Runs one content-provider request as a BlockTableK task, picking the work by the mode given at
 * construction. Mode 1 hands the argument bundle to ContentProviderDB.saveData. Mode 2 finds and
 * deletes the stored record that matches a parcelled model. Mode 0 derives a pace from recent step
 * samples. Any other mode stores the "more" workout segment for one day. Each branch builds the
 * Bundle that call returns, and model queries go through QueryBuilder and ModelStore.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.AppStatistics;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StatLogs;
import com.mc.miband1.model2.Statistics;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.StressData;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.model2.WorkoutData;
import com.mc.miband1.model2.WorkoutSegment;

import java.util.ArrayList;
import java.util.List;

public final class ContentProviderCall extends BlockTableK {
    /**
     * Selects the branch in call; any value other than 0, 1 and 2 takes the per-day segment path.
     */
    public final int mode;
    public final Bundle args;
    public final ContentProviderDB db;

    public ContentProviderCall(ContentProviderDB db, Bundle args, int mode) {
        super();
        this.mode = mode;
        this.args = args;
        this.db = db;
    }

    @Override
    public final Bundle call() {
        Bundle response;
        int mode = this.mode;
        Bundle args = this.args;
        ContentProviderDB db = this.db;
        Uri contentUri;
        // The returned keys depend on the branch: mode 1 returns whatever saveData gives, mode 2
        // always sets a boolean "result", the default sets "result" only when a date is given, and
        // mode 0 sets an int "data".
        switch (mode) {
            case 1: {
                contentUri = ContentProviderDB.contentUri;
                response = db.saveData(args);
                break;
            }
            case 2: {
                response = new Bundle();

                // The payload's runtime type decides which table is searched and which key column
                // is matched; a type not listed below leaves result null, so the response reports
                // false.
                JsonModel data = args.getParcelable(ContentProviderDB.payloadKey);
                JsonModel result = null;
                QueryBuilder q = new QueryBuilder();
                if (data instanceof AppStatistics) {
                    // AppStatistics and Statistics match a name column through whereColumnEquals
                    // with the column first; the other types use whereEquals with the value first
                    // and the column second.
                    q.whereColumnEquals("name", ((AppStatistics) data).getId());
                    result = q.queryOne(AppStatistics.class);
                } else if (data instanceof Statistics) {
                    q.whereColumnEquals("statName", ((Statistics) data).getStatName());
                    result = q.queryOne(Statistics.class);
                } else if (data instanceof StatLogs) {
                    q.whereEquals(((StatLogs) data).getAdded(), "added");
                    result = q.queryOne(StatLogs.class);
                } else if (data instanceof ActivityData) {
                    q.whereEquals(((ActivityData) data).getTimestamp(), "timestamp");
                    result = q.queryOne(ActivityData.class);
                } else if (data instanceof StepsData) {
                    q.whereEquals(((StepsData) data).getDateTime(), "dateTime");
                    result = q.queryOne(StepsData.class);
                } else if (data instanceof Weight) {
                    q.whereEquals(((Weight) data).getTimestamp(), "timestamp");
                    result = q.queryOne(Weight.class);
                } else if (data instanceof StressData) {
                    q.whereEquals(((StressData) data).getTimestamp(), "timestamp");
                    result = q.queryOne(StressData.class);
                    // When the matched stress record falls on today's date, clearStressForDay is
                    // also called with the current time.
                    StressData stressData = (StressData) result;
                    if (AppUtils2.isSameDay(stressData.getDateTime(), System.currentTimeMillis())) {
                        db.clearStressForDay(System.currentTimeMillis());
                    }
                } else if (data instanceof Spo2Data) {
                    Spo2Data spo2Data = (Spo2Data) data;
                    q.whereEquals(spo2Data.getTimestamp(), "timestamp");
                    // Spo2 rows must match both the timestamp and the payload's type, passed as a
                    // string, so readings sharing a timestamp but differing in type are told
                    // apart.
                    q.orderAscending();
                    q.where("type", "=", Integer.toString(spo2Data.getType()));
                    result = q.queryOne(Spo2Data.class);
                    Spo2Data res = (Spo2Data) result;
                    // Same today-only rule as the stress branch, using clearSpo2ForDay.
                    if (AppUtils2.isSameDay(res.getDateTime(), System.currentTimeMillis())) {
                        db.clearSpo2ForDay(System.currentTimeMillis());
                    }
                } else if (data instanceof HeartMonitorData) {
                    q.whereEquals(((HeartMonitorData) data).getTimestamp(), "timestamp");
                    result = q.queryOne(HeartMonitorData.class);
                } else if (data instanceof SleepData) {
                    q.whereEquals(((SleepData) data).getStartDateTime(), "startDateTime");
                    result = q.queryOne(SleepData.class);
                } else if (data instanceof SleepDayData) {
                    q.whereEquals(((SleepDayData) data).getDayDate(), "dayDate");
                    result = q.queryOne(SleepDayData.class);
                } else if (data instanceof SleepIntervalData) {
                    q.whereEquals(((SleepIntervalData) data).getStartDateTime(), "startDateTime");
                    result = q.queryOne(SleepIntervalData.class);
                } else if (data instanceof Workout) {
                    q.whereEquals(((Workout) data).getStartDateTime(), "startDateTime");
                    result = q.queryOne(Workout.class);
                } else if (data instanceof WorkoutData) {
                    q.whereEquals(((WorkoutData) data).getWorkoutId(), "workoutId");
                    result = q.queryOne(WorkoutData.class);
                }
                if (result != null) {
                    ModelStore store = ModelStore.getInstance();
                    // Only the one matched row is deleted, wrapped in a one-element list for
                    // ModelStore.deleteAll.
                    ArrayList toSave = new ArrayList<>();
                    toSave.add(result);
                    store.deleteAll(toSave);
                    response.putBoolean("result", true);
                } else {
                    response.putBoolean("result", false);
                }
                break;
            }
            case 0: {
                contentUri = ContentProviderDB.contentUri;
                response = new Bundle();
                // Samples from timeStart up to now are read in ascending dateTime order; "data"
                // stays 0 unless enough distance is found.
                long timeStart = args.getLong("timeStart");
                int distance = 0;
                response.putInt("data", 0);
                QueryBuilder q = new QueryBuilder();
                q.whereGreaterOrEqual(timeStart, "dateTime");
                q.orderAscending();
                q.whereLessOrEqual(System.currentTimeMillis(), "dateTime");
                q.orderBy("dateTime");
                List<StepsData> dataList = q.queryList(StepsData.class);
                // At least two samples are needed because distance is built from differences
                // between neighbouring samples.
                if (dataList.size() >= 2) {
                    UserPreferences userPreferences = UserPreferences.getInstance(db.getContext());
                    long firstTime = dataList.get(0).getDateTime();
                    long lastTime = dataList.get(0).getDateTime();
                    for (int i = 1; i < dataList.size(); i++) {
                        int a = dataList.get(i - 1).calcDistanceSteps(userPreferences, userPreferences.getWorkoutType());
                        int b = dataList.get(i).calcDistanceSteps(userPreferences, userPreferences.getWorkoutType());
                        // Each step adds the previous sample's calcDistanceSteps value minus the
                        // current one, using the user's workout type; for example, values 1200
                        // then 900 add 300.
                        distance += a - b;
                        lastTime = dataList.get(i).getDateTime();
                        // The loop stops once the running total reaches 1000, so lastTime is the
                        // dateTime of the sample that crossed it, or of the final sample if none
                        // did.
                        if (distance >= 1000) {
                            break;
                        }
                    }
                    // Below 50 no pace is reported and "data" keeps its 0.
                    if (distance >= 50) {
                        // whole seconds between the first and the last sample used
                        double duration = (firstTime - lastTime) / 1000L;
                        // The division by 1000L is done on longs, so seconds are truncated before
                        // widening to double. Pace is seconds per 1000 distance units: 300 seconds
                        // over a distance of 500 gives 300 * 1000 / 500 = 600, rounded into
                        // "data".
                        double speed = duration * 1000.0 / distance;
                        int pace = (int) Math.round(speed);
                        response.putInt("data", pace);
                    }
                }
                break;
            }
            default: {
                contentUri = ContentProviderDB.contentUri;
                response = new Bundle();
                // With null args or no "date" string nothing is saved, and the returned Bundle is
                // empty, with no "result" key.
                if (args != null) {
                    String dateStr = args.getString("date");
                    String moreStr = args.getString("more");
                    if (dateStr != null) {
                        // An existing DataDay for the date is reused so its other fields survive;
                        // otherwise a new one is made from the date string.
                        DataDay day = ContentProviderDB.getDataDayByDate(dateStr);
                        if (day == null) {
                            day = new DataDay(dateStr);
                        }
                        WorkoutSegment more = day.getMore();
                        // The stored segment is always replaced: a missing "more" string, JSON
                        // that Gson parses to null, or JSON that throws all yield an empty
                        // WorkoutSegment.
                        if (moreStr == null) {
                            more = new WorkoutSegment();
                        } else {
                            try {
                                more = (WorkoutSegment) new Gson().fromJson(moreStr, WorkoutSegment.class);
                                if (more == null) {
                                    more = new WorkoutSegment();
                                }
                            } catch (Exception ignored) {
                                more = new WorkoutSegment();
                            }
                        }
                        day.setMore(more);
                        // Saved before "result" is set, so an exception from saveDataDay leaves
                        // call without returning true.
                        db.saveDataDay(day);
                        response.putBoolean("result", true);
                        break;
                    }
                }
            }
        }
        return response;
    }
}
