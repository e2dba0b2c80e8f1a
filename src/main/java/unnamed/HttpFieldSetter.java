/*
 * Routes edited text into the activity's HTTP request settings. Mode 0 sets the URL, mode 1 sets
 * the body, and any other mode hands the text to applyHeadersText.
 */
package unnamed;

import com.mc.miband1.ui.button.ButtonHttpRequestActivity;

// Text listener for a field of the ButtonHttpRequestActivity; each instance writes to a different request field.
public final class HttpFieldSetter extends TextHandler {

    public final int mode;

    public final ButtonHttpRequestActivity activity;

    public HttpFieldSetter(ButtonHttpRequestActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void handleText(String s) {
        // URL and header text are trimmed before they are stored, but the body is kept exactly as
        // typed, including leading and trailing whitespace.
        switch (this.mode) {
            case 0:
                s = s.trim();
                this.activity.settings.setHttpRequestUrl(s);
                return;
            case 1:
                this.activity.settings.setHttpRequestBody(s);
                return;
            default:
                s = s.trim();
                ButtonHttpRequestActivity.applyHeadersText(this.activity.settings, s);
        }
    }
}
