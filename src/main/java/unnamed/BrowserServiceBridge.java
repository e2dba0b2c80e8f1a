/*
 * Bridges a framework MediaBrowserService children request that carries options to the wrapped
 * service's delegate.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;

public final class BrowserServiceBridge extends MediaItemLoader {

    public final DelegatingApplication service;

    public BrowserServiceBridge(DelegatingApplication serviceBrowserService, Context context) {
        super(serviceBrowserService, context);
        this.service = serviceBrowserService;
    }


    @Override
    public final void onLoadChildren(String str, MediaBrowserService.Result result, Bundle bundle) {
        // Sets the bundle's class loader before anything reads parcelled values from it.
        MediaSessionCompat.ensureClassLoader(bundle);
        DelegatingApplication browserService = service;
        RequestInput componentRequestInput = browserService.delegate;
        // The framework Result is wrapped, then packaged with the parent id and options into a
        // DeferredStart whose flags are set to 1 before the delegate receives it.
        TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2(result, 2);
        PendingResult pending = new DeferredStart(browserService, str, taskDispatcher2, bundle);
        pending.flags = 1;
        componentRequestInput.loadChildren(pending);
    }
}
