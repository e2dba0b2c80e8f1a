/*
 * Passes every download the web view starts, with its URL, agent, disposition, type and length
 * unchanged, to the browser screen.
 */
package unnamed;

import android.webkit.DownloadListener;

import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

/**
 * Hands every download the web view starts to the browser screen.
 */
public final class BrowserDownloadListener implements DownloadListener {
    public final WebBrowserActivity activity;

    public BrowserDownloadListener(WebBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The activity decides how the download is handled.
        activity.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
    }
}
