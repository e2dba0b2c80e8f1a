/*
 * Shows a screen where the user views and edits the band pairing key. onCreate fills an EditText
 * from UserPreferences, hands that field to an AuthKeyHelper, and wires three views to
 * AuthKeyClickListener2 instances that differ only by an index. Results of activities started from
 * this screen are passed on to the same helper. The ActivityHost methods expose this activity as
 * both the activity and the context, with no fragment.
 */
package com.mc.miband1.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.ActivityHost;
import unnamed.AnalyticsLogger;
import unnamed.AppUtils2;
import unnamed.AuthKeyClickListener2;
import unnamed.AuthKeyHelper;
import unnamed.BaseInsetsActivity;
import unnamed.UiFormatter;

public class AuthKeyActivity extends BaseInsetsActivity implements ActivityHost {

    /**
     * Created in onCreate around the key field; onActivityResult passes every result to it, so it
     * is the one place that handles returned results.
     */
    public AuthKeyHelper authKeyHelper;
    public EditText authKeyEditText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_auth_key);
        AnalyticsLogger.logEventWithValue(this, new String(new byte[]{}), null);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.pairing_key));

        int accentColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), accentColor, false);

        toolbar.setBackgroundColor(accentColor);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        authKeyEditText = (EditText) findViewById(R.id.editTextAuthKey);
        authKeyEditText.setText(userPreferences.getMiBandAuthKey());
        // Built only after the field already holds the stored key, so the helper starts from the
        // saved value.
        authKeyHelper = new AuthKeyHelper(this, authKeyEditText);

        // All three listeners share one class and differ only by the integer passed with them: 0
        // for the help text, 1 for the get button, 2 for the floating button.
        findViewById(R.id.textViewAuthKeyHelp).setOnClickListener(new AuthKeyClickListener2(this, 0));
        findViewById(R.id.buttonAuthKeyGet).setOnClickListener(new AuthKeyClickListener2(this, 1));
        findViewById(R.id.fabButton).setOnClickListener(new AuthKeyClickListener2(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        authKeyHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final Fragment getFragment() {
        // No fragment hosts this screen, so ActivityHost callers get null here and must use
        // getActivity or getContext instead.
        return null;
    }

    @Override
    public final Context getContext() {
        return this;
    }
}
