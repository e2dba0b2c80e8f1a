package com.mc.miband1.ui.oldVersions;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.TaskRunnable10;
import unnamed.UiFormatter;

/**
 * The app's earlier versions with their release notes, loaded from the server into a list.
 */
public class OldVersionsActivity extends BaseInsetsActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_old_versions);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.old_versions));
        int headerColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), headerColor, false);
        toolbar.setBackgroundColor(headerColor);

        // The loading dialog and the request start on the main thread; the list is filled when
        // the answer comes.
        Handler handler = new Handler(getMainLooper());
        handler.post(new TaskRunnable10(9, this, handler, (ListView) findViewById(R.id.listViewOldVersions)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
