package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

/**
 * A dialog with a title and a multi-line text field; OK hands the entered text to the callback
 * (as its first value), Cancel closes it without calling it.
 */
public final class EditorDialog {
    public final Context context;
    public final String title;
    public final PairAction callback;

    public EditorDialog(Context context, String title, PairAction callback) {
        this.context = context;
        this.title = title;
        this.callback = callback;
    }

    public final void show() {
        EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.accept(editText.getText().toString(), null))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
