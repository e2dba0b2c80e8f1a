/*
 * Edits one notification rule, an Application read from the "app" intent extra, in a tabbed
 * settings screen whose layouts come from subclasses through setupViews, applySubclassSettings and
 * the two applyExtra hooks. onCreate builds the rule, themes the screen from the app icon's
 * palette, then copies each rule value either into a view or into a mirrored int field that the
 * count pickers read and write through the static getter and setter pairs. savePendingSettings
 * reads every view and field back into the same Application, registers it in UserPreferences when
 * isNewApp is set, saves, sets a result and finishes. sendTestNotification builds a throwaway
 * Application from the same inputs and broadcasts it instead of saving. Results from the contact,
 * image, icon, association and watchface flows come back through onActivityResult, chosen by
 * request code.
 */
package com.mc.miband1.ui.appsettings;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.companion.AssociationRequest;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.mc.amazfit1.R;
import com.mc.miband1.model.Application;
import com.mc.miband1.model.ApplicationCall;
import com.mc.miband1.model.ApplicationCallCustom;
import com.mc.miband1.model.ApplicationCallMissed;
import com.mc.miband1.model.ApplicationCustom;
import com.mc.miband1.model.NotificationChannelInfo;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.CustomViewPager;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import com.mc.miband1.ui.customVibration.CustomVibrationBar;
import com.mc.miband1.ui.help.HelpSearchInstruction;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import unnamed.ColorPickers;
import unnamed.PatternVerifier;

import unnamed.StoragePaths;

import cz.msebera.android.httpclient.Header;

import unnamed.FeatureGate;

import unnamed.LicenseVerifier;


import unnamed.PurchaseFlow;

import unnamed.FileUtils;

import unnamed.BandUtils;
import unnamed.ThemeHelper;

import unnamed.CountProvider;
import unnamed.IntAction;
import unnamed.ResultCallback;
import unnamed.ScreenHost;
import unnamed.UiHelper;
import unnamed.BasePreferenceItem;
import unnamed.TextHandler;

import unnamed.UnlockVerifier;

import unnamed.BitmapResizer;
import unnamed.FileUtils2;
import unnamed.UiFormatter;
import unnamed.HashHelper;
import unnamed.AppUtils2;

import unnamed.VoipApps;

import androidx.palette.graphics.Palette;

import unnamed.TabPage;
import unnamed.TabPagerAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Pattern;

public abstract class AppSettingsBaseActivity extends AppCompatActivity implements ScreenHost {

    /**
     * The rule being edited. It is set once in onCreate from the "app" extra, and onCreate
     * finishes early when that fails, so every later method assumes it is non-null and changes it
     * in place.
     */
    public Application application;
    /**
     * Read from the "isNew" extra. When true, savePendingSettings adds the rule to one
     * UserPreferences collection before saving; when false, the rule is already held there and
     * only saving is needed.
     */
    public boolean isNewApp;
    /**
     * ARGB colour used by applyColorTheme for the LED preview circle and the tagged views.
     * onCreate derives it from the icon palette, and the colour picker replaces it. It stays 0
     * when no palette could be built.
     */
    public int ledColor;
    /**
     * When true, applyColorTheme returns at once and leaves every themed view in its current
     * colour.
     */
    public boolean colorLocked;
    /**
     * Title base text, filled in onCreate from a string resource or the package manager label. It
     * stays empty when the package lookup throws, so refreshTitle may then show a title that
     * starts with " - ".
     */
    public String appLabel = "";

