/*
 * Handles a click on the webhook settings screen according to the mode fixed at construction.
 * Modes 0 and 1 each open a fixed URL by starting an ACTION_VIEW intent from the activity, then
 * return. Any other mode sends the activity's buttonAction as a sleep webhook through
 * AudioPlayerStatus.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mc.miband1.ui.button.IFTTTWebhookActivity;

public final class WebhookLinkClickListener implements View.OnClickListener{
    public final IFTTTWebhookActivity settingsActivity;

    @Override
    public final void onClick(View view) {
        // Each case returns at once, so one click does exactly one action.
        switch (this.mode) {
            case 0: {
                String urlToUse = new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 121, 111, 117, 116, 117, 46, 98, 101, 47, 112, 97, 53, 87, 107, 102, 72, 103, 117, 104, 56});
                this.settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlToUse)));
                return;
            }
            case 1: {
                String urlToUse2 = new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 121, 111, 117, 116, 117, 46, 98, 101, 47, 72, 113, 112, 109, 101, 87, 118, 100, 105, 76, 48});
                this.settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlToUse2)));
                return;
            }
            default: {
                AudioPlayerStatus.INSTANCE.sendSleepWebhook(this.settingsActivity, this.settingsActivity.buttonAction, true);
                return;
            }
        }
    }
    /**
     * Chooses the branch in onClick; values other than 0 and 1 all take the webhook path.
     */
    public final int mode;

    public WebhookLinkClickListener(IFTTTWebhookActivity iFTTTWebhookActivity, int n) {
        this.mode = n;
        this.settingsActivity = iFTTTWebhookActivity;
    }
}
