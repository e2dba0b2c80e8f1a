package unnamed;

import android.text.TextUtils;
import android.webkit.ValueCallback;

/**
 * The answer of a script that the in-app browser runs on a page it watches (BrowserWebViewClient).
 * Kind 2 is the model page: a PNG picture that the page hands back as a data URL is written to the
 * cache on a worker thread (MultiTaskRunnable4 kind 4). Kinds 0 and 1 are the pairing-key pages of
 * browser modes 3 and 2: their scripts are hidden in the checkout, so the form of their answer is
 * not known and they do nothing with it.
 */
public final class BrowserWrapper implements ValueCallback<String> {
    public final BrowserWebViewClient client;
    public final int kind;

    public BrowserWrapper(BrowserWebViewClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(String value) {
        if (this.kind != 2 || TextUtils.isEmpty(value)) {
            return;
        }
        // evaluateJavascript hands a string result over JSON-quoted.
        String dataUrl = value.replace("\"", "");
        // MultiTaskRunnable4 strips the 22 characters of "data:image/png;base64,".
        if (dataUrl.startsWith("data:image/png;base64,")) {
            new Thread(new MultiTaskRunnable4(4, this, dataUrl)).start();
        }
    }
}
