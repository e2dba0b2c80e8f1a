/*
 * Click handler for LSActivity buttons, where the action code fixed at construction decides what a
 * click does. Codes 0, 2 and 10 start a purchase check: they show a toast on a new thread, ask the
 * activity held in ApplicationMC.activityRef to query purchases with a callback, and post a task
 * to the main looper 4 seconds later. The callback and the delayed task share a one-element
 * boolean array, and for code 10 an AtomicBoolean as well. The other codes return a result code
 * and finish, open web pages, open the login screen, or start a view or send intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.core.util.Supplier;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.ls.LLoginActivity;
import com.mc.miband1.ui.ls.LSActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LSActivityClickListener implements View.OnClickListener {
    public final int action;
    public final LSActivity activity;

    public LSActivityClickListener(LSActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LSActivity activity = this.activity;
        switch (action) {
            case 0:
                // Codes 0, 2 and 10 follow the same pattern and differ only in the callback and
                // task passed: kind 0 for code 0, kind 1 for code 2, and ActionCallback2 kind 2
                // with TaskRunnable2 kind 13 for code 10.
                int state = LSActivity.DEFAULT_STATE;
                ToastHolder toastHolder = new ToastHolder(activity, 3);
                new Thread(toastHolder).start();
                boolean[] done = new boolean[]{false};
                // With no activity in activityRef there is nothing to query purchases through, so
                // the screen closes at once.
                if (ApplicationMC.activityRef.get() == null) {
                    activity.finish();
                } else {
                    BaseActivity resource = (BaseActivity) ApplicationMC.activityRef.get();
                    resource.queryPurchases(new PurchaseCheckCallback(activity, done, 0));
                    Looper mainLooper = Looper.getMainLooper();
                    // The delayed task runs on the main thread 4000 ms after the query starts,
                    // whether or not the callback has run; the shared done array is the only state
                    // the two have in common.
                    new Handler(mainLooper).postDelayed(new LSActivityTask(activity, done, 0), 4000L);
                }
                break;
            case 1:
                // Code 1 hands result 10174 back to the caller before closing; codes 3 and the
                // default do the same with 10058 and 10057.
                activity.setResult(10174);
                activity.finish();
                break;
            case 2:
                int state2 = LSActivity.DEFAULT_STATE;
                ApplicationMC app = ApplicationMC.instance;
                ToastHolder toastHolder2 = new ToastHolder(activity, 3);
                new Thread(toastHolder2).start();
                boolean[] done2 = new boolean[]{false};
                if (ApplicationMC.activityRef.get() == null) {
                    activity.finish();
                } else {
                    BaseActivity resource2 = (BaseActivity) ApplicationMC.activityRef.get();
                    resource2.queryPurchases(new PurchaseCheckCallback(activity, done2, 1));
                    Looper mainLooper2 = Looper.getMainLooper();
                    new Handler(mainLooper2).postDelayed(new LSActivityTask(activity, done2, 1), 4000L);
                }
                break;
            case 3:
                activity.setResult(10058);
                activity.finish();
                break;
            case 4:
                int state3 = LSActivity.DEFAULT_STATE;
                // The page address comes from AppStrings.buildSystemKeyZ and is sent to
                // WebBrowserActivity along with the help title and the integer 2.
                String s = AppStrings.buildSystemKeyZ().concat(new String(new byte[]{}));
                Intent intent = new Intent(activity, WebBrowserActivity.class);
                intent.putExtra("", activity.getString(R.string.help));
                intent.putExtra("", 2);
                intent.putExtra("", s);
                activity.startActivity(intent);
                break;
            case 5:
                int state4 = LSActivity.DEFAULT_STATE;
                UserPreferences instance = UserPreferences.getInstance(activity.getApplicationContext());
                // Uri.Builder appends the parameters in the order written, so for band source 2
                // and version code 100 the query reads
                // packagename=…&mac=…&bandtype=2&appversion=100&lang=….
                Uri uri = Uri.parse(AppStrings.getWrappedName().concat("")).buildUpon().appendQueryParameter("packagename", activity.getPackageName()).appendQueryParameter("mac", instance.getMiBandMAC()).appendQueryParameter("bandtype", String.valueOf(instance.getBandSource())).appendQueryParameter("appversion", String.valueOf(AppUtils2.getAppVersionCode())).appendQueryParameter("lang", AppUtils2.getLanguage()).build();
                Intent intent2 = new Intent(activity, WebBrowserActivity.class);
                intent2.putExtra("", activity.getString(R.string.recover));
                intent2.putExtra("", 2);
                intent2.putExtra("", 4);
                intent2.putExtra("", uri.toString());
                // Request code 10231 routes the browser's result back to LSActivity's
                // onActivityResult.
                activity.startActivityForResult(intent2, 10231);
                break;
            case 6:
                // Finishing after the start removes this screen from the back stack, so Back from
                // the login screen does not return here.
                activity.startActivity(new Intent(activity, LLoginActivity.class));
                activity.finish();
                break;
            case 7:
                UserPreferences instance2 = UserPreferences.getInstance(activity.getApplicationContext());
                // When RegionUtils.isDataPlanEnabled is true, a plain VIEW intent opens the
                // address built by UrlBuilder(1); otherwise a SEND intent is filled with device
                // details.
                if (RegionUtils.isDataPlanEnabled(instance2)) {
                    Supplier supplier = AppStrings.supplier;
                    Uri parse = Uri.parse(new UrlBuilder(1).toString());
                    activity.startActivity(new Intent("android.intent.action.VIEW", parse));
                } else {
                    Intent intent4 = new Intent("android.intent.action.SEND");
                    intent4.setType(new String(new byte[]{}));
                    Supplier supplier = AppStrings.supplier;
                    intent4.putExtra("android.intent.extra.EMAIL", new String[]{});
                    StringBuilder builder = new StringBuilder().append(activity.getString(R.string.app_name_full)).append("");
                    String bandName = UserPreferences.getInstance(activity.getApplicationContext()).getMiBandName();
                    String label = AppConstants.label;
                    // The subject holds the app name, band name and band MAC, then in parentheses
                    // the band source and 1 or 0 from the official-app check, for example (3-1).
                    intent4.putExtra("android.intent.extra.SUBJECT", builder.append(bandName).append(" ").append(new String(new byte[]{})).append(UserPreferences.getInstance(activity.getApplicationContext()).getMiBandMAC()).append("(").append(UserPreferences.getInstance(activity.getApplicationContext()).getBandSource()).append("-").append(MiFitConflictHelper.isOfficialAppInstalled(activity.getApplicationContext(), false) ? "1" : "0").append(")").toString());
                    // The body repeats the band MAC and adds the preference value read through
                    // AppUtils2.readString under the key from AppStrings.getLabelH, ending with a
                    // newline.
                    intent4.putExtra("android.intent.extra.TEXT", new StringBuilder(new String(new byte[]{})).append(UserPreferences.getInstance(activity.getApplicationContext()).getMiBandMAC()).append(new String(new byte[]{})).append(AppUtils2.readString(UserPreferences.getInstance(activity.getApplicationContext()), AppStrings.getLabelH())).append("\n").toString());
                    // The chooser title is a string resource found by name at runtime through
                    // getIdentifier instead of a compiled R id.
                    activity.startActivity(Intent.createChooser(intent4, activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", activity.getPackageName()))));
                }
                break;
            case 8:
                // Code 8 opens the same help browser as code 4, but with the address produced by
                // WaterFormulaB(3).
                String s2 = new WaterFormulaB(3).toString();
                Intent intent5 = new Intent(activity, WebBrowserActivity.class);
                intent5.putExtra("", activity.getString(R.string.help));
                intent5.putExtra("", 2);
                intent5.putExtra("", s2);
                activity.startActivity(intent5);
                break;
            case 9:
                LicenseChecker2.getInstance().getClass();
                // Code 9 hands everything to LicenseChecker2.openAddonsPage with this activity.
                LicenseChecker2.openAddonsPage(activity);
                break;
            case 10:
                int state5 = LSActivity.DEFAULT_STATE;
                ToastHolder toastHolder3 = new ToastHolder(activity, 3);
                new Thread(toastHolder3).start();
                boolean[] done3 = new boolean[]{false};
                // Code 10 also passes this AtomicBoolean to both ActionCallback2 and
                // TaskRunnable2, next to the done array.
                AtomicBoolean flag = new AtomicBoolean(false);
                if (ApplicationMC.activityRef.get() == null) {
                    activity.finish();
                } else {
                    BaseActivity resource3 = (BaseActivity) ApplicationMC.activityRef.get();
                    resource3.queryPurchases(new ActionCallback2(2, activity, done3, flag));
                    Looper mainLooper3 = Looper.getMainLooper();
                    new Handler(mainLooper3).postDelayed(new TaskRunnable2(13, activity, flag, done3), 4000L);
                }
                break;
            default:
                activity.setResult(10057);
                activity.finish();
                break;
        }
    }
}
