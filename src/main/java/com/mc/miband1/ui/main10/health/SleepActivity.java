/*
 * Shows the sleep screen with a SleepFragment and an add-sleep floating button. onMoreOptionsView
 * works in three steps. It first hides the sleep mode switch. It then may show a notice dialog,
 * depending on a stored flag. Finally it posts one action from the launching intent onto the given
 * view's queue. refresh, from Refreshable2, redraws the fragment.
 */
package com.mc.miband1.ui.main10.health;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model2.SleepDayData;

import unnamed.ActionClickListener2;
import unnamed.Refreshable2;
import unnamed.SleepFragment;
import unnamed.SleepActivityTask;
import unnamed.PreferenceStore;
import unnamed.ActivityHooks;
import unnamed.FragmentWrapperActivity;
import unnamed.TaskRunnable9;
import unnamed.StringUtils;
import unnamed.ClickHandler3;

public class SleepActivity extends FragmentWrapperActivity implements Refreshable2, ActivityHooks {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void initContent() {
        useWhiteText = ContextCompat.getColor(this, R.color.sleep);
        title = getString(R.string.main_tab_sleep);
        extraFlag = R.id.relativeSleepMoreOptions;
        settingsMode = R.id.sleepMoreOptionsContainer;
        pendingHelpTip = "1b11b65e-822c-4a5c-9b24-38933637ac75";
        SleepFragment fragment = new SleepFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        contentFragment = fragment;
        fabDescription = getString(R.string.sleep_add_new);
        fabAction = new SleepActivityTask(this, 0);
    }

    /** Draws the sleep page again with the current data. */
    @Override
    public final void refresh() {
        if (contentFragment != null) {
            contentFragment.refreshView();
        }
    }

    @Override
    public final void onMoreOptionsView(View view) {
        // Hide the sleep mode switch together with the separator line next to it
        View rootView = contentFragment.rootView;
        // When the fragment has no root view, the hiding step is skipped entirely.
        if (rootView != null) {
            View mv = rootView.findViewById(R.id.relativeSleepChangeMode);
            if (mv != null) {
                mv.setVisibility(View.GONE);
                ViewParent p = mv.getParent();
                // findChildView needs the parent as a ViewGroup; any other parent kind skips the
                // separator step.
                if (p instanceof ViewGroup) {
                    View line = StringUtils.findChildView(1, mv, (ViewGroup) p);
                    // The returned view is hidden only when its tag is exactly "line" or
                    // "lineSection", so any other view returned here stays visible.
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.GONE);
                    }
                }
            }
        }
        // A missing flag reads as false, so the notice appears only when the flag is stored as
        // true.
        if (PreferenceStore.getBoolean(this, "edfecfa8-b286-4bcc-af5d-a728f87a6da2", false)) {
            View content = getLayoutInflater().inflate(R.layout.dialog_message_checkbox_warning, null);
            final CompoundButton checkBoxAccepted = content.findViewById(R.id.checkBoxAccepted);
            TextView textMsg = content.findViewById(R.id.textView1);
            TextView textMsg2 = content.findViewById(R.id.textViewBold);
            textMsg.setText(getString(R.string.sleep_syncmode_notify_confirm_notice));
            textMsg2.setText(R.string.sleep_license_notice);
            // Both buttons get null listeners here and their real handlers after show(), because
            // getButton returns null until the dialog is shown. A listener set directly on the
            // Button also stops the dialog from closing by itself, so the positive handler decides
            // when to close it. That handler is given the checkbox and the dialog.
            final AlertDialog alertDialog = new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.notice_alert_title))
                    .setView(content)
                    .setCancelable(false)
                    .setPositiveButton(getString(android.R.string.ok), null)
                    .setNeutralButton(getString(R.string.read_more), null)
                    .show();

            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener2(13, this, checkBoxAccepted, alertDialog));

            alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new ClickHandler3(this, 25));
        }
        if (getIntent() == null) {
            return;
        }
        // Only actions 2 and 3 are handled; a missing extra gives -1 and posts nothing.
        int action = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
        if (action == 2) {
            view.post(new SleepActivityTask(this, 1));
        } else if (action == 3) {
            // The value is passed on as read, so a missing SleepDayData reaches TaskRunnable9 as
            // null.
            SleepDayData sleepDayData = getIntent().getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
            view.post(new TaskRunnable9(this, sleepDayData, false, 22));
        }
        // Reached for every action value once the intent is present.
        clearIntentExtras();
    }

}
