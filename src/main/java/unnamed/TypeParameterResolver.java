package unnamed;

// The lazily given default type qualifiers that a ComponentContext carries (FixedValue is one already known); the checkout hands it on and calls no member of it, so it is plain.
public interface TypeParameterResolver {
}
