/*
 * Click listener for a workouts fragment. The action field picks which of two workout info display
 * modes to cycle in the user preferences. The listener then saves the preferences and refreshes
 * the fragment's info titles and workout panel in the view captured at construction.
 */
package unnamed;

import android.view.View;

import com.mc.miband1.model.UserPreferences;

public final class PreferenceResetClickListener implements View.OnClickListener {
    public final int action;


    public final WorkoutsFragment3 host;
    public final View view;

    public PreferenceResetClickListener(WorkoutsFragment3 fragment, View view, int action) {

        this.action = action;
        this.view = view;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        WorkoutsFragment3 fragment = this.host;
        // The titles are refreshed in the view given at construction, not in the view that was
        // clicked.
        View view2 = this.view;
        switch (action) {
            case 0:
                UserPreferences.getInstance(fragment.getContext()).cycleWorkoutInfoMainMode();
                // Saving comes before the refresh, so the stored preferences already hold the new
                // mode when the panel is redrawn.
                UserPreferences.getInstance(fragment.getContext()).savePreferences(fragment.getContext());
                fragment.updateInfoTitles(view2);
                fragment.updateWorkoutPanel(false);
                return;
            default:
                UserPreferences.getInstance(fragment.getContext()).cycleWorkoutInfo1Mode();
                UserPreferences.getInstance(fragment.getContext()).savePreferences(fragment.getContext());
                fragment.updateInfoTitles(view2);
                fragment.updateWorkoutPanel(false);
                return;
        }
    }

}
