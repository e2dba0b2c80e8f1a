/*
 * Routes the result of many unrelated asynchronous operations to the matching UI or service step,
 * using the integer mode that each instance is built with. The two untyped slots arg1 and arg2
 * hold the mode-specific objects (dialogs, activities, preferences, request holders), and handle
 * casts them back, so each mode only works with the objects its constructor call supplied. Most
 * branches hand work on to runnables that run on the UI only while the activity or fragment is
 * still alive, or on a main-looper Handler, or on new threads.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.ai.AiSettingsActivity;
import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;
import com.mc.miband1.ui.appsettings.ReloadIconsTask;
import com.mc.miband1.ui.assistant.HomeAssistantActivity;
import com.mc.miband1.ui.customNotification.CustomNotificationActivity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResultCallback3 extends ResultHandler {
    /**
     * Selects the branch in handle; modes 0 to 16 have explicit cases and any other value falls to
     * the default branch.
     */
    public final int mode;
    /**
     * Meaning depends on the mode, so a mismatch with the constructor arguments only shows up as a
     * ClassCastException inside handle.
     */
    public final Object arg1;
    public final Object arg2;

    public ResultCallback3(FragmentActivity activity, Object target, int mode) {
        this.mode = mode;
        this.arg1 = activity;
        this.arg2 = target;
    }

    /**
     * Note the order: the value goes into arg1 and the target into arg2, the reverse of the
     * parameter order.
     */
    public ResultCallback3(int mode, Object target, Object value) {
        this.mode = mode;
        this.arg1 = value;
        this.arg2 = target;
    }

    /**
     * Always mode 15, with the context in arg1 and the main activity in arg2; the first argument
     * is not stored.
     */
    public ResultCallback3(SupporterNotifier supporterNotifier, Context context, MainAppActivity mainAppActivity) {
        this.mode = 15;
        this.arg1 = context;
        this.arg2 = mainAppActivity;
    }

    @Override
    public final void handle(Object result) {
        int mode = this.mode;
        // Serves as the loop counter in the JSON modes and as tag 0 in mode 1.
        int index = 0;
        switch (mode) {
            case 0:
                String error = (String) result;
                AiSettingsActivity aiSettingsActivity = (AiSettingsActivity) this.arg2;
                ProgressDialog progressDialog = (ProgressDialog) this.arg1;
                // The progress dialog is dismissed before the message so it does not stay over it;
                // the failure text and the error are joined by a newline.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                AppUtils2.showMessage(aiSettingsActivity, -1, aiSettingsActivity.getString(R.string.ads_failed_load) + "\n" + error);
                return;
            case 1:
                String watchfaceResult = (String) result;
                AmazfitWatchfaceUploadActivity amazfitWatchfaceUploadActivity = (AmazfitWatchfaceUploadActivity) ((UiActionRunnable) this.arg2).second;
                // Closes the dialog on the activity's UI thread before the outcome is reported.
                UiFormatter.runOnActivityUiIfAlive(amazfitWatchfaceUploadActivity, new ProgressDialogTask((ProgressDialog) this.arg1, index));
                // TextUtils.isEmpty is true for both null and "", so either reports failure with
                // tag 0; otherwise the picture is stored first and tag 1 reports success.
                if (TextUtils.isEmpty(watchfaceResult)) {
                    UiFormatter.runOnActivityUiIfAlive(amazfitWatchfaceUploadActivity, new UploadResultTask(this, index));
                    return;
                }
                amazfitWatchfaceUploadActivity.watchface.setPicture(watchfaceResult);
                UiFormatter.runOnActivityUiIfAlive(amazfitWatchfaceUploadActivity, new UploadResultTask(this, 1));
                return;
            case 2:
                Uri resultUri = (Uri) result;
                AmazfitWatchfaceUploadActivity uploadActivity = (AmazfitWatchfaceUploadActivity) this.arg2;
                // The flag is cleared before the upload thread starts, so the upload task already
                // sees it unset.
                uploadActivity.fromWatchface = false;
                // The upload uses the Uri held in arg1.
                WatchfaceUploadTask watchfaceUploadTask = new WatchfaceUploadTask(uploadActivity, (Uri) this.arg1, 0);
                new Thread(watchfaceUploadTask).start();
                return;
            case 3:
                ArrayList parcelableArrayListExtra = ((Intent) result).getParcelableArrayListExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                // The parcelable list from the result intent is handed to a UI runnable with tag
                // 23 while the settings activity is alive.
                UiFormatter.runOnActivityUiIfAlive((AppSettingsBaseActivity) this.arg2, new UiActionRunnable((ActivityCallback) this.arg1, parcelableArrayListExtra, 23));
                return;
            case 4:
                String servicesJson = (String) result;
                DeviceNotifier.reset();
                ArrayList services = new ArrayList();
                try {
                    // Each array element needs a "domain" string and a "services" object; every
                    // key of that object becomes "domain/key". For example
                    // {"domain":"light","services":{"turn_on":{},"toggle":{}}} yields
                    // "light/turn_on" and "light/toggle".
                    JSONArray servicesArray = new JSONArray(servicesJson);
                    while (index < servicesArray.length()) {
                        JSONObject domainObject = servicesArray.getJSONObject(index);
                        String domain = domainObject.getString("domain");
                        Iterator<String> keys = domainObject.getJSONObject("services").keys();
                        while (keys.hasNext()) {
                            services.add(domain + "/" + keys.next());
                        }
                        index++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                UiFormatter.runOnActivityUiIfAlive(((HomeAssistantRequest) this.arg2).activity, new TaskRunnable5(12, this, services, (TextView) this.arg1));
                return;
            case 5:
                String entitiesJson = (String) result;
                DeviceNotifier.reset();
                ArrayList entities = new ArrayList();
                try {
                    JSONArray entitiesArray = new JSONArray(entitiesJson);
                    while (index < entitiesArray.length()) {
                        // Collects each element's "entity_id"; the error handling below matches
                        // mode 4, and the result goes out with tag 13.
                        entities.add(entitiesArray.getJSONObject(index).getString("entity_id"));
                        index++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                UiFormatter.runOnActivityUiIfAlive(((HomeAssistantRequest) this.arg2).activity, new TaskRunnable5(13, this, entities, (TextView) this.arg1));
                return;
            case 6:
                String eventsJson = (String) result;
                DeviceNotifier.reset();
                ArrayList events = new ArrayList();
                try {
                    JSONArray eventsArray = new JSONArray(eventsJson);
                    while (index < eventsArray.length()) {
                        // Collects each element's "event"; the list is delivered with tag 14.
                        events.add(eventsArray.getJSONObject(index).getString("event"));
                        index++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                UiFormatter.runOnActivityUiIfAlive(((HomeAssistantRequest) this.arg2).activity, new TaskRunnable5(14, this, events, (TextView) this.arg1));
                return;
            case 7:
                String message = (String) result;
                ClickDispatcher clickDispatcher = (ClickDispatcher) ((TaskRunnable12) this.arg2).payload;
                // The message is posted to the main looper only while the target activity is
                // neither finishing nor destroyed; otherwise it is dropped.
                if (!((CustomNotificationActivity) clickDispatcher.target).isFinishing() && !((CustomNotificationActivity) clickDispatcher.target).isDestroyed()) {
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable5(24, this, (ProgressDialog) this.arg1, message));
                    return;
                }
                return;
            case 8:
                int actionId = ((Integer) result).intValue();
                // Results 1 to 4 map to 127 to 130 and anything else to 126; for example 3 becomes
                // 129. The mapped value goes both to the dialog and to its SessionHandler.
                switch (actionId) {
                    case 1:
                        actionId = 127;
                        break;
                    case 2:
                        actionId = 128;
                        break;
                    case 3:
                        actionId = 129;
                        break;
                    case 4:
                        actionId = 130;
                        break;
                    default:
                        actionId = 126;
                        break;
                }
                DialogUtils.showActionDialog((HomeAssistantActivity) ((ClickActionListener) this.arg2).target, actionId, new SessionHandler(this, (UserPreferences) this.arg1, actionId, 4));
                return;
            case 9:
                Pair pair = (Pair) result;
                Integer reportType = (Integer) this.arg1;
                ReportOptionsListener reportMenu = (ReportOptionsListener) ((ActionConsumer) this.arg2).target;
                FragmentActivity requireActivity = reportMenu.fragment.getActivity();
                // Nothing happens unless the fragment still has an activity and both ends of the
                // picked range are set.
                if (requireActivity != null && pair != null) {
                    Object first = pair.first;
                    if (first != null && pair.second != null) {
                        // Widens the range to the start of the first day and the end of the last
                        // day.
                        long startTime = AppUtils2.startOfDay((Long) first);
                        long endTime = AppUtils2.endOfDay((Long) pair.second);
                        // Report types 0 to 3 start an ExportTask with kinds 0, 4, 3 and 5
                        // respectively; unknown types do nothing.
                        if (reportType.intValue() == 0) {
                            int pdfInit = ActivityReportPdf.COLOR_ACCENT_PINK;
                            Toast.makeText(requireActivity, requireActivity.getString(R.string.report_pdf_generating), 0).show();
                            new Thread(new ExportTask(requireActivity, startTime, endTime, 0)).start();
                        } else if (reportType.intValue() == 1) {
                            int sleepInit = SleepReportExporter.colorPink;
                            Toast.makeText(requireActivity, requireActivity.getString(R.string.report_pdf_generating), 0).show();
                            new Thread(new ExportTask(requireActivity, startTime, endTime, 4)).start();
                        } else if (reportType.intValue() == 2) {
                            int heartInit = HeartReportPdf.colorAccent;
                            Toast.makeText(requireActivity, requireActivity.getString(R.string.report_pdf_generating), 0).show();
                            new Thread(new ExportTask(requireActivity, startTime, endTime, 3)).start();
                        } else if (reportType.intValue() == 3) {
                            int oxygenInit = BloodOxygenReport.colorAccent;
                            Toast.makeText(requireActivity, requireActivity.getString(R.string.report_pdf_generating), 0).show();
                            new Thread(new ExportTask(requireActivity, startTime, endTime, 5)).start();
                        } else if (reportType.intValue() == 4) {
                            int workoutInit = WorkoutReportPdf.colorBlue;
                            // The workout report orders the ends with min and max, so a reversed
                            // range still gives start before end.
                            long rangeStart = AppUtils2.startOfDay(Math.min(startTime, endTime));
                            long rangeEnd = AppUtils2.endOfDay(Math.max(startTime, endTime));
                            Toast.makeText(requireActivity, R.string.report_pdf_generating, 0).show();
                            new Thread(new MultiTaskRunnable3(requireActivity, rangeStart, rangeEnd, 4)).start();
                        }
                    }
                }
                return;
            case 10:
                Integer shareOption = (Integer) result;
                FragmentActivity shareActivity = (FragmentActivity) this.arg1;
                // Option 0 shares a screenshot of the view group in arg2, option 1 opens a range
                // picker; null or any other option does nothing.
                if (shareOption != null) {
                    if (shareOption.intValue() == 0) {
                        Toast.makeText(shareActivity, shareActivity.getString(R.string.send_app_logreport_generating), 0).show();
                        AppUtils2.shareViewScreenshot(shareActivity, (ViewGroup) this.arg2);
                        return;
                    } else if (shareOption.intValue() == 1) {
                        long todayInUtcMilliseconds = MaterialDatePicker.todayInUtcMilliseconds();
                        // Default range: the last 29 days up to today
                        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker().setTitleText(shareActivity.getString(R.string.action_share)).setSelection(Pair.create(Long.valueOf(todayInUtcMilliseconds - 2505600000L), Long.valueOf(todayInUtcMilliseconds))).build();
                        // The chosen range goes to a ShareRangeListener with tag 2.
                        picker.addOnPositiveButtonClickListener(new ShareRangeListener(shareActivity, 2));
                        picker.show(shareActivity.getSupportFragmentManager(), "steps_share_range_picker");
                        return;
                    }
                }
                return;
            case 11:
                WatchfaceLoader watchfaceLoader = (WatchfaceLoader) result;
                Fragment fragment = (BandBbsFragment) ((BackgroundTask2) this.arg2).target;
                // The loaded result is posted to the main looper only while the fragment is
                // neither detached nor being removed.
                if (!fragment.isDetached() && !fragment.isRemoving()) {
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable10(4, this, watchfaceLoader, (ViewGroup) this.arg1));
                    return;
                }
                return;
            case 12:
                Boolean saved = (Boolean) result;
                WeightDataHandler2 weightHandler = (WeightDataHandler2) ((BackgroundTask2) this.arg2).target;
                // Only a successful save stores the weight through the content provider, with
                // retry, and then sends the follow-up action.
                if (saved.booleanValue()) {
                    ContentProviderDB.callProviderWithRetry(weightHandler.context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable((Weight) this.arg1));
                    AppUtils2.sendAction(weightHandler.context, "48dcaaae-48bb-462f-89ae-830741a42389");
                    return;
                }
                return;
            case 13:
                ManifestData manifestData = (ManifestData) result;
                NotificationIconsBuilderActivity notificationIconsBuilderActivity = (NotificationIconsBuilderActivity) ((BackgroundTask2) this.arg2).target;
                // The icon provider is set before the reload task is queued, so the reload sees
                // the new data.
                notificationIconsBuilderActivity.iconProvider = manifestData;
                UiFormatter.runOnActivityUiIfAlive(notificationIconsBuilderActivity, new ReloadIconsTask(this, (UserPreferences) this.arg1));
                return;
            case 14:
                Boolean sent = (Boolean) result;
                ProfileSyncHandler profileSyncHandler = (ProfileSyncHandler) this.arg2;
                String profileName = (String) this.arg1;
                // The buffer is one prefix byte 17, the UTF-8 name, then bytes 0 and 1, so it is
                // the name length plus 3. For example "Run" gives a 6-byte array. Little-endian
                // order has no effect since only single bytes are written.
                byte[] bytes = profileName.getBytes(StandardCharsets.UTF_8);
                ByteBuffer buffer = ByteBuffer.allocate(bytes.length + 3).order(ByteOrder.LITTLE_ENDIAN);
                buffer.put((byte) 17);
                buffer.put(bytes);
                buffer.put((byte) 0);
                buffer.put((byte) 1);
                // Sent as command 30; the result value is not used.
                BleCommands.sendCommand(profileSyncHandler.bleManager, 30, buffer.array());
                return;
            case 15:
                Integer option = (Integer) result;
                MainAppActivity mainAppActivity = (MainAppActivity) this.arg2;
                Context context = (Context) this.arg1;
                try {
                    // Negative options do nothing, 0 loads a rewarded ad, and every other option
                    // starts a purchase.
                    if (option.intValue() >= 0) {
                        if (option.intValue() == 0) {
                            Toast.makeText(context, context.getString(R.string.loading), 0).show();
                            // The ad is hosted by the context when it is an Activity, else by the
                            // main activity.
                            Activity hostActivity = context instanceof Activity ? (Activity) context : mainAppActivity;
                            mainAppActivity.adManager.loadRewardedAd(hostActivity, new String(new byte[]{115, 117, 112, 112, 111, 114, 116, 101, 114}), new RunOnce(new WatchActionRunnable(this, context, 16)));
                        } else {
                            String productId;
                            // Option 5 picks one product id supplier, and every other positive
                            // option picks the other.
                            if (option.intValue() == 5) {
                                productId = (String) AppStrings.supplierUpperA.get();
                            } else {
                                productId = (String) AppStrings.lowerSupplierZ.get();
                            }
                            // A value stored under the label plus the capitalized product id takes
                            // priority; when it exists it is purchased instead of the raw id.
                            String storedValue = AppUtils2.readString(UserPreferences.getInstance(context), AppStrings.getLabelL().concat(UiFormatter.capitalizeFirstChar(productId)));
                            if (!TextUtils.isEmpty(storedValue)) {
                                mainAppActivity.billingClient.startPurchase(storedValue);
                                Toast.makeText(context, context.getString(R.string.loading), 0).show();
                            } else {
                                // Without a stored value the billing-ready flag is set before
                                // buying the raw id, and an event is logged with the option number
                                // appended.
                                mainAppActivity.billingReady = true;
                                mainAppActivity.billingClient.startPurchase(productId);
                                String eventKey = AnalyticsLogger.eventKey;
                                AnalyticsLogger.logEventWithValue(context, new String(new byte[]{115, 117, 112, 112, 111, 114, 116, 101, 114}) + option, null);
                            }
                        }
                    }
                    return;
                } catch (Exception e) {
                    // Any failure in this branch is shown as a long toast with the exception
                    // message instead of propagating.
                    Toast.makeText(context, "Error " + e.getMessage(), 1).show();
                    return;
                }
            case 16:
                ((AmazfitWelcomeStep1Fragment) this.arg2).applyDevice(((AuthKeyResult) this.arg1).getEntry((Integer) result));
                return;
            default:
                // Sends the user profile with a callback of mode 7 that carries the boolean
                // result, the activity and the workout.
                HealthDataSync2.getInstance().sendUserProfile((FragmentActivity) this.arg1, new ActionCallback2(7, (Boolean) result, (FragmentActivity) this.arg1, (Workout) this.arg2));
                return;
        }
    }
}
