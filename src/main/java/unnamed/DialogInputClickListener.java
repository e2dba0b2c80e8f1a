/*
 * Opens a dialog for editing a single preference value when a view is clicked. Each click builds a
 * fresh EditText configured from the stored options and prefilled from the preference item, then
 * wires the Cancel, OK and optional neutral buttons to other listeners.
 */
package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class DialogInputClickListener implements View.OnClickListener {
    public final Context context;
    public final boolean multiLine;
    /**
     * A value of zero or less means no length limit.
     */
    public final int maxLength;
    public final BasePreferenceItem preferenceItem;
    public final String title;
    public final TextHandler textHandler;
    public final View targetView;
    public final String neutralLabel;
    /**
     * Used only when neutralLabel is non-null.
     */
    public final Runnable neutralAction;

    /**
     * All arguments except the helper are stored unchanged for use on every click.
     */
    public DialogInputClickListener(UiHelper localUiHelper, Context aContext, boolean z, int i, BasePreferenceItem preferenceObject, String message, TextHandler textHandler, View view, String message2, Runnable runnableCallback) {
        this.context = aContext;
        this.multiLine = z;
        this.maxLength = i;
        this.preferenceItem = preferenceObject;
        this.title = message;
        this.textHandler = textHandler;
        this.targetView = view;
        this.neutralLabel = message2;
        this.neutralAction = runnableCallback;
    }

    @Override
    public void onClick(View view) {
        Context aContext = this.context;
        // A new field on each click means a reopened dialog starts from the preference value, not
        // from leftover edits.
        EditText objEditText = UiHelper.createEditText(aContext, "");
        if (this.multiLine) {
            objEditText.setSingleLine(false);
            // 1073741824 is the no-enter-action IME flag, so Enter inserts a newline. 131073
            // combines text class 1 with the multi-line flag 131072.
            objEditText.setImeOptions(1073741824);
            objEditText.setInputType(131073);
            objEditText.setLines(5);
            objEditText.setVerticalScrollBarEnabled(true);
            objEditText.setMovementMethod(ScrollingMovementMethod.getInstance());
            objEditText.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        }
        if (this.maxLength > 0) {
            objEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
        }
        BasePreferenceItem objPreferenceItem = this.preferenceItem;
        // In hint mode the value is only a placeholder, so the field starts empty; otherwise the
        // value becomes editable text.
        if (objPreferenceItem.isHintMode()) {
            objEditText.setHint(objPreferenceItem.getValue());
        } else {
            objEditText.setText(objPreferenceItem.getValue());
        }
        AlertDialog objAlertDialog = new MaterialAlertDialogBuilder(aContext).create();
        objAlertDialog.setTitle(this.title);
        objAlertDialog.setView(UiHelper.wrapInLayout(aContext, objEditText));
        // Button ids -2, -1 and -3 are negative, positive and neutral. The Cancel and OK listeners
        // both receive the field, and OK also receives the handler, target view and context that
        // act on the entered text.
        objAlertDialog.setButton(-2, aContext.getString(android.R.string.cancel), new ConfirmClickListener(this, aContext, objEditText, 2));
        objAlertDialog.setButton(-1, aContext.getString(android.R.string.ok), new SaveClickListener(this, objEditText, this.textHandler, this.targetView, this.context));
        if (this.neutralLabel != null) {
            objAlertDialog.setButton(-3, this.neutralLabel, new RunnableClickListener(this.neutralAction, 2));
        }
        objAlertDialog.show();
    }
}
