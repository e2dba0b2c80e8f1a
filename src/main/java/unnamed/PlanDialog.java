package unnamed;

import android.content.Context;

/**
 * Shows a plan's text to the user in the app's notice dialog.
 */
public final class PlanDialog {

    private PlanDialog() {
    }

    public static void show(Context context, String text) {
        UiHelper.showNotice(context, text);
    }
}
