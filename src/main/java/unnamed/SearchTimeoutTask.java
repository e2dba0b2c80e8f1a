package unnamed;

/**
 * A follow-up that a screen posts after a request, its kind picking the screen:
 * 2, the screen-mirror button of the integrations screen, half a second after the mirror settings
 * were opened: the button is refreshed to show whether the mirror service now runs (start/stop).
 * The other kinds, 0 (the COVID card once its data arrived), 1 (FitnessFragment.loadData) and 4
 * (the browser's main page answered 503), name nothing that they show or load, so they do nothing
 * yet.
 */
public final class SearchTimeoutTask implements Runnable {
    public final Object owner;
    public final int kind;

    public SearchTimeoutTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((FragmentIntegrations) ((ActionClickListener2) this.owner).tertiary).updateScreenMirrorButton();
                return;
            default:
                return;
        }
    }
}
