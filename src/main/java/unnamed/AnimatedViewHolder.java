package unnamed;

import android.view.View;

// A view and the motion that ItemAnimation plays on it (not ItemHolder, the band command holder of the same first-commit name); the motion's key frames are not in the checkout, so it holds the view and applies nothing.
public class AnimatedViewHolder {
    public final View itemView;

    public AnimatedViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /**
     * Applies the motion's values at position (0 to 1) to view; true while the motion needs more
     * frames. With no key frames there is nothing to apply and nothing keeps running.
     */
    public boolean applyValues(float position, long nanoTime, ViewFloatStore store, View view) {
        return false;
    }
}
