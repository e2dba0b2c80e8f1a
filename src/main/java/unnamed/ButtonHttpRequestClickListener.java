/*
 * Handles clicks on the HTTP request button screen. Kind 0 sends the activity's configured request
 * at once, passing true; any other kind opens a dialog for editing the request headers.
 */
package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.button.ButtonHttpRequestActivity;

public final class ButtonHttpRequestClickListener implements View.OnClickListener {

    public final int kind;
    public final ButtonHttpRequestActivity activity;

    public ButtonHttpRequestClickListener(ButtonHttpRequestActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AudioPlayerStatus.INSTANCE.sendHttpRequest(this.activity,
                        this.activity.settings, true);
                break;
            }
            default: {
                // The dialog's result returns through CallbackAdapter4 with code 7 and this
                // listener.
                new EditorDialog(this.activity, this.activity.getString(R.string.button_http_request_headers),
                        new CallbackAdapter4(this, 7)).show();
            }
        }
    }
}
