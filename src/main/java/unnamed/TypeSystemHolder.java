package unnamed;

// The resolver of Java type parameters that a ComponentContext carries (HomeCardController kind 10 is the empty one); the checkout hands it on and calls no member of it, so it is plain.
public interface TypeSystemHolder {
}
