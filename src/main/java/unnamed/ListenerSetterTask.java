/*
 * Runnable that, when run, installs a checked-change listener on the given button.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ListenerSetterTask implements Runnable {
    public final CompoundButton button;
    public final CompoundButton.OnCheckedChangeListener listener;
    public final int mode;

    public ListenerSetterTask(CompoundButton compoundButton, CompoundButton.OnCheckedChangeListener onCheckedChangeListener, int i) {
        this.mode = i;
        this.button = compoundButton;
        this.listener = onCheckedChangeListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 wraps the listener in a CheckedChangeHandler with selector 16 before setting it,
        // while every other mode sets it directly. Either way, any listener already on the button
        // is replaced.
        switch (this.mode) {
            case 0:
                this.button.setOnCheckedChangeListener(new CheckedChangeHandler(this.listener, 16));
                break;
            default:
                this.button.setOnCheckedChangeListener(this.listener);
                break;
        }
    }
}
