/*
 * Runnable that carries a target object and an integer kind; on run it casts the target to the
 * type that kind expects and performs one action on it. Kinds 0 to 28 each have a branch, and
 * every other value takes the final one. Most branches touch the UI through toasts, view resets,
 * listener events and dialogs. Kind 0 exports battery history, 16 rebuilds a supporter screen, 17
 * drains a task queue, and 25 reads a provider value and posts follow-up work to the main looper.
 * A target of the wrong type for its kind throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StatLogs;
import com.mc.miband1.ui.externalSync.StravaOauthActivity;
import com.mc.miband1.ui.ls.SupporterProjectsActivity;
import com.mc.miband1.ui.statistics.StatisticsActivity;
import com.mc.miband1.ui.tasker.TaskerHeartMeasureActivity;
import com.mc.miband1.ui.tasker.TaskerHeartMonitorActivity;
import com.mc.miband1.ui.tasker.TaskerIncomingCallEndActivity;
import com.mc.miband1.ui.tasker.TaskerIncomingCallStartActivity;
import com.mc.miband1.ui.tasker.TaskerSwitchModeActivity;
import com.mc.miband1.ui.tasker.TaskerWorkoutStopActivity;
import com.mc.miband1.ui.tools.StopWatchActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import kotlin.jvm.internal.Intrinsics;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class UiTaskRunnable implements Runnable {

    /**
     * Branch selector; it must match the runtime type of target, because run casts without
     * checking.
     */
    public final int kind;
    /**
     * Object the action works on; for several kinds it is a wrapper whose field leads to the real
     * activity or holder.
     */
    public final Object target;

    public UiTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                StatisticsActivity activity = (StatisticsActivity) target;

                QueryBuilder2 qb = new QueryBuilder2();
                // Keeps only entries added in the last 90 days: DAY_IN_MILLIS * 90 is
                // 7,776,000,000 ms subtracted from now, ordered by added time.
                qb.addFilterAfter(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS * 90, "added");
                qb.orderBy("added");
                ArrayList<StatLogs> statLogs = ContentProviderDB.queryAll(activity, "2896f67e-6c35-4dd2-a33e-5469d30ee972",
                        qb, StatLogs.class);
                // try export table
                ArrayList<Object[]> datas = new ArrayList<>();
                // The header row comes first so the exported table has titles for timestamp,
                // formatted date-time and battery; each log then adds one three-column row in the
                // same order.
                datas.add(new Object[]{activity.getString(R.string.main_export_column_timestamp),
                        activity.getString(R.string.main_export_column_date_time), activity.getString(R.string.battery)});
                for (StatLogs statLog : statLogs) {
                    Object[] row = new Object[3];
                    row[0] = statLog.getAdded();
                    row[1] = statLog.getAddedFormatted(activity);
                    row[2] = statLog.getBatteryLevel();
                    datas.add(row);
                }

                // Export failures are printed and swallowed, so the runnable ends normally even
                // when the export fails.
                try {
                    SpreadsheetExporter exporter = new SpreadsheetExporter();
                    exporter.exportTable(activity, datas, false, "battery");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                ResultCallback6 fragment = (ResultCallback6) target;
                // The toast is shown with the activity as context, and only then is the activity
                // finished; kind 2 follows the same order.
                Toast.makeText(fragment.hostFragment.activity, fragment.hostFragment.activity.getString(R.string.done), Toast.LENGTH_LONG).show();
                fragment.hostFragment.activity.finish();
                break;
            }
            case 2: {
                SessionCallbackAdapter container = (SessionCallbackAdapter) target;
                Context activity = container.owner.context;
                Toast.makeText(activity, activity.getString(R.string.done), Toast.LENGTH_LONG).show();
                container.owner.context.finish();
                break;
            }
            // Kinds 3, 4, 6, 8 and 9 only forward an integer event to the holder's listener; kind
            // 3 sends 35 and the others send 1.
            case 3:
                ((SummaryViewHolder) target).listener.onIntEvent(35);
                break;
            case 4: {
                final StepsCardHolder holder1 = (StepsCardHolder) target;
                holder1.listener.onIntEvent(1);
                break;
            }
            // Kinds 5 and 7 set the view's layer type back to none, releasing any offscreen layer
            // it was using.
            case 5:
                ((RoundCornerProgressBar) target).setLayerType(View.LAYER_TYPE_NONE, null);
                break;
            case 6: {
                final ActivityStateHolder holder2 = (ActivityStateHolder) target;
                holder2.listener.onIntEvent(1);
                break;
            }
            case 7:
                ((CircularSeekBar) target).setLayerType(View.LAYER_TYPE_NONE, null);
                break;
            case 8: {
                final StepsStreakViewHolder holder3 = (StepsStreakViewHolder) target;
                holder3.listener.onIntEvent(1);
                break;
            }
            case 9: {
                final StepsChartViewHolder holder4 = (StepsChartViewHolder) target;
                holder4.listener.onIntEvent(1);
                break;
            }
            case 10: {
                StopWatchActivity activity5 = (StopWatchActivity) target;
                // Resets the stopwatch display: both time fields go to 00:00:00 and all lap rows
                // are removed.
                activity5.timeView.setText("00:00:00");
                activity5.totalTimeView.setText("00:00:00");
                activity5.lapContainer.removeAllViews();
                break;
            }
            case 11:
                // The OAuth activity is reached through the web view client's host field, and its
                // application context is used for the failure toast.
                Toast.makeText(((StravaOauthActivity) ((BrowserWebViewClient) target).host).getApplicationContext(),
                        R.string.externalsync_authentication_failed, Toast.LENGTH_LONG).show();
                break;
            case 12: {
                AppCompatActivity activity12 = ((ActivityHolder) target).activity;
                // Highlights the all-day stress row and turns the sleep breathing switch on.
                UiFormatter.highlightView(activity12, R.id.relativeStressAllDay);
                ((CompoundButton) activity12.findViewById(R.id.switchSleepBreathing)).setChecked(true);
                break;
            }
            case 13: {
                Context activity = ((ContextHolder) (target)).context;
                Toast.makeText(activity, activity.getString(R.string.done), Toast.LENGTH_LONG).show();
                break;
            }
            case 14: {
                Context activity = ((ContextHolder) (target)).context;
                Toast.makeText(activity, activity.getString(R.string.done), Toast.LENGTH_LONG).show();
                break;
            }
            case 15: {
                // Two casts reach the holder: the dispatcher's target is the click listener, whose
                // holder is rebound to its own item view.
                final StressViewHolder holder = ((StressMonitorClickListener) ((TaskDispatcher2) target).target).holder;
                View view = holder.itemView;
                holder.bindItem(view);
                break;
            }
            case 16: {
                SupporterProjectsActivity activity5 = (SupporterProjectsActivity) ((ActionConsumer) target).target;

                // Path segment appended to the base URL from DebugTrace when loading each project
                // icon.
                String baseUrl = new String(new byte[]{115, 117, 112, 112, 111, 114, 116, 101, 114, 47, 105, 109, 103,
                        47});

                // Previously built rows are cleared so repeated runs do not duplicate projects;
                // nothing is listed when pendingDialog or its pages is null.
                activity5.container.removeAllViews();
                if (activity5.pendingDialog != null && activity5.pendingDialog.pages != null) {
                    UserPreferences userPreferences = UserPreferences.getInstance(activity5.getApplicationContext());
                    // Iterates over a copy of pages, so rows are built from a snapshot of the
                    // list.
                    for (ItemRecord item : new ArrayList<>(activity5.pendingDialog.pages)) {
                        View element = LayoutInflater.from(activity5).inflate(R.layout.supporter_project_item, activity5.container, false);
                        // The row and its picture get separate listeners, told apart by the last
                        // argument, 0 or 1.
                        element.setOnClickListener(new ProjectClickListener(activity5, item, 0));
                        Glide.with(activity5).load(new DebugTrace(0).toString() + baseUrl + item.iconName).into(((ImageView) element.findViewById(R.id.imageViewPicture)));
                        element.findViewById(R.id.imageViewPicture).setOnClickListener(new ProjectClickListener(activity5, item, 1));
                        ((TextView) element.findViewById(R.id.textViewTitle)).setText(item.title);
                        ((TextView) element.findViewById(R.id.textViewSubTitle)).setText(item.description);

                        // A priority of 0 hides both progress and status; any other value shows
                        // them, and priority is used as the percentage.
                        if (item.priority != 0) {
                            MiscUtils.setVisibilities(element, R.id.containerProgress, View.VISIBLE, R.id.containerStatus, View.VISIBLE);
                            TextView status = element.findViewById(R.id.textViewStatus);
                            SupporterNotifier.getInstance();
                            // Each stored entry is split on semicolons; the first part must equal
                            // the project id, and the second is compared with the current token
                            // from SupporterNotifier.
                            int recordId = item.recordId;
                            // look up this project among the stored "id;token" entries
                            Iterator iterator = userPreferences.getProjectSupportEntries().iterator();
                            // Outcome is 1 when no entry matches, 3 when the matching entry's
                            // token equals the current one, and 2 when it differs; only the first
                            // matching entry counts.
                            int supporterStatus;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    supporterStatus = 1;
                                    break;
                                }
                                String[] parts = ((String) iterator.next()).split(";");
                                if (!parts[0].equals(String.valueOf(recordId))) {
                                    continue;
                                }
                                if (parts[1].equals(SupporterNotifier.factory.get())) {
                                    supporterStatus = 3;
                                } else {
                                    supporterStatus = 2;
                                }
                                break;
                            }
                            // Status 2 shows the ok icon and result text, 3 the exclamation icon
                            // with the ads status, and 1 the cancel icon with the no-status text.
                            if (supporterStatus == 2) {
                                Glide.with(activity5).load(R.drawable.ok).into(((ImageView) element.findViewById(R.id.imageViewStatus)));
                                status.setText(activity5.getString(R.string.supporter_ads_result_ok));
                            } else if (supporterStatus == 3) {
                                Glide.with(activity5).load(R.drawable.exclamation).into(((ImageView) element.findViewById(R.id.imageViewStatus)));
                                status.setText(R.string.supporter_status_ads);
                            } else {
                                Glide.with(activity5).load(R.drawable.cancel).into(((ImageView) element.findViewById(R.id.imageViewStatus)));
                                status.setText(R.string.supporter_status_none);
                            }
                            ((TextView) element.findViewById(R.id.textViewProgress)).setText(item.priority + "%");
                            ((LinearProgressIndicator) element.findViewById(R.id.progressBar)).setProgressCompat(item.priority, false);
                        } else {
                            MiscUtils.setVisibilities(element, R.id.containerProgress, View.GONE, R.id.containerStatus, View.GONE);
                        }

                        activity5.container.addView(element);
                    }
                }
                ViewGroup containerSupporters = activity5.findViewById(R.id.containerSupporters);
                // Width budget for supporter bars: the screen width minus 24 dp converted to
                // pixels.
                int screenWidth = UiFormatter.getScreenWidth(activity5) - AppUtils2.dpToPx(activity5, 24.0F);
                UserPreferences userPreferences = UserPreferences.getInstance(activity5.getApplicationContext());
                SupporterInfo userSupporterInfo = SupporterNotifier.getInstance().getSupporterInfo(userPreferences);
                ArrayList<SupporterInfo> pelopleList = new ArrayList<>();
                // The current user's own supporter info, when present, is placed first in the
                // list.
                if (userSupporterInfo != null) {
                    pelopleList.add(userSupporterInfo);
                }
                // Hidden by default and shown again only when at least one supporter will be
                // listed.
                containerSupporters.setVisibility(View.GONE);
                List<SupporterInfo> newPeople = activity5.pendingDialog.sections;
                if (newPeople != null && newPeople.size() > 0) {
                    // Removes the user's entry from the incoming sections so it is not listed
                    // twice; this changes pendingDialog.sections itself.
                    newPeople.remove(userSupporterInfo);
                    pelopleList.addAll(newPeople);
                }

                if (pelopleList.size() > 0) {
                    containerSupporters.setVisibility(View.VISIBLE);
                    for (SupporterInfo item : pelopleList) {
                        View element = LayoutInflater.from(activity5).inflate(R.layout.supporter_user_item, containerSupporters, false);
                        View container = element.findViewById(R.id.container);
                        ImageView supporter = element.findViewById(R.id.imageViewSupporter);
                        TextView nickname = element.findViewById(R.id.textViewNickname);

                        int maxWidth = 0;
                        int backgroundColorId;
                        // Level picks bar width and colour: 10 or more gets 100%, 5 to 9 gets 70%,
                        // and below 5 gets 40%.
                        if (item.level >= 10) {
                            maxWidth = 100;
                            backgroundColorId = R.color.supporter10;
                        } else if (item.level >= 5) {
                            maxWidth = 70;
                            backgroundColorId = R.color.supporter5;
                        } else {
                            maxWidth = 40;
                            backgroundColorId = R.color.supporter2;
                        }
                        // Example: with 1000 px available and level 7, width is 70 / 100F * 1000 =
                        // 700 px; float division keeps the fraction until the cast to int
                        // truncates it.
                        container.getLayoutParams().width = (int) (maxWidth / 100F * screenWidth);
                        container.setBackgroundColor(ContextCompat.getColor(activity5, backgroundColorId));

                        String supporterName = item.name;
                        // Null or empty names are shown as the anonymous label in parentheses.
                        if (TextUtils.isEmpty(supporterName)) {
                            supporterName = "(" + activity5.getString(R.string.anonymous) + ")";
                        }
                        nickname.setText(supporterName);
                        // Only starred supporters get the star image; otherwise the ImageView is
                        // left untouched.
                        if (item.starred) {
                            Glide.with(activity5).load(R.drawable.ic_baseline_star_24_yellow).into(supporter);
                        }
                        containerSupporters.addView(element);
                    }
                }

                break;
            }
            case 17: {
                AsyncTask2 task17;
                Coroutine taskQueue = (Coroutine) this.target;
                // Drains the queue: each pass takes one task under the queue's lock and runs it,
                // returning once poll yields null.
                while (true) {
                    // Reset on every pass and overwritten only when FINE logging is on, so timings
                    // are measured only then.
                    long startNs = -1L;
                    synchronized (taskQueue) {
                        task17 = taskQueue.poll();
                    }
                    if (task17 != null) {
                        LogLevelInfo tag = task17.tag;
                        // A task without a tag fails here with NullPointerException before it
                        // runs.
                        Intrinsics.checkNotNull(tag);
                        taskQueue = (Coroutine) this.target;
                        boolean loggable;
                        Coroutine.Companion.getClass();
                        // The logging level is checked per task, so a change to FINE during a
                        // drain affects only the following tasks.
                        loggable = Coroutine.logger.isLoggable(Level.FINE);
                        if (loggable) {
                            startNs = System.nanoTime();
                            NumberFormatUtil.logMessage(task17, tag, "starting");
                        }

                        boolean completed = false;
                        try {
                            try {
                                // A failing task ends this run, but the resubmitted copy keeps
                                // polling, so later tasks in the queue are not left waiting.
                                taskQueue.runTask(task17);
                            } catch (Throwable e) {
                                // reschedule this runnable before passing the failure on
                                ((Coroutine.ExecutorBackend) taskQueue.backend).executor.execute(this);
                                throw e;
                            }
                            completed = true;
                        } finally {
                            // completed stays false only when runTask threw, so this logs the
                            // failure time, and the exception keeps propagating afterwards.
                            if (loggable && !completed) {
                                long elapsedNs = System.nanoTime();
                                NumberFormatUtil.logMessage(task17, tag, "failed a run in " + NumberFormatUtil.formatCompact(elapsedNs - startNs));
                            }
                        }
                        // Reached only on success; elapsed time is nanoTime minus startNs, for
                        // example 1,500,000 ns, passed to the compact formatter.
                        if (loggable) {
                            long elapsedNs = System.nanoTime();
                            NumberFormatUtil.logMessage(task17, tag, "finished run in " + NumberFormatUtil.formatCompact(elapsedNs - startNs));
                        }
                    } else {
                        return;
                    }
                }
            }
            // Kinds 18 to 23 each show the same pro-only message, using one of six different
            // activities as context.
            case 18:
                Toast.makeText(((TaskerHeartMeasureActivity) target), AppStrings.proOnlyMessage, Toast.LENGTH_LONG).show();
                break;
            case 19:
                Toast.makeText(((TaskerHeartMonitorActivity) target), AppStrings.proOnlyMessage, Toast.LENGTH_LONG).show();
                break;
            case 20:
                Toast.makeText(((TaskerIncomingCallEndActivity) target), AppStrings.proOnlyMessage, Toast.LENGTH_LONG).show();
                break;
            case 21:
                Toast.makeText(((TaskerIncomingCallStartActivity) target), AppStrings.proOnlyMessage, Toast.LENGTH_LONG).show();
                break;
            case 22:
                Toast.makeText(((TaskerSwitchModeActivity) target), AppStrings.proOnlyMessage, Toast.LENGTH_LONG).show();
                break;
            case 23:
                Toast.makeText(((TaskerWorkoutStopActivity) target), AppStrings.proOnlyMessage, Toast.LENGTH_LONG).show();
                break;
            case 24:
                // Kind 24 sends a fixed action through the application context of the vibration
                // settings screen.
                AppUtils2.sendAction(((VibrationSettingsActivity) target).getApplicationContext(), "0e5c18cd-4802-44e1-a493-a52fe814f6e6");
                break;
            case 25: {
                Context context25 = ((ModeCardHolder) target).getContext();

                // Reads a long under data from the provider call on the current thread; a null
                // bundle leaves mode at 0, and the value is then posted to the main looper for the
                // follow-up work.
                BaseBundle results25 = ContentProviderDB.callProviderDirect(context25, "819f8518-2834-40fc-82d2-dde514448d4b", null);
                long mode25 = 0;
                if (results25 != null) {
                    mode25 = results25.getLong("data");
                }

                final long mode25_ = mode25;
                new Handler(Looper.getMainLooper()).post(new TaskRunnable11(this, mode25_, 12));
                break;
            }
            // Kind 26 refreshes the firmware screen reached through the runnable's activity field.
            case 26:
                ((UpdateFirmwareRunnable) target).activity.refreshViews();
                break;
            case 27: {
                UpdateFirmwareActivity activity27 = (UpdateFirmwareActivity) ((IntentDispatchReceiver) target).target;
                // A finishing or destroyed activity is left alone: no dialog change, no stored
                // time and no toast.
                if (activity27.isFinishing() || activity27.isDestroyed()) {
                    return;
                }
                if (activity27.progressDialog != null && activity27.progressDialog.isShowing()) {
                    activity27.progressDialog.dismiss();
                }
                // Cleared even when the dialog was not showing, so later code sees no pending
                // progress dialog.
                activity27.progressDialog = null;

                // Records the current time in milliseconds under a fixed preference key.
                PreferenceStore.instance.putLong(activity27.getApplicationContext(), "22d907dc-6606-4aac-ba8d-d6219402818e",
                        System.currentTimeMillis());

                String resultMessage = activity27.getString(R.string.firmware_agps) + "\n"
                        + activity27.getString(R.string.done);

                // Checked again before inflating the custom toast that pairs the done text with
                // the ok image.
                if (!activity27.isFinishing() && !activity27.isDestroyed()) {
                    View view = activity27.getLayoutInflater().inflate(R.layout.toast_image, null);
                    ((TextView) view.findViewById(R.id.textViewText)).setText(resultMessage);
                    ((ImageView) view.findViewById(R.id.imageViewImage)).setImageDrawable(ContextCompat.getDrawable(activity27, R.drawable.ok));
                    Toast toast = new Toast(activity27);
                    toast.setView(view);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }

                break;
            }
            case 28: {
                UpdateFirmwareActivity activity28 = (UpdateFirmwareActivity) ((BleHolder) target).activity;
                int checkedItem = 0;
                // Offers two sources with index 0 preselected; the item listener is null, so
                // tapping an item only changes the selection, while OK gets a listener built from
                // this runnable.
                String[] items = {"source: freemyband.com", "source: geekdoing.com"};
                new MaterialAlertDialogBuilder(activity28)
                        .setTitle(activity28.getString(R.string.choose))
                        .setSingleChoiceItems(items, checkedItem, null)
                        .setPositiveButton(android.R.string.ok, new ClickActionListener2(this, 16))
                        .setNegativeButton(android.R.string.cancel, new DialogClickListener9(7))
                        .show();

                break;
            }
            // Any kind outside 0 to 28 lands here and treats the target as a TaskRunnable3 whose
            // thirdArg is the firmware activity, then shows a failure toast.
            default: {
                UpdateFirmwareActivity activity29 = (UpdateFirmwareActivity) ((TaskRunnable3) target).thirdArg;
                Toast.makeText(activity29, activity29.getString(R.string.failed), Toast.LENGTH_LONG).show();
                break;
            }
        }
    }
}
