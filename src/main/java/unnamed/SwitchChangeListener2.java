/*
 * Listens to one switch of the app settings activity and refreshes the views tied to it, by the
 * kind given at construction. Kinds 0 to 6 each call one visibility update, kind 7 opens a choice
 * dialog when turned on, and any other kind refreshes the custom icon view; only kind 7 reads the
 * checked state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.appsettings.AppSettingsZeppOSActivity;

import java.util.ArrayList;

/**
 * Refreshes the views that depend on one switch of the settings activity, with kind choosing
 * the switch.
 */
public final class SwitchChangeListener2 implements CompoundButton.OnCheckedChangeListener {

    /**
     * Chooses the branch in onCheckedChanged; for example, kind 3 calls
     * updateDisplayTitleVisibility whatever the new state.
     */
    public final int kind;
    public final AppSettingsZeppOSActivity activity;

    public SwitchChangeListener2(AppSettingsZeppOSActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                activity.updateVibrationDefaultVisibility();
                return;
            case 1:
                activity.updateCustomVibrationVisibility();
                return;
            case 2:
                activity.updateCustomVibrationBeforeVisibility();
                return;
            case 3:
                activity.updateDisplayTitleVisibility();
                return;
            case 4:
                activity.updateDisplayTextVisibility();
                return;
            case 5:
                activity.updateBulkDelayVisibility();
                return;
            case 6:
                activity.updateLastNotificationVisibility();
                return;
            case 7:
                // Turning the app name on asks which field it goes into; ChoiceSelectionHandler
                // kind 0 stores the choice in appNameMode.
                if (isChecked) {
                    // Entry id 0 is the notification text, id 1 the title.
                    ArrayList<Selectable> fields = new ArrayList<>();
                    fields.add(new ChoiceItem(0, activity.getString(R.string.notification_text), ""));
                    fields.add(new ChoiceItem(1, activity.getString(R.string.notification_title), ""));
                    // The provider reads appNameMode each time the dialog asks, not when the
                    // listener is built.
                    UiHelper.showRadioChoiceDialog(activity, new CountProvider() {
                        @Override
                        public int getCount() {
                            return activity.appNameMode;
                        }
                    }, activity.getString(R.string.choose), fields, new ChoiceSelectionHandler(this, 0));
                }
                // Turning the switch off opens nothing.
                return;
            // Any kind outside 0 to 7 lands here; for example, kind 8 refreshes the custom icon
            // view.
            default:
                activity.updateCustomIconView();
        }
    }
}
