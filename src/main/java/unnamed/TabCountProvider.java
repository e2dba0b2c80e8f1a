/*
 * Maps a stored weight-related preference to a position chosen by index. Index 0 returns the
 * weight unit and index 1 the lean body mass formula, both unchanged. Index 2 maps the activity
 * factor, and any other index maps the water formula.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class TabCountProvider extends CountProvider
{

    public final int index;
    public final WeightFragment fragment;

    public TabCountProvider(WeightFragment fragment, int index)
    {
        super();
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final int getCount()
    {
        switch (index)
        {
            default:
                // Water formula codes 9, 10, 11 and 14 become 1 to 4; any other code gives 0.
                switch (UserPreferences.getInstance(fragment.getContext()).getWeightWaterFormula())
                {
                    default:
                        return 0;
                    case 9:
                        return 1;
                    case 10:
                        return 2;
                    case 11:
                        return 3;
                    case 14:
                        return 4;
                }
            case 0:
                return UserPreferences.getInstance(fragment.getContext()).getWeightUnit();
            case 1:
                return UserPreferences.getInstance(fragment.getContext()).getLeanBodyMassFormula();
            case 2:
                // Activity factor 12 becomes 1, and codes 1 to 4 shift up by one, so 3 gives 4;
                // anything else gives 0.
                switch (UserPreferences.getInstance(fragment.getContext()).getActivityFactor())
                {
                    default:
                        return 0;
                    case 12:
                        return 1;
                    case 1:
                        return 2;
                    case 2:
                        return 3;
                    case 3:
                        return 4;
                    case 4:
                        return 5;
                }
        }
    }
}
