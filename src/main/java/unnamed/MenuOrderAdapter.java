package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.helper.ISortableItem;
import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

/**
 * The rows of MenuOrderActivity2: each entry pairs a unique id with its item. A row shows the
 * item's title, a switch that shows or hides a checkable item and a remove button for a removable
 * one; a click on the row goes to the screen's callback. Rows are dragged by a long press.
 */
public final class MenuOrderAdapter extends DragItemAdapter<Pair, MenuOrderViewHolder> {
    public final MenuOrderActivity2 listener;

    public MenuOrderAdapter(MenuOrderActivity2 listener, ArrayList<Pair> items) {
        this.listener = listener;
        setItemList(items);
    }

    @Override
    public final long getUniqueItemId(int position) {
        try {
            return (Long) mItemList.get(position).first;
        } catch (Exception e) {
            return 0L;
        }
    }

    @Override
    public final MenuOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_order, parent, false);
        MenuOrderViewHolder holder = new MenuOrderViewHolder(view, R.id.text, true);
        holder.textView = (TextView) view.findViewById(R.id.text);
        holder.switchButton = (CompoundButton) view.findViewById(R.id.switchButton);
        return holder;
    }

    @Override
    public final void onBindViewHolder(final MenuOrderViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ISortableItem item = (ISortableItem) mItemList.get(position).second;
        if (item == null) {
            return;
        }
        if (listener.callback != null) {
            holder.itemView.setOnClickListener(new ClickDispatcher2(20, this, item));
        }
        holder.textView.setText(item.getTitle());
        if (item.isCheckable()) {
            holder.switchButton.setVisibility(View.VISIBLE);
            holder.switchButton.setOnCheckedChangeListener(null);
            holder.switchButton.setChecked(!item.isHidden());
            holder.switchButton.setOnCheckedChangeListener((button, isChecked) -> item.setHidden(!isChecked));
        } else {
            holder.switchButton.setVisibility(View.GONE);
        }
        View buttonRemove = holder.itemView.findViewById(R.id.buttonRemove);
        if (item.isRemovable()) {
            buttonRemove.setVisibility(View.VISIBLE);
            // Only the list in memory changes; the screen's result carries it.
            buttonRemove.setOnClickListener(new ClickDispatcher2(21, this, holder));
        } else {
            buttonRemove.setVisibility(View.GONE);
        }
    }
}
