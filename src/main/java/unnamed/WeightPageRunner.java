/*
 * Dispatches one of five actions to a weight fragment by the index given at construction. The
 * actions are: resetting the paired scale, scanning, scanning only when auto-connect applies, or
 * refreshing the chart in one of two ways. Branch 0 and the default do nothing when the fragment's
 * root view is null; branch 3 passes the root view on as it is.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.main10.health.WeightActivity;

/*
This class WeightPageRunner runs one of several actions on a WeightFragment, selected by an index.
*/
public final class WeightPageRunner
        implements ImportListener
{
    public final int action;
    public final WeightFragment fragment;

    public WeightPageRunner( WeightFragment fragment, int action )
    {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Runs the action selected by the index passed to the constructor.
     */
    @Override
    public final void run()
    {
        int action = this.action;
        final WeightFragment fragment = this.fragment;
        switch ( action )
        {
            case 0:
                // Without a root view nothing happens at all, so the stored scale settings also
                // stay unchanged.
                if ( fragment.rootView != null )
                {
                    final UserPreferences userPreferences = UserPreferences.getInstance( fragment.getContext() );
                    // Clears the stored scale settings and saves them before the wizard visibility
                    // is updated from the root view.
                    userPreferences.setIgnoreMiScale( false );
                    userPreferences.clearWeightMiScaleMAC();
                    userPreferences.clearWeightScaleName();
                    userPreferences.resetMiscaleUserID();
                    userPreferences.savePreferences( fragment.getContext() );
                    fragment.updateWizardVisibility( fragment.rootView );
                    // Scrolls to the top through the activity when it is a WeightActivity;
                    // otherwise the scroll view gets fullScroll(33), where 33 is View.FOCUS_UP.
                    if ( fragment.getActivity() instanceof WeightActivity )
                    {
                        ( ( WeightActivity ) fragment.getActivity() ).scrollToTop();
                    }
                    else
                    {
                        ( ( ScrollView ) fragment.rootView.findViewById( R.id.scrollViewWeightMain ) ).fullScroll(
                                33 );
                    }
                }
                return;
            case 1:
                fragment.startScan();
                return;
            case 2:
                // Scans only when Bluetooth is on and auto-connect is enabled; a null preferences
                // object skips the scan.
                if ( BleScanManager.isBluetoothEnabled() )
                {
                    final UserPreferences userPreferences2 = UserPreferences.getInstance( fragment.getContext() );
                    if ( userPreferences2 != null && userPreferences2.isScaleAutoConnect() )
                    {
                        fragment.startScan();
                    }
                }
                return;
            case 3:
                // Unlike the default branch, this runs even when the root view is null.
                fragment.refreshChartAsync( fragment.rootView, true, true );
                return;
            default:
                final View rootView = fragment.rootView;
                if ( rootView != null )
                {
                    // Differs from branch 3 only in its last argument and in requiring a root
                    // view.
                    fragment.refreshChartAsync( rootView, true, false );
                }
        }
    }
}
