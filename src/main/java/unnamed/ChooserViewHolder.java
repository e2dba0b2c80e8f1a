package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.woxthebox.draglistview.DragItemAdapter;

/**
 * Row of the navigation fields chooser: the field name and its on/off switch. The adapter fills
 * both views after inflating the row.
 */
public final class ChooserViewHolder extends DragItemAdapter.ViewHolder {

    public TextView textView;
    public CompoundButton switchButton;

    public ChooserViewHolder(View itemView, int handleResId, boolean dragOnLongPress) {
        super(itemView, handleResId, dragOnLongPress);
    }
}
