/*
 * Handles clicks for two unrelated kinds of list item, chosen by the constructor that built the
 * listener. The two-argument form (kind 0) stores a preference flag. It then signals the holder's
 * listener with event 5 on special bands, or otherwise passes the item's value to the start
 * callback as event 24. Kind 3 downloads an app package from the server into the cache and hands
 * it to an installer callback.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.updateFirmware.zepposapp.DownloadCallback;
import com.mc.miband1.ui.updateFirmware.zepposapp.ProgressInterceptor;
import com.mc.miband1.ui.updateFirmware.zepposapp.ZeppOsAppsStoreActivity;

import java.io.File;

public final class ItemClickListener implements View.OnClickListener {
    public final IntKey item;
    public final WorkoutStartViewHolder.WorkoutStartAdapter owner;
    /** Kind 3: the install button of a Zepp OS app in the apps store list. */
    public final int kind;
    public final Object target;
    public final Object arg;

    public ItemClickListener(WorkoutStartViewHolder.WorkoutStartAdapter self, IntKey item) {
        this.item = item;
        this.owner = self;
        this.kind = 0;
        this.target = null;
        this.arg = null;
    }

    /**
     * Only kind 3 is handled separately in onClick; every other kind follows the workout path,
     * which reads owner and item.
     */
    public ItemClickListener(int kind, Object target, Object arg) {
        this.item = null;
        this.owner = null;
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onClick(View v) {
        if (kind == 3) {
            installApp((ZeppOsAppsStoreActivity.AppsAdapter) target, (ZeppOsAppsStoreActivity.AppInfo) arg);
            return;
        }
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        WorkoutStartViewHolder holder = owner.holder;
        Context context = holder.getContext();
        // The flag is stored before dispatch, so it is set whichever event the band check below
        // chooses.
        preferenceStore.putBoolean(context, "", true);

        if (UserPreferences.getInstance(holder.getContext()).isSpecialBand()) {
            holder.listener.onIntEvent(5);
        } else {
            holder.startCallback.onEvent(24, new Integer(this.item.value));
        }
    }

    /**
     * Downloads the app's package from the server into the cache, with a progress dialog, and
     * hands it to the firmware installer (DownloadCallback).
     */
    private static void installApp(ZeppOsAppsStoreActivity.AppsAdapter adapter, ZeppOsAppsStoreActivity.AppInfo app) {
        Context context = adapter.context;
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.new_app_downloading));
        dialog.setIndeterminate(true);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.show();

        // The client is built with 60 passed to newClient and a progress interceptor bound to the
        // dialog shown above.
        HttpClient.Builder builder = HttpRequests.newClient(60).newBuilder();
        builder.interceptors.add(new ProgressInterceptor(dialog));
        // Every app is downloaded to the same fixed file name in the cache directory.
        File file = new File(context.getCacheDir(), "zeppos_app.zpk");
        HttpRequest2 request = HttpRequests.getRequest(AppStrings.buildSystemKey().concat(app.zpkPath));
        // enqueue returns at once. DownloadCallback receives the adapter, the target file and the
        // still-showing dialog, and it handles the rest after the download.
        new HttpCall(builder.build(), request, false).enqueue(new DownloadCallback(adapter, file, dialog));
    }
}
