package unnamed;

// The task that DeferredActionTask kind 19 reloads its holder through; nothing creates that kind, so it only holds the holder.
public final class ReloadTask {
    public final Reloadable holder;

    public ReloadTask(Reloadable holder) {
        this.holder = holder;
    }

    /** Loads its content again. */
    public interface Reloadable {
        void reload();
    }
}
