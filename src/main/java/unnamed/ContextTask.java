package unnamed;

import android.content.Context;

import com.mc.miband1.model2.PrefsHelper;

/**
 * A service task that needs the receiving context (ServiceActionReceiver), by kind:
 * 2 the weather button of the service notification: the weather is fetched again at once, as the
 * band's weather action (ReminderAction 38) does.
 * Kinds 0 (a hidden action), 1 (reminder command 33) and 3 (phone-lost monitoring started) pass a
 * command to the band whose bytes are not in the checkout, so they do nothing.
 */
public final class ContextTask implements Runnable {
    public final ServiceActionReceiver receiver;
    public final Context context;
    public final int kind;

    public ContextTask(ServiceActionReceiver receiver, Context context, int kind) {
        this.receiver = receiver;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                PrefsHelper.resetLastWeatherSyncAttempt(this.context);
                WeatherHelper.INSTANCE.refresh(this.context);
                return;
            default:
                return;
        }
    }
}
