package unnamed;

import android.widget.CompoundButton;

/**
 * Listener for switches whose state the screen reads only when it saves or uploads (the workout
 * heart display, 20% filter and ignore-notifications switches, kinds 2 to 4, and the private
 * switch of the watchface upload). A change has no other effect on the screen.
 */
public final class ToggleListener2 implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ToggleListener2(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public ToggleListener2(Object target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The state stays on the switch until the screen saves it.
    }
}
