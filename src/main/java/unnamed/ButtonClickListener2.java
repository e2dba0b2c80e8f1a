package unnamed;

import android.view.View;

public final class ButtonClickListener2 implements View.OnClickListener {
    public final ActionOwner owner;

    public ButtonClickListener2(ActionOwner actionOwner) {
        this.owner = actionOwner;
    }

    /**
     * The owner's action is read at click time and invoked as accept(1, null). With no action, the
     * click does nothing.
     */
    @Override
    public final void onClick(View view) {
        ActionOwner actionOwner = this.owner;
        PairAction p = actionOwner.action;
        if (p != null) p.accept(1, null);
    }
}
