/*
 * The lite app's main screen: a navigation drawer, a home page fragment and a bottom warning line,
 * kept in step with the stored preferences. onCreate restores saved fields, loads preferences,
 * registers one receiver both locally and system-wide, wires the drawer entries and adds the home
 * fragment; unless no band is stored yet, it then runs runStartupChecks. runStartupChecks shows at
 * most one prompt per run, because each prompt sets the inherited purchaseDialogShown flag and
 * later steps test it. onResume asks again for Bluetooth and notification access, refreshes
 * purchases and passes the launch intent to handleIntentAction. The static
 * BaseActivity.updateChecked marks the first start since the process began and is cleared again
 * when a finishing instance is destroyed.
 */
package com.mc.miband1.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.CustomCall;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.SettingsMigrator;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customNotification.CustomNotificationActivity;
import com.mc.miband1.ui.help.MIUIHelpActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.settings.UserProfileActivity;
import com.mc.miband1.ui.tools.PhoneLostActivity;
import com.mc.miband1.widget.SwitchModeWidget;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;

import unnamed.ActionClickListener2;
import unnamed.ActionRunnable4;
import unnamed.ActivityCallback;
import unnamed.ActivityHost;
import unnamed.AdManager;
import unnamed.AddonCheck;
import unnamed.AiCredits;
import unnamed.AlarmsFragment;
import unnamed.AnalyticsLogger;
import unnamed.AppStateStore;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.AppsNotificationFragment;
import unnamed.BackPressedCallback;
import unnamed.BaseActivity;
import unnamed.ActivityTracker;
import unnamed.BleScanManager;
import unnamed.BootSession;
import unnamed.BundleFactory;
import unnamed.CallbackWrapper;
import unnamed.ChatSyncTask;
import unnamed.ClickDispatcher;
import unnamed.ColorMath;
import unnamed.SyncStateChecker;
import unnamed.DeferredAction;
import unnamed.DeviceModel;
import unnamed.DialogChoiceListener2;
import unnamed.DialogDismissListener;
import unnamed.DialogOkListener;
import unnamed.DispatchReceiver;
import unnamed.DrawerStateListener;
import unnamed.FallbackVerifier;
import com.bumptech.glide.request.RequestOptions;
import unnamed.HomeFragment;
import unnamed.FragmentHost;
import unnamed.IRefreshable;
import unnamed.ThemeHost;
import unnamed.IntegrityChecker11;
import unnamed.AppSettingsBaseActivity;
import unnamed.LicenseCheckedListener;
import unnamed.LicenseVerifier;
import unnamed.LicenseVisibilityUpdater;
import unnamed.LocalBroadcastHelper;
import unnamed.MenuClickListener;
import unnamed.MiFitConflictHelper;
import unnamed.NavigationMenuHandler;
import unnamed.AuthKeyRequiredListener;
import unnamed.PackageVerifier3;
import unnamed.PowerNapLicenseCheck;
import unnamed.PreferenceStore;
import unnamed.ProLicenseCheck;
import unnamed.ProMoreClickListener;
import unnamed.ProfileHelper;
import unnamed.PulsoidClickListener;
import unnamed.PurchaseListener;
import unnamed.RemindersFragment2;
import unnamed.StringUtils;
import unnamed.SystemBarStyler;
import unnamed.ThemeHelper;
import unnamed.TileCacheTrimTask;
import unnamed.TimerLicenseCheck;
import unnamed.TimerToolsFragment;
import unnamed.SyncTokens;
import unnamed.Tracker;
import unnamed.UiActionRunnable2;
import unnamed.UiFormatter;
import unnamed.UiHelper;
import unnamed.V2FirmwareTask;
import unnamed.WidgetUpdateTask;

/**
 * The four host interfaces are met mostly by returning this; getCurrentFragment returns null and
 * showFragment does nothing, so callers going through FragmentHost cannot swap the main page this
 * way. The main page changes only through onCreate and refreshNotices.
 */
public class MainLiteActivity extends BaseActivity implements FragmentHost, IRefreshable, ActivityHost, ThemeHost {
    public static final int INITIAL_STATE = 0;

    /** Whether the notice that the paired band is another model was shown in this run. */
    public boolean wrongModelShown;

    /**
     * Set in onCreate from R.id.rootView. runStartupChecks posts the firmware-install action on
     * it, and skips that action while it is null.
     */
    public View rootView;
    // The app name shown in the drawer, whose label the purchase dialog switches (ClickDispatcher3 5).
    public TextView titleView;

    /**
     * One receiver instance serves both broadcast routes. onCreate registers it with
     * LocalBroadcastHelper and as a system receiver with the same filter, and onDestroy
     * unregisters it from both. It is final so that both calls see the same object.
     */
    public final DispatchReceiver broadcastReceiver = new DispatchReceiver(this, 17);

    /** The band's connection state, as the last connection broadcast reported it. */
    public boolean connected;

