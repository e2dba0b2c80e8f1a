package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

import java.util.ArrayList;

/**
 * The contact name field shown for a caller: 0 the default name, 1 the given name, 2 the middle name, 3 the family name, 4 the display name.
 */
public final class CallerNameOption implements Selectable {
    /** The options in display order, built once by the settings screen. */
    public static ArrayList ALL;

    public final int type;

    public CallerNameOption(int type) {
        this.type = type;
    }

    @Override
    public final String describe(Context context) {
        if (context == null) {
            return "";
        }
        switch (this.type) {
            case 1:
                return context.getString(R.string.caller_name_field_given);
            case 2:
                return context.getString(R.string.caller_name_field_middle);
            case 3:
                return context.getString(R.string.caller_name_field_family);
            case 4:
                return context.getString(R.string.caller_name_field_display);
            default:
                return context.getString(R.string.caller_name_field_default);
        }
    }

    @Override
    public final CharSequence getSummary() {
        return "";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        return describe(ApplicationMC.getAppContext());
    }
}
