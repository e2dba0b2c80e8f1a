package unnamed;

/**
 * Hands a result to a consumer on the executor that runs it. Kind 3 delivers an AssetFileLoader's
 * result, with its index, to the loader's consumer.
 */
public final class ResultDispatchTask implements Runnable {
    public final Object owner;
    public final int index;
    public final Object value;
    public final int kind;

    public ResultDispatchTask(Object owner, int index, Object value, int kind) {
        this.owner = owner;
        this.index = index;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                ((AssetFileLoader) this.owner).consumer.accept(this.index, this.value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
