package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that hands its fixed choice to a result handler: choice 1 passes TRUE and any
 * other choice FALSE.
 */
public final class DialogChoiceListener3 implements DialogInterface.OnClickListener {
    public final ResultHandler handler;
    public final int choice;

    public DialogChoiceListener3(ResultHandler handler, int choice) {
        this.handler = handler;
        this.choice = choice;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.handler.handle(Boolean.valueOf(this.choice == 1));
    }
}
