package unnamed;

import com.mc.miband1.ui.ai.AiSettingsActivity;

import java.util.ArrayList;

/**
 * Hears the AI settings screen's billing wrapper: the end of its setup, the purchases the Play
 * Store reports, consumed tokens and errors. Each answer ends the request in flight and shows the
 * credits again; nothing here grants credits.
 */
public final class AiUiCallback implements SelectionCallback {
    public final AiSettingsActivity activity;

    public AiUiCallback(AiSettingsActivity activity) {
        this.activity = activity;
    }

    private void finishRequest() {
        final AiSettingsActivity screen = this.activity;
        screen.requestInFlight = false;
        if (screen.isFinishing() || screen.isDestroyed()) {
            return;
        }
        screen.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                screen.updateCreditsLabel();
            }
        });
    }

    @Override
    public void onItemsLoaded(ArrayList arrayList) {
        finishRequest();
    }

    @Override
    public void onSelected(int i) {
        finishRequest();
    }

    @Override
    public void onTextEntered(String str) {
        finishRequest();
    }

    /** The billing setup ended: asks for the owned purchases so that their state shows. */
    @Override
    public void onCancel() {
        AiCredits client = this.activity.aiClient;
        if (client != null) {
            client.queryPurchases(null, 0L, "", false);
        }
    }
}
