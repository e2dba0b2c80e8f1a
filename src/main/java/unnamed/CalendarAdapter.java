/*
 * Binds each CycleDay to a round TextView cell 40 dp high, using the activity for colours, dp
 * conversion, the displayed month and the save and load calls. items and selectedDate are public
 * and are not filled by this adapter.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;

/**
 * The cycle screen's month grid: one cell per CycleDay of items, coloured by its phase (period,
 * estimated period, ovulation, fertile), the selected date outlined and the days of other months
 * faded. A tap saves the day being edited and selects the tapped one.
 */
public final class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DayHolder> {
    public final MenstrualCycleActivity activity;
    public final ArrayList<CycleDay> items = new ArrayList<>();
    public LocalDate selectedDate;

    public CalendarAdapter(MenstrualCycleActivity activity) {
        this.activity = activity;
    }

    public static final class DayHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public DayHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        int height = activity.dpToPx(40);
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        label.setGravity(Gravity.CENTER);
        return new DayHolder(label);
    }

    @Override
    public final void onBindViewHolder(DayHolder holder, int position) {
        final CycleDay day = items.get(position);
        TextView label = holder.label;
        label.setText(String.valueOf(day.date.getDayOfMonth()));
        // Period wins over ovulation, and ovulation over fertile; 0 is a fully transparent fill
        // and also tells the text colour below that the cell is plain.
        int color;
        if (day.isPeriod) {
            color = ContextCompat.getColor(activity, day.estimated ? R.color.menstrual_estimated_period : R.color.menstrual_period);
        } else if (day.isOvulation) {
            color = ContextCompat.getColor(activity, R.color.menstrual_ovulation);
        } else if (day.isFertile) {
            color = ContextCompat.getColor(activity, R.color.menstrual_fertile);
        } else {
            color = 0;
        }
        // A fresh drawable on each bind keeps a recycled cell from keeping the outline of a
        // previously selected day.
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color);
        // A null selectedDate never equals a date, so no cell is outlined.
        if (day.date.equals(selectedDate)) {
            background.setStroke(activity.dpToPx(2), MaterialColors.getColor(label, R.attr.colorPrimary));
        }
        label.setBackground(background);
        // White text on a coloured fill, otherwise the theme's on-surface colour.
        label.setTextColor(color != 0 ? 0xFFFFFFFF : MaterialColors.getColor(label, R.attr.colorOnSurface));
        label.setTypeface(null, day.current ? Typeface.BOLD : Typeface.NORMAL);
        // For example, a March day shown while February is displayed is drawn at 40% opacity.
        label.setAlpha(YearMonth.from(day.date).equals(activity.displayedMonth) ? 1.0f : 0.4f);
        // The edited day is saved before the tapped one is loaded, so switching days does not lose
        // edits; each bind replaces the listener of a recycled cell.
        label.setOnClickListener(v -> {
            activity.saveCurrentDay();
            activity.loadDate(day.date, null, false, true, true);
        });
    }
}
