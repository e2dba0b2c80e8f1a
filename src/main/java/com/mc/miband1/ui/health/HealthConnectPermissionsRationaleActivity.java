/*
 * Shows the privacy layout as a Health Connect screen, giving it an up-enabled toolbar whose
 * background matches the status bar color.
 */
package com.mc.miband1.ui.health;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;

import unnamed.UiFormatter;

import unnamed.AppUtils2;

public class HealthConnectPermissionsRationaleActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView, so it takes effect before the layout is inflated.
        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_privacy);

        Toolbar toolbar = findViewById(R.id.toolbar);

        // The toolbar is optional. Without it, no action bar is set and neither color is applied.
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setTitle(getResources().getString(R.string.health_connect));

            // One color value is read once and used for both the status bar and the toolbar, so
            // the two always match.
            int toolbarColor = ContextCompat.getColor(this, R.color.toolbarTab);
            AppUtils2.setStatusBarColor(getWindow(), toolbarColor);
            toolbar.setBackgroundColor(toolbarColor);
        }
    }
}
