/*
 * Dispatches broadcast intents to one MainAppActivity by comparing the intent's action against a
 * fixed series of action strings in a nested if/else chain, where the first match ends the search.
 * Each matching branch reads the extras it needs, may update fields on the activity such as
 * connected, lastSyncTime, alertCode and pairingSkipped, may write values into UserPreferences or
 * PreferenceStore, and then calls activity methods that show status text or refresh parts of the
 * screen. Intents rejected by AppUtils2.isInvalidIntent are dropped before any comparison. Work
 * handed to runOnUiThread is wrapped in Runnable objects (DeferredAction, NewAppVersionUpdater,
 * UpdateReceiver). Everything else runs directly inside onReceive.
 */
package com.mc.miband1.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.tools.PhoneLostActivity;

import java.util.Date;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BandUtils;
import unnamed.DeferredAction;
import unnamed.HomeFragment2;
import unnamed.MiFitConflictHelper;
import unnamed.NewAppVersionUpdater;
import unnamed.ParcelableEvent;
import unnamed.PasswordDialogHelper;
import unnamed.PreferenceStore;
import unnamed.UiFormatter;
import unnamed.UpdateReceiver;

/**
 * Maps broadcast actions onto one MainAppActivity. Every known action matches exactly one branch
 * of the chain below. An action that matches none, including a null action compared against a
 * literal, falls through and nothing happens. Several actions share a handler: two forward the
 * same intent, two call scheduleDelayedPost, and two call handleBroadcastAction.
 */
public final class ActivityActionReceiver extends BroadcastReceiver {

    /**
     * The one activity that every branch reads from and writes to. It is set once in the
     * constructor and never reassigned, so a receiver instance serves the same activity for its
     * whole life. Several branches change fields on it directly, such as connected, lastSyncTime,
     * alertCode, uiHandler and pairingSkipped, instead of going through methods.
     */
    public final MainAppActivity activity;

