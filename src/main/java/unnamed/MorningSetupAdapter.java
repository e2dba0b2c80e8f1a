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

/**
 * Lists the band's morning setup actions (ByteFlagHolder: action id and chosen flag), each with an
 * enable switch bound to that action. The ids have no titles in this build, so each row names its
 * id as the shortcut cards list does for a card without a title.
 */
public class MorningSetupAdapter extends RecyclerView.Adapter {

    public final List items;
    public final Context context;

    public MorningSetupAdapter(Context context, List<ByteFlagHolder> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_morning_element, parent, false);
        return new MorningElementAdapter.ElementViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MorningElementAdapter.ElementViewHolder viewHolder = (MorningElementAdapter.ElementViewHolder) holder;
        ByteFlagHolder action = (ByteFlagHolder) items.get(position);
        viewHolder.titleView.setText("Unknown (" + (action.value & 0xFF) + ")");
        CompoundButton toggleView = viewHolder.toggleView;
        // The old listener is cleared first, so setting a recycled row's state fires nothing.
        toggleView.setOnCheckedChangeListener(null);
        toggleView.setChecked(action.flag);
        toggleView.setOnCheckedChangeListener(new CheckedChangeListener2(action, 2));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
