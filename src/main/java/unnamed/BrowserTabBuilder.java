package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the view intent that opens a page in a Custom Tab: an ACTION_VIEW intent that carries
 * the Custom Tabs session extra (no session here), so a browser that supports Custom Tabs shows
 * the page in a tab over the app. Callers add their options to intent before build.
 */
public final class BrowserTabBuilder {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);

    public BrowserTabBuilder() {
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        this.intent.putExtras(extras);
    }

    public final BrowserTabBuilder build() {
        return this;
    }

    public final void launchUrl(Context context, Uri uri) {
        this.intent.setData(uri);
        context.startActivity(this.intent);
    }
}
