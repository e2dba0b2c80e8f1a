/*
 * Runs one of two actions for the third welcome-step fragment, chosen by mode. Mode 0 breaks out
 * of the switch and shows the official app dialog with its deactivate text. Any other mode shows a
 * tip anchored to the next button and, one second later, posts a follow-up task on the main
 * looper. That path returns before the dialog line.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.welcome.WelcomeActivity;

public final class WelcomeTipTask implements Runnable
{
    public final int mode;
    public final WelcomeStep3Fragment fragment;

    public WelcomeTipTask(WelcomeStep3Fragment welcomestep3fragment, int mode)
    {
        this.mode = mode;
        this.fragment = welcomestep3fragment;
    }

    @Override
    public final void run()
    {
        switch(mode)
        {
        default:
            // The tip appears only while the fragment has an activity, is attached, shown and
            // visible, and the listener reports position 2; otherwise the task does nothing.
            if(fragment.getActivity() != null && !fragment.isDetached() && !fragment.isHidden() && ((WelcomeStep3Fragment) (fragment)).isVisible())
            {
                if(fragment.listener == null || fragment.listener.getCurrentPosition() != 2)
                    return;
                ChartSelectListener chartselectlistener;
                try
                {
                    chartselectlistener = ChartSelectListener.ofActivity(fragment.getActivity());
                    TipConfig tipconfig = new StoreHolder().store;
                    tipconfig.anchorId = R.id.ms_stepNextButton;
                    tipconfig.layoutId = R.layout.welcome_tip_next;
                    tipconfig.gravity = 2;
                    tipconfig.margins = new Margins(150, 0, 30, 0);
                    tipconfig.shape = new BlurStroke(5.0F, 5.0F, 30F);
                    chartselectlistener.addItems(tipconfig);
                    ((Presenter2)(chartselectlistener.target)).start();
                }
                catch(Exception exception)
                {
                    // Any failure while building or starting the tip ends the task quietly, so the
                    // delayed follow-up is never posted.
                    return;
                }
                (new Handler(Looper.getMainLooper())).postDelayed(new MultiTaskRunnable4(9, this, chartselectlistener), 1000L);
            }
            return;

        case 0:
            break;
        }
        // Reached only for mode 0.
        WelcomeActivity.showOfficialAppDialog(fragment.getActivity(), fragment.miFitButton, fragment.getString(R.string.welcome_official_app_deactivate));
    }
}
