/*
 * Receives one asynchronous result and runs the action chosen by kind on the object given at
 * construction, so one class serves many unrelated screens. handle casts arg and target to the
 * types that kind expects; a wrong pairing fails with a ClassCastException. Some kinds act at
 * once. Others post work to the main looper, to an activity's UI thread, or to a view's queue,
 * often through a helper built with this callback so the helper can read back target. Several
 * kinds store an object with UserPreferences.putTransientObject and pass only the returned key in
 * the Intent to the next activity.
 */
package unnamed;

import com.mc.miband1.ui.watchfaces.builder.WatchfaceBuilder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.ui.ai.AiSettingsActivity;
import com.mc.miband1.ui.appsettings.ContentFilterWizardActivity;
import com.mc.miband1.ui.button.AlexaRoutineActivity;
import com.mc.miband1.ui.button.AlexaRoutinesListActivity;
import com.mc.miband1.ui.customNotification.CustomNotificationActivity;
import com.mc.miband1.ui.externalSync.GSheetsActivity;
import com.mc.miband1.ui.gfit.GoogleFitActivity;
import com.mc.miband1.ui.health.HealthConnectActivity;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;
import com.mc.miband1.ui.watchfaces.builder.BuildWatchfaceGalleryActivity;

import java.util.ArrayList;

// Result callback whose action is selected by kind
public final class ActivityCallback extends ResultHandler {

    /**
     * Selects the switch branch in handle; 0 to 28 have their own cases and any other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * Holds either the screen itself or an object that wraps it, depending on kind.
     */
    public final Object target;    // object the selected action works on

