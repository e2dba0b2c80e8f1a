package com.mc.miband1.ui;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.help.HelpSearchActivity;
import com.mc.miband1.ui.main10.health.CaloriesActivity;
import com.mc.miband1.ui.main10.health.FitnessWeeklyActivity;
import com.mc.miband1.ui.main10.health.HeartActivity;
import com.mc.miband1.ui.main10.health.SleepActivity;
import com.mc.miband1.ui.main10.health.StepsActivity;
import com.mc.miband1.ui.main10.health.WeightActivity;
import com.mc.miband1.ui.main10.notif.AlarmsActivity;
import com.mc.miband1.ui.main10.notif.RemindersActivity;
import com.mc.miband1.ui.main10.tools.ButtonActivity;
import com.mc.miband1.ui.main10.tools.ToolsActivity;
import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;
import com.mc.miband1.ui.tools.StopWatchActivity;
import com.mc.miband1.ui.watchfaces.WatchfacesActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import java.lang.ref.WeakReference;

import unnamed.ActionListener;
import unnamed.ActivityActionListener;
import unnamed.ActivityCallback;
import unnamed.ActivityHost;
import unnamed.AddonCheck;
import unnamed.AiSettingsWrapper;
import unnamed.AlarmsHost;
import unnamed.AnalyticsLogger;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.AppsCallback;
import unnamed.AppsNotificationCallback;
import unnamed.BaseActivity;
import unnamed.BaseMarker;
import unnamed.BottomSheetActionListener;
import unnamed.ButtonFragmentListener;
import unnamed.ChartDataSource;
import unnamed.ChoiceClickListener;
import unnamed.ClickActionListener;
import unnamed.ClickActionListener3;
import unnamed.ClickCallback;
import unnamed.ColorResolver;
import unnamed.ConsentHelper;
import unnamed.DialogDismissListener2;
import unnamed.DispatchReceiver;
import unnamed.ExtLicenseCheck;
import unnamed.FeatureFlags;
import unnamed.FragmentCallback2;
import unnamed.FragmentHost;
import unnamed.HealthSensorListener;
import unnamed.HomeCallbacks;
import unnamed.IntegrityChecker3;
import unnamed.LicenseCheckedChangeListener;
import unnamed.LicenseVisibilityUpdater;
import unnamed.MainAppDialogClickListener;
import unnamed.MainAppTask;
import unnamed.MainMenuClickListener;
import unnamed.MainTabsFragment;
import unnamed.MarkerInterface;
import unnamed.MessageListener;
import unnamed.PageActionListener;
import unnamed.PairingCallback;
import unnamed.PrefsHelper;
import unnamed.ProgressCallback;
import unnamed.PulsoidClickListener;
import unnamed.Refreshable2;
import unnamed.Refreshable3;
import unnamed.Refreshable5;
import unnamed.RegionUtils;
import unnamed.RemindersFragment2;
import unnamed.RemindersListener;
import unnamed.ResultCallback;
import unnamed.ShowHintListener;
import unnamed.SleepFragment;
import unnamed.StepsHelper;
import unnamed.StopWatchHelper;
import unnamed.TaggedSource;
import unnamed.ThemeHelper;
import unnamed.Tooltip;
import unnamed.TooltipParams;
import unnamed.TypedSource;
import unnamed.UiHelper;
import unnamed.ViewClickListener;
import unnamed.ViewRefreshRunnable2;

