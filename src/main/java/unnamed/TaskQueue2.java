package unnamed;

import com.mc.miband1.bluetooth.BaseService;

/**
 * Small deferred steps, picked by kind:
 * 2 shuts down the shared Alexa directive client when a session ends outside background mode.
 * 21 lets the audio player give feedback again once a Tasker-triggered button action is over.
 * 19 is handed to the QR-code screen's dialog; its step is not known, so it does nothing.
 */
public final class TaskQueue2 implements Runnable {
    public final int kind;

    public TaskQueue2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                AlexaDirectiveClient client = BaseService.dataManager;
                if (client != null) {
                    client.stop();
                }
                return;
            }
            case 21:
                AudioPlayerStatus.INSTANCE.feedbackSuppressed = false;
                return;
            default:
                return;
        }
    }
}
