/*
 * Routes a click to one of 29 screen-specific actions chosen by an int, so one listener class can
 * serve many views. The constructor stores a target object and a kind. onClick switches on the
 * kind, casts the target to the type that branch expects, and calls into it to open dialogs, start
 * activities, toggle views or run the target's own methods. Kinds 0 to 28 each have a branch, and
 * every other value falls to the default. Several dialog and callback listeners are built with
 * this dispatcher passed in, which gives them access to its target.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.appsettings.AppSettingsPaceActivity;
import com.mc.miband1.ui.assistant.HomeAssistantActivity;
import com.mc.miband1.ui.button.AlexaRoutinesListActivity;
import com.mc.miband1.ui.button.ButtonHomeAssistantActivity;
import com.mc.miband1.ui.button.ButtonPaceHelpActivity;
import com.mc.miband1.ui.button.ButtonSendMessageActivity;
import com.mc.miband1.ui.customNotification.BatteryNotificationActivity;
import com.mc.miband1.ui.customNotification.CustomNotificationActivity;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;
import com.mc.miband1.ui.help.HelpAppTranslateActivity;
import com.mc.miband1.ui.helper.ImageFullScreenActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV5_7Activity;
import com.mc.miband1.ui.settings.AuthKeyActivity;
import com.mc.miband1.ui.tools.IdleAlertActivity;
import com.mc.miband1.ui.updateFirmware.DeviceInfoActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It must match the target's runtime type, because each branch
     * casts target without checking, and a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. For kinds 26 and 27 it is a DelayedRunnable whose owner is
     * the BoundaryActionRunner used.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        WatchfaceUploadTask2 watchfaceUploadTask2;
        Context context;
        AiSettingsClickHandler aiSettingsClickHandler;
        AppSettingsPaceActivity appSettingsPaceActivity;
        BackupConfig backupConfig;
        BatteryNotificationActivity batteryNotificationActivity;
        BoundaryActionRunner boundaryActionRunner;
        ButtonHomeAssistantActivity buttonHomeAssistantActivity;
        ButtonPaceHelpActivity buttonPaceHelpActivity;
        ButtonSendMessageActivity buttonSendMessageActivity;
        DeviceInfoActivity deviceInfoActivity;
        FragmentWrapperActivity fragmentWrapperActivity;
        CustomVibrationBandActivity customVibrationBandActivity;
        HomeAssistantActivity homeAssistantActivity;
        Presenter2 presenter2;
        HeartWidgetLoader heartWidgetLoader;
        CharSequence[] choices;
        TaskRunnable12 taskRunnable12;
        CovidChartViewHolder covidChartViewHolder;
        String str;
        CompoundButtonGroup compoundButtonGroup;
        DrawerLayout drawerLayout;
        View view2;
        Intent intent2;
        SettingsCallFragment settingsCallFragment;
        View callOptionsView;
        AlexaRoutinesListActivity alexaRoutinesListActivity;
        AppIncomingCallSettingsV5_7Activity appIncomingCallSettingsV5_7Activity;
        HelpAppTranslateActivity helpAppTranslateActivity;
        IdleAlertActivity idleAlertActivity;
        switch (kind) {
            case 0:
                aiSettingsClickHandler = (AiSettingsClickHandler) target;
                context = aiSettingsClickHandler.activity;
                // Shows the payment notice, whose action is ActionRunnable6 kind 2 holding this
                // dispatcher.
                UiHelper.showSimpleDialog(context, context.getString(R.string.notice_alert_title), context.getString(R.string.payment_may_not_work_tutorial), new ActionRunnable6(this, 2));
                break;
            case 1:
                alexaRoutinesListActivity = (AlexaRoutinesListActivity) target;
                alexaRoutinesListActivity.startNewRoutine();
                break;
            case 2:
                watchfaceUploadTask2 = (WatchfaceUploadTask2) target;
                AppUtils2.runAction(watchfaceUploadTask2.activity, AppStrings.actionKey, true);
                break;
            case 3:
                appIncomingCallSettingsV5_7Activity = (AppIncomingCallSettingsV5_7Activity) target;
                appIncomingCallSettingsV5_7Activity.updateTimeFieldsEnabled();
                break;
            case 4:
                appSettingsPaceActivity = (AppSettingsPaceActivity) target;
                // There are three choices: the first entry of the sleep_parser_level array, then
                // gallery, then custom. The picked index goes to SettingsChangeListener kind 0.
                choices = new CharSequence[3];
                try {
                    str = appSettingsPaceActivity.getResources().getStringArray(R.array.sleep_parser_level)[0];
                } catch (Exception e) {
                    // Used when the array lookup throws, for example when the array is missing or
                    // empty, so the dialog still gets a first choice instead of the click failing.
                    str = "Default";
                }
                choices[0] = str;
                choices[1] = appSettingsPaceActivity.getString(R.string.gallery);
                choices[2] = appSettingsPaceActivity.getString(R.string.app_custom_title);
                UiHelper.showSingleChoiceDialog(appSettingsPaceActivity, appSettingsPaceActivity.getString(R.string.choose), choices, new SettingsChangeListener(this, 0));
                break;
            case 5:
                batteryNotificationActivity = (BatteryNotificationActivity) target;
                // The range defaults to 0–100 and is replaced by the levelMin and levelMax extras
                // when the activity has an intent.
                int levelMax = 100;
                // batteryLevels holds the chosen levels as a comma-separated string. Entries are
                // compared as exact strings, so an entry written as " 25" with a space never ticks
                // level 25.
                List selectedLevels = Arrays.asList(batteryNotificationActivity.batteryLevels.split(","));
                int levelMin = 0;
                if (batteryNotificationActivity.getIntent() != null) {
                    levelMin = batteryNotificationActivity.getIntent().getIntExtra("levelMin", 0);
                    levelMax = batteryNotificationActivity.getIntent().getIntExtra("levelMax", 100);
                }
                // Both bounds are inclusive. With levelMin 20 and levelMax 30 there are 11 items,
                // and level 25 lands at index 5.
                int levelCount = (levelMax - levelMin) + 1;
                CharSequence[] levelItems = new CharSequence[levelCount];
                boolean[] checkedLevels = new boolean[levelCount];
                for (int level = levelMin; level <= levelMax; level++) {
                    levelItems[level - levelMin] = String.valueOf(level);
                    if (selectedLevels.contains(String.valueOf(level))) {
                        checkedLevels[level - levelMin] = true;
                    } else {
                        checkedLevels[level - levelMin] = false;
                    }
                }
                // The same checkedLevels array is handed to the multi-choice listener and to the
                // OK listener, which also gets levelItems.
                new MaterialAlertDialogBuilder(batteryNotificationActivity).setTitle(batteryNotificationActivity.getString(R.string.battery_levels)).setMultiChoiceItems(levelItems, checkedLevels, new MultiChoiceListener(checkedLevels, 2)).setPositiveButton(batteryNotificationActivity.getString(android.R.string.ok), new DialogClickListener2(2, this, checkedLevels, levelItems)).show();
                break;
            case 6:
                buttonHomeAssistantActivity = (ButtonHomeAssistantActivity) target;
                // A short toast (duration 0) appears before the request is sent with the
                // activity's actionType and settings.
                Toast.makeText(buttonHomeAssistantActivity, buttonHomeAssistantActivity.getString(R.string.loading), 0).show();
                AudioPlayerStatus.INSTANCE.sendHomeAssistantRequest(buttonHomeAssistantActivity, buttonHomeAssistantActivity.actionType, buttonHomeAssistantActivity.settings, true);
                break;
            case 7:
                buttonPaceHelpActivity = (ButtonPaceHelpActivity) target;
                // Opens a fixed web address through an ACTION_VIEW intent. The address is held as
                // a byte array and turned into text with new String.
                buttonPaceHelpActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 121, 111, 117, 116, 117, 46, 98, 101, 47, 72, 114, 113, 98, 109, 45, 66, 45, 105, 98, 73}))));
                break;
            case 8:
                buttonSendMessageActivity = (ButtonSendMessageActivity) target;
                // Lets the user pick a contact. The choice returns through the activity's
                // onActivityResult with request code 10005.
                Intent pickIntent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
                buttonSendMessageActivity.startActivityForResult(pickIntent, 10005);
                break;
            case 9:
                covidChartViewHolder = (CovidChartViewHolder) target;
                // Asks for confirmation. Only the positive button runs DialogClickListener5 kind 6
                // with this dispatcher; cancel goes to CancelListener kind 1.
                new MaterialAlertDialogBuilder(covidChartViewHolder.getContext()).setTitle(covidChartViewHolder.getContext().getString(R.string.confirm)).setMessage(covidChartViewHolder.getContext().getString(R.string.are_you_sure)).setPositiveButton(covidChartViewHolder.getContext().getString(android.R.string.yes), new DialogClickListener5(this, 6)).setNegativeButton(covidChartViewHolder.getContext().getString(android.R.string.cancel), new CancelListener(1)).show();
                break;
            case 10:
                // Ignores clicks that come less than a second after the previous one
                if (System.currentTimeMillis() - ((CustomNotificationActivity) target).notificationId >= 1000) {
                    ((CustomNotificationActivity) target).notificationId = System.currentTimeMillis();
                    // notificationId is reused as the time of the last accepted click, which feeds
                    // the check above. The progress dialog is shown before any work starts.
                    ProgressDialog progressDialog = new ProgressDialog((Context) target);
                    progressDialog.setTitle(((CustomNotificationActivity) target).getString(R.string.loading));
                    progressDialog.setMessage(((CustomNotificationActivity) target).getString(R.string.send_app_logreport_generating));
                    progressDialog.setIndeterminate(true);
                    progressDialog.show();
                    ((CustomNotificationActivity) target).saveSettings2();
                    // Settings are saved on the UI thread first. The shown dialog is then handed
                    // to TaskRunnable12 kind 12, which runs on a new thread.
                    taskRunnable12 = new TaskRunnable12(12, this, progressDialog);
                    new Thread(taskRunnable12).start();
                    break;
                }
                break;
            case 11:
                customVibrationBandActivity = (CustomVibrationBandActivity) target;
                // The title follows the pattern's length. An even count such as 0 or 2 asks for a
                // vibration and an odd count such as 1 asks for a pause, so entries alternate. The
                // msec value, starting at 0, goes to SettingsChangeListener kind 6.
                UiHelper.KIND_24.showNumberInputDialog(customVibrationBandActivity, customVibrationBandActivity.vibratePattern.size() % 2 == 0 ? ((CustomVibrationBandActivity) target).getString(R.string.add_new_vibration) : ((CustomVibrationBandActivity) target).getString(R.string.add_new_pause), ((CustomVibrationBandActivity) target).getString(R.string.msec), 0, new SettingsChangeListener(this, 6));
                break;
            case 12:
                deviceInfoActivity = (DeviceInfoActivity) target;
                // Opens AuthKeyActivity. Its result returns to this activity's onActivityResult
                // with request code 10166.
                deviceInfoActivity.startActivityForResult(new Intent(deviceInfoActivity, (Class<?>) AuthKeyActivity.class), 10166);
                break;
            case 13:
                fragmentWrapperActivity = (FragmentWrapperActivity) target;
                // fabAction is optional; when it is null the click does nothing.
                Runnable runnable = fragmentWrapperActivity.fabAction;
                if (runnable != null) {
                    runnable.run();
                }
                break;
            case 14:
                compoundButtonGroup = (CompoundButtonGroup) target;
                // Makes the buttons act as one exclusive group. Every button is unchecked first,
                // then the clicked view is checked if it is a CompoundButton.
                Iterator it = compoundButtonGroup.buttons.iterator();
                while (it.hasNext()) {
                    CompoundButton compoundButton = (CompoundButton) it.next();
                    ViewParent parent = compoundButton.getParent();
                    // Uses exact class equality, so a parent that subclasses RadioGroup takes the
                    // else path and its button is unchecked directly. A plain RadioGroup parent
                    // has its whole selection cleared through clearCheck.
                    if (parent.getClass().equals(RadioGroup.class)) {
                        ((RadioGroup) parent).clearCheck();
                    } else {
                        compoundButton.setChecked(false);
                    }
                }
                if (view instanceof CompoundButton) {
                    ((CompoundButton) view).setChecked(true);
                }
                break;
            case 15:
                ((GamesFragment) target).openGameLink(null);
                break;
            case 16:
                // The positive button, labelled hide, goes to DialogClickListener5 kind 11. OK
                // goes to CancelListener kind 9. The dialog can also be cancelled.
                new MaterialAlertDialogBuilder(((HeartMonitorAdapter) target).getContext()).setMessage(((HeartMonitorAdapter) target).getContext().getString(R.string.heart_missed_value_hint)).setTitle(((HeartMonitorAdapter) target).getContext().getString(R.string.notice_alert_title)).setIconAttribute(android.R.attr.alertDialogIcon).setCancelable(true).setPositiveButton(R.string.hide, new DialogClickListener5(this, 11)).setNegativeButton(android.R.string.ok, new CancelListener(9)).show();
                break;
            case 17:
                heartWidgetLoader = (HeartWidgetLoader) target;
                HeartWidgetLoader.open(heartWidgetLoader.getContext(), heartWidgetLoader.listener);
                break;
            case 18:
                helpAppTranslateActivity = (HelpAppTranslateActivity) target;
                // Reveals every contributor row, then hides the show-more button, since nothing is
                // left to show.
                int childCount = helpAppTranslateActivity.containerTranslateContributors.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    helpAppTranslateActivity.containerTranslateContributors.getChildAt(index).setVisibility(View.VISIBLE);
                }
                helpAppTranslateActivity.findViewById(R.id.buttonTranslateContributorsShowMore).setVisibility(View.GONE);
                break;
            case 19:
                homeAssistantActivity = (HomeAssistantActivity) target;
                // The URL is the system key, then a page name held as bytes, then an n query
                // parameter carrying the configured Home Assistant entity name.
                WebBrowserActivity.startBrowserActivity(homeAssistantActivity, homeAssistantActivity.getString(R.string.home_assistant), new StringBuilder(AppStrings.buildSystemKey()).append(new String(new byte[]{104, 111, 109, 101, 95, 97, 115, 115, 105, 115, 116, 97, 110, 116, 46, 112, 104, 112})).append("?n=").append(UserPreferences.getInstance(homeAssistantActivity.getApplicationContext()).getHomeAssistantEntityName()).toString());
                break;
            case 20:
                ((HomeReorderViewHolder) target).listener.onIntEvent(((HomeReorderViewHolder) target).position);
                break;
            case 21:
                idleAlertActivity = (IdleAlertActivity) target;
                // The current default idle-alert vibration goes through putTransientObject, and
                // the value it returns is sent as the customVibration extra. The edited result
                // comes back with request code 10084.
                Intent vibrationIntent = AppUtils2.createIntent(idleAlertActivity, CustomVibrationBandActivity.class);
                vibrationIntent.putExtra("customVibration", UserPreferences.getInstance(idleAlertActivity.getApplicationContext()).putTransientObject(UserPreferences.getInstance(idleAlertActivity.getApplicationContext()).getIdleAlertDefaultVibration()));
                idleAlertActivity.startActivityForResult(vibrationIntent, 10084);
                break;
            case 22:
                ((ImageFullScreenActivity) target).finish();
                break;
            case 23:
                backupConfig = (BackupConfig) target;
                // The help address is the system tag plus the gdrive_backup help page, with the
                // app language as lang.
                WebBrowserActivity.showHelp(backupConfig.getContext(), new StringBuilder(AppStrings.getSystemTag()).append("help/gdrive_backup.php?lang=").append(AppUtils2.getLanguage()).toString());
                break;
            case 24:
                presenter2 = (Presenter2) target;
                // refresh runs only while the presenter is enabled; otherwise the click is
                // ignored.
                if (presenter2.enabled) {
                    presenter2.refresh();
                }
                break;
            case 25:
                drawerLayout = (DrawerLayout) target;
                // 8388611 is Gravity.START, so the click toggles the start-edge drawer: it closes
                // all drawers when that one is open and opens it otherwise.
                if (drawerLayout.isDrawerOpen(8388611)) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(8388611);
                }
                break;
            case 26:
                // Kinds 26 and 27 differ only in the DelayedRunnable kind given to the snackbar
                // dismissal, 7 versus 9. Both then open the system location source settings.
                boundaryActionRunner = (BoundaryActionRunner) ((DelayedRunnable) target).owner;
                SnackbarController snackbarController = boundaryActionRunner.host.snackbarController;
                // Without a snackbar controller the dismissal is skipped, but the settings screen
                // still opens.
                if (snackbarController != null) {
                    snackbarController.dismissWithCallback(new DelayedRunnable(this, 7));
                }
                intent2 = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                boundaryActionRunner.host.startActivity(intent2);
                break;
            case 27:
                boundaryActionRunner = (BoundaryActionRunner) ((DelayedRunnable) target).owner;
                SnackbarController snackbarController2 = boundaryActionRunner.host.snackbarController;
                if (snackbarController2 != null) {
                    snackbarController2.dismissWithCallback(new DelayedRunnable(this, 9));
                }
                intent2 = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                boundaryActionRunner.host.startActivity(intent2);
                break;
            case 28:
                settingsCallFragment = (SettingsCallFragment) target;
                // Logs the button resource, then requests call permissions before revealing the
                // extra options.
                AnalyticsLogger.logResource(R.id.buttonMoreCallOptions, settingsCallFragment.getContext());
                ButtonSettingsFragment.requestCallPermissions(settingsCallFragment.getContext());
                // Hides the call-options row. If StringUtils.findSibling(1, ...) returns a view
                // tagged line or lineSection, that view is hidden too; any other returned view
                // stays visible.
                callOptionsView = settingsCallFragment.rootView.findViewById(R.id.relativeCallOptions);
                if (callOptionsView != null) {
                    callOptionsView.setVisibility(View.GONE);
                    ViewParent callOptionsParent = callOptionsView.getParent();
                    if (callOptionsParent instanceof ViewGroup) {
                        view2 = StringUtils.findSibling(1, callOptionsView, (ViewGroup) callOptionsParent);
                        if (view2 != null && (("line".equals(view2.getTag()) || "lineSection".equals(view2.getTag())))) {
                            view2.setVisibility(View.GONE);
                        }
                    }
                }
                // Shown even when relativeCallOptions is absent.
                settingsCallFragment.rootView.findViewById(R.id.containerCallMoreOptions).setVisibility(View.VISIBLE);
                break;
            // Any kind outside 0–28 lands here, so the target must be a HealthStatisticsLauncher;
            // handle is called with 0.
            default:
                ((HealthStatisticsLauncher) target).handle(0L);
                break;
        }
    }
}
