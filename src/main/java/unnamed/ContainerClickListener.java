package unnamed;

import android.view.View;

import com.mc.miband1.model.UserPreferences;

/**
 * The value boxes of WorkoutsFragment's current workout panel: a tap cycles what the box shows
 * (action 0 the main unit box, any other action the first info box), saves it and redraws the
 * panel.
 */
public final class ContainerClickListener implements View.OnClickListener {
    public final WorkoutsFragment host;
    public final View view;
    public final int action;

    public ContainerClickListener(WorkoutsFragment fragment, View view, int action) {
        this.host = fragment;
        this.view = view;
        this.action = action;
    }

    @Override
    public final void onClick(View clicked) {
        WorkoutsFragment fragment = this.host;
        UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
        if (this.action == 0) {
            userPreferences.cycleWorkoutInfoMainMode();
        } else {
            userPreferences.cycleWorkoutInfo1Mode();
        }
        userPreferences.savePreferences(fragment.getContext());
        fragment.updateInfoTitles(this.view);
        fragment.updateWorkoutState(false);
    }
}
