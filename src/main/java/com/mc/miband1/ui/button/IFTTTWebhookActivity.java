/*
 * Settings screen for an IFTTT webhook button action, with event-name and API-key rows, a help
 * button for each, and a test row. The action is resolved from preferences by a key in the
 * launching intent, or a new one is created. Each row reads its value through TextValueProvider
 * and sets it through TextSelectListener, with index 0 for the event name and 1 for the API key.
 * The home button saves preferences and finishes, and system back goes to BackPressedCallback mode
 * 6.
 */
package com.mc.miband1.ui.button;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppUtils2;
import unnamed.AutomationAction;
import unnamed.BackPressedCallback;
import unnamed.BaseInsetsActivity;
import unnamed.TextSelectListener;
import unnamed.TextValueProvider;
import unnamed.UiFormatter;
import unnamed.UiHelper;
import unnamed.WebhookLinkClickListener;

public class IFTTTWebhookActivity extends BaseInsetsActivity {

    public AutomationAction buttonAction;

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home saves preferences before closing, so edits made through the pickers are written to
        // storage here.
        if (id == android.R.id.home) {
            UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // System back is handed to BackPressedCallback mode 6 instead of the default finish.
        getOnBackPressedDispatcher().addCallback(this,
                new BackPressedCallback(this,6));
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_iftttwebhook);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.ifttt_webhook));
        int statusBarColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), statusBarColor, false);
        toolbar.setBackgroundColor(statusBarColor);

        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());
        buttonAction = (AutomationAction) myPrefs.getTransientObj(getIntent().getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544"));

        if (buttonAction == null) {
            buttonAction = new AutomationAction();
        }


        // Event name row: selector and provider mode 0, with WebhookLinkClickListener mode 0 on
        // its help button.
        UiHelper.KIND_24.bindTextPickerDefault(findViewById(R.id.relativeEventName),
                IFTTTWebhookActivity.this,
                getString(R.string.event_name),
                new TextSelectListener(this, 0),
                new TextValueProvider(this, 0),
                findViewById(R.id.textViewEventNameValue));
        findViewById(R.id.buttonEventNameHelp).setOnClickListener(new WebhookLinkClickListener(this, 0));


        // API key row: selector and provider mode 1, with WebhookLinkClickListener mode 1 on its
        // help button.
        UiHelper.KIND_24.bindTextPickerDefault(findViewById(R.id.relativeApiKey),
                IFTTTWebhookActivity.this,
                getString(R.string.api_key),
                new TextSelectListener(this, 1),
                new TextValueProvider(this, 1),
                findViewById(R.id.textViewApiKeyValue));
        findViewById(R.id.buttonApiKeyHelp).setOnClickListener(new WebhookLinkClickListener(this, 1));


        // The test row uses WebhookLinkClickListener mode 2.
        findViewById(R.id.relativeTest).setOnClickListener(new WebhookLinkClickListener(this, 2));


    }
}
