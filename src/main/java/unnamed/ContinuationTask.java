/*
 * Packs many small, unrelated callbacks into a single Runnable so they can be handed to handlers,
 * executors or View.post. The constructor stores a case number and two untyped arguments, and
 * run() switches on that number, casts the arguments to the types the case expects and does the
 * work. Cases do not share state with each other; each touches only the objects passed in. Case 15
 * builds the cycle timeline and posts case 16 to place its arrow, and case 23 delegates to
 * notifyListeners.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.color.MaterialColors;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;

import java.time.LocalDate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class ContinuationTask implements Runnable {
    /**
     * Selects the branch taken by run(): 0 to 28 each have their own case, and any other value
     * goes to the default tag-stamping branch.
     */
    public final int caseId;

    /**
     * Arguments for the chosen case, cast in run() to that case's types; a pair that does not
     * match the case number throws ClassCastException only when run() executes.
     */
    public final Object first;
    public final Object second;

    public ContinuationTask(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Always selects case 14, which gives the list to every loader or shows the error state when
     * the list is null.
     */
    public ContinuationTask(ArrayList first, List second, Exception exc) {
        this.caseId = 14;
        this.first = first;
        this.second = second;
    }

    /**
     * Reports the cache key to every registered execution listener with false as the second
     * argument; reached only through case 23.
     */
    private final void notifyListeners() {
        WorkProcessor workProcessor = (WorkProcessor) this.first;
        CacheKey5 cacheKey = (CacheKey5) this.second;
        int i5 = WorkProcessor.STATE_IDLE;
        // Iterates while holding the processor's lock, so code that changes the listener list
        // under the same lock cannot do so mid-iteration.
        synchronized (workProcessor.lock) {
            Iterator it = workProcessor.listeners.iterator();
            while (it.hasNext()) {
                ((ExecutionListener) it.next()).onExecuted(cacheKey, false);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                AppSettingsBaseActivity appSettingsBaseActivity = (AppSettingsBaseActivity) this.first;
                String str = (String) this.second;
                int i5 = AppSettingsBaseActivity.EMPTY_FLAG;
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(appSettingsBaseActivity, str, 1).show();
                return;
            case 1:
                TaskDispatcher taskDispatcher = (TaskDispatcher) this.first;
                String str2 = (String) this.second;
                // The activity comes from the dispatcher's second field, not from this task's own
                // arguments.
                AppSettingsBaseActivity appSettingsBaseActivity2 = (AppSettingsBaseActivity) taskDispatcher.second;
                // Mode and file name are set before the refresh so that updateIconPreview reads
                // the new values.
                appSettingsBaseActivity2.iconMode = 1;
                appSettingsBaseActivity2.iconFileName = str2;
                appSettingsBaseActivity2.updateIconPreview();
                return;
            case 2:
                AppStartTrace appStartTrace = (AppStartTrace) this.first;
                TraceMetric.Builder traceMetricBuilder = (TraceMetric.Builder) this.second;
                Timer timer = AppStartTrace.O;
                // Builds the metric from the builder and passes it, tagged FOREGROUND_BACKGROUND,
                // to the trace's i.c.
                appStartTrace.i.c((TraceMetric) traceMetricBuilder.r(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
            case 3:
                ((ResultCallback7) this.first).onResult((ScanEvent) this.second);
                return;
            case 4:
                BackgroundTask backgroundTask = (BackgroundTask) this.first;
                ScanPayload scanPayload = (ScanPayload) this.second;
                ((BleScanDispatcher) backgroundTask.target).callback.onEntry(4, scanPayload);
                return;
            case 5:
                ScanThrottle scanThrottle = (ScanThrottle) this.first;
                List list = (List) this.second;
                // Monotonic clock, so wall-clock changes do not affect throttling.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Delivers only if at least the configured interval minus 5 ms has passed since
                // the last delivery; otherwise the batch is dropped, not queued. Example: interval
                // 1000, now 10000, last 9004: 9004 <= 9005, so it is delivered and last becomes
                // 10000.
                if (scanThrottle.lastDeliveryTime <= (elapsedRealtime - scanThrottle.dispatcher.settings.timestamp) + 5) {
                    scanThrottle.lastDeliveryTime = elapsedRealtime;
                    CallbackDispatcher instance = CallbackDispatcher.getInstance();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Converts each platform ScanResult to the dispatcher's own data type
                        // before the batch is delivered.
                        arrayList.add(instance.toScanResultData((ScanResult) it.next()));
                    }
                    scanThrottle.dispatcher.onBatchResults(arrayList);
                    return;
                }
                return;
            case 6:
                Supplier supplier = (Supplier) this.first;
                Runnable runnable = (Runnable) this.second;
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                // Renames the thread to the supplied name for the duration of the task; the flag
                // records whether the rename succeeded.
                boolean a10 = trySetName((String) supplier.get(), currentThread);
                try {
                    runnable.run();
                    return;
                } finally {
                    if (a10) {
                        trySetName(name, currentThread);
                    }
                }
            case 7:
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.first;
                ScanOutcome scanOutcome = (ScanOutcome) this.second;
                Result result = scanOutcome.result;
                BarcodeScanHelper barcodeScanHelper = (BarcodeScanHelper) callbackDispatcher.target;
                Activity activity = barcodeScanHelper.activity;
                String str3 = null;
                // Only when this flag is set is the preview frame saved as an image; otherwise no
                // image path extra is added.
                if (barcodeScanHelper.torchOn) {
                    PreviewFrame previewFrame = scanOutcome.previewFrame;
                    ImagePlane imagePlane = previewFrame.source;
                    int i10 = previewFrame.rotation;
                    YuvImage yuvImage = new YuvImage(imagePlane.data, previewFrame.imageFormat, imagePlane.width, imagePlane.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Compresses the whole YUV frame to JPEG at quality 90 so BitmapFactory can
                    // decode it.
                    yuvImage.compressToJpeg(new Rect(0, 0, imagePlane.width, imagePlane.height), 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes at half width and height, e.g. a 1280x720 frame becomes a 640x360
                    // bitmap.
                    options.inSampleSize = 2;
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    // Rotates by the frame's rotation only when nonzero, so upright frames skip
                    // the extra bitmap copy.
                    if (i10 != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(i10);
                        decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
                    }
                    try {
                        // Writes the bitmap as a JPEG at quality 100 to a new temporary file in
                        // the activity's cache directory.
                        File createTempFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                        decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        str3 = createTempFile.getAbsolutePath();
                    } catch (IOException e10) {
                        e10.toString();
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", result.getText());
                intent.putExtra("SCAN_RESULT_FORMAT", result.getBarcodeFormat().toString());
                byte[] bArr = result.getRawBytes();
                // Raw bytes are added only when present and non-empty.
                if (bArr != null && bArr.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", bArr);
                }
                Map map = result.getResultMetadata();
                if (map != null) {
                    ResultMetadataType resultMetadataType = ResultMetadataType.UPC_EAN_EXTENSION;
                    if (map.containsKey(resultMetadataType)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map.get(resultMetadataType).toString());
                    }
                    Number number = (Number) map.get(ResultMetadataType.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String str4 = (String) map.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (str4 != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", str4);
                    }
                    // Each byte segment gets its own extra with a running index suffix: _0, _1 and
                    // so on.
                    Iterable iterable = (Iterable) map.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        int i11 = 0;
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            byte[] bArr2 = (byte[]) it2.next();
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i11, bArr2);
                            i11++;
                        }
                    }
                }
                if (str3 != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", str3);
                }
                // -1 is Activity.RESULT_OK; the scan helper is paused once the result is set.
                activity.setResult(-1, intent);
                barcodeScanHelper.onPause();
                return;
            case 8:
                ComponentActivity componentActivity = (ComponentActivity) this.first;
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.second;
                // Registers an observer that binds the back-press dispatcher to the activity's
                // lifecycle.
                componentActivity.getLifecycle().addObserver(new DispatcherLifecycleObserver(0, onBackPressedDispatcher, componentActivity));
                return;
            case 9:
                List list2 = (List) this.first;
                ValueNotifier valueNotifier = (ValueNotifier) this.second;
                Iterator it3 = list2.iterator();
                while (it3.hasNext()) {
                    ((androidx.work.impl.constraints.ConstraintListener) it3.next()).onConstraintChanged(valueNotifier.value);
                }
                return;
            case 10:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
                ListenableFuture listenableFuture = (ListenableFuture) this.second;
                // Checks the flag and sets the result under the worker's lock: if q is set the
                // result is a retry, otherwise it follows the given future.
                synchronized (constraintTrackingWorker.i) {
                    if (constraintTrackingWorker.q) {
                        DeferredResult deferredResult = constraintTrackingWorker.w;
                        deferredResult.getClass();
                        deferredResult.setValue(androidx.work.ListenableWorker.Result.retry());
                    } else {
                        constraintTrackingWorker.w.setFuture(listenableFuture);
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            case 11:
                DeviceCacheManager deviceCacheManager = (DeviceCacheManager) this.first;
                Context context = (Context) this.second;
                AndroidLogger androidLogger = DeviceCacheManager.c;
                // Opens the shared preferences lazily, only once; later calls, or a null context,
                // do nothing.
                if (deviceCacheManager.a == null && context != null) {
                    deviceCacheManager.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 12:
                Map.Entry entry = (Map.Entry) this.first;
                Event event = (Event) this.second;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            case 13:
                ((ExerciseLoader) this.first).onExercisesLoaded((List) this.second);
                return;
            case 14:
                ArrayList arrayList2 = (ArrayList) this.first;
                List list3 = (List) this.second;
                Iterator it4 = arrayList2.iterator();
                while (it4.hasNext()) {
                    ExerciseLoader exerciseLoader = (ExerciseLoader) it4.next();
                    // A null list means loading failed; a non-null list, even an empty one, is
                    // delivered to every loader.
                    if (list3 != null) {
                        exerciseLoader.onExercisesLoaded(list3);
                    } else {
                        WorkoutExercisesActivity workoutExercisesActivity = exerciseLoader.activity;
                        // Skips views of an activity that is finishing or destroyed; 8 is
                        // View.GONE and 0 is View.VISIBLE, hiding the spinner and showing the
                        // error text and action.
                        if (!workoutExercisesActivity.isFinishing() && !workoutExercisesActivity.isDestroyed()) {
                            workoutExercisesActivity.loadingView.setVisibility(8);
                            workoutExercisesActivity.errorView.setVisibility(0);
                            workoutExercisesActivity.errorTextView.setText(R.string.exercise_library_load_error);
                            workoutExercisesActivity.errorActionView.setVisibility(0);
                        }
                    }
                }
                return;
            case 15:
                TimelineViewHolder timelineViewHolder = (TimelineViewHolder) this.first;
                CycleInfo cycleInfo = (CycleInfo) this.second;
                int i14 = TimelineViewHolder.STATE_NONE;
                Context context2 = timelineViewHolder.getContext();
                // Does nothing when the holder has no context.
                if (context2 != null) {
                    TextView textView = (TextView) timelineViewHolder.itemView.findViewById(R.id.textViewHomeFemaleCycleTitle);
                    TextView textView2 = (TextView) timelineViewHolder.itemView.findViewById(R.id.textViewHomeFemaleCycleSubtitle);
                    TextView textView3 = (TextView) timelineViewHolder.itemView.findViewById(R.id.textViewHomeFemaleCycleDayInfo);
                    ImageView imageView = (ImageView) timelineViewHolder.itemView.findViewById(R.id.imageViewHomeFemaleCycleIcon);
                    View findViewById = timelineViewHolder.itemView.findViewById(R.id.viewHomeFemaleCycleOrbBack);
                    View findViewById2 = timelineViewHolder.itemView.findViewById(R.id.viewHomeFemaleCycleOrbMid);
                    View findViewById3 = timelineViewHolder.itemView.findViewById(R.id.viewHomeFemaleCycleOrbFront);
                    int i15 = cycleInfo.phase;
                    int i16 = cycleInfo.cycleDay;
                    Context d10 = timelineViewHolder.getContext();
                    // Phase codes 1 to 4 map to period, follicular, fertile and ovulation titles;
                    // any other code shows the luteal title.
                    textView.setText(d10 == null ? "" : i15 == 1 ? d10.getString(R.string.home_female_cycle_phase_period) : i15 == 2 ? d10.getString(R.string.home_female_cycle_phase_follicular) : i15 == 3 ? d10.getString(R.string.home_female_cycle_phase_fertile) : i15 == 4 ? d10.getString(R.string.home_female_cycle_phase_ovulation) : d10.getString(R.string.home_female_cycle_phase_luteal));
                    // Ovulation shows the current-day text; otherwise days left are shown only for
                    // history-based estimates, clamped to at least 1, else the based-on-settings
                    // text.
                    if (i15 == 4) {
                        textView2.setText(context2.getString(R.string.current_day));
                    } else if (cycleInfo.basedOnHistory) {
                        textView2.setText(FileNameResolver.formatString(context2, R.string.home_female_cycle_days_left, R.string.local_home_female_cycle_days_left, Integer.valueOf(Math.max(1, cycleInfo.phaseDaysLeft))));
                    } else {
                        textView2.setText(context2.getString(R.string.home_female_cycle_based_on_settings));
                    }
                    Integer valueOf = Integer.valueOf(i16);
                    Integer num = cycleInfo.cycleLength;
                    Integer valueOf2 = Integer.valueOf(Math.max(1, cycleInfo.daysToNextPeriod));
                    LocalDate localDate = cycleInfo.nextPeriodStart;
                    LocalDate localDate2 = cycleInfo.nextPeriodEnd;
                    // One date when the next period starts and ends on the same day, else
                    // start-end, e.g. two formatted dates joined by a hyphen.
                    String str5 = localDate.equals(localDate2) ? timelineViewHolder.dateFormatter.format(localDate) : timelineViewHolder.dateFormatter.format(localDate) + "-" + timelineViewHolder.dateFormatter.format(localDate2);
                    int i17 = R.string.home_female_cycle_day_and_next_period;
                    textView3.setText(FileNameResolver.formatString(context2, i17, R.string.local_home_female_cycle_day_and_next_period, valueOf, num, valueOf2, str5));
                    Context d11 = timelineViewHolder.getContext();
                    // Accent colour: the period, ovulation and fertile phases get their own
                    // colours, and every other phase uses the theme's onSurfaceVariant colour.
                    int parseColor = d11 == null ? Color.parseColor("#B0B8BE") : i15 == 1 ? ContextCompat.getColor(d11, R.color.menstrual_period) : i15 == 4 ? ContextCompat.getColor(d11, R.color.menstrual_ovulation) : i15 == 3 ? ContextCompat.getColor(d11, R.color.menstrual_fertile) : MaterialColors.getColor(timelineViewHolder.itemView, R.attr.colorOnSurfaceVariant);
                    if (imageView != null) {
                        imageView.setImageTintList(ColorStateList.valueOf(parseColor));
                    }
                    // The three orb layers use the accent at alpha scales 0.28, 0.52 and full,
                    // from back to front.
                    findViewById.setBackgroundTintList(ColorStateList.valueOf(TimelineViewHolder.withScaledAlpha(0.28f, parseColor)));
                    findViewById2.setBackgroundTintList(ColorStateList.valueOf(TimelineViewHolder.withScaledAlpha(0.52f, parseColor)));
                    findViewById3.setBackgroundTintList(ColorStateList.valueOf(parseColor));
                    Context d12 = timelineViewHolder.getContext();
                    if (d12 != null) {
                        LinearLayout linearLayout = (LinearLayout) timelineViewHolder.itemView.findViewById(R.id.layoutHomeFemaleCycleTimeline);
                        TextView textView4 = (TextView) timelineViewHolder.itemView.findViewById(R.id.textViewHomeFemaleCycleArrow);
                        // Clears the bars from any earlier bind so rebinding does not add a second
                        // row.
                        linearLayout.removeAllViews();
                        ArrayList arrayList3 = cycleInfo.days;
                        // Gap between bars is 2 dp for cycles longer than 42 days and 3 dp
                        // otherwise, keeping long cycles within the row.
                        int dpToPx = timelineViewHolder.dpToPx(arrayList3.size() > 42 ? 2 : 3);
                        View view = null;
                        for (int i18 = 0; i18 < arrayList3.size(); i18++) {
                            CycleDay cycleDay = (CycleDay) arrayList3.get(i18);
                            View view2 = new View(d12);
                            // Width 0 with weight 1 gives every bar an equal share of the row, 14
                            // dp high.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, timelineViewHolder.dpToPx(14), 1.0f);
                            // The last bar has no end margin, so the bars end flush with the row.
                            if (i18 < arrayList3.size() - 1) {
                                layoutParams.setMarginEnd(dpToPx);
                            }
                            view2.setLayoutParams(layoutParams);
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setCornerRadius(timelineViewHolder.dpToPx(8));
                            Context d13 = timelineViewHolder.getContext();
                            // Estimated days use the estimated colour; period days before the
                            // current cycle day use the period colour and later ones the estimated
                            // colour; then ovulation, fertile, and a theme surface colour for the
                            // rest.
                            int parseColor2 = d13 == null ? Color.parseColor("#DADDE1") : cycleDay.estimated ? ContextCompat.getColor(d13, R.color.menstrual_estimated_period) : cycleDay.phase == 1 ? cycleDay.dayNumber < i16 ? ContextCompat.getColor(d13, R.color.menstrual_period) : ContextCompat.getColor(d13, R.color.menstrual_estimated_period) : cycleDay.phase == 4 ? ContextCompat.getColor(d13, R.color.menstrual_ovulation) : cycleDay.phase == 3 ? ContextCompat.getColor(d13, R.color.menstrual_fertile) : MaterialColors.getColor(timelineViewHolder.itemView, R.attr.colorSurfaceContainerHighest);
                            int color = MaterialColors.getColor(timelineViewHolder.itemView, R.attr.colorOnSurfaceVariant);
                            // The current day is drawn at full colour with a 2 dp outline at 45%
                            // of the onSurfaceVariant colour.
                            if (cycleDay.current) {
                                gradientDrawable.setColor(parseColor2);
                                gradientDrawable.setStroke(timelineViewHolder.dpToPx(2), TimelineViewHolder.withScaledAlpha(0.45f, color));
                            } else {
                                // A day is past when its number is below the current cycle day;
                                // past days are drawn faded at 0.3 and future ones at 0.92.
                                boolean z10 = cycleDay.dayNumber < i16;
                                if (cycleDay.estimated) {
                                    gradientDrawable.setColor(TimelineViewHolder.withScaledAlpha(0.18f, parseColor2));
                                    gradientDrawable.setStroke(timelineViewHolder.dpToPx(1), TimelineViewHolder.withScaledAlpha(0.78f, parseColor2));
                                } else if (!z10 && cycleDay.phase == 1) {
                                    gradientDrawable.setColor(TimelineViewHolder.withScaledAlpha(0.14f, parseColor2));
                                    gradientDrawable.setStroke(timelineViewHolder.dpToPx(1), TimelineViewHolder.withScaledAlpha(0.7f, parseColor2));
                                } else {
                                    gradientDrawable.setColor(TimelineViewHolder.withScaledAlpha(z10 ? 0.3f : 0.92f, parseColor2));
                                }
                            }
                            view2.setBackground(gradientDrawable);
                            linearLayout.addView(view2);
                            if (cycleDay.current) {
                                view = view2;
                            }
                        }
                        // 4 is View.INVISIBLE, which hides the arrow while keeping its space when
                        // no day is current.
                        if (view == null) {
                            textView4.setVisibility(4);
                        } else {
                            textView4.setVisibility(0);
                            // Posted rather than run now, because the newly added bars have no
                            // measured position or width yet.
                            textView4.post(new ContinuationTask(16, textView4, view));
                        }
                    }
                    // Runs whatever action the holder has queued, but only after the card has been
                    // filled.
                    timelineViewHolder.runPendingAction();
                    return;
                }
                return;
            case 16:
                TextView textView5 = (TextView) this.first;
                View chosenTargetView = (View) this.second;
                int i19 = TimelineViewHolder.STATE_NONE;
                // Centres the arrow over the target bar. Example: bar left 100 and width 20, arrow
                // width 12: 100 + (20 - 12) / 2 = 104.
                textView5.setTranslationX(((chosenTargetView.getWidth() - textView5.getWidth()) / 2.0f) + chosenTargetView.getLeft());
                return;
            case 17:
                WorkerService workerService = (WorkerService) this.first;
                Intent intent2 = (Intent) this.second;
                int i20 = WorkerService.DEFAULT_START_ID;
                Handler handler = workerService.mainHandler;
                try {
                    try {
                        // Processes the intent on the current thread; a RuntimeException is posted
                        // to the main handler instead of being thrown.
                        workerService.processIntent(intent2);
                    } catch (RuntimeException e11) {
                        handler.post(new ActionRunnable2(e11, 19));
                    }
                } catch (Throwable th2) {
                    handler.post(new ActionRunnable2(workerService, 18));
                    throw th2;
                }
                // The completion step is posted whether processing succeeded or failed with a
                // RuntimeException.
                handler.post(new ActionRunnable2(workerService, 18));
                return;
            case 18:
                JobService jobInfoSchedulerService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                // false means the job is not asked to be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 19:
                ((Consumer) this.first).accept((Location) this.second);
                return;
            case 20:
                LineChart lineChart = (LineChart) this.first;
                ArrayList arrayList4 = (ArrayList) this.second;
                lineChart.setData(new LineData(arrayList4));
                lineChart.invalidate();
                return;
            case 21:
                CombinedChart combinedChart = (CombinedChart) this.first;
                combinedChart.setData((CombinedData) this.second);
                combinedChart.invalidate();
                return;
            case 22:
                DownloadContext downloadContext = (DownloadContext) this.first;
                Dialog dialog = (ProgressDialog) this.second;
                Activity activity2 = downloadContext.activity;
                // Does nothing once the activity is finishing or destroyed, so no dialog or toast
                // is touched on a dead activity.
                if (activity2.isFinishing() || activity2.isDestroyed()) {
                    return;
                }
                // Dismisses the progress dialog only when it is showing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(activity2, "Unable to save file, please check storage app permission", 1).show();
                return;
            case 23:
                notifyListeners();
                return;
            case 24:
                ((ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            case 25:
                DelayedTaskScheduler delayedTaskScheduler = (DelayedTaskScheduler) this.first;
                WorkToken workToken = (WorkToken) this.second;
                // Hands the token to the scheduler's dispatcher with code 3.
                delayedTaskScheduler.dispatcher.process(workToken, 3);
                return;
            case 26:
                BlockingBleRequest blockingBleRequest = (BlockingBleRequest) this.first;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.second;
                // Clears the pending timeout first, since this task is that timeout firing.
                blockingBleRequest.pendingTimeout = null;
                // An aborted request needs no timeout handling, so nothing more is done.
                if (!blockingBleRequest.aborted) {
                    no.nordicsemi.android.ble.g requestHandler = (no.nordicsemi.android.ble.g) blockingBleRequest.handler;
                    requestHandler.d.getClass();
                    requestHandler.d.getClass();
                    BleOperation currentRequest = requestHandler.x;
                    // Fails the handler's current request with status -5 when it is a blocking
                    // request, then fails this request with the same status.
                    if (currentRequest instanceof BlockingBleRequest) {
                        ((BlockingBleRequest) currentRequest).failWith(bluetoothDevice, -5);
                    }
                    blockingBleRequest.failWith(bluetoothDevice, -5);
                    int i22 = blockingBleRequest.requestType;
                    // Follow-up depends on the request type: type 2 clears w and calls X(10), type
                    // 3 calls Q, and any other type calls g0 with whether x is null or aborted.
                    if (i22 == 2) {
                        requestHandler.w = null;
                        requestHandler.X(10);
                    } else if (i22 == 3) {
                        requestHandler.Q();
                    } else {
                        BleOperation nextRequest = requestHandler.x;
                        requestHandler.g0(nextRequest == null || nextRequest.aborted);
                    }
                    return;
                }
                return;
            case 27:
                Runnable runnable2 = (Runnable) this.first;
                SerialExecutor2 serialExecutor2 = (SerialExecutor2) this.second;
                try {
                    runnable2.run();
                    return;
                } finally {
                    // Schedules the next queued task even when this one throws, so the serial
                    // queue keeps running.
                    serialExecutor2.scheduleNext();
                }
            case 28:
                View view3 = (View) this.first;
                View view4 = (View) this.second;
                Rect rect = new Rect();
                view3.getDrawingRect(rect);
                ((ViewGroup) view4).offsetDescendantRectToMyCoords(view3, rect);
                // Clamps the target at 0 so a child above the visible top does not give a negative
                // scroll.
                int max = Math.max(0, rect.top);
                // Scroll containers scroll smoothly; any other view jumps to the position at once.
                if (view4 instanceof ScrollView) {
                    ((ScrollView) view4).smoothScrollTo(0, max);
                    return;
                } else if (view4 instanceof NestedScrollView) {
                    ((NestedScrollView) view4).smoothScrollTo(0, max);
                    return;
                } else {
                    view4.scrollTo(0, max);
                    return;
                }
            default:
                // Reached for any case number outside 0 to 28.
                ViewTagState viewTagState = (ViewTagState) this.first;
                View[] viewArr = (View[]) this.second;
                // A key of -1 turns this step off; otherwise each view is tagged with the current
                // System.nanoTime.
                if (viewTagState.timestampTagKey != -1) {
                    for (View view5 : viewArr) {
                        view5.setTag(viewTagState.timestampTagKey, Long.valueOf(System.nanoTime()));
                    }
                }
                // A key of -1 turns this step off; otherwise that tag is cleared on every view.
                if (viewTagState.clearTagKey != -1) {
                    for (View view6 : viewArr) {
                        view6.setTag(viewTagState.clearTagKey, null);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Renames the thread, as guava's thread-renaming callables do; false when the security
     * manager does not allow it.
     */
    private static boolean trySetName(String threadName, Thread currentThread) {
        try {
            currentThread.setName(threadName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
