/*
 * Drives the drag-to-reorder list on the field chooser screen. Each entry is a Pair whose first
 * element is a long id and whose second is a GMapsFieldsChooserActivity.ChooserItem. Each row
 * shows the field label from NavData and a switch. The switch reflects the item's hidden flag and
 * writes it back through ChooserItemCheckListener, so the activity can read both order and
 * visibility straight from the item list when it saves.
 */
package com.mc.miband1.ui.navigation.gmaps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

import unnamed.ChooserViewHolder;
import com.mc.miband1.helper.navigation.googlemaps.model.NavData;

public final class ChooserAdapter extends DragItemAdapter {

    /**
     * Row layout, grab-handle view id and long-press drag mode are fixed in the constructor; the
     * layout is inflated per row and the other two are handed to every ChooserViewHolder.
     */
    public final int layoutId;
    public final int grabHandleId;
    public final boolean dragOnLongPress;
    public final GMapsFieldsChooserActivity activity;

    public ChooserAdapter(GMapsFieldsChooserActivity activity, ArrayList list) {
        super();
        this.activity = activity;
        layoutId = R.layout.item_menu_order;
        grabHandleId = R.id.container;
        dragOnLongPress = true;
        setItemList(list);
    }

    @Override
    public final long getUniqueItemId(int position) {
        try {
            // The Pair's first element is the id the drag library tracks rows by. Any exception,
            // such as a non-Long id or a bad position, yields 0, so such rows would share id 0.
            return (long) ((Pair) mItemList.get(position)).first;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ChooserViewHolder viewHolder = new ChooserViewHolder(view, grabHandleId, dragOnLongPress);
        viewHolder.textView = (TextView) view.findViewById(R.id.text);
        viewHolder.switchButton = (CompoundButton) view.findViewById(R.id.switchButton);

        View buttonRemove = (View) view.findViewById(R.id.buttonRemove);
        // The row layout's remove button is hidden, so rows here offer only dragging and the
        // switch.
        buttonRemove.setVisibility(View.GONE);

        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // Narrows the holder type and delegates to the overload below.
        onBindViewHolder(((ChooserViewHolder) holder), position);
    }

    public final void onBindViewHolder(final ChooserViewHolder holder, final int position) {
        // The drag library binds the row first; the label and switch are set after it.
        super.onBindViewHolder(holder, position);
        GMapsFieldsChooserActivity.ChooserItem rule = (GMapsFieldsChooserActivity.ChooserItem) ((Pair) mItemList.get(position)).second;
        if (rule != null) {
            final TextView text = holder.textView;
            final CompoundButton switchButton = holder.switchButton;
            GMapsFieldsChooserActivity context = activity;
            String title = NavData.getFieldLabel(context, rule.itemId);
            text.setText(title);
            // Checked means shown, the inverse of hidden.
            switchButton.setChecked(rule.hidden == false);
            switchButton.setOnCheckedChangeListener(new ChooserItemCheckListener(rule));
            // The Pair is stored as the row's tag so code holding only the view can reach its
            // entry.
            holder.itemView.setTag(mItemList.get(position));
        }
    }

}
