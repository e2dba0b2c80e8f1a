/*
 * Closes an activity from a dialog button and, for some modes, relaunches the app. A click
 * finishes the stored activity when finishOnExit is set and the activity is not a BaseActivity.
 * Mode 1, and any mode other than 0 and 2, then calls LicenseChecker2.restartMainApp. Both
 * constructors store the same three values, so the listener holds no other state.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityFinishClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 2 only possibly finish the activity, while 1 and every
     * other value also restart.
     */
    public final int mode;
    public final Activity activity;
    public final boolean finishOnExit;

    public ActivityFinishClickListener(Activity bypassLicenseCheckActivity, boolean finish, int i) {
        this.mode = i;
        this.activity = bypassLicenseCheckActivity;
        this.finishOnExit = finish;
    }

    // The checker argument is not used.
    public ActivityFinishClickListener(LicenseChecker2 licenseChecker, Activity activity, boolean finish, int i) {
        this.mode = i;
        this.activity = activity;
        this.finishOnExit = finish;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int type = this.mode;
        switch (type) {
            case 0:
                Activity activity = this.activity;
                // A BaseActivity is never finished here, even when finishOnExit is true.
                if (!(activity instanceof BaseActivity) && this.finishOnExit) {
                    activity.finish();
                }
                return;
            case 1:
                Activity activity1 = this.activity;
                if (!(activity1 instanceof BaseActivity) && this.finishOnExit) {
                    activity1.finish();
                }
                // The restart runs whether or not the activity was finished just above.
                LicenseChecker2.restartMainApp(activity1);
                return;
            case 2:
                Activity activity2 = this.activity;
                if (!(activity2 instanceof BaseActivity) && this.finishOnExit) {
                    activity2.finish();
                }
                return;
            default:
                Activity activity3 = this.activity;
                if (!(activity3 instanceof BaseActivity) && this.finishOnExit) {
                    activity3.finish();
                }
                LicenseChecker2.restartMainApp(activity3);
        }
    }
}
