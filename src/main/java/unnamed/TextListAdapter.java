/*
 * RecyclerView adapter that shows a list of strings, one per row. Each row's text view is tagged
 * with its position and given a click listener that holds this adapter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;

import java.util.ArrayList;

public class TextListAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final TextItemListener listener;

    public TextListAdapter(ArrayList<String> arrayList, TextItemListener listener) {
        this.items = arrayList;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they change when items move or are removed.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.textView.setText((CharSequence) this.items.get(i));
        View view = holder.textView;
        // The position is stored as the view's tag, and a new listener holding this adapter is
        // attached on every bind.
        view.setTag(i);
        view.setOnClickListener(new TextItemClickListener(this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = MiscUtils.inflateLayout(viewGroup, R.layout.item_iconu, viewGroup, false);
        return new ItemViewHolder(view);
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            // Looked up once per holder, so binds reuse it instead of searching the view again.
            textView = view.findViewById(R.id.textView1);
        }
    }
}
