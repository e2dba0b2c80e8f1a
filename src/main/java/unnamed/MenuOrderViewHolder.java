package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.woxthebox.draglistview.DragItemAdapter;

/**
 * A row of the menu order list: its title and the switch that shows or hides the entry; the
 * row is dragged by its handle (or by a long press).
 */
public final class MenuOrderViewHolder extends DragItemAdapter.ViewHolder {
    public TextView textView;
    public CompoundButton switchButton;

    public MenuOrderViewHolder(View itemView, int handleResId, boolean dragOnLongPress) {
        super(itemView, handleResId, dragOnLongPress);
    }
}
