package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * OK button of a text picker's input dialog: hands the typed text to the picker's handler, shows
 * the value it now holds in the picker's value view, and hides the keyboard.
 */
public final class SaveClickListener implements DialogInterface.OnClickListener {
    public final DialogInputClickListener picker;
    public final EditText input;
    public final TextHandler handler;
    public final View valueView;
    public final Context context;

    public SaveClickListener(DialogInputClickListener picker, EditText input, TextHandler handler, View valueView, Context context) {
        this.picker = picker;
        this.input = input;
        this.handler = handler;
        this.valueView = valueView;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handler.handleText(input.getText().toString());
        if (valueView != null) {
            ((TextView) valueView).setText(picker.preferenceItem.getValue().concat(" "));
        }
        UiHelper.hideKeyboard(context, input);
    }
}
