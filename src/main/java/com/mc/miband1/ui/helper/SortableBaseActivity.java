/*
 * Base screen that lets the user reorder, toggle and remove items passed in through the launching
 * intent, then hands the new order back as the activity result. onCreate turns the intent's items
 * into index-tagged pairs through loadItems, which builds a SortableItemAdapter on the
 * DragListView. Drags and row controls change the adapter's list in place. Back, the home arrow
 * and finishWithResult all go through buildResultIntent, which reads the adapter's current order.
 * The mode extra decides whether the reset action appears and whether it does anything.
 */
package com.mc.miband1.ui.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mc.amazfit1.R;
import com.woxthebox.draglistview.DragItem;
import com.woxthebox.draglistview.DragItemAdapter;
import com.woxthebox.draglistview.DragListView;

import unnamed.UiFormatter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils2;

import unnamed.ResultCallback;

import unnamed.PreferenceStore;

public abstract class SortableBaseActivity extends AppCompatActivity {

    /**
     * Backing list given to the adapter. Each item is paired with a stable id equal to its
     * position at load time.
     */
    public ArrayList<androidx.core.util.Pair<Long, ISortableItem>> items;
    public DragListView dragListView;
    public SortableItemAdapter adapter;
    /**
     * Read from the intent in onCreate, with -1 as the default. Only the value 1 shows the reset
     * action and makes it act.
     */
    public int mode;
    /**
     * Optional. When it is set before rows are bound, tapping a row's container passes that row's
     * item to it.
     */
    public ResultCallback<ISortableItem> itemClickListener = null;

    /**
     * Binds each pair to a row with a title, a visibility switch and a remove button, and gives
     * the drag library the ids it uses to track rows while they move.
     */
    public class SortableItemAdapter extends DragItemAdapter<androidx.core.util.Pair<Long, ISortableItem>, SortableItemAdapter.SortableViewHolder> {

        public final int layoutId;
        /**
         * View id the drag library uses as the grab handle. setupRecyclerView passes the whole row
         * container.
         */
        public final int grabHandleId;
        public final boolean dragOnLongPress;

        public SortableItemAdapter(ArrayList<androidx.core.util.Pair<Long, ISortableItem>> list, int layoutId, int grabHandleId, boolean dragOnLongPress) {
            this.layoutId = layoutId;
            this.grabHandleId = grabHandleId;
            this.dragOnLongPress = dragOnLongPress;
            setItemList(list);
        }

        @Override
        public long getUniqueItemId(int position) {
            // Returns the id stored in the pair, so an item keeps its id wherever it is dragged:
            // items loaded as A, B, C keep ids 0, 1, 2 after any reorder. Any lookup failure, such
            // as a position out of range, yields 0.
            try {
                return mItemList.get(position).first;
            } catch (Exception ex) {
                return 0L;
            }
        }

