/*
 * Runnable that opens HeartActivity for result with request code 10055, from the fragment held by
 * the listener. The integer passed in at construction picks the extra value sent under a fixed
 * key: 4 for kind 0, and 3 for any other kind.
 */
package unnamed;

import android.content.Intent;

import com.mc.miband1.ui.main10.health.HeartActivity;

/**
 * Opens HeartActivity from the fragment held in listener.host. That field must hold a
 * TweaksFragment, or the cast throws ClassCastException.
 */
public final class HeartLauncher
implements Runnable {
    /**
     * 0 selects the extra value 4; every other value selects 3.
     */
    public final int kind;
    public final MultiModeCheckedListener listener;

    public HeartLauncher(MultiModeCheckedListener multiModeCheckedListener, int n) {
        this.kind = n;
        this.listener = multiModeCheckedListener;
    }

    @Override
    public final void run() {
        int n = this.kind;
        MultiModeCheckedListener multiModeCheckedListener = this.listener;
        // Case 0 is empty and falls out of the switch to the code below it. Every other kind takes
        // the default branch, which returns before reaching that code. For example, kind 2 sends
        // 3, and kind 0 sends 4.
        switch (n) {
            default: {
                Object object = multiModeCheckedListener.host;
                TweaksFragment pulsoidFragment = (TweaksFragment)object;
                object = new Intent(pulsoidFragment.getContext(), HeartActivity.class);
                ((Intent)object).putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 3);
                pulsoidFragment.startActivityForResult((Intent)object, 10055);
                return;
            }
            case 0: 
        }
        Object object = multiModeCheckedListener.host;
        TweaksFragment pulsoidFragment = (TweaksFragment)object;
        object = new Intent(pulsoidFragment.getContext(), HeartActivity.class);
        ((Intent)object).putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 4);
        pulsoidFragment.startActivityForResult((Intent)object, 10055);
    }
}
