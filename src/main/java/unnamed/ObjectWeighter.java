package unnamed;

// The mark of a type that is not flexible; it has no members, as none of its users calls one.
public interface ObjectWeighter {
}
