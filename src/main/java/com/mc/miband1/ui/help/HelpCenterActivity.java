/*
 * Help center screen. onCreate sets up the toolbar, the search field and the topic cards, then
 * fetches the help index from the server. It asks FileRequest to work through a list of runtime
 * permissions chosen by SDK level and resets some preferences. It then shows at most one of
 * several notices, chosen in order through the handled flag. Searches are POSTed with a one-second
 * throttle, and a broadcast receiver is registered only between onResume and onPause. Static
 * helpers let other screens open help pages and warning dialogs.
 */
package com.mc.miband1.ui.help;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.io.File;
import java.util.ArrayList;

import unnamed.HelpMenuClickListener;
import unnamed.DeferredAction;
import unnamed.WatchActionRunnable;
import unnamed.HelpCenterTask;
import unnamed.AppStrings;
import unnamed.BandUtils;
import unnamed.AppUtils2;
import unnamed.UiHelper;
import unnamed.MiFitConflictHelper;
import unnamed.HostState;
import unnamed.HelpCenterCallback;
import unnamed.PermissionDialogListener;
import unnamed.ConfigStrings;
import unnamed.SearchEditorListener;
import unnamed.DispatchReceiver;
import unnamed.SearchTextWatcher;
import unnamed.ActionListener;
import unnamed.ActivityTask2;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.FileRequest;

import unnamed.HttpCall;
import unnamed.HttpRequest2;
import unnamed.HealthDataSync2;
import unnamed.BluetoothDeviceUtils;
import unnamed.FormBody2;
import unnamed.HttpRequests;
import unnamed.HttpClient;
import unnamed.ConstantTask;
import unnamed.CallbackAdapter4;
import unnamed.BackupPaths;
import unnamed.ColorMath;

public class HelpCenterActivity extends BaseInsetsActivity {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Containers for tags and bugs, found once in onCreate.
     */
    public ViewGroup containerTags;
    public ViewGroup containerBugs;

    public ViewGroup containerResults;
    public EditText searchField;

    public HelpResponse pendingRequest;
    public Handler mainHandler;
    /**
     * Start time of the last search, used by performSearch to drop calls less than 1000 ms apart.
     */
    public long lastSearchTime;

