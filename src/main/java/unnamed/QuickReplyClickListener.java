package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.main10.tools.ButtonActivity;

/**
 * The tweaks' quick reply card: opens the button screen in its quick reply mode (1003).
 */
public final class QuickReplyClickListener implements View.OnClickListener {
    public final TweaksFragment fragment;

    public QuickReplyClickListener(TweaksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsLogger.logResource(R.id.cardViewQuickReply, this.fragment.getContext());
        // As on the integrations page, a shown firmware warning stops here.
        if (!BandUtils.showFirmwareLimitWarning(this.fragment.getContext())) {
            Intent intent = new Intent(this.fragment.getContext(), ButtonActivity.class);
            intent.putExtra("af031748-78ae-4cbc-b84d-2c77a97bfef7", 1003);
            this.fragment.startActivity(intent);
        }
    }
}
