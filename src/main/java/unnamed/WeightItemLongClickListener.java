package unnamed;

import android.view.View;

/**
 * A long press on a weight row does what a click on it does: it hands the view to the row's
 * click listener. Kind 4 is the weight list row.
 */
public final class WeightItemLongClickListener implements View.OnLongClickListener {
    public final View.OnClickListener listener;
    public final int kind;

    public WeightItemLongClickListener(View.OnClickListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.listener.onClick(view);
        return true;
    }
}
