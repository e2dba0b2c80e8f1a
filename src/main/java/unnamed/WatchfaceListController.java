package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;

import java.util.ArrayList;

/**
 * Long-press handler that offers an action menu for the watchface at the pressed position.
 */
public final class WatchfaceListController implements View.OnLongClickListener {
    public final WatchfaceAdapter.ItemHolder callbacks;
    public final WatchfaceAdapter this$0;
    public final RecyclerView.ViewHolder viewHolder;

    public WatchfaceListController(WatchfaceAdapter watchfaceAdapter, RecyclerView.ViewHolder holder, WatchfaceAdapter.ItemHolder itemHolder) {
        this.viewHolder = holder;
        this.callbacks = itemHolder;
        this.this$0 = watchfaceAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        WatchfaceAdapter watchfaceAdapter = this.this$0;
        // The position is read at press time because the holder may have been rebound. A lookup
        // failure returns false, so the press is not consumed.
        int bindingAdapterPosition = this.viewHolder.getBindingAdapterPosition();
        Watchface watchface;
        try {
            watchface = watchfaceAdapter.getWatchface(bindingAdapterPosition);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        Context context = (Context) watchfaceAdapter.contextRef.get();
        // The context is held weakly; if it is gone, no menu is shown.
        if (context == null) {
            return false;
        }
        UserPreferences instance = UserPreferences.getInstance(context);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MenuOption(context.getString(R.string.watchface_set_default), 1));
        // Option codes are 1 set default, 2 remove, 3 save, 4 hide, 5 refresh picture. Remove and
        // save exclude each other, and type 3 watchfaces get neither save nor refresh.
        if (instance.getWatchfaces().contains(watchface)) {
            arrayList.add(new MenuOption(context.getString(R.string.watchface_remove_my_list), 2));
        } else if (watchface.getType() != 3) {
            arrayList.add(new MenuOption(context.getString(R.string.watchface_save_my_list), 3));
        }
        arrayList.add(new MenuOption(context.getString(R.string.hide), 4));
        if (watchface.getType() != 3) {
            arrayList.add(new MenuOption(context.getString(R.string.watchface_request_refresh_picture), 5));
        }
        new IntModeProvider(8);
        String title = context.getString(R.string.main_choose_action);
        WatchfaceActionHandler actionHandler = new WatchfaceActionHandler(this, context, watchface, bindingAdapterPosition, this.callbacks);
        if (arrayList.size() == 0) {
            return true;
        }
        MenuOption firstItem = (MenuOption) arrayList.get(0);
        try {
            // The first option is preselected when none is chosen. A failure here is ignored.
            if (UiHelper.findSelection(0, arrayList) == -1) {
                UiHelper.setSelection(0, arrayList);
            }
        } catch (Exception e) {
            // a failed preselection does not block the dialog
        }
        ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.select_dialog_item_compact);
        for (MenuOption item : (ArrayList<MenuOption>) arrayList) {
            // The first item alone decides whether every row shows its label or its toString.
            if (firstItem.useLabel()) {
                adapter.add(item.getLabel().toString());
                continue;
            }
            adapter.add(item.toString());
        }
        new MaterialAlertDialogBuilder(context).setTitle(title).setAdapter(adapter, new OptionSelectListener(3, arrayList, actionHandler)).setNegativeButton(android.R.string.cancel, new DismissListener(15)).show();
        return true;
    }
}
