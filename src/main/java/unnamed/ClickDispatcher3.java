/*
 * Acts as one dialog click listener for many dialogs. The action code given at construction picks
 * a branch in onClick, and that branch casts target to the type it expects, so a code paired with
 * the wrong target fails with a ClassCastException at click time. Branches open screens or system
 * settings, log events, or change and save UserPreferences. Others forward the clicked or checked
 * list position to a callback. Any code outside 0 to 28 falls to the default branch, which treats
 * target as a ButtonConfigHolder.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.AppDataUtils;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.ui.SearchBleDeviceListActivity;
import com.mc.miband1.ui.button.CameraActivity;
import com.mc.miband1.ui.help.HelpAppTranslateActivity;
import com.mc.miband1.ui.ls.LSActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.settings.MenuOrderActivity;
import com.mc.miband1.ui.sleep.SleepNotesActivity;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class ClickDispatcher3 implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick and never changes afterwards. Codes 0 to 28 each have their
     * own case, and every other value runs the default branch.
     */
    public final int action;
    /**
     * The object the chosen branch acts on. Each case casts it without checking, so its runtime
     * type must match what that case expects.
     */
    public final Object target;

    public ClickDispatcher3(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                // `target` must be a V2FirmwareTask whose target is a MainLiteActivity. The
                // intent is sent through the application context first, and only then may the
                // activity show its notice that tests are not working.
                MainLiteActivity activity = (MainLiteActivity) ((V2FirmwareTask) target).target;
                Intent intent = AppUtils2.createIntent("9628d5bd-77e6-4554-bdc8-b20df6ea2694");
                intent.putExtra("v1", true);
                AppUtils2.sendIntent(activity.getApplicationContext(), intent);
                activity.showTestsNotWorkingDialog();
                break;
            }
            case 1:
                // Logs the same event key as case 16, but here from a NavigationMenuHandler's
                // activity.
                AppUtils2.trackEvent(((NavigationMenuHandler) target).activity, "610f6425-d886-4603-a643-127b5b2fc981");
                break;
            case 2:
                UiFormatter.openPlayStore(((NavigationMenuHandler) target).activity.getApplicationContext(), ((NavigationMenuHandler) target).activity.getPackageName());
                break;
            case 3: {
                Context context = ((NavigationMenuHandler) target).activity;
                Intent intent = new Intent(context.getApplicationContext(), HelpAppTranslateActivity.class);
                // The translateContributors flag is set to true for HelpAppTranslateActivity to
                // read. The intent is built on the application context but started from the
                // activity itself.
                intent.putExtra("translateContributors", true);
                context.startActivity(intent);
                break;
            }
            case 4:
                ((PreferenceDialogAction) target).run();
                break;
            case 5: {
                PurchaseListener owner = (PurchaseListener) ((ActionRunnable7) target).target;
                // Toggles the title. A title equal to getCompareLabel() becomes the switched
                // label, and any other title, including the switched one, becomes the default
                // label; both are built from the current UserPreferences. Either way a
                // DelayedDialogTask with code 3 is then posted to the main looper to run 2000 ms
                // later.
                if (TextUtils.equals(owner.activity.titleView.getText(), AppStrings.getCompareLabel())) {
                    owner.activity.titleView.setText(AppUtils2.buildLabel(
                            UserPreferences.getInstance(owner.activity.getApplicationContext()), AppStrings.getSwitchedLabel()));
                } else {
                    owner.activity.titleView.setText(AppUtils2.buildLabel(
                            UserPreferences.getInstance(owner.activity.getApplicationContext()), AppStrings.getDefaultLabel()));
                }
                (new Handler(Looper.getMainLooper())).postDelayed(new DelayedDialogTask(this, 3), 2000L);
                break;
            }
            case 6: {
                // The activity is kept in a static field only through a WeakReference, so that
                // field alone does not keep it alive. LSActivity is then started for request code
                // 10056 with value 3 under the same extra key that case 23 uses.
                ApplicationMC.activityRef = new WeakReference<>(((PurchaseDialogRunnable) target).owner.activity);
                Intent dcpi = new Intent(((PurchaseDialogRunnable) target).owner.activity, LSActivity.class);
                dcpi.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 3);
                ((PurchaseDialogRunnable) target).owner.activity.startActivityForResult(dcpi, 10056);
                break;
            }
            case 7:
                // Unwraps three levels in order: DeferredAction, then CycleChartData, then
                // PurchaseDialogRunnable.
                BaseActivity.sendSupportEmail(((PurchaseDialogRunnable) ((CycleChartData) ((DeferredAction) target).target).tertiary).owner.activity);
                break;
            // The AppsNotificationFragment is reached two levels down, through UiCallbackC.target
            // and then that object's target, and it opens the system notification-listener
            // settings.
            case 8:
                ((AppsNotificationFragment) ((UiCallbackC) target).target.target).startActivity(new Intent(
                        "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                break;
            case 9: {
                // The order here is: clear two stored flags, finish the host activity if it is
                // attached, reset user settings, and send a local broadcast with the 10001 intent.
                // Last, if a listener is set, it shows the done message.
                PreferenceStore.putBoolean(((SettingsClickHandler) target).fragment.getContext(), "e8337c54-edb1-4faa-93e5-78c6639323f8", false);
                PreferenceStore.putBoolean(((SettingsClickHandler) target).fragment.getContext(), "2ce7f641-6071-46d7-9f80-becc7b16470e", false);
                // getActivity() returns null once the fragment is detached, and then finish is
                // skipped while the rest still runs.
                if (((SettingsClickHandler) target).fragment.getActivity() != null) {
                    ((SettingsClickHandler) target).fragment.getActivity().finish();
                }
                AppDataUtils.resetUserSettings(((SettingsClickHandler) target).fragment.getContext());
                LocalBroadcastHelper.getInstance(((SettingsClickHandler) target).fragment.getContext())
                        .sendBroadcast(AppUtils2.createIntent("10001"));
                if (((SettingsClickHandler) target).fragment.listener != null) {
                    ((SettingsClickHandler) target).fragment.listener.setMessage(((SettingsClickHandler) target).fragment.getString(R.string.done));
                }
                break;
            }
            case 10: {
                // Opens this app's system details page through a package: URI built from the
                // activity's package name. Request code 10186 routes the return to the activity's
                // result handler.
                Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", ((PermissionListener) target).activity.getPackageName(), null);
                i.setData(uri);
                ((PermissionListener) target).activity.startActivityForResult(i, 10186);
                break;
            }
            case 11: {
                UserPreferences instance = UserPreferences.getInstance(((SettingsFragmentHolder) target).fragment.getContext());
                // Button mode is 2 by default and 0 when isAnyBandFeatureOrPaSupported() is true.
                // It is saved before the fragment refreshes its hint and layout.
                int value = 2;
                if (instance.isAnyBandFeatureOrPaSupported()) {
                    value = 0;
                }
                instance.setButtonMode(value);
                instance.savePreferences(((SettingsFragmentHolder) target).fragment.getContext());
                ((SettingsFragmentHolder) target).fragment.showSetupHint();
                ((SettingsFragmentHolder) target).fragment.updateButtonLayoutByMode();
                View relativeButtonMode = ((SettingsFragmentHolder) target).fragment.rootView.findViewById(R.id.relativeButtonMode);
                // The handler receives the value read back through resolveButtonMode(), not the
                // raw value set above.
                int hitButtonMode = instance.resolveButtonMode();
                if (relativeButtonMode != null) {
                    try {
                        // Only a ResultHandler stored as the row view's tag is notified. Any
                        // exception it throws is caught and dropped, so the branch still reaches
                        // its break.
                        if (relativeButtonMode.getTag() != null && relativeButtonMode.getTag() instanceof ResultHandler) {
                            ((ResultHandler) relativeButtonMode.getTag()).handle(hitButtonMode);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            }
            // Shows the loading message, forces the tab button off and saves that, then dismisses
            // the same listener.
            case 12: {
                ((SettingsClickListener5) target).fragment.listener.showMessage(((SettingsClickListener5) target).fragment.getString(R.string.loading));
                UserPreferences instance = UserPreferences.getInstance(((SettingsClickListener5) target).fragment.getContext());
                instance.setDisableTabButtonForce(true);
                instance.savePreferences(((SettingsClickListener5) target).fragment.getContext());
                ((SettingsClickListener5) target).fragment.listener.dismiss();
                break;
            }
            // In this case the ButtonMusicFragment is the target itself and starts CameraActivity.
            case 13:
                ((ButtonMusicFragment) target).startActivity(new Intent(((ButtonMusicFragment) target).getContext(),
                        CameraActivity.class));
                break;
            case 14:
                // Unlike case 13, the ButtonMusicFragment here is reached through
                // ClickActionListener.target.
                ButtonMusicFragment.showTaskerHelp(((ButtonMusicFragment) ((ClickActionListener) target).target).getContext());
                break;
            // Shows the loading message through the fragment's listener and logs an event; nothing
            // else follows.
            case 15:
                ((DeviceFragment) target).listener.showMessage(((DeviceFragment) target).getString(R.string.loading));
                AppUtils2.trackEvent(((DeviceFragment) target).getContext(),
                        "17cf8df6-0727-4b0c-acd9-94d989ce88e7");
                break;
            case 16:
                AppUtils2.trackEvent(((FragmentContainer) target).fragment.getContext(),
                        "610f6425-d886-4603-a643-127b5b2fc981");
                break;
            case 17:
                // Reads the checked row of a single-choice list, so dialog must be an AlertDialog.
                // With nothing checked the position is -1, which hits the default and does
                // nothing.
                int choosenOption = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                switch (choosenOption) {
                    case 0:
                        ((HeartClearClickListener) target).fragment.callback.postMessage(0, ((HeartClearClickListener) target).fragment.getString(R.string.main_deleting_wait));
                        Calendar start = Calendar.getInstance();
                        HeartZoneCalculator.getInstance();
                        // The start time is now minus 30 days: 30 × 24 × 60 × 60 × 1000 =
                        // 2,592,000,000 ms. The 30L keeps the product in long arithmetic, because
                        // the int range ends near 2.147 billion.
                        new Thread(new EventBundleSender(1L, start.getTimeInMillis() - 30L * 24 * 60 * 60 * 1000, -1, -1, ((HeartClearClickListener) target).fragment.getContext())).start();
                        break;
                    case 1:
                        HeartMonitorFragment.showDateRangeDialog(((HeartClearClickListener) target).fragment.getContext());
                        break;
                    case 2: {
                        Context context = ((HeartClearClickListener) target).fragment.getContext();
                        // getContext() is null when the fragment is detached, and then no picker
                        // is shown.
                        if (context != null) {
                            NumberPickerDialogBuilder picker = new NumberPickerDialogBuilder(context, R.style.AppThemeNotify);
                            picker.setPositiveButton(context.getText(android.R.string.ok), new DialogActionListener(23, picker, context));
                            picker.setNegativeButton(context.getText(android.R.string.cancel), new SimpleClickListener(16));
                            // The picker ranges from 50 to 200. Its OK button passes the picker
                            // and the context to a DialogActionListener with code 23.
                            picker.setMinValue(50);
                            picker.setMaxValue(200);
                            picker.show();
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            case 18:
                // Cases 18 and 19 log the same event and show the same long toast; they differ
                // only in the holder type they reach the fragment through.
                AppUtils2.trackEvent(((GiftFragmentHolder) target).fragment.getContext(),
                        "f013a576-20ad-471b-85ff-0caee19c7081");
                Toast.makeText(((GiftFragmentHolder) target).fragment.getContext(), ((GiftFragmentHolder) target).fragment.getString(R.string.gift_delete_alert),
                        Toast.LENGTH_LONG).show();
                break;
            case 19:
                AppUtils2.trackEvent(((ActionClickListener8) target).fragment.getContext(),
                        "f013a576-20ad-471b-85ff-0caee19c7081");
                Toast.makeText(((ActionClickListener8) target).fragment.getContext(), ((ActionClickListener8) target).fragment.getString(R.string.gift_delete_alert),
                        Toast.LENGTH_LONG).show();
                break;
            case 20: {
                // Sync mode 1 is saved before the owner's host, when present, is asked to refresh.
                UserPreferences instance = UserPreferences.getInstance(((SleepActionRunnable) target).owner.getContext());
                instance.setSleepSyncMode(1);
                instance.savePreferences(((SleepActionRunnable) target).owner.getContext());
                if (((SleepActionRunnable) target).owner.host != null) {
                    ((SleepActionRunnable) target).owner.host.refresh();
                }
                break;
            }
            case 21:
                // Menu for the fragment's current sleep day, where which is the tapped item.
                // Nothing happens unless the day has at least one SleepData and rootView exists.
                // Only the first entry is acted on. When there is more than one entry, items 1 to
                // 4 reveal the details button and show a "Multiple data!" toast. Item 6 shows the
                // fragment's share dialog and then dismisses this menu.
                SleepDayData data = ((SleepClickListener) target).fragment.sleepData;
                if (data != null) {
                    List<SleepData> sleepData = data.getSleepData(((SleepClickListener) target).fragment.getContext());
                    if (sleepData != null && sleepData.size() != 0) {
                        boolean showMultiple = sleepData.size() > 1;
                        SleepData suspiciousData = sleepData.get(0);
                        if (suspiciousData != null && ((SleepClickListener) target).fragment.rootView != null) {
                            // Item 0 opens SleepNotesActivity for the whole day, with request code
                            // 10112.
                            if (which == 0) {
                                Intent intent = new Intent(((SleepClickListener) target).fragment.getContext(), SleepNotesActivity.class);
                                intent.putExtra("data", ((SleepClickListener) target).fragment.sleepData);
                                ((SleepClickListener) target).fragment.startActivityForResult(intent, 10112);
                                dialog.dismiss();
                            } else if (which == 1) {
                                dialog.dismiss();
                                if (showMultiple) {
                                    ((SleepClickListener) target).fragment.rootView.findViewById(R.id.buttonSleepShowDetails).setVisibility(View.VISIBLE);
                                    Toast.makeText(((SleepClickListener) target).fragment.getContext(), "Multiple data!", Toast.LENGTH_LONG).show();
                                }
                                // Items 1 and 2 open the same edit dialog for the first entry and
                                // differ only in its flag: true for item 1 and false for item 2.
                                new SleepEditDialogBuilder(((SleepClickListener) target).fragment.getContext(), data, suspiciousData, true).show();
                            } else if (which == 2) {
                                dialog.dismiss();
                                if (showMultiple) {
                                    ((SleepClickListener) target).fragment.rootView.findViewById(R.id.buttonSleepShowDetails).setVisibility(View.VISIBLE);
                                    Toast.makeText(((SleepClickListener) target).fragment.getContext(), "Multiple data!", Toast.LENGTH_LONG).show();
                                }
                                new SleepEditDialogBuilder(((SleepClickListener) target).fragment.getContext(), data, suspiciousData, false).show();
                            } else if (which == 3) {
                                if (showMultiple) {
                                    ((SleepClickListener) target).fragment.rootView.findViewById(R.id.buttonSleepShowDetails).setVisibility(View.VISIBLE);
                                    Toast.makeText(((SleepClickListener) target).fragment.getContext(), "Multiple data!", Toast.LENGTH_LONG).show();
                                }
                                int showTimeoutYes = android.R.string.yes;
                                // Item 3 asks for confirmation. Only the positive button acts,
                                // through a DialogClickListener2 with code 29 that holds the day
                                // and its first entry; the negative button has no listener.
                                new MaterialAlertDialogBuilder(((SleepClickListener) target).fragment.getContext())
                                        .setTitle(((SleepClickListener) target).fragment.getString(R.string.delete_confirm)).setPositiveButton(((SleepClickListener) target).fragment.getContext().getString(showTimeoutYes), new DialogClickListener2(29, this, data, suspiciousData))
                                        .setNegativeButton(((SleepClickListener) target).fragment.getContext().getString(android.R.string.no), null).show();
                                dialog.dismiss();
                            } else if (which == 4) {
                                if (showMultiple) {
                                    ((SleepClickListener) target).fragment.rootView.findViewById(R.id.buttonSleepShowDetails).setVisibility(View.VISIBLE);
                                    Toast.makeText(((SleepClickListener) target).fragment.getContext(), "Multiple data!", Toast.LENGTH_LONG).show();
                                }
                                // Item 4 widens the first entry's range before showing a range
                                // picker. The normal margins are 1 h before (3,600,000 ms) and 30
                                // min after (1,800,000 ms). For a missing entry they are 3 h
                                // (10,800,000 ms) and 9 h (32,400,000 ms). Example: an entry from
                                // 23:00 to 07:00 gives 22:00 to 07:30, or 20:00 to 16:00 if it is
                                // missing.
                                long toleranceBefore = 1000 * 60 * 60;
                                long toleranceAfter = 1000 * 60 * 30;
                                Date toleranceBeforeDate = new Date();
                                Date toleranceAfterDate = new Date();
                                if (suspiciousData.isMissing()) {
                                    toleranceBefore = 1000 * 60 * 60 * 3;
                                    toleranceAfter = 1000l * 60 * 60 * 9;
                                }

                                toleranceBeforeDate.setTime(suspiciousData.getStartDateTime() - toleranceBefore);
                                toleranceAfterDate.setTime(suspiciousData.getEndDateTime() + toleranceAfter);
                                // The adapter gets 58 points, or 200 when the version check on
                                // UserPreferences returns true.
                                int pointCount = 58;
                                if (UserPreferences.getInstance(((SleepClickListener) target).fragment.getContext()).isMiBandVersion6()) {
                                    pointCount = 200;
                                }
                                int finalPointCount = pointCount;
                                // The adapter takes the end bound before the start bound, while
                                // the dialog takes start and then end.
                                SleepRangeAdapter rangeAdapter = new SleepRangeAdapter(this, toleranceAfterDate, toleranceBeforeDate, finalPointCount);
                                DateRangeDialog builder = new DateRangeDialog(((SleepClickListener) target).fragment.getContext(), R.style.AppThemeNotify, toleranceBeforeDate, toleranceAfterDate);
                                builder.positiveListener = rangeAdapter;
                                builder.show();
                                dialog.dismiss();
                            } else if (which == 5) {
                                Toast.makeText(((SleepClickListener) target).fragment.getContext(), ((SleepClickListener) target).fragment.getString(R.string.loading), Toast.LENGTH_SHORT).show();
                                // Item 5 uses the whole day's start and end rather than the first
                                // entry's. It runs MultiTaskRunnable3 with code 2 on a new thread,
                                // off the main thread.
                                long timestampFrom = data.getStartDateTime();
                                long timestampTo = data.getEndDateTime();
                                new Handler(((SleepClickListener) target).fragment.getContext().getMainLooper());
                                new Thread(new MultiTaskRunnable3(this, timestampFrom, timestampTo, 2)).start();
                                dialog.dismiss();
                            } else if (which == 6) {
                                ((SleepClickListener) target).fragment.showShareDialog();
                                dialog.dismiss();
                            }
                        }
                    }
                }
                break;
            case 22:
                ((ToolsItemClickListener) target).fragment.startActivity(new Intent(
                        ((ToolsItemClickListener) target).fragment.getContext(), BandSettingsActivity.class));
                break;
            case 23:
                // Opens the device search with the same extra key as case 6, here with value 1,
                // for request code 10064.
                Intent di = new Intent(((WeightChartClickListener) target).fragment.getContext(), SearchBleDeviceListActivity.class);
                di.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                ((WeightChartClickListener) target).fragment.startActivityForResult(di, 10064);
                break;
            case 24:
                // Cases 24 and 25 pass on the checked position of a single-choice list unchanged,
                // or -1 when nothing is checked. Cases 26 and 27 dismiss first and then pass
                // which, the clicked button or item index.
                int itemPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                {
                    ((ActionCallback2) target).handle(itemPosition);
                }
                break;
            case 25:
                int itemPosition2 = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                {
                    ((IntAction) target).run2(itemPosition2);
                }
                break;
            case 26:
                dialog.dismiss();
                ((ResultHandler) target).handle(which);
                break;
            case 27:
                dialog.dismiss();
                ((ResultCallback3) target).handle(which);
                break;
            case 28: {
                // Resets one band menu order to an empty array, chosen by orderType: 3 is the more
                // menu, 1 is the shortcut menu, and any other value the display menu. The list is
                // then refreshed with the value read back through the getter, not with the array
                // just set.
                UserPreferences instance = UserPreferences.getInstance(((MenuOrderActivity) target).getApplicationContext());
                if (((MenuOrderActivity) target).orderType == 3) {
                    instance.setBandMenuMoreOrder(new int[0]);
                    ((MenuOrderActivity) target).refreshList(instance.getBandMenuMoreOrder());
                } else if (((MenuOrderActivity) target).orderType == 1) {
                    instance.setBandMenuShortcutOrder(new int[0]);
                    ((MenuOrderActivity) target).refreshList(instance.getBandMenuShortcutOrder());
                } else {
                    instance.setBandMenuDisplayOrder(new int[0]);
                    ((MenuOrderActivity) target).refreshList(instance.getBandMenuDisplayOrder());
                }
                break;
            }
            default:
                // Acts only when buttonAction is set. It enables buttonAction, gives it the
                // holder's action, notifies the listener, then runs onDone; the listener and
                // onDone are each optional.
                if (((ButtonConfigHolder) target).buttonAction != null) {
                    ((ButtonConfigHolder) target).buttonAction.setEnabled(true);
                    ((ButtonConfigHolder) target).buttonAction.setAction(((ButtonConfigHolder) target).action);
                    if (((ButtonConfigHolder) target).listener != null) {
                        ((ButtonConfigHolder) target).listener.notifyChanged(((ButtonConfigHolder) target).buttonAction);
                    }
                    if (((ButtonConfigHolder) target).onDone != null) {
                        ((ButtonConfigHolder) target).onDone.run();
                    }
                }
                break;
        }
    }
}
