/*
 * Shows the help text about this band's button. Below it, three buttons built in code open related
 * pages through HelpLinkClickListener, and the up arrow closes the screen.
 */
package com.mc.miband1.ui.button;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mc.amazfit1.R;

import unnamed.BaseInsetsActivity;
import unnamed.HelpLinkClickListener;
import unnamed.UiFormatter;

/**
 * Explains how the button of the Mi Band 2 triggers the button actions.
 */
public class ButtonMiBand2HelpActivity extends BaseInsetsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_button_help);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.help));
        ((TextView) findViewById(R.id.textViewButtonHelp)).setText(getString(R.string.button_help_mi_band_2));

        // Below the text, the help pages and settings (HelpLinkClickListener: 0 Tasker page, 1
        // settings, 2 the button page).
        addLink(R.string.button_action_tasker, new HelpLinkClickListener(this, 0));
        addLink(R.string.settings, new HelpLinkClickListener(this, 1));
        addLink(R.string.help, new HelpLinkClickListener(this, 2));
    }

    /**
     * Creates a plain Button and appends it to the parent of the help text, so the buttons appear
     * in call order after the views already in that parent; the cast requires that parent to be a
     * ViewGroup.
     */
    private void addLink(int textId, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(textId);
        button.setOnClickListener(listener);
        ((ViewGroup) findViewById(R.id.textViewButtonHelp).getParent()).addView(button);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home and closes this screen; other items go to the
        // base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
