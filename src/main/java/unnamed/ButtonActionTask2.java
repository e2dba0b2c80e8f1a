/*
 * Runs once per button event and reads the saved button preferences to pick one action. It can
 * reject the call through CallHandler, with the SMS flag false or true. It can also try to answer
 * a pending call, do nothing, broadcast a hang-up request, or silence the ringer. Every context it
 * passes comes from the owner's BLE manager.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.FireReceiver;
import com.mc.miband1.ui.assistant.tasker.ActivityButtonRejectCallEvent;
import com.mc.miband1.ui.assistant.tasker.TaskerComponentToggler;

public final class ButtonActionTask2 implements Runnable {
    public final BandDataHandler owner;

    public ButtonActionTask2(BandDataHandler bandDataHandler) {
        this.owner = bandDataHandler;
    }

    @Override
    public final void run() {
        Context context = owner.bleManager.context;
        UserPreferences up = UserPreferences.getInstance(context);
        // The ignore mode is checked first; the hang-up mode is read only when the ignore mode is
        // none of 1, 5, 3 or 4.
        if (up.getButtonCallIgnoreMode() == 1) {
            CallHandler.getInstance(owner.bleManager.context).rejectCallWithSms(owner.bleManager.context, false);
        } else if (up.getButtonCallIgnoreMode() == 5) {
            CallHandler.getInstance(owner.bleManager.context).rejectCallWithSms(owner.bleManager.context, true);
        } else if (up.getButtonCallIgnoreMode() == 3) {
            CallHandler.getInstance(owner.bleManager.context).tryAnswerPending(owner.bleManager.context, false);
        } else if (up.getButtonCallIgnoreMode() == 4) {
            // mode 4: no action
        } else {
            // Hang-up mode 6 forwards an intent to FireReceiver and, if the Tasker toggler reports
            // itself verified, requests a query for the reject-call event.
            if (up.getButtonCallHangupMode() == 6) {
                Intent reqHangup = new Intent(new ActionCodeOne(15).toString());
                FireReceiver.forwardIntentIfEnabled(owner.bleManager.context, reqHangup);
                Context context2 = owner.bleManager.context;
                TaskerComponentToggler.Companion companion2 = TaskerComponentToggler.companion;
                if (companion2.isVerified(context2)) {
                    TaskerQueryBroadcaster.requestQuery(context2, ActivityButtonRejectCallEvent.class);
                }
                // Returning here skips silenceRinger, so hang-up mode 6 never silences the ringer.
                return;
            }
            CallHandler.getInstance(owner.bleManager.context).silenceRinger(owner.bleManager.context);
        }
    }
}
