/*
 * RecyclerView holder base that sets its item view's background color and selected state.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectableViewHolder extends RecyclerView.ViewHolder {
    public SelectableViewHolder(View view) {
        super(view);
    }

    public final void setItemColor(int i) {
        this.itemView.setBackgroundColor(i);
    }

    public final void setSelectedState(int i) {
        // State 1 selects and state 2 deselects; any other value leaves the current selection as
        // it is.
        if (i == 1) {
            this.itemView.setSelected(true);
        } else if (i == 2) {
            this.itemView.setSelected(false);
        }
    }
}
