/*
 * Handles a long press on a watchface row by opening an action dialog for the watchface at the
 * holder's current adapter position. The set-default action is always offered. Removal is offered
 * only when the user's saved list contains that watchface, so the item positions depend on that
 * check. Item clicks go to ClickActionListener4 with the context and the watchface.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;

public final class WatchfaceLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final WatchfaceAdapter adapter;

    public WatchfaceLongClickListener(WatchfaceAdapter adapter, RecyclerView.ViewHolder holder) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View v) {
        int position = this.holder.getAdapterPosition();
        WatchfaceAdapter watchfaceAdapter = this.adapter;

        final Watchface selectedWatchface = (Watchface) watchfaceAdapter.watchfaces.get(position);

        Context context = (Context) watchfaceAdapter.contextRef.get();
        // If the context reference yields null, the press is not consumed and no dialog opens.
        if (context == null) {
            return false;
        }
        final UserPreferences userPreferences = UserPreferences.getInstance(context);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(context.getString(R.string.main_choose_action));

        // This local adapter shadows the field; the watchface adapter is reached through
        // watchfaceAdapter instead.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.select_dialog_item_compact);

        adapter.add(context.getString(R.string.watchface_set_default));

        if (userPreferences.getWatchfaces().contains(selectedWatchface)) {
            adapter.add(context.getString(R.string.watchface_remove_my_list));
        }

        builder.setNegativeButton(context.getString(android.R.string.cancel),
                new DialogClickListener9(12));

        builder.setAdapter(adapter,
                new ClickActionListener4(14, this,
                        context, selectedWatchface));
        builder.show();

        // Returning true consumes the long press, so no other handler sees it.
        return true;
    }
}
