/*
 * Runs when the install task delivers a Watchface. It records the id as installed in plain
 * preferences, stores the watchface in UserPreferences, then notifies both the running service and
 * the app. The service is reached through owner.commandTask.serviceHolder, so that chain must be
 * set before handle runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.model2.PrefsHelper;

/**
 * Applies a watchface result from WatchfaceInstallTask unless the callback was created as
 * cancelled.
 */
public final class WatchfaceCallback extends ResultHandler {
    public final boolean cancelled;
    public final WatchfaceInstallTask owner;
    public final String watchfaceId;

    public WatchfaceCallback(WatchfaceInstallTask owner, boolean z, String str) {
        this.cancelled = z;
        this.watchfaceId = str;
        this.owner = owner;
    }

    @Override
    public final void handle(Object obj) {
        Watchface watchface = (Watchface) obj;
        // The flag is fixed at construction, so a callback created as cancelled drops every result
        // it receives.
        if (this.cancelled) {
            return;
        }
        ServiceCommandTask2 commandTask = this.owner.commandTask;
        ServiceActionReceiver receiver = commandTask.serviceHolder;
        Context applicationContext = commandTask.serviceHolder.service.getApplicationContext();
        String watchfaceId = this.watchfaceId;
        // The flag key is the id with the prefix "wf_", so id abc gives key wf_abc.
        PrefsHelper.saveBoolean(applicationContext, "wf_".concat(watchfaceId), true);
        // The id is set as the watchface's md5 before it is persisted and broadcast, so both carry
        // the same value.
        watchface.setMd5(watchfaceId);
        UserPreferences.getInstance(receiver.service.getApplicationContext()).addWatchface(watchface);
        Intent intent = AppUtils2.createIntent(AppStrings.broadcastAction);
        intent.putExtra("type", "6e55389e-25e9-4248-97ee-187b9b646b41");
        intent.putExtra("addWatchface", (Parcelable) watchface);
        BaseService service = receiver.service;
        AlexaDirectiveClient dataManager = BaseService.dataManager;
        // The broadcast carries the watchface as a Parcelable extra together with a fixed type
        // string, followed by a separate app action.
        service.broadcastIntent(intent);
        AppUtils2.sendAction(receiver.service.getApplicationContext(), "af935a3c-c140-4535-a284-521dbcc7991e");
    }
}
