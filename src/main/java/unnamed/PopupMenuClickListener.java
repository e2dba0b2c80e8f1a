/*
 * Opens the held popup menu on click; every mode, including unknown ones, calls show, so the mode
 * value does not change what a click does.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public final class PopupMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final PopupMenu menu;

    public PopupMenuClickListener(PopupMenu menu, int mode) {
        this.mode = mode;
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.menu.show();
                return;
            case 1:
                this.menu.show();
                return;
            case 2:
                this.menu.show();
                return;
            case 3:
                this.menu.show();
                return;
            default:
                this.menu.show();
                return;
        }
    }
}
