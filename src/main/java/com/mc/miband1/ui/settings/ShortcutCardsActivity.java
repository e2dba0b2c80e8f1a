/*
 * Shows a reorderable list of shortcut cards with a save button. The elements list starts empty,
 * and the same list object is passed to both MorningElementAdapter and SleepNotifyCallback, so the
 * adapter and the callback share one list. onCreate shows an indeterminate progress dialog, then
 * sends a request whose result goes to that callback. ItemTouchHelper with ReorderCallback
 * supplies drag handling on the recycler view.
 */
package com.mc.miband1.ui.settings;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.CardItem;
import unnamed.MorningElementAdapter;
import unnamed.ReorderCallback;
import unnamed.SleepNotifyCallback;

public class ShortcutCardsActivity extends BaseInsetsActivity {

    public static final int DEFAULT_CODE = 0;
    public RecyclerView recyclerView;
    public MorningElementAdapter adapter;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortcut_cards);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.shortcuts));
        int themeColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), themeColor, false);
        toolbar.setBackgroundColor(themeColor);
        recyclerView = findViewById(R.id.recyclerView);

        // Starts empty, so the first layout shows no cards.
        ArrayList<CardItem> elements = new ArrayList<>();

        // The returned instance is not kept.
        UserPreferences.getInstance(getApplicationContext());

        adapter = new MorningElementAdapter(this, elements);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        ItemTouchHelper.Callback callback =
                new ReorderCallback(this);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);

        findViewById(R.id.btnSave).setOnClickListener(new ActionClickListener(this, 7));

        // Indeterminate, so the max of 100 and the progress of 0 are not shown. onCreate never
        // dismisses the dialog; it stays up until other code does.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(getString(R.string.loading));
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();

        // The request times out after 10000 ms, which is 10 s.
        AppUtils2.sendRequest(getApplicationContext(), "2ca00206-dd2f-4097-a9d0-3047beffd5ae", "b277bf95-1dd2-43ee-af94-173463d490b1", new SleepNotifyCallback(3, this, elements), 10000);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up button closes the screen without saving anything.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
