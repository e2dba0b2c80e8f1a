/*
 * One object serves many callback interfaces, and the integer kind picks the branch inside the
 * methods that check it. Every method works on the shared target field and casts it to the type
 * that method expects, so a caller must pair each kind with a matching target or the cast throws.
 * The kind-only constructor builds its own target: a set for findOrRemoveRef, a single-thread
 * executor, or a stack for pushBalanced. The other constructor takes any caller-supplied object.
 * Some methods hold real logic (rope balancing, palette matching, HTTP and Task bridging), while
 * many others are fixed stubs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.slider.LabelFormatter;
import com.karumi.dexter.listener.PermissionRequest;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.VibrationPattern;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StatLogs;
import com.mc.miband1.model2.StressData;
import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;
import com.mc.miband1.ui.button.QuickReplyAiSettingsActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskDispatcher2 implements BandCallback, OnChartValueSelectedListener, TaskDispatcher3, ErrorHandler, ToggleCallbacks, SwitchCallback, IndexedConsumer, LabelFormatter, TimeListener2, ValueSetter, DeviceInfo4, DeviceStateSource, IntLongCallback, OnCompleteListener, ScaleListener {
    /**
     * Set once in a constructor and never reassigned; each method reads it under its own cast.
     */
    public final Object target;
    /**
     * Only onFailure, setValue, onData, onNothingSelected, onValueSelected, onTick and onResponse
     * branch on it.
     */
    public final int kind;
    /**
     * Filled lazily by getInstance on the first call.
     */
    public static TaskDispatcher2 instance;

    /**
     * Kind 18 needs a HashSet for findOrRemoveRef. Kind 26 gets a single-thread executor. Every
     * other kind gets a Stack for pushBalanced.
     */
    public TaskDispatcher2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                this.target = new HashSet<>();
                return;
            case 26:
                this.target = Executors.newSingleThreadExecutor();
                return;
            default:
                this.target = new Stack<>();
                return;
        }
    }

    /**
     * Starts the task on a new thread and returns at once without waiting; the mode and the
     * constant 2 go straight to the DelayedBatteryTask constructor.
     */
    public static void launchInBackground(int mode, Context context) {
        DelayedBatteryTask periodicTask = new DelayedBatteryTask(context, mode, 2);
        new Thread(periodicTask).start();
    }

    /**
     * The cached object has kind 26, so its target is the single-thread executor the first
     * constructor creates.
     */
    public static TaskDispatcher2 getInstance() {
        TaskDispatcher2 result = instance;
        if (result == null) {
            final TaskDispatcher2 newInstance = new TaskDispatcher2(26);
            instance = newInstance;
            result = newInstance;
        }
        return result;
    }

    private final void onRelease() {
    }

    // Kind 24 (power-nap alarm settings): nothing is stored for the last run, so a reset after
    // the alarm fires changes nothing.
    @Override
    public final void reset() {
    }

    /**
     * The target must be a MediaBrowserService.Result. A list of parcels becomes a list of media
     * items, a single parcel becomes one item, and anything else, null included, is sent as a null
     * result.
     */
    public void sendMediaResult(Object obj) {
        if (obj instanceof List) {
            List list = (List) obj;
            ArrayList arrayList = new ArrayList(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Parcel parcel = (Parcel) it.next();
                // Reading starts from the current position, so the parcel is rewound to 0 before
                // its item is created.
                parcel.setDataPosition(0);
                arrayList.add((MediaBrowser.MediaItem) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                // The parcel is recycled only after the item is built from it, and it must not be
                // touched again afterwards.
                parcel.recycle();
            }
            ((MediaBrowserService.Result) this.target).sendResult(arrayList);
        } else if (obj instanceof Parcel) {
            Parcel parcel2 = (Parcel) obj;
            parcel2.setDataPosition(0);
            ((MediaBrowserService.Result) this.target).sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel2));
            parcel2.recycle();
        } else {
            ((MediaBrowserService.Result) this.target).sendResult(null);
        }
    }

    /**
     * Kind 6 posts loadSelectedApps with argument 0 to the activity's UI thread, and only while
     * the activity is alive. Every other kind reports the failure by handing null to the
     * ActionConsumer target.
     */
    @Override
    public void onFailure(CopyableMarker call, IOException ex) {
        switch (this.kind) {
            case 6:
                ex.printStackTrace();
                NotificationIconsBuilderActivity activity = (NotificationIconsBuilderActivity) this.target;
                loadSelectedApps loadselectedapps = new loadSelectedApps(this, 0);
                UiFormatter.runOnActivityUiIfAlive(activity, loadselectedapps);
                return;
            default:
                ex.printStackTrace();
                ((ActionConsumer) this.target).handle(null);
                return;
        }
    }

    /**
     * Each branch stores the new value before calling its refresh method, so the refresh sees the
     * updated value. Kinds 20 and the default write through UserPreferences; kinds 16, 21 and 22
     * set fields on the activity.
     */
    @Override
    public void setValue(int value) {
        switch (this.kind) {
            case 16: {
                ReminderSettingsBaseActivity activity = ((ReminderFragmentHolder) this.target).activity;
                activity.selectedOption = value;
                activity.updateSelectedOption();
                return;
            }
            case 20: {
                SettingsActivity activity = ((SettingsPickerHolder) this.target).activity;
                UserPreferences.getInstance(activity.getApplicationContext()).setPrimaryPickerValue(value);
                activity.refreshPrimaryPicker();
                return;
            }
            case 21: {
                // The colour picker of the custom widget background.
                SettingsActivity activity = ((SettingsActionRunnable2) this.target).activity;
                activity.widgetBackgroundColor = value;
                // The flag is raised before the redraw so the widget is refreshed along with the
                // theme.
                activity.needWidgetRefresh = true;
                activity.updateWidgetThemeCustom();
                return;
            }
            case 22: {
                // The colour picker of the custom widget text.
                SettingsActivity activity = ((SettingsActionRunnable2) this.target).activity;
                activity.widgetTextColor = value;
                activity.needWidgetRefresh = true;
                activity.updateWidgetThemeCustom();
                return;
            }
            default: {
                SettingsActivity activity = ((SettingsPickerHolder) this.target).activity;
                UserPreferences.getInstance(activity.getApplicationContext()).setSecondaryPickerValue(value);
                activity.refreshSecondaryPicker();
                return;
            }
        }
    }

    /**
     * A scan callback matches either by identity or as the referent of a WeakCallback. A weak
     * match is removed from the set before it is returned, so it is found only once. Returning at
     * once after the removal keeps the loop from iterating a modified set.
     */
    public BleScanDispatcher findOrRemoveRef(CallbackAdapter listener) {
        // Valid only for the kind-18 object, whose target is the HashSet made by the first
        // constructor.
        HashSet entries = (HashSet) this.target;
        for (BleScanDispatcher entry : (HashSet<BleScanDispatcher>) entries) {
            CallbackAdapter current = entry.callback;
            if (current == listener) {
                return entry;
            }
            if (current instanceof WeakCallback && ((WeakCallback) current).reference.get() == listener) {
                entries.remove(entry);
                return entry;
            }
        }
        // Drop entries whose weakly held callback has been collected
        LinkedList stale = new LinkedList<>();
        // Stale entries are gathered into a separate list first, because removing from the HashSet
        // inside its own for-each loop would throw ConcurrentModificationException.
        for (BleScanDispatcher entry : (HashSet<BleScanDispatcher>) entries) {
            CallbackAdapter current = entry.callback;
            if (current instanceof WeakCallback && ((WeakCallback) current).reference.get() == null) {
                stale.add(entry);
            }
        }
        Iterator iterator = stale.iterator();
        while (iterator.hasNext()) {
            entries.remove((BleScanDispatcher) iterator.next());
        }
        // Reached only when no entry matched; the stale entries have been pruned by this point.
        return null;
    }

    /**
     * A scale session's error (ScaleListener.showError), shown as an alert on the weight screen.
     * Does nothing when the fragment has no listener.
     */
    public void showError(String message) {
        if (((WeightFragment) this.target).listener != null) {
            ((WeightFragment) this.target).listener.showAlert(message);
        }
    }

    /**
     * Forwards a plain message the same way showError forwards an alert, and is skipped when the
     * fragment has no listener.
     */
    public void notifyMessage(String str) {
        if (((WeightFragment) this.target).listener != null) {
            ((WeightFragment) this.target).listener.onMessage(str);
        }
    }

    /**
     * Kind 25 stores a manual SpO2 reading, and every other kind stores a stress reading. Both
     * write through callProviderWithRetry with the wrapped record and then start a follow-up task
     * on a new thread; j goes in as the first argument of both factories.
     */
    @Override
    public void onData(int value, long j) {
        if (this.kind != 25) {
            StressData stressData = new StressData(j, value);
            Context applicationContext = ((StressMonitorClickListener) this.target).holder.getContext();
            ContentProviderDB.callProviderWithRetry(applicationContext, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(stressData));
            new Thread(new UiTaskRunnable(this, 15)).start();
        } else {
            Spo2Data spo2Data = Spo2Data.makeSpo2Manual(j, value);
            Context applicationContext2 = ((StressClickListener) this.target).holder.getContext();
            ContentProviderDB.callProviderWithRetry(applicationContext2, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(spo2Data));
            new Thread(new DeferredActionTask(this, 26)).start();
        }
    }

    /**
     * The switch has no cases, so clearing the chart selection does nothing for any kind.
     */
    @Override
    public void onNothingSelected() {
        switch (this.kind) {
        }
    }

    /**
     * Kind 1 forwards the entry's timestamp to the health statistics activity. The nested
     * dispatcher's kind picks the target method: 14 for a normal entry, 15 for a trend entry, any
     * other value for a summary entry. Every other kind shows a short toast, since 0 is
     * Toast.LENGTH_SHORT, with the log's formatted time and battery percentage.
     */
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        switch (this.kind) {
            case 1:
                // Points whose attached data is not a ChartDataEntry are ignored.
                if (entry.getData() instanceof ChartDataEntry) {
                    ChartSelectionDispatcher dispatcher = (ChartSelectionDispatcher) this.target;
                    long timestamp = ((ChartDataEntry) entry.getData()).timestamp;
                    int dispatcherKind = dispatcher.kind;
                    Object page = dispatcher.target;
                    switch (dispatcherKind) {
                        case 14:
                            ((StatisticsHealthActivity) ((HealthStatsPage) page).host).selectEntry(timestamp);
                            break;
                        case 15:
                            ((StatisticsHealthActivity) ((HealthTrendsPage) page).host).selectTrendEntry(timestamp);
                            break;
                        default:
                            ((StatisticsHealthActivity) ((HealthSummaryPage) page).host).selectSummaryEntry(timestamp);
                            break;
                    }
                }
                return;
            default: {
                Fragment fragment = (BatteryStatsFragment) this.target;
                // Chart points without StatLogs data show no toast.
                if (entry.getData() instanceof StatLogs) {
                    StatLogs data = (StatLogs) entry.getData();
                    Toast.makeText(fragment.getActivity(),
                            data.getAddedFormatted(fragment.getContext()) + " - " + data.getBatteryLevel() + "%", 0)
                            .show();
                }
                return;
            }
        }
    }

    /**
     * Unlike the kind-only constructor, this one creates nothing and stores the given target as
     * is.
     */
    public TaskDispatcher2(Object target, int n) {
        this.kind = n;
        this.target = target;
    }

    /**
     * The receiver's result code is always set to n. For codes 6, 7 and 8 the object is first cast
     * to Throwable, so for those codes it must be a Throwable or null, or the cast throws before
     * the code is set.
     */
    @Override
    public void accept(int n, Object object) {
        if (n == 6 || n == 7 || n == 8) {
            Throwable th2 = (Throwable) object;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(n);
    }

    /**
     * Slider labels are built entirely by the activity's formatSliderValue.
     */
    @Override
    public String getFormattedValue(float value) {
        QuickReplyAiSettingsActivity activity = (QuickReplyAiSettingsActivity) this.target;
        return activity.formatSliderValue(value);
    }

    /**
     * Kind 15 sets the reminder time and refreshes its display. Every other kind stores the last
     * sync time, refreshes its display, and then sends an intent carrying the same amount under
     * the extra "value".
     */
    @Override
    public void onTick(long amount) {
        switch (this.kind) {
            case 15:
                ReminderSettingsBaseActivity activity = ((ReminderFragmentHolder) this.target).activity;
                activity.reminderTime = amount;
                activity.updateDateTimeValue();
                break;
            default:
                SettingsActivity activity2 = ((SettingsClickListener3) this.target).activity;
                activity2.lastSyncTime = amount;
                activity2.updateLastSyncValue();
                final Intent intent = AppUtils2.createIntent("da561deb-2ce6-4912-ba9a-7ff99f59e960");
                intent.putExtra("value", amount);
                AppUtils2.sendIntent(activity2.getApplicationContext(), intent);
        }
    }

    /**
     * A pass-through, so the target must itself be a SwitchCallback.
     */
    @Override
    public void onToggle(boolean enabled) {
        ((SwitchCallback) this.target).onToggle(enabled);
    }

    // Inserts a piece into the stack of ropes, merging so that the rope stays balanced by depth
    public void pushBalanced(ByteSequence piece) {
        // A balanced piece is placed at its depth, and an unbalanced rope is split into its two
        // halves.
        if (piece.isBalanced()) {
            int size = piece.size();
            int[] depthLengths = RopeSequence.minLengthByDepth;
            // binarySearch returns the index on an exact hit, or -(insertionPoint) - 1 otherwise.
            // The two steps below turn a miss into insertionPoint - 1, the last entry not above
            // size. For example, insertion point 4 gives -5, then -4, then 3.
            int depth = Arrays.binarySearch(depthLengths, size);
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            // The threshold one depth up decides whether the stack top is too short to stay alone
            // under this piece.
            int nextLength = depthLengths[depth + 1];
            Stack stack = (Stack) this.target;
            // When the top is shorter than that threshold, pieces are merged. Otherwise the piece
            // is simply pushed.
            if (!stack.isEmpty() && ((ByteSequence) stack.peek()).size() < nextLength) {
                int depthLength = depthLengths[depth];
                ByteSequence merged = (ByteSequence) stack.pop();
                // Entries shorter than the piece's own depth length are folded in from the left,
                // so stack order stays left-to-right in the concatenation.
                while (!stack.isEmpty() && ((ByteSequence) stack.peek()).size() < depthLength) {
                    ByteSequence left = (ByteSequence) stack.pop();
                    merged = new RopeSequence(left, merged);
                }
                // The merged prefix becomes the left child, so the new piece stays at the end.
                RopeSequence rope = new RopeSequence(merged, piece);
                while (!stack.isEmpty()) {
                    int[] lengths = RopeSequence.minLengthByDepth;
                    int ropeDepth = Arrays.binarySearch(lengths, rope.totalLength);
                    if (ropeDepth < 0) {
                        ropeDepth++;
                        ropeDepth = -ropeDepth - 1;
                    }
                    // The rope's own depth is found as above, and the bound one step higher
                    // decides whether the next stack entry is long enough to stay separate.
                    ropeDepth++;
                    int limit = lengths[ropeDepth];
                    if (((ByteSequence) stack.peek()).size() >= limit) {
                        break;
                    }
                    ByteSequence left = (ByteSequence) stack.pop();
                    rope = new RopeSequence(left, rope);
                }
                stack.push(rope);
                return;
            }
            stack.push(piece);
            return;
        }
        // The left half is pushed before the right, which keeps byte order.
        if (piece instanceof RopeSequence) {
            RopeSequence rope = (RopeSequence) piece;
            pushBalanced(rope.left);
            pushBalanced(rope.right);
            return;
        }
        // Any other unbalanced type is only reported through Logger2 and never pushed onto the
        // stack.
        String type = String.valueOf(piece.getClass());
        Logger2.report(TextHelpers.appendStrings(new StringBuilder(type.length() + 49), "Has a new type of ByteString been created? Found ", type));
    }

    /**
     * The target must be a ColorQuantizer. A transparent index counts as present when it is 0 or
     * greater.
     */
    public int mapColor(int color) {
        ColorQuantizerBase quantizer = (ColorQuantizer) this.target;
        return ColorPacker.packColor(color, quantizer.useAlpha, quantizer.transparentIndex >= 0);
    }

    /**
     * The exception is checked first, so a failed task resumes with a ResultFailure. A cancelled
     * task without an exception cancels the continuation, and only a successful task resumes with
     * its result.
     */
    @Override
    public void onComplete(Task task) {
        SuspendResumeState continuation = (SuspendResumeState) this.target;
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            }
            continuation.resumeWith(task.getResult());
            return;
        }
        continuation.resumeWith(new ResultFailure(exception));
    }

    /**
     * Reads the same UserPreferences flag that setConnected writes.
     */
    @Override
    public boolean isConnected() {
        return ((UserPreferences) this.target).isPowerNap();
    }

    @Override
    public void setConnected(boolean enabled) {
        ((UserPreferences) this.target).setPowerNap(enabled);
    }

    /**
     * Kind 5: the permission report of a one-permission request (host holds the denied answers,
     * payload the granted ones). The sets are copied to lists so the first element can be
     * indexed. The first denial wins. With no denials, at least one grant must exist, or get(0)
     * throws.
     */
    @Override
    public void submit(ActionCallback report) {
        ResultCallback4 callback = (ResultCallback4) this.target;
        LinkedList denied = new LinkedList<>((LinkedHashSet) report.host);
        LinkedList granted = new LinkedList<>((LinkedHashSet) report.payload);
        if (!denied.isEmpty()) {
            callback.onProgress((CacheKey2) denied.get(0));
            return;
        }
        granted.get(0);
        callback.onCancel2();
    }

    // Picks the nearest palette index for a color, caching the two best matches per color
    public short nearestIndex(int color, int position, int[] palette) {
        // The best array holds the nearest index in slot 0, the second index in slot 1, and their
        // distances in slots 2 and 3. It is cached per color in the quantizer's map.
        ColorQuantizer quantizer = (ColorQuantizer) this.target;
        HashMap cache = quantizer.cache;
        // Colors with alpha 15 or less skip the cache and go straight to findNearest.
        if (Color.alpha(color) <= 15) {
            return quantizer.findNearest(palette, color);
        }
        int[] best = (int[]) cache.get(color);
        float[][] transform = ColorQuantizerBase.colorTransform;
        byte[] noise = NoiseTable.values;
        if (best == null) {
            // Both distances start at Integer.MAX_VALUE, so the first candidate always becomes the
            // nearest.
            best = new int[4];
            best[3] = Integer.MAX_VALUE;
            best[2] = Integer.MAX_VALUE;
            int firstChannel;
            // position & 0xfff wraps any position into the table's 4096 entries. Nearly opaque
            // colors whose noise entry is above -88 start the transform rows at row 1 instead of
            // row 0.
            if (Color.alpha(color) > 224 && noise[position & 0xfff] > -88) {
                firstChannel = 1;
            } else {
                firstChannel = 0;
            }
            // The index is narrowed to short on each step, matching the short that is returned.
            for (int index = 0; index < palette.length; index++, index = (short) index) {
                int candidate = palette[index];
                double redWeight = quantizer.redWeight;
                double redScale = (1.0 - quantizer.matrixWeight) * redWeight;
                double redDiff = Color.red(candidate) - Color.red(color);
                double redDistance = redDiff * redDiff * redScale;
                // The distance is built channel by channel, and each partial sum is checked
                // against the second-best distance so a candidate is dropped as soon as it reaches
                // that bound.
                if (!(redDistance >= best[3])) {
                    double greenWeight = quantizer.greenWeight;
                    double greenScale = (1.0 - quantizer.matrixWeight) * greenWeight;
                    double greenDiff;
                    double greenDistance = WeightedMath.addWeightedSquare(greenDiff = Color.green(candidate) - Color.green(color), greenDiff, greenScale, redDistance);
                    if (!(greenDistance >= best[3])) {
                        double blueWeight = quantizer.blueWeight;
                        double blueScale = (1.0 - quantizer.matrixWeight) * blueWeight;
                        double blueDiff;
                        double distance = WeightedMath.addWeightedSquare(blueDiff = Color.blue(candidate) - Color.blue(color), blueDiff, blueScale, greenDistance);
                        if (!(distance >= best[3])) {
                            // With alpha in use, the alpha term is added and the transform rows
                            // start at row 1 whatever was chosen above.
                            if (quantizer.useAlpha) {
                                double alphaWeight = quantizer.alphaWeight;
                                double alphaScale = (1.0 - quantizer.matrixWeight) * alphaWeight;
                                double alphaDiff;
                                distance = WeightedMath.addWeightedSquare(alphaDiff = Color.alpha(candidate) - Color.alpha(color), alphaDiff, alphaScale, distance);
                                firstChannel = 1;
                            }
                            // Each transform row adds weighted red, green and blue terms. A break
                            // leaves a distance that is already at least best[3], so the update
                            // below skips it.
                            for (int row = firstChannel; row < 3; row++) {
                                double matrixWeight = quantizer.matrixWeight;
                                double redTerm;
                                distance = WeightedMath.addWeightedSquare(redTerm = transform[row][0] * (Color.red(candidate) - Color.red(color)), redTerm, matrixWeight, distance);
                                if (distance >= best[3]) {
                                    break;
                                }
                                double matrixWeight1 = quantizer.matrixWeight;
                                double greenTerm;
                                distance = WeightedMath.addWeightedSquare(greenTerm = transform[row][1] * (Color.green(candidate) - Color.green(color)), greenTerm, matrixWeight1, distance);
                                if (distance >= best[3]) {
                                    break;
                                }
                                double matrixWeight2 = quantizer.matrixWeight;
                                double blueTerm;
                                distance = WeightedMath.addWeightedSquare(blueTerm = transform[row][2] * (Color.blue(candidate) - Color.blue(color)), blueTerm, matrixWeight2, distance);
                                if (distance >= best[3]) {
                                    break;
                                }
                            }
                            // A new nearest moves the old nearest into the second slots. A
                            // distance between the two replaces only the second. Distances are
                            // truncated to int when stored.
                            int bestDistance = best[2];
                            if (distance < bestDistance) {
                                best[1] = best[0];
                                best[3] = bestDistance;
                                best[0] = index;
                                best[2] = (int) distance;
                            } else if (distance < best[3]) {
                                best[1] = index;
                                best[3] = (int) distance;
                            }
                        }
                    }
                }
            }
            // With no second match, as with a one-color palette, the second slot copies the
            // nearest index.
            if (best[3] == Integer.MAX_VALUE) {
                best[1] = best[0];
            }
            cache.put(color, best);
        }
        int length = palette.length;
        // Even with the cache filled, this combination of green weight and noise entry hands the
        // choice to findNearest.
        if (quantizer.greenWeight < transform[0][1] && noise[position & 0xfff] > -88) {
            return quantizer.findNearest(palette, color);
        }
        int choice;
        // The second match is picked at random with weight set by the nearest distance. With
        // distances 10 and 30, the value mod 40 must exceed 30, which is 9 of 40 outcomes, so the
        // nearest wins about 31 times in 40. A zero nearest distance always picks the nearest.
        if (best[2] != 0) {
            int nextInt = ColorQuantizer.random.nextInt(32767);
            int secondDistance = best[3];
            if (nextInt % (best[2] + secondDistance) > secondDistance) {
                choice = 1;
            } else {
                choice = 0;
            }
        } else {
            choice = 0;
        }
        // The chosen index is used only if its stored distance is below the palette length and,
        // when a transparent index exists, the index is not 0. Otherwise findNearest decides.
        if (best[choice + 2] < length && (quantizer.transparentIndex <= -1 || best[choice] != 0)) {
            return (short) best[choice];
        }
        return quantizer.findNearest(palette, color);
    }

    /**
     * Returns no vibration pattern.
     */
    @Override
    public VibrationPattern getProfile() {
        return null;
    }

    /**
     * Kind 6 lists the response's devices one per line as name, id and a comma-joined fw list,
     * with the last comma cut off. With an empty resources array, that cut removes the space after
     * "fw:" instead. A null body does nothing, and a parse error posts loadSelectedApps with
     * argument 1. Other kinds hand the consumer the parsed StatusResponse, or null when parsing
     * fails, the body is missing or status is negative.
     */
    @Override
    public void onResponse(CopyableMarker call, HttpResponse response) {
        switch (this.kind) {
            case 6:
                NotificationIconsBuilderActivity activity = (NotificationIconsBuilderActivity) this.target;
                HttpResponseBody responseBody = response.body;
                if (responseBody != null) {
                    UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                    try {
                        JSONArray jSONArrayOptJSONArray = new JSONObject(responseBody.string()).getJSONArray("devices");
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < jSONArrayOptJSONArray.length(); i++) {
                            sb.append(jSONArrayOptJSONArray.getJSONObject(i).get("name"));
                            sb.append(" (");
                            sb.append(jSONArrayOptJSONArray.getJSONObject(i).get("id"));
                            sb.append(") - fw: ");
                            JSONArray jSONArrayOptJSONArray2 = jSONArrayOptJSONArray.getJSONObject(i).getJSONArray("resources");
                            for (int i2 = 0; i2 < jSONArrayOptJSONArray2.length(); i2++) {
                                sb.append(jSONArrayOptJSONArray2.getJSONObject(i2).getString("fw"));
                                sb.append(",");
                            }
                            sb.setLength(sb.length() - 1);
                            sb.append("\n");
                        }
                        UiFormatter.runOnActivityUiIfAlive(activity, new BackgroundTask2(17, this, sb));
                    } catch (Exception e) {
                        e.printStackTrace();
                        UiFormatter.runOnActivityUiIfAlive(activity, new loadSelectedApps(this, 1));
                    }
                }
                break;
            default:
                ActionConsumer actionConsumer = (ActionConsumer) this.target;
                StatusResponse statusResponse = null;
                try {
                    // A null body throws inside the try, so it ends in handle(null) like any other
                    // parse failure.
                    String str = response.body.string();
                    ListHolder builderFactory = new ListHolder();
                    statusResponse = (StatusResponse) new JsonConverter(builderFactory).adapter(StatusResponse.class).fromJson(str);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                if ((statusResponse != null) && statusResponse.status >= 0) {
                    actionConsumer.handle(statusResponse);
                } else {
                    actionConsumer.handle(null);
                }
                break;
        }
    }

    /**
     * From here on, every method but enqueueAll is a fixed stub: setters and hooks ignore their
     * argument, and getters return null, false, 0, or 2 for the battery level.
     */
    @Override
    public String getFirmwareVersion() {
        return null;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
    }

    @Override
    public void setLastSyncTime(long value) {
    }

    @Override
    public boolean isSyncing() {
        return false;
    }

    @Override
    public String formatStatus(Context context) {
        return null;
    }

    @Override
    public byte getBatteryLevel() {
        return (byte) 2;
    }

    @Override
    public void setDistance(long value) {
    }

    @Override
    public long getLastSyncTime() {
        return 0L;
    }

    @Override
    public void setHeartRate(long n) {
    }

    @Override
    public void setSteps(long value) {
    }

    @Override
    public void start() {
    }

    @Override
    public int getHeartRate() {
        return 0;
    }

    @Override
    public long getDistance() {
        return 0L;
    }

    /**
     * After the cast, block is passed unchanged to the target's onResult.
     */
    @Override
    public void enqueueAll(LinkedList objects2, ActionTarget block) {
        // Kind 5: the rationale of a one-permission request. The list's first element must be a
        // PermissionRequest. An empty list or another type throws before the callback runs.
        final PermissionRequest request = (PermissionRequest) objects2.get(0);

        ((ResultCallback4) target).onResult(block);
    }

    @Override
    public long getSteps() {
        return 0L;
    }
}
