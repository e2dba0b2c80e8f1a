/*
 * Shows the watchface items passed in the intent's "data" list in a three-column grid. The screen
 * finishes at once when there is no intent or the list is missing or empty. The "type" extra
 * (default 1) is stored in watchfaceType, and type 3 hides the refresh action. Refresh runs
 * WatchfaceListRunnable code 1 on a new thread.
 */
package com.mc.miband1.ui.watchfaces;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;

import java.util.ArrayList;

import unnamed.AppUtils2;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.WatchfaceListRunnable;
import unnamed.WatchfaceListAdapter;
import unnamed.CallbackAdapter4;

public class WatchfacesList11Activity extends BaseInsetsActivity {

    public WatchfaceListAdapter adapter;
    // 1 latest, 3 favourites
    public int watchfaceType = 1;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_watchfaces_list, menu);
        // Reads watchfaceType, which onCreate takes from the intent's "type" extra.
        menu.findItem(R.id.action_refresh).setVisible(watchfaceType != 3);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // 0 is RESULT_CANCELED, so the caller sees a cancelled result.
            setResult(0);
            finish();
            return true;
        } else if (id == R.id.action_refresh) {
            Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_SHORT).show();
            // The toast shows first while the refresh runs off the UI thread.
            new Thread(new WatchfaceListRunnable(this, 1)).start();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_watchfaces_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.main_tab_watchfaces));

        int toolbarTabColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbarTabColor, false);

        toolbar.setBackgroundColor(toolbarTabColor);

        RecyclerView recyclerMain = (RecyclerView) findViewById(R.id.recyclerMain);

        if (getIntent() == null) {
            finish();
            return;
        }

        ArrayList extras = getIntent().getParcelableArrayListExtra("data");

        watchfaceType = getIntent().getIntExtra("type", 1);

        // watchfaceType has already been read at this point, but the screen still closes when
        // there is nothing to show.
        if (extras == null || extras.size() == 0) {
            finish();
            return;
        }

        int viewForDeletion = getIntent().getIntExtra("e1b2c081-3681-4985-87b0-4aa062f9787b", -1);
        if (viewForDeletion == 4) {
            // The runnable is posted to the view rather than run here, so it runs after onCreate
            // returns and the adapter below has been set.
            recyclerMain.post(new WatchfaceListRunnable(this, 0));
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerMain.setLayoutManager(layoutManager);

        // CallbackAdapter4 code 24 receives item callbacks. The two false flags are passed
        // unchanged to WatchfaceListAdapter.
        adapter = new WatchfaceListAdapter(this, extras, R.layout.watchface_list_item, false, false, new CallbackAdapter4(this, 24));
        recyclerMain.setAdapter(adapter);
    }
}
