/*
 * Handles clicks on the assistant popup's rows, with one listener per row and action choosing the
 * target. Actions 0, 2 and 3, and every value outside 0 to 3, follow the same steps: dismiss the
 * host's popup, log the row's container id, then start that row's activity. Action 1 only opens a
 * store link, leaving the popup open and logging nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.assistant.HomeAssistantActivity;
import com.mc.miband1.ui.main10.notif.AlexaActivity;
import com.mc.miband1.ui.tools.TaskerSettingsActivity;
import com.mc.miband1.ui.tools.TriggersActivity;

public final class SettingsMenuClickListener implements View.OnClickListener {

    public final AssistantPopupItem holder;
    public final int action;

    public SettingsMenuClickListener(AssistantPopupItem holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // default covers every value outside 0 to 3, so an unknown action opens TriggersActivity.
        switch (action) {
            case 0:
                NewFeaturesTarget alexaTarget = holder.host;
                // Dismissal comes first, so the popup closes even if starting the activity then
                // throws.
                alexaTarget.popupWindow.dismiss();
                AnalyticsLogger.logResource(R.id.containerAlexa, alexaTarget.getContext());
                Intent alexaIntent = new Intent(alexaTarget.getContext(), AlexaActivity.class);
                alexaTarget.startActivity(alexaIntent);
                return;
            case 1:
                UiFormatter.openPlayStore(holder.host.getContext(), AppUtils2.buildLink(""));
                return;
            case 2:
                NewFeaturesTarget homeAssistantTarget = holder.host;
                homeAssistantTarget.popupWindow.dismiss();
                AnalyticsLogger.logResource(R.id.containerHomeAssistant, homeAssistantTarget.getContext());
                Intent homeAssistantIntent = new Intent(homeAssistantTarget.getContext(), HomeAssistantActivity.class);
                homeAssistantTarget.startActivity(homeAssistantIntent);
                return;
            case 3:
                NewFeaturesTarget taskerTarget = holder.host;
                taskerTarget.popupWindow.dismiss();
                AnalyticsLogger.logResource(R.id.containerTasker, taskerTarget.getContext());
                Intent taskerIntent = new Intent(taskerTarget.getContext(), TaskerSettingsActivity.class);
                taskerTarget.startActivity(taskerIntent);
                return;
            default:
                NewFeaturesTarget triggersTarget = holder.host;
                triggersTarget.popupWindow.dismiss();
                AnalyticsLogger.logResource(R.id.containerCustomTriggers, triggersTarget.getContext());
                Intent triggersIntent = new Intent(triggersTarget.getContext(), TriggersActivity.class);
                triggersTarget.startActivity(triggersIntent);
                return;
        }
    }
}
