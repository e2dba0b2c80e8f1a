/*
 * Opens a help article in the in-app browser, using an intent that carries the help title, the
 * integer 2 and the URL of the item's first action, started from the help fragment's context.
 */
package unnamed;

import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class OpenHelpRunnable implements Runnable {
    public final ItemModel item;
    public final HelpSearchResultsUpdater updater;

    public OpenHelpRunnable(HelpSearchResultsUpdater helpSearchResultsUpdater, ItemModel itemModel) {
        this.item = itemModel;
        this.updater = helpSearchResultsUpdater;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HostState helpCenterFragment = this.updater.fragment;
        Intent intent = new Intent(helpCenterFragment.context, WebBrowserActivity.class);
        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", helpCenterFragment.context.getString(R.string.help));
        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        // The item must have at least one action; an empty action list makes get(0) throw.
        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", ((ItemModel.ItemAction) this.item.getActions().get(0)).getUrl());
        helpCenterFragment.context.startActivity(intent);
    }
}
