package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Button of the official-app notices: "open tutorial" (kinds 5 and 6) opens the firmware
 * notification help page; any other kind (7, "ignore") only closes the dialog.
 */
public final class AppOpenHelper implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;

    public AppOpenHelper(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 5 || this.kind == 6) {
            try {
                this.context.startActivity(MiFitConflictHelper.buildHelpIntent(this.context));
            } catch (Exception e) {
            }
        }
        dialog.dismiss();
    }
}
