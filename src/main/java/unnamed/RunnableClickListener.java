/*
 * Dialog button listener that runs one stored Runnable on click. The clicked button index is
 * ignored, and the action code decides only whether a null callback is tolerated, since every code
 * runs the same callback.
 */
package unnamed;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Runnable callback;

    /**
     * The int is kept as the action code that onClick switches on.
     */
    public RunnableClickListener(Runnable runnable, int i) {
        this.action = i;
        this.callback = runnable;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                callback.run();
                return;
            case 1:
                callback.run();
                return;
            // Only codes 2 to 5 check for null and then do nothing. Codes 0, 1, 6 to 9 and any
            // other value through default call run directly, so a null callback with those codes
            // throws NullPointerException.
            case 2: {
                Runnable runnable = callback;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 3: {
                Runnable runnable = callback;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 4: {
                Runnable runnable = callback;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 5: {
                Runnable runnable = callback;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 6:
                callback.run();
                return;
            case 7:
                callback.run();
                return;
            case 8:
                callback.run();
                return;
            case 9:
                callback.run();
                return;
            default:
                callback.run();
                return;
        }
    }
}
