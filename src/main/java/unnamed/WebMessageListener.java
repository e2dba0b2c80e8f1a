package unnamed;

import android.net.Uri;
import android.webkit.WebView;

// interface
public abstract interface WebMessageListener {
	/**
	 * Receives a posted message with its source origin, main-frame flag and reply proxy.
	 */
	public abstract void onPostMessage(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, JsReplyProxyBase reply);
}
