package unnamed;

import android.os.AsyncTask;

/**
 * The Alexa session's connect task (AlexaDirectiveClient.downchannelTask), started once the
 * session is authorised and cancelled when Alexa stops. The downchannel itself runs in the
 * client's DownchannelPoller; the requests of this connect step are not in the checkout, so the
 * task holds its client and ends without sending anything.
 */
public final class ConnectTask extends AsyncTask<Void, Void, Void> {
    public final AlexaDirectiveClient client;

    public ConnectTask(AlexaDirectiveClient client) {
        this.client = client;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }
}
