package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Watchface;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of watch face previews, each drawn in the given item layout. A tap hands the callback code
 * 0 and the watch face. With lastTile a tile after them hands code 1 (the last uploaded watch
 * face), with moreTile a last tile code 2 (more watch faces online); both hand no watch face.
 */
public class WatchfaceListAdapter extends RecyclerView.Adapter<WatchfaceListAdapter.ItemHolder> {
    public final Context context;
    public final List<Watchface> items;
    public final int layoutId;
    public final boolean lastTile;
    public final boolean moreTile;
    public final PairAction callback;

    public WatchfaceListAdapter(Context context, List<Watchface> items, int layoutId, boolean lastTile, boolean moreTile, PairAction callback) {
        this.context = context;
        this.items = new ArrayList<>(items);
        this.layoutId = layoutId;
        this.lastTile = lastTile;
        this.moreTile = moreTile;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size() + (this.lastTile ? 1 : 0) + (this.moreTile ? 1 : 0);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Rows index the items directly (WatchfaceClickListener reads the row's position so); the
        // tiles follow them.
        int index = position;
        if (index >= this.items.size()) {
            bindTile(holder, this.lastTile && index == this.items.size() ? 1 : 2);
        } else {
            Watchface watchface = this.items.get(index);
            if (holder.preview != null) {
                WatchfaceHelper.loadWatchfaceImage(this.context, watchface, holder.preview);
            }
            holder.itemView.setOnClickListener(new WatchfaceClickListener(this, holder));
        }
    }

    private void bindTile(ItemHolder holder, int code) {
        if (holder.preview != null) {
            holder.preview.setImageResource(R.drawable.ic_add_black_24dp);
        }
        holder.itemView.setOnClickListener(code == 1 ? new ButtonClickListener2(this) : new ActionClickListener7(this));
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView preview;

        public ItemHolder(View itemView) {
            super(itemView);
            this.preview = (ImageView) itemView.findViewById(R.id.imageViewPreview);
        }
    }
}
