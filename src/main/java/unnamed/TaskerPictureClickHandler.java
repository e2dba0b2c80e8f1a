/*
 * Click handler for the picture upload screen: mode 0 lets the user pick an image document, and
 * any other mode opens the in-app browser on a help page.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.tasker.TaskerUploadPictureActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class TaskerPictureClickHandler implements View.OnClickListener {
    public final int mode;
    public final TaskerUploadPictureActivity activity;

    public TaskerPictureClickHandler(TaskerUploadPictureActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.mode) {
            case 0:
                intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType("image/*");
                // Flags 67 is 64 + 2 + 1: FLAG_GRANT_PERSISTABLE_URI_PERMISSION,
                // FLAG_GRANT_WRITE_URI_PERMISSION and FLAG_GRANT_READ_URI_PERMISSION.
                intent.setFlags(67);
                intent = Intent.createChooser(intent, this.activity.getString(R.string.picture));
                // The activity recognizes the reply by request code 10096.
                this.activity.startActivityForResult(intent, 10096);
                return;
            default:
                intent = new Intent(this.activity, WebBrowserActivity.class);
                // Three extras under fixed keys carry a title from the help string, the number 2
                // and the page URL.
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", this.activity.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                // The URL ends with lang= followed by whatever AppUtils2.getLanguage returns.
                intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", AppConstants.getBaseUrl() + "help/tasker_upload_picture.php?lang=" + AppUtils2.getLanguage());
                this.activity.startActivity(intent);
                return;
        }
    }
}
