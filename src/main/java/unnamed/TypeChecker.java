package unnamed;

// One of the Java resolver's shared components (a ServiceHolder2 slot); the checkout hands it on and calls no member of it, so it is plain.
public interface TypeChecker {
}
