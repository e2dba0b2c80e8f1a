/*
 * Shows a fixed help text about this band's button in the shared button help layout, with an up
 * arrow that closes the screen.
 */
package com.mc.miband1.ui.button;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mc.amazfit1.R;

import unnamed.BaseInsetsActivity;
import unnamed.UiFormatter;

/**
 * Explains how the button of the Amazfit GTR triggers the button actions.
 */
public class ButtonAmazfitGTRHelpActivity extends BaseInsetsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set, so whatever it changes is already in effect when the
        // views are inflated.
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_button_help);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.help));
        ((TextView) findViewById(R.id.textViewButtonHelp)).setText(getString(R.string.button_help_amazfit_gtr));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes this screen; other items
        // go to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
