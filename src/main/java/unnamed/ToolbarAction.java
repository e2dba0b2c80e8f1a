/*
 * Runnable that performs one toolbar action chosen by its code: 0 collapses the expanded action
 * view, and any other value invalidates the menu.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarAction implements Runnable {
    public final int action;
    public final Toolbar toolbar;

    public ToolbarAction(Toolbar toolbar, int value) {
        this.action = value;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        int type = this.action;
        Toolbar toolbar;

        toolbar = this.toolbar;
        switch (type) {
            case 0:
                toolbar.collapseActionView();
                break;
            default:
                toolbar.invalidateMenu();
        }
    }
}
