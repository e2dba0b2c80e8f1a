/*
 * Receives a string result in a WebView callback and parses four underscore-separated integers
 * from it. When any trigger condition holds, it posts a task built from this callback to the main
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.ValueCallback;

public final class RuleValueCallback implements ValueCallback {
    public final String key;
    public final BrowserWebViewClient client;

    @Override
    public final void onReceiveValue(Object val) {
        String result = (String) val;
        if (!TextUtils.isEmpty(result)) {
            // Quotes are stripped first, so "\"-1_-1_0_0\"" becomes the four parts -1, -1, 0 and
            // 0.
            String[] split = result.replace("\"", "").split("_");
            int statusCalPhone;
            int statusCalContacts;
            int statusCalCount;
            int statusCalKeywords;
            try {
                statusCalPhone = Integer.parseInt(split[0]);
                statusCalContacts = Integer.parseInt(split[1]);
                statusCalCount = Integer.parseInt(split[2]);
                statusCalKeywords = Integer.parseInt(split[3]);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Triggers when both of the first two values are negative, when the third is positive,
            // or when a key is set and the fourth is positive. The example above matches on the
            // first clause.
            if ((statusCalPhone < 0 && statusCalContacts < 0) || statusCalCount > 0 || (!TextUtils.isEmpty(this.key) && statusCalKeywords > 0)) {
                new Handler(Looper.getMainLooper()).post(new LastSyncClickListener(this, 12));
            }
        }
    }

    public RuleValueCallback(BrowserWebViewClient browserWebViewClient, String str) {
        this.key = str;
        this.client = browserWebViewClient;
    }
}
