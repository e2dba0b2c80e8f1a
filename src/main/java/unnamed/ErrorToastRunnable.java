/*
 * Shows an error message built from a stored exception, with the wording and display call chosen
 * by mode. Modes 0, 1, 6 and 7 prefix the failed string with a newline separator, and 5 uses
 * "STEPS " plus the sync-error string with a space. Mode 8 uses the backup-failed string, 2 to 4
 * pass the bare message to AppUtils2.showMessage, and other modes prefix "Error+" and a newline.
 * Mode 0 displays through AudioPlayerStatus.showToast, the rest through Toast or AppUtils2.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.mc.amazfit1.R;

public final class ErrorToastRunnable implements Runnable {
    public final int mode;
    public final Context context;
    public final Exception error;

    /**
     * This constructor always selects mode 0; the status argument is not stored.
     */
    public ErrorToastRunnable(AudioPlayerStatus status, Context context, Exception error) {
        this.mode = 0;
        this.context = context;
        this.error = error;
    }

    public ErrorToastRunnable(Context context, Exception error, int mode) {
        super();
        this.mode = mode;
        this.context = context;
        this.error = error;
    }

    @Override
    public final void run() {
        // Every branch reads error.getMessage(), which may be null; StringBuilder.append then
        // writes the text "null".
        switch (this.mode) {
            case 0:
                StringBuilder builder = new StringBuilder();
                ColorMath.appendString(this.context, R.string.failed, builder, "\n");
                builder.append(this.error.getMessage());
                AudioPlayerStatus.showToast(this.context, builder.toString());
                return;
            case 1:
                builder = new StringBuilder();
                ColorMath.appendString(this.context, R.string.failed, builder, "\n");
                builder.append(this.error.getMessage());
                // Duration 1 is Toast.LENGTH_LONG, as in the other Toast branches.
                Toast.makeText(this.context, builder.toString(), 1).show();
                return;
            case 2:
                AppUtils2.showMessage(this.context, this.error.getMessage());
                return;
            case 3:
                AppUtils2.showMessage(this.context, this.error.getMessage());
                return;
            case 4:
                AppUtils2.showMessage(this.context, this.error.getMessage());
                return;
            case 5:
                builder = new StringBuilder();
                // The literal "STEPS " goes first, ahead of the localized sync-error text and its
                // space separator.
                builder.append("STEPS ");
                ColorMath.appendString(this.context, R.string.gfit_sync_error, builder, " ");
                builder.append(this.error.getMessage());
                Toast.makeText(this.context, builder.toString(), 1).show();
                return;
            case 6:
                builder = new StringBuilder();
                ColorMath.appendString(this.context, R.string.failed, builder, "\n");
                builder.append(this.error.getMessage());
                Toast.makeText(this.context, builder.toString(), 1).show();
                return;
            case 7:
                builder = new StringBuilder();
                ColorMath.appendString(this.context, R.string.failed, builder, "\n");
                builder.append(this.error.getMessage());
                Toast.makeText(this.context, builder.toString(), 1).show();
                return;
            case 8:
                builder = new StringBuilder();
                ColorMath.appendString(this.context, R.string.gdrive_backup_failed, builder, "\n");
                builder.append(this.error.getMessage());
                Toast.makeText(this.context, builder.toString(), 1).show();
                return;
            default:
                // Builds "Error+", a newline, then the message; a message of "timeout" gives
                // "Error+\ntimeout".
                StringBuilder message = new StringBuilder();
                message.append("Error");
                message.append("+");
                message.append("\n");
                message.append(this.error.getMessage());
                Toast.makeText(this.context, message.toString(), 1).show();
        }
    }
}
