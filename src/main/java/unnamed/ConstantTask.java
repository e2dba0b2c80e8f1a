package unnamed;

/**
 * The action that has nothing left to do once it runs: the OK of a notice, the failure callback
 * of a banner, the end of a request whose answer needs no handling. The id only tells the call
 * sites apart.
 */
public final class ConstantTask implements Runnable {
    public final int id;

    public ConstantTask(int id) {
        this.id = id;
    }

    @Override
    public final void run() {
    }
}