        @Override
        public SortableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new SortableViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final SortableViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            final ISortableItem item = mItemList.get(position).second;
            // A null item leaves the row unbound; buildResultIntent also drops null items.
            if (item != null) {
                // The click listener is attached only if itemClickListener is already set when the
                // row is bound.
                if (itemClickListener != null) {
                    holder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicks coming from views tagged as buttons are not item clicks
                            if (v != null && v.getTag() != null && v.getTag().toString().equals("btn")) {
                                return;
                            }
                            itemClickListener.onResult(item);
                        }
                    });
                }
                holder.text.setText(item.getTitle());
                if (item.isCheckable()) {
                    holder.switchButton.setVisibility(View.VISIBLE);
                    // The switch shows visibility, so checked means not hidden.
                    holder.switchButton.setChecked(!item.isHidden());
                    holder.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            try {
                                // Looks the item up by the holder's current position instead of
                                // using the captured item, so the toggle applies to whichever item
                                // the row shows at that moment. Lookup failures are ignored.
                                ISortableItem internalItem = mItemList.get(holder.getAbsoluteAdapterPosition()).second;
                                if (internalItem != null) {
                                    internalItem.setHidden(!isChecked);
                                }
                            } catch (Exception ex) {
                            }
                        }
                    });
                    holder.itemView.setTag(item);
                } else {
                    holder.switchButton.setVisibility(View.GONE);
                }
                if (item.isRemovable()) {
                    holder.buttonRemove.setVisibility(View.VISIBLE);
                    holder.buttonRemove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the pair at the row's current position from the adapter's
                            // list and redraws the whole list. The removed item is then absent
                            // from the result intent.
                            mItemList.remove(mItemList.get(holder.getAbsoluteAdapterPosition()));
                            dragListView.getAdapter().notifyDataSetChanged();
                        }
                    });
                } else {
                    holder.buttonRemove.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Holder whose row is dragged by grabHandleId. The library's click callback does nothing,
         * and its long-click callback reports the event as handled.
         */
        public class SortableViewHolder extends ViewHolder {
            public View container;
            public TextView text;
            public CompoundButton switchButton;
            public View buttonRemove;

            public SortableViewHolder(final View itemView) {
                super(itemView, grabHandleId, dragOnLongPress);
                container = itemView.findViewById(R.id.container);
                text = itemView.findViewById(R.id.text);
                switchButton = itemView.findViewById(R.id.switchButton);
                buttonRemove = itemView.findViewById(R.id.buttonRemove);
            }

            @Override
            public void onItemClicked(View view) {
            }

            @Override
            public boolean onItemLongClicked(View view) {
                return true;
            }
        }
    }

    /**
     * Creates a fresh adapter over items each time it runs, which loadItems does after every load.
     * The whole row container is the grab handle, dragging starts on long press, and movement is
     * vertical only.
     */
    public final void setupRecyclerView() {
        dragListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SortableItemAdapter(items, R.layout.item_menu_order, R.id.container, true);
        dragListView.setAdapter(adapter, true);
        dragListView.setCanDragHorizontally(false);
        dragListView.setCustomDragItem(new DragPreviewItem(this, R.layout.item_menu_order));
    }

    /**
     * Floating view shown while a row is dragged. It copies only the row's title and hides the
     * switch and the remove button.
     */
    public static class DragPreviewItem extends DragItem {
        public DragPreviewItem(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindDragView(View dragView, View previewView) {
            CharSequence text = ((TextView) dragView.findViewById(R.id.text)).getText();
            ((TextView) previewView.findViewById(R.id.text)).setText(text);
            previewView.findViewById(R.id.switchButton).setVisibility(View.GONE);
            previewView.findViewById(R.id.buttonRemove).setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_menu_order);

        // Without an intent there are no items or title to show, so the screen closes at once.
        if (getIntent() == null) {
            finish();
            return;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getIntent().getStringExtra("title"));
        int colorFrom = androidx.core.content.ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), colorFrom);
        toolbar.setBackgroundColor(colorFrom);


        // The floating action button from the shared layout is not used on this screen.
        findViewById(R.id.fabButton).setVisibility(View.GONE);

        dragListView = findViewById(R.id.drag_list_view);
        dragListView.getRecyclerView().setVerticalScrollBarEnabled(true);
        // Both drag callbacks are empty. The order is read from the adapter's list only when the
        // result is built.
        dragListView.setDragListListener(new DragListView.DragListListenerAdapter() {
            @Override
            public void onItemDragStarted(int position) {
            }

            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
            }
        });

        items = new ArrayList<>();

        // The array extra wins when both extras are present. With neither, no adapter is created
        // and buildResultIntent returns empty extras.
        if (getIntent().getParcelableArrayExtra("dataArray") != null) {
            loadItems((ISortableItem[]) getIntent().getParcelableArrayExtra("dataArray"));
        } else if (getIntent().getParcelableArrayListExtra("dataList") != null) {
            loadItems(AppUtils2.toArray(getIntent().getParcelableArrayListExtra("dataList"), ISortableItem.class));
        }

        mode = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);

        TextView txt = findViewById(R.id.textViewCustomFirmwareWarning);
        String foot = getIntent().getStringExtra("footerText");
        // A null or empty footer hides the text view.
        if (TextUtils.isEmpty(foot)) {
            txt.setVisibility(View.GONE);
        } else {
            txt.setText(foot);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_menuorder, menu);
        // Reset stays hidden unless mode is 1.
        menu.findItem(R.id.action_reset).setVisible(false);
        if (mode == 1)
            menu.findItem(R.id.action_reset).setVisible(true);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the current order to the caller
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow returns the order in the same way as Back.
        if (id == android.R.id.home) {
            finishWithResult();
            return true;
        } else if (id == R.id.action_reset) {
            showResetConfirmation();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Collects the adapter's items in their current on-screen order, skipping null items. It
     * stores them under both the "dataArray" and "dataList" keys that onCreate accepts, so a
     * caller may read either one. With no adapter, both extras are empty.
     */
    public Intent buildResultIntent() {
        ArrayList<ISortableItem> itemList = new ArrayList<>();
        if (adapter != null) {
            for (androidx.core.util.Pair<Long, ISortableItem> pair : adapter.getItemList()) {
                ISortableItem item = pair.second;
                if (item != null) {
                    itemList.add(item);
                }
            }
        }

        Intent output = new Intent();
        output.putExtra("dataArray", AppUtils2.toArray(itemList, ISortableItem.class));
        output.putParcelableArrayListExtra("dataList", itemList);
        return output;
    }

    public void finishWithResult() {
        setResult(RESULT_OK, buildResultIntent());
        finish();
    }

    /**
     * adapter is created only in setupRecyclerView, so loadItems must have run before this is
     * called.
     */
    public List<androidx.core.util.Pair<Long, ISortableItem>> getItemList() {
        return adapter.getItemList();
    }

    /**
     * Replaces the contents of items and pairs each new item with its index as id; three items get
     * ids 0, 1 and 2. It then rebuilds the adapter and the drag setup.
     */
    public void loadItems(ISortableItem[] newItems) {
        items.clear();

        long index = 0;
        for (ISortableItem newItem : newItems) {
            items.add(new androidx.core.util.Pair(index, newItem));
            index++;
        }

        setupRecyclerView();
    }

    /**
     * Asks before resetting. Only in mode 1 does Yes clear the stored preference and close with
     * RESULT_OK and no data intent, so the caller gets no item extras. In other modes Yes only
     * closes the dialog, and Cancel does nothing more.
     */
    public final void showResetConfirmation() {
        new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                .setTitle(getString(R.string.notice_alert_title))
                .setMessage(getString(R.string.are_you_sure))
                .setPositiveButton(getString(android.R.string.yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                if (mode == 1) {
                                    // Stores an empty string; the on-screen order is not saved by
                                    // this path.
                                    PreferenceStore.getInstance().putString(getApplicationContext(), "9ec92fb2-3d93-4830-bc40-b364c688a795", "");
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        }).setNegativeButton(getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                }).show();
    }
}
