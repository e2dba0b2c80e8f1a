/*
 * Runnable that performs one of four actions for the welcome fragment, chosen by the action code
 * given at construction. Code 0 forwards to the fragment's click listener, and code 1 opens the
 * help page in the in-app browser. Code 2 shows a guided tip on the online-method view, and any
 * other code starts the pairing key activity with argument 3. The tip runs only while the fragment
 * is attached and visible, its step controller is at position 0, and the target view is shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class HelpTipRunnable implements Runnable {
    public final int action;
    public final AmazfitWelcomeStep1Fragment fragment;

    public HelpTipRunnable(AmazfitWelcomeStep1Fragment amazfitWelcomeStep1Fragment, int i) {
        this.action = i;
        this.fragment = amazfitWelcomeStep1Fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        AmazfitWelcomeStep1Fragment amazfitWelcomeStep1Fragment = this.fragment;
        switch (i) {
            case 0:
                // A null view is passed, so the listener must not rely on its argument.
                amazfitWelcomeStep1Fragment.clickListener.onClick(null);
                return;
            case 1:
                // The page address is built by appending a fixed path to
                // AppStrings.getDisplayName().
                WebBrowserActivity.startBrowserActivity(amazfitWelcomeStep1Fragment.getContext(), amazfitWelcomeStep1Fragment.getString(R.string.help), AppStrings.getDisplayName() + "discussion/184/band-is-not-connecting-pairing-and-sync-solutions?new=1");
                return;
            case 2:
                // The tip needs a live activity and an on-screen target, so it returns early
                // otherwise.
                if (amazfitWelcomeStep1Fragment.getActivity() == null || amazfitWelcomeStep1Fragment.isDetached() || amazfitWelcomeStep1Fragment.isHidden() || !amazfitWelcomeStep1Fragment.isVisible()) {
                    return;
                }
                PlaybackController2 joyrideController = amazfitWelcomeStep1Fragment.stepController;
                if (joyrideController != null && joyrideController.getCurrentPosition() == 0) {
                    View view = amazfitWelcomeStep1Fragment.onlineMethodView;
                    // 0 is View.VISIBLE, so a hidden or gone target gets no tip.
                    if (view != null && view.getVisibility() == 0) {
                        ChartSelectListener joyrideFragment;
                        try {
                            joyrideFragment = ChartSelectListener.ofActivity(amazfitWelcomeStep1Fragment.getActivity());
                            StoreHolder joyrideContentConfigurator = new StoreHolder();
                            // The tip is configured through the holder's store: target view,
                            // layout, gravity, margins and shape are all set before the item is
                            // added.
                            TipConfig joyrideContentConfigurator2 = joyrideContentConfigurator.store;
                            joyrideContentConfigurator2.target = amazfitWelcomeStep1Fragment.onlineMethodView;
                            joyrideContentConfigurator2.layoutId = R.layout.welcome_tip_next;
                            joyrideContentConfigurator2.gravity = 2;
                            joyrideContentConfigurator2.margins = new Margins(150, 0, 30, 0);
                            joyrideContentConfigurator2.shape = new BlurStroke(5.0f, 5.0f, 30.0f);
                            joyrideFragment.addItems(joyrideContentConfigurator2);
                            ((Presenter2) joyrideFragment.target).start();
                        } catch (Exception unused) {
                            // Any failure while building or starting the tip drops it silently and
                            // also skips the delayed follow-up.
                            return;
                        }
                        // One second later, a MultiTaskRunnable4 with code 7 runs on the main
                        // thread, holding this runnable and the tip fragment.
                        new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable4(7, this, joyrideFragment), 1000L);
                        return;
                    }
                    return;
                }
                return;
            default:
                amazfitWelcomeStep1Fragment.pairingHelper.startPairingKeyActivity(3);
                return;
        }
    }
}
