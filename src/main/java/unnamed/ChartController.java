/*
 * Gathers unrelated callbacks into one object whose type field selects a branch: chart axis and
 * bar labels formatted as durations or clock times, Glide resource loader factories, chart taps
 * that open a workout or show a toast, permission notice dialogs, background saving of bounds, a
 * one-thread executor for a listenable result, and storing a backup timestamp. Several methods
 * ignore type entirely, and those that read it send unlisted values to their default branch. The
 * one-argument constructor fixes type 4 and keeps the application context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceUriLoader;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ChartController implements ErrorListener, ModelLoaderFactory, ResultCallback2, TaskDispatcher3, HeartSaveListener, OnChartValueSelectedListener, BoundsCallback, InstanceSupplier, IAxisValueFormatter, IValueFormatter, OnSuccessListener {
    /**
     * Read by build, the bar value formatter, onValueSelected and submit; values without a case of
     * their own run the default branch, and some cases fall through to code after the switch.
     */
    public final int type;
    public final Context context;

    /**
     * Keeping the application context means this object does not hold on to a shorter-lived
     * context such as an activity.
     */
    public ChartController(Context context) {
        this.type = 4;
        this.context = context.getApplicationContext();
    }

    /**
     * Keeps the given context as is; it is then used for formatting, toasts, dialogs and starting
     * activities.
     */
    public ChartController(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public String getFormattedValue(float f, AxisBase axisBase) {
        String string;
        // Every type gives the same result: zero becomes an empty label, and any other value is
        // cut to an int and passed to UiFormatter.formatDurationCompact, so 90.7 is formatted as
        // 90; case 16 falls through to the code after the switch.
        switch (this.type) {
            default: {
                string = f == 0.0 ? "" : UiFormatter.formatDurationCompact((int) f, this.context);
                return string;
            }
            case 18: {
                string = f == 0.0 ? "" : UiFormatter.formatDurationCompact((int) f, this.context);
                return string;
            }
            case 16: 
        }
        string = f == 0.0 ? "" : UiFormatter.formatDurationCompact((int) f, this.context);
        return string;
    }

    @Override
    public String getFormattedValue(float f, Entry entry, int n, ViewPortHandler viewPortHandler) {
        // Labels stacked bars. A zero value gives an empty label, and a non-bar entry or a stack
        // that is too short shows the value itself as a clock time; the default branch needs at
        // least 8 stack values, types 17 and 19 at least 4.
        switch (this.type) {
            default: {
                if (f == 0.0) return "";
                if (!(entry instanceof BarEntry)) return UiFormatter.formatMinutesClock((int) f);
                BarEntry barEntry = (BarEntry) entry;
                if (barEntry.getYVals().length < 8) return UiFormatter.formatMinutesClock((int) f);
                // With the day-heart setting not disabled, only segments equal to values 3 and 7
                // carry a label, the bar's total positive sum, and every other segment is blank;
                // with it disabled, segments equal to values 2 and 6 carry the total and the rest
                // show their own value.
                if (!UserPreferences.getInstance(this.context).isSleepGraphDayHeartDisable()) {
                    // Matching is by value, so another segment with the same value as index 3 or 7
                    // also gets the total.
                    if (f != barEntry.getYVals()[3] && f != barEntry.getYVals()[7]) return "";
                    return UiFormatter.formatMinutesClock((int) barEntry.getPositiveSum());
                }
                if (f != barEntry.getYVals()[2] && f != barEntry.getYVals()[6]) return UiFormatter.formatMinutesClock((int) f);
                return UiFormatter.formatMinutesClock((int) barEntry.getPositiveSum());
            }
            case 17: {
                if (f == 0.0) return "";
                if (!(entry instanceof BarEntry)) return UiFormatter.formatMinutesClock((int) f);
                BarEntry barEntry = (BarEntry) entry;
                if (barEntry.getYVals().length < 4) return UiFormatter.formatMinutesClock((int) f);
                if (!UserPreferences.getInstance(this.context).isSleepGraphDayHeartDisable()) {
                    // Example: stack {10, 20, 30, 40} with the setting not disabled labels only
                    // the 40 segment, with formatMinutesClock(100); 10, 20 and 30 get empty
                    // strings.
                    if (f != barEntry.getYVals()[3]) return "";
                    return UiFormatter.formatMinutesClock((int) barEntry.getPositiveSum());
                }
                if (f != barEntry.getYVals()[3]) return UiFormatter.formatMinutesClock((int) f);
                return UiFormatter.formatMinutesClock((int) barEntry.getPositiveSum());
            }
            // Type 19 falls through to the code after the switch, which repeats the type 17 rule.
            case 19: 
        }
        if (f == 0.0) return "";
        if (!(entry instanceof BarEntry)) return UiFormatter.formatMinutesClock((int) f);
        BarEntry barEntry = (BarEntry) entry;
        if (barEntry.getYVals().length < 4) return UiFormatter.formatMinutesClock((int) f);
        if (!UserPreferences.getInstance(this.context).isSleepGraphDayHeartDisable()) {
            if (f != barEntry.getYVals()[3]) return "";
            return UiFormatter.formatMinutesClock((int) barEntry.getPositiveSum());
        }
        if (f != barEntry.getYVals()[3]) return UiFormatter.formatMinutesClock((int) f);
        return UiFormatter.formatMinutesClock((int) barEntry.getPositiveSum());
    }

    /**
     * Glide's loader factories for resource ids, which the served library holds (its
     * DirectResourceLoader and ResourceUriLoader factories): types 1 to 3 open the resource
     * directly, as a stream, a file descriptor or a drawable in the library's declaration order;
     * type 13 and the others go through the resource's Uri, as a file descriptor or a stream.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory loaderFactory) {
        switch (this.type) {
            case 1:
                return DirectResourceLoader.inputStreamFactory(this.context).build(loaderFactory);
            case 2:
                return DirectResourceLoader.assetFileDescriptorFactory(this.context).build(loaderFactory);
            case 3:
                return DirectResourceLoader.drawableFactory(this.context).build(loaderFactory);
            case 13:
                return ResourceUriLoader.newAssetFileDescriptorFactory(this.context).build(loaderFactory);
            default:
                return ResourceUriLoader.newStreamFactory(this.context).build(loaderFactory);
        }
    }

    @Override
    public void teardown() {
    }

    @Override
    public Object get() {
        // Comes from the stored context; with the one-argument constructor that is the application
        // context.
        return (ConnectivityManager)this.context.getSystemService("connectivity");
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        switch (this.type) {
            default: {
                // A null entry, data that is not a Workout, or a combined workout does nothing.
                if (entry == null) return;
                Object data = entry.getData();
                if (!(data instanceof Workout)) return;
                if (((Workout) data).isCombinedData()) return;
                Intent intent = new Intent(this.context, WorkoutDetailsActivity.class);
                // The workout is handed over through UserPreferences.putTransientObject, and the
                // intent carries what that call returns under the extra named workout.
                intent.putExtra("workout", UserPreferences.getInstance(this.context).putTransientObject((Workout) data));
                this.context.startActivity(intent);
                return;
            }
            // Types 10, 11, 22 and 23 show the entry data's text info in a short toast when the
            // data is a TextInfoProvider, and do nothing otherwise.
            case 11: {
                if (!(entry.getData() instanceof TextInfoProvider)) return;
                Toast.makeText(this.context, ((TextInfoProvider) entry.getData()).getTextInfo(this.context), Toast.LENGTH_SHORT).show();
                return;
            }
            case 10: {
                if (!(entry.getData() instanceof TextInfoProvider)) return;
                Toast.makeText(this.context, ((TextInfoProvider) entry.getData()).getTextInfo(this.context), Toast.LENGTH_SHORT).show();
                return;
            }
            case 23: {
                if (!(entry.getData() instanceof TextInfoProvider)) return;
                Toast.makeText(this.context, ((TextInfoProvider) entry.getData()).getTextInfo(this.context), Toast.LENGTH_SHORT).show();
                return;
            }
            case 22: {
                if (!(entry.getData() instanceof TextInfoProvider)) return;
                Toast.makeText(this.context, ((TextInfoProvider) entry.getData()).getTextInfo(this.context), Toast.LENGTH_SHORT).show();
                return;
            }
            // Type 19 falls through to the same workout path as the default branch.
            case 19: 
        }
        if (entry == null) return;
        Object data = entry.getData();
        if (!(data instanceof Workout)) return;
        if (((Workout) data).isCombinedData()) return;
        Intent intent = new Intent(this.context, WorkoutDetailsActivity.class);
        intent.putExtra("workout", UserPreferences.getInstance(this.context).putTransientObject((Workout) data));
        this.context.startActivity(intent);
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onError(int error) {
        // Shows the same fixed toast for any error code; 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.context, "Error occurred! ", 0).show();
    }

    @Override
    public void submit(ActionCallback callback) {
        // When the callback has an active item, a notice dialog with the calls permission warning
        // is shown; type 6 and the other types differ only in the listener on its OK button.
        switch (this.type) {
            default: {
                if (callback.hasActiveItem()) {
                    new MaterialAlertDialogBuilder(this.context).setTitle(this.context.getString(R.string.notice_alert_title)).setMessage(R.string.calls_permission_warning).setPositiveButton(android.R.string.ok, new CancelClickListener(10)).show();
                    return;
                }
                ((LinkedHashSet)callback.host).isEmpty();
                return;
            }
            case 6: {
                if (callback.hasActiveItem()) {
                    new MaterialAlertDialogBuilder(this.context).setTitle(this.context.getString(R.string.notice_alert_title)).setMessage(R.string.calls_permission_warning).setPositiveButton(android.R.string.ok, new DialogOkListener(29)).show();
                    return;
                }
                ((LinkedHashSet)callback.host).isEmpty();
                return;
            }
        }
    }

    @Override
    public void enqueueAll(LinkedList linkedList, ActionTarget actionTarget) {
        // Every type lets the target proceed at once, and the list is not read.
        switch (this.type) {
            default: {
                actionTarget.proceed();
                return;
            }
            case 6: 
        }
        actionTarget.proceed();
    }

    @Override
    public void onBoundsChanged(long date, double stepsPerHour, double oxygenPerHour, double max_x, double min, double oxygen) {
		// Each call starts a new thread running its own BoundsSaveTask, so saving the six values
		// does not block the caller; no reference to the thread is kept, so calls are neither
		// ordered nor joined.
		BoundsSaveTask boundsSaveTask = new BoundsSaveTask(date, stepsPerHour, oxygenPerHour, max_x, min, oxygen, context);
        Thread thread = new Thread(boundsSaveTask);
        thread.start();
    }

    @Override
    public void onResult(ResponseCallback listenableFuture) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        LinkedBlockingDeque<Runnable> linkedBlockingDeque = new LinkedBlockingDeque<Runnable>();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Core size 0, at most one thread and an unbounded deque: execute starts one worker, later
        // tasks wait in the queue, and the worker ends after 15 idle seconds. A new executor is
        // built on each call.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, timeUnit, linkedBlockingDeque, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        ViewUpdateRunnable task = new ViewUpdateRunnable(3, this, listenableFuture, threadPoolExecutor);
        threadPoolExecutor.execute(task);
    }

    @Override
    public void onSuccess(Object object) {
        Void void_ = (Void)object;
        long l = System.currentTimeMillis();
        // Stores the current time in milliseconds under lastGDriveBackup in the private
        // mibandservice preferences, then sends a fixed action through AppUtils2.
        ColorMath.putLong(this.context.getSharedPreferences("mibandservice", 0), "lastGDriveBackup", l);
        AppUtils2.sendAction(this.context, "bdaab7e0-0b2b-401c-a798-606f93e5ebf6");
    }
}
