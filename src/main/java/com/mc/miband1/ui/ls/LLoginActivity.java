/*
 * Builds the login screen: styles the toolbar and status bar, then binds rows for account type,
 * username and password, plus help, login and logout buttons, to listener objects that hold this
 * activity and an integer code. The account type choices depend on RegionUtils.isChineseLocale.
 * The stored password is shown only as asterisks through maskPasswordDisplay. The logout button
 * stays visible only when a preferences field read by reflection holds a non-empty String.
 */
package com.mc.miband1.ui.ls;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.reflect.Field;
import java.util.ArrayList;

import unnamed.AnalyticsLogger;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.ChoiceItem;
import unnamed.ChoiceSelectionHandler;
import unnamed.DeferredAction;
import unnamed.FormulaSelectListener;
import unnamed.LoginButtonListener;
import unnamed.LoginInputCallback;
import unnamed.LoginTextProvider;
import unnamed.RegionUtils;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class LLoginActivity extends BaseInsetsActivity {

    public static final int STATE_DEFAULT = 0;
    public long lastUpdateTime;
    /**
     * Starts at 0 and is overwritten with the stored account type during onCreate.
     */
    public int accountType = 0;

    // Sets a field of the preferences via reflection; failures are ignored.
    public static void setPreferenceField(UserPreferences preferences, String fieldName, Object value) {
        try {
            // getDeclaredField sees only fields declared on the runtime class of preferences, not
            // inherited ones, so a superclass field throws NoSuchFieldException and the write is
            // silently skipped.
            Field field = preferences.getClass().getDeclaredField(fieldName);
            // Lets private fields be written as well.
            field.setAccessible(true);
            // Unboxes value for primitive fields; a type mismatch raises IllegalArgumentException,
            // which the catch also swallows.
            field.set(preferences, value);
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes one asterisk per character of the stored password, so a 6-character password shows as
     * six asterisks: the length is visible but the content is not.
     */
    public final void maskPasswordDisplay() {
        String lAccountPassword = UserPreferences.getInstance(getApplicationContext()).getLAccountPassword();
        int passwordLength = lAccountPassword.length();
        StringBuilder maskedPassword = new StringBuilder();
        for (int value = 0; value < passwordLength; value++) {
            maskedPassword.append("*");
        }

        TextView textViewPassword = findViewById(R.id.textViewAccountPasswordValue);
        String maskedPasswordString = maskedPassword.toString();
        // View.post queues the DeferredAction on the UI thread rather than running it inline; if
        // the view is not yet attached, the runnable waits until it is.
        textViewPassword.post(new DeferredAction(textViewPassword, maskedPasswordString, 14));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_l_login);
        AnalyticsLogger.logItemId(this, "LLoginActivity");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar was called just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.login));

        int appColor = ContextCompat.getColor(this, R.color.toolbarTab);

        AppUtils2.setStatusBarColor(
                getWindow(),
                appColor,
                false);

        toolbar.setBackgroundColor(appColor);

        final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        ArrayList<ChoiceItem> list = new ArrayList<>();

        // When isChineseLocale is true the list gets only the item with id 0; otherwise it gets
        // ids 1 and 3, so id 2 is never offered.
        if (RegionUtils.isChineseLocale())
            list.add(new ChoiceItem(0, AppUtils2.formatLabel(""), ""));

        if (!RegionUtils.isChineseLocale())
            list.add(new ChoiceItem(1, new String(new byte[] {}), ""));

        if (!RegionUtils.isChineseLocale())
            list.add(new ChoiceItem(3, new String(new byte[] {}), ""));

        // Loaded into the field before the chooser is bound with the list built above.
        accountType = userPreferences.getLAccountType();
        UiHelper.KIND_24.bindChooserDefault(this, findViewById(R.id.relativeAccountType), new FormulaSelectListener(this, 6), list, findViewById(R.id.textViewAccountTypeValue), new ChoiceSelectionHandler(this, 5));

        findViewById(R.id.buttonAccountHelp).setOnClickListener(new LoginButtonListener(this, 2));

        // The username and password rows use the same binder and differ only in labels, target
        // views and the code 0 or 1 given to LoginTextProvider and LoginInputCallback.
        UiHelper.KIND_24.bindTextPickerDefault(findViewById(R.id.relativeAccountUsername), this, getString(R.string.account_username), new LoginTextProvider(this, 0), new LoginInputCallback(this, 0), findViewById(R.id.textViewAccountUsernameValue));

        UiHelper.KIND_24.bindTextPickerDefault(findViewById(R.id.relativeAccountPassword), this, getString(R.string.password), new LoginTextProvider(this, 1), new LoginInputCallback(this, 1), findViewById(R.id.textViewAccountPasswordValue));
        // Runs after the password row is bound, so the masked text is posted last.
        maskPasswordDisplay();

        // Login, logout and help all use LoginButtonListener, told apart by the codes 0, 1 and 2.
        findViewById(R.id.buttonLogin).setOnClickListener(new LoginButtonListener(this, 0));

        findViewById(R.id.buttonLogout).setOnClickListener(new LoginButtonListener(this, 1));

        String string = "";

        // Reads a preferences field reflectively; the logout button is hidden when it is empty.
        try {
            // A missing field throws and the catch leaves string empty, which hides the logout
            // button.
            Field field = userPreferences.getClass().getDeclaredField(new String(new byte[] {}));
            field.setAccessible(true);
            Object object = field.get(userPreferences);

            // A null or non-String value also leaves string empty.
            if (object instanceof String) {
                string = (String) object;
            }
        } catch (Exception ignored) {
        }

        if (TextUtils.isEmpty(string)) {
            findViewById(R.id.buttonLogout).setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar Up arrow is handled here; it closes the activity rather than navigating
        // to a parent screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
