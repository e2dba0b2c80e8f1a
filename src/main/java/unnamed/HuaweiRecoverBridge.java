package unnamed;

import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

/**
 * The script interface ("Android") of the licence recovery page that the browser screen opens in
 * mode 4. The page belongs to the maker's licence server, which this program cannot reach, and
 * what it would call is not in the checkout; so the bridge offers the page nothing, no recovery
 * is ever reported back (LSActivity's request 10231 never gets its flag) and the licence stays
 * unrecovered.
 */
public final class HuaweiRecoverBridge {
    public final WebBrowserActivity activity;

    public HuaweiRecoverBridge(WebBrowserActivity activity) {
        this.activity = activity;
    }
}
