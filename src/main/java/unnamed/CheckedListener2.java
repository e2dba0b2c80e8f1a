/*
 * Listens for check changes on a view and responds by unchecking the button it was built with,
 * whatever the new checked state is.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    public final CompoundButton button;
    public final int mode;

    public CheckedListener2(CompoundButton compoundButton, int i) {
        this.mode = i;
        this.button = compoundButton;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Both branches clear the same button, so the value of mode does not change what happens.
        switch (this.mode) {
            case 0:
                this.button.setChecked(false);
                break;
            default:
                this.button.setChecked(false);
                break;
        }
    }
}
