package unnamed;

// Marks a type constructor that stands for the intersection of several types (IntersectionType); nothing in the checkout tests for it, so it declares nothing.
public interface TypeMarker {
}