    /**
     * Walks the view tree depth first. It clears each background drawable's callback so the
     * drawable no longer holds its view, and it handles the children before removing them from
     * their parent. AdapterView is skipped at the removal step because its removeAllViews throws
     * UnsupportedOperationException; its children are still visited. onDestroy calls this on the
     * root view when the activity is finishing.
     */
    public static void releaseViewTree(View item) {
        if (item.getBackground() != null) {
            item.getBackground().setCallback(null);
        }

        if (item instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) item).getChildCount(); i++) {
                releaseViewTree(((ViewGroup) item).getChildAt(i));
            }

            if (!(item instanceof AdapterView)) {
                ((ViewGroup) item).removeAllViews();
            }
        }
    }

    /**
     * A value paired with the text to display. toString returns only the label, so an adapter that
     * renders items through toString shows the label, while the chosen item still carries its int
     * value.
     */
    public static class LabeledItem {
        public final int value;
        public final String label;

        public LabeledItem(int value, String label) {
            this.value = value;
            this.label = label;
        }

        @Override
        public final String toString() {
            return label;
        }
    }

    /**
     * Builds and shows the purchase dialog from content_purchase_lite. The dialog offers two
     * license choices, PRO and Addons2023, each a card holding a radio button. result picks the
     * preselected choice. Any exception during the build goes to retryStartup, which may set up
     * billing again and retry.
     */
    @Override
    public void onLsResult(int result) {
        try {
            ThemeHelper.applyTheme(this);
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

            View view = View.inflate(this, R.layout.content_purchase_lite, null);

            ((TextView) view.findViewById(R.id.textViewTableLicenseLife)).setText("*" + getString(R.string.purchase_license_one_time));

            final View containerProMore = view.findViewById(R.id.containerProMore);
            // The extra PRO details start collapsed. The show-more button on the next line is
            // handed the whole dialog view, so it can reach this container.
            containerProMore.setVisibility(View.GONE);

            view.findViewById(R.id.buttonProShowMore).setOnClickListener(new ProMoreClickListener(1, view));

            view.findViewById(R.id.buttonAddons2023ShowMore).setOnClickListener(new MenuClickListener(this, 6));

            View imageViewPROStatus = view.findViewById(R.id.imageViewPROLicenseStatusOk);
            // A license counts as present only when the check's status equals the expected status
            // code. The same pattern is used for Addons2023 just below.
            boolean isProLicense = new ProLicenseCheck().checkStatus(getApplicationContext()) == ProLicenseCheck.statusCode(60);
            if (imageViewPROStatus != null) {
                imageViewPROStatus.setVisibility(isProLicense ? View.VISIBLE : View.GONE);
            }

            View imageViewAddons2023Status = view.findViewById(R.id.imageViewAddons2023LicenseStatusOk);
            boolean isAddons2023License = new AddonCheck().checkStatus(getApplicationContext()) == AddonCheck.statusCode(23);
            if (imageViewAddons2023Status != null) {
                imageViewAddons2023Status.setVisibility(isAddons2023License ? View.VISIBLE : View.GONE);
            }


            if (imageViewPROStatus != null) {
                imageViewPROStatus.setVisibility(View.GONE);
            }
            if (imageViewAddons2023Status != null) {
                imageViewAddons2023Status.setVisibility(View.GONE);
            }

            final MaterialCardView containerPROLicense = (MaterialCardView) view.findViewById(R.id.containerPROLicense);
            final MaterialCardView containerAddons2023 = (MaterialCardView) view.findViewById(R.id.containerAddons2023);
            final CompoundButton radioPROLicense =  (CompoundButton) view.findViewById(R.id.radioPROLicense);
            final CompoundButton radioAddons2023 = (CompoundButton) view.findViewById(R.id.radioAddons2023License);

            // Each radio's listener is given the other radio and both cards, with index 0 for PRO
            // and 1 for Addons2023. That lets one listener class handle either side of the pair.
            radioPROLicense.setOnCheckedChangeListener(new LicenseCheckedListener(this, radioAddons2023, containerPROLicense, containerAddons2023, 0));

            radioAddons2023.setOnCheckedChangeListener(new LicenseCheckedListener(this, radioPROLicense, containerPROLicense, containerAddons2023, 1));

            // A tap anywhere on a card is routed to that card's radio button, so the whole card
            // acts as the choice.
            view.findViewById(R.id.containerPROLicense).setOnClickListener(new PulsoidClickListener(radioPROLicense, 14));
            view.findViewById(R.id.containerAddons2023).setOnClickListener(new PulsoidClickListener(radioAddons2023, 15));

            // A result of 10057 preselects PRO and 10174 preselects Addons2023. Any other value
            // leaves both unchecked, and the user must pick one.
            if (result == 10057) {
                radioPROLicense.setChecked(true);
            } else if (result == 10174) {
                radioAddons2023.setChecked(true);
            }

            // The dialog is created and shown before the buttons are wired, because the continue
            // and recover listeners need this AlertDialog reference to dismiss it.
            AlertDialog alertDialog = new MaterialAlertDialogBuilder(MainLiteActivity.this)
                    .setTitle(getString(R.string.buy_license))
                    .setView(view)
                    .setCancelable(true)
                    .show();
            Drawable drawable1;
            drawable1 = ContextCompat.getDrawable(this, R.drawable.ic_shopping_cart_black_24dp);
            if (drawable1 != null) {
                // If tinting or setting the icon fails, the error is dropped and the dialog simply
                // shows without an icon.
                try {
                    DrawableCompat.setTint(drawable1, ContextCompat.getColor(this, R.color.drawableTintColor));
                    alertDialog.setIcon(drawable1);
                } catch (Exception ei1) {
                    // Ignore
                }
            }

            // Continue receives only the Addons2023 radio and the dialog. Its checked state is
            // therefore what tells the two purchases apart when the button is pressed.
            view.findViewById(R.id.buttonContinue).setOnClickListener(new ActionClickListener2(1, this, radioAddons2023, alertDialog));

            view.findViewById(R.id.buttonProRecover).setOnClickListener(new DialogDismissListener(this, alertDialog, 0));

            view.findViewById(R.id.buttonAddons2023Recover).setOnClickListener(new DialogDismissListener(this, alertDialog, 1));


            // A recover button is visible only when a non-empty string is stored under its key in
            // the user preferences. A missing or empty value hides it.
            View buttonProRecover = view.findViewById(R.id.buttonProRecover);
            boolean pendingProRecover = !TextUtils.isEmpty(AppUtils2.readString(userPreferences, AppStrings.getProRecoverKey()));
            if (buttonProRecover != null) {
                buttonProRecover.setVisibility(pendingProRecover ? View.VISIBLE : View.GONE);
            }

            View buttonAddons2023Recover = view.findViewById(R.id.buttonAddons2023Recover);
            boolean pendingAddonsRecover = !TextUtils.isEmpty(AppUtils2.readString(userPreferences, AppStrings.getAddonsRecoverKey()));
            if (buttonAddons2023Recover != null) {
                buttonAddons2023Recover.setVisibility(pendingAddonsRecover ? View.VISIBLE : View.GONE);
            }

            // Runs 600 ms after the dialog appears, with the dialog, the original result and the
            // view, so it acts on the dialog after it has been laid out.
            AppUtils2.postDelayed(this, new LicenseVisibilityUpdater(MainLiteActivity.this, alertDialog, result, view, 1), 600);
        } catch (Exception ei123) {
            ei123.printStackTrace();
            retryStartup();
        }
    }

    @Override
    public void refresh2() {
        // Stores a view id, not a count. updateLicenseViews hides the view with this id when a
        // license is present, and tests the value for > 0 because the int default of 0 means no id
        // was stored.
        connectionWarningCount = R.id.adViewBottom;
    }

    /**
     * Runs the startup prompts in a fixed order: official app, notification access or profile,
     * overlay permission, battery optimisation, MIUI help, then the license check.
     * purchaseDialogShown is reset first; each prompt that appears sets it, and the later prompts
     * test it and stay silent. onCreate skips this method while no band address is stored.
     */
    public void runStartupChecks() {
        purchaseDialogShown = false;

        // Widget refresh runs on its own thread. Nothing waits for it, so the checks below go on
        // at once.
        final Thread threadWidget = new Thread(new WidgetUpdateTask(this));
        threadWidget.start();

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        // The returned value is not used here.
        userPreferences.getBandSource();

        if (userPreferences.isMiBandVersion6()) {
            // && binds tighter than ||, so this reads as special band, or a supported feature with
            // an invalid auth key. Example: a non-special band whose feature is supported and
            // whose key is invalid also enters the branch.
            if (userPreferences.isSpecialBand() || userPreferences.isAnyBandFeatureSupportedAlt() && userPreferences.isMiBandAuthKeyInvalid()) {
                if (!MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                    // connecting is read again in onResume, which decides there between the
                    // auth-key dialog and the official-app dialog.
                    connecting = true;
                    showOfficialAppRequiredDialog();
                }
            }

            if (MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                // Skipped when the user turned off this check in PreferenceStore; the default
                // false keeps it on.
                if (!PreferenceStore.INSTANCE.getBoolean(
                        getApplicationContext(),
                        "officialAppNotificationCheckDisable",
                        false)) {

                    Context context = getApplicationContext();

                    AppUtils2.sendRequest(context, "",
                            "",
                            new CallbackWrapper(new ActivityCallback(this, 18), 1),
                            1000);
                }

            }
        }

        // Ask to enable profile
        if (!userPreferences.isBandSourceS4()) {
            if (!purchaseDialogShown) {
                // hide() shows the notification access dialog and sets purchaseDialogShown itself,
                // so the profile prompt and the overlay notice wait until a later run.
                if (!isEnabled()) {
                    hide();
                } else {
                    if (!MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                        // Opens the profile editor with request 10023 only when the official app
                        // is absent and the profile still needs setup. The toast explains why the
                        // screen opened.
                        if (UserPreferences.getInstance(getApplicationContext()).needsProfileSetup()) {
                            try {
                                startActivityForResult(new Intent(this, UserProfileActivity.class), 10023);
                                purchaseDialogShown = true;
                                Toast.makeText(getApplicationContext(), getString(R.string.missing_profile_alert), Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                // Ignore
                            }
                        }

                    }
                }
            }
            if (!purchaseDialogShown) {
                // Counts as this run's prompt only when the overlay notice was actually shown,
                // which the method reports through its return value.
                if (UiFormatter.showOverlayPermissionNotice(this, true)) {
                    purchaseDialogShown = true;
                }
            }
        }


        // Warn about battery optimization
        if (!purchaseDialogShown && !userPreferences.isUserConfirmedPowerSaving()) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                // When the app is already exempt from battery optimisation, no dialog appears and
                // purchaseDialogShown stays as it was.
                boolean isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(getPackageName());
                if (!isIgnoringBatteryOptimizations) {
                    new MaterialAlertDialogBuilder(this)
                            .setMessage(getString(R.string.battery_saving_warning))
                            .setTitle(getString(R.string.notice_alert_title))
                            .setPositiveButton(getString(android.R.string.ok),
                                    new DialogChoiceListener2(
                                            this,
                                            5))
                            .show();

                    purchaseDialogShown = true;
                }
            }

        }

        // Show the MIUI help activity once
        if (!purchaseDialogShown && !userPreferences.isUserConfirmedMIUIHelp()) {
            // On MIUI the help screen opens once per activity instance. adLoaded serves as the
            // started flag, saved under miuiHelpActivityStarted, so a recreated activity does not
            // open it again. On other systems the notice is marked confirmed, so this branch is
            // not entered again.
            if (AppUtils2.isMiui()) {
                if (!adLoaded) {
                    adLoaded = true;
                    Intent intent = new Intent(this, MIUIHelpActivity.class);
                    startActivity(intent);
                }
            } else {
                userPreferences.setUserConfirmedMIUIHelp(true);
            }
        }


        // Only on the first run since the process started or since a finishing instance was
        // destroyed; updateChecked is set true further down.
        if (!BaseActivity.updateChecked) {
            final Thread threadResources = new Thread(new TileCacheTrimTask(4));

            // The cache task starts only when a band address is stored. Otherwise the thread
            // object is created and dropped.
            if (!userPreferences.getMiBandMAC().equals("")) {
                threadResources.start();
                wrongModelShown = false;
            }

            // Check for problems with license
            if (!userPreferences.isLicenseValidated()) {
                boolean failedValidation = false;
                try {
                    failedValidation = new PackageVerifier3().shouldBlock(getApplicationContext());
                    if (!failedValidation) {
                        failedValidation = new FallbackVerifier().verify(getApplicationContext());
                    }
                } catch (Exception e) {
                    failedValidation = false;
                }

                if (failedValidation) {
                    // The title and message are looked up by resource name at run time. The dialog
                    // cannot be cancelled, and its only button goes to DialogChoiceListener2 case
                    // 0.
                    new MaterialAlertDialogBuilder(MainLiteActivity.this)
                            .setTitle(getString(getResources().getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())))
                            .setMessage(getString(getResources().getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.fixit_step1_check),
                                    new DialogChoiceListener2(
                                            this,
                                            0))
                            .show();

                    purchaseDialogShown = true;
                } else {
                    userPreferences.setLicenseValidated();
                }
            }
        }

        // The bottom line is refreshed on every run, whichever prompt appeared.
        updateBottomWarning();

        // Either condition starts the sync task, so a blocked state or a pending sync both lead to
        // the same call.
        if (new IntegrityChecker11().isBlocked(getApplicationContext()) || new SyncStateChecker().isSyncPending(getApplicationContext())) {
            new ChatSyncTask(MainLiteActivity.this, SyncTokens.token(), "", UserPreferences.getInstance(getApplicationContext()), AppStrings.getTaskKey(), null, true)
                    .execute();
        }

        // Tells the switch-mode widget to update, once per process start, through an intent aimed
        // at its class.
        if (!BaseActivity.updateChecked) {

            Intent intentSwitchMode = new Intent(MainLiteActivity.this, SwitchModeWidget.class);
            intentSwitchMode.setAction(AppStrings.actionSwitchModeUpdate);

            AppUtils2.sendIntent(this, intentSwitchMode);
        }

        // Set after both first-run blocks above, so later runs skip them until onDestroy of a
        // finishing instance clears the flag.
        BaseActivity.updateChecked = true;


        Intent intent = getIntent();
        if (intent != null) {
            // A firmware Uri passed in the launch intent is handled through a post on the root
            // view, so it runs after the current layout pass. Any other Parcelable under the key
            // is ignored.
            Parcelable uri = intent.getParcelableExtra("installFirmware");
            if (uri instanceof Uri) {
                if (rootView != null) {
                    rootView.post(new DeferredAction(26, this, (Uri) uri));
                }
            }
        }
    }

    /**
     * Rebuilds the drawer's device list from the stored profiles, one row each, and highlights the
     * active one. onCreate and the results for request 10117 and result 10004 call this again.
     */
    public void populateDeviceList() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        final ViewGroup parent = (ViewGroup) findViewById(R.id.navigationMyDevicesContainer);

        // The container is emptied first, so a repeated call does not leave duplicate rows.
        parent.removeAllViews();

        ArrayList<UserPreferences> profiles = userPreferences.getProfiles(false);

        // Populate profiles (devices)
        for (UserPreferences profile : profiles) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.navigation_device, parent, false);

            AppCompatImageView appCompatImageView = ((AppCompatImageView) itemView.findViewById(R.id.imageViewDeviceIcon));
            // Phone profiles get the screen drawable and all other sources the watch drawable. It
            // serves as the icon when no URL is set, and as placeholder and error image when one
            // is.
            int drawableImage = profile.getBandSource() == DeviceModel.PHONE_ID ? R.drawable.tool_screen : R.drawable.device_watch;
            if (profile.hasProfileIconUrl()) {
                // The casts are needed because placeholder and error are declared on Glide's base
                // options type, which does not return RequestOptions.
                RequestOptions options = (RequestOptions) ((RequestOptions) new RequestOptions().placeholder(drawableImage)).error(drawableImage);
                com.bumptech.glide.Glide.with(this).load(profile.getProfileIconUrl()).apply(options).into(appCompatImageView);
            } else {
                com.bumptech.glide.Glide.with(this).load(drawableImage).into(appCompatImageView);

                // The tint is applied only to the built-in drawable. Remote profile pictures keep
                // their own colours.
                ImageViewCompat.setImageTintList(
                        appCompatImageView,
                        ColorStateList.valueOf(
                                ContextCompat.getColor(this, R.color.drawableTintColor)
                        ));
            }

            TextView textView = ((TextView) itemView.findViewById(R.id.textViewDeviceName));

            textView.setText(profile.getProfileName());

            // The active profile is matched by name-or-MAC text, not by object identity, since
            // getProfiles yields separate instances.
            if (userPreferences.getProfileOrMacName().equals(profile.getProfileOrMacName())) {
                if (textView.getParent() instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) textView.getParent();
                    // Colours the first TextView and ImageView found in the row's parent with the
                    // theme's colorOnPrimary. The row background changes only when a TextView is
                    // found.
                    TextView textViewSelected = (TextView) UiFormatter.findChildOfType(viewGroup, TextView.class);
                    ImageView imageViewSelected = (ImageView) UiFormatter.findChildOfType(viewGroup, ImageView.class);
                    if (textViewSelected != null) {
                        viewGroup.setBackgroundResource(R.drawable.menu_item_selected);
                        textViewSelected.setTextColor(UiFormatter.getThemeColor(R.attr.colorOnPrimary, this));
                    }
                    if (imageViewSelected != null) {
                        imageViewSelected.setColorFilter(UiFormatter.getThemeColor(R.attr.colorOnPrimary, this));
                    }
                }
            }

            // The click listener is built from the activity alone, so the tapped row's profile is
            // reached through this tag.
            itemView.setTag(profile);

            itemView.setOnClickListener(new ProfileMenuClickListener(this));

            parent.addView(itemView);
        }
    }


    /** The repair entry of the drawer shows only while the band is not connected. */
    public final void updateConnectionState() {
        View repairBand = findViewById(R.id.navigationRepairBand);
        if (repairBand != null) {
            repairBand.setVisibility(this.connected ? View.GONE : View.VISIBLE);
        }
    }

    /** Opens the phone's developer options (a command of the hidden test menu). */
    public final void openDeveloperOptions() {
        try {
            startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
        } catch (Exception e) {
            // Thrown when no settings screen handles the action on this phone; the error is logged
            // and nothing opens.
            e.printStackTrace();
        }
    }

    /**
     * The band's connection state broadcasts 10dfad34 (a stored band that is not paired) and
     * a29cc2ce reach the screen here; the screen itself shows no state for them.
     */
    public void handleAction(String action) {
    }

    /**
     * Shows at most one warning in red on the bottom line, or clears it. The first matching case
     * wins, in this order: notification mode, Zen mode, weekend sleep time, sleep time, heart
     * monitor, silence mode. Nothing changes unless the boot state equals the expected code.
     */
    public void updateBottomWarning() {
        TextView textViewBottomWarning = (TextView) findViewById(R.id.textViewBottomWarning);
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        if (new BootSession().getBootState(getApplicationContext()) == BootSession.stateCode(3)) {
            boolean showWarning = false;
            String message;
            if (userPreferences != null) {
                if (userPreferences.getMode() != 0) {
                    String[] switchModeItems = getResources().getStringArray(R.array.switch_mode);
                    // Any mode other than 0 takes the fourth switch_mode entry. With fewer than
                    // four entries the message is empty, but the warning flag is still set.
                    message = switchModeItems.length >= 4 ? switchModeItems[3] : "";
                    showWarning = true;
                } else if (userPreferences.isZenModeEnabled() && userPreferences.getZenMode() != 0
                        && AppUtils2.getInterruptionFilter(getApplicationContext()) >= userPreferences.getZenMode()) {
                    message = getString(R.string.zenmode_app);
                    showWarning = true;
                } else if (userPreferences.isSleepingTimeWeekend()
                        && userPreferences.isInWeekendSleepingTime(System.currentTimeMillis(), true)) {
                    message = getString(R.string.setting_sleeping_time_weekend);
                    showWarning = true;
                } else if (userPreferences.getSleepingTime()
                        && userPreferences.isInSleepingTime(System.currentTimeMillis(), false)) {
                    message = getString(R.string.setting_sleeping_time);
                    showWarning = true;
                } else if (userPreferences.isHeartMonitorEnabled() && userPreferences.isHeartIgnoreNotifications()) {
                    // Example: with a 5-minute interval and a measurement started 10,000 ms ago,
                    // 10,000 < 25,000 gives the warning. Started 30,000 ms ago, the message is
                    // empty and no warning shows, and the silence-mode case is not tried.
                    if (userPreferences.getHeartMonitorInterval() == 1 || userPreferences.getHeartLastMeasureStart() > 0 && BundleFactory.now() - userPreferences.getHeartLastMeasureStart() < 25000) {
                        message = getString(R.string.heart_ignore_notifications_title);
                        showWarning = true;
                    } else {
                        message = "";
                    }
                } else if (userPreferences.isIgnoreSilenceMode() && AppUtils2.getRingerMode(getApplicationContext()) == 0) {
                    message = getString(R.string.app_ignore_silence_mode);
                    showWarning = true;
                } else {
                    message = "";
                }
            } else {
                message = "";
            }

            // Red text carries a warning; otherwise the text is cleared and set back to the normal
            // high-contrast colour.
            if (showWarning) {
                textViewBottomWarning.setTextColor(ContextCompat.getColor(this, R.color.red));

                textViewBottomWarning.setText(message);
            } else {
                textViewBottomWarning.setTextColor(ContextCompat.getColor(this, R.color.primaryTextHighContrastColor));
                textViewBottomWarning.setText("");
            }
        }
    }

    /**
     * Handles a shortcut action or a generic action carried in an intent. onNewIntent passes the
     * new intent, and onResume passes getIntent() on every resume. Each handled branch removes its
     * extra, so the next resume does not repeat it. The shortcut extra is tested against each
     * known action in turn, and only when none match is the action extra read.
     */
    public void handleIntentAction(Intent intent) {

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        if ("".equals(intent.getStringExtra(AppStrings.extraShortcutAction))) {
            if (userPreferences.isButtonAnswerCall()) {
                // With answer-call on the band button, the shortcut only warns and closes the
                // screen, and the extra stays in the intent.
                Toast.makeText(this, getString(R.string.button_answer_call_warning), Toast.LENGTH_LONG).show();
                finish();
            } else {

                RemindersFragment2.startAddReminder(this, true);

                intent.removeExtra(AppStrings.extraShortcutAction);
            }
        } else
        if ("".equals(intent.getStringExtra(AppStrings.extraShortcutAction))) {
            UserPreferences preferences = UserPreferences.getInstance(MainLiteActivity.this);
            Intent launchIntent = new Intent(MainLiteActivity.this, CustomNotificationActivity.class);
            // The friend-notify rule is stored through putTransientObject, and its return value
            // goes in the extra. The result for 10087 in onActivityResult then closes this screen.
            launchIntent.putExtra("customNotification", preferences.putTransientObject(preferences.getNotifyFriend(MainLiteActivity.this)));
            launchIntent.putExtra("notifyFriendMode", true);
            startActivityForResult(launchIntent, 10087);

            intent.removeExtra(AppStrings.extraShortcutAction);
        } else
        if ("".equals(intent.getStringExtra(AppStrings.extraShortcutAction))) {
            if (userPreferences.isButtonAnswerCall()) {
                Toast.makeText(this, getString(R.string.button_answer_call_warning), Toast.LENGTH_LONG).show();
                finish();
            } else {
                // Without the power nap license status, dismiss() runs instead of toggling. The
                // extra is still removed and the screen finishes.
                if (new PowerNapLicenseCheck().checkStatus(getApplicationContext()) != PowerNapLicenseCheck.statusCode(67)) {
                    dismiss();
                } else {
                    // Toggles power nap: enables the smart alarm when it is off and disables it
                    // when it is on, with a toast for each.
                    if (!userPreferences.isPowerNap()) {
                        AlarmsFragment.enableSmartAlarm(MainLiteActivity.this);

                        Toast.makeText(this, getString(R.string.powernap_enabled), Toast.LENGTH_LONG).show();
                    } else {
                        AlarmsFragment.disableSmartAlarm(MainLiteActivity.this);

                        Toast.makeText(this, getString(R.string.powernap_finished), Toast.LENGTH_LONG).show();

                    }
                }

                intent.removeExtra(AppStrings.extraShortcutAction);

                finish();

            }
        } else
        if ("".equals(intent.getStringExtra(AppStrings.extraShortcutAction))) {
            // The timer screen opens with request 10030 only with the timer license.
            // onActivityResult then handles the shortcut flag it returns.
            if (new TimerLicenseCheck().checkStatus(getApplicationContext()) != TimerLicenseCheck.statusCode(77)) {
                dismiss();
            } else {
                startActivityForResult(TimerToolsFragment.createTimerIntent(MainLiteActivity.this, true, true), 10030);
            }
            intent.removeExtra(AppStrings.extraShortcutAction);
        } else
        if (!AppUtils2.hasStartAction(intent)) {
            String action = intent.getStringExtra("action");
            if (action != null && !action.isEmpty()) {
                // The action extra is removed before it is acted on, so it runs once even if the
                // intent is handled again.
                intent.removeExtra("action");
                if (action.equals("")) {
                    userPreferences.setNotificationCustomColorHintHide();
                    userPreferences.savePreferences(getApplicationContext());
                    AppUtils2.sendAction(getApplicationContext(), "");

                    intent = AppUtils2.createIntent(getApplicationContext(), SettingsActivity.class);
                    intent.putExtra("", true);
                    startActivity(intent);
                } else if (action.equals("")) {
                    // The nested intent under "data" is started only when canForwardIntent accepts
                    // it. The result comes back as request 10079.
                    intent = intent.getParcelableExtra("data");
                    if (intent != null && canForwardIntent(intent)) {
                        startActivityForResult(intent, 10079);
                    }
                } else if (action.equals("")) {
                    AppUtils2.sendAction(getApplicationContext(), "");
                    finish();
                }
                // Runs after any non-empty action, whichever branch matched. Its exceptions are
                // dropped.
                try {
                    onFailure();
                } catch (Exception e) {
                    // Ignore
                }
            }
        }
    }

    /**
     * Clears the four URI grant flags from the nested intent in place, so starting it passes none
     * of this app's URI grants. It is then accepted only when some activity resolves it and that
     * activity is exported or belongs to another package; a non-exported activity of this app, or
     * no match at all, gives false.
     */
    private boolean canForwardIntent(Intent target) {
        target.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        ActivityInfo info = target.resolveActivityInfo(getPackageManager(), 0);
        return info != null && (info.exported || !getPackageName().equals(info.packageName));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Chooses between the licensed layout (ads, buy entries and tagged views hidden) and the
     * unlicensed one (banner ad loaded, upgrade button shown), based on Tracker's status code. The
     * version text at the bottom is set in both cases.
     */
    public void updateLicenseViews() {

        View buttonUpgradePRO = (Button) findViewById(R.id.buttonUpgradePRO);
        // The PRO check timestamp is reset before the status is read below.
        com.mc.miband1.ApplicationMC.resetProLastCheck();
        if (Tracker.getInstance().checkStatus(getApplicationContext()) == Tracker.statusCode(27)) {
            if (adManager != null) {
                adManager.setBannerVisibility(View.GONE);
            }
            // connectionWarningCount holds the id stored by refresh2. 0 means no id has been
            // stored, so no view is looked up.
            if (connectionWarningCount > 0) {
                View adViewBottom = findViewById(connectionWarningCount);
                if (adViewBottom != null) {
                    adViewBottom.setVisibility(View.GONE);
                }
            }

            final ViewGroup viewRoot = (ViewGroup) findViewById(R.id.rootView);
            if (viewRoot != null) {
                // Three sets of tagged views in the root are hidden. The first lookup also
                // receives the activity.
                for (View view : AppUtils2.findViewsByTag(MainLiteActivity.this, viewRoot, "")) {
                    view.setVisibility(View.GONE);
                }

                for (View view : AppUtils2.findViewsByTag(viewRoot, "")) {
                    view.setVisibility(View.GONE);
                }

                for (View view : AppUtils2.findViewsByTag(viewRoot, "")) {
                    view.setVisibility(View.GONE);
                }

                // License verification through reflection; the blocks guarded by the noise limits are decoys
                final LicenseVerifier verifier = new LicenseVerifier();
                // Each block guarded by verifier.stage against one of the verifier's thresholds
                // builds data that is then discarded. Only the steps outside these blocks affect
                // licenseResult.
                int step = verifier.stage;
                int noiseLimit = verifier.thresholdUpperW;
                if (step < noiseLimit) {
                    Object[] items = new Object[190];
                    items[0] = BundleFactory.concat("", "");
                    for (int i = 0; i < 47; i++) {
                        items[i] = i;
                    }
                }
                if (verifier.stage < noiseLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {
                    }
                }
                int fieldStep = verifier.stage;
                int fieldNoiseLimit = verifier.thresholdUpperR;
                if (fieldStep < fieldNoiseLimit) {
                    try {
                        Field declaredField = verifier.getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(verifier, "");
                    } catch (Exception e) {
                    }
                }
                if (verifier.stage < fieldNoiseLimit) {
                    int[] pixels = new int[14580];
                    for (int i = 0; i < 135; i++) {
                        for (int j = 0; j < 108; j++) {
                            int pixel = pixels[i * 108 + j];
                            pixels[j + i] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                    pixel & 0xff);
                        }
                    }
                }
                if (verifier.stage < noiseLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {
                    }
                }
                // The license service object read here is the source of both the encoded response
                // and the field it is checked against. When it is null, the labeled block falls
                // through to the fallback result.
                Object source = verifier.getLicenseService(this);
                int sourceStep = verifier.stage;
                int splitNoiseLimit = verifier.thresholdUpperT;
                int licenseResult;
                // The labeled block has three ways out. Breaking from resolve keeps the value just
                // assigned. Breaking from rejected, or reaching the end of failure after the stack
                // trace, falls through to the fallback assignment at the end of resolve.
                resolve:
                {
                    if (source != null) {
                        int reflectNoiseLimit = verifier.thresholdUpperX;
                        if (sourceStep < reflectNoiseLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception e) {
                            }
                        }
                        if (verifier.stage < noiseLimit) {
                            Object[] items = new Object[185];
                            items[0] = BundleFactory.concat("", "");
                            for (int i = 0; i < 62; i++) {
                                items[i] = i;
                            }
                        }
                        rejected:
                        {
                            Throwable error;
                            failure:
                            {
                                String encoded;
                                int valueStep;
                                try {
                                    if (verifier.stage < noiseLimit) {
                                        Object[] items = new Object[165];
                                        BaseBundle bundle = new Bundle();
                                        bundle.putString("", "");
                                        items[0] = bundle;
                                        for (int i = 0; i < 88; i++) {
                                            items[i] = i;
                                        }
                                    }
                                    // Reads the encoded response from a field of the source. An
                                    // exception here is kept in error and leads to the failure
                                    // path.
                                    encoded = verifier.readStringFromField(source, new String(new byte[]{}));
                                    if (verifier.stage < noiseLimit) {
                                        Object[] items = new Object[122];
                                        BaseBundle bundle = new Bundle();
                                        bundle.putString("", "");
                                        items[0] = bundle;
                                        for (int i = 0; i < 75; i++) {
                                            items[i] = i;
                                        }
                                    }
                                    // An empty or null response counts as rejected at once, with
                                    // no stack trace printed.
                                    if (LicenseVerifier.isNullOrEmpty(encoded)) {
                                        break rejected;
                                    }
                                    if (verifier.stage < noiseLimit) {
                                        String[] parts = "".toLowerCase().split("");
                                        for (String part : parts) {
                                            "".contains(part);
                                        }
                                    }
                                    valueStep = verifier.stage;
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                int stringNoiseLimit = verifier.thresholdUpperV;
                                if (valueStep < stringNoiseLimit) {
                                    try {
                                        licenseResult = verifier.thresholdUpperL;
                                        break resolve;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                } else {
                                    if (valueStep < reflectNoiseLimit) {
                                        try {
                                            Class.forName("")
                                                    .getDeclaredMethod("", String.class, String.class);
                                        } catch (Exception e) {
                                        }
                                    }
                                    Class decoderClass;
                                    lookup:
                                    {
                                        try {
                                            // The decoder class is loaded by the name
                                            // LicenseVerifier gives. A failed load leads to the
                                            // failure path, not to the rejected one.
                                            decoderClass = Class.forName(LicenseVerifier.getPackageClassName());
                                            if (verifier.stage >= reflectNoiseLimit) {
                                                break lookup;
                                            }
                                        } catch (Exception e) {
                                            error = e;
                                            break failure;
                                        }
                                        Class decoyClass;
                                        try {
                                            decoyClass = Class.forName("");
                                        } catch (Exception e) {
                                            break lookup;
                                        }
                                        try {
                                            decoyClass.getDeclaredMethod("", String.class, String.class);
                                        } catch (Exception e) {
                                        }
                                    }
                                    try {
                                        // The key method takes no arguments and is invoked
                                        // statically with a null receiver, and its return value
                                        // becomes the key for decoding.
                                        Method keyMethod = decoderClass.getDeclaredMethod(LicenseVerifier.bmKey(), null);
                                        if (verifier.stage < noiseLimit) {
                                            BaseBundle bundle = new Bundle();
                                            String[] values = new String[113];
                                            values[0] = "";
                                            for (int i = 0; i < 10; i++) {
                                                values[i] = String.valueOf(i);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 156);
                                        }
                                        int keyStep = verifier.stage;
                                        if (keyStep < reflectNoiseLimit) {
                                            licenseResult = verifier.thresholdUpperN;
                                            break resolve;
                                        }
                                        if (keyStep < noiseLimit) {
                                            String[] parts = "".toLowerCase().split("");
                                            for (String part : parts) {
                                                "".contains(part);
                                            }
                                        }
                                        Object key = keyMethod.invoke(null, null);
                                        if (verifier.stage < fieldNoiseLimit) {
                                            int[] pixels = new int[78108];
                                            for (int i = 0; i < 283; i++) {
                                                for (int j = 0; j < 276; j++) {
                                                    int pixel = pixels[i * 276 + j];
                                                    pixels[j + i] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)),
                                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                }
                                            }
                                        }
                                        // The decode method takes (Object, String) and is invoked
                                        // statically with the key and the encoded response. It
                                        // must return a byte[]; any other type throws
                                        // ClassCastException into the failure path.
                                        Method decodeMethod = decoderClass.getDeclaredMethod(LicenseVerifier.bdKey(), Object.class,
                                                String.class);
                                        if (verifier.stage < verifier.thresholdUpperY) {
                                            BaseBundle bundle = new Bundle();
                                            bundle.putString("", "");
                                            bundle.putString("", "");
                                        }
                                        if (verifier.stage < splitNoiseLimit) {
                                            licenseResult = verifier.thresholdUpperJ;
                                            break resolve;
                                        }
                                        // new String(byte[]) uses the platform default charset,
                                        // which is UTF-8 on Android.
                                        String decoded = new String((byte[]) decodeMethod.invoke(null, key, encoded));
                                        if (verifier.stage < noiseLimit) {
                                            String[] parts = "".toLowerCase().split("");
                                            for (String part : parts) {
                                                "".contains(part);
                                            }
                                        }
                                        // The decoded text is split into fields. Fewer than two
                                        // fields makes fields[1] throw, and the catch below turns
                                        // that into the failure path.
                                        String[] fields = verifier.splitResponse(decoded);
                                        if (verifier.stage < reflectNoiseLimit) {
                                            try {
                                                Class.forName("")
                                                        .getDeclaredMethod("", String.class, String.class);
                                            } catch (Exception e) {
                                            }
                                        }
                                        int number = verifier.parseInt(fields[1]);
                                        int partStep = verifier.stage;
                                        String padding = "";
                                        if (partStep < stringNoiseLimit) {
                                            String text = "";
                                            for (int i = 0; i < 59; i++) {
                                                text = text + "".substring(i);
                                            }
                                        }
                                        // Accepted only when the first field equals the string
                                        // read from the source and the parsed number is divisible
                                        // by either modulus. For example, if modulusD held 7, a
                                        // number of 21 passes because 21 % 7 == 0.
                                        if (fields[0]
                                                .equals(verifier.readStringField(source,
                                                new String(new byte[]{})))
                                                && (number % verifier.modulusD == 0 || number % verifier.modulusE == 0)) {
                                            if (verifier.stage < stringNoiseLimit) {
                                                String text = "";
                                                for (int i = 0; i < 92; i++) {
                                                    text = text + "".substring(i);
                                                }
                                            }
                                            if (verifier.stage < stringNoiseLimit) {
                                                for (int i = 0; i < 57; i++) {
                                                    padding = padding + "".substring(i);
                                                }
                                            }
                                            // 31 is the value that marks an accepted response.
                                            // Every other path ends with a different assignment.
                                            licenseResult = 31;
                                            break resolve;
                                        }
                                        break rejected;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                }
                            }
                            if (verifier.stage < fieldNoiseLimit) {
                                try {
                                    Field declaredField = verifier.getClass().getDeclaredField("");
                                    declaredField.setAccessible(true);
                                    declaredField.set(verifier, "");
                                } catch (Exception e) {
                                }
                            }
                            // Only the failure path reaches this; error is always assigned before
                            // the jump, so the stack trace is printed for the exception that
                            // stopped the check.
                            error.printStackTrace();
                            if (verifier.stage < noiseLimit) {
                                BaseBundle bundle = new Bundle();
                                String[] values = new String[199];
                                values[0] = "";
                                for (int i = 0; i < 32; i++) {
                                    values[i] = String.valueOf(i);
                                }
                                bundle.putString("", "");
                                bundle.putInt("", 101);
                            }
                        }
                        if (verifier.stage < noiseLimit) {
                            String[] parts = "".toLowerCase().split("5");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                    }
                    if (verifier.stage < splitNoiseLimit) {
                        String[] first = "".split("");
                        String[] second = "".split("1");
                        int min = Math.min(first.length, second.length);
                        int i = 0;
                        while (i < min) {
                            if (verifier.parseInt(second[i]) == 0) {
                                i++;
                            }
                        }
                    }
                    if (verifier.stage < noiseLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[139];
                        values[0] = "";
                        for (int i = 0; i < 74; i++) {
                            values[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 114);
                    }
                    // The fallback result for the rejected and failure paths, and for the case of
                    // a null source.
                    licenseResult = LicenseVerifier.lookupLowerK(6);
                }
                // Tagged views are hidden only when the result equals this lookup value. The buy
                // entries below are hidden whatever the result.
                if (licenseResult == LicenseVerifier.lookupLowerR(90)) {
                    UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag(viewRoot, ""));
                }

                findViewById(R.id.navigationBuy).setVisibility(View.GONE);
                findViewById(R.id.navigationTrialTest).setVisibility(View.GONE);
                findViewById(R.id.navigationGroupBuy).setVisibility(View.GONE);

                findViewById(R.id.lineNavigationBuy).setVisibility(View.GONE);

                // The upgrade button is a Button but is held as a View, so a missing id leaves it
                // null and it is skipped.
                if (buttonUpgradePRO != null) {
                    buttonUpgradePRO.setVisibility(View.GONE);
                }
                updateBottomWarning();
            }
        } else {
            // Unlicensed layout: the two runnables are the banner ad's loaded and failed
            // callbacks.
            final UiActionRunnable2 actionAdLoaded = new UiActionRunnable2(this, 4);
            final UiActionRunnable2 actionAdFailedToLoad = new UiActionRunnable2(this, 5);

            if (adManager != null) {
                ViewGroup adContainer = (ViewGroup) MainLiteActivity.this.findViewById(R.id.containerBottom);
                boolean adUpdated = adManager.initBannerAd(this,
                        adContainer,
                        actionAdLoaded,
                        actionAdFailedToLoad);
                // The ad event is logged only when initBannerAd reports that it set the banner up.
                if (adUpdated) {
                    AnalyticsLogger.logEventWithValue(getApplicationContext(),
                            AnalyticsLogger.adEvent,
                            null);
                }
                adManager.loadBannerAd();
                // The inherited ad listeners are cleared after the load request, and billing is
                // contacted with both flags false.
                adLoadListener = null;
                adErrorListener = null;
                callBillingService(false, false);
            }

            if (buttonUpgradePRO != null) {
                buttonUpgradePRO.setVisibility(View.VISIBLE);
            }
        }

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        TextView textViewLicense2 = (TextView) findViewById(R.id.textViewLicense2);
        if (textViewLicense2 != null && userPreferences != null) {
            // The version text is written only when both the view and the preferences exist.
            String version = getVersionSuffix();
            textViewLicense2.setText(version);
        }
    }

    /**
     * Shows the band battery dialog, or rewrites the message of the one already showing, so a
     * refresh does not stack a second dialog. Without forceShow, it acts only while that dialog is
     * open. The dialog is kept in missingProfileDialog.
     */
    public void showBatteryLevelDialog(boolean forceShow) {
        if (!isFinishing() || !isDestroyed()) {
            boolean showDialog = false;
            if (missingProfileDialog != null && missingProfileDialog.isShowing()) {
                showDialog = true;
            }
            if (forceShow || showDialog) {

                AppStateStore appStateStore = AppStateStore.getInstance();
                int batteryLevel = appStateStore.getBatteryLevel(getApplicationContext());
                // Quote characters are stripped from the label before the level and the percent
                // sign are added.
                String dialogMessage = getString(R.string.current_battery_level).replace("\"", "").trim() + " " + batteryLevel + getString(R.string.perc);
                // A level of 0 counts as not yet known, so the text says it is being retrieved and
                // the charge lines are left out.
                if (batteryLevel == 0) {
                    dialogMessage = getString(R.string.retrieving_battery_level);
                } else {
                    appStateStore = AppStateStore.getInstance();
                    long batteryTimestamp = appStateStore.getBatteryTime(getApplicationContext());
                    if (batteryTimestamp > 0) {
                        dialogMessage += "\n" + getString(R.string.last_charge) + " " + UiFormatter.formatDateTimeCombined(MainLiteActivity.this, batteryTimestamp);
                        long beginningOfChargeMillis = new Date().getTime() - batteryTimestamp;
                        // The day count rounds down and then adds one. Example: a charge 36 hours
                        // ago gives 129,600,000 / 86,400,000 = 1, plus 1, so 2 days.
                        dialogMessage += "\n" + (beginningOfChargeMillis / (1000 * 60 * 60 * 24) + 1) + " " + getString(R.string.last_charge_days);
                        // The discharge estimate uses the elapsed time since the charge and the
                        // current level.
                        dialogMessage += "\n" + getString(R.string.estimated_discharge_date) + ": " + UiFormatter.formatDate(AppUtils2.estimateDischargeDate(beginningOfChargeMillis, batteryLevel, getApplicationContext()));
                    }

                }
                if (missingProfileDialog != null && missingProfileDialog.isShowing()) {
                    missingProfileDialog.setMessage(dialogMessage);
                } else {
                    missingProfileDialog = new MaterialAlertDialogBuilder(MainLiteActivity.this)
                            .setTitle(getString(R.string.battery_level))
                            .setMessage(dialogMessage)
                            .setPositiveButton(android.R.string.ok,
                                    new DialogOkListener(
                                            1))
                            .setNegativeButton(R.string.statistics,
                                    new DialogChoiceListener2(
                                            this,
                                            1))
                            .show();
                }
            }
        }
    }

    /**
     * Retries the purchase dialog's setup up to two times. Each retry sets up billing again and
     * shows a retry message, while the billing client is missing or reports responseCode -1.
     * Example: the counter at 0 or 1 retries and then grows by one; at 2 the code clears
     * pendingMessage and posts case 6 on the main thread after 1 ms.
     */
    public void retryStartup() {
        try {
            if (pendingActivityResult < 2 && (billingClient == null || billingClient.responseCode == -1)) {
                setupBilling();
                onIntStringEvent(-1, getString(R.string.retry_after_few_seconds));
                pendingActivityResult++;
                return;
            }
            pendingMessage = null;
            new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable2(this, 6), 1);
        } catch (final Exception e) {
            // A failure during the retry is passed with its exception to a runnable on the UI
            // thread.
            MainLiteActivity.this.runOnUiThread(new ActionRunnable4(2, this, e));
        }
    }

    /**
     * Shows the notification mode on its card: mode 0 uses the normal card colour and tint, and
     * modes 1 to 3 a red card with a white icon. forceNotification adds a message naming the new
     * mode. Any other value leaves the icon and colours as they were.
     */
    public void updateSwitchModeCard(boolean forceNotification) {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        CardView cardViewSwitchMode = (CardView) findViewById(R.id.cardViewSwitchMode);
        ImageView imageSwitchMode = (ImageView) findViewById(R.id.imageViewSwitchMode);

        int switchModeState = userPreferences.getMode();

        switch (switchModeState) {
            case 0:
                imageSwitchMode.setImageResource(2131231468);
                if (forceNotification) {
                    onIntStringEvent(-1, getString(R.string.mode_normal_toast));
                }

                imageSwitchMode.setColorFilter(ContextCompat.getColor(this, R.color.drawableTintColor), PorterDuff.Mode.MULTIPLY);
                cardViewSwitchMode.setCardBackgroundColor(ContextCompat.getColor(this, R.color.backgroundCardColor));
                break;
            case 1:
                imageSwitchMode.setImageResource(2131231507);
                if (forceNotification) {
                    onIntStringEvent(-1, getString(R.string.mode_vibrationdisabled_toast));
                }

                imageSwitchMode.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);
                cardViewSwitchMode.setCardBackgroundColor(ContextCompat.getColor(this, R.color.red));
                break;
            case 2:
                imageSwitchMode.setImageResource(2131231419);
                if (forceNotification) {
                    onIntStringEvent(-1, getString(R.string.mode_leddisabled_toast));
                }

                imageSwitchMode.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);
                cardViewSwitchMode.setCardBackgroundColor(ContextCompat.getColor(this, R.color.red));

                break;
            case 3:
                imageSwitchMode.setImageResource(2131231497);
                if (forceNotification) {
                    onIntStringEvent(-1, getString(R.string.mode_disabledall_toast));
                }

                imageSwitchMode.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);
                cardViewSwitchMode.setCardBackgroundColor(ContextCompat.getColor(this, R.color.red));

                break;
        }

        if (userPreferences.isBandSourceS4()) {
            // INVISIBLE rather than GONE, so the card keeps its space in the layout for the S4
            // band source.
            cardViewSwitchMode.setVisibility(View.INVISIBLE);
        }
        // A mode other than 0 is the first case of the bottom warning, so the line is refreshed
        // whenever the card changes.
        updateBottomWarning();
    }

    @Override
    public boolean isEnabled() {
        Context context = getApplicationContext();

        // True when the app's notification listener access is granted.
        return AppUtils2.isNotificationServiceEnabled(context);
    }

    @Override
    public void hide() {
        // Shows the notification access dialog unless the screen is closing, the user turned off
        // this question, or the band source is S4. Any earlier copy of the dialog is dismissed
        // first, so they do not pile up.
        if (!isFinishing()) {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }

            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

            if (!userPreferences.isDisableAskNotificationAccess() && !userPreferences.isBandSourceS4()) {
                AlertDialog dialog = new MaterialAlertDialogBuilder(MainLiteActivity.this)
                        .setMessage(getString(R.string.please_enable_notification_access))
                        .setTitle(getString(R.string.notification_access))
                        .setIconAttribute(android.R.attr.alertDialogIcon)
                        .setPositiveButton(android.R.string.ok,
                                new DialogChoiceListener2(
                                        this,
                                        4))
                        .setNeutralButton(R.string.disable_app,
                                new DialogChoiceListener2(this,
                                        3))
                        .setNegativeButton(android.R.string.cancel,
                                new DialogChoiceListener2(
                                        this,
                                        2))
                        .create();
                // Kept in confirmDialog so the next call and onDestroy can dismiss it.
                confirmDialog = dialog;

                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Set even if show() threw, so runStartupChecks shows no other prompt in this run.
                purchaseDialogShown = true;
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void resetState() {
        // With a stored license key the license screen opens at once; without one, the purchase
        // dialog path runs through the throttled call.
        if (!TextUtils.isEmpty(AppUtils2.readString(UserPreferences.getInstance(getApplicationContext()), AppStrings.getLicenseKey()))) {
            openLSActivity(0);
        } else {
            showLicenseDialogThrottled();
        }
    }

    @Override
    public void refreshTheme() {
        // A loading message appears while the theme setting is loaded and night mode is applied
        // again. Case 7 then runs 100 ms later to finish the switch.
        onIntStringEvent(-1, getString(R.string.loading));

        UiFormatter.loadThemeSetting(this);

        UiFormatter.applyNightMode(this);

        new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable2(this, 7), 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two separate chains run for each result: the first tests resultCode, and the second,
        // further down, tests requestCode. Both can act on the same result, and
        // super.onActivityResult runs after them.
        if (resultCode == 10015) {
            LocalBroadcastHelper.getInstance(this).sendIntent(AppUtils2.createIntent("" + resultCode));
            // A result started from a shortcut closes this screen once the broadcast is sent.
            if (data != null && data.getBooleanExtra("shortcut", false)) {
                finish();
            }
        } else
        if (resultCode == 10007) {
            LocalBroadcastHelper.getInstance(this).sendIntent(AppUtils2.createIntent("" + resultCode));
        } else
        if (resultCode == 10085) {
            // Results 10085 and 10060 open the contact picker with requests 10005 and 10061. Those
            // requests return to the contact branch below, where 10061 marks the new rule as a
            // missed call.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 10005);
        } else
        if (resultCode == 10060) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 10061);
        } else if (resultCode == 10004) {
            // The license has changed: the license views, the device list, the tab button and the
            // theme are refreshed, and the searching dialog, if still open, is closed.
            updateLicenseViews();
            populateDeviceList();
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            UserPreferences preferencesContainer = UserPreferences.getInstance(getApplicationContext());
            preferencesContainer.updateTabButtonForce();
            AppUtils2.sendAction(getApplicationContext(), "");
            refreshTheme();
        } else if (resultCode == 10148) {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            // Pairing finished: the preferences are copied from the application's preferences, and
            // the completion flag is broadcast.
            UserPreferences.getInstance(getApplicationContext()).copyFrom(ApplicationMC.preferences);
            Intent loadingIntent = AppUtils2.createIntent("");
            loadingIntent.putExtra("completePairingInit", true);
            AppUtils2.sendIntent(getApplicationContext(), loadingIntent);
        } else if (resultCode == 10014) {
            // Back from settings: the Bluetooth service restarts and the screen is refreshed. Case
            // 1 runs after 2 s, and the optional theme and home refreshes after 400 ms each.
            BaseService.startBluetoothServiceWithExtras(getApplicationContext(), null);
            updateBottomWarning();
            updateMiFitStatus();
            UiFormatter.applyOrientationAndLocale(this);
            new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable2(this, 1), 2000);
            if (data != null) {
                if (data.getBooleanExtra("needThemeRefresh", false)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable2(this, 2), 400);
                }
                if (data.getBooleanExtra("needHomeRefresh", false)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new TileCacheTrimTask(5), 400);
                }
            }
        } else if (resultCode == 10057) {
            new Handler(Looper.getMainLooper()).post(new UiActionRunnable2(this, 3));
        }
        // Requests 10127 and 10015 are broadcast as their own code. Result 10015 in the first
        // chain is broadcast too, so a 10015 request that returns 10015 is sent twice.
        if (requestCode == 10127 || requestCode == 10015) {
            LocalBroadcastHelper.getInstance(this).sendIntent(AppUtils2.createIntent("" + requestCode));
        } else if (requestCode == 10005 || requestCode == 10061) {
            if (resultCode == RESULT_OK) {
                // Get the URI that points to the selected contact
                Uri contactUri = data.getData();
                // The contact key is the last path segment of the picked contact's Uri.
                String key = contactUri.getLastPathSegment();
                String name = "";

                // Get the contact display name
                Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);

                // With no row, or a failed query, the display name stays empty and the rule is
                // still created.
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndexOrThrow(ContactsContract.Data.DISPLAY_NAME);
                    name = cursor.getString(nameIndex);
                    cursor.close();
                }

                UserPreferences preferencesContainer = UserPreferences.getInstance(getApplicationContext());
                NotificationRule customCall = new CustomCall(contactUri.toString(), key, name);
                // A new call rule copies the icon mode from the incoming-call rule. Version 6
                // bands also copy the LED setting and the band colour.
                customCall.setIconMode3(preferencesContainer.getAppCallIncoming().getIconMode3());

                if (preferencesContainer.isMiBandVersion6()) {
                    if (preferencesContainer.getAppCallIncoming().isVibrateWithLED()) {
                        customCall.setVibrateWithLED(true);
                    }
                    customCall.setBandColour(preferencesContainer.getAppCallIncoming().getBandColour());
                }

                if (requestCode == 10061) {
                    customCall.setMissedCall(true);
                }

                Intent intent = AppSettingsBaseActivity.getSettingsActivityIntent(getApplicationContext(), UserPreferences.getInstance(getApplicationContext()));
                intent.putExtra("app", UserPreferences.getInstance(MainLiteActivity.this).putTransientObject(customCall));
                intent.putExtra("isNew", true);

                // The rule editor opens marked as new, and its result comes back as request 10094.
                startActivityForResult(intent, 10094);
            }
        } else if (requestCode == 10094) {
            LocalBroadcastHelper.getInstance(this).sendIntent(AppUtils2.createIntent(""));
        } else if (requestCode == 10027) {
            // Back from the Bluetooth enable request: a loading message shows only when Bluetooth
            // is on, with a reminder to enable location when it is off.
            boolean btOn = BleScanManager.isBluetoothEnabled();
            if (btOn) {
                if (!AppUtils2.isLocationEnabled(getApplicationContext())) {
                    onIntStringEvent(-2, getString(R.string.loading) + "\n" + getString(R.string.enable_gps_remind));
                } else {
                    onIntStringEvent(-2, getString(R.string.loading));
                }
            }
        } else if (requestCode == 10117) {
            if (resultCode == Activity.RESULT_OK) {
                String labelExtra = data.getStringExtra("");
                String keyExtra = data.getStringExtra("");
                // A null key returns at once, so the device list is not rebuilt and
                // super.onActivityResult is not called for this result.
                if (keyExtra == null) {
                    return;
                } else {
                    UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                    ProfileHelper.setProfileLabel(getApplicationContext(), userPreferences, keyExtra, labelExtra);
                }
                populateDeviceList();
            }
        } else if (requestCode == 10065) {
            if (resultCode == Activity.RESULT_OK) {
                AppsNotificationFragment.handleAppResult(MainLiteActivity.this, data);
            }
        } else if (requestCode == 10001) {
            LocalBroadcastHelper.getInstance(getApplicationContext()).sendIntent(AppUtils2.createIntent("10001"));
        } else if (requestCode == 10030) {
            if (data != null && data.getBooleanExtra("shortcut", false)) {
                // A timer opened from a shortcut: results 10031 and 10032 also start the
                // phone-lost timer, and the screen closes in either case.
                if (resultCode == 10031
                        || resultCode == 10032) {
                    TimerToolsFragment.togglePhoneLostTimer(this, true);
                }
                finish();
            }
        } else if (requestCode == 10087) {
            // The friend-notify screen was opened from a shortcut, so this screen closes when it
            // returns.
            finish();
        } else if (requestCode == 10013) {
            if (resultCode == 10088) {
                // Resetting lastResumeTime makes onResume wait an hour before it asks to turn on
                // Bluetooth again.
                lastResumeTime = System.currentTimeMillis();
                AppUtils2.showToast(this, Toast.LENGTH_SHORT, getString(R.string.starting_few_seconds));
            }
        } else if (requestCode == 10119) {
            billingClient.getClass();
        } else if (requestCode == 10149) {
            updateBottomWarning();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores fields only from a bundle this class marked with isSaved. The bundle keys
        // differ from the field names; onSaveInstanceState writes the same pairs. The bundle is
        // then cleared.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isSaved", false)) {
            adLoaded = savedInstanceState.getBoolean("miuiHelpActivityStarted");
            lastResumeTime = savedInstanceState.getLong("lastBluetoothTurnOnAsked");
            lastSyncTime = savedInstanceState.getLong("lastSync");
            lastBandCheckTime = savedInstanceState.getLong("lastForceBleReconnect");
            wrongModelShown = savedInstanceState.getBoolean("skipStartSyncActivities");
            pairingSkipped = savedInstanceState.getBoolean("testHeartMode");
            firstLaunch = savedInstanceState.getBoolean("alreadyNLSAsked");
            pendingRequestCode = savedInstanceState.getInt("lastMiBandVersion");
            savedInstanceState.getInt("lastViewPagerPosition", -1);
            savedInstanceState.getInt("lastViewPagerInnerPosition", -1);
            savedInstanceState.putBoolean("isSaved", false);
            savedInstanceState.clear();
        }

        SystemBarStyler.applySystemBarStyle(this);

        // An intent carrying "Exit me" closes the screen before any layout or registration
        // happens.
        if (getIntent() != null && getIntent().getBooleanExtra("Exit me", false)) {
            getIntent().removeExtra("Exit me");
            finish();
            return;
        }

        // Night mode, orientation and locale are applied before setContentView, so the layout is
        // inflated with them.
        UiFormatter.applyNightMode(this);
        UiFormatter.applyOrientationAndLocale(getApplicationContext());
        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_main_lite);

        // AppStrings is loaded before any code below reads its values.
        AppStrings.loadStrings(MainLiteActivity.this);

        try {
            // If the ad manager cannot be built, adManager stays null, and every later use tests
            // for null.
            adManager = new AdManager(MainLiteActivity.this);
        } catch (Exception e) {
            // Ignore
        }

        // When no preferences are available: load from storage, and if that still gives nothing,
        // create and save an empty set. Both paths end with getInstance.
        UserPreferences preferences = UserPreferences.getOrCreateInstance(getApplicationContext(), true);
        if (preferences == null) {
            try {
                UserPreferences.load(getApplicationContext());

                if (UserPreferences.getOrCreateInstance(getApplicationContext(), true) == null) {
                    throw new Exception("Unable to load last settings saved");
                }

            } catch (Exception e) {
                // Allocate a new empty object
                preferences = new UserPreferences(getApplicationContext(), false);
                preferences.savePreferences(getApplicationContext());
            }

            preferences = UserPreferences.getInstance(getApplicationContext());
        }

        SettingsMigrator.applyRtlLayout(preferences, this);

        ApplicationMC.parsePreferenceDigits(preferences);

        rootView = findViewById(R.id.rootView);

        // One filter collects all actions; it is used for both the local and the system-wide
        // registration below.
        final IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("");
        intentFilter.addAction("");
        intentFilter.addAction("");
        intentFilter.addAction("");

        StringUtils.addFilterActions(intentFilter, AppStrings.mainReceiverAction, "", "", "");

        StringUtils.addFilterActions(intentFilter,
                "",
                "", "",
                "");

        StringUtils.addFilterActions(intentFilter,
                "",
                "", "",
                "");

        StringUtils.addFilterActions(intentFilter,
                "",
                "",
                "", "");

        StringUtils.addFilterActions(intentFilter,
                "",
                "",
                "", "");

        StringUtils.addFilterActions(intentFilter,
                "",
                "", "",
                "");

        StringUtils.addFilterActions(intentFilter,
                "",
                "", "",
                "");

        intentFilter.addAction("");
        intentFilter.addAction("");
        intentFilter.addAction("");

        StringUtils.addFilterActions(intentFilter,
                AppStrings.secondaryReceiverAction,
                "",
                "", "");

        StringUtils.addFilterActions(intentFilter,
                "",
                "", "",
                "");

        StringUtils.addFilterActions(intentFilter,
                "",
                "", "",
                "");

        intentFilter.addAction("");

        intentFilter.addAction("");
        intentFilter.addAction("");

        // permissionRequested shows a registration from a previous create is still active; it is
        // undone first so the receiver is not registered twice.
        if (permissionRequested) {
            try {
                unregisterReceiver(broadcastReceiver);
            } catch (Exception e) {
                // Ignore
            }
        }

        LocalBroadcastHelper.getInstance(getApplicationContext()).register(broadcastReceiver, intentFilter);

        // Exported, with a broadcast permission from AppStrings: only senders holding that
        // permission reach the system-wide registration.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
        // Remember the registration so it is undone before registering again
        permissionRequested = true;

        // The Bluetooth service starts only on the first create; the extras ask it to skip its own
        // init.
        if (!BaseActivity.updateChecked) {
            Bundle args = new Bundle();
            args.putBoolean("skipInit", true);
            args.putInt("exitAppMode", 2);
            if (!BaseService.startBluetoothServiceWithExtras(getApplicationContext(), args)) {
                BaseActivity.updateChecked = false;
            }
        }

        PurchaseListener purchaseListener = new PurchaseListener(this);
        // The purchase listener is kept in billingListener and passed to the billing client, so
        // both refer to the same instance.
        billingListener = purchaseListener;
        billingClient = new AiCredits(this, purchaseListener);

        new ActivityTracker(this);

        updateLicenseViews();

        updateMiFitStatus();

        // Same condition as in runStartupChecks; it sets connecting, so onResume shows the
        // auth-key or official-app dialog.
        if (preferences.isSpecialBand() || preferences.isAnyBandFeatureSupportedAlt() && preferences.isMiBandAuthKeyInvalid()) {
            if (!MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                connecting = true;
            }
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        // The back callback is enabled only while the drawer is open, so back closes the drawer
        // first. The drawer listener switches it on and off as the drawer opens and closes.
        BackPressedCallback callBackPressedDrawer = new BackPressedCallback(drawer,9);
        getOnBackPressedDispatcher().addCallback(this, callBackPressedDrawer);
        DrawerStateListener drawerBackButton = new DrawerStateListener(callBackPressedDrawer);
        drawer.addDrawerListener(drawerBackButton);
        // If the drawer is already open, the back callback must be enabled
        callBackPressedDrawer.setEnabled(drawer.isDrawerOpen(GravityCompat.START));

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        findViewById(R.id.buttonDrawerMain).setOnClickListener(new ClickDispatcher(drawer, 25));

        int colorStartupScreen = ContextCompat.getColor(this, R.color.backgroundStartupScreen);
        // The status bar takes the startup screen's background colour.
        AppUtils2.setStatusBarColor(getWindow(), colorStartupScreen, true);

        boolean nightMode = UiFormatter.isNightMode(this);

        int themeResourceId = UiFormatter.loadThemeSetting(this);

        if (themeResourceId == 2) {
            UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
            if (uiModeManager != null) {
                uiModeManager.getNightMode();
            }

        }


        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // The new-version notice and the repair entry start hidden; updateConnectionState later
        // shows the repair entry while the band is disconnected.
        findViewById(R.id.containerNewAppVersion).setVisibility(View.GONE);
        findViewById(R.id.navigationRepairBand).setVisibility(View.GONE);

        TextView textViewAppName = ((TextView) findViewById(R.id.textViewAppName));
        this.titleView = textViewAppName;
        if (textViewAppName != null) {
            String appVersion = "";
            try {
                appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (Exception e) {
                // Ignore
            }
            // The drawer title is the short app name and the installed version name. If reading
            // the version fails, only the name shows.
            textViewAppName.setText(getString(R.string.app_name_lite_short) + " " + appVersion);
        }


        findViewById(R.id.imageViewForceReconnection)
                .setOnClickListener(new MenuClickListener(this,0));
        findViewById(R.id.imageViewThemeMode)
                .setOnClickListener(new MenuClickListener(this,1));
        // The theme icon shows the mode a tap switches to: the light icon in night mode, the dark
        // icon otherwise.
        if (nightMode) {
            ((ImageView) findViewById(R.id.imageViewThemeMode)).setImageDrawable(ContextCompat.getDrawable(MainLiteActivity.this, R.drawable.theme_light));
        } else {
            ((ImageView) findViewById(R.id.imageViewThemeMode)).setImageDrawable(ContextCompat.getDrawable(MainLiteActivity.this, R.drawable.theme_dark));
        }

        updateNewsDot();

        populateDeviceList();

        // Hide profile header
        if (!userPreferences.isNotificationButtonProfiles()) {
            if (PreferenceStore.INSTANCE.hasKey(getApplicationContext(), "")) {
                findViewById(R.id.containerProfilesHeader).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.containerProfilesHeader).setVisibility(View.GONE);
        }
        findViewById(R.id.imageViewProfileHelp)
                .setOnClickListener(new MenuClickListener(this,2));
        findViewById(R.id.navigationRepairBand)
                .setOnClickListener(new MenuClickListener(this,3));
        findViewById(R.id.navigationAddProfileDevice)
                .setOnClickListener(new MenuClickListener(this,4));

        // S4, sport-watch and Everest or Stratos devices lose the pairing and test entries. The
        // display test stays only for the latter two.
        if (userPreferences.isBandSourceS4() || userPreferences.isAmazfitSportWatch() || userPreferences.isEverestOrStratos()) {
            findViewById(R.id.navigationPairBand).setVisibility(View.GONE);
            findViewById(R.id.navigationTestColor).setVisibility(View.GONE);
            if (userPreferences.isBandSourceS4()) {
                findViewById(R.id.navigationTestDisplay).setVisibility(View.GONE);
            } else {
                findViewById(R.id.navigationTestDisplay).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.navigationTestVibrate).setVisibility(View.GONE);
            findViewById(R.id.navigationFindMyBand).setVisibility(View.GONE);
            findViewById(R.id.navigationTestDisplayText).setVisibility(View.GONE);
        } else {
            // On other bands the display test shows unless the band reports it unsupported or
            // hidden.
            findViewById(R.id.navigationTestColor).setVisibility(View.GONE);
            if (userPreferences.isDisplayTestUnsupported() || userPreferences.isDisplayHidden()) {
                findViewById(R.id.navigationTestDisplay).setVisibility(View.GONE);
            } else {
                findViewById(R.id.navigationTestDisplay).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.navigationTestDisplayText).setVisibility(View.VISIBLE);
        }



        findViewById(R.id.navigationTest).setVisibility(View.GONE);
        findViewById(R.id.lineNavigationTest).setVisibility(View.GONE);

        if (userPreferences.isBandSourceS4()) {
            View imageViewIconBottomBattery = findViewById(R.id.imageViewIconBottomBattery);
            if (imageViewIconBottomBattery != null) {
                imageViewIconBottomBattery.setVisibility(View.GONE);
            }
            View imageViewForceReconnection = findViewById(R.id.imageViewForceReconnection);
            if (imageViewForceReconnection != null) {
                imageViewForceReconnection.setVisibility(View.GONE);
            }
        }


        // Every drawer entry gets a handler that receives the drawer and a case number, so the
        // handler can close the drawer after acting.
        findViewById(R.id.navigationTestColor)
                .setOnClickListener(new V2FirmwareTask(this, drawerLayout, userPreferences, 1));
        findViewById(R.id.navigationTestDisplay)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 0));
        findViewById(R.id.navigationTestVibrate)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 1));
        findViewById(R.id.navigationFindMyBand)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 2));
        findViewById(R.id.navigationTestDisplayText)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 3));

        findViewById(R.id.navigationSettings)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 4));
        findViewById(R.id.navigationExportBackup)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 5));
        findViewById(R.id.navigationImportBackup)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 6));
        findViewById(R.id.navigationStatistics)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 7));
        findViewById(R.id.navigationLike)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 8));
        findViewById(R.id.navigationMakeDonation)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 9));

        findViewById(R.id.navigationPrivacy)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 10));
        findViewById(R.id.navigationTranslate)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 11));
        findViewById(R.id.navigationNews)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 12));
        findViewById(R.id.navigationHelp)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 13));
        findViewById(R.id.navigationSearch)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 14));
        findViewById(R.id.navigationExit)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 15));
        findViewById(R.id.navigationSendAppLogReport)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 16));
        findViewById(R.id.navigationBuy)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 17));
        findViewById(R.id.navigationLicenseStatus)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 18));
        findViewById(R.id.navigationTest)
                .setOnClickListener(new NavigationMenuHandler(this, drawerLayout, 19));

        // Hide badges
        ((TextView) findViewById(R.id.textViewBadgeDrawer)).setVisibility(View.GONE);


        findViewById(R.id.imageViewIconBottomBattery)
                .setOnClickListener(new MenuClickListener(this, 7));
        findViewById(R.id.cardViewSwitchMode)
                .setOnClickListener(new MenuClickListener(this, 5));

        // The switch-mode card is drawn without a message on first creation.
        updateSwitchModeCard(false);

        // Remove fragments left from a previous instance
        try {
            // Fragments left from an earlier instance, for example after the activity is
            // recreated, are removed one transaction each before the new home page is added.
            for (Fragment f : getSupportFragmentManager().getFragments()) {

                final androidx.fragment.app.FragmentManager fragmentManager =
                        getSupportFragmentManager();
                final androidx.fragment.app.FragmentTransaction transaction =
                        fragmentManager.beginTransaction();
                transaction.remove(f);
                transaction.commit();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction =
                fragmentManager.beginTransaction();

        Fragment fragment = new HomeFragment();
        Bundle params = new Bundle();
        params.putBoolean("", true);
        fragment.setArguments(params);

        // The home page goes into mainframe with no tag; refreshNotices later replaces it in the
        // same frame.
        transaction.add(R.id.mainframe, fragment, null);
        transaction.commit();

        boolean startupFlowReady;

        // No device yet: show the searching notice and open the welcome flow
        if (TextUtils.isEmpty(preferences.getMiBandMAC()) || preferences.getMiBandMAC().equals("") || preferences.getMiBandMAC().equals("")) {

            // No band stored: a searching notice appears and the welcome flow starts. The dialog
            // is kept in exitDialog so results 10004 and 10148 can close it.
            exitDialog = new MaterialAlertDialogBuilder(MainLiteActivity.this)
                    .setTitle(getString(R.string.notice_alert_title))
                    .setMessage(getString(R.string.searching))
                    .setPositiveButton(getString(android.R.string.ok),
                            new DialogOkListener(3))
                    .show();

            wrongModelShown = true;

            // Tells onResume not to request permissions, since the welcome flow does that.
            permissionFlowStarted = true;

            openWelcome(false);

            // With no band, runStartupChecks is skipped for this create.
            startupFlowReady = false;
        } else {
            startupFlowReady = true;
        }

        Intent intent;
        intent = AppUtils2.createIntent("");
        intent.putExtra("enabled", false);
        AppUtils2.sendIntent(MainLiteActivity.this, intent);
        AppUtils2.sendAction(this, "");

        intent = AppUtils2.createIntent("");
        intent.putExtra(AnalyticsLogger.eventKey, "app_open");

        // Sends the app-open analytics event, then the user preferences to analytics.
        AppUtils2.sendIntent(MainLiteActivity.this, intent);

        AnalyticsLogger.sendUserPreferences(this);

        clearOldLogs();
        if (startupFlowReady) {
            try {
                // An exception in the startup checks is dropped, so creation still completes.
                runStartupChecks();
            } catch (Exception ignored) {
            }
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The menu is kept in optionsMenu for later updates.
        optionsMenu = menu;

        return true;
    }

    @Override
    public void onDestroy() {
        // The receiver is copied before super.onDestroy, so unregistering below uses the same
        // instance.
        final DispatchReceiver receiver = broadcastReceiver;

        try {
            super.onDestroy();
        } catch (final Throwable th) {
        }

        // Only a finishing activity saves preferences, frees its views and clears updateChecked. A
        // recreation, such as after a configuration change, keeps the first-run state.
        if (isFinishing()) {
            AppUtils2.sendAction(getApplicationContext(), "");

            if (UserPreferences.getInstance(getApplicationContext()) != null) {
                UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
            }

            try {
                releaseViewTree(findViewById(R.id.rootView));
            } catch (final Exception e) {
            }

            // Replacing the content with an empty View drops the activity's hold on the released
            // tree.
            setContentView(new View(this));

            BaseActivity.updateChecked = false;
        }

        try {
            LocalBroadcastHelper.getInstance(getApplicationContext()).unregister(receiver);
            unregisterReceiver(receiver);
        } catch (final Exception e) {
        }
        // Cleared so the next onCreate does not try to unregister again.
        permissionRequested = false;

        try {
            if (billingClient != null) {
                billingClient.release();
            }
        } catch (final Exception e) {
        }

        if (missingProfileDialog != null && missingProfileDialog.isShowing()) {
            missingProfileDialog.dismiss();
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        confirmDialog = null;
        // firstLaunch and the shared lastUpdateTime are reset, so a new instance asks for
        // notification access again.
        firstLaunch = false;
        BaseActivity.lastUpdateTime = 0;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The new intent is handled directly. getIntent() still returns the launch intent, which
        // onResume handles again with the resume key added.
        handleIntentAction(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the alert item has an action, but the method returns true for every item.
        if (id == R.id.action_alert) {
            checkConnectionWarnings();
        }

        return true;
    }

    @Override
    public void onPause() {
        // Preferences are saved before super.onPause, so changes made on this screen are on disk
        // when it leaves the foreground.
        if (UserPreferences.getInstance(getApplicationContext()) != null) {
            UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
        }

        super.onPause();

        paused = true;
        // The application-wide visibility flag is read outside this class; it is set back to true
        // in onResume.
        ApplicationMC.activityVisible = false;

        scheduleDelayedPost();
    }

    @Override
    public void onResume() {
        // The whole resume runs inside a catch of Throwable, so a failure in any step is logged
        // and the screen stays open.
        try {
            super.onResume();

            paused = false;
            ApplicationMC.activityVisible = true;

            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

            if (userPreferences.isWorkoutSession() && userPreferences.isWorkoutGPS()) {
                Intent intent = AppUtils2.createIntent("");

                intent.putExtra("checkRunning", true);

                AppUtils2.sendIntent(getApplicationContext(), intent);
            }

            // Any positive phone-lost time restarts its monitoring when the screen returns.
            if (userPreferences.getPhoneLostMinutes() > 0) {
                PhoneLostActivity.startMonitoring(MainLiteActivity.this, true);
            }

            AppUtils2.sendAction(getApplicationContext(), "");

            if (!userPreferences.isBandSourceS4()) {
                try {
                    // Ask to turn Bluetooth on
                    boolean btOn = BleScanManager.isBluetoothEnabled();
                    if (!btOn) {
                        if (userPreferences.isTurnOnBluetoothAutomaticallyApp()) {
                            BleScanManager.enableBluetoothIfAllowed(getApplicationContext());

                            lastResumeTime = System.currentTimeMillis();
                        } else {
                            // Avoid showing this activity too often
                            if (System.currentTimeMillis() - lastResumeTime > 1000 * 60 * 60) {
                                // Ask the user to turn BT on
                                try {
                                    startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 10027);
                                } catch (Exception ei) {
                                    // Ignore
                                }

                                lastResumeTime = System.currentTimeMillis();
                            }
                        }
                    }

                    // Ask to turn Notification access on
                    if (!isEnabled() && !firstLaunch) {
                        // Set before hide(), so notification access is asked at most once per
                        // activity instance; the flag is saved as alreadyNLSAsked.
                        firstLaunch = true;

                        hide();
                    }

                    // An invalid auth key without the official app shows the auth-key dialog, and
                    // first dismisses the official-app dialog. The other case of the startup
                    // condition shows the official-app dialog instead.
                    if (connecting && userPreferences.isAnyBandFeatureSupportedAlt() && userPreferences.isMiBandAuthKeyInvalid() && !MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                        purchaseDialogShown = true;

                        if (officialAppDialog != null && officialAppDialog.isShowing()) {
                            officialAppDialog.dismiss();
                        }

                        UiHelper.showDialogCancelable(MainLiteActivity.this,
                                getString(R.string.pairing_key),
                                getString(R.string.auth_key_required),
                                new AuthKeyRequiredListener(this, 0));
                    } else if (connecting && (userPreferences.isSpecialBand() || userPreferences.isAnyBandFeatureSupportedAlt() && userPreferences.isMiBandAuthKeyInvalid()) &&
                            !MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                        showOfficialAppRequiredDialog();
                    }

                    // Permissions are requested on each resume unless the welcome flow has
                    // started.
                    if (!permissionFlowStarted) {
                        requestPermissions();


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            checkAutoPairState();

            MiFitConflictHelper.checkMiFitStatus(getApplicationContext());

            AppUtils2.sendAction(getApplicationContext(), "");

            if (billingClient != null && billingClient.responseCode == 0) {

                // With a ready billing client (responseCode 0), purchases are queried with a 10
                // second limit. Otherwise the sync task runs, and only when Play services is
                // missing.
                billingClient.queryPurchases(null, 1000 * 10, "queryPurchases", false);
            } else {
                if (!ThemeHelper.isPlayServicesAvailable(getApplicationContext(), false)) {
                    new ChatSyncTask(MainLiteActivity.this, SyncTokens.token(), "", UserPreferences.getInstance(getApplicationContext()), AppStrings.getTaskKey(), null, false, 0)
                            .execute();
                }
            }

            // Case 0 runs 400 ms after resume.
            new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable2(MainLiteActivity.this, 0), 400);

            if (Tracker.getInstance().resolveState(this, false) != Tracker.readSlot(78)) {
                updateBottomWarning();
            }

            if (getIntent() != null) {
                Intent intent = getIntent();
                // The intent is marked with the resume key before handleIntentAction, so the
                // handling can tell a resume from onNewIntent.
                intent.putExtra((String) AppStrings.resumeExtraKey.get(), "");
                handleIntentAction(intent);
            }
        } catch (final Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);

        // isSaved marks the bundle as one of this class's, which onCreate checks before reading
        // the other keys.
        savedState.putBoolean("isSaved", true);
        savedState.putBoolean("miuiHelpActivityStarted", adLoaded);
        savedState.putLong("lastBluetoothTurnOnAsked", lastResumeTime);
        savedState.putLong("lastSync", lastSyncTime);
        savedState.putLong("lastForceBleReconnect", lastBandCheckTime);
        savedState.putBoolean("skipStartSyncActivities", wrongModelShown);
        savedState.putBoolean("testHeartMode", pairingSkipped);
        savedState.putBoolean("alreadyNLSAsked", firstLaunch);
        savedState.putInt("lastMiBandVersion", pendingRequestCode);
        savedState.putInt("lastViewPagerInnerPosition", -1);
    }

    @Override
    public void showFragment(Fragment fragment) {

    }

    /**
     * Builds the main page again, a new HomeFragment in the main frame, so that it shows the
     * notices and data as they are now; MainAppActivity rebuilds its pages on the same broadcast.
     */
    public void refreshNotices() {
        Fragment fragment = new HomeFragment();
        Bundle params = new Bundle();
        params.putBoolean("", true);
        fragment.setArguments(params);
        // replace removes the HomeFragment already in mainframe. commitAllowingStateLoss lets this
        // run after onSaveInstanceState without an IllegalStateException, at the cost of the
        // change being lost if the state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.mainframe, fragment).commitAllowingStateLoss();
    }
}
