package unnamed;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.shared.APIListener;

import java.io.IOException;

/**
 * Waits for the authorization that a failed or unauthorized directives pass asks for. Once it is
 * granted, a new pass starts, unless the client was stopped or a restart is pending meanwhile; a
 * refused authorization is shown as a connection error, as ConnectionErrorTask does.
 */
public final class ReconnectRunnable implements APIListener {
    public final AlexaDirectiveClient.DownchannelPoller poller;

    public ReconnectRunnable(AlexaDirectiveClient.DownchannelPoller poller) {
        this.poller = poller;
    }

    @Override
    public final void onSuccess(Bundle response) {
        AlexaDirectiveClient client = this.poller.owner;
        if (!client.stopped && !client.pendingRestart) {
            client.startDownchannel();
        }
    }

    @Override
    public final void onError(AuthError error) {
        AlexaDirectiveClient client = this.poller.owner;
        IOException exception = new IOException("Connection Error: " + error.f + " / " + error.getMessage());
        client.runOnUiThread2(new UiActionRunnable(3, client, exception));
    }
}
