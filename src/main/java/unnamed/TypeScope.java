package unnamed;

// The scope of a type's members; the checkout calls none of its members, so it is plain.
public interface TypeScope {
}
