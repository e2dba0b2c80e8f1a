/*
 * Binds a HomeAdapter item by attaching a click animation to its view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

public class ItemViewHolder extends HomeAdapter.BaseViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final int position;

    public ItemViewHolder(View view, WeakReference<Context> weakReference, ResultCallback resultCallback, int type) {
        super(view, weakReference, resultCallback);
        // The constructor's type argument is stored as position.
        this.position = type;
    }

    @Override
    public void bindContent() {
        // The context is held weakly, so binding is skipped once it is gone.
        if (getContext() != null) {
            animateClick(this.itemView, new DispatchTask2(this, 23));
        }
    }
}
