/*
 * Signs the user in to Strava and stores the resulting access token through ExternalSyncManager.
 * onCreate sets up the toolbar and a WebView, then opens the Strava authorize page. The WebView
 * client watches each navigation for the server's result URL, pulls the token out of its query
 * string, saves it and closes the activity. The options menu offers a manual path instead: a
 * dialog takes a pasted token and saves it the same way, and its neutral button opens a help page
 * in the browser.
 */
package com.mc.miband1.ui.externalSync;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;

import com.mc.miband1.AppConfig;
import unnamed.ExternalSyncManager;
import unnamed.UiFormatter;
import unnamed.BasePreferenceItem;
import unnamed.UiHelper;
import unnamed.TextInputCallback;
import unnamed.AppUtils2;

public class StravaOauth extends AppCompatActivity {

    /**
     * Strava sends the user back to the app server's oauth.php with the authorization code. The
     * server is then expected to redirect to result.php with access_token, which the WebView
     * client intercepts.
     */
    public static final String authorizeUrl;
    static {
        String resultUrl = AppConfig.serverUrl + "sync/strava/result.php?access_token=";
        authorizeUrl = "https://www.strava.com/oauth/authorize?client_id=YOUR_STRAVA_CLIENT_ID&response_type=code&redirect_uri=" + AppConfig.serverUrl + "sync/strava/oauth.php&scope=write&state=myState&approval_prompt=force";
    }

    /**
     * Returns the text between the first and second "access_token=", trimmed, so
     * "…result.php?access_token= abc123 " gives "abc123". If the marker is missing, or nothing
     * follows it, as in "…?access_token=", split yields only one element, index 1 throws, and the
     * result is "".
     */
    public final String parseAccessToken(String url) {
        try {
            return url.split("access_token=")[1].trim();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this.getBaseContext());
        setContentView(R.layout.activity_strava_oauth);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.strava_oauth));

        int barColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), barColor);
        toolbar.setBackgroundColor(barColor);

        final WebView webView = findViewById(R.id.webView);

        // Without the WebView there is nothing to authorize in, so setup stops after the toolbar.
        if (webView == null) {
            return;
        }

        if (webView.getSettings() != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUserAgentString(AppConfig.getUserAgent());
        }

        // Shows a plain loading page until the authorize page arrives.
        webView.loadDataWithBaseURL("", "<html><body>" + "Loading..." + "</body></html>", "text/html", "UTF-8", "");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Intercept the redirect that carries the access token
                if (url.contains("sync/strava/result.php?access_token=")) {
                    String token = "";

                    if (url.contains("access_token=")) {
                        token = parseAccessToken(url);
                        // An empty token means parsing failed, and "0" is also treated as a
                        // rejected sign-in; neither is saved.
                        if (token.equals("") || token.equals("0")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), R.string.externalsync_authentication_failed, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            ExternalSyncManager.getInstance().saveStravaToken(getApplicationContext(), token);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), R.string.externalsync_authentication_success, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                        // Closes the activity after both success and failure, so a failed sign-in
                        // has to be started again.
                        finish();
                    }
                    // Returning true stops the WebView from loading the result page, because the
                    // activity is closing anyway.
                    return true;
                } else {
                    // Every other URL, including the Strava login and consent pages, loads
                    // normally inside the WebView.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        webView.loadUrl(authorizeUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_extapp_oauth, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Turns off JavaScript in the WebView once the activity is torn down.
        WebView webView = findViewById(R.id.webView);
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
            webView.getSettings().setBuiltInZoomControls(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case R.id.action_manual_login:
                showManualLoginDialog();
                return true;
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog starts empty. Whatever text is submitted is saved as the token with no check,
     * unlike the "" and "0" test in the WebView flow, and the activity then closes.
     */
    public final void showManualLoginDialog() {
        AlertDialog dialog = UiHelper.INSTANCE.buildEditDialog(this, getString(R.string.strava_manual_login_hint),
                new BasePreferenceItem() {
            @Override
            public String getValue() {
                return "";
            }
        }, new TextInputCallback() {
            @Override
            public void onInput(String value) {
                ExternalSyncManager.getInstance().saveStravaToken(getApplicationContext(), value);
                finish();
            }
        }, null, "", getString(R.string.open_tutorial), new Runnable() {
                    @Override
                    public void run() {
                        // The tutorial button gets its own click listener below
                    }
                });
        // Setting a listener directly on the neutral button replaces the AlertDialog default, so
        // tapping it opens the help page without dismissing the dialog.
        Button extraBtn = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        extraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help page is requested in the app's current language code.
                String url = AppConfig.serverUrl + "help/strava_manual_login.php?lang=" + AppUtils2.getLanguageCode();
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browse);
            }
        });
    }
}
