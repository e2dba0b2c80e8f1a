package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

/**
 * Opens the shop (a commerce service, not rebuilt here) in the app's own web screen. Page 0 is
 * the shop's front page; 1 to 3 are the pages of the device screen's straps, shop and
 * charging buttons. The pages' addresses are hidden, like the other site paths; they are passed on as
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
        // As WebBrowserActivity.startBrowserActivity, with a new task when the caller is no
        // activity (the service's actions start the shop too).
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", context.getString(R.string.shop));
        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", AppStrings.buildSystemKeyZ().concat(shopPages[page]));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
