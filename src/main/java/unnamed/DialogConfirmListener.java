package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.mc.amazfit1.R;

/**
 * OK button of the workout band-sync warning. The dialog closes only once its checkbox is ticked,
 * and then the warning is marked as accepted so it is not shown again. Until then the checkbox is
 * highlighted and a hint is shown.
 */
public final class DialogConfirmListener implements View.OnClickListener {
    public final CompoundButton checkBox;
    public final Context context;
    public final AlertDialog dialog;
    public final int mode;

    public DialogConfirmListener(CompoundButton checkBox, Context context, AlertDialog alertDialog, int i) {
        this.checkBox = checkBox;
        this.context = context;
        this.dialog = alertDialog;
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        if (!this.checkBox.isChecked()) {
            UiFormatter.highlightWeightResult(context, this.checkBox);
            try {
                Toast.makeText(context, context.getString(R.string.got_it), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
            return;
        }
        PreferenceStore.putBoolean(context.getApplicationContext(), "3ddc7f9d-9596-4936-b374-0088ccd12fe8", true);
        this.dialog.dismiss();
    }
}
