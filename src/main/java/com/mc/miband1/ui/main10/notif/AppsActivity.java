/*
 * Shows the app notification list and handles its setup. onMoreOptionsView runs one
 * intent-requested action through AppsActionRunnable, then may open the notification setup wizard.
 * onActivityResult forwards two request codes, either to the fragment or as a local broadcast.
 * showNotificationAccessDialog asks for notification access and keeps its dialog in noticeDialog,
 * so a repeat call replaces the dialog rather than stacking a second one. The ActivityHost methods
 * return this activity as both the Activity and the Context, and return no fragment.
 */
package com.mc.miband1.ui.main10.notif;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.help.phonenotifications.HelpNotificationsZeppOSWizardActivity;

import unnamed.AppsNotificationCallback;
import unnamed.AppsNotificationFragment;
import unnamed.NotificationAccessClickListener;
import unnamed.BandUtils;
import unnamed.AppsActionRunnable;
import unnamed.AppUtils2;
import unnamed.PreferenceStore;
import unnamed.FragmentWrapperActivity;
import unnamed.LocalBroadcastHelper;
import unnamed.ActivityHost;
import unnamed.DialogCancelListener2;

public class AppsActivity extends FragmentWrapperActivity implements AppsNotificationCallback, ActivityHost {

    /**
     * Holds the last access dialog built; it is checked before a new one is created.
     */
    public AlertDialog noticeDialog;

    @Override
    public final void initContent() {
        title = getString(R.string.main_tab_apps);
        extraFlag = R.id.relativeMoreOptions;
        settingsMode = R.id.notifMoreOptionsContainer;
        pendingHelpTip = "f3501c58-fc09-4d86-ae1d-b08a3be86d9a";
        AppsNotificationFragment fragment = new AppsNotificationFragment();
        Bundle bundle = new Bundle();
        // The fragment receives 0 under this key.
        bundle.putInt("e5a7d994-d61f-44e3-80a8-cc792fef14ca", 0);
        fragment.setArguments(bundle);
        contentFragment = fragment;
        fabDescription = getString(R.string.add_app);
        fabAction = new AppsActionRunnable(this, 0);
    }

    @Override
    public final void onMoreOptionsView(View view) {
        if (getIntent() != null) {
            // Action codes map to runnable modes out of order. Actions 2 to 4 give modes 1 to 3, 7
            // and 8 give 4 and 5, 5 and 6 give 6 and 7, and 9 gives 8; for example, action 5 posts
            // mode 6. Action 1 and a missing extra (-1) post nothing.
            int action = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
            if (action == 2) {
                view.post(new AppsActionRunnable(this, 1));
            } else if (action == 3) {
                view.post(new AppsActionRunnable(this, 2));
            } else if (action == 4) {
                view.post(new AppsActionRunnable(this, 3));
            } else if (action == 7) {
                view.post(new AppsActionRunnable(this, 4));
            } else if (action == 8) {
                view.post(new AppsActionRunnable(this, 5));
            } else if (action == 5) {
                view.post(new AppsActionRunnable(this, 6));
            } else if (action == 6) {
                view.post(new AppsActionRunnable(this, 7));
            } else if (action == 9) {
                view.post(new AppsActionRunnable(this, 8));
            }
            clearIntentExtras();
        }

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // Runs whether or not an intent was present. The wizard opens when the band source is
        // known, BandUtils.isNotLinked returns false, and the stored flag is not true; a missing
        // flag counts as false.
        if (userPreferences.isKnownBandSource() && !BandUtils.isNotLinked(this) && !PreferenceStore.getBoolean(this, "3f6e97b2-d691-4326-b17d-5c517aa52ede", false)) {
            startActivity(new Intent(this, HelpNotificationsZeppOSWizardActivity.class));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10121) {
            // Only a RESULT_OK result with non-null data is handed to the fragment.
            if (resultCode == RESULT_OK && data != null) {
                AppsNotificationFragment.handleAppResult(this, data);
            }
        } else if (requestCode == 10001) {
            // Sent for request 10001 whatever the result code or data.
            LocalBroadcastHelper.getInstance(getApplicationContext()).send(AppUtils2.createIntent("10001"));
        }
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final boolean hasAccess() {
        // Delegates the check to AppUtils2.isNotificationServiceEnabled on the application
        // context.
        return AppUtils2.isNotificationServiceEnabled(getApplicationContext());
    }

    @Override
    public final void showNotificationAccessDialog() {
        // A finishing activity gets no dialog.
        if (!isFinishing()) {
            // An open dialog is closed first, even when the stored preference then stops a new one
            // from being built.
            if (noticeDialog != null && noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            boolean disabled = UserPreferences.getInstance(getApplicationContext()).isDisableAskNotificationAccess();
            if (disabled) {
                return;
            }
            noticeDialog = new MaterialAlertDialogBuilder(this)
                    .setMessage(getString(R.string.please_enable_notification_access))
                    .setTitle(getString(R.string.notification_access))
                    .setIconAttribute(android.R.attr.alertDialogIcon)
                    .setPositiveButton(android.R.string.ok, new NotificationAccessClickListener(this, 1))
                    .setNeutralButton(R.string.disable_app, new NotificationAccessClickListener(this, 0))
                    .setNegativeButton(android.R.string.cancel, new DialogCancelListener2(this, 15))
                    .create();
            // A failure to show the dialog is printed instead of thrown, so the caller carries on.
            try {
                noticeDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final Fragment getFragment() {
        // No fragment is hosted through this interface; callers always get null.
        return null;
    }
}