public class MainAppActivity extends BaseActivity implements Refreshable5, AppsNotificationCallback, ActionListener, TypedSource, TaggedSource, ChartDataSource, MarkerInterface, PageActionListener, Refreshable2, ProgressCallback, ShowHintListener, ButtonFragmentListener, HomeCallbacks,
        PairingCallback, AlarmsHost, FragmentHost, AppsCallback, BottomSheetActionListener, BaseMarker, FragmentCallback2, Refreshable3, RemindersListener, MessageListener, HealthSensorListener, ResultCallback, ActivityHost {

    public CustomViewPager viewPager;

    public Handler handler;
    public static int resultCounter = 0;
    public static int requestCounter = 0;
    public final DispatchReceiver deferredTask = new DispatchReceiver(this, 16);
    public final ActivityActionReceiver appBroadcastReceiver = new ActivityActionReceiver(this);
    public final FragmentClickListener fabMainClickListener = new FragmentClickListener(this);
    public DrawerLayout drawerLayout;
    public ConsentHelper consentHelper;
    public BottomNavigationView bottomNavigation;
    public final MainAppTask delayedCheckTask = new MainAppTask(this, 3);

    public static class IdLabel {
        public final int choiceId;
        public final String label;

        public IdLabel(int v, String t) {
            this.choiceId = v;
            this.label = t;
        }

        @Override
        public final String toString() {
            return label;
        }
    }

    public static class FragmentEntry {
        public final int endValue;
        public final int pageId;
        public final int pageType;
        public final String contentDescription;
        public WeakReference fragmentRef;

        public FragmentEntry(int pageId, int pageType, int endValue, String contentDescription) {
            this.pageId = pageId;
            this.pageType = pageType;
            this.endValue = endValue;
            this.contentDescription = contentDescription;
        }
    }

    public boolean modeChanged;

    public AlertDialog currentDialog;

    public boolean pendingReload;

    public int lastViewPagerPosition = -1;

    // Drops background callbacks and child views recursively so the tree can be released.
    public static void releaseViewTree(View views) {
        if (views.getBackground() != null) {
            views.getBackground().setCallback(null);
        }

        if (views instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) views).getChildCount(); i++) {
                releaseViewTree(((ViewGroup) views).getChildAt(i));
            }

            if (!(views instanceof AdapterView)) {
                ((ViewGroup) views).removeAllViews();
            }
        }
    }

    @Override
    public final void onMessage(int value) {
        navigateTo(value);
    }

    @Override
    public final void refresh() {
        this.setupMainPages(ColorResolver.class);
    }

    @Override
    public final void onLsResult(int choice) {
        if (!checkLoggedIn()) {
            return;
        }

        try {
            requestSync();
        } catch (Exception ex) {
            ex.printStackTrace();
            if (choice == 10058) {
                startSyncRequest();
            } else {
                scheduleRetry();
            }
            return;
        }

        try {
            boolean[] success = {true};

            if (RegionUtils.isChineseLocale()) {
                ActivityCallback callback = new ActivityCallback(success, 16);
                final ClickCallback taskBoolean = new ClickCallback(callback, 12);
                Thread thread = new Thread(taskBoolean);
                thread.start();
            }

            ThemeHelper.apply(this);
            final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

            AiSettingsWrapper telegramClickListener;

            View layoutForm = View.inflate(this, R.layout.content_purchase, null);

            View ruHelpButton = layoutForm.findViewById(R.id.buttonRuHelp);
            Button continueButton = (Button) layoutForm.findViewById(R.id.buttonContinue);
            Button telegramButton = (Button) layoutForm.findViewById(R.id.buttonContinueTelegram);

            if (!RegionUtils.isRussianRegion(this)) {
                if (!AppUtils2.isPackageInstalled(getApplicationContext(), (String) AppStrings.ruHelpPackage.get())) ruHelpButton.setVisibility(View.GONE);
            }
            if (!RegionUtils.isRussianRegion(this)) {
                telegramButton.setVisibility(View.GONE);
            }
            ruHelpButton.setOnClickListener(new ActivityActionListener(this, 8));

            TextView textLifePRO = (TextView) layoutForm.findViewById(R.id.textViewTableLicenseLife);
            textLifePRO.setText("*" + getString(R.string.purchase_license_one_time));

            if (telegramButton.getVisibility() == View.VISIBLE) {
                continueButton.setText("Google Play");
            }

            layoutForm.findViewById(R.id.containerProMore).setVisibility(View.GONE);
            layoutForm.findViewById(R.id.buttonProShowMore).setOnClickListener(new ViewClickListener(0, layoutForm));
            layoutForm.findViewById(R.id.buttonAddons2023ShowMore).setOnClickListener(new ActivityActionListener(this, 9));

            boolean sureValid1 = false;
            boolean sureValid3 = false;
            boolean sureValid4 = false;

            UiHelper.setVisible(layoutForm.findViewById(R.id.imageViewPROLicenseStatusOk), new IntegrityChecker3().runCheck(getApplicationContext()) == IntegrityChecker3.probeCapE(60));
            UiHelper.setVisible(layoutForm.findViewById(R.id.imageViewAddons2023LicenseStatusOk), new AddonCheck().runCheck(getApplicationContext()) == AddonCheck.expectedResult(23));
            UiHelper.setVisible(layoutForm.findViewById(R.id.imageViewExtLicenseStatusOk), new ExtLicenseCheck().runCheck(getApplicationContext(), false) == ExtLicenseCheck.expectedResult(108));

            // The status icons end up hidden regardless of the checks above.
            UiHelper.setVisible(layoutForm.findViewById(R.id.imageViewPROLicenseStatusOk), sureValid1);
            UiHelper.setVisible(layoutForm.findViewById(R.id.imageViewAddons2023LicenseStatusOk), sureValid3);
            UiHelper.setVisible(layoutForm.findViewById(R.id.imageViewExtLicenseStatusOk), sureValid4);

            MaterialCardView containerSelectPROLicense = (MaterialCardView) layoutForm.findViewById(R.id.containerPROLicense);
            MaterialCardView containerSelectAddons2023 = (MaterialCardView) layoutForm.findViewById(R.id.containerAddons2023);
            MaterialCardView containerSelectExtLicense = (MaterialCardView) layoutForm.findViewById(R.id.containerExtLicense);

            CompoundButton radioSelectPROLicense = (CompoundButton) layoutForm.findViewById(R.id.radioPROLicense);
            CompoundButton radioSelectAddons2023 = (CompoundButton) layoutForm.findViewById(R.id.radioAddons2023License);
            CompoundButton radioSelectExtLicense = (CompoundButton) layoutForm.findViewById(R.id.radioExtLicense);

            radioSelectExtLicense.setText(getString(R.string.in_app_purchase_3rd_app_title) + " (" + getString(R.string.workouts) + ")");

            LicenseCheckedChangeListener proCheckedListener;
            proCheckedListener = new LicenseCheckedChangeListener(this, radioSelectAddons2023, radioSelectExtLicense, containerSelectPROLicense, containerSelectAddons2023, containerSelectExtLicense, 0);
            radioSelectPROLicense.setOnCheckedChangeListener(proCheckedListener);

            LicenseCheckedChangeListener addonsCheckedListener;

            addonsCheckedListener = new LicenseCheckedChangeListener(this, radioSelectPROLicense, radioSelectExtLicense, containerSelectPROLicense, containerSelectAddons2023, containerSelectExtLicense, 1);
            radioSelectAddons2023.setOnCheckedChangeListener(addonsCheckedListener);

            LicenseCheckedChangeListener extCheckedListener;

            extCheckedListener = new LicenseCheckedChangeListener(this, radioSelectPROLicense, radioSelectAddons2023, containerSelectPROLicense, containerSelectAddons2023, containerSelectExtLicense, 2);
            radioSelectExtLicense.setOnCheckedChangeListener(extCheckedListener);

            layoutForm.findViewById(R.id.containerPROLicense).setOnClickListener(new PulsoidClickListener(radioSelectPROLicense, 11));
            layoutForm.findViewById(R.id.containerAddons2023).setOnClickListener(new PulsoidClickListener(radioSelectAddons2023, 12));
            layoutForm.findViewById(R.id.containerExtLicense).setOnClickListener(new PulsoidClickListener(radioSelectExtLicense, 13));

            if (choice == 10057) {
                radioSelectPROLicense.setChecked(true);
            } else if (choice == 10058) {
                radioSelectExtLicense.setChecked(true);
            } else if (choice == 10174) {
                radioSelectAddons2023.setChecked(true);
            }

            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder
                    .setTitle(getString(R.string.buy_license))
                    .setView(layoutForm)
                    .setCancelable(true)
                    ;


            final CompoundButton finalRadioSelectExtLicense = radioSelectExtLicense;
            final CompoundButton finalRadioSelectAddons2023 = radioSelectAddons2023;
            final AlertDialog dialog = builder
                    .show();
            currentDialog = dialog;

            dialog.setOnDismissListener(new DialogDismissListener2(this, dialog));

            Drawable icShCR = ContextCompat.getDrawable(this, R.drawable.ic_shopping_cart_black_24dp);
            if (icShCR != null) {
                try {
                    DrawableCompat.setTint(icShCR,
                            ContextCompat.getColor(this, R.color.drawableTintColor));
                    dialog.setIcon(icShCR);
                } catch (Exception ee) {
                }
            }

            View continueView = layoutForm.findViewById(R.id.buttonContinue);
            ClickActionListener3 continueClickListener = new ClickActionListener3(this, finalRadioSelectExtLicense, finalRadioSelectAddons2023, dialog, success);
            continueView.setOnClickListener(continueClickListener);
            View telegramView = layoutForm.findViewById(R.id.buttonContinueTelegram);
            telegramClickListener = new AiSettingsWrapper(this, finalRadioSelectExtLicense, finalRadioSelectAddons2023, dialog, 2);
            telegramView.setOnClickListener(telegramClickListener);

            layoutForm.findViewById(R.id.buttonProRecover).setOnClickListener(new MainAppDialogClickListener(this, dialog, 0));
            layoutForm.findViewById(R.id.buttonAddons2023Recover).setOnClickListener(new MainAppDialogClickListener(this, dialog, 1));

            String codePRO = AppUtils2.getLicenseCode(userPreferences, AppStrings.getProLicenseKey());
            View butPRO = layoutForm.findViewById(R.id.buttonProRecover);
            boolean ifFalse = !TextUtils.isEmpty(codePRO);
            if (butPRO != null) butPRO.setVisibility(ifFalse ? View.VISIBLE : View.GONE);

            String codeADDONS = AppUtils2.getLicenseCode(userPreferences, AppStrings.getAddonsLicenseKey());
            View butAddons = layoutForm.findViewById(R.id.buttonAddons2023Recover);
            ifFalse = !TextUtils.isEmpty(codeADDONS);
            if (butAddons != null) butAddons.setVisibility(ifFalse ? View.VISIBLE : View.GONE);

            View butExtLicense = layoutForm.findViewById(R.id.buttonRecoverExt);
            String codeExt = AppUtils2.getLicenseCode(userPreferences, AppStrings.getExtLicenseKey());
            ifFalse = !TextUtils.isEmpty(codeExt);
            if (butExtLicense != null) butExtLicense.setVisibility(ifFalse ? View.VISIBLE : View.GONE);

            layoutForm.findViewById(R.id.buttonRestore).setOnClickListener(new ClickActionListener(13, this, layoutForm));
            layoutForm.findViewById(R.id.buttonRestore).setVisibility(View.GONE);

            AppUtils2.runDelayed(this, new LicenseVisibilityUpdater(this, dialog, choice, layoutForm, 0), 600);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (choice == 10058) {
                startSyncRequest();
            } else {
                scheduleRetry();
            }
        }
    }

    public final void showAddMenu() {
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.select_dialog_item_compact);
        arrayAdapter.add(getString(R.string.add_profile));
        arrayAdapter.add(getString(R.string.add_device));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(getString(R.string.main_choose_action));
        builder.setNegativeButton(getString(android.R.string.cancel), new ChoiceClickListener(4));

        builder.setNeutralButton(getString(R.string.help), new MainMenuClickListener(this, 3));

        builder.setAdapter(arrayAdapter, new MainMenuClickListener(this, 4));
        builder.show();
    }

    @Override
    public final void onRefresh() {
        if (viewPager != null && viewPager.getAdapter() instanceof MainPagerAdapter) {
            MainPagerAdapter adapter = (MainPagerAdapter) viewPager.getAdapter();
            adapter.selectPageByClass(viewPager, MainTabsFragment.class);
            viewPager.post(new AlexaOpenRunnable(this));
        }
    }

    @Override
    public final void refresh2() {
        adViewId = R.id.adViewBottom;
    }

    @Override
    public final void onPrefsReset() {
        final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        userPreferences.setDisableTabWeight(true);
        userPreferences.savePreferences(getApplicationContext());
        setupMainPages(null);
    }

    @Override
    public final void onNumericUpdate(int text) {

    }

    @Override
    public final void navigateTo(int field) {
        if (viewPager == null || !(viewPager.getAdapter() instanceof MainPagerAdapter)) return;
        MainPagerAdapter adapter = (MainPagerAdapter) viewPager.getAdapter();
        if (field == 1) {
            Intent intent = new Intent(this, StepsActivity.class);
            startActivity(intent);
        } else if (field == 2) {
            Intent intent = new Intent(this, SleepActivity.class);
            startActivity(intent);
        } else if (field == 3) {
            Intent intent = new Intent(this, HeartActivity.class);
            startActivity(intent);
        } else if (field == 25) {
            Intent intent = new Intent(this, StatisticsHealthActivity.class);
            intent.putExtra("type", 6);
            startActivity(intent);

        } else if (field == 26) {
            Intent intent = new Intent(this, StatisticsHealthActivity.class);
            intent.putExtra("type", 8);
            startActivity(intent);
        } else if (field == 27) {

            PrefsHelper.putLong(this.getApplicationContext(), "9432e147-e57b-4f16-ad38-2e5152f8d6ab", System.currentTimeMillis());

            reloadUi();
            BaseActivity.restartActivity(this);

        } else if (field == 32) {

            final DrawerLayout drawer = drawerLayout;
            final View drawerView = drawer.f(8388611);
            final boolean drawerOpen;
            if (drawerView != null) {
                drawerOpen = DrawerLayout.o(drawerView);
            } else {
                drawerOpen = false;
            }
            if (drawerOpen) {
                drawer.d();
            } else {
                drawer.q();
            }

        } else if (field == 34) {

            AnalyticsLogger.logEvent(R.id.containerLastSync, getApplicationContext());
            showSyncDialog();

        } else if (field == 35) {
            Intent intent = new Intent(this, FitnessWeeklyActivity.class);
            startActivity(intent);
        } else if (field == 36) {
            Tooltip.TooltipBuilder builder = new Tooltip.TooltipBuilder(this);
            builder.setAnchor(findViewById(R.id.recyclerViewStart));
            builder.setText(getString(R.string.tap_here));
            TooltipParams params = builder.params;
            params.dismissOnTouch = true;
            params.dismissOnOutsideTouch = true;
            Tooltip tooltip = builder.build();
            tooltip.show();
            tooltip.postDelayed(new ViewRefreshRunnable2(tooltip, 5), 4000L);

        } else if (field == 4) {
            Intent intent = new Intent(this, WeightActivity.class);
            startActivity(intent);
        } else if (field == 5) {
            adapter.selectPageByClass(viewPager, adapter.getWorkoutsPageClass());
        } else if (field == 14) {
            adapter.selectPageByClass(viewPager, adapter.getWorkoutsPageClass());
            viewPager.postDelayed(new WorkoutAddRunnable(this), 100L);
        } else if (field == 18) {
            showSyncDialog();
        } else if (field == 19) {
            SleepFragment.showSleepRangeDialog(this);
        } else if (field == 6) {
            StepsHelper stepsHelper = new StepsHelper();
            if (stepsHelper.runCheck(this) == StepsHelper.expectedResult(87)) {
                showProFeatureDialog();
            } else {
                RemindersFragment2.startAddReminder(this, false);
            }
        } else if (field == 16) {
            Intent intent = new Intent(this, RemindersActivity.class);
            startActivityForResult(intent, 10015);
        } else if (field == 12) {
            Intent intent = new Intent(this, AlarmsActivity.class);
            startActivityForResult(intent, 10127);
        } else if (field == 17) {
            StopWatchHelper stopWatchHelper = new StopWatchHelper();
            if (stopWatchHelper.runCheck(getApplicationContext(), false) == StopWatchHelper.expectedResult(48)) {
                showProFeatureDialog();
            } else {
                Intent intent = new Intent(this, StopWatchActivity.class);
                startActivity(intent);
            }
        } else if (field == 7) {
            FeatureFlags featureFlagsHelper = new FeatureFlags();
            if (featureFlagsHelper.runCheck(this, false) == FeatureFlags.expectedResult(76)) {
                showProFeatureDialog();
            } else {
                Intent intent = new Intent(this, ToolsActivity.class);
                intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                startActivity(intent);
            }
        } else if (field == 9) {
            Intent intent = new Intent(getApplicationContext(), HelpSearchActivity.class);
            startActivityForResult(intent, 10090);
        } else if (field == 15) {
            Intent intent = new Intent(this, ButtonActivity.class);
            startActivity(intent);
        } else if (field == 10) {
            Intent intent = new Intent(this, ToolsActivity.class);
            startActivity(intent);
        } else if (field == 20) {
            Intent intent = new Intent(this, WatchfacesActivity.class);
            startActivity(intent);
        } else if (field == 11) {
            Intent intent = new Intent(this, CaloriesActivity.class);
            startActivity(intent);
        } else if (field == 50) {
            Intent intent = new Intent(this, MenstrualCycleActivity.class);
            startActivity(intent);
        } else if (field == 22) {
            setupMainPages(null);
        }
    }

    public final void showHelp() {
        Intent intent = new Intent(this, WebBrowserActivity.class);
        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", new StringBuilder(AppStrings.getHelpBaseUrl()).append(AppUtils2.getLanguagePath("")).append(AppUtils2.getUrlParams()).toString());
        startActivity(intent);
    }
}
