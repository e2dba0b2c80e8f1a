/*
 * Dialog click handler whose behavior is fixed by the index given at construction. Only index 9
 * dismisses the dialog. Indexes 0 to 8, and any other value, do nothing. The clicked button passed
 * to onClick is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogOptionClickListener2 implements DialogInterface.OnClickListener {

    public final int which;

    public DialogOptionClickListener2(int optionIndex) {
        this.which = optionIndex;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int option) {
        switch (which) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                break;
            case 9:
                dialogInterface.dismiss();
                break;
        }
    }
}
