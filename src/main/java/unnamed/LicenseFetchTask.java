package unnamed;

import com.mc.miband1.ui.ls.LSActivity;

/**
 * Second try of the licence status request of the licence screen, run on its own thread: the
 * request carries the path as a form field set to "1". The reply's body goes to the screen
 * (postResponse); a failure shows the connection warning (a null reply) and is not retried.
 */
public final class LicenseFetchTask implements Runnable {
    public final LSActivity activity;
    public final String path;

    public LicenseFetchTask(LSActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void run() {
        try {
            FormBody2.Builder builder = new FormBody2.Builder();
            builder.add(path, "1");
            HttpRequest2 request = HttpRequests.postRequest(AppStrings.buildSystemKey().concat(path), builder.build());
            HttpResponse response = new HttpCall(HttpRequests.newClient(20), request, false).execute();
            activity.postResponse(response.body.bytes());
        } catch (Exception e) {
            e.printStackTrace();
            activity.postResponse(null);
        }
    }
}
