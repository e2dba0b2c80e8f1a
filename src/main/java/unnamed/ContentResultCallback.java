/*
 * Reacts to a content-provider callback: when the result bundle reports success, it broadcasts an
 * intent flagged with keepScroll to the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mc.miband1.helper.db.ContentProviderDB;

public final class ContentResultCallback extends ContentProviderDB.Callback {
    public final Context context;

    public ContentResultCallback(Context ctx) {
        context = ctx;
    }


    @Override
    public final void onResult(Bundle bundle) {
        Uri contentUri = ContentProviderDB.contentUri;


        // A null bundle counts as failure, and Bundle.getBoolean returns false when the "result"
        // key is absent.
        boolean bundledResult = bundle == null ? false : bundle.getBoolean("result");
        boolean resolved = bundledResult;

        if (resolved) {
            Intent intent = AppUtils2.createIntent("");
            intent.putExtra("keepScroll", true);
            AppUtils2.sendBroadcast(context, intent);
        }

    }
}
