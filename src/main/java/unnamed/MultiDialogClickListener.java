package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Cancel of a dialog that edits one value in a text field: the soft keyboard opened for the
 * field is hidden and the dialog closes with nothing saved. kind 4 is the custom vibration
 * entry's dialog (AdapterClickHandler); flag is kept for the caller.
 */
public final class MultiDialogClickListener implements DialogInterface.OnClickListener {
    public final View.OnClickListener owner;
    public final EditText editText;
    public final boolean flag;
    public final int kind;

    public MultiDialogClickListener(View.OnClickListener owner, EditText editText, boolean flag, int kind) {
        this.owner = owner;
        this.editText = editText;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        InputMethodManager imm = (InputMethodManager) this.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
        }
        dialog.dismiss();
    }
}
