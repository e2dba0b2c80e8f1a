/*
 * Click listener with two behaviours, picked by which constructor built it. Mode 0 runs a
 * purchase. It chooses a product code from two switches, dismisses the dialog and shows a loading
 * message. Then it runs the action, shows a payment tutorial, or offers a choice of store,
 * depending on checks. Mode 1 opens a date picker set from two count providers, and its OK button
 * hands the picked date to a settings updater. The arg fields hold different types in each mode,
 * so onClick casts them to match the constructor.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.MainAppActivity;

public final class ClickActionListener3 implements View.OnClickListener {
    /**
     * Mode 0 comes from the activity constructor and mode 1 from the UiHelper one. onClick treats
     * any value other than 0 as the date mode.
     */
    public final int mode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final KeyEvent.Callback arg5;

    public ClickActionListener3(MainAppActivity mainAppActivity, CompoundButton compoundButton, CompoundButton compoundButton2, AlertDialog alertDialog, boolean[] useGoogle) {
        this.mode = 0;
        this.arg1 = compoundButton;
        this.arg2 = compoundButton2;
        this.arg3 = alertDialog;
        this.arg4 = useGoogle;
        this.arg5 = mainAppActivity;
    }

    public ClickActionListener3(UiHelper uiHelper, Context context, CountProvider yearPicker, CountProvider monthPicker, SettingsUpdater updater, TextView infoText) {
        this.mode = 1;
        this.arg1 = context;
        this.arg2 = yearPicker;
        this.arg3 = monthPicker;
        this.arg4 = updater;
        this.arg5 = infoText;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                AlertDialog alertDialog = (AlertDialog) this.arg3;
                MainAppActivity activity = (MainAppActivity) this.arg5;
                // The first switch wins: if it is checked the code is 10058, else if the second is
                // checked it is 10174, otherwise 10057.
                int productCode = ((CompoundButton) this.arg1).isChecked() ? 10058
                        : ((CompoundButton) this.arg2).isChecked() ? 10174 : 10057;
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                activity.postMessage(-1, activity.getString(R.string.loading));
                PurchaseAction action = new PurchaseAction(productCode, 7, this);
                // When payment may fail, the action is not run here. It is wrapped in
                // RunnableInvoker for the dialog, which also offers the tutorial.
                if (PaymentChecker.mayPaymentFail(activity)) {
                    UiHelper.showDialog(activity, activity.getString(R.string.notice_alert_title),
                            activity.getString(R.string.payment_may_not_work_tutorial), new RunnableInvoker(action, 1), false, null,
                            activity.getString(R.string.open_tutorial), new PaymentTutorialAction(this, 23));
                } else {
                    // Every break from this labeled block leads straight to action.run(). Only
                    // reaching the end with useGoogle[0] true shows the store choice instead.
                    checkInstaller: {
                        try {
                            // An exception from this check counts as not enabled.
                            if (!PaymentChecker.isAlternativePaymentEnabled()) {
                                break checkInstaller;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            break checkInstaller;
                        }
                        try {
                            // A null installer name throws at toLowerCase and falls into the catch
                            // below. Either listed installer package runs the action directly.
                            String installer = activity.getPackageManager()
                                    .getInstallerPackageName(activity.getPackageName()).toLowerCase();
                            if (installer.equals("com.android.vending")) {
                                break checkInstaller;
                            }
                            if (installer.equals("com.huawei.appmarket")) {
                                break checkInstaller;
                            }
                        } catch (Throwable e) {
                            // Installer unknown: let the user choose below
                        }
                        // If the flag is false, the block ends and the action runs without a
                        // choice.
                        if (((boolean[]) this.arg4)[0]) {
                            CharSequence[] options = {AppUtils2.getAppName(activity, "com.android.vending", "PlayStore"),
                                    activity.getString(R.string.account)};
                            UiHelper.showSingleChoiceDialog(activity, activity.getString(R.string.choose), options, new ChoiceHandler(5, this, action));
                            return;
                        }
                    }
                    action.run();
                }
                return;
            }
            default: {
                Context context = (Context) this.arg1;
                // A provider that throws leaves the value at 0.
                int year = 0;
                try {
                    year = ((CountProvider) this.arg2).getCount();
                } catch (Exception e) {
                }

                int month = 0;
                try {
                    month = ((CountProvider) this.arg3).getCount();
                } catch (Exception e) {
                }

                // The month goes in as given, and DatePickerDialog counts months from 0. The day
                // is fixed at 1. The listener is null, so the picked date is read through the OK
                // button handler.
                DatePickerDialog dialog = new DatePickerDialog(context, null, year, month, 1);
                // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
                dialog.setButton(-1, context.getString(android.R.string.ok), new ClickActionListener4(this, (SettingsUpdater) this.arg4, dialog, (TextView) this.arg5, 5));
                dialog.setButton(-2, context.getString(android.R.string.cancel), new DialogClickHandler(9));
                dialog.show();
                return;
            }
        }
    }
}
