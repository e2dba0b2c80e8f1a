package unnamed;

/**
 * Pairs a Java class with a way to turn one of its instances into a Source.
 */
public interface BoxedTypeResolver {
    Class getJavaClass();

    Source toWrapper(Object instance);
}
