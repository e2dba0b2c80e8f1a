/*
 * Opens StatisticsHealthActivity for the day given as a Long, with the mode choosing both the type
 * extra and the request code. Mode 0 sends type 6 with request code 10137, and any other mode
 * sends type 8 with 10153. The activity is started through the fragment, so the result comes back
 * to it under that code.
 */
package unnamed;

import android.content.Intent;

import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

public final class HealthStatisticsLauncher extends ResultHandler {
    public final int mode;
    public final FitnessFragment fragment;

    public HealthStatisticsLauncher(FitnessFragment fragment, int i) {
        mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void handle(Object object) {
        int mode = this.mode;
        FitnessFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // The object must be a Long, or the cast throws ClassCastException.
                Long l = (Long) object;
                Intent intent = new Intent(fragment.getContext(), StatisticsHealthActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("initialDay", l);
                fragment.startActivityForResult(intent, 10137);
                break;
            default:
                Long l2 = (Long) object;
                Intent intent2 = new Intent(fragment.getContext(), StatisticsHealthActivity.class);
                intent2.putExtra("type", 8);
                intent2.putExtra("initialDay", l2);
                fragment.startActivityForResult(intent2, 10153);
                break;
        }
    }
}
