package com.mc.miband1.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mc.amazfit1.R;

import unnamed.ActivityHost;
import unnamed.BaseInsetsActivity;

/**
 * Band settings screen. Its entries open the settings pages of the band; menuOrderBytes keeps the
 * band's workout menu order while it is edited.
 */
public class BandSettingsActivity extends BaseInsetsActivity implements ActivityHost {

    public static final int MENU_REQUEST = 10139;

    public byte[] menuOrderBytes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.band_settings);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        addEntry(root, 0, getString(R.string.band_settings));
        addEntry(root, 1, getString(R.string.shortcuts));
        addEntry(root, 3, getString(R.string.more));
        setContentView(root);
    }

    /**
     * One entry per band menu list: display order (mode 0), shortcuts (1) and "more" (3).
     */
    private void addEntry(LinearLayout root, final int mode, String label) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BandSettingsActivity.this, MenuOrderActivity.class);
                intent.putExtra("mode", mode);
                startActivityForResult(intent, MENU_REQUEST);
            }
        });
        root.addView(button);
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * The stored order when there is one, else the given default.
     */
    public final byte[] loadMenuOrderBytes(byte[] defaultBytes) {
        return this.menuOrderBytes != null && this.menuOrderBytes.length > 0 ? this.menuOrderBytes : defaultBytes;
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
