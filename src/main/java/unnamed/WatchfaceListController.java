/*
 * Shows an action menu when a watchface row is long-pressed. It finds the watchface at the row's
 * current position and builds options that depend on whether the watchface is in the user's saved
 * list and on its type. It then shows them in a radio dialog. The chosen option is handled by
 * WatchfaceUploadAction, which receives the same position and item callbacks.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;

import java.util.ArrayList;

public final class WatchfaceListController implements View.OnLongClickListener {
    public final WatchfaceAdapter.ItemHolder callbacks;
    public final WatchfaceAdapter adapter;
    public final RecyclerView.ViewHolder viewHolder;

    public WatchfaceListController(WatchfaceAdapter watchfaceAdapter, RecyclerView.ViewHolder holder, WatchfaceAdapter.ItemHolder itemHolder) {
        this.viewHolder = holder;
        this.callbacks = itemHolder;
        this.adapter = watchfaceAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        WatchfaceAdapter watchfaceAdapter = this.adapter;
        int bindingAdapterPosition = this.viewHolder.getBindingAdapterPosition();
        Watchface watchface;
        // If the position no longer maps to a watchface, the error is printed and false leaves the
        // long press unconsumed.
        try {
            watchface = watchfaceAdapter.getWatchface(bindingAdapterPosition);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        Context context = (Context) watchfaceAdapter.contextRef.get();
        // Without a context no menu can be built, so the long press is not consumed.
        if (context == null) {
            return false;
        }
        UserPreferences instance = UserPreferences.getInstance(context);
        ArrayList<Selectable> arrayList = new ArrayList<>();
        // Option ids run from 1 to 5. Set-default and hide are always offered.
        arrayList.add(new PresetItem(context.getString(R.string.watchface_set_default), 1));
        // A saved watchface offers removal. An unsaved one offers saving unless its type is 3. For
        // example, an unsaved type-3 watchface gets only set-default and hide, since it is also
        // excluded from the refresh option below.
        if (instance.getWatchfaces().contains(watchface)) {
            arrayList.add(new PresetItem(context.getString(R.string.watchface_remove_my_list), 2));
        } else if (watchface.getType() != 3) {
            arrayList.add(new PresetItem(context.getString(R.string.watchface_save_my_list), 3));
        }
        arrayList.add(new PresetItem(context.getString(R.string.hide), 4));
        if (watchface.getType() != 3) {
            arrayList.add(new PresetItem(context.getString(R.string.watchface_request_refresh_picture), 5));
        }
        String title = context.getString(R.string.main_choose_action);
        // The position is read once above and passed on, so the handler acts on the same row that
        // was long-pressed.
        WatchfaceUploadAction actionHandler = new WatchfaceUploadAction(this, context, watchface, bindingAdapterPosition, this.callbacks);
        // The first option is preselected when the provider's value matches none of them.
        UiHelper.showRadioChoiceDialog(context, new IntModeProvider(8), title, arrayList, actionHandler);
        return true;
    }
}
