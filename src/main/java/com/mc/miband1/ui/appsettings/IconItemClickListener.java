/*
 * Opens the action dialog for a tapped row of the notification icons list. The adapter attaches a
 * new instance to each bound row. On click it finds the row's current position and icon and builds
 * a list of five actions, whose order fixes the indices IconActionListener switches on. It then
 * shows that list with a cancel button.
 */
package com.mc.miband1.ui.appsettings;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationIcon;
import com.mc.miband1.model.UserPreferences;

public final class IconItemClickListener implements View.OnClickListener {
    public final NotificationIconsBuilderActivity.NotificationIconsAdapter adapter;
    public final RecyclerView.ViewHolder viewHolder;

    public IconItemClickListener(NotificationIconsBuilderActivity.NotificationIconsAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        NotificationIconsBuilderActivity.NotificationIconsAdapter adapter = this.adapter;
        try {
            // The position is read at click time, not bind time, so a recycled or moved row acts
            // on its current item. A row no longer in the adapter gives NO_POSITION, the list
            // lookup throws, and the catch below drops the click.
            int position = this.viewHolder.getAdapterPosition();
            NotificationIcon item = (NotificationIcon) adapter.icons.get(position);
            Context context = (Context) adapter.contextRef.get();
            // The adapter holds the context weakly; once that context is gone, no dialog is shown.
            if (context == null) {
                return;
            }
            UserPreferences mUserPreferences = UserPreferences.getInstance(context);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            builder.setTitle(context.getString(R.string.main_choose_action));
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter(context, R.layout.select_dialog_item_compact);
            arrayAdapter.add(context.getString(R.string.change_name));
            arrayAdapter.add(context.getString(R.string.customicon_app_icon));
            arrayAdapter.add(context.getString(R.string.customicon_search_icon));
            arrayAdapter.add(context.getString(R.string.customicon_gallery));
            arrayAdapter.add(context.getString(R.string.restore_default_icon));
            builder.setNegativeButton(context.getString(android.R.string.cancel), new EmptyClickListener());
            builder.setAdapter(arrayAdapter, new IconActionListener(this, context, item, position));
            builder.show();
        } catch (Exception ignored) {
        }
    }


}
