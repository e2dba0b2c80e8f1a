package unnamed;

/**
 * The action that has nothing left to do once it runs: the OK of a notice, the failure callback
 * of a banner, the end of a request whose answer needs no handling. The id only tells the call
 * sites apart. Only the end of a navigation picture (built with its handler) records a time.
 */
public final class ConstantTask implements Runnable {
    public final int id;
    public final BandDataHandler handler;

    public ConstantTask(int id) {
        this.id = id;
        this.handler = null;
    }

    /**
     * The end of a navigation picture sent by ActionRunnable: it notes when the picture went out,
     * so the next one waits 20 seconds unless the preferences lift that limit.
     */
    public ConstantTask(ActionRunnable action, com.mc.miband1.model.UserPreferences preferences, BandDataHandler handler) {
        this.id = 0;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (handler != null && handler.bleManager != null) {
            handler.bleManager.lastImageTime = System.currentTimeMillis();
        }
    }
}
