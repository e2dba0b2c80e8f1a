/*
 * Labels a mode by its numeric type. Types 1, 3 and 10 map to string resources; any other type
 * gives "". toString and getSummary resolve the label through the application context.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

import java.util.ArrayList;

public class ModeLabel2
implements Selectable {
    public static ArrayList items;
    public final int type;

    public ModeLabel2(int n) {
        this.type = n;
    }

    @Override
    public final String describe(Context context) {
        // A null context, or a type other than 1, 3 or 10, falls through to the empty string.
        if (context != null) {
            if (this.type == 1) {
                return context.getString(R.string.power_mode_powersaving);
            }
            if (this.type == 3) {
                return context.getString(R.string.caller_name_field_default);
            }
            if (this.type == 10) {
                return context.getString(R.string.settings_secure_mode_title);
            }
        }
        return "";
    }

    @Override
    public final CharSequence getSummary() {
        return toString();
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final boolean isEnabled() {
        // Always false, whatever the type.
        return false;
    }

    @Override
    public final String toString() {
        // If no application context is available yet, toString returns "" rather than calling
        // describe.
        Context object = ApplicationMC.getAppContext();
        if (object == null) {
            return "";
        }
        return this.describe(object);
    }

}
