/*
 * Stores the text entered as one replacement rule's search pattern, marks the activity as changed,
 * and refreshes that rule's row to show it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.ReplaceTextActivity;

/**
 * Takes the text that a replacement rule searches for and shows it in the rule's row.
 */
public final class SearchRuleListener extends TextHandler {
    public final ReplaceTextActivity activity;
    public final ReplaceRule rule;
    public final View view;

    public SearchRuleListener(ReplaceTextActivity activity, ReplaceRule rule, View view) {
        this.activity = activity;
        this.rule = rule;
        this.view = view;
    }

    @Override
    public final void handleText(String text) {
        this.rule.pattern = text;
        this.activity.hasChanges = true;
        TextView textViewIn = this.view.findViewById(R.id.textViewIn);
        // If the row has no such label, the rule and the change flag are still updated; only the
        // display is skipped.
        if (textViewIn != null) {
            // The label shows rule.getSearch(), not the raw text, so it shows whatever getSearch
            // gives for the pattern just set.
            textViewIn.setText(String.valueOf(this.rule.getSearch()));
        }
    }
}
