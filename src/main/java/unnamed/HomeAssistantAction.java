/*
 * A Runnable bound to a HomeAssistantActivity that performs one of two UI actions, chosen by an
 * integer code.
 */
package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.assistant.HomeAssistantActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class HomeAssistantAction implements Runnable {
    public final int action;
    public final HomeAssistantActivity activity;

    public HomeAssistantAction(HomeAssistantActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        final HomeAssistantActivity activity = this.activity;
        switch (action) {
            case 0:
                // Code 0 simulates a tap on the tutorial button, which runs whatever click
                // listener that button has.
                activity.findViewById(R.id.buttonTutorial).performClick();
                break;
            default:
                // Any other code opens the stored Home Assistant URL with "/profile" appended in
                // an external browser. The URL is read from preferences each time run executes.
                WebBrowserActivity.openInExternalBrowser(activity, UserPreferences.getInstance(activity.getApplicationContext()).getHomeAssistantUrl() + "/profile");
                break;
        }
    }
}
