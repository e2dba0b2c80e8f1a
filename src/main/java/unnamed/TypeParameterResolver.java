package unnamed;

// The lazily given default type qualifiers that a ComponentContext carries (FixedValue is one already known).
public interface TypeParameterResolver {
    // The default type qualifiers, computed on first use.
    Object getValue();
}
