/*
 * Shows a drag-to-reorder list of sortable items passed in by the launching intent, and returns
 * the new order as the activity result. onCreate sets up the toolbar and DragListView. loadItems
 * then pairs each incoming item with a sequential id and installs a MenuOrderAdapter over that
 * list. When the user taps Up, finishWithResult reads the adapter's current pair order back out
 * through buildResultIntent.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.helper.ISortableItem;
import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class MenuOrderActivity2 extends BaseInsetsActivity {
   public ActivityCallback callback = null;
   /**
    * Holds the (id, item) pairs handed to the adapter. It is created in onCreate, so it is null
    * before then.
    */
   public ArrayList items;
   public int menuMode;
   public DragListView dragListView;
   public MenuOrderAdapter adapter;
   // Takes an entry out of the order list when its row is clicked (ClickDispatcher2 20).
   public final ItemRemoveListener itemRemoveListener = new ItemRemoveListener() {
      @Override
      public void onRemove(MenuItem2 item) {
         // There is nothing to remove until loadItems has created the adapter.
         if (adapter == null) {
            return;
         }
         // The list pairs each entry's id with its item.
         for (Object entry : adapter.getItemList()) {
            // Entries are matched by identity. The loop returns right after its one removal, so
            // the list is not iterated again after it changes.
            if (((androidx.core.util.Pair) entry).second == item) {
               adapter.getItemList().remove(entry);
               adapter.notifyDataSetChanged();
               return;
            }
         }
      }
   };

   public interface ItemRemoveListener {
      void onRemove(MenuItem2 item);
   }

   public final Intent buildResultIntent() {
      // Items are collected in the adapter's current order, and pairs whose item is null are
      // skipped. With no adapter the result is empty.
      ArrayList result = new ArrayList();
      if (this.adapter != null) {
         Iterator iterator = this.adapter.getItemList().iterator();

         while(iterator.hasNext()) {
            Pair pair = (Pair)iterator.next();
            if (pair.second != null) {
               result.add((ISortableItem)pair.second);
            }
         }
      }

      Intent intent = new Intent();
      // The same items go out twice, as an array under dataArray and as a list under dataList,
      // matching the two extras onCreate accepts.
      intent.putExtra("dataArray", (Parcelable[])AppUtils2.toArray(ISortableItem.class, result));
      intent.putParcelableArrayListExtra("dataList", result);
      return intent;
   }

   public void finishWithResult() {
      // -1 is Activity.RESULT_OK, so the caller receives the new order.
      this.setResult(-1, this.buildResultIntent());
      this.finish();
   }

   public final void loadItems(ISortableItem[] menuItems) {
      // items and dragListView must already exist, as onCreate ensures. Earlier entries are
      // dropped. Ids count from 0 in input order, so items a, b, c become (0, a), (1, b), (2, c).
      this.items.clear();
      long itemId = 0L;
      ISortableItem[] source = menuItems;
      int count = menuItems.length;

      for(int i = 0; i < count; ++i) {
         ISortableItem menuItem = source[i];
         this.items.add(new Pair(itemId, menuItem));
         ++itemId;
      }

      this.dragListView.setLayoutManager(new LinearLayoutManager(this));
      // A new adapter replaces any earlier one, so the remove listener and buildResultIntent then
      // work on this list.
      this.adapter = new MenuOrderAdapter(this, this.items);
      this.dragListView.setAdapter(this.adapter, true);
      this.dragListView.setCanDragHorizontally(false);
      this.dragListView.setCustomDragItem(new DragCustomItem(this, R.layout.item_menu_order, 2));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 12));
      UiFormatter.applyOrientationAndLocale(this);
      this.setContentView(R.layout.activity_menu_order);
      // With no intent there is nothing to order, so the activity closes before any view is looked
      // up.
      if (this.getIntent() == null) {
         this.finish();
      } else {
         Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
         this.setSupportActionBar(toolbar);
         this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
         this.getSupportActionBar().setTitle(this.getIntent().getStringExtra("title"));
         int color = ContextCompat.getColor(this, R.color.toolbarTab);
         AppUtils2.setStatusBarColor(this.getWindow(), color, false);
         toolbar.setBackgroundColor(color);
         // 8 is View.GONE.
         this.findViewById(R.id.fabButton).setVisibility(8);
         this.dragListView = (DragListView)this.findViewById(R.id.drag_list_view);
         this.dragListView.getRecyclerView().setVerticalScrollBarEnabled(true);
         this.dragListView.setDragListListener(new MenuOrderDragListener());
         this.items = new ArrayList();
         // The array extra wins over the list extra, and the list is converted to an array. With
         // neither extra, no adapter is created and the result will be empty.
         if (this.getIntent().getParcelableArrayExtra("dataArray") != null) {
            this.loadItems((ISortableItem[])this.getIntent().getParcelableArrayExtra("dataArray"));
         } else if ((ArrayList)this.getIntent().getParcelableArrayListExtra("dataList") != null) {
            this.loadItems((ISortableItem[])AppUtils2.toArray(ISortableItem.class, this.getIntent().getParcelableArrayListExtra("dataList")));
         }

         // A value of 1 shows the reset action in the menu
         this.menuMode = this.getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
         TextView footerView = (TextView)this.findViewById(R.id.textViewCustomFirmwareWarning);
         String footerText = this.getIntent().getStringExtra("footerText");
         // isEmpty treats a missing footer extra like an empty one, and either hides the text
         // view.
         if (TextUtils.isEmpty(footerText)) {
            footerView.setVisibility(8);
         } else {
            footerView.setText(footerText);
         }

      }
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.menu_menuorder, menu);
      menu.findItem(R.id.action_reset).setVisible(false);
      // Reset starts hidden. A missing mode extra reads as -1 and keeps it hidden.
      if (this.menuMode == 1) {
         menu.findItem(R.id.action_reset).setVisible(true);
      }

      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      // Up finishes with the current order. Reset first opens a confirmation dialog whose yes
      // handler receives this activity. Any other item goes to the superclass.
      if (itemId != android.R.id.home) {
         if (itemId != R.id.action_reset) {
            return super.onOptionsItemSelected(item);
         } else {
            (new MaterialAlertDialogBuilder(this)).setTitle(this.getString(R.string.notice_alert_title)).setMessage(this.getString(R.string.are_you_sure)).setPositiveButton(this.getString(android.R.string.yes), new ClickActionListener2(this, 9)).setNegativeButton(this.getString(android.R.string.cancel), new DismissListener2(6)).show();
            return true;
         }
      } else {
         this.finishWithResult();
         return true;
      }
   }
}
