package unnamed;

import android.view.View;

/**
 * Click listener of a fragment card that opens another screen: a click runs the subclass's run().
 */
public abstract class LaunchTaskBase implements View.OnClickListener, Runnable {
    public final BaseFragment host;

    public LaunchTaskBase(BaseFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        run();
    }
}
