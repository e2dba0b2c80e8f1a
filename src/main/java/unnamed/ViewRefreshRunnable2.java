/*
 * Dismisses a tooltip when it reports being shown. The mode only decides how exceptions are
 * handled.
 */
package unnamed;

public final class ViewRefreshRunnable2 implements Runnable {
    public final Tooltip view;

    /**
     * 2 catches silently, 3 and 4 do not catch, and 0, 1, 5, 6 and any other value print the stack
     * trace.
     */
    public final int mode;

    public ViewRefreshRunnable2(Tooltip smartAlarmTooltip, int mode) {
        this.mode = mode;

        this.view = smartAlarmTooltip;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    // Does nothing when isShown reports false.
                    if (this.view.isShown()) {
                        this.view.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                try {
                    if (this.view.isShown()) {
                        this.view.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                try {
                    if (this.view.isShown()) {
                        this.view.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Mode 2 swallows any exception without logging.
                    return;
                }
            case 3:
                // Modes 3 and 4 have no try, so an exception from isShown or dismiss propagates
                // out of run().
                if (this.view.isShown()) {
                    this.view.dismiss();
                    return;
                }
                return;
            case 4:
                if (this.view.isShown()) {
                    this.view.dismiss();
                    return;
                }
                return;
            case 5:
                try {
                    if (this.view.isShown()) {
                        this.view.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                try {
                    if (this.view.isShown()) {
                        this.view.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Any mode outside 0 to 6 behaves like modes 0, 1, 5 and 6.
            default:
                try {
                    if (this.view.isShown()) {
                        this.view.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

}
