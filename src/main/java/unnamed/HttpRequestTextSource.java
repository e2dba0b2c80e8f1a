/*
 * Exposes one HTTP request setting of the button activity as a text value, chosen by mode: 0 gives
 * the URL, 1 the headers as formatted by headersText, and any other mode the body. Each read goes
 * to the activity's current settings, and isHintMode is false for every mode.
 */
package unnamed;

import com.mc.miband1.ui.button.ButtonHttpRequestActivity;

public final class HttpRequestTextSource extends BasePreferenceItem {
    public final int mode;
    public final ButtonHttpRequestActivity activity;

    public HttpRequestTextSource(ButtonHttpRequestActivity buttonHttpRequestActivity, int i) {
        this.mode = i;
        this.activity = buttonHttpRequestActivity;
    }

    @Override
    public final boolean isHintMode() {
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final String getValue() {
        ButtonHttpRequestActivity buttonHttpRequestActivity = this.activity;
        switch (this.mode) {
            case 0:
                return buttonHttpRequestActivity.settings.getHttpRequestUrl();
            case 1:
                return ButtonHttpRequestActivity.headersText(buttonHttpRequestActivity.settings);
            default:
                return buttonHttpRequestActivity.settings.getHttpRequestBody();
        }
    }
}
