/*
 * Edits the HTTP request of one AutomationAction, fetched from the UserPreferences transient
 * objects with the key passed in the intent. Each row is bound to a text picker, an option picker
 * or a switch, and each binding gets helper objects built on this activity. UserPreferences is
 * saved only when the screen is left through back or the up arrow. headersText and
 * applyHeadersText convert between the action's parallel key and value lists and editable "Name:
 * value" text.
 */
package com.mc.miband1.ui.button;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.List;

import unnamed.AppUtils2;
import unnamed.AutomationAction;
import unnamed.BaseInsetsActivity;
import unnamed.ButtonHttpRequestClickListener;
import unnamed.ButtonHttpValueListener;
import unnamed.CheckedChangeHandler;
import unnamed.CountProvider;
import unnamed.HttpFieldSetter;
import unnamed.HttpRequestTextSource;
import unnamed.UiFormatter;
import unnamed.UiHelper;

/**
 * Edits the HTTP request of a button action (extra: the action's transient key): URL, method,
 * headers, body and its content type, and whether the answer is forwarded. Test sends it now.
 */
public class ButtonHttpRequestActivity extends BaseInsetsActivity {

    public AutomationAction settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_button_http_request);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.button_action_http_request));
        int color = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), color, false);
        toolbar.setBackgroundColor(color);

        // When nothing is stored under the key, a fresh AutomationAction is used so the bindings
        // below never see null.
        settings = (AutomationAction) UserPreferences.getInstance(getApplicationContext()).getTransientObj(
                getIntent().getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544"));
        if (settings == null) {
            settings = new AutomationAction();
        }

        UiHelper uiHelper = UiHelper.KIND_24;
        // The source and setter indexes do not match on every row: the headers use source 1 with
        // setter 2, and the body uses source 2 with setter 1.
        uiHelper.bindTextPickerDefault(findViewById(R.id.relativeUrl), this, getString(R.string.button_http_request_url),
                new HttpRequestTextSource(this, 0), new HttpFieldSetter(this, 0), findViewById(R.id.textViewUrlValue));
        uiHelper.bindTextPicker(findViewById(R.id.relativeHeaders), this, getString(R.string.button_http_request_headers),
                new HttpRequestTextSource(this, 1), new HttpFieldSetter(this, 2), findViewById(R.id.textViewHeadersValue),
                null, null, true, 0);
        uiHelper.bindTextPicker(findViewById(R.id.relativeBodyContent), this, getString(R.string.button_http_request_body),
                new HttpRequestTextSource(this, 2), new HttpFieldSetter(this, 1), findViewById(R.id.textViewBodyContentValue),
                null, null, true, 0);

        // The option pickers read the current index straight from settings, so each row opens on
        // the action's stored value; ButtonHttpValueListener gets 0 for the method row and 1 for
        // the content type row.
        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeMethod), new CountProvider() {
                    @Override
                    public int getCount() {
                        return settings.getHttpRequestMethod();
                    }
                },
                getResources().getStringArray(R.array.http_request_methods), 0, findViewById(R.id.textViewMethodValue),
                new ButtonHttpValueListener(this, 0));
        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeBodyContentType), new CountProvider() {
                    @Override
                    public int getCount() {
                        return settings.getHttpRequestBodyContentType();
                    }
                },
                getResources().getStringArray(R.array.http_request_body_types), 0, findViewById(R.id.textViewBodyContentTypeValue),
                new ButtonHttpValueListener(this, 1));

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeForwardOutput), findViewById(R.id.switchForwardOutput),
                settings.isHttpOutputForward(), new CheckedChangeHandler(this, 8), null);

        findViewById(R.id.relativeTest).setOnClickListener(new ButtonHttpRequestClickListener(this, 0));
    }

    /**
     * The headers as "Name: value" lines.
     */
    public static String headersText(AutomationAction action) {
        // Pairs the two parallel lists by position and stops at the shorter one, so keys [A, B]
        // with values [1] give the single line "A: 1".
        StringBuilder sb = new StringBuilder();
        List keys = action.getHttpHeadersKey();
        List values = action.getHttpHeadersValue();
        for (int i = 0; i < keys.size() && i < values.size(); i++) {
            // A newline goes before every entry except the first, so the text has no trailing
            // newline, and empty lists give an empty string.
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(keys.get(i)).append(": ").append(values.get(i));
        }
        return sb.toString();
    }

    /**
     * Replaces the headers with the "Name: value" lines of text; a line without a colon is skipped.
     */
    public static void applyHeadersText(AutomationAction action, String text) {
        List keys = action.getHttpHeadersKey();
        List values = action.getHttpHeadersValue();
        // Both lists are cleared in place before parsing, so empty or null text removes every
        // header.
        keys.clear();
        values.clear();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        for (String line : text.split("\n")) {
            int colon = line.indexOf(':');
            // colon <= 0 skips lines with no colon and also lines that start with one, such as ":
            // x", whose name would be empty.
            if (colon <= 0) {
                continue;
            }
            // Splits at the first colon only, so "Authorization: Basic a:b" keeps "Basic a:b" as
            // the value; both parts are trimmed.
            keys.add(line.substring(0, colon).trim());
            values.add(line.substring(colon + 1).trim());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back saves the preferences before closing; returning true stops the default back
            // handling from running as well.
            UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow saves and closes exactly as back does.
            UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
