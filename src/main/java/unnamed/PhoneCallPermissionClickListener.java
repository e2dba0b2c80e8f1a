/*
 * Click handler whose mode is fixed by the constructor. The three-argument form opens the rule
 * through AppListHelper.editApp. The two-argument form builds the list of phone-related
 * permissions for the running Android version, checks whether the core ones are already granted,
 * and hands both to FileRequest for execution.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mc.miband1.model.NotificationRule;

import java.util.ArrayList;

public final class PhoneCallPermissionClickListener implements View.OnClickListener {

    // 0: open the rule, otherwise: request the phone permissions
    public final int action;
    public final Context context;
    public final NotificationRule app;

    /**
     * Permission mode, action 1.
     */
    public PhoneCallPermissionClickListener(Context context, NotificationRule app) {
        this.action = 1;
        this.context = context;
        this.app = app;
    }

    public PhoneCallPermissionClickListener(AppListHelper helper, Context context, NotificationRule app) {
        this.action = 0;
        this.context = context;
        this.app = app;
    }

    @Override
    public final void onClick(View v) {
        if (this.action == 0) {
            AppListHelper.editApp(this.context, this.app, 0);
            return;
        }

        ArrayList<String> neededPermissions = new ArrayList<String>();
        neededPermissions.add(Manifest.permission.READ_PHONE_STATE);
        neededPermissions.add(Manifest.permission.CALL_PHONE);
        // ANSWER_PHONE_CALLS is added from API 26 and READ_CALL_LOG from API 28, so older devices
        // get a shorter list.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            neededPermissions.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            neededPermissions.add(Manifest.permission.READ_CALL_LOG);
        }
        neededPermissions.add(Manifest.permission.READ_CONTACTS);

        // The check covers the same permissions as the list except READ_CONTACTS. The list is
        // handed over whether or not this is true; the result only travels inside SyncCoordinator.
        boolean hasAllPermissions = ContextCompat.checkSelfPermission(this.context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this.context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hasAllPermissions = hasAllPermissions && ContextCompat.checkSelfPermission(this.context, Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED;
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            hasAllPermissions = hasAllPermissions && ContextCompat.checkSelfPermission(this.context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED;
        }

        // Items, flags, owner and isActive are all set on the request before execute is called.
        FileRequest fileRequest = FileRequest.getInstance(context);
        fileRequest.setItems(neededPermissions);
        fileRequest.flags = new SyncCoordinator(3, context, app, hasAllPermissions);
        fileRequest.owner = new ChartController(context, 0);
        fileRequest.isActive = true;
        fileRequest.execute();
    }

}
