/*
 * Handles the keyboard search action for three screens, chosen by mode: 0 for the help center, 1
 * for help search, and any other value for the location picker. Only action id 3,
 * EditorInfo.IME_ACTION_SEARCH, triggers work and returns true to consume the event; every other
 * action returns false, so default handling goes on.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.help.HelpSearchActivity;
import com.mc.miband1.ui.locationPicker.LocationPickerMCActivity;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final BaseInsetsActivity owner;

    public SearchEditorListener(BaseInsetsActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        BaseInsetsActivity baseInsetsActivity;
        int mode = this.mode;
        boolean z = true;
        baseInsetsActivity = this.owner;
        switch (mode) {
            case 0:
                if (actionId == 3) {
                    HelpCenterActivity helpCenterActivity = (HelpCenterActivity) baseInsetsActivity;
                    int defaultFlag = HelpCenterActivity.DEFAULT_FLAG;
                    helpCenterActivity.performSearch(true, true, false);
                    return true;
                }
                return false;
            case 1:
                if (actionId == 3) {
                    HelpSearchActivity helpSearchActivity = (HelpSearchActivity) baseInsetsActivity;
                    int defaultValue = HelpSearchActivity.DEFAULT_VALUE;
                    helpSearchActivity.runSearch();
                    return true;
                }
                return false;
            default:
                // The cast happens before the action check, so with mode 2 or higher the owner
                // must be a LocationPickerMCActivity even when the action is ignored.
                LocationPickerMCActivity locationPickerMCActivity = (LocationPickerMCActivity) baseInsetsActivity;
                if (actionId == 3) {
                    // The search uses the text view's current text, and the keyboard is hidden
                    // afterward.
                    locationPickerMCActivity.searchAddress(textView.getText().toString());
                    locationPickerMCActivity.hideKeyboard();
                } else {
                    z = false;
                }
                return z;
        }
    }
}
