/*
 * Fetches the menu items for a menu mode named in the launching intent and offers a save button.
 * onCreate finishes at once when there is no intent or the byte extra is 0. Otherwise it shows a
 * progress dialog and broadcasts a request carrying the mode, with CallbackAdapter4 registered to
 * receive the reply under a separate action key. The recycler view is looked up here, but nothing
 * in onCreate gives it an adapter or a layout manager.
 */
package com.mc.miband1.ui.settings;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.ActionClickListener;
import unnamed.CallbackAdapter4;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.ItemContainer;
import unnamed.MorningElementAdapter2;

public class ZeppOSMenuActivity extends BaseInsetsActivity {

    public static final int DEFAULT_CODE = 0;
    public RecyclerView recyclerView;
    public MorningElementAdapter2 adapter;
    public ProgressDialog progressDialog;
    public ItemContainer menuModel;
    /**
     * 0 doubles as the missing-extra value, because getByteExtra returns the given default when
     * the key is absent.
     */
    public byte menuMode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morning_setup);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.menu_items));

        final int themeColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), themeColor, false);
        toolbar.setBackgroundColor(themeColor);

        if (getIntent() == null) {
            finish();
            return;
        }

        menuMode = getIntent().getByteExtra("4436627f-408a-43f1-a12b-983c5b501c01", (byte) 0);

        // Covers both an absent extra and an explicit 0.
        if (menuMode == 0) {
            finish();
            return;
        }

        recyclerView = findViewById(R.id.recyclerView);

        // The returned instance is not kept.
        UserPreferences.getInstance(getApplicationContext());

        findViewById(R.id.btnSave).setOnClickListener(new ActionClickListener(this, 8));

        // Indeterminate, so max and progress are not shown. It is visible until CallbackAdapter4
        // handles the reply or the 10000 ms (10 s) timeout passes.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(getString(R.string.menu_items));
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();

        Intent intent = AppUtils2.createIntent("c0d32135-a840-405e-b386-e6fba56a5704");
        // The mode is forwarded under the same extra key it arrived with.
        intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", menuMode);
        // The reply is awaited under its own key for up to 10000 ms.
        AppUtils2.sendBroadcastWithCallback(getApplicationContext(), intent, "2feaa5ee-272d-48f3-bbc3-4ba48009901c", new CallbackAdapter4(this, 26), 10000);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up button just closes the screen; nothing is written here.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
