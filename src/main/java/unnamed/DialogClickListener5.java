/*
 * A single dialog click listener that runs one of many unrelated actions, chosen by the kind code
 * fixed at construction. onClick casts the stored target to the type that kind's branch expects,
 * sometimes unwrapping a helper object's field to reach the activity or view holder, and then acts
 * on it. The actions include launching screens, persisting preference changes through the shared
 * UserPreferences instance, deleting a captured image, removing the current profile, starting a
 * purchase and composing an email. The kind and target must be paired correctly: a mismatch throws
 * ClassCastException at the first cast. Kinds 17 and 24 pass this listener into work posted later
 * on the main looper, and any kind outside 0–27 takes the default branch, which expects a
 * LiteDialogHolder.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.util.Supplier;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;
import com.mc.miband1.ui.assistant.HomeAssistantActivity;
import com.mc.miband1.ui.button.CameraActivity;
import com.mc.miband1.ui.gfit.GoogleFitActivity;
import com.mc.miband1.ui.health.HealthConnectActivity;
import com.mc.miband1.ui.help.HelpAppTranslateActivity;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.ls.LSActivity;
import com.mc.miband1.ui.main10.notif.AppsActivity;
import com.mc.miband1.ui.navigation.gmaps.GMapsIconActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.settings.ImportBackupMiFitActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.lang.ref.WeakReference;

public final class DialogClickListener5 implements DialogInterface.OnClickListener {
    /**
     * Branch selector read on every click; it never changes after construction.
     */
    public final int kind;
    /**
     * Its runtime type must be whatever the chosen branch casts to, either the activity itself or
     * a wrapper whose field holds it.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public DialogClickListener5(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0 resets the icon spinner to the position NotificationIcon.indexOfIcon
                // reports for row 999. A layout without spinnerIcon does nothing, and any
                // exception is swallowed, so the spinner keeps its current selection.
                AppSettingsV2Activity activity = ((AppSettingsSwitchListener) obj).activity;
                Spinner spinnerWhich = (Spinner) activity.findViewById(R.id.spinnerIcon);
                if(spinnerWhich != null){
                    try{
                        UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                        int iconRow = 999;
                        spinnerWhich.setSelection(NotificationIcon.indexOfIcon(userPreferences, iconRow));
                    } catch (Exception e) {}
                }
                return;
            case 1:
                Context mainActivity = ((NotificationAccessClickListener) obj).activity;
                // Both calls go to the same singleton, so saving after the setter writes the
                // updated flag.
                UserPreferences.getInstance(mainActivity.getApplicationContext()).setAskNotificationAccessDisabled();
                UserPreferences.getInstance(mainActivity.getApplicationContext()).savePreferences(mainActivity.getApplicationContext());
                return;
            case 2:
                // The wrapper's target must be a BandSettingsActivity, which also serves as the
                // launch context.
                BandSettingsActivity objMainActivity = (BandSettingsActivity) ((ChoiceSelectionHandler) obj).target;
                Intent intent = new Intent(objMainActivity, AppsActivity.class);
                intent.putExtra("", 7);
                objMainActivity.startActivity(intent);
                return;
            case 3:
                AppUtils2.sendAction(((HelpOptionClickListener) obj).activity.getApplicationContext(), AppStrings.hintAction);
                return;
            case 4:
                CameraActivity MainActivity31 = ((CameraClickListener) obj).mainActivity;
                try {
                    // The file behind picturePath is deleted first. The media store row is removed
                    // only when startTime is positive, because that value is appended as the row
                    // id. On any exception the activity stays open and a long toast (duration 1)
                    // is shown instead.
                    BackupPaths.getFile(Uri.parse(MainActivity31.picturePath).getPath()).delete();
                    if (MainActivity31.startTime > 0) {
                        MainActivity31.getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MainActivity31.startTime), null, null);
                    }
                    MainActivity31.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(MainActivity31, "Unable delete image", 1).show();
                }
                return;
            case 5:
                ((OptionDialogHost) obj).selectOption(0);
                dialog.dismiss();
                return;
            case 6:
                CovidChartViewHolder objMainActivity2 = (CovidChartViewHolder) ((ClickDispatcher) obj).target;
                int i3 = CovidChartViewHolder.DEFAULT_MODE;
                // The home chart is turned off and saved before the listener receives event 22, so
                // whatever handles that event already sees the saved flag.
                UserPreferences up = UserPreferences.getInstance(objMainActivity2.getContext());
                up.setDisableHomeCovid(true);
                up.savePreferences(objMainActivity2.getContext());
                objMainActivity2.listener.onIntEvent(22);
                return;
            case 7:
                CovidChartViewHolder objMainActivity3 = (CovidChartViewHolder) obj;
                int i4 = CovidChartViewHolder.DEFAULT_MODE;
                Context mainActivity3 = objMainActivity3.getContext();
                // The in-app browser receives the help title, the integer 2 and a URL. The URL is
                // the system tag, then help/, then a suffix decoded from Base64 at runtime.
                Intent intent2 = new Intent(mainActivity3, WebBrowserActivity.class);
                intent2.putExtra("", objMainActivity3.getContext().getString(R.string.help));
                intent2.putExtra("", 2);
                intent2.putExtra("", AppStrings.getSystemTag() + "help/" + new String(Base64.decode("", 0)));
                objMainActivity3.getContext().startActivity(intent2);
                return;
            case 8:
                GMapsIconActivity objActivity = (GMapsIconActivity) obj;
                UserPreferences userPreferences2 = UserPreferences.getInstance(objActivity.getApplicationContext());
                // The stored icon list is cleared in place and saved, then the activity closes.
                userPreferences2.getGmapsCustomIcons().clear();
                userPreferences2.savePreferences(objActivity.getApplicationContext());
                objActivity.finish();
                return;
            case 9:
                // Kinds 9, 10 and 13 all open SettingsActivity with the same extra. Kind 10
                // accepts any Context, while kinds 9 and 13 require specific activities.
                Context mainActivity4 = (GoogleFitActivity) obj;
                Intent intent3 = new Intent(mainActivity4, SettingsActivity.class);
                intent3.putExtra("", "");
                mainActivity4.startActivity(intent3);
                return;
            case 10:
                Context mainActivity5 = (Context) obj;
                Intent intent4 = new Intent(mainActivity5, SettingsActivity.class);
                intent4.putExtra("", "");
                mainActivity5.startActivity(intent4);
                return;
            case 11:
                HeartMonitorAdapter objMainActivity6 = (HeartMonitorAdapter) ((ClickDispatcher) obj).target;
                UserPreferences userPreferences3 = UserPreferences.getInstance(objMainActivity6.getContext());
                // Preferences are changed, saved and the action sent only when both the context
                // and the preferences object are non-null; otherwise the click does nothing.
                if (objMainActivity6.getContext() != null && userPreferences3 != null) {
                    userPreferences3.setHeartGraphHideFailedReads(true);
                    userPreferences3.savePreferences(objMainActivity6.getContext());
                    AppUtils2.sendAction(objMainActivity6.getContext(), "");
                    return;
                }
                return;
            case 12:
                HelpCenterActivity objActivity2 = ((HelpCenterTask) obj).activity;
                Intent intent5 = new Intent(objActivity2, SettingsActivity.class);
                // Settings open with foreground mode requested, and the help center finishes so it
                // is not left behind.
                intent5.putExtra("enableForegroundMode", true);
                objActivity2.startActivity(intent5);
                objActivity2.finish();
                return;
            case 13:
                Context mainActivity7 = (HomeAssistantActivity) obj;
                Intent intent6 = new Intent(mainActivity7, SettingsActivity.class);
                intent6.putExtra("", "");
                mainActivity7.startActivity(intent6);
                return;
            case 14:
                Intent intent7 = new Intent();
                ImportBackupMiFitActivity mainActivity8 = ((ImportClickListener) obj).mainActivity;
                // The import parameters go back to the caller: file URI, start and end millis,
                // password and the state of each data-type switch. Each of the five switches must
                // exist in the layout, or the cast of a null view throws.
                intent7.putExtra("importUri", mainActivity8.selectedFileUri);
                intent7.putExtra("importDateStart", mainActivity8.startDateMillis);
                intent7.putExtra("importDateEnd", mainActivity8.endDateMillis);
                intent7.putExtra("password", mainActivity8.password);
                intent7.putExtra("importSteps", ((CompoundButton) mainActivity8.findViewById(R.id.switchImportSteps)).isChecked());
                intent7.putExtra("importSleep", ((CompoundButton) mainActivity8.findViewById(R.id.switchImportSleep)).isChecked());
                intent7.putExtra("importWorkout", ((CompoundButton) mainActivity8.findViewById(R.id.switchImportWorkout)).isChecked());
                intent7.putExtra("importHeart", ((CompoundButton) mainActivity8.findViewById(R.id.switchImportHeart)).isChecked());
                intent7.putExtra("importWeight", ((CompoundButton) mainActivity8.findViewById(R.id.switchImportWeight)).isChecked());
                // Result code -1 is RESULT_OK, and finish() delivers the intent to the activity
                // that started this screen.
                mainActivity8.setResult(-1, intent7);
                mainActivity8.finish();
                return;
            case 15:
                // The link text comes from WaterFormulaB(6).toString(). If no app can view it,
                // startActivity throws, and the error is only printed.
                String url = new WaterFormulaB(6).toString();
                try {
                    Context objField = (LSActivity) obj;
                    objField.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 16:
                AlarmsFragment MainActivity91 = ((AlarmSettingsClickListener) obj).host;
                AppUtils2.sendAction(MainActivity91.getContext(), "");
                // The loading message is shown only after the action has been sent.
                MainActivity91.listener.showMessage(MainActivity91.getString(R.string.loading));
                return;
            case 17:
                AlarmsFragment objMainActivity9 = ((AlarmSettingsClickListener) obj).host;
                AppUtils2.sendAction(objMainActivity9.getContext(), "");
                // Duration 0 is a short toast. The toast and this listener are handed to a
                // DeferredAction with kind 17, which runs on the main looper one second later.
                Toast t9 = Toast.makeText(objMainActivity9.getContext(), objMainActivity9.getString(R.string.loading), 0);
                t9.show();
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(17, this, t9), 1000);
                return;
            case 18:
                // Opens the store page for the companion package name.
                UiFormatter.openPlayStore(((SettingsToggleListener3) obj).owner.getContext(), AppStrings.companionPackage.get());
                return;
            case  19:
                MainAppActivity objField2 = ((MainMenuAction) obj).activity;
                // Loading is shown first, then the currently selected profile is removed and the
                // device list rebuilt so the removed entry disappears; the default branch does the
                // same for the lite activity.
                objField2.postMessage(-1, objField2.getString(R.string.loading));
                UserPreferences up3 = UserPreferences.getInstance(objField2.getApplicationContext());
                ProfileHelper.removeProfile(objField2.getApplicationContext(), up3, ProfileHelper.getCurrentProfile(up3));
                objField2.refreshNavigationDevices();
                return;
            case 20:
                MainAppActivity mainActivity11 = (MainAppActivity) ((V2FirmwareTask) obj).target;
                int requestCode = MainAppActivity.requestCodeLicense;
                // The intent gets a true boolean extra and is sent with the application context.
                // The tests-not-working dialog is then shown without waiting for any reply.
                Intent intent9 = AppUtils2.createIntent("");
                intent9.putExtra("", true);
                AppUtils2.sendIntent(mainActivity11.getApplicationContext(), intent9);
                mainActivity11.showTestsNotWorkingDialog();
                return;
            case 21:
                Context mainActivity12 = ((MainMenuAction) obj).activity;
                // Opens the store listing for this app's own package.
                UiFormatter.openPlayStore(mainActivity12.getApplicationContext(), mainActivity12.getPackageName());
                return;
            case 22:
                Context mainActivity13 = ((MainMenuAction) obj).activity;
                Context context = mainActivity13.getApplicationContext();
                Intent intent10 = new Intent(context, HelpAppTranslateActivity.class);
                intent10.putExtra("translateContributors", true);
                mainActivity13.startActivity(intent10);
                return;
            case 23:
                ((Runnable) obj).run();
                return;
            case 24:
                ActivityActionListener objField3 = (ActivityActionListener) ((ActionRunnable7) obj).target;
                // If the pending SKU equals either the first or the second mode key, the purchase
                // uses the id stored under the alternate-mode key; any other SKU, null included,
                // uses the id under the default-mode key.
                if(TextUtils.equals(objField3.activity.billingClient.getPendingSku(), AppStrings.getFirstModeKey()) || TextUtils.equals(objField3.activity.billingClient.getPendingSku(), AppStrings.getSecondModeKey())) {
                    MainAppActivity MainActivity14 = objField3.activity;
                    MainActivity14.billingClient.startPurchase(AppUtils2.readString(UserPreferences.getInstance(MainActivity14.getApplicationContext()), AppStrings.getAlternateModeKey()));
                } else {
                    MainAppActivity MainActivity14 = objField3.activity;
                    MainActivity14.billingClient.startPurchase(AppUtils2.readString(UserPreferences.getInstance(MainActivity14.getApplicationContext()), AppStrings.getDefaultModeKey()));
                }
                // Two seconds after the purchase starts, ClickCallback kind 28 runs with this
                // listener.
                new Handler(Looper.getMainLooper()).postDelayed(new ClickCallback(this, 28), 2000);
                return;
            case 25:
                ChartSelectListener objField4 = ((BillingUiAction) obj).owner;
                MainAppActivity MainActivity15 = (MainAppActivity) objField4.target;
                // The activity is published through a weak reference, so this static field does
                // not keep it alive. The request code 10056 is what identifies this LSActivity
                // result when it returns.
                ApplicationMC.activityRef = new WeakReference<>(MainActivity15);
                MainAppActivity MainActivity16 = (MainAppActivity) objField4.target;
                Intent intent11 = new Intent(MainActivity16, LSActivity.class);
                intent11.putExtra("", 3);
                ((MainAppActivity) objField4.target).startActivityForResult(intent11, 10056);
                return;
            case 26:
                // The chain DeferredAction, CycleChartData.tertiary, BillingUiAction.owner, target
                // must hold these exact types at every link.
                MainAppActivity objField5 = (MainAppActivity) ((BillingUiAction) ((CycleChartData) ((DeferredAction) obj).target).tertiary).owner.target;
                BaseActivity.sendSupportEmail(objField5);
                return;
            case 27:
                MainAppActivity mainActivity17 = (MainAppActivity) ((BillingUiAction) ((CycleChartData) ((DeferredAction) obj).target).tertiary).owner.target;
                int requestCode2 = MainAppActivity.requestCodeLicense;
                Intent intent12 = new Intent("android.intent.action.SEND");
                Supplier textSupplier = AppStrings.textSupplier;
                // The MIME type and recipients are built from byte arrays written inline.
                intent12.setType(new String(new byte[]{}));
                intent12.putExtra("android.intent.extra.EMAIL", new String[]{});
                StringBuilder stringBuilder = new StringBuilder().append(mainActivity17.getString(R.string.app_name_short)).append("");
                String bandName = UserPreferences.getInstance(mainActivity17).getMiBandName();
                String bandMA = RandomTokens.TOKEN;
                // Subject layout: short app name, band name, encoded text, band MAC, then the
                // source and a 1 or 0 for whether the official app is installed; for example,
                // source S with that app installed ends in (S-1).
                intent12.putExtra("android.intent.extra.SUBJECT", stringBuilder.append(bandName).append(" ").append(new EncodedText(12).toString())
                        .append(UserPreferences.getInstance(mainActivity17).getMiBandMAC()).append("(")
                        .append(UserPreferences.getInstance(mainActivity17).getBandSource()).append("-")
                        .append(MiFitConflictHelper.isOfficialAppInstalled(mainActivity17, false) ? "1" : "0").append(")").toString());
                String textPrefix = new String(new byte[]{});
                // The body carries the band MAC and the diagnostic value stored under the
                // diagnostic key, ending with a newline.
                intent12.putExtra("android.intent.extra.TEXT",
                        new StringBuilder(textPrefix).append(UserPreferences.getInstance(mainActivity17).getMiBandMAC()).append(new String(new byte[]{}))
                                .append(AppUtils2.readString(UserPreferences.getInstance(mainActivity17), AppStrings.getDiagnosticKey()))
                                .append("\n")
                                .toString());
                Resources resources = mainActivity17.getResources();
                byte[] titleNameBytes = Base64.decode("", 0);
                // The chooser title is resolved by a resource name decoded at runtime; if no
                // string resource has that name, getIdentifier returns 0 and getString throws.
                mainActivity17.startActivity(Intent.createChooser(intent12, mainActivity17.getString(
                        resources.getIdentifier(new String(titleNameBytes), "string", mainActivity17.getPackageName()))));
                return;
            default:
                MainLiteActivity liteActivity = ((LiteDialogHolder) obj).mainActivity;
                liteActivity.onIntStringEvent(-1, liteActivity.getString(R.string.loading));
                UserPreferences up4 = UserPreferences.getInstance(liteActivity.getApplicationContext());
                ProfileHelper.removeProfile(liteActivity.getApplicationContext(), up4, ProfileHelper.getCurrentProfile(up4));
                liteActivity.populateDeviceList();
                return;
        }
    }
}
