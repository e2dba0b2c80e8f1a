package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

/**
 * One click listener whose action is chosen by kind. Each kind casts target and payload to
 * different types, so the constructor arguments must match the kind.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shortcut for kind 0: the dialog's view is the target and the weight dialog builder is the
     * payload.
     */
    public ClickActionListener(WeightEditDialogBuilder builder, View view) {
        this.kind = 0;
        this.target = view;
        this.payload = builder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WeightEditDialogBuilder builder = (WeightEditDialogBuilder) this.payload;
                // Hides the keyboard on the value field before the date-time picker opens over it.
                UiFormatter.hideKeyboard(builder.getContext(), ((View) this.target).findViewById(R.id.editTextValue));
                new DateTimePickerDialog(builder.getContext(), new BleHolder(18, this, (View) this.target), BundleFactory.create()).show();
                return;
            case 1:
                Context context = (Context) this.payload;
                Workout workout = (Workout) this.target;
                // Combined workouts open no details screen, so clicking one does nothing.
                if (!workout.isCombinedData()) {
                    Intent intent = new Intent(context, WorkoutDetailsActivity.class);
                    // The workout is handed over through the preferences' transient object store;
                    // the extra carries whatever that call returns.
                    intent.putExtra("workout", UserPreferences.getInstance(context).putTransientObject(workout));
                    context.startActivity(intent);
                    return;
                }
                return;
            case 2:
                ((StatisticsHealthActivity) ((MonthStatisticsFragment)this.target).listener).scrollToWeek(((Workout) this.payload).getStartDateTime());
                return;
            // Any kind above 2 is taken as a click from a year fragment and scrolls to the
            // payload's month.
            default:
                ((StatisticsHealthActivity) ((YearStatisticsFragment)this.target).listener).scrollToMonth(((Workout) this.payload).getStartDateTime());
                return;
        }
    }
}
