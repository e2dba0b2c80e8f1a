package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

import java.util.ArrayList;

/**
 * How long the app waits before it reconnects to the band on its own: 3, 5, 10, 20 or 30
 * minutes, by index. The settings screen lists them in a spinner.
 */
public final class ReconnectInterval {
    private static final int[] MINUTES = {3, 5, 10, 20, 30};

    /** The intervals in display order, built once by the settings screen. */
    public static ArrayList ALL;

    public final int index;

    public ReconnectInterval(int index) {
        this.index = index;
    }

    public final int getMinutes() {
        return MINUTES[Math.max(0, Math.min(MINUTES.length - 1, this.index))];
    }

    public final int getMillis() {
        return getMinutes() * 60000;
    }

    @Override
    public final String toString() {
        Context context = ApplicationMC.getAppContext();
        String unit = context == null ? "min" : context.getString(R.string.minutes);
        return getMinutes() + " " + unit;
    }
}
