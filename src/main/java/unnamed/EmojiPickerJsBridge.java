/*
 * Receives an emoji string from page JavaScript through the WebView bridge and hands it to the
 * picker activity on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.mc.miband1.ui.emojipicker.EmojiPickerWebActivity;

public final class EmojiPickerJsBridge {

    public final EmojiPickerWebActivity activity;

    public EmojiPickerJsBridge(EmojiPickerWebActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void emojiPicked(String emoji) {
        EmojiPickerWebActivity activity = this.activity;
        // Bridge methods run on a WebView background thread, so the work is posted to a Handler on
        // the activity's main Looper.
        new Handler(activity.getMainLooper()).post(new TaskRunnable12(22, activity, emoji));
    }
}
