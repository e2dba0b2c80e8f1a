/*
 * Shows each consent flag of the active preferences as a switch that is on when that consent is
 * not denied, and writes the inverted switch states back only in confirm. The switches and buttons
 * get listener objects that differ only by an int kind, and each receives this activity. Leaving
 * by the up arrow or back finishes without saving, so switch changes that were not confirmed are
 * dropped.
 */
package com.mc.miband1.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.BaseInsetsActivity;
import unnamed.ConsentHelper;
import unnamed.PrivacyCheckedListener;
import unnamed.PrivacyClickListener;
import unnamed.UiFormatter;

/**
 * Privacy choices: app statistics and ads consent, asking for consent again, and a request to
 * remove the data kept about the band. Confirm saves the switches.
 */
public class PrivacyActivity extends BaseInsetsActivity {

    public ConsentHelper consentHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_privacy_settings);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Not null here, because setSupportActionBar has just installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Handed finish so the helper can close this screen.
        consentHelper = new ConsentHelper(this, this::finish);
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        ((CompoundButton) findViewById(R.id.switchPrivacyAppStats)).setChecked(!userPreferences.isAppStatsConsentDenied());
        ((CompoundButton) findViewById(R.id.switchPrivacyAds)).setChecked(!userPreferences.isAdsConsentDenied());
        ((CompoundButton) findViewById(R.id.switchPrivacyAppStats)).setOnCheckedChangeListener(new PrivacyCheckedListener(this, 0));
        ((CompoundButton) findViewById(R.id.switchPrivacyAds)).setOnCheckedChangeListener(new PrivacyCheckedListener(this, 1));

        findViewById(R.id.buttonPrivacyConsent).setOnClickListener(new PrivacyClickListener(this, 0));
        findViewById(R.id.buttonPrivacyDataRemoval).setOnClickListener(new PrivacyClickListener(this, 1));
        findViewById(R.id.buttonPrivacyConfirm).setOnClickListener(new PrivacyClickListener(this, 2));
    }

    public final void confirm() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // Same inversion as when loading: a switch that is on stores denied as false, and
        // savePreferences persists both flags before the screen closes.
        userPreferences.setAppStatsConsentDenied(!((CompoundButton) findViewById(R.id.switchPrivacyAppStats)).isChecked());
        userPreferences.setAdsConsentDenied(!((CompoundButton) findViewById(R.id.switchPrivacyAds)).isChecked());
        userPreferences.savePreferences(getApplicationContext());
        finish();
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
