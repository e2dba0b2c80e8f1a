/*
 * Shows the settings screen for automation-app integration. It binds a switch to the
 * Tasker-enabled user preference, adds a help item and a password text picker. It then shows
 * FireReceiver's warning about Tasker being disabled. When BroadcastGate.refresh returns the code
 * for 105, views tagged "proBand" are hidden, and views tagged "addon23Band" are hidden too if
 * BandChecker reports state 51. The static isTaskerInstalled lets other code test for the first
 * listed package.
 */
package com.mc.miband1.ui.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.FireReceiver;

import java.util.List;

import unnamed.AppUtils2;
import unnamed.BandChecker;
import unnamed.BaseInsetsActivity;
import unnamed.BroadcastGate;
import unnamed.CheckedChangeHandler;
import unnamed.ClickHandler3;
import unnamed.LabelProvider;
import unnamed.StringResultHandler;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class TaskerSettingsActivity extends BaseInsetsActivity {


    /**
     * Package names of automation apps; only the first entry is checked by isTaskerInstalled.
     */
    private static String[] taskerPackages = {
            "net.dinglisch.android.taskerm",
            "com.llamalab.automate",
            "com.a0soft.gphone.aprofile",
            "com.joaomgcd.taskersettings",
            "net.dinglisch.android.appfactory",
            "AutomateItPro.mainPackage",
            "io.homeassistant.companion.android"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);;

        setContentView(R.layout.activity_tasker_settings);

        Toolbar toolBar = findViewById(R.id.toolbar);

        setSupportActionBar(toolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.tasker_locale_plugin_title));

        int colorPrimary = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), colorPrimary, false);
        toolBar.setBackgroundColor(colorPrimary);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // The switch starts from the stored preference, and CheckedChangeHandler receives each
        // change.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeTaskerIntegration), findViewById(R.id.switchTasker), userPreferences.isTaskerEnable(), new CheckedChangeHandler(this, 21), null);

        UiHelper.setClickOrTouch(new ClickHandler3(this, 29), findViewById(R.id.relativeHelp));

        // Edits the secret shown in textViewSecretValue; LabelProvider supplies the displayed text
        // and StringResultHandler receives the entered string.
        UiHelper.KIND_24.bindTextPickerDefault(findViewById(R.id.relativeSecret), this, getString(R.string.password), new LabelProvider(this, 25), new StringResultHandler(this, 21), findViewById(R.id.textViewSecretValue));

        // Show warning
        FireReceiver.showTaskerDisabledWarning(this);

        // Tagged rows are hidden in two nested steps: proBand views on the first match, then
        // addon23Band views only if the band check also matches.
        if (BroadcastGate.getInstance().refresh(getApplicationContext()) == BroadcastGate.codeOf(105)) {
            List<View> views = AppUtils2.findViewsWithTag((ViewGroup) findViewById(R.id.scrollViewMain), "proBand");
            for (View view : views) {
                view.setVisibility(View.GONE);
            }

            if (new BandChecker().getState(this) == BandChecker.stateOf(51)) {
                views = AppUtils2.findViewsWithTag((ViewGroup) findViewById(R.id.scrollViewMain), "addon23Band");
                UiFormatter.setVisibilityForAll(View.GONE, views);
            }
        }
    }

    /**
     * Returns false for a null context instead of querying the package manager.
     */
    public static boolean isTaskerInstalled(Context context) {
        if (context == null)
            return false;

        return AppUtils2.isPackageInstalled(context, taskerPackages[0]);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }
}
