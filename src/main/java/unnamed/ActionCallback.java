/*
 * Merges many unrelated listener and callback interfaces into one class whose kind field picks the
 * behaviour, with host and payload holding the objects each branch casts to. Each constructor
 * fixes kind and fills host and payload; a method then casts them to the types its kind expects,
 * so each method works only on instances built with matching types. The HTTP callbacks onResponse
 * and onFailure save downloads to a payload file, parse JSON replies or report sync errors, and
 * hand results to the main thread through Handler posts or UiFormatter. The chart, time-picker,
 * button and window-inset callbacks update preferences, start activities or show messages through
 * the host fragment or activity.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.ui.ai.AiSettingsActivity;
import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;
import com.mc.miband1.ui.button.AlexaRoutineActivity;
import com.mc.miband1.ui.button.ButtonQrCodeActivity;
import com.mc.miband1.ui.button.ButtonSendMessageActivity;
import com.mc.miband1.ui.button.IFTTTWebhookActivity;

import java.io.File;
import java.io.IOException;
import java.text.Format;
import java.util.LinkedHashSet;
import java.util.LinkedList;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionCallback
        implements UiEventListener, ValueSetter, OnChartValueSelectedListener, ActiveItemReport, ResultCallback4, TaskDispatcher3, ErrorHandler,
        SyncCompletionListener, OnApplyWindowInsetsListener, Callback2 {
    // Selects which of the merged callbacks this instance serves.
    public final int kind;
    /**
     * Per-kind argument. It is left null by the GoalRow constructor, and toString copes with that.
     */
    public Object payload;
    /**
     * Object the callback acts on for its kind, such as a fragment, executor, activity or
     * collection; the no-argument constructor makes it an empty LinkedHashSet and the
     * single-argument Object constructor the constructing thread.
     */
    public final Object host;

    /**
     * On a network failure, kinds 22 and 23 report to their payload callback with -1 or null, kind
     * 21 shows a sync error with status 0 and no body, and kind 18 posts error toast variant 0 to
     * the main looper. These four also print the stack trace. Every other kind falls back to
     * notifyMainThread.
     */
    @Override
    public void onFailure(final CopyableMarker call, final IOException e) {
        switch(this.kind) {
            default:
                this.notifyMainThread();
                return;
            case 22: {
                e.printStackTrace();
                ((PairAction)this.payload).accept(-1, null);
                return;
            }
            case 23: {
                e.printStackTrace();
                ((ActivityCallback)this.payload).handle(null);
                return;
            }
            case 21: {
                e.printStackTrace();
                SyncErrorHandler.showSyncError(0, (Context)this.payload, null);
                return;
            }
            case 18: {
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(new ImageDownloadErrorToast(this, 0));
            }
        }
    }

    /**
     * Stores the picked colour on the ButtonAction payload, then saves all preferences through the
     * fragment owned by the DeferredAction3 host. The notice about the required watch app version
     * appears only while the preference flag is false, and the flag is set to true right after, so
     * the notice is shown once.
     */
    @Override
    public void setValue(final int n) {
        ((ButtonAction)this.payload).setCustomColor(n);
        final Fragment host = (Fragment)((DeferredAction3)this.host).owner;
        UserPreferences.getInstance(host.getContext()).savePreferences(host.getContext());
        if (!PreferenceStore.getBoolean(host.getContext(), "a3efb6c5-aa31-44da-9a48-d46852a52309")) {
            UiHelper.showNotice(host.getContext(), "New Buttons app >= 1.0.6 required on the smartwatch");
            PreferenceStore.putBoolean(host.getContext(), "a3efb6c5-aa31-44da-9a48-d46852a52309", true);
        }
    }

    /**
     * True when any CacheKey2 in the host set has exact set. An empty set, as the no-argument
     * constructor creates, gives false. The host must be a LinkedHashSet of CacheKey2, or the cast
     * in the loop fails.
     */
    public boolean hasActiveItem() {
        for (final Object cacheKey2 : (LinkedHashSet)this.host) {
            if (((CacheKey2)cacheKey2).exact) {
                return true;
            }
        }
        return false;
    }

    /**
     * The failure is forwarded only while the payload is still the generator's current request. A
     * callback from a request that has since been replaced or cleared is ignored, so it cannot
     * report against a newer load. The original key and the fetcher's data source go along with
     * the error.
     */
    @Override
    public void onError(final Exception ex) {
        if (((DataSourceGenerator)this.host).currentRequest != null && ((DataSourceGenerator)this.host).currentRequest == (LoadRequest)this.payload) {
            ((DataSourceGenerator)this.host).callback.onFetchFailed(((DataSourceGenerator)this.host).originalKey, ex, ((LoadRequest)this.payload).fetcher, ((LoadRequest)this.payload).fetcher.getResult());
        }
    }

    /**
     * Completes the target in the same way for kind 11 and every other kind.
     */
    @Override
    public void onResult(final ActionTarget actionTarget) {
        switch(this.kind) {
            default:
                actionTarget.complete();
                return;
            case 11:
                actionTarget.complete();
        }
    }

    /**
     * Hands a StartupTask built from this callback, the ProgressDialog host and the Activity
     * payload to UiFormatter.runOnActivityUiIfAlive, together with that activity.
     */
    @Override
    public void showProgress(final boolean b) {
        final Activity activity = (Activity)this.payload;
        UiFormatter.runOnActivityUiIfAlive(activity, new StartupTask(this, (ProgressDialog)this.host, activity));
    }

    /**
     * Defers the work to the TaskExecutor host by wrapping the list and the target, with this
     * callback, in a kind-8 TaskRunnable10.
     */
    @Override
    public void enqueueAll(final LinkedList list, final ActionTarget actionTarget) {
        ((TaskExecutor)this.host).execute(new TaskRunnable10(8, this, list, actionTarget));
    }

    /**
     * Uses the same staleness check as onError. When the data is non-null and the helper's cache
     * mode accepts the fetcher's data source, the data is parked in pendingData and the callback
     * is asked to reschedule with 2 rather than taking it here. Otherwise, null data included, it
     * goes straight to onFetchReady with the source key and the original key.
     */
    @Override
    public void onSuccess(final Object o) {
        if (((DataSourceGenerator)this.host).currentRequest != null && ((DataSourceGenerator)this.host).currentRequest == (LoadRequest)this.payload) {
            final Mode mode = ((DataSourceGenerator)this.host).helper.cacheMode;
            if (o != null && mode.accepts(((LoadRequest)this.payload).fetcher.getResult())) {
                ((DataSourceGenerator)this.host).pendingData = o;
                ((DataSourceGenerator)this.host).callback.reschedule(2);
                return;
            }
            ((DataSourceGenerator)this.host).callback.onFetchReady(((LoadRequest)this.payload).sourceKey, o, ((LoadRequest)this.payload).fetcher, ((LoadRequest)this.payload).fetcher.getResult(), ((DataSourceGenerator)this.host).originalKey);
        }
    }

    /**
     * Posts a kind-27 ActionRunnable2 to the main looper. The default branch of onFailure and the
     * failed-download paths of the default branch of onResponse report back this way.
     */
    public void notifyMainThread() {
        new Handler(Looper.getMainLooper()).post(new ActionRunnable2(this, 27));
    }

    /**
     * Runs the ActionRunnable7 payload; kind 11 and every other kind behave alike.
     */
    @Override
    public void onCancel2() {
        switch(this.kind) {
            default:
                ((ActionRunnable7)this.payload).run();
                return;
            case 11:
                ((ActionRunnable7)this.payload).run();
        }
    }

    /**
     * Kinds 9, 8 and 7 and the default each open a different button-setup screen from the fragment
     * owned by the host, and the host type differs per kind. The button's setting is parked in the
     * UserPreferences transient store, and only the handle returned by putTransientObject travels
     * in the intent, so the opened activity must read the setting back from that store. Kind 9
     * uses a different extra key from the other kinds.
     */
    @Override
    public void openAction(final ButtonAction buttonAction) {
        switch(this.kind) {
            case 9: {
                final Fragment w = ((AlexaPreferencesTask)this.host).owner;
                final Intent intent = new Intent(w.getContext(), (Class)AlexaRoutineActivity.class);
                intent.putExtra("alexa", ((UserPreferences)this.payload).putTransientObject(buttonAction.getButtonSettingAdd()));
                w.startActivity(intent);
                return;
            }
            case 8: {
                final Fragment owner = ((SyncPreferencesTask)this.host).owner;
                final Intent intent2 = new Intent(owner.getContext(), (Class)ButtonSendMessageActivity.class);
                intent2.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", ((UserPreferences)this.payload).putTransientObject(buttonAction.getButtonSettingAdd()));
                owner.startActivity(intent2);
                return;
            }
            case 7: {
                final Fragment owner2 = ((PreferencesTask)this.host).owner;
                final Intent intent3 = new Intent(owner2.getContext(), (Class)ButtonQrCodeActivity.class);
                intent3.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", ((UserPreferences)this.payload).putTransientObject(buttonAction.getButtonSettingAdd()));
                owner2.startActivity(intent3);
                return;
            }
            default: {
                final Fragment host = ((PreferencesSaveTask)this.host).host;
                final Intent intent4 = new Intent(host.getContext(), (Class)IFTTTWebhookActivity.class);
                intent4.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", ((UserPreferences)this.payload).putTransientObject(buttonAction.getButtonSettingAdd()));
                host.startActivity(intent4);
            }
        }
    }

    /**
     * For the ViewPager constructor, whose Rect payload is reused and overwritten on every call.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        final ViewPager adapterHost = (ViewPager)this.host;
        // The ViewPager handles the insets itself first; if it consumes them, nothing is passed on
        // to the pages.
        final WindowInsetsCompat onApplyWindowInsets = ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
        if (onApplyWindowInsets.isConsumed()) {
            return onApplyWindowInsets;
        }
        // Starts from the full system-window insets; the loop then narrows each side to the
        // smallest value any child reports. With no children, the returned insets keep the
        // original values.
        final Rect rect = (Rect)this.payload;
        rect.left = onApplyWindowInsets.getSystemWindowInsetLeft();
        rect.top = onApplyWindowInsets.getSystemWindowInsetTop();
        rect.right = onApplyWindowInsets.getSystemWindowInsetRight();
        rect.bottom = onApplyWindowInsets.getSystemWindowInsetBottom();
        for (int childCount = adapterHost.getChildCount(), i = 0; i < childCount; ++i) {
            // Each child receives the same unconsumed insets, so one page consuming them does not
            // take them from its siblings. For example, with a top inset of 80 and children
            // reporting 80 and 0, rect.top ends at 0.
            final WindowInsetsCompat dispatchApplyWindowInsets = ViewCompat.dispatchApplyWindowInsets(adapterHost.getChildAt(i), onApplyWindowInsets);
            rect.left = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // Returns the insets with each system-window side replaced by the per-side minimum, so a
        // side that any child fully consumed reaches ancestors as 0.
        return onApplyWindowInsets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * No kind reacts when the chart selection is cleared.
     */
    @Override
    public void onNothingSelected() {
        switch (this.kind){}
    }

    /**
     * Turns a tapped chart point into a text message for the host screen; the kind sets the host
     * type and the data type expected in the entry. For kinds 14, 13 and 2, a point whose data is
     * of another type, or a host without a listener, produces no message.
     */
    @Override
    public void onValueSelected(final Entry entry, final Highlight highlight) {
        switch(this.kind) {
            case 14: {
                boolean b = false;
                // The chart's tag picks the label: "average" marks the averaged series, and any
                // other tag the measured one.
                if (((LineChart)this.payload).getTag().toString().equals("average")) {
                    b = true;
                }
                final WeightFragment weightFragment = (WeightFragment)this.host;
                String s;
                if (b) {
                    s = weightFragment.getString(R.string.main_heart_monitor_toast_average);
                }
                else {
                    s = weightFragment.getString(R.string.main_heart_monitor_toast_measured);
                }
                if (entry.getData() instanceof Weight && weightFragment.listener != null) {
                    final Weight weight = (Weight)entry.getData();
                    weightFragment.listener.showMessage(0, weight.getDateTimeShort(weightFragment.getContext()) + " " + s + " " + weight.getValueFormatted());
                    return;
                }
                break;
            }
            case 13: {
                if (entry.getData() instanceof HeartRateSample) {
                    final HeartRateSample heartRateSample = (HeartRateSample)entry.getData();
                    final ProgressDialog2 listener = ((StepsFragment)this.host).host;
                    if (listener != null) {
                        final Context context = (Context)this.payload;
                        // The start and end of the step sample use the same date-time format 3
                        // from AppUtils2, followed by the step count and the localized word for
                        // steps.
                        final Format b2 = AppUtils2.getDateTimeFormat(3, context);
                        listener.showMessage(0, b2.format(heartRateSample.startTime) + " - " + b2.format(heartRateSample.endTime) + "  " + heartRateSample.steps + " " + context.getString(R.string.steps));
                    }
                    break;
                }
                break;
            }
            case 2: {
                final HeartMonitorFragment heartMonitorFragment = (HeartMonitorFragment)this.host;
                if (entry.getData() instanceof HeartMonitorData) {
                    final HeartMonitorData heartMonitorData = (HeartMonitorData)entry.getData();
                    String s3;
                    if (((LineChart)this.payload).getTag().toString().equals("average")) {
                        String r = heartMonitorData.getDateTimeShort(heartMonitorFragment.getContext()) + " " + heartMonitorFragment.getString(R.string.main_heart_monitor_toast_average) + " " + heartMonitorData.getIntensity();
                        // Maximum and minimum are appended only when positive, so 0 counts as
                        // absent. For example, intensity 72, maximum 95 and minimum 0 give the
                        // date, the average label and 72, then " - ", the maximum label and 95,
                        // with no minimum part.
                        if (heartMonitorData.getIntensityMax() > 0) {
                            r = StringUtils.builderOf(r, " - ").append(heartMonitorFragment.getString(R.string.maximum)).append(" ").append(heartMonitorData.getIntensityMax()).toString();
                        }
                        String s2 = r;
                        if (heartMonitorData.getIntensityMin() > 0) {
                            s2 = StringUtils.builderOf(r, " - ").append(heartMonitorFragment.getString(R.string.minimum)).append(" ").append(heartMonitorData.getIntensityMin()).toString();
                        }
                        s3 = s2;
                    }
                    else {
                        s3 = heartMonitorData.getDateTimeShort(heartMonitorFragment.getContext()) + " " + heartMonitorFragment.getString(R.string.main_heart_monitor_toast_measured) + " " + heartMonitorData.getIntensity();
                    }
                    if (heartMonitorFragment.callback != null) {
                        heartMonitorFragment.callback.showMessage(0, s3);
                    }
                    break;
                }
                break;
            }
            default: {
                final Context context2 = (Context)this.payload;
                // When the status check for the host's context returns the value of
                // StatusChecker.slotY(115), only the pro-only notice is sent, with code -1, and
                // the point is not described.
                if (StatusChecker.getInstance().checkInterval(((WorkoutChooserAdapter)this.host).getContext()) == StatusChecker.slotY(115)) {
                    if (((WorkoutChooserAdapter)this.host).eventListener != null) {
                        ((BaseActivity)((WorkoutChooserAdapter)this.host).eventListener).onIntStringEvent(-1, context2.getString(R.string.pro_only));
                    }
                    break;
                }
                // A null datum or a missing listener sends nothing. Otherwise code 0 carries the
                // point's time, its intensity and the bpm text from R.string.heart_bpm.
                final HeartMonitorData heartMonitorData2 = (HeartMonitorData)entry.getData();
                if (heartMonitorData2 != null && ((WorkoutChooserAdapter)this.host).eventListener != null) {
                    ((BaseActivity)((WorkoutChooserAdapter)this.host).eventListener).onIntStringEvent(0, ColorMath.appendString(context2, R.string.heart_bpm, new StringBuilder().append(heartMonitorData2.getTime(((WorkoutChooserAdapter)this.host).getContext())).append(" - ").append(heartMonitorData2.getIntensity()).append(" ")));
                    break;
                }
                break;
            }
        }
    }

    /**
     * Applies a picked duration to a workout-assistance timer. MathHelper.multiplyAdd combines n2
     * scaled by 60, n scaled by 3600, and n3. Kind 4 and the default store the total with
     * setWorkoutAssistanceTimerSecond, and kinds 3 and 5 with setWorkoutAssistanceTimer. The host
     * is a SecondFragmentHolder for kind 5 and the default, and a ContainerFragmentHolder for
     * kinds 3 and 4. Each branch then shows the value in the EditText payload, saves the
     * preferences and sends the same action through AppUtils2.sendAction.
     */
    @Override
    public void onTimeChanged(final int n, final int n2, final int n3) {
        switch (this.kind) {
            default: {
                final Fragment w = ((SecondFragmentHolder)this.host).w;
                int n4;
                // A total below 10 is raised to 10 after a warning toast, so a picked total of 7
                // is stored and shown as 10.
                if ((n4 = MathHelper.multiplyAdd(n2, 60, n * 3600, n3)) < 10) {
                    Toast.makeText(w.getContext(), R.string.workout_assistance_timer_low_warning, 0).show();
                    n4 = 10;
                }
                ((EditText)this.payload).setText((CharSequence)AppUtils2.formatDuration(n4, w.getContext()));
                final UserPreferences instance = UserPreferences.getInstance(w.getContext());
                instance.setWorkoutAssistanceTimerSecond(n4);
                instance.savePreferences(w.getContext());
                AppUtils2.sendAction(w.getContext(), "891926e7-6522-41ef-bb17-2633a3f5f0da");
                break;
            }
            case 5: {
                final Fragment fragment = ((SecondFragmentHolder)this.host).w;
                int n5;
                if ((n5 = MathHelper.multiplyAdd(n2, 60, n * 3600, n3)) < 10) {
                    Toast.makeText(fragment.getContext(), R.string.workout_assistance_timer_low_warning, 0).show();
                    n5 = 10;
                }
                ((EditText)this.payload).setText((CharSequence)AppUtils2.formatDuration(n5, fragment.getContext()));
                final UserPreferences instance2 = UserPreferences.getInstance(fragment.getContext());
                instance2.setWorkoutAssistanceTimer(n5);
                instance2.savePreferences(fragment.getContext());
                AppUtils2.sendAction(fragment.getContext(), "891926e7-6522-41ef-bb17-2633a3f5f0da");
                break;
            }
            case 4: {
                final Fragment w2 = ((ContainerFragmentHolder)this.host).w;
                int n6;
                if ((n6 = MathHelper.multiplyAdd(n2, 60, n * 3600, n3)) < 10) {
                    Toast.makeText(w2.getContext(), R.string.workout_assistance_timer_low_warning, 0).show();
                    n6 = 10;
                }
                ((EditText)this.payload).setText((CharSequence)AppUtils2.formatDuration(n6, w2.getContext()));
                final UserPreferences instance3 = UserPreferences.getInstance(w2.getContext());
                instance3.setWorkoutAssistanceTimerSecond(n6);
                instance3.savePreferences(w2.getContext());
                AppUtils2.sendAction(w2.getContext(), "891926e7-6522-41ef-bb17-2633a3f5f0da");
                break;
            }
            case 3: {
                final Fragment fragment2 = ((ContainerFragmentHolder)this.host).w;
                int n7;
                if ((n7 = MathHelper.multiplyAdd(n2, 60, n * 3600, n3)) < 10) {
                    Toast.makeText(fragment2.getContext(), R.string.workout_assistance_timer_low_warning, 0).show();
                    n7 = 10;
                }
                ((EditText)this.payload).setText((CharSequence)AppUtils2.formatDuration(n7, fragment2.getContext()));
                final UserPreferences instance4 = UserPreferences.getInstance(fragment2.getContext());
                instance4.setWorkoutAssistanceTimer(n7);
                instance4.savePreferences(fragment2.getContext());
                AppUtils2.sendAction(fragment2.getContext(), "891926e7-6522-41ef-bb17-2633a3f5f0da");
                break;
            }
        }
    }

    /**
     * Runs a kind-13 BackgroundTask2 holding this callback and the given one on the TaskExecutor
     * host.
     */
    @Override
    public void submit(final ActionCallback actionCallback) {
        ((TaskExecutor)this.host).execute(new BackgroundTask2(13, this, actionCallback));
    }

    /**
     * Ignores the key and shows a permission-required alert from the reminders fragment host. Kind
     * 11 expects a RemindersFragment2 host, and any other kind a RemindersFragment. A null
     * context, which a detached fragment returns, skips the dialog.
     */
    @Override
    public void onProgress(final CacheKey2 cacheKey2) {
        switch(this.kind) {
            default:
                if (((RemindersFragment)this.host).getContext() != null) {
                    new MaterialAlertDialogBuilder(((RemindersFragment)this.host).getContext()).setTitle(((RemindersFragment)this.host).getString(R.string.notice_alert_title)).setMessage(R.string.permission_required_error).setPositiveButton(android.R.string.ok, new CancelClickListener(26)).show();
                    return;
                }
                break;
            case 11:
                if (((RemindersFragment2)this.host).getContext() != null) {
                    new MaterialAlertDialogBuilder(((RemindersFragment2)this.host).getContext()).setTitle(((RemindersFragment2)this.host).getString(R.string.notice_alert_title)).setMessage(R.string.permission_required_error).setPositiveButton(android.R.string.ok, new CancelClickListener(23)).show();
                }
        }
    }

    /**
     * For payload values a to i, kind 20 returns "[ a b c d e f g h i ] " followed by the payload,
     * so values must hold at least nine entries. A null payload yields "[ ] null". Other kinds use
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind){
            default:
                return super.toString();

            case 20:

                String r = "[ ";
                if (this.payload != null) {
                    for (int i = 0; i < 9; i++) {
                        r = new StringBuilder(r).append(((SolverVariable) this.payload).values[i]).append(" ").toString();
                    }
                }
                return StringUtils.builderOf(r, "] ").append(this.payload).toString();
        }
    }

    /**
     * Handles a completed HTTP call per kind: 21 reports sync status, 22 and 23 parse a JSON
     * reply, and 18 and the default save the body to the File payload. In kind 18, an IOException
     * while writing the file propagates to the caller, as the method declares.
     */
    @Override
    public void onResponse(final CopyableMarker call, final HttpResponse httpResponse) throws IOException {
        switch (this.kind){
            case 21: {
                // The body is read before the status test, so an error reply's bytes can be shown
                // along with its code.
                byte[] a = null;
                if (httpResponse.body != null) {
                    a = httpResponse.body.bytes();
                }
                final int w = httpResponse.code;
                if (!httpResponse.isSuccessful()) {
                    SyncErrorHandler.showSyncError(w, (Context)this.payload, a);
                    break;
                }
                // On success, the host's lastErrorTime is set to the current time only while it is
                // still 0; later successes leave it unchanged.
                if (((SyncErrorHandler)this.host).lastErrorTime == 0L) {
                    ((SyncErrorHandler)this.host).lastErrorTime = System.currentTimeMillis();
                    break;
                }
                break;
            }
            case 22: {
                final Context context = (Context)this.host;
                final PairAction pairAction = (PairAction)this.payload;
                try {
                    final String responseText = httpResponse.body.string();
                    final UserPreferences instance = UserPreferences.getInstance(context);
                    final JSONObject jsonObject = new JSONObject(responseText);
                    // Field s is the status. Status 1 stores token count t in preferences, sends
                    // it to BaseService, and passes the first entry of array m with status 1.
                    // Status -2 passes -2 with no text. Any other status, an empty m array, or any
                    // exception such as a missing field, bad JSON or a null body ends with -1 and
                    // null, even after tokens were already stored.
                    final int status = jsonObject.getInt("s");
                    if (status == 1) {
                        final int tokens = jsonObject.getInt("t");
                        instance.setTokensAvailable(tokens);
                        final Intent intent = AppUtils2.createIntent(AppStrings.serviceAction);
                        intent.putExtra("type", "505831bc-7474-4204-8ca4-f88ad6fe5a6b");
                        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", tokens);
                        BaseService.dispatchIntent(context, intent);
                        final JSONArray jsonArray = jsonObject.getJSONArray("m");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            final String s = jsonArray.getString(0);
                            pairAction.accept(status, s);
                            return;
                        }
                    }
                    else if (status == -2) {
                        pairAction.accept(-2, null);
                        return;
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                pairAction.accept(-1, null);
                break;
            }
            case 23: {
                final ActivityCallback activityCallback = (ActivityCallback)this.payload;
                try {
                    final String responseText = httpResponse.body.string();
                    UserPreferences.getInstance((AiSettingsActivity)this.host);
                    final JSONObject jsonObject2 = new JSONObject(responseText);
                    // Status 1 hands the t count to the callback; any other status or any
                    // exception hands null.
                    if (jsonObject2.getInt("s") == 1) {
                        activityCallback.handle(jsonObject2.getInt("t"));
                        return;
                    }
                }
                catch (Exception ex4) {
                    ex4.printStackTrace();
                }
                activityCallback.handle(null);
                break;
            }
            case 18: {
                final File file = (File)this.payload;
                // The body is streamed into the file, and try-with-resources closes both sinks
                // even if writeAll fails.
                if (httpResponse.isSuccessful() && httpResponse.body != null) {
                    try (final Sink a2 = Okio.sink(file);
                         final BufferedSink c = Okio.buffer(a2)) {
                        c.writeAll(httpResponse.body.source());
                    }
                    try {
                        // The saved file is decoded, and the bitmap goes to a kind-15
                        // BackgroundTask2 on the activity's UI. An exception here posts toast
                        // variant 1, and an unsuccessful or bodiless response posts variant 2.
                        final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        UiFormatter.runOnActivityUiIfAlive((NotificationIconsBuilderActivity)this.host, new BackgroundTask2(15, this, bitmap));
                    }
                    catch (Exception ex3) {
                        ex3.printStackTrace();
                        new Handler(Looper.getMainLooper()).post(new ImageDownloadErrorToast(this, 1));
                    }
                }
                else {
                    new Handler(Looper.getMainLooper()).post(new ImageDownloadErrorToast(this, 2));
                }
                break;
            }
            default: {
                final File file3 = (File)this.payload;
                if (httpResponse.isSuccessful() && httpResponse.body != null) {
                    try (final Sink a3 = Okio.sink(file3);
                         final BufferedSink c2 = Okio.buffer(a3)) {
                        c2.writeAll(httpResponse.body.source());
                    }
                    catch (IOException ex8) {
                        // A write failure is reported through notifyMainThread, the same path as
                        // an unsuccessful response or a network failure.
                        this.notifyMainThread();
                        return;
                    }
                    String saveCustomIcon2;
                    try {
                        // The downloaded file is saved as a custom icon. The resulting string is
                        // posted as TaskRunnable9 variant 3, and an exception as variant 2.
                        saveCustomIcon2 = AppSettingsBaseActivity.saveCustomIcon(((ReminderSettingsBaseActivity)this.host).getApplicationContext(), file3);
                    }
                    catch (Exception ex7) {
                        ex7.printStackTrace();
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable9(this, ex7, false, 2));
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable9(this, saveCustomIcon2, false, 3));
                    return;
                }
                this.notifyMainThread();
            }
        }
    }

    /**
     * Kind 17, with empty insertion-ordered sets for both fields; hasActiveItem reads the host
     * set.
     */
    public ActionCallback() {
        this.kind = 17;
        this.payload = new LinkedHashSet<>();
        this.host = new LinkedHashSet<>();
    }

    /**
     * Generic form that takes the kind last, with payload before host.
     */
    public ActionCallback(final Object payload, final Object host, final boolean b, final int kind) {
        this.kind = kind;
        this.payload = payload;
        this.host = host;
    }

    /**
     * Kind 26, which records the constructing thread as host.
     */
    public ActionCallback(final Object payload) {
        this.kind = 26;
        this.payload = payload;
        this.host = Thread.currentThread();
    }

    /**
     * Takes host before payload, the reverse of the four-argument form; swapping the arguments
     * makes the later casts fail.
     */
    public ActionCallback(final int kind, final Object host, final Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.host = host;
    }

    /**
     * Kind 20; toString reads the payload, not this GoalRow host.
     */
    public ActionCallback(final GoalRow host) {
        this.kind = 20;
        this.host = host;
    }

    /**
     * Kind 19 for showProgress, with the activity as payload and the dialog as host.
     */
    public ActionCallback(final StartupTask o, final Activity payload, final ProgressDialog host) {
        this.kind = 19;
        this.payload = payload;
        this.host = host;
    }

    /**
     * Kind 28, creating the Rect that onApplyWindowInsets fills.
     */
    public ActionCallback(final ViewPager host) {
        this.kind = 28;
        this.host = host;
        this.payload = new Rect();
    }

    private void resetState() {
    }

    private void cleanup() {
    }

    private void releaseResources() {
    }

    private void clearState() {
    }
}
