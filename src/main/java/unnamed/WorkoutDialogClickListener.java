/*
 * Handles a dialog button for one workout, with the action picked by mode. Mode 0 collects the
 * workout's type name plus the distinct titles of the owner's workouts, then shows them in a
 * radio-choice dialog titled recent; the selection goes to a ListenerFactory holding this workout.
 * Other modes show a loading toast and send the workout in a Bundle through DataSyncReceiver, with
 * the reply handled by a LastSyncClickListener wrapped in ResultCallbackAdapter.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.Workout;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Workout workout;
    public final DialogClickListener dialogClickListener;

    public WorkoutDialogClickListener(DialogClickListener dialogClickListener, Workout workout, int mode) {
        this.mode = mode;
        this.workout = workout;
        this.dialogClickListener = dialogClickListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        Workout workout = this.workout;
        DialogClickListener dialogClickListener = this.dialogClickListener;
        switch (mode) {
            case 0:
                ArrayList arrayList = new ArrayList();
                // owner must be a HeartZoneRenderer (the list adapter), or this cast throws ClassCastException.
                HeartZoneRenderer heartZoneRenderer = (HeartZoneRenderer) dialogClickListener.owner;
                // Entry 0 is always the workout's own type name, so title entries are numbered
                // from 1.
                arrayList.add(new PresetItem(workout.getWorkoutTypeName(heartZoneRenderer.getContext()), 0));
                int index = 1;
                outer:
                for (Workout recentWorkout : (List<Workout>) heartZoneRenderer.workouts) {
                    // Empty or null titles are skipped and use up no index.
                    if (!TextUtils.isEmpty(recentWorkout.getTitle())) {
                        Context context = heartZoneRenderer.getContext();
                        String title = recentWorkout.getTitle();
                        // skip titles that are already offered
                        for (Selectable selectable : (ArrayList<Selectable>) arrayList) {
                            if (selectable.describe(context).equals(title)) {
                                continue outer;
                            }
                        }
                        arrayList.add(new PresetItem(recentWorkout.getTitle(), index));
                        index++;
                    }
                }
                UiHelper.showRadioChoiceDialog(heartZoneRenderer.getContext(), new IntModeProvider(9), heartZoneRenderer.getContext().getString(R.string.recent), arrayList, new ListenerFactory(1, this, workout));
                return;
            default:
                // Relies on the same owner cast as mode 0.
                HeartZoneRenderer heartZoneRenderer2 = (HeartZoneRenderer) dialogClickListener.owner;
                AppUtils2.showToast(heartZoneRenderer2.getContext(), 0, heartZoneRenderer2.getContext().getString(R.string.loading));
                WorkoutHelper.getInstance();
                Context context2 = heartZoneRenderer2.getContext();
                LastSyncClickListener lastSyncClickListener = new LastSyncClickListener(this, 25);
                Bundle bundle = new Bundle();
                // The workout travels as a Parcelable under the fixed key shown, and the request
                // name is the second fixed string.
                bundle.putParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", workout);
                DataSyncReceiver.sendRequest(context2, "eb144f0a-f1cc-46c8-aabd-0117066202ca", bundle, new ResultCallbackAdapter(lastSyncClickListener));
                return;
        }
    }
}
