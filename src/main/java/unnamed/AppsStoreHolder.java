package unnamed;

import android.view.View;

import com.mc.miband1.ui.updateFirmware.zepposapp.AppListLoader;
import com.mc.miband1.ui.updateFirmware.zepposapp.ZeppOsAppsStoreActivity;
import com.mc.miband1.ui.welcome.WelcomeActivity;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.io.IOException;

/**
 * Callback of several screens, told apart by kind: 2 listens to the welcome wizard's stepper, 7
 * receives the reply of the app store's list request.
 */
public final class AppsStoreHolder implements ErrorHandler, StepperLayout.StepperListener {
    public final Object target;
    public final int kind;

    public AppsStoreHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 2: the last welcome step is done. The wizard closes with 10004, the result on which the
     * main screen starts the service with the new settings and rebuilds its pages (10148 is the
     * wizard's other exit, through start()).
     */
    @Override
    public final void onCompleted(View completeButton) {
        if (this.kind == 2) {
            WelcomeActivity activity = (WelcomeActivity) this.target;
            activity.setResult(10004);
            activity.finish();
        }
    }

    /** The steps show their own errors. */
    @Override
    public final void onError(VerificationError verificationError) {
    }

    /** The steps set their own page text when they are shown. */
    @Override
    public final void onStepSelected(int newStepPosition) {
    }

    /** The welcome wizard has no way back (the back key is swallowed). */
    @Override
    public final void onReturn() {
    }

    /** Kind 7: the list could not be fetched; the spinner goes and the empty view tells why. */
    @Override
    public final void onFailure(CopyableMarker call, final IOException e) {
        if (this.kind == 7) {
            final ZeppOsAppsStoreActivity activity = (ZeppOsAppsStoreActivity) this.target;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressBar.setVisibility(View.GONE);
                    activity.emptyView.setText(e.getMessage());
                    activity.emptyView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /** Kind 7: the list is read on the main thread, since reading it fills the views. */
    @Override
    public final void onResponse(CopyableMarker call, HttpResponse response) throws IOException {
        if (this.kind == 7) {
            ((ZeppOsAppsStoreActivity) this.target).runOnUiThread(new AppListLoader(this, response));
        }
    }
}
