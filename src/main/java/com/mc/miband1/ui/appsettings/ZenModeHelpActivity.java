/*
 * Shows four interruption filter rows (all, priority, none, alarms) and marks the one now active.
 * onCreate fills the row titles, registers a receiver for the system's interruption filter change
 * broadcast and gives all rows one shared click listener. onResume recomputes the marks through
 * updateZenModeIcons each time the screen returns to the foreground.
 */
package com.mc.miband1.ui.appsettings;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.ColorMath;
import unnamed.IntentDispatchReceiver;
import unnamed.SettingsClickListener;

public class ZenModeHelpActivity extends BaseInsetsActivity {
    public final IntentDispatchReceiver receiver = new IntentDispatchReceiver(this, 26);

    //////////////////////////////////////////////////////////////////////////////
    /////// Activity Events
    //////////////////////////////////////////////////////////////////////////////

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zen_mode_help);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.zenmode_app));
        int tabColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), tabColor, false);
        toolbar.setBackgroundColor(tabColor);

        // The All row uses its own string, while the other rows take entries 1 to 3 of the mode
        // array. Each entry is set only when the array is long enough; otherwise the layout's own
        // text stays. An array of two entries sets only the Priority title.
        String[] zenModeArray = getResources().getStringArray(R.array.zenmode_array);
        ((TextView) findViewById(R.id.textViewZenModeAllTitle)).setText(getString(R.string.zenmode_all));
        TextView textViewZenModePriorityTitle = (TextView) findViewById(R.id.textViewZenModePriorityTitle);
        if (zenModeArray.length > 1) {
            textViewZenModePriorityTitle.setText(zenModeArray[1]);
        }
        TextView textViewZenModeNoneTitle = (TextView) findViewById(R.id.textViewZenModeNoneTitle);
        if (zenModeArray.length > 2) {
            textViewZenModeNoneTitle.setText(zenModeArray[2]);
        }
        TextView textViewZenModeAlarmsTitle = (TextView) findViewById(R.id.textViewZenModeAlarmsTitle);
        if (zenModeArray.length > 3) {
            textViewZenModeAlarmsTitle.setText(zenModeArray[3]);
        }

        // The receiver is registered for the broadcast Android sends when the interruption filter
        // changes.
        IntentFilter intentFilter = ColorMath.createFilter("android.app.action.INTERRUPTION_FILTER_CHANGED");

        ContextCompat.registerReceiver(this, receiver, intentFilter, 2);

        // The same listener instance handles clicks on all four rows.
        SettingsClickListener listener = new SettingsClickListener(this, 9);
        findViewById(R.id.relativeZenModeAll).setOnClickListener(listener);
        findViewById(R.id.relativeZenModePriority).setOnClickListener(listener);
        findViewById(R.id.relativeZenModeNone).setOnClickListener(listener);
        findViewById(R.id.relativeZenModeAlarms).setOnClickListener(listener);
    }

    @Override
    public final void onResume() {
        // This runs on every return to the foreground, including right after onCreate, so the
        // marks follow the current setting.
        super.onResume();
        updateZenModeIcons();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity directly and reports the key as handled, so the default
        // handling doesn't run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    /////// Utils Functions
    //////////////////////////////////////////////////////////////////////////////

    public final void updateZenModeIcons() {
        // Every row is first reset to the cancel mark, so at most one row shows ok and a mark from
        // an earlier resume is cleared.
        ImageView img1 = (ImageView) this.findViewById(R.id.imageViewZenModeAll);
        img1.setImageResource(R.drawable.cancel);
        ImageView img2 = (ImageView) this.findViewById(R.id.imageViewZenModePriority);
        img2.setImageResource(R.drawable.cancel);
        ImageView img3 = (ImageView) this.findViewById(R.id.imageViewZenModeNone);
        img3.setImageResource(R.drawable.cancel);
        ImageView img4 = (ImageView) this.findViewById(R.id.imageViewZenModeAlarms);
        img4.setImageResource(R.drawable.cancel);

        int setting = AppUtils2.getInterruptionFilter(this);
        // Thresholds are checked from the top: 4 or more marks Alarms, 3 marks None, 2 marks
        // Priority and 1 marks All. A value of 0 or less leaves every row crossed. For example, a
        // setting of 3 fails the first test and marks the None row.
        if (setting >= 4) {
            img4.setImageResource(R.drawable.ok);
        } else if (setting >= 3) {
            img3.setImageResource(R.drawable.ok);
        } else if (setting >= 2) {
            img2.setImageResource(R.drawable.ok);
        } else if (setting >= 1) {
            img1.setImageResource(R.drawable.ok);
        }
    }

}
