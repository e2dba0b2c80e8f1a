package unnamed;

import android.content.Context;

/**
 * Warns that a Home Assistant action's relative id already holds the path part that the request
 * adds itself: kind 0 "states/", 1 "events/", 2 "services/". Posted from
 * AudioPlayerStatus.sendHomeAssistantRequest to the main thread, like MessageRunnable's kind 1 for
 * the base url.
 */
public final class AlexaStateRunnable implements Runnable {
    public final int kind;
    public final AudioPlayerStatus owner;
    public final Context context;
    public final AutomationAction action;

    public AlexaStateRunnable(AudioPlayerStatus owner, Context context, AutomationAction action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.action = action;
    }

    @Override
    public final void run() {
        AudioPlayerStatus.showToast(this.context, "Url wrong ".concat(this.action.getRelativeHttpUrlId()));
    }
}
