/*
 * Handles a dialog button click by an action code fixed at construction. Each branch reaches the
 * MainAppActivity through the AlertTask's source listener and its owner's host. Code 0 opens the
 * what's-new page. Code 1 opens a link built from a Base64-encoded prefix plus the package name.
 * Any other code opens the app's Play Store page.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.mc.miband1.ui.MainAppActivity;

public final class PlayStoreDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final AlertTask host;

    public PlayStoreDialogListener(AlertTask alertTask, int i) {
        this.action = i;
        this.host = alertTask;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        AlertTask alertTask = this.host;
        switch (i2) {
            case 0:
                // Action 0 is the "read more" button: it opens the what's-new page.
                BaseActivity.openWhatsNew((MainAppActivity) ((NewAppVersionUpdater) ((NewAppVersionClickListener) alertTask.source).owner).host);
                return;
            case 1:
                NewAppVersionClickListener navLevelTwo = (NewAppVersionClickListener) alertTask.source;
                // Decoded with flag 0, Android's default Base64 mode.
                String linkPrefix = new String(Base64.decode("aHR0cHM6Ly9wbGF5Lmdvb2dsZS5jb20vYXBwcy90ZXN0aW5nLw==", 0));
                try {
                    StringBuilder sb = new StringBuilder(linkPrefix);
                    sb.append(((MainAppActivity) navLevelTwo.owner.host).getPackageName());
                    ((MainAppActivity) navLevelTwo.owner.host).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure to start the VIEW intent, such as no app to handle it, falls
                    // back to an alert showing the prefix with a fixed package id rather than
                    // getPackageName.
                    AppUtils2.showAlert((MainAppActivity) navLevelTwo.owner.host, -1, "Failed to open PlayStore, please download the app manually: " + linkPrefix + "com.mc.amazfit1");
                    return;
                }
            default:
                UiFormatter.openPlayStore((MainAppActivity) ((NewAppVersionUpdater) ((NewAppVersionClickListener) alertTask.source).owner).host, "com.mc.amazfit1");
                return;
        }
    }
}
