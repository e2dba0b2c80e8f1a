/*
 * Shows and edits the Home Assistant sync settings: a sync switch, server URL, token and entity
 * name, plus a tutorial button and an action button. onCreate binds each row to the
 * UserPreferences singleton through helper listeners and seeds an empty URL or token from
 * PreferenceStore. It then applies license and device gating, which can hide rows, switch sync
 * off, or open a purchase or new-features dialog. updateContainerVisibility keeps the settings
 * container and its trailing separator in step with the stored sync flag. Leaving by the back key
 * or the up arrow saves the shared preferences and returns RESULT_OK.
 */
package com.mc.miband1.ui.assistant;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.CheckedChangeHandler;
import unnamed.ClickActionListener;
import unnamed.ClickDispatcher;
import unnamed.HomeAssistantAction;
import unnamed.HomeAssistantSetting;
import unnamed.HomeAssistantSettingSaver;
import unnamed.LicenseChecker2;
import unnamed.LicenseVerifier;
import unnamed.DeviceGuard;
import unnamed.PreferenceStore;
import unnamed.StringUtils;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class HomeAssistantActivity extends BaseInsetsActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Reads the sync flag fresh from the preferences singleton on each call, so it must run after
     * that flag is stored. With sync off the container becomes GONE (8); with sync on it becomes
     * VISIBLE (0).
     */
    public final void updateContainerVisibility() {
        boolean t = UserPreferences.getInstance(getApplicationContext()).isHomeAssistantSync();
        boolean isChecked = true;
        View view = findViewById(R.id.containerHomeAssistant);
        if ((!t)) {
            isChecked = false;
        }
        // A layout without the container is tolerated, and nothing changes.
        if (view != null) {
            view.setVisibility(isChecked ? 0 : 8);
            ViewParent parentView = view.getParent();
            if (parentView instanceof ViewGroup) {
                // The separator line placed right after the container follows its visibility
                View sec = StringUtils.findSiblingView(1, view, (ViewGroup)parentView);
                // Only a sibling tagged "line" or "lineSection" is toggled, so an ordinary view
                // placed after the container keeps its own visibility.
                if (sec != null && ("line".equals(sec.getTag()) || "lineSection".equals(sec.getTag()))) {
                    sec.setVisibility(isChecked ? 0 : 8);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_home_assistant);
        Toolbar view = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(view);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.home_assistant));
        int colorPrimary = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), colorPrimary, false);
        view.setBackgroundColor(colorPrimary);
        UserPreferences om = UserPreferences.getInstance(getApplicationContext());

        UiHelper m1Var = UiHelper.KIND_24;
        // The switch starts from the stored sync flag, and each toggle goes to
        // CheckedChangeHandler with selector 12.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeSync), findViewById(R.id.switchSync), om.isHomeAssistantSync(), new CheckedChangeHandler(this, 12),null);
        // Applied once here so the container matches the saved flag before any toggle happens.
        updateContainerVisibility();
        findViewById(R.id.buttonTutorial).setOnClickListener(new ClickDispatcher(this, 19));
        // An empty stored URL is filled from PreferenceStore under a fixed key and saved at once,
        // so the picker below shows the seeded value. A non-empty URL is never overwritten.
        if (TextUtils.isEmpty(om.getHomeAssistantUrl())) {
            PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
            Context applicationContext2 = getApplicationContext();
            preferenceStore.getClass();
            om.setHomeAssistantUrl(PreferenceStore.getString(applicationContext2, "75e22062-b7f1-41d0-98b8-2a0813992d93"));
            om.savePreferences(getApplicationContext());
        }
        // The token gets the same seeding under its own key. Each branch saves on its own, so
        // either one can run alone.
        if (TextUtils.isEmpty(om.getHomeAssistantToken())) {
            PreferenceStore preferenceStore2 = PreferenceStore.INSTANCE;
            Context applicationContext3 = getApplicationContext();
            preferenceStore2.getClass();
            om.setHomeAssistantToken(PreferenceStore.getString(applicationContext3, "f11b951a-46ca-402e-bdb8-5319ff3539a0"));
            om.savePreferences(getApplicationContext());
        }
        m1Var.bindTextPickerDefault(findViewById(R.id.relativeUrl), this, getString(R.string.button_http_request_url), new HomeAssistantSetting(this,0),new HomeAssistantSettingSaver(this, 1),findViewById(R.id.textViewUrlValue));
        // Unlike the other two rows, the token row has an extra "open" action, handled by
        // HomeAssistantAction with selector 1.
        m1Var.bindTextPicker(findViewById(R.id.relativeToken), this, getString(R.string.token),new HomeAssistantSetting(this, 1), new HomeAssistantSettingSaver(this, 2), findViewById(R.id.textViewTokenValue), getString(R.string.open), new HomeAssistantAction(this, 1), false, 0);
        m1Var.bindTextPickerDefault(findViewById(R.id.relativeEntityName), this, getString(R.string.band_identifier_code),new HomeAssistantSetting(this, 2),new HomeAssistantSettingSaver(this, 0),findViewById(R.id.textViewEntityNameValue));
        View buttonView = findViewById(R.id.relativeButton);
        UiHelper.setClickOrTouch(new ClickActionListener(7, this, om), buttonView);
        // When the license status equals the value looked up for 57, every view under rootView
        // tagged "proBand" is set to GONE.
        if (new LicenseVerifier().checkLicenseStatusAsync(getApplicationContext()) == LicenseVerifier.lookupLowerR(57)) {
            for (View childAt : (ArrayList<View>) AppUtils2.findViewsByTag((ViewGroup)findViewById(R.id.rootView), "proBand")) {
                childAt.setVisibility(8);
            }
        }
        // There are three outcomes. A device status other than the expected value turns sync off,
        // saving only if it was on, and shows the purchase dialog. Otherwise an expired trial
        // shows the new-features dialog. Otherwise the views tagged "addon23Band" are hidden.
        if (new DeviceGuard().checkStatus(getApplicationContext(), true) != DeviceGuard.getValueSeedQ(11)) {
            if (om.isHomeAssistantSync()) {
                om.setHomeAssistantSync(false);
                om.savePreferences(getApplicationContext());
            }
            LicenseChecker2.getInstance().showPurchaseDialog(this, true);
        } else if (LicenseChecker2.getInstance().isTrialExpired(getApplicationContext())) {
            LicenseChecker2.getInstance().showNewFeaturesDialog(this, true);
        } else {
            UiFormatter.setVisibilityForAll(8, AppUtils2.collectViewsByTag((ViewGroup)findViewById(R.id.rootView), "addon23Band"));
        }
        // An intent extra equal to 1 starts the tutorial action, while a missing extra reads as -1
        // and skips it. Posting to the button defers the action until the view's message queue
        // runs it, after onCreate has returned.
        if (getIntent() != null && getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1) == 1) {
            findViewById(R.id.buttonTutorial).post(new HomeAssistantAction(this, 0));
        }
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is the back key. Preferences are saved before finishing so edits survive, and
        // returning true consumes the event.
        if (i == 4) {
            UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
            setResult(-1);
            finish();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home, the toolbar's up arrow, and it takes the same
        // save-and-finish path as the back key.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
        setResult(-1);
        finish();
        return true;
    }
}
