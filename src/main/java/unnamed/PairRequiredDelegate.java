/*
 * Guards actions behind a pairing check. checkPaired returns true unless the preferences report
 * isBandSourceS4. In that case it shows a notice dialog whose buttons carry PairDialogListener
 * options 0 and 1, the second labelled for pairing, and returns false.
 */
package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public abstract class PairRequiredDelegate extends CardSwitchHost.Base {
    public final CardSwitchHost owner;

    public PairRequiredDelegate(CardSwitchHost owner) {
        // Base is an inner class of CardSwitchHost, so owner has to be supplied as its enclosing
        // instance.
        owner.super();
        this.owner = owner;
    }

    @Override
    public final boolean checkPaired() {
        CardSwitchHost fragment = owner;
        if (UserPreferences.getInstance(fragment.getContext()).isBandSourceS4()) {
            UiHelper.showDialog(fragment.getContext(),
                    fragment.getString(R.string.notice_alert_title),
                    fragment.getString(R.string.no_smartwatch_paired),
                    new PairDialogListener(this, 0),
                    true,
                    null,
                    fragment.getString(R.string.tools_pair),
                    new PairDialogListener(this, 1));
            return false;
        }

        return true;
    }
}
