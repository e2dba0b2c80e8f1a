/*
 * Runs one of three steps for a NotificationIconsBuilderActivity held in a BackgroundTask2, picked
 * by kind. Kind 0 broadcasts an action and finishes the activity, and kind 1 schedules a
 * DelayedAction through runOnActivityUiIfAlive. Any other kind enqueues an HTTP call whose
 * response goes to TaskDispatcher2 kind 6.
 */
package unnamed;

import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;

public final class NotificationIconsTask implements Runnable {
    public final int kind;
    public final BackgroundTask2 holder;

    public NotificationIconsTask(BackgroundTask2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int i = kind;
        BackgroundTask2 backgroundTask2 = holder;
        switch (i) {
            case 0:
                NotificationIconsBuilderActivity notificationIconsBuilderActivity = (NotificationIconsBuilderActivity) backgroundTask2.target;
                AppUtils2.sendAction(notificationIconsBuilderActivity.getApplicationContext(), "");
                notificationIconsBuilderActivity.finish();
                return;
            case 1:
                // DelayedAction kind 11 receives this task, through which it can reach the holder.
                UiFormatter.runOnActivityUiIfAlive((NotificationIconsBuilderActivity) backgroundTask2.target, new DelayedAction(this, 11));
                return;
            default:
                NotificationIconsBuilderActivity notificationIconsBuilderActivity2 = (NotificationIconsBuilderActivity) backgroundTask2.target;
                int i5 = NotificationIconsBuilderActivity.defaultValue;
                HttpClient httpClient = HttpRequests.newClient(20);
                // The URL is buildSystemKeyV followed by buildQuery of an empty string; the client
                // comes from newClient(20).
                HttpRequest2 httpRequest2 = HttpRequests.getRequest(AppStrings.buildSystemKeyV() + AppUtils2.buildQuery(""));
                new HttpCall(httpClient, httpRequest2, false).enqueue(new TaskDispatcher2(notificationIconsBuilderActivity2, 6));
                return;
        }
    }
}
