package unnamed;

// A Java class as the reflected type model reads it (ResolveRequest is the one read through reflection); callers cast it to that class, so it declares nothing.
public interface Source {
}
