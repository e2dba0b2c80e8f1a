/*
 * Shows a help screen whose text comes from an HTML file bundled with the app, shown in a web view
 * under an orange toolbar. Its OK button tries to open the Mi Fit app and then closes the screen.
 */
package com.mc.miband1.ui.help;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import com.mc.amazfit1.R;
import unnamed.AppConstants;
import unnamed.AppUtils2;
import unnamed.UiFormatter;

public class HelpXiaomiIDActivity extends AppCompatActivity {

    /**
     * Opens Mi Fit through its package's launch intent. Any exception is caught and reported in a
     * short toast.
     */
    private View.OnClickListener miFitLaunchListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                final PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage(AppConstants.MIFIT_PACKAGE);
                startActivity(intent);

            } catch (Exception e) {
                Toast.makeText(getBaseContext(), "Unable start Mi Fit app, please open " +
                        "it manually", Toast.LENGTH_SHORT).show();
            }

            // Runs on both success and failure, so tapping OK always closes this screen.
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        UiFormatter.applyOrientationAndLocale(getBaseContext());

        setContentView(R.layout.activity_xiaomi_id_help);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Fully opaque orange (alpha 255, red 255, green 87, blue 34), used for both the status
        // bar and the toolbar so they match.
        int color = Color.argb(255, 255, 87, 34);
        AppUtils2.setStatusBarColor(getWindow(), color);
        toolbar.setBackgroundColor(color);

        WebView webView = (WebView) findViewById(R.id.webViewHelp);
        webView.loadUrl("file:///android_asset/xiaomi_id_help.html");

        findViewById(R.id.buttonOK).setOnClickListener(miFitLaunchListener);
    }

}
