/*
 * Packs one of twenty-six UI or service actions into a Runnable so it can be posted to a handler,
 * thread, executor or view queue and run later. Each constructor stores an object the action works
 * on (target), a second object (payload), an int argument (arg) and a selector (kind). run()
 * switches on kind and casts target and payload to the types that branch expects, so each kind
 * must be paired with objects of the matching types. The branches build workout pace rows, show
 * snackbars, fill the sleep and heart home cards, open a folder picker, download a language, post
 * a notification, forward callbacks and restart band reconnection. Some branches create a second
 * TaskRunnable8 of a follow-up kind, pass themselves as its target, and the follow-up reaches the
 * host through that outer task.
 */
package unnamed;

import android.app.Notification;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.work.impl.foreground.SystemForegroundService;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.components.ArcProgress;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.welcome.WelcomeActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * All four fields are final, so an instance performs the same action each time run() is called.
 */
public final class TaskRunnable8 implements Runnable {

    /**
     * Second operand of the action, typed by kind: for example the pace list for kinds 13, 14 and
     * the default, the message text for the snackbar kinds, or the copied callback list for kind
     * 5.
     */
    public final Object payload;
    /**
     * Object the action is performed on or for, such as an activity, fragment, adapter, service or
     * receiver; for kinds 6, 11 and 24 it is the outer TaskRunnable8 that created this one.
     */
    public final Object target;
    /**
     * Selects the branch in run(): each value from 0 to 25 has its own case, and any other value
     * falls to the default, which builds workout pace rows for a WorkoutDetailsActivity.
     */
    public final int kind;
    /**
     * Integer argument whose meaning depends on kind: a reference duration, snackbar duration,
     * request code, view id, list position, item id, notification id, heart rate, delay in seconds
     * or status value.
     */
    public final int arg;

    /**
     * General constructor that takes target first and payload third; the caller supplies kind.
     */
    public TaskRunnable8(Object arg, int var, Object arg1, int var2) {
        this.kind = var2;
        this.arg = var;
        this.payload = arg1;
        this.target = arg;
    }

    /**
     * Builds a kind 5 task that reports EmojiCompat initialization to every callback in the list.
     * The list is checked for null and copied, so callbacks added to or removed from the caller's
     * list afterwards do not change who is notified. arg 1 means success; any other value means
     * failure, and the throwable is passed to onFailed.
     */
    public TaskRunnable8(List arg, int var, Throwable arg1) {
        this.kind = 5;
        Preconditions.checkNotNull(arg, "initCallbacks cannot be null");
        this.payload = new ArrayList(arg);
        this.arg = var;
        this.target = arg1;
    }

    /**
     * Argument order used for the snackbar follow-ups: the creating task as target, the text as
     * payload and the duration as arg.
     */
    public TaskRunnable8(Object object, Object arg, int n, int n2) {
        this.kind = n2;
        this.payload = arg;
        this.arg = n;
        this.target = object;
    }

    /**
     * Stores the same fields as the previous constructor, but with payload first and target
     * second; the boolean only gives it a distinct signature and is not stored.
     */
    public TaskRunnable8(Object object, Object arg, int n, int n2, boolean flag) {
        this.kind = n2;
        this.payload = object;
        this.target = arg;
        this.arg = n;
    }

    /**
     * Builds a kind 2 task that schedules a delayed ActionRunnable3 for the band data handler; arg
     * is the delay in seconds.
     */
    public TaskRunnable8(ActionRunnable arg, int var, BandDataHandler arg1) {
        this.kind = 2;
        this.arg = var;
        this.target = arg1;
        this.payload = arg;
    }

