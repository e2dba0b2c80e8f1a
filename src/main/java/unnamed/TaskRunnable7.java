/*
 * Holds three object references and an int, and run() switches on the kind code set by the
 * constructor to do one self-contained job: a two-sided list diff handed to the main thread, an
 * authorized GET built from an automation action, refreshing live workout widgets on three
 * screens, reprocessing a sleep range, opening a workout found by its start time, binding a sleep
 * card, or bumping stored notification statistics. Each branch casts context, payload and extra to
 * the types it expects, so a mismatched constructor call fails with ClassCastException inside
 * run(). Case 8 shares static fields on HomeFragment2 that remember the last bound sleep data.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.StatLogs;
import com.mc.miband1.model2.Statistics;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.helper.CircleProgressView;
import com.mc.miband1.ui.helper.RectProgressView;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public final class TaskRunnable7 implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 9 have their own case, and every other value,
     * including the 10 set by the first constructor, falls through to the statistics branch.
     */
    public final int kind;
    /**
     * Its role depends on kind: a Context for the automation, case 5 sleep and statistics jobs;
     * heart-rate data for the workout jobs; an Intent for case 7; a SleepDayData for case 8; and
     * the range start Date for cases 6 and 9.
     */
    public final Object context;
    /**
     * The second object: the automation action, a workout screen's root View, a Date, a Context, a
     * SleepDayData, or the command whose type decides the vibration and flash counts, depending on
     * kind.
     */
    public final Object payload;
    /**
     * An int whose use depends on kind: the API path selector in case 1, the value shown beside
     * the average label in cases 2 to 4, an extra argument to the sleep reprocess in cases 5, 6
     * and 9, and the selector where only 2 triggers a workout lookup in case 7. It is stored into
     * HomeFragment2.launchCount in case 8, and in the statistics branch its zero value also bumps
     * the notification counters.
     */
    public final int position;
    /**
     * Usually the owner object through whose fields the target fragment or activity is reached. It
     * is the ResultHandler in case 1, the range end Date in case 5, and the ActivityPlan
     * describing the notification in the statistics branch.
     */
    public final Object extra;

    /**
     * Builds a statistics job. Kind 10 has no case of its own, so run() takes the default branch,
     * which reads the command from payload and the ActivityPlan from extra.
     */
    public TaskRunnable7(Context context, Refreshable4 payload, int position, ActivityPlan extra) {
        kind = 10;
        this.context = context;
        this.payload = payload;
        this.position = position;
        this.extra = extra;
    }

    /**
     * Builds the case 5 sleep reprocess job, where payload is the range start and extra is its
     * end.
     */
    public TaskRunnable7(Context context, int position, Date payload, Date extra) {
        kind = 5;
        this.context = context;
        this.position = position;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Builds the case 1 automation HTTP job. In run() the HTTP client comes from DeviceNotifier's
     * static accessor.
     */
    public TaskRunnable7(DeviceNotifier deviceNotifier, Context context, int i, AutomationAction automationAction, ResultHandler resultHandler) {
        kind = 1;
        this.context = context;
        position = i;
        this.payload = automationAction;
        this.extra = resultHandler;
    }

    /**
     * Generic form with kind passed last. The argument order maps obj to extra, obj2 to context
     * and obj3 to payload, so callers must follow that mapping rather than the field order.
     */
    public TaskRunnable7(Object obj, Object obj2, Object obj3, int i, int i2) {
        kind = i2;
        extra = obj;
        context = obj2;
        payload = obj3;
        position = i;
    }

    /**
     * Second generic form: the Cloneable becomes context, obj2 becomes payload and obj is again
     * stored as extra. The first int is position and the last is kind, as in the other generic
     * constructor.
     */
    public TaskRunnable7(Object obj, int i, Cloneable cloneable, Object obj2, int i2) {
        kind = i2;
        position = i;
        context = cloneable;
        payload = obj2;
        extra = obj;
    }

    @Override
    public final void run() {
        // Fields are copied into locals once. flashes starts at zero, so only the commands that
        // set it in the default branch count a flash.
        int kind = this.kind;
        int position = this.position;
        int flashes = 0;
        Object payload = this.payload;
        Object source = this.context;
        Object extra = this.extra;
        switch (kind) {
            case 0: {
                // Computes the list diff in the background and hands the result to the main-thread executor.
                ListDiffCallback listDiffCallback = new ListDiffCallback(this);
                int newSize = listDiffCallback.getNewListSize();
                int oldSize = listDiffCallback.getOldListSize();
                // chunks collects the matching diagonals that are found. pending is a stack of
                // sub-ranges still to be searched by the Myers-style middle-snake search, and it
                // is seeded with the whole pair of lists.
                ArrayList<DiffChunk> chunks = new ArrayList<>();
                ArrayList<DiffRange> pending = new ArrayList<>();
                pending.add(new DiffRange(0, newSize, 0, oldSize));
                // The forward and backward arrays hold the furthest x per diagonal k, stored at
                // index k + mid so negative diagonals fit. For sizes 3 and 4, arraySize is
                // (3+4+1)/2*2+1 = 9 and mid is 4, which leaves room on both sides of mid for the
                // diagonals each step reaches.
                int arraySize = (newSize + oldSize + 1) / 2 * 2 + 1;
                int[] forward = new int[arraySize];
                int mid = arraySize / 2;
                int[] backward = new int[arraySize];
                // Ranges that produce no snake are kept here and reused whenever a range must be
                // split, instead of allocating new ones.
                ArrayList<DiffRange> recycled = new ArrayList<>();
                while (!pending.isEmpty()) {
                    // Removing from the end makes pending a LIFO stack.
                    DiffRange diffRange = pending.remove(pending.size() - 1);
                    DiffSnake2 diffSnake2;
                    search: {
                        // A range that is empty in either dimension has nothing to match, so it
                        // skips the search and yields no snake.
                        if (diffRange.sizeX() >= 1 && diffRange.sizeY() >= 1) {
                            int sizeX = diffRange.sizeX();
                            // The two sweeps advance together, so they must meet within half of
                            // the longest possible path. For sizes 4 and 3 that is (3+4+1)/2 = 4
                            // steps.
                            int maxSteps = (diffRange.sizeY() + sizeX + 1) / 2;
                            // Seeding diagonal 1 lets step 0 at k = 0 read forward[k+1] and start
                            // exactly at startX. The backward array is seeded at endX in the same
                            // way.
                            forward[1 + mid] = diffRange.startX;
                            backward[1 + mid] = diffRange.endX;
                            for (int step = 0; step < maxSteps; step++) {
                                // When the size difference is odd, the paths can only meet during
                                // a forward step, so overlap is checked here. The even case is
                                // checked in the backward sweep. For example, sizes 4 and 3 give
                                // delta 1, which is checked forward.
                                boolean checkInForward = Math.abs(diffRange.sizeX() - diffRange.sizeY()) % 2 == 1;
                                int delta = diffRange.sizeX() - diffRange.sizeY();
                                diffSnake2 = null;
                                for (int k = -step; k <= step; k += 2) {
                                    int startX;
                                    int x;
                                    // Picks the predecessor. At k = -step only diagonal k+1 exists
                                    // and at k = step only k-1; otherwise the one that reached
                                    // further x wins. Coming from k-1 moves one along x, while
                                    // coming from k+1 keeps x and moves one along y.
                                    if (k != -step && (k == step || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                        startX = forward[k - 1 + mid];
                                        x = startX + 1;
                                    } else {
                                        startX = forward[k + 1 + mid];
                                        x = startX;
                                    }
                                    // Diagonal k equals (x - startX) - (y - startY), so y follows
                                    // from x. For example, with both starts at 0, x = 2 on k = 1
                                    // gives y = 1.
                                    int y = x - diffRange.startX + diffRange.startY - k;
                                    int startY;
                                    // The snake begins at the point before the single non-diagonal
                                    // move. For a y move that point is one row earlier; at step 0
                                    // there was no move at all.
                                    if (step != 0 && x == startX) {
                                        startY = y - 1;
                                    } else {
                                        startY = y;
                                    }
                                    // Follows the diagonal while the items match. The loop body is
                                    // empty because the header does all the work.
                                    for (; x < diffRange.endX && y < diffRange.endY && listDiffCallback.areItemsTheSame(x, y); x++, y++) {}
                                    forward[k + mid] = x;
                                    if (checkInForward) {
                                        int backwardK = delta - k;
                                        // Forward diagonal k corresponds to backward diagonal
                                        // delta - k. Only diagonals the backward sweep reached in
                                        // the previous step (-step+1 to step-1) are valid, and the
                                        // paths overlap once the backward x is at or left of the
                                        // forward x.
                                        if (backwardK >= -step + 1 && backwardK <= step - 1 && backward[backwardK + mid] <= x) {
                                            diffSnake2 = new DiffSnake2();
                                            diffSnake2.startX = startX;
                                            diffSnake2.startY = startY;
                                            diffSnake2.endX = x;
                                            diffSnake2.endY = y;
                                            diffSnake2.reverse = false;
                                            break;
                                        }
                                    }
                                }
                                if (diffSnake2 != null) {
                                    break search;
                                }
                                // The backward sweep mirrors the forward one from the range end,
                                // with moves that decrease x or y.
                                boolean checkInBackward = (diffRange.sizeX() - diffRange.sizeY()) % 2 == 0;
                                int backwardDelta = diffRange.sizeX() - diffRange.sizeY();
                                for (int k = -step; k <= step; k += 2) {
                                    int endX;
                                    int x;
                                    // Here the predecessor with the smaller x is preferred,
                                    // because the backward path moves toward the range start.
                                    if (k != -step && (k == step || backward[k + 1 + mid] >= backward[k - 1 + mid])) {
                                        endX = backward[k - 1 + mid];
                                        x = endX - 1;
                                    } else {
                                        endX = backward[k + 1 + mid];
                                        x = endX;
                                    }
                                    // On backward diagonal k the offsets from the range end
                                    // satisfy (endX - x) - (endY - y) = k, which gives the y
                                    // computed here.
                                    int endY = diffRange.endY - (diffRange.endX - x - k);
                                    int y;
                                    // After a y move the snake's end lies one row further on, so
                                    // endY is bumped while y keeps the current position.
                                    if (step != 0 && x == endX) {
                                        y = endY;
                                        endY++;
                                    } else {
                                        y = endY;
                                    }
                                    // Walks back along the diagonal while the items just before x
                                    // and y match.
                                    for (; x > diffRange.startX && y > diffRange.startY && listDiffCallback.areItemsTheSame(x - 1, y - 1); x--, y--) {}
                                    backward[k + mid] = x;
                                    if (checkInBackward) {
                                        int forwardK = backwardDelta - k;
                                        // The forward sweep has already finished this step, so the
                                        // full -step to step band is valid. Overlap occurs once
                                        // the forward x reaches at least the backward x.
                                        if (forwardK >= -step && forwardK <= step && forward[forwardK + mid] >= x) {
                                            diffSnake2 = new DiffSnake2();
                                            diffSnake2.startX = x;
                                            diffSnake2.startY = y;
                                            diffSnake2.endX = endX;
                                            diffSnake2.endY = endY;
                                            diffSnake2.reverse = true;
                                            break;
                                        }
                                    }
                                }
                                if (diffSnake2 != null) {
                                    break search;
                                }
                            }
                        }
                        // Reached when the range was empty or no step found an overlap. The
                        // labelled breaks above skip this line when a snake was found.
                        diffSnake2 = null;
                    }
                    if (diffSnake2 != null) {
                        // Only the diagonal part of the snake is stored. Equal spans mean a pure
                        // diagonal. Otherwise the snake also holds one non-diagonal move: at its
                        // end for a backward snake, so the diagonal starts at the snake start, and
                        // at its start for a forward snake, so the diagonal starts one further
                        // along y or x. For example, a forward snake from (2,3) to (5,7) has ySpan
                        // 4 > xSpan 3 and becomes a chunk at (2,4).
                        if (diffSnake2.length() > 0) {
                            int startY = diffSnake2.startY;
                            int ySpan = diffSnake2.endY - startY;
                            int startX = diffSnake2.startX;
                            int xSpan = diffSnake2.endX - startX;
                            chunks.add(ySpan != xSpan
                                    ? diffSnake2.reverse ? new DiffChunk(startX, startY, diffSnake2.length())
                                    : ySpan > xSpan ? new DiffChunk(startX, startY + 1, diffSnake2.length())
                                    : new DiffChunk(startX + 1, startY, diffSnake2.length())
                                    : new DiffChunk(startX, startY, xSpan));
                        }
                        DiffRange diffRange2;
                        // Splits the range around the snake. The part before it becomes a new or
                        // recycled range, and the current range object is reused for the part
                        // after it.
                        if (recycled.isEmpty()) {
                            diffRange2 = new DiffRange();
                        } else {
                            diffRange2 = recycled.remove(recycled.size() - 1);
                        }
                        diffRange2.startX = diffRange.startX;
                        diffRange2.startY = diffRange.startY;
                        diffRange2.endX = diffSnake2.startX;
                        diffRange2.endY = diffSnake2.startY;
                        pending.add(diffRange2);
                        diffRange.startX = diffSnake2.endX;
                        diffRange.startY = diffSnake2.endY;
                        // The after-part is pushed last, so it is searched next.
                        pending.add(diffRange);
                    } else {
                        // No snake means no matches remain in this range, and its object is kept
                        // for reuse.
                        recycled.add(diffRange);
                    }
                }
                // Because of the stack order, chunks are appended out of position order. Sorting
                // with MultiComparator(7) reorders them.
                Collections.sort(chunks, new MultiComparator(7));
                // The library builds its result only from its own diagonals, so the same diff is
                // taken from its public entry; the differ's updates run on the main thread.
                androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = androidx.recyclerview.widget.DiffUtil.calculateDiff(listDiffCallback);
                // UiActionRunnable is given kind 25, this task and the result. Nothing else runs
                // in this branch after posting.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new UiActionRunnable(25, this, diffResult));
                return;
            }
            case 1: {
                Context context = (Context) source;
                AutomationAction automationAction = (AutomationAction) payload;
                ResultHandler resultHandler = (ResultHandler) extra;
                // An action without a URL does nothing: no request is sent, no callback fires and
                // no error is posted.
                if (!TextUtils.isEmpty(automationAction.getHttpRequestUrl())) {
                    // Errors are posted through a Handler on the context's main looper, so the
                    // error runnables run on the UI thread.
                    Handler handler = new Handler(context.getMainLooper());
                    String str3 = automationAction.getHttpRequestUrl() + "/api/";
                    // position picks the endpoint under /api/: 126 gives states, 127 events and
                    // 128 services. Any other value requests /api/ itself; for example, position
                    // 127 turns the base URL into <url>/api/events.
                    if (position == 126) {
                        str3 = str3 + "states";
                    } else if (position == 127) {
                        str3 = str3 + "events";
                    } else if (position == 128) {
                        str3 = str3 + "services";
                    }
                    HttpRequest2.Builder httpRequestBuilder;
                    // A failure while setting the URL or method ends the job after posting
                    // ErrorToastRunnable with code 6.
                    try {
                        httpRequestBuilder = new HttpRequest2.Builder();
                        httpRequestBuilder.url(str3);
                        httpRequestBuilder.get();
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.post(new ErrorToastRunnable(context, e, 6));
                        return;
                    }
                    httpRequestBuilder.addHeader("Content-Type", "application/json");
                    httpRequestBuilder.addHeader("Authorization", "Bearer " + automationAction.getHttpToken());
                    HttpRequest2 httpRequest = httpRequestBuilder.build();
                    HttpClient client = DeviceNotifier.getHttpClient();
                    try {
                        // TaskDispatcher, built from the context and resultHandler, is the enqueue
                        // callback. Only exceptions thrown while creating or enqueuing the call
                        // reach the catch, which posts code 7.
                        new HttpCall(client, httpRequest, false).enqueue(new TaskDispatcher(context, resultHandler, false, 25));
                    } catch (Exception e2) {
                        handler.post(new ErrorToastRunnable(context, e2, 7));
                    }
                }
                return;
            }
            case 2: {
                HeartMonitorData heartMonitorData = (HeartMonitorData) source;
                View view = (View) payload;
                WorkoutsFragment2 workoutsFragment2 = (WorkoutsFragment2) ((TaskRunnable2) extra).owner;
                Context context2 = workoutsFragment2.getContext();
                UserPreferences instance = UserPreferences.getInstance(context2);
                // Every update needs the fragment's context, a current workout and preferences.
                // Without any one of them the screen is left untouched.
                if (context2 != null && workoutsFragment2.currentWorkout != null && instance != null) {
                    // A heart reading counts only if it is positive and not older than the
                    // workout's start, so readings from before the session are ignored.
                    if (heartMonitorData != null && heartMonitorData.getIntensity() > 0 && heartMonitorData.getTimestamp() >= workoutsFragment2.currentWorkout.getStartDateTime()) {
                        workoutsFragment2.onHeartRateChanged(heartMonitorData.getIntensity(), 0);
                    }
                    // A distance of 1 or less triggers a recalculation before it is displayed.
                    if (workoutsFragment2.currentWorkout.getDistance() <= 1) {
                        workoutsFragment2.currentWorkout.calcDistance(workoutsFragment2.getContext());
                    }
                    ((TextView) view.findViewById(R.id.textViewWCDistance))
                            .setText(AppUtils2.formatDistance(workoutsFragment2.currentWorkout.getDistance(), instance.getDistanceUnit(), context2, Locale.getDefault(), false, true));
                    // Either progress view may be missing from this view, so each lookup is
                    // null-checked.
                    CircleProgressView circleProgressView = (CircleProgressView) view.findViewById(R.id.wcDistanceProgress);
                    if (circleProgressView != null) {
                        circleProgressView.setProgress(workoutsFragment2.currentWorkout.getProgress());
                    }
                    RectProgressView rectProgressView = (RectProgressView) view.findViewById(R.id.wcDistanceRectProgress);
                    if (rectProgressView != null) {
                        rectProgressView.setProgress(workoutsFragment2.currentWorkout.getProgress());
                    }
                    int speedUnit = instance.getWorkoutSpeedUnit(false);
                    TextView textView2 = (TextView) view.findViewById(R.id.textViewWCSpeedAvg);
                    // The speed slot shows steps for unit 4, the heart rate for unit 6 (left
                    // unchanged when there is no reading), and the formatted rhythm for any other
                    // unit.
                    if (speedUnit == 4) {
                        textView2.setText(String.valueOf(workoutsFragment2.currentWorkout.getSteps(workoutsFragment2.getContext())));
                    } else if (speedUnit == 6) {
                        if (heartMonitorData != null) {
                            textView2.setText(String.valueOf(heartMonitorData.getIntensity()));
                        }
                    } else {
                        textView2.setText(UiFormatter.formatValueByTypePlain(speedUnit, workoutsFragment2.currentWorkout.getRhythm(context2, instance, speedUnit), instance.getDistanceUnit(), context2));
                    }
                    // For unit 2 the computed average moves into the secondary label, prefixed
                    // with the short average text, and the main slot shows position instead. 0 and
                    // 8 are View.VISIBLE and View.GONE. For example, an average of 5.2 and a
                    // position of 6 put "<avg> 5.2" below and 6 in the main slot.
                    if (speedUnit == 2) {
                        TextView avgValueView = (TextView) view.findViewById(R.id.textViewWCSpeedAvgValue);
                        avgValueView.setVisibility(0);
                        avgValueView.setText(workoutsFragment2.getString(R.string.workout_current_avg_short) + " " + textView2.getText());
                        textView2.setText(String.valueOf(position));
                    } else {
                        view.findViewById(R.id.textViewWCSpeedAvgValue).setVisibility(8);
                    }
                }
                return;
            }
            case 3: {
                View view2 = (View) payload;
                HeartMonitorData heartMonitorData = (HeartMonitorData) source;
                WorkoutsFragment3 workoutsFragment3 = (WorkoutsFragment3) ((TaskRunnable13) extra).tertiary;
                Context context2 = workoutsFragment3.getContext();
                UserPreferences instance2 = UserPreferences.getInstance(context2);
                // Uses the same guards and heart-rate filter as case 2, but values go through
                // updateInfoValues with 4 for steps and 6 for heart rate.
                if (context2 != null && workoutsFragment3.currentWorkout != null && instance2 != null) {
                    if (heartMonitorData != null && heartMonitorData.getIntensity() > 0 && heartMonitorData.getTimestamp() >= workoutsFragment3.currentWorkout.getStartDateTime()) {
                        workoutsFragment3.updateHeartRate(heartMonitorData.getIntensity(), 0);
                    }
                    ((TextView) view2.findViewById(R.id.textViewWCDistance))
                            .setText(AppUtils2.formatDistance(workoutsFragment3.currentWorkout.getDistance(), instance2.getDistanceUnit(), context2, Locale.getDefault(), false, true));
                    CircleProgressView circleProgressView3 = (CircleProgressView) view2.findViewById(R.id.wcDistanceProgress);
                    if (circleProgressView3 != null) {
                        circleProgressView3.setProgress(workoutsFragment3.currentWorkout.getProgress());
                    }
                    RectProgressView rectProgressView2 = (RectProgressView) view2.findViewById(R.id.wcDistanceRectProgress);
                    if (rectProgressView2 != null) {
                        rectProgressView2.setProgress(workoutsFragment3.currentWorkout.getProgress());
                    }
                    // Steps and heart rate are pushed first, and the final call with -1 and no
                    // value follows them.
                    workoutsFragment3.updateInfoValues(4, String.valueOf(workoutsFragment3.currentWorkout.getSteps(workoutsFragment3.getContext())), false);
                    if (heartMonitorData != null) {
                        workoutsFragment3.updateInfoValues(6, String.valueOf(heartMonitorData.getIntensity()), false);
                    }
                    workoutsFragment3.updateInfoValues(-1, null, false);
                    TextView footerValueView = (TextView) view2.findViewById(R.id.textViewWCInfoMainFooterValue);
                    // Main mode 2 shows the footer as the short average text followed by position.
                    // Any other mode hides it.
                    if (instance2.getWorkoutInfoMainMode() == 2) {
                        footerValueView.setVisibility(0);
                        footerValueView.setText(workoutsFragment3.getString(R.string.workout_current_avg_short) + " " + position);
                    } else {
                        footerValueView.setVisibility(8);
                    }
                }
                return;
            }
            case 4: {
                View view = (View) payload;
                HeartMonitorData heartMonitorData = (HeartMonitorData) source;
                WorkoutsFragment workoutsFragment = (WorkoutsFragment) ((TaskRunnable13) extra).tertiary;
                Context context2 = workoutsFragment.getContext();
                UserPreferences instance = UserPreferences.getInstance(context2);
                // Mirrors case 3 for WorkoutsFragment, where only the rectangular progress view is
                // looked up.
                if (context2 != null && workoutsFragment.workout != null && instance != null) {
                    if (heartMonitorData != null && heartMonitorData.getIntensity() > 0 && heartMonitorData.getTimestamp() >= workoutsFragment.workout.getStartDateTime()) {
                        workoutsFragment.onHeartRateUpdate(heartMonitorData.getIntensity(), 0);
                    }
                    ((TextView) view.findViewById(R.id.textViewWCDistance))
                            .setText(AppUtils2.formatDistance(workoutsFragment.workout.getDistance(), instance.getDistanceUnit(), context2, Locale.getDefault(), false, true));
                    RectProgressView rectProgressView = (RectProgressView) view.findViewById(R.id.wcDistanceRectProgress);
                    if (rectProgressView != null) {
                        rectProgressView.setProgress(workoutsFragment.workout.getProgress());
                    }
                    workoutsFragment.updateValueText(4, String.valueOf(workoutsFragment.workout.getSteps(workoutsFragment.getContext())), false);
                    workoutsFragment.updateValueText(6, String.valueOf(heartMonitorData), false);
                    workoutsFragment.updateValueText(-1, null, false);
                    TextView footerValueView = (TextView) view.findViewById(R.id.textViewWCInfoMainFooterValue);
                    if (instance.getWorkoutInfoMainMode() == 2) {
                        footerValueView.setVisibility(0);
                        footerValueView.setText(workoutsFragment.getString(R.string.workout_current_avg_short) + " " + position);
                    } else {
                        footerValueView.setVisibility(8);
                    }
                    // Only this screen variant also refreshes the duration and starts a background
                    // sync after the values are set.
                    workoutsFragment.updateDuration();
                    workoutsFragment.startBackgroundSync();
                }
                return;
            }
            case 5: {
                // Reprocesses stored sleep between the two dates, given in epoch milliseconds, and
                // passes position through. The broadcast then signals receivers of the refresh
                // action, and a done toast follows.
                SleepDataSync.getInstance().reprocessSleepRange((Context) source, ((Date) payload).getTime(), ((Date) extra).getTime(), this.position);
                Context context = (Context) source;
                AppUtils2.sendBroadcast(context, "com.mc.miband.uiSleepRefresh");
                AppUtils2.showToast(context, 0, context.getString(R.string.done));
                return;
            }
            case 6: {
                // Reaches the sleep fragment through the adapter's callback chain. source is the
                // range start and payload is its end.
                ClickDispatcher3 clickDispatcher3 = (ClickDispatcher3) ((SleepRangeAdapter) extra).callback;
                // Any exception is only printed, and it skips the remaining broadcast and toast.
                try {
                    SleepDataSync.getInstance().reprocessSleepRange(((SleepClickListener) clickDispatcher3.target).fragment.getContext(), ((Date) source).getTime(), ((Date) payload).getTime(), this.position);
                    AppUtils2.sendBroadcast(((SleepClickListener) clickDispatcher3.target).fragment.getContext(), "com.mc.miband.uiSleepRefresh");
                    AppUtils2.showToast(((SleepClickListener) clickDispatcher3.target).fragment.getContext(), 0, ((SleepClickListener) clickDispatcher3.target).fragment.getString(R.string.done));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return;
            }
            case 7: {
                SettingsBroadcastReceiver settingsBroadcastReceiver = (SettingsBroadcastReceiver) ((UiTask) extra).source;
                // Nothing happens once the activity is finishing or destroyed. Otherwise the
                // activity always finishes at the end, whether or not a workout was opened.
                if (!settingsBroadcastReceiver.activity.isFinishing() && !settingsBroadcastReceiver.activity.isDestroyed()) {
                    if (position == 2) {
                        // Only position 2 looks up a workout. The intent's long extra, defaulting
                        // to 0, is matched against startDateTime with a limit of one row.
                        long longExtra = ((Intent) source).getLongExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc", 0L);
                        Context context4 = (Context) payload;
                        QueryBuilder2 queryBuilder = new QueryBuilder2();
                        queryBuilder.whereLong(longExtra, "startDateTime");
                        queryBuilder.limit = 1;
                        Workout workout = (Workout) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context4,
                                "b1fd2fd6-ba9a-44d0-b291-5a81f6c3c1a6", ContentProviderDB.buildQueryBundle(queryBuilder)), Workout.class);
                        // A found workout is opened in edit mode. It is handed over through
                        // putTransientObject, and the intent carries only the value that call
                        // returns.
                        if (workout != null) {
                            Intent intent = new Intent(settingsBroadcastReceiver.activity, WorkoutDetailsActivity.class);
                            intent.putExtra("workout", UserPreferences.getInstance(settingsBroadcastReceiver.activity.getApplicationContext()).putTransientObject(workout));
                            intent.putExtra("edit", true);
                            settingsBroadcastReceiver.activity.startActivity(intent);
                        }
                    }
                    settingsBroadcastReceiver.activity.finish();
                }
                return;
            }
            case 8: {
                SleepDayData sleepDayData = (SleepDayData) payload;
                SleepDayData selectedData = (SleepDayData) source;
                DelayedTask delayedTask = (DelayedTask) ((DeferredActionTask) extra).target;
                // If the sleep card already shows data and selectedData equals the last bound one,
                // the method returns without rebinding or touching the static fields.
                if (delayedTask.holder.itemView.findViewById(R.id.containerSleepHasData) != null
                        && delayedTask.holder.itemView.findViewById(R.id.containerSleepHasData).getVisibility() == 0) {
                    Reference reference = HomeFragment2.lastFragmentRef;
                    if (reference != null && reference.get() != null && selectedData != null && selectedData.equals(HomeFragment2.lastFragmentRef.get())) {
                        return;
                    }
                }
                // The weak references remember the last bound data without keeping it reachable.
                // The next call compares against it with equals.
                HomeFragment2.lastFragmentRef = new WeakReference<>(selectedData);
                HomeFragment2.lastViewRef = new WeakReference<>(sleepDayData);
                HomeFragment2.launchCount = position;
                // The last-week view is bound only for a positive position, while the main sleep
                // binding always happens.
                if (position > 0) {
                    delayedTask.holder.bindLastWeekSleep(position, delayedTask.holder.itemView);
                }
                delayedTask.holder.bindSleepData(delayedTask.holder.itemView, selectedData, sleepDayData);
                return;
            }
            case 9: {
                // Works like case 6, but the context comes through a longer cast chain, nothing
                // catches failures, and no toast is shown.
                SleepDataSync.getInstance().reprocessSleepRange(((SleepDayAdapter) ((ClickDispatcher2) ((DialogClickListener) ((SleepRangeAdapter) extra).callback).owner).owner).getContext(), ((Date) source).getTime(), ((Date) payload).getTime(), this.position);
                AppUtils2.sendBroadcast(((SleepDayAdapter) ((ClickDispatcher2) ((DialogClickListener) ((SleepRangeAdapter) extra).callback).owner).owner).getContext(), "com.mc.miband.uiSleepRefresh");
                return;
            }
            default: {
                ActivityPlan notification = (ActivityPlan) extra;
                AppStateStore.getInstance();
                Context context5 = (Context) source;
                // The battery level is read once and written into the StatLogs row at the end.
                int batteryLevel = AppStateStore.getBatteryLevel(context5);
                Statistics userStatistics = null;
                Statistics statistics;
                Statistics statistics2;
                // Reads the records named all, current and user. If any call throws, all three end
                // up null, because userStatistics is assigned only by the last statement. In that
                // case only the StatLogs row is written.
                try {
                    QueryBuilder2 queryBuilder = new QueryBuilder2();
                    queryBuilder.where("statName", "all");
                    statistics = (Statistics) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context5,
                            "176b0cec-a6c6-47c9-98ab-d241de4610c9", ContentProviderDB.buildQueryBundle(queryBuilder)), Statistics.class);
                    QueryBuilder2 queryBuilder2 = new QueryBuilder2();
                    queryBuilder2.where("statName", "current");
                    statistics2 = (Statistics) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context5,
                            "176b0cec-a6c6-47c9-98ab-d241de4610c9", ContentProviderDB.buildQueryBundle(queryBuilder2)), Statistics.class);
                    QueryBuilder2 queryBuilder3 = new QueryBuilder2();
                    queryBuilder3.where("statName", "user");
                    userStatistics = (Statistics) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context5,
                            "176b0cec-a6c6-47c9-98ab-d241de4610c9", ContentProviderDB.buildQueryBundle(queryBuilder3)), Statistics.class);
                } catch (Exception e) {
                    statistics = null;
                    statistics2 = null;
                }
                Refreshable4 command = (Refreshable4) payload;
                int vibrations;
                // Type checks run in order and the first match wins. ThreeByteRequest and
                // FlashVibrationRequest count one vibration and one flash, DefaultPayloadCommand
                // and DefaultUuidBytes one vibration, VersionedInitData one flash, StepFactory one
                // vibration, and anything else neither.
                if (command instanceof ThreeByteRequest || command instanceof FlashVibrationRequest) {
                    vibrations = 1;
                    flashes = 1;
                } else if (!(command instanceof DefaultPayloadCommand) && !(command instanceof DefaultUuidBytes)) {
                    if (command instanceof VersionedInitData) {
                        vibrations = 0;
                        flashes = 1;
                    } else if (!(command instanceof StepFactory)) {
                        vibrations = 0;
                    } else {
                        vibrations = 1;
                    }
                } else {
                    vibrations = 1;
                }
                // Flash and vibration totals always grow. Position 0 also bumps the notification
                // and per-package totals, and a notification that is not repeated also bumps the
                // unique counters. For example, a non-repeated FlashVibrationRequest at position 0
                // adds one to each flash, vibration and notification counter.
                if (statistics != null) {
                    statistics.incTotalFlashes(flashes);
                    statistics.incTotalVibrations(vibrations);
                    if (position == 0) {
                        statistics.incTotalNotifications(1);
                        statistics.incAppNotificationTotalCounter(context5, notification.account.getPackageNameSafe());
                    }
                    if (!notification.repeated) {
                        statistics.incUniqueFlashes(flashes);
                        statistics.incUniqueVibrations(vibrations);
                        if (position == 0) {
                            statistics.incUniqueNotifications(1);
                            statistics.incAppNotificationCounter(context5, notification.account.getPackageNameSafe());
                        }
                    }
                    // Each updated record is written back with its own provider call.
                    ContentProviderDB.callProviderWithRetry(context5, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(statistics));
                }
                if (statistics2 != null) {
                    // Only the current record also moves its period end to the present time.
                    statistics2.setPeriodEnd(System.currentTimeMillis());
                    statistics2.incTotalFlashes(flashes);
                    statistics2.incTotalVibrations(vibrations);
                    if (position == 0) {
                        statistics2.incTotalNotifications(1);
                        statistics2.incAppNotificationTotalCounter(context5, notification.account.getPackageNameSafe());
                    }
                    if (!notification.repeated) {
                        statistics2.incUniqueFlashes(flashes);
                        statistics2.incUniqueVibrations(vibrations);
                        if (position == 0) {
                            statistics2.incUniqueNotifications(1);
                            statistics2.incAppNotificationCounter(context5, notification.account.getPackageNameSafe());
                        }
                    }
                    ContentProviderDB.callProviderWithRetry(context5, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(statistics2));
                }
                // The user record follows the same counting rules.
                if (userStatistics != null) {
                    userStatistics.incTotalFlashes(flashes);
                    userStatistics.incTotalVibrations(vibrations);
                    if (position == 0) {
                        userStatistics.incTotalNotifications(1);
                        userStatistics.incAppNotificationTotalCounter(context5, notification.account.getPackageNameSafe());
                    }
                    if (!notification.repeated) {
                        userStatistics.incUniqueFlashes(flashes);
                        userStatistics.incUniqueVibrations(vibrations);
                        if (position == 0) {
                            userStatistics.incUniqueNotifications(1);
                            userStatistics.incAppNotificationCounter(context5, notification.account.getPackageNameSafe());
                        }
                    }
                    ContentProviderDB.callProviderWithRetry(context5, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(userStatistics));
                }
                // A StatLogs row with the package name and battery level is written every time,
                // even when no record was found.
                ContentProviderDB.callProviderWithRetry(context5, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b",
                        ContentProviderDB.wrapParcelable(new StatLogs(notification.account.getPackageNameSafe(), batteryLevel)));
                return;
            }
        }
    }
}
