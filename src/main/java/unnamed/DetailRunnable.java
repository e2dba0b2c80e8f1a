package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

/**
 * Opens the statistics screen of a fitness card: kind 0 the stress card's (main screen page 25),
 * kind 1 the SpO2 card's (page 26). Outside the main screen the statistics screen is started
 * directly with the same type.
 */
public final class DetailRunnable implements Runnable {
    public final FitnessFragment fragment;
    public final int kind;

    public DetailRunnable(FitnessFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        int field = this.kind == 0 ? 25 : 26;
        if (activity instanceof PageActionListener) {
            ((PageActionListener) activity).navigateTo(field);
        } else {
            Intent intent = new Intent(activity, StatisticsHealthActivity.class);
            intent.putExtra("type", this.kind == 0 ? 6 : 8);
            activity.startActivity(intent);
        }
    }
}
