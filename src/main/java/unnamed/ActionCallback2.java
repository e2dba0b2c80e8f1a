/*
 * Routes one handle callback to one of several unrelated actions chosen by kind. owner, firstArg
 * and secondArg carry that action's inputs and output holders, so their types differ per kind and
 * each branch casts them. Kinds 0 and 1 react to a running-state broadcast Intent, report through
 * an int array and release a CountDownLatch. Kind 2 checks billing purchases for license products,
 * kinds 3 and 4 map a picked list index to a stored NotificationRule, and kind 5 applies a picked
 * option and shows its label. Kind 6 and the default react to yes/no answers by starting a sync or
 * a workout task, and a wrong argument type for the kind fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.gfit.GoogleFitActivity;
import com.mc.miband1.ui.ls.LSActivity;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionCallback2 extends ResultHandler {
    /**
     * Branch selector for handle: values 0 to 6 pick a case, and any other value falls to the
     * default workout branch.
     */
    public final int kind;
    /**
     * Context object of the branch, such as the BandSyncCommandHandler, LSActivity or fragment the
     * branch reads; firstArg and secondArg are that branch's extra inputs or shared result
     * holders.
     */
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Overload for a Serializable owner, such as the String[] of kind 5 or the Boolean of the
     * default branch; it stores the same four fields as the Object overload.
     */
    public ActionCallback2(int kind, Serializable owner, Object firstArg, Object secondArg) {
        super();
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.owner = owner;
    }

    @Override
    public final void handle(Object o) {
        switch (this.kind) {
            case 0:
                Intent intent = (Intent) o;
                BandSyncCommandHandler commandHandler = (BandSyncCommandHandler) this.owner;
                BLEManager ctx = commandHandler.bleManager;
                // The extra defaults to false, so a broadcast without it is handled as the
                // official app not running.
                boolean mifitOnScreen = intent.getBooleanExtra("running", false);
                if (mifitOnScreen) {
                    AppUtils2.showMessage(ctx.context, "");
                } else {
                    ((int[]) this.firstArg)[0] = 6000;
                    MiFitConflictHelper.launchOfficialAppActivity(ctx.context);
                }

                ((CountDownLatch) this.secondArg).countDown();
                return;
            case 1:
                Intent runningIntent = (Intent) o;
                BleManagerTask bleTask = (BleManagerTask) this.owner;
                BLEManager bleManager = bleTask.manager;

                boolean mifitOnScreen2 = runningIntent.getBooleanExtra("running", false);
                if (mifitOnScreen2) {
                    AppUtils2.showMessage(bleManager.context, "");
                } else {
                    ((int[]) this.firstArg)[0] = 6000;

                    // Unlike kind 0, a message is also shown before the official app is launched.
                    AppUtils2.showMessage(bleManager.context, "");
                    MiFitConflictHelper.launchOfficialAppActivity(bleManager.context);
                }

                ((CountDownLatch) this.secondArg).countDown();
                return;
            case 2:
                List list = (List) o;
                LSActivity lsActivity = (LSActivity) this.owner;

                // Check whether any returned purchase is one of the license products
                boolean hasActivePermanentPurchase = false;
                // A null list skips the scan, leaves the flag false and leads to the license
                // dialog branch.
                if (list != null) {
                    for (Purchase purchase : (List<Purchase>) list) {
                        if (AiCredits.containsProduct(purchase, AppStrings.getLabelI2())
                                || AiCredits.containsProduct(purchase, AppStrings.getLabelL2())
                                || AiCredits.containsProduct(purchase, new String(new byte[]{}))
                                || AiCredits.containsProduct(purchase, new String(new byte[]{}))) {
                            // The loop does not break, so later purchases are still visited; the
                            // flag only stays true.
                            hasActivePermanentPurchase = true;
                        }
                    }
                }

                if (hasActivePermanentPurchase) {
                    // The list cannot be null here, because the flag is set only inside the null
                    // check above.
                    for (Purchase purchase2 : (List<Purchase>) list) {
                        if (!AiCredits.containsProduct(purchase2, AppStrings.getLabelI2())
                                && !AiCredits.containsProduct(purchase2, AppStrings.getLabelL2())
                                && !AiCredits.containsProduct(purchase2, new String(new byte[]{}))) {
                            continue;
                        }
                        // A matching purchase with neither an order id nor a token sets the shared
                        // boolean[0] and ends handling before any message or sync task.
                        if (TextUtils.isEmpty(purchase2.getOrderId())
                                && TextUtils.isEmpty(purchase2.getPurchaseToken())) {
                            ((boolean[]) this.firstArg)[0] = true;
                            return;
                        }
                    }
                    Context appCtx = lsActivity.getApplicationContext();
                    AppUtils2.showMessage(appCtx, "");
                    // Reached only when every matching purchase has an order id or a token; the
                    // task reports through a ChartSelectListener built on the shared AtomicBoolean
                    // with code 12.
                    ChatSyncTask task = new ChatSyncTask(
                            lsActivity,
                            SyncTokens.token(),
                            "",
                            UserPreferences.getInstance(lsActivity.getApplicationContext()),
                            AppStrings.getLabelD(),
                            new ChartSelectListener(
                                    (AtomicBoolean) this.secondArg,
                                    12),
                            true);

                    // Started with an empty Void array as its parameters.
                    task.execute(new Void[0]);
                } else {
                    Context licenseStatus = lsActivity.getApplicationContext();
                    UserPreferences prefs = UserPreferences.getInstance(lsActivity.getApplicationContext());

                    int state = LSActivity.DEFAULT_STATE;
                    String licensePrefsJson = AppUtils2.readString(prefs, new String(new byte[]{}));
                    // With no license product among the purchases, the stored prefs string and the
                    // application context decide the state the dialog shows.
                    int resolvedLicense = LSActivity.resolveLicenseState(licenseStatus, licensePrefsJson);
                    LicenseStatusDialog dialog = new LicenseStatusDialog(lsActivity, resolvedLicense);
                    dialog.show();
                }
                return;
            case 3:
                Integer event = (Integer) o;
                final AppsFragment fragment = (AppsFragment) this.owner;
                HashMap<String, NotificationRule> appsMap = (HashMap<String, NotificationRule>) this.firstArg;
                ResultHandler handler = (ResultHandler) this.secondArg;
                // A negative event means nothing was picked, so the branch returns without calling
                // the handler.
                if (event.intValue() >= 0) {
                    Context ctx3 = fragment.getContext();
                    UserPreferences appUserPrefs = UserPreferences.getInstance(ctx3);
                    HashMap storedApps = appUserPrefs.getAppsToNotify();
                    NotificationRule rule3 = null;

                    // The index is a position in firstArg's key array, but the rule is read from
                    // the stored prefs map. For keys [a, b], event 1 looks up b, and a key with no
                    // stored rule gives null and no callback. An index at or past the key count
                    // throws ArrayIndexOutOfBoundsException.
                    String[] keys = (String[]) appsMap.keySet().toArray(new String[]{});
                    String key = keys[event.intValue()];
                    rule3 = (NotificationRule) storedApps.get(key);

                    if (rule3 != null) {
                        handler.handle(rule3);
                    }
                }
                return;
            case 4:
                Integer ev2 = (Integer) o;
                final AppsNotificationFragment af = (AppsNotificationFragment) this.owner;
                HashMap<String, NotificationRule> appsMap2 = (HashMap<String, NotificationRule>) this.firstArg;
                ResultHandler handler2 = (ResultHandler) this.secondArg;
                // Same lookup as kind 3 for the notification fragment: index into firstArg's keys,
                // read the rule from the stored apps, and call the handler only when a rule is
                // found.
                if (ev2.intValue() >= 0) {
                    Context ctx5b = af.getContext();
                    UserPreferences up5b = UserPreferences.getInstance(ctx5b);
                    HashMap map5b = up5b.getAppsToNotify();

                    String[] arr5b = (String[]) appsMap2.keySet().toArray(new String[]{});
                    String key5b = arr5b[ev2.intValue()];
                    NotificationRule rule5b = (NotificationRule) map5b.get(key5b);

                    if (rule5b != null) {
                        handler2.handle(rule5b);
                    }
                }
                return;
            case 5:
                Integer i = (Integer) o;
                IntAction template = (IntAction) this.firstArg;
                TextView text = (TextView) this.secondArg;
                String[] items = (String[]) this.owner;
                // The action runs before the label update, so an index outside items throws only
                // after the action has already run.
                template.run2(i);
                String label = items[i.intValue()];
                text.setText(label);
                return;
            case 6:
                Boolean wantsSync = (Boolean) o;
                DialogClickListener holder = (DialogClickListener) this.owner;
                // The Boolean is unboxed here, so a null answer would throw NullPointerException.
                if (wantsSync) {
                    SleepTimeDialogBuilder outer = (SleepTimeDialogBuilder) holder.owner;
                    Context ctx7 = outer.getContext();
                    String msg = ctx7.getString(R.string.main_sync_gfit);
                    AppUtils2.showToast(ctx7, 0, msg);

                    HealthDataSync2 sync = HealthDataSync2.getInstance();
                    Context ctx7b = outer.getContext();
                    Calendar start = (Calendar) this.firstArg;
                    // Both calendars become epoch milliseconds: firstArg is the start and
                    // secondArg the end of the sleep range passed to the sync.
                    long startMs = start.getTimeInMillis();
                    Calendar end = (Calendar) this.secondArg;
                    long endMs = end.getTimeInMillis();
                    sync.syncSleepData(ctx7b, startMs, endMs, true, false);
                }
                return;
            default:
                Boolean granted = (Boolean) o;
                // In the default branch firstArg is the activity, secondArg the Workout and owner
                // a Boolean flag passed on to the task.
                Context ctx8 = (FragmentActivity) this.firstArg;
                if (granted.booleanValue()) {
                    Workout workout = (Workout) this.secondArg;
                    Boolean flag = (Boolean) this.owner;
                    TaskRunnable3 runnable = new TaskRunnable3(ctx8, workout, flag, false, 11);
                    // The task runs on a new plain thread, so handle returns without waiting for
                    // it.
                    Thread th = new Thread(runnable);
                    th.start();
                } else {
                    // Without a grant, the user is sent to the Google Fit screen instead of
                    // starting the task.
                    Intent gfitIntent = new Intent(ctx8, GoogleFitActivity.class);
                    ctx8.startActivity(gfitIntent);
                }
        }
    }

    /**
     * General overload; Java picks the Serializable one above whenever the owner's static type is
     * Serializable.
     */
    public ActionCallback2(int kind, Object owner, Object firstArg, Object secondArg) {
        super();
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.owner = owner;
    }
}
