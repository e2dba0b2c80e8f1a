/*
 * Callback for messages posted from a WebView, giving the source origin, whether the message came
 * from the main frame, and a proxy for replying.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;

// interface
public abstract interface WebMessageListener {
	public abstract void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy reply);
}
