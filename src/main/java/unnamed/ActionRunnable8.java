/*
 * Runs one deferred action. When built with an owner it returns without doing anything. When built
 * with a context, action 0 shows a long toast and any other action sends a broadcast intent with
 * the extra "enabled" set to 11. The broadcast is sent only when integration is both enabled and
 * available in the user preferences.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class ActionRunnable8 implements Runnable {
    public final int action;
    public final Context context;
    public final Object owner;

    public ActionRunnable8(Context context, int action) {
        this.action = action;
        this.context = context;
        this.owner = null;
    }

    /**
     * The follow-ups of a finished activity sync (ActionRunnable6 kind 1: kind 0 on a new thread,
     * kind 1 ten seconds later). What they do is not known from their callers: they do nothing.
     */
    public ActionRunnable8(ActionRunnable6 owner, int action) {
        this.action = action;
        this.context = null;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int action = this.action;
        final Context context = this.context;
        // Owner-built instances have a null context, so they must leave before either branch below
        // uses it.
        if (owner != null) {
            return;
        }

        switch (action) {
            case 0:
                Toast.makeText(context, R.string.externalsync_login_account, Toast.LENGTH_LONG).show();
                break;
            // Every action value other than 0 lands here, for example 1 or 7.
            default:
                final UserPreferences userPreferences = UserPreferences.getInstance(context);
                // Both preference checks must pass; if either is false, nothing is sent.
                if (userPreferences.isIntegrationEnabled() && userPreferences.isIntegrationAvailable()) {
                    Intent broadcastIntent = AppUtils2.createIntent("6afddb33-9ec7-48a5-b644-05f55746cb41");
                    broadcastIntent.putExtra("enabled", 11);
                    AppUtils2.sendIntent(context, broadcastIntent);
                }
                break;
        }
    }
}
