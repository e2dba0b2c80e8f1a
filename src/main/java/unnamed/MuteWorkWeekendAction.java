package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

/**
 * The "mute on work days / weekend" card of the calls screen: opens the incoming-call rule's
 * settings, where its day filters (and the weekend copy of the rule) are set. Which part of that
 * screen the card leads to is not in the checkout, so it opens on the first tab.
 */
public final class MuteWorkWeekendAction extends CallsSettingsFragment.EnableFirstGuard {
    public final CallsSettingsFragment fragment;

    public MuteWorkWeekendAction(CallsSettingsFragment fragment, CallsSettingsFragment owner) {
        fragment.super(owner);
        this.fragment = fragment;
    }

    @Override
    public final void perform() {
        AnalyticsLogger.logResource(R.id.cardViewCallsMuteWorkWeekend, this.fragment.getContext());
        AppListHelper.editApp(this.fragment.getContext(), UserPreferences.getInstance(this.fragment.getContext()).getAppCallIncoming(), 0);
    }
}
