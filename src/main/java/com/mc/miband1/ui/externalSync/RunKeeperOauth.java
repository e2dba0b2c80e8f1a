/*
 * Opens Runkeeper's authorize page in a web view whose client, in mode 2, handles the redirect; a
 * menu item lets the user type the token by hand instead. JavaScript is turned on for the sign-in
 * pages and off again in onDestroy. The manual path hands the trimmed text to StringResultHandler
 * kind 10.
 */
package com.mc.miband1.ui.externalSync;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.AppConfig;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.BrowserWebViewClient;
import unnamed.StringResultHandler;
import unnamed.UiFormatter;

/**
 * Signs in to Runkeeper in a web view. BrowserWebViewClient (mode 2) catches the redirect that
 * carries the access token and stores it; the token can also be typed in from the menu.
 */
public class RunKeeperOauth extends BaseInsetsActivity {

    /**
     * Built once when the class loads, from AppConfig.serverUrl plus the server's Runkeeper
     * redirect path.
     */
    public static final String authorizeUrl = "https://runkeeper.com/apps/authorize?client_id=YOUR_RUNKEEPER_CLIENT_ID&response_type=code&redirect_uri="
            + AppConfig.serverUrl + "sync/runkeeper/oauth.php";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied to the base context, before the layout is set.
        UiFormatter.applyOrientationAndLocale(this.getBaseContext());
        // Shares the Strava sign-in layout, which holds both the toolbar and the web view.
        setContentView(R.layout.activity_strava_oauth);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.runkeeper_oauth));
        int barColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), barColor, false);
        toolbar.setBackgroundColor(barColor);

        WebView webView = findViewById(R.id.webView);
        // Without a web view, the screen keeps only its toolbar and menu and loads nothing.
        if (webView == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // The app's own user agent string is sent to the sign-in pages.
        webView.getSettings().setUserAgentString(AppConfig.getUserAgent());
        webView.setWebViewClient(new BrowserWebViewClient(this, 2));
        webView.loadUrl(authorizeUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the manual login item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_extapp_oauth, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebView webView = findViewById(R.id.webView);
        if (webView != null) {
            // Turns JavaScript off on the web view once the screen is gone.
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_manual_login) {
            // Returning true stops the menu event here.
            showManualLoginDialog();
            return true;
        }
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The token typed in is stored as the Runkeeper access token (StringResultHandler kind 10),
     * which also closes this screen.
     */
    public final void showManualLoginDialog() {
        final EditText input = new EditText(this);
        // Empty input is still passed on after trimming; cancel only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.runkeeper_oauth))
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> new StringResultHandler(this, 10).handleText(input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
