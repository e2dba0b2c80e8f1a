/*
 * Click handler for a watchface list row. It resolves the row's current adapter position to a
 * Watchface and opens AmazfitWatchfaceUploadActivity with it under the "watchface" extra, using
 * the adapter's referenced context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import java.lang.ref.Reference;

public final class WatchfaceClickListener2 implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final WatchfaceAdapter adapter;

    public WatchfaceClickListener2(final WatchfaceAdapter adapter, final RecyclerView.ViewHolder holder) {
        super();
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        final Reference contextRef = this.adapter.contextRef;
        try {
            // The position is read at click time, so rows that moved since binding still open the
            // right item. If the lookup fails, the error is printed and the click is dropped.
            final int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
            Watchface watchface;
            try {
                watchface = this.adapter.getWatchface(bindingAdapterPosition);
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
            final Intent intent = new Intent((Context)contextRef.get(), AmazfitWatchfaceUploadActivity.class);
            intent.putExtra("watchface", (Parcelable)watchface);
            ((Context)contextRef.get()).startActivity(intent);
        }
        catch (Exception ex) {
            // Any other failure ends the click silently. This includes a cleared context
            // reference, which at the latest makes startActivity fail on null.
            return;
        }
    }
}
