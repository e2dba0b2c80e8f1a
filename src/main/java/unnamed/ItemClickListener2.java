/*
 * Handles a list item tap for one of two activities, chosen by kind. Kind 0 applies a tapped
 * address suggestion in the location picker. Any other kind stores an int derived from the tapped
 * position for the firmware update screen. The target must be the activity class its kind expects,
 * or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.view.View;
import android.widget.AdapterView;

import com.mc.miband1.ui.locationPicker.LocationPickerMCActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

public final class ItemClickListener2 implements AdapterView.OnItemClickListener {
    public final int kind;
    public final BaseInsetsActivity target;

    public ItemClickListener2(BaseInsetsActivity baseInsetsActivity, int kind) {
        this.kind = kind;
        this.target = baseInsetsActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                LocationPickerMCActivity activity = (LocationPickerMCActivity) this.target;
                try {
                    // Any failure in these steps, such as a position outside the address list, is
                    // printed and swallowed, so the tap simply ends there.
                    activity.selectAddress((Address) activity.addresses.get(position));
                    // 8 is View.GONE, which hides the suggestion list once an address is picked.
                    activity.suggestionsView.setVisibility(8);
                    activity.refreshSelection();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            default: {
                // List position 2 maps to 3, position 1 to 2, anything else to 1
                int value = 2;
                if (position == 2) {
                    value = 3;
                } else if (position != 1) {
                    value = 1;
                }
                Context applicationContext = ((UpdateFirmwareActivity) this.target).getApplicationContext();
                // The mapped value is saved as an int under a fixed key, using the application
                // context rather than the activity.
                PreferenceStore.putInt(applicationContext, value, "cf22a2a0-c66b-4069-b938-7caf2d708fcc");
                return;
            }
        }
    }
}
