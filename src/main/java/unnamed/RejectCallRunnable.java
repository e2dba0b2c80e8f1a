/*
 * Acts on the current call according to the button call hang-up mode preference, which is read
 * again from UserPreferences at each check.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.FireReceiver;
import com.mc.miband1.ui.assistant.tasker.ActivityButtonRejectCallEvent;
import com.mc.miband1.ui.assistant.tasker.TaskerComponentToggler;

public final class RejectCallRunnable implements Runnable {
    public final BandDataHandler owner;

    public RejectCallRunnable(BandDataHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BLEManager bleManager = this.owner.bleManager;
        UserPreferences preferences = UserPreferences.getInstance(bleManager.context);
        // Mode 2 silences the ringer, 3 calls tryAnswerPending with false, 4 does nothing, 5
        // rejects with the SMS flag true, 6 broadcasts an event, and any other value, including 0
        // and 1, rejects with the flag false.
        if (preferences.getButtonCallHangupMode() == 2) {
            CallHandler.getInstance(bleManager.context).silenceRinger(bleManager.context);
        } else if (preferences.getButtonCallHangupMode() == 3) {
            CallHandler.getInstance(bleManager.context).tryAnswerPending(bleManager.context, false);
        } else if (preferences.getButtonCallHangupMode() != 4) {
            if (preferences.getButtonCallHangupMode() == 5) {
                CallHandler.getInstance(bleManager.context).rejectCallWithSms(bleManager.context, true);
            } else if (preferences.getButtonCallHangupMode() != 6) {
                CallHandler.getInstance(bleManager.context).rejectCallWithSms(bleManager.context, false);
            } else {
                Context context = bleManager.context;
                ActionCodeOne actionCode = new ActionCodeOne(14);
                // The intent action is the string ActionCodeOne builds for code 14.
                String action = actionCode.toString();
                Intent intent = new Intent(action);
                FireReceiver.forwardIntentIfEnabled(context, intent);
                // The Tasker event query is sent only when the Tasker component passes its
                // verification check.
                if (TaskerComponentToggler.Companion.isVerified(context)) {
                    TaskerQueryBroadcaster.requestQuery(context, ActivityButtonRejectCallEvent.class);
                }
            }
        }
    }
}
