/*
 * Shows a help screen with a toolbar titled from the help string, keeps the display on while it is
 * visible, and offers one button that starts the application's exit intent and then finishes this
 * activity. Orientation and locale are applied before the layout is inflated.
 */
package com.mc.miband1.ui.help;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import unnamed.UiFormatter;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

public class SearchingMiFitHelpActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView so that any locale or orientation it sets is already in place
        // when the layout and its strings load.
        UiFormatter.applyOrientationAndLocale(SearchingMiFitHelpActivity.this);

        setContentView(R.layout.activity_searching_mifit_help);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Not null here because the toolbar was installed as the support action bar on the line
        // before.
        getSupportActionBar().setTitle(getResources().getString(R.string.help));

        // This flag holds only while this window is shown, so the screen stays on just during the
        // help screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Button buttonExitApp = (Button) findViewById(R.id.buttonHelpCloseApp);
        buttonExitApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The exit intent starts first, then finish removes this screen from the back
                // stack.
                startActivity(ApplicationMC.createExitIntent(SearchingMiFitHelpActivity.this));
                SearchingMiFitHelpActivity.this.finish();
            }
        });
    }
}
