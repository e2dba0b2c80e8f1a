/*
 * Sends focus changes to one of two behaviours chosen by kind, and casts target to match. Kind 0
 * treats target as an array of EditText fields, checked on every focus change. Any other kind
 * treats target as a MenstrualCycleActivity and calls saveCurrentDay when the watched view loses
 * focus. A target of the wrong type for its kind throws ClassCastException on the first event.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;
import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;

public final class FocusChangeHandler implements View.OnFocusChangeListener
{
    public final Object target;
    public final int kind;
    
    public FocusChangeHandler(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                final MenstrualCycleActivity activity = (MenstrualCycleActivity)target;
                if (!hasFocus) {
                    activity.saveCurrentDay();
                    break;
                }
                break;
            }
            case 0: {
                // Hide the keyboard only once none of the fields has focus.
                final EditText[] array;
                final EditText[] array2 = array = (EditText[])target;
                for (int length = array2.length, i = 0; i < length; ++i) {
                    if (array[i].hasFocus()) {
                        return;
                    }
                }
                // The view that reported the change is passed on, whether it gained or lost focus.
                ViewUtils.hideKeyboard(view, false);
                break;
            }
        }
    }
}
