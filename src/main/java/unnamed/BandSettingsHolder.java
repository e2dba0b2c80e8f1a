/*
 * On a click, builds a two-item tone dialog from the activity's strings and hands the tapped
 * item's position to a new SettingsChangeListener of kind 2.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.BandSettingsActivity;

/**
 * Click listener of the band settings' find-my-phone tone row. It offers the default tone (0) or
 * the ringtone picker (1); SettingsChangeListener case 2 applies the choice.
 */
public final class BandSettingsHolder implements View.OnClickListener {
    public final BandSettingsActivity activity;
    /**
     * The same object as activity, kept as a plain Context.
     */
    public final Context context;

    public BandSettingsHolder(BandSettingsActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    @Override
    public final void onClick(View view) {
        // A new listener is made on each click, before the dialog, so that the item callback can
        // capture it as final.
        final SettingsChangeListener listener = new SettingsChangeListener(this, 2);
        String[] items = new String[]{this.activity.getString(R.string.band_find_phone_tone_default), this.activity.getString(R.string.select_tone)};
        new AlertDialog.Builder(this.activity).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row's position in items: 0 for the default tone, 1 for the
                // picker.
                listener.run2(which);
            }
        }).show();
    }
}
