/*
 * View holder for a tip card in the home list. It shows the item's text, wires the read-more
 * button and attaches a click animation to the whole card. VIEW_TYPE is 0 for this holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;

import java.lang.ref.WeakReference;

public class TipViewHolder extends HomeAdapter.BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ListItem item;

    public TipViewHolder(View view, WeakReference<Context> weakContext, ResultCallback resultCallback, ListItem item) {
        super(view, weakContext, resultCallback);
        this.item = item;
    }

    @Override
    public final void bindContent() {
        // With no context, binding stops before any text or listener is set.
        if (getContext() == null) {
            return;
        }
        if (this.item != null) {
            ((TextView) this.itemView.findViewById(R.id.textViewText)).setText(this.item.text != null ? this.item.text : "");
        }
        this.itemView.findViewById(R.id.buttonReadMore).setOnClickListener(new SettingsClickListener(this, 6));
        animateClick(this.itemView, new LastSyncClickListener(this, 23));
    }
}
