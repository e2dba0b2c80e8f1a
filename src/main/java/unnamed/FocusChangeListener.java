package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * Watches a custom vibration pattern field. When the field loses focus, "/" and ";" separators are
 * written as ",", the comma-separated form that the pattern hints show. kind tells the screens
 * apart and does not change the behaviour.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final EditText editText;
    public final int kind;

    public FocusChangeListener(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        String pattern = editText.getText().toString();
        String normalized = pattern.replace("/", ",").replace(";", ",");
        if (!normalized.equals(pattern)) {
            editText.setText(normalized);
        }
    }
}
