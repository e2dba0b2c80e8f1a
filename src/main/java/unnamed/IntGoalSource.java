package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * Stores a goal picked on the steps screen: kind 0 the active minutes goal, any other kind the
 * intensive minutes goal (UserPrefIntSource reads them back). The preferences are saved at once.
 */
public final class IntGoalSource extends IntAction {
    public final int kind;
    public final StepsFragment fragment;

    public IntGoalSource(StepsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run2(int value) {
        UserPreferences prefs = UserPreferences.getInstance(this.fragment.getContext());
        if (this.kind == 0) {
            prefs.setStepsActiveGoal(value);
        } else {
            prefs.setStepsIntensiveGoal(value);
        }
        prefs.savePreferences(this.fragment.getContext());
    }
}
