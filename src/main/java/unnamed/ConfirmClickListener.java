/*
 * Dialog button listener that hides the soft keyboard for its EditText whenever a button is
 * clicked, using the Context it was built with.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

public final class ConfirmClickListener
implements DialogInterface.OnClickListener {
    public final int mode;
    public final EditText input;
    public final Context context;

    public ConfirmClickListener(Object object, Context context, EditText editText, int n) {
        this.mode = n;
        this.context = context;
        this.input = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Every mode ends in the same hideKeyboard call, including 0, which falls out of the
        // switch to the last line. The clicked button index is never read.
        switch (this.mode) {
            default: {
                UiHelper.hideKeyboard(this.context, this.input);
                return;
            }
            case 3: {
                UiHelper.hideKeyboard(this.context, this.input);
                return;
            }
            case 2: {
                UiHelper.hideKeyboard(this.context, this.input);
                return;
            }
            case 1: {
                UiHelper.hideKeyboard(this.context, this.input);
                return;
            }
            case 0: 
        }
        UiHelper.hideKeyboard(this.context, this.input);
    }
}
