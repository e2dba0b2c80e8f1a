/*
 * Reacts to focus changes on a view, choosing its action by the mode given at construction: modes
 * 0 and 1 open the target's autocomplete drop-down when focus arrives, and any other mode
 * refreshes the target activity's title when focus leaves.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

public final class FocusDropdownListener implements View.OnFocusChangeListener {
    public final int mode;
    public final KeyEvent.Callback target;

    /**
     * The callback is stored untyped, so its real class must match the mode, because onFocusChange
     * casts it.
     */
    public FocusDropdownListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int mode = this.mode;
        KeyEvent.Callback callback = this.target;
        switch (mode) {
            case 0:
                if (z) {
                    ((AutoCompleteTextView) callback).showDropDown();
                }
                break;
            case 1:
                if (z) {
                    ((AutoCompleteTextView) callback).showDropDown();
                }
                break;
            default:
                // The target must be a AppSettingsBaseActivity here, otherwise the cast throws
                // ClassCastException.
                if (!z) {
                    ((AppSettingsBaseActivity) callback).updateTitle();
                    break;
                }
                break;
        }
    }
}
