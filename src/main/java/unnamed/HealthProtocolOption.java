package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

import java.util.ArrayList;

/**
 * The protocol that the health data sync uses (see SyncDispatcher); 0 is the default.
 */
public final class HealthProtocolOption implements Selectable {
    /** The options in display order, built once by the settings screen. */
    public static ArrayList ALL;

    public final int type;

    public HealthProtocolOption(int type) {
        this.type = type;
    }

    @Override
    public final String describe(Context context) {
        if (context == null) {
            return "";
        }
        if (this.type == 0) {
            return context.getString(R.string.caller_name_field_default);
        }
        return context.getString(R.string.health_sync_protocol, this.type);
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
