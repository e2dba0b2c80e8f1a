package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.mc.amazfit1.R;

/**
 * Shows the answer to an HTTP request action that was sent from its settings screen: the status
 * code and message of the response, as the failed request shows its error.
 */
public final class ResponseNotifier implements Runnable {
    public final Context context;
    public final HttpResponse response;

    public ResponseNotifier(Context context, HttpResponse response) {
        this.context = context;
        this.response = response;
    }

    @Override
    public final void run() {
        String text = this.context.getString(R.string.button_action_http_request) + "\n" + this.response.code + " " + this.response.message;
        Toast.makeText(this.context, text, Toast.LENGTH_LONG).show();
    }
}
