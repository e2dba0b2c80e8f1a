package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.button.ButtonQrCodeActivity;

/**
 * The two choices of the QR code screen's default watchface dialog. Kind 0 (OK) opens the list of
 * the band's watchfaces to pick the default one from, as the notification settings do; the
 * screen stores the pick when the list returns. Kind 1 (stock) drops the chosen default, so the
 * stock watchface is the one the band goes back to.
 */
public final class DefaultWatchfaceListener implements DialogInterface.OnClickListener {
    public final ButtonQrCodeActivity activity;
    public final int kind;

    public DefaultWatchfaceListener(ButtonQrCodeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 0) {
            new ActionClickListener5(this.activity, 0).onClick(dialog, which);
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(this.activity.getApplicationContext());
        userPreferences.setWatchfaceDefault("");
        userPreferences.savePreferences(this.activity.getApplicationContext());
    }
}
