/*
 * One entry of the power mode picker: type holds the band's mode code, and describe turns it into
 * the label read from the app's string resources.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

import java.util.ArrayList;

/**
 * The band's power mode: 1 power saving, 3 normal, 10 secure.
 */
public final class PowerModeOption implements Selectable {
    /** The options in display order, built once by the settings screen. */
    public static ArrayList ALL;

    public final int type;

    public PowerModeOption(int type) {
        this.type = type;
    }

    @Override
    public final String describe(Context context) {
        // Without a context no resource can be read, so the label is empty.
        if (context == null) {
            return "";
        }
        switch (this.type) {
            case 1:
                return context.getString(R.string.power_mode_powersaving);
            case 10:
                return context.getString(R.string.settings_secure_mode_hint2);
            // Any type other than 1 and 10, including 3, gets the normal label.
            default:
                return context.getString(R.string.power_mode_normal);
        }
    }

    @Override
    public final CharSequence getSummary() {
        // Every mode has an empty summary and is always enabled.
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
        // The label is read with the application context, so no caller context is needed.
        return describe(ApplicationMC.getAppContext());
    }
}
