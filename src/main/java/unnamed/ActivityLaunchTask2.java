/*
 * Starts one of three screens from a fragment, chosen by tabIndex when the task runs, and first
 * logs the card's view id through AnalyticsLogger. Indices 0 and 1 open AlarmsActivity for a
 * result with request code 10125, and index 1 also adds an integer extra of 1. Every other index
 * opens CallsActivity with the same extra key set to 2 and expects no result.
 */
package unnamed;

import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.main10.notif.AlarmsActivity;
import com.mc.miband1.ui.main10.notif.CallsActivity;

public final class ActivityLaunchTask2 extends LaunchTaskBase {

    public final int tabIndex;
    public final BaseFragment fragment;

    /**
     * The host goes to LaunchTaskBase, while the fragment is the one that run later casts and
     * launches from.
     */
    public ActivityLaunchTask2(BaseFragment fragment, BaseFragment host, int tabIndex) {
        super(host);
        this.tabIndex = tabIndex;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The fragment's type must match the index: 0 and 1 cast it to NotifMoreFragment and any
        // other value casts it to CallsSettingsFragment, so a mismatched pair throws
        // ClassCastException when the task runs.
        switch (this.tabIndex) {
            case 0:
                NotifMoreFragment notifMoreFragment = (NotifMoreFragment) this.fragment;
                AnalyticsLogger.logResource(R.id.cardViewAlarms, notifMoreFragment.getContext());
                Intent alarmsIntent = new Intent(notifMoreFragment.getContext(), AlarmsActivity.class);
                notifMoreFragment.startActivityForResult(alarmsIntent, 10125);
                break;
            case 1:
                NotifMoreFragment notifMoreFragment2 = (NotifMoreFragment) this.fragment;
                AnalyticsLogger.logResource(R.id.cardViewAlarmsGClock, notifMoreFragment2.getContext());
                Intent alarmsIntent2 = new Intent(notifMoreFragment2.getContext(), AlarmsActivity.class);
                alarmsIntent2.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                notifMoreFragment2.startActivityForResult(alarmsIntent2, 10125);
                break;
            default:
                CallsSettingsFragment callsSettingsFragment = (CallsSettingsFragment) this.fragment;
                AnalyticsLogger.logResource(R.id.cardViewCallsVoip, callsSettingsFragment.getContext());
                Intent callsIntent = new Intent(callsSettingsFragment.getContext(), CallsActivity.class);
                callsIntent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 2);
                callsSettingsFragment.startActivity(callsIntent);
                break;
        }
    }
}
