/*
 * Routes one chooser pick by kind; target and data take a different type for each kind and are
 * cast without checks, so a mismatch with kind throws ClassCastException. Kind 0 edits and saves
 * UserPreferences, kind 1 saves a workout through ContentProviderDB, and every other kind only
 * updates the open WorkoutNewActivity.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;

/**
 * Receives the choice made in an action or title chooser. kind 0 adds a music button action of
 * the chosen type, kind 1 gives the workout the chosen recent title (the first choice, the type
 * name, clears it), kind 2 stores the chosen workout button action and turns its switch on.
 */
public final class ListenerFactory extends BaseEventListener {
    public final int kind;
    /**
     * Kind 0: a ClickActionListener wrapping ButtonMusicFragment; kind 1: a
     * WorkoutDialogClickListener; otherwise the WorkoutNewActivity itself.
     */
    public final Object target;
    /**
     * Kind 0: the view to refill; kind 1: the Workout; otherwise the CompoundButton to check.
     */
    public final Object data;

    public ListenerFactory(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onSelected(Selectable selectable) {
        switch (kind) {
            case 0: {
                ButtonMusicFragment fragment = (ButtonMusicFragment) ((ClickActionListener) target).target;
                Context context = fragment.getContext();
                // A detached fragment has no context, so nothing is added or saved.
                if (context == null) {
                    return;
                }
                UserPreferences userPreferences = UserPreferences.getInstance(context);
                userPreferences.getButtonMusicActions().add(new ButtonAction(selectable.getType()));
                // Saved before the list is rebuilt, so the new row comes from the stored
                // preferences.
                userPreferences.savePreferences(context);
                fragment.populateMusicActions((View) data);
                return;
            }
            case 1: {
                HeartZoneRenderer heartZoneRenderer = (HeartZoneRenderer) ((WorkoutDialogClickListener) target).dialogClickListener.owner;
                Context context = heartZoneRenderer.getContext();
                Workout workout = (Workout) data;
                workout.setTitle(selectable.getType() == 0 ? "" : selectable.describe(context));
                // Stores the changed workout, then broadcasts action 10019.
                ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(workout));
                AppUtils2.sendAction(context, String.valueOf(10019));
                return;
            }
            // Any kind other than 0 or 1 lands here.
            default: {
                WorkoutNewActivity activity = (WorkoutNewActivity) target;
                activity.buttonAction = selectable.getType();
                // The timer button shows only for button action 42 and hides for every other
                // choice.
                activity.findViewById(R.id.buttonTimerWorkoutButton).setVisibility(activity.buttonAction == 42 ? View.VISIBLE : View.GONE);
                ((CompoundButton) data).setChecked(true);
                activity.updateButtonViews();
                return;
            }
        }
    }
}
