/*
 * Camera animation callback that, once the animation finishes, sets the workout task's running
 * flag and, on a details screen showing page 1, sends its GPS data to the loader's owner through
 * dispatchBatch. A cancelled animation does nothing, so running keeps its old value.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

public final class MapCameraCallback
    implements GoogleMap.CancelableCallback
{

    public MapCameraCallback(CameraUpdateTask cameraupdatetask, WorkoutTask workouttask)
    {
        activity = workouttask;
        owner = cameraupdatetask;
    }

    @Override
    public final void onCancel()
    {
    }

    @Override
    public final void onFinish()
    {
        // Set before the type check, so this happens for any task type.
        activity.running = true;
        if (activity instanceof WorkoutDetailsActivity)
        {
            WorkoutDetailsActivity workoutdetailsactivity = (WorkoutDetailsActivity)activity;
            if (workoutdetailsactivity.viewPager.getCurrentItem() == 1)
                owner.loader.owner.dispatchBatch(activity, true, workoutdetailsactivity.gpsDataList, false, null);
        }
    }

    public final WorkoutTask activity;
    public final CameraUpdateTask owner;
}
