/*
 * Builds a pairing troubleshooting screen from the current device and app state. It checks whether
 * the official app is installed and whether the foreground service preference is on, and shows a
 * warning or status icon and text for each. It also prints the stored band name and firmware. Four
 * buttons share HelpPairingClickListener, each with its own index.
 */
package com.mc.miband1.ui.help;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppUtils2;
import unnamed.MiFitConflictHelper;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.HelpPairingClickListener;

public class HelpPairingActivity extends BaseInsetsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_help_pairing);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.help_pairing));
        int color = ContextCompat.getColor(this, R.color.toolbarTab);
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        AppUtils2.setStatusBarColor(getWindow(), color, false);
        toolbar.setBackgroundColor(color);

        // When the official app is installed, all three warning views are shown together with the
        // "installed" text; otherwise they are hidden. Keep the three visibility calls in both
        // branches in step.
        boolean mifitIsInstalled = MiFitConflictHelper.isOfficialAppInstalled(this, false);
        TextView textViewMiFitInstalledForce = findViewById(R.id.textViewMiFitInstalledForceValue);
        if (mifitIsInstalled) {
            findViewById(R.id.imageViewMiFitInstalledWarning).setVisibility(View.VISIBLE);
            findViewById(R.id.textViewMiFitWarning1).setVisibility(View.VISIBLE);
            findViewById(R.id.textViewMiFitWarning2).setVisibility(View.VISIBLE);
            textViewMiFitInstalledForce.setText(getString(R.string.mifit_force_installed));
        } else {
            findViewById(R.id.imageViewMiFitInstalledWarning).setVisibility(View.GONE);
            findViewById(R.id.textViewMiFitWarning1).setVisibility(View.GONE);
            findViewById(R.id.textViewMiFitWarning2).setVisibility(View.GONE);
            textViewMiFitInstalledForce.setText(getString(R.string.mifit_force_not_installed));
        }
        // Index 0 is bound to the first step row; indices 1 to 3 follow for the power saving,
        // re-pair and notification self-check buttons below.
        findViewById(R.id.relativeStep1).setOnClickListener(new HelpPairingClickListener(this, 0));

        // Reflects only the stored preference, not whether the service is actually running right
        // now.
        boolean foregroundServiceEnabled = userPreferences.getForegroundService();
        TextView textViewForegroundServiceStatus = findViewById(R.id.textViewForegroundValue);
        ImageView imageViewForegroundServiceStatus = findViewById(R.id.imageViewForegroundServiceStatus);

        if(!foregroundServiceEnabled){
            // Glide loads the status drawable into the image view, with an error icon for disabled
            // and an ok icon for enabled.
            com.bumptech.glide.Glide.with(this).load(R.drawable.error).into(imageViewForegroundServiceStatus);
            textViewForegroundServiceStatus.setText(getString(R.string.disabled));
        } else {
            com.bumptech.glide.Glide.with(this).load(R.drawable.ok).into(imageViewForegroundServiceStatus);
            textViewForegroundServiceStatus.setText(getString(R.string.enabled));
        }
        findViewById(R.id.buttonPowerSaving).setOnClickListener(new HelpPairingClickListener(this, 1));

        TextView textViewCurrentBandInformation = findViewById(R.id.textViewCurrentBand);
        // This label is built from plain English text rather than string resources, so it is not
        // translated.
        textViewCurrentBandInformation.setText("Current band name: " + userPreferences.getMiBandName() +
                "\nCurrent band firmware: " + userPreferences.getFirmwareVersion2());
        findViewById(R.id.buttonRepairBand).setOnClickListener(new HelpPairingClickListener(this, 2));

        findViewById(R.id.buttonNoNotificationsSelfCheck).setOnClickListener(new HelpPairingClickListener(this, 3));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; any other item falls through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }
}
