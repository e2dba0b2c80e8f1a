package unnamed;

import android.content.Context;

import com.mc.miband1.bluetooth.BaseService;

/**
 * Work for the Alexa session that runs off the caller's thread. Kind 0 follows a SetEndpoint
 * directive: the client reads its endpoint only when it is built, so a new session is started
 * (with the current callback) from the context of the running client.
 */
public final class AlexaBackgroundTask implements Runnable {
    public final int kind;

    public AlexaBackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AlexaDirectiveClient client = BaseService.dataManager;
                Context context = client != null ? client.context : null;
                if (context == null) {
                    return;
                }
                AlexaAudioManager manager = AlexaAudioManager.INSTANCE;
                manager.startSession(context, manager.sessionState != null ? manager.sessionState.callback : null);
                return;
            }
            default:
                return;
        }
    }
}
