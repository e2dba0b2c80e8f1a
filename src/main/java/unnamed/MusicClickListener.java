/*
 * Handles a tap on the tweaks screen's music card: it logs the card's resource id, then starts
 * ButtonActivity from the fragment with an extra that picks the mode the screen opens in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.main10.tools.ButtonActivity;

/**
 * The tweaks' music card: opens the button screen in its music mode (1002).
 */
public final class MusicClickListener implements View.OnClickListener {
    public final TweaksFragment fragment;
    public final UserPreferences userPreferences;

    public MusicClickListener(TweaksFragment fragment, UserPreferences userPreferences) {
        this.fragment = fragment;
        this.userPreferences = userPreferences;
    }

    @Override
    public final void onClick(View view) {
        // Logging runs before the activity is started, so the tap is recorded even if starting it
        // fails.
        AnalyticsLogger.logResource(R.id.cardViewButtonMusic, this.fragment.getContext());
        Intent intent = new Intent(this.fragment.getContext(), ButtonActivity.class);
        // The key is an opaque string that ButtonActivity must read back with the same text; only
        // the value chooses the mode.
        intent.putExtra("af031748-78ae-4cbc-b84d-2c77a97bfef7", 1002);
        this.fragment.startActivity(intent);
    }
}
