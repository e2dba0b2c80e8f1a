package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

/**
 * Kinds 0 and 1 give a navigation settings page's pickers their current index: 0 the remind
 * distance, 1 the picture mode, read from the Google Maps settings (GmapsSettingsFragment) or the
 * Komoot settings (MapsSettingsFragment) after the host. Kind 3 is an action menu's item click: it
 * hands the chosen option's code to the menu's action handler.
 */
public final class OptionSelectListener extends CountProvider implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object host;
    public final ArrayList options;

    public OptionSelectListener(Fragment host, int kind) {
        this.kind = kind;
        this.host = host;
        this.options = null;
    }

    public OptionSelectListener(int kind, ArrayList options, Object handler) {
        this.kind = kind;
        this.options = options;
        this.host = handler;
    }

    @Override
    public final int getCount() {
        Fragment fragment = (Fragment) this.host;
        UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
        boolean gmaps = fragment instanceof GmapsSettingsFragment;
        if (this.kind == 0) {
            return gmaps ? userPreferences.getGmapsRemindDistance() : userPreferences.getKomootRemindDistance();
        }
        return gmaps ? userPreferences.getGmapsPictureMode() : userPreferences.getKomootPictureMode();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (which < 0 || which >= this.options.size()) {
            return;
        }
        ((IntAction) this.host).onValueSelected(((MenuOption) this.options.get(which)).code);
    }
}
