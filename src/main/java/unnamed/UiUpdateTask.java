/*
 * Runnable that updates a WeightFragment's live weight display according to mode: 0 clears the
 * reading to a dash, 1 shows lastWeight with one decimal followed by the unit label, and any other
 * mode swaps the connect panel for the live weight panel and reports the connection through the
 * fragment's listener. Each branch first checks that the root view exists and that the fragment
 * still has a context or activity, so a task run after the view is gone does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class UiUpdateTask implements Runnable {
    public final int mode;
    public final TaskDispatcher2 owner;

    public UiUpdateTask(TaskDispatcher2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TaskDispatcher2 owner = this.owner;
        switch (mode) {
            case 0: {
                WeightFragment weightFragment = (WeightFragment) owner.target;
                View view = weightFragment.rootView;
                // getContext is null once the fragment is detached, so the text is left alone
                // then.
                if (view != null && weightFragment.getContext() != null) {
                    ((TextView) view.findViewById(R.id.textViewCurrentMiScaleWeigh)).setText("-");
                }
                break;
            }
            case 1: {
                WeightFragment weightFragment = (WeightFragment) owner.target;
                View view = weightFragment.rootView;
                if (view != null && weightFragment.getContext() != null) {
                    // For a lastWeight of 72.5 the text is 72.5, a space, then the unit label from
                    // preferences.
                    UserPreferences mPref = UserPreferences.getInstance(weightFragment.getContext());
                    ((TextView) view.findViewById(R.id.textViewCurrentMiScaleWeigh)).setText(UiFormatter.formatDecimal(weightFragment.lastWeight, 1) + " " + mPref.getWeightUnitLabel(weightFragment.getContext()));
                }
                break;
            }
            default: {
                WeightFragment weightFragment = (WeightFragment) owner.target;
                View view = weightFragment.rootView;
                if (view != null && weightFragment.getActivity() != null) {

                    // The panels are swapped only when the connect panel exists in this layout;
                    // otherwise nothing changes.
                    if (view.findViewById(R.id.relativeConnectMiScale) != null) {
                        MiscUtils.setVisibilities(view, R.id.relativeConnectMiScale, View.GONE, R.id.relativeLiveWeight, View.VISIBLE);
                        ((TextView) view.findViewById(R.id.textViewCurrentMiScaleWeigh)).setText("-");

                        ProgressDialog2 progressDialog2 = ((WeightFragment) owner.target).listener;
                        // When no listener is set, only the views change.
                        if (progressDialog2 != null) {
                            progressDialog2.showMessage(0, ((WeightFragment) owner.target).getString(R.string.weight_miscale_connected_message));
                        }
                    }

                }
                break;
            }
        }
    }

}
