/*
 * On a long click, it passes UiHelper.confirmAction the erase-all label and a DelayedConnectTask
 * in mode 3, built from the workout, context, exercise entry, host, container and anchor view. The
 * listener holds no state beyond these six values.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.Workout;

public final class EraseAllLongClickListener implements View.OnLongClickListener {
    public final Context context;
    public final Workout workout;
    public final ExerciseEntry callback;
    public final ActivityHost dialogHelper;
    public final android.view.ViewGroup container;
    public final View anchorView;

    public EraseAllLongClickListener(Context context, Workout workout, ExerciseEntry callback, ActivityHost dialogHelper, android.view.ViewGroup container, View anchorView) {
        this.context = context;
        this.workout = workout;
        this.callback = callback;
        this.dialogHelper = dialogHelper;
        this.container = container;
        this.anchorView = anchorView;
    }

    @Override
    public final boolean onLongClick(View view) {
        Context context = this.context;
        UiHelper.confirmAction(context, context.getString(R.string.settings_erase_all_button), new DelayedConnectTask(this.workout, this.context, this.callback, this.dialogHelper, this.container, this.anchorView, 3));
        // Returning true consumes the long click, so no ordinary click is delivered after it.
        return true;
    }
}
