/*
 * Edits an HTTP-request automation for one action type. It loads an AutomationAction from the
 * UserPreferences transient store, or creates a new one, and fills an empty URL or token from
 * PreferenceStore. It then binds text pickers for the event name, URL, token, an id field and the
 * body. actionType from the intent sets the title and how the id field is labeled and searched; a
 * value of 0 closes the screen. Back and home save UserPreferences and close.
 */
package com.mc.miband1.ui.button;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

import unnamed.AppUpdateChecker;
import unnamed.AppUtils2;
import unnamed.AutomationAction;
import unnamed.BackgroundTask;
import unnamed.BaseInsetsActivity;
import unnamed.ButtonActionItem;
import unnamed.CheckedChangeHandler;
import unnamed.ClickDispatcher;
import unnamed.DeviceInfo3;
import unnamed.HomeAssistantSource;
import unnamed.HomeAssistantValueHandler;
import unnamed.IdSearchAction;
import unnamed.LicenseChecker2;
import unnamed.PreferenceStore;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class ButtonHomeAssistantActivity extends BaseInsetsActivity {
    public static final int DEFAULT_VALUE = 0;

    public AutomationAction settings;
    /**
     * 0 closes the screen. 126, 127 and 128 each get a labeled id field with a search button; any
     * other type hides the id row.
     */
    public int actionType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_button_home_assistant);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        int color = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), color, false);
        toolbar.setBackgroundColor(color);

        // finish followed by return stops the rest of setup; finish alone would let onCreate keep
        // running.
        if (getIntent() == null) {
            finish();
            return;
        }

        settings = (AutomationAction) UserPreferences.getInstance(getApplicationContext()).getTransientObj(
                getIntent().getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544"));
        if (settings == null) {
            this.settings = new AutomationAction();
        }

        actionType = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", 0);

        // A missing extra reads as 0, so opening without an action type ends here before any view
        // is bound.
        if (actionType == 0) {
            finish();
            return;
        }

        // The title is set only after the type check, because it is derived from actionType.
        String pageTitle = ButtonActionItem.getLabelForType(actionType, this);
        actionBar.setTitle(pageTitle);

        // Only empty fields take the stored defaults, so a URL or token already in the action is
        // kept.
        if (TextUtils.isEmpty(settings.getHttpRequestUrl())) {
            settings.setHttpRequestUrl(PreferenceStore.getString(getApplicationContext(), "75e22062-b7f1-41d0-98b8-2a0813992d93"));
        }

        if (TextUtils.isEmpty(settings.getHttpToken())) {
            settings.setHttpToken(PreferenceStore.getString(getApplicationContext(), "f11b951a-46ca-402e-bdb8-5319ff3539a0"));
        }

        UiHelper uiHelper = UiHelper.KIND_24;

        uiHelper.bindTextPickerDefault(
                findViewById(R.id.relativeEventName),
                this,
                getString(R.string.event_name),
                new HomeAssistantSource(this, 2),
                new HomeAssistantValueHandler(this, 2),
                findViewById(R.id.textViewEventNameValue)
        );

        uiHelper.bindTextPickerDefault(
                findViewById(R.id.relativeUrl),
                this,
                getString(R.string.button_http_request_url),
                new HomeAssistantSource(this, 3),
                new HomeAssistantValueHandler(this, 3),
                findViewById(R.id.textViewUrlValue)
        );

        // Unlike the two pickers above, the token picker gets a second button, labeled with the
        // open string and wired to a BackgroundTask.
        uiHelper.bindTextPicker(
                findViewById(R.id.relativeToken),
                this,
                getString(R.string.token),
                new HomeAssistantSource(this, 4),
                new HomeAssistantValueHandler(this, 4),
                findViewById(R.id.textViewTokenValue),
                getString(R.string.open),
                new BackgroundTask(this, 20),
                false,
                0
        );

        // Forced to 1 each time the screen opens, overriding whatever value the action held.
        settings.setHttpRequestBodyContentType(1);


        TextView title = findViewById(R.id.textViewIdTitle);
        TextView hint = findViewById(R.id.textViewIdHint);
        TextView text = findViewById(R.id.textViewIdValue);

        // Stays null for types other than 126, 127 and 128, so the id picker gets neither a button
        // label nor an action.
        IdSearchAction buttonFix = null;

        // For example, 126 labels the row "Entity id", shows "<entity_id>" as the hint, and uses
        // search mode 1 on the value view.
        if (actionType == 126) {
            title.setText("Entity id");
            hint.setText("<entity_id>");

            buttonFix = new IdSearchAction(this, text, 1);

        } else if (actionType == 127) {
            title.setText("Event type");
            hint.setText("<event_type>");

            buttonFix = new IdSearchAction(this, text, 2);
        } else if (actionType == 128) {
            title.setText("Domain/Service");
            hint.setText("<domain>/<service>");

            buttonFix = new IdSearchAction(this, text, 0);
        } else {
            // The row is hidden through setVisibilityWithLine, but the picker below is still bound
            // to it.
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeId));
        }

        // TEXT input
        uiHelper.bindTextPicker(
                findViewById(R.id.relativeId),
                this,
                title.getText().toString(),
                new HomeAssistantSource(this, 0),
                new HomeAssistantValueHandler(this, 0),
                text,
                buttonFix != null ? getString(R.string.fixit_step2_search) : null,
                buttonFix,
                false,
                0
        );

        // The body picker passes true for the flag where every other picker passes false, and it
        // has no extra button.
        uiHelper.bindTextPicker(
                findViewById(R.id.relativeBodyContent),
                this,
                getString(R.string.button_http_request_body),
                new HomeAssistantSource(this, 1),
                new HomeAssistantValueHandler(this, 1),
                findViewById(R.id.textViewBodyContentValue),
                null,
                null,
                true,
                0
        );

        // Starts from the action's own forward-output setting rather than from PreferenceStore.
        UiHelper.bindCheckBoxWithRunnable(
                findViewById(R.id.relativeForwardOutput),
                findViewById(R.id.switchForwardOutput),
                settings.isHttpOutputForward(),
                new CheckedChangeHandler(this, 7),
                null);

        findViewById(R.id.relativeTest).setOnClickListener(new ClickDispatcher(this, 6));

        // When the update checker reports the lookupI(14) state, every view tagged "proBand" is
        // hidden. The purchase dialog is then shown as well, unless DeviceInfo3 reports
        // stateOf(34).
        if (new AppUpdateChecker().checkState(getApplicationContext()) == AppUpdateChecker.lookupI(14)) {

            ArrayList<View> proViews = AppUtils2.findViewsWithTag((ViewGroup) findViewById(R.id.rootView), "proBand");

            for (View v : proViews) {
                v.setVisibility(View.GONE);
            }

            if (new DeviceInfo3().getState(getApplicationContext()) != DeviceInfo3.stateOf(34)) {
                LicenseChecker2.getInstance().showPurchaseDialog(this, true);
            }
        }


    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Saves before finishing so the handlers' edits are written; no result is set.
                UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);  // Determine whether the event is consumed in the parent method of the program.
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Same save-and-close path as the back key.
        if (id == android.R.id.home) {
            UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
