/*
 * Opens HeartActivity from the integrations fragment held by the listener, passing an integer
 * extra chosen by mode.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mc.miband1.ui.main10.health.HeartActivity;

public final class HeartActivityLauncher implements Runnable {

    public final MultiModeCheckedListener fragmentHolder;
    public final int mode;

    public HeartActivityLauncher(MultiModeCheckedListener holder, int mode) {
        this.mode = mode;
        this.fragmentHolder = holder;
    }

    @Override
    public void run() {
        // Mode 0 passes 4 and any other mode passes 3. Both start through the fragment with
        // request code 10055, so the result returns to that fragment's onActivityResult. host must
        // be a FragmentIntegrations, or the cast throws.
        switch (mode) {
            case 0:
                Fragment integrationsFragment = (FragmentIntegrations) fragmentHolder.host;
                Intent intent = new Intent(integrationsFragment.getContext(), HeartActivity.class);
                intent.putExtra("", 4);
                integrationsFragment.startActivityForResult(intent, 10055);
                return;
            default:
                Fragment integrationsFragment2 = (FragmentIntegrations) fragmentHolder.host;
                Intent intent2 = new Intent(integrationsFragment2.getContext(), HeartActivity.class);
                intent2.putExtra("", 3);
                integrationsFragment2.startActivityForResult(intent2, 10055);
        }
    }
}
