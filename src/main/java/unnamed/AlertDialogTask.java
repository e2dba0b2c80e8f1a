package unnamed;

import androidx.appcompat.app.AlertDialog;

/**
 * What a wizard step reports when it cannot be left as it is: a dialog to show the user, with no
 * message of its own.
 */
public class AlertDialogTask extends HelpWizardState {
    public final AlertDialog dialog;

    public AlertDialogTask(AlertDialog dialog) {
        super(null);
        this.dialog = dialog;
    }
}
