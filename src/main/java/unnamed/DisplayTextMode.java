/*
 * Holds a text-display mode id and turns it into a localized label. getAll builds one shared list
 * of the ids 0 to 6 on its first call and returns that same list afterwards. toString looks up a
 * string resource through the application context, and it also labels ids 11 to 16, which are not
 * in that list.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

import java.util.ArrayList;

public class DisplayTextMode {

    public final int modeId;

    /**
     * Stays null until getAll first runs. Callers receive this list object itself, so anything
     * they add to it is seen by later getAll calls.
     */
    public static ArrayList values;

    public DisplayTextMode(int modeId) {
        this.modeId = modeId;
    }

    public static ArrayList getAll() {
        if (DisplayTextMode.values == null) {
            DisplayTextMode.values = new ArrayList();
            DisplayTextMode.values.add(new DisplayTextMode(0));
            DisplayTextMode.values.add(new DisplayTextMode(1));
            DisplayTextMode.values.add(new DisplayTextMode(2));
            DisplayTextMode.values.add(new DisplayTextMode(3));
            DisplayTextMode.values.add(new DisplayTextMode(4));
            DisplayTextMode.values.add(new DisplayTextMode(5));
            DisplayTextMode.values.add(new DisplayTextMode(6));
        }
        return DisplayTextMode.values;
    }

    @Override
    public final String toString() {
        Context context = ApplicationMC.getAppContext();

        // Without an application context no resource can be read, so the label is an empty string.
        if (context == null)
            return "";

        // Ids 1 to 6 pick a "first" label and 11 to 16 the matching "last" label, each id n paired
        // with n + 10 (for example 3 and 13). Any id outside 0 to 6 and 11 to 16 falls through to
        // the empty string.
        switch (modeId) {
            case 0:
                return context.getString(R.string.display_text_mode_fulltext);
            case 1:
                return context.getString(R.string.display_text_mode_first18);
            case 11:
                return context.getString(R.string.display_text_mode_last18);
            case 2:
                return context.getString(R.string.display_text_mode_first36);
            case 12:
                return context.getString(R.string.display_text_mode_last36);
            case 3:
                return context.getString(R.string.display_text_mode_first54);
            case 13:
                return context.getString(R.string.display_text_mode_last54);
            case 4:
                return context.getString(R.string.display_text_mode_first72);
            case 14:
                return context.getString(R.string.display_text_mode_last72);
            case 5:
                return context.getString(R.string.display_text_mode_first90);
            case 15:
                return context.getString(R.string.display_text_mode_last90);
            case 6:
                return context.getString(R.string.display_text_mode_first108);
            case 16:
                return context.getString(R.string.display_text_mode_last108);
        }
        return "";
    }
}