    public ActivityCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handle(Object arg) {
        switch(kind)
        {
            // The result Intent is not handled here; it is posted to the main looper so the UI
            // work runs on the main thread whatever thread called handle.
            case  0:
            {

                final Intent resultData = (Intent) arg;
                new Handler(Looper.getMainLooper()).post(new UiActionRunnable(0, this, resultData));

                break;
            }
            case  1:
            {
                // The target here is a nested wrapper: the activity is reached through its
                // callback and then that object's secondary field.
                AiSettingsActivity activity = (AiSettingsActivity) ((SleepNotifyCallback) ((DelayedViewUpdate) target).callback).secondary;
                activity.updateCreditsLabel();

                break;
            }
            case  2:
            {
                final Integer actionStringId = (Integer) arg;
                // A null result is dropped, so nothing is scheduled on the activity.
                if (actionStringId != null) {
                    UiFormatter.runOnActivityUi((AiSettingsActivity) target, new DelayedViewUpdate(1, this, actionStringId));
                }
                break;
            }
            case  3:
            {
                Boolean loginSuccess = (Boolean) arg;
                AiUiCallback data = (AiUiCallback) ((AiLoginCallback) target).owner;

                // The credits token is used up only after a successful login, but the label is
                // refreshed either way so it matches the current state.
                if (loginSuccess) {
                    data.activity.aiClient.consumePurchase(UserPreferences.getInstance(data.activity.getApplicationContext()).getAiCreditsToken());
                }
                data.activity.updateCreditsLabel();

                break;
            }
            case  4:
            {
                AlexaRoutinesListActivity mFragment = (AlexaRoutinesListActivity) target;
                MenuItem2 item = (MenuItem2)arg;
                UserPreferences userPreferences = UserPreferences.getInstance(mFragment.getApplicationContext());
                Intent intent = new Intent(mFragment, AlexaRoutineActivity.class);
                // The menu item is stored in preferences and only its key is sent, so the routine
                // screen can look it up; its result comes back under request code 10101.
                String key = userPreferences.putTransientObject(item);
                intent.putExtra("alexa", key);
                mFragment.startActivityForResult(intent, 10101);
                break;
            }
            case  5:
            {
                Watchface watchface = (Watchface) arg;
                AmazfitWatchfaceUploadActivity activity = ((WatchfaceUploadTask2) target).activity;
                // Glide.with throws on a destroyed activity, so a result that arrives after the
                // screen closed is ignored.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // An existing watchface on the activity is kept; the loaded one is only used
                    // as a fallback, while its picture is still shown.
                    if (activity.watchface == null) {
                        activity.watchface = watchface;
                    }
                    com.bumptech.glide.Glide.with(activity).load(watchface.getPictureUrl()).into(activity.imagePreview);
                    activity.loadingView.setVisibility(View.GONE);
                    activity.showLoading = false;
                }
                break;
            }
            case  6:
            {
                ArrayList<ChannelInfo> channels = (ArrayList<ChannelInfo>) arg;
                AppSettingsBaseActivity host = ((RuleClickListener) target).activity;
                // A null or empty list shows a "no data" toast instead of an empty dialog.
                if (channels != null && !channels.isEmpty()) {
                    CharSequence[] items = new CharSequence[channels.size()];
                    // Parallel to items: index i says whether channel i is already in the app's
                    // filter, e.g. three channels where only the second is filtered give {false,
                    // true, false}.
                    boolean[] checked = new boolean[channels.size()];
                    int j = 0;
                    for (ChannelInfo ble : channels) {
                        items[j] = ble.name;
                        checked[j] = host.app.getFilterNotificationChannels().contains(ble);
                        j += 1;
                    }
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(host);

                    // The same checked array goes to the multi-choice listener and the OK
                    // listener, so the toggles made in the dialog are what OK sees.
                    materialAlertDialogBuilder.setTitle(host.getString(R.string.choose))
                            .setMultiChoiceItems(items, checked, new MultiChoiceListener(checked, 0))
                            .setPositiveButton(android.R.string.ok, new DialogClickListener2(1, this, channels, checked))
                            .setNegativeButton(android.R.string.cancel, new DialogCancelListener2(7)).show();
                } else {
                    Toast.makeText(host, host.getString(R.string.no_data_found), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case  7:
            {
                Intent lutEvent = (Intent) arg;
                BLEManager pDis = (BLEManager) target;
                // With no context the service start is skipped, but the running extra is still
                // read and acted on below.
                if (pDis.context != null) {
                    String conflictTarget = MiFitConflictHelper.getConflictPackage(pDis.context);
                    // Any failure while starting the service is swallowed so the running-state
                    // branch below still runs.
                    try {
                        Intent intent = new Intent(new MultiKindFormatter(22).toString());
                        intent.setComponent(new ComponentName(conflictTarget, new MultiKindFormatter(23).toString()));
                        ContextCompat.startForegroundService(pDis.context, intent);
                    } catch (Throwable ignored) {
                    }
                }
                // A missing running extra counts as true and takes the sendAction branch.
                boolean start = lutEvent.getBooleanExtra("running", true);
                if (start) {
                    AppUtils2.sendAction(pDis.context, "158db476-002c-4e46-9197-6b1cea83f4a6");
                } else {
                    MiFitConflictHelper.launchOfficialAppActivity(pDis.context);
                }
                break;
            }
            case  8:
            {
                WatchfaceBuilder item = (WatchfaceBuilder) arg;
                Intent intent = new Intent();
                // The built watchface and the gallery's picture go back to the caller as an OK
                // result, and the gallery then closes.
                intent.putExtra("watchface", item);
                BuildWatchfaceGalleryActivity activity = (BuildWatchfaceGalleryActivity) target;
                intent.putExtra("picture", activity.pictureUri);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            }
            case  9:
            {
                String json = (String) arg;
                // The activity is reached through two wrappers; the JSON is handed on only while
                // that activity is still alive.
                CustomNotificationActivity activity = (CustomNotificationActivity) ((ClickDispatcher) ((TaskRunnable12) target).payload).target;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable12(11, this, json));
                }
                break;
            }
            case  10:
            {
                FragmentWrapperActivity fragmentWrapperActivity = (FragmentWrapperActivity) target;
                View fragmentHolder = fragmentWrapperActivity.findViewById(R.id.frame_container);

                // The fragment frame is shown and the options panel hidden first; the follow-up is
                // posted on the passed view so it runs after that view's pending layout.
                fragmentHolder.setVisibility(View.VISIBLE);
                fragmentWrapperActivity.findViewById(R.id.containerMoreOptions).setVisibility(View.GONE);
                final View frameContainer = (View) arg;
                frameContainer.post(new TaskRunnable12(24, this, frameContainer));
                break;
            }
            case  11:
            {
                Boolean result = (Boolean) arg;
                GSheetsActivity activity = (GSheetsActivity) target;
                // Kinds 11 to 13 do the same thing for different screens: the result is passed to
                // UI-thread work that runs only if the activity is still alive.
                UiFormatter.runOnActivityUiIfAlive(activity, new TaskRunnable12(25, this, result));
                break;
            }
            case  12:
            {
                final Boolean result = (Boolean) arg;
                UiFormatter.runOnActivityUiIfAlive((GoogleFitActivity) target, new DeferredAction(4, this, result));
                break;
            }
            case  13:
            {
                final Boolean result = (Boolean) arg;
                UiFormatter.runOnActivityUiIfAlive((HealthConnectActivity) target, new DeferredAction(5, this, result));
                break;
            }
            case  14:
            {
                final Boolean result = (Boolean) arg;
                // Only a false result leads to UI work; true does nothing.
                if (!result) {

                    UiFormatter.runOnActivityUiIfAlive((HelpCenterActivity) target, new ClickCallback(this, 2));
                }

                break;
            }
            case  15:
            {
                Boolean result = (Boolean) arg;
                new Handler(Looper.getMainLooper()).post(new DeferredAction(13, this, result));
                break;
            }
            case  16:
            {
                ((boolean[]) target)[0] = (Boolean) arg;
                break;
            }
            case  17:
            {
                final Integer choice = (Integer) arg;
                // Only choice 0 triggers the follow-up action; any other value is ignored.
                if (choice == 0) {
                    UiFormatter.runOnActivityUiIfAlive((MainAppActivity) target, new ClickCallback(this, 24));
                }
                break;
            }
            case  18:
            {
                final Integer choice = (Integer) arg;
                // Same rule as kind 17, for the lite main screen.
                if (choice == 0) {
                    UiFormatter.runOnActivityUiIfAlive((MainLiteActivity) target, new DelayedRunnable(this, 2 ) );
                }
                break;
            }
            case  19:
            {

                NotificationRule rule = (NotificationRule) arg;
                // Kinds 19 to 23 act on the apps fragment held by the click listener; 24 to 28
                // repeat the same actions for the notification fragment.
                AppsFragment fragment = ((ActionClickListener4) target).edit;
                fragment.iconHelper.customizeApp(fragment, rule.getPackageNameSafe());
                break;
            }
            case  20:
            {

                NotificationRule rule = (NotificationRule) arg;
                AppsFragment fragment = ((ActionClickListener4) target).edit;
                Intent intent = new Intent(fragment.getContext(), ContentFilterWizardActivity.class);
                // The wizard gets the rule through a preferences key; this extra is 1 with request
                // code 10199, while kind 21 sends 2 with the same code, so the returned data
                // differs by what the wizard was told.
                intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                String key = userPreferences.putTransientObject(rule);
                intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", key);
                fragment.startActivityForResult(intent, 10199);
                break;
            }
            case  21:
            {

                NotificationRule rule = (NotificationRule) arg;
                AppsFragment fragment = ((ActionClickListener4) target).edit;
                Intent intent = new Intent(fragment.getContext(), ContentFilterWizardActivity.class);
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                String key = userPreferences.putTransientObject(rule);
                intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", key);
                intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 2);
                fragment.startActivityForResult(intent, 10199);
                break;
            }
            case  22:
            {

                NotificationRule rule = (NotificationRule) arg;
                AppsFragment fragment = ((ActionClickListener4) target).edit;
                Intent intent = new Intent(fragment.getContext(), ContentFilterWizardActivity.class);
                intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                String key = userPreferences.putTransientObject(rule);
                intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", key);
                // Same extras as kind 20, but request code 10198, so the fragment's result handler
                // can tell this request apart from kind 20.
                fragment.startActivityForResult(intent, 10198);
                break;
            }
            case  23:
            {

                NotificationRule rule = (NotificationRule) arg;
                AppsFragment fragment = ((ActionClickListener4) target).edit;
                fragment.iconHelper.editApp(fragment.getContext(), rule, 3);
                break;
            }
            case  24:
            {

                NotificationRule rule = (NotificationRule) arg;
                AppsNotificationFragment fragment = ((SettingsClickHandler) target).fragment;
                fragment.receiverHelper.customizeApp(fragment, rule.getPackageNameSafe());
                break;
            }
            case  25:
            {
                NotificationRule rule = (NotificationRule) arg;
                AppsNotificationFragment fragment = ((SettingsClickHandler) target).fragment;
                Intent intent = new Intent(fragment.getContext(), ContentFilterWizardActivity.class);
                // Same as kind 20, sent from the notification fragment.
                intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                String key = userPreferences.putTransientObject(rule);
                intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", key);
                fragment.startActivityForResult(intent, 10199);
                break;
            }
            case  26:
            {
                NotificationRule rule = (NotificationRule) arg;
                AppsNotificationFragment fragment = ((SettingsClickHandler) target).fragment;
                Intent intent = new Intent(fragment.getContext(), ContentFilterWizardActivity.class);
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                String key = userPreferences.putTransientObject(rule);
                intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", key);
                // Same as kind 21: extra value 2 and request code 10199.
                intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 2);
                fragment.startActivityForResult(intent, 10199);
                break;
            }
            case  27:
            {
                NotificationRule rule = (NotificationRule) arg;
                AppsNotificationFragment fragment = ((SettingsClickHandler) target).fragment;
                Intent intent = new Intent(fragment.getContext(), ContentFilterWizardActivity.class);
                intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                String key = userPreferences.putTransientObject(rule);
                intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", key);
                // Same as kind 22: extra value 1 and request code 10198.
                fragment.startActivityForResult(intent, 10198);
                break;
            }
            case  28:
            {
                NotificationRule rule = (NotificationRule) arg;
                AppsNotificationFragment fragment = ((SettingsClickHandler) target).fragment;
                fragment.receiverHelper.editApp(fragment.getContext(), rule, 3);
                break;
            }
            default:
            {
                // Every kind not matched above lands here: index 0 opens the guide and any other
                // index the help page.
                final Integer index = (Integer) arg;
                final ButtonMusicFragment fragment = (ButtonMusicFragment)this.target;
                if (index == 0) {
                    fragment.openZeppOsGuide();
                } else {
                    fragment.openHelpPage();
                }
            }
        }
    }
}
