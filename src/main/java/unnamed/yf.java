/*
 * Static pass-throughs to WebView and WebSettings calls: the current WebView package, the Safe
 * Browsing setting, and the attached Chrome and view clients. Each method returns or sets exactly
 * what the platform call does.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class yf {

    public static PackageInfo getWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    public static boolean isSafeBrowsingEnabled(WebSettings settings) {
        return settings.getSafeBrowsingEnabled();
    }

    public static WebChromeClient getChromeClient(WebView webview) {
        return webview.getWebChromeClient();
    }

    public static WebViewClient getViewClient(WebView webview) {
        return webview.getWebViewClient();
    }

    public static void setSafeBrowsing(WebSettings settings, boolean enabled) {
        settings.setSafeBrowsingEnabled(enabled);
    }

}
