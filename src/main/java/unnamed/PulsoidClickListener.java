package unnamed;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Click listener for a row or card that holds a switch, check box or radio button: a click on
 * the row acts as a click on the button. The int only tells the call sites apart.
 */
public final class PulsoidClickListener implements View.OnClickListener {
    public final CompoundButton button;
    public final int mode;

    public PulsoidClickListener(CompoundButton button, int mode) {
        this.button = button;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        button.performClick();
    }
}
