/*
 * Defines one View.OnClickListener that many screens share, with a behaviour picked by the integer
 * selector fixed at construction. The three Object slots carry whatever that behaviour needs, and
 * onClick casts them to the types its case expects, so a selector built with the wrong objects
 * fails with ClassCastException only when the view is clicked. The cases open editor screens for a
 * configured button or trigger action, draw a workout heart-rate chart, show confirmation or
 * choice dialogs, and toggle or remove views. Several cases write "pending" fields on the host
 * fragment or activity before starting a screen for a result, which records on the host which view
 * and action that screen edits.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.keys.Ecdh;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StressData;
import com.mc.miband1.test.Test2Activity;
import com.mc.miband1.ui.AddAppActivity;
import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.ui.button.AlexaRoutineActivity;
import com.mc.miband1.ui.button.AlexaRoutinesListActivity;
import com.mc.miband1.ui.button.ButtonHomeAssistantActivity;
import com.mc.miband1.ui.button.ButtonHttpRequestActivity;
import com.mc.miband1.ui.button.ButtonQrCodeActivity;
import com.mc.miband1.ui.button.ButtonSendMessageActivity;
import com.mc.miband1.ui.button.IFTTTWebhookActivity;
import com.mc.miband1.ui.helper.LinearLayoutMore;
import com.mc.miband1.ui.helper.ViewMore;
import com.mc.miband1.ui.main10.health.SleepActivity;
import com.mc.miband1.ui.navigation.gmaps.VibrationPickCallback;
import com.mc.miband1.ui.settings.ReplaceTextActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.timer.TimerSettingsV2Activity;
import com.mc.miband1.ui.tools.TriggersActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds no mutable state of its own, so one instance can be attached to a view and clicked any
 * number of times. Each click re-reads the same three objects.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    // Chooses which click behaviour onClick performs
    public final int selector;
    /**
     * First payload slot, whose type depends on selector: a root view, a Context, a model object,
     * a CompoundButton, a dialog or a colour string.
     */
    public final Object primary;
    /**
     * Second payload slot, usually the view or data item the click acts on, or a dialog or
     * callback. It may be null only in the case 8 layout, where null is checked.
     */
    public final Object secondary;
    /**
     * Third payload slot, most often the owning fragment, activity, adapter or helper that the
     * case calls back into.
     */
    public final Object tertiary;

    /**
     * Builds the "show more" listener: selector is fixed at 8, so onClick expands every
     * collapsible child of the container, runs onExpanded and then hides moreButton. The helper
     * argument is not stored.
     */
    public ActionClickListener2(UiHelper helper, ViewGroup container, Runnable onExpanded, View moreButton) {
        this.selector = 8;
        this.primary = container;
        this.secondary = onExpanded;
        this.tertiary = moreButton;
    }

    /**
     * The argument order differs from the field order: the second argument goes to tertiary, and
     * the third and fourth go to primary and secondary. Callers must pass the owner object second.
     */
    public ActionClickListener2(int selector, Object third, Object first, Object second) {
        this.selector = selector;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Stores the three objects in the order given and takes the selector last.
     */
    public ActionClickListener2(Object first, Object second, Object third, boolean unused, int selector) {
        this.selector = selector;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Reads the payload slots according to selector. Every case returns on its own, and any
     * selector outside 0 to 19 falls through to the default heart-chart case.
     */
    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        // The platform value for View.GONE, used by case 19 to hide the check mark.
        int hidden = 8;
        switch (selector) {
            // Hands the notification rule and its host to the helper, which shows the action
            // dialog for that rule.
            case 0:
                ((AppListHelper) this.tertiary).showActionDialog((ActivityHost) this.primary, (NotificationRule) this.secondary);
                return;
            // A checkbox chooses between two startup paths. When checked, the code is 10174 and
            // runs the validation path; when unchecked, the code is 10057 and simply retries
            // startup.
            case 1: {
                AlertDialog dialog = (AlertDialog) this.secondary;
                MainLiteActivity activity = (MainLiteActivity) this.tertiary;
                int requestCode;
                if (((CompoundButton) this.primary).isChecked()) {
                    requestCode = 10174;
                } else {
                    requestCode = 10057;
                }

                // The dialog is dismissed only if it is still showing, so a second tap after it
                // has closed does not call dismiss again.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Shows the loading text through the activity before either path begins, so the
                // user sees progress while validation or the retry runs.
                activity.onIntStringEvent(-1, activity.getString(R.string.loading));
                if (requestCode == 10057) {
                    activity.retryStartup();
                } else if (requestCode == 10174) {
                    // The validator's result is compared with the code that resultCode(61) yields.
                    // Only when they match is a key read from AppStrings and handed to
                    // LicenseChecker2 with the activity.
                    if (new LicenseValidator().validate(activity.getApplicationContext()) == LicenseValidator.resultCode(61)) {
                        LicenseChecker2.getInstance();
                        String key = (String) AppStrings.supplierUpperB.get();
                        LicenseChecker2.checkAndLoad(activity, key);
                    } else {
                        String message = new String(new byte[]{});
                        // On a mismatch, a notice dialog is shown instead, and DelayedRunnable
                        // built from this listener with code 1 is passed as its follow-up action.
                        UiHelper.showSimpleDialog(activity, activity.getString(R.string.notice_alert_title),
                                AppUtils2.getResourceString(activity, message), new DelayedRunnable(this, 1));
                    }
                }
                return;
            }
            // Maps the button action's numeric code to the screen that edits it. Every branch
            // except the timer one first stores the clicked view and action on the fragment, then
            // starts the screen for a result: 10099 for the settings editors, 10101 for the
            // routine screens, 10082 for app picking and 10083 for contact picking.
            case 2: {
                View actionView = (View) this.secondary;
                ButtonSettingsFragment fragment = (ButtonSettingsFragment) this.tertiary;
                UserPreferences preferences = UserPreferences.getInstance(fragment.getContext());
                ButtonAction action = ((ModelSource) this.primary).getModel();
                // Code 42 opens the timer editor with plain startActivity, so no result comes back
                // and no pending fields are set.
                if (action.getAction() == 42) {
                    Intent intent = new Intent(fragment.getContext(), TimerSettingsV2Activity.class);
                    // The timer object is registered with putTransientObject, and only the value
                    // that call returns travels in the intent, so the editor must look the object
                    // up the same way.
                    intent.putExtra("timer", preferences.putTransientObject(action.getTimer(fragment.getContext())));
                    fragment.startActivity(intent);
                } else if (action.getAction() == 101) {
                    fragment.pendingActionView = actionView;
                    fragment.pendingAction = action;
                    Intent intent = new Intent(fragment.getContext(), IFTTTWebhookActivity.class);
                    intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences.putTransientObject(action.getButtonSettingAdd()));
                    fragment.startActivityForResult(intent, 10099);
                } else if (action.getAction() == 117) {
                    fragment.pendingActionView = actionView;
                    fragment.pendingAction = action;
                    Intent intent = new Intent(fragment.getContext(), ButtonHttpRequestActivity.class);
                    intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences.putTransientObject(action.getButtonSettingAdd()));
                    fragment.startActivityForResult(intent, 10099);
                } else if (ButtonActionItem.isHomeAssistantType(action.getAction())) {
                    fragment.pendingActionView = actionView;
                    fragment.pendingAction = action;
                    Intent intent = new Intent(fragment.getContext(), ButtonHomeAssistantActivity.class);
                    intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences.putTransientObject(action.getButtonSettingAdd()));
                    // The action code is also passed in, because this one editor serves every code
                    // the range check accepts and needs to know which one it is editing.
                    intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", action.getAction());
                    fragment.startActivityForResult(intent, 10099);
                } else if (action.getAction() == 114) {
                    fragment.pendingActionView = actionView;
                    fragment.pendingAction = action;
                    Intent intent = new Intent(fragment.getContext(), AlexaRoutineActivity.class);
                    intent.putExtra("alexa", preferences.putTransientObject(action.getButtonSettingAdd()));
                    // Both routine screens use request code 10101, so the result handler tells
                    // them apart by the stored pending action, not by the request code.
                    fragment.startActivityForResult(intent, 10101);
                } else if (action.getAction() == 115) {
                    fragment.pendingActionView = actionView;
                    fragment.pendingAction = action;
                    Intent intent = new Intent(fragment.getContext(), AlexaRoutinesListActivity.class);
                    intent.putExtra("title", fragment.getString(R.string.alexa_list));
                    fragment.startActivityForResult(intent, 10101);
                } else if (action.getAction() != 118 && action.getAction() != 138) {
                    if (action.getAction() == 106) {
                        // The app picker receives the action's type as "extra", and no pending
                        // view or action is stored for it.
                        Intent intent = new Intent(fragment.getContext(), AddAppActivity.class);
                        intent.putExtra("extra", action.getType());
                        fragment.startActivityForResult(intent, 10082);
                    } else if (action.getAction() == 107) {
                        // Only the action's type is remembered for the contact pick. The
                        // platform's ACTION_PICK on the contacts URI returns the chosen contact to
                        // request code 10083.
                        fragment.pendingButtonAction = action.getType();
                        fragment.startActivityForResult(new Intent("android.intent.action.PICK",
                                ContactsContract.Contacts.CONTENT_URI), 10083);
                    } else if (action.getAction() == 123) {
                        fragment.pendingActionView = actionView;
                        fragment.pendingAction = action;
                        Intent intent = new Intent(fragment.getContext(), ButtonQrCodeActivity.class);
                        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences.putTransientObject(action.getButtonSettingAdd()));
                        fragment.startActivityForResult(intent, 10099);
                    } else if (action.getAction() == 121 || action.getAction() == 122) {
                        fragment.pendingActionView = actionView;
                        fragment.pendingAction = action;
                        Intent intent = new Intent(fragment.getContext(), ButtonSendMessageActivity.class);
                        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences.putTransientObject(action.getButtonSettingAdd()));
                        if (action.getAction() == 122) {
                            intent.putExtra("a98c4c93-e5c1-468c-88ad-9f82ef8906c3", true);
                        }

                        fragment.startActivityForResult(intent, 10099);
                    }
                } else {
                    // The pending fields are set before either launch, so results from request
                    // codes 103 and 50 can be matched to this action.
                    fragment.pendingActionView = actionView;
                    fragment.pendingAction = action;
                    if (action.getAction() == 138) {
                        // Code 138 starts the activity named by this class string with request
                        // code 103; code 118 takes the other branch with request code 50.
                        AlexaSupport.startForResult(fragment, "com.mc.alexawidget.tasker.TaskerLabelActivity", 103);
                    } else {
                        AlexaSupport.startForResult(fragment, AppUtils2.decodeString(""), 50);
                    }
                }
                return;
            }
            // Follows the same action-code dispatch as case 2, but for the music button fragment.
            // The action comes from SettingsProvider.source, the pending fields are named
            // pendingView and pendingActionIndex, and the request codes and extras are the same.
            case 3: {
                View actionView = (View) this.secondary;
                ButtonMusicFragment fragment = (ButtonMusicFragment) this.tertiary;
                UserPreferences preferences = UserPreferences.getInstance(fragment.getContext());
                ButtonAction action = (ButtonAction) ((SettingsProvider) this.primary).source;
                // The timer branch again uses startActivity, so nothing is recorded for a result.
                if (action.getAction() == 42) {
                    Intent intent = new Intent(fragment.getContext(), TimerSettingsV2Activity.class);
                    intent.putExtra("timer", preferences.putTransientObject(action.getTimer(fragment.getContext())));
                    fragment.startActivity(intent);
                } else if (action.getAction() == 101) {
                    fragment.pendingView = actionView;
                    fragment.pendingAction = action;
                    Intent intent = new Intent(fragment.getContext(), IFTTTWebhookActivity.class);
                    intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences.putTransientObject(action.getButtonSettingAdd()));
                    fragment.startActivityForResult(intent, 10099);
                } else if (action.getAction() == 117) {
                    fragment.pendingView = actionView;
                    fragment.pendingAction = action;
                    Intent intent = new Intent(fragment.getContext(), ButtonHttpRequestActivity.class);
                    intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences.putTransientObject(action.getButtonSettingAdd()));
                    fragment.startActivityForResult(intent, 10099);
                } else if (ButtonActionItem.isHomeAssistantType(action.getAction())) {
                    fragment.pendingView = actionView;
                    fragment.pendingAction = action;
                    Intent intent = new Intent(fragment.getContext(), ButtonHomeAssistantActivity.class);
                    intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences.putTransientObject(action.getButtonSettingAdd()));
                    intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", action.getAction());
                    fragment.startActivityForResult(intent, 10099);
                } else if (action.getAction() == 114) {
                    fragment.pendingView = actionView;
                    fragment.pendingAction = action;
                    Intent intent = new Intent(fragment.getContext(), AlexaRoutineActivity.class);
                    intent.putExtra("alexa", preferences.putTransientObject(action.getButtonSettingAdd()));
                    fragment.startActivityForResult(intent, 10101);
                } else if (action.getAction() == 115) {
                    fragment.pendingView = actionView;
                    fragment.pendingAction = action;
                    Intent intent = new Intent(fragment.getContext(), AlexaRoutinesListActivity.class);
                    intent.putExtra("title", fragment.getString(R.string.alexa_list));
                    fragment.startActivityForResult(intent, 10101);
                } else if (action.getAction() != 118 && action.getAction() != 138) {
                    if (action.getAction() == 106) {
                        Intent intent = new Intent(fragment.getContext(), AddAppActivity.class);
                        intent.putExtra("extra", action.getType());
                        fragment.startActivityForResult(intent, 10082);
                    } else if (action.getAction() == 107) {
                        // Only the type is kept for the contact pick, stored in
                        // pendingActionIndex.
                        fragment.pendingActionIndex = action.getType();
                        fragment.startActivityForResult(new Intent("android.intent.action.PICK",
                                ContactsContract.Contacts.CONTENT_URI), 10083);
                    } else if (action.getAction() == 123) {
                        fragment.pendingView = actionView;
                        fragment.pendingAction = action;
                        Intent intent = new Intent(fragment.getContext(), ButtonQrCodeActivity.class);
                        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences.putTransientObject(action.getButtonSettingAdd()));
                        fragment.startActivityForResult(intent, 10099);
                    } else if (action.getAction() == 121 || action.getAction() == 122) {
                        fragment.pendingView = actionView;
                        fragment.pendingAction = action;
                        Intent intent = new Intent(fragment.getContext(), ButtonSendMessageActivity.class);
                        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences.putTransientObject(action.getButtonSettingAdd()));
                        if (action.getAction() == 122) {
                            intent.putExtra("a98c4c93-e5c1-468c-88ad-9f82ef8906c3", true);
                        }

                        fragment.startActivityForResult(intent, 10099);
                    }
                } else {
                    // Codes 118 and 138 both arrive here, and the pending fields are set before
                    // choosing between request codes 103 and 50.
                    fragment.pendingView = actionView;
                    fragment.pendingAction = action;
                    if (action.getAction() == 138) {
                        AlexaSupport.startForResult(fragment, "com.mc.alexawidget.tasker.TaskerLabelActivity", 103);
                    } else {
                        AlexaSupport.startForResult(fragment, AppUtils2.decodeString(""), 50);
                    }
                }
                return;
            }
            // A tap has two roles. If the map container is visible (value 0), the tap only closes
            // the map: it hides the map, shows the main unit container and shows the map icon
            // again. When the map is already hidden, the tap advances the speed unit instead.
            case 4: {
                WorkoutsFragment2 fragment = (WorkoutsFragment2) this.tertiary;
                View root = (View) this.primary;
                if (root.findViewById(R.id.mapWC_container).getVisibility() == 0) {
                    StringUtils.setVisibilities(root, R.id.mapWC_container, 8, R.id.containerWCMainUnit, 0);
                    root.findViewById(R.id.imageViewWCMap).setVisibility(0);
                } else {
                    // The unit is cycled and saved before the label and workout view are redrawn,
                    // so the redraw reads the new unit and the choice survives a restart.
                    UserPreferences.getInstance(fragment.getContext()).cycleWorkoutSpeedUnit();
                    UserPreferences.getInstance(fragment.getContext()).savePreferences(fragment.getContext());
                    fragment.updateAvgSpeedLabel(root);
                    fragment.refreshCurrentWorkout((View) this.secondary);
                }
                return;
            }
            // Swaps the "show graph" button for the chart, then fills the chart from the
            // heart-rate samples held by the CalorieCalculator. With an empty sample list, only
            // the visibility swap happens and the chart is shown with no new data.
            case 5: {
                WorkoutsFragment3 fragment = (WorkoutsFragment3) ((TaskRunnable8) this.tertiary).target;
                View root = (View) this.primary;
                StringUtils.setVisibilities(root, R.id.buttonWorkoutPaceShowGraph, 8, R.id.heart_chart, 0);
                ArrayList samples = ((CalorieCalculator) this.secondary).samples;
                if (samples.size() > 0) {
                    LineChart chart = (LineChart) root.findViewById(R.id.heart_chart);
                    WorkoutDetailsActivity.setupHeartChart(fragment.getContext(), fragment.currentWorkout, chart);
                    UserPreferences preferences = UserPreferences.getInstance(fragment.getContext());
                    new ArrayList<>();
                    // The first sample's timestamp is the time origin, and the end sample's
                    // timestamp bounds the axis. The list is therefore expected to be in ascending
                    // time order.
                    long start = ((HeartMonitorData) samples.get(0)).getTimestamp();
                    long end = ((HeartMonitorData) ListUtils.getFromEnd(1, samples)).getTimestamp();
                    // The data set is built relative to start, and sortByZone groups the samples
                    // using the user's preferences before createDataSets turns them into line data
                    // sets.
                    HeartChartDataSet series = new HeartChartDataSet(start);
                    series.sortByZone(preferences, samples);
                    TimeAxisFormatter formatter = new TimeAxisFormatter(fragment.getContext(), start, end, 1000);
                    AxisBase xAxis = chart.getXAxis();
                    // Passing true forces exactly the computed number of labels, so labels fall
                    // evenly between the axis minimum and maximum.
                    xAxis.setLabelCount(formatter.computeLabelCount(fragment.getContext(), false), true);
                    xAxis.setValueFormatter(formatter);
                    xAxis.setAxisMinimum(0.0F);
                    // The x axis is measured in seconds from the first sample, and the long
                    // division truncates. For example, start 1,000,000 ms and end 1,600,999 ms
                    // give (600,999 / 1000) = 600, so the axis runs 0 to 600.
                    xAxis.setAxisMaximum((end - start) / 1000L);
                    LineData data = new LineData(series.createDataSets(fragment.getContext(), false));
                    data.setValueTextSize(9.0F);
                    // Per-point value labels are turned off, so the 9-point text size only applies
                    // if they are enabled later.
                    data.setDrawValues(false);
                    chart.setData(data);
                    chart.invalidate();
                    // The runnable is posted to the chart's message queue, so it runs after this
                    // click handler returns and after the invalidate request is queued.
                    chart.post(new ChartActionRunnable(chart, 0));
                }
                return;
            }
            // Does the same as case 5 for the other workouts fragment, taking the workout from its
            // workout field and posting ChartActionRunnable with argument 1.
            case 6: {
                WorkoutsFragment fragment = (WorkoutsFragment) ((TaskRunnable8) this.tertiary).target;
                View root = (View) this.primary;
                StringUtils.setVisibilities(root, R.id.buttonWorkoutPaceShowGraph, 8, R.id.heart_chart, 0);
                ArrayList samples = ((CalorieCalculator) this.secondary).samples;
                if (samples.size() > 0) {
                    LineChart chart = (LineChart) root.findViewById(R.id.heart_chart);
                    WorkoutDetailsActivity.setupHeartChart(fragment.getContext(), fragment.workout, chart);
                    UserPreferences preferences = UserPreferences.getInstance(fragment.getContext());
                    new ArrayList<>();
                    // The first sample sets the time origin and the end sample bounds the axis, so
                    // the samples must be in time order.
                    long start = ((HeartMonitorData) samples.get(0)).getTimestamp();
                    long end = ((HeartMonitorData) ListUtils.getFromEnd(1, samples)).getTimestamp();
                    HeartChartDataSet series = new HeartChartDataSet(start);
                    series.sortByZone(preferences, samples);
                    TimeAxisFormatter formatter = new TimeAxisFormatter(fragment.getContext(), start, end, 1000);
                    AxisBase xAxis = chart.getXAxis();
                    xAxis.setLabelCount(formatter.computeLabelCount(fragment.getContext(), false), true);
                    xAxis.setValueFormatter(formatter);
                    xAxis.setAxisMinimum(0.0F);
                    // Converts milliseconds to whole seconds since the first sample. A 90,500 ms
                    // span gives an axis maximum of 90.
                    xAxis.setAxisMaximum((end - start) / 1000L);
                    LineData data = new LineData(series.createDataSets(fragment.getContext(), false));
                    data.setValueTextSize(9.0F);
                    data.setDrawValues(false);
                    chart.setData(data);
                    chart.invalidate();
                    chart.post(new ChartActionRunnable(chart, 1));
                }
                return;
            }
            // The click is logged first. Then one of three outcomes follows: close through the
            // host listener, send the user to settings to turn on foreground mode, or prepare
            // resources and schedule a follow-up.
            case 7: {
                FragmentIntegrations fragment = (FragmentIntegrations) this.tertiary;
                AnalyticsLogger.logResource(R.id.buttonGoScreenMirror, fragment.getContext());
                // When the permission helper's result equals the code from resultCode(29), the
                // fragment is dismissed through its listener. A null listener makes this a no-op.
                if (new PermissionHelper().checkPermission(fragment.getContext()) == PermissionHelper.resultCode(29)) {
                    FragmentHost listener = fragment.listener;
                    if (listener != null) {
                        listener.dismiss();
                    }
                } else if (!((UserPreferences) this.primary).getForegroundService()) {
                    // Opening settings with enableForegroundMode set to true lets that screen act
                    // on the missing foreground service, instead of this click continuing.
                    Intent intent = new Intent(fragment.getContext(), SettingsActivity.class);
                    intent.putExtra("enableForegroundMode", true);
                    fragment.startActivity(intent);
                } else {
                    // With the foreground service on, resources are prepared with a DialogAction
                    // tied to this listener, and a SearchTimeoutTask is posted on the second view
                    // to run 500 ms later.
                    ResourceUtils.prepareResources(fragment.getContext(), new DialogAction(this, 17));
                    ((View) this.secondary).postDelayed(new SearchTimeoutTask(this, 2), 500L);
                }
                return;
            }
            // Expands every collapsible child of the container (setVisibilityMore(0)) and also the
            // next "more" view found after each one, if there is one.
            case 8: {
                for (LinearLayoutMore more : (ArrayList<LinearLayoutMore>) AppUtils2.getChildrenOf((ViewGroup) this.primary)) {
                    more.setVisibilityMore(0);
                    ViewMore nextMore = UiHelper.findNextMore(more);
                    if (nextMore != null) {
                        nextMore.setVisibilityMore(0);
                    }
                }

                // The callback is optional; a null onExpanded is skipped so expansion still
                // completes.
                Runnable runnable = (Runnable) this.secondary;
                if (runnable != null) {
                    runnable.run();
                }

                ((View) this.tertiary).setVisibility(8);
                return;
            }
            // Asks for confirmation before hiding. Only the positive button, through
            // ClickActionListener4 with the view and string, does the hide; cancel is handled by
            // DialogClickHandler(12).
            case 9: {
                Context context = (Context) this.primary;
                new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.hide))
                        .setMessage(context.getString(R.string.are_you_sure))
                        .setPositiveButton(context.getString(android.R.string.yes),
                                new ClickActionListener4(context, (View) this.secondary, (String) this.tertiary, false, 7))
                        .setNegativeButton(context.getString(android.R.string.cancel), new DialogClickHandler(12)).show();
                return;
            }
            // Generic confirmation: the second slot supplies the title, and the Runnable in the
            // third slot runs only when the user confirms.
            case 10: {
                Context context = (Context) this.primary;
                new MaterialAlertDialogBuilder(context).setTitle((String) this.secondary)
                        .setMessage(context.getString(R.string.are_you_sure))
                        .setPositiveButton(context.getString(android.R.string.yes), new RunnableClickListener((Runnable) this.tertiary, 7))
                        .setNegativeButton(context.getString(android.R.string.cancel), new DialogClickHandler(13)).show();
                return;
            }
            // The picker dialog is dismissed before the chosen icon's code is passed to the
            // callback, so the callback never runs while the dialog is still open.
            case 11:
                ((AlertDialog) this.primary).dismiss();
                ((VibrationPickCallback) this.secondary).handle(((NotificationIcon) this.tertiary).iconCode);
                return;
            // Deletes a text replacement rule. It is removed from the activity's list, then its
            // row is removed from the screen, then the remaining rules are renumbered.
            case 12: {
                ReplaceTextActivity activity = (ReplaceTextActivity) this.tertiary;
                // List removal uses equals on the rule, so the first equal rule is removed. If the
                // rule is already gone, the list is left unchanged.
                activity.rules.remove((ReplaceRule) this.primary);
                View ruleView = (View) this.secondary;
                ViewGroup parent = (ViewGroup) ruleView.getParent();
                // A row that is already detached has no parent. In that case only the list and the
                // numbering are updated.
                if (parent != null) {
                    parent.removeView(ruleView);
                    Object tag = ruleView.getTag();
                    // A view stored in the row's tag belongs with the row and is removed from the
                    // same parent, so it is not left behind.
                    if (tag instanceof View) {
                        parent.removeView((View) tag);
                    }
                }

                activity.renumberRules();
                return;
            }
            // The checkbox state picks the outcome. When unchecked, the button is highlighted and
            // a short toast is shown. When checked, a stored flag is set to false and the dialog
            // closes.
            case 13: {
                Context context = (SleepActivity) this.tertiary;
                CompoundButton button = (CompoundButton) this.primary;
                if (!button.isChecked()) {
                    UiFormatter.highlightWeightResult(context, button);

                    // Any exception from building or showing the toast is swallowed, so the
                    // highlight is kept even if the toast fails.
                    try {
                        Toast.makeText(context, context.getString(R.string.got_it), 0).show();
                    } catch (Exception e) {
                    }
                } else {
                    PreferenceStore.putBoolean(context.getApplicationContext(), "edfecfa8-b286-4bcc-af5d-a728f87a6da2", false);
                    ((AlertDialog) this.secondary).dismiss();
                }
                return;
            }
            // Shows a two-item chooser for a sleep day. The listener receives the tapped position,
            // so item 0 means reload heart details and item 1 means share; reordering the adds
            // changes what each position does.
            case 14: {
                ActionListAdapter adapter = (ActionListAdapter) this.tertiary;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(adapter.getContext());
                builder.setTitle(adapter.getContext().getString(R.string.main_choose_action));
                ArrayAdapter choices = new ArrayAdapter<>(adapter.getContext(), R.layout.select_dialog_item_compact);
                choices.add(adapter.getContext().getString(R.string.main_sleep_reload_heart_details));
                choices.add(adapter.getContext().getString(R.string.share));

                builder.setNegativeButton(adapter.getContext().getString(android.R.string.cancel), new DismissListener2(0));
                builder.setAdapter(choices, new ClickActionListener4(10, this, (SleepDayData) this.primary, (View) this.secondary));
                builder.show();
                return;
            }
            // Confirms deletion of an SpO2 record. Only the positive button, through
            // ClickActionListener4 with code 11 and the record, deletes it.
            case 15: {
                Context context = (Context) this.primary;
                new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.delete_confirm))
                        .setMessage(context.getString(R.string.are_you_sure))
                        .setPositiveButton(context.getString(android.R.string.yes),
                                new ClickActionListener4(11, this, context, (Spo2Data) this.secondary))
                        .setNegativeButton(context.getString(android.R.string.cancel), new DismissListener2(8)).show();
                return;
            }
            // Same confirmation as case 15 for a stress record, using code 13 for the delete
            // listener and DismissListener2(19) for cancel.
            case 16: {
                Context context = (Context) this.primary;
                new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.delete_confirm))
                        .setMessage(context.getString(R.string.are_you_sure))
                        .setPositiveButton(context.getString(android.R.string.yes),
                                new ClickActionListener4(13, this, context, (StressData) this.secondary))
                        .setNegativeButton(context.getString(android.R.string.cancel), new DismissListener2(19)).show();
                return;
            }
            case 17:
                try {
                    new Ecdh();
                    byte[] secret = new Ecdh().generateSecret((byte[]) this.primary, (byte[]) this.secondary);
                    int value = Test2Activity.defaultValue;
                    Arrays.toString(secret);
                    Arrays.equals(secret, (byte[]) this.tertiary);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Dispatches a trigger's action to its editor like case 2. The difference is that the
            // pending view and trigger are stored on the activity before any branch, so they are
            // set even for the timer and app-pick paths.
            case 18: {
                TriggersActivity activity = (TriggersActivity) this.tertiary;
                activity.pendingView = (View) this.primary;
                SmartAlarmTrigger trigger = (SmartAlarmTrigger) this.secondary;
                activity.pendingTrigger = trigger;
                UserPreferences preferences = UserPreferences.getInstance(activity.getApplicationContext());
                if (trigger.getAction() == 42) {
                    Intent intent = new Intent(activity, TimerSettingsV2Activity.class);
                    // For a trigger, the timer is read from its button settings, not from the
                    // trigger itself.
                    intent.putExtra("timer", preferences.putTransientObject(trigger.getButtonSettingAdd().getTimer()));
                    activity.startActivity(intent);
                } else if (trigger.getAction() == 101) {
                    Intent intent = new Intent(activity, IFTTTWebhookActivity.class);
                    intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences.putTransientObject(trigger.getButtonSettingAdd()));
                    activity.startActivityForResult(intent, 10099);
                } else if (trigger.getAction() == 117) {
                    Intent intent = new Intent(activity, ButtonHttpRequestActivity.class);
                    intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences.putTransientObject(trigger.getButtonSettingAdd()));
                    activity.startActivityForResult(intent, 10099);
                } else if (ButtonActionItem.isHomeAssistantType(trigger.getAction())) {
                    Intent intent = new Intent(activity, ButtonHomeAssistantActivity.class);
                    intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences.putTransientObject(trigger.getButtonSettingAdd()));
                    intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", trigger.getAction());
                    activity.startActivityForResult(intent, 10099);
                } else if (trigger.getAction() == 114) {
                    Intent intent = new Intent(activity, AlexaRoutineActivity.class);
                    intent.putExtra("alexa", preferences.putTransientObject(trigger.getButtonSettingAdd()));
                    activity.startActivityForResult(intent, 10101);
                } else if (trigger.getAction() == 115) {
                    Intent intent = new Intent(activity, AlexaRoutinesListActivity.class);
                    intent.putExtra("title", activity.getString(R.string.alexa_list));
                    activity.startActivityForResult(intent, 10101);
                } else if (trigger.getAction() != 118 && trigger.getAction() != 138) {
                    if (trigger.getAction() == 106) {
                        Intent intent = new Intent(activity, AddAppActivity.class);
                        // The app picker always receives 301 here, instead of a per-action type.
                        intent.putExtra("extra", 301);
                        activity.startActivityForResult(intent, 10082);
                    } else if (trigger.getAction() == 107) {
                        // No type is stored for the contact pick; the pending trigger set above is
                        // the only record.
                        activity.startActivityForResult(new Intent("android.intent.action.PICK",
                                ContactsContract.Contacts.CONTENT_URI), 10083);
                    } else if (trigger.getAction() == 123) {
                        Intent intent = new Intent(activity, ButtonQrCodeActivity.class);
                        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences.putTransientObject(trigger.getButtonSettingAdd()));
                        activity.startActivityForResult(intent, 10099);
                    } else if (trigger.getAction() == 121 || trigger.getAction() == 122) {
                        Intent intent = new Intent(activity, ButtonSendMessageActivity.class);
                        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", preferences.putTransientObject(trigger.getButtonSettingAdd()));
                        if (trigger.getAction() == 122) {
                            intent.putExtra("a98c4c93-e5c1-468c-88ad-9f82ef8906c3", true);
                        }

                        activity.startActivityForResult(intent, 10099);
                    }
                } else if (trigger.getAction() == 138) {
                    AlexaSupport.startForResult(activity, "com.mc.alexawidget.tasker.TaskerLabelActivity", 103);
                } else {
                    AlexaSupport.startForResult(activity, AppUtils2.decodeString(""), 50);
                }
                return;
            }
            // Toggles a colour in the filter's selection, then shows the check mark only if the
            // colour is now selected. For example, a colour absent from the list is added, and the
            // check view becomes visible (0).
            case 19: {
                ArrayList selectedColors = ((WatchfaceFilterDialog) this.tertiary).selectedColors;
                String color = (String) this.primary;
                // Testing contains before adding keeps this path from adding the same colour
                // twice, and remove drops only the first equal entry.
                if (selectedColors.contains(color)) {
                    selectedColors.remove(color);
                } else {
                    selectedColors.add(color);
                }

                View checkView = (View) this.secondary;
                int visibility;
                // Visibility is recomputed from the list after the change, so the check mark
                // always matches the stored selection.
                if (selectedColors.contains(color)) {
                    visibility = 0;
                } else {
                    visibility = hidden;
                }

                checkView.setVisibility(visibility);
                return;
            }
            // Draws the heart-rate chart for the workout details activity, and also handles any
            // selector not listed above. The steps match cases 5 and 6, using the activity as the
            // context.
            default: {
                WorkoutDetailsActivity activity = (WorkoutDetailsActivity) ((TaskRunnable8) this.tertiary).target;
                View root = (View) this.primary;
                StringUtils.setVisibilities(root, R.id.buttonWorkoutPaceShowGraph, 8, R.id.heart_chart, 0);
                ArrayList samples = ((CalorieCalculator) this.secondary).samples;
                if (samples.size() > 0) {
                    LineChart chart = (LineChart) root.findViewById(R.id.heart_chart);
                    WorkoutDetailsActivity.setupHeartChart(activity, activity.workout, chart);
                    UserPreferences preferences = UserPreferences.getInstance(activity.getApplicationContext());
                    new ArrayList<>();
                    // The earliest sample is the time origin and the end sample bounds the axis,
                    // so the samples are read as already in time order.
                    long start = ((HeartMonitorData) samples.get(0)).getTimestamp();
                    long end = ((HeartMonitorData) ListUtils.getFromEnd(1, samples)).getTimestamp();
                    HeartChartDataSet series = new HeartChartDataSet(start);
                    series.sortByZone(preferences, samples);
                    TimeAxisFormatter formatter = new TimeAxisFormatter(activity, start, end, 1000);
                    AxisBase xAxis = chart.getXAxis();
                    xAxis.setLabelCount(formatter.computeLabelCount(activity, false), true);
                    xAxis.setValueFormatter(formatter);
                    xAxis.setAxisMinimum(0.0F);
                    // The axis maximum is the whole-second span. A span of 3,661,400 ms gives
                    // 3661.
                    xAxis.setAxisMaximum((end - start) / 1000L);
                    LineData data = new LineData(series.createDataSets(activity, false));
                    data.setValueTextSize(9.0F);
                    data.setDrawValues(false);
                    chart.setData(data);
                    chart.invalidate();
                    // The runnable gets argument 9 and runs after this handler returns, once the
                    // new data has been set and invalidated.
                    chart.post(new ChartActionRunnable(chart, 9));
                }
                return;
            }
        }
    }
}
