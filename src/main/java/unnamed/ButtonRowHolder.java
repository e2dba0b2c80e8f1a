package unnamed;

import android.view.View;

/** The row view of one button action in a list; its text shows the action's description. */
public final class ButtonRowHolder {
    public final View view;

    public ButtonRowHolder(View view) {
        this.view = view;
    }
}
