/*
 * Dialog button listener that keeps a selector value given at construction. Its onClick switches
 * on that value but has no cases, so a click runs no code here for any selector or button index.
 * The class also declares thirty private methods from ignoreFirstClick to ignoreThirtiethClick.
 * Each has the onClick parameter list and an empty body, and none of them is called from onClick.
 * Anything that should happen on a click therefore has to be handled elsewhere, such as by the
 * dialog itself dismissing.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener11 implements DialogInterface.OnClickListener {
    /**
     * The selector is read only by the switch in onClick. Since that switch has no cases, no value
     * changes the outcome.
     */
    public final int which;

    public DialogClickListener11(int i) {
        this.which = i;
    }

    /**
     * Like all thirty of these private methods, this one takes the dialog and the clicked button
     * index and does nothing with them.
     */
    private final void ignoreFirstClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreSecondClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreThirdClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreFourthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreFifthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreSixthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreSeventhClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreEighthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreNinthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreTenthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreEleventhClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreTwelfthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreThirteenthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreFourteenthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreFifteenthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreSixteenthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreSeventeenthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreEighteenthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreNineteenthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreTwentiethClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreTwentyFirstClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreTwentySecondClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreTwentyThirdClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreTwentyFourthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreTwentyFifthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreTwentySixthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreTwentySeventhClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreTwentyEighthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreTwentyNinthClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreThirtiethClick(DialogInterface dialogInterface, int i) {
    }

    /**
     * The dialog and index are ignored, so every button wired to this listener behaves the same.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // With no case labels, control leaves the switch at once for any selector value.
        switch (this.which) {
        }
    }
}
