package com.mc.miband1.ui.settings;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.ByteFlagHolder;
import unnamed.MorningSetupAdapter;

/**
 * Lists the band's morning setup actions with a switch each; the save button stores the chosen
 * ones in adapter order and sends them to the band (ActionClickListener kind 6). The list is
 * filled from actionIds once the band has answered (ActivityResultHandler2 kind 3, then
 * TaskRunnable10 kind 7), as on the shortcut cards screen.
 * No code starts this screen, and neither the request that asks the band for its setup nor the
 * list of action ids is in the checkout: the request is not sent and actionIds stays empty.
 */
public class MorningSetupActivity extends BaseInsetsActivity {

    public static final int DEFAULT_CODE = 0;
    public RecyclerView recyclerView;
    public MorningSetupAdapter adapter;
    public ProgressDialog progressDialog;
    /** The morning actions that the list offers. */
    public byte[] actionIds = new byte[0];
    /** The band's answer to the setup request, as ActivityResultHandler2 receives it. */
    public byte[] rawBandData;
    /** Sent back with the saved setup; it comes in the starting intent under the same key. */
    public int requestId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morning_setup);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        int themeColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), themeColor, false);
        toolbar.setBackgroundColor(themeColor);
        if (getIntent() != null) {
            requestId = getIntent().getIntExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", 0);
        }
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new MorningSetupAdapter(this, new ArrayList<ByteFlagHolder>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btnSave).setOnClickListener(new ActionClickListener(this, 6));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
