/*
 * Menu click handler for a FragmentWrapperActivity: kind 0 runs its helpAction, any other kind
 * runs its shareAction, and every click reports itself handled by returning true.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    public final int kind;
    public final FragmentWrapperActivity owner;

    public MenuItemClickListener(FragmentWrapperActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0:
                owner.helpAction.run();
                return true;
            default:
                owner.shareAction.run();
                return true;
        }
    }
}
