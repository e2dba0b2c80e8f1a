/*
 * Routes callbacks from charts, dialogs, HTTP calls, billing and pickers back to the screen
 * objects that asked for them, with one class standing in for many small listener types. Each
 * instance holds a kind code, which picks the branch inside methods shared by several uses, and a
 * target whose runtime type depends on the callback being served. Several handlers hop back to the
 * main thread through a main-looper Handler or runOnUiThread. The billing handlers share state on
 * the main activity: a billingReady flag marks a purchase flow the user started, and
 * lastPurchaseTime damps repeated purchase updates.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.Purchase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StressData;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.heartmonitor.HeartZonesSettingsActivity;
import com.mc.miband1.ui.help.HelpAppTranslateActivity;
import com.mc.miband1.ui.help.phonenotifications.HelpNotificationsZeppOSWizardActivity;
import com.mc.miband1.ui.ls.LSActivity;
import com.mc.miband1.ui.main10.tools.ButtonActivity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each callback method casts target to the type that its use needs, so an instance built for one
 * role throws ClassCastException if another role's method is called on it. The kind value only
 * matters in methods that switch on it; most methods ignore it.
 */
public final class ChartSelectListener implements ValueSetter, ErrorHandler, ResultCallback4, TaskDispatcher3, ValueListener, BillingListener, ProgressListener, TimeListener, TimeListener2, SelectionCallback, Callback3, OnChartValueSelectedListener, IntLongCallback, ColorPickListener,
        IAxisValueFormatter, IValueFormatter, SyncRangeListener, ContextSource, HelpActionListener, DurationPickedListener, SyncCompletionListener {
    // Selects which callback behaviour this instance provides
    public final int kind;
    /**
     * Set once by the constructor or the ofActivity factory and then read by every callback; a
     * HelpAppTranslateActivity for kind 5, a Presenter2 for highlight steps, the main activity for
     * billing, and so on.
     */
    public Object target;

    /**
     * Default kind 13 is the value used by ofActivity for highlight-tour instances; no switch in
     * this class has a case for 13, so those instances take the default branch of any switch
     * method.
     */
    public ChartSelectListener() {
        this.kind = 13;
    }

    /**
     * Pair the kind with the target type the intended callback casts to, e.g. kind 21 with a
     * FitnessEntryHolder for stress entries, or kind 10 with the target its HTTP response handling
     * expects.
     */
    public ChartSelectListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns null rather than throwing when the activity is missing, so callers must check the
     * result before chaining addHighlights or addItems.
     */
    public static ChartSelectListener ofActivity(androidx.fragment.app.FragmentActivity activity) {
        if (activity != null) {
            ChartSelectListener i = new ChartSelectListener();
            i.target = new Presenter2(activity);
            return i;
        }
        Logger5.log("You can not show a highlight view on a null activity.");
        return null;
    }

    /**
     * Each non-empty call appends one list to the presenter queue, so items passed together form
     * one step and separate calls form separate steps in call order.
     */
    public final void addHighlights(final HighlightItem... items) {
        Presenter2 presenter = (Presenter2) this.target;
        // Once the presenter is locked, further steps are dropped silently instead of being
        // queued.
        if (presenter.locked) {
            return;
        }

        // An empty argument list adds nothing, so no empty step can reach the queue.
        if (items.length > 0) {
            presenter.queue.add(Arrays.asList(items));
        }
    }

    /** Adds the given tips as one step; a tip given by id highlights that view of the activity. */
    public final void addItems(TipConfig... configs) {
        Presenter2 presenter = (Presenter2) this.target;
        HighlightItem[] items = new HighlightItem[configs.length];
        for (int i = 0; i < configs.length; i++) {
            TipConfig config = configs[i];
            // An explicit view in the config wins; otherwise the anchor id is looked up in the
            // activity, and findViewById returns null when that id is not in the current layout.
            View view = config.target != null ? config.target : presenter.activity.findViewById(config.anchorId);
            items[i] = new HighlightItem(view, config);
        }
        addHighlights(items);
    }

    /**
     * Safe to call from a network thread: the kind 17 runnable is always posted to the main
     * looper, which is how failed or unparsable kind 10 responses reach the UI.
     */
    public final void postUpdate() {
        new Handler(Looper.getMainLooper()).post(new ActionRunnable2(this, 17));
    }

    /**
     * Handles the watchface picker result; a result code of -1 (Activity.RESULT_OK) with data is
     * required, and any other outcome leaves preferences untouched.
     */
    @Override
    public final void accept(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        WatchfaceFragment watchfaceFragment = (WatchfaceFragment) this.target;
        if (activityResult.resultCode == -1 && activityResult.data != null) {
            // The default id is saved before loading, so even if the load that follows fails the
            // chosen watchface is already stored as the default.
            Watchface watchface = (Watchface) activityResult.data.getParcelableExtra("watchface");
            UserPreferences userPreferences = UserPreferences.getInstance(watchfaceFragment.getContext());
            userPreferences.setWatchfaceDefault(watchface.getId());
            userPreferences.savePreferences(watchfaceFragment.getContext());
            AmazfitWatchfaceUploadActivity.loadDefaultWatchface(watchfaceFragment.getContext(), watchface, new DelayedRunnable(this, 11));
        }
    }

    /**
     * Clears billingReady so the next purchase update is handled as a restore rather than as a
     * user-started purchase, then asks the billing client for the current purchases.
     */
    @Override
    public final void onCancel() {
        MainAppActivity mainAppActivity = (MainAppActivity) this.target;
        mainAppActivity.billingReady = false;
        mainAppActivity.billingClient.queryPurchases(new ActionTask3(mainAppActivity), 10000L, "queryPurchases", false);
    }

    @Override
    public final void onCancel2() {
        ((ActivityTask2) this.target).run();
    }

    /**
     * Tapping a bar on the calories chart shows that day's date and total and opens its details;
     * the entry must carry a MeasuredSpan as data and the fragment must already hold its day list.
     */
    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        CaloriesChartFragment caloriesChartFragment = (CaloriesChartFragment) this.target;
        MeasuredSpan measuredSpan = (MeasuredSpan) entry.getData();
        if (measuredSpan == null || caloriesChartFragment.dayDataList == null) {
            return;
        }
        // The tap is recorded through PreferenceStore only while the fragment's showTapHint flag
        // is false.
        if (!caloriesChartFragment.showTapHint) {
            PreferenceStore store = PreferenceStore.INSTANCE;
            Context context = caloriesChartFragment.getContext();
            store.getClass();
            PreferenceStore.markChartTapped(context);
        }
        ProgressDialog2 hostListener = caloriesChartFragment.hostListener;
        if (hostListener != null) {
            // The text is the formatted date, a colon with two spaces, the total, then the unit,
            // e.g. a date string followed by ":  1850 " and the calorie unit label.
            hostListener.showText(0, DateUtils.formatDateTime(caloriesChartFragment.getContext(), measuredSpan.timestamp, 131096) + ":  " + measuredSpan.total + " "
                    + ArrayUtils.getCaloriesUnit(caloriesChartFragment.getContext()));
        }
        caloriesChartFragment.showDayDetails(measuredSpan);
    }

    /**
     * Saves a picked color. Kinds 0 to 4 store it as the colour of heart zone 5, 6, 1, 2 and 3
     * respectively, save preferences and repaint the zone colours; kind 16 and any other kind send
     * it out as an intent instead.
     */
    @Override
    public final void onZoneSelected(int n) {
        switch (kind) {
            case 0:
                HeartZonesSettingsActivity heartZonesSettingsActivity = ((HeartZoneClickListener) this.target).activity;
                UserPreferences.getInstance(heartZonesSettingsActivity.getApplicationContext()).setHeartZone5Color(n);
                UserPreferences.getInstance(heartZonesSettingsActivity.getApplicationContext()).savePreferences(heartZonesSettingsActivity.getApplicationContext());
                int defaultFlag = HeartZonesSettingsActivity.DEFAULT_FLAG;
                heartZonesSettingsActivity.updateZoneColors();
                return;
            case 1:
                HeartZonesSettingsActivity heartZonesSettingsActivity2 = ((HeartZoneClickListener) this.target).activity;
                UserPreferences.getInstance(heartZonesSettingsActivity2.getApplicationContext()).setHeartZone6Color(n);
                UserPreferences.getInstance(heartZonesSettingsActivity2.getApplicationContext()).savePreferences(heartZonesSettingsActivity2.getApplicationContext());
                int defaultFlag2 = HeartZonesSettingsActivity.DEFAULT_FLAG;
                heartZonesSettingsActivity2.updateZoneColors();
                return;
            case 2:
                HeartZonesSettingsActivity heartZonesSettingsActivity3 = ((HeartZoneClickListener) this.target).activity;
                UserPreferences.getInstance(heartZonesSettingsActivity3.getApplicationContext()).setHeartZone1Color(n);
                UserPreferences.getInstance(heartZonesSettingsActivity3.getApplicationContext()).savePreferences(heartZonesSettingsActivity3.getApplicationContext());
                int defaultFlag3 = HeartZonesSettingsActivity.DEFAULT_FLAG;
                heartZonesSettingsActivity3.updateZoneColors();
                return;
            case 3:
                HeartZonesSettingsActivity heartZonesSettingsActivity4 = ((HeartZoneClickListener) this.target).activity;
                UserPreferences.getInstance(heartZonesSettingsActivity4.getApplicationContext()).setHeartZone2Color(n);
                UserPreferences.getInstance(heartZonesSettingsActivity4.getApplicationContext()).savePreferences(heartZonesSettingsActivity4.getApplicationContext());
                int defaultFlag4 = HeartZonesSettingsActivity.DEFAULT_FLAG;
                heartZonesSettingsActivity4.updateZoneColors();
                return;
            case 4:
                HeartZonesSettingsActivity heartZonesSettingsActivity5 = ((HeartZoneClickListener) this.target).activity;
                UserPreferences.getInstance(heartZonesSettingsActivity5.getApplicationContext()).setHeartZone3Color(n);
                UserPreferences.getInstance(heartZonesSettingsActivity5.getApplicationContext()).savePreferences(heartZonesSettingsActivity5.getApplicationContext());
                int defaultFlag5 = HeartZonesSettingsActivity.DEFAULT_FLAG;
                heartZonesSettingsActivity5.updateZoneColors();
                return;
            case 16:
                // Each 8-bit channel of the packed colour int is divided by 42, which maps 0 to
                // 255 onto 0 to 6; e.g. 0xFF8000 gives 255/42 = 6, 128/42 = 3 and 0/42 = 0.
                int n2 = (n >> 16 & 255) / 42;
                int n3 = (n >> 8 & 255) / 42;
                int n4 = (n & 255) / 42;
                // Kind 16 and the default branch build the same intent and differ only in how the
                // context is taken from the V2FirmwareTask target.
                Context context = (MainAppActivity) ((V2FirmwareTask) this.target).target;
                int defaultFlag6 = MainAppActivity.DEFAULT_FLAG;
                Intent intent = StringUtils.createActionIntent(n2, "", "red", "green", n3);
                intent.putExtra("blue", n4);
                AppUtils2.sendIntent(context.getApplicationContext(), intent);
                return;
            default:
                int n5 = (n >> 16 & 0xff) / 42;
                int n6 = (n >> 8 & 255) / 42;
                int n7 = (n & 255) / 42;
                Context context2 = ((V2FirmwareTask) this.target).target;
                Intent intent2 = StringUtils.createActionIntent(n5, "", "red", "green", n6);
                intent2.putExtra("blue", n7);
                AppUtils2.sendIntent(context2.getApplicationContext(), intent2);
                return;
        }
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * Stores a value the user entered by hand with its timestamp and then rebuilds the matching
     * chart so the new point shows up: kind 21 stores stress data, every other kind stores SpO2
     * data.
     */
    @Override
    public final void onData(int value, long timestamp) {
        switch (kind) {
            case 21:
                StressData stressData = new StressData(timestamp, value);
                FitnessFragment fitnessFragment = ((FitnessEntryHolder) this.target).fragment;
                // The record is written through the content provider helper that retries the call;
                // the chart is rebuilt only after this call returns.
                ContentProviderDB.callProviderWithRetry(fitnessFragment.getContext(), "", ContentProviderDB.wrapParcelable(stressData));
                fitnessFragment.setupStressChart();
                return;
            default:
                Spo2Data spo2Data = Spo2Data.makeSpo2Manual(timestamp, value);
                FitnessFragment fitnessFragment2 = ((FitnessEntryHolder) this.target).fragment;
                ContentProviderDB.callProviderWithRetry(fitnessFragment2.getContext(), "", ContentProviderDB.wrapParcelable(spo2Data));
                fitnessFragment2.setupSpo2Chart();
                return;
        }
    }

    /**
     * Axis labels for duration charts; a zero tick gets an empty label so the axis origin stays
     * blank.
     */
    @Override
    public final String getFormattedValue(float value, AxisBase axis) {
        if (value == 0.0f) {
            return "";
        }
        return UiFormatter.formatDurationCompact((int) value, ((FitnessFragment) this.target).getContext());
    }

    /**
     * Value labels for the sleep chart. Zero values and a detached fragment with no context give
     * an empty label; other values fall through to a clock-style label of their own minutes.
     */
    @Override
    public final String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (value != 0.0f) {
            Context context = ((FitnessFragment) ((ChartTask) this.target).host).getContext();
            if (context != null) {
                if (entry instanceof BarEntry) {
                    UserPreferences instance = UserPreferences.getInstance(context);
                    BarEntry barEntry = (BarEntry) entry;
                    // A stacked sleep bar with at least eight segments and SleepDayData attached
                    // labels only segment values 3 and 7 with the night's total minutes. Whether
                    // awake minutes count depends on the user's setting.
                    if (barEntry.getYVals().length >= 8 && barEntry.getData() instanceof SleepDayData) {
                        int totalMinutes = ((SleepDayData) barEntry.getData()).getTotalMinutes(instance.isSleepIncludeAwakeMinutes());
                        // With the day heart graph enabled, every other segment is left
                        // unlabelled; with it disabled, other segments fall through and show their
                        // own minutes.
                        if (!instance.isSleepGraphDayHeartDisable()) {
                            if (value != barEntry.getYVals()[3] && value != barEntry.getYVals()[7]) {
                                return "";
                            }
                            return UiFormatter.formatMinutesClock(totalMinutes);
                        }
                        if (value == barEntry.getYVals()[3] || value == barEntry.getYVals()[7]) {
                            return UiFormatter.formatMinutesClock(totalMinutes);
                        }
                    }
                }
                return UiFormatter.formatMinutesClock((int) value);
            }
        }
        return "";
    }

    /**
     * Network failure: kind 5 only logs, kind 10 posts the UI refresh, and any other kind hands
     * null to the LS activity so it can finish its request as failed.
     */
    @Override
    public void onFailure(CopyableMarker call, IOException e) {
        switch (kind) {
            case 5:
                e.printStackTrace();
                return;
            case 10:
                postUpdate();
                return;
            default:
                e.printStackTrace();
                LSActivity activity = ((LsRequestCallback) this.target).activity;
                int defaultFlag = LSActivity.DEFAULT_STATE;
                activity.postResponse(null);
                return;
        }
    }

    /**
     * Ignores the list and simply lets the action target continue.
     */
    @Override
    public final void enqueueAll(LinkedList list, ActionTarget actionTarget) {
        actionTarget.proceed();
    }

    @Override
    public final void onItemsLoaded(ArrayList purchases) {
        onPurchasesUpdated(purchases);
    }

    /**
     * Handles purchase updates in two modes chosen by billingReady: a purchase the user just
     * started, or a restore of all owned purchases into preferences followed by a server sync.
     */
    @Override
    public final void onPurchasesUpdated(ArrayList purchases) {
        MainAppActivity mainAppActivity = (MainAppActivity) this.target;
        // Updates that arrive within 2000 ms (2 s) of the last handled one are dropped unless a
        // user-started purchase is pending, so bursts of restore callbacks are processed once.
        if (!mainAppActivity.billingReady && System.currentTimeMillis() - mainAppActivity.lastPurchaseTime < 2000L) {
            return;
        }
        if (mainAppActivity.isDestroyed() || mainAppActivity.isFinishing()) {
            return;
        }
        // The timestamp is taken before the work runs, so the 2 s window counts from the start of
        // the last handled update.
        mainAppActivity.lastPurchaseTime = System.currentTimeMillis();
        // User-started purchase mode: only the purchase whose product id matches the pending SKU
        // is acted on, and the loop stops after the first branch that breaks.
        if (mainAppActivity.billingReady) {
            if (!purchases.isEmpty()) {
                for (Purchase purchase : (ArrayList<Purchase>) purchases) {
                    if (purchase == null) {
                        continue;
                    }
                    // In this mode every non-null purchase is acknowledged, whether or not it
                    // matches the pending SKU.
                    mainAppActivity.billingClient.acknowledge(purchase);
                    if (TextUtils.equals(mainAppActivity.billingClient.getPendingSku(), AiCredits.getProductId(purchase))) {
                        int state = AiCredits.getPurchaseState(purchase);
                        // A state of 4 hands off to the UI action 0 and stops; any state other
                        // than 0 writes 1 under the key from emptyStringE, starts a ChatSyncTask
                        // and stops; only state 0 reaches the product checks below.
                        if (state == 4) {
                            mainAppActivity.runOnUiThread(new BillingUiAction(this, 0));
                            break;
                        }
                        if (state != 0) {
                            AppUtils2.writeInt(UserPreferences.getInstance(mainAppActivity.getApplicationContext()), AppStrings.emptyStringE(), 1);
                            new ChatSyncTask(mainAppActivity, ApiEndpoint.get(), "", UserPreferences.getInstance(mainAppActivity.getApplicationContext()), AppStrings.getLabelD(), null, true, 0).execute(new Void[0]);
                            break;
                        }
                        if (AiCredits.getProductId(purchase).equals(AppStrings.lowerSupplierZ.get()) || AiCredits.getProductId(purchase).equals(AppStrings.supplierUpperA.get())) {
                            AppUtils2.writeString(UserPreferences.getInstance(mainAppActivity.getApplicationContext()), AppStrings.getLabelL().concat(UiFormatter.capitalizeFirstChar(AiCredits.getProductId(purchase))), purchase.getPurchaseToken());
                            // The activity is published through a WeakReference so later code can
                            // reach it without keeping a destroyed activity alive.
                            ApplicationMC.activityRef = new WeakReference<>(mainAppActivity);
                            SupporterNotifier.getInstance().notifySupporters(mainAppActivity, purchase.getPurchaseToken(), AiCredits.getProductId(purchase));
                            break;
                        }
                        if (AiCredits.getProductId(purchase).equals(AppStrings.supplierUpperB.get())) {
                            AppUtils2.writeString(UserPreferences.getInstance(mainAppActivity.getApplicationContext()), AppStrings.getLabelF(), purchase.getOrderId());
                            AppUtils2.writeString(UserPreferences.getInstance(mainAppActivity.getApplicationContext()), AppStrings.emptyStringG(), purchase.getPurchaseToken());
                            ApplicationMC.activityRef = new WeakReference<>(mainAppActivity);
                            LicenseChecker2 licenseChecker = LicenseChecker2.getInstance();
                            purchase.getPurchaseToken();
                            AiCredits.getProductId(purchase);
                            licenseChecker.runLicenseCheck(mainAppActivity);
                            break;
                        }
                        if (!AiCredits.getProductId(purchase).equals(AppStrings.getLabelI()) && !AiCredits.getProductId(purchase).equals(AppStrings.getLabelL2())
                                && !ColorMath.equalsEncoded(AiCredits.getProductId(purchase), new byte[]{})
                                && !ColorMath.equalsEncoded(AiCredits.getProductId(purchase), new byte[]{})) {
                            // Products outside both groups are skipped; the second group is
                            // registered as a pro purchase and the UI action 2 is posted on the
                            // main thread.
                            if (!AiCredits.getProductId(purchase).equals(AppStrings.getLabelJ2()) && !AiCredits.getProductId(purchase).equals(AppStrings.getLabelK2())) {
                                continue;
                            }
                            Context applicationContext = mainAppActivity.getApplicationContext();
                            String eventKey = AnalyticsLogger.eventKey;
                            AnalyticsLogger.logEventWithValue(applicationContext, new String(new byte[]{}), null);
                            new ProPurchaseRegistrar().register(mainAppActivity.getApplicationContext(), AppStrings.getLabelJ2(), purchase.getOrderId(), purchase.getPurchaseToken(), AiCredits.getProductId(purchase));
                            mainAppActivity.runOnUiThread(new BillingUiAction(this, 2));
                            continue;
                        }
                        Context applicationContext = mainAppActivity.getApplicationContext();
                        String eventKey = AnalyticsLogger.eventKey;
                        AnalyticsLogger.logEventWithValue(applicationContext, new String(new byte[]{}), null);
                        new AppPurchaseRegistrar().register(mainAppActivity, new String(new byte[]{}), purchase.getOrderId(), purchase.getPurchaseToken(), AiCredits.getProductId(purchase));
                        mainAppActivity.runOnUiThread(new BillingUiAction(this, 1));
                    }
                }
            }
            // Reached whatever the loop did, so the next update is handled in restore mode.
            mainAppActivity.billingReady = false;
            return;
        }
        // Restore mode: walks every purchase, writes its order id, token, product id and state
        // under per-product keys, and tracks in changed whether any stored state differs from
        // before.
        UserPreferences instance = UserPreferences.getInstance(mainAppActivity.getApplicationContext());
        boolean changed = false;
        try {
            for (Purchase purchase : (ArrayList<Purchase>) purchases) {
                if (purchase == null) {
                    continue;
                }
                // Only purchases not yet acknowledged are acknowledged, and only when a billing
                // client exists.
                if (mainAppActivity.billingClient != null && !purchase.isAcknowledged()) {
                    mainAppActivity.billingClient.acknowledge(purchase);
                }
                String productId = AiCredits.getProductId(purchase);
                int state = AiCredits.getPurchaseState(purchase);
                // For these two products only the token is stored, under a key built from the
                // label prefix plus the product id with its first letter capitalised; changed is
                // left as it was.
                if (productId.equals(AppStrings.lowerSupplierZ.get()) || productId.equals(AppStrings.supplierUpperA.get())) {
                    AppUtils2.writeString(instance, AppStrings.getLabelL() + UiFormatter.capitalizeFirstChar(productId), purchase.getPurchaseToken());
                    continue;
                }
                if (!productId.equals(AppStrings.getLabelI()) && !productId.equals(AppStrings.getLabelL2()) && !productId.equals(new String(new byte[]{}))) {
                    if (productId.equals(new String(new byte[]{}))) {
                        changed |= AppUtils2.readInt(instance, AppStrings.getLabelK(), -1) != state;
                        if (state == 0) {
                            AppUtils2.writeString(instance, AppStrings.getLabelH(), purchase.getOrderId());
                            AppUtils2.writeString(instance, AppStrings.getLabelM(), purchase.getPurchaseToken());
                            AppUtils2.writeString(instance, AppStrings.getLabelJ(), productId);
                            AppUtils2.writeInt(instance, AppStrings.getLabelK(), state);
                            if (new ExtraLicenseValidator().isValid(mainAppActivity.getApplicationContext(), state, purchase.getOrderId())) {
                                new ExtraLicenseChecker().complete(mainAppActivity.getApplicationContext(), AppStrings.getLabelI(), state, purchase.getOrderId(), purchase.getPurchaseToken(), productId);
                            }
                            continue;
                        }
                        if (state == 4) {
                            AppUtils2.writeString(instance, AppStrings.getLabelH(), purchase.getOrderId());
                            AppUtils2.writeString(instance, AppStrings.getLabelM(), purchase.getPurchaseToken());
                            AppUtils2.writeString(instance, AppStrings.getLabelJ(), productId);
                            AppUtils2.writeInt(instance, AppStrings.getLabelK(), 4);
                            new ExtraLicenseRevoker().revoke();
                            continue;
                        }
                        AppUtils2.writeInt(instance, AppStrings.emptyStringE(), 1);
                    } else {
                        if (productId.equals(AppStrings.supplierUpperB.get())) {
                            if (!TextUtils.isEmpty(purchase.getOrderId())) {
                                AppUtils2.writeString(instance, AppStrings.getLabelF(), purchase.getOrderId());
                            }
                            AppUtils2.writeString(instance, AppStrings.emptyStringG(), purchase.getPurchaseToken());
                            if (state != 0) {
                                AppUtils2.writeString(instance, new String(new byte[]{}), "");
                            }
                            continue;
                        }
                        if (!productId.equals(AppStrings.getLabelJ2()) && !productId.equals(AppStrings.getLabelK2())) {
                            continue;
                        }
                        // The stored state is read with a default of -1, so a product with no
                        // stored state always counts as changed.
                        changed |= AppUtils2.readInt(instance, new String(new byte[]{}), -1) != state;
                        // State 0 stores the purchase; if no value is stored under the
                        // emptyStringQ key the full pro check is run, otherwise the pro check is
                        // completed only when the validator accepts the order id.
                        if (state == 0) {
                            AppUtils2.writeString(instance, AppStrings.getProKeyA(), purchase.getOrderId());
                            AppUtils2.writeString(instance, AppStrings.getLabelN(), purchase.getPurchaseToken());
                            AppUtils2.writeString(instance, new String(new byte[]{}), productId);
                            AppUtils2.writeInt(instance, new String(new byte[]{}), state);
                            if (TextUtils.isEmpty(AppUtils2.readString(instance, AppStrings.emptyStringQ()))) {
                                new ProFeatureChecker().checkProFeature(mainAppActivity.getApplicationContext(), false, Boolean.TRUE);
                                continue;
                            }
                            if (new ProFeatureValidator().isProFeatureGooglePlay(mainAppActivity.getApplicationContext(), state, purchase.getOrderId())) {
                                new ProFeatureChecker().checkProFeatureComplete(mainAppActivity.getApplicationContext(), AppStrings.getLabelJ2(), state, purchase.getOrderId(), purchase.getPurchaseToken(), productId);
                            }
                            continue;
                        }
                        // State 4 stores the purchase with state 4 and revokes the pro licence;
                        // other states only write 1 under the key from emptyStringE.
                        if (state == 4) {
                            AppUtils2.writeString(instance, AppStrings.getProKeyA(), purchase.getOrderId());
                            AppUtils2.writeString(instance, AppStrings.getLabelN(), purchase.getPurchaseToken());
                            AppUtils2.writeString(instance, new String(new byte[]{}), productId);
                            AppUtils2.writeInt(instance, new String(new byte[]{}), 4);
                            new ProLicenseRevoker().revoke(mainAppActivity.getApplicationContext());
                            continue;
                        }
                        AppUtils2.writeInt(instance, AppStrings.emptyStringE(), 1);
                    }
                } else {
                    // Same pattern for this product group: state 0 stores the purchase and runs or
                    // completes the app config check, state 4 stores it and revokes, and other
                    // states write 1 under the emptyStringE key.
                    changed |= AppUtils2.readInt(instance, AppStrings.getLabelK(), -1) != state;
                    if (state == 0) {
                        AppUtils2.writeString(instance, AppStrings.getLabelH(), purchase.getOrderId());
                        AppUtils2.writeString(instance, AppStrings.getLabelM(), purchase.getPurchaseToken());
                        AppUtils2.writeString(instance, AppStrings.getLabelJ(), productId);
                        AppUtils2.writeInt(instance, AppStrings.getLabelK(), state);
                        if (TextUtils.isEmpty(AppUtils2.readString(instance, AppStrings.getLabelR()))) {
                            new AppConfigChecker().checkAppConfig(mainAppActivity.getApplicationContext(), false, Boolean.TRUE);
                            continue;
                        }
                        if (new AppConfigValidator().isAppConfigGooglePlay(mainAppActivity.getApplicationContext(), state, purchase.getOrderId())) {
                            new AppConfigChecker().checkAppConfigComplete(mainAppActivity.getApplicationContext(), AppStrings.getLabelI(), state, purchase.getOrderId(), purchase.getPurchaseToken(), productId);
                        }
                        continue;
                    }
                    if (state == 4) {
                        AppUtils2.writeString(instance, AppStrings.getLabelH(), purchase.getOrderId());
                        AppUtils2.writeString(instance, AppStrings.getLabelM(), purchase.getPurchaseToken());
                        AppUtils2.writeString(instance, AppStrings.getLabelJ(), productId);
                        AppUtils2.writeInt(instance, AppStrings.getLabelK(), 4);
                        new AppLicenseRevoker().revoke();
                        continue;
                    }
                    AppUtils2.writeInt(instance, AppStrings.emptyStringE(), 1);
                }
                // Reached only by purchases whose state was neither 0 nor 4 in the branches above,
                // since every other path continues or breaks first; these always mark the update
                // as changed.
                changed = true;
            }
            // Preferences are saved once after the loop; an exception anywhere in the loop skips
            // this save but not the sync step below.
            instance.savePreferences(mainAppActivity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-zero warning result forces a sync carrying those flags; otherwise a plain sync
        // runs only if something changed or the last check is older than 72,000,000 ms, which is
        // 20 hours.
        int analyzePurchases = mainAppActivity.computeWarningFlags(purchases);
        if (analyzePurchases != 0) {
            new ChatSyncTask(mainAppActivity, ApiEndpoint.get(), "", UserPreferences.getInstance(mainAppActivity.getApplicationContext()), AppStrings.getLabelD(), null, true, analyzePurchases).execute(new Void[0]);
        } else if (changed || System.currentTimeMillis() - com.mc.miband1.ApplicationMC.lastSyncCheck > 72000000L) {
            new ChatSyncTask(mainAppActivity, ApiEndpoint.get(), "", UserPreferences.getInstance(mainAppActivity.getApplicationContext()), AppStrings.getLabelD(), null, false, 0).execute(new Void[0]);
        }
        // The purchases are handed to the UI action 23 on the main thread in every restore case.
        mainAppActivity.runOnUiThread(new DeferredAction(23, this, purchases));
    }

    /**
     * The fragment counts as attached only when it has a context and an activity and is neither
     * detached nor being removed, so callers can skip work on a fragment that is going away.
     */
    @Override
    public final boolean isAttached() {
        Fragment fragment = (HomeFragment2) this.target;
        return fragment.getContext() != null && !fragment.isDetached() && !fragment.isRemoving() && fragment.getActivity() != null;
    }

    /**
     * Progress given as a cache key changes nothing for this listener.
     */
    @Override
    public final void onProgress(CacheKey2 cacheKey2) {
    }

    /**
     * No kind of this listener is handed a download, so byte progress changes nothing.
     */
    @Override
    public final void onProgress(long bytesRead, long totalRead) {
    }

    /**
     * HTTP success handling by kind: kind 5 parses translation info, kind 10 parses an API
     * response, and any other kind hands the raw body bytes to the LS activity.
     */
    @Override
    public final void onResponse(CopyableMarker call, HttpResponse response) throws IOException {
        switch (kind) {
            case 5:
                try {
                    // Any read or parse error for kind 5 is swallowed, and a null parse result is
                    // ignored, so the screen is updated only when a translation object was built.
                    String json = response.body.string();
                    TranslationInfo translation = (TranslationInfo) new Gson().fromJson(json, TranslationInfo.class);
                    if (translation != null) {
                        // The translation is prepared on the network thread before being posted,
                        // so only the finished object reaches the main thread.
                        translation.prepare(((HelpAppTranslateActivity) this.target).getApplicationContext());
                        new Handler(Looper.getMainLooper()).post(new TranslationUpdateRunnable(this, translation));
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    return;
                }
            case 10:
                HttpResponseBody body = response.body;
                String json = null;
                if (body != null) {
                    json = body.string();
                }
                // A non-success status, a missing body or a parse error all end in postUpdate, so
                // the kind 10 caller always hears back on the main thread.
                if (response.isSuccessful() && json != null) {
                    try {
                        ApiResponse apiResponse = (ApiResponse) new Gson().fromJson(json, ApiResponse.class);
                        new Handler(Looper.getMainLooper()).post(new DeferredAction(10, this, apiResponse));
                        return;
                    } catch (Exception e3) {
                        postUpdate();
                        return;
                    }
                } else {
                    postUpdate();
                    return;
                }
            default:
                LSActivity activity = ((LsRequestCallback) this.target).activity;
                try {
                    // A failure while reading the body still calls postResponse, with null, so the
                    // LS activity is never left waiting.
                    byte[] bytes = response.body.string().getBytes();
                    int defaultFlag = LSActivity.DEFAULT_STATE;
                    activity.postResponse(bytes);
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    int defaultFlag2 = LSActivity.DEFAULT_STATE;
                    activity.postResponse(null);
                    return;
                }
        }
    }

    /**
     * A selection from the purchase dialog is forwarded to the UI as action 8 only while a
     * user-started purchase is pending and the activity is still alive.
     */
    @Override
    public final void onSelected(int n) {
        MainAppActivity mainAppActivity = (MainAppActivity) this.target;
        if (mainAppActivity.isDestroyed() || mainAppActivity.isFinishing()) {
            return;
        }
        if (mainAppActivity.billingReady) {
            mainAppActivity.runOnUiThread(new ActionRunnable7(n, 8, this));
        }
    }

    /**
     * Kind 26 opens Tasker help, choosing the screen by whether the band source is known; any
     * other kind opens the button screen with extra 1002 when the source is known, or the owner's
     * button settings otherwise.
     */
    @Override
    public final void onSleepAction(ButtonAction buttonAction) {
        switch (kind) {
            case 26:
                Fragment fragment = ((NewFeaturesAction) this.target).target;
                if (UserPreferences.getInstance(fragment.getContext()).isKnownBandSource()) {
                    ButtonMusicFragment.showTaskerHelp(fragment.getContext());
                } else {
                    ButtonSettingsFragment.openTaskerHelp(fragment.getContext());
                }
                return;
            default:
                PickImageBackCallback callback = (PickImageBackCallback) ((ChoiceSelectionHandler) this.target).target;
                if (UserPreferences.getInstance(callback.owner.getContext()).isKnownBandSource()) {
                    Intent intent = new Intent(callback.owner.getContext(), ButtonActivity.class);
                    intent.putExtra("", 1002);
                    callback.owner.startActivity(intent);
                } else {
                    callback.owner.openButtonSettings();
                }
                return;
        }
    }

    /**
     * Compares the entered text with the tokens stored for the three products and starts a
     * purchase flow for the first match, checking the emptyStringG key first, then the two token
     * keys built from the label prefix; text matching none does nothing.
     */
    @Override
    public final void onTextEntered(String text) {
        MainAppActivity mainAppActivity = (MainAppActivity) this.target;
        String keyZ = AppUtils2.readString(UserPreferences.getInstance(mainAppActivity.getApplicationContext()), AppStrings.getLabelL().concat(UiFormatter.capitalizeFirstChar((String) AppStrings.lowerSupplierZ.get())));
        String keyA = AppUtils2.readString(UserPreferences.getInstance(mainAppActivity.getApplicationContext()), AppStrings.getLabelL().concat(UiFormatter.capitalizeFirstChar((String) AppStrings.supplierUpperA.get())));
        if (text.equals(AppUtils2.readString(UserPreferences.getInstance(mainAppActivity.getApplicationContext()), AppStrings.emptyStringG()))) {
            // billingReady is set before starting the flow so the resulting purchase update is
            // handled as a user-started purchase rather than a restore.
            mainAppActivity.billingReady = true;
            mainAppActivity.billingClient.startPurchase((String) AppStrings.supplierUpperB.get());
        } else if (text.equals(keyZ)) {
            mainAppActivity.billingReady = true;
            mainAppActivity.billingClient.startPurchase((String) AppStrings.lowerSupplierZ.get());
        } else if (text.equals(keyA)) {
            mainAppActivity.billingReady = true;
            mainAppActivity.billingClient.startPurchase((String) AppStrings.supplierUpperA.get());
        }
    }

    /**
     * Requests a sync forced to the given time and shows the sync-started status with code -1 on
     * the main activity.
     */
    @Override
    public final void onTick(long time) {
        Intent intent = AppUtils2.createIntent("");
        intent.putExtra("setModeOnly", false);
        intent.putExtra("forceDaysTime", time);
        MainAppActivity mainAppActivity = (MainAppActivity) ((DialogClickHandler5) this.target).owner;
        AppUtils2.sendIntent(mainAppActivity.getApplicationContext(), intent);
        String string = mainAppActivity.getString(R.string.sync_started);
        int defaultFlag = MainAppActivity.DEFAULT_FLAG;
        mainAppActivity.showSyncStatus(-1, string);
    }

    /**
     * Sends a continued sync from the given start time; kind 14 takes its context from the
     * activity behind a ClickCallback, any other kind from the fragment behind a DialogAction.
     */
    @Override
    public final void onTimeChanged(long time, boolean flag) {
        switch (kind) {
            case 14:
                Intent intent = AppUtils2.createIntent("");
                intent.putExtra("startSync", time);
                intent.putExtra("", flag);
                intent.putExtra("continueSync", true);
                AppUtils2.sendIntent(((ActivityActionListener) ((ClickCallback) this.target).listener).activity.getApplicationContext(), intent);
                return;
            default:
                Intent intent2 = AppUtils2.createIntent("");
                intent2.putExtra("startSync", time);
                intent2.putExtra("", flag);
                intent2.putExtra("continueSync", true);
                AppUtils2.sendIntent(((ActionClickListener6) ((DialogAction) this.target).owner).fragment.getContext(), intent2);
                return;
        }
    }

    @Override
    public final void onTimeSet(int hours, int minutes, int position) {
        // Stores the all-day sleep parsing start as seconds since midnight, e.g. 22:30 gives 30*60
        // + 22*3600 = 81000, then saves and refreshes the fragment's display.
        SleepFragment sf = (SleepFragment) ((ClickDispatcher2) this.target).owner;
        UserPreferences userPreferences = UserPreferences.getInstance(sf.getContext());
        userPreferences.setSleepParseAllDayStart(minutes * 60 + hours * 3600);
        userPreferences.savePreferences(sf.getContext());
        int defaultFlag = SleepFragment.DEFAULT_FLAG;
        sf.updateAllDayStart();
    }

    @Override
    public final void setFlag(boolean flag) {
        ((AtomicBoolean) this.target).set(flag);
    }

    /**
     * A non-empty set held by the callback opens this app's system details settings page; an empty
     * set does nothing.
     */
    @Override
    public final void submit(ActionCallback actionCallback) {
        Activity activity = (Activity) this.target;
        if (!((LinkedHashSet) actionCallback.host).isEmpty()) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the settings screen start as
            // a new task.
            intent.addFlags(268435456);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        }
    }

    /**
     * Lets the action target continue unconditionally.
     */
    @Override
    public final void onResult(ActionTarget actionTarget) {
        actionTarget.proceed();
    }

    /**
     * Returns null once the fragment is detached, so isAttached should be checked before relying
     * on it.
     */
    @Override
    public final Context getContext() {
        return ((HomeFragment2) this.target).getContext();
    }

    /**
     * Stores a true flag, then marks the wizard result as -1 (Activity.RESULT_OK) before
     * finishing, so the caller sees it as completed.
     */
    @Override
    public final void onFinished() {
        PreferenceStore store = PreferenceStore.INSTANCE;
        HelpNotificationsZeppOSWizardActivity helpNotificationsZeppOSWizardActivity = (HelpNotificationsZeppOSWizardActivity) this.target;
        Context applicationContext = helpNotificationsZeppOSWizardActivity.getApplicationContext();
        store.getClass();
        PreferenceStore.putBoolean(applicationContext, "", true);
        helpNotificationsZeppOSWizardActivity.setResult(-1);
        helpNotificationsZeppOSWizardActivity.finish();
    }
}
