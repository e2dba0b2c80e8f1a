/*
 * Handles one of three switches on the button settings page, chosen by kind when the listener is
 * made. Each change writes the new state to the shared UserPreferences and saves it at once. It
 * then asks the fragment to redraw the part of rootView that depends on that setting. The
 * fragment's context is checked first, so a change that arrives after the fragment has lost its
 * context is neither saved nor redrawn.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.mc.miband1.model.UserPreferences;

/**
 * The quick reply switches of the button settings page. kind 0 turns quick replies on or off, 1
 * the AI replies, 2 the static AI replies; each saves the setting and refreshes its rows.
 */
public final class QuickReplyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ButtonSettingsFragment fragment;
    public final View rootView;
    public final int kind;

    /**
     * The context argument is not kept; this constructor always makes the quick reply switch (kind
     * 0).
     */
    public QuickReplyToggleListener(ButtonSettingsFragment fragment, View rootView, Context context) {
        this.fragment = fragment;
        this.rootView = rootView;
        this.kind = 0;
    }

    public QuickReplyToggleListener(ButtonSettingsFragment fragment, View rootView, int kind) {
        this.fragment = fragment;
        this.rootView = rootView;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ButtonSettingsFragment fragment = this.fragment;
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // Any kind other than 0 or 1 falls to the static AI switch, which refreshes the contact
        // list instead of a single row.
        switch (this.kind) {
            case 0:
                userPreferences.setButtonMusicQuickReply(isChecked);
                // In every case the save comes before the refresh, so the new setting is stored
                // before the rows are redrawn.
                userPreferences.savePreferences(context);
                fragment.updateQuickReplyRow(this.rootView, true);
                return;
            case 1:
                userPreferences.setQuickReplyAI(isChecked);
                userPreferences.savePreferences(context);
                fragment.updateQuickReplyAiRow(this.rootView);
                return;
            default:
                userPreferences.setQuickReplyAIStatic(isChecked);
                userPreferences.savePreferences(context);
                fragment.refreshContactList(this.rootView);
                return;
        }
    }
}
