package unnamed;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.mc.miband1.model.UserPreferences;

/**
 * The done action of the step length field of the steps screen (kind 1): the typed length is
 * stored and saved. Text that is not a number changes nothing.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final StepsFragment fragment;
    public final EditText field;

    public EditorActionHandler(StepsFragment fragment, EditText field, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.field = field;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE; other actions keep their default handling.
        if (actionId != 6 || this.fragment.getContext() == null) {
            return false;
        }
        double length;
        try {
            length = Double.parseDouble(this.field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return false;
        }
        UserPreferences prefs = UserPreferences.getInstance(this.fragment.getContext());
        prefs.setStepLength(length);
        prefs.savePreferences(this.fragment.getContext());
        return false;
    }
}
