package unnamed;

/** Posted when a page fragment is shown again: re-applies its hint cards if its view is still there. */
public final class DelayedRefreshRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRefreshRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        BaseFragment3 fragment = (BaseFragment3) this.target;
        if (fragment.rootView != null && fragment.isAdded()) {
            fragment.applyHintVisibility(fragment.rootView);
        }
    }
}
