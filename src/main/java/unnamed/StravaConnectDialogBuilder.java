/*
 * Builds the Strava connect dialog in its constructor. It inflates the layout, wires the Strava
 * button to a BuilderClickListener with code 27, then sets the title, the view and a cancel button
 * whose listener is a DismissListener2 with code 17.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

public class StravaConnectDialogBuilder extends MaterialAlertDialogBuilder {

    public final AlertDialog dialog;

    public StravaConnectDialogBuilder(Context context) {
        super(context);

        View v = LayoutInflater.from(context).inflate(R.layout.dialog_strava_connect, null);
        v.findViewById(R.id.btnStrava).setOnClickListener(new BuilderClickListener(this, 27));

        setTitle(getContext().getString(R.string.strava_oauth));
        setView(v);
        setNegativeButton(getContext().getString(android.R.string.cancel), new DismissListener2(17));
        // create runs last, so the stored dialog includes everything set above. Setters called on
        // this builder afterwards do not change it.
        this.dialog = create();
    }
}
