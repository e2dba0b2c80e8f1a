package unnamed;

import android.content.Context;
import android.content.Intent;

// A service task that reads the received intent (ServiceActionReceiver kinds 0-6: maps picture, workout state, smart alarm wake-up, another device, and hidden actions); each passes the intent's data to the band, whose commands for them are not in the checkout, so it holds what it is given and does nothing.
public final class ContextIntentTask implements Runnable {
    public final ServiceActionReceiver receiver;
    public final Intent intent;
    public final Context context;
    public final int kind;

    public ContextIntentTask(ServiceActionReceiver receiver, Intent intent, Context context, int kind) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
        this.kind = kind;
    }

    public ContextIntentTask(ServiceActionReceiver receiver, Context context, Intent intent, int kind) {
        this(receiver, intent, context, kind);
    }

    @Override
    public final void run() {
    }
}
