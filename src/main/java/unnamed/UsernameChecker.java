/*
 * Handles a submitted username by showing a loading toast and posting it, with the activity's auth
 * parameters, as a form request. The reply goes to a TaskDispatcher that also keeps the username.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

public final class UsernameChecker extends TextHandler {
    public final AmazfitWatchfaceUploadActivity activity;

    public UsernameChecker(AmazfitWatchfaceUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleText(String text) {
        Context context = this.activity;
        // Duration value 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, context.getString(R.string.loading), 1)
                .show();
        FormBody2.Builder form = new FormBody2.Builder();
        AmazfitWatchfaceUploadActivity.addRequestAuthParams(context.getApplicationContext(), form);
        form.add("username", text);
        // The target URL joins the system key with a path built from a byte array; false and a
        // client built with 20 are passed straight to HttpCall.
        new HttpCall(HttpRequests.newClient(20), HttpRequests.postRequest(AppStrings.buildSystemKey().concat(new String(new byte[]{(byte) 119, (byte) 97, (byte) 116, (byte) 99, (byte) 104, (byte) 102, (byte) 97, (byte) 99, (byte) 101, (byte) 47, (byte) 117, (byte) 115, (byte) 101, (byte) 114, (byte) 110, (byte) 97, (byte) 109, (byte) 101, (byte) 47, (byte) 115, (byte) 101, (byte) 116})), form.build()), false)
                .enqueue(new TaskDispatcher(2, this, text));
    }
}
