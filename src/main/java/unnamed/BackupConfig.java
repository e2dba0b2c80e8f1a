package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

/**
 * The restore dialog: the user picks the backup source (Google Drive, last auto backup, default
 * backup, Mi Fit backup or a TCX file) and the import options. The dates of the available backups
 * are looked up off the main thread (DeferredAction 12), then shown by DeferredAction 11. OK hands
 * [source, only recent heart data, only fitness data, merge] to the listener (DialogClickHandler5
 * kind 7).
 */
public class BackupConfig extends MaterialAlertDialogBuilder {
    /**
     * Source code of the default backup, as DialogClickHandler5 numbers the sources.
     */
    public static final int defaultMode = 1;

    public final ResultHandler listener;
    public boolean driveSignedIn;
    public long driveLastBackup;
    public long lastAutoBackup;
    public boolean localBackupExists;
    public long localBackupTime;

    public BackupConfig(Context context, ResultHandler resultHandler) {
        super(context);
        this.listener = resultHandler;
    }

    @Override
    public AlertDialog show() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_backup_restore, null);
        // Until the lookup finishes, every source that needs a found backup stays disabled.
        refreshCloudViews(view);
        refreshStatusViews(view);
        refreshBackupViews(view);
        setTitle(R.string.setting_import_backup);
        setView(view);
        setPositiveButton(android.R.string.ok, new DialogClickHandler5(this, view, false, 7));
        setNegativeButton(android.R.string.cancel, null);
        final ClickDispatcher helpListener = new ClickDispatcher(this, 23);
        setNeutralButton(R.string.open_tutorial, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                helpListener.onClick(null);
            }
        });
        AlertDialog dialog = super.show();
        new Thread(new DeferredAction(12, this, view)).start();
        return dialog;
    }

    /**
     * Google Drive is offered only when signed in, with the date of its newest backup file.
     */
    public void refreshCloudViews(View view) {
        setSource((RadioButton) view.findViewById(R.id.radioButtonGoogleDrive), getContext().getString(R.string.backup_restore_gdrive), this.driveSignedIn && this.driveLastBackup > 0, this.driveLastBackup);
    }

    /**
     * The last auto backup is offered only when the provider reported one.
     */
    public void refreshStatusViews(View view) {
        setSource((RadioButton) view.findViewById(R.id.radioButtonLastAutoBackup), getContext().getString(R.string.setting_import_backup_auto_last_data), this.lastAutoBackup > 0, this.lastAutoBackup);
    }

    /**
     * The default backup is offered only when the local backup file exists.
     */
    public void refreshBackupViews(View view) {
        setSource((RadioButton) view.findViewById(R.id.radioButtonDefaultBackup), getContext().getString(R.string.setting_import_backup), this.localBackupExists, this.localBackupTime);
    }

    /**
     * A found backup shows its date after the label, e.g. "Google Drive (date)"; a missing one is
     * disabled, and unchecked so that it cannot stay selected.
     */
    private void setSource(RadioButton radioButton, String label, boolean available, long time) {
        radioButton.setEnabled(available);
        if (available) {
            radioButton.setText(label + " (" + AppUtils2.formatDateTime(getContext(), time) + ")");
        } else {
            radioButton.setText(label);
            radioButton.setChecked(false);
        }
    }
}
