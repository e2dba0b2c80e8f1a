/*
 * Edits one notification rule's custom-text option. onCreate loads the rule's switch state and
 * text into the views. refreshSettings hides the text field while the switch is off. Both apply
 * methods copy the switch and the text back into a NotificationRule. The views hold all the state,
 * so the apply methods read them directly and depend on onCreate having bound them.
 */
package com.mc.miband1.ui.appsettings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;

import unnamed.AppSettingsBaseActivity;
import unnamed.AppUtils2;
import unnamed.CheckedChangeHandler;
import unnamed.UiHelper;

/**
 * Notification rule settings of the bands of firmware 5.7: the custom text shown on the band.
 */
public class AppSettingsV5_7Activity extends AppSettingsBaseActivity {

    @Override
    public void setupExtraViews() {
        setContentView(R.layout.activity_app_settings_v2_new);
    }

    @Override
    public void setupLayout() {
        // The status bar and the toolbar get the same color; the null check lets this run even
        // when no toolbar view is found.
        int color = ContextCompat.getColor(this, R.color.backgroundStartupScreen);
        AppUtils2.setStatusBarColor(getWindow(), color, true);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no rule from the base class there is nothing to edit, so the screen closes before
        // any view is bound; without the return, the app getters below would throw.
        if (app == null) {
            finish();
            return;
        }
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayText), findViewById(R.id.switchDisplayText),
                app.isDisplayCustomTextEnabled(), new CheckedChangeHandler(this, 4), null);
        ((EditText) findViewById(R.id.editTextDisplayText)).setText(app.getDisplayText());
        // Runs once so the text field's visibility matches the switch state loaded from the rule,
        // before the user changes anything.
        refreshSettings();
    }

    /**
     * The custom text field follows its switch.
     */
    public final void refreshSettings() {
        boolean customText = ((CompoundButton) findViewById(R.id.switchDisplayText)).isChecked();
        findViewById(R.id.editTextDisplayText).setVisibility(customText ? View.VISIBLE : View.GONE);
    }

    @Override
    public void applyToApp(NotificationRule applied) {
        // Saving and testing write the same two fields here, so saving reuses the test path.
        applyTestSettings(applied);
    }

    @Override
    public void applyTestSettings(NotificationRule applied) {
        applied.setDisplayCustomTextEnabled(((CompoundButton) findViewById(R.id.switchDisplayText)).isChecked());
        applied.setDisplayText(((EditText) findViewById(R.id.editTextDisplayText)).getText().toString());
    }
}
