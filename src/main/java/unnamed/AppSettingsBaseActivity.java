/*
 * Edits the delivery settings of one NotificationRule and saves them back to UserPreferences.
 * onCreate finds the rule through a transient-object key in the launching intent, calls
 * setupExtraViews, and then binds each shared widget either straight to a getter on the rule or to
 * a working field (remindInterval, vibrationCount, zenMode and so on) that the pickers change.
 * Subclasses fill in the abstract hooks: setupExtraViews supplies the layout and tabPages,
 * setupLayout adjusts it after the common bindings, and applyToApp and applyTestSettings add
 * model-specific values. saveAppSettings reads every widget and working field back into the rule,
 * registers a new rule in the matching preferences collection, persists, sets a result and
 * finishes. Layouts that contain containerProfileOverview switch between an overview of section
 * headers and a detail view showing one box, tracked by inDetailView.
 */
package unnamed;

import android.app.Activity;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import com.google.android.material.tabs.TabLayout;
import com.mc.amazfit1.R;
import com.mc.miband1.model.CallNotification;
import com.mc.miband1.model.CustomCall;
import com.mc.miband1.model.MissedCallSettings;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.PlainNotification;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.CustomViewPager;
import com.mc.miband1.ui.appsettings.AppSettingsActivity;
import com.mc.miband1.ui.appsettings.AppSettingsPaceActivity;
import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;
import com.mc.miband1.ui.appsettings.AppSettingsV5_8Activity;
import com.mc.miband1.ui.appsettings.AppSettingsZeppOSActivity;
import com.mc.miband1.ui.customVibration.CustomVibrationBar;
import com.mc.miband1.ui.help.HelpSearchInstruction;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public abstract class AppSettingsBaseActivity extends BaseInsetsActivity implements ActivityHost {

    /**
     * Rule being edited. It is resolved in onCreate from the "app" intent extra, and onCreate
     * finishes the activity early if that fails. Nearly every method below dereferences it, and
     * saveAppSettings writes all collected values into this same object before it saves the
     * preferences.
     */
    public NotificationRule app;
    /**
     * Dialog assigned outside the code shown here; onDestroy dismisses it if it is still showing.
     */
    public AlertDialog dialog;

    /**
     * When true, updateLedPreview returns at once, so neither the colour circle nor the toolbar,
     * tab and IconBack backgrounds are repainted.
     */
    public boolean ledSkipped = false;

    /**
     * Working copy of the rule's remind interval. onCreate seeds it from the rule, the count
     * picker bound with MetricGetter/AppSettingsValueSetter reads and writes it, and
     * saveAppSettings overwrites it from editTextRemind when that field exists and parses before
     * storing it.
     */
    public int remindInterval;
    public String ruleName;
    /**
     * vibrationCount, vibrationLength and vibrationDelay follow the same pattern as
     * remindInterval. They are seeded from the rule, edited by pickers or EditTexts, and re-parsed
     * by saveAppSettings and sendTestNotification. Text that does not parse as an int leaves the
     * previous value in place.
     */
    public int vibrationCount;
    public int vibrationLength;
    public int vibrationDelay;
    public boolean enabledFlag = true;
    public int ignoreSameSeconds = 0;
    /**
     * saveAppSettings derives the on/off flag for ignoring repeated notifications from this value
     * alone: 0 means disabled, and any other value enables it with that many seconds.
     */
    public int ignoreRepeatedSeconds = 0;
    /**
     * Word count used by the smart-change-text option; saved through
     * setNotificationTextSmartChangeWordsCount next to the switch state.
     */
    public int smartChangeWords;
    /**
     * Colour that drives the LED preview and the muted IconBack colour. onCreate derives it from
     * the icon palette. If no palette is built it keeps the int default 0, which updateLedPreview
     * turns into an opaque black circle because Color.HSVToColor supplies full alpha.
     */
    public int ledColor;
    /**
     * True while a single profile box is shown. In that state onPrepareOptionsMenu hides every
     * menu item, the home button goes back to the overview instead of saving, and updateTitle
     * stores the title without showing it.
     */
    public boolean inDetailView = false;
    /**
     * Title to restore when leaving the detail view. setupProfileDetail shows it as the subtitle,
     * updateTitle refreshes it, and showProfileOverview puts it back as the title.
     */
    public CharSequence actionBarTitle = null;
    /**
     * Toolbar logo captured before setupProfileDetail clears it, so that showProfileOverview can
     * restore it.
     */
    public Drawable toolbarLogo = null;
    public int initialDelay = 0;
    /**
     * Index into R.array.zenmode_array, edited by the option picker and written back with
     * setZenMode.
     */
    public int zenMode;
    /**
     * Selects the preview branch in updateIconPreview: 0 default app icon, 1 gallery, 2 custom
     * file, 5 vibrate only. Other values leave the preview untouched. An image picked for request
     * 10052 sets it to 2.
     */
    public int iconMode = 0;
    /**
     * File name produced by saveCustomIcon, of the form ico_<crc32>.png inside the icons folder;
     * updateIconPreview loads the bitmap from it.
     */
    public String iconFileName;
    /**
     * Main filter text for the Alexa custom layout. It is bound only when the intent asks for
     * appAlexaCustom, and saveAppSettings writes it to the rule only while containerAlexa is
     * visible.
     */
    public String alexaFilter;
    /**
     * Icon name returned for request 10063. updateCustomIconView shows it, or a "choose" prompt
     * when it is empty or null.
     */
    public String customIconName;
    public int selectedTab = 0;
    public int tabIndex = 0;
    public int restoreIndex = 0;
    /**
     * Set in onCreate from BandUtils.isNotLinked on the application context.
     */
    public boolean isDarkTheme = false;

    /**
     * Palette built from the 32x32 toolbar icon in onCreate. It stays null when no icon bitmap
     * could be obtained, and then ledColor is left unchanged.
     */
    public Palette palette = null;
    /**
     * View whose click is replayed once request 10173 returns RESULT_OK; it is cleared afterwards,
     * whatever that result.
     */
    public View pendingClickView = null;

    /**
     * Wall-clock time in milliseconds at which this instance was constructed.
     */
    public final long createdAt = System.currentTimeMillis();

    /**
     * Read from the "isNew" intent extra. When true, saveAppSettings adds the rule to a
     * preferences collection instead of only saving the existing entries.
     */
    public boolean isNew = false;

    public static final int EMPTY_FLAG = 0;

    /**
     * Pages handed to TabPagerAdapter in onCreate. A subclass must assign it in setupExtraViews
     * whenever its layout has a container pager but no profile overview, because onCreate reads
     * tabPages.length there.
     */
    public TabPage[] tabPages;

    /**
     * Display label of the edited app. It is filled for the SMS, generic and installed-package
     * cases and stays "" for missed-call and custom-call rules or when the package lookup fails.
     * updateTitle builds the titles from it.
     */
    public String appLabel = "";

    /**
     * ActivityHost implementation for an activity host: there is no fragment, and getContext and
     * getActivity both return this activity, so static helpers such as startNewAppSettings and
     * showPermissionHint can run from here.
     */
    @Override
    public final Fragment getFragment() {
        return null;
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * Builds the whole form. The order matters: setupExtraViews must provide the layout before any
     * findViewById, the rule must be resolved before any binding, setupLayout runs after the
     * common bindings, and the profile sections are computed only after that. The intent-driven
     * actions run last. Most of them are posted, so they run after this method returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Instance used below for the count-click and text-picker bindings; the static UiHelper
        // methods are called directly.
        UiHelper uiHelper = UiHelper.KIND_24;
        super.onCreate(savedInstanceState);
        // Back presses go through this dispatcher callback, with mode 2, rather than the default
        // finish.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 2));

        // Keeps the soft keyboard closed when the form opens, even though the layout contains
        // EditTexts that could take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        isDarkTheme = BandUtils.isNotLinked(getApplicationContext());

        UiFormatter.applyOrientationAndLocale(this);

        // Setup layout: the subclasses set their content view in setupExtraViews, which every
        // lookup below needs.
        setupExtraViews();

        // Setup toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar lookup is not null-checked, and getSupportActionBar() is dereferenced
        // without checks in several places below, so every subclass layout needs R.id.toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Starts SettingsActionRunnable mode 0 on a new background thread. It runs alongside the
        // rest of onCreate, which has not yet resolved the rule.
        Thread ledThread = new Thread(new SettingsActionRunnable(this, 0));
        ledThread.start();

        CustomViewPager mViewPager = (CustomViewPager) findViewById(R.id.container);
        // Only tabbed layouts get a pager adapter; profile layouts, recognised by
        // containerProfileOverview, skip it. The offscreen limit equals the page count, so every
        // tab's page is kept in memory rather than destroyed when it scrolls off screen.
        if (mViewPager != null && findViewById(R.id.containerProfileOverview) == null) {
            mViewPager.setOffscreenPageLimit(tabPages.length);
            TabPagerAdapter mSectionsPagerAdapter = new TabPagerAdapter(tabPages, false);
            mViewPager.setAdapter(mSectionsPagerAdapter);
            TabLayout mTabLayout = (TabLayout) findViewById(R.id.tabs);
            mTabLayout.setupWithViewPager(mViewPager);
        }

        // Get app
        if (getIntent() != null && getIntent().getParcelableExtra("") != null) {
            // Fallback rule lookup when the intent carries the parcelable extra. It takes the rule
            // stored under the default-app package key, or else the first key of getAppsToNotify's
            // key set. The result is registered as a transient object whose key replaces the "app"
            // extra. If the map is empty, nothing is added.
            UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());
            NotificationRule app = (NotificationRule) prefs.getAppsToNotify().get(AppStrings.defaultAppSupplier.get());
            if (app == null && prefs.getAppsToNotify().keySet().size() > 0) {
                String[] packages = (String[]) prefs.getAppsToNotify().keySet().toArray(new String[0]);
                app = (NotificationRule) prefs.getAppsToNotify().get(packages[0]);
            }
            if (app != null) {
                getIntent().putExtra("app", prefs.putTransientObject(app));
            }
        }
        // "app" holds a key into the transient-object store, not the rule itself. A missing or
        // unknown key yields null, and the early return then stops the rest of onCreate from
        // running without a rule.
        app = (NotificationRule) UserPreferences.getInstance(getApplicationContext()).getTransientObj(getIntent().getStringExtra("app"));
        if (app == null) {
            Toast.makeText(this, "Unable get application. Please retry.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Clicks on the toolbar go to RuleClickListener mode 0.
        toolbar.setOnClickListener(new RuleClickListener(this, 0));


        UserPreferences pref = UserPreferences.getInstance(getApplicationContext());
        isNew = getIntent().getBooleanExtra("isNew", false);

        if (app instanceof CallNotification) {
            String eventKey = AnalyticsLogger.eventKey;
            AnalyticsLogger.logItemId(this, new String(new byte[]{}));
        } else {
            String eventKey = AnalyticsLogger.eventKey;
            AnalyticsLogger.logItemId(this, new String(new byte[]{}));
        }

        // Get package name
        String packageName = app.getPackageNameSafe();
        // The package manager is used only by the installed-app branch below, which turns the
        // package name into an icon and a label.
        PackageManager mPackageManager = getPackageManager();

        // Configure palette
        UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeVoipCalls));
        // Hidden by default, the VoIP calls row is made visible only for missed-call and
        // custom-call rules. Each branch then sets a 32x32 toolbar icon and builds the palette
        // from its bitmap. The casts to BitmapDrawable rely on AppUtils2.resizeDrawable returning
        // that type.
        if (app instanceof MissedCallSettings) {
            Drawable drawable = null;
            Drawable icon = ContextCompat.getDrawable(AppSettingsBaseActivity.this, R.drawable.call_missed);
            drawable = AppUtils2.resizeDrawable(AppSettingsBaseActivity.this, icon, 32, 32);
            getSupportActionBar().setIcon(drawable);
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            palette = new Palette.Builder(bitmap).generate();
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeVoipCalls));
            getSupportActionBar().setTitle(app.getDisplayAppName(this));
        } else if (app instanceof CustomCall) {
            Drawable drawable = ((CustomCall) app).getIcon(this);
            drawable = AppUtils2.resizeDrawable(AppSettingsBaseActivity.this, drawable, 32, 32);
            if (drawable != null) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap != null) {
                    getSupportActionBar().setIcon(drawable);
                    palette = new Palette.Builder(bitmap).generate();
                }
            }
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeVoipCalls));
            getSupportActionBar().setTitle(app.getDisplayAppName(this));
        } else if (app.getPackageNameSafe().equals(AppStrings.smsPackageSupplier.get())) {
            Drawable icon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_sms_native);
            Drawable drawable = AppUtils2.resizeDrawable(AppSettingsBaseActivity.this, icon, 32, 32);
            if (drawable != null) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap != null) {
                    getSupportActionBar().setIcon(drawable);
                    palette = new Palette.Builder(bitmap).generate();
                }
            }
            appLabel = getString(R.string.app_sms_native);
            getSupportActionBar().setTitle(appLabel);
        } else if (app.getPackageNameSafe().equals(AppStrings.genericAppPackage)) {
            Drawable icon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_app_generic);
            Drawable drawable = AppUtils2.resizeDrawable(AppSettingsBaseActivity.this, icon, 32, 32);
            if (drawable != null) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap != null) {
                    getSupportActionBar().setIcon(drawable);
                    palette = new Palette.Builder(bitmap).generate();
                }
            }
            appLabel = getString(R.string.app_generic);
            getSupportActionBar().setTitle(appLabel);
        } else {
            try {
                ApplicationInfo mApplicationInfo = mPackageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                Drawable drawable = mPackageManager.getApplicationIcon(mApplicationInfo);
                drawable = AppUtils2.resizeDrawable(AppSettingsBaseActivity.this, drawable, 32, 32);
                getSupportActionBar().setIcon(drawable);
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                palette = new Palette.Builder(bitmap).generate();
                appLabel = mPackageManager.getApplicationLabel(mApplicationInfo).toString();
            } catch (Exception e1) {
            }
        }
        // Example: if the icon has no vibrant swatch but a dark vibrant one, ledColor becomes that
        // dark vibrant colour. If it has neither, both lookups fall through and ledColor becomes
        // Color.WHITE.
        if (palette != null) {
            int mutedColor = palette.getColorForTarget(Target.DARK_VIBRANT, Color.WHITE);
            ledColor = palette.getColorForTarget(Target.VIBRANT, mutedColor);
        }

        // First preview paint after ledColor is known. Each filter row added later calls
        // updateLedPreview again.
        updateLedPreview();

        // The VoIP switch is bound even while its row is hidden, so saveAppSettings reads back the
        // rule's stored value unchanged.
        UiHelper.bindCheckBox(findViewById(R.id.relativeVoipCalls), findViewById(R.id.switchVoipCalls), app.isVoipCalls());
        TextView voipAppsText = (TextView) findViewById(R.id.textViewVoipCallsAppList);
        if (voipAppsText != null) {
            // On API 26 and above the hint lists more VoIP apps than on older versions.
            if (Build.VERSION.SDK_INT >= 26) {
                voipAppsText.setText("Whatsapp, Telegram, Signal, Viber, Hangouts*, " +
                        "Line, Zalo, Google Duo, Whatsapp Business, Microsoft Teams, Zoiper");
            } else {
                voipAppsText.setText("Whatsapp, Telegram, Signal, Viber, Hangouts*, " +
                        "Line, Whatsapp Business");
            }
        }

        // The numeric settings come in two layout variants. If the EditText exists, its text is
        // shown and parsed back on save. Otherwise a count picker is bound to the row through a
        // MetricGetter/AppSettingsValueSetter pair and shows the value in a label. The working
        // field is seeded before either variant runs.
        remindInterval = app.getRemindInterval();
        EditText remindEditText = (EditText) findViewById(R.id.editTextRemind);
        if (remindEditText != null) {
            remindEditText.setText(String.valueOf(app.getRemindInterval()));
        } else {
        uiHelper.bindCountClickDefault(findViewById(R.id.relativeRemindEvery), this, getString(R.string.app_remind_sec), new MetricGetter(this, 6), new AppSettingsValueSetter(this, 7), findViewById(R.id.textViewRemindValue), getString(R.string.app_remind_sec));
        }

        // Optional pattern spinner. Its selection is the rule's pattern mode, and its change
        // listener plus updateVibrationPatternVisibility keep the default options and the custom
        // pattern row in step with it.
        Spinner spinnerVibrationPattern = (Spinner) findViewById(R.id.spinnerVibrationPattern);
        if (spinnerVibrationPattern != null) {
            spinnerVibrationPattern.setSelection(app.getVibratePatternMode());
            UiFormatter.setSpinnerListener(spinnerVibrationPattern, new IndexedListener(0, this, spinnerVibrationPattern));
            updateVibrationPatternVisibility();
        }

        vibrationCount = app.getVibrateNumber();
        EditText vibrationCountValue = (EditText) findViewById(R.id.editTextVibrationNumber);
        if (vibrationCountValue != null) {
            vibrationCountValue.setText(String.valueOf(app.getVibrateNumber()));
        } else {
            uiHelper.bindCountClickDefault(findViewById(R.id.relativeVibrationDuration), this, getString(R.string.times), new MetricGetter(this, 7), new AppSettingsValueSetter(this, 8), findViewById(R.id.textViewVibrationDurationCountValue), getString(R.string.times));

        }
        vibrationLength = app.getVibrateLength();
        EditText vibrationLengthValue = (EditText) findViewById(R.id.editTextVibrationLength);
        if (vibrationLengthValue != null) {
            vibrationLengthValue.setText(String.valueOf(app.getVibrateLength()));
        } else {
            uiHelper.bindCountClickDefault(findViewById(R.id.relativeVibrationLength), this, getString(R.string.msec), new MetricGetter(this, 8), new AppSettingsValueSetter(this, 0), findViewById(R.id.textViewVibrationLengthValue), getString(R.string.msec));
        }
        vibrationDelay = app.getVibrateDelay();
        EditText vibrationDelayValue = (EditText) findViewById(R.id.editTextVibrationDelay);
        if (vibrationDelayValue != null) {
            vibrationDelayValue.setText(String.valueOf(app.getVibrateDelay()));
        } else {
            uiHelper.bindCountClickDefault(findViewById(R.id.relativeVibrationDelay), this, getString(R.string.msec), new MetricGetter(this, 0), new AppSettingsValueSetter(this, 1), findViewById(R.id.textViewVibrationDelayValue), getString(R.string.msec));
        }
        // Both custom pattern hints show the same resource string with '/' and ';' replaced by
        // commas. For example, "100/200;300" would be shown as "100,200,300".
        TextView customPatternHint = (TextView) findViewById(R.id.textViewCustomPatternHint);
        if (customPatternHint != null) {
            customPatternHint.setText(getString(R.string.wakeup_vibration_pattern_hint).replace("/", ",").replace(";", ","));
        }
        TextView customPatternHintBefore = (TextView) findViewById(R.id.textViewCustomPatternBeforeHint);
        if (customPatternHintBefore != null) {
            customPatternHintBefore.setText(getString(R.string.wakeup_vibration_pattern_hint).replace("/", ",").replace(";", ","));
        }
        EditText customPatternText = (EditText) findViewById(R.id.editTextCustomPattern);
        if (customPatternText != null) {
            // The custom pattern field starts from the normalised form of the rule's pattern, and
            // its focus listener is FocusChangeListener mode 0.
            customPatternText.setText(String.valueOf(app.getVibratePatternCustomNormalized()));
            customPatternText.setOnFocusChangeListener(new FocusChangeListener(customPatternText, 0));
        }

        // The clear-notification row is hidden unless the preferences report the Everest
        // customisation.
        if (!pref.isNotificationCustomizedEverest() && findViewById(R.id.relativeClearNotificationPhone) != null) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeClearNotificationPhone));
        }
        // Call rules get no rule-name row, so ruleName stays null for them. saveAppSettings and
        // sendTestNotification still pass that null to setRuleName.
        if (app instanceof CallNotification) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeRuleName));
        } else {
            ruleName = app.getRuleName();
            uiHelper.bindTextPickerDefault(findViewById(R.id.relativeRuleName), this, getString(R.string.rule_name), new DefaultTitleItem(this, 0), new StringPageSetter(this, 0), findViewById(R.id.textViewRuleNameValue));
        }
        // The switch shows the inverse of the rule's disabled flag, and saveAppSettings inverts it
        // again when saving.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisabled), findViewById(R.id.switchEnabled), !app.isDisabled(), new CheckedChangeListener2(this, 0), null);

        ignoreRepeatedSeconds = app.getIgnoreRepeatedNotificationTime();
        uiHelper.bindCountClickDefault(findViewById(R.id.relativeIgnoreRepeatedNotification), this, getString(R.string.seconds), new MetricGetter(this, 1), new AppSettingsValueSetter(this, 2), findViewById(R.id.textViewIgnoreRepeatedNotificationValue), getString(R.string.seconds));

        // The smart-change word count is visible only while its switch is on. The value view is
        // assumed to exist whenever the switch does.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeNotificationSmartChangeText), findViewById(R.id.switchNotificationSmartChangeText), app.isNotificationTextSmartChangeWords(), new SettingsToggleListener(this, 0), null);
        CompoundButton smartChangeSwitch = (CompoundButton) findViewById(R.id.switchNotificationSmartChangeText);
        if (smartChangeSwitch != null) {
            View smartChangeText = findViewById(R.id.textViewNotificationSmartChangeValue);
            smartChangeText.setVisibility(smartChangeSwitch.isChecked() ? View.VISIBLE : View.GONE);
        }
        // The switch is checked when the rule's recent-only option is not disabled;
        // saveAppSettings stores the negation of the switch.
        UiHelper.bindCheckBox(findViewById(R.id.relativeNotificationRecentOnly), findViewById(R.id.switchNotificationRecentOnly), !app.isNotificationRecentOnlyDisabled());
        smartChangeWords = app.getNotificationTextSmartChangeWordsCount();
        // The same TextView is both the click target and the label that shows the current word
        // count.
        uiHelper.bindCountClickDefault(findViewById(R.id.textViewNotificationSmartChangeValue), this,
                getString(R.string.words), new MetricGetter(this, 2), new AppSettingsValueSetter(this, 3),

                findViewById(R.id.textViewNotificationSmartChangeValue), getString(R.string.words));

        // Same on/off pattern as smart change: the seconds value appears only while "ignore same
        // notification" is checked.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeIgnoreSameNotification), findViewById(R.id.switchIgnoreSameNotification), app.isIgnoreSameNotification(), new SettingsToggleListener(this, 1), null);
        CompoundButton ignoreSameNotification = (CompoundButton) findViewById(R.id.switchIgnoreSameNotification);
        if (ignoreSameNotification != null) {
            View ignoreSameNotificationValue = findViewById(R.id.textViewIgnoreSameNotificationValue);
            ignoreSameNotificationValue.setVisibility(ignoreSameNotification.isChecked() ? View.VISIBLE : View.GONE);
        }

        ignoreSameSeconds = app.getIgnoreSameNotificationSeconds();

        // Unlike the other counters, this uses bindCountClick with an extra "always" label string
        // and a false flag.
        uiHelper.bindCountClick(findViewById(R.id.textViewIgnoreSameNotificationValue), this,
                getString(R.string.seconds), new MetricGetter(this, 3), new AppSettingsValueSetter(this, 4),
                findViewById(R.id.textViewIgnoreSameNotificationValue), getString(R.string.seconds),
                getString(R.string.always), false);

        UiHelper.bindCheckBox(findViewById(R.id.relativeForceNotifications), findViewById(R.id.switchForceNotifications), app.isForceAllNotifications());
        // Seeds initialDelay, which saveAppSettings writes back through setInitialDelay.
        initialDelay = app.getInitialDelay();
        uiHelper.bindCountClickDefault(findViewById(R.id.relativeInitialDelay), this, getString(R.string.seconds), new MetricGetter(this, 4), new AppSettingsValueSetter(this, 5), findViewById(R.id.textViewInitialDelayLabelValue), getString(R.string.seconds));

        // The remind-between time range is hidden while "remind always" is on;
        // updateRemindBetweenVisibility applies that rule now.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeRemindAlways), findViewById(R.id.switchRemindAlways), app.isRemindAlways(), new SettingsToggleListener(this, 2), null);
        updateRemindBetweenVisibility();

        // The start and end times use format variant 3 from AppUtils2. Each field opens a time
        // picker that is told whether the device uses 24-hour time; index 0 is the start and 1 is
        // the end.
        boolean use24HourFormat = DateFormat.is24HourFormat(this);

        SimpleDateFormat dateFormat = AppUtils2.getTimeFormat(3, this);

        EditText startTextField = (EditText) findViewById(R.id.startTimeTextField);
        EditText endTextField = (EditText) findViewById(R.id.endTimeTextField);
        if (startTextField != null) {
            startTextField.setText(dateFormat.format(app.getStartPeriodTime()));
            startTextField.setOnClickListener(new TimePickerClickListener(this, dateFormat, use24HourFormat, 0));
        }

        if (endTextField != null) {
            endTextField.setText(dateFormat.format(app.getEndPeriodTime()));
            endTextField.setOnClickListener(new TimePickerClickListener(this, dateFormat, use24HourFormat, 1));
        }

        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreRingMode), findViewById(R.id.switchIgnoreRingMode), app.isIgnoreRingMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreVibrateMode), findViewById(R.id.switchIgnoreVibrateMode), app.isIgnoreVibrateMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSilenceMode), findViewById(R.id.switchIgnoreSilenceMode), app.isIgnoreSilenceMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSilenceModeNotify), findViewById(R.id.switchIgnoreSilenceModeNotify), app.isIgnoreGlobalMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeDisplayUnknownNumbers), findViewById(R.id.switchDisplayUnknownNumbers), app.isDisplayUnknownNumbers());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreUnknownNumbers), findViewById(R.id.switchIgnoreUnknownNumbers), app.isIgnoreUnknownNumbers());

        // The two unknown-number switches are re-checked from the rule before their listeners are
        // attached, so setting them here triggers no listener. Each switch's CheckedListener2 is
        // given the other switch.
        CompoundButton displayUnknownNumbers = (CompoundButton) findViewById(R.id.switchDisplayUnknownNumbers);
        CompoundButton ignoreUnknownNumbers = (CompoundButton) findViewById(R.id.switchIgnoreUnknownNumbers);
        if (ignoreUnknownNumbers != null) {
            ignoreUnknownNumbers.setChecked(app.isIgnoreUnknownNumbers());
            ignoreUnknownNumbers.setOnCheckedChangeListener(new CheckedListener2(displayUnknownNumbers, 0));
        }
        if (displayUnknownNumbers != null) {
            displayUnknownNumbers.setChecked(app.isDisplayUnknownNumbers());
            displayUnknownNumbers.setOnCheckedChangeListener(new CheckedListener2(ignoreUnknownNumbers, 1));
        }
        // Both unknown-number rows are looked up without null checks, so every layout needs them.
        // The ignore row appears only for missed-call rules, and the display row only for missed
        // calls on Mi Band 6 preferences.
        if (app instanceof MissedCallSettings) {
            findViewById(R.id.relativeIgnoreUnknownNumbers).setVisibility(View.VISIBLE);
            if (pref.isMiBandVersion6()) {
                findViewById(R.id.relativeDisplayUnknownNumbers).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.relativeDisplayUnknownNumbers).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.relativeIgnoreUnknownNumbers).setVisibility(View.GONE);
            findViewById(R.id.relativeDisplayUnknownNumbers).setVisibility(View.GONE);
        }

        // Screen unlocked
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeIgnoreAllNotificationScreenUnlockedForce), findViewById(R.id.switchIgnoreAllNotificationScreenUnlockedForce), app.isIgnoreNotificationsScreenForce(), new SettingsToggleListener(this, 3), null);
        // Shows the wrapper with the two screen sub-rules only while the force switch is on.
        updateScreenUnlockedVisibility();

        // Rules
        UiHelper.setCheckedSilently(findViewById(R.id.switchIgnoreAllNotificationScreenUnlocked), app.isIgnoreNotificationsScreenUnlocked(), null);
        // Set without notifying listeners. saveAppSettings later clears both values whenever the
        // force switch is off.
        UiHelper.setCheckedSilently(findViewById(R.id.switchIgnoreAllNotificationScreenOn), app.isIgnoreNotificationsScreenOn(), null);

        // Contact name
        if (!(app instanceof PlainNotification)) {
            // Rules that are not PlainNotification lose the contact-name row and show the "add
            // custom contact" tip; plain rules hide the tip. setupQuickTips later applies its own
            // visibility to the same button.
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeContactName));
            if (findViewById(R.id.buttonTipsAddCustomContact) != null)
                findViewById(R.id.buttonTipsAddCustomContact).setVisibility(View.VISIBLE);
        } else {
            if (findViewById(R.id.buttonTipsAddCustomContact) != null)
                findViewById(R.id.buttonTipsAddCustomContact).setVisibility(View.GONE);
        }
        CompoundButton switchScreenTime = (CompoundButton) findViewById(R.id.switchContactName);
        if (switchScreenTime != null) {
            switchScreenTime.setChecked(app.isContactNameFilter());
            switchScreenTime.setOnCheckedChangeListener(new SettingsToggleListener(this, 4));
        }
        // The contact-name field and pick button are looked up without null checks, so every
        // layout needs them. pickContactListener is a field initialised at construction and is
        // therefore already set here.
        EditText contactNameValue = (EditText) findViewById(R.id.editTextContactName);
        contactNameValue.setOnFocusChangeListener(new FocusDropdownListener(this, 2));
        contactNameValue.setText(String.valueOf(app.getContactName()));
        updateContactNameVisibility();
        findViewById(R.id.buttonPickContactName).setOnClickListener(pickContactListener);

        // Ignore Sleeping Time
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSleepingTime), findViewById(R.id.switchIgnoreSleepingTime), app.isIgnoreSleepingTime());
        // The zen-mode switch and the "only clearable" switch are required views: the zen switch
        // is dereferenced directly here, and saveAppSettings reads both.
        UiHelper.bindCheckBox(findViewById(R.id.relativeClearable), findViewById(R.id.switchClearable), app.isOnlyClearable());
        CompoundButton zenModeSwitch = (CompoundButton) findViewById(R.id.switchZenMode);
        zenModeSwitch.setChecked(app.isZenModeEnabled());

        zenMode = app.getZenMode();
        // The zen-mode picker offers R.array.zenmode_array, reads and writes zenMode through modes
        // 5 and 6, and shows a help button that runs SettingsActionRunnable mode 1.
        UiHelper.bindOptionPickerFull(this, findViewById(R.id.relativeZenMode), new MetricGetter(this, 5), getResources().getStringArray(R.array.zenmode_array), 0, findViewById(R.id.textViewZenModeValue), new AppSettingsValueSetter(this, 6), false, getString(R.string.help), new SettingsActionRunnable(this, 1));

        // Filters
        UiHelper.bindCheckBox(findViewById(R.id.relativeFilterContentSmart), findViewById(R.id.switchFilterContentSmart), !app.isFilterContentSmartDisable());
        // The smart filter switch is checked when the rule's smart-filter-disable flag is off;
        // saveAppSettings saves its negation.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeFilterContentIgnoreChatGroups), findViewById(R.id.switchFilterContentIgnoreChatGroups), app.isFilterContentIgnoreGroups(), new SettingsToggleListener(this, 5), null);
        UiHelper.bindCheckBox(findViewById(R.id.relativeFilterContentIgnoreWeb), findViewById(R.id.switchFilterContentIgnoreWeb), app.isFilterContentIgnoreWeb());
        UiHelper.bindCheckBox(findViewById(R.id.relativeFilterContentIgnoreMe), findViewById(R.id.switchFilterContentIgnoreMe), app.isFilterContentIgnoreMe());
        // The web and "me" filters are offered only for media packages, and the "me" filter
        // additionally needs API 30 or higher.
        if (!NotificationRule.isMediaPackage(app.getPackageNameSafe())) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeFilterContentIgnoreWeb));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeFilterContentIgnoreMe));
        }
        if (Build.VERSION.SDK_INT < 30) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeFilterContentIgnoreMe));
        }

        // The advanced hints start hidden. The inclusive and exclusive visibility updates show
        // them again if either switch is checked.
        UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerFiltersAdvancedHints));
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeFilterContentInclusive),
                findViewById(R.id.switchFilterContentInclusive), app.isFilterContentInclusive(),
                new SettingsToggleListener(this, 6), null);

        updateInclusiveFilterVisibility();
        // Inclusive words are stored as one string joined by ";;;||;;;". Pattern.quote makes split
        // treat the separator literally, because '|' would otherwise be a regex alternation.
        // Example: "work;;;||;;;urgent" gives two rows, "work" and "urgent".
        String filter = app.getFilterContentInclusiveWords();
        String[] filterList = new String[0];
        if (filter != null) {
            filterList = filter.split(Pattern.quote(";;;||;;;"));
        }

        // split drops trailing empty strings, so a string made only of separators yields an empty
        // array. A null string does too. Both cases get one blank row, so the row's add button is
        // always present.
        if (filterList.length == 0) {
            filterList = new String[]{""};
        }

        for (String filterWord : filterList) {
            addInclusiveFilterRow(filterWord);
        }

        // Exclusive filters are restored the same way as inclusive ones, through
        // loadExclusiveFilters.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeFilterContentExclusive), findViewById(R.id.switchFilterContentExclusive), app.isFilterContentExclusive(), new SettingsToggleListener(this, 7), null);

        updateExclusiveFilterVisibility();

        loadExclusiveFilters();
        // The channel filter row is hidden below API 26, the level where Android introduced
        // notification channels.
        findViewById(R.id.relativeFilterNotificationChannels).setOnClickListener(new RuleClickListener(this, 1));
        updateNotificationChannelsText();
        if (Build.VERSION.SDK_INT < 26) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeFilterNotificationChannels));
        }

        // Importance filter row. Its summary lists the chosen importance labels, or "(All)" when
        // none is chosen.
        findViewById(R.id.relativeFilterNotificationImportance).setOnClickListener(new ImportanceClickListener(this, 0));
        TextView importanceValue = (TextView) findViewById(R.id.textViewFilterNotificationImportanceValue);
        showImportanceSummary(this, app.getFilterNotificationImportance(), importanceValue);

        // Days
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindMonday), findViewById(R.id.switchFilterMonday), app.isFilterMondayIgnore());
        // Each day switch is bound to the rule's ignore flag for that day; saveAppSettings reads
        // the same seven switches back.
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindTuesday), findViewById(R.id.switchFilterTuesday), app.isFilterTuesdayIgnore());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindWednesday), findViewById(R.id.switchFilterWednesday), app.isFilterWednesdayIgnore());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindThursday), findViewById(R.id.switchFilterThursday), app.isFilterThursdayIgnore());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindFriday), findViewById(R.id.switchFilterFriday), app.isFilterFridayIgnore());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindSaturday), findViewById(R.id.switchFilterSaturday), app.isFilterSaturdayIgnore());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindSunday), findViewById(R.id.switchFilterSunday), app.isFilterSundayIgnore());

        // Test
        findViewById(R.id.relativeTest).setOnClickListener(testClickListener);

        // Color
        if (findViewById(R.id.relativeColor) != null) {
            // The colour row is optional in the layouts and is wired only when it exists.
            findViewById(R.id.relativeColor).setOnClickListener(new RuleClickListener(this, 2));
        }

        // Tips
        setupQuickTips();

        // Alexa rules hide the chat-group filter and the picture row.
        if (AppStrings.alexaPackage.equals(app.getPackageNameSafe())) {
            try {
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeFilterContentIgnoreChatGroups));
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativePicture));
            } catch (Exception e) {
            }
        }

        // Call rules keep the title set by the icon branch; all other rules get the title computed
        // by updateTitle.
        if (!(app instanceof CallNotification)) {
            updateTitle();
        }

        // With UI effects disabled, swiping between tabs is turned off.
        if (UserPreferences.getInstance(getApplicationContext()).isDisableUIEffects() && mViewPager != null) {
            mViewPager.setPagingEnabled(false);
        }

        // Configure layout
        setupLayout();

        // Profile layout only. The form opens on the overview, and the detail container gets a
        // layout-change listener plus a posted ViewRunnable.
        View profileOverview = findViewById(R.id.containerProfileOverview);
        View profileDetail = findViewById(R.id.containerProfileDetail);
        if (profileOverview != null && profileDetail != null) {
            inDetailView = false;
            profileDetail.setVisibility(View.GONE);
            profileOverview.setVisibility(View.VISIBLE);
            profileDetail.addOnLayoutChangeListener(new LayoutChangeListener());
            profileDetail.post(new ViewRunnable(this, profileDetail));

            // Captures the current title and logo so that showProfileOverview can restore them
            // after a detail view has changed them.
            actionBarTitle = getSupportActionBar() == null ? appLabel : getSupportActionBar().getTitle();
            Toolbar profileToolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbarLogo = profileToolbar == null ? null : profileToolbar.getLogo();
            if (profileToolbar != null) {
                profileToolbar.setNavigationOnClickListener(new ActionClickListener(this, 0));
            }
            // Each header stays only if its box is still visible after setupLayout. The box is
            // then collapsed and the header opens it. A box that setupLayout hid, or that is
            // missing, takes its header away with it, so these calls must come after setupLayout.
            setupProfileSection(R.id.relativeContainerBasicsTitle, R.id.containerBoxBasics, R.string.app_settings_appearance_core, R.string.app_settings_appearance_detail);
            setupProfileSection(R.id.relativeContainerDisplayTitle, R.id.containerBoxDisplay, R.string.app_settings_appearance_and_privacy, R.string.app_settings_appearance_detail);
            setupProfileSection(R.id.relativeContainerFlashTitle, R.id.containerBoxFlash, R.string.app_preference_tab_flash, R.string.app_settings_alerts_detail);
            setupProfileSection(R.id.relativeVibrationTitle, R.id.containerBoxVibration, R.string.app_settings_alerts_and_reminders, R.string.app_settings_alerts_detail);
            setupProfileSection(R.id.relativeContainerFilterTitle, R.id.containerBoxFilters, R.string.app_settings_which_notifications_sent, R.string.app_settings_filters_detail);
            setupProfileSection(R.id.relativeContainerAdvancedTitle, R.id.containerBoxAdvanced, R.string.app_settings_notification_handling, R.string.app_settings_handling_detail);
            setupProfileSection(R.id.relativeContainerTimeTitle, R.id.containerBoxTime, R.string.app_settings_when_notifications_sent, R.string.app_settings_time_detail);
            setupProfileSection(R.id.relativeContainerPhoneConditionsTitle, R.id.containerBoxPhoneConditions, R.string.app_settings_phone_conditions, R.string.app_settings_phone_conditions_detail);
            setupProfileSection(R.id.relativeContainerActionsTitle, R.id.containerBoxActions, R.string.app_settings_calls_and_phone_actions, R.string.app_settings_actions_detail);
            // Each group label and card is shown only if at least one of its headers survived. For
            // example, if neither the flash nor the vibration header is visible, the alerts label
            // and card are hidden too.
            updateSectionLabelVisibility(R.id.labelProfileContent, R.id.cardProfileContent,
                    R.id.relativeContainerBasicsTitle, R.id.relativeContainerDisplayTitle);
            updateSectionLabelVisibility(R.id.labelProfileAlerts, R.id.cardProfileAlerts,
                    R.id.relativeContainerFlashTitle, R.id.relativeVibrationTitle);
            updateSectionLabelVisibility(R.id.labelProfileDelivery, R.id.cardProfileDelivery,
                    R.id.relativeContainerFilterTitle, R.id.relativeContainerTimeTitle,
                    R.id.relativeContainerPhoneConditionsTitle);
            updateSectionLabelVisibility(R.id.labelProfileAdvanced, R.id.cardProfileAdvanced,
                    R.id.relativeContainerAdvancedTitle, R.id.relativeContainerActionsTitle);

            // Gives the enabled switch an accessibility description, then shows the enabled or
            // paused status text for the current switch state.
            CompoundButton enabled = (CompoundButton) findViewById(R.id.switchEnabled);
            if (enabled != null) {
                enabled.setContentDescription(getString(R.string.app_settings_notifications_on_watch));
            }
            updateEnabledStatusText();
        }

        // The unnamed int extra selects one deferred action: 4, 5 and 6 post
        // SettingsActionRunnable modes 2, 3 and 4 to the toolbar, so they run after onCreate has
        // finished.
        if (getIntent() != null && getIntent().getIntExtra("", -1) == 4) {
            toolbar.post(new SettingsActionRunnable(this, 2));
        } else if (getIntent() != null && getIntent().getIntExtra("", -1) == 5) {
            toolbar.post(new SettingsActionRunnable(this, 3));
        } else if (getIntent() != null && getIntent().getIntExtra("", -1) == 6) {
            toolbar.post(new SettingsActionRunnable(this, 4));
        }

        // When SecurityGuard2's state equals table entry 1, or AppStrings.isTrialValid accepts the
        // package, views found by tag are hidden. A further SecurityGuard3 comparison can hide
        // more, and the FREE warning is removed.
        if (new SecurityGuard2().checkState(this) == SecurityGuard2.tableValueAt(1) || AppStrings.isTrialValid(app.getPackageNameSafe())) {
            UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.appSettingsActivity), ""));
            UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.appSettingsActivity), ""));
            if (new SecurityGuard3().checkState(this) == SecurityGuard3.tableValueIndexed(89)) {
                UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.appSettingsActivity), ""));
            }
            if (findViewById(R.id.textViewFREEWarning) != null) {
                findViewById(R.id.textViewFREEWarning).setVisibility(View.GONE);
            }
        }

        // View toggles
        if (getIntent() != null) {

            // At most one of these branches runs, in this order. If the parcelable extra is
            // present, the same extra that can trigger the fallback lookup at the top is read as a
            // HelpSearchInstruction, which highlights its target.
            final int callbackRequest2 = getIntent().getIntExtra("", -1);
            if (getIntent().getBooleanExtra("addCustomContact", false)) {
                findViewById(R.id.appSettingsActivity).post(new SettingsActionRunnable(this, 5));
            } else if (getIntent().getBooleanExtra("customizeWeekend", false)) {
                findViewById(R.id.appSettingsActivity).post(new SettingsActionRunnable(this, 6));
            } else if (getIntent().getParcelableExtra("") != null) {
                HelpSearchInstruction action = (HelpSearchInstruction) getIntent().getParcelableExtra("");
                if (action != null) {
                    action.highlightView(this, null);

                }
            } else if (callbackRequest2 == 10061 || callbackRequest2 == 10195 || callbackRequest2 == 10196 || callbackRequest2 == 10197) {
                // Callback codes 10061, 10195, 10196 and 10197 show "done" and save at once;
                // saveAppSettings also finishes the activity.
                Toast.makeText(this, getString(R.string.done), Toast.LENGTH_SHORT).show();
                saveAppSettings();
            } else if (callbackRequest2 == 7) {
                // Code 7, which startNewAppSettings sends, opens the filters box and highlights
                // the exclusive filter row.
                showProfileBox(R.id.containerBoxFilters);
                updateTitle();
                UiFormatter.highlightView(this, R.id.relativeFilterContentExclusive);
            } else if (callbackRequest2 == 3) {
                // Code 3 opens the vibration box in profile layouts, detected by the actions
                // header, and the basics box otherwise, then highlights the remind-mode and
                // repeat-icon rows.
                int containerId = findViewById(R.id.relativeContainerActionsTitle) != null ? R.id.containerBoxVibration : R.id.containerBoxBasics;
                showProfileBox(containerId);
                UiFormatter.highlightView(this, R.id.relativeRemindMode);
                UiFormatter.highlightView(this, R.id.relativeIconRepeat);
            } else if (getIntent().getBooleanExtra("appAlexaCustom", false)) {
                View container = findViewById(R.id.containerAlexa);
                if (container != null ) {
                    // The Alexa container and its filter picker are set up only here. In any other
                    // case alexaFilter stays null, and saveAppSettings ignores it while the
                    // container is not visible.
                    container.setVisibility(View.VISIBLE);
                    // Customize Alexa
                    alexaFilter = app.getMainFilterText();
                    uiHelper.bindTextPickerDefault(findViewById(R.id.relativeAlexaMainFilter), this, getString(R.string.alexa_notification_title), new DefaultTitleItem(this, 1), new StringPageSetter(this, 1), findViewById(R.id.textViewAlexaMainFilterValue));
                    View buttonAlexaHelp = findViewById(R.id.buttonAlexaFilterMainHelp);
                    UiHelper.setClickOrTouch(new RuleClickListener(this, 3), buttonAlexaHelp);
                }
            }
        }
    }


    /**
     * Builds one line per selected index from getImportanceLabels, where 0 is urgent and 3 is low.
     * An index outside 0 to 3 throws, is printed and is skipped. Example: [0, 2] gives
     * "Urgent\nMedium\n". An empty list, or one whose indices were all skipped, shows "(All)".
     */
    public static void showImportanceSummary(Context context, List<Integer> filterImportance, TextView importanceValue) {
        StringBuilder summary = new StringBuilder();
            for (int index : filterImportance) {
                try {
                    summary.append(AppSettingsBaseActivity.getImportanceLabels(context)[index]);
                    summary.append("\n");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        if (summary.toString().isEmpty()) {
            summary.append("(").append(context.getString(R.string.all)).append(")");
        }
        importanceValue.setText(summary.toString());
    }


    /**
     * Starts a new editor for the rule returned by originalApp.setWeekendOnly(), with the given
     * exclusive filters joined by ";;;||;;;" and the exclusive filter turned on. The new editor
     * receives isNew, which makes its save register the rule, and code 7, which opens the filters
     * box. The result comes back under request 10001.
     */
    public static void startNewAppSettings(ActivityHost host, NotificationRule originalApp, ArrayList<String> exclusiveFilters) {
        Context mContext = host.getContext();
        NotificationRule app = originalApp.setWeekendOnly();

        StringBuilder tempString = new StringBuilder();
        for (String filterRow : exclusiveFilters) {
            // A separator goes in only once the builder holds text, so empty leading entries
            // disappear. Example: ["", "b"] gives "b", while ["a", "b"] gives "a;;;||;;;b".
            if (!tempString.toString().equals("")) {
                tempString.append(";;;||;;;");
            }
            tempString.append(filterRow);
        }
        app.setFilterContentExclusiveWords(tempString.toString());
        app.setFilterContentExclusive(true);
        // Persists the preferences before launching the editor; the rule is added to a collection
        // only when that editor saves.
        UserPreferences.getInstance(mContext).savePreferences(mContext);
        Intent intent = getSettingsActivityIntent(mContext, UserPreferences.getInstance(mContext));
        intent.putExtra("isNew", true);
        intent.putExtra("app", UserPreferences.getInstance(mContext).putTransientObject(app));
        intent.putExtra("", 7);
        host.startActivityForResult(intent, 10001);
    }

    /**
     * The array position is the importance index used by showImportanceSummary: 0 urgent, 1 high,
     * 2 medium, 3 low. A new array is built on each call.
     */
    public static CharSequence[] getImportanceLabels(Context context) {
        return new CharSequence[]{
                context.getString(R.string.filter_importance_urgent),
                context.getString(R.string.filter_importance_high),
                context.getString(R.string.filter_importance_medium),
                context.getString(R.string.filter_importance_low)
        };
    }

    /**
     * Picks the editor subclass from the preferences. The first matching check wins, in this
     * order: Everest customisation, known band source, Mi Band 6, legacy source, and V5_8 for
     * everything else. For example, preferences that are both a known band source and Mi Band 6
     * get the ZeppOS editor.
     */
    public static Intent getSettingsActivityIntent(Context mContext, UserPreferences pref) {
        Intent intent;
        if (pref.isNotificationCustomizedEverest()) {
            intent = new Intent(mContext, AppSettingsPaceActivity.class);
        } else if (pref.isKnownBandSource()) {
            intent = new Intent(mContext, AppSettingsZeppOSActivity.class);
        } else if (pref.isMiBandVersion6()) {
            intent = new Intent(mContext, AppSettingsV2Activity.class);
        } else if (pref.isLegacyBandSource()) {
            intent = new Intent(mContext, AppSettingsActivity.class);
        } else {
            intent = new Intent(mContext, AppSettingsV5_8Activity.class);
        }
        return intent;
    }

    /**
     * Shows a simple notice dialog with the associate-permission hint and passes a
     * BluetoothPairRunnable built for the same host.
     */
    public static void showPermissionHint(ActivityHost host) {
        UiHelper.showSimpleDialog(
                host.getContext(),
                host.getContext().getString(R.string.notice_alert_title),
                host.getContext().getString(R.string.associate_permission_hint),
                new BluetoothPairRunnable(host)
        );
    }

    // Visible leaf views with an id count as content; containers without id are searched recursively
    public static boolean hasVisibleChild(View view) {
        // A visible view that has an id counts at once, even a ViewGroup whose children are all
        // gone. Only id-less groups are searched deeper, and an id-less leaf does not count.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getId() != View.NO_ID) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (hasVisibleChild(group.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides each view tagged "appSettingsSection" that has nothing visible after its first child.
     * A visible child tagged "appSettingsSectionCard" counts only if hasVisibleChild finds content
     * inside it; any other visible child counts at once. Example: a header, then a card whose rows
     * are all GONE, then a GONE hint hides the section.
     */
    public static void updateSectionVisibility(View root) {
        for (View view : AppUtils2.findViewsByTag((ViewGroup) root, "appSettingsSection")) {
            if (!(view instanceof ViewGroup)) {
                continue;
            }
            ViewGroup group = (ViewGroup) view;
            boolean visible = false;
            // The first child is the section header
            for (int i = 1; i < group.getChildCount(); i++) {
                // The loop stops at the first visible child that counts. A visible but empty card
                // sets visible to false and the search goes on with the next child.
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    visible = "appSettingsSectionCard".equals(child.getTag()) ? hasVisibleChild(child) : true;
                    if (visible) {
                        break;
                    }
                }
            }
            group.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the label and its card when at least one of the content views exists and is VISIBLE. A
     * missing content id counts as hidden, and a missing label or card is skipped.
     */
    public final void updateSectionLabelVisibility(int labelId, int sectionId, int... contentIds) {
        boolean visible = false;
        for (int contentId : contentIds) {
            View contentView = findViewById(contentId);
            if (contentView != null && contentView.getVisibility() == View.VISIBLE) {
                visible = true;
                break;
            }
        }

        View labelView = findViewById(labelId);
        View sectionView = findViewById(sectionId);
        if (labelView != null) {
            labelView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (sectionView != null) {
            sectionView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the enabled or paused text for the current position of the enabled switch. It does
     * nothing if the layout lacks the switch or the status view.
     */
    public final void updateEnabledStatusText() {
        CompoundButton enabled = (CompoundButton) findViewById(R.id.switchEnabled);
        TextView status = (TextView) findViewById(R.id.textViewAppNotificationStatus);
        if (enabled == null || status == null) {
            return;
        }
        status.setText(enabled.isChecked()
                ? R.string.app_settings_enabled_for_app
                : R.string.app_settings_paused_for_app);
    }

    /**
     * Opens the detail view for one box. It shows only that box among the nine, hides the
     * overview, clicks the target box's visible show-more rows, recomputes its sections and swaps
     * the toolbar title, subtitle and logo. invalidateOptionsMenu then makes onPrepareOptionsMenu
     * hide the items. It does nothing unless the target box, the overview and the detail container
     * all exist.
     */
    public final void setupProfileDetail(int containerId, int titleId, int descriptionId) {
        View targetContainer = findViewById(containerId);
        View profileOverview = findViewById(R.id.containerProfileOverview);
        View profileDetail = findViewById(R.id.containerProfileDetail);
        if (targetContainer == null || profileOverview == null || profileDetail == null) {
            return;
        }

        int[] boxes = {
                R.id.containerBoxBasics,
                R.id.containerBoxDisplay,
                R.id.containerBoxFlash,
                R.id.containerBoxVibration,
                R.id.containerBoxFilters,
                R.id.containerBoxAdvanced,
                R.id.containerBoxTime,
                R.id.containerBoxPhoneConditions,
                R.id.containerBoxActions
        };
        for (int boxId : boxes) {
            View box = findViewById(boxId);
            if (box != null) {
                box.setVisibility(boxId == containerId ? View.VISIBLE : View.GONE);
            }
        }

        inDetailView = true;
        profileOverview.setVisibility(View.GONE);
        profileDetail.setVisibility(View.VISIBLE);
        int[] showMoreIds = {
                R.id.relativeBasicsShowMore,
                R.id.relativeDisplayShowMore,
                R.id.relativeAdvancedShowMore
        };
        // Each show-more row that is visible inside the target box gets performClick, so its click
        // handler has run before updateSectionVisibility measures what is visible.
        for (int showMoreId : showMoreIds) {
            View showMore = targetContainer.findViewById(showMoreId);
            if (showMore != null && showMore.getVisibility() == View.VISIBLE) {
                showMore.performClick();
            }
        }
        updateSectionVisibility(targetContainer);
        TextView description = (TextView) findViewById(R.id.textViewProfileDetailDescription);
        if (description != null) {
            description.setText(descriptionId);
        }

        // The section name becomes the title and the app title, from actionBarTitle, moves into
        // the subtitle.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleId);
            getSupportActionBar().setSubtitle(actionBarTitle);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setLogo(null);
        }
        invalidateOptionsMenu();

        // Scrolls to the top in a posted runnable, so it runs after the visibility changes have
        // been laid out.
        ScrollView scroller = (ScrollView) findViewById(R.id.scrollViewMain);
        if (scroller != null) {
            scroller.post(new ScrollToTopRunnable(scroller, 0));
        }
    }

    /**
     * A header is kept only if its box is currently VISIBLE. The box is then collapsed and the
     * header click opens that box in detail with the given title and description. Otherwise the
     * header itself is hidden. A missing header makes this a no-op.
     */
    public final void setupProfileSection(int headerId, int containerId, int titleId, int descriptionId) {
        View header = findViewById(headerId);
        View container = findViewById(containerId);
        if (header == null) {
            return;
        }

        if (container != null && container.getVisibility() == View.VISIBLE) {
            container.setVisibility(View.GONE);
            header.setOnClickListener(new ProfileClickListener(this, containerId, titleId, descriptionId));
        } else {
            header.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a box id to the same title and description that onCreate gives its header, then opens
     * it. Basics and display share the appearance description. An id outside the nine boxes
     * returns without doing anything.
     */
    public final void showProfileBox(int containerId) {
        int titleId;
        int descriptionId = R.string.app_settings_appearance_detail;
        if (containerId == R.id.containerBoxBasics) {
            titleId = R.string.app_settings_appearance_core;
        } else if (containerId == R.id.containerBoxDisplay) {
            titleId = R.string.app_settings_appearance_and_privacy;
        } else if (containerId == R.id.containerBoxFlash) {
            titleId = R.string.app_preference_tab_flash;
            descriptionId = R.string.app_settings_alerts_detail;
        } else if (containerId == R.id.containerBoxVibration) {
            titleId = R.string.app_settings_alerts_and_reminders;
            descriptionId = R.string.app_settings_alerts_detail;
        } else if (containerId == R.id.containerBoxFilters) {
            titleId = R.string.app_settings_which_notifications_sent;
            descriptionId = R.string.app_settings_filters_detail;
        } else if (containerId == R.id.containerBoxAdvanced) {
            titleId = R.string.app_settings_notification_handling;
            descriptionId = R.string.app_settings_handling_detail;
        } else if (containerId == R.id.containerBoxTime) {
            titleId = R.string.app_settings_when_notifications_sent;
            descriptionId = R.string.app_settings_time_detail;
        } else if (containerId == R.id.containerBoxPhoneConditions) {
            titleId = R.string.app_settings_phone_conditions;
            descriptionId = R.string.app_settings_phone_conditions_detail;
        } else if (containerId == R.id.containerBoxActions) {
            titleId = R.string.app_settings_calls_and_phone_actions;
            descriptionId = R.string.app_settings_actions_detail;
        } else {
            return;
        }

        setupProfileDetail(containerId, titleId, descriptionId);
    }

    /**
     * Posts ContinuationTask mode 0 with the message to the main looper, so it can be called from
     * a background thread.
     */
    public final void showMessageOnUi(final String message) {
        new Handler(Looper.getMainLooper()).post(new ContinuationTask(0, this, message));
    }

    /**
     * The pro-only toast is skipped while the package has a valid trial.
     */
    public final void showProRequiredToast() {
        if (!AppStrings.isTrialValid(app.getPackageNameSafe())) {
            Toast.makeText(this, getString(R.string.pro_only), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Prepares the exclusive filter for use and opens it. It shows the pro toast when
     * SecurityGuard2's state equals table entry 86, seeds an empty word list with three sample
     * entries and turns the switch on, rebuilds the rows, and then opens the filters box in
     * profile layouts or tab 3 in tabbed layouts.
     */
    public final void setupFormLayout() {
        if (new SecurityGuard2().checkState(getApplicationContext()) == SecurityGuard2.tableValueIndexed(86)) {
            showProRequiredToast();
        }
        if (app.getFilterContentExclusiveWords().isEmpty()) {
            app.setFilterContentExclusiveWords("groupName 1;;;||;;;groupName 2;;;||;;;@");
            CompoundButton switchFilterContentExclusive = (CompoundButton) findViewById(R.id.switchFilterContentExclusive);
            switchFilterContentExclusive.setChecked(true);
        }
        updateExclusiveFilterVisibility();
        ((LinearLayout) findViewById(R.id.filterExclusiveContainer)).removeAllViews();
        // The rows are removed first because loadExclusiveFilters only appends. Without that step,
        // every existing row would appear twice.
        loadExclusiveFilters();
        // Select filters
        CustomViewPager mViewPager = (CustomViewPager) findViewById(R.id.container);
        // Profile layouts open the filters box. Tabbed layouts switch to page index 3 and run
        // SettingsActionRunnable mode 8 after 500 ms.
        if (findViewById(R.id.containerProfileOverview) != null) {
            showProfileBox(R.id.containerBoxFilters);
        } else if (mViewPager != null) {
            mViewPager.setCurrentItem(3);
            mViewPager.postDelayed(new SettingsActionRunnable(this, 8), 500);
        }

        // Scrolls so that the bottom edge of the chat-group filter row sits at the top of the
        // scroll view.
        ScrollView scroller = (ScrollView) findViewById(R.id.scrollViewMain);
        View target = findViewById(R.id.relativeFilterContentIgnoreChatGroups);
        if (scroller != null && target != null) {
            scroller.scrollTo(0, target.getBottom());
        }
    }

    /**
     * Builds a throwaway rule from the current screen values and launches it without changing app.
     * The switches for ignoring sleeping time and silence mode are required views. Any vibration
     * field that parses updates the working field, which later saves will also use.
     */
    public final void sendTestNotification() {
        CompoundButton switchIgnoreSleepingTime = (CompoundButton) findViewById(R.id.switchIgnoreSleepingTime);
        boolean ignoreSleepingTime = switchIgnoreSleepingTime.isChecked();

        CompoundButton switchIgnoreSilenceModeNotify = (CompoundButton) findViewById(R.id.switchIgnoreSilenceModeNotify);
        boolean ignoreSilenceModeNotify = switchIgnoreSilenceModeNotify.isChecked();

        try {
            EditText vibrationCountValue = (EditText) findViewById(R.id.editTextVibrationNumber);
            vibrationCount = Integer.parseInt(vibrationCountValue.getText().toString());
        } catch (Exception e) {
        }
        try {
            EditText vibrationLengthValue = (EditText) findViewById(R.id.editTextVibrationLength);
            vibrationLength = Integer.parseInt(vibrationLengthValue.getText().toString());
        } catch (Exception e) {
        }
        try {
            EditText vibrationDelayValue = (EditText) findViewById(R.id.editTextVibrationDelay);
            vibrationDelay = Integer.parseInt(vibrationDelayValue.getText().toString());
        } catch (Exception e) {
        }

        // Build test notification
        UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
        // The test rule copies only the package, app name, vibration settings, pattern, two ignore
        // flags and rule name. The remind interval is forced to 0, and applyTestSettings adds the
        // subclass values before launch.
        NotificationRule appTest = new NotificationRule();
        appTest.setPackageName(app.getPackageNameSafe());
        Context mContext = getApplicationContext();
        String packageName = app.getPackageNameSafe();
        appTest.setAppName(AppUtils2.getAppName(mContext, packageName, packageName));
        appTest.setRemindInterval(0, instance.isCustomValuesEnabled());
        appTest.setVibrateNumber(vibrationCount);
        appTest.setVibrateLength(vibrationLength, instance.isCustomValuesEnabled());
        appTest.setVibrateDelay(vibrationDelay, instance.isCustomValuesEnabled());

        Spinner spinnerVibrationPattern = (Spinner) findViewById(R.id.spinnerVibrationPattern);
        appTest.setVibratePatternMode(spinnerVibrationPattern != null ? spinnerVibrationPattern.getSelectedItemPosition() : 0);
        try {
            EditText customPattern = (EditText) findViewById(R.id.editTextCustomPattern);
            appTest.setVibratePatternCustom(customPattern.getText().toString());
        } catch (Exception e) {
        }
        appTest.setIgnoreSleepingTime(ignoreSleepingTime);
        appTest.setIgnoreGlobalMode(ignoreSilenceModeNotify);
        appTest.setRuleName(ruleName);
        applyTestSettings(appTest);
        Intent thisAppTest = AppUtils2.createIntent("");
        thisAppTest.putExtra("app", (Parcelable) appTest);
        AppUtils2.startActivitySafely(getApplicationContext(), thisAppTest);
    }

    /**
     * Appends one row per stored exclusive word, split on the literal ";;;||;;;". A null or
     * separator-only string gives a single blank row. Existing rows are not removed, so callers
     * that reload must clear filterExclusiveContainer first.
     */
    public final void loadExclusiveFilters() {
        String appFilterString = app.getFilterContentExclusiveWords();

        String[] exclusiveFilters = new String[0];
        if (appFilterString != null) {
            exclusiveFilters = appFilterString.split(Pattern.quote(";;;||;;;"));
        }

        if (exclusiveFilters.length == 0) {
            exclusiveFilters = new String[]{""};
        }

        for (String filter : exclusiveFilters) {
            addExclusiveFilterRow(filter);
        }
    }

    /**
     * Updates the icon preview and its caption for the current iconMode. Mode 0 shows the
     * installed app icon and captions it with the first entry of R.array.sleep_parser_level, or
     * "Default" if that lookup throws. Modes 1 and 2 load iconFileName and show a toast if that
     * fails. Mode 5 shows the vibrate-only image. Both views are required.
     */
    public void updateIconPreview() {
        ImageView iconView = (ImageView) findViewById(R.id.imageViewNotificationIcon);
        TextView iconName = (TextView) findViewById(R.id.textViewIconName);
        if (iconMode == 0) {
            String defaultStr = "Default";
            try {
                defaultStr = getResources().getStringArray(R.array.sleep_parser_level)[0];
            } catch (Exception e) {
            }
            iconName.setText(defaultStr);
            Bitmap icon = AppUtils2.getAppIconBitmap(getApplicationContext(), app.getPackageNameSafe());
            iconView.setImageBitmap(icon);
        } else if (iconMode == 2) {
            iconName.setText(getString(R.string.app_custom_title));
            try {
                iconView.setImageBitmap(NotificationRule.loadIconBitmap(getApplicationContext(), iconFileName));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Failed to retrieve custom icon", Toast.LENGTH_LONG).show();
            }

        } else if (iconMode == 1) {
            iconName.setText(getString(R.string.gallery));
            try {
                iconView.setImageBitmap(NotificationRule.loadIconBitmap(getApplicationContext(), iconFileName));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Failed to retrieve custom icon", Toast.LENGTH_LONG).show();
            }
        } else if (iconMode == 5) {
            iconName.setText(getString(R.string.only_vibrate));
            try {
                iconView.setImageResource(R.drawable.test_vibrate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the remind-between time range while "remind always" is checked and shows it otherwise.
     * It does nothing if either view is missing.
     */
    public final void updateRemindBetweenVisibility() {
        CompoundButton remindAlways = (CompoundButton) findViewById(R.id.switchRemindAlways);
        View startTimeContainer = findViewById(R.id.relativeRemindBetween);
        if (remindAlways == null || startTimeContainer == null) {
            return;
        }
        if (remindAlways.isChecked()) {
            startTimeContainer.setVisibility(View.GONE);
        } else {
            startTimeContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * While the inclusive switch is on, it shows the word rows and the advanced hints. Turning it
     * off hides only the rows; the hints are not hidden again here.
     */
    public final void updateInclusiveFilterVisibility() {
        if (findViewById(R.id.filterInclusiveContainer) == null) {
            return;
        }
        CompoundButton filterContentSwitch = (CompoundButton) findViewById(R.id.switchFilterContentInclusive);
        if (filterContentSwitch != null && filterContentSwitch.isChecked()) {
            findViewById(R.id.filterInclusiveContainer).setVisibility(View.VISIBLE);
            findViewById(R.id.containerFiltersAdvancedHints).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.filterInclusiveContainer).setVisibility(View.GONE);
        }
    }

    /**
     * Title precedence: a non-empty rule name first. For a PlainNotification, it is next the app
     * label plus the contact text when that switch is on, then the weekend-custom title when only
     * Saturday and Sunday are ignored, and otherwise the generic custom title. Other rules use
     * appLabel. Example: appLabel "Mail", contact switch on, text "Work" gives "Mail - Work".
     */
    public final void updateTitle() {
        // Set title
        CompoundButton switchContactNameValue = (CompoundButton) findViewById(R.id.switchContactName);
        String contactName = appLabel;
        if (ruleName != null && !ruleName.isEmpty()) {
            contactName = ruleName;
        } else if (app instanceof PlainNotification) {
            if (switchContactNameValue.isChecked()) {
                EditText contactNameValue = (EditText) findViewById(R.id.editTextContactName);
                contactName = appLabel + " - " + contactNameValue.getText().toString();
            } else if (app.isFilterSaturdayIgnore() && app.isFilterSundayIgnore() && !app.isFilterMondayIgnore() && !app.isFilterTuesdayIgnore() && !app.isFilterWednesdayIgnore() && !app.isFilterThursdayIgnore() && !app.isFilterFridayIgnore()) {
                contactName = appLabel + " - " + getString(R.string.app_custom_weekend_title);
            } else {
                contactName = appLabel + " - " + getString(R.string.app_custom_title);
            }
        }

        // The title is always remembered, but it is shown only in the overview. A detail view
        // keeps its section title and gets this value back in showProfileOverview.
        actionBarTitle = contactName;
        if (!inDetailView) {
            getSupportActionBar().setTitle(contactName);
        }
    }

    /**
     * Same as the inclusive variant, but without null checks, so the exclusive switch and
     * filterExclusiveContainer are required views. The hints are shown when the switch is on and
     * never hidden here.
     */
    public final void updateExclusiveFilterVisibility() {
        CompoundButton filterContentSwitch = (CompoundButton) findViewById(R.id.switchFilterContentExclusive);
        if (filterContentSwitch.isChecked()) {
            findViewById(R.id.filterExclusiveContainer).setVisibility(View.VISIBLE);
            findViewById(R.id.containerFiltersAdvancedHints).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.filterExclusiveContainer).setVisibility(View.GONE);
        }
    }

    /**
     * Lists the filtered channels' names one per line, or "(All)" when the list is empty.
     */
    public final void updateNotificationChannelsText() {
        TextView value = (TextView) findViewById(R.id.textViewFilterNotificationChannelsValue);
        StringBuilder summary = new StringBuilder();
        for (ChannelInfo channel : app.getFilterNotificationChannels()) {
            summary.append(channel.name).append("\n");
        }
        if (summary.toString().isEmpty()) {
            summary.append("(").append(getString(R.string.all)).append(")");
        }
        value.setText(summary.toString());
    }

    /**
     * Three states, active only when textViewIconCustomValue exists. With the switch off, the
     * values are hidden and the icon image is shown. With the switch on and no name, the view
     * shows "choose" and keeps the image. With a name, the name is shown in both value views and
     * the image is hidden.
     */
    public final void updateCustomIconView() {
        TextView customValue = (TextView) findViewById(R.id.textViewIconCustomValue);
        TextView customValue2 = (TextView) findViewById(R.id.textViewIconCustomValue2);
        View iconImage = findViewById(R.id.imageViewIconIconCustom);
        if (customValue != null) {
            CompoundButton customSwitch = (CompoundButton) findViewById(R.id.switchIconCustom);
            if (customSwitch.isChecked()) {
                customValue.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(customIconName)) {
                    customValue.setText(getString(R.string.choose));
                    if (customValue2 != null) {
                        customValue2.setVisibility(View.GONE);
                    }
                    if (iconImage != null) {
                        iconImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    customValue.setText(customIconName);
                    if (customValue2 != null) {
                        customValue2.setText(customIconName);
                        customValue2.setVisibility(View.VISIBLE);
                    }
                    if (iconImage != null) {
                        iconImage.setVisibility(View.GONE);
                    }
                }
            } else {
                customValue.setVisibility(View.GONE);
                if (customValue2 != null) {
                    customValue2.setVisibility(View.GONE);
                }
                if (iconImage != null) {
                    iconImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Shows the contact-name input container only while its switch is checked; it does nothing
     * without the container.
     */
    public final void updateContactNameVisibility() {
        if (findViewById(R.id.containerContactName) == null) {
            return;
        }
        CompoundButton switchContactNameValue = (CompoundButton) findViewById(R.id.switchContactName);
        if (switchContactNameValue != null && switchContactNameValue.isChecked()) {
            findViewById(R.id.containerContactName).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.containerContactName).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the wrapper with the two screen sub-rules only while the force switch is checked. It
     * does nothing without the wrapper.
     */
    public final void updateScreenUnlockedVisibility() {
        if (findViewById(R.id.relativeIgnoreAllNotificationScreenUnlockedWrapper) == null) {
            return;
        }
        CompoundButton switchIgnoreAllNotificationScreenUnlockedForce = (CompoundButton) findViewById(R.id.switchIgnoreAllNotificationScreenUnlockedForce);
        if (switchIgnoreAllNotificationScreenUnlockedForce != null && switchIgnoreAllNotificationScreenUnlockedForce.isChecked()) {
            findViewById(R.id.relativeIgnoreAllNotificationScreenUnlockedWrapper).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.relativeIgnoreAllNotificationScreenUnlockedWrapper).setVisibility(View.GONE);
        }
    }

    /**
     * While the "before" custom vibration switch is on, its options and pattern spinner are shown,
     * and both are hidden when it is off. Either view may be absent, and without the switch
     * nothing changes.
     */
    public final void updateCustomVibrationBeforeVisibility() {
        CompoundButton field = (CompoundButton) findViewById(R.id.switchAddCustomVibrationBefore);
        if (field != null) {
            if (field.isChecked()) {
                View container = findViewById(R.id.containerVibrateBeforeOptions);
                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                }
                View disableGrayscale = findViewById(R.id.spinnerVibrationPatternBefore);
                if (disableGrayscale != null) {
                    disableGrayscale.setVisibility(View.VISIBLE);
                }
            } else {
                View container = findViewById(R.id.containerVibrateBeforeOptions);
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
                View disableGrayscale = findViewById(R.id.spinnerVibrationPatternBefore);
                if (disableGrayscale != null) {
                    disableGrayscale.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Same on/off rule as the "before" variant, applied to the main vibration options container
     * and pattern spinner.
     */
    public final void updateCustomVibrationVisibility() {
        final CompoundButton field = (CompoundButton) findViewById(R.id.switchAddCustomVibration);
        if (field != null) {
            if (field.isChecked()) {
                View container = findViewById(R.id.containerVibrateOptions);
                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                }
                View disableGrayscale = findViewById(R.id.spinnerVibrationPattern);
                if (disableGrayscale != null) {
                    disableGrayscale.setVisibility(View.VISIBLE);
                }
            } else {
                View container = findViewById(R.id.containerVibrateOptions);
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
                View disableGrayscale = findViewById(R.id.spinnerVibrationPattern);
                if (disableGrayscale != null) {
                    disableGrayscale.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows the default vibration bar and its button only while the default switch is checked. All
     * three views are required.
     */
    public final void updateVibrationDefaultVisibility() {
        CompoundButton field = (CompoundButton) findViewById(R.id.switchVibrationDefault);
        boolean isChecked = field.isChecked();
        findViewById(R.id.vibrationDefaultBar).setVisibility(isChecked ? View.VISIBLE : View.GONE);
        findViewById(R.id.buttonVibrationDefault).setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Position 0 of the "before" spinner shows the default options and hides the custom pattern
     * row; any other position does the reverse.
     */
    public final void updateVibrationPatternBeforeVisibility() {
        int position = getBeforeVibrationPatternIndex();
        if (position == 0) {
            View container = findViewById(R.id.containerVibrateBeforeOptionsDefault);
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
            View pattern = findViewById(R.id.relativeCustomPatternBefore);
            if (pattern != null) {
                pattern.setVisibility(View.GONE);
            }
        } else {
            View container = findViewById(R.id.containerVibrateBeforeOptionsDefault);
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            View pattern = findViewById(R.id.relativeCustomPatternBefore);
            if (pattern != null) {
                pattern.setVisibility(View.VISIBLE);
            }
            EditText customPattern = (EditText) findViewById(R.id.editTextCustomPatternBefore);
            if (customPattern != null && customPattern.getText().toString().isEmpty()) {
                customPattern.setText("");
            }
        }
    }

    /**
     * Position 0 of the main spinner, or a missing spinner, shows the default vibration options
     * and hides the custom pattern row; any other position does the reverse.
     */
    public final void updateVibrationPatternVisibility() {
        Spinner spinner = (Spinner) findViewById(R.id.spinnerVibrationPattern);
        int position = spinner != null ? spinner.getSelectedItemPosition() : 0;
        if (position == 0) {
            View container = findViewById(R.id.containerVibrateOptionsDefault);
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
            View pattern = findViewById(R.id.relativeCustomPattern);
            if (pattern != null) {
                pattern.setVisibility(View.GONE);
            }
        } else {
            View container = findViewById(R.id.containerVibrateOptionsDefault);
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            View pattern = findViewById(R.id.relativeCustomPattern);
            if (pattern != null) {
                pattern.setVisibility(View.VISIBLE);
            }
            EditText customPattern = (EditText) findViewById(R.id.editTextCustomPattern);
            if (customPattern != null && customPattern.getText().toString().isEmpty()) {
                customPattern.setText("");
            }
        }
    }

    /**
     * Reports 0, the default pattern position, when the layout has no "before" spinner.
     */
    public final int getBeforeVibrationPatternIndex() {
        Spinner spinnerVibrationPattern = (Spinner) findViewById(R.id.spinnerVibrationPatternBefore);
        if (spinnerVibrationPattern != null) {
            return spinnerVibrationPattern.getSelectedItemPosition();
        } else {
            return 0;
        }
    }

    /**
     * Redraws the default bar with the pattern from the rule's current band vibration. The bar is
     * a required view.
     */
    public final void updateVibrationDefaultBar() {
        CustomVibrationBar barDefault = (CustomVibrationBar) findViewById(R.id.vibrationDefaultBar);
        barDefault.setVibratePattern(app.getBandVibration().getVibratePattern());
    }

    /**
     * Configures the tip buttons. Call rules hide both tip rows, wire the two call-contact buttons
     * and stop there. Other rules show the tip row. Plain rules lose the add-contact and
     * mute-groups buttons, and a weekend-only plain rule also loses the weekend button and both
     * tip rows. Any exception ends the setup silently.
     */
    public final void setupQuickTips() {
        try {
            if (app instanceof CallNotification) {
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeQuickTips));
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeTimeQuickTips));
                Button addCallContact = (Button) findViewById(R.id.buttonTipsAddCustomCallContact);
                if (addCallContact != null) {
                    UiHelper.applyTipsDrawable(this, addCallContact);
                    addCallContact.setOnClickListener(new RuleClickListener(this, 7));
                }
                Button disableCallContact = (Button) findViewById(R.id.buttonTipsDisableCallContact);
                if (disableCallContact != null) {
                    UiHelper.applyTipsDrawable(this, disableCallContact);
                    disableCallContact.setOnClickListener(new RuleClickListener(this, 8));
                }
                return;
            }

            if (findViewById(R.id.relativeQuickTips) != null) {
                findViewById(R.id.relativeQuickTips).setVisibility(View.VISIBLE);
            }
            if (app instanceof PlainNotification) {
                if (findViewById(R.id.buttonTipsAddCustomContact) != null) {
                    findViewById(R.id.buttonTipsAddCustomContact).setVisibility(View.GONE);
                }
                if (findViewById(R.id.buttonTipsMuteChatGroups) != null) {
                    findViewById(R.id.buttonTipsMuteChatGroups).setVisibility(View.GONE);
                }
                if (app.isFilterSaturdayIgnore() && app.isFilterSundayIgnore() && !app.isFilterMondayIgnore() && !app.isFilterTuesdayIgnore() && !app.isFilterWednesdayIgnore() && !app.isFilterThursdayIgnore() && !app.isFilterFridayIgnore()) {
                    if (findViewById(R.id.buttonAddCustomWeekend) != null) {
                        findViewById(R.id.buttonAddCustomWeekend).setVisibility(View.GONE);
                    }
                    UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeQuickTips));
                    UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeTimeQuickTips));
                }
            }


            // Tip icons are drawn at 30% of the drawable's intrinsic size, with the int cast
            // truncating. For example, a 96-pixel drawable gives 28 pixels, since 96 × 0.3 = 28.8.
            Button addCustomContact = (Button) findViewById(R.id.buttonTipsAddCustomContact);
            if (addCustomContact != null) {
                Drawable buttonImage = ContextCompat.getDrawable(this, R.drawable.button_tips);
                float scale = 0.3f;
                buttonImage.setBounds(0, 0, (int) (buttonImage.getIntrinsicWidth() * scale), (int) (buttonImage.getIntrinsicHeight() * scale));
                addCustomContact.setCompoundDrawables(buttonImage, null, null, null);
                addCustomContact.setCompoundDrawablePadding(20);
                addCustomContact.setOnClickListener(new RuleClickListener(this, 9));
            }

            Button addCustomWeekend = (Button) findViewById(R.id.buttonAddCustomWeekend);
            if (addCustomWeekend != null) {
                Drawable buttonImage = ContextCompat.getDrawable(this, R.drawable.button_tips);
                float scale = 0.3f;
                buttonImage.setBounds(0, 0, (int) (buttonImage.getIntrinsicWidth() * scale), (int) (buttonImage.getIntrinsicHeight() * scale));
                addCustomWeekend.setCompoundDrawables(buttonImage, null, null, null);
                addCustomWeekend.setCompoundDrawablePadding(20);
                addCustomWeekend.setOnClickListener(weekendClickListener);
            }

            Button buttonTimeAddCustomWeekend = (Button) findViewById(R.id.buttonTimeAddCustomWeekend);
            if (buttonTimeAddCustomWeekend != null) {
                buttonTimeAddCustomWeekend.setOnClickListener(weekendClickListener);
            }

            Button muteChatGroups = (Button) findViewById(R.id.buttonTipsMuteChatGroups);
            if (muteChatGroups != null) {
                Drawable buttonImage = ContextCompat.getDrawable(this, R.drawable.button_tips);
                float scale = 0.3f;
                buttonImage.setBounds(0, 0, (int) (buttonImage.getIntrinsicWidth() * scale), (int) (buttonImage.getIntrinsicHeight() * scale));
                muteChatGroups.setCompoundDrawables(buttonImage, null, null, null);
                muteChatGroups.setCompoundDrawablePadding(20);
                // Muting chat groups is offered only for media packages and is hidden for other
                // packages.
                if (NotificationRule.isMediaPackage(app.getPackageNameSafe())) {
                    muteChatGroups.setOnClickListener(new RuleClickListener(this, 10));
                } else {
                    muteChatGroups.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The three listeners are fields, so they are created during construction and are ready before
     * onCreate and setupQuickTips use them. weekendClickListener is shared by two weekend buttons.
     */
    public final RuleClickListener testClickListener = new RuleClickListener(this, 6);

    public final RuleClickListener weekendClickListener = new RuleClickListener(this, 11);

    public final RuleClickListener pickContactListener = new RuleClickListener(this, 12);

    /**
     * Inflates one editable filter row into the exclusive container. It is inflated unattached and
     * then added explicitly. A null word adds nothing. The add button uses RuleClickListener mode
     * 5 and the remove button FilterRowRemover mode 1, where the inclusive rows use 4 and 0.
     */
    public final void addExclusiveFilterRow(String filter) {
        if (filter == null) {
            return;
        }
        LinearLayout filters = (LinearLayout) findViewById(R.id.filterExclusiveContainer);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View rowView = inflater.inflate(R.layout.app_settings_filter_row, filters, false);

        EditText editTextFilterContentWord = (EditText) rowView.findViewById(R.id.editTextFilterContentWord);
        editTextFilterContentWord.setText(filter);

        // Setup add button
        View buttonAdd = rowView.findViewById(R.id.buttonFilterAdd);
        buttonAdd.setOnClickListener(new RuleClickListener(this, 5));

        // Setup remove button
        View buttonRemove = rowView.findViewById(R.id.buttonFilterRemove);
        buttonRemove.setOnClickListener(new FilterRowRemover(this, rowView, 1));

        // The row's pro badge is hidden unless SecurityGuard2's state equals table entry 47 and
        // the package has no valid trial.
        if (new SecurityGuard2().checkState(this) != SecurityGuard2.tableValueIndexed(47) || AppStrings.isTrialValid(app.getPackageNameSafe())) {
            rowView.findViewById(R.id.proBand).setVisibility(View.GONE);
        }

        // Add row
        filters.addView(rowView);
        // Repaints the preview and IconBack colours, so any IconBack-tagged view in the new row
        // also gets the muted colour.
        updateLedPreview();
    }

    /**
     * Inclusive counterpart of addExclusiveFilterRow: it adds to filterInclusiveContainer, and its
     * pro badge check uses table entry 86.
     */
    public final void addInclusiveFilterRow(String filter) {
        if (filter == null) {
            return;
        }
        LinearLayout filters = (LinearLayout) findViewById(R.id.filterInclusiveContainer);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View rowView = inflater.inflate(R.layout.app_settings_filter_row, filters, false);

        EditText editTextFilterContentWord = (EditText) rowView.findViewById(R.id.editTextFilterContentWord);
        editTextFilterContentWord.setText(filter);

        // Setup add button
        View buttonAdd = rowView.findViewById(R.id.buttonFilterAdd);
        buttonAdd.setOnClickListener(new RuleClickListener(this, 4));

        // Setup remove button
        View buttonRemove = rowView.findViewById(R.id.buttonFilterRemove);
        buttonRemove.setOnClickListener(new FilterRowRemover(this, rowView, 0));

        if (new SecurityGuard2().checkState(this) != SecurityGuard2.tableValueIndexed(86) || AppStrings.isTrialValid(app.getPackageNameSafe())) {
            rowView.findViewById(R.id.proBand).setVisibility(View.GONE);
        }

        // Add row
        filters.addView(rowView);
        updateLedPreview();
    }

    /**
     * Decodes the file, scales it to 256x256 and encodes it as PNG; the quality value 100 is
     * ignored for lossless PNG. The file is named from the CRC32 of those bytes, as ico_<crc>.png,
     * so identical images map to the same name and rewrite the same file. It returns that name,
     * which callers store in iconFileName.
     */
    public static String saveCustomIcon(Context mContext, File iconFile) {
        // Scale and save icon
        int iconWidth = 256;
        int iconHeight = 256;
        Bitmap iconBm = BitmapResizer.resize(BitmapFactory.decodeFile(iconFile.getAbsolutePath()), iconWidth, iconHeight);
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        iconBm.compress(Bitmap.CompressFormat.PNG, 100, byteBuffer);
        byte[] iconData = byteBuffer.toByteArray();
        String iconChecksum = "ico_" + (Checksums.crc32(iconData)) + ".png";
        File outIconFile = new File(BackupPaths.getIconsFolder(mContext), iconChecksum);
        FileUtils2.writeBytes(outIconFile, iconData);
        return iconChecksum;
    }


    /**
     * Saves the current rule first, then opens a new editor for a parcel copy of it as a
     * PlainNotification. The extras isNew and addCustomContact make the new editor register the
     * copy on save and post SettingsActionRunnable mode 5. The result comes back under request
     * 10001.
     */
    public final void addCustomContact() {
        saveAppSettings();
        PlainNotification app = this.app.copyViaParcel();
        // Start new contact
        Intent incomingIntent = getSettingsActivityIntent(getApplicationContext(), UserPreferences.getInstance(getApplicationContext()));
        incomingIntent.putExtra("isNew", true);
        incomingIntent.putExtra("app", UserPreferences.getInstance(getApplicationContext()).putTransientObject(app));
        incomingIntent.putExtra("addCustomContact", true);
        startActivityForResult(incomingIntent, 10001);
    }

    /**
     * Inflates R.menu.menu_app; onPrepareOptionsMenu hides the items while a detail box is open.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app, menu);
        return true;
    }

    /**
     * Dismisses a dialog that is still showing after super.onDestroy, so it does not outlive its
     * window.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Home goes back from a detail box to the overview. From the overview it saves, which also
     * finishes the activity. The test item sends a test notification, and anything else goes to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            if (inDetailView) {
                showProfileOverview();
                return true;
            }
            saveAppSettings();
            return true;
        } else if (itemId == R.id.action_app_test) {
            sendTestNotification();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Every menu item is hidden in the detail view and shown in the overview. setupProfileDetail
     * and showProfileOverview call invalidateOptionsMenu to re-run this.
     */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        boolean result = super.onPrepareOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(!inDetailView);
        }
        return result;
    }

    /**
     * Reverses setupProfileDetail: it shows the overview, refreshes the enabled status text and
     * restores the saved title and logo. It clears the subtitle, refreshes the menu and scrolls to
     * the top. It does nothing outside profile layouts.
     */
    public final void showProfileOverview() {
        View profileOverview = findViewById(R.id.containerProfileOverview);
        View profileDetail = findViewById(R.id.containerProfileDetail);
        if (profileOverview == null || profileDetail == null) {
            return;
        }

        inDetailView = false;
        updateEnabledStatusText();
        profileDetail.setVisibility(View.GONE);
        profileOverview.setVisibility(View.VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(actionBarTitle);
            getSupportActionBar().setSubtitle(null);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setLogo(toolbarLogo);
        }
        invalidateOptionsMenu();

        ScrollView scroller = (ScrollView) findViewById(R.id.scrollViewMain);
        if (scroller != null) {
            scroller.post(new ScrollToTopRunnable(scroller, 1));
        }
    }

    /**
     * With no existing companion-device associations it only shows the permission hint. Otherwise
     * it shows a loading toast and sends a broadcast carrying selectedAddress, whose reply goes to
     * ResultCallback3 mode 3 wrapped around the caller's callback.
     */
    public final void requestCompanionDevice(String selectedAddress, ActivityCallback callback) {
        CompanionDeviceManager deviceManager = getSystemService(CompanionDeviceManager.class);
        if (deviceManager.getAssociations().isEmpty()) {
            showPermissionHint(this);
        } else {
            Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_SHORT).show();
            Intent pickIntent = AppUtils2.createIntent("");
            pickIntent.putExtra("", selectedAddress);
            ResultCallback3 resultAction = new ResultCallback3(3, this, callback);
            AppUtils2.sendBroadcastWithCallback(this, pickIntent, "", new CallbackWrapper(resultAction, 2), 0);
        }
    }

    /**
     * Collects the whole form into the rule, registers it if new, persists it, sets the activity
     * result and finishes. The numeric fields are parsed first; a missing field or text that does
     * not parse, such as "12a", keeps the field's current value.
     */
    public final void saveAppSettings() {
        try {
            EditText remind = (EditText) findViewById(R.id.editTextRemind);
            remindInterval = Integer.parseInt(remind.getText().toString());
        } catch (Exception e) {
        }
        try {
            EditText vibrationCountValue = (EditText) findViewById(R.id.editTextVibrationNumber);
            vibrationCount = Integer.parseInt(vibrationCountValue.getText().toString());
        } catch (Exception e) {
        }
        try {
            EditText vibrationLengthValue = (EditText) findViewById(R.id.editTextVibrationLength);
            vibrationLength = Integer.parseInt(vibrationLengthValue.getText().toString());
        } catch (Exception e) {
        }
        try {
            EditText vibrationDelayValue = (EditText) findViewById(R.id.editTextVibrationDelay);
            vibrationDelay = Integer.parseInt(vibrationDelayValue.getText().toString());
        } catch (Exception e) {
        }
        try {
            // All switch reads happen before the first setter. A missing required switch throws
            // here, the outer catch swallows it, and the rule stays unchanged and the activity
            // stays open.
            boolean forceNotifications = ((CompoundButton) findViewById(R.id.switchForceNotifications)).isChecked();
            boolean remindAlways = ((CompoundButton) findViewById(R.id.switchRemindAlways)).isChecked();
            boolean disabled = !((CompoundButton) findViewById(R.id.switchEnabled)).isChecked();

            boolean notifyAllRecent = !((CompoundButton) findViewById(R.id.switchNotificationRecentOnly)).isChecked();
            boolean smartChangeText = ((CompoundButton) findViewById(R.id.switchNotificationSmartChangeText)).isChecked();
            boolean ignoreSameNotification = ((CompoundButton) findViewById(R.id.switchIgnoreSameNotification)).isChecked();
            boolean smartFilter = ((CompoundButton) findViewById(R.id.switchFilterContentSmart)).isChecked();
            boolean ignoreChatGroups = ((CompoundButton) findViewById(R.id.switchFilterContentIgnoreChatGroups)).isChecked();
            boolean ignoreWeb = ((CompoundButton) findViewById(R.id.switchFilterContentIgnoreWeb)).isChecked();
            boolean ignoreMe = ((CompoundButton) findViewById(R.id.switchFilterContentIgnoreMe)).isChecked();

            boolean inclusiveEnabled = ((CompoundButton) findViewById(R.id.switchFilterContentInclusive)).isChecked();
            String inclusiveFilters = "";
            // A disabled word filter stores "" and discards its rows. Rows tagged "filterEdit" are
            // joined with the separator only after non-empty text. For example, rows "", "x" give
            // "x", while rows "x", "" give "x;;;||;;;", which reloads as a single "x".
            if (inclusiveEnabled) {
                LinearLayout filterInclusiveContainer = (LinearLayout) findViewById(R.id.filterInclusiveContainer);
                ArrayList<View> inclusiveFiltersList = AppUtils2.findViewsByTag(filterInclusiveContainer, "filterEdit");
                for (View filterView : inclusiveFiltersList) {
                    if (!inclusiveFilters.equals("")) {
                        inclusiveFilters += ";;;||;;;";
                    }
                    EditText filterEditText = (EditText) filterView;
                    inclusiveFilters += filterEditText.getText().toString();
                }
            }

            boolean exclusiveEnabled = ((CompoundButton) findViewById(R.id.switchFilterContentExclusive)).isChecked();
            String filterString = "";
            if (exclusiveEnabled) {
                LinearLayout filterExclusiveContainer = (LinearLayout) findViewById(R.id.filterExclusiveContainer);
                ArrayList<View> exclusiveFiltersList = AppUtils2.findViewsByTag(filterExclusiveContainer, "filterEdit");
                for (View filterView : exclusiveFiltersList) {
                    if (!filterString.equals("")) {
                        filterString += ";;;||;;;";
                    }
                    EditText filterEditText = (EditText) filterView;
                    filterString += filterEditText.getText().toString();
                }
            }

            // Example: a picker value of 30 saves the flag as enabled with 30 seconds, and 0 saves
            // it as disabled with 0.
            boolean ignoreRepeatedEnabled = (ignoreRepeatedSeconds != 0);
            boolean ignoreSilenceMode = ((CompoundButton) findViewById(R.id.switchIgnoreSilenceMode)).isChecked();
            boolean ignoreVibrateMode = ((CompoundButton) findViewById(R.id.switchIgnoreVibrateMode)).isChecked();
            boolean ignoreRingMode = ((CompoundButton) findViewById(R.id.switchIgnoreRingMode)).isChecked();
            boolean ignoreAllNotificationScreenUnlockedForce = ((CompoundButton) findViewById(R.id.switchIgnoreAllNotificationScreenUnlockedForce)).isChecked();
            boolean ignoreAllNotificationScreenUnlocked = ((CompoundButton) findViewById(R.id.switchIgnoreAllNotificationScreenUnlocked)).isChecked();
            boolean ignoreAllNotificationScreenOn = ((CompoundButton) findViewById(R.id.switchIgnoreAllNotificationScreenOn)).isChecked();
            // The screen rules only apply when the force switch is on
            if (!ignoreAllNotificationScreenUnlockedForce) {
                // Both screen sub-rules are forced off, whatever their switches show.
                ignoreAllNotificationScreenOn = false;
                ignoreAllNotificationScreenUnlocked = false;
            }
            boolean ignoreSleepingTime = ((CompoundButton) findViewById(R.id.switchIgnoreSleepingTime)).isChecked();
            boolean ignoreSilenceModeNotify = ((CompoundButton) findViewById(R.id.switchIgnoreSilenceModeNotify)).isChecked();
            boolean ignoreUnknownNumbers = ((CompoundButton) findViewById(R.id.switchIgnoreUnknownNumbers)).isChecked();
            boolean displayUnknownNumbers = ((CompoundButton) findViewById(R.id.switchDisplayUnknownNumbers)).isChecked();
            boolean contactNameEnabled = ((CompoundButton) findViewById(R.id.switchContactName)).isChecked();
            boolean disableMonday = !((CompoundButton) findViewById(R.id.switchFilterMonday)).isChecked();
            boolean disableTuesday = !((CompoundButton) findViewById(R.id.switchFilterTuesday)).isChecked();
            boolean disableWednesday = !((CompoundButton) findViewById(R.id.switchFilterWednesday)).isChecked();
            boolean disableThursday = !((CompoundButton) findViewById(R.id.switchFilterThursday)).isChecked();
            boolean disableFriday = !((CompoundButton) findViewById(R.id.switchFilterFriday)).isChecked();
            boolean disableSaturday = !((CompoundButton) findViewById(R.id.switchFilterSaturday)).isChecked();
            boolean disableSunday = !((CompoundButton) findViewById(R.id.switchFilterSunday)).isChecked();
            boolean clearable = ((CompoundButton) findViewById(R.id.switchClearable)).isChecked();
            boolean zenModeEnabled = ((CompoundButton) findViewById(R.id.switchZenMode)).isChecked();
            // The VoIP switch is optional; without it, the rule is saved with VoIP calls off.
            boolean voipCalls = (findViewById(R.id.switchVoipCalls) != null) ? ((CompoundButton) findViewById(R.id.switchVoipCalls)).isChecked() : false;

            UserPreferences pref = UserPreferences.getInstance(getApplicationContext());
            // The remind interval, vibration length and delay setters also receive the
            // custom-values preference.
            app.setRemindInterval(remindInterval, pref.isCustomValuesEnabled());
            app.setForceAllNotifications(forceNotifications);
            app.setRemindAlways(remindAlways);
            app.setVibrateNumber(vibrationCount);
            app.setVibrateLength(vibrationLength, pref.isCustomValuesEnabled());
            app.setVibrateDelay(vibrationDelay, pref.isCustomValuesEnabled());
            Spinner spinnerVibrationPattern = (Spinner) findViewById(R.id.spinnerVibrationPattern);
            app.setVibratePatternMode(spinnerVibrationPattern != null ? spinnerVibrationPattern.getSelectedItemPosition() : 0);
            try {
                EditText customPatternValue = (EditText) findViewById(R.id.editTextCustomPattern);
                app.setVibratePatternCustom(customPatternValue.getText().toString());
            } catch (Exception e) {
            }

            app.setDisabled(disabled);
            app.setInitialDelay(initialDelay);
            app.setIgnoreRepeatedNotification(ignoreRepeatedEnabled);
            app.setIgnoreRepeatedNotificationTime(ignoreRepeatedSeconds);
            app.setFilterContentSmartDisable(!smartFilter);
            app.setFilterContentIgnoreGroups(ignoreChatGroups);
            app.setFilterContentIgnoreWeb(ignoreWeb);
            app.setFilterContentIgnoreMe(ignoreMe);
            app.setFilterContentInclusive(inclusiveEnabled);
            app.setFilterContentInclusiveWords(inclusiveFilters);
            app.setFilterContentExclusive(exclusiveEnabled);
            app.setFilterContentExclusiveWords(filterString);
            // Only PlainNotification rules keep the contact-name filter and its text; every other
            // rule gets the flag cleared.
            if (app instanceof PlainNotification) {
                app.setDisplayTextContactName(contactNameEnabled);
                EditText contactName = (EditText) findViewById(R.id.editTextContactName);
                app.setContactName(contactName.getText().toString());
            } else {
                app.setDisplayTextContactName(false);
            }
            app.setIgnoreRingMode(ignoreRingMode);
            app.setIgnoreVibrateMode(ignoreVibrateMode);
            app.setIgnoreSilenceMode(ignoreSilenceMode);
            app.setIgnoreGlobalMode(ignoreSilenceModeNotify);
            app.setIgnoreUnknownNumbers(ignoreUnknownNumbers);
            app.setDisplayUnknownNumbers(displayUnknownNumbers);
            app.setIgnoreNotificationsScreenForce(ignoreAllNotificationScreenUnlockedForce);
            app.setIgnoreNotificationsScreenOn(ignoreAllNotificationScreenOn);
            app.setIgnoreNotificationsScreenUnlocked(ignoreAllNotificationScreenUnlocked);
            app.setIgnoreSleepingTime(ignoreSleepingTime);
            app.setFilterMondayIgnore(disableMonday);
            app.setFilterTuesdayIgnore(disableTuesday);
            app.setFilterWednesdayIgnore(disableWednesday);
            app.setFilterThursdayIgnore(disableThursday);
            app.setFilterFridayIgnore(disableFriday);
            app.setFilterSaturdayIgnore(disableSaturday);
            app.setFilterSundayIgnore(disableSunday);
            app.setOnlyClearable(clearable);
            app.setZenModeEnabled(zenModeEnabled);
            app.setZenMode(zenMode);
            app.setRuleName(ruleName);
            app.setNotificationRecentOnlyDisabled(notifyAllRecent);
            app.setNotificationTextSmartChangeWords(smartChangeText);
            app.setNotificationTextSmartChangeWordsCount(smartChangeWords);
            app.setIgnoreSameNotification(ignoreSameNotification);
            app.setIgnoreSameNotificationSeconds(ignoreSameSeconds);
            app.setVoipCalls(voipCalls);
            View containerAlexa = findViewById(R.id.containerAlexa);
            // The Alexa filter text is written only for the Alexa package while its custom
            // container is visible, which happens only in appAlexaCustom mode.
            boolean isAlexa = AppStrings.alexaPackage.equals(app.getPackageNameSafe()) && containerAlexa != null && containerAlexa.getVisibility() == View.VISIBLE;
            if (isAlexa) {
                app.setMainFilterText(alexaFilter);
            }
            // The subclass hook runs after every common field has been written, so it can override
            // any of them before the rule is registered and saved.
            applyToApp(app);
            // New rules go to exactly one collection: the custom Alexa list, the plain custom
            // list, the calls map keyed by call id (an existing entry with the same id is
            // replaced), or the main app map. Rules that are not new are not added again.
            if (isNew) {
                if (isAlexa) {
                    pref.getAlexaAppNotificationsCustom(getApplicationContext()).add(app);
                } else if (app instanceof PlainNotification) {
                    PlainNotification plainApp = (PlainNotification) app;
                    pref.addAppCustomToNotify(plainApp);
                } else if (app instanceof CustomCall) {
                    CustomCall appCall = (CustomCall) app;
                    pref.getCallsToNotify().put(appCall.getId(), appCall);
                } else {
                    pref.putAppToNotify(app);
                }
            }
            pref.savePreferences(getApplicationContext());

            // Call rules report RESULT_OK; all others report 10001, the same code
            // startNewAppSettings and addCustomContact use as their request code.
            if (app instanceof CallNotification) {
                setResult(RESULT_OK);
            } else {
                setResult(10001);
            }
            finish();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Called first in onCreate before any view lookup. It must set the content view, and it must
     * set tabPages when the layout uses the tab pager.
     */
    public abstract void setupExtraViews();

    /**
     * Called by saveAppSettings after the common fields and before registration and persistence.
     */
    public abstract void applyToApp(NotificationRule app);

    /**
     * Called on the throwaway test rule just before it is launched.
     */
    public abstract void applyTestSettings(NotificationRule app);

    /**
     * Called after all common bindings and before the profile headers are decided, so the box
     * visibility it leaves determines which headers survive.
     */
    public abstract void setupLayout();

    /**
     * Handles the results of the pickers this screen launches. The request code selects the branch
     * and RESULT_OK is required. Every path still reaches super.onActivityResult, so other
     * receivers of the result, such as fragments, also get it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Contact pick: the first row's DISPLAY_NAME becomes the contact-name text. The name
        // filter is then switched on, its input is shown and the title is rebuilt with the name.
        if (requestCode == 10018) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                uri.getLastPathSegment();
                Cursor c = getContentResolver().query(uri, null, null, null, null);
                if (c != null && c.moveToFirst()) {
                    int nameIndex = c.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME);
                    String number = c.getString(nameIndex);
                    c.close();
                    EditText contactName = (EditText) findViewById(R.id.editTextContactName);
                    contactName.setText(String.valueOf(number));

                    CompoundButton switchContactNameValue = (CompoundButton) findViewById(R.id.switchContactName);
                    switchContactNameValue.setChecked(true);
                    updateContactNameVisibility();

                    updateTitle();
                }
            }
        } else if (requestCode == 10173) {
            // After RESULT_OK, removeAppSettings runs and the stored click is replayed.
            if (resultCode == Activity.RESULT_OK) {
                AppUtils2.removeAppSettings(getApplicationContext(), "");
                if (pendingClickView != null) {
                    pendingClickView.performClick();
                }
                pendingClickView = null;
            }
        } else if (requestCode == 10052) {
            // Gallery image: it is copied into the cache file "icoApp", replacing any earlier
            // copy, converted by saveCustomIcon into a stored icon name, and previewed in mode 2.
            if (resultCode == Activity.RESULT_OK) {
                iconMode = 2;
                Uri fileURI = data.getData();
                // Get icon
                File iconFile = new File(getApplicationContext().getCacheDir(), "icoApp");
                if (iconFile.exists()) {
                    iconFile.delete();
                }
                FileUtils2.saveUriToFile(getApplicationContext(), fileURI, iconFile);
                // Save new icon
                iconFileName = AppSettingsBaseActivity.saveCustomIcon(getApplicationContext(), iconFile);
                updateIconPreview();
            }
        } else if (requestCode == 10053) {
            // Download the selected icon image
            if (resultCode == Activity.RESULT_OK) {
                // Downloaded image: the URL from the "image" extra is fetched with a GET request
                // and a User-Agent header. The request is queued, so the result reaches
                // TaskDispatcher mode 8 together with the cache target file after this method has
                // returned.
                String url = data.getStringExtra("image");
                data.getStringExtra("imageType");
                Toast.makeText(getApplicationContext(), "Downloading...", Toast.LENGTH_SHORT).show();
                // Get icon
                File iconFile = new File(getApplicationContext().getCacheDir(), "icoApp");
                if (iconFile.exists()) {
                    iconFile.delete();
                }
                HttpClient client = new HttpClient();
                HttpRequest2.Builder rb = new HttpRequest2.Builder();
                rb.setUrl(url);
                Supplier userAgentSupplier = AppStrings.userAgentSupplier;
                rb.addHeader("User-Agent", new StringBuilderAlt(11).toString());
                rb.setMethodGet();
                HttpCall call = new HttpCall(client, rb.build(), false);
                call.enqueue(new TaskDispatcher(8, this, iconFile));
            }
        } else if (requestCode == 10063) {
            // Icon selection result
            if (resultCode == Activity.RESULT_OK) {
                // Icon choice: it turns the custom icon switch on and shows the returned name.
                CompoundButton switchIconCustom = (CompoundButton) findViewById(R.id.switchIconCustom);
                switchIconCustom.setChecked(true);
                customIconName = data.getStringExtra("icon");
                updateCustomIconView();
            }
        } else if (requestCode == 10078) {
            // Watchface selection result
            if (resultCode == Activity.RESULT_OK) {
                // Watchface choice: it is added to the preferences and saved before
                // loadDefaultWatchface runs with SettingsActionRunnable mode 7.
                Watchface watchFace = data.getParcelableExtra("watchface");
                UserPreferences pref = UserPreferences.getInstance(getApplicationContext());
                pref.addWatchface(watchFace);
                pref.savePreferences(getApplicationContext());
                AmazfitWatchfaceUploadActivity.loadDefaultWatchface(this, watchFace, new SettingsActionRunnable(this, 7));
            }
        } else if (requestCode == 10084) {
            // Vibration selection(s) result
            if (resultCode == Activity.RESULT_OK) {
                // Update base vibration
                updateVibrationDefaultBar();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Draws a 50dp circle of ledColor with a 25dp radius, centred, into colorLEDPreview. It paints
     * the toolbar, the tabs and their parent, and the status bar with the fixed toolbarTab colour.
     * Views tagged "IconBack" get a muted form of ledColor. The initial hsv values are replaced by
     * colorToHSV.
     */
    public final void updateLedPreview() {
        if (ledSkipped) {
            return;
        }

        float[] hsv = {0.0f, 0.0f, 1.0f};
        Color.colorToHSV(ledColor, hsv);
        ImageView colorView = (ImageView) findViewById(R.id.colorLEDPreview);
        if (colorView != null) {
            colorView.setBackgroundColor(Color.TRANSPARENT);
            // Add circle view
            final Paint paint = new Paint();
            paint.setColor(Color.HSVToColor(hsv));
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            Bitmap circle = Bitmap.createBitmap(AppUtils2.dpToPx(this, 50.0f), AppUtils2.dpToPx(this, 50.0f), Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(circle);
            bitmapCanvas.drawCircle(AppUtils2.dpToPx(this, 25.0f), AppUtils2.dpToPx(this, 25.0f), AppUtils2.dpToPx(this, 25.0f), paint);
            Drawable circleDrawable = new BitmapDrawable(getResources(), circle);
            colorView.setImageDrawable(circleDrawable);
        }

        // Cap saturation and brightness for the icon backgrounds
        if (hsv[1] > 0.85f || hsv[2] > 0.85f) {
            // If either saturation or value is above 0.85, both are set to 0.85. Pure red (0, 1,
            // 1) becomes (0, 0.85, 0.85). White, whose hue is 0 and value 1, also becomes (0,
            // 0.85, 0.85), because saturation is raised as well as capped.
            hsv[1] = 0.85f;
            hsv[2] = 0.85f;
        }
        int mutedColor = Color.HSVToColor(hsv);

        // The bars use the fixed theme colour, not the rule's colour, so only the preview circle
        // and the IconBack views follow ledColor.
        int toolbar_color = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbar_color, false);


        TabLayout mTabLayout = (TabLayout) findViewById(R.id.tabs);
        if (mTabLayout != null) {
            mTabLayout.setBackgroundColor(toolbar_color);
            ((View) mTabLayout.getParent()).setBackgroundColor(toolbar_color);
        }
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setBackgroundColor(toolbar_color);
        }

        // IconBack views are gathered by two helpers. A view that both return is simply painted
        // twice with the same colour.
        for (View view : AppUtils2.collectViewsByTag(this, (ViewGroup) findViewById(R.id.appSettingsActivity), "IconBack")) {
            view.setBackgroundColor(mutedColor);
        }
        for (View view : AppUtils2.collectTaggedViews((ViewGroup) findViewById(R.id.appSettingsActivity), "IconBack")) {
            view.setBackgroundColor(mutedColor);
        }

    }

}
