/*
 * Runs one of two jobs for a workout start row, chosen by action. Action 0 passes event 5 to the
 * holder's listener. Any other action, when the holder has a context, loads the quick workouts
 * list and asks the content provider for one Workout with a query ordered on startDateTime, then
 * posts both to the holder's main handler in a WorkoutViewUpdater.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.Workout;

import java.util.List;

public final class WorkoutQueryTask implements Runnable {
    public final int action;
    public final WorkoutStartViewHolder holder;

    public WorkoutQueryTask(WorkoutStartViewHolder workoutStartViewHolder, int i) {
        this.action = i;
        this.holder = workoutStartViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        HomeAdapter.BaseViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                viewHolder.listener.onIntEvent(5);
                return;
            default:
                Context context = viewHolder.getContext();
                // Without a context nothing is queried or posted.
                if (context != null) {
                    List<IntKey> workoutsListQuick = Workout.getWorkoutsListQuick(context);
                    WorkoutHelper.getInstance();
                    QueryBuilder2 contentQuery = new QueryBuilder2();
                    contentQuery.orderBy("startDateTime");
                    contentQuery.sortOrder = 1;
                    // One Workout is unpacked from the bundle the provider call returns and handed
                    // over together with the list.
                    Workout workout = (Workout) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "b1fd2fd6-ba9a-44d0-b291-5a81f6c3c1a6", ContentProviderDB.buildQueryBundle(contentQuery)), Workout.class);
                    viewHolder.mainHandler.post(new WorkoutViewUpdater(this, workoutsListQuick, workout));
                    return;
                }
                return;
        }
    }
}
