/*
 * Sends a user's abuse report about the activity's watchface. Text of at least four characters is
 * posted as a form with authentication parameters, the watchface id and the message. The response
 * goes to a CallbackDispatcher. Empty or shorter text only shows an "Invalid" toast.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

public final class WatchfaceReportCallback extends TextHandler {
    public final AmazfitWatchfaceUploadActivity activity;

    public WatchfaceReportCallback(AmazfitWatchfaceUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleText(String string) {
        // "abc" has three characters and is rejected, while "spam" is sent.
        if (!TextUtils.isEmpty(string) && string.length() >= 4) {
            FormBody2.Builder builder = new FormBody2.Builder();
            AmazfitWatchfaceUploadActivity.addRequestAuthParams(activity.getApplicationContext(), builder);
            builder.add("id", activity.watchface.getId());
            builder.add("message", string);
            HttpClient client = HttpRequests.newClient(20);
            // The endpoint is "watchface/reportAbuse" appended to the base string from
            // AppStrings.buildSystemKey.
            HttpRequest2 request = HttpRequests.postRequest(AppStrings.buildSystemKey().concat("watchface/reportAbuse"), builder.build());
            new HttpCall(client, request, false).enqueue(new CallbackDispatcher(this, 2));
        } else {
            Toast.makeText(this.activity, "Invalid", Toast.LENGTH_LONG).show();
        }
    }
}
