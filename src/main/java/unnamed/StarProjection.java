package unnamed;

// The receiver (this) parameter of a class (LazyTypeFactory's other kinds); nothing in the checkout reads a member of it, so it only holds its class.
public final class StarProjection {
    public final TypeHolder owner;

    public StarProjection(TypeHolder owner) {
        this.owner = owner;
    }
}
