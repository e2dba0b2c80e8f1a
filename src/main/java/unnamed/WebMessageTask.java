/*
 * Runnable that passes one message and its Bundle to the callback held by channel, so the delivery
 * can be posted to run later. kind 0 calls extraCallback; every other kind calls onPostMessage.
 */
package unnamed;

import android.os.Bundle;

public final class WebMessageTask implements Runnable {
    public final ActivityCallbacks3 channel;
    public final Bundle extras;
    public final String message;
    public final int kind;

    public WebMessageTask(ActivityCallbacks3 channel, String message, Bundle extras, int kind) {
        this.kind = kind;
        this.channel = channel;
        this.message = message;
        this.extras = extras;
    }

    @Override
    public final void run() {
        Bundle data;
        String msg;
        switch (this.kind) {
            case 0:
                data = this.extras;
                msg = this.message;
                this.channel.callback.extraCallback(msg, data);
                return;
            default:
                data = this.extras;
                msg = this.message;
                this.channel.callback.onPostMessage(msg, data);
                return;
        }
    }
}
