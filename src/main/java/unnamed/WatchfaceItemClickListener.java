package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.miband1.ui.watchfaces.builder.WatchfaceBuilder;

/**
 * Builds the watchface of the clicked gallery row: the row's preview and mask images are captured
 * and handed to a background task (MultiTaskRunnable case 9), which downloads and encodes the
 * watchface and then passes the item back through listener.listener.
 */
public final class WatchfaceItemClickListener implements View.OnClickListener {
    public final WatchfaceBuilderAdapter listener;
    public final RecyclerView.ViewHolder holder;
    public final WatchfaceBuilderAdapter.WatchfaceViewHolder viewHolder;

    public WatchfaceItemClickListener(WatchfaceBuilderAdapter adapter, RecyclerView.ViewHolder holder, WatchfaceBuilderAdapter.WatchfaceViewHolder viewHolder) {
        this.listener = adapter;
        this.holder = holder;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        Context context = (Context) this.listener.contextRef.get();
        int position = this.holder.getBindingAdapterPosition();
        // A collected context or an unbound row drops the click.
        if (context == null || position < 0 || position >= this.listener.items.size()) {
            return;
        }
        WatchfaceBuilder item = (WatchfaceBuilder) this.listener.items.get(position);
        Bitmap picture = WatchfaceBuilderAdapter.captureBitmap(this.viewHolder.previewImage);
        Bitmap mask = WatchfaceBuilderAdapter.captureBitmap(this.viewHolder.maskImage);
        new Thread(new MultiTaskRunnable(this, item, context, picture, mask, 9)).start();
    }
}
