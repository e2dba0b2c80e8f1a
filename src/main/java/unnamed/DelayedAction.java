package unnamed;



/**
 * Work posted or run on a thread for its owner; kind picks what it does and owner is cast to the type that kind expects.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1:
                // MapInitRunnable's bodies for these kinds expect other owners than the ones this
                // class is built with.
                return;
            case 2:
            case 10:
                // Their MapInitRunnable bodies take the click dispatcher of the timer tools and of
                // the icons builder; other owners (the maps settings) have none.
                if (!(this.owner instanceof ClickDispatcher2)) {
                    return;
                }
                break;
            case 3:
                if (!(this.owner instanceof ToolsItemClickListener)) {
                    return;
                }
                break;
            case 22:
                if (((BackgroundTask2) this.owner).target instanceof HolderWrapper) {
                    // The picture upload has finished.
                    ((HolderWrapper) ((BackgroundTask2) this.owner).target).holder.bleManager.bitmapUploading = false;
                    return;
                }
                break;
        }
        // Every other kind has its body in MapInitRunnable, cast to the same owner.
        new MapInitRunnable(this.owner, this.kind).run();
    }
}
