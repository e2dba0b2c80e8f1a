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

import unnamed.ActivityPoster;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.BrowserWebViewClient;
import unnamed.ExternalSyncManager;
import unnamed.StringResultHandler;
import unnamed.UiFormatter;

/**
 * Signs in to Strava in a web view. BrowserWebViewClient (mode 3) catches the redirect that
 * carries the authorization code and hands it to handleAuthCode, which exchanges it for the access
 * and refresh tokens (ActivityPoster kind 6); a token can also be typed in from the menu.
 */
public class StravaOauthActivity extends BaseInsetsActivity {

    /**
     * Starts the token exchange for the code on its own thread; the activity may finish meanwhile,
     * the exchange then stores the tokens without a toast.
     */
    public static void handleAuthCode(StravaOauthActivity activity, String code) {
        new Thread(new ActivityPoster(activity, code, 6)).start();
    }

    /**
     * The token typed in from the menu is stored as the Strava access token.
     */
    public static void handleAuthResult(StravaOauthActivity activity, String token) {
        ExternalSyncManager.getInstance().saveStravaToken(activity.getApplicationContext(), token);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this.getBaseContext());
        setContentView(R.layout.activity_strava_oauth);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.strava_oauth));
        int barColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), barColor, false);
        toolbar.setBackgroundColor(barColor);

        WebView webView = findViewById(R.id.webView);
        if (webView == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(AppConfig.getUserAgent());
        webView.setWebViewClient(new BrowserWebViewClient(this, 3));
        webView.loadUrl(StravaOauth.authorizeUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_extapp_oauth, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebView webView = findViewById(R.id.webView);
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_manual_login) {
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
     * The token typed in is handled by StringResultHandler kind 14, which also closes this screen.
     */
    public final void showManualLoginDialog() {
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.strava_manual_login_hint))
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> new StringResultHandler(this, 14).handleText(input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
