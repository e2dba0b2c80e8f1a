/*
 * Count source read from user preferences for the fragment's context: kind 0 yields the active
 * steps goal, and any other kind yields the intensive steps goal.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class UserPrefIntSource extends CountProvider {
    public final int kind;
    public final StepsFragment fragment;

    public UserPrefIntSource(StepsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        switch (kind) {
            case 0:
                return UserPreferences.getInstance(fragment.getContext()).getStepsActiveGoal();
            default:
                return UserPreferences.getInstance(fragment.getContext()).getStepsIntensiveGoal();

        }
    }
}
