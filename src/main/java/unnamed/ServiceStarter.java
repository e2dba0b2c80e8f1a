package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

/**
 * Opens the shop (a commerce service, not rebuilt here) in the app's own web screen. Page 0 is
 * the shop's front page; 1 to 3 are the straps, band and charger pages that the device screen's
 * buttons name. The pages' addresses are hidden, like the other site paths; they are passed on as
 * they stand and not decoded.
 */
public final class ServiceStarter {

    /** Hidden path of each shop page, by page index. */
    public static final String[] shopPages = {
            new String(new byte[]{}),
            new String(new byte[]{}),
            new String(new byte[]{}),
            new String(new byte[]{})
    };

    public static void start(Context context) {
        start(0, context);
    }

    public static void start(int page, Context context) {
        if (context == null) {
            return;
        }
        if (page < 0 || page >= shopPages.length) {
            page = 0;
        }
        WebBrowserActivity.startBrowserActivity(context, context.getString(R.string.shop),
                AppStrings.buildSystemKeyZ().concat(shopPages[page]));
    }
}
