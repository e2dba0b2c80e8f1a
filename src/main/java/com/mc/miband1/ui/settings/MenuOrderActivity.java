/*
 * Lets the user reorder and switch off the band's menu entries and stores the result. onCreate
 * picks the list from the "mode" extra and reads the stored id array. refreshList wraps each id
 * with its title from MenuProvider in a new adapter. saveOrder walks the adapter's list in its
 * current dragged order, keeps the entries not marked hidden, and writes them back to the same
 * order slot. The up button saves and then finishes.
 */
package com.mc.miband1.ui.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;

import unnamed.BaseInsetsActivity;
import unnamed.MenuProvider;

/**
 * Orders the band's menu items by drag and switches each on or off. The "mode" extra picks the
 * list: 1 the shortcut order, 3 the "more" order, any other value the display order. Leaving the
 * screen stores the new order, switched-off items left out.
 */
public class MenuOrderActivity extends BaseInsetsActivity {

    /**
     * Read once in onCreate; readOrder and saveOrder both branch on it, so a list is always saved
     * into the slot it was read from.
     */
    public int orderType;
    public DragListView dragListView;
    /**
     * Null until refreshList runs; saveOrder returns early while it is null.
     */
    public MenuOrderAdapter adapter;
    public MenuProvider menuProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_order);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // With no intent or no extra the mode is 0, which falls through to the display order.
        this.orderType = getIntent() != null ? getIntent().getIntExtra("mode", 0) : 0;
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        this.menuProvider = MenuProvider.forPreferences(userPreferences);
        this.dragListView = (DragListView) findViewById(R.id.drag_list_view);
        this.dragListView.setLayoutManager(new LinearLayoutManager(this));
        this.dragListView.setCanDragHorizontally(false);
        // An id array that is shorter or null gives a shorter or empty list.
        refreshList(readOrder(userPreferences));
    }

    private int[] readOrder(UserPreferences userPreferences) {
        if (this.orderType == 3) {
            return userPreferences.getBandMenuMoreOrder();
        } else if (this.orderType == 1) {
            return userPreferences.getBandMenuShortcutOrder();
        }
        return userPreferences.getBandMenuDisplayOrder();
    }

    /**
     * Shows the items of the given order, all switched on.
     */
    public final void refreshList(int[] order) {
        ArrayList items = new ArrayList();
        if (order != null) {
            for (int i = 0; i < order.length; i++) {
                MenuOrderItem item = new MenuOrderItem(order[i], this.menuProvider.getMenuTitle(this, order[i]));
                // Each pair's key is the item's starting position, so keys stay unique even if an
                // id appears twice.
                items.add(new Pair((long) i, item));
            }
        }
        // A fresh adapter is built on every refresh, which discards any earlier drags and switch
        // states.
        this.adapter = new MenuOrderAdapter();
        this.adapter.itemLayoutId = R.layout.item_menu_order;
        this.adapter.dragHandleId = R.id.text;
        // Dragging starts on a long press of the title text, leaving short taps free.
        this.adapter.dragOnLongPress = true;
        this.adapter.setItemList(items);
        this.dragListView.setAdapter(this.adapter, true);
    }

    public final void saveOrder() {
        // Nothing is stored and no result is set if the list was never built.
        if (this.adapter == null) {
            return;
        }
        ArrayList<Integer> ids = new ArrayList<>();
        for (Object entry : this.adapter.getItemList()) {
            MenuOrderItem item = (MenuOrderItem) ((Pair) entry).second;
            // Example: items with ids 5, 2, 9 where 2 is switched off store [5, 9]; null entries
            // are skipped too.
            if (item != null && !item.hidden) {
                ids.add(item.id);
            }
        }
        int[] order = new int[ids.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = ids.get(i);
        }
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (this.orderType == 3) {
            userPreferences.setBandMenuMoreOrder(order);
        } else if (this.orderType == 1) {
            userPreferences.setBandMenuShortcutOrder(order);
        } else {
            userPreferences.setBandMenuDisplayOrder(order);
        }
        userPreferences.savePreferences(getApplicationContext());
        // RESULT_OK is set only after the preferences are saved.
        setResult(RESULT_OK);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            saveOrder();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One menu entry: the band's id for it, its title, and whether it is switched off.
     */
    public static final class MenuOrderItem {
        public final int id;
        public final String title;
        /**
         * Starts false, so every entry shows as switched on until the user turns it off.
         */
        public boolean hidden;

        public MenuOrderItem(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }
}