    /**
     * Working copies of the numeric settings. onCreate loads them from application, count pickers
     * change them through the static setters, EditTexts are re-parsed into them where the layout
     * has those fields, and only savePendingSettings writes them back to the rule.
     */
    public int remindSeconds;
    public boolean isDarkMode;
    public int vibrationCount;
    public int vibrationLength;
    public int vibrationDelay;
    public String ruleName;
    /**
     * Zero turns the repeat filter off. savePendingSettings derives the on/off flag from this
     * value alone, so there is no separate switch.
     */
    public int ignoreRepeatSeconds;
    public int smartChangeWords;
    public int ignoreSameSeconds;
    /**
     * Palette built from the 32x32 action-bar icon. It stays null when no icon bitmap was
     * obtained, and ledColor then keeps its previous value.
     */
    public Palette iconPalette;
    /**
     * The save-confirmation dialog opened by onKeyDown, kept so that onDestroy can dismiss it if
     * it is still showing.
     */
    public AlertDialog dialog;
    public final String simpleClassName = getClass().getSimpleName();
    public final long createdAt = System.currentTimeMillis();
    /**
     * Set to true each time the confirmation dialog opens. The dialog's key listener uses it to
     * let the first back event through, flipping it to false, and to close the screen on the next
     * one.
     */
    public boolean backPressed = true;
    /**
     * Seconds loaded from and saved to the rule's initial delay, edited through the count picker
     * bound in onCreate.
     */
    public int initialDelay;
    /**
     * Stored zen value in the range 0 to 4 as saved to the rule. The option picker in onCreate
     * shows indices 0 to 3 and converts in both directions.
     */
    public int zenMode;
    /**
     * Pages for the view pager. setupViews must fill this before onCreate reads its length,
     * whenever the layout contains R.id.container.
     */
    public TabPage[] tabFragments;
    /**
     * Main filter text for the rule variant opened with the "appAlexaCustom" extra.
     * savePendingSettings copies it into the rule only while containerAlexa is visible.
     */
    public String alexaFilter;
    /**
     * Shared listener for the test row, bound in onCreate. The menu item and onTestClick reach the
     * same method.
     */
    public View.OnClickListener testClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendTestNotification();
        }
    };
    /**
     * Saves and closes this rule, then opens a new custom rule that is active only on weekends.
     * The current rule ends up active on weekdays only, and the copy gets the inverse pattern.
     */
    public View.OnClickListener customWeekendListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Runs first, because it copies every day switch into application. The weekday flags
            // set below would be overwritten if the order were reversed.
            savePendingSettings();
            application.setFilterMondayIgnore(false);
            application.setFilterTuesdayIgnore(false);
            application.setFilterWednesdayIgnore(false);
            application.setFilterThursdayIgnore(false);
            application.setFilterFridayIgnore(false);
            application.setFilterSaturdayIgnore(true);
            application.setFilterSundayIgnore(true);

            // Saves a second time. savePendingSettings has already persisted the switch states, so
            // this call stores the weekday-only pattern on top of them.
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            userPreferences.savePreferences(getApplicationContext());

            // The copy starts from the rule as just changed, then flips every day flag. Monday to
            // Friday are ignored and Saturday and Sunday are active, which setupQuickTips and
            // refreshTitle later treat as the weekend pattern.
            ApplicationCustom customApplication = application.toCustom();
            customApplication.setFilterMondayIgnore(true);
            customApplication.setFilterTuesdayIgnore(true);
            customApplication.setFilterWednesdayIgnore(true);
            customApplication.setFilterThursdayIgnore(true);
            customApplication.setFilterFridayIgnore(true);
            customApplication.setFilterSaturdayIgnore(false);
            customApplication.setFilterSundayIgnore(false);

            // createSettingsIntent chooses the activity class from preferences, so the copy opens
            // in the same layout family. The "customizeWeekend" flag makes the new screen refresh
            // its title once layout is done.
            Intent intent = createSettingsIntent(getApplicationContext(), UserPreferences.getInstance(getApplicationContext()));
            intent.putExtra("isNew", true);
            intent.putExtra("app", UserPreferences.getInstance(getApplicationContext()).serializeApplication(customApplication));
            intent.putExtra("customizeWeekend", true);
            startActivityForResult(intent, 10001);
        }
    };
    /**
     * Opens the system contact picker. The chosen contact comes back in onActivityResult under
     * request code 10018 and fills the contact-name field.
     */
    public View.OnClickListener pickContactListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 10018);
        }
    };
    /**
     * Selects what updateIconView shows: 0 is the app icon, 1 is an image downloaded after request
     * 10053, and 2 is an image picked after request 10052. Other values leave the icon views
     * unchanged.
     */
    public int iconSource;
    /**
     * File name returned by saveIconToFile, in the form ico_<hash>.png, used for icon sources 1
     * and 2.
     */
    public String iconPath;
    /**
     * Icon name from the "icon" extra of request 10063. updateIconPreview shows it, or shows the
     * choose prompt while it is empty.
     */
    public String customIconName;
    public int reservedCount1;
    public int reservedCount2;
    public int reservedCount3;
    /**
     * View to click again after a companion association succeeds. It is set before
     * requestCompanionAssociation, and onActivityResult clears it after replaying the click under
     * request 10173.
     */
    public View pendingClickView;

    /**
     * Shows a notice dialog first. Only when the user confirms does it ask CompanionDeviceManager
     * for a single-device association.
     */
    public static void requestCompanionAssociation(ScreenHost host) {
        UiHelper.showSimpleDialog(host.getContext(), host.getContext().getString(R.string.notice_alert_title),
                host.getContext().getString(R.string.associate_permission_hint), new Runnable() {
                    @Override
                    public void run() {
                        // The chooser IntentSender is started through the host with request code
                        // 10173, so the outcome reaches the host's onActivityResult. A failure
                        // callback does nothing, and a SendIntentException is only printed.
                        CompanionDeviceManager deviceManager = (CompanionDeviceManager) host.getContext().getSystemService(Context.COMPANION_DEVICE_SERVICE);
                        AssociationRequest associationRequest = new AssociationRequest.Builder()
                                .setSingleDevice(true)
                                .build();
                        CompanionDeviceManager.Callback callback = new CompanionDeviceManager.Callback() {
                            @Override
                            public void onDeviceFound(IntentSender chooserLauncher) {
                                try {
                                    // Request code 10173 is the one onActivityResult checks before
                                    // replaying pendingClickView.
                                    host.startIntentSenderForResult(chooserLauncher, 10173, null, 0, 0, 0, null);
                                } catch (IntentSender.SendIntentException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(CharSequence error) {
                            }
                        };
                        deviceManager.associate(associationRequest, callback, null);
                    }
                });
    }

    /**
     * This and the static accessors that follow let the anonymous pickers and listeners read
     * fields or call refresh methods by passing the activity explicitly. Each one reads, assigns
     * or delegates, and nothing more.
     */
    public static int getZenModeIndex(AppSettingsBaseActivity instance) {
        return instance.zenMode;
    }

    /**
     * Bound as the change listener of the ignore-same checkbox, so the seconds value row follows
     * the switch.
     */
    public static void onIgnoreSameToggled(AppSettingsBaseActivity instance) {
        instance.refreshIgnoreSameValue();
    }

    public static String getRuleName(AppSettingsBaseActivity instance) {
        return instance.ruleName;
    }

    /**
     * Returns the assigned value, as an assignment expression does. The setters below follow the
     * same form.
     */
    public static String setRuleName(AppSettingsBaseActivity instance, String value) {
        return instance.ruleName = value;
    }

    public static String getAlexaFilter(AppSettingsBaseActivity instance) {
        return instance.alexaFilter;
    }

    public static String setAlexaFilter(AppSettingsBaseActivity instance, String value) {
        return instance.alexaFilter = value;
    }

    /**
     * Used both after a rule-name edit and when the contact field loses focus, because the title
     * depends on both.
     */
    public static void onRuleNameChanged(AppSettingsBaseActivity instance) {
        instance.refreshTitle();
    }

    /**
     * Stores the view that requested a companion association so its click can be replayed after
     * request 10173.
     */
    public static View setPendingClickView(AppSettingsBaseActivity instance, View value) {
        return instance.pendingClickView = value;
    }

    public static View.OnClickListener getPickContactListener(AppSettingsBaseActivity instance) {
        return instance.pickContactListener;
    }

    public static int setInitialDelay(AppSettingsBaseActivity instance, int value) {
        return instance.initialDelay = value;
    }

    public static void onRemindAlwaysToggled(AppSettingsBaseActivity instance) {
        instance.refreshRemindBetweenVisibility();
    }

    public static int getInitialDelay(AppSettingsBaseActivity instance) {
        return instance.initialDelay;
    }

    public static int getIgnoreSameSeconds(AppSettingsBaseActivity instance) {
        return instance.ignoreSameSeconds;
    }

    public static int setIgnoreSameSeconds(AppSettingsBaseActivity instance, int value) {
        return instance.ignoreSameSeconds = value;
    }

    public static int getIgnoreRepeatSeconds(AppSettingsBaseActivity instance) {
        return instance.ignoreRepeatSeconds;
    }


    public static int setIgnoreRepeatSeconds(AppSettingsBaseActivity instance, int value) {
        return instance.ignoreRepeatSeconds = value;
    }

    public static void onSmartChangeToggled(AppSettingsBaseActivity instance) {
        instance.refreshSmartChangeValue();
    }

    public static int getSmartChangeWords(AppSettingsBaseActivity instance) {
        return instance.smartChangeWords;
    }

    public static int setSmartChangeWords(AppSettingsBaseActivity instance, int value) {
        return instance.smartChangeWords = value;
    }

    public static int getVibrationCount(AppSettingsBaseActivity instance) {
        return instance.vibrationCount;
    }

    public static int setRemindSeconds(AppSettingsBaseActivity instance, int value) {
        return instance.remindSeconds = value;
    }

    public static void onIgnoreScreenUnlockedToggled(AppSettingsBaseActivity instance) {
        instance.refreshIgnoreScreenUnlockedVisibility();
    }

    public static void onContactNameToggled(AppSettingsBaseActivity instance) {
        instance.refreshContactNameEnabled();
    }

    /**
     * Lets the download handler's anonymous class call saveIconToFile. Any exception reaches that
     * handler's catch, which shows a failure toast.
     */
    public static String saveIconFor(AppSettingsBaseActivity instance, File file) {
        return instance.saveIconToFile(file);
    }

    public static void onAddInclusiveFilter(AppSettingsBaseActivity instance, String value) {
        instance.addInclusiveFilterRow(value);
    }

    public static void onRemoveInclusiveFilter(AppSettingsBaseActivity instance, View view) {
        instance.removeInclusiveFilterView(view);
    }

    public static void onAddExclusiveFilter(AppSettingsBaseActivity instance, String value) {
        instance.addExclusiveFilterRow(value);
    }

    public static void onRemoveExclusiveFilter(AppSettingsBaseActivity instance, View view) {
        instance.removeExclusiveFilterView(view);
    }

    /**
     * Used by the Yes button of the back-key dialog. savePendingSettings finishes the activity
     * itself when saving succeeds.
     */
    public static void onSaveRequested(AppSettingsBaseActivity instance) {
        instance.savePendingSettings();
    }

    public static void onInclusiveToggled(AppSettingsBaseActivity instance) {
        instance.refreshInclusiveFilterVisibility();
    }

    public static void onExclusiveToggled(AppSettingsBaseActivity instance) {
        instance.refreshExclusiveFilterVisibility();
    }

    /**
     * Called after the channel dialog's OK, once the rule's channel list has been replaced.
     */
    public static void onChannelsChanged(AppSettingsBaseActivity instance) {
        instance.refreshChannelSummary();
    }

    /**
     * Turns selected importance indices into one label per line. For example, [0, 2] gives the
     * urgent and medium labels, each followed by "\n".
     */
    public static void showImportanceSummary(Context context, List<Integer> selectedImportances, TextView valueText) {
        StringBuilder summary = new StringBuilder();
        for (int importance : selectedImportances) {
            try {
                summary.append(getImportanceLabels(context)[importance]);
                summary.append("\n");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // An index outside 0 to 3 throws inside the loop and is only printed, so it adds nothing.
        // An empty list, or one with only bad indices, shows "(all)" in the localised form,
        // meaning no importance filter.
        if (summary.toString().isEmpty()) {
            summary.append("(");
            summary.append(context.getString(R.string.all));
            summary.append(")");
        }
        valueText.setText(summary.toString());
    }

    public static int getVibrationDelay(AppSettingsBaseActivity instance) {
        return instance.vibrationDelay;
    }

    public static int setVibrationDelay(AppSettingsBaseActivity instance, int value) {
        return instance.vibrationDelay = value;
    }

    public static int setVibrationCount(AppSettingsBaseActivity instance, int value) {
        return instance.vibrationCount = value;
    }

    public static int getVibrationLength(AppSettingsBaseActivity instance) {
        return instance.vibrationLength;
    }

    public static int setVibrationLength(AppSettingsBaseActivity instance, int vibrationLength) {
        return instance.vibrationLength = vibrationLength;
    }

    public static void onTestClick(AppSettingsBaseActivity instance) {
        instance.sendTestNotification();
    }

    /**
     * Position in this array is the stored value: 0 is urgent through 3 is low. The importance
     * dialog saves these positions, so reordering the array would change the meaning of saved
     * rules.
     */
    public static CharSequence[] getImportanceLabels(Context context) {
        return new CharSequence[]{context.getString(R.string.filter_importance_urgent), context.getString(R.string.filter_importance_high),
                context.getString(R.string.filter_importance_medium), context.getString(R.string.filter_importance_low)};
    }

    public static int setZenMode(AppSettingsBaseActivity instance, int value) {
        return instance.zenMode = value;
    }

    /**
     * The first matching preference wins, checked in the order shown, and AppSettingsV5_8Activity
     * is the fallback. Only the target class is set; callers add "app", "isNew" and any flag
     * extras.
     */
    public static Intent createSettingsIntent(Context context, UserPreferences preferences) {
        Intent intent;
        // This check comes before the other three, so it takes precedence even if the other
        // preference flags are also set.
        if (preferences.isNotificationCustomizedEverest()) {
            intent = new Intent(context, AppSettingsPaceActivity.class);
        } else if (preferences.isKnownBandSource()) {
            intent = new Intent(context, AppSettingsZeppOSActivity.class);
        } else if (preferences.isMiBandVersion6()) {
            intent = new Intent(context, AppSettingsV2Activity.class);
        } else if (preferences.isLegacyAppSettings()) {
            intent = new Intent(context, AppSettingsActivity.class);
        } else {
            intent = new Intent(context, AppSettingsV5_8Activity.class);
        }

        return intent;
    }


    public static int getRemindSeconds(AppSettingsBaseActivity instance) {
        return instance.remindSeconds;
    }

    /**
     * ScreenHost for an activity host: there is no fragment, and both the activity and the context
     * are this screen. Helpers such as requestCompanionAssociation can therefore show dialogs and
     * start intents from it.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Called by onCreate before the toolbar lookup. It must set a content view containing
     * R.id.toolbar and fill tabFragments whenever the layout has a pager.
     */
    public abstract void setupViews();

    /**
     * Called near the end of onCreate after all base bindings and quick tips, so a subclass can
     * override visibility or values the base set. It runs before pro badges are hidden and before
     * the intent flags are handled.
     */
    public abstract void applySubclassSettings();

    /**
     * Called by savePendingSettings after every base value is copied into the rule and before a
     * new rule is registered and saved.
     */
    public abstract void applyExtraSettings(Application app);

    /**
     * Called by sendTestNotification on the temporary test Application just before it is
     * broadcast. The edited rule is not passed here.
     */
    public abstract void applyExtraTestSettings(Application app);

    /**
     * Turns on the exclusive word filter, seeding it when empty, rebuilds its rows and scrolls the
     * user to them. It backs the mute-chat-groups quick tip.
     */
    public void scrollToFilters() {
        // For the license result compared here, a pro-only toast may appear. showProOnlyNotice
        // still skips unlocked packages, and the method carries on in every case.
        LicenseVerifier plgProvider = new LicenseVerifier();
        if (plgProvider.checkLicenseStatusAsync(getApplicationContext()) == LicenseVerifier.lookupLowerR(86)) {
            showProOnlyNotice();
        }
        // Seeds three rows: splitting on ";;;||;;;" yields "groupName 1", "groupName 2" and "@".
        // Checking the switch makes refreshExclusiveFilterVisibility below show the container.
        if (application.getFilterContentExclusiveWords().isEmpty()) {
            application.setFilterContentExclusiveWords("groupName 1;;;||;;;groupName 2;;;||;;;@");
            CompoundButton switchNotificationExclusive = (CompoundButton) findViewById(R.id.switchFilterContentExclusive);
            switchNotificationExclusive.setChecked(true);
        }
        refreshExclusiveFilterVisibility();

        LinearLayout filterExclusiveContainer = findViewById(R.id.filterExclusiveContainer);
        // The container is cleared before rebuilding, because addExclusiveFilterRows appends one
        // row per stored word. Without this, each call would duplicate the rows.
        filterExclusiveContainer.removeAllViews();

        // Rows are rebuilt from the stored words, so the seeded words appear as editable rows.
        addExclusiveFilterRows();

        // In paged layouts, moves to page 3, where scrollViewFilters is looked up. The 500 ms
        // delay lets the page switch and layout finish before scrolling it to the bottom.
        final CustomViewPager nestedScrollView = findViewById(R.id.container);
        if (nestedScrollView != null) {
            nestedScrollView.setCurrentItem(3);
            nestedScrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ScrollView scrollBasics = findViewById(R.id.scrollViewFilters);
                    if (scrollBasics != null) {
                        scrollBasics.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }
            }, 500);
        }

        // In layouts with scrollViewMain, scrolls so that the chat-group row's bottom edge sits at
        // the top.
        ScrollView scrollBasics = findViewById(R.id.scrollViewMain);
        View target = findViewById(R.id.relativeFilterContentIgnoreChatGroups);
        if (scrollBasics != null && target != null) {
            scrollBasics.scrollTo(0, target.getBottom());
        }
    }

    /**
     * Shows the quick-tip buttons that fit the rule type. Any exception is swallowed, so a missing
     * view stops the remaining tips from being set up, but creation continues.
     */
    public final void setupQuickTips() {
        try {
            // Call rules hide both tip panels. Their two buttons end this screen with a result
            // code, 10085 or 10060, for the opening screen to act on.
            if (application instanceof ApplicationCall) {
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeQuickTips));
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeTimeQuickTips));

                Button buttonTipsAddCustomCallContact = findViewById(R.id.buttonTipsAddCustomCallContact);
                if (buttonTipsAddCustomCallContact != null) {
                    UiHelper.applyTipsDrawable(this, buttonTipsAddCustomCallContact);
                    buttonTipsAddCustomCallContact.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Finishes without savePendingSettings, so edits made on this screen
                            // are dropped. The returned code alone tells the caller what to do.
                            Intent returnIntent = AppUtils2.createIntent("10085");
                            setResult(10085, returnIntent);
                            finish();
                        }
                    });
                }

                Button buttonTipsDisableCallContact = findViewById(R.id.buttonTipsDisableCallContact);
                if (buttonTipsDisableCallContact != null) {
                    UiHelper.applyTipsDrawable(this, buttonTipsDisableCallContact);
                    buttonTipsDisableCallContact.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same pattern with code 10060, also without saving.
                            Intent returnIntent = AppUtils2.createIntent("10060");
                            setResult(10060, returnIntent);
                            finish();
                        }
                    });
                }
            } else {
                // For all other rules the tips panel is shown, and its individual buttons are then
                // hidden or bound below.
                if (findViewById(R.id.relativeQuickTips) != null) {
                    findViewById(R.id.relativeQuickTips).setVisibility(View.VISIBLE);
                }

                if (application instanceof ApplicationCustom) {
                    if (findViewById(R.id.buttonTipsAddCustomContact) != null) {
                        findViewById(R.id.buttonTipsAddCustomContact).setVisibility(View.GONE);
                    }
                    if (findViewById(R.id.buttonTipsMuteChatGroups) != null) {
                        findViewById(R.id.buttonTipsMuteChatGroups).setVisibility(View.GONE);
                    }

                    // This is the pattern customWeekendListener gives a new custom rule: Saturday
                    // and Sunday active, every weekday ignored. Such a rule does not offer another
                    // weekend copy, so both tip panels are hidden.
                    boolean isDefaultWeekend = application.isFilterSaturdayIgnore() == false && application.isFilterSundayIgnore() == false && application.isFilterMondayIgnore() &&
                            application.isFilterTuesdayIgnore() && application.isFilterWednesdayIgnore() && application.isFilterThursdayIgnore() && application.isFilterFridayIgnore();
                    if (isDefaultWeekend) {
                        if (findViewById(R.id.buttonAddCustomWeekend) != null) {
                            findViewById(R.id.buttonAddCustomWeekend).setVisibility(View.GONE);
                        }
                        UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeQuickTips));
                        UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeTimeQuickTips));
                    }
                }

                Button buttonTipsAddCustomContact = findViewById(R.id.buttonTipsAddCustomContact);
                if (buttonTipsAddCustomContact != null) {
                    UiHelper.applyTipsDrawable(this, buttonTipsAddCustomContact);
                    buttonTipsAddCustomContact.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addCustomContact();
                        }
                    });
                }

                Button buttonAddCustomWeekend = findViewById(R.id.buttonAddCustomWeekend);
                if (buttonAddCustomWeekend != null) {
                    UiHelper.applyTipsDrawable(this, buttonAddCustomWeekend);
                    buttonAddCustomWeekend.setOnClickListener(customWeekendListener);
                }

                Button buttonTimeAddCustomWeekend = findViewById(R.id.buttonTimeAddCustomWeekend);
                if (buttonTimeAddCustomWeekend != null) {
                    buttonTimeAddCustomWeekend.setOnClickListener(customWeekendListener);
                }

                Button buttonTipsMuteChatGroups = findViewById(R.id.buttonTipsMuteChatGroups);
                if (buttonTipsMuteChatGroups != null) {
                    UiHelper.applyTipsDrawable(this, buttonTipsMuteChatGroups);
                    // The mute-chat-groups tip is offered only for packages that
                    // Application.isSpecialPackage accepts, and jumps to the filters through
                    // scrollToFilters. For other packages the button is hidden.
                    if (Application.isSpecialPackage(application.getPackageName())) {
                        buttonTipsMuteChatGroups.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                scrollToFilters();
                            }
                        });
                    } else {
                        buttonTipsMuteChatGroups.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception ex) {
            //Do nothing
        }
    }

    /**
     * Spinner position 0 shows the default count, length and delay fields. Any other position
     * shows the custom pattern field instead.
     */
    public void updateVibrationPatternOptions() {
        if (getVibrationPatternIndex() == 0) {
            if (findViewById(R.id.containerVibrateOptionsDefault) != null) {
                findViewById(R.id.containerVibrateOptionsDefault).setVisibility(View.VISIBLE);
            }
            if (findViewById(R.id.relativeCustomPattern) != null) {
                findViewById(R.id.relativeCustomPattern).setVisibility(View.GONE);
            }
        } else {
            if (findViewById(R.id.containerVibrateOptionsDefault) != null) {
                findViewById(R.id.containerVibrateOptionsDefault).setVisibility(View.GONE);
            }
            if (findViewById(R.id.relativeCustomPattern) != null) {
                findViewById(R.id.relativeCustomPattern).setVisibility(View.VISIBLE);
            }
            EditText editTextCustomPattern = findViewById(R.id.editTextCustomPattern);
            if (editTextCustomPattern != null) {
                // Seeds an empty field with the sample pattern. The focus listener in onCreate
                // clears this exact sample on focus and restores it when the field is left empty.
                if (editTextCustomPattern.getText().toString().isEmpty()) {
                    editTextCustomPattern.setText("200,500,200,1000,200,1000");
                }
            }
        }
    }

    /**
     * Same switch for the "before" pattern spinner. UiHelper.setVisibilityInt is used because any
     * of these views may be missing from a layout.
     */
    public void updateVibrationPatternBeforeOptions() {
        if (getVibrationPatternBeforeIndex() == 0) {
            UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.containerVibrateBeforeOptionsDefault));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeCustomPatternBefore));
        } else {
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerVibrateBeforeOptionsDefault));
            UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.relativeCustomPatternBefore));
            EditText editTextCustomPattern = findViewById(R.id.editTextCustomPatternBefore);
            if (editTextCustomPattern != null) {
                if (editTextCustomPattern.getText().toString().isEmpty()) {
                    editTextCustomPattern.setText("200,500,200,1000,200,1000");
                }
            }
        }
    }

    /**
     * Lists the selected channel names, one per line, in the rule's list order.
     */
    public final void refreshChannelSummary() {
        TextView filterChannelsValue = (TextView) findViewById(R.id.textViewFilterNotificationChannelsValue);
        StringBuilder summary = new StringBuilder();
        for (NotificationChannelInfo selectedChannel : application.getFilterNotificationChannels()) {
            summary.append(selectedChannel.name);
            summary.append("\n");
        }
        // An empty selection shows "(all)" in the localised form, meaning the rule does not filter
        // by channel.
        if (summary.toString().isEmpty()) {
            summary.append("(");
            summary.append(getString(R.string.all));
            summary.append(")");
        }
        filterChannelsValue.setText(summary.toString());
    }

    /**
     * Redraws the default bar from the rule's band vibration pattern. onActivityResult calls it
     * after request 10084 returns OK.
     */
    public void refreshVibrationBar() {
        ((CustomVibrationBar) findViewById(R.id.vibrationDefaultBar)).setVibratePattern(application.getBandVibration().getPattern());
    }

    /**
     * Counts rows by their "filterEdit"-tagged fields and removes a row only while more than one
     * exists. The container therefore always keeps at least one editable row, and with a single
     * row the remove button does nothing.
     */
    public final void removeExclusiveFilterView(View filterRow) {
        LinearLayout filterExclusiveContainer = (LinearLayout) findViewById(R.id.filterExclusiveContainer);
        List<View> views = AppUtils2.findViewsByTag(filterExclusiveContainer, "filterEdit");
        // The check counts the rows before removal, so going from two rows to one is allowed.
        if (views.size() > 1) {
            ((ViewGroup) filterRow.getParent()).removeView(filterRow);
        }
    }

    /**
     * Inclusive counterpart of removeExclusiveFilterView, with the same rule of keeping at least
     * one row.
     */
    public final void removeInclusiveFilterView(View filterRow) {
        LinearLayout mainFilterContainer = (LinearLayout) findViewById(R.id.filterInclusiveContainer);
        List<View> views = AppUtils2.findViewsByTag(mainFilterContainer, "filterEdit");
        if (views.size() > 1) {
            ((ViewGroup) filterRow.getParent()).removeView(filterRow);
        }
    }

    /**
     * Normalises an image into the icons directory and returns only the file name, which
     * updateIconView later passes to Application.loadIconBitmap.
     */
    public final String saveIconToFile(File sourceIcon) {
        Bitmap miBandIcon = BitmapFactory.decodeFile(sourceIcon.getAbsolutePath());
        // Scaled to 256x256 before encoding, so every stored icon has the same size whatever the
        // source image was.
        miBandIcon = BitmapResizer.resize(miBandIcon, 256, 256);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        miBandIcon.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] decodedByte = out.toByteArray();
        // The name comes from a hash of the PNG bytes. Picking the same image again produces the
        // same name and overwrites the same file instead of adding another.
        String hash = HashHelper.hash(decodedByte);
        String icon = "ico_" + hash + ".png";
        File divingIcon = FileUtils.resolve(FileUtils.getIconsDir(getApplicationContext()), icon);
        FileUtils2.writeBytes(divingIcon, decodedByte);
        return icon;
    }

    /**
     * No toast for packages that StoragePaths.isUnlockedPackage accepts, because those rules are
     * not limited.
     */
    public void showProOnlyNotice() {
        if (!StoragePaths.isUnlockedPackage(application.getPackageName())) {
            Toast.makeText(this, getString(R.string.pro_only), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a fresh Application from the current screen state instead of the saved rule, so the
     * test reflects unsaved edits without changing application.
     */
    public final void sendTestNotification() {
        // Both switches are used without null checks, so every layout using this class must
        // contain them.
        final CompoundButton switchIgnoreCallSleepingTime = (CompoundButton) findViewById(R.id.switchIgnoreSleepingTime);
        boolean ignoreSleepingTime = switchIgnoreCallSleepingTime.isChecked();
        final CompoundButton switchIgnoreSilenceMode = (CompoundButton) findViewById(R.id.switchIgnoreSilenceModeNotify);
        boolean ignoreSilenceMode = switchIgnoreSilenceMode.isChecked();

        // Parsing also updates the activity fields, so the values savePendingSettings saves later
        // match what was tested. A missing field or non-numeric text keeps the previous value
        // because the exception is swallowed.
        try {
            vibrationCount = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationNumber)).getText().toString());
        } catch (Exception ex) {
            //Do nothing
        }
        try {
            vibrationLength = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationLength)).getText().toString());
        } catch (Exception ex) {
            //Do nothing
        }
        try {
            vibrationDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationDelay)).getText().toString());
        } catch (Exception ex) {
            //Do nothing
        }

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        // Only the settings set here, plus those from applyExtraTestSettings, reach the test.
        // Filters, days and screen conditions stay at the Application defaults.
        Application appInfo = new Application();
        appInfo.setPackageName(application.getPackageName());
        appInfo.setAppName(AppUtils2.getAppName(getApplicationContext(), application.getPackageName()));
        // The remind interval is forced to 0 for the test instead of using remindSeconds.
        appInfo.setRemindInterval(0, userPreferences.isCustomValuesEnabled());
        appInfo.setVibrateNumber(vibrationCount);
        appInfo.setVibrateLength(vibrationLength, userPreferences.isCustomValuesEnabled());
        appInfo.setVibrateDelay(vibrationDelay, userPreferences.isCustomValuesEnabled());
        appInfo.setVibratePatternMode(getVibrationPatternIndex());
        try {
            appInfo.setVibratePatternCustom(((EditText) findViewById(R.id.editTextCustomPattern)).getText().toString());
        } catch (Exception ex) {
            //Do nothing
        }
        appInfo.setIgnoreSleepingTime(ignoreSleepingTime);
        appInfo.setIgnoreGlobalMode(ignoreSilenceMode);
        appInfo.setRuleName(ruleName);
        applyExtraTestSettings(appInfo);

        // The rule travels as a Parcelable under "app" in a local broadcast, built with the intent
        // from AppUtils2.createIntent.
        Intent intentTest = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
        intentTest.putExtra("app", (Parcelable) appInfo);
        AppUtils2.sendLocalBroadcast(getApplicationContext(), intentTest);
    }

    /**
     * The sub-options wrapper is shown only while the force switch is checked. savePendingSettings
     * also clears both sub-options when force is off, so hidden values never take effect.
     */
    public final void refreshIgnoreScreenUnlockedVisibility() {
        if (findViewById(R.id.relativeIgnoreAllNotificationScreenUnlockedWrapper) == null) {
            return;
        }
        CompoundButton switchIgnoreScreenUnlocked = findViewById(R.id.switchIgnoreAllNotificationScreenUnlockedForce);
        if (switchIgnoreScreenUnlocked != null && switchIgnoreScreenUnlocked.isChecked()) {
            findViewById(R.id.relativeIgnoreAllNotificationScreenUnlockedWrapper).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.relativeIgnoreAllNotificationScreenUnlockedWrapper).setVisibility(View.GONE);
        }
    }

    /**
     * The contact-name field is editable only while its switch is on. Layouts without the field
     * return early.
     */
    public final void refreshContactNameEnabled() {
        if (findViewById(R.id.editTextContactName) == null) {
            return;
        }

        CompoundButton switchContactName = findViewById(R.id.switchContactName);
        if (switchContactName != null && switchContactName.isChecked()) {
            ((EditText) findViewById(R.id.editTextContactName)).setEnabled(true);
        } else {
            ((EditText) findViewById(R.id.editTextContactName)).setEnabled(false);
        }
    }

    /**
     * Both the options container and the pattern spinner follow the custom-vibration switch.
     * Layouts without the switch keep their current visibility.
     */
    public void updateCustomVibrationOptions() {
        CompoundButton switchAddCustomVibration = (CompoundButton) findViewById(R.id.switchAddCustomVibration);
        if (switchAddCustomVibration != null) {
            if (switchAddCustomVibration.isChecked()) {
                UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.containerVibrateOptions));
                UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.spinnerVibrationPattern));
            } else {
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerVibrateOptions));
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.spinnerVibrationPattern));
            }
        }
    }

    public void updateCustomVibrationBeforeOptions() {
        CompoundButton switchAddCustomVibration = (CompoundButton) findViewById(R.id.switchAddCustomVibrationBefore);
        if (switchAddCustomVibration != null) {
            if (switchAddCustomVibration.isChecked()) {
                UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.containerVibrateBeforeOptions));
                UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.spinnerVibrationPatternBefore));
            } else {
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerVibrateBeforeOptions));
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.spinnerVibrationPatternBefore));
            }
        }
    }

    /**
     * The word-count value is shown only while smart text change is on. The value view itself is
     * required once the switch exists.
     */
    public final void refreshSmartChangeValue() {
        CompoundButton switchNotificationSmartChangeText = (CompoundButton) findViewById(R.id.switchNotificationSmartChangeText);
        if (switchNotificationSmartChangeText != null) {
            findViewById(R.id.textViewNotificationSmartChangeValue).setVisibility(switchNotificationSmartChangeText.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Every layout must provide the exclusive switch and its container, since both are used here
     * without a null check.
     */
    public final void refreshExclusiveFilterVisibility() {
        CompoundButton switchNotificationExclusive = (CompoundButton) findViewById(R.id.switchFilterContentExclusive);
        if (switchNotificationExclusive.isChecked()) {
            findViewById(R.id.filterExclusiveContainer).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.filterExclusiveContainer).setVisibility(View.GONE);
        }
    }

    public final void refreshInclusiveFilterVisibility() {
        if (findViewById(R.id.filterInclusiveContainer) == null) {
            return;
        }

        CompoundButton switchNotificationInclusive = (CompoundButton) findViewById(R.id.switchFilterContentInclusive);
        if (switchNotificationInclusive != null && switchNotificationInclusive.isChecked()) {
            findViewById(R.id.filterInclusiveContainer).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.filterInclusiveContainer).setVisibility(View.GONE);
        }
    }

    /**
     * Three states: switch off shows the default icon and no name; switch on with no name shows
     * the choose prompt and the icon; switch on with a name shows the name in both text views and
     * hides the icon. Nothing changes in layouts without textViewIconCustomValue.
     */
    public void updateIconPreview() {
        TextView textViewIconCustomValue = findViewById(R.id.textViewIconCustomValue);
        TextView textViewIconCustomValueActual = findViewById(R.id.textViewIconCustomValue2);
        View icon = findViewById(R.id.imageViewIconIconCustom);

        if (textViewIconCustomValue != null) {
            boolean on = ((CompoundButton) findViewById(R.id.switchIconCustom)).isChecked();
            if (on) {
                textViewIconCustomValue.setVisibility(View.VISIBLE);
                // TextUtils.isEmpty treats null and "" alike, so an icon name that was never
                // chosen also shows the prompt.
                if (TextUtils.isEmpty(customIconName)) {
                    textViewIconCustomValue.setText(getString(R.string.choose));
                    if (textViewIconCustomValueActual != null) {
                        textViewIconCustomValueActual.setVisibility(View.GONE);
                    }
                    UiHelper.setVisibilityInt(View.VISIBLE, icon);
                } else {
                    textViewIconCustomValue.setText(customIconName);
                    if (textViewIconCustomValueActual != null) {
                        textViewIconCustomValueActual.setText(customIconName);
                        textViewIconCustomValueActual.setVisibility(View.VISIBLE);
                    }
                    UiHelper.setVisibilityInt(View.GONE, icon);
                }
            } else {
                textViewIconCustomValue.setVisibility(View.GONE);
                if (textViewIconCustomValueActual != null) {
                    textViewIconCustomValueActual.setVisibility(View.GONE);
                }
                UiHelper.setVisibilityInt(View.VISIBLE, icon);
            }
        }
    }

    /**
     * The seconds value is shown only while the ignore-same switch is checked.
     */
    public final void refreshIgnoreSameValue() {
        CompoundButton switchIgnoreSameNotification = (CompoundButton) findViewById(R.id.switchIgnoreSameNotification);
        if (switchIgnoreSameNotification != null) {
            findViewById(R.id.textViewIgnoreSameNotificationValue).setVisibility(switchIgnoreSameNotification.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The between-times row is shown only while remind-always is off. Nothing happens if either
     * view is missing.
     */
    public final void refreshRemindBetweenVisibility() {
        CompoundButton switchRemindAlways = (CompoundButton) findViewById(R.id.switchRemindAlways);
        View relativeRemindBetween = findViewById(R.id.relativeRemindBetween);
        if (switchRemindAlways != null && relativeRemindBetween != null) {
            if (switchRemindAlways.isChecked()) {
                relativeRemindBetween.setVisibility(View.GONE);
            } else {
                relativeRemindBetween.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Title priority: a non-empty ruleName; then, for custom rules, appLabel plus the contact
     * name, the weekend title or the generic custom title; otherwise appLabel. For example, label
     * "Mail" with the contact switch on and "Home" in the field gives "Mail - Home".
     */
    public final void refreshTitle() {
        // The switch is only dereferenced on the custom-rule branch, so layouts for custom rules
        // must include it.
        CompoundButton switchContactName = (CompoundButton) findViewById(R.id.switchContactName);

        String finalName = appLabel;
        // Null and "" both fall through to the type-based title.
        if (ruleName != null && ruleName.isEmpty() == false) {
            finalName = ruleName;
        } else if (application instanceof ApplicationCustom) {
            if (switchContactName.isChecked()) {
                finalName = appLabel + " - " + ((EditText) findViewById(R.id.editTextContactName)).getText().toString();
            } else if (application.isFilterSaturdayIgnore() == false && application.isFilterSundayIgnore() == false && application.isFilterMondayIgnore() &&
                    application.isFilterTuesdayIgnore() && application.isFilterWednesdayIgnore() && application.isFilterThursdayIgnore() && application.isFilterFridayIgnore()) {
                finalName = appLabel + " - " + getString(R.string.app_custom_weekend_title);
            } else {
                finalName = appLabel + " - " + getString(R.string.app_custom_title);
            }
        }

        getSupportActionBar().setTitle(finalName);
    }

    /**
     * The bar and its button are shown together only while the default-vibration switch is
     * checked.
     */
    public void updateVibrationDefaultVisibility() {
        boolean expanded = ((CompoundButton) findViewById(R.id.switchVibrationDefault)).isChecked();
        findViewById(R.id.vibrationDefaultBar).setVisibility(expanded ? View.VISIBLE : View.GONE);
        findViewById(R.id.buttonVibrationDefault).setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    /**
     * Same flow as the weekend tip but without changing days. It saves and closes, then opens a
     * custom copy flagged "addCustomContact", and that screen scrolls down and opens the contact
     * picker once laid out.
     */
    public void addCustomContact() {
        savePendingSettings();
        ApplicationCustom customApplication = application.toCustom();

        Intent intent = createSettingsIntent(getApplicationContext(), UserPreferences.getInstance(getApplicationContext()));
        intent.putExtra("isNew", true);
        intent.putExtra("app", UserPreferences.getInstance(getApplicationContext()).serializeApplication(customApplication));
        intent.putExtra("addCustomContact", true);
        startActivityForResult(intent, 10001);
    }

    /**
     * Appends one row to the end of the exclusive container. A row's add button always appends an
     * empty row at the end, not after itself, and its remove button goes through the one-row
     * minimum.
     */
    public final void addExclusiveFilterRow(String startText) {
        // null adds no row, while "" adds an empty one, which is what the add button passes.
        if (startText == null) {
            return;
        }

        final LinearLayout filterExclusiveContainer = findViewById(R.id.filterExclusiveContainer);
        final View filterRow = LayoutInflater.from(AppSettingsBaseActivity.this).inflate(R.layout.app_settings_filter_row, filterExclusiveContainer, false);
        EditText textFilterContent = filterRow.findViewById(R.id.editTextFilterContentWord);
        textFilterContent.setText(startText);

        filterRow.findViewById(R.id.buttonFilterAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddExclusiveFilter(AppSettingsBaseActivity.this, "");
            }
        });

        filterRow.findViewById(R.id.buttonFilterRemove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoveExclusiveFilter(AppSettingsBaseActivity.this, filterRow);
            }
        });

        // The row's pro band is hidden unless the license result equals the code compared here and
        // the package is not unlocked.
        LicenseVerifier plgProvider = new LicenseVerifier();
        if (plgProvider.checkLicenseStatusAsync(this) != LicenseVerifier.lookupLowerR(47) || StoragePaths.isUnlockedPackage(application.getPackageName())) {
            View proBand = filterRow.findViewById(R.id.proBand);
            proBand.setVisibility(View.GONE);
        }

        // applyColorTheme runs after adding so the new row's "IconBack"-tagged views get the
        // current colour.
        filterExclusiveContainer.addView(filterRow);
        applyColorTheme();
    }

    /**
     * Inclusive counterpart of addExclusiveFilterRow, appending to filterInclusiveContainer with
     * the same null and empty-text rules.
     */
    public final void addInclusiveFilterRow(String startText) {
        if (startText == null) {
            return;
        }

        final LinearLayout mainFilterContainer = findViewById(R.id.filterInclusiveContainer);
        final View filterRow = LayoutInflater.from(AppSettingsBaseActivity.this).inflate(R.layout.app_settings_filter_row, mainFilterContainer, false);
        EditText editTextFilterContentWord = filterRow.findViewById(R.id.editTextFilterContentWord);
        editTextFilterContentWord.setText(startText);

        filterRow.findViewById(R.id.buttonFilterAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddInclusiveFilter(AppSettingsBaseActivity.this, "");
            }
        });

        filterRow.findViewById(R.id.buttonFilterRemove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoveInclusiveFilter(AppSettingsBaseActivity.this, filterRow);
            }
        });

        // Same pro-band rule as the exclusive row, compared against its own license code.
        LicenseVerifier plgProvider = new LicenseVerifier();
        if (plgProvider.checkLicenseStatusAsync(this) != LicenseVerifier.lookupLowerR(86) || StoragePaths.isUnlockedPackage(application.getPackageName())) {
            View proBand = filterRow.findViewById(R.id.proBand);
            proBand.setVisibility(View.GONE);
        }

        mainFilterContainer.addView(filterRow);
        applyColorTheme();
    }

    /**
     * Copies every control into application, registers new rules, persists preferences, sets a
     * result and finishes. Everything after the numeric parsing is one try block, so an exception
     * from any missing view skips saving, the result and finish, and leaves the screen open.
     */
    public final void savePendingSettings() {
        try {
            // Each numeric field is parsed from its EditText when the layout has one. Otherwise
            // the swallowed exception keeps the value the count picker stored, and text that is
            // not a number also keeps the previous value.
            remindSeconds = Integer.parseInt(((EditText) findViewById(R.id.editTextRemind)).getText().toString());
        } catch (Exception ex) {
            //Do nothing
        }
        try {
            vibrationCount = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationNumber)).getText().toString());
        } catch (Exception ex) {
            //Do nothing
        }
        try {
            vibrationLength = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationLength)).getText().toString());
        } catch (Exception ex) {
            //Do nothing
        }
        try {
            vibrationDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationDelay)).getText().toString());
        } catch (Exception ex) {
            //Do nothing
        }
        try {
            CompoundButton switchForce = (CompoundButton) findViewById(R.id.switchForceNotifications);
            CompoundButton switchRemindAlways = (CompoundButton) findViewById(R.id.switchRemindAlways);
            CompoundButton switchDisabled = (CompoundButton) findViewById(R.id.switchDisabled);
            CompoundButton switchNotificationRecentOnly = (CompoundButton) findViewById(R.id.switchNotificationRecentOnly);
            CompoundButton switchNotificationSmartChangeText = (CompoundButton) findViewById(R.id.switchNotificationSmartChangeText);
            CompoundButton switchIgnoreSameNotification = (CompoundButton) findViewById(R.id.switchIgnoreSameNotification);
            CompoundButton switchNotificationSmart = (CompoundButton) findViewById(R.id.switchFilterContentSmart);
            CompoundButton switchNotificationIgnoreGroups = (CompoundButton) findViewById(R.id.switchFilterContentIgnoreChatGroups);
            CompoundButton switchNotificationIgnoreGeneric = (CompoundButton) findViewById(R.id.switchFilterContentIgnoreWeb);
            CompoundButton switchNotificationInclusive = (CompoundButton) findViewById(R.id.switchFilterContentInclusive);

            // Words are joined with ";;;||;;;" in row order, and only while the switch is on, so
            // turning it off stores "". Rows "a", "" and "c" give "a;;;||;;;;;;||;;;c".
            String inclusiveWords = "";
            if (switchNotificationInclusive.isChecked()) {
                List<View> views = AppUtils2.findViewsByTag((LinearLayout) findViewById(R.id.filterInclusiveContainer), "filterEdit");
                for (View view : views) {
                    // The separator is added only once the string is non-empty. Leading empty rows
                    // therefore vanish: rows "" and "b" give "b".
                    if (!inclusiveWords.equals("")) {
                        inclusiveWords += ";;;||;;;";
                    }
                    inclusiveWords += ((EditText) view).getText().toString();
                }
            }

            CompoundButton switchNotificationExclusive = (CompoundButton) findViewById(R.id.switchFilterContentExclusive);
            String exclusiveWords = "";
            if (switchNotificationExclusive.isChecked()) {
                List<View> views = AppUtils2.findViewsByTag((LinearLayout) findViewById(R.id.filterExclusiveContainer), "filterEdit");
                for (View view : views) {
                    if (!exclusiveWords.equals("")) {
                        exclusiveWords += ";;;||;;;";
                    }
                    exclusiveWords += ((EditText) view).getText().toString();
                }
            }
            CompoundButton switchIgnoreRingMode = (CompoundButton) findViewById(R.id.switchIgnoreRingMode);
            CompoundButton switchIgnoreVibrateMode = (CompoundButton) findViewById(R.id.switchIgnoreVibrateMode);
            CompoundButton switchIgnoreSilenceMode = (CompoundButton) findViewById(R.id.switchIgnoreSilenceMode);
            CompoundButton switchIgnoreNotificationsScreenForce = (CompoundButton) findViewById(R.id.switchIgnoreAllNotificationScreenUnlockedForce);
            CompoundButton switchIgnoreNotificationsScreenUnlocked = (CompoundButton) findViewById(R.id.switchIgnoreAllNotificationScreenUnlocked);
            CompoundButton switchIgnoreNotificationsScreenOn = (CompoundButton) findViewById(R.id.switchIgnoreAllNotificationScreenOn);

            CompoundButton switchIgnoreSleepingTime = (CompoundButton) findViewById(R.id.switchIgnoreSleepingTime);
            CompoundButton switchIgnoreSilenceModeNotify = (CompoundButton) findViewById(R.id.switchIgnoreSilenceModeNotify);
            CompoundButton switchIgnoreUnknownNumbers = (CompoundButton) findViewById(R.id.switchIgnoreUnknownNumbers);
            CompoundButton switchDisplayUnknownNumbers = (CompoundButton) findViewById(R.id.switchDisplayUnknownNumbers);
            CompoundButton switchContactName = (CompoundButton) findViewById(R.id.switchContactName);

            CompoundButton switchIgnoreMonday = (CompoundButton) findViewById(R.id.switchFilterMonday);
            CompoundButton switchIgnoreTuesday = (CompoundButton) findViewById(R.id.switchFilterTuesday);
            CompoundButton switchIgnoreWednesday = (CompoundButton) findViewById(R.id.switchFilterWednesday);
            CompoundButton switchIgnoreThursday = (CompoundButton) findViewById(R.id.switchFilterThursday);
            CompoundButton switchIgnoreFriday = (CompoundButton) findViewById(R.id.switchFilterFriday);
            CompoundButton switchIgnoreSaturday = (CompoundButton) findViewById(R.id.switchFilterSaturday);
            CompoundButton switchIgnoreSunday = (CompoundButton) findViewById(R.id.switchFilterSunday);
            CompoundButton switchClearable = (CompoundButton) findViewById(R.id.switchClearable);
            CompoundButton switchZenMode = (CompoundButton) findViewById(R.id.switchZenMode);

            // The VoIP switch is optional, and false is stored when it is missing.
            boolean voipCalls = false;
            if (findViewById(R.id.switchVoipCalls) != null) {
                CompoundButton switchVoipCalls = (CompoundButton) findViewById(R.id.switchVoipCalls);
                voipCalls = switchVoipCalls.isChecked();
            }

            boolean forcePopupNotifications = switchForce.isChecked();
            boolean remindSMS = switchRemindAlways.isChecked();
            boolean disabled = switchDisabled.isChecked();
            boolean displayRecent = switchNotificationRecentOnly.isChecked();
            boolean smartChange = switchNotificationSmartChangeText.isChecked();
            boolean ignoreSame = switchIgnoreSameNotification.isChecked();
            boolean smart = switchNotificationSmart.isChecked();
            boolean ignoreGroups = switchNotificationIgnoreGroups.isChecked();
            boolean ignoreGeneric = switchNotificationIgnoreGeneric.isChecked();
            boolean inclusive = switchNotificationInclusive.isChecked();
            boolean exclusive = switchNotificationExclusive.isChecked();
            // The repeat filter is on whenever the seconds value is non-zero.
            boolean ignoreRepeat = ignoreRepeatSeconds != 0;
            boolean ignoreSilenceMode = switchIgnoreSilenceMode.isChecked();
            boolean ignoreVibrateMode = switchIgnoreVibrateMode.isChecked();
            boolean ignoreRingMode = switchIgnoreRingMode.isChecked();
            boolean ignoreScreenUnlockedForce = switchIgnoreNotificationsScreenForce.isChecked();
            boolean ignoreScreenOn = switchIgnoreNotificationsScreenOn.isChecked();
            boolean ignoreScreenUnlocked = switchIgnoreNotificationsScreenUnlocked.isChecked();

            // Without the force switch both sub-options are stored as false, whatever their own
            // switches show.
            if (ignoreScreenUnlockedForce == false) {
                ignoreScreenOn = false;
                ignoreScreenUnlocked = false;
            }

            boolean ignoreSleepingTime = switchIgnoreSleepingTime.isChecked();
            boolean notifyGlobalSilence = switchIgnoreSilenceModeNotify.isChecked();
            boolean ignoreUnknownNumbers = switchIgnoreUnknownNumbers.isChecked();
            boolean displayUnknownNumbers = switchDisplayUnknownNumbers.isChecked();
            boolean applyContactName = switchContactName.isChecked();
            // Day switches mean "active on this day" and are stored inverted as ignore flags: a
            // checked Monday switch gives ignoreMonday false. onCreate binds them with the same
            // inversion.
            boolean ignoreMonday = !switchIgnoreMonday.isChecked();
            boolean ignoreTuesday = !switchIgnoreTuesday.isChecked();
            boolean ignoreWednesday = !switchIgnoreWednesday.isChecked();
            boolean ignoreThursday = !switchIgnoreThursday.isChecked();
            boolean ignoreFriday = !switchIgnoreFriday.isChecked();
            boolean ignoreSaturday = !switchIgnoreSaturday.isChecked();
            boolean ignoreSunday = !switchIgnoreSunday.isChecked();
            boolean clearable = switchClearable.isChecked();
            boolean isZenModeEnabled = switchZenMode.isChecked();

            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

            application.setRemindInterval(remindSeconds, userPreferences.isCustomValuesEnabled());
            application.setForceAllNotifications(forcePopupNotifications);
            application.setRemindAlways(remindSMS);
            application.setVibrateNumber(vibrationCount);
            application.setVibrateLength(vibrationLength, userPreferences.isCustomValuesEnabled());
            application.setVibrateDelay(vibrationDelay, userPreferences.isCustomValuesEnabled());
            application.setVibratePatternMode(getVibrationPatternIndex());
            try {
                application.setVibratePatternCustom(((EditText) findViewById(R.id.editTextCustomPattern)).getText().toString());
            } catch (Exception ex) {
                //Do nothing
            }
            application.setDisabled(disabled);
            application.setInitialDelay(initialDelay);
            application.setIgnoreRepeatedNotification(ignoreRepeat);
            application.setIgnoreRepeatedNotificationTime(ignoreRepeatSeconds);
            application.setFilterContentSmartDisable(!smart);
            application.setFilterContentIgnoreGroups(ignoreGroups);
            application.setFilterContentIgnoreWeb(ignoreGeneric);
            application.setFilterContentInclusive(inclusive);
            application.setFilterContentInclusiveWords(inclusiveWords);
            application.setFilterContentExclusive(exclusive);
            application.setFilterContentExclusiveWords(exclusiveWords);

            // The contact-name filter exists only for custom rules. Other rules always store it
            // off and keep their contact name unchanged.
            if (application instanceof ApplicationCustom) {
                application.setContactNameFilter(applyContactName);
                application.setContactName(((EditText) findViewById(R.id.editTextContactName)).getText().toString());
            } else {
                application.setContactNameFilter(false);
            }

            application.setIgnoreRingMode(ignoreRingMode);
            application.setIgnoreVibrateMode(ignoreVibrateMode);
            application.setIgnoreSilenceMode(ignoreSilenceMode);
            application.setIgnoreGlobalMode(notifyGlobalSilence);
            application.setIgnoreUnknownNumbers(ignoreUnknownNumbers);
            application.setDisplayUnknownNumbers(displayUnknownNumbers);
            application.setIgnoreNotificationsScreenForce(ignoreScreenUnlockedForce);
            application.setIgnoreNotificationsScreenOn(ignoreScreenOn);
            application.setIgnoreNotificationsScreenUnlocked(ignoreScreenUnlocked);

            application.setIgnoreSleepingTime(ignoreSleepingTime);
            application.setFilterMondayIgnore(ignoreMonday);
            application.setFilterTuesdayIgnore(ignoreTuesday);
            application.setFilterWednesdayIgnore(ignoreWednesday);
            application.setFilterThursdayIgnore(ignoreThursday);
            application.setFilterFridayIgnore(ignoreFriday);
            application.setFilterSaturdayIgnore(ignoreSaturday);
            application.setFilterSundayIgnore(ignoreSunday);
            application.setOnlyClearable(clearable);
            application.setZenModeEnabled(isZenModeEnabled);
            application.setZenMode(zenMode);
            application.setRuleName(ruleName);
            application.setNotificationRecentOnlyDisabled(!displayRecent);
            application.setNotificationTextSmartChangeWords(smartChange);
            application.setNotificationTextSmartChangeWordsCount(smartChangeWords);
            application.setIgnoreSameNotification(ignoreSame);
            application.setIgnoreSameNotificationSeconds(ignoreSameSeconds);
            application.setVoipCalls(voipCalls);

            // The rule takes alexaFilter only when its package is PACKAGE_ALEXA and containerAlexa
            // is visible, which onCreate arranges only for the "appAlexaCustom" extra.
            boolean isTalaqueFilter = StoragePaths.PACKAGE_ALEXA.equals(application.getPackageName()) &&
                    findViewById(R.id.containerAlexa) != null &&
                            findViewById(R.id.containerAlexa).getVisibility() == View.VISIBLE;

            if (isTalaqueFilter) {
                application.setMainFilterText(alexaFilter);
            }

            // Subclass values are applied after all base values so they can override them.
            applyExtraSettings(application);

            // A new rule goes into exactly one collection, checked in this order: the
            // getAlexaCustomApps list, custom applications, the custom-calls map keyed by id, or
            // general applications. Existing rules are already held, so only saving is needed.
            if (isNewApp) {
                if (isTalaqueFilter) {
                    userPreferences.getAlexaCustomApps(getApplicationContext()).add(application);
                } else if (application instanceof ApplicationCustom) {
                    userPreferences.addCustomApplication((ApplicationCustom) application);
                } else if (application instanceof ApplicationCallCustom) {
                    userPreferences.getCustomCallsMap().put(((ApplicationCallCustom) application).getId(), (ApplicationCallCustom) application);
                } else {
                    userPreferences.addApplication(application);
                }
            }

            userPreferences.savePreferences(getApplicationContext());

            // Call rules return RESULT_OK and others return 10001, the same code used when this
            // screen opens further copies.
            if (application instanceof ApplicationCall) {
                setResult(RESULT_OK);
            } else {
                setResult(10001);
            }

            finish();
        } catch (Exception ex) {
            // The exception is swallowed. Its toString result is discarded, so nothing is logged
            // or shown.
            ex.toString();
        }
    }

    /**
     * Dispatches on request code: 10018 contact, 10173 association, 10052 stored image, 10053
     * downloaded image, 10063 icon name, 10078 watchface and 10084 vibration. super is called
     * after every branch, including unmatched codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 10018) {
            if (resultCode == RESULT_OK) {
                // Queries the picked contact URI and takes DISPLAY_NAME from the first row.
                final Uri result = intent.getData();
                // get the contact id from the uri
                result.getLastPathSegment();
                // query for everything
                final Cursor c = getContentResolver().query(result, null, null, null, null);
                if (c != null) {
                    if (c.moveToFirst()) {
                        // get the contact name
                        final String name = c.getString(c
                                .getColumnIndexOrThrow(ContactsContract.Data.DISPLAY_NAME));
                        c.close();

                        ((EditText) findViewById(R.id.editTextContactName)).setText(String.valueOf(name));
                        ((CompoundButton) findViewById(R.id.switchContactName)).setChecked(true);
                        // After filling the field and checking the switch, these calls enable the
                        // field and put the contact name into the title.
                        refreshContactNameEnabled();
                        refreshTitle();
                    }
                }
            }
        } else if (requestCode == 10173) {
            // On success a local broadcast is sent and the click that needed the association is
            // replayed, for example on the importance row. It is cleared afterwards so a later
            // association does not replay it again.
            if (resultCode == RESULT_OK) {
                AppUtils2.sendLocalBroadcast(getApplicationContext(), "b1832c7b-8472-40f4-a5bb-a4426daf8965");
                if (pendingClickView != null) {
                    pendingClickView.performClick();
                }
                pendingClickView = null;
            }
        } else if (requestCode == 10052) {
            if (resultCode == Activity.RESULT_OK) {
                // A stored image becomes source 2. It is copied into the cache file "icoApp", with
                // any old copy deleted first, then normalised by saveIconToFile, whose returned
                // name becomes iconPath.
                iconSource = 2;

                Uri selectedImageUri = intent.getData();
                File jpg = FileUtils.getCacheFile(getApplicationContext(), "icoApp");
                // Deleting first means that when the copy fails, an earlier image left in the
                // cache is not picked up by mistake.
                if (jpg.exists()) {
                    jpg.delete();
                }

                FileUtils2.saveUriToFile(getApplicationContext(), selectedImageUri, jpg);
                iconPath = saveIconToFile(jpg);

                updateIconView();
            }
        } else if (requestCode == 10053) {
            if (resultCode == Activity.RESULT_OK) {
                // The "image" extra holds the address that is downloaded below.
                String path = intent.getStringExtra("image");
                intent.getStringExtra("imageType");

                Toast.makeText(getApplicationContext(), "Downloading...", Toast.LENGTH_SHORT).show();

                final File jpg = FileUtils.getCacheFile(getApplicationContext(), "icoApp");
                if (jpg.exists()) {
                    jpg.delete();
                }

                // The image is downloaded into the cache file with the app's user agent. Success
                // runs saveIconFor, and every visible change is posted to the main looper.
                AsyncHttpClient httpClient = new AsyncHttpClient();
                httpClient.setUserAgent(StoragePaths.getUserAgent());
                httpClient.get(path, new FileAsyncHttpResponseHandler(jpg) {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AppSettingsBaseActivity.this, "Unable to download the image", Toast.LENGTH_LONG).show();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, final File file) {
                        final String savedIconPath;
                        try {
                            // A conversion failure shows the message in a toast and returns, so
                            // iconSource and iconPath stay unchanged.
                            savedIconPath = saveIconFor(AppSettingsBaseActivity.this, file);
                        } catch (final Exception ex) {
                            ex.printStackTrace();
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(AppSettingsBaseActivity.this, getString(R.string.failed) + "\n" + ex.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            });
                            return;
                        }

                        // iconSource and iconPath are assigned inside the posted runnable, so both
                        // change together right before updateIconView reads them.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                iconSource = 1;
                                iconPath = savedIconPath;

                                updateIconView();
                            }
                        });
                    }
                });
            }
        } else if (requestCode == 10063) {
            if (resultCode == Activity.RESULT_OK) {
                ((CompoundButton) findViewById(R.id.switchIconCustom)).setChecked(true);
                // Returning an icon also turns the custom-icon switch on, so the preview shows the
                // name at once.
                customIconName = intent.getStringExtra("icon");
                updateIconPreview();
            }
        } else if (requestCode == 10078) {
            if (resultCode == RESULT_OK) {
                // The watchface is stored and preferences are saved before uploading. The
                // completion callback shows a toast and checks switchDisplayPicture.
                Watchface watchface = (Watchface) intent.getParcelableExtra("watchface");
                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                userPreferences.addWatchface(watchface);
                userPreferences.savePreferences(getApplicationContext());
                AmazfitWatchfaceUploadActivity.uploadWatchface(this, watchface, new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppSettingsBaseActivity.this, getString(R.string.done), Toast.LENGTH_SHORT).show();
                        ((CompoundButton) findViewById(R.id.switchDisplayPicture)).setChecked(true);
                    }
                }, null);
            }
        } else if (requestCode == 10084) {
            // A finished vibration edit only redraws the bar. The pattern itself is read from the
            // rule's band vibration.
            if (resultCode == Activity.RESULT_OK) {
                refreshVibrationBar();
            }
        }
        // Runs for every code, so results meant for fragments or the base class still arrive.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Order matters here: the layout must exist before views are bound, application must exist
     * before any binding, and subclass settings come after the base bindings.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when the screen opens, even though the layouts contain
        // EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        isDarkMode = BandUtils.isNotLinked(getApplicationContext());

        UiFormatter.applyOrientationAndLocale(this);
        // The subclass sets the content view here, so findViewById for the toolbar below only
        // works after this call.
        setupViews();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This broadcast is sent from a new thread so it does not delay creation.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppUtils2.sendLocalBroadcast(getApplicationContext(), "0e5c18cd-4802-44e1-a493-a52fe814f6e6");
            }
        }).start();

        // The pager is built only when the layout has R.id.container. Setting the offscreen limit
        // to the page count keeps every page created, so bindings and saves can reach controls on
        // any tab.
        final CustomViewPager nestedScrollView = findViewById(R.id.container);
        if (nestedScrollView != null) {
            nestedScrollView.setOffscreenPageLimit(tabFragments.length);
            nestedScrollView.setAdapter(new TabPagerAdapter(tabFragments, false));
            TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(nestedScrollView);
        }

        // Entry from help search: the rule is replaced by the app in StoragePaths.SELECTED_APP, or
        // by the first entry of getAppsToNotify when that is missing. Its serialized form is put
        // into "app" so the normal path below reads it.
        if (getIntent() != null && getIntent().getParcelableExtra("99fdc503-93dd-480e-9b3a-cde48108e6bc") != null) {
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            Application helpApp = (Application) userPreferences.getAppsToNotify().get(StoragePaths.SELECTED_APP.get());
            if (helpApp == null && userPreferences.getAppsToNotify().keySet().size() > 0) {
                helpApp = (Application) userPreferences.getAppsToNotify().get(userPreferences.getAppsToNotify().keySet().toArray()[0]);
            }
            if (helpApp != null) {
                getIntent().putExtra("app", userPreferences.serializeApplication(helpApp));
            }
        }

        // A missing or unreadable "app" extra ends the screen before any binding, which is why
        // later code never checks application for null.
        application = (Application) UserPreferences.getInstance(getApplicationContext()).deserializeApplication(getIntent().getStringExtra("app"));
        if (application == null) {
            Toast.makeText(this, "Unable get application. Please retry.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Clicking the toolbar opens the rule-name editor, but only while that row is visible.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (findViewById(R.id.relativeRuleName) != null && findViewById(R.id.relativeRuleName).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.relativeRuleName).callOnClick();
                }
            }
        });

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        isNewApp = getIntent().getBooleanExtra("isNew", false);

        // Call rules and app rules get different themes, chosen by rule type.
        if (application instanceof ApplicationCall) {
            ThemeHelper.applyTheme(this, ThemeHelper.callTheme());
        } else {
            ThemeHelper.applyTheme(this, ThemeHelper.appTheme());
        }

        String packageName = application.getPackageName();
        PackageManager packageManager = this.getPackageManager();

        // The VoIP row starts hidden, and only the two call-rule branches below show it again.
        UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeVoipCalls));
        // Each branch picks an icon, resizes it to 32x32 for the action bar and builds a Palette
        // from its bitmap. Call rules take their title from getAppName, SMS and generic rules take
        // appLabel from string resources, and other packages use the package manager label.
        if (application instanceof ApplicationCallMissed) {
            Drawable icon = ((ApplicationCallMissed) application).getIconDrawable(this);
            icon = AppUtils2.resizeDrawable(this, icon, 32, 32);
            getSupportActionBar().setIcon(icon);
            iconPalette = Palette.from(((BitmapDrawable) icon).getBitmap()).generate();
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeVoipCalls));
            getSupportActionBar().setTitle(application.getAppName());
        } else if (application instanceof ApplicationCallCustom) {
            Drawable icon = ((ApplicationCallCustom) application).getIconDrawable(this);
            icon = AppUtils2.resizeDrawable(this, icon, 32, 32);
            if (icon != null) {
                Bitmap iconBitmap = ((BitmapDrawable) icon).getBitmap();
                if (iconBitmap != null) {
                    getSupportActionBar().setIcon(icon);
                    iconPalette = Palette.from(iconBitmap).generate();
                }
            }
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeVoipCalls));
            getSupportActionBar().setTitle(application.getAppName());
        } else if (application.getPackageName().equals(StoragePaths.PACKAGE_SMS)) {
            Drawable icon = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_sms_native);
            icon = AppUtils2.resizeDrawable(this, icon, 32, 32);
            if (icon != null) {
                Bitmap iconBitmap = ((BitmapDrawable) icon).getBitmap();
                if (iconBitmap != null) {
                    getSupportActionBar().setIcon(icon);
                    iconPalette = Palette.from(iconBitmap).generate();
                }
            }

            appLabel = getString(R.string.app_sms_native);
            getSupportActionBar().setTitle(appLabel);
        } else if (application.getPackageName().equals(StoragePaths.PACKAGE_GENERIC)) {
            Drawable icon = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_app_generic);
            icon = AppUtils2.resizeDrawable(this, icon, 32, 32);
            if (icon != null) {
                Bitmap iconBitmap = ((BitmapDrawable) icon).getBitmap();
                if (iconBitmap != null) {
                    getSupportActionBar().setIcon(icon);
                    iconPalette = Palette.from(iconBitmap).generate();
                }
            }

            appLabel = getString(R.string.app_generic);
            getSupportActionBar().setTitle(appLabel);
        } else {
            try {
                ApplicationInfo app1 = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                Drawable icon = packageManager.getApplicationIcon(app1);
                icon = AppUtils2.resizeDrawable(this, icon, 32, 32);
                getSupportActionBar().setIcon(icon);
                iconPalette = Palette.from(((BitmapDrawable) icon).getBitmap()).generate();
                appLabel = packageManager.getApplicationLabel(app1).toString();
            } catch (Exception ex) {
                //Do nothing
            }
        }

        // The vibrant colour is preferred, then the dominant colour, then white when neither
        // exists.
        if (iconPalette != null) {
            ledColor = iconPalette.getVibrantColor(iconPalette.getDominantColor(Color.WHITE));
        }

        applyColorTheme();

        UiHelper.bindCheckBox(findViewById(R.id.relativeVoipCalls), findViewById(R.id.switchVoipCalls), application.isVoipCalls());
        TextView textViewVoipListApps = findViewById(R.id.textViewVoipCallsAppList);
        if (textViewVoipListApps != null) {
            textViewVoipListApps.setText(VoipApps.getAppListText());
        }

        // Each numeric setting has two layout forms: an EditText filled directly, or a
        // count-picker row whose getter and setter go through the static accessors. The field is
        // loaded first in both cases, so saving an untouched value keeps the original.
        remindSeconds = application.getRemindInterval();
        EditText editTextRemind = (EditText) findViewById(R.id.editTextRemind);
        if (editTextRemind != null) {
            editTextRemind.setText(String.valueOf(application.getRemindInterval()));
        } else {
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeRemindEvery), this, getString(R.string.app_remind_sec),
                    new CountProvider() {
                        @Override
                        public int getCount() {
                            return getRemindSeconds(AppSettingsBaseActivity.this);
                        }
                    }, new IntAction() {
                        @Override
                        public void run2(int tmpValue) {
                            setRemindSeconds(AppSettingsBaseActivity.this, tmpValue);
                        }
                    }, findViewById(R.id.textViewRemindValue), getString(R.string.app_remind_sec));
        }

        // Choosing any pattern except 0 is reset to 0 with a pro-only toast when PatternVerifier
        // returns the code compared here and the package is not unlocked. The options are
        // refreshed on each selection and once at start.
        final Spinner spinnerVibrationPattern = findViewById(R.id.spinnerVibrationPattern);
        if (spinnerVibrationPattern != null) {
            spinnerVibrationPattern.setSelection(application.getVibratePatternMode());
            UiFormatter.setSpinnerListener(spinnerVibrationPattern, new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0) {
                        if (new PatternVerifier().verify(getApplicationContext()) == PatternVerifier.expectedCode(83) && !StoragePaths.isUnlockedPackage(application.getPackageName())) {
                            showProOnlyNotice();
                            spinnerVibrationPattern.setSelection(0);
                        }

                    }

                    updateVibrationPatternOptions();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            updateVibrationPatternOptions();
        }

        vibrationCount = application.getVibrateNumber();
        EditText editTextVibrationNumber = (EditText) findViewById(R.id.editTextVibrationNumber);
        if (editTextVibrationNumber != null) {
            editTextVibrationNumber.setText(String.valueOf(application.getVibrateNumber()));
        } else {
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDuration), this, getString(R.string.times),
                    new CountProvider() {
                        @Override
                        public int getCount() {
                            return getVibrationCount(AppSettingsBaseActivity.this);
                        }
                    }, new IntAction() {
                        @Override
                        public void run2(int tmpValue) {
                            setVibrationCount(AppSettingsBaseActivity.this, tmpValue);
                        }
                    }, findViewById(R.id.textViewVibrationDurationCountValue), getString(R.string.times));
        }

        vibrationLength = application.getVibrateLength();
        EditText editTextVibrationLength = (EditText) findViewById(R.id.editTextVibrationLength);
        if (editTextVibrationLength != null) {
            editTextVibrationLength.setText(String.valueOf(application.getVibrateLength()));
        } else {
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationLength), this, getString(R.string.msec),
                    new CountProvider() {
                        @Override
                        public int getCount() {
                            return getVibrationLength(AppSettingsBaseActivity.this);
                        }
                    }, new IntAction() {
                        @Override
                        public void run2(int tmpValue) {
                            setVibrationLength(AppSettingsBaseActivity.this, tmpValue);
                        }
                    }, findViewById(R.id.textViewVibrationLengthValue), getString(R.string.msec));
        }
        vibrationDelay = application.getVibrateDelay();
        EditText editTextVibrationDelay = (EditText) findViewById(R.id.editTextVibrationDelay);
        if (editTextVibrationDelay != null) {
            editTextVibrationDelay.setText(String.valueOf(application.getVibrateDelay()));
        } else {
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDelay), this, getString(R.string.msec),
                    new CountProvider() {
                        @Override
                        public int getCount() {
                            return getVibrationDelay(AppSettingsBaseActivity.this);
                        }
                    }, new IntAction() {
                        @Override
                        public void run2(int tmpValue) {
                            setVibrationDelay(AppSettingsBaseActivity.this, tmpValue);
                        }
                    }, findViewById(R.id.textViewVibrationDelayValue), getString(R.string.msec));
        }

        TextView textViewCustomPatternHint = findViewById(R.id.textViewCustomPatternHint);
        if (textViewCustomPatternHint != null) {
            // The shared hint text is rewritten with "/" and ";" replaced by commas, to match the
            // comma-separated format of the sample pattern.
            textViewCustomPatternHint.setText(getString(R.string.wakeup_vibration_pattern_hint).replace("/", ",").replace(";", ","));
        }

        TextView textViewCustomPatternBeforeHint = findViewById(R.id.textViewCustomPatternBeforeHint);
        if (textViewCustomPatternBeforeHint != null) {
            textViewCustomPatternBeforeHint.setText(getString(R.string.wakeup_vibration_pattern_hint).replace("/", ",").replace(";", ","));
        }
        final EditText editTextCustomPattern = findViewById(R.id.editTextCustomPattern);
        if (editTextCustomPattern != null) {
            editTextCustomPattern.setText(String.valueOf(application.getVibratePatternCustom()));
            // The exact sample pattern is cleared on focus so the user types a fresh one, and it
            // is put back when the field loses focus while empty.
            editTextCustomPattern.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (editTextCustomPattern.getText().toString().equals("200,500,200,1000,200,1000")) {
                            editTextCustomPattern.setText("");
                        }
                    } else {
                        if (editTextCustomPattern.getText().toString().isEmpty()) {
                            editTextCustomPattern.setText("200,500,200,1000,200,1000");
                        }
                    }

                }
            });
        }

        // The clear-on-phone row and its line are shown only in pace layouts.
        if (userPreferences.isPaceLayout() == false) {
            if (findViewById(R.id.relativeClearNotificationPhone) != null) {
                findViewById(R.id.relativeClearNotificationPhone).setVisibility(View.GONE);
                findViewById(R.id.lineClearNotificationPhone).setVisibility(View.GONE);
            }
        }

        // Call rules have no rule name, so the row and its line are hidden. Other rules bind a
        // text picker whose edits update ruleName and refresh the title.
        if (application instanceof ApplicationCall) {
            if (findViewById(R.id.relativeRuleName) != null) {
                findViewById(R.id.relativeRuleName).setVisibility(View.GONE);
                findViewById(R.id.lineRuleName).setVisibility(View.GONE);
            }
        } else {
            ruleName = application.getRuleName();
            UiHelper.KIND_24.bindTextPicker(findViewById(R.id.relativeRuleName), this, getString(R.string.rule_name),
                    new BasePreferenceItem() {
                        public boolean usedFallback = false;

                        @Override
                        public String getValue() {
                            String ruleName = getRuleName(AppSettingsBaseActivity.this);
                            // An empty name shows a fallback in hint mode: "(" + app name + ")",
                            // with " - " and the custom title added for custom rules. For example,
                            // app "Mail" as a custom rule shows "(Mail - " followed by the custom
                            // title and ")". ruleName itself stays empty.
                            if (ruleName.isEmpty()) {
                                String fallback = "";
                                fallback += application.getAppName();
                                if (application instanceof ApplicationCustom) {
                                    fallback += " - " + getString(R.string.app_custom_title);
                                }
                                ruleName = "(" + fallback + ")";
                                usedFallback = true;
                            }
                            return ruleName;
                        }

                        @Override
                        public boolean isHintMode() {
                            return usedFallback;
                        }
                    },
                    new TextHandler() {
                        @Override
                        public void handleText(String tmpValue) {
                            setRuleName(AppSettingsBaseActivity.this, tmpValue);
                            onRuleNameChanged(AppSettingsBaseActivity.this);
                        }
                    }, findViewById(R.id.textViewRuleNameValue), "", null, false, 0);
        }

        UiHelper.bindCheckBox(findViewById(R.id.relativeDisabled), findViewById(R.id.switchDisabled), application.isDisabled());

        // Seconds for the repeat filter, where 0 means off, as savePendingSettings reads it.
        ignoreRepeatSeconds = application.getIgnoreRepeatedNotificationTime();
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeIgnoreRepeatedNotification), this,
                getString(R.string.seconds),
                new CountProvider() {
                    @Override
                    public int getCount() {
                        return getIgnoreRepeatSeconds(AppSettingsBaseActivity.this);
                    }
                }, new IntAction() {
                    @Override
                    public void run2(int tmpValue) {
                        setIgnoreRepeatSeconds(AppSettingsBaseActivity.this, tmpValue);
                    }
                }, findViewById(R.id.textViewIgnoreRepeatedNotificationValue), getString(R.string.seconds));

        // The listener refreshes the value row on each change. The explicit refresh below sets its
        // first visibility from the loaded state.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeNotificationSmartChangeText), findViewById(R.id.switchNotificationSmartChangeText),
                application.isNotificationTextSmartChangeWords(), new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        onSmartChangeToggled(AppSettingsBaseActivity.this);
                    }
                }, null);
        refreshSmartChangeValue();

        // Inverted binding: the switch means recent-only is on, while the rule stores a "disabled"
        // flag.
        UiHelper.bindCheckBox(findViewById(R.id.relativeNotificationRecentOnly), findViewById(R.id.switchNotificationRecentOnly), !application.isNotificationRecentOnlyDisabled());

        smartChangeWords = application.getNotificationTextSmartChangeWordsCount();
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.textViewNotificationSmartChangeValue), this,
                getString(R.string.words),
                new CountProvider() {
                    @Override
                    public int getCount() {
                        return getSmartChangeWords(AppSettingsBaseActivity.this);
                    }
                }, new IntAction() {
                    @Override
                    public void run2(int tmpValue) {
                        setSmartChangeWords(AppSettingsBaseActivity.this, tmpValue);
                    }
                }, findViewById(R.id.textViewNotificationSmartChangeValue), getString(R.string.words));

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeIgnoreSameNotification), findViewById(R.id.switchIgnoreSameNotification),
                application.isIgnoreSameNotification(), new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        onIgnoreSameToggled(AppSettingsBaseActivity.this);
                    }
                }, null);
        refreshIgnoreSameValue();

        ignoreSameSeconds = application.getIgnoreSameNotificationSeconds();
        // Seconds for the ignore-same filter, bound on the value text itself, which
        // refreshIgnoreSameValue shows or hides.
        UiHelper.KIND_24.bindCountClick(findViewById(R.id.textViewIgnoreSameNotificationValue), this,
                getString(R.string.seconds),
                new CountProvider() {
                    @Override
                    public int getCount() {
                        return getIgnoreSameSeconds(AppSettingsBaseActivity.this);
                    }
                }, new IntAction() {
                    @Override
                    public void run2(int tmpValue) {
                        setIgnoreSameSeconds(AppSettingsBaseActivity.this, tmpValue);
                    }
                }, findViewById(R.id.textViewIgnoreSameNotificationValue), getString(R.string.seconds),
                getString(R.string.always), false);


        UiHelper.bindCheckBox(findViewById(R.id.relativeForceNotifications), findViewById(R.id.switchForceNotifications), application.isForceAllNotifications());
        initialDelay = application.getInitialDelay();
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeInitialDelay), this,
                getString(R.string.seconds),
                new CountProvider() {
                    @Override
                    public int getCount() {
                        return getInitialDelay(AppSettingsBaseActivity.this);
                    }
                }, new IntAction() {
                    @Override
                    public void run2(int tmpValue) {
                        setInitialDelay(AppSettingsBaseActivity.this, tmpValue);
                    }
                }, findViewById(R.id.textViewInitialDelayLabelValue), getString(R.string.seconds));
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeRemindAlways), findViewById(R.id.switchRemindAlways), application.isRemindAlways(),
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        onRemindAlwaysToggled(AppSettingsBaseActivity.this);
                    }
                }, null);
        refreshRemindBetweenVisibility();

        // Start and end fields show the rule times in the locale's short time format. The picker
        // opens at the stored hour and minute, using 24-hour mode if the system is set to it.
        final java.text.DateFormat format = AppUtils2.getTimeFormat(this, java.text.DateFormat.SHORT);
        final boolean is24hour = DateFormat.is24HourFormat(this);
        final EditText startTimeField = (EditText) findViewById(R.id.startTimeTextField);
        final EditText endTimeField = (EditText) findViewById(R.id.endTimeTextField);
        if (startTimeField != null) {
            startTimeField.setText(format.format(application.getStartDate()));
            startTimeField.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    TimePickerDialog tpd = new TimePickerDialog(AppSettingsBaseActivity.this,
                            R.style.DialogDefaultTheme,
                            new TimePickerDialog.OnTimeSetListener() {
                                public void onTimeSet(TimePicker timePicker, int h, int m) {
                                    // The picked time is put on a new calendar, which carries the
                                    // current date, with seconds zeroed. It goes into application
                                    // at once, though it is only persisted when the rule is saved.
                                    GregorianCalendar newCal = new GregorianCalendar();
                                    newCal.set(Calendar.HOUR_OF_DAY, h);
                                    newCal.set(Calendar.MINUTE, m);
                                    newCal.set(Calendar.SECOND, 0);

                                    ((EditText) findViewById(R.id.startTimeTextField)).setText(format.format(newCal.getTime()));
                                    application.setStartCalendar(newCal);
                                }
                            }, application.getStartCalendar().get(Calendar.HOUR_OF_DAY), application.getStartCalendar().get(Calendar.MINUTE), is24hour);

                    tpd.show();
                }
            });
        }

        if (endTimeField != null) {
            endTimeField.setText(format.format(application.getEndDate()));
            endTimeField.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    TimePickerDialog tpd = new TimePickerDialog(AppSettingsBaseActivity.this,
                            R.style.DialogDefaultTheme,
                            new TimePickerDialog.OnTimeSetListener() {
                                public void onTimeSet(TimePicker timePicker, int h, int m) {
                                    GregorianCalendar newCal = new GregorianCalendar();
                                    newCal.set(Calendar.HOUR_OF_DAY, h);
                                    newCal.set(Calendar.MINUTE, m);
                                    newCal.set(Calendar.SECOND, 0);

                                    ((EditText) findViewById(R.id.endTimeTextField)).setText(format.format(newCal.getTime()));
                                    application.setEndCalendar(newCal);
                                }
                            }, application.getEndCalendar().get(Calendar.HOUR_OF_DAY), application.getEndCalendar().get(Calendar.MINUTE), is24hour);

                    tpd.show();
                }
            });
        }

        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreRingMode), findViewById(R.id.switchIgnoreRingMode), application.isIgnoreRingMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreVibrateMode), findViewById(R.id.switchIgnoreVibrateMode), application.isIgnoreVibrateMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSilenceMode), findViewById(R.id.switchIgnoreSilenceMode), application.isIgnoreSilenceMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSilenceModeNotify), findViewById(R.id.switchIgnoreSilenceModeNotify), application.isIgnoreGlobalMode());

        UiHelper.bindCheckBox(findViewById(R.id.relativeDisplayUnknownNumbers), findViewById(R.id.switchDisplayUnknownNumbers), application.isDisplayUnknownNumbers());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreUnknownNumbers), findViewById(R.id.switchIgnoreUnknownNumbers), application.isIgnoreUnknownNumbers());

        // The two unknown-number switches are tied: any change of either one sets the other to
        // unchecked.
        CompoundButton switchDisplayUnknownNumbers = (CompoundButton) findViewById(R.id.switchDisplayUnknownNumbers);
        CompoundButton switchIgnoreUnknownNumbers = (CompoundButton) findViewById(R.id.switchIgnoreUnknownNumbers);
        if (switchIgnoreUnknownNumbers != null) {
            switchIgnoreUnknownNumbers.setChecked(application.isIgnoreUnknownNumbers());
            switchIgnoreUnknownNumbers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    switchDisplayUnknownNumbers.setChecked(false);
                }
            });
        }

        if (switchDisplayUnknownNumbers != null) {
            switchDisplayUnknownNumbers.setChecked(application.isDisplayUnknownNumbers());
            switchDisplayUnknownNumbers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    switchIgnoreUnknownNumbers.setChecked(false);
                }
            });
        }

        // Unknown-number rows apply only to missed-call rules, and the display option additionally
        // needs the V2 layout. Both rows are used without null checks, so every layout must
        // include them.
        if (application instanceof ApplicationCallMissed) {
            findViewById(R.id.relativeIgnoreUnknownNumbers).setVisibility(View.VISIBLE);
            if (userPreferences.isV2Layout()) {
                findViewById(R.id.relativeDisplayUnknownNumbers).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.relativeDisplayUnknownNumbers).setVisibility(View.GONE);
            }

        } else {
            findViewById(R.id.relativeIgnoreUnknownNumbers).setVisibility(View.GONE);
            findViewById(R.id.relativeDisplayUnknownNumbers).setVisibility(View.GONE);
        }

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeIgnoreAllNotificationScreenUnlockedForce), findViewById(R.id.switchIgnoreAllNotificationScreenUnlockedForce),
                application.isIgnoreNotificationsScreenForce(), new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        onIgnoreScreenUnlockedToggled(AppSettingsBaseActivity.this);
                    }
                }, null);
        refreshIgnoreScreenUnlockedVisibility();
        UiHelper.bindCheckBox(null, findViewById(R.id.switchIgnoreAllNotificationScreenUnlocked), application.isIgnoreNotificationsScreenUnlocked());
        UiHelper.bindCheckBox(null, findViewById(R.id.switchIgnoreAllNotificationScreenOn), application.isIgnoreNotificationsScreenOn());

        // The contact-name row exists only for custom rules. Other rules show the
        // add-custom-contact tip instead.
        if (application instanceof ApplicationCustom == false) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeContactName));

            if (findViewById(R.id.buttonTipsAddCustomContact) != null) {
                findViewById(R.id.buttonTipsAddCustomContact).setVisibility(View.VISIBLE);
            }
        } else {
            if (findViewById(R.id.buttonTipsAddCustomContact) != null) {
                findViewById(R.id.buttonTipsAddCustomContact).setVisibility(View.GONE);
            }
        }

        CompoundButton switchContactName = (CompoundButton) findViewById(R.id.switchContactName);
        if (switchContactName != null) {
            // The listener only toggles whether the field is enabled; the switch value is read
            // again when saving.
            switchContactName.setChecked(application.isContactNameFilter());
            switchContactName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onContactNameToggled(AppSettingsBaseActivity.this);
                }
            });
        }

        ((EditText) findViewById(R.id.editTextContactName)).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the contact field refreshes the title, because custom-rule titles
                // include the contact name.
                if (!hasFocus) {
                    onRuleNameChanged(AppSettingsBaseActivity.this);
                }
            }
        });
        ((EditText) findViewById(R.id.editTextContactName)).setText(String.valueOf(application.getContactName()));
        refreshContactNameEnabled();

        findViewById(R.id.buttonPickContactName).setOnClickListener(pickContactListener);

        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSleepingTime), findViewById(R.id.switchIgnoreSleepingTime), application.isIgnoreSleepingTime());
        UiHelper.bindCheckBox(findViewById(R.id.relativeClearable), findViewById(R.id.switchClearable), application.isOnlyClearable());
        // The zen switch is used without a null check and is required in every layout.
        CompoundButton switchZenMode = (CompoundButton) findViewById(R.id.switchZenMode);
        switchZenMode.setChecked(application.isZenModeEnabled());
        zenMode = application.getZenMode();
        // Stored values 1 to 4 show as indices 0 to 3, and any other stored value, 0 included,
        // also shows 0. Picking index i stores i + 1, so index 2 stores 3. The help entry opens
        // ZenModeHelpActivity.
        UiHelper.bindOptionPickerFull(this, findViewById(R.id.relativeZenMode),
                new CountProvider() {
                    @Override
                    public int getCount() {
                        int val = getZenModeIndex(AppSettingsBaseActivity.this);
                        if (val == 1) {
                            val = 0;
                        } else if (val == 2) {
                            val = 1;
                        } else if (val == 3) {
                            val = 2;
                        } else if (val == 4) {
                            val = 3;
                        } else {
                            val = 0;
                        }
                        return val;
                    }
                }, getResources().getStringArray(R.array.zenmode_array), 0, findViewById(R.id.textViewZenModeValue),
                new IntAction() {
                    @Override
                    public void run2(int tmpValue) {
                        if (tmpValue == 0) {
                            tmpValue = 1;
                        } else if (tmpValue == 1) {
                            tmpValue = 2;
                        } else if (tmpValue == 2) {
                            tmpValue = 3;
                        } else if (tmpValue == 3) {
                            tmpValue = 4;
                        } else {
                            tmpValue = 0;
                        }
                        setZenMode(AppSettingsBaseActivity.this, tmpValue);
                    }
                }, false, getString(R.string.help), new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(AppSettingsBaseActivity.this, ZenModeHelpActivity.class));
                    }
                });

        // Inverted binding: the switch means smart filtering is on, while the rule stores a
        // "disable" flag.
        UiHelper.bindCheckBox(findViewById(R.id.relativeFilterContentSmart), findViewById(R.id.switchFilterContentSmart), !application.isFilterContentSmartDisable());

        // Turning chat-group ignoring on for a package that isSpecialPackage rejects shows a
        // warning. The switch stays on either way.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeFilterContentIgnoreChatGroups), findViewById(R.id.switchFilterContentIgnoreChatGroups),
                application.isFilterContentIgnoreGroups(), new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked && !Application.isSpecialPackage(application.getPackageName())) {
                            new AlertDialog.Builder(AppSettingsBaseActivity.this, R.style.MyAlertDialogStyle)
                                    .setMessage(getString(R.string.app_filter_ignore_chat_groups_warning))
                                    .setTitle(getString(R.string.notice_alert_title))
                                    .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .show();
                        }
                    }
                }, null);
        UiHelper.bindCheckBox(findViewById(R.id.relativeFilterContentIgnoreWeb), findViewById(R.id.switchFilterContentIgnoreWeb),
                application.isFilterContentIgnoreWeb());

        // The web-filter row is shown only for packages that isSpecialPackage accepts.
        if (!Application.isSpecialPackage(application.getPackageName())) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeFilterContentIgnoreWeb));
        }


        // Rows are built from the stored words once the visibility is set. Each filter's container
        // starts empty here, so no clearing is needed.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeFilterContentInclusive), findViewById(R.id.switchFilterContentInclusive),
                application.isFilterContentInclusive(), new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        onInclusiveToggled(AppSettingsBaseActivity.this);
                    }
                }, null);
        refreshInclusiveFilterVisibility();
        addInclusiveFilterRows();

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeFilterContentExclusive), findViewById(R.id.switchFilterContentExclusive),
                application.isFilterContentExclusive(), new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        onExclusiveToggled(AppSettingsBaseActivity.this);
                    }
                }, null);
        refreshExclusiveFilterVisibility();
        addExclusiveFilterRows();

        // Channel filter: a failed feature check opens the upgrade flow with request 10174, and a
        // pending setup opens setup. Below Android O nothing happens, since notification channels
        // begin there.
        findViewById(R.id.relativeFilterNotificationChannels).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeatureGate pluginProvider = new FeatureGate();
                if (pluginProvider.verify(getApplicationContext(), true) != FeatureGate.expectedCode(79)) {
                    PurchaseFlow.getInstance().openUpgrade(AppSettingsBaseActivity.this, 10174, false);
                    return;
                }
                if (PurchaseFlow.getInstance().isSetupNeeded(getApplicationContext())) {
                    PurchaseFlow.getInstance().openSetup(AppSettingsBaseActivity.this, false);
                    return;
                }

                // Beyond the version check, requestNotificationChannels starts the association
                // flow when none exists and never calls back in that case.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return;
                }

                // The reply is shown as a multi-choice dialog. OK replaces the rule's channel list
                // with the checked channels in reply order, and cancel leaves it unchanged.
                requestNotificationChannels(application.getPackageName(), new ResultCallback<ArrayList<NotificationChannelInfo>>() {
                    @Override
                    public void onResult(final ArrayList<NotificationChannelInfo> channels) {
                        if (channels == null || channels.isEmpty()) {
                            Toast.makeText(AppSettingsBaseActivity.this, getString(R.string.no_data_found), Toast.LENGTH_LONG).show();
                            return;
                        }
                        CharSequence[] options = new CharSequence[channels.size()];
                        final boolean[] selected = new boolean[channels.size()];
                        int i = 0;
                        for (NotificationChannelInfo option : channels) {
                            options[i] = option.name;
                            // Preselection uses contains, so it depends on how
                            // NotificationChannelInfo defines equality.
                            selected[i] = application.getFilterNotificationChannels().contains(option);
                            i++;
                        }

                        new AlertDialog.Builder(AppSettingsBaseActivity.this, R.style.MyAlertDialogStyle)
                                .setTitle(getString(R.string.choose))
                                .setMultiChoiceItems(options, selected, new DialogInterface.OnMultiChoiceClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                        // Guards the array against an index the dialog could
                                        // report beyond the options.
                                        if (which < selected.length) {
                                            selected[which] = isChecked;
                                        }
                                    }
                                })
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The list is cleared and refilled instead of edited item
                                        // by item, so channels missing from the current reply are
                                        // dropped from the rule.
                                        application.getFilterNotificationChannels().clear();
                                        int index = 0;
                                        for (NotificationChannelInfo channel : channels) {
                                            if (selected[index]) {
                                                application.getFilterNotificationChannels().add(channel);
                                            }
                                            index++;
                                        }
                                        onChannelsChanged(AppSettingsBaseActivity.this);
                                    }
                                })
                                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //Do nothing
                                    }
                                })
                                .show();
                    }
                });
            }
        });
        refreshChannelSummary();

        // Below Android O the channel row and its line are hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeFilterNotificationChannels));
        }

        // Importance filter: the same feature and setup gates, then on Android O and later a
        // missing companion association stores this row and starts association. onActivityResult
        // then clicks the row again, so the dialog opens without a second tap.
        findViewById(R.id.relativeFilterNotificationImportance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (new FeatureGate().verify(getApplicationContext(), true) != FeatureGate.expectedCode(79)) {
                    PurchaseFlow.getInstance().openUpgrade(AppSettingsBaseActivity.this, 10174, false);
                    return;
                }
                if (PurchaseFlow.getInstance().isSetupNeeded(getApplicationContext())) {
                    PurchaseFlow.getInstance().openSetup(AppSettingsBaseActivity.this, false);
                    return;
                }
                // Only this row checks for an association before opening, because its dialog needs
                // no data from the watch service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        && ((CompanionDeviceManager) getSystemService(Context.COMPANION_DEVICE_SERVICE)).getAssociations().isEmpty()) {
                    setPendingClickView(AppSettingsBaseActivity.this, findViewById(R.id.relativeFilterNotificationImportance));
                    requestCompanionAssociation(AppSettingsBaseActivity.this);
                    return;
                }

                CharSequence[] options = getImportanceLabels(getContext());
                final boolean[] selected = new boolean[options.length];
                for (int i = 0; i < options.length; i++) {
                    // Indices are stored as Integer values, and contains compares them by equals.
                    selected[i] = application.getFilterNotificationImportance().contains(new Integer(i));
                }

                new AlertDialog.Builder(AppSettingsBaseActivity.this, R.style.MyAlertDialogStyle)
                        .setTitle(getString(R.string.choose))
                        .setMultiChoiceItems(options, selected, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                if (which < selected.length) {
                                    selected[which] = isChecked;
                                }
                            }
                        })
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The list is replaced with the checked indices in ascending
                                // order, then the summary under the row is redrawn.
                                application.getFilterNotificationImportance().clear();
                                for (int i = 0; i < options.length; i++) {
                                    if (selected[i]) {
                                        application.getFilterNotificationImportance().add(new Integer(i));
                                    }
                                }
                                TextView filterImportanceValue = (TextView) findViewById(R.id.textViewFilterNotificationImportanceValue);
                                showImportanceSummary(getContext(), application.getFilterNotificationImportance(), filterImportanceValue);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //Do nothing
                            }
                        })
                        .show();
            }
        });
        TextView filterImportanceValue = (TextView) findViewById(R.id.textViewFilterNotificationImportanceValue);
        showImportanceSummary(getContext(), application.getFilterNotificationImportance(), filterImportanceValue);

        // Day switches are bound inverted, because the rule stores ignore flags;
        // savePendingSettings inverts them back.
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindMonday), findViewById(R.id.switchFilterMonday), !application.isFilterMondayIgnore());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindTuesday), findViewById(R.id.switchFilterTuesday), !application.isFilterTuesdayIgnore());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindWednesday), findViewById(R.id.switchFilterWednesday), !application.isFilterWednesdayIgnore());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindThursday), findViewById(R.id.switchFilterThursday), !application.isFilterThursdayIgnore());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindFriday), findViewById(R.id.switchFilterFriday), !application.isFilterFridayIgnore());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindSaturday), findViewById(R.id.switchFilterSaturday), !application.isFilterSaturdayIgnore());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindSunday), findViewById(R.id.switchFilterSunday), !application.isFilterSundayIgnore());

        findViewById(R.id.relativeTest).setOnClickListener(testClickListener);

        // The picked colour replaces ledColor and restyles the screen. It is not written into
        // application here.
        if (findViewById(R.id.relativeColor) != null) {
            findViewById(R.id.relativeColor).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int initialColor = ledColor;

                    ColorPickers.show(AppSettingsBaseActivity.this, initialColor, new ColorPickers.OnColorPicked() {
                        @Override
                        public void onColorPicked(int colorValue) {
                            ledColor = colorValue;
                            applyColorTheme();
                        }
                    });
                }
            });
        }
        // Runs after all bindings, since the tips read the rule type and the day flags already
        // loaded.
        setupQuickTips();

        // For PACKAGE_ALEXA rules the chat-group and picture rows are hidden, and any failure
        // while doing so is ignored.
        if (StoragePaths.PACKAGE_ALEXA.equals(application.getPackageName())) {
            try {
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeFilterContentIgnoreChatGroups));
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativePicture));
            } catch (Exception ex) {
            }
        }

        // Call rules keep the title set from getAppName above, so only other rules get the
        // computed title.
        if (application instanceof ApplicationCall == false) {
            refreshTitle();
        }

        // Swiping between pages is turned off when UI effects are disabled.
        if (UserPreferences.getInstance(getApplicationContext()).isDisableUIEffects()) {
            if (nestedScrollView != null) {
                nestedScrollView.setPagingEnabled(false);
            }
        }

        // Subclass settings come after the base bindings and before pro badges are hidden and
        // intent flags are handled.
        applySubclassSettings();

        // Hide the pro badges when the features are unlocked
        LicenseVerifier plgProvider = new LicenseVerifier();
        // The extra pro tier is hidden only when UnlockVerifier also returns its expected code, on
        // top of the condition checked here.
        if (plgProvider.checkLicenseStatusAsync(this) == LicenseVerifier.lookupLowerR(1) || StoragePaths.isUnlockedPackage(application.getPackageName())) {
            UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.appSettingsActivity), StoragePaths.TAG_PRO));
            UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.appSettingsActivity), StoragePaths.TAG_PRO_BADGE));

            UnlockVerifier plgProvider2 = new UnlockVerifier();
            if (plgProvider2.verify(getContext()) == UnlockVerifier.expectedCode(89)) {
                UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.appSettingsActivity), StoragePaths.TAG_PRO_EXTRA));
            }
            if (findViewById(R.id.textViewFREEWarning) != null) {
                findViewById(R.id.textViewFREEWarning).setVisibility(View.GONE);
            }
        }

        // Intent flags are handled after layout through post, so scroll positions exist. Only the
        // first matching extra acts: adding a contact scrolls down and opens the picker, the
        // weekend flag refreshes the title, a help instruction highlights its target, and
        // "appAlexaCustom" shows the filter container.
        if (getIntent() != null) {
            if (getIntent().getBooleanExtra("addCustomContact", false)) {
                findViewById(R.id.appSettingsActivity).post(new Runnable() {
                    @Override
                    public void run() {
                        ScrollView scrollViewBasics = findViewById(R.id.scrollViewBasics);
                        if (scrollViewBasics != null) {
                            scrollViewBasics.fullScroll(ScrollView.FOCUS_DOWN);
                        }

                        getPickContactListener(AppSettingsBaseActivity.this).onClick(findViewById(R.id.buttonPickContactName));
                    }
                });
            } else if (getIntent().getBooleanExtra("customizeWeekend", false)) {
                findViewById(R.id.appSettingsActivity).post(new Runnable() {
                    @Override
                    public void run() {
                        onRuleNameChanged(AppSettingsBaseActivity.this);
                    }
                });
            } else if (getIntent().getParcelableExtra("99fdc503-93dd-480e-9b3a-cde48108e6bc") != null) {
                HelpSearchInstruction instruction = (HelpSearchInstruction) getIntent().getParcelableExtra("99fdc503-93dd-480e-9b3a-cde48108e6bc");
                if (instruction != null) {
                    instruction.highlightView(this, null);
                }
            } else if (getIntent().getBooleanExtra("appAlexaCustom", false)) {
                View containerAlexa = findViewById(R.id.containerAlexa);
                if (containerAlexa != null) {
                    containerAlexa.setVisibility(View.VISIBLE);
                    UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxFilters));

                    alexaFilter = application.getMainFilterText();
                    UiHelper.KIND_24.bindTextPicker(findViewById(R.id.relativeAlexaMainFilter), this, getString(R.string.alexa_notification_title),
                            new BasePreferenceItem() {
                                public boolean usedFallback = false;

                                @Override
                                public String getValue() {
                                    String filter = getAlexaFilter(AppSettingsBaseActivity.this);
                                    if (filter.isEmpty()) {
                                        try {
                                            // An empty filter shows the first zenmode_array entry
                                            // in hint mode, and alexaFilter stays empty.
                                            filter = getResources().getStringArray(R.array.zenmode_array)[0];
                                        } catch (Exception ex) {
                                            //Do nothing
                                        }
                                        usedFallback = true;
                                    }
                                    return filter;
                                }

                                @Override
                                public boolean isHintMode() {
                                    return usedFallback;
                                }
                            },
                            new TextHandler() {
                                @Override
                                public void handleText(String tmpValue) {
                                    setAlexaFilter(AppSettingsBaseActivity.this, tmpValue);
                                }
                            }, findViewById(R.id.textViewAlexaMainFilterValue), "", null, false, 0);

                    UiHelper.setClickOrTouch(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(AppSettingsBaseActivity.this, WebBrowserActivity.class);
                            intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
                            intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                            // The help page address is built from the base URL and the current
                            // language code.
                            intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", StoragePaths.getBaseUrl() + "help/alexa_custom_filter.php?lang=" + AppUtils2.getLanguageCode());
                            startActivity(intent);
                        }
                    }, findViewById(R.id.buttonAlexaFilterMainHelp));
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Back key: when save confirmation is disabled the rule is saved straight away. Otherwise a
     * Yes/No dialog decides, and returning false here does not pass the key to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            if (userPreferences.isDisableSaveConfirmation()) {
                // savePendingSettings already finishes on success. This finish also closes the
                // screen when saving threw partway.
                savePendingSettings();
                finish();
            } else {
                // Reset on each opening so the dialog's key listener lets one back event pass
                // first.
                backPressed = true;
                dialog = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                        .setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                onSaveRequested(AppSettingsBaseActivity.this);

                                finish();
                            }
                        })
                        .setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                                if (keyCode != KeyEvent.KEYCODE_BACK) {
                                    return false;
                                }

                                // The first back event after opening only clears backPressed. Any
                                // later one dismisses the dialog and finishes without saving or
                                // setting a result.
                                if (arg0 != null && !backPressed) {
                                    arg0.dismiss();
                                    finish();
                                } else {
                                    backPressed = false;
                                }
                                return false;
                            }
                        })
                        .setNegativeButton(getString(android.R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // No discards the edits but still returns the same codes a save
                                // would: RESULT_OK for call rules and 10001 otherwise.
                                Intent returnIntent = AppUtils2.createIntent("10001");
                                if (application instanceof ApplicationCall) {
                                    setResult(RESULT_OK);
                                } else {
                                    setResult(10001, returnIntent);
                                }
                                finish();
                            }
                        })
                        .show();

            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The up arrow saves without asking. savePendingSettings finishes the screen when
            // saving succeeds.
            case android.R.id.home:
                savePendingSettings();
                return true;
            case R.id.action_app_test:
                sendTestNotification();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * With no association, this only starts the association flow and never calls callback.
     * Otherwise it asks for the package's channels by broadcast. The same extra key carries the
     * package name out and the channel list back, and callback is always delivered through
     * UiFormatter.runOnActivityUi.
     */
    public void requestNotificationChannels(String packageName, final ResultCallback<ArrayList<NotificationChannelInfo>> callback) {
        CompanionDeviceManager deviceManager = (CompanionDeviceManager) getSystemService(Context.COMPANION_DEVICE_SERVICE);
        if (deviceManager.getAssociations().isEmpty()) {
            requestCompanionAssociation(this);
        } else {
            Toast.makeText(AppSettingsBaseActivity.this, getString(R.string.loading), Toast.LENGTH_SHORT).show();
            Intent retrieveOptionsIntent = AppUtils2.createIntent("f9c70a10-49e7-4a76-a491-599fb32a5acd");
            retrieveOptionsIntent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", packageName);
            AppUtils2.sendForResult(AppSettingsBaseActivity.this, retrieveOptionsIntent, "0edd6bcb-e2c1-4661-a869-da3a19ed5327", new ResultCallback<Intent>() {
                @Override
                public void onResult(final Intent optionsIntent) {
                    // channels is null when the reply lacks the extra. The dialog code in onCreate
                    // treats null and empty alike with a no-data toast.
                    final ArrayList<NotificationChannelInfo> channels = optionsIntent.getParcelableArrayListExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                    UiFormatter.runOnActivityUi(AppSettingsBaseActivity.this, new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(channels);
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns 0 when the spinner is missing, so layouts without it always use the default
     * vibration options and save pattern mode 0.
     */
    public int getVibrationPatternIndex() {
        int index = 0;
        Spinner spinnerVibrationPattern = findViewById(R.id.spinnerVibrationPattern);
        if (spinnerVibrationPattern != null) {
            index = spinnerVibrationPattern.getSelectedItemPosition();
        }
        return index;
    }

    public int getVibrationPatternBeforeIndex() {
        int index = 0;
        Spinner spinnerVibrationPattern = findViewById(R.id.spinnerVibrationPatternBefore);
        if (spinnerVibrationPattern != null) {
            index = spinnerVibrationPattern.getSelectedItemPosition();
        }
        return index;
    }

    /**
     * Splits the stored exclusive words into one row each. The caller must clear the container
     * first if rows already exist.
     */
    public final void addExclusiveFilterRows() {
        String m = application.getFilterContentExclusiveWords();
        String[] wordsList = new String[0];
        if (m != null) {
            // Pattern.quote makes the separator literal, so its "|" characters are not read as
            // regex alternation. String.split drops trailing empty strings, so "a;;;||;;;" gives a
            // single row "a".
            wordsList = m.split(Pattern.quote(";;;||;;;"));
        }

        // "" splits to [""] and already yields one empty row. This guard covers null and values
        // made only of separators, which split to zero elements.
        if (wordsList.length == 0) {
            wordsList = new String[]{""};
        }


        for (String word : wordsList) {
            addExclusiveFilterRow(word);
        }
    }

    /**
     * Sets the label and image for the current iconSource. Sources 1 and 2 load iconPath through
     * Application.loadIconBitmap and show a toast when loading fails.
     */
    public void updateIconView() {
        ImageView notificationIconView = findViewById(R.id.imageViewNotificationIcon);
        TextView textViewIconName = findViewById(R.id.textViewIconName);

        if (iconSource == 0) {
            String customIconNameCurrent = "Default";
            try {
                // The label falls back to "Default" if the array lookup throws.
                customIconNameCurrent = getResources().getStringArray(R.array.sleep_parser_level)[0];
            } catch (Exception ex) {
            }
            textViewIconName.setText(customIconNameCurrent);
            notificationIconView.setImageBitmap(AppUtils2.getAppIconBitmap(getApplicationContext(), application.getPackageName()));
        } else if (iconSource == 2) {
            textViewIconName.setText(getString(R.string.app_custom_title));
            try {
                Bitmap miBandNotificationIcon = Application.loadIconBitmap(getApplicationContext(), iconPath);
                notificationIconView.setImageBitmap(miBandNotificationIcon);
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(getApplicationContext(), "Failed to retrieve custom icon", Toast.LENGTH_LONG).show();
            }
        } else if (iconSource == 1) {
            textViewIconName.setText(getString(R.string.gallery));
            try {
                Bitmap miBandNotificationIcon = Application.loadIconBitmap(getApplicationContext(), iconPath);
                notificationIconView.setImageBitmap(miBandNotificationIcon);
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(getApplicationContext(), "Failed to retrieve custom icon", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Inclusive counterpart of addExclusiveFilterRows, with the same split rules and the same
     * minimum of one row.
     */
    public final void addInclusiveFilterRows() {
        String m = application.getFilterContentInclusiveWords();
        String[] wordsList = new String[0];
        if (m != null) {
            wordsList = m.split(Pattern.quote(";;;||;;;"));
        }

        if (wordsList.length == 0) {
            wordsList = new String[]{""};
        }

        for (String word : wordsList) {
            addInclusiveFilterRow(word);
        }
    }

    /**
     * Draws the LED preview circle in the exact ledColor, then paints the "IconBack"-tagged views
     * with a capped version of it. The status bar, tabs and toolbar always get the fixed
     * toolbarTab colour instead.
     */
    public void applyColorTheme() {
        if (colorLocked) {
            return;
        }

        float[] hsv = new float[3];
        Color.colorToHSV(ledColor, hsv);

        ImageView colorLEDPreview = (ImageView) findViewById(R.id.colorLEDPreview);
        if (colorLEDPreview != null) {
            colorLEDPreview.setBackgroundColor(Color.TRANSPARENT);

            Paint paint = new Paint();
            paint.setColor(Color.HSVToColor(hsv));
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);

            Bitmap bitmap = Bitmap.createBitmap(
                    AppUtils2.dpToPx(this, 50),
                    AppUtils2.dpToPx(this, 50),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawCircle(AppUtils2.dpToPx(this, 25), AppUtils2.dpToPx(this, 25), AppUtils2.dpToPx(this, 25), paint);
            colorLEDPreview.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        }

        // If either saturation or value is above 0.85, both are set to 0.85. For example, HSV (h,
        // 1.0, 0.5) becomes (h, 0.85, 0.85), so value can rise as well as fall.
        if (hsv[1] > .85f || hsv[2] > .85f) {
            hsv[1] = 0.85f;
            hsv[2] = 0.85f;
        }
        int color = Color.HSVToColor(hsv);

        // The bars use a fixed resource colour, so changing ledColor only affects the preview and
        // the tagged views.
        int pressedColor = androidx.core.content.ContextCompat.getColor(AppSettingsBaseActivity.this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), pressedColor);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        if (tabLayout != null) {
            tabLayout.setBackgroundColor(pressedColor);
            ((View) tabLayout.getParent()).setBackgroundColor(pressedColor);
        }
        Toolbar appBarLayout = (Toolbar) findViewById(R.id.toolbar);
        if (appBarLayout != null) {
            appBarLayout.setBackgroundColor(pressedColor);
        }

        // Tagged views are collected with two AppUtils2 lookups, and a view returned by both is
        // simply painted twice with the same colour.
        List<View> alertViewList1 = AppUtils2.findTaggedViews(this, (ViewGroup) findViewById(R.id.appSettingsActivity), "IconBack");
        for (View chart : alertViewList1) {
            chart.setBackgroundColor(color);
        }

        List<View> alertViewList2 = AppUtils2.findViewsWithTag((ViewGroup) findViewById(R.id.appSettingsActivity), "IconBack");
        for (View chart : alertViewList2) {
            chart.setBackgroundColor(color);
        }
    }
}
