/*
 * Help screen for app translation. Opened with the boolean extra translateContributors, it keeps
 * the soft keyboard hidden. It starts an asynchronous GET whose response goes to
 * ChartSelectListener with key 5. The contributor "show more" button starts hidden and gets a
 * ClickDispatcher with key 18.
 */
package com.mc.miband1.ui.help;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.ClickDispatcher;
import unnamed.HttpCall;
import unnamed.HttpRequest2;
import unnamed.HttpRequests;
import unnamed.HttpClient;
import unnamed.ChartSelectListener;

public class HelpAppTranslateActivity extends BaseInsetsActivity {

    /**
     * Looked up once in onCreate and kept for later use.
     */
    public ViewGroup containerTranslateContributors;
    public boolean showContributors;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_help_app_translate);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.app_translation));
        int headerColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), headerColor, false);
        toolbar.setBackgroundColor(headerColor);

        // With no intent, showContributors keeps its default of false.
        if (getIntent() != null) {
            showContributors = getIntent().getBooleanExtra("translateContributors", false);
        }
        if (showContributors) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        containerTranslateContributors = findViewById(R.id.containerTranslateContributors);
        // The button is hidden here even though its click listener is set at the end of onCreate.
        findViewById(R.id.buttonTranslateContributorsShowMore).setVisibility(View.GONE);

        HttpClient httpClient = HttpRequests.newClient(20);
        // The request URL is AppStrings.buildSystemKey() followed by a path built from a byte
        // array with the platform default charset.
        HttpRequest2 request = HttpRequests.getRequest(AppStrings.buildSystemKey().concat(new String(new byte[]{104, 101, 108, 112, 84, 114, 97, 110, 115, 108, 97, 116, 105, 111, 110, 115})));
        // enqueue returns at once; onCreate goes on while the response is delivered later to the
        // listener.
        new HttpCall(httpClient, request, false).enqueue(new ChartSelectListener(this, 5));

        findViewById(R.id.buttonTranslateContributorsShowMore).setOnClickListener(new ClickDispatcher(this, 18));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
