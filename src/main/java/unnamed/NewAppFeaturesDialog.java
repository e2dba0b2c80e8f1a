package unnamed;

import android.view.View;

/**
 * The "new app features" notice. DispatchReceiver's last kind hides its R.id.rootViewNewAppFeatures
 * view once a licence is activated. Nothing in the checkout creates the notice or that receiver
 * kind, so it holds only the view that the receiver reads.
 */
public class NewAppFeaturesDialog {
    public View rootView;
}
