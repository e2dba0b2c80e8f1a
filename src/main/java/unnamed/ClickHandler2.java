/*
 * Click listener that, when its view is tapped, stores the button action of its entry as the
 * owner's selected action.
 */
package unnamed;

import android.view.View;
import com.mc.miband1.model.ButtonAction;

public final class ClickHandler2 implements View.OnClickListener {
    public final ActionSelector.Entry item;
    public final ActionSelector owner;

    public ClickHandler2(ActionSelector owner, ActionSelector.Entry item) {
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        final ButtonAction tag =
                this.item.action;
        // Overwrites any earlier selection; nothing else happens on click.
        this.owner.selected = tag;
    }
}
