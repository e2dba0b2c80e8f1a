package unnamed;

import android.content.DialogInterface;

/**
 * Records each tick of a multi-choice dialog into the shared checked array, which the dialog's
 * OK button then reads. The kind only tells the call sites apart; every kind records the same way.
 */
public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final int kind;
    public final boolean[] checked;

    public MultiChoiceListener(boolean[] checked, int kind) {
        this.kind = kind;
        this.checked = checked;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        this.checked[which] = isChecked;
    }
}
