/*
 * Runs one of several fixed UI actions on an app settings activity, selected by the integer passed
 * at construction. It is a Runnable, so the caller can post it for later execution. Most cases
 * open a settings box and then highlight, scroll to or click a control inside it.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.appsettings.ZenModeHelpActivity;

public final class SettingsActionRunnable implements Runnable {
    public final int actionId;
    public final AppSettingsBaseActivity activity;

    public SettingsActionRunnable(AppSettingsBaseActivity appSettingsBaseActivity, int actionId) {
        this.actionId = actionId;
        this.activity = appSettingsBaseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.actionId;
        AppSettingsBaseActivity appSettingsBaseActivity = this.activity;
        switch (action) {
            case 0:
                // Case 0 only broadcasts an action identified by a fixed string and changes no
                // views.
                AppUtils2.sendAction(appSettingsBaseActivity.getApplicationContext(), "0e5c18cd-4802-44e1-a493-a52fe814f6e6");
                return;
            case 1:
                appSettingsBaseActivity.startActivity(new Intent(appSettingsBaseActivity, ZenModeHelpActivity.class));
                return;
            case 2: {
                int flag = AppSettingsBaseActivity.EMPTY_FLAG;
                // The filters box is shown before highlighting, so the highlighted row is inside
                // the open box.
                appSettingsBaseActivity.showProfileBox(R.id.containerBoxFilters);
                UiFormatter.highlightView(appSettingsBaseActivity, R.id.relativeFilterContentIgnoreChatGroups);
                return;
            }
            case 3: {
                int flag = AppSettingsBaseActivity.EMPTY_FLAG;
                appSettingsBaseActivity.showProfileBox(R.id.containerBoxFilters);
                UiFormatter.highlightView(appSettingsBaseActivity, R.id.relativeContactName);
                // Besides highlighting the contact row, case 3 clicks its pick button, which
                // starts the same flow as a user tap.
                appSettingsBaseActivity.findViewById(R.id.buttonPickContactName).performClick();
                return;
            }
            case 4: {
                int flag = AppSettingsBaseActivity.EMPTY_FLAG;
                appSettingsBaseActivity.showProfileBox(R.id.containerBoxFilters);
                UiFormatter.highlightView(appSettingsBaseActivity, R.id.relativeFilterContentExclusive);
                return;
            }
            case 5: {
                // The actions title view decides the box: if that view is absent, the basics box
                // opens; if it is present, the filters box opens.
                int boxId = appSettingsBaseActivity.findViewById(R.id.relativeContainerActionsTitle) == null ? R.id.containerBoxBasics : R.id.containerBoxFilters;
                int flag = AppSettingsBaseActivity.EMPTY_FLAG;
                appSettingsBaseActivity.showProfileBox(boxId);
                ScrollView scrollView = (ScrollView) appSettingsBaseActivity.findViewById(R.id.scrollViewMain);
                if (scrollView != null) {
                    // 130 is View.FOCUS_DOWN, so the main scroll view jumps to its bottom. The
                    // step is skipped when the layout has no such view.
                    scrollView.fullScroll(130);
                }
                // The pick-contact listener is called directly with the button view, without going
                // through performClick.
                appSettingsBaseActivity.pickContactListener.onClick(appSettingsBaseActivity.findViewById(R.id.buttonPickContactName));
                return;
            }
            case 6: {
                int flag = AppSettingsBaseActivity.EMPTY_FLAG;
                appSettingsBaseActivity.updateTitle();
                return;
            }
            case 7:
                // 0 is Toast.LENGTH_SHORT. The display-picture switch is then turned on, and the
                // cast assumes that view exists and is a CompoundButton.
                Toast.makeText(appSettingsBaseActivity, appSettingsBaseActivity.getString(R.string.done), 0).show();
                ((CompoundButton) appSettingsBaseActivity.findViewById(R.id.switchDisplayPicture)).setChecked(true);
                return;
            default: {
                // Any id outside 0 to 7 scrolls the filters scroll view to the bottom, if that
                // view exists.
                ScrollView scrollView = (ScrollView) appSettingsBaseActivity.findViewById(R.id.scrollViewFilters);
                if (scrollView != null) {
                    scrollView.fullScroll(130);
                    return;
                }
                return;
            }
        }
    }
}