    /**
     * Builds a kind 10 scroll task: payload is the scrolling container, target is the view to
     * bring to the top, and arg 1 forces an instant jump.
     */
    public TaskRunnable8(View view, View view2, int n) {
        this.kind = 10;
        this.arg = n;
        this.payload = view;
        this.target = view2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Appends one row per pace segment to containerWorkoutPace of a
            // WorkoutDetailsActivity. Unlike kinds 13 and 14, it neither empties the container nor
            // checks that the host is still attached, so each run adds another full set of rows.
            default: {
                List list = (List) this.payload;
                WorkoutDetailsActivity workoutDetailsActivity = (WorkoutDetailsActivity) this.target;
                LayoutInflater layoutInflater = LayoutInflater.from(workoutDetailsActivity);
                UserPreferences userPreferences = UserPreferences.getInstance(workoutDetailsActivity.getApplicationContext());
                // Unit suffix for the range titles: distance unit 1 selects miles, and any other
                // value selects kilometres.
                String string = workoutDetailsActivity.getString(R.string.unit_km);
                if (userPreferences.getDistanceUnit() == 1) {
                    string = workoutDetailsActivity.getString(R.string.unit_miles);
                }
                // The row equal to this element is treated as the final, possibly partial, segment
                // and gets a distance title instead of a range.
                CalorieCalculator calorieCalculator = (CalorieCalculator) ListUtils.getFromEnd(1, list);
                for (CalorieCalculator calorieCalculator2 : (List<CalorieCalculator>) list) {
                    View view = layoutInflater.inflate(R.layout.workout_pace_row, null);
                    if (calorieCalculator.equals(calorieCalculator2)) {
                        // userAge holds the segment's end index, so the title shows the total
                        // distance minus the whole segments before it. For example, a 4300 m
                        // workout with userAge 5 formats 4300 - 4 * 1000 = 300 m.
                        String object = AppUtils2.formatDistance(workoutDetailsActivity.workout.getDistance() - (calorieCalculator2.userAge - 1) * 1000, userPreferences.getDistanceUnit(), workoutDetailsActivity, Locale.getDefault(), true, false);
                        try {
                            // If the translated format string fails to format, the local fallback
                            // resource formats the same distance instead.
                            object = String.format(workoutDetailsActivity.getString(R.string.workout_pace_last_dist), object);
                        }
                        catch (Exception exception) {
                            object = String.format(workoutDetailsActivity.getString(R.string.workout_pace_last_dist_local), object);
                        }
                        ((TextView) view.findViewById(R.id.textViewPaceTitle)).setText(object);
                    } else {
                        ((TextView) view.findViewById(R.id.textViewPaceTitle)).setText((CharSequence) (calorieCalculator2.userAge - 1 + "-" + calorieCalculator2.userAge + " " + string));
                    }
                    // Bar length is the segment's minutes as a percentage of arg: up to 40 is
                    // green, up to 70 is orange, and above 70 is red. For example, 6 minutes with
                    // arg 10 gives 60, which is orange.
                    float f = calorieCalculator2.durationMinutes * 100.0f / this.arg;
                    RoundCornerProgressBar roundCornerProgressBar = (RoundCornerProgressBar) view.findViewById(R.id.progressPace);
                    roundCornerProgressBar.setProgress(f);
                    if (f <= 40.0f) {
                        roundCornerProgressBar.setProgressColor(ContextCompat.getColor(workoutDetailsActivity.getApplicationContext(), R.color.workoutPaceGreen));
                    } else if (f <= 70.0f) {
                        roundCornerProgressBar.setProgressColor(ContextCompat.getColor(workoutDetailsActivity.getApplicationContext(), R.color.workoutPaceOrange));
                    } else {
                        roundCornerProgressBar.setProgressColor(ContextCompat.getColor(workoutDetailsActivity.getApplicationContext(), R.color.workoutPaceRed));
                    }
                    ((TextView) view.findViewById(R.id.textViewProgressPaceText)).setText((CharSequence) (AppUtils2.formatMinutes(calorieCalculator2.durationMinutes, false, false) + " " + workoutDetailsActivity.getString(R.string.minutes).toLowerCase()));
                    // Each call fills one view of the row and returns the next one
                    TextView avgHeartView = (TextView) view.findViewById(R.id.textViewAvgHeart);
                    TextView maxHeartView = (TextView) BundleFactory.findDistanceView(calorieCalculator2.heartRate, avgHeartView, view, R.id.textViewMaxHeart);
                    TextView minHeartView = (TextView) BundleFactory.findDistanceView(calorieCalculator2.peakValue, maxHeartView, view, R.id.textViewMinHeart);
                    TextView stepsView = (TextView) BundleFactory.findDistanceView(calorieCalculator2.intensity, minHeartView, view, R.id.textViewSteps);
                    ((TextView) BundleFactory.findDistanceView(calorieCalculator2.stepCount, stepsView, view, R.id.textViewCalories)).setText(UiFormatter.formatCaloriesPlain(calorieCalculator2.estimateCalories(workoutDetailsActivity.getApplicationContext()), workoutDetailsActivity.getApplicationContext()));
                    // ActionClickListener2 receives code 20 together with this task, the row and
                    // the segment; kinds 14 and 13 pass 6 and 5 instead.
                    view.findViewById(R.id.containerHeart).setOnClickListener(new ActionClickListener2(20, this, view, calorieCalculator2));
                    ((ViewGroup) workoutDetailsActivity.findViewById(R.id.containerWorkoutPace)).addView(view);
                }
                break;
            }
            // Shows the payload text for arg duration on a WorkoutDetailsActivity, reusing its
            // snackbar where it can. If a live snackbar has hasDuration(n) false, it is dismissed
            // and the kind 24 task runs from the dismissal callback. With no snackbar, or one
            // already dismissing, kind 24 runs at once. Otherwise the existing snackbar only gets
            // new text.
            case 25: {
                String object = (String) this.payload;
                int n = this.arg;
                TaskRunnable8 showTask = new TaskRunnable8(this, object, n, 24);
                WorkoutDetailsActivity workoutDetailsActivity = (WorkoutDetailsActivity) this.target;
                SnackbarController snackbarController = workoutDetailsActivity.snackbarController;
                if (snackbarController != null && !snackbarController.dismissing && !snackbarController.hasDuration(n)) {
                    workoutDetailsActivity.snackbarController.dismissWithCallback(showTask);
                    break;
                }
                if (workoutDetailsActivity.snackbarController == null || workoutDetailsActivity.snackbarController.dismissing) {
                    showTask.run();
                    break;
                }
                // Without rootView there is nothing to show the message on, so the update is
                // dropped.
                if (workoutDetailsActivity.findViewById(R.id.rootView) == null) break;
                workoutDetailsActivity.snackbarController.snackbar.setText(object);
                workoutDetailsActivity.snackbarController.show();
                break;
            }
            case 24: {
                // target is the kind 25 task, and its own target is the activity.
                WorkoutDetailsActivity workoutDetailsActivity = (WorkoutDetailsActivity) ((TaskRunnable8) this.target).target;
                // Kind 25 hands off without checking rootView, so this check guards the
                // Snackbar.make call below.
                if (workoutDetailsActivity.findViewById(R.id.rootView) == null) break;
                String object = (String) this.payload;
                int n = this.arg;
                Snackbar snackbar = Snackbar.make(workoutDetailsActivity.findViewById(R.id.rootView), object, n);
                // The hide action is handled by SnackbarHideListener with code 3; kind 11 passes 1
                // and kind 6 passes 0.
                snackbar.setAction(R.string.hide, new SnackbarHideListener(snackbar, 3));
                // Stored so the next kind 25 run can reuse or dismiss this snackbar.
                workoutDetailsActivity.snackbarController = new SnackbarController(snackbar);
                workoutDetailsActivity.snackbarController.show();
                break;
            }
            case 23: {
                Fragment welcomeStep3Fragment = (WelcomeStep3Fragment) this.target;
                // arg is the string resource id of the tooltip shown at the button.
                WelcomeActivity.showTooltip(welcomeStep3Fragment.getActivity(), (Button) this.payload, welcomeStep3Fragment.getString(this.arg));
                break;
            }
            case 22: {
                // Progress update for a download dialog; skipped once the owning activity is
                // finishing or destroyed, because the dialog belongs to that activity.
                ProgressDialog progressDialog = (ProgressDialog) this.payload;
                DownloadProgressListener downloadProgressListener = (DownloadProgressListener) this.target;
                ProgressInterceptor progressInterceptor = downloadProgressListener.owner;
                if (progressInterceptor.activity.isFinishing() || progressInterceptor.activity.isDestroyed()) {
                    break;
                }
                // The first update after the listener's finished flag is set switches the dialog
                // to determinate mode and clears the flag, so later updates only move the bar.
                if (downloadProgressListener.finished) {
                    progressDialog.setIndeterminate(false);
                    downloadProgressListener.finished = false;
                }
                progressDialog.setProgress(this.arg);
                break;
            }
            // Posts the payload notification through the service's NotificationManager with arg as
            // its id, so a later post with the same id replaces it.
            case 21: {
                ((android.app.NotificationManager) ((SystemForegroundService) this.target).getSystemService(Context.NOTIFICATION_SERVICE)).notify(this.arg, (Notification) this.payload);
                break;
            }
            // Delivers the stored arg and intent to the handler on whatever thread this task is
            // run on.
            case 20: {
                IntentResultHandler callback = (IntentResultHandler) this.payload;
                Intent intent = (Intent) this.target;
                callback.handleResult(this.arg, intent);
                break;
            }
            // Opens the system folder picker with arg as the request code, so the chosen tree
            // comes back through the host's result callback for that code.
            case 19: {
                ActivityHost activityHost = (ActivityHost) this.target;
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // EXTRA_INITIAL_URI exists from API 26, so the starting folder is only set on
                // those versions.
                if (Build.VERSION.SDK_INT >= 26) {
                    // A tree URI saved in preferences is preferred; if it is missing or empty, the
                    // value returned by AppUtils2.decodeUriString is used.
                    String treeUri = ((Context) this.payload).getSharedPreferences("b3234cbd-d8e1-4b8d-aae6-8566b1257a1d", 0)
                            .getString("35cb511f-ab35-4a3a-8d68-3214df916a13", null);
                    if (TextUtils.isEmpty(treeUri)) {
                        String defaults = StorageDefaults.value;
                        treeUri = AppUtils2.decodeUriString("OTk3ZDFkYmUtYjRhZi00ZGQ0LTgxYTMtOTJiYmZjYzFjNGM0X2NvbnRlbnQ6Ly9jb20uYW5kcm9pZC5leHRlcm5hbHN0b3JhZ2UuZG9jdW1lbnRzL3RyZWUvcHJpbWFyeSUzQWFtYXpmaXQlMkZhbWF6Zml0bm90aWZ5");
                    }
                    // The string is wrapped as a document tree and turned back into a URI, which
                    // becomes the picker's starting folder.
                    intent.putExtra("android.provider.extra.INITIAL_URI", androidx.documentfile.provider.DocumentFile.fromTreeUri(activityHost.getContext(), Uri.parse(treeUri)).getUri());
                }
                // Starting the picker throws when no app handles the action; the exception is
                // logged and the user sees a notice instead of a crash.
                try {
                    activityHost.startActivityForResult(intent, this.arg);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    String message = AppUtils2.decodeMessage("T29wcy4uLiBBIGZvbGRlciBwaWNrZXIgaXMgbWlzc2luZyBvbiB5b3VyIHBob25lLCBwbGVhc2UgZW5zdXJlIGRlZmF1bHQgZmlsZSBtYW5hZ2VyIGFwcCBpcyBpbnN0YWxsZWQgb24geW91ciBwaG9uZSBvciBpbnN0YWxsIGEgY29tcGF0aWJsZSBhcHA=");
                    UiHelper.showNotice(activityHost.getContext(), message);
                }
                break;
            }
            // Fills the home sleep card. arg is last week's sleep in minutes and payload is the
            // day's SleepDayData; either may be absent (arg not positive, payload null).
            case 18: {
                SleepChartViewHolder holder = ((SleepDataLoader) this.target).holder;
                int lastWeekMinutes = this.arg;
                // The last-week block is only revealed for a positive value; otherwise its
                // visibility is left as it was.
                if (lastWeekMinutes > 0) {
                    View itemView = holder.itemView;
                    int viewType = SleepChartViewHolder.type;
                    Context context = holder.getContext();
                    if (itemView != null && context != null) {
                        if (itemView.findViewById(R.id.containerSleepLastWeek) != null) {
                            itemView.findViewById(R.id.containerSleepLastWeek).setVisibility(0);
                        }
                        TextView lastWeekView = (TextView) itemView.findViewById(R.id.textViewHomeSleepLastWeek);
                        if (lastWeekView != null) {
                            String text = UiFormatter.formatDurationShort(lastWeekMinutes, context);
                            // Formatted text longer than 7 characters is replaced by the compact
                            // minutes form, and the same rule applies to the day total below.
                            lastWeekView.setText(text.length() > 7 ? AppUtils2.formatMinutesCompact(lastWeekMinutes) : text);
                        }
                    }
                }
                View itemView = holder.itemView;
                SleepDayData sleepDayData = (SleepDayData) this.payload;
                int viewType = SleepChartViewHolder.type;
                Context context = holder.getContext();
                if (itemView != null && context != null) {
                    UserPreferences userPreferences = UserPreferences.getInstance(context);
                    // With no payload, the latest day is fetched synchronously; any failure leaves
                    // it null, and the day fields of the card stay unchanged.
                    if (sleepDayData == null) {
                        SleepDataSync.getInstance();
                        sleepDayData = null;
                        try {
                            sleepDayData = SleepDataSync.fetchLatestSleepDay(context);
                        }
                        catch (Exception exception) {}
                    }
                    if (sleepDayData != null) {
                        TextView sleepView = (TextView) itemView.findViewById(R.id.textViewHomeSleep);
                        if (sleepView != null) {
                            SpannableStringBuilder builder = UiFormatter.formatDuration(context, sleepDayData.getTotalMinutes(userPreferences.isSleepIncludeAwakeMinutes()), true);
                            sleepView.setText(builder.toString().length() > 7
                                    ? SpannableStringBuilder.valueOf(AppUtils2.formatMinutesCompact(sleepDayData.getTotalMinutes(userPreferences.isSleepIncludeAwakeMinutes())))
                                    : builder);
                        }
                        ArcProgress progress = (ArcProgress) itemView.findViewById(R.id.sleepProgress);
                        if (progress != null) {
                            // Deep sleep as a truncated percentage of total sleep; for example,
                            // 120 deep of 480 total minutes gives 25. The total includes awake
                            // minutes only when the user preference says so, matching the text
                            // above.
                            progress.setProgress((int) (sleepDayData.getTotalDeep() * 100.0 / sleepDayData.getTotalMinutes(userPreferences.isSleepIncludeAwakeMinutes())));
                        }
                        ImageView sleepIcon = (ImageView) itemView.findViewById(R.id.imageViewSleepIco);
                        if (sleepIcon != null) {
                            // A hidden icon is cleared with resource 0. Otherwise Glide loads the
                            // quality icon, but only while the activity is alive, and load errors
                            // are ignored.
                            if (userPreferences.isSleepIconHidden()) {
                                sleepIcon.setImageResource(0);
                            } else {
                                try {
                                    if (UiFormatter.isActivityAlive(context)) {
                                        Glide.with(context).load(sleepDayData.getSleepQualityDrawableId(userPreferences.isSleepIncludeAwakeMinutes())).into(sleepIcon);
                                    }
                                }
                                catch (Exception exception) {}
                            }
                        }
                        // Once the card is filled, further work on the same day runs on a new
                        // background thread through TaskRunnable9 kind 27.
                        new Thread(new TaskRunnable9(holder, sleepDayData, false, 27)).start();
                    }
                }
                break;
            }
            case 17: {
                // Handles a language choice in settings; arg is the selected position in the
                // adapter's names.
                SettingsActivity settingsActivity = (SettingsActivity) ((SpinnerItemListener) this.target).owner;
                CountryListAdapter countryListAdapter = (CountryListAdapter) this.payload;
                int n = this.arg;
                ArrayList values = countryListAdapter.countryNames;
                // A position outside the list yields an empty code, which skips the download
                // below.
                settingsActivity.languageCode = n >= 0 && n < values.size() ? (String) values.get(n) : "";
                try {
                    String language = settingsActivity.languageCode;
                    // A Play split install is requested only for a language that is not installed
                    // yet; installed languages are left alone.
                    SplitInstallManager manager = SplitInstallManagerFactory.create(settingsActivity);
                    Set<String> installedLanguages = manager.getInstalledLanguages();
                    if (!TextUtils.isEmpty(language) && !installedLanguages.contains(language)) {
                        SplitInstallRequest.Builder builder = SplitInstallRequest.newBuilder();
                        Locale locale;
                        // Region variants are written as "xx-rYY"
                        if (language.contains("-r")) {
                            // For example, "pt-rBR" splits into "pt" and "BR" and becomes
                            // Locale("pt", "BR").
                            String[] parts = language.split("-r");
                            String languageCode = parts[0];
                            String countryCode = parts[1];
                            locale = new Locale(languageCode, countryCode);
                        } else {
                            locale = new Locale(language);
                        }
                        builder.addLanguage(locale);
                        manager.startInstall(builder.build());
                    }
                }
                catch (Exception exception) {
                    // Any failure is reported in a long toast with the exception message. This
                    // includes a code with nothing after "-r", where parts[1] does not exist.
                    Toast.makeText(settingsActivity, "Unable download missing language\n" + exception.getMessage(), 1).show();
                }
                break;
            }
            // Passes arg as the result code and payload as the bundle to the receiver.
            case 16: {
                ((ResultReceiver2) this.target).onReceiveResult(this.arg, (Bundle) this.payload);
                break;
            }
            // Refreshes one home card; arg is the card id and payload is the change payload for
            // notifyItemChanged.
            case 15: {
                HomeAdapter homeAdapter = (HomeAdapter) this.target;
                int n = this.arg;
                Iterator iterator = homeAdapter.items.iterator();
                int position = 0;
                // Linear search for the adapter position of the item whose id equals arg. For
                // example, ids 3, 7, 9 with arg 7 give position 1. If no item matches, position 0
                // is notified.
                while (true) {
                    if (!iterator.hasNext()) {
                        position = 0;
                        break;
                    }
                    if (n == ((BaseIdProvider) iterator.next()).getId()) {
                        break;
                    }
                    position++;
                }
                try {
                    // Any exception thrown by the notify call is ignored.
                    homeAdapter.notifyItemChanged(position, this.payload);
                }
                catch (Exception exception) {}
                break;
            }
            // Builds the same rows as the default case, for a WorkoutsFragment. It is skipped if
            // the fragment has no context, and it shows and empties the container first, so
            // repeated runs replace the rows.
            case 14: {
                List list = (List) this.payload;
                WorkoutsFragment workoutsFragment = (WorkoutsFragment) this.target;
                if (workoutsFragment.getContext() == null) break;
                workoutsFragment.rootView.findViewById(R.id.pace_container).setVisibility(0);
                ((ViewGroup) workoutsFragment.rootView.findViewById(R.id.containerWorkoutPace)).removeAllViews();
                LayoutInflater layoutInflater = LayoutInflater.from(workoutsFragment.getContext());
                UserPreferences userPreferences = UserPreferences.getInstance(workoutsFragment.getContext());
                String string = workoutsFragment.getString(R.string.unit_km);
                if (userPreferences.getDistanceUnit() == 1) {
                    string = workoutsFragment.getString(R.string.unit_miles);
                }
                CalorieCalculator calorieCalculator = (CalorieCalculator) ListUtils.getFromEnd(1, list);
                for (CalorieCalculator calorieCalculator2 : (List<CalorieCalculator>) list) {
                    View view = layoutInflater.inflate(R.layout.workout_pace_row, null);
                    if (calorieCalculator.equals(calorieCalculator2)) {
                        String distance = AppUtils2.formatDistance(workoutsFragment.workout.getDistance() - (calorieCalculator2.userAge - 1) * 1000, userPreferences.getDistanceUnit(), workoutsFragment.getContext(), Locale.getDefault(), true, false);
                        String title;
                        try {
                            title = String.format(workoutsFragment.getString(R.string.workout_pace_last_dist), distance);
                        }
                        catch (Exception exception) {
                            // Kinds 14 and 13 fall back to local_workout_pace_last_dist, while the
                            // default case falls back to workout_pace_last_dist_local.
                            title = String.format(workoutsFragment.getString(R.string.local_workout_pace_last_dist), distance);
                        }
                        ((TextView) view.findViewById(R.id.textViewPaceTitle)).setText(title);
                    } else {
                        ((TextView) view.findViewById(R.id.textViewPaceTitle)).setText((CharSequence) (calorieCalculator2.userAge - 1 + "-" + calorieCalculator2.userAge + " " + string));
                    }
                    float f = calorieCalculator2.durationMinutes * 100.0f / this.arg;
                    RoundCornerProgressBar roundCornerProgressBar = (RoundCornerProgressBar) view.findViewById(R.id.progressPace);
                    roundCornerProgressBar.setProgress(f);
                    if (f <= 40.0f) {
                        roundCornerProgressBar.setProgressColor(ContextCompat.getColor(workoutsFragment.getContext(), R.color.workoutPaceGreen));
                    } else if (f <= 70.0f) {
                        roundCornerProgressBar.setProgressColor(ContextCompat.getColor(workoutsFragment.getContext(), R.color.workoutPaceOrange));
                    } else {
                        roundCornerProgressBar.setProgressColor(ContextCompat.getColor(workoutsFragment.getContext(), R.color.workoutPaceRed));
                    }
                    ((TextView) view.findViewById(R.id.textViewProgressPaceText)).setText((CharSequence) (AppUtils2.formatMinutes(calorieCalculator2.durationMinutes, false, false) + " " + workoutsFragment.getString(R.string.minutes).toLowerCase()));
                    TextView avgHeartView = (TextView) view.findViewById(R.id.textViewAvgHeart);
                    TextView maxHeartView = (TextView) BundleFactory.findDistanceView(calorieCalculator2.heartRate, avgHeartView, view, R.id.textViewMaxHeart);
                    TextView minHeartView = (TextView) BundleFactory.findDistanceView(calorieCalculator2.peakValue, maxHeartView, view, R.id.textViewMinHeart);
                    TextView stepsView = (TextView) BundleFactory.findDistanceView(calorieCalculator2.intensity, minHeartView, view, R.id.textViewSteps);
                    ((TextView) BundleFactory.findDistanceView(calorieCalculator2.stepCount, stepsView, view, R.id.textViewCalories)).setText(UiFormatter.formatCaloriesPlain(calorieCalculator2.estimateCalories(workoutsFragment.getContext()), workoutsFragment.getContext()));
                    // Code 6 identifies this host to ActionClickListener2, just as 20 does in the
                    // default case.
                    view.findViewById(R.id.containerHeart).setOnClickListener(new ActionClickListener2(6, this, view, calorieCalculator2));
                    ((ViewGroup) workoutsFragment.rootView.findViewById(R.id.containerWorkoutPace)).addView(view);
                }
                break;
            }
            // Same as kind 14, but for WorkoutsFragment3, whose workout is read from
            // currentWorkout and whose click code is 5.
            case 13: {
                List list = (List) this.payload;
                WorkoutsFragment3 workoutsFragment = (WorkoutsFragment3) this.target;
                if (workoutsFragment.getContext() == null) break;
                workoutsFragment.rootView.findViewById(R.id.pace_container).setVisibility(0);
                ((ViewGroup) workoutsFragment.rootView.findViewById(R.id.containerWorkoutPace)).removeAllViews();
                LayoutInflater layoutInflater = LayoutInflater.from(workoutsFragment.getContext());
                UserPreferences userPreferences = UserPreferences.getInstance(workoutsFragment.getContext());
                String string = workoutsFragment.getString(R.string.unit_km);
                if (userPreferences.getDistanceUnit() == 1) {
                    string = workoutsFragment.getString(R.string.unit_miles);
                }
                CalorieCalculator calorieCalculator = (CalorieCalculator) ListUtils.getFromEnd(1, list);
                for (CalorieCalculator calorieCalculator2 : (List<CalorieCalculator>) list) {
                    View view = layoutInflater.inflate(R.layout.workout_pace_row, null);
                    if (calorieCalculator.equals(calorieCalculator2)) {
                        String title = AppUtils2.formatDistance(workoutsFragment.currentWorkout.getDistance() - (calorieCalculator2.userAge - 1) * 1000, userPreferences.getDistanceUnit(), workoutsFragment.getContext(), Locale.getDefault(), true, false);
                        try {
                            title = String.format(workoutsFragment.getString(R.string.workout_pace_last_dist), title);
                        }
                        catch (Exception exception) {
                            title = String.format(workoutsFragment.getString(R.string.local_workout_pace_last_dist), title);
                        }
                        ((TextView) view.findViewById(R.id.textViewPaceTitle)).setText(title);
                    } else {
                        ((TextView) view.findViewById(R.id.textViewPaceTitle)).setText((CharSequence) (calorieCalculator2.userAge - 1 + "-" + calorieCalculator2.userAge + " " + string));
                    }
                    // Same percentage of arg and the same 40 and 70 thresholds as the other pace
                    // branches.
                    float f = calorieCalculator2.durationMinutes * 100.0f / this.arg;
                    RoundCornerProgressBar roundCornerProgressBar = (RoundCornerProgressBar) view.findViewById(R.id.progressPace);
                    roundCornerProgressBar.setProgress(f);
                    if (f <= 40.0f) {
                        roundCornerProgressBar.setProgressColor(ContextCompat.getColor(workoutsFragment.getContext(), R.color.workoutPaceGreen));
                    } else if (f <= 70.0f) {
                        roundCornerProgressBar.setProgressColor(ContextCompat.getColor(workoutsFragment.getContext(), R.color.workoutPaceOrange));
                    } else {
                        roundCornerProgressBar.setProgressColor(ContextCompat.getColor(workoutsFragment.getContext(), R.color.workoutPaceRed));
                    }
                    ((TextView) view.findViewById(R.id.textViewProgressPaceText)).setText((CharSequence) (AppUtils2.formatMinutes(calorieCalculator2.durationMinutes, false, false) + " " + workoutsFragment.getString(R.string.minutes).toLowerCase()));
                    TextView avgHeartView = (TextView) view.findViewById(R.id.textViewAvgHeart);
                    TextView maxHeartView = (TextView) BundleFactory.findDistanceView(calorieCalculator2.heartRate, avgHeartView, view, R.id.textViewMaxHeart);
                    TextView minHeartView = (TextView) BundleFactory.findDistanceView(calorieCalculator2.peakValue, maxHeartView, view, R.id.textViewMinHeart);
                    TextView stepsView = (TextView) BundleFactory.findDistanceView(calorieCalculator2.intensity, minHeartView, view, R.id.textViewSteps);
                    ((TextView) BundleFactory.findDistanceView(calorieCalculator2.stepCount, stepsView, view, R.id.textViewCalories)).setText(UiFormatter.formatCaloriesPlain(calorieCalculator2.estimateCalories(workoutsFragment.getContext()), workoutsFragment.getContext()));
                    view.findViewById(R.id.containerHeart).setOnClickListener(new ActionClickListener2(5, this, view, calorieCalculator2));
                    ((ViewGroup) workoutsFragment.rootView.findViewById(R.id.containerWorkoutPace)).addView(view);
                }
                break;
            }
            case 12: {
                String object = (String) this.payload;
                int n = this.arg;
                // Same flow as kind 25, with kind 11 as the follow-up and snackbarController as the held
                // snackbar.
                TaskRunnable8 showTask = new TaskRunnable8(this, object, n, 11);
                BaseActivity baseActivity = (BaseActivity) this.target;
                SnackbarController snackbarController = baseActivity.snackbarController;
                if (snackbarController != null && !snackbarController.dismissing && !snackbarController.hasDuration(n)) {
                    baseActivity.snackbarController.dismissWithCallback(showTask);
                    break;
                }
                if (baseActivity.snackbarController == null || baseActivity.snackbarController.dismissing) {
                    showTask.run();
                    break;
                }
                if (baseActivity.findViewById(R.id.rootView) == null) break;
                // On this path hasDuration(n) was true, so only the text needs changing before the
                // snackbar is shown again.
                baseActivity.snackbarController.snackbar.setText(object);
                baseActivity.snackbarController.show();
                break;
            }
            case 11: {
                BaseActivity baseActivity = (BaseActivity) ((TaskRunnable8) this.target).target;
                // Kind 12 hands off without checking rootView, so this check guards the
                // Snackbar.make call.
                if (baseActivity.findViewById(R.id.rootView) == null) break;
                String object = (String) this.payload;
                int n = this.arg;
                Snackbar snackbar = Snackbar.make(baseActivity.findViewById(R.id.rootView), object, n);
                snackbar.setAction(R.string.hide, new SnackbarHideListener(snackbar, 1));
                // When the bottom navigation is visible, the snackbar is anchored to it and
                // appears above the bar.
                View bottomNavigation = baseActivity.findViewById(R.id.bottom_navigation);
                if (bottomNavigation != null && bottomNavigation.getVisibility() == 0) {
                    snackbar.setAnchorView(bottomNavigation);
                }
                baseActivity.snackbarController = new SnackbarController(snackbar);
                baseActivity.snackbarController.show();
                break;
            }
            // Scrolls the container vertically to the anchor's top offset. arg 1, or a container
            // that is not a ScrollView, jumps immediately; otherwise the ScrollView scrolls
            // smoothly.
            case 10: {
                View anchor = (View) this.target;
                View container = (View) this.payload;
                if (this.arg != 1 && container instanceof ScrollView) {
                    ((ScrollView) container).smoothScrollTo(0, anchor.getTop());
                } else {
                    container.scrollTo(0, anchor.getTop());
                }
                break;
            }
            // Highlights the setting whose view id is arg in the main activity, using the
            // request's collapsible container and toggle ids.
            case 9: {
                AppCompatActivity activity = (MainAppActivity) this.payload;
                HighlightRequest request = (HighlightRequest) this.target;
                int containerId = request.containerId;
                int toggleId = request.toggleId;
                // Expand the collapsed section before highlighting the setting
                if (toggleId > 0 && containerId > 0 && activity.findViewById(containerId) != null && activity.findViewById(containerId).getVisibility() == 8) {
                    activity.findViewById(toggleId).performClick();
                }
                // If the view is missing, nothing is highlighted, but any expansion done above
                // stays.
                View view = activity.findViewById(this.arg);
                if (view != null) {
                    view.setBackgroundColor(ContextCompat.getColor(activity, R.color.weight_result_yellow));
                    View scrollParent = UiFormatter.findScrollParent(view);
                    if (scrollParent != null) {
                        // Scrolling is posted to the scroll parent's queue rather than done now;
                        // ContinuationTask kind 28 receives the highlighted view and the scroll
                        // parent.
                        scrollParent.post(new ContinuationTask(28, view, scrollParent));
                    }
                }
                break;
            }
            // Shows heart rate arg on the home card views found under payload, then lets the
            // loader run its pending action. Any exception is ignored, including the one from a
            // missing context.
            case 8: {
                int n = this.arg;
                View rootView = (View) this.payload;
                HeartWidgetLoader holder = (HeartWidgetLoader) this.target;
                try {
                    TextView heartView = (TextView) rootView.findViewById(R.id.textViewHomeHeart);
                    if (heartView != null) {
                        int viewType = HeartWidgetLoader.VIEW_TYPE;
                        String string = holder.getContext().getString(R.string.heart_bpm);
                        // A heart_bpm string longer than 3 characters is replaced by bpm_local for
                        // the large view; the second view below always uses heart_bpm.
                        String unit = string.length() > 3 ? holder.getContext().getString(R.string.bpm_local) : string;
                        SpannableBuilder spannableBuilder = new SpannableBuilder(String.valueOf(n));
                        // The unit is drawn at half the size of the number.
                        spannableBuilder.appendSpan(unit, new RelativeSizeSpan(0.5f));
                        heartView.setText(spannableBuilder);
                    }
                    TextView heartView8 = (TextView) rootView.findViewById(R.id.textViewHomeHeart8);
                    if (heartView8 != null) {
                        int viewType = HeartWidgetLoader.VIEW_TYPE;
                        heartView8.setText(n + " " + holder.getContext().getString(R.string.heart_bpm));
                    }
                    int viewType = HeartWidgetLoader.VIEW_TYPE;
                    // Runs only if filling the views threw nothing, because an exception jumps
                    // straight to the empty catch.
                    holder.runPendingAction();
                }
                catch (Exception exception) {}
                break;
            }
            // Same snackbar flow as kind 25, for FragmentWrapperActivity, which keeps its
            // controller in snackbarHolder; kind 6 creates the new snackbar.
            case 7: {
                String object = (String) this.payload;
                int n = this.arg;
                TaskRunnable8 showTask = new TaskRunnable8(this, object, n, 6);
                FragmentWrapperActivity fragmentWrapperActivity = (FragmentWrapperActivity) this.target;
                SnackbarController snackbarController = fragmentWrapperActivity.snackbarHolder;
                if (snackbarController != null && !snackbarController.dismissing && !snackbarController.hasDuration(n)) {
                    fragmentWrapperActivity.snackbarHolder.dismissWithCallback(showTask);
                    break;
                }
                if (fragmentWrapperActivity.snackbarHolder == null || fragmentWrapperActivity.snackbarHolder.dismissing) {
                    showTask.run();
                    break;
                }
                if (fragmentWrapperActivity.findViewById(R.id.rootView) == null) break;
                fragmentWrapperActivity.snackbarHolder.snackbar.setText(object);
                fragmentWrapperActivity.snackbarHolder.show();
                break;
            }
            case 6: {
                // target is the kind 7 task, and its own target is the activity.
                FragmentWrapperActivity fragmentWrapperActivity = (FragmentWrapperActivity) ((TaskRunnable8) this.target).target;
                // Kind 7 hands off without checking rootView, so this check guards Snackbar.make.
                if (fragmentWrapperActivity.findViewById(R.id.rootView) == null) break;
                String object = (String) this.payload;
                int n = this.arg;
                Snackbar snackbar = Snackbar.make(fragmentWrapperActivity.findViewById(R.id.rootView), object, n);
                snackbar.setAction(R.string.hide, new SnackbarHideListener(snackbar, 0));
                fragmentWrapperActivity.snackbarHolder = new SnackbarController(snackbar);
                fragmentWrapperActivity.snackbarHolder.show();
                break;
            }
            case 5: {
                ArrayList list = (ArrayList) this.payload;
                // The size is read once from the copy made by the constructor; an empty list
                // notifies nobody.
                int n = list.size();
                if (this.arg != 1) {
                    for (int i = 0; i < n; ++i) {
                        androidx.emoji2.text.EmojiCompat.InitCallback listener = (androidx.emoji2.text.EmojiCompat.InitCallback) list.get(i);
                        listener.onFailed((Throwable) this.target);
                    }
                    break;
                }
                for (int i = 0; i < n; ++i) {
                    androidx.emoji2.text.EmojiCompat.InitCallback listener = (androidx.emoji2.text.EmojiCompat.InitCallback) list.get(i);
                    listener.onInitialized();
                }
                break;
            }
            // Forwards a navigation event code and bundle to the callback held by the
            // ActivityCallbacks3 target.
            case 4: {
                ((ActivityCallbacks3) this.target).callback.onNavigationEvent(this.arg, (Bundle) this.payload);
                break;
            }
            // Turns the speakerphone on unless the shared one-element flag already records it as
            // on; the array lets several tasks share that flag.
            case 3: {
                boolean[] speakerFlag = (boolean[]) this.payload;
                if (speakerFlag[0]) break;
                try {
                    AudioManager audioManager = (AudioManager) ((Context) this.target).getSystemService("audio");
                    audioManager.setSpeakerphoneOn(true);
                    // With a positive arg, the flag is updated from the audio manager, so later
                    // tasks holding the same array stop once speakerphone is confirmed on. With
                    // arg 0 or less, the flag is never set, and each run calls setSpeakerphoneOn
                    // again.
                    if (this.arg > 0) {
                        speakerFlag[0] = speakerFlag[0] || audioManager.isSpeakerphoneOn();
                    }
                }
                catch (Exception exception) {}
                break;
            }
            // arg is a delay in seconds, and 0 or less schedules nothing. For example, arg 5 posts
            // the ActionRunnable3 kind 23 task on the main thread after 5000 ms.
            case 2: {
                int delaySeconds = this.arg;
                if (delaySeconds <= 0) break;
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable3(this, (BandDataHandler) this.target, false, 23), delaySeconds * 1000);
                break;
            }
            // Reconnection starts only when all of these hold: a band name is set, the payload
            // device's address equals the stored MAC, arg equals 12, and the service has a BLE
            // manager whose enabled flag is false. Any throwable is logged instead of leaving the
            // task.
            case 1: {
                try {
                    UserPreferences userPreferences = UserPreferences.getInstance(((ServiceActionReceiver) this.target).service.getApplicationContext());
                    if (userPreferences != null && !userPreferences.getMiBandName().isEmpty() && ((BluetoothDevice) this.payload).getAddress().equals(userPreferences.getMiBandMAC()) && this.arg == 12 && ((ServiceActionReceiver) this.target).service.bleManager != null && !((ServiceActionReceiver) this.target).service.bleManager.enabled) {
                        ((ServiceActionReceiver) this.target).service.bleManager.startReconnectThread(false);
                    }
                }
                catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                break;
            }
            // Sends the slow-pace alert: packets built from the localized title and arg are handed
            // to the BLE manager's ioExecutor as an ActionRunnable3 kind 3 task. If the TTS
            // preference is set, the title followed by arg formatted as a duration is also spoken
            // through TtsManager.
            case 0: {
                BLEManager manager = ((BandDataHandler) this.target).bleManager;
                String title = manager.context.getString(R.string.workout_assistance_pace_slow_title);
                int n = this.arg;
                ArrayList packets = BandPacket.buildPackets(manager, title, n);
                manager.ioExecutor.execute(new ActionRunnable3(3, this, packets));
                if (((UserPreferences) this.payload).isWorkoutAssistancePaceSlowTTSSet()) {
                    TtsManager ttsManager = TtsManager.instance;
                    Context context = manager.context;
                    WorkoutHelper.getInstance();
                    Context context1 = manager.context;
                    StringBuilder builder = new StringBuilder();
                    BundleFactory.appendString(context1, R.string.workout_assistance_pace_slow_title, builder, " ");
                    ttsManager.speak(context, builder.append(WorkoutHelper.formatDuration(n, context1)).toString(), false);
                }
                break;
            }
        }
    }
}
