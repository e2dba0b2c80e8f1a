/*
 * Shows reorderable menu entries in a drag list, where each row has a title and a switch that is
 * on while the entry is not hidden. Each element of mItemList is a Pair: first holds a Long id and
 * second holds the MenuOrderActivity item. onCreateViewHolder inflates itemLayoutId and hides the
 * remove button. onBindViewHolder fills the row, and getUniqueItemId gives the drag library an id
 * for each row.
 */
package com.mc.miband1.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.woxthebox.draglistview.DragItemAdapter;

import unnamed.MenuOrderViewHolder;

public final class MenuOrderAdapter extends DragItemAdapter {
    public int dragHandleId;
    public boolean dragOnLongPress;
    public int itemLayoutId;

    @Override
    public final void onBindViewHolder(DragItemAdapter.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        MenuOrderActivity.MenuOrderItem item = (MenuOrderActivity.MenuOrderItem) ((Pair) mItemList.get(i)).second;
        if (item != null) {
            TextView text = ((MenuOrderViewHolder) viewHolder).textView;
            CompoundButton switch1 = ((MenuOrderViewHolder) viewHolder).switchButton;
            text.setText(item.title);
            // The old listener is removed before setChecked, so a recycled row's listener does not
            // fire for the new item's starting state.
            switch1.setOnCheckedChangeListener(null);
            switch1.setChecked(!item.hidden);
            switch1.setOnCheckedChangeListener(new MenuOrderCheckListener(item));
            ((MenuOrderViewHolder) viewHolder).itemView.setTag(mItemList.get(i));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(itemLayoutId, viewGroup, false);
        MenuOrderViewHolder menuOrderViewHolder = new MenuOrderViewHolder(view, dragHandleId, dragOnLongPress);
        menuOrderViewHolder.textView = (TextView) view.findViewById(R.id.text);
        menuOrderViewHolder.switchButton = (CompoundButton) view.findViewById(R.id.switchButton);
        view.findViewById(R.id.buttonRemove).setVisibility(View.GONE);
        return menuOrderViewHolder;
    }

    @Override
    public final long getUniqueItemId(int position) {
        try {
            // The first value of the Pair is unboxed as the id; any failure, such as a null or
            // non-Long value, makes this return 0.
            return (long)(Long) ((Pair) mItemList.get(position)).first;
        } catch (Exception e) {
            return 0;
        }
    }
}
