package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.main10.tools.ButtonActivity;
import com.mc.miband1.ui.settings.MediaProjectionSettingsActivity;

/**
 * The follow-up of a dialog or a posted step. kind picks the work and owner is the object that
 * created it, cast to the one type its kind was built with:
 * <ul>
 *   <li>5: ActionClickListener6 - hides the exercises strip of the workouts page for good;</li>
 *   <li>7: ActionClickListener6 - opens the running workout's details on the UI thread;</li>
 *   <li>8: ActionClickListener6 - refreshes the running workout after the live tile was redrawn;</li>
 *   <li>14: HomeFragment - closes the screen after the settings import, so the app is reopened;</li>
 *   <li>17: ActionClickListener2 - starts screen mirroring once its resources are ready;</li>
 *   <li>18: FragmentIntegrations - the button card and its go button open the button screen,
 *   as the other plain button entries do;</li>
 *   <li>23: MainTabsFragment3 - refreshes the shown tab pages;</li>
 *   <li>24, 25: ActionTask3 - tells that the reminders were sent to the band;</li>
 *   <li>28: MultiTaskRunnable3 - tells that no heart data was found to save.</li>
 * </ul>
 * Kind 6 only closes its notice dialog: its caller hands on nothing to do.
 */
public final class DialogAction implements Runnable {
    public final int kind;
    public final Object owner;

    public DialogAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                WorkoutsFragment fragment = ((ActionClickListener6) this.owner).fragment;
                // The same flag that keeps the strip hidden when the page is built again.
                PreferenceStore.putBoolean(fragment.getContext(), "7019a164-c851-451e-83f1-949031cbda52", true);
                View rootView = fragment.rootView;
                if (rootView != null) {
                    rootView.findViewById(R.id.containerExercises).setVisibility(View.GONE);
                }
                return;
            }
            case 7: {
                ActionClickListener6 listener = (ActionClickListener6) this.owner;
                Activity activity = listener.fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new ActionRunnable4(20, listener, listener.fragment.workout));
                }
                return;
            }
            case 8: {
                WorkoutsFragment fragment = ((ActionClickListener6) this.owner).fragment;
                if (fragment.getContext() != null) {
                    fragment.updateWorkoutState(false);
                }
                return;
            }
            case 14: {
                Activity activity = ((HomeFragment) this.owner).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 17: {
                Fragment fragment = (FragmentIntegrations) ((ActionClickListener2) this.owner).tertiary;
                fragment.startActivity(new Intent(fragment.getContext(), MediaProjectionSettingsActivity.class));
                return;
            }
            case 18: {
                Fragment fragment = (FragmentIntegrations) this.owner;
                fragment.startActivity(new Intent(fragment.getContext(), ButtonActivity.class));
                return;
            }
            case 23: {
                MainTabsFragment3 tabs = (MainTabsFragment3) this.owner;
                if (tabs.getContext() == null) {
                    return;
                }
                for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                    if (page instanceof BaseFragment) {
                        ((BaseFragment) page).refreshView();
                    }
                }
                return;
            }
            case 24:
            case 25: {
                Fragment fragment = (Fragment) ((ActionTask3) this.owner).target;
                Context context = fragment.getContext();
                if (context != null) {
                    Toast.makeText(context, context.getString(R.string.done), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 28: {
                SleepClickListener listener = (SleepClickListener) ((ClickDispatcher3) ((MultiTaskRunnable3) this.owner).target).target;
                Context context = listener.fragment.getContext();
                if (context != null) {
                    Toast.makeText(context, context.getString(R.string.no_data_found), Toast.LENGTH_LONG).show();
                }
                return;
            }
            default:
                return;
        }
    }
}
