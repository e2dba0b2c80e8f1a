/*
 * Holds the app-wide SharedPreferences file PrefShowCaseView, opened in private mode (0).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ShowCaseStore implements ShowCasePrefsSource {
    public final SharedPreferences prefs;

    public ShowCaseStore(Context context) {
        // Throws NullPointerException at once on a null context.
        context.getClass();
        this.prefs = context.getApplicationContext().getSharedPreferences("PrefShowCaseView", 0);
    }
}
