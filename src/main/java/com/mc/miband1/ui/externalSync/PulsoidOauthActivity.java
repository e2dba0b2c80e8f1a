package com.mc.miband1.ui.externalSync;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.AppConfig;

import java.util.UUID;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.BrowserWebViewClient;
import unnamed.UiFormatter;

/**
 * Signs in to Pulsoid in a web view. The redirect that carries the access token is caught by
 * BrowserWebViewClient (mode 1), which keeps the token when the returned state is the one this
 * screen sent.
 */
public class PulsoidOauthActivity extends BaseInsetsActivity {

    public static final String authorizeUrl = "https://pulsoid.net/oauth2/authorize?response_type=token&client_id=YOUR_PULSOID_CLIENT_ID&redirect_uri="
            + AppConfig.serverUrl + "sync/pulsoid/oauth.php&scope=data:heart_rate:read&state=";

    // A fresh random state per screen, checked against the one the redirect returns.
    public String oauthState;

    /**
     * The decoded value of a parameter of the url's query or fragment, or "" when it has none.
     */
    public static String getQueryValue(String url, String key) {
        int start = url.indexOf('?');
        int hash = url.indexOf('#');
        if (start < 0 || (hash >= 0 && hash < start)) {
            start = hash;
        }
        if (start < 0) {
            return "";
        }
        for (String pair : url.substring(start + 1).split("[&#]")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && pair.substring(0, equals).equals(key)) {
                return Uri.decode(pair.substring(equals + 1)).trim();
            }
        }
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this.getBaseContext());
        setContentView(R.layout.activity_strava_oauth);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.pulsoid_oauth));
        int barColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), barColor, false);
        toolbar.setBackgroundColor(barColor);

        WebView webView = findViewById(R.id.webView);
        if (webView == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(AppConfig.getUserAgent());
        this.oauthState = UUID.randomUUID().toString().replace("-", "");
        webView.setWebViewClient(new BrowserWebViewClient(this, 1));
        webView.loadUrl(authorizeUrl + this.oauthState);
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
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
