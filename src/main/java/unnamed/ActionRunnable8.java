package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class ActionRunnable8 implements Runnable {
    public final int action;
    public final Context context;

    public ActionRunnable8(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void run() {
        int action = this.action;
        final Context context = this.context;

        switch (action) {
            case 0:
                Toast.makeText(context, R.string.externalsync_login_account, Toast.LENGTH_LONG).show();
                break;
            default:
                final UserPreferences userPreferences = UserPreferences.getInstance(context);
                if (userPreferences.isIntegrationEnabled() && userPreferences.isIntegrationAvailable()) {
                    Intent broadcastIntent = AppUtils2.createIntent("6afddb33-9ec7-48a5-b644-05f55746cb41");
                    broadcastIntent.putExtra("enabled", 11);
                    AppUtils2.sendIntent(context, broadcastIntent);
                }
                break;
        }
    }
}
