package unnamed;

import android.content.Intent;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.navigation.gmaps.GMapsFieldsChooserActivity;

/**
 * Actions of the Google Maps settings page; kind picks the action. Kinds 0 and 1 open the field
 * chooser for the notification title (result 10068) and text (result 10069) with the stored
 * fields; the page's onActivityResult saves what it returns. Kinds 2 and 3 run when the enable and
 * show-map switches are bound or toggled, kind 4 once after binding while picture mode is on: what
 * they refresh is not shown by the page, so they do nothing.
 */
public final class GmapsActionRunnable implements Runnable {
    public final int kind;
    public final GmapsSettingsFragment fragment;

    public GmapsActionRunnable(GmapsSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1: {
                if (fragment.getContext() == null) {
                    return;
                }
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                Intent intent = new Intent(fragment.getContext(), GMapsFieldsChooserActivity.class);
                intent.putExtra("items", kind == 0 ? userPreferences.getGmapsTitleFields() : userPreferences.getGmapsTextFields());
                fragment.startActivityForResult(intent, kind == 0 ? 10068 : 10069);
                break;
            }
            default:
                break;
        }
    }
}
