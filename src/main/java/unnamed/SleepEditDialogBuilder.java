/*
 * Builds the dialog for editing one sleep record. The constructor inflates the layout and fills
 * the start, end and per-stage duration fields from the SleepData. It then attaches click and
 * checkbox listeners that receive this builder and wires the OK and Cancel buttons.
 * updateContainerVisibility works out which sections show from the two checkboxes and the
 * adjustingStartEnd flag, and the constructor calls it once after both boxes are set.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;

public class SleepEditDialogBuilder extends MaterialAlertDialogBuilder {

    public final long startTime;
    public static final int DEFAULT_VALUE = 0;
    public final boolean adjustingStartEnd;
    public final SleepData sleepData;
    public final boolean sameDay;

    public final long endTime;

    /**
     * Not final because the constructor may replace it with the caller's SleepDayData.
     */
    public SleepDayData sleepDay;
    // True while the constructor builds the dialog; the OK button (ClickActionListener4 9) writes
    // the adjust checkbox back only once it is built.
    public boolean initializing = true;

    public SleepEditDialogBuilder(Context context, SleepDayData sleepDay, SleepData sleepData, boolean adjustingStartEnd) {
        super(context);
        this.adjustingStartEnd = adjustingStartEnd;
        this.sleepData = sleepData;
        // Starts as the record's own day. sameDay records whether the caller's day equals it, and
        // on a match the caller's instance is kept instead.
        this.sleepDay = this.sleepData.getSleepDayData(this.getContext());

        if (this.sameDay = this.sleepDay.equalsDay(sleepDay)) {
            this.sleepDay = sleepDay;
        }

        this.startTime = this.sleepData.getStartDateTime();
        this.endTime = this.sleepData.getEndDateTime();

        Context ctx = this.getContext();
        // The adjust-details preference defaults to true when unset. It only seeds the checkbox;
        // the OK handler receives the checkbox, not this value.
        boolean adjustDetails = PreferenceStore.getBoolean(ctx, "1a24e0ce-7911-45b2-b472-b47c61a80749", true);

        boolean is24Hour = DateFormat.is24HourFormat(getContext());

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sleep_edit, null);

        EditText startInput = dialogView.findViewById(R.id.editTextDateTimeStart);
        startInput.setText(sleepData.getStartTimeShort(this.getContext()));
        // The start and end fields share TimeFieldClickListener and are told apart by the last
        // argument, 0 for start and 1 for end.
        startInput.setOnClickListener(new TimeFieldClickListener(this, startInput, is24Hour, 0));

        EditText endInput = dialogView.findViewById(R.id.editTextDateTimeEnd);
        endInput.setText(sleepData.getEndTimeShort(this.getContext()));
        endInput.setOnClickListener(new TimeFieldClickListener(this, endInput, is24Hour, 1));

        EditText deepInput = dialogView.findViewById(R.id.editTextDeepMinutes);
        // Deep, REM, light and awake times go through formatDurationShort. Their four
        // SleepStageTimeClickListener instances are told apart by the last argument, 0 to 3 in
        // that order.
        deepInput.setText(String.valueOf(UiFormatter.formatDurationShort(sleepData.getTotalDeep(), this.getContext())));
        deepInput.setOnClickListener(new SleepStageTimeClickListener(this, deepInput, dialogView, 0));

        EditText remInput = dialogView.findViewById(R.id.editTextRemMinutes);
        remInput.setText(String.valueOf(UiFormatter.formatDurationShort(sleepData.getTotalREMMinutes(), this.getContext())));
        remInput.setOnClickListener(new SleepStageTimeClickListener(this, remInput, dialogView, 1));

        EditText lightInput = dialogView.findViewById(R.id.editTextLightMinutes);
        lightInput.setText(String.valueOf(UiFormatter.formatDurationShort(sleepData.getTotalLight(), this.getContext())));
        lightInput.setOnClickListener(new SleepStageTimeClickListener(this, lightInput, dialogView, 2));

        EditText awakeInput = dialogView.findViewById(R.id.editTextSleepAwake);
        awakeInput.setText(UiFormatter.formatDurationShort(sleepData.getAwake(), this.getContext()));
        awakeInput.setOnClickListener(new SleepStageTimeClickListener(this, awakeInput, dialogView, 3));

        sleepData.calcTotalMinutes();

        CompoundButton calcDetailsCheckbox = dialogView.findViewById(R.id.checkBoxCalcDetails);
        // Calc-details starts ticked only when the record has fewer than 4 intervals. For example,
        // 3 intervals tick it and 4 leave it clear.
        calcDetailsCheckbox.setChecked(sleepData.getIntervals().size() < 4);
        calcDetailsCheckbox.setOnCheckedChangeListener(new SwitchChangeListener3(this, dialogView, 0));

        CompoundButton adjustDetailsCheckbox = dialogView.findViewById(R.id.checkBoxAdjustDetails);
        adjustDetailsCheckbox.setChecked(adjustDetails);
        adjustDetailsCheckbox.setOnCheckedChangeListener(new SwitchChangeListener3(this, dialogView, 1));

        // Must run after both checkboxes are set, because it reads their checked state.
        this.updateContainerVisibility(dialogView);

        this.setTitle(getContext().getString(adjustingStartEnd ? R.string.sleep_adjust_start_end : R.string.main_edit_value));
        this.setView(dialogView);
        this.setPositiveButton(getContext().getString(android.R.string.ok), new ClickActionListener4(9, this,
                adjustDetailsCheckbox, calcDetailsCheckbox));
        this.setNegativeButton(getContext().getString(android.R.string.cancel), new DismissListener2(29));
        this.initializing = false;
    }

    public final void updateContainerVisibility(View view) {
        CompoundButton calcDetails = view.findViewById(R.id.checkBoxCalcDetails);
        CompoundButton adjustDetails = view.findViewById(R.id.checkBoxAdjustDetails);
        // The two minute containers get 0 only when neither box is ticked, and 8 otherwise. For
        // example, calc ticked with adjust clear gives 8.
        if (!calcDetails.isChecked() && !adjustDetails.isChecked()) {
            MiscUtils.setVisibilities(view, R.id.containerSleepMinutes1, 0, R.id.containerSleepMinutes2, 0);
        } else {
            MiscUtils.setVisibilities(view, R.id.containerSleepMinutes1, 8, R.id.containerSleepMinutes2, 8);
        }

        // The adjust-details row and its line depend on calc-details alone: 8 when it is ticked, 0
        // when it is clear.
        if (calcDetails.isChecked()) {
            MiscUtils.setVisibilities(view, R.id.containerAdjustDetails, 8, R.id.lineAdjustDetails, 8);
        } else {
            MiscUtils.setVisibilities(view, R.id.containerAdjustDetails, 0, R.id.lineAdjustDetails, 0);
        }

        // Runs last so it overrides the steps above. In start/end mode the calc, adjust and minute
        // sections all get 8, whatever the checkboxes say.
        if (this.adjustingStartEnd) {
            MiscUtils.setVisibilities(view, R.id.containerCalcDetails, 8, R.id.lineCalcDetails, 8);
            MiscUtils.setVisibilities(view, R.id.containerAdjustDetails, 8, R.id.lineAdjustDetails, 8);
            MiscUtils.setVisibilities(view, R.id.containerSleepMinutes1, 8, R.id.containerSleepMinutes2, 8);
        }

    }


}
