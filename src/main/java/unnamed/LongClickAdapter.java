package unnamed;

import android.view.View;

/**
 * Long-press listener that runs a click listener (UiHelper.bindOptionPickerFull, kind 1: the
 * option picker that opens only on a long press). The press is consumed.
 */
public final class LongClickAdapter implements View.OnLongClickListener {
    public final View.OnClickListener listener;
    public final int kind;

    public LongClickAdapter(View.OnClickListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.listener.onClick(view);
        return true;
    }
}
