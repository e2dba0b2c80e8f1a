package unnamed;

/**
 * A release step of a given type: drops the references that its subclass holds.
 */
public abstract class ResourceReleaser {
    public final int type;

    public ResourceReleaser(int type) {
        this.type = type;
    }

    public abstract void release();
}
