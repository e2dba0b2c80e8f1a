/*
 * Dialog click handler that, when an entry has been chosen, returns that entry's token, address,
 * device type and resolved name to the hosting web browser activity as an OK result, then closes
 * it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class BrowserSelectionListener implements DialogInterface.OnClickListener {
    public final BrowserWrapper holder;
    /**
     * Single-element holder read at click time, so the index chosen after construction is the one
     * used. A negative value means nothing was chosen.
     */
    public final int[] selection;
    public final AuthKeyResult items;

    public BrowserSelectionListener(BrowserWrapper browserWrapper, int[] iArr, AuthKeyResult deviceSessionKey) {
        this.holder = browserWrapper;
        this.selection = iArr;
        this.items = deviceSessionKey;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int number) {
        WebBrowserActivity context = (WebBrowserActivity) ((BrowserWebViewClient) this.holder.client).host;
        // The clicked button index is ignored and replaced by the stored selection.
        number = this.selection[0];
        if (number >= 0) {
            DeviceInfo2 deviceInfo = this.items.getEntry(number);
            Intent result = new Intent();
            result.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", deviceInfo.token);
            result.putExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc", deviceInfo.address);
            result.putExtra("c9eaf45f-4bc6-4dcd-9b93-efdacad6a248", deviceInfo.deviceType);
            result.putExtra("105b28cf-c79e-44d6-9918-172ef6517902", deviceInfo.resolveName());
            // -1 is Activity.RESULT_OK.
            context.setResult(-1, result);
            context.finish();
        }
    }
}
