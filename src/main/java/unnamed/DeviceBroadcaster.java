/*
 * Runnable that broadcasts one of two intents through AppUtils2, chosen by the flag given at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class DeviceBroadcaster implements Runnable {
    final Context context;
    final boolean differentDevice;

    public DeviceBroadcaster(Context context, boolean z) {
        this.differentDevice = z;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // When the flag is set, the intent comes from AppUtils2.createIntent and carries two
        // boolean extras set to true. Otherwise a plain Intent with a different action is sent
        // with no extras.
        if (this.differentDevice) {
            Intent intent = AppUtils2.createIntent("a8405c7c-e049-416c-89ae-51c1982b50aa");
            intent.putExtra("30074a66-5689-4e8f-b787-2196b8962a01", true);
            intent.putExtra("ca5527f1-c187-4e5c-bc66-af9467be2cf9", true);
            AppUtils2.sendIntent(this.context, intent);
            return;
        }
        Intent intent = new Intent("1abd2224-65f9-4c5d-a6df-d72acc4b493c");
        AppUtils2.sendIntent(this.context, intent);
    }
}
