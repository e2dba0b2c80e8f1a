/*
 * Runs one of many small UI, billing or service actions, chosen by kind, on the object held in
 * target, with value as its integer argument. run() casts target to the type its kind expects, so
 * a kind paired with the wrong target throws ClassCastException. Some kinds chain: kind 2 wraps
 * itself in a new kind 1 runnable and hands it to the service pool, and kind 1 then reaches back
 * through that nesting to the BLE manager. Kinds that touch views must run on the main thread, as
 * Android requires, while kind 1 is built to run on a pool thread.
 */
package unnamed;

import com.mc.miband1.ui.CustomViewPager;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.ui.ai.AiSettingsActivity;
import com.mc.miband1.ui.help.phonenotifications.HelpNotificationsZeppOSWizardActivity;
import com.mc.miband1.ui.welcome.WelcomeActivity;

import java.util.List;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class ActionRunnable7 implements Runnable {
    /**
     * Picks the branch of run(); a kind with no case of its own, such as 22, falls to the default
     * branch, which drives the welcome stepper.
     */
    public final int kind;
    /**
     * Integer argument whose meaning depends on kind: a step or page position, a progress target,
     * a battery percentage, a result code, a notification id or a count.
     */
    public final int value;
    /**
     * Object acted on; its expected type is fixed by kind and is only checked by the cast in
     * run().
     */
    public final Object target;
    public LineChart chart;
    public LineData data;
    public List intervals;
    public boolean hasDeep;
    public boolean hasREM;
    public boolean hasLight;

    /**
     * The first int is the value and the second is the kind, the reverse of the field order: new
     * ActionRunnable7(5, 6, pager) moves pager to page 5.
     */
    public ActionRunnable7(int i, int i2, Object obj) {
        this.kind = i2;
        this.value = i;
        this.target = obj;
    }

    /**
     * Kind 23: TaskRunnable10 kind 0 built the sleep details chart of one day off the UI thread;
     * this shows it on the chart. The intervals and the found sleep types are held for it too.
     */
    public ActionRunnable7(SleepFragment fragment, LineChart chart, LineData data, List intervals,
            boolean hasDeep, boolean hasREM, boolean hasLight) {
        this.kind = 23;
        // Kind 23 never reads value, so it is left at 0.
        this.value = 0;
        this.target = fragment;
        this.chart = chart;
        this.data = data;
        this.intervals = intervals;
        this.hasDeep = hasDeep;
        this.hasREM = hasREM;
        this.hasLight = hasLight;
    }

    public ActionRunnable7(int i, ActionTarget actionTarget) {
        // Fixes kind at 20; run() then casts target to RecyclerView and smooth-scrolls it to
        // value.
        this.kind = 20;
        this.value = i;
        this.target = actionTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AiUiCallback aiSettingsHolder = (AiUiCallback) this.target;
                // getClass() is called only to throw NullPointerException early when target is
                // null.
                aiSettingsHolder.getClass();
                // Value 7 consumes the purchase tied to the stored AI credits token, then posts
                // ActionRunnable6 kind 5 on the main looper 2000 ms later.
                if (this.value == 7) {
                    AiSettingsActivity aiSettingsActivity2 = aiSettingsHolder.activity;
                    aiSettingsActivity2.aiClient.consumePurchase(UserPreferences.getInstance(aiSettingsActivity2.getApplicationContext()).getAiCreditsToken());
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable6(this, 5), 2000L);
                    return;
                }
                // Values 4 and 6 show a plain notice dialog only when checkCounter() is odd; with
                // an even counter they take the logging path below.
                if ((this.value == 4 || this.value == 6) && AppUtils2.checkCounter() % 2 == 1) {
                    AiSettingsActivity aiSettingsActivity3 = aiSettingsHolder.activity;
                    UiHelper.showSimpleDialog(aiSettingsActivity3, aiSettingsActivity3.getString(R.string.notice_alert_title), AppUtils2.resolveText(""), null);
                    return;
                }
                Context applicationContext = aiSettingsHolder.activity.getApplicationContext();
                String analyticsTag = RandomTokens.TOKEN;
                // Logs an analytics event carrying value as its text, e.g. "6".
                AnalyticsLogger.logEventWithValue(applicationContext, new String(new byte[]{}), String.valueOf(this.value));
                AiSettingsActivity aiSettingsActivity4 = aiSettingsHolder.activity;
                // The notice text is a string resource found by name at run time through
                // getIdentifier, then a space and the value.
                UiHelper.showNotice(aiSettingsActivity4, aiSettingsActivity4.getString(aiSettingsActivity4.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", aiSettingsHolder.activity.getPackageName())) + " " + this.value);
                return;
            case 1:
                // Target here is the kind 2 runnable built in case 2, whose own target is the
                // ActionRunnable that leads to the service and its BLE manager.
                BLEManager appActivityOptimizer = ((ActionRunnable) ((ActionRunnable7) this.target).target).receiver.service.bleManager;
                if (appActivityOptimizer != null) {
                    SleepAlarmBridge sleepAlarmBridge = appActivityOptimizer.alertState;
                    int i2 = this.value;
                    // Checking the alarm id under the alertState lock means the alarm is stopped
                    // only if it is still the one this runnable was made for; a newer alarm
                    // started in the meantime is left running.
                    synchronized (sleepAlarmBridge) {
                        if (sleepAlarmBridge.currentAlarmId == i2) {
                            sleepAlarmBridge.stopAlarm(i2);
                        }
                    }
                    return;
                }
                return;
            case 2:
                BaseService baseService = ((ActionRunnable) this.target).receiver.service;
                // The kind 1 runnable gets this as its target, so case 1 can walk back through it
                // to the same ActionRunnable.
                ActionRunnable7 actionRunnable7 = new ActionRunnable7(this.value, 1, this);
                ServiceRegistry registry = BaseService.registry;
                // Moves the alarm stop off the calling thread onto the service's pool.
                baseService.executeOnPool(actionRunnable7);
                return;
            case 3:
                // Target is a TaskRunnable5 whose holder is another TaskRunnable5, whose holder in
                // turn is the calories card.
                TaskRunnable5 taskRunnable5 = (TaskRunnable5) ((TaskRunnable5) this.target).holder;
                CaloriesCardHolder caloriesCardHolder = (CaloriesCardHolder) taskRunnable5.holder;
                View itemView = caloriesCardHolder.itemView;
                int cardType = CaloriesCardHolder.DEFAULT_VALUE;
                Context context = caloriesCardHolder.getContext();
                UserPreferences userPreferences = UserPreferences.getInstance(context);
                // The TaskRunnable5 kind 18 refresh starts on a new thread only when the card's
                // view, context and preferences are all present.
                if (itemView != null && context != null && userPreferences != null) {
                    new Thread(new TaskRunnable5(18, caloriesCardHolder, userPreferences, itemView)).start();
                }
                // A value of zero or less leaves the last-week figure untouched.
                if (this.value > 0) {
                    CaloriesCardHolder caloriesCardHolder2 = (CaloriesCardHolder) taskRunnable5.holder;
                    View itemView1 = caloriesCardHolder2.itemView;
                    if (itemView1 != null) {
                        // Builds a StepsData stamped with the current time and value, and shows
                        // its calcCalories result.
                        StepsData stepsData = new StepsData(System.currentTimeMillis(), this.value);
                        if (itemView1.findViewById(R.id.containerCaloriesLastWeek) != null) {
                            // 0 is View.VISIBLE, so the last-week container is shown before its
                            // text is set.
                            itemView1.findViewById(R.id.containerCaloriesLastWeek).setVisibility(0);
                        }
                        TextView textView = (TextView) itemView1.findViewById(R.id.textViewHomeCaloriesLastWeek);
                        if (textView != null) {
                            textView.setText(String.valueOf(stepsData.calcCalories(caloriesCardHolder2.getContext())));
                        }
                    }
                }
                return;
            case 4:
                // Same flow as case 3, but for the last-week calories card, which starts
                // TaskRunnable5 kind 21 instead.
                TaskRunnable5 taskRunnable52 = (TaskRunnable5) ((TaskRunnable5) this.target).holder;
                CaloriesLastWeekHolder caloriesLastWeekHolder = (CaloriesLastWeekHolder) taskRunnable52.holder;
                View itemView2 = caloriesLastWeekHolder.itemView;
                int weekCardType = CaloriesLastWeekHolder.kind;
                Context context2 = caloriesLastWeekHolder.getContext();
                UserPreferences userPreferences2 = UserPreferences.getInstance(context2);
                if (itemView2 != null && context2 != null && userPreferences2 != null) {
                    new Thread(new TaskRunnable5(21, caloriesLastWeekHolder, userPreferences2, itemView2)).start();
                }
                // Only a positive value fills in the last-week calories.
                if (this.value > 0) {
                    CaloriesLastWeekHolder caloriesLastWeekHolder2 = (CaloriesLastWeekHolder) taskRunnable52.holder;
                    View itemView3 = caloriesLastWeekHolder2.itemView;
                    if (itemView3 != null) {
                        StepsData stepsData2 = new StepsData(System.currentTimeMillis(), this.value);
                        if (itemView3.findViewById(R.id.containerCaloriesLastWeek) != null) {
                            itemView3.findViewById(R.id.containerCaloriesLastWeek).setVisibility(0);
                        }
                        TextView textView2 = (TextView) itemView3.findViewById(R.id.textViewHomeCaloriesLastWeek);
                        if (textView2 != null) {
                            textView2.setText(String.valueOf(stepsData2.calcCalories(caloriesLastWeekHolder2.getContext())));
                        }
                    }
                }
                return;
            case 5:
                try {
                    ((HelpNotificationsZeppOSWizardActivity) this.target).stepper.setCurrentStepPosition(this.value);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                ((CustomViewPager) this.target).setCurrentItem(this.value);
                return;
            case 7:
                ClickActionListener3 clickActionListener3 = (ClickActionListener3) this.target;
                // The activity comes from the listener's arg5 field and is assumed to be a
                // MainAppActivity.
                MainAppActivity mainAppActivity = (MainAppActivity) clickActionListener3.arg5;
                // Each of the three result codes 10057, 10174 and 10058 has its own branch; any
                // other value does nothing.
                if (this.value == 10057) {
                    int i3 = MainAppActivity.requestCodeLicense;
                    mainAppActivity.scheduleRetry();
                    return;
                }
                if (this.value == 10174) {
                    // License loading starts only when checkAndUpdate matches getMetricTheta(61);
                    // otherwise a notice dialog with a ConfirmDialogListener is shown.
                    if (new BroadcastHelper().checkAndUpdate(mainAppActivity.getApplicationContext()) == BroadcastHelper.getMetricTheta(61)) {
                        LicenseChecker2.getInstance().checkAndLoad(mainAppActivity, (String) AppStrings.licenseProduct.get());
                        return;
                    } else {
                        UiHelper.showSimpleDialog(mainAppActivity, mainAppActivity.getString(R.string.notice_alert_title), AppUtils2.resolveString(mainAppActivity, new String(new byte[]{})), new ConfirmDialogListener(this, 0));
                        return;
                    }
                }
                if (this.value == 10058) {
                    // Sync starts at once if the mode changed or the device status equals
                    // statusCode(4); otherwise the user must first confirm a cancelable dialog,
                    // whose confirmation runs DeferredAction kind 19.
                    if (mainAppActivity.modeChanged || new DeviceInfo().readStatus(mainAppActivity.getApplicationContext()) == DeviceInfo.statusCode(4)) {
                        mainAppActivity.startSyncRequest();
                        return;
                    }
                    UiHelper.showDialogCancelable(mainAppActivity, mainAppActivity.getString(R.string.are_you_sure), mainAppActivity.getString(R.string.buy_extlicense_confirmation), new DeferredAction(19, (Object) this, (Object) this));
                    return;
                }
                return;
            case 8:
                ActivityActionListener activityActionListener = (ActivityActionListener) this.target;
                activityActionListener.getClass();
                MainAppActivity mainAppActivity4 = activityActionListener.activity;
                // Value 1 shows a message, 7 starts or explains a purchase, and every other value
                // ends in a snackbar or a notice dialog.
                final int i4 = this.value;
                if (i4 == 1) {
                    mainAppActivity4.showMessage(0, mainAppActivity4.getString(mainAppActivity4.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", mainAppActivity4.getPackageName())));
                    return;
                }
                if (i4 == 7) {
                    // The pending SKU picks the product: the primary or secondary product buys
                    // productPrefix followed by the SKU with its first letter capitalized, e.g.
                    // SKU "abc" becomes prefix + "Abc".
                    if (TextUtils.equals(mainAppActivity4.billingClient.getPendingSku(), (CharSequence) AppStrings.primaryProduct.get()) || TextUtils.equals(mainAppActivity4.billingClient.getPendingSku(), (CharSequence) AppStrings.secondaryProduct.get())) {
                        mainAppActivity4.billingClient.startPurchase(AppUtils2.withUserParams(UserPreferences.getInstance(mainAppActivity4.getApplicationContext()), AppStrings.productPrefix().concat(UiFormatter.capitalizeFirstChar(mainAppActivity4.billingClient.getPendingSku()))));
                        Toast.makeText(mainAppActivity4, mainAppActivity4.getString(R.string.loading), 0).show();
                        return;
                    } else if (TextUtils.equals(mainAppActivity4.billingClient.getPendingSku(), (CharSequence) AppStrings.licenseProduct.get())) {
                        mainAppActivity4.billingClient.startPurchase(AppUtils2.withUserParams(UserPreferences.getInstance(mainAppActivity4.getApplicationContext()), AppStrings.licenseProductValue()));
                        Toast.makeText(mainAppActivity4, mainAppActivity4.getString(R.string.loading), 0).show();
                        return;
                    } else {
                        // An unknown pending SKU starts no purchase; a dialog with an OK button
                        // and a neutral button wired to DialogClickListener5 kind 24 is shown
                        // instead.
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(mainAppActivity4).setTitle(mainAppActivity4.getString(mainAppActivity4.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", mainAppActivity4.getPackageName()))).setMessage(mainAppActivity4.getString(mainAppActivity4.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", mainAppActivity4.getPackageName()))).setPositiveButton(android.R.string.ok, new ChoiceClickListener(16));
                        builder.setNeutralButton(mainAppActivity4.getString(AppUtils2.getStringIdByName(mainAppActivity4, new String(new byte[]{}))), new DialogClickListener5(this, 24)).show();
                        return;
                    }
                }
                // This test is the negation of the notice-dialog case: it takes the snackbar path
                // unless value is 4 or 6 and checkCounter() is odd.
                if ((i4 != 4 && i4 != 6) || AppUtils2.checkCounter() % 2 != 1) {
                    Context applicationContext2 = mainAppActivity4.getApplicationContext();
                    String analyticsTag2 = RandomTokens.TOKEN;
                    AnalyticsLogger.logEventWithValue(applicationContext2, new String(new byte[]{}), String.valueOf(i4));
                    // The previous snackbar is hidden before snackbarController is replaced, so
                    // two never stack.
                    mainAppActivity4.hideSnackbar();
                    // Duration 0 is Snackbar.LENGTH_LONG; the text is a named string resource, a
                    // space and the value.
                    Snackbar snackbar = Snackbar.make(mainAppActivity4.findViewById(R.id.rootView), mainAppActivity4.getString(mainAppActivity4.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", mainAppActivity4.getPackageName())) + " " + i4, 0);
                    // The snackbar action is handled by ClickActionListener kind 14, which
                    // receives this runnable and the snackbar.
                    snackbar.setAction(mainAppActivity4.getString(mainAppActivity4.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", mainAppActivity4.getPackageName())), new ClickActionListener(14, this, snackbar));
                    mainAppActivity4.snackbarController = new SnackbarController(snackbar);
                    mainAppActivity4.snackbarController.show();
                    return;
                }
                UiHelper.showSimpleDialog(mainAppActivity4, mainAppActivity4.getString(R.string.notice_alert_title), AppUtils2.resolveText(""), null);
                return;
            case 9:
                PurchaseListener purchaseListener = (PurchaseListener) this.target;
                purchaseListener.getClass();
                // Mirrors case 8 for MainLiteActivity: value 1 shows a message, 7 handles the
                // pending purchase, any other value logs and shows a snackbar.
                if (this.value == 1) {
                    MainLiteActivity mainLiteActivity = purchaseListener.activity;
                    mainLiteActivity.showMessage(0, mainLiteActivity.getString(mainLiteActivity.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", purchaseListener.activity.getPackageName())));
                    return;
                } else {
                    if (this.value == 7) {
                        // The same SKU matching as case 8: the primary or secondary product gets
                        // the prefixed and capitalized SKU, the license product gets
                        // licenseProductValue.
                        if (TextUtils.equals(purchaseListener.activity.billingClient.getPendingSku(), (CharSequence) AppStrings.primaryProduct.get()) || TextUtils.equals(purchaseListener.activity.billingClient.getPendingSku(), (CharSequence) AppStrings.secondaryProduct.get())) {
                            purchaseListener.activity.billingClient.startPurchase(AppUtils2.withUserParams(UserPreferences.getInstance(purchaseListener.activity.getApplicationContext()), AppStrings.productPrefix().concat(UiFormatter.capitalizeFirstChar(purchaseListener.activity.billingClient.getPendingSku()))));
                            Toast.makeText(purchaseListener.activity, purchaseListener.activity.getString(R.string.loading), 0).show();
                            return;
                        } else if (TextUtils.equals(purchaseListener.activity.billingClient.getPendingSku(), (CharSequence) AppStrings.licenseProduct.get())) {
                            purchaseListener.activity.billingClient.startPurchase(AppUtils2.withUserParams(UserPreferences.getInstance(purchaseListener.activity.getApplicationContext()), AppStrings.licenseProductValue()));
                            Toast.makeText(purchaseListener.activity, purchaseListener.activity.getString(R.string.loading), 0).show();
                            return;
                        } else {
                            // An unknown SKU shows a dialog whose neutral button goes to
                            // ClickDispatcher3 kind 5.
                            new MaterialAlertDialogBuilder(purchaseListener.activity).setTitle(purchaseListener.activity.getString(purchaseListener.activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", purchaseListener.activity.getPackageName()))).setMessage(purchaseListener.activity.getString(purchaseListener.activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", purchaseListener.activity.getPackageName()))).setPositiveButton(android.R.string.ok, new DialogOkListener(4)).setNeutralButton(purchaseListener.activity.getString(purchaseListener.activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", purchaseListener.activity.getPackageName())), new ClickDispatcher3(this, 5)).show();
                            return;
                        }
                    }
                    Context applicationContext3 = purchaseListener.activity.getApplicationContext();
                    String analyticsTag3 = RandomTokens.TOKEN;
                    AnalyticsLogger.logEventWithValue(applicationContext3, new String(new byte[]{}), String.valueOf(this.value));
                    purchaseListener.activity.hideSnackbar();
                    Snackbar snackbar2 = Snackbar.make(purchaseListener.activity.findViewById(R.id.rootView), purchaseListener.activity.getString(purchaseListener.activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", purchaseListener.activity.getPackageName())) + " " + this.value, 0);
                    // The snackbar action here is handled by ClickActionListener kind 15.
                    snackbar2.setAction(purchaseListener.activity.getString(purchaseListener.activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", purchaseListener.activity.getPackageName())), new ClickActionListener(15, this, snackbar2));
                    purchaseListener.activity.snackbarController = new SnackbarController(snackbar2);
                    purchaseListener.activity.snackbarController.show();
                    return;
                }
            case 10:
                BaseActivity baseActivity = ((BoundaryActionRunner) this.target).host;
                ImageView imageView = (ImageView) baseActivity.findViewById(R.id.imageViewIconBottomBattery);
                if (imageView != null) {
                    int i5 = this.value;
                    // Maps a battery percentage to an icon: 1 to 15 gives battery10, 16 to 30
                    // battery25, 31 to 60 battery50, 61 to 80 battery75 and above 80 battery100; 0
                    // or less gives batteryno. For example, 45 gives battery50.
                    imageView.setImageResource((i5 <= 0 || i5 > 15) ? (i5 <= 15 || i5 > 30) ? (i5 <= 30 || i5 > 60) ? (i5 <= 60 || i5 > 80) ? i5 > 80 ? R.drawable.battery100 : R.drawable.batteryno : R.drawable.battery75 : R.drawable.battery50 : R.drawable.battery25 : R.drawable.battery10);
                    // The icon is shown in color when repairBandHidden is set and in grayscale
                    // otherwise.
                    if (baseActivity.repairBandHidden) {
                        AppListHelper.clearGrayscale(imageView);
                        return;
                    } else {
                        AppListHelper.setGrayscale(imageView);
                        return;
                    }
                }
                return;
            case 11:
                ((YAxis) this.target).setAxisMaximum(this.value + 4);
                return;
            case 12:
                HeartMonitorFragment heartMonitorFragment = (HeartMonitorFragment) this.target;
                View view3 = heartMonitorFragment.cachedView;
                if (view3 != null) {
                    View findViewById = view3.findViewById(R.id.textViewHeartMonitorTooDataWarning);
                    if (findViewById != null) {
                        // The too-much-data warning shows only when value is above 140 and the
                        // heart graph is not collapsed: 141 shows it, 140 hides it (8 is
                        // View.GONE).
                        if (this.value <= 140 || UserPreferences.getInstance(heartMonitorFragment.getContext()).isHeartGraphCollapse()) {
                            findViewById.setVisibility(8);
                            return;
                        } else {
                            findViewById.setVisibility(0);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 13:
                RemindersFragment2 remindersFragment2 = (RemindersFragment2) this.target;
                int i6 = this.value;
                // Value 1 sends an action and shows a loading message if a listener is attached;
                // value 2 sends an intent with a boolean extra set to true; other values do
                // nothing.
                if (i6 == 1) {
                    AppUtils2.sendAction(remindersFragment2.getContext(), "");
                    ProgressDialog2 progressDialog2 = remindersFragment2.listener;
                    if (progressDialog2 != null) {
                        progressDialog2.showMessage(remindersFragment2.getString(R.string.loading));
                        return;
                    }
                    return;
                } else if (i6 == 2) {
                    Intent intent = AppUtils2.createIntent("");
                    intent.putExtra("", true);
                    AppUtils2.sendIntent(remindersFragment2.getContext(), intent);
                    return;
                } else {
                    return;
                }
            case 14:
                RemindersFragment remindersFragment = (RemindersFragment) this.target;
                remindersFragment.getClass();
                int i7 = this.value;
                // Same as case 13, except that value 2 sends a plain action instead of an intent.
                if (i7 == 1) {
                    AppUtils2.sendAction(remindersFragment.getContext(), "");
                    ProgressDialog2 progressDialog22 = remindersFragment.listener;
                    if (progressDialog22 != null) {
                        progressDialog22.showMessage(remindersFragment.getString(R.string.loading));
                        return;
                    }
                    return;
                } else if (i7 == 2) {
                    AppUtils2.sendAction(remindersFragment.getContext(), "");
                    return;
                } else {
                    return;
                }
            case 15:
                SleepFragment sleepFragment = (SleepFragment) this.target;
                int i8 = this.value;
                // Values of zero or less leave the sleep legend hidden and the count unchanged.
                if (i8 > 0) {
                    int sleepType = SleepFragment.DEFAULT_FLAG;
                    View findViewById2 = sleepFragment.cachedView.findViewById(R.id.containerStepsSleepLegend);
                    if (findViewById2 != null) {
                        findViewById2.setVisibility(0);
                    }
                    ((TextView) sleepFragment.cachedView.findViewById(R.id.textViewSleepStepsSleep)).setText(String.valueOf(i8));
                    return;
                }
                return;
            case 16:
                RoundCornerProgressBar roundCornerProgressBar = (RoundCornerProgressBar) this.target;
                // 2 is View.LAYER_TYPE_HARDWARE, kept for the 600 ms animation from the current
                // progress to value.
                roundCornerProgressBar.setLayerType(2, null);
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(roundCornerProgressBar, "progress", roundCornerProgressBar.getProgress(), this.value);
                ofFloat.setDuration(600L);
                ofFloat.start();
                // With auto-cancel on, a later animator on the same bar and property cancels this
                // one instead of competing with it.
                ofFloat.setAutoCancel(true);
                // Posted 700 ms later, 100 ms after the animation ends.
                roundCornerProgressBar.postDelayed(new UiTaskRunnable(roundCornerProgressBar, 5), 700L);
                return;
            case 17:
                CircularSeekBar circularSeekBar = (CircularSeekBar) this.target;
                // Same animation as case 16, applied to the circular seek bar.
                circularSeekBar.setLayerType(2, null);
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(circularSeekBar, "progress", circularSeekBar.getProgress(), this.value);
                ofFloat2.setDuration(600L);
                ofFloat2.start();
                ofFloat2.setAutoCancel(true);
                circularSeekBar.postDelayed(new UiTaskRunnable(circularSeekBar, 7), 700L);
                return;
            case 18:
                ((SystemForegroundService) this.target).cancelNotification(this.value);
                return;
            case 19:
                ProgressReporter progressReporter = (ProgressReporter) this.target;
                ProgressHost progressActivityHolder = progressReporter.callback;
                // Updates are dropped once the activity is finishing or destroyed, so no view of a
                // dead activity is touched.
                if (!progressActivityHolder.activity.isFinishing() && !progressActivityHolder.activity.isDestroyed()) {
                    boolean firstUpdate = progressReporter.initial;
                    ProgressActivity progressActivity = progressActivityHolder.activity;
                    // The first update switches the bar from indeterminate to determinate and
                    // clears the flag, so this happens only once.
                    if (firstUpdate) {
                        progressActivity.progressBar.setIndeterminate(false);
                        progressReporter.initial = false;
                    }
                    progressActivity.progressBar.setProgress(this.value);
                    return;
                }
                return;
            case 20:
                ((RecyclerView) this.target).smoothScrollToPosition(this.value);
                return;
            case 21:
                ((WatchfaceUploadAction) this.target).listener.adapter.notifyItemChanged(this.value - 1);
                return;
            case 23:
                // A detached fragment no longer shows the chart.
                if (((SleepFragment) this.target).getContext() != null) {
                    // invalidate() is needed after setData so the chart redraws with the new data.
                    this.chart.setData(this.data);
                    this.chart.invalidate();
                }
                return;
            default:
                try {
                    ((WelcomeActivity) this.target).stepperLayout.setCurrentStepPosition(this.value);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
