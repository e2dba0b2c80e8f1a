/*
 * Groups compound buttons and gives each one the same ClickDispatcher, built with this group, so
 * clicks on every member reach one listener.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;

public class CompoundButtonGroup {

    public final ArrayList buttons;
    public final ClickDispatcher clickListener;

    public CompoundButtonGroup(CompoundButton... compoundButtonArr) {
        ArrayList<CompoundButton> toggleButtons = new ArrayList<>();
        this.buttons = toggleButtons;
        // The listener is created before the loop, so every button gets the same instance.
        this.clickListener = new ClickDispatcher(this, 14);
        for (CompoundButton compoundButton : compoundButtonArr) {
            toggleButtons.add(compoundButton);
            compoundButton.setOnClickListener(this.clickListener);
        }
    }

    public CompoundButtonGroup(View view, int... iArr) {
        ArrayList<CompoundButton> toggleButtons = new ArrayList<>();
        this.buttons = toggleButtons;
        this.clickListener = new ClickDispatcher(this, 14);

        // Ids with no matching view under the given root are skipped, so buttons can end up
        // shorter than iArr.
        for (int i : iArr) {
            CompoundButton compoundButton = (CompoundButton) view.findViewById(i);
            if (compoundButton != null) {
                toggleButtons.add(compoundButton);
                compoundButton.setOnClickListener(this.clickListener);
            }
        }

    }
}
