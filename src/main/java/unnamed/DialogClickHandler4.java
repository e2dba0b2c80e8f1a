/*
 * Handles clicks from three kinds of dialog. mode chooses the branch, and target and payload carry
 * the objects that branch casts them to. Mode 0 removes a health reminder, and mode 1 stores a
 * number picker's value in a menstrual-cycle preference. Any other mode serves a share menu on the
 * health statistics screen. Each mode must be paired with matching target and payload types, or
 * the casts throw ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.mc.amazfit1.R;
import com.mc.miband1.NotifyDb;
import com.mc.miband1.ui.health.HealthReminderListActivity;
import com.mc.miband1.ui.menstrual.MenstrualCycleSettingsActivity;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

public final class DialogClickHandler4 implements DialogInterface.OnClickListener {

    /**
     * Any value other than 0 or 1 falls to the statistics share branch.
     */
    public final int mode;
    public final Object target;
    public final Object payload;

    public DialogClickHandler4(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                HealthReminderListActivity activity = (HealthReminderListActivity) target;
                HealthReminder reminder = (HealthReminder) payload;
                int noValue = HealthReminderListActivity.NO_VALUE;
                // Cancels the scheduled reminder by its id, then deletes its row through the
                // profile DAO, then asks the activity to reload its list.
                HealthReminders.cancelReminder(activity, reminder.id);
                ImageCacheHolder dao = NotifyDb.getInstance().getProfileDao();
                // bufferPool holds the DELETE statement of the health_reminder table.
                DbExecutor.execute(dao.loader, false, true, database -> {
                    dao.bufferPool.write((SqlDatabase) database, reminder);
                    return null;
                });
                activity.loadReminders();
                break;
            }
            case 1: {
                NumberPickedCallback callback = (NumberPickedCallback) target;
                NumberPicker numberPicker = (NumberPicker) payload;
                int state = MenstrualCycleSettingsActivity.defaultState;

                // kind picks the preference: 0 is period length, 1 is cycle length, 2 is the
                // menstruation-start band notice and 3 is the ovulation-start band notice. Any
                // other value also lands in the ovulation setting.
                switch (callback.kind) {
                    case 0:
                        callback.target.preferences.setMenstruationPeriodDays(numberPicker.getValue());
                        break;
                    case 1:
                        callback.target.preferences.setMenstruationCycleDays(numberPicker.getValue());
                        break;
                    case 2:
                        callback.target.preferences.setMenstruationStartBandNotify(numberPicker.getValue());
                        break;
                    default:
                        callback.target.preferences.setOvulationStartBandNotify(numberPicker.getValue());
                        break;
                }

                // This runs once after whichever setter ran, so every kind shares the same save
                // and refresh step.
                callback.target.saveAndRefresh();
                break;
            }
            default: {
                StatisticsHealthActivity activity = (StatisticsHealthActivity) target;
                View view = (View) payload;
                int defaultValue = StatisticsHealthActivity.DEFAULT_VALUE;

                // which is the index of the chosen menu item. 0 shares a screenshot of view, 1
                // opens a PDF date-range picker and any other index does nothing.
                if (which == 0) {
                    AppUtils2.shareViewScreenshot(activity, view);
                    return;
                }

                if (which != 1) {
                    return;
                }

                // statsType 8 gets its own picker, title and confirm listener, and the content
                // delegate is not consulted.
                if (activity.statsType == 8) {
                    long today = MaterialDatePicker.todayInUtcMilliseconds();
                    // The preselected range runs from 29 days before today to today, in UTC
                    // day-start milliseconds. 29 × 86,400,000 = 2,505,600,000, so with both ends
                    // included it spans 30 days.
                    MaterialDatePicker<Pair<Long, Long>> picker =
                            MaterialDatePicker.Builder
                                    .dateRangePicker()
                                    .setTitleText(activity.getString(R.string.action_share))
                                    .setSelection(
                                            Pair.create(
                                                    today - 2505600000L, // 29 days
                                                    today))
                                    .build();
                    picker.addOnPositiveButtonClickListener(new DatePickerConfirmListener(activity, 1));
                    picker.show(activity.getSupportFragmentManager(), "spo2_share_pdf_range_picker");
                    return;
                }

                HealthMenuHelper delegate = activity.contentDelegate;

                // Only a delegate that implements PdfReportSource can export. For any other
                // delegate this choice ends with no action.
                if (delegate instanceof PdfReportSource) {
                    PdfReportSource reportSource = (PdfReportSource) delegate;
                    long today = MaterialDatePicker.todayInUtcMilliseconds();
                    MaterialDatePicker<Pair<Long, Long>> picker =
                            MaterialDatePicker.Builder
                                    .dateRangePicker()
                                    .setTitleText(activity.getString(R.string.report_pdf_export))
                                    .setSelection(
                                            Pair.create(
                                                    today - 2505600000L, // 29 days
                                                    today))
                                    .build();
                    picker.addOnPositiveButtonClickListener(new DateRangePickerListener(reportSource, activity));
                    // The fragment tag includes the report type, so pickers for different report
                    // types get distinct tags.
                    picker.show(activity.getSupportFragmentManager(),
                            "manual_health_pdf_range_picker_" + reportSource.getType());
                }
                break;
            }
        }
    }
}