    /**
     * Stores the activity without a null check. A null argument only surfaces later, as a
     * NullPointerException in whichever branch first dereferences it. An action that matches
     * nothing, or the branch that does nothing, would not notice.
     */
    public ActivityActionReceiver(MainAppActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads the action once and tests it with literal.equals(action) or constant.equals(action). A
     * null action therefore never throws here; it simply matches no literal. Every later test sits
     * inside the else of the one before, so the first match wins and no two branches run for the
     * same intent. Only the firmware-version branch has an early return; every other branch ends
     * by falling out of the chain.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The check comes before the action is read, so no branch below has to handle whatever
        // isInvalidIntent filters out. A rejected intent has no visible effect at all.
        if (AppUtils2.isInvalidIntent(intent)) {
            return;
        }
        String action = intent.getAction();
        MainAppActivity activity = this.activity;
        // This action and the next one are handled identically. Both build a fresh intent whose
        // action is the second literal and hand a DeferredAction built with 22, the activity and
        // that intent to runOnUiThread. The new intent is built from the action alone, so any
        // extras on the incoming broadcast are not carried over.
        if ("a8c917b5-549d-4e24-a7d0-8cf550d5c671".equals(action)) {
            Intent forwardIntent = new Intent("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c");
            // Activity.runOnUiThread runs the Runnable at once when called on the UI thread, and
            // otherwise posts it to the main thread's queue. So the DeferredAction may run before
            // or after onReceive returns, depending on the thread this receiver was registered
            // with.
            activity.runOnUiThread(new DeferredAction(22, activity, forwardIntent));
        } else {
            // Even when the incoming action is already the forwarded one, a new intent is built
            // rather than reusing the incoming intent. The extras are therefore dropped in this
            // branch too, and both actions reach DeferredAction in the same form.
            if ("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c".equals(action)) {
                Intent forwardIntent = new Intent("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c");
                activity.runOnUiThread(new DeferredAction(22, activity, forwardIntent));
            } else {
                if ("26e42805-5660-4f15-921d-f5283773c66e".equals(action)) {
                    int i = MainAppActivity.requestCodeLicense;
                    // Refreshes the device entries of the navigation. The same call is also made
                    // by the firmware-version branch when the version changes, and by another
                    // action further down the chain.
                    activity.refreshNavigationDevices();
                } else {
                    if ("4f2c731a-353d-4ff9-bbe0-115bb473122c".equals(action)) {
                        // Three conditions must all hold: pairingSkipped is set, the intent has an
                        // extras bundle, and the value extra reads as something other than
                        // Integer.MIN_VALUE. MIN_VALUE is used as the default so that a missing
                        // extra can be told apart from a real reading. A sender that really sends
                        // Integer.MIN_VALUE is therefore treated as sending nothing.
                        if (activity.pairingSkipped && intent.getExtras() != null && intent.getIntExtra("value", Integer.MIN_VALUE) != Integer.MIN_VALUE) {
                            // The second read uses 0 as its default, but the guard above has
                            // already ensured the extra is present, so that default is never used.
                            // Example: value 72 produces the heart_rate_test_value text, a space,
                            // then 72, shown with type code 0.
                            activity.showMessage(
                                    0,
                                    activity.getString(R.string.heart_rate_test_value) + " " + intent.getIntExtra("value", 0));
                            // Cleared only after the message has been shown, so exactly one
                            // reading is displayed each time pairingSkipped becomes true. Later
                            // broadcasts of this action are ignored until something sets the flag
                            // again.
                            activity.pairingSkipped = false;
                        }
                    } else {
                        // The action is compared through an AppStrings constant rather than a
                        // literal. The handler is the same refreshLicenseView call that another
                        // action makes near the end of the chain.
                        if (AppStrings.stringSix.equals(action)) {
                            int i = MainAppActivity.requestCodeLicense;
                            activity.refreshLicenseView();
                        } else {
                            if ("cfc424c3-860a-43a2-99f4-a2e596cd8361".equals(action)) {
                                byte[] byteArrayExtra = intent.getByteArrayExtra("value");
                                // A missing array and a zero-length array are both ignored, so an
                                // empty payload can never overwrite the stored user info.
                                if (byteArrayExtra != null && byteArrayExtra.length > 0) {
                                    // The order matters. setUserInfo changes the preferences
                                    // object first, and savePreferences on the next statement then
                                    // persists it. Swapping the two would save the state held
                                    // before this broadcast.
                                    UserPreferences.getInstance(activity.getApplicationContext())
                                            .setUserInfo(byteArrayExtra);
                                    UserPreferences.getInstance(activity.getApplicationContext())
                                            .savePreferences(activity.getApplicationContext());
                                }
                            } else {
                                if ("43024f21-c119-417b-a920-a914b27a19a4".equals(action)) {
                                    // A version report that has no version extra skips straight to
                                    // the band-version check below without touching the stored
                                    // firmware data. Only the inner else, reached when the second
                                    // read of the extra yields null, leaves onReceive early.
                                    if (intent.getStringExtra("version") != null) {
                                        String stringExtra = intent.getStringExtra("version");
                                        if (stringExtra != null) {
                                            // Captured before setFirmwareVersionWithUserInfo
                                            // writes the new value, so it compares the incoming
                                            // string with the version held before this broadcast.
                                            // Example: if the stored value differs from the
                                            // incoming one, equals is false, and the save and
                                            // navigation refresh below run.
                                            boolean equals =
                                                    UserPreferences.getInstance(activity.getApplicationContext())
                                                            .getFirmwareVersion3()
                                                            .equals(stringExtra);
                                            // The version is written on every report, even when
                                            // unchanged. The match result only decides whether the
                                            // preferences are saved and the navigation refreshed.
                                            UserPreferences.getInstance(activity.getApplicationContext())
                                                    .setFirmwareVersionWithUserInfo(stringExtra);
                                            // The data extra is optional. When present it is
                                            // parsed into the same preferences object. This branch
                                            // saves that parsed data only through the save below,
                                            // which runs only when the version string changed.
                                            if (intent.getByteArrayExtra("data") != null) {
                                                UserPreferences.getInstance(activity.getApplicationContext())
                                                        .parseDeviceInfo(intent.getByteArrayExtra("data"));
                                            }
                                            // A repeated report of the same version leaves storage
                                            // and navigation untouched in this branch. Only a
                                            // changed version triggers the save and the refresh.
                                            if (!equals) {
                                                UserPreferences.getInstance(activity.getApplicationContext())
                                                        .savePreferences(activity.getApplicationContext());
                                                int i = MainAppActivity.requestCodeLicense;
                                                activity.refreshNavigationDevices();
                                            }
                                        } else {
                                            // Leaves onReceive entirely, so the band-version
                                            // comparison below is skipped in this case.
                                            return;
                                        }
                                    }
                                    // Runs whether or not a version arrived. The pages are rebuilt
                                    // only when the stored band version no longer matches
                                    // activity.pendingRequestCode.
                                    if (UserPreferences.getInstance(activity.getApplicationContext()).getMiBandVersion()
                                            != activity.pendingRequestCode) {
                                        int i = MainAppActivity.requestCodeLicense;
                                        // setupMainPages is called with null. Because the mismatch
                                        // test runs on every broadcast of this action, the pages
                                        // are rebuilt again on each later report for as long as
                                        // getMiBandVersion and pendingRequestCode still differ.
                                        activity.setupMainPages(null);
                                    }
                                } else {
                                    if ("6ac89796-deec-4c45-8cce-0bdbc55e86fe".equals(action)) {
                                        int i = MainAppActivity.requestCodeLicense;
                                        // Passes false as the only argument. No extras of this
                                        // action are read.
                                        activity.updateModeIcons(false);
                                    } else {
                                        if ("e1fa6006-3e32-44f4-9205-d04946650a9d".equals(action)) {
                                            // Launched with the application context instead of the
                                            // activity. Nothing from the broadcast is passed on.
                                            PhoneLostActivity.launch(activity.getApplicationContext());
                                        } else {
                                            if ("0ca5a7ec-b580-4c34-a21a-578e2f62063a".equals(action)) {
                                                new Date().getTime();
                                                // A missing progress extra reads as 0. Example:
                                                // progress 45 shows the sync_progress text, a space,
                                                // 45, then the perc string, with status code -2.
                                                int intExtra = intent.getIntExtra("progress", 0);
                                                activity.showSyncStatus(
                                                        -2,
                                                        activity.getString(R.string.sync_progress)
                                                                + " "
                                                                + intExtra
                                                                + activity.getString(R.string.perc));
                                            } else {
                                                if ("69eea6a3-e355-40f4-9e8c-856731816aba".equals(action)) {
                                                    new Date().getTime();
                                                    int intExtra = intent.getIntExtra("progress", 0);
                                                    String stringExtra = intent.getStringExtra("progressDateTime");
                                                    // A missing progressDateTime becomes an empty
                                                    // string. Without this, Java string concatenation
                                                    // would insert the word null. With it, the text
                                                    // simply ends in " - ".
                                                    if (stringExtra == null) {
                                                        stringExtra = "";
                                                    }
                                                    // Example: progress 30 and a date text T give the
                                                    // parsing_progress text, " 30", the perc string, " -
                                                    // T", shown with status code 0.
                                                    activity.showSyncStatus(
                                                            0,
                                                            activity.getString(R.string.parsing_progress)
                                                                    + " "
                                                                    + intExtra
                                                                    + activity.getString(R.string.perc)
                                                                    + " - "
                                                                    + stringExtra);
                                                } else {
                                                    if ("7baee51d-97da-4a9a-80b1-4dec87819d9b".equals(action)) {
                                                        // The continue extra chooses the text: true gives
                                                        // sync_continue, while false or absent gives
                                                        // sync_started. Both use status code -1.
                                                        activity.showSyncStatus(
                                                                -1,
                                                                activity.getString(
                                                                        intent.getBooleanExtra("continue", false)
                                                                                ? R.string.sync_continue
                                                                                : R.string.sync_started));
                                                    } else {
                                                        if ("d38333d0-2f2a-4f59-ae38-a034d6e102b1".equals(action)) {
                                                            new Date().getTime();
                                                            // Same sync_fnished text as the next branch, but
                                                            // with status code -1 instead of -12. The code is
                                                            // the only difference the activity sees between
                                                            // these two actions.
                                                            activity.showSyncStatus(-1, activity.getString(R.string.sync_fnished));
                                                        } else {
                                                            if ("b284fb2f-30ff-40a7-98cf-482895e26c91".equals(action)) {
                                                                new Date().getTime();
                                                                activity.showSyncStatus(-12, activity.getString(R.string.sync_fnished));
                                                            } else {
                                                                if ("173ec398-b8b9-4340-a871-8acb1122777d".equals(action)) {
                                                                    // Shows the sync_wrongdata text with code -16.
                                                                    // Unlike the sync_failed branch further down, this
                                                                    // one leaves lastSyncTime as it is.
                                                                    activity.showSyncStatus(-16, activity.getString(R.string.sync_wrongdata));
                                                                } else {
                                                                    if ("102cab2e-8a70-4358-81d7-f881540dfec3".equals(action)) {
                                                                        activity.showSyncStatus(0, activity.getString(R.string.sync_savingdata));
                                                                    } else {
                                                                        if ("4743f785-d7b2-42d1-be86-958932c2588a".equals(action)) {
                                                                            // The level is read from an extra whose key is the
                                                                            // same literal used for the event extra and the
                                                                            // shared Uri extra further down. A missing value
                                                                            // shows as 0. Example: a value of 80 gives the
                                                                            // battery text, ": ", then 80.
                                                                            activity.showMessage(
                                                                                    0,
                                                                                    activity.getString(R.string.battery)
                                                                                            + ": "
                                                                                            + intent.getIntExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", 0));
                                                                        } else {
                                                                            if ("3db0e19b-3c99-4109-bcc8-eed7ecdfcfd2".equals(action)) {
                                                                                // The GPS reminder is appended only when the
                                                                                // connected extra is false or absent and location is
                                                                                // also off. Either condition on its own keeps the
                                                                                // plain loading text.
                                                                                if (intent.getBooleanExtra("connected", false)
                                                                                        || AppUtils2.isLocationEnabled(activity.getApplicationContext())) {
                                                                                    activity.showMessage(0, activity.getString(R.string.loading));
                                                                                } else {
                                                                                    activity.showMessage(
                                                                                            0,
                                                                                            activity.getString(R.string.loading)
                                                                                                    + "\n"
                                                                                                    + activity.getString(R.string.enable_gps_remind));
                                                                                }
                                                                            } else {
                                                                                if ("6bb1c722-b9a9-49f5-85e8-31a43e70121f".equals(action)) {
                                                                                    activity.scheduleDelayedPost();
                                                                                } else {
                                                                                    if ("45380919-b2a4-48c9-b7c9-a89e0deccdde".equals(action)) {
                                                                                        // Only this check chooses the text. When the
                                                                                        // official app is installed (checked with false as
                                                                                        // the second argument), the
                                                                                        // loading_waiting_miband_mifit text is shown with
                                                                                        // code -2; otherwise loading_waiting_miband is shown
                                                                                        // with code 0.
                                                                                        if (MiFitConflictHelper.isOfficialAppInstalled(activity.getApplicationContext(), false)) {
                                                                                            activity.showMessage(-2, activity.getString(R.string.loading_waiting_miband_mifit));
                                                                                        } else {
                                                                                            activity.showMessage(0, activity.getString(R.string.loading_waiting_miband));
                                                                                        }
                                                                                    } else {
                                                                                        if ("d0cafa4b-1a0e-4142-a3d0-d3bc3bee33d9".equals(action)) {
                                                                                            // Shows the same text as the installed case above,
                                                                                            // but with code 0 and without checking whether the
                                                                                            // official app is installed.
                                                                                            activity.showMessage(0, activity.getString(R.string.loading_waiting_miband_mifit));
                                                                                        } else {
                                                                                            if ("9f9701ad-2ab6-43f8-850a-b849ac09cd7a".equals(action)) {
                                                                                                ParcelableEvent createEventFromIntent =
                                                                                                        (ParcelableEvent) intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                                                                                                // A missing event ends the branch with nothing shown
                                                                                                // or stored, and the news dot is not updated.
                                                                                                if (createEventFromIntent != null) {
                                                                                                    // The event's type is compared with the running
                                                                                                    // version code below, and its count is compared
                                                                                                    // separately. The two tests are independent, so one
                                                                                                    // event can post both the update prompt and the
                                                                                                    // notice, or neither.
                                                                                                    int noticeVersion = createEventFromIntent.type;
                                                                                                    long timestamp = createEventFromIntent.timestamp;
                                                                                                    // The update prompt appears only when count is
                                                                                                    // strictly greater than the installed version code.
                                                                                                    // Example: with an installed code of 500, a count of
                                                                                                    // 501 posts the prompt and a count of 500 does not.
                                                                                                    if (createEventFromIntent.count > AppUtils2.getVersionCode()) {
                                                                                                        String title = createEventFromIntent.title;
                                                                                                        String url = createEventFromIntent.extra;
                                                                                                        String message = createEventFromIntent.subText;
                                                                                                        // Only a flags value of exactly 1 makes the prompt
                                                                                                        // dismissible; any other value counts as not
                                                                                                        // dismissible. The same exact-match rule turns value
                                                                                                        // == 1 into the other boolean passed to
                                                                                                        // NewAppVersionUpdater.
                                                                                                        boolean dismissible = createEventFromIntent.flags == 1;
                                                                                                        activity.runOnUiThread(
                                                                                                                new NewAppVersionUpdater(
                                                                                                                        activity,
                                                                                                                        title,
                                                                                                                        message,
                                                                                                                        createEventFromIntent.value == 1,
                                                                                                                        dismissible,
                                                                                                                        url,
                                                                                                                        0));
                                                                                                    }
                                                                                                    // Requires exact equality with the running version
                                                                                                    // code. Example: a type of 500 on version code 500
                                                                                                    // posts the notice with the event's subText.
                                                                                                    if (noticeVersion == AppUtils2.getVersionCode()) {
                                                                                                        activity.runOnUiThread(
                                                                                                                new UpdateReceiver(activity, noticeVersion, createEventFromIntent.subText));
                                                                                                    }
                                                                                                    PreferenceStore store = PreferenceStore.instance;
                                                                                                    Context applicationContext = activity.getApplicationContext();
                                                                                                    store.getClass();
                                                                                                    // Runs for every non-null event, whether or not
                                                                                                    // either prompt was posted, so the event's timestamp
                                                                                                    // is recorded even when nothing is shown.
                                                                                                    PreferenceStore.putLong(
                                                                                                            applicationContext,
                                                                                                            "a54d159f-6b62-4b6c-bbd9-cbe0689f32db",
                                                                                                            timestamp);
                                                                                                    // Unlike putLong above, the value comes before the
                                                                                                    // key here. Keep this order when editing the call.
                                                                                                    PreferenceStore.putInt(
                                                                                                            activity.getApplicationContext(),
                                                                                                            createEventFromIntent.status,
                                                                                                            "1930fdf4-780d-44b0-8611-941e483be5fa");
                                                                                                    // Called only after both the timestamp and the
                                                                                                    // status have been written.
                                                                                                    activity.updateNewsDot();
                                                                                                }
                                                                                            } else {
                                                                                                if ("e4c2b5c0-2bce-45f6-a71f-9a7858ddad0f".equals(action)) {
                                                                                                    activity.refresh();
                                                                                                } else {
                                                                                                    if ("1f5259b9-7b44-4404-b1f6-c8058a59dd2a".equals(action)) {
                                                                                                        activity.showMessage(-1, activity.getString(R.string.done));
                                                                                                    } else {
                                                                                                        if ("9a25ced8-f6a6-40eb-9030-69844d2a41c7".equals(action)) {
                                                                                                            // lastSyncTime is reset to 0 before the failure text
                                                                                                            // is shown. The other sync-ending branches leave it
                                                                                                            // untouched.
                                                                                                            activity.lastSyncTime = 0L;
                                                                                                            activity.showSyncStatus(-1, activity.getString(R.string.sync_failed));
                                                                                                        } else {
                                                                                                            if ("1e176ffe-ff36-491f-8f02-bbc8174e051c".equals(action)) {
                                                                                                                // Passes the fixed value 10058. The next action
                                                                                                                // reaches the same onLsResult with a value from its
                                                                                                                // extra instead, which defaults to 0 when missing.
                                                                                                                activity.onLsResult(10058);
                                                                                                            } else {
                                                                                                                if ("44673fa8-b411-4117-9b05-9b3f498d3f30".equals(action)) {
                                                                                                                    activity.onLsResult(intent.getIntExtra("8aee2812-7784-4094-bf1b-254623c80fe6", 0));
                                                                                                                } else {
                                                                                                                    if ("ac0b29bb-7259-4075-832b-5f70f0f5e517".equals(action)) {
                                                                                                                        long longExtra = intent.getLongExtra("lastActivityDataParsed", 0L);
                                                                                                                        // A missing extra reads as 0, and 0 or any negative
                                                                                                                        // value is ignored. Only a positive timestamp
                                                                                                                        // reaches onActivityDataParsed and the fragment.
                                                                                                                        if (longExtra > 0) {
                                                                                                                            int i = MainAppActivity.requestCodeLicense;
                                                                                                                            activity.onActivityDataParsed(longExtra);
                                                                                                                            // The activity is told first. Then the current
                                                                                                                            // fragment's messageAdapter receives message 101
                                                                                                                            // with the arguments 1 and the timestamp, through
                                                                                                                            // postOnMainThread.
                                                                                                                            HomeFragment2 currentFragment = activity.getCurrentFragment();
                                                                                                                            // Skipped without error when no fragment is current
                                                                                                                            // or its adapter is not yet set. The activity has
                                                                                                                            // already been updated by then either way.
                                                                                                                            if (currentFragment != null && currentFragment.messageAdapter != null) {
                                                                                                                                currentFragment.messageAdapter.postOnMainThread(101, new Object[] {1, longExtra});
                                                                                                                            }
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        if ("f4f955f2-5ab9-467a-b22a-6c78ffac493d".equals(action)) {
                                                                                                                            // Notices are dropped, not queued, while
                                                                                                                            // the activity is paused. The whole intent is handed
                                                                                                                            // over so the dialog reads its own extras.
                                                                                                                            if (activity.paused == false) {
                                                                                                                                UiFormatter.showNoticeDialog(activity, intent);
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            if ("712a6a23-f69c-4cf5-8a86-a468d9f4e428".equals(action)) {
                                                                                                                                String stringExtra = intent.getStringExtra("message");
                                                                                                                                // The message extra is passed through as-is and may
                                                                                                                                // be null. A missing type reads as 0.
                                                                                                                                activity.showMessage(intent.getIntExtra("type", 0), stringExtra);
                                                                                                                            } else {
                                                                                                                                if ("fef089e1-c528-4b0e-a49d-8703737deaca".equals(action)) {
                                                                                                                                    String stringExtra = intent.getStringExtra("message");
                                                                                                                                    // Same extras as the branch above, but routed to
                                                                                                                                    // showSyncStatus instead of showMessage.
                                                                                                                                    activity.showSyncStatus(intent.getIntExtra("type", 0), stringExtra);
                                                                                                                                } else {
                                                                                                                                    if ("63e33b67-72bd-4044-942a-1c97e5dd9baf".equals(action)) {
                                                                                                                                        activity.scheduleDelayedPost();
                                                                                                                                    } else {
                                                                                                                                        if ("158db476-002c-4e46-9197-6b1cea83f4a6".equals(action)) {
                                                                                                                                            // Stored on the activity first, so the fragment
                                                                                                                                            // command and the check for 11 below both use this
                                                                                                                                            // broadcast's value. A missing extra stores 0.
                                                                                                                                            activity.alertCode = intent.getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", 0);
                                                                                                                                            Menu menu = activity.optionsMenu;
                                                                                                                                            // The options menu may not exist yet. In that case
                                                                                                                                            // only the menu item is skipped, while the fragment
                                                                                                                                            // command and the warning container are still
                                                                                                                                            // updated.
                                                                                                                                            if (menu != null) {
                                                                                                                                                MenuItem findItem = menu.findItem(R.id.action_alert);
                                                                                                                                                if (findItem != null) {
                                                                                                                                                    findItem.setVisible(true);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            int i = MainAppActivity.requestCodeLicense;
                                                                                                                                            HomeFragment2 currentFragment = activity.getCurrentFragment();
                                                                                                                                            if (currentFragment != null) {
                                                                                                                                                // The current fragment receives the same code that
                                                                                                                                                // was just stored.
                                                                                                                                                currentFragment.sendCommand(activity.alertCode);
                                                                                                                                            }
                                                                                                                                            // Only code 11 makes the warning container visible
                                                                                                                                            // (0 is View.VISIBLE). Other codes leave its
                                                                                                                                            // visibility unchanged, so an earlier 11 keeps it
                                                                                                                                            // showing until the clearing action below hides it.
                                                                                                                                            if (activity.alertCode == 11) {
                                                                                                                                                View findViewById = activity.findViewById(R.id.containerOfficialAppWarningHome);
                                                                                                                                                if (findViewById != null) {
                                                                                                                                                    findViewById.setVisibility(0);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            if ("326ff92a-3ff4-4c76-9c1e-29f3ea7f0a86".equals(action)) {
                                                                                                                                                // Undoes the alert branch: it hides the menu item,
                                                                                                                                                // sends -1 to the current fragment, and hides the
                                                                                                                                                // warning container (8 is View.GONE) whatever code
                                                                                                                                                // was last received. alertCode itself is not reset,
                                                                                                                                                // so it keeps its last value.
                                                                                                                                                Menu menu = activity.optionsMenu;
                                                                                                                                                if (menu != null) {
                                                                                                                                                    MenuItem findItem = menu.findItem(R.id.action_alert);
                                                                                                                                                    if (findItem != null) {
                                                                                                                                                        findItem.setVisible(false);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                int i = MainAppActivity.requestCodeLicense;
                                                                                                                                                HomeFragment2 currentFragment = activity.getCurrentFragment();
                                                                                                                                                if (currentFragment != null) {
                                                                                                                                                    currentFragment.sendCommand(-1);
                                                                                                                                                }
                                                                                                                                                View findViewById = activity.findViewById(R.id.containerOfficialAppWarningHome);
                                                                                                                                                if (findViewById != null) {
                                                                                                                                                    findViewById.setVisibility(8);
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                if ("f550af52-f9ef-4a0a-a230-32311f253a48".equals(action)) {
                                                                                                                                                    activity.showMessage(0, activity.getString(R.string.log_heartoutofrange));
                                                                                                                                                } else {
                                                                                                                                                    if (AppStrings.stringTwentyTwo.equals(action)) {
                                                                                                                                                        // This action is received but needs no handling here.
                                                                                                                                                    } else {
                                                                                                                                                        if ("8956ca32-8f67-4d8c-b035-deeaed5a911a".equals(action)) {
                                                                                                                                                            // refresh runs first. The floating-button update
                                                                                                                                                            // that follows happens only when the pager exists
                                                                                                                                                            // and holds a MainPagerAdapter, and it uses that
                                                                                                                                                            // adapter's current fragment.
                                                                                                                                                            activity.refresh();
                                                                                                                                                            CustomViewPager viewPager = activity.viewPager;
                                                                                                                                                            if (viewPager != null) {
                                                                                                                                                                if (viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
                                                                                                                                                                    activity.updateFabForFragment(
                                                                                                                                                                            ((MainAppActivity.MainPagerAdapter) activity.viewPager.getAdapter()).getCurrentFragment());
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            if ("10dfad34-f29e-4bc6-a101-f0aa8fb30e76".equals(action)) {
                                                                                                                                                                activity.handleBroadcastAction("10dfad34-f29e-4bc6-a101-f0aa8fb30e76");
                                                                                                                                                            } else {
                                                                                                                                                                if ("a29cc2ce-c497-42b7-885a-04ce81863108".equals(action)) {
                                                                                                                                                                    activity.handleBroadcastAction("a29cc2ce-c497-42b7-885a-04ce81863108");
                                                                                                                                                                } else {
                                                                                                                                                                    if ("c15e653d-5973-4577-ad14-5a730b850bd3".equals(action)) {
                                                                                                                                                                        activity.showMessage(0, activity.getString(R.string.searching_miband));
                                                                                                                                                                    } else {
                                                                                                                                                                        if ("8b6bcdcf-c5cb-4a76-86d1-f0281091c574".equals(action)) {
                                                                                                                                                                            int i = MainAppActivity.requestCodeLicense;
                                                                                                                                                                            activity.refreshNavigationDevices();
                                                                                                                                                                        } else {
                                                                                                                                                                            if ("a589a53b-bcd3-4115-848f-1558a4abd070".equals(action)) {
                                                                                                                                                                                // The default of -1 marks a missing extra. Zero and
                                                                                                                                                                                // positive values are both accepted, so a sender can
                                                                                                                                                                                // set lastSyncTime to 0 through this action too.
                                                                                                                                                                                long longExtra = intent.getLongExtra("lastSync", -1);
                                                                                                                                                                                if (longExtra > -1) {
                                                                                                                                                                                    activity.lastSyncTime = longExtra;
                                                                                                                                                                                    Handler handler = activity.uiHandler;
                                                                                                                                                                                    if (handler != null) {
                                                                                                                                                                                        // A null token makes removeCallbacksAndMessages drop
                                                                                                                                                                                        // every callback and message queued on that handler.
                                                                                                                                                                                        handler.removeCallbacksAndMessages(null);
                                                                                                                                                                                    }
                                                                                                                                                                                    // The handler reference is dropped, and
                                                                                                                                                                                    // delayedCheckTask then runs at once on the
                                                                                                                                                                                    // receiver's thread with the new lastSyncTime.
                                                                                                                                                                                    // Nothing that was queued on the old handler runs
                                                                                                                                                                                    // afterwards.
                                                                                                                                                                                    activity.uiHandler = null;
                                                                                                                                                                                    activity.delayedCheckTask.run();
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                if ("c5e2598b-32b8-4129-91cf-e8c8dea2c643".equals(action)) {
                                                                                                                                                                                    // The failure text is shown when the
                                                                                                                                                                                    // firmware-version support check fails or the
                                                                                                                                                                                    // official app is not installed. The GPS reminder is
                                                                                                                                                                                    // added only when location is off. The
                                                                                                                                                                                    // welcome_mifit_one_connection_warning text is shown
                                                                                                                                                                                    // only when both checks pass.
                                                                                                                                                                                    if (!BandUtils.supportsFirmwareVersion(UserPreferences.getInstance(activity.getApplicationContext()))
                                                                                                                                                                                            || !MiFitConflictHelper.isOfficialAppInstalled(activity.getApplicationContext(), false)) {
                                                                                                                                                                                        if (AppUtils2.isLocationEnabled(activity.getApplicationContext())) {
                                                                                                                                                                                            activity.showMessage(0, activity.getString(R.string.notification_status_failed_connecting));
                                                                                                                                                                                        } else {
                                                                                                                                                                                            activity.showMessage(
                                                                                                                                                                                                    0,
                                                                                                                                                                                                    activity.getString(R.string.notification_status_failed_connecting)
                                                                                                                                                                                                            + "\n"
                                                                                                                                                                                                            + activity.getString(R.string.enable_gps_remind));
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        activity.showMessage(0, activity.getString(R.string.welcome_mifit_one_connection_warning));
                                                                                                                                                                                    }
                                                                                                                                                                                    // Cleared in every case of this branch, then
                                                                                                                                                                                    // updateConnectionStatus is called. The
                                                                                                                                                                                    // disconnected, connected and state-extra branches
                                                                                                                                                                                    // below follow the same order of setting the field
                                                                                                                                                                                    // first and then calling the update.
                                                                                                                                                                                    activity.connected = false;
                                                                                                                                                                                    activity.updateConnectionStatus();
                                                                                                                                                                                } else {
                                                                                                                                                                                    if ("531c5b6c-3915-4e61-a172-d7748ada773f".equals(action)) {
                                                                                                                                                                                        activity.showMessage(0, activity.getString(R.string.notification_status_disconnected));
                                                                                                                                                                                        activity.connected = false;
                                                                                                                                                                                        activity.updateConnectionStatus();
                                                                                                                                                                                    } else {
                                                                                                                                                                                        if ("70bb932c-16ad-47f5-bb2d-6863fddaa60c".equals(action)) {
                                                                                                                                                                                            activity.showMessage(-1, activity.getString(R.string.notification_status_connected));
                                                                                                                                                                                            activity.connected = true;
                                                                                                                                                                                            activity.updateConnectionStatus();
                                                                                                                                                                                        } else {
                                                                                                                                                                                            if ("f35750d9-99fa-4dc5-8298-15784aebb6b4".equals(action)) {
                                                                                                                                                                                                // Takes the state directly from the connected extra,
                                                                                                                                                                                                // with a missing extra meaning false. No message is
                                                                                                                                                                                                // shown, unlike the two branches above.
                                                                                                                                                                                                activity.connected = intent.getBooleanExtra("connected", false);
                                                                                                                                                                                                activity.updateConnectionStatus();
                                                                                                                                                                                            } else {
                                                                                                                                                                                                if ("40924711-e61b-416e-92ac-b68800f7bfbd".equals(action)) {
                                                                                                                                                                                                    // The Uri extra uses the same key as the battery and
                                                                                                                                                                                                    // event branches. A missing extra passes null to
                                                                                                                                                                                                    // shareUri.
                                                                                                                                                                                                    activity.shareUri((Uri) intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544"));
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    if ("1aa58a01-338c-4175-94a6-4b30add55c45".equals(action)) {
                                                                                                                                                                                                        // Called with false. No extras are read.
                                                                                                                                                                                                        activity.resetPairedDevice(false);
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        if ("4ed210b0-40c5-4945-8bd5-221fbf3f5160".equals(action)) {
                                                                                                                                                                                                            // This action and the next open the password dialog
                                                                                                                                                                                                            // through two separate PasswordDialogHelper entry
                                                                                                                                                                                                            // points, showPasswordDialogRetry here and
                                                                                                                                                                                                            // showPasswordDialog below.
                                                                                                                                                                                                            PasswordDialogHelper.showPasswordDialogRetry(activity);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            if ("0863249c-68de-4361-8c72-2bd9f9095b7a".equals(action)) {
                                                                                                                                                                                                                PasswordDialogHelper.showPasswordDialog(activity);
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                if ("35d24fb6-eca3-4ed2-bde0-6e3f2c4ba7e6".equals(action)) {
                                                                                                                                                                                                                    int i = MainAppActivity.requestCodeLicense;
                                                                                                                                                                                                                    // Makes the same refreshLicenseView call as the
                                                                                                                                                                                                                    // AppStrings.stringSix branch near the top.
                                                                                                                                                                                                                    activity.refreshLicenseView();
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    if ("889428e0-5792-42f4-9ee9-2bb956858038".equals(action)) {
                                                                                                                                                                                                                        // Last test in the chain. An action that matches
                                                                                                                                                                                                                        // none of the branches falls out here with no
                                                                                                                                                                                                                        // effect.
                                                                                                                                                                                                                        activity.showLicenseDialogThrottled();
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
