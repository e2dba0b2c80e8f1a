/*
 * Lets the user choose which navigation fields to show and in what order, and returns that choice
 * to the caller. The caller passes the current selection as a comma-separated "items" extra.
 * onCreate builds one entry per known field id: selected fields first in their given order, then
 * all other fields marked as removed. The drag list reorders entries in place and each switch
 * flips an entry's removed flag. When the user leaves through Back or the toolbar's up button,
 * saveResult turns the checked entries, in their on-screen order, back into a comma-separated
 * "result" extra.
 */
package com.mc.miband1.ui.gmaps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.navigation.googlemaps.model.NavData;
import com.mc.miband1.model.UserPreferences;
import com.woxthebox.draglistview.DragItem;
import com.woxthebox.draglistview.DragItemAdapter;
import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;

import unnamed.UiDialogs;

import unnamed.AppUtils2;
import unnamed.ViewUtils;

import unnamed.ActivityThemes;

public class GMapsFieldsChooserActivity extends AppCompatActivity {

    public DragListView dragListView;
    /**
     * Each pair holds a stable id (first) and the field entry (second). The id is given once in
     * onCreate and is what getUniqueItemId reports, so ids must stay distinct while entries are
     * dragged around.
     */
    public ArrayList<androidx.core.util.Pair<Long, MenuItemEntry>> items;
    public FieldsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemes.applyTheme(this);
        setContentView(R.layout.activity_menu_order);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.choose));
        int headerAndFooterColor = androidx.core.content.ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), headerAndFooterColor);
        toolbar.setBackgroundColor(headerAndFooterColor);

        // These views in the layout are not used on this screen.
        findViewById(R.id.fabButton).setVisibility(View.GONE);


        UserPreferences.getInstance(getApplicationContext());

        UiDialogs.getInstance().setVisibility(findViewById(R.id.textViewCustomFirmwareWarning), View.GONE);

        dragListView = (DragListView) findViewById(R.id.drag_list_view);
        dragListView.getRecyclerView().setVerticalScrollBarEnabled(true);
        // No drag callbacks are needed: the adapter reorders its own list, and saveResult reads
        // that order at the end.
        dragListView.setDragListListener(new DragListView.DragListListenerAdapter() {
            @Override
            public void onItemDragStarted(int position) {
            }

            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
            }
        });

        items = new ArrayList<>();

        // The "items" extra is required; split is called on it directly.
        String arg = getIntent().getStringExtra("items");
        String[] realItems = arg.split(",");

        ArrayList<Integer> allItems = NavData.getAllFieldIds();

        // Selected fields first, in their saved order; the remaining ones follow as removed
        long idx = 0;
        for (String itemStr : realItems) {
            int itemVal = ViewUtils.parseInt(itemStr);
            // The cast makes this remove by value, not by index, so the selected ids are left out
            // of the trailing "removed" group.
            allItems.remove((Integer) itemVal);
            // Values that are not positive add no entry but still use up an index. For example
            // "3,0,5" gives ids 0 for field 3 and 2 for field 5, and the remaining fields start at
            // id 3.
            if (itemVal > 0) {
                items.add(new androidx.core.util.Pair(idx, new MenuItemEntry(itemVal, false)));
            }
            idx++;
        }

        // Ids keep counting from where the selected ones stopped, so no two entries share an id.
        for (Integer itemVal : allItems) {
            items.add(new androidx.core.util.Pair(idx, new MenuItemEntry(itemVal, true)));
            idx++;
        }

        setupList();

    }



    /**
     * Must run after items is filled, because the adapter takes that list as its item list.
     */
    public final void setupList() {
        dragListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FieldsAdapter(items, R.layout.item_menu_order, R.id.container, true);
        dragListView.setAdapter(adapter, true);
        dragListView.setCanDragHorizontally(false);
        dragListView.setCustomDragItem(new DragItemView(this, R.layout.item_menu_order));
    }

    /**
     * removed is the only state the user changes on an entry. saveResult skips entries where it is
     * true.
     */
    public class MenuItemEntry {
        public int itemId;
        public boolean removed = false;

        public MenuItemEntry(int itemId, boolean removed) {
            this.itemId = itemId;
            this.removed = removed;
        }

        public int getItemId() {
            return itemId;
        }

        public boolean isRemoved() {
            return removed;
        }
    }

    /**
     * Binds each pair to a row with the field title and an on/off switch. The containerId view is
     * passed to every holder as the drag handle.
     */
    public class FieldsAdapter extends DragItemAdapter<androidx.core.util.Pair<Long, MenuItemEntry>, FieldsAdapter.FieldViewHolder> {

        public int layoutId;
        public int containerId;
        public boolean dragOnLongPress;

        public FieldsAdapter(ArrayList<androidx.core.util.Pair<Long, MenuItemEntry>> list, int layoutId, int containerId, boolean dragOnLongPress) {
            this.layoutId = layoutId;
            this.containerId = containerId;
            this.dragOnLongPress = dragOnLongPress;
            setItemList(list);
        }

        @Override
        public FieldViewHolder onCreateViewHolder(ViewGroup parent, int parentViewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);
            return new FieldViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final FieldViewHolder holder, final int position) {
            super.onBindViewHolder(holder, position);
            // mItemList is the list handed to setItemList in the constructor, which is the
            // activity's items list.
            final MenuItemEntry entry = mItemList.get(position).second;

            if (entry != null) {
                holder.titleView.setText(NavData.getFieldTitle(GMapsFieldsChooserActivity.this, entry.getItemId()));
                holder.checkBox.setChecked(!entry.isRemoved());
                // The listener writes back to the same entry object that saveResult later reads,
                // so no other sync step is needed.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        entry.removed = !b;
                    }
                });

                holder.itemView.setTag(mItemList.get(position));
            }
        }

        @Override
        public long getUniqueItemId(int position) {
            try {
                return mItemList.get(position).first;
            } catch (Exception e) {
            }
            return 0l;
        }

        public class FieldViewHolder extends DragItemAdapter.ViewHolder {

            public TextView titleView;
            public CompoundButton checkBox;

            public FieldViewHolder(final View itemView) {
                // Dragging starts from the containerId view and, because dragOnLongPress is true
                // here, only after a long press.
                super(itemView, FieldsAdapter.this.containerId, FieldsAdapter.this.dragOnLongPress);
                titleView = (TextView) itemView.findViewById(R.id.text);
                checkBox = (CompoundButton) itemView.findViewById(R.id.switchButton);
                itemView.findViewById(R.id.buttonRemove).setVisibility(View.GONE);
            }

            @Override
            public boolean onItemLongClicked(View view) {
                return true;
            }

            @Override
            public void onItemClicked(View view) {

            }
        }

    }

    /**
     * The floating copy shown while dragging carries only the title; the switch and remove button
     * are hidden on it.
     */
    public static class DragItemView extends DragItem {

        public DragItemView(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindDragView(View clickedView, View dragView) {
            CharSequence text = ((TextView) clickedView.findViewById(R.id.text)).getText();
            ((TextView) dragView.findViewById(R.id.text)).setText(text);
            dragView.findViewById(R.id.switchButton).setVisibility(View.GONE);
            dragView.findViewById(R.id.buttonRemove).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // saveResult already finishes the activity, so default Back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveResult();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                saveResult();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void saveResult() {
        StringBuilder stringBuilder = new StringBuilder();
        // Walks the adapter's list in its current dragged order and keeps only entries that are
        // not removed. For example, rows 5 (on), 7 (off), 3 (on) produce "5,3,", which is trimmed
        // to "5,3" below. With nothing checked the result is an empty string.
        for (androidx.core.util.Pair<Long, MenuItemEntry> entry : adapter.getItemList()) {
            if (entry.second != null && !entry.second.isRemoved()) {
                stringBuilder.append(entry.second.getItemId());
                stringBuilder.append(",");
            }
        }

        String output = stringBuilder.toString();
        if (output.endsWith(",")) {
            output = output.substring(0, output.length() - 1);
        }

        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", output);
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
