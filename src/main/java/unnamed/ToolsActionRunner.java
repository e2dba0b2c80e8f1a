/*
 * Runs one of several deferred actions on the tools screen, chosen by the code given at
 * construction. Code 0 opens the timer screen from the content fragment; any other code highlights
 * one settings row.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.main10.tools.ToolsActivity;

public final class ToolsActionRunner
        implements Runnable {
    public final ToolsActivity activity;
    public final int action;

    public ToolsActionRunner(ToolsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        int action = this.action;
        FragmentWrapperActivity activity = this.activity;
        switch (action) {
            case 0: {
                int defaultValue = ToolsActivity.DEFAULT_VALUE;
                // The content fragment must be a TimerToolsFragment here; anything else fails the
                // cast.
                final Fragment fragment = (TimerToolsFragment) activity.contentFragment;
                // Started from the fragment, so the result for request code 10030 goes to the
                // fragment's onActivityResult.
                fragment.startActivityForResult( TimerToolsFragment.createTimerIntent( fragment.getContext(), true, false ), 10030 );
                return;
            }
            default: {
                switch ( action )
                {
                    case 1:
                        UiFormatter.highlightView( activity, R.id.relativePhoneBatteryHigh );
                        return;
                    case 2:
                        UiFormatter.highlightView( activity, R.id.relativeMediaProjection );
                        return;
                    // Every code other than 0, 1 and 2, negative codes included, highlights the
                    // Tasker help row.
                    default:
                        UiFormatter.highlightView( activity, R.id.relativeHelpTaskerIntegration );
                        return;
                }
            }
        }
    }
}
