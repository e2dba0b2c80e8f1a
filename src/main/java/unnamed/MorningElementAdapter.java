/*
 * Shows each card item as a row with a title and an on/off switch in a RecyclerView.
 * onCreateViewHolder inflates the row layout and keeps its two views in an ElementViewHolder.
 * onBindViewHolder reads the item at that position, sets its title, and sets the switch before
 * attaching a listener for that item. The list is kept as given, and its size is the row count.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;

import java.util.List;

public class MorningElementAdapter extends RecyclerView.Adapter {

    public final List items;
    public final Context context;

    public MorningElementAdapter(Context context, List<CardItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_morning_element, parent, false);
        return new ElementViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ElementViewHolder viewHolder = (ElementViewHolder) holder;
        CardItem elementData = (CardItem) items.get(position);
        TextView titleView = viewHolder.titleView;
        CompoundButton toggleView = viewHolder.toggleView;
        String displayTitle;
        int titleRes = elementData.titleRes;
        // A titleRes of 0 means there is no string resource, so the row shows a label built from
        // the item's variant inside "Unknown (" and ")".
        if (titleRes != 0) {
            displayTitle = context.getString(titleRes);
        } else {
            displayTitle = ColorMath.appendSuffix(new StringBuilder("Unknown ("),
                    elementData.variant, ")");
        }
        titleView.setText(displayTitle);
        // Rows are recycled, so the old listener is removed first. Otherwise setChecked would
        // report this item's state to the listener of the item the row showed before.
        toggleView.setOnCheckedChangeListener(null);
        toggleView.setChecked(elementData.enabled);
        toggleView.setOnCheckedChangeListener(new CheckedChangeListener2(elementData, 3));

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class ElementViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final CompoundButton toggleView;

        public ElementViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.textTitle);
            this.toggleView = view.findViewById(R.id.switchEnable);
        }
    }
}
