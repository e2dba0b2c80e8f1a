/*
 * Delivers a session token: bundles queued on the holder before the token existed get the token's
 * extra binder under extra_session_binder, the queue is emptied, and the holder's listener
 * receives the platform token.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IInterface;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.BundleCompat;

import java.util.ArrayList;

public final class SessionTokenSetter implements Runnable {
    public final AbstractMessengerSession holder;
    public final MediaSessionCompat.Token token;

    public SessionTokenSetter(ServiceWrapper holder, MediaSessionCompat.Token token) {
        this.holder = holder;
        this.token = token;
    }

    @Override
    public final void run() {
        AbstractMessengerSession holder = this.holder;
        ArrayList items = holder.items;
        MediaSessionCompat.Token token = this.token;
        if (!items.isEmpty()) {
            IInterface extraBinder = token.getExtraBinder();
            // Without an extra binder, the queued bundles are still cleared but get no binder.
            if (extraBinder != null) {
                for (Bundle bundle : (ArrayList<Bundle>) items) {
                    BundleCompat.putBinder(bundle, "extra_session_binder", extraBinder.asBinder());
                }
            }

            items.clear();
        }

        // getToken returns an Object, which is cast here to the platform MediaSession.Token.
        holder.listener.setSessionToken((MediaSession.Token) token.getToken());
    }
}
