/*
 * Builds its screen in code rather than from a layout: a single-line search field, a loading label
 * and a list that takes the remaining height. The list's adapter holds AppEntry objects drawn as
 * padded text rows by label, and a tap hands the entry at that row to AppSelectionCallback along
 * with this activity. The activity itself is passed to the loader task, the search watcher and the
 * selection callback, so its public fields (the lists, the adapter, extra and the search field)
 * are the state they share. The up arrow closes the screen without setting a result.
 */
package com.mc.miband1.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mc.amazfit1.R;

import java.util.ArrayList;

import unnamed.AddAppLoaderTask;
import unnamed.BaseInsetsActivity;
import unnamed.ColorInputWatcher;

/**
 * Picks an installed app. The apps are loaded in the background (AddAppLoaderTask) and filtered
 * by the search field; the chosen app goes back to the caller as a notification rule under "app",
 * with the caller's int "extra" returned as it came.
 */
public class AddAppActivity extends BaseInsetsActivity {

    public static final int defaultCode = 0;

    public final ArrayList appList = new ArrayList();
    public AppListAdapter appAdapter;
    public int extra;
    public EditText searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // A caller that sends no "extra" gets 0 back.
            this.extra = getIntent().getIntExtra("extra", 0);
        }
        // The action bar may be absent under some themes, so the up arrow is enabled only when
        // there is one.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.searchView = new EditText(this);
        this.searchView.setSingleLine(true);
        this.searchView.setHint(android.R.string.search_go);
        root.addView(this.searchView);
        TextView loading = new TextView(this);
        // No field keeps this label; the fixed id is how it can be found again once the content
        // view is set.
        loading.setId(R.id.textViewLoading);
        loading.setText(R.string.loading);
        root.addView(loading);
        ListView listView = new ListView(this);
        this.appAdapter = new AppListAdapter(this);
        listView.setAdapter(this.appAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no header rows, so the click position indexes the adapter's items
                // directly.
                new AppSelectionCallback(AddAppActivity.this).handle(appAdapter.items.get(position));
            }
        });
        // A height of 0 with weight 1 gives the list all the height left below the search field
        // and the label.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        this.searchView.addTextChangedListener(new ColorInputWatcher(this, new Handler(Looper.getMainLooper())));
        // Started last, once the adapter and search field exist, because the task is handed the
        // whole activity.
        new Thread(new AddAppLoaderTask(this)).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One installed app: its package and its label.
     */
    public static final class AppEntry {
        public final String packageName;
        public final String appName;

        public AppEntry(String packageName, String appName) {
            this.packageName = packageName;
            this.appName = appName;
        }

        @Override
        public String toString() {
            return this.appName;
        }
    }

    /**
     * Lists the loaded apps by label.
     */
    public static final class AppListAdapter extends BaseAdapter {
        public final ArrayList items = new ArrayList();
        public final Context context;

        public AppListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(this.context);
            // 12 dp in pixels, cut down by the int cast: density 1.5 gives 18, and density 1.33
            // gives 15.96, so 15.
            int pad = (int) (12 * this.context.getResources().getDisplayMetrics().density);
            textView.setPadding(pad, pad, pad, pad);
            textView.setTextSize(16);
            textView.setText(String.valueOf(this.items.get(position)));
            return textView;
        }
    }
}