    /**
     * Unless loadMore is set, a call within 1000 ms of the last search does nothing. For example,
     * after a search at t=5000, a call at 5600 is dropped and one at 6000 runs. The query is the
     * field's text at call time. appendResults and scrollToEnd go unchanged to the HostState
     * callback that handles the response.
     */
    public final void performSearch(boolean loadMore, boolean appendResults, boolean scrollToEnd) {
        if (loadMore || System.currentTimeMillis() - lastSearchTime >= 1000) {
            // Load-more calls also reset the timestamp, so a typed search right after one is
            // throttled.
            lastSearchTime = System.currentTimeMillis();
            Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_SHORT).show();

            FormBody2.Builder builder = new FormBody2.Builder();
            builder.add("query", searchField.getText().toString());
            FormBody2 formBody = builder.build();

            HttpClient httpClient = HttpRequests.newClient(20);
            // The POST goes to AppStrings.buildSystemKey() plus "help2/search", with the query as
            // a form field.
            HttpRequest2 request = HttpRequests.postRequest(AppStrings.buildSystemKey().concat("help2/search"), formBody);
            new HttpCall(httpClient, request, false).enqueue(new HostState(this, appendResults, scrollToEnd));
        }
    }

    /**
     * Turns off a phone-lost alarm with minutes above 0, saving the change and sending an action.
     * The toast appears only in that case. It also clears the Strava GPS-ignore flag and saves
     * that separately, then sets heart-graph collapse to true. onCreate calls it each time this
     * screen opens.
     */
    public static void clearAlarmSettings(Activity activity) {
        UserPreferences userPreferences = UserPreferences.getInstance(activity);
        if (userPreferences.getPhoneLostMinutes() > 0) {
            userPreferences.setPhoneLostMinutes(0);
            userPreferences.savePreferences(activity);
            AppUtils2.sendAction(activity, "d642459a-5576-4f76-8a4f-193cd113739e");
            Toast.makeText(activity, "Disabled Phone lost alarm", Toast.LENGTH_LONG).show();
        }
        if (userPreferences.isWorkoutStravaGpsIgnore()) {
            userPreferences.setWorkoutStravaGpsIgnore(false);
            userPreferences.savePreferences(activity);
        }
        userPreferences.setHeartGraphCollapse(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_help_center);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.help));
        int headerColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), headerColor, false);
        toolbar.setBackgroundColor(headerColor);

        UserPreferences userPreferences = UserPreferences.getInstance(this);

        // Handler bound to the main looper, created in onCreate.
        mainHandler = new Handler(Looper.getMainLooper());

        containerResults = findViewById(R.id.containerResults);
        // The recent-bugs title and the result area below start hidden.
        findViewById(R.id.textViewTitleRecentBugs).setVisibility(View.GONE);

        containerTags = findViewById(R.id.containerTags);
        containerBugs = findViewById(R.id.containerBugs);
        searchField = findViewById(R.id.editTextSearch);

        findViewById(R.id.containerParentResults).setVisibility(View.GONE);
        findViewById(R.id.imageViewSearch).setOnClickListener(new HelpMenuClickListener(this, 4));
        // Both the editor action and the text watcher use key 0.
        searchField.setOnEditorActionListener(new SearchEditorListener(this, 0));
        searchField.addTextChangedListener(new SearchTextWatcher(this, 0));

        HttpClient httpClient = HttpRequests.newClient(20);
        ApplicationMC app = ApplicationMC.instance;
        // The help index is fetched from AppStrings.buildSystemKey() plus buildHelpPath(""), and
        // the response goes to HelpCenterCallback asynchronously.
        HttpRequest2 request = HttpRequests.getRequest(AppStrings.buildSystemKey() + AppUtils2.buildHelpPath(""));
        new HttpCall(httpClient, request, false).enqueue(new HelpCenterCallback(this));

        findViewById(R.id.buttonTagsShowMore).setOnClickListener(new HelpMenuClickListener(this, 5));
        UiHelper.setClickOrTouch(new HelpMenuClickListener(this, 6), findViewById(R.id.cardViewConnection));
        UiHelper.setClickOrTouch(new HelpMenuClickListener(this, 7), findViewById(R.id.cardViewNotifications));
        UiHelper.setClickOrTouch(new HelpMenuClickListener(this, 8), findViewById(R.id.cardViewDataSync));
        UiHelper.setClickOrTouch(new HelpMenuClickListener(this, 9), findViewById(R.id.cardViewWhatsnew));
        UiHelper.setClickOrTouch(new HelpMenuClickListener(this, 0), findViewById(R.id.cardViewContactUs));
        UiHelper.setClickOrTouch(new HelpMenuClickListener(this, 1), findViewById(R.id.cardViewAppTranslation));

        // Strip the numbering prefix from numbered titles
        for (View view : (ArrayList<View>) AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.scrollView), "titleNumbered")) {
            // Checks characters 1 and 2. "1) Connection" gives ") ", so it becomes "Connection".
            // "12) Sync" gives "2)", so it becomes "Sync" after trim. "123) x" gives "23" and is
            // left as is. Each tagged title needs at least three characters for substring(1, 3).
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                String text = textView.getText().toString();
                String subtext = text.substring(1, 3);
                if (subtext.contains(")")) {
                    text = text.substring(3).trim();
                }
                textView.setText(text);
            }
        }

        findViewById(R.id.buttonHelpReleaseNotesOpen).setOnClickListener(new HelpMenuClickListener(this, 2));
        // The MIUI help row appears only on MIUI devices and is removed from the layout on others.
        if (AppUtils2.isMiui()) {
            findViewById(R.id.buttonMIUIHelp).setOnClickListener(new HelpMenuClickListener(this, 3));
        } else {
            findViewById(R.id.relativeHelpMIUI).setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.textViewIconContribute)).setText(Html.fromHtml(getString(R.string.iconContribute)));
        ((TextView) findViewById(R.id.textViewMapContribute)).setText(Html.fromHtml(getString(R.string.mapContribute)));
        ((TextView) findViewById(R.id.textViewRTLContribute)).setText(Html.fromHtml(getString(R.string.rtlContribute)));

        UserPreferences userPrefs = UserPreferences.getInstance(getApplicationContext());
        // Permissions are added in order, each newer one only on the SDK level that defines it.
        // ACTIVITY_RECOGNITION is also limited to the S4 band source.
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add("android.permission.READ_PHONE_STATE");
        permissions.add("android.permission.CALL_PHONE");
        if (Build.VERSION.SDK_INT >= 26) {
            permissions.add("android.permission.ANSWER_PHONE_CALLS");
        }
        if (Build.VERSION.SDK_INT >= 28) {
            permissions.add("android.permission.READ_CALL_LOG");
        }
        permissions.add("android.permission.READ_CONTACTS");
        if (userPrefs.isBandSourceS4() && Build.VERSION.SDK_INT >= 29) {
            permissions.add("android.permission.ACTIVITY_RECOGNITION");
        }
        permissions.add("android.permission.ACCESS_COARSE_LOCATION");
        permissions.add("android.permission.ACCESS_FINE_LOCATION");
        permissions.add("android.permission.ACCESS_NETWORK_STATE");
        if (Build.VERSION.SDK_INT >= 31) {
            permissions.add("android.permission.BLUETOOTH_SCAN");
            permissions.add("android.permission.BLUETOOTH_CONNECT");
        }
        ApplicationMC appInstance = ApplicationMC.instance;
        if (Build.VERSION.SDK_INT >= 29) {
            // Background location comes after coarse and fine location, because the platform
            // grants it only once foreground location is held.
            permissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }

        // FileRequest gets the list and two separate HelpCenterCallback instances before execute()
        // runs with isActive set.
        FileRequest fileRequest = FileRequest.getInstance(this);
        fileRequest.setItems(permissions);
        fileRequest.flags = new HelpCenterCallback(this);
        fileRequest.owner = new HelpCenterCallback(this);
        fileRequest.isActive = true;
        fileRequest.execute();

        UiFormatter.showOverlayPermissionNotice(this, false);

        if (userPrefs.isGFitAutoSyncEnabled()) {
            HealthDataSync2.getInstance();
            HealthDataSync2.sendUserProfile(this, new ActionListener(this, 14));
        }

        clearAlarmSettings(this);

        // On SDK 26 and above with the foreground service off, HelpCenterTask key 0 runs 400 ms
        // after onCreate.
        if (Build.VERSION.SDK_INT >= 26 && !userPreferences.getForegroundService()) {
            new Handler(Looper.getMainLooper()).postDelayed(new HelpCenterTask(this, 0), 400L);
        }

        // The handled flag makes the notices below exclusive. A self-check or search extra
        // suppresses both dialogs, and the tip is shown only when nothing else applied.
        boolean handled = false;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getBoolean("notificationsSelfCheck")) {
                handled = true;
                // Posted on the self-check button view 400 ms later, after the layout has been set
                // up.
                findViewById(R.id.buttonNoNotificationsSelfCheck).postDelayed(new HelpCenterTask(this, 1), 400L);
            }
            String search = extras.getString("search");
            if (search != null) {
                handled = true;
                // setText fires the SearchTextWatcher added above, just as typing would.
                searchField.setText(search);
            }
        }

        // Shown only if the firmware check passes and the official app is installed.
        if (!handled && BandUtils.supportsFirmwareVersion(UserPreferences.getInstance(getApplicationContext()))
                && MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
            UiHelper.showSimpleDialog(this,
                    getString(R.string.notice_alert_title),
                    getString(R.string.welcome_mifit_one_connection_warning) + "\n\n" + getString(R.string.help_remove_official_app_suggest),
                    new ConstantTask(26));
            handled = true;
        }

        // The device name is lowercased before the third-party name check.
        if (!handled && BluetoothDeviceUtils.isThirdPartyDeviceName(userPreferences.getMiBandName().toLowerCase())) {
            handled = true;
            UiHelper.showSimpleDialog(this,
                    getString(R.string.notice_alert_title),
                    getString(R.string.help_wrong_device_may_audio) + "\n\n" + getString(R.string.repair_mifit_title) + "\n" + getString(R.string.repair_mifit_step1),
                    new ConstantTask(27));
        }

        if (!handled) {
            // AppUtils2.showTipOnce gets two keys, a CallbackAdapter4 callback and a 3000 value.
            AppUtils2.showTipOnce(this, "5d039bbc-af2a-455c-959d-0b72e3956f56", "f558adc4-8b03-4d24-bc68-14c312656082", new CallbackAdapter4(this, 13), 3000);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        MenuItem item = menu.findItem(R.id.action_send_crash_log);
        File crashLog = BackupPaths.crashLogFile(getApplicationContext());
        // Only offer crash logs from the last two days
        if (!crashLog.exists() || System.currentTimeMillis() - crashLog.lastModified() > 172800000) {
            item.setVisible(false);
        } else {
            item.setVisible(true);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        if (id == R.id.action_send_crash_log) {
            Dialog progressDialog = ProgressDialog.show(this, "", getString(R.string.send_app_logreport_generating), true);
            progressDialog.show();
            UserPreferences.getInstance(this);
            // The crash log is built on a new thread so the UI thread stays free while the
            // progress dialog is shown. The dialog is handed to DeferredAction.
            new Thread(new DeferredAction(this, progressDialog, 16)).start();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The URL comes from ConfigStrings(21). The title, the int 2 and the URL go to
     * WebBrowserActivity under fixed extra keys.
     */
    public static void openHelpBrowser(Context context) {
        String url = new ConfigStrings(21).toString();
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", context.getString(R.string.help));
        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", url);
        context.startActivity(intent);
    }

    public static void openConnectionHelp(Context context) {
        WebBrowserActivity.startBrowserActivity(context, context.getString(R.string.help),
                AppStrings.getDisplayName() + "discussion/20129/connection-help?new=1");
    }

    public static void showDndWarning(Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // Warns only when the band has smart features and a DND mode above 0 is set. The dialog's
        // tutorial button runs WatchActionRunnable key 12.
        if (BandUtils.hasSmartFeatures(userPreferences) && userPreferences.getBandSettingsDNDMode() > 0) {
            UiHelper.showDialog(context, context.getString(R.string.notice_alert_title), context.getString(R.string.band_settings_dnd_mode_warning),
                    null, false, null, context.getString(R.string.open_tutorial), new WatchActionRunnable(context, 12));
        }
    }

    /**
     * Created with the activity, registered in onResume and unregistered in onPause, so broadcasts
     * arrive only while the screen is in the foreground.
     */
    public final DispatchReceiver broadcastReceiver = new DispatchReceiver(this, 14);

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, which is ignored here.
            unregisterReceiver(broadcastReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Flag 2 is ContextCompat.RECEIVER_EXPORTED. The permission argument limits which senders
        // can deliver, and the null scheduler delivers on the main thread.
        ContextCompat.registerReceiver(this, broadcastReceiver, ColorMath.intentFilter("5e645942-f5af-4d66-a9db-868fa7d7cd3f"), (String) AppStrings.receiverPermission.get(), null, 2);
    }

    /**
     * OK and Ignore share one continue callback and differ only in the listener key, 2 or 1.
     * Dismissing the dialog without a button runs neither.
     */
    public static void showBackgroundLocationDialog(Activity activity) {
        ActivityTask2 continueCallback = new ActivityTask2(activity, 4);
        new MaterialAlertDialogBuilder(activity)
                .setTitle(activity.getString(R.string.notice_alert_title))
                .setMessage(activity.getString(R.string.permission_background_location))
                .setPositiveButton(activity.getString(android.R.string.ok), new PermissionDialogListener(activity, continueCallback, 2))
                .setNeutralButton(activity.getString(R.string.ignore), new PermissionDialogListener(activity, continueCallback, 1))
                .show();
    }
}
