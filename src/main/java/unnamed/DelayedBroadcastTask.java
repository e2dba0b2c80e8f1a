/*
 * A Runnable that acts only if the request it was built for is still current. Kind 0 sends a
 * quick-reply broadcast, first setting extra state to 2 when the preferences report buttons
 * disabled, and only if the owner's sequence still equals requestId. Kind 1 clears the owner's
 * pendingTimeout if it points at this task. It then sends the call notification and sets
 * forceHandle, but only when the owner's call start time still equals requestId and the token is
 * the current state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.mc.miband1.model.IncomingCall;
import com.mc.miband1.model.UserPreferences;

public final class DelayedBroadcastTask implements Runnable {

    public final int kind;

    public final Parcelable intent;
    public final long requestId;
    public final Context context;
    public final Object owner;
    public final Object target;


    public DelayedBroadcastTask(QuickReplyNotifier owner, UserPreferences target, Intent intent, long requestId, Context context) {
        kind = 0;
        this.target = target;
        this.intent = intent;
        this.requestId = requestId;
        this.context = context;
        this.owner = owner;
    }

    public DelayedBroadcastTask(CallHandler owner, long requestId, CancellationToken target, IncomingCall intent, Context context, String str) {
        kind = 1;
        this.requestId = requestId;
        this.target = target;
        this.intent = intent;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Intent intent = (Intent) this.intent;
                if (((UserPreferences) target).isButtonsDisabled()) {
                    intent.putExtra("state", 2);
                }
                // When the sequence no longer matches the value captured at construction, nothing
                // is sent.
                if (((QuickReplyNotifier) owner).sequence.get() == requestId) {
                    AppUtils2.sendIntent(context, intent);
                }
                break;
            }
            default:
                // This is cleared even when the notification is skipped, so the owner stops
                // holding a task that has already run.
                if (((CallHandler) owner).pendingTimeout == this) {
                    ((CallHandler) owner).pendingTimeout = null;
                }
                if (((CallHandler) owner).callStartTime == requestId && ((CallHandler) owner).isCurrentState((CancellationToken) target)) {
                    ((CallHandler) owner).sendCallNotification((IncomingCall) intent, context);
                    ((CallHandler) owner).forceHandle = true;
                    return;
                }
        }
    }
}
