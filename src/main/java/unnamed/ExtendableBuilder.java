package unnamed;

/**
 * Builder of a message that accepts extensions: it keeps the extensions merged so far and hands
 * them to the message it builds.
 */
public abstract class ExtendableBuilder extends AbstractBuilder {
    public PropertyReference2 extensions = new PropertyReference2();
    /**
     * True while extensions is shared with a built message, so it is copied before the next change.
     */
    public boolean extensionsShared;

    public final PropertyReference2 buildExtensions() {
        this.extensions.makeImmutable();
        this.extensionsShared = true;
        return this.extensions;
    }

    public final void mergeExtensionFields(ExtendableMessage other) {
        if (this.extensionsShared) {
            this.extensions = this.extensions.clone();
            this.extensionsShared = false;
        }
        this.extensions.mergeFrom(other.extensions);
    }
}
