/*
 * Handles a click on a trigger in the triggers list. Mode 0 opens TriggerSettingsActivity and
 * passes the trigger through the UserPreferences transient-object store. Any other mode saves
 * preferences first, then sends an intent through AppUtils2 carrying the trigger's offset id and
 * its action.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.assistant.TriggerSettingsActivity;
import com.mc.miband1.ui.tools.TriggersActivity;

public final class TriggerClickListener implements View.OnClickListener {
    public final TriggersActivity activity;

    public final SmartAlarmTrigger trigger;
    public final int mode;

    public TriggerClickListener(TriggersActivity triggersActivity, SmartAlarmTrigger smartAlarmtrigger, int mode) {
        this.mode = mode;
        this.trigger = smartAlarmtrigger;
        this.activity = triggersActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {

            case 0:
                UserPreferences instance = UserPreferences.getInstance(this.activity.getApplicationContext());
                Intent intent = new Intent(this.activity, TriggerSettingsActivity.class);
                // The extra holds the value putTransientObject returns, not the trigger itself.
                intent.putExtra("alexaTrigger", instance.putTransientObject(this.trigger));
                this.activity.startActivity(intent);
                break;
            default:
                // Preferences are saved before the intent is built and sent.
                UserPreferences.getInstance(this.activity.getApplicationContext()).savePreferences(this.activity.getApplicationContext());
                Intent intent2 = AppUtils2.createIntent("a5334a3f-4c3f-41da-94b9-43022b475a71");
                SmartAlarmTrigger smartAlarmtrigger = this.trigger;
                // The id is shifted by 301. Example: trigger id 5 is sent as 306.
                intent2.putExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", smartAlarmtrigger.id + 301);
                intent2.putExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc", smartAlarmtrigger.getAction());
                AppUtils2.sendIntent(this.activity, intent2);
                break;
        }
    }
}
