package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;

import java.util.ArrayList;

/**
 * Click listener of a fragment's report button. kind 0 offers the sleep or heart report screen
 * (answered by ActionConsumer 1); kind 1 offers the PDF reports (answered by ActionConsumer 2,
 * which asks for the date range; the order of the items is the report type ResultCallback3 9
 * reads: 0 activity, 1 sleep, 2 heart, 3 blood oxygen, 4 workouts).
 */
public final class ReportOptionsListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public ReportOptionsListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.getContext();
        if (context == null) {
            return;
        }
        ArrayList<String> items = new ArrayList<>();
        if (this.kind == 0) {
            items.add(context.getString(R.string.card_sleep));
            items.add(context.getString(R.string.card_heartrate));
            UiHelper.showListDialog(context, context.getString(R.string.fitness_report), items, new ActionConsumer(this, 1));
            return;
        }
        items.add(context.getString(R.string.card_activity));
        items.add(context.getString(R.string.card_sleep));
        items.add(context.getString(R.string.card_heartrate));
        items.add(context.getString(R.string.card_spo2));
        items.add(context.getString(R.string.workouts));
        UiHelper.showListDialog(context, context.getString(R.string.report_title), items, new ActionConsumer(this, 2));
    }
}
