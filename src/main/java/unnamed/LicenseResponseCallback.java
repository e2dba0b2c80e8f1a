package unnamed;

import com.mc.miband1.ui.ls.LSActivity;

import java.io.IOException;

/**
 * Answer of the licence status request of the licence screen. The reply's body goes to the screen
 * (postResponse), which shows the licences it holds; a failed first request shows the screen's
 * connection warning (a null reply) and tries once more through LicenseFetchTask. As the listener
 * of a licence recovery (ChatSyncTask), it checks the licences again once the recovery has ended.
 */
public final class LicenseResponseCallback implements ErrorHandler, SyncCompletionListener {
    public final LSActivity activity;

    public LicenseResponseCallback(LSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(CopyableMarker call, IOException e) {
        e.printStackTrace();
        activity.postResponse(null);
        activity.checkLicense(true);
    }

    @Override
    public final void onResponse(CopyableMarker call, HttpResponse response) {
        // The status code is not checked: any readable body is handed on, and an unreadable one
        // counts as no reply.
        try {
            activity.postResponse(response.body.bytes());
        } catch (Exception e) {
            e.printStackTrace();
            activity.postResponse(null);
        }
    }

    @Override
    public final void onComplete(boolean hadError) {
        activity.checkLicense(false);
    }
}
