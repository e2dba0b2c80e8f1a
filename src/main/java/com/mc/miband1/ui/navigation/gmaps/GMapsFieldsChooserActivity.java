/*
 * Lets the user order navigation fields and switch each one on or off. onCreate parses the
 * comma-separated "items" extra into id/ChooserItem pairs and appends the default fields missing
 * from it as hidden. It then hands that list to ChooserAdapter inside a DragListView. Dragging
 * reorders the adapter's list, and the row switches flip each item's hidden flag in place. Leaving
 * by the back key or the up arrow runs saveResult, which returns the visible field ids in their
 * current order as the "result" extra.
 */
package com.mc.miband1.ui.navigation.gmaps;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.ChooserDragListener;
import unnamed.ColorMath;
import unnamed.DragCustomItem;
import unnamed.MiscUtils;
import unnamed.UiFormatter;

/**
 * Navigation Activity.
 * Allow customization of view.
 */
public class GMapsFieldsChooserActivity extends BaseInsetsActivity {

    public DragListView dragListView;
    public ArrayList itemList;
    public ChooserAdapter adapter;

    /**
     * One field row: itemId is the field number that is labelled and saved, and hidden is flipped
     * by the row switch.
     */
    public class ChooserItem {
        public ChooserItem(int id, boolean hidden) {
            this.itemId = id;
            this.hidden = hidden;
        }

        public final int itemId;
        public boolean hidden;
    }

    /**
     * Walks the adapter's list in display order and joins the itemIds of items that are not
     * hidden, each followed by a comma. For example, visible fields 4, 10 and 5 build "4,10,5,".
     * When every field is hidden the result is the empty string. It then sets RESULT_OK and
     * finishes.
     */
    public final void saveResult() {
        StringBuilder res = new StringBuilder();
        for (Pair pair : (List<Pair>) adapter.getItemList()) {
            ChooserItem item = (ChooserItem) pair.second;
            if (item != null && item.hidden == false) {
                res.append(item.itemId);
                res.append(",");
            }
        }
        String r = res.toString();
        // Only a string ending in a comma goes to the helper, so an empty result passes through
        // untouched.
        if (r.endsWith(","))
            r = MiscUtils.trimSuffix(1, 0, r);

        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", r);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_menu_order);

        {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.choose));
            int color = ContextCompat.getColor(this, R.color.toolbarTab);
            AppUtils2.setStatusBarColor(getWindow(), color, false);
            toolbar.setBackgroundColor(color);
        }
        findViewById(R.id.fabButton).setVisibility(View.GONE);

        UserPreferences.getInstance(getApplicationContext());

        // Hidden only if the layout provides it, hence the null check.
        View warning = (View) findViewById(R.id.textViewCustomFirmwareWarning);
        if (warning != null){
            warning.setVisibility(View.GONE);
        }

        dragListView = (DragListView) findViewById(R.id.drag_list_view);
        dragListView.getRecyclerView().setVerticalScrollBarEnabled(true);
        dragListView.setDragListListener(new ChooserDragListener());

        itemList = new ArrayList();
        // The caller must supply an "items" extra; splitting a null string would throw.
        String gmapsFields = getIntent().getStringExtra("items");

        String[] fieldsArray = gmapsFields.split(",");
        // Counts every input token, including ones that fail to parse or are skipped, so pair ids
        // are unique and increasing; the appended defaults continue the same counter.
        long itemId = 0;
        ArrayList<Integer> initialIndexListTmp = new ArrayList<>();
        // Default field ids: the helper call seeds the list, then 5, 6 and 8 are added. Each id
        // found in the input is removed, so only the missing ones remain.
        ColorMath.addInts(3, initialIndexListTmp, 4, 10, 9);
        initialIndexListTmp.add(5);
        initialIndexListTmp.add(6);
        initialIndexListTmp.add(8);

        for (String fieldId : fieldsArray) {
            // Unparsable tokens keep Integer.MIN_VALUE, which is not positive and so never becomes
            // a row.
            int fieldNumber = Integer.MIN_VALUE;
            try{
                fieldNumber = Integer.parseInt(fieldId);
            }catch (Exception e){

            }
            // Boxing makes remove drop the matching value (its first occurrence) instead of
            // treating the number as an index.
            initialIndexListTmp.remove(new Integer(fieldNumber));
            // Only positive numbers become rows. For "4,x,10": 4 gets id 0, x uses id 1 but adds
            // no row, and 10 gets id 2.
            if (fieldNumber > 0) {
                itemList.add(new Pair(itemId, new ChooserItem(fieldNumber, false)));
            }
            itemId+=1;
        }

        // Fields missing from the saved list are appended as hidden
        for(int n : initialIndexListTmp) {
            // They continue the id counter, so after three input tokens the first default gets id
            // 3.
            itemList.add(new Pair(itemId, new ChooserItem(n, true)));
            itemId+=1;
        }

        dragListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooserAdapter(this, itemList);
        dragListView.setAdapter(adapter, true);
        dragListView.setCanDragHorizontally(false);
        // The drag shadow uses the same row layout as the list.
        dragListView.setCustomDragItem(new DragCustomItem(this, R.layout.item_menu_order, 0));

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is taken over: saveResult sets the result and finishes, so the default back
        // handling is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveResult();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow saves the same way as the back key.
        if (id == android.R.id.home) {
            saveResult();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
