package unnamed;

import android.widget.Toast;

import com.mc.amazfit1.R;

/**
 * Tells the outcome of a web sign-in of an external sync service: kind 0 the sign-in failed, any
 * other kind it succeeded and the token was stored.
 */
public final class OauthResultRunnable implements Runnable {
    public final BrowserWebViewClient client;
    public final int kind;

    public OauthResultRunnable(BrowserWebViewClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(this.client.host.getApplicationContext(), this.kind == 0 ? R.string.externalsync_authentication_failed
                : R.string.externalsync_authentication_success, Toast.LENGTH_SHORT).show();
    }
}
