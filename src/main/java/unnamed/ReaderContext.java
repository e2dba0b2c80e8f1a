package unnamed;

// What reading one declaration's members from its metadata needs (the shared components and the declaration that holds the members); nothing in the checkout makes one, so it only holds what it is given.
public final class ReaderContext {
    public final ComponentHolder components;
    public final Object owner;

    public ReaderContext(ComponentHolder components, Object owner) {
        this.components = components;
        this.owner = owner;
    }
}
