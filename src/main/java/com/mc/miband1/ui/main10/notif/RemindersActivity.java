/*
 * Shows the reminders list from RemindersFragment.newInstance(0), with an add-reminder floating
 * button from RemindersAddTask mode 0. onMoreOptionsView maps intent actions 1 and 2 to the same
 * task's modes 1 and 2. onActivityResult rebroadcasts request 10015 locally.
 */
package com.mc.miband1.ui.main10.notif;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;

import unnamed.MarkerInterface;
import unnamed.RemindersFragment;
import unnamed.AppUtils2;
import unnamed.RemindersAddTask;
import unnamed.FragmentWrapperActivity;
import unnamed.LocalBroadcastHelper;

public class RemindersActivity extends FragmentWrapperActivity implements MarkerInterface {

    @Override
    public final void initContent() {
        title = getString(R.string.main_tab_reminders);
        extraFlag = R.id.relativeMoreOptions;
        settingsMode = R.id.containerMoreOptions;
        pendingHelpTip = "f3501c58-fc09-4d86-ae1d-b08a3be86d9a";
        contentFragment = RemindersFragment.newInstance(0);
        fabDescription = getString(R.string.reminder_add_new);
        fabAction = new RemindersAddTask(this, 0);
    }

    @Override
    public final void onMoreOptionsView(View view) {
        if (getIntent() == null) {
            return;
        }
        // A missing extra gives -1 and nothing is posted; the extras are cleared on every path
        // past the null check.
        int action = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
        if (action == 1) {
            view.post(new RemindersAddTask(this, 1));
        } else if (action == 2) {
            view.post(new RemindersAddTask(this, 2));
        }
        clearIntentExtras();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10015) {
            // Sent for request 10015 whatever the result code, and the returned data is not
            // forwarded.
            LocalBroadcastHelper.getInstance(getApplicationContext()).send(AppUtils2.createIntent("10015"));
        }
    }

}
