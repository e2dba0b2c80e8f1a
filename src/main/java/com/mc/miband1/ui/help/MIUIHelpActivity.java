package com.mc.miband1.ui.help;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

/**
 * Help shown once on MIUI phones, whose battery manager stops apps that may not start on their
 * own: it asks to allow autostart for this app. The button opens the system's autostart list (or
 * this app's system settings when the phone has none); OK marks the help as read.
 */
public class MIUIHelpActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_miui_help);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.help));

        findViewById(R.id.buttonMIUIAutostart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    // Not every MIUI version has the autostart list; the app's settings page is
                    // the fallback.
                    Intent details = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    details.setData(Uri.fromParts("package", getPackageName(), null));
                    try {
                        startActivity(details);
                    } catch (Exception ignored) {
                    }
                }
            }
        });

        findViewById(R.id.buttonOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                userPreferences.setUserConfirmedMIUIHelp(true);
                userPreferences.savePreferences(getApplicationContext());
                finish();
            }
        });
    }
}
