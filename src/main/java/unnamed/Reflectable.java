package unnamed;

/**
 * A reflected mutable property: its getter and its setter.
 */
public interface Reflectable {
    MixedFunction getGetter();

    Setter getSetter();
}
