package unnamed;

import android.content.Context;
import android.view.View;

import com.mc.miband1.model.PlainNotification;
import com.mc.miband1.model.UserPreferences;

/**
 * Moves an app's custom notification rule one place in its package's list: mode 0 moves it up,
 * any other mode moves it down. The preferences are saved and the app list is told to reload.
 */
public final class PriorityMoveClickListener implements View.OnClickListener {
    public final Context context;
    public final PlainNotification rule;
    public final int mode;

    public PriorityMoveClickListener(Context context, PlainNotification plainNotification, int i) {
        this.context = context;
        this.rule = plainNotification;
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        UserPreferences userPreferences = UserPreferences.getInstance(this.context);
        if (this.mode == 0) {
            userPreferences.moveCustomAppNotifyUp(this.rule);
        } else {
            userPreferences.moveAppNotifyRuleLater(this.rule);
        }
        userPreferences.savePreferences(this.context);
        LocalBroadcastHelper.getInstance(this.context).send(AppUtils2.createIntent("10001"));
    }
}
