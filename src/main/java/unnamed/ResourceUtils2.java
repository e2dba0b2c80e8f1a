/*
 * Turns resource ids into entry names for logging, using placeholder text when the lookup fails.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class ResourceUtils2 {
    // Reads the caller's file name and line number; the values are not used.
    public static void logCallerLocation() {
        // Frame 0 is this method, so index 1 is its caller.
        StackTraceElement caller = (new Throwable()).getStackTrace()[1];
        caller.getFileName();
        caller.getLineNumber();
    }

    public static String getResourceName(int resId, Context context) {
        try {
            // -1 means no id and yields UNKNOWN without a lookup. Unknown ids throw and take the
            // catch branch.
            if (resId != -1) {
                String name = context.getResources().getResourceEntryName(resId);
                return name;
            }

            return "UNKNOWN";
        } catch (Exception e) {
            return ColorMath.formatInt(resId, "?");
        }
    }

    public static String getViewResourceName(View view) {
        try {
            String name = view.getContext().getResources().getResourceEntryName(view.getId());
            return name;
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }
}
