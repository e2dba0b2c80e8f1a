/*
 * Pairs a numeric mood with a free-text note and maps mood numbers to icons and localized labels
 * for the sleep notes screen. Both lookups share one numbering, 1 for happy through 7 for angry,
 * and send any other number to the unknown entry. A new mood therefore needs a case in each
 * lookup.
 */
package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.sleep.SleepNotesActivity;

public class SleepMood
{
    /**
     * The no-argument constructor leaves this at 0, which both lookups treat as unknown.
     */
    public int moodId;
    public String note;

    public SleepMood()
    {
    }

    public SleepMood(int moodId, String note) {
        this.moodId = moodId;
        this.note = note;
    }

    /**
     * Ids outside 1 to 7, including 0 and negatives, get the unknown icon.
     */
    public static int getMoodDrawable(int moodId) {
        switch (moodId)
        {
            default:
                return R.drawable.mood_unkown;
            case 1:
                return R.drawable.mood_happy;
            case 2:
                return R.drawable.mood_joyful;
            case 3:
                return R.drawable.mood_sad;
            case 4:
                return R.drawable.mood_worried;
            case 5:
                return R.drawable.mood_afraid;
            case 6:
                return R.drawable.mood_upset;
            case 7:
                return R.drawable.mood_angry;
        }
    }

    public static String getMoodText(SleepNotesActivity activity, int moodId) {
        switch (moodId)
        {
            default:
                return activity.getString(R.string.mood_unknown);
            case 1:
                return activity.getString(R.string.mood_happy);
            case 2:
                return activity.getString(R.string.mood_joyful);
            case 3:
                return activity.getString(R.string.mood_sad);
            case 4:
                return activity.getString(R.string.mood_worried);
            case 5:
                return activity.getString(R.string.mood_afraid);
            case 6:
                return activity.getString(R.string.mood_upset);
            case 7:
                return activity.getString(R.string.mood_angry);
            // This gives the same result as the default branch; only this lookup lists 0 on its
            // own.
            case 0:
                return activity.getString(R.string.mood_unknown);
        }
    }
}
