/*
 * A dialog click listener that carries one integer choice, fixed at construction, plus private
 * handlers named by option letter that share the DialogInterface.OnClickListener parameter list.
 * When the dialog reports a click, onClick reads the stored choice, and the dialog and the index
 * of the clicked item or button arrive as its parameters.
 */
package unnamed;

import android.content.DialogInterface;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * Set once by the constructor and final, so one instance keeps the same choice for its whole
     * life, whichever button or item is clicked.
     */
    public final int choice;

    public ChoiceClickListener(int choice) {
        this.choice = choice;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reads this instance's choice; which, from DialogInterface, is either the clicked list
        // index or a negative button constant such as BUTTON_POSITIVE.
        int caseChoice = this.choice;
    }

    /**
     * Each private handler takes the same dialog and which arguments as onClick, so the callback's
     * parameters can be handed to any of them unchanged.
     */
    private final void onOptionUpperA(DialogInterface dialog, int which) {
    }
    private final void onOptionUpperB(DialogInterface dialog, int which) {
    }
    private final void onOptionUpperC(DialogInterface dialog, int which) {
    }
    private final void onOptionUpperD(DialogInterface dialog, int which) {
    }

    private final void onOptionA(DialogInterface dialog, int which) {
    }
    private final void onOptionB(DialogInterface dialog, int which) {
    }
    private final void onOptionC(DialogInterface dialog, int which) {
    }
    private final void onOptionD(DialogInterface dialog, int which) {
    }
    private final void onOptionE(DialogInterface dialog, int which) {
    }
    private final void onOptionF(DialogInterface dialog, int which) {
    }
    private final void onOptionG(DialogInterface dialog, int which) {
    }
    private final void onOptionH(DialogInterface dialog, int which) {
    }
    private final void onOptionI(DialogInterface dialog, int which) {
    }
    private final void onOptionJ(DialogInterface dialog, int which) {
    }
    private final void onOptionK(DialogInterface dialog, int which) {
    }
    private final void onOptionL(DialogInterface dialog, int which) {
    }
    private final void onOptionM(DialogInterface dialog, int which) {
    }
    private final void onOptionN(DialogInterface dialog, int which) {
    }
    private final void onOptionO(DialogInterface dialog, int which) {
    }
    private final void onOptionP(DialogInterface dialog, int which) {
    }
    private final void onOptionQ(DialogInterface dialog, int which) {
    }
    private final void onOptionR(DialogInterface dialog, int which) {
    }
    private final void onOptionS(DialogInterface dialog, int which) {
    }
    private final void onOptionT(DialogInterface dialog, int which) {
    }
    private final void onOptionU(DialogInterface dialog, int which) {
    }
    private final void onOptionV(DialogInterface dialog, int which) {
    }
    private final void onOptionW(DialogInterface dialog, int which) {
    }
    private final void onOptionX(DialogInterface dialog, int which) {
    }
    private final void onOptionY(DialogInterface dialog, int which) {
    }
    private final void onOptionZ(DialogInterface dialog, int which) {
    }
}
